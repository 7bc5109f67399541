/*
 * Models one JDBC data source in a blueprint: its name, descriptor file, deployment order and
 * type, plus five optional nested parameter groups for driver, pool, data source, XA and Oracle
 * settings. Each field is tied to an AliasName constant or marked for nested discovery, and most
 * setters return this so calls can chain. The copy constructor deep-copies each non-null nested
 * group through that group's own copy constructor. getReservedKeywords adds this resource's name
 * to the parent's map, and every string form comes from the ReaderWriter that ReaderWriterFactory
 * returns for this class.
 */
package oracle.fmwplatform.envspec.model.blueprint;

import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

import oracle.fmwplatform.envspec.annotations.DiscoverObject;
import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.util.validation.annotations.ValidateText;

/**
 * FIELD access makes JAXB read and write the private fields themselves rather than the getters and
 * setters, so a field's name decides its default element name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class JDBCSystemResource extends AppSvcResource {

    private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();

    /**
     * The pattern rejects a name that is exactly _cloned and any name containing one of the
     * characters . = * ? % /; for example ds1 passes while my.ds fails. An empty string still
     * matches the pattern, and null is refused through allowNull = false.
     */
    @ValidateText(allowNull = false, pattern = "^(?!^_cloned$)[^.=*?%/]*$")
    @DiscoveryAlias(value = AliasName.Datasource_Name)
    private String name;

    @DiscoveryAlias(value = AliasName.Datasource_DescriptorFileName)
    private String descriptorFileName;

    @DiscoveryAlias(value = AliasName.Datasource_DeploymentOrder)
    private String deploymentOrder;

    @DiscoveryAlias(value = AliasName.Datasource_Type)
    private JDBCSystemResourceType type;

    /**
     * Each nested group stays null until it is set or discovered, which is why the copy
     * constructor checks every one for null before copying it.
     */
    @DiscoverObject()
    private JDBCDriverParameters driverParams;

    @DiscoverObject()
    private JDBCConnectionPoolParameters poolParams;

    @DiscoverObject()
    private JDBCDataSourceParameters datasourceParams;

    @DiscoverObject()
    private JDBCXAParameters xaParams;

    @DiscoverObject()
    private JDBCOracleParameters oracleParams;

    /**
     * Being transient, this list is skipped by JAXB field binding.
     */
    @DiscoveryAlias(value = AliasName.Datasource_Targets)
    private transient List<String> targets;

    public JDBCSystemResource() {
    }

    /**
     * Strings and the enum are copied by reference, which is enough because both are immutable;
     * each nested group gets a new instance, so setting a field on a copy's group leaves the
     * original's group object unchanged. A null original throws NullPointerException on the first
     * field read.
     */
    public JDBCSystemResource(JDBCSystemResource original) {
        this.name = original.name;
        this.deploymentOrder = original.deploymentOrder;
        this.descriptorFileName = original.descriptorFileName;
        this.type = original.type;
        if (original.driverParams != null) {
            this.driverParams = new JDBCDriverParameters(original.driverParams);
        }
        if (original.poolParams != null) {
            this.poolParams = new JDBCConnectionPoolParameters(original.poolParams);
        }
        if (original.datasourceParams != null) {
            this.datasourceParams = new JDBCDataSourceParameters(original.datasourceParams);
        }
        if (original.xaParams != null) {
            this.xaParams = new JDBCXAParameters(original.xaParams);
        }
        if (original.oracleParams != null) {
            this.oracleParams = new JDBCOracleParameters(original.oracleParams);
        }
    }

    @Override
    public String getName() {
        return this.name;
    }

    /**
     * Returns this so setters can chain, e.g. new
     * JDBCSystemResource().setName("ds1").setType(JDBCSystemResourceType.GENERIC).
     */
    public JDBCSystemResource setName(String name) {
        this.name = name;
        return this;
    }

    public String getDescriptorFileName() {
        return descriptorFileName;
    }

    public void setDescriptorFileName(String descriptorFileName) {
        this.descriptorFileName = descriptorFileName;
    }

    public String getDeploymentOrder() {
        return this.deploymentOrder;
    }

    public JDBCSystemResource setDeploymentOrder(String deploymentOrder) {
        this.deploymentOrder = deploymentOrder;
        return this;
    }

    public JDBCSystemResourceType getType() {
        return this.type;
    }

    public JDBCSystemResource setType(JDBCSystemResourceType type) {
        this.type = type;
        return this;
    }

    public JDBCDriverParameters getDriverParams() {
        return this.driverParams;
    }

    public JDBCSystemResource setDriverParams(JDBCDriverParameters jdbcDriverParameters) {
        this.driverParams = jdbcDriverParameters;
        return this;
    }

    public JDBCConnectionPoolParameters getPoolParams() {
        return this.poolParams;
    }

    public JDBCSystemResource setPoolParams(JDBCConnectionPoolParameters jdbcConnectionPoolParameters) {
        this.poolParams = jdbcConnectionPoolParameters;
        return this;
    }

    public JDBCDataSourceParameters getDatasourceParams() {
        return this.datasourceParams;
    }

    public JDBCSystemResource setDatasourceParams(JDBCDataSourceParameters jdbcDataSourceParameters) {
        this.datasourceParams = jdbcDataSourceParameters;
        return this;
    }

    public JDBCXAParameters getXaParams() {
        return this.xaParams;
    }

    public JDBCSystemResource setXaParams(JDBCXAParameters jdbcXAParameters) {
        this.xaParams = jdbcXAParameters;
        return this;
    }

    public JDBCOracleParameters getOracleParams() {
        return oracleParams;
    }

    public JDBCSystemResource setOracleParams(JDBCOracleParameters oracleParams) {
        this.oracleParams = oracleParams;
        return this;
    }

    @Override
    public List<String> getTargets() {
        return this.targets;
    }

    @Override
    public Map<String, String> getReservedKeywords() {
        // The parent's entries are gathered first and DATASOURCE is put afterwards, so this entry
        // replaces any DATASOURCE value the parent supplied; its value is whatever getName
        // returns.
        Map<String, String> reservedKeywords = super.getReservedKeywords();
        reservedKeywords.put("DATASOURCE", getName());
        return reservedKeywords;
    }

    @Override
    public String toString() {
        // Delegating to the full XML form means every toString call, including logging or string
        // concatenation, runs a complete serialization.
        return toXmlString();
    }

    public String toCompactString() {
        return toXmlCompactString();
    }

    public String toXmlCompactString() {
        // Each call fetches the ReaderWriter for this class from ReaderWriterFactory; the compact
        // and JSON variants differ only in which output method they call.
        return ReaderWriterFactory.getReaderWriter(JDBCSystemResource.class).objectToCompactXmlString(this);
    }

    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(JDBCSystemResource.class).objectToXmlString(this);
    }

    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(JDBCSystemResource.class).objectToCompactJsonString(this);
    }

    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(JDBCSystemResource.class).objectToJsonString(this);
    }
}
