/*
 * Describes a database schema used by a Domain. It holds the target database (stored as an XML
 * IDREF), credential references, a prefix, a sharing mode and storage settings, all bound to XML
 * by field. The parent domain is transient and is the only source of variables; with no parent,
 * the effective variables are empty. Auxiliary credential references live in a NoNullArrayList
 * that is created lazily, and the single-item add rejects empty input. The sharing mode reads as
 * NO while unset.
 */
package oracle.fmwplatform.envspec.model.topology;

import com.fasterxml.jackson.annotation.JsonBackReference;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlIDREF;

import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.ContainerAware;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.common.ParentContainerWithVariables;
import oracle.fmwplatform.envspec.common.Substitute;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.internal.StringUtils;
import oracle.fmwplatform.envspec.resources.EnvSpecResourceBundle;
import oracle.fmwplatform.envspec.validation.annotations.ValidateReference;
import oracle.fmwplatform.envspec.validation.annotations.ValidateResource;
import oracle.fmwplatform.envspec.validation.annotations.ValidateVariableText;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.util.validation.annotations.ValidateText;

@XmlAccessorType(XmlAccessType.FIELD)
public class Schema implements ParentContainerWithVariables, ContainerAware<Domain> {

  private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();

  /**
   * Optional, but if present it may not contain a double quote.
   */
  @ValidateText(pattern = "[^\"]*")
  private String schemaComponentIdRef;

  /**
   * As an IDREF, this is written as a databaseRef element holding the Database's XmlID, not a
   * copy. On unmarshal it is resolved back to that Database object, and it is required.
   */
  @XmlElement(name = "databaseRef")
  @XmlIDREF
  @ValidateResource(allowNull = false)
  private Database database;

  /**
   * The credential reference may not contain any of = * ? % @.
   */
  @ValidateReference(pattern = "^[^=*?%@]*$", referenceType = ValidateReference.ReferenceType.CredentialReference)
  private String credentialRef;

  /**
   * Like the fields below, the prefix accepts any single-line text and may be null.
   */
  @ValidateVariableText(allowNull = true, pattern = "^.*$")
  private String prefix;

  private Shared shared;

  @ValidateVariableText(allowNull = true, pattern = "^.*$")
  private String componentInfo;

  @ValidateVariableText(allowNull = true, pattern = "^.*$")
  private String storageLocation;

  @ValidateVariableText(allowNull = true, pattern = "^.*$")
  private String tablespace;

  @ValidateVariableText(allowNull = true, pattern = "^.*$")
  private String tempTablespace;

  private transient Domain parentContainer;

  /**
   * Each constant's value string is its XML form and also its JSON form, through value().
   */
  @XmlEnum
  public enum Shared {
    @XmlEnumValue("No")
    NO("No"),

    @XmlEnumValue("Primary")
    PRIMARY("Primary"),

    @XmlEnumValue("Yes")
    YES("Yes");

    private String value;

    /**
     * Matching ignores case, so "yes" and "YES" both give YES. Any other text, or null, throws
     * IllegalArgumentException carrying that text.
     */
    public static Shared fromValue(String value) {
      for (Shared eachVal : Shared.values()) {
        if (eachVal.value.equalsIgnoreCase(value)) {
          return eachVal;
        }
      }
      throw new IllegalArgumentException(value);
    }

    Shared(String value) {
      this.value = value;
    }

    public String toString() {
      return this.value;
    }

    @JsonValue
    public String value() {
      return this.toString();
    }
  }

  /**
   * Written as an auxiliarySchemaCredentialRefs wrapper with one auxiliarySchemaCredentialRef
   * child per entry. Each entry must pass the same character rule as credentialRef.
   */
  @XmlElementWrapper(name = "auxiliarySchemaCredentialRefs", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  @XmlElement(name = "auxiliarySchemaCredentialRef", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  @ValidateReference(pattern = "^[^=*?%@]*$", referenceType = ValidateReference.ReferenceType.CredentialReference)
  private List<String> auxiliarySchemaCredentialRefs = new NoNullArrayList<String>();

  /**
   * Recreates the list when the setter was given null, so callers and the add methods always get a
   * list.
   */
  public List<String> getAuxiliarySchemaCredentialRefs() {
    if (auxiliarySchemaCredentialRefs == null) {
      auxiliarySchemaCredentialRefs = new NoNullArrayList<String>();
    }
    return auxiliarySchemaCredentialRefs;
  }

  public String getComponentInfo() {
    return componentInfo;
  }

  public String getCredentialRef() {
    return credentialRef;
  }

  public Database getDatabase() {
    return database;
  }

  /**
   * Dereferences database, so setDatabase must have been called or the reference must have been
   * resolved first.
   */
  public String getDatabaseRef() {
    return database.getId();
  }

  @Override
  public Map<String, String> getEffectiveVariables() throws FMWEnvSpecException {
    // No schema-level variables are added. The result is either the domain's map or empty when
    // detached.
    if (parentContainer != null) {
      return parentContainer.getEffectiveVariables();
    } else {
      return Collections.<String, String> emptyMap();
    }
  }

  @Override
  public String getVariableValue(String key) {
    // Passes null in place of this object, so only the parent domain is handed to Substitute.
    return Substitute.getVariableValue(key, null, parentContainer);
  }

  @Override
  public String substitute(String text) {
    return Substitute.resolve(this, text);
  }

  @Override
  public Domain getParent() {
    return parentContainer;
  }

  public String getPrefix() {
    return prefix;
  }

  public String getSchemaComponentIdRef() {
    return schemaComponentIdRef;
  }

  /**
   * Maps a null field, e.g. when unmarshalled XML has no shared element, to NO. This matches what
   * setShared(null) stores.
   */
  public Shared getShared() {
    return (shared == null ? Shared.NO : shared);
  }

  public String getStorageLocation() {
    return storageLocation;
  }

  public String getTablespace() {
    return tablespace;
  }

  public String getTempTablespace() {
    return tempTablespace;
  }

  /**
   * Stores the given list as-is, which may be a plain list or null. Null is replaced by
   * getAuxiliarySchemaCredentialRefs on the next access.
   */
  public Schema setAuxiliarySchemaCredentialRefs(List<String> auxiliarySchemaCredentialRefs) {
    this.auxiliarySchemaCredentialRefs = auxiliarySchemaCredentialRefs;
    return this;
  }

  /**
   * Rejects whatever StringUtils.isEmpty reports as empty, using the FMWPLATFRM-08699 message.
   * Otherwise it returns the list's own add result.
   */
  public boolean addAuxiliarySchemaCredentialRef(String auxiliarySchemaCredentialRef)
      throws IllegalArgumentException {
    if (StringUtils.isEmpty(auxiliarySchemaCredentialRef)) {
      throw new IllegalArgumentException(EnvSpecResourceBundle.get("FMWPLATFRM-08699",
          "auxiliarySchemaCredentialRefs"));
    }

    return getAuxiliarySchemaCredentialRefs().add(auxiliarySchemaCredentialRef);
  }

  /**
   * Only the list argument is checked for null here. Its elements go straight to addAll without
   * the empty check that the single add applies.
   */
  public boolean addAllAuxiliarySchemaCredentialRefs(List<String> auxiliarySchemaCredentialRefs)
      throws IllegalArgumentException {
    if (auxiliarySchemaCredentialRefs == null) {
      throw new IllegalArgumentException(EnvSpecResourceBundle.get("FMWPLATFRM-08699",
          "auxiliarySchemaCredentialRefs"));
    }

    return getAuxiliarySchemaCredentialRefs().addAll(auxiliarySchemaCredentialRefs);
  }

  public Schema setComponentInfo(String componentInfo) {
    this.componentInfo = componentInfo;
    return this;
  }

  public Schema setCredentialRef(String credentialRef) {
    this.credentialRef = credentialRef;
    return this;
  }

  public Schema setDatabase(Database database) {
    this.database = database;
    return this;
  }

  @Override
  @JsonBackReference("parent")
  public Schema setParent(Domain containerDomain) {
    this.parentContainer = containerDomain;
    return this;
  }

  public Schema setPrefix(String prefix) {
    this.prefix = prefix;
    return this;
  }

  public Schema setSchemaComponentIdRef(String schemaComponentIdRef) {
    this.schemaComponentIdRef = schemaComponentIdRef;
    return this;
  }

  /**
   * Null is stored as NO, so the field never becomes null through this setter.
   */
  public Schema setShared(Shared shared) {
    if (shared != null) {
      this.shared = shared;
    } else {
      this.shared = Shared.NO;
    }
    return this;
  }

  public Schema setStorageLocation(String storageLocation) {
    this.storageLocation = storageLocation;
    return this;
  }

  public Schema setTablespace(String tablespace) {
    this.tablespace = tablespace;
    return this;
  }

  public Schema setTempTablespace(String tempTablespace) {
    this.tempTablespace = tempTablespace;
    return this;
  }

  public String toXmlCompactString() {
    return ReaderWriterFactory.getReaderWriter(Schema.class).objectToCompactXmlString(this);
  }

  public String toXmlString() {
    return ReaderWriterFactory.getReaderWriter(Schema.class).objectToXmlString(this);
  }

  public String toJsonCompactString() {
    return ReaderWriterFactory.getReaderWriter(Schema.class).objectToCompactJsonString(this);
  }

  public String toJsonString() {
    return ReaderWriterFactory.getReaderWriter(Schema.class).objectToJsonString(this);
  }

  public String toCompactString() {
    return toXmlCompactString();
  }

  public String toString() {
    return toXmlString();
  }
}
