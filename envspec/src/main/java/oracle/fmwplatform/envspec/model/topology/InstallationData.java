package oracle.fmwplatform.envspec.model.topology;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.ContainerAware;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.common.ParentContainerWithVariables;
import oracle.fmwplatform.envspec.common.Substitute;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.internal.StringUtils;
import oracle.fmwplatform.envspec.resources.EnvSpecResourceBundle;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.util.validation.annotations.ValidateGraph;

/**
 * 
 * Installation data of an Oracle home: its patches and installations.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class InstallationData implements ContainerAware<OracleHome>, ParentContainerWithVariables {

  /**
   * Not used by this class at present.
   */
  private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();

  /**
   * patches element listing the patches that bring the product down to the initial configuration
   */
  @XmlElementWrapper(name = "patches", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  @XmlElement(name = "patch", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  protected List<String> patches = new NoNullArrayList<String>();

  /**
   * installations list specifying how to bring the oracle home from the initial configuration to
   * the target configuration.
   */
  @XmlElementWrapper(name = "installations", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  @XmlElement(name = "installation", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  @ValidateGraph
  private List<Installation> installations = new ArrayListForContainerAware<>(this);

  /**
   * pointer to the parent object which contains this
   */
  private transient OracleHome containerOracleHome;

  @Override
  public OracleHome getParent() {
    return this.containerOracleHome;
  }

  @Override
  public InstallationData setParent(OracleHome containerOracleHome) {
    this.containerOracleHome = containerOracleHome;
    return this;
  }

  /**
   * Create a new instance of {@link InstallationData} with default values
   */
  public InstallationData() {}


  /**
   * Gets the list of patches to bring the product down to its initial configuration.
   *
   * @return patches
   */
  public List<String> getPatches() {
    // Recreated lazily because unmarshalling can leave the field null.
    if (this.patches == null) {
      this.patches = new NoNullArrayList<String>();
    }
    return this.patches;
  }

  /**
   * Sets the list of patches to bring the product down to its initial configuration.
   *
   * @param patches list of patches
   * @return this object
   */
  public InstallationData setPatches(List<String> patches) {
    // Copies the given entries into the existing list instead of keeping the caller's list. A null
    // argument simply empties it.
    getPatches().clear();
    if (patches != null) {
      getPatches().addAll(patches);
    }
    return this;
  }

  /**
   * Adds a {@link String} to the patches list.
   *
   * @param patch - {@code String} patch to add
   * @return {@code boolean} {@code true} patch added to the list
   *         {@code false} patch not added to the list
   */
  public boolean addPatch(String patch) {
    // A null patch is ignored and reports false instead of throwing.
    if (null != patch) {
      return getPatches().add(patch);
    } else {
      return false;
    }
  }

  /**
   * Adds a list of {@link String} to the patches list.
   *
   * @param patches the list of patches to be added to the list of patches
   * @return {@code boolean} {@code true} patch added to the list
   *         {@code false} patch not added to the list
   */
  public boolean addAllPatches(List<String> patches) {
    // A null list is ignored and reports false; otherwise the entries are appended as they are,
    // without a duplicate check.
    if (null != patches) {
      return getPatches().addAll(patches);
    } else {
      return false;
    }
  }

  /**
   * Gets the list of {@link Installation} objects that bring the product from the initial
   * configuration to the target configuration.
   *
   * @return installations
   */
  public List<Installation> getInstallations() {
    // Reassigned on every call so that a null list, or one read in without parent wiring, is
    // replaced by a container-aware one.
    this.installations =
        ArrayListForContainerAware.checkContainerAwareList(this.installations, this);
    return this.installations;
  }

  /**
   * Sets the list of {@link Installation} objects that bring the product from the initial
   * configuration to the target configuration.
   *
   * @param installations list of installations
   * @return the resulting list of installations
   */
  public List<Installation> setInstallations(List<Installation> installations) {
    // Clears the list and then re-adds each entry through addInstallation, so null entries are
    // skipped and each one gets its parent set. The return value is this object's internal list,
    // not the argument.
    getInstallations().clear();
    if (installations != null) {
      for (Installation installation : installations) {
        addInstallation(installation);
      }
    }
    return this.installations;
  }

  /**
   * Adds a {@link Installation} to the installations list.
   *
   * @param installation
   * @return {@code boolean} {@code true} installation was added to the
   *         list
   *         {@code false} installation was not added to the list
   *
   */
  public boolean addInstallation(Installation installation) {
    // A null installation is ignored and reports false.
    if (null != installation) {
      return getInstallations().add(installation);
    } else {
      return false;
    }
  }

  /**
   * Removes the installation specified by its id
   *
   * @param installation the installation to remove
   * @throws IllegalArgumentException if installation is null
   * @return {@code true} if an installation was removed
   */
  public boolean removeInstallation(Installation installation) throws IllegalArgumentException {
    // Null is rejected with an exception, but an installation without an ID simply reports false.
    if (installation == null) {
      throw new IllegalArgumentException(EnvSpecResourceBundle
          .get("FMWPLATFRM-08699", "installation"));
    }
    if (StringUtils.isEmpty(installation.getId())) {
      return false;
    }
    // Removal uses ID-based equality, so any installation with the same ID matches. This reads the
    // field directly, so it assumes the list exists.
    return this.installations.remove(installation);
  }

  /**
   * Removes the first installation that matches the provided id
   *
   * @param id id of the installation to remove
   * @return {@code true} if an installation was removed
   */
  public boolean removeInstallation(String id) {
    if (null != id) {
      // Builds a probe object carrying only the ID; it matches through ID equality and removes the
      // first entry with that ID.
      return removeInstallation(new Installation().setId(id));
    } else {
      return false;
    }
  }

  /**
   * With no parent oracle home, an empty map is returned instead of throwing.
   */
  @Override
  public Map<String, String> getEffectiveVariables() throws FMWEnvSpecException {
    return this.containerOracleHome == null ? Collections.<String, String>emptyMap() : this.containerOracleHome.getEffectiveVariables();
  }

  /**
   * Variables come only from the parent oracle home.
   */
  @Override
  public String getVariableValue(String variableName) {
    return Substitute.getVariableValue(variableName, null, this.containerOracleHome);
  }

  @Override
  public String substitute(String inString) {
    return Substitute.resolve(this, inString);
  }

  public String toXmlCompactString() {
    return ReaderWriterFactory.getReaderWriter(InstallationData.class)
        .objectToCompactXmlString(this);
  }

  public String toXmlString() {
    return ReaderWriterFactory.getReaderWriter(InstallationData.class).objectToXmlString(this);
  }

  public String toJsonCompactString() {
    return ReaderWriterFactory.getReaderWriter(InstallationData.class)
        .objectToCompactJsonString(this);
  }

  public String toJsonString() {
    return ReaderWriterFactory.getReaderWriter(InstallationData.class).objectToJsonString(this);
  }

  /**
   * The compact form is XML, not JSON.
   */
  public String toCompactString() {
    return toXmlCompactString();
  }

  @Override
  public String toString() {
    return toXmlString();
  }

}
