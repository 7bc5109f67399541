package oracle.fmwplatform.envspec.model.topology;

import com.fasterxml.jackson.annotation.JsonBackReference;
import com.fasterxml.jackson.annotation.JsonManagedReference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.ContainerAware;
import oracle.fmwplatform.envspec.common.EntityWithId;
import oracle.fmwplatform.envspec.common.Substitute;
import oracle.fmwplatform.envspec.common.Tunable;
import oracle.fmwplatform.envspec.lookup.data.AliasCategory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.envspec.model.tuning.TuningParameters;
import oracle.fmwplatform.util.validation.annotations.ValidateText;

/**
 * Class to hold reference and binding information for Server Migration Targets
 */

@XmlAccessorType(XmlAccessType.FIELD)
public class MigratableTargetBinding implements EntityWithId, ContainerAware<Domain>, Tunable<Domain> {

    /**
     * Token under which this binding's substituted name is published by getReservedKeywords, so
     * text resolved against it can refer to the migratable target by this key.
     */
    public static final String RESERVED_TOKEN_MIGRATABLE = "MIGRATABLE";

    @XmlAttribute
    @ValidateText(allowNull = false, pattern = "[^\"]*")
    private String id;

    private String migratableTargetRef;

    private String clusterRef;

    private String destinationServerRef;

    private String hostingServerRef;

    private String name;

    private String userPreferredServerRef;

    @JsonManagedReference("parent")
    private TuningParameters tuningParameters;

    @XmlElementWrapper(name ="constrainedCandidateServers", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @XmlElement(name ="constrainedCandidateServer", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private List<String> constrainedCandidateServers = new ArrayList<>();

    /**
     * Transient so the back pointer is not serialized; it must be restored with setParent after
     * reading, or getReservedKeywords and getVariableValue lose the domain's values.
     */
    private transient Domain parentContainer;

    /**
     * Get the ID reference
     */
    @Override
    public String getId() {
        return id;
    }

    /**
     * Set the ID reference
     */
    @Override
    public MigratableTargetBinding setId(String id) {
        this.id = id;
        return this;
    }

    /**
     * Get the parent of this migratable target binding
     *
     */
    @Override
    public Domain getParent() {
        return parentContainer;
    }

    /**
     * Sets the parent container for this MigratableTargetBinding
     *
     */
    @Override
    @JsonBackReference("parent")
    public MigratableTargetBinding setParent(final Domain domain) {
        this.parentContainer = domain;
        return this;
    }

    /**
     * Get a map of the reserved keywords of this migratable target,
     * combined with the reserved keywords of the parent domain.
     *
     */
    @Override
    public Map<String, String> getReservedKeywords() {
        // A fresh map is built on every call, so callers may change it without affecting this
        // binding.
        final Map<String, String> reservedKeywords = new HashMap<>();
        // The name is itself substituted before it is stored, so a name holding variables yields
        // its resolved text; a null name is stored as whatever substitute returns for null.
        reservedKeywords.put(RESERVED_TOKEN_MIGRATABLE, substitute(getName()));

        // get the reserved keywords from the domain
        if ( getParent() != null) {
            // The domain's keywords are added last, so if the domain also defines the migratable
            // key its value wins over this binding's name.
            reservedKeywords.putAll(getParent().getReservedKeywords());
        }
        return reservedKeywords;
    }

    /**
     * Cluster to target.
     */
    public String getClusterRef() {
        return clusterRef;
    }

    /**
     * Set the cluster reference
     */
    @DiscoveryAlias(AliasName.MigratableTarget_Cluster)
    public MigratableTargetBinding setClusterRef(final String clusterRef) {
        this.clusterRef = clusterRef;
        return this;
    }

    /**
     * Get the Migratable Target reference
     * @return the migratable target name
     */
    public String getMigratableTargetRef() {
        return migratableTargetRef;
    }

    public MigratableTargetBinding setMigratableTargetRef(final String migratableTargetRef) {
        this.migratableTargetRef = migratableTargetRef;
        return this;
    }

    public String getDestinationServerRef() {
        return destinationServerRef;
    }

    /**
     * Sets the destination server reference
     */
    @DiscoveryAlias(AliasName.MigratableTarget_DestinationServer)
    public MigratableTargetBinding setDestinationServerRef(final String destinationServerRef) {
        this.destinationServerRef = destinationServerRef;
        return this;
    }

    public String getHostingServerRef() {
        return hostingServerRef;
    }

    /**
     * Sets the hosting server reference
     */
    @DiscoveryAlias(AliasName.MigratableTarget_HostingServer)
    public MigratableTargetBinding setHostingServerRef(final String hostingServerRef) {
        this.hostingServerRef = hostingServerRef;
        return this;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Sets the name
     *
     * @return the migratable target binding
     */
    @DiscoveryAlias(AliasName.MigratableTarget_Name)
    public MigratableTargetBinding setName(final String name) {
        this.name = name;
        return this;
    }

    public String getUserPreferredServerRef() {
        return userPreferredServerRef;
    }

    /**
     * Sets the user preferred server reference
     */
    @DiscoveryAlias(AliasName.MigratableTarget_UserPreferredServer)
    public MigratableTargetBinding setUserPreferredServerRef(final String userPreferredServerRef) {
        this.userPreferredServerRef = userPreferredServerRef;
        return this;
    }

    public List<String> getConstrainedCandidateServers() {
        return constrainedCandidateServers;
    }

    /**
     * sets the constrained candidate servers references
     */
    @DiscoveryAlias(AliasName.MigratableTarget_ConstrainedCandidateServers)
    public MigratableTargetBinding setConstrainedCandidateServers(final List<String> serverRefs) {
        // The list object is kept and refilled rather than replaced, so the field never becomes
        // null and the JAXB wrapper always has a list; passing null leaves it empty. Later changes
        // to the caller's list are not seen here.
        this.constrainedCandidateServers.clear();
        if (serverRefs != null) {
            this.constrainedCandidateServers.addAll(serverRefs);
        }
        return this;
    }

    @Override
    public TuningParameters getTuningParameters() {
        return tuningParameters;
    }

    /**
     * Sets the Tuning Parameters for this MigratableTargetBinding
     */
    @Override
    public MigratableTargetBinding setTuningParameters(final TuningParameters tuningParameters) {
        // The back link is set before the field so the tuning parameters can reach this binding as
        // their parent; null clears the parameters without touching any old instance.
        if (tuningParameters != null) {
            tuningParameters.setParent(this);
        }
        this.tuningParameters = tuningParameters;
        return this;
    }

    /**
     * Gets the alias category for migratable target
     */
    @Override
    public AliasCategory getAliasCategory() {
        return AliasCategory.MigratableTarget;
    }

    /**
     * Adds a setting, creating the tuning parameters if needed
     */
    @Override
    public boolean addSetting(final String propertyName, final String value) {
        // Tuning parameters are created lazily on the first setting, through the setter so the
        // parent link is set too.
        if (tuningParameters == null) {
            setTuningParameters(new TuningParameters());
        }
        return tuningParameters.addSetting(propertyName, value);
    }

    /**
     * Get the value of a variable for this binding and its parent domain
     */
    @Override
    public String getVariableValue(final String key) {
        // Variables are looked up on this binding and then on the parent domain, which may be null
        // before setParent is called.
        return Substitute.getVariableValue(key, this, parentContainer);
    }

    /**
     * Method to substitute variables in text
     * @return the substituted text
     */
    @Override
    public String substitute(final String text) {
        return Substitute.resolve(this, text);    }

    public String toXmlCompactString() {
        return ReaderWriterFactory.getReaderWriter(MigratableTargetBinding.class).objectToCompactXmlString(this);
    }

    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(MigratableTargetBinding.class).objectToXmlString(this);
    }

    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(MigratableTargetBinding.class).objectToCompactJsonString(this);
    }

    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(MigratableTargetBinding.class).objectToJsonString(this);
    }

    /**
     * The compact form is the compact XML form.
     */
    public String toCompactString() {
        return toXmlCompactString();
    }

    /**
     * toString produces the full XML document, so it is costly and depends on the reader writer
     * for this class.
     */
    @Override
    public String toString() {
        return toXmlString();
    }

}
