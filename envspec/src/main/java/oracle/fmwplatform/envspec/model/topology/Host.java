package oracle.fmwplatform.envspec.model.topology;

import com.fasterxml.jackson.annotation.JsonBackReference;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlIDREF;

import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.ContainerAware;
import oracle.fmwplatform.envspec.common.EntityWithId;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.common.Substitutable;
import oracle.fmwplatform.envspec.common.Substitute;
import oracle.fmwplatform.envspec.internal.StringUtils;
import oracle.fmwplatform.envspec.resources.EnvSpecResourceBundle;
import oracle.fmwplatform.envspec.validation.annotations.ValidateNumeric;
import oracle.fmwplatform.envspec.validation.annotations.ValidateReference;
import oracle.fmwplatform.envspec.validation.annotations.ValidateResource;
import oracle.fmwplatform.envspec.validation.annotations.ValidateVariableText;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.util.validation.annotations.ValidateGraph;
import oracle.fmwplatform.util.validation.annotations.ValidateText;

/**
 * Represents a machine host in the topology.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Host implements ContainerAware<Topology>, EntityWithId, Substitutable {

    /**
     * Not used by this class at present; kept so that logging can be added without changing
     * imports.
     */
    @SuppressWarnings("unused")
    private static final PlatformLogger log =
        EnvSpecLoggerFactory.getDefaultLogger();

    /**
     * The ID may be any text without a double quote; it is an attribute, so a quote would break
     * the XML.
     */
    @XmlAttribute
    @ValidateText(allowNull = false, pattern = "[^\"]*")
    private String id;

    @XmlElement(name = "address", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @ValidateVariableText(allowNull = false, pattern = "^(((\\w[\\w-]{0,61}\\w|\\w)\\.)*)(\\w[\\w-]{0,61}\\w|\\w)$|^((\\d{1,3})\\.){3}\\d{1,3}$|^([\\dA-Fa-f]{0,4}:){0,7}[\\dA-Fa-f]{0,4}$")
    private String address;

    /**
     * Returned by the getter whenever no port is configured; it is kept as a string because the
     * field is text validated as numeric.
     */
    private static final String DEFAULT_LCM_LISTEN_PORT = "12222";

    /**
     * When set, the value must be numeric in the range 1 to 65535.
     */
    @XmlElement(name = "lcmListenPort", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @ValidateNumeric(min = 1, max = 65535)
    private String lcmListenPort;

    /**
     * This list must not be null once validated; the getters recreate it lazily because
     * unmarshalling or the setter can leave it null.
     */
    @ValidateGraph(allowNull = false)
    @XmlElementWrapper(name = "additionalAddresses", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private List<String> additionalAddresses = new NoNullArrayList<String>();

    @ValidateReference(pattern = "^[^=*?%@]*$", referenceType = ValidateReference.ReferenceType.CredentialReference)
    private String credentialRef;

    /**
     * Directory configuration for the host.
     */
    @XmlElement(name = "directoryRef")
    @XmlIDREF
    @ValidateResource
    private Directory directory;

    /**
     * The list elements are validated one by one; the NoNullArrayList default is intended to
     * reject null entries.
     */
    @XmlElementWrapper(name = "mappedOracleHomes", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @XmlElement(name = "mappedOracleHome", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @ValidateGraph
    private List<MappedOracleHome> mappedOracleHomes = new NoNullArrayList<MappedOracleHome>();

    @XmlElementWrapper(name = "mappedWebTiers", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @XmlElement(name = "mappedWebTier", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @ValidateGraph
    private List<MappedWebTier> mappedWebTiers = new NoNullArrayList<MappedWebTier>();

    /**
     * pointer to the parent object which contains this
     */
    private transient Topology parentContainer;

    /**
     * Transient and not serialised; it must be set again after reading, or variable lookup has no
     * parent to search.
     */
    @Override
    public Topology getParent() {
        return this.parentContainer;
    }

    /**
     * Marked as the back half of the parent link for Jackson so that JSON output does not recurse
     * into the topology.
     */
    @Override
    @JsonBackReference("parent")
    public Host setParent(Topology containerTopology) {
        this.parentContainer = containerTopology;
        return this;
    }

    /**
     * Adds a {@link String} to the additionalAddresses list.
     * It is only added to the list when the
     * incoming input is not already in the list.
     *
     * @param additionalAddress
     * @return {@code boolean} {@code true} additionalAddress was added to the
     *         list
     *         {@code false} additionalAddress was not added to the list.
     *
     * @throws IllegalArgumentException if additionalAddress is null or empty
     */
    public boolean addAdditionalAddress(String additionalAddress) {

        // A null or empty address is rejected with an exception rather than being ignored.
        if (StringUtils.isEmpty(additionalAddress)) {
            throw new IllegalArgumentException(EnvSpecResourceBundle
                       .get("FMWPLATFRM-08699", "additionalAddress"));
        }

        // Duplicates are skipped silently. For example, adding "a" twice returns true the first
        // time and false the second, and the list still holds a single "a".
        boolean retValue = false;
        // Goes through the getter so that a list nulled by the setter or by reading is recreated
        // first.
        List<String> additionalAddresses = this.getAdditionalAddresses();
        if (!additionalAddresses.contains(additionalAddress)) {
            retValue = additionalAddresses.add(additionalAddress);
        }

        return retValue;
    }

    /**
     * Adds a list of {@link String} to the additionalAddresses.
     *
     * @param additionalAddresses
     * @return {@code boolean} {@code true} additionalAddresses were added
     *         {@code false}  additionalAddresses were not added
     */
    public boolean addAllAdditionalAddresses(List<String> additionalAddresses) {

        // Only a null list is rejected. Entries are added without the duplicate check that the
        // single add performs, so duplicates can appear this way.
        if (additionalAddresses == null) {
            throw new IllegalArgumentException(EnvSpecResourceBundle
                       .get("FMWPLATFRM-08699", "additionalAddresses"));
        }
        return this.getAdditionalAddresses().addAll(additionalAddresses);
    }

    /**
     * Adds a {@link MappedWebTier} to the mappedWebTiers list.
     *
     * @param mappedWebTier
     * @return {@code boolean} {@code true} mappedWebTier was added to the list
     *         {@code false} mappedWebTier was not added to the list.
     *
     * @throws IllegalArgumentException if mappedWebTier is null
     */
    public boolean addMappedWebTier(MappedWebTier mappedWebTier) throws IllegalArgumentException {

        if (mappedWebTier == null) {
            throw new IllegalArgumentException(EnvSpecResourceBundle
                       .get("FMWPLATFRM-08699", "mappedWebTier"));
        }
        // No duplicate check is made, so the same tier can be mapped twice.
        return this.getMappedWebTiers().add(mappedWebTier);
    }

    /**
     * Adds a list of {@link MappedWebTier} to the mappedWebTierList.
     *
     * @param mappedWebTiers
     * @return {@code boolean} {@code true} mappedWebTiers were added
     *         {@code false}  mappedWebTiers were not added
     */
    public boolean addAllMappedWebTier(List<MappedWebTier> mappedWebTiers) throws IllegalArgumentException {
      
        // Only a null list is rejected; its elements are appended as they are.
        if (mappedWebTiers == null) {
            throw new IllegalArgumentException(EnvSpecResourceBundle
                       .get("FMWPLATFRM-08699", "mappedWebTier"));
        }
        return this.getMappedWebTiers().addAll(mappedWebTiers);
    }

    /**
     * Creates and adds a new {@link MappedOracleHome} to the mappedOracleHomes list.
     *
     * @param oracleHome
     * @return {@link MappedOracleHome} that was created
     *
     * @throws IllegalArgumentException if oracleHome is null
     */
    public MappedOracleHome addOracleHome(OracleHome oracleHome) throws IllegalArgumentException {

        if (oracleHome == null) {
            throw new IllegalArgumentException(EnvSpecResourceBundle
                       .get("FMWPLATFRM-08699", "oracleHome"));
        }
        // Always wraps the home in a new mapping, so calling this twice with one home gives two
        // entries.
        MappedOracleHome result = new MappedOracleHome(oracleHome);
        this.getMappedOracleHomes().add(result);
        return result;
    }

    /**
     * Adds a list of {@link MappedOracleHome} to the mappedOracleHomes list.
     *
     * @param mappedOracleHomes
     * @return {@code boolean} {@code true} mappedOracleHomes were added
     *         {@code false}  mappedOracleHomes were not added
     */
    public boolean addAllMappedOracleHomes(List<MappedOracleHome> mappedOracleHomes) throws IllegalArgumentException {
        // Only a null list is rejected; the mappings are appended by reference.
        if(mappedOracleHomes == null) {
            throw new IllegalArgumentException(EnvSpecResourceBundle
                         .get("FMWPLATFRM-08699", "mappedOracleHomes")); 
        }

        return this.getMappedOracleHomes().addAll(mappedOracleHomes);
    }

    /**
     * Gets the address for this host.
     *
     * @return address for this host
     */
    public String getAddress() {
        return address;
    }

    /**
     * Returns a list of additional addresses for this host.
     *
     * @return a list of additional addresses for this host
     */
    public List<String> getAdditionalAddresses() {
        // Lazily recreates the list, so callers never get null from this getter.
        if (this.additionalAddresses == null) {
            this.additionalAddresses = new NoNullArrayList<String>();
        }
        return additionalAddresses;
    }

    /**
     * Gets the credentialRef for this host.
     *
     * @return credentialRef for this host.
     */
    public String getCredentialRef() {
        return credentialRef;
    }

    @Override
    public String getId() {
        return this.id;
    }

    /**
     * Gets the {@link MappedOracleHome} of this host.
     * This returned list is not a copy of what is stored.
     * Modifying this list will modify lists stored in
     * this.
     *
     * @return the {@link MappedOracleHome} of this host
     */
    public List<MappedOracleHome> getMappedOracleHomes() {
        // Lazily recreates the list so that callers can add to it straight away.
        if (this.mappedOracleHomes == null) {
            this.mappedOracleHomes = new NoNullArrayList<MappedOracleHome>();
        }
        return this.mappedOracleHomes;
    }

    /**
     * Returns the {@link MappedOracleHome} of this host with
     * the matching id or null if the id does not exists.
     *
     * @param id
     * @return {@link MappedOracleHome}
     */
    public MappedOracleHome getMappedOracleHomeById(String id) {
        // A null or empty ID returns null without searching.
        MappedOracleHome result = null;
        if (!StringUtils.isEmpty(id)) {
            for (MappedOracleHome mappedOracleHome : getMappedOracleHomes()) {
                // Assumes every mapping has an oracle home with a non-null ID; otherwise this
                // throws NullPointerException. The first match wins.
                if (mappedOracleHome.getOracleHome().getId().equals(id)) {
                    result = mappedOracleHome;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Returns a list of mappedWebTiers for this host.
     *
     * @return a list of mappedWebTiers for this host
     */
    public List<MappedWebTier> getMappedWebTiers() {
        if (this.mappedWebTiers == null) {
            this.mappedWebTiers = new NoNullArrayList<MappedWebTier>();
        }
        return this.mappedWebTiers;
    }

    /**
     * Sets the address for this host.
     *
     * @param address
     * @return this object
     */
    public Host setAddress(String address) {
        this.address = address;
        return this;
    }

    /**
     * Sets the additional addresses associated with this host.
     *
     * @param additionalAddresses list of additional addresses for the Host
     * @return this object
     */
    public Host setAdditionalAddresses(List<String> additionalAddresses) {
        // Stores the caller's list itself, and null is allowed; the getter replaces null with an
        // empty list.
        this.additionalAddresses = additionalAddresses;
        return this;
    }

    /**
     * Sets the credentialRef for this host.
     *
     * @param credentialRef set the credential name
     * @return this object
     */
    public Host setCredentialRef(String credentialRef) {
        this.credentialRef = credentialRef;
        return this;
    }

    /**
     * Gets the directory configuration for this Host.
     *
     * @return directory for this Host
     */
    public Directory getDirectory() {
        return directory;
    }

    /**
     * Sets the directory configuration for this Host.
     *
     * @param directory
     * @return this object
     */
    public Host setDirectory(Directory directory) {
        this.directory = directory;
        return this;
    }

    /**
     * Sets the id for this host.
     *
     * @param id
     * @return this object
     */
    @Override
    public Host setId(String id) {
        this.id = id;
        return this;
    }

    /**
     * Sets the mappedOracleHomes for this host from the provided list.
     * This method sets the list to the same one provided.
     *
     * @param mappedOracleHomes
     * @return this object
     *
     */
    public Host setMappedOracleHomes(List<MappedOracleHome> mappedOracleHomes) {
        // Stores the caller's list; later changes made through either reference are shared.
        this.mappedOracleHomes = mappedOracleHomes;
        return this;
    }

    /**
     * Sets the mappedWebTiers for this host from the provided list.
     * This method sets the list to the same one provided.
     *
     * @param mappedWebTiers
     * @return this object
     *
     */
    public Host setMappedWebTiers(List<MappedWebTier> mappedWebTiers) {
        this.mappedWebTiers = mappedWebTiers;
        return this;
    }

    /**
    * Returns the lcm link listen port specified in the host, or return the default port 
    * if not specified
    * @return - lcm listen port 
    */
    public String getLcmListenPort() {
        // A null port falls back to the default 12222. An empty string is returned as it is.
        if (this.lcmListenPort == null) {
            return DEFAULT_LCM_LISTEN_PORT;
        } else {
            return this.lcmListenPort;
        }
    }

    /**
     * Setting null restores the default port on the next read.
     */
    public Host setLcmListenPort(String lcmListenPort) {
        this.lcmListenPort = lcmListenPort;
        return this;
    }

    /**
     * Variables are looked up only through the parent topology; with no parent set, the lookup
     * gets a null container.
     */
    @Override
    public String getVariableValue(String variableName) {
        return Substitute.getVariableValue(variableName, null, this.parentContainer);
    }

    /**
     * Resolution goes back through getVariableValue, so a host without a parent cannot resolve
     * topology variables.
     */
    @Override
    public String substitute(String inString) {
        return Substitute.resolve(this, inString);
    }

    public String toXmlCompactString() {
        return ReaderWriterFactory.getReaderWriter(Host.class).objectToCompactXmlString(this);
    }

    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(Host.class).objectToXmlString(this);
    }

    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(Host.class).objectToCompactJsonString(this);
    }

    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(Host.class).objectToJsonString(this);
    }

    public String toCompactString() {
        return toXmlCompactString();
    }

    @Override
    public String toString() {
        return toXmlString();
    }
}
