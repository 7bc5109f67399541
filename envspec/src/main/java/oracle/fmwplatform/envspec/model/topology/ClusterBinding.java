package oracle.fmwplatform.envspec.model.topology;

import com.fasterxml.jackson.annotation.JsonBackReference;
import com.fasterxml.jackson.annotation.JsonManagedReference;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.common.Substitute;
import oracle.fmwplatform.envspec.common.Tunable;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.internal.StringUtils;
import oracle.fmwplatform.envspec.internal.ValidationUtils;
import oracle.fmwplatform.envspec.lookup.data.AliasCategory;
import oracle.fmwplatform.envspec.model.domain.Cluster;
import oracle.fmwplatform.envspec.model.tuning.TuningParameters;
import oracle.fmwplatform.envspec.validation.annotations.ValidateReference;
import oracle.fmwplatform.envspec.validation.annotations.ValidateVariableText;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * Cluster deployment information that maps a {@link Cluster} reference for output configuration
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ClusterBinding implements Tunable<Domain> {
    /**
     * Ref to logger
     */
    private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();

    /**
     * Reserved token cluster
     * This is used when the names need to be composed some like
     * <DOMAIN_NAME>_<CLUSTR_NAME>_ADMIN_SERVER
     * This token will be replaced by the name in <code>ClusterBinding</code>
     */
    public static final String RESERVED_TOKEN_CLUSTER = "CLUSTER";

    /**
     * cluster ref
     */
    @ValidateReference(allowNull = false, pattern = "^(?!^_cloned$)[^.=*?%/]*$", referenceType = ValidateReference.ReferenceType.ClusterReference)
    private String clusterRef;

    /**
     * The name that can override the Cluster name
     */
    @ValidateVariableText(pattern = "^(?!^_cloned$)[^.=*?%/]*$")
    private String name;

    /**
     * Tuning parameters for the ClusterBinding
     */
    @JsonManagedReference("parent")
    private TuningParameters tuningParameters;


    /**
     * The container, aka parent, for this resource binding.
     */
    private transient Domain parentContainer;

    /**
     * Add a setting.
     *
     * @param alias the alias.
     * @param value the setting value.
     * @return true if added; otherwise, false.
     */
    @Override
    public boolean addSetting(String alias, String value) {
        // Tuning parameters are created lazily, and setTuningParameters is used so their parent
        // points back to this binding.
        if (this.tuningParameters == null) {
            this.setTuningParameters(new TuningParameters());
        }

        return this.tuningParameters.addSetting(alias, value);
    }


    /**
     * Get the target cluster reference id
     *
     * @return the target cluster reference id
     */
    public String getClusterRef() {
        return clusterRef;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Domain getParent() {
        return parentContainer;
    }

    @Override
    public Map<String, String> getReservedKeywords() {
        // Puts CLUSTER first and then the parent's keywords, so a CLUSTER key from the domain
        // would overwrite this binding's name. CLUSTER maps to the override name, which may be
        // null.
        Map<String, String> reservedKeywords = new HashMap<String, String>();

        // add the cluster keyword, then the keywords from the parents
        reservedKeywords.put(RESERVED_TOKEN_CLUSTER, name);

        if (this.getParent() != null) {
            reservedKeywords.putAll(this.getParent().getReservedKeywords());
        }

        return reservedKeywords;
    }

    /**
     * Get the server bindings that are members of the cluster.
     *
     * @return the list of server bindings.
     */
    public List<ServerBinding> getMembers() throws FMWEnvSpecException {
        // Throws NullPointerException when no parent domain is set. Otherwise it returns an empty
        // list, never null, when the cluster or its member list is missing.
        List<ServerBinding> members = null;

        // We only need to lookup the referenced cluster to find the list of members
        Domain parent = this.getParent();
        // The cluster ref may contain variables, so it is resolved before the domain lookup.
        Cluster cluster = parent.getClusterById(substitute(this.getClusterRef()));

        if (cluster != null) {
            List<String> serverRefsInCluster = cluster.getMembers();

            if (ValidationUtils.isNullOrEmpty(serverRefsInCluster) == false) {
                // Convert a collection of ServerRef ids to a collection of server bindings.
                members = parent.getServerBindingsForServerIDs(serverRefsInCluster);
            }
        }

        return null == members ? Collections.emptyList() : members;
    }

    /**
     * get tuning parameters for the ClusterBinding
     *
     * @return the tuning parameters for this ClusterBinding
     */
    @Override
    public TuningParameters getTuningParameters() {
        return this.tuningParameters;
    }

    /**
     * set all tuning parameters for the ClusterBinding
     *
     * @param tuningParameters the tuning parameters for the ClusterBinding
     * @return ClusterBinding itself in order to support function chaining.
     */
    @Override
    public ClusterBinding setTuningParameters(TuningParameters tuningParameters) {
        // Sets the back reference before storing, so the parameters resolve variables through this
        // binding; null clears them.
        if (tuningParameters != null) {
            tuningParameters.setParent(this);
        }

        this.tuningParameters = tuningParameters;
        return this;
    }

    /**
     * @return alias category for cluster binding
     */
    @Override
    public AliasCategory getAliasCategory() {
        return AliasCategory.Cluster;
    }

    /**
     * Set the cluster ref id
     *
     * @param clusterRef the cluster id
     * @return ClusterBinding itself in order to support function chaining.
     */
    public ClusterBinding setClusterRef(String clusterRef) {
        this.clusterRef = clusterRef;
        return this;
    }

    /**
     * Set the cluster name
     *
     * @param name the name of the cluster
     * @return ClusterBinding itself in order to support function chaining.
     */
    public ClusterBinding setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * @param containerDomain the container
     */
    @JsonBackReference("parent")
    @Override
    public ClusterBinding setParent(Domain containerDomain) {
        this.parentContainer = containerDomain;

        return this;
    }

    /**
     * Determines if the cluster is a dynamic cluster
     *
     * @return true if it is a dynamic cluster
     */
    public boolean isDynamicCluster() {
        // A cluster counts as dynamic when it has a non-empty ServerTemplate setting. A lookup
        // failure is ignored and gives false.
        boolean rtn = false;
        if (this.tuningParameters != null) {
            String serverTemplate;
            try {
                serverTemplate = this.tuningParameters.getSettingValueByAlias("ServerTemplate");
                if (!StringUtils.isEmpty(serverTemplate))
                    rtn = true;
            } catch (FMWEnvSpecException e) {
                ;
            }
        }
        return rtn;
    }

    /**
     * get the value of the variable
     *
     * @param key the variables reserved keyword or custom variable name
     * @return always a non-null string, returns empty string of not found
     */
    @Override
    public String getVariableValue(String key) {
        // The key is resolved against this binding and then against the parent domain; missing
        // keys yield an empty string.
        return Substitute.getVariableValue(key, this, this.parentContainer);
    }

    /**
     * substitute the values
     *
     * @param text the text to substitute the embedded variables
     * @return always a non-null string, returns empty string if input text is null
     */
    @Override
    public String substitute(String text) {
        return Substitute.resolve(this, text);
    }

    /* conversion routines */

    /**
     * Return the compact xml string representation of this object.
     *
     * @return The compact xml string representation of this object.
     */
    public String toXmlCompactString() {
        return ReaderWriterFactory.getReaderWriter(ClusterBinding.class).objectToCompactXmlString(this);
    }

    /**
     * Return the xml string representation of this object.
     *
     * @return The xml string representation of this object.
     */
    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(ClusterBinding.class).objectToXmlString(this);
    }

    /**
     * Return the compact json string representation of this object.
     *
     * @return The compact json string representation of this object.
     */
    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(ClusterBinding.class).objectToCompactJsonString(this);
    }

    /**
     * Return the json string representation of this object.
     *
     * @return The json string representation of this object.
     */
    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(ClusterBinding.class).objectToJsonString(this);
    }

    /**
     * Return the compact string representation of this object.
     *
     * @return The compact string representation of this object.
     */
    public String toCompactString() {
        return toXmlCompactString();
    }

    @Override
    public String toString() {
        return toXmlString();
    }
}
