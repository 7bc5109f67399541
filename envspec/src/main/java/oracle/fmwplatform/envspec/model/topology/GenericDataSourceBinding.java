package oracle.fmwplatform.envspec.model.topology;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlIDREF;

import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.validation.annotations.ValidateReference;

/**
 * This wraps a generic JDBC datasource in the topology model
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class GenericDataSourceBinding extends DataSourceBinding {

    // reference to the object corresponding to the jdbcConnectInfoRef
    // list in the topology
    @XmlIDREF
    private JDBCConnectInfo jdbcConnectInfoRef;

    //reference to the credentials asset
    @ValidateReference(pattern = "^[^=*?%@]*$", referenceType = ValidateReference.ReferenceType.CredentialReference)
    private String credentialRef;

    /**
     * default constructor
     */
    public GenericDataSourceBinding() {
    }

    /**
     * Copy constructor
     *
     * @param original
     */
    public GenericDataSourceBinding(GenericDataSourceBinding original) {
        // Shares the connect-info object and credential name with the original rather than cloning
        // them, so both bindings point at the same topology node.
        super(original);
        jdbcConnectInfoRef = original.jdbcConnectInfoRef;
        credentialRef = original.credentialRef;
    }

    /**
     * Set the reference to the jdbcConnectInfo node
     *
     * @param jdbcConnectInfo
     * @return this object
     */
    public GenericDataSourceBinding setJDBCConnectInfo(JDBCConnectInfo jdbcConnectInfo) {
        // Accepts null, which leaves the binding with no connect-info reference.
        this.jdbcConnectInfoRef = jdbcConnectInfo;
        return this;
    }

    /**
     * Returns the object set here or resolved from the ID reference on read, never a copy.
     */
    @Override
    public JDBCConnectInfo getJDBCConnectInfo() {
        return jdbcConnectInfoRef;
    }

    /**
     * Set the reference to the credentialRef  node
     *
     * @param credentialRef
     * @return this object
     */
    public GenericDataSourceBinding setCredentialRef(String credentialRef) {
        this.credentialRef = credentialRef;
        return this;
    }

    /**
     * get the reference to the credentialRef  node
     *
     * @return credentialRef
     */
    public String getCredentialRef() {
        return credentialRef;
    }

    /**
     * Each format method looks up the reader/writer by this concrete class, so the subclass fields
     * are included in the output.
     */
    @Override
    public String toXmlCompactString() {
        return ReaderWriterFactory.getReaderWriter(GenericDataSourceBinding.class).objectToCompactXmlString(this);
    }

    @Override
    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(GenericDataSourceBinding.class).objectToXmlString(this);
    }

    @Override
    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(GenericDataSourceBinding.class).objectToCompactJsonString(this);
    }

    @Override
    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(GenericDataSourceBinding.class).objectToJsonString(this);
    }

    /**
     * The compact form is XML, not JSON.
     */
    @Override
    public String toCompactString() {
        return toXmlCompactString();
    }

    /**
     * Prints the full XML form, so logging a binding serialises it completely.
     */
    @Override
    public String toString() {
        return toXmlString();
    }

}
