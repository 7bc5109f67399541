/*
 * Describes an installation location held by a Topology: its id, path, inventory location, type,
 * Java home and optional installation data. It is bound to XML by field and identified in JSON by
 * its id. The parent topology is transient, and all variable queries are delegated to it. With no
 * parent, getEffectiveVariables yields an empty map. The installation data child is linked back to
 * this home both when it is set and each time it is read.
 */
package oracle.fmwplatform.envspec.model.topology;

import com.fasterxml.jackson.annotation.JsonBackReference;
import com.fasterxml.jackson.annotation.JsonIdentityInfo;
import com.fasterxml.jackson.annotation.ObjectIdGenerators;

import java.util.Collections;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlID;

import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.ContainerAware;
import oracle.fmwplatform.envspec.common.EntityWithId;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.common.ParentContainerWithVariables;
import oracle.fmwplatform.envspec.common.Substitute;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.validation.annotations.ValidateVariableText;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.util.validation.annotations.ValidateGraph;
import oracle.fmwplatform.util.validation.annotations.ValidateText;

/**
 * With JsonIdentityInfo keyed on the id property, Jackson writes a home in full the first time and
 * as its id on later references in the same graph.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@JsonIdentityInfo(generator=ObjectIdGenerators.PropertyGenerator.class, property="id")
public class OracleHome implements EntityWithId, ContainerAware<Topology>, ParentContainerWithVariables {
    private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();

    /**
     * The id may not be null and may not contain a double quote.
     */
    @XmlAttribute
    @XmlID
    @ValidateText(allowNull = false, pattern = "[^\"]*")
    protected String id;

    /**
     * Required. The pattern takes an optional drive letter and colon, then one or more segments
     * each led by a slash or backslash, e.g. "/u01/app/home" or "C:\app\home".
     */
    @ValidateVariableText(allowNull = false, pattern = "([A-Za-z]:)?([/\\\\][A-Za-z0-9-_. ]*)+$")
    protected String path;
    /**
     * Uses the same path pattern as path, but without allowNull = false.
     */
    @ValidateVariableText(pattern = "([A-Za-z]:)?([/\\\\][A-Za-z0-9-_. ]*)+$")
    protected String inventoryLocation;
    protected Type type;
    @ValidateVariableText(pattern = "([A-Za-z]:)?([/\\\\][A-Za-z0-9-_. ]*)+$")
    protected String javaHome;

    @ValidateGraph
    protected InstallationData installationData;

    /**
     * Transient, so it is absent after unmarshalling until setParent runs.
     */
    private transient Topology parentContainer;

    @Override
    public String getId() {
        return id;
    }

    @Override
    public Topology getParent() {
        return parentContainer;
    }

    @Override
    @JsonBackReference("parent")
    public OracleHome setParent(Topology containerTopology) {
        this.parentContainer = containerTopology;
        return this;
    }

    /**
     * Re-links the parent on every read. Data filled in by field binding, which bypasses
     * setInstallationData, therefore has its back-reference before the caller uses it.
     */
    public InstallationData getInstallationData() {
        if (installationData != null) {
            installationData.setParent(this);
        }
        return installationData;
    }

    public String getInventoryLocation() {
        return inventoryLocation;
    }

    public String getJavaHome() {
        return javaHome;
    }

    public String getPath() {
        return path;
    }

    public Type getType() {
        return type;
    }

    public OracleHome setId(String id) {
        this.id = id;
        return this;
    }

    /**
     * Only the new data is linked to this home. Data that was replaced keeps its old parent.
     */
    public OracleHome setInstallationData(InstallationData installationData) {
        this.installationData = installationData;
        if (installationData != null) {
            installationData.setParent(this);
        }
        return this;
    }

    public OracleHome setInventoryLocation(String inventoryLocation) {
        this.inventoryLocation = inventoryLocation;
        return this;
    }

    public OracleHome setJavaHome(String javaHome) {
        this.javaHome = javaHome;
        return this;
    }

    public OracleHome setPath(String path) {
        this.path = path;
        return this;
    }

    public OracleHome setType(Type type) {
        this.type = type;
        return this;
    }

    @Override
    public Map<String, String> getEffectiveVariables() throws FMWEnvSpecException {
        // Adds no home-level variables. The result is either the topology's map or empty when the
        // home is detached.
        return parentContainer == null ?
        		Collections.<String, String>emptyMap() :
        			parentContainer.getEffectiveVariables();
    }

    @Override
    public String getVariableValue(String key) {
        // Passes null in place of this object, so the parent topology is the only source handed to
        // Substitute.
        return Substitute.getVariableValue(key, null, parentContainer);
    }

    @Override
    public String substitute(String text) {
        // Resolution goes through this object, and its variables come from getEffectiveVariables,
        // which means from the parent topology.
        return Substitute.resolve(this, text);
    }

    public String toXmlCompactString() {
        return ReaderWriterFactory.getReaderWriter(OracleHome.class).objectToCompactXmlString(this);
    }

    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(OracleHome.class).objectToXmlString(this);
    }

    public String toJsonCompactString() {
      return ReaderWriterFactory.getReaderWriter(OracleHome.class).objectToCompactJsonString(this);
  }

    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(OracleHome.class).objectToJsonString(this);
    }

    public String toCompactString() {
        return toXmlCompactString();
    }

    /**
     * Returns the full XML form, so logging a home serializes it.
     */
    public String toString() {
        return toXmlString();
    }
}
