package oracle.fmwplatform.envspec.model.topology;

import com.fasterxml.jackson.annotation.JsonBackReference;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Properties;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlID;

import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.ContainerAware;
import oracle.fmwplatform.envspec.common.EntityWithId;
import oracle.fmwplatform.envspec.common.Substitutable;
import oracle.fmwplatform.envspec.common.Substitute;

/**
 * Defines Directories available in an environment
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Directory implements ContainerAware<Topology>, EntityWithId, Substitutable {

    /**
     * Kind of directory server.
     */
    @XmlEnum
    public static enum DirectoryType {
        @XmlEnumValue("OUD")
        OUD("OUD"),
        @XmlEnumValue("OID_LDAP")
        OID_LDAP("OID_LDAP"),
        @XmlEnumValue("AD")
        AD("AD"),
        @XmlEnumValue("LBR_OUD")
        LBR_OUD("LBR_OUD"),
        @XmlEnumValue("LBR_OID")
        LBR_OID("LBR_OID"),
        @XmlEnumValue("ODSEE_LDAP")
        ODSEE_LDAP("ODSEE_LDAP");

        /**
         * Value
         */
        private String value;

        /**
         * Returns a <code>DirectoryType</code> enum from a string representation
         *
         * @param value the string value that will be matched with an enum object
         * @return enum representing the value
         */
        public static DirectoryType fromValue(String value) {

            // Matching is case-insensitive; null or unknown text never matches.
            for (DirectoryType eachVal : DirectoryType.values()) {
                if (eachVal.value.equalsIgnoreCase(value)) {
                    return eachVal;
                }
            }
            // Fails rather than returning null; the message is the rejected text.
            throw new IllegalArgumentException(value);
        }

        /**
         * Creates a new mapping between <code>value</code> and the enum constant
         *
         * @param value String representation of <code>DirectoryType</code>
         */
        DirectoryType(String value) {

            this.value = value;
        }

        /**
         * Returns a string representation of the particular <code>DirectoryType</code> object
         *
         * @return the String value representing the particular <code>DirectoryType</code> object
         */
        @Override
        public String toString() {

            // Returns the serialized value, not name().
            return this.value;
        }

        /**
         * Returns a string representation of the particular <code>DirectoryType</code> object
         *
         * @return the String value representing the particular <code>DirectoryType</code> object
         */
        @JsonValue
        public String value() {

            // Jackson writes this value. Unlike the enums in Dependency, this one has no
            // @JsonCreator on fromValue.
            return toString();
        }

    }

    /**
     * unique identifier for directory
     */
    @XmlAttribute
    @XmlID
    private String id;

    /**
     * type
     */
    private DirectoryType type;

    /**
     * Product Home
     */
    private String productHome;

    /**
     * Config Home
     */
    private String configHome;

    /**
     * port
     */
    private String port;

    /**
     * secure
     */
    private boolean secure;

    /**
     * miscConfig
     */
    private Properties miscConfig;

    /**
     * RCU Connect String
     */
    private String rcuConnectString;

    /**
     * Credential Ref
     */
    private String credentialRef;

    /**
     * Search Base
     */
    private String searchBase;

    /**
     * User Search Base
     */
    private String userSearchBase;

    /**
     * Group Search Base
     */
    private String groupSearchBase;

    /**
     * LBRURL
     */
    private String LBRURL;

    /**
     * reference to the parent
     */
    private transient Topology parentContainer;

    /**
     * Sets the parent topology of the directory
     *
     * @param containerTopology new parent topology
     */
    @Override
    @JsonBackReference("parent")
    public Directory setParent(Topology containerTopology) {

        // Returns this Directory, the covariant form of the ContainerAware setter, so calls can
        // chain.
        this.parentContainer = containerTopology;
        return this;
    }

    /**
     * Get the parent topology
     *
     * @return the parent topology
     */
    @Override
    public Topology getParent() {

        return this.parentContainer;
    }

    /**
     * Gets the id of the directory
     *
     * @return String id object.
     */
    @Override
    public String getId() {

        return id;
    }

    /**
     * Sets the id of the directory
     *
     * @param id String
     * @return Directory Object.
     */
    @Override
    public Directory setId(String id) {

        this.id = id;
        return this;
    }

    /**
     * Gets DirectoryType
     *
     * @return Directory Type enum
     */
    public DirectoryType getType() {

        return this.type;
    }

    /**
     * Sets Directory Type
     *
     * @param type directory type
     * @return Directory Object
     */
    public Directory setType(DirectoryType type) {

        this.type = type;
        return this;
    }

    /**
     * Gets product home
     *
     * @return product home
     */
    public String getProductHome() {

        return this.productHome;
    }

    /**
     * Sets product home
     *
     * @param productHome product home
     * @return Directory Object
     */
    public Directory setProductHome(String productHome) {

        this.productHome = productHome;
        return this;
    }

    /**
     * Gets config home
     *
     * @return config home
     */
    public String getConfigHome() {

        return this.configHome;
    }

    /**
     * Sets config home
     *
     * @param configHome config home
     * @return Directory Object
     */
    public Directory setConfigHome(String configHome) {

        this.configHome = configHome;
        return this;
    }

    /**
     * Gets port
     *
     * @return port
     */
    public String getPort() {

        return this.port;
    }

    /**
     * Sets port
     *
     * @param port port
     * @return Directory Object
     */
    public Directory setPort(String port) {

        this.port = port;
        return this;
    }

    /**
     * Gets secure value
     *
     * @return secure value
     */
    public boolean getSecure() {

        return this.secure;
    }

    /**
     * Set secure value
     *
     * @param secure boolean secure
     * @return Directory Object
     */
    public Directory setSecure(boolean secure) {

        this.secure = secure;
        return this;
    }

    /**
     * Gets miscellaneous config
     *
     * @return misc config
     */
    public Properties getMiscConfig() {

        return this.miscConfig;
    }

    /**
     * Sets misc config
     *
     * @param miscConfig misc config
     * @return Directory Object
     */
    public Directory setMiscConfig(Properties miscConfig) {

        this.miscConfig = miscConfig;
        return this;
    }

    /**
     * Gets RCU connect string
     *
     * @return RCU connect string
     */
    public String getRcuConnectString() {

        return this.rcuConnectString;
    }

    /**
     * Sets RCU connect String
     *
     * @param rcuConnectString RCU connect String
     * @return Directory Object
     */
    public Directory setRcuConnectString(String rcuConnectString) {

        this.rcuConnectString = rcuConnectString;
        return this;
    }

    /**
     * Gets credential reference
     *
     * @return credential reference
     */
    public String getCredentialRef() {

        return this.credentialRef;
    }

    /**
     * Sets credential reference
     *
     * @param credentialRef credential reference
     * @return Directory Object
     */
    public Directory setCredentialRef(String credentialRef) {

        this.credentialRef = credentialRef;
        return this;
    }

    /**
     * Gets searchBase
     *
     * @return searchBase
     */
    public String getSearchBase() {

        return this.searchBase;
    }

    /**
     * Sets search base
     *
     * @param searchBase searchBase
     * @return Directory Object
     */
    public Directory setSearchBase(String searchBase) {

        this.searchBase = searchBase;
        return this;
    }

    /**
     * Gets User search base
     *
     * @return User search base
     */
    public String getUserSearchBase() {

        return this.userSearchBase;
    }

    /**
     * Sets userSearchBase
     *
     * @param userSearchBase userSearchBase
     * @return Directory Object
     */
    public Directory setUserSearchBase(String userSearchBase) {

        this.userSearchBase = userSearchBase;
        return this;
    }

    /**
     * Gets group search base
     *
     * @return group search base
     */
    public String getGroupSearchBase() {

        return this.groupSearchBase;
    }

    /**
     * Sets group search base
     *
     * @param groupSearchBase groupSearchBase
     * @return Directory Object
     */
    public Directory setGroupSearchBase(String groupSearchBase) {

        this.groupSearchBase = groupSearchBase;
        return this;
    }

    /**
     * Gets LBRURL
     *
     * @return LBRURL
     */
    public String getLBRURL() {

        return this.LBRURL;
    }

    /**
     * Sets LBRURL
     *
     * @param LBRURL LBRURL
     * @return Directory Object
     */
    public Directory setLBRURL(String LBRURL) {

        this.LBRURL = LBRURL;
        return this;
    }

    /**
     * Gets value of the variable <code>key</code>
     *
     * @param key name of the variable
     * @return value of the variable <code>key</code>
     */
    @Override
    public String getVariableValue(String key) {

        // Variables resolve only against the parent topology, so before setParent runs there is no
        // container to look them up in.
        return Substitute.getVariableValue(key, null, this.parentContainer);
    }

    /**
     * Substitutes the variables with their value in the specified text and returns the result.
     *
     * @param text text containing variables which must be substituted
     * @return resulting value with substituted variables
     */
    @Override
    public String substitute(String text) {

        // Substitution uses getVariableValue above, and through it the parent topology.
        return Substitute.resolve(this, text);
    }

    /**
     * Returns Compact XML String
     *
     * @return Compact XML String
     */
    public String toXmlCompactString() {

        return ReaderWriterFactory.getReaderWriter(Directory.class).objectToCompactXmlString(this);
    }

    /**
     * Returns XML String
     *
     * @return XML String
     */
    public String toXmlString() {

        return ReaderWriterFactory.getReaderWriter(Directory.class).objectToXmlString(this);
    }

    /**
     * Returns Compact Json String
     *
     * @return Compact Json String
     */
    public String toJsonCompactString() {

        return ReaderWriterFactory.getReaderWriter(Directory.class).objectToCompactJsonString(this);
    }

    /**
     * Returns Json String
     *
     * @return Json String
     */
    public String toJsonString() {

        return ReaderWriterFactory.getReaderWriter(Directory.class).objectToJsonString(this);
    }

    /**
     * Returns Compact String
     *
     * @return Compact String
     */
    public String toCompactString() {

        return toXmlCompactString();
    }

    /**
     * Returns Object string
     *
     * @return Object string
     */
    @Override
    public String toString() {

        // toString performs a full XML serialization.
        return toXmlString();
    }

}
