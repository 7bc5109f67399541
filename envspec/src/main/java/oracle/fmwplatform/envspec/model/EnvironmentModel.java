package oracle.fmwplatform.envspec.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.fmwplatform.credentials.credential.Credential;
import oracle.fmwplatform.credentials.credential.Credentials;
import oracle.fmwplatform.credentials.credential.UsernamePasswordCredential;
import oracle.fmwplatform.envspec.common.EntityWithId;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.common.EnvironmentSpecification;
import oracle.fmwplatform.envspec.environment.AnnotationHelper;
import oracle.fmwplatform.envspec.environment.topology.EnvironmentUtils;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.internal.StringUtils;
import oracle.fmwplatform.envspec.internal.ValidationUtils;
import oracle.fmwplatform.envspec.lookup.AliasDataType;
import oracle.fmwplatform.envspec.lookup.AliasEntry;
import oracle.fmwplatform.envspec.lookup.AliasWLSTValues;
import oracle.fmwplatform.envspec.model.blueprint.Application;
import oracle.fmwplatform.envspec.model.blueprint.Blueprint;
import oracle.fmwplatform.envspec.model.blueprint.Library;
import oracle.fmwplatform.envspec.model.blueprint.ShutdownClass;
import oracle.fmwplatform.envspec.model.blueprint.StartupClass;
import oracle.fmwplatform.envspec.model.blueprint.Template;
import oracle.fmwplatform.envspec.model.domain.Cluster;
import oracle.fmwplatform.envspec.model.domain.Server;
import oracle.fmwplatform.envspec.model.domain.Target;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;
import oracle.fmwplatform.envspec.model.topology.ClusterBinding;
import oracle.fmwplatform.envspec.model.topology.DataSourceBinding;
import oracle.fmwplatform.envspec.model.topology.Database;
import oracle.fmwplatform.envspec.model.topology.Domain;
import oracle.fmwplatform.envspec.model.topology.Host;
import oracle.fmwplatform.envspec.model.topology.MappedDomain;
import oracle.fmwplatform.envspec.model.topology.MappedOracleHome;
import oracle.fmwplatform.envspec.model.topology.MappedServer;
import oracle.fmwplatform.envspec.model.topology.MappedSystemComponent;
import oracle.fmwplatform.envspec.model.topology.NoNullArrayList;
import oracle.fmwplatform.envspec.model.topology.NodeManager;
import oracle.fmwplatform.envspec.model.topology.OracleHome;
import oracle.fmwplatform.envspec.model.topology.ServerBinding;
import oracle.fmwplatform.envspec.model.topology.Service;
import oracle.fmwplatform.envspec.model.topology.SystemComponent;
import oracle.fmwplatform.envspec.model.topology.Topology;
import oracle.fmwplatform.envspec.model.topology.WebTier;
import oracle.fmwplatform.envspec.model.topology.WebTierBinding;
import oracle.fmwplatform.envspec.resources.EnvSpecResourceBundle;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.util.validation.Validate;
import oracle.fmwplatform.util.validation.ValidationMessage;

/**
 * A class representing environment specification.
 */
public class EnvironmentModel implements EnvironmentSpecification {
    private final static PlatformLogger LOGGER = EnvSpecLoggerFactory.getDefaultLogger();
    private Topology topology;
    private Credentials credentials;

    /**
     * Private so that the factory method is the only way to pass topology and credentials
     * together.
     */
    private EnvironmentModel(Topology topology, Credentials credentials) {
        this.topology = topology;
        this.credentials = credentials;
    }


    public static EnvironmentModel createEnvironmentModel(Topology topology, Credentials credentials) {
        return new EnvironmentModel(topology, credentials);
    }

    /**
     * Leaves both topology and credentials null. The collection getters then return empty lists,
     * and credential-typed settings cannot be resolved until setCredentials is called.
     */
    public EnvironmentModel() {
    }


    /**
     * Strict conversion of a raw setting to the Java form for its WLST attribute type. Any value
     * that cannot be converted or resolved throws FMWEnvSpecException instead of being skipped.
     */
    private Object convertSettingValueToType(String currentValue, String alias, AliasWLSTValues.WLSTAttributeTypes type)
                                     throws FMWEnvSpecException {
        LOGGER.entering();

        // Null or empty input is returned unchanged, before any type check. A blank credential
        // reference therefore never reaches the credential lookup and raises no error.
        if (ValidationUtils.isNullOrEmpty(currentValue)) {
            return currentValue;
        }
        // The trim happens before the switch, so credential aliases are looked up without
        // surrounding whitespace. Types with no case below return this trimmed String.
        currentValue = currentValue.trim();
        Object returnValue = currentValue;

        // convert alias values
        LOGGER.trace("type = " + type.name());
        switch (type) {
            case INTEGER:
                try {
                    // The value has already been trimmed, so " 42 " becomes the Integer 42. A
                    // value outside the int range, such as 2147483648, or a decimal such as 1.5,
                    // raises NumberFormatException and is reported as FMWPLATFRM-08023.
                    returnValue = Integer.parseInt(currentValue);
                } catch (NumberFormatException nfe) {
                    FMWEnvSpecException exception =
                        new FMWEnvSpecException("FMWPLATFRM-08023", alias, currentValue, type.toString());
                    LOGGER.throwing(exception);
                    throw exception;
                }


                break;
            case BOOLEAN:
                if (currentValue.equalsIgnoreCase("true") || currentValue.equalsIgnoreCase("false")) {
                    // The result is the String "true" or "false", not a Boolean, with the case
                    // normalised (TRUE becomes "true"). Only those two words are accepted; yes, 1
                    // and similar values raise FMWPLATFRM-08023.
                    returnValue = Boolean.valueOf(currentValue).toString();
                } else {
                    FMWEnvSpecException exception =
                        new FMWEnvSpecException("FMWPLATFRM-08023", alias, currentValue, type.toString());
                    LOGGER.throwing(exception);
                    throw exception;
                }
                break;


            case LIST_OF_STRINGS:
                List<String> returnList = new ArrayList<String>();
                // split on commas that are not inside double quotes
                String[] tokens = currentValue.split(",(?=([^\"]*\"[^\"]*\")*[^\"]*$)");
                for (String nextToken : tokens) {
                    // Removes at most one leading and one trailing quote after trimming, so "b,c"
                    // becomes b,c. Tokens that end up empty are dropped, so a,,b yields [a, b] and
                    // a value of only commas yields an empty list.
                    nextToken = nextToken.trim().replaceAll("^\"|\"$", "");
                    if (!ValidationUtils.isNullOrEmpty(nextToken)) {
                        returnList.add(nextToken);
                    }
                }
                returnValue = returnList;
                break;
            // A CREDENTIAL_ID setting resolves to the username of the referenced credential. It
            // requires both a credentials store and a UsernamePasswordCredential; any other
            // credential kind is rejected with FMWPLATFRM-08026.
            case CREDENTIAL_ID:
                if (credentials != null) {
                    Credential credential = credentials.getCredential(currentValue);
                    if (credential == null) {
                        FMWEnvSpecException exception =
                            new FMWEnvSpecException("FMWPLATFRM-08027", alias, currentValue,
                                                    AliasWLSTValues.WLSTAttributeTypes.CREDENTIAL_ID);
                        LOGGER.throwing(exception);
                        throw exception;
                    } else if (credential instanceof UsernamePasswordCredential) {
                        returnValue = ((UsernamePasswordCredential) credential).getUsername();
                    } else {
                        FMWEnvSpecException exception = new FMWEnvSpecException("FMWPLATFRM-08026", alias, currentValue);
                        LOGGER.throwing(exception);
                        throw exception;
                    }
                } else {
                    FMWEnvSpecException exception =
                        new FMWEnvSpecException("FMWPLATFRM-08028", alias,
                                                AliasWLSTValues.WLSTAttributeTypes.CREDENTIAL_ID);
                    LOGGER.throwing(exception);
                    throw exception;
                }
                break;
            // A CREDENTIAL_SECRET setting resolves to the password of any credential kind,
            // returned as getPassword gives it with no conversion. The missing-credential error is
            // built with the CREDENTIAL_ID type.
            case CREDENTIAL_SECRET:
                if (credentials != null) {
                    Credential credential = credentials.getCredential(currentValue);
                    if (credential == null) {
                        FMWEnvSpecException exception =
                            new FMWEnvSpecException("FMWPLATFRM-08027", alias, currentValue,
                                                    AliasWLSTValues.WLSTAttributeTypes.CREDENTIAL_ID);
                        LOGGER.throwing(exception);
                        throw exception;
                    } else {
                        returnValue = credential.getPassword();
                    }
                } else {
                    FMWEnvSpecException exception =
                        new FMWEnvSpecException("FMWPLATFRM-08028", alias, currentValue,
                                                AliasWLSTValues.WLSTAttributeTypes.CREDENTIAL_ID);
                    LOGGER.throwing(exception);
                    throw exception;
                }
                break;
        }
        LOGGER.exiting(returnValue);
        return returnValue;
    }

    /**
     * Gets the Base Template in a specified domain.
     *
     * @param domainId the ID of the domain
     *
     * @return the Base template, if domain has one. If not --> null
     * @throws FMWEnvSpecException Generic exception for FMW Environment Specification
     */
    public Template getBaseTemplateForDomain(String domainId) throws FMWEnvSpecException {
        LOGGER.entering();
        LOGGER.trace("domainId = " + domainId);
        Domain d = getDomainById(domainId);

        if (d != null) {
            List<Template> allTemplatesInDomain = d.getEffectiveTemplates();
            for (Template t : allTemplatesInDomain) {
                // Returns the first BASE template in effective-template order; any further BASE
                // templates are ignored.
                if (Template.TemplateType.BASE.equals(t.getTemplateType())) {
                    LOGGER.exiting(t);
                    return t;
                }
            }

        }
        LOGGER.exiting(null);
        return null;
    }


    /**
     * Get the clusterBinding with the specified name
     * 
     * @param clusterBindingName
     * @param domain
     * @return the clusterBinding or null if a domain is not specified, a clusterBindingName is no specified, or no
     *         domain is found with the specified ID
     */
    public ClusterBinding getClusterBindingByNameForDomain(String clusterBindingName, Domain domain) {
        LOGGER.entering();
        LOGGER.trace("clusterbindingName = " + clusterBindingName);
        // Returns null when the domain has no cluster bindings, as well as for a null domain or a
        // blank name.
        if ((domain != null) && (!ValidationUtils.isNullOrEmpty(domain.getClusterBindings())) &&
            (!ValidationUtils.isNullOrEmpty(clusterBindingName))) {

            String domainId = domain.getId();
            LOGGER.trace("domainId = " + domainId);
            List<ClusterBinding> clusterBindings = domain.getClusterBindings();
            for (ClusterBinding cb : clusterBindings) {

                if (cb != null) {
                    // Binding names are compared after substitution. A caller passing the raw,
                    // unsubstituted name will not find the binding.
                    if (clusterBindingName.equals(cb.substitute(cb.getName()))) {
                        LOGGER.exiting(cb);
                        return cb;
                    }
                }
            }
        }
        LOGGER.exiting(null);
        return null;
    }


    /**
     * Get the cluster binding with the specified name for a given domain
     * 
     * @param clusterBindingName
     * @param domainId
     * @return the clusterBinding or null if a domainId is not specified, a clusterBindingName is no specified, or no
     *         domain is found with the specified ID
     */
    public ClusterBinding getClusterBindingByNameForDomain(String clusterBindingName, String domainId) {
        Domain d = getDomainById(domainId);
        return getClusterBindingByNameForDomain(clusterBindingName, d);
    }


    /**
     * Get all of the cluster bindings in a given domain
     * 
     * @param domain
     * @return the list of cluster bindings in the specified domain or an empty list
     */
    public List<ClusterBinding> getClusterBindingsForDomain(Domain domain) {
        // With a domain, the domain's own binding list is returned rather than a copy made here.
        return domain == null ? new NoNullArrayList<ClusterBinding>() : domain.getClusterBindings();

    }


    /**
     * Get all of the cluster bindings in a given domain
     * 
     * @param domainId
     * @return the list of cluster bindings in the specified domain or an empty list
     */
    public List<ClusterBinding> getClusterBindingsForDomain(String domainId) {
        Domain domain = getDomainById(domainId);
        return getClusterBindingsForDomain(domain);
    }


    /**
     * Helper method for getting the list of cluster ids for a list of clusters
     * 
     * @param clusters
     * @return a list of cluster ids
     */
    private List<String> getClusterIdsForClusters(List<Cluster> clusters) {
        LOGGER.entering();
        if (ValidationUtils.isNullOrEmpty(clusters)) {
            LOGGER.trace("cluster list is null or empty, so return a new NoNullArrayList()");
            LOGGER.exiting();
            return new NoNullArrayList<String>();
        }

        List<String> clusterIds = new ArrayList<String>();
        for (Cluster c : clusters) {
            // Unlike getEntityIds, a null cluster or a blank id is skipped rather than emptying
            // the whole result.
            if ((c != null ? (!ValidationUtils.isNullOrEmpty(c.getId())) : false)) {
                LOGGER.trace("adding cluster id " + c.getId() + " to the list");
                clusterIds.add(c.getId());
            }
        }
        LOGGER.exiting(clusterIds);
        return clusterIds;
    }


    /**
     * Get the list of cluster ids in a given domain
     * 
     * @param domain
     * @return the list of cluster ids in the specified domain or an empty list
     * @throws FMWEnvSpecException Generic exception for FMW Environment Specification
     */
    public List<String> getClusterIdsInDomain(Domain domain) throws FMWEnvSpecException {
        return domain == null ? new NoNullArrayList<String>() : getClusterIdsInDomain(domain.getId());
    }


    /**
     * Get the list of clusterIds in a given domain
     * 
     * @param domainId
     * @return the list of cluster ids in the specified domain or an empty list
     * @throws FMWEnvSpecException Generic exception for FMW Environment Specification
     */
    public List<String> getClusterIdsInDomain(String domainId) throws FMWEnvSpecException {
        List<Cluster> clustersInDomain = getClustersInDomain(domainId);
        return getClusterIdsForClusters(clustersInDomain);
    }


    /**
     * Get the list of clusters in a given domain
     * 
     * @param domain
     * @return the list of clusters in the specified domain or an empty list
     * @throws FMWEnvSpecException Generic exception for FMW Environment Specification
     */
    public List<Cluster> getClustersInDomain(Domain domain) throws FMWEnvSpecException {
        return domain == null ? new NoNullArrayList<Cluster>() : domain.getEffectiveClusters();
    }


    /**
     * Get the list of clusters in a given domain
     * 
     * @param domainId
     * @return the list of clusters in the specified domain or an empty list
     * @throws FMWEnvSpecException Generic exception for FMW Environment Specification
     */
    public List<Cluster> getClustersInDomain(String domainId) throws FMWEnvSpecException {
        Domain domain = getDomainById(domainId);
        return getClustersInDomain(domain);
    }


    /**
     * Get the credentials used to build the model
     * 
     * @return the credentials, or null if not set
     */
    public Credentials getCredentials() {
        return this.credentials;
    }


    /**
     * Get a credential by its alias
     * 
     * @param alias
     * @return the credential with the specified alias, or null if not set
     */
    public Credential getCredentialByAlias(String alias) {
        // A null alias or a missing credentials store gives null without a lookup.
        return alias == null || credentials == null ? null : credentials.getCredential(alias);
    }


    /**
     * Get the database with the specified id
     * 
     * @param databaseId
     * @return the database
     */
    public Database getDatabaseById(String databaseId) {
        return (Database) getEntityById(getDatabases(), databaseId);

    }


    /**
     * Get the list of ids of databases in the environment spec
     * 
     * @return a list of databaseIds or an empty list
     */
    public List<String> getDatabaseIds() {
        return getEntityIds(getDatabases());
    }

    /**
     * Get the list of databases in the topology
     * 
     * @return the list of databases or an empty list if no topology is set
     */
    public List<Database> getDatabases() {
        return this.topology == null ? new NoNullArrayList<Database>() : this.topology.getDatabases();
    }


    /**
     * Get the list of dataSourceBindings in a given domain
     * 
     * @param domain
     * @return the list of dataSourceBindings in a given domain, or an empty list
     */
    public List<DataSourceBinding> getDataSourceBindingsInDomain(Domain domain) {
        if (domain == null) {
            return new NoNullArrayList<DataSourceBinding>();
        }
        return domain.getDataSourceBindings();
    }


    public List<DataSourceBinding> getDataSourceBindingsInDomain(String domainId) {
        Domain d = getDomainById(domainId);

        return getDataSourceBindingsInDomain(d);
    }


    /**
     * Get the list of dataSourceNames in a given domain
     * 
     * @param domain
     * @return the list of dataSourceNames in the given domain, or an empty list
     */
    public List<String> getDataSourceNamesInDomain(Domain domain) {

        LOGGER.entering();
        // A null domain, such as an unknown id passed through the String overload, gives an
        // empty list.
        if (domain == null) {
            LOGGER.exiting();
            return new NoNullArrayList<String>();
        }
        LOGGER.trace("domain = " + domain.getId());


        List<String> dataSourceNames = new ArrayList<String>();

        List<DataSourceBinding> dataSourceBindings = domain.getDataSourceBindings();
        for (DataSourceBinding b : dataSourceBindings) {

            if ((b != null)) {
                // Bindings without a data source name are skipped. Names are reported after
                // substitution, and duplicates are kept.
                if (!ValidationUtils.isNullOrEmpty(b.getDataSourceName())) {

                    String dsName = b.substitute(b.getDataSourceName());
                    LOGGER.trace("adding " + dsName);
                    dataSourceNames.add(dsName);
                }
            }
        }

        LOGGER.exiting(dataSourceNames);
        return dataSourceNames;

    }


    /**
     * Get the list of dataSourceNames in a given domain
     * 
     * @param domainId
     * @return the list of dataSourceNames in the given domain, or an empty list
     */
    public List<String> getDataSourceNamesInDomain(String domainId) {
        Domain d = getDomainById(domainId);
        return getDataSourceNamesInDomain(d);

    }


    /**
     * Get the dataSource with the specified name in the specified domain.
     * 
     * @param domain The domain in which to search.
     * @param name The data source name for which to search.
     * 
     * @return the dataSource or null if not found
     */
    public DataSourceBinding getDataSourceInDomainForName(Domain domain, String name) {
        DataSourceBinding rtn = null;
        for (DataSourceBinding binding : domain.getDataSourceBindings()) {
            // Both domain and name must be non-null. The name is compared against the substituted
            // data source name, and the first binding that matches is returned.
            if (name.equals(binding.substitute(binding.getDataSourceName()))) {
                rtn = binding;
                break;
            }
        }
        return rtn;
    }


    /**
     * Get the dataSource with the specified name in the specified domain.
     * 
     * @param id The id of the domain in which to search.
     * @param name The data source name for which to search.
     * 
     * @return the dataSource or null if not found
     */

    public DataSourceBinding getDataSourceInDomainForName(String id, String name) {
        Domain d = getDomainById(id);
        return d == null ? null : getDataSourceInDomainForName(d, name);
    }


    /**
     * Get the domain with the specified Id.
     * 
     * @param domainId the Id of the Domain
     * @return the domain with the given Id, or null if not found or if domainId is null or empty
     */
    public Domain getDomainById(String domainId) {
        return (Domain) getEntityById(getDomains(), domainId);
    }


    /**
     * Gets all Domains with the given name.
     * 
     * @param domainName - the name of the domain being searched for
     */
    public List<Domain> getDomainsByName(String domainName) {
        LOGGER.entering();
        List<Domain> domains = new ArrayList<Domain>();
        for (Domain domain : getDomains()) {
            // Domain names are compared after substitution. A domain whose substituted name is
            // null never matches, and several domains may share one name.
            String name = domain.substitute(domain.getName());
            if (name != null && name.equals(domainName)) {
                LOGGER.trace("adding domain " + name + " to list");
                domains.add(domain);
            }
        }
        LOGGER.exiting(domains);
        return domains;
    }


    /**
     * Get the list of domain ids in the environment spec
     * 
     * @return the list of domain ids or an empty list
     */
    public List<String> getDomainIds() {
        return getEntityIds(getDomains());
    }


    /**
     * Get the list of domains in the topology
     * 
     * @return the list of domains or an empty list if no topology is set
     */
    public List<Domain> getDomains() {
        return this.topology == null ? new NoNullArrayList<Domain>() : this.topology.getDomains();
    }


    /**
     * Get all the domains that reside on a given host
     * 
     * @param host
     * @return All the domains on the host
     */
    public List<Domain> getDomainsOnHost(Host host) {
        LOGGER.entering();
        if (host == null) {
            LOGGER.exiting();
            return new NoNullArrayList<Domain>();
        } else {
            List<Domain> domainsOnHost = new ArrayList<Domain>();
            if (!ValidationUtils.isNullOrEmpty(host.getMappedOracleHomes())) {
                for (MappedOracleHome moh : host.getMappedOracleHomes()) {
                    if (moh != null && !ValidationUtils.isNullOrEmpty(moh.getMappedDomains())) {
                        // Domains are added once per mapping without deduplication, so a domain
                        // mapped under two Oracle Homes on this host appears twice.
                        for (MappedDomain md : moh.getMappedDomains()) {
                            if (md != null) {
                                if (md.getDomain() != null) {
                                    LOGGER.trace("adding domain " + md.getId() + " to list");
                                    domainsOnHost.add(md.getDomain());
                                }
                            }
                        }
                    }
                }
            }
            LOGGER.exiting(domainsOnHost);
            return domainsOnHost;
        }
    }


    /**
     * Get all the domains that reside on a given host
     * 
     * @param hostId
     * @return All domains on the host
     */
    public List<Domain> getDomainsOnHost(String hostId) {
        LOGGER.entering();
        // A blank host id returns an empty list before any lookup; an unknown id is passed on as a
        // null host and also yields an empty list.
        if (ValidationUtils.isNullOrEmpty(hostId)) {
            LOGGER.exiting();
            return new NoNullArrayList<Domain>();
        }

        Host host = getHostById(hostId);

        // getDomainsOnHost builds a fresh list on each call, so the list logged here is a separate
        // instance from the one returned.
        LOGGER.exiting(getDomainsOnHost(host));
        return getDomainsOnHost(host);
    }


    /**
     * Get the list of Domains for a given Oracle Home
     * 
     * @param oracleHome
     * @return Domains using the OracleHome, an empty list if OracleHome or OracleHome Id is null
     */
    public List<Domain> getDomainsUsingOracleHome(OracleHome oracleHome) {
        LOGGER.entering();
        if (oracleHome == null) {
            LOGGER.exiting();
            return new NoNullArrayList<Domain>();
        }
        List<Domain> result = getDomainsUsingOracleHome(oracleHome.getId());
        LOGGER.exiting(result);
        return result;
    }


    /**
     * Get the list of Domains for a given Node Manager Id
     * 
     * @param nodeManagerId
     * @return Domains using the Node Manager Id, an empty list if NM Id is null
     */
    public List<Domain> getDomainsForNodeManagerId(String nodeManagerId) {
        return getDomainsForNodeManagerId(nodeManagerId, false);
    }


    /**
     * Get the list of Domains for a given Node Manager Id
     * 
     * @param nodeManagerId
     * @param localOnly indicates whether only 'local' (ie,: this machine) domain(s) should be returned, returns all
     *            domains otherwise.
     * @return Domains using the Node Manager Id, an empty list if NM Id is null
     */
    public List<Domain> getDomainsForNodeManagerId(String nodeManagerId, boolean localOnly) {
        LOGGER.entering();
        if (ValidationUtils.isNullOrEmpty(nodeManagerId)) {
            LOGGER.exiting();
            return new NoNullArrayList<Domain>();
        }
        List<Domain> domainsRefNodeManager = new ArrayList<Domain>();
        // Domain ids already added are tracked so that a domain mapped under several hosts or
        // Oracle Homes is returned once. Duplicates are detected by id, not by object identity,
        // and domains with a null id are skipped.
        Set<String> uniqueDomainIds = new HashSet<String>();
        if (this.topology != null) {
            if (!ValidationUtils.isNullOrEmpty(this.topology.getHosts())) {
                for (Host host : this.topology.getHosts()) {
                    // With localOnly set, a host qualifies if either its additional addresses or
                    // its primary address (after substitution) is recognised as this machine.
                    // Without localOnly every host with mapped Oracle Homes is searched.
                    if (host != null && !ValidationUtils.isNullOrEmpty(host.getMappedOracleHomes()) &&
                        (!localOnly || EnvironmentUtils.checkIfLocalHost(host.getAdditionalAddresses()) ||
                         EnvironmentUtils.checkIfLocalHost(host.substitute(host.getAddress())))) {

                        for (MappedOracleHome moh : host.getMappedOracleHomes()) {
                            if (moh != null && !ValidationUtils.isNullOrEmpty(moh.getMappedDomains())) {
                                for (MappedDomain md : moh.getMappedDomains()) {
                                    // A node manager matches on id only. Its name and host are not
                                    // compared.
                                    if (md != null && md.getNodeManager() != null &&
                                        nodeManagerId.equals(md.getNodeManager().getId()) && md.getDomain() != null &&
                                        md.getDomain().getId() != null &&
                                        !uniqueDomainIds.contains(md.getDomain().getId())) {
                                        LOGGER.trace("adding domain " + md.getId() + " to list");
                                        domainsRefNodeManager.add(md.getDomain());
                                        uniqueDomainIds.add(md.getDomain().getId());
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        LOGGER.exiting(domainsRefNodeManager);
        return domainsRefNodeManager;
    }


    /**
     * Get the list of Domains for a given Oracle Home Id
     * 
     * @param oracleHomeId
     * @return Domains using the OracleHome, an empty list if OracleHome Id is null
     */
    public List<Domain> getDomainsUsingOracleHome(String oracleHomeId) {
        LOGGER.entering();
        if (ValidationUtils.isNullOrEmpty(oracleHomeId)) {
            LOGGER.exiting();
            return new NoNullArrayList<Domain>();
        }
        List<Domain> domainsUsingOracleHome = new ArrayList<Domain>();
        // Deduplicates by domain id because the same domain may be mapped on several hosts that
        // share this Oracle Home.
        Set<String> uniqueDomainIds = new HashSet<String>();
        if (this.topology != null) {
            // Loop through all the hosts
            if (!ValidationUtils.isNullOrEmpty(this.topology.getHosts())) {
                for (Host host : this.topology.getHosts()) {
                    //Loop through all Oracle Homes
                    if (host != null && !ValidationUtils.isNullOrEmpty(host.getMappedOracleHomes())) {
                        for (MappedOracleHome moh : host.getMappedOracleHomes()) {
                            // Find the Mapped OH that uses the OH
                            if (moh != null && moh.getOracleHome() != null &&
                                oracleHomeId.equals(moh.getOracleHome().getId())) {
                                // Then loop through the domains in that mapped OH
                                if (!ValidationUtils.isNullOrEmpty(moh.getMappedDomains())) {
                                    for (MappedDomain md : moh.getMappedDomains()) {
                                        if (md != null && md.getDomain() != null && md.getDomain().getId() != null &&
                                            !uniqueDomainIds.contains(md.getDomain().getId())) {
                                            LOGGER.trace("adding domain " + md.getId() + " to list");
                                            domainsUsingOracleHome.add(md.getDomain());
                                            uniqueDomainIds.add(md.getDomain().getId());
                                        }
                                    }
                                }
                                // Stops at the first mapped Oracle Home on this host that refers
                                // to the requested home. Any later mapping of the same home on the
                                // same host contributes no domains.
                                break;
                            }
                        }
                    }
                }
            }
        }
        LOGGER.exiting(domainsUsingOracleHome);
        return domainsUsingOracleHome;
    }


    /**
     * Helper method for getting the specified entity From a list of entities.
     * 
     * @param entities
     * 
     * @param idToSearch - the Id to search for (cannot be null or empty)
     * @return the entity or null if not found or if Id is null or empty
     */
    private EntityWithId getEntityById(List<? extends EntityWithId> entities, String idToSearch) {
        // Linear scan that returns the first non-null entity whose id equals idToSearch exactly. A
        // null or empty id short-circuits to null. The list itself must not be null; the getters
        // passed in here substitute an empty list when no topology is set.
        LOGGER.entering();

        if (ValidationUtils.isNullOrEmpty(idToSearch)) {
            LOGGER.exiting(null);
            return null;
        }
        // Duplicate ids are not detected; the earliest entry in list order wins.
        for (EntityWithId h : entities) {
            if (h != null) {
                if (idToSearch.equals(h.getId())) {
                    LOGGER.exiting(h);
                    return h;
                }
            }
        }
        LOGGER.exiting(null);
        return null;
    }


    /**
     * Get the list of ids for specified list of entities
     * 
     * @param entities
     * 
     * @return a list of Ids, or an empty list if the entity list is null or empty or if any entity is null or has
     *         no Id
     */
    private List<String> getEntityIds(List<? extends EntityWithId> entities) {
        // All-or-nothing rule: a single null entity or entity with a blank id makes the whole
        // result an empty list, not a partial one. Three hosts with ids h1, null and h3 therefore
        // give an empty list.
        LOGGER.entering();

        if (ValidationUtils.isNullOrEmpty(entities)) {
            LOGGER.exiting();
            return new NoNullArrayList<String>();
        } else {
            List<String> entityIds = new ArrayList<String>();
            for (EntityWithId en : entities) {
                if (en != null && !ValidationUtils.isNullOrEmpty(en.getId())) {
                    LOGGER.trace("adding entity " + en.getId() + " to list");
                    entityIds.add(en.getId());
                } else {
                    LOGGER.exiting();
                    return new NoNullArrayList<String>();
                }
            }
            // An empty result is the immutable Collections.emptyList, while a non-empty one is a
            // mutable ArrayList. Callers must not add to the returned list without checking.
            List<String> result = entityIds.isEmpty() ? Collections.<String>emptyList() : entityIds;
            LOGGER.exiting(result);
            return result;
        }
    }


    /**
     * Gets the Extension Templates in a specified domain.
     *
     * @param domainId the ID of the domain
     *
     * @return list of Extension Templates in the specified domain. An empty list if domain is not found
     * @throws FMWEnvSpecException Generic exception for FMW Environment Specification
     */
    public List<Template> getExtensionTemplatesForDomain(String domainId) throws FMWEnvSpecException {
        LOGGER.entering();
        Domain d = getDomainById(domainId);
        // If this domain doesn't exist, return an empty List.
        List<Template> extensionTemplates = new ArrayList<Template>();

        if (d != null) {
            List<Template> allTemplatesInDomain = d.getEffectiveTemplates();
            for (Template t : allTemplatesInDomain) {
                // Keeps the effective-template order. An empty result is the immutable empty list.
                if (Template.TemplateType.EXTENSION.equals(t.getTemplateType())) {
                    LOGGER.trace("adding template " + t.getName() + " to list");
                    extensionTemplates.add(t);
                }
            }
        }
        List<Template> result = extensionTemplates.isEmpty() ? Collections.<Template>emptyList() : extensionTemplates;
        LOGGER.exiting(result);
        return result;
    }


    /**
     * Get the host with the specified id
     * 
     * @param hostId
     * @return the Host with the specified Id or null if there is not Id specified, not Host is found with the host Id,
     *         or if no topology is set
     */
    public Host getHostById(String hostId) {
        return (Host) getEntityById(getHosts(), hostId);
    }


    /**
     * Gets the host for the given node manager Id
     * 
     * @param nodeManagerId
     * 
     * @return the Host that the given Node Manager Id runs on or null if there is not Id specified, no Node Manager is
     *         found, or no topology is present in the environment spec
     */
    public Host getHostForNodeManager(String nodeManagerId) {
        LOGGER.entering();
        if (ValidationUtils.isNullOrEmpty(nodeManagerId)) {
            LOGGER.exiting(null);
            return null;
        }

        List<Host> hosts = getHosts();

        if (!ValidationUtils.isNullOrEmpty(hosts)) {
            // look through all hosts
            for (Host h : hosts) {
                if (h != null && !ValidationUtils.isNullOrEmpty(h.getMappedOracleHomes())) {
                    // look through all Oracle Homes
                    for (MappedOracleHome moh : h.getMappedOracleHomes()) {
                        if (moh != null && !ValidationUtils.isNullOrEmpty(moh.getMappedDomains())) {
                            // look through all mapped domains
                            for (MappedDomain md : moh.getMappedDomains()) {
                                if (md != null && md.getNodeManager() != null) {
                                    // if the mapped NM for the domain is the one we are looking for, return the host
                                    if (md.getNodeManager().getId().equals(nodeManagerId)) {
                                        LOGGER.exiting(h);
                                        return h;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        LOGGER.exiting(null);
        return null;
    }


    public OracleHome getOracleHomeForNodeManager(String nodeManagerId) {
        LOGGER.entering();
        if (ValidationUtils.isNullOrEmpty(nodeManagerId)) {
            LOGGER.exiting(null);
            return null;
        }

        List<Host> hosts = getHosts();

        if (!ValidationUtils.isNullOrEmpty(hosts)) {
            // look through all hosts
            for (Host h : hosts) {
                if (h != null && !ValidationUtils.isNullOrEmpty(h.getMappedOracleHomes())) {
                    // look through all Oracle Homes
                    for (MappedOracleHome moh : h.getMappedOracleHomes()) {
                        if (moh != null && !ValidationUtils.isNullOrEmpty(moh.getMappedDomains())) {
                            // look through all mapped domains
                            for (MappedDomain md : moh.getMappedDomains()) {
                                if (md != null && md.getNodeManager() != null) {
                                    // if this is the NM we are looking for, return the parent mapped oracle home
                                    if (md.getNodeManager().getId().equals(nodeManagerId)) {
                                        OracleHome result = moh.getOracleHome();
                                        LOGGER.exiting(result);
                                        return result;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        LOGGER.exiting(null);
        return null;
    }


    /**
     * Get the list of host Ids in the environment spec
     * 
     * @return the list of host Ids or an empty list
     */
    public List<String> getHostIds() {
        return getEntityIds(getHosts());
    }


    /**
     * Gets a list of the ids of the hosts that are hosting a specified domain
     * 
     * @param domain - the domain for which host Ids will come back
     * @return The list of Host Ids, an empty list if domain is null
     */
    public List<String> getHostIdsHostingDomain(Domain domain) {
        LOGGER.entering();
        if (domain == null) {
            LOGGER.exiting();
            return new NoNullArrayList<String>();
        }
        List<String> result = getHostIdsHostingDomain(domain.getId());
        LOGGER.exiting(result);
        return result;
    }


    /**
     * Gets a list of the ids of the hosts that are hosting a specified domain
     * 
     * @param domainId - the domain Id for which host Ids will come back
     * @return the list of host Ids that host the specified Domain
     */
    public List<String> getHostIdsHostingDomain(String domainId) {
        List<Host> hostsHostingDomain = getHostsHostingDomain(domainId);
        return getEntityIds(hostsHostingDomain);
    }


    public List<String> getHostIdsHostingOracleHome(OracleHome oracleHome) {
        return oracleHome == null ? new NoNullArrayList<String>() : getHostIdsHostingOracleHome(oracleHome.getId());
    }


    public List<String> getHostIdsHostingOracleHome(String oracleHomeId) {
        List<Host> hostsHostingOracleHome = getHostsHostingOracleHome(oracleHomeId);
        return getEntityIds(hostsHostingOracleHome);
    }


    /**
     * Get the list of hosts in the topology
     * 
     * @return the list of hosts or an empty list if no topology is set
     */
    public List<Host> getHosts() {
        return this.topology == null ? new NoNullArrayList<Host>() : this.topology.getHosts();
    }


    /**
     * Get the list of host objects that host a specified domain
     * 
     * @param domain - the domain for which host objects will come back
     * 
     * @return the list of hosts that host the specified domain, an empty list if domain is null
     */
    public List<Host> getHostsHostingDomain(Domain domain) {
        return domain == null ? new NoNullArrayList<Host>() : getHostsHostingDomain(domain.getId());
    }


    /**
     * Get the list of host objects that host a specified domain
     * 
     * @param domainId - the domain Id for which host objects will come back
     * 
     * @return the list of hosts that host the specified domain
     */
    public List<Host> getHostsHostingDomain(String domainId) {
        LOGGER.entering();
        if (ValidationUtils.isNullOrEmpty(domainId)) {
            LOGGER.exiting();
            return new NoNullArrayList<Host>();
        }
        List<Host> hostsHostingDomain = new ArrayList<Host>();
        for (Host host : getHosts()) {
            // Guarantees each host appears at most once, even when the domain is mapped under
            // several of its Oracle Homes.
            boolean addedThisHost = false;
            if (host == null || ValidationUtils.isNullOrEmpty(host.getMappedOracleHomes())) {
                continue;
            }
            for (MappedOracleHome moh : host.getMappedOracleHomes()) {
                if (addedThisHost) {
                    break;
                }
                if (moh == null || ValidationUtils.isNullOrEmpty(moh.getMappedDomains())) {
                    continue;
                }
                for (MappedDomain md : moh.getMappedDomains()) {
                    if ((md != null && md.getDomain() != null && domainId.equals(md.getDomain().getId()))) {
                        LOGGER.trace("adding host " + host.getId() + " to list");
                        hostsHostingDomain.add(host);
                        addedThisHost = true;
                        break;
                    }
                }
            }
        }
        LOGGER.exiting(hostsHostingDomain);
        return hostsHostingDomain;
    }


    /**
     * Get the list of host objects that host a specified Oracle Home
     * 
     * @param oracleHome - the oracle Home for which host objects will come back
     * 
     * @return the list of hosts that host the specified Oracle Home, an empty list if OH is null
     */
    public List<Host> getHostsHostingOracleHome(OracleHome oracleHome) {
        // Returns an immutable empty list for a null home, while a blank id in the String overload
        // returns a NoNullArrayList.
        return oracleHome == null ? Collections.<Host>emptyList() : getHostsHostingOracleHome(oracleHome.getId());
    }


    /**
     * Get the list of host objects that host a specified Oracle Home
     * 
     * @param oracleHomeId - the oracle Home Id for which host objects will come back
     * 
     * @return the list of hosts that host the specified Oracle Home
     */
    public List<Host> getHostsHostingOracleHome(String oracleHomeId) {
        LOGGER.entering();
        if (ValidationUtils.isNullOrEmpty(oracleHomeId)) {
            LOGGER.exiting();
            return new NoNullArrayList<Host>();
        }
        List<Host> hostsHostingOracleHome = new ArrayList<Host>();
        if (this.topology != null) {
            if (!ValidationUtils.isNullOrEmpty(this.topology.getHosts())) {
                for (Host host : this.topology.getHosts()) {
                    if (host != null) {
                        if (!ValidationUtils.isNullOrEmpty(host.getMappedOracleHomes())) {
                            for (MappedOracleHome moh : host.getMappedOracleHomes()) {
                                if (moh != null && moh.getOracleHome() != null) {
                                    if (oracleHomeId.equals(moh.getOracleHome().getId())) {
                                        LOGGER.trace("adding host " + host.getId() + " to list");
                                        hostsHostingOracleHome.add(host);
                                        // One entry per host: later mapped Oracle Homes on the
                                        // same host are not examined once a match is found.
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        LOGGER.exiting(hostsHostingOracleHome);
        return hostsHostingOracleHome;
    }


    /**
     * Gets the host for a given domain and server.
     * 
     * @param domainId - the domain Id
     * @param serverName - the ManagedServer name
     * 
     * @return the host holding the given domain and server identifiers, null if domainId or serverName is null or
     *         empty
     */
    public Host getHostForDomainAndServer(String domainId, String serverName) {
        LOGGER.entering();

        if (ValidationUtils.isNullOrEmpty(domainId) || ValidationUtils.isNullOrEmpty(serverName)) {
            // we don't have everything we need to do this one...
            LOGGER.trace("domainId or serverName is null");
            LOGGER.exiting(null);
            return null;
        }

        LOGGER.trace("domainId = " + domainId);
        LOGGER.trace("serverName = " + serverName);

        Domain domain = getDomainById(domainId);
        if (domain == null) {
            LOGGER.trace("unable to find domain by domainId");
            LOGGER.exiting(null);
            return null;
        }


        // The server name is resolved to an id only to confirm it exists in the domain. The host
        // search below compares substituted binding names instead.
        String serverId = domain.getServerIdForServerName(serverName);

        if (ValidationUtils.isNullOrEmpty(serverId)) {
            LOGGER.trace("unable to find server using serverId");
            LOGGER.exiting(null);
            return null;
        }

        // get the list of hosts
        List<Host> hosts = getHosts();

        for (Host h : hosts) {
            if (h != null && !ValidationUtils.isNullOrEmpty(h.getMappedOracleHomes())) {
                //Loop through all Oracle Homes
                for (MappedOracleHome moh : h.getMappedOracleHomes()) {
                    // Then loop through the domains in that mapped OH
                    if (moh != null && !ValidationUtils.isNullOrEmpty(moh.getMappedDomains())) {
                        for (MappedDomain md : moh.getMappedDomains()) {
                            // if this is the domain we are looking for, iterate over its servers
                            if (md != null && md.getDomain() != null) {

                                Domain dom = md.getDomain();
                                // Mapped domains are matched by domain id, and only their mapped
                                // servers are inspected.
                                if (dom.getId().equals(domainId)) {
                                    // loop through domain's servers
                                    for (MappedServer server : md.getMappedServers()) {
                                        ServerBinding serverBinding = server == null ? null : server.getServerBinding();
                                        // Binding names may contain substitution tokens, so the
                                        // name is resolved before the comparison with serverName.
                                        String serverBindingName = serverBinding == null ? null : serverBinding.substitute(serverBinding.getName());

                                        // is this server the server we are looking for?
                                        if (serverBindingName != null && serverBindingName.equals(serverName)) {
                                            LOGGER.exiting(h);
                                            return h;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

        }
        LOGGER.trace("unable to find host");
        LOGGER.exiting(null);
        return null;
    }

    /**
     * Get the NodeManager with the specified id
     * 
     * @param nodeManagerId
     * @return the NodeManager or null if there is not such Node Manager with the given Id or if no topology is set
     */
    public NodeManager getNodeManagerById(String nodeManagerId) {
        return (NodeManager) getEntityById(getNodeManagers(), nodeManagerId);
    }


    /**
     * Get the list of NodeManagers with the specified name
     * 
     * @param nodeManagerName
     * @return the list of NodeManagers or empty list if there is not such Node Manager with the given name or if no
     *         topology is set
     */
    public List<NodeManager> getNodeManagerByName(String nodeManagerName) {
        LOGGER.entering();
        List<NodeManager> nodeManagers = new ArrayList<NodeManager>();

        for (NodeManager nodeManager : getNodeManagers()) {
            // The substituted name must be non-null, since equals is called on it.
            if (nodeManager.substitute(nodeManager.getName()).equals(nodeManagerName)) {
                LOGGER.trace("adding node manager " + nodeManager.substitute(nodeManager.getName()) + " to list");
                nodeManagers.add(nodeManager);
            }

        }

        LOGGER.exiting(nodeManagers);
        return nodeManagers;
    }


    /**
     * Get the node manager that controls the specified domain/server combination.
     *
     * @param domainId - the domain identifier
     * @param serverName - the ManagedServer name
     * @return the NodeManager for the given identifiers or null if none is found or no domainId or serverName is
     *         provided
     */
    public NodeManager getNodeManagerForDomainAndServer(String domainId, String serverName) {
        LOGGER.entering();

        if (ValidationUtils.isNullOrEmpty(domainId) || ValidationUtils.isNullOrEmpty(serverName)) {
            // we don't have everything we need to do this one...
            LOGGER.trace("domainId or serverName is null or empty");
            LOGGER.exiting(null);
            return null;
        }

        LOGGER.trace("domainId = " + domainId);
        LOGGER.trace("serverName = " + serverName);

        Domain domain = getDomainById(domainId);

        if (domain == null) {
            LOGGER.trace("unable to find domain using domainId");
            LOGGER.exiting(null);
            return null;
        }

        String serverId = domain.getServerIdForServerName(serverName);

        if (ValidationUtils.isNullOrEmpty(serverId)) {
            LOGGER.trace("uable to find server using serverName");
            LOGGER.exiting(null);
            return null;
        }

        // get list of hosts
        List<Host> hosts = getHosts();
        for (Host h : hosts) {
            if (h != null && !ValidationUtils.isNullOrEmpty(h.getMappedOracleHomes())) {
                // check all Oracle Homes
                for (MappedOracleHome moh : h.getMappedOracleHomes()) {
                    if (moh != null && !ValidationUtils.isNullOrEmpty(moh.getMappedDomains())) {
                        // check all domains
                        for (MappedDomain md : moh.getMappedDomains()) {
                            if (md != null && md.getDomain() != null) {
                                // if we found the domain, check if it contains the server
                                if (md.getDomain().getId().equals(domainId)) {
                                    // Membership is checked by the server id resolved from the
                                    // name, not by comparing binding names. The first mapping
                                    // holding that server decides the node manager, which may be
                                    // null.
                                    if (md.getMappedServerByServerID(serverId) != null) {
                                        // we found a matching domain/server, return the nodemanager
                                        NodeManager result = md.getNodeManager();
                                        LOGGER.exiting(result);
                                        return result;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // we couldn't find server/node manager
        LOGGER.exiting(null);
        return null;
    }


    /**
     * Get the list of node manager ids
     * 
     * @return the list of node manager ids or empty list
     */
    public List<String> getNodeManagerIds() {

        return getEntityIds(getNodeManagers());
    }


    /**
     * Get the list of node managers in the topology
     * 
     * @return the list of node managers or an empty list if no topology is set
     */
    public List<NodeManager> getNodeManagers() {
        // Without a topology this returns the immutable empty list, not a NoNullArrayList like
        // most sibling getters.
        return this.topology == null ? Collections.<NodeManager>emptyList() : this.topology.getNodeManagers();
    }


    /**
     * Returns the list of NodeManagers associated with a given domainId
     * 
     * @param domainId - the domain identifier
     * @return list of NodeManagers associated with a given domainId, an empty list if domainId is null or empty
     */

    public List<NodeManager> getNodeManagersForDomain(String domainId) {
        if (ValidationUtils.isNullOrEmpty(domainId)) {
            LOGGER.trace("domainId is null or empty");
            LOGGER.exiting();
            return new NoNullArrayList<NodeManager>();
        }

        LOGGER.trace("domainId = " + domainId);

        List<Host> hosts = getHosts();

        List<NodeManager> nodeManagers = new ArrayList<NodeManager>();

        // loop through hosts
        for (Host h : hosts) {
            if (h != null && !ValidationUtils.isNullOrEmpty(h.getMappedOracleHomes())) {
                // loop through Oracle Homes
                for (MappedOracleHome moh : h.getMappedOracleHomes()) {
                    if (moh != null && !ValidationUtils.isNullOrEmpty(moh.getMappedDomains())) {
                        // loop through mapped domains
                        for (MappedDomain md : moh.getMappedDomains()) {
                            if (md != null && md.getDomain() != null) {
                                if (md.getDomain().getId().equals(domainId)) {
                                    // Not deduplicated: a node manager used by several mappings of
                                    // the same domain appears once per mapping.
                                    if (md.getNodeManager() != null) {
                                        NodeManager nm = md.getNodeManager();
                                        String nmName = nm.substitute(nm.getName());
                                        LOGGER.trace("adding node manager" + nmName + " to list");
                                        nodeManagers.add(nm);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // An empty result is replaced by a NoNullArrayList.
        List<NodeManager> result = nodeManagers.isEmpty() ? new NoNullArrayList<NodeManager>() : nodeManagers;
        LOGGER.exiting(result);
        return result;
    }


    /**
     * Get the OracleHome with the specified Id
     * 
     * @param oracleHomeId
     * @return the OracleHome or null if there is not such OracleHome with the given Id or if no topology is set
     */
    public OracleHome getOracleHomeById(String oracleHomeId) {
        return (OracleHome) getEntityById(getOracleHomes(), oracleHomeId);
    }


    /**
     * Get the list of OracleHomes in the topology
     * 
     * @return the list of OracleHomes or an empty list if no topology is set
     */
    public List<OracleHome> getOracleHomes() {
        return this.topology == null ? new NoNullArrayList<OracleHome>() : this.topology.getOracleHomes();
    }


    /**
     * Gets the list of Server Bindings that are members of a given cluster in a given domain
     * 
     * @param clusterName - the cluster Name
     * @param domainId - the domain id within which to search for the cluster
     * @return the list of server bindings in the given cluster or an empty list
     * @throws FMWEnvSpecException Generic exception for FMW Environment Specification
     */
    public List<ServerBinding> getServerBindingsInClusterForDomain(String clusterName, String domainId)
                                                            throws FMWEnvSpecException {
        LOGGER.entering();
        Domain d = getDomainById(domainId);

        // If this domain cannot be found, or if the cluster is not in the domain then return an empty list --
        // as opposed to returning null

        if (d == null) {
            LOGGER.exiting();
            return new NoNullArrayList<ServerBinding>();
        }
        // The cluster is found through its binding name, not its cluster id, so clusterName must
        // be the substituted binding name.
        ClusterBinding cb = getClusterBindingByNameForDomain(clusterName, domainId);
        if (cb == null) {
            LOGGER.exiting();
            return new NoNullArrayList<ServerBinding>();
        }

        // The binding's cluster reference is substituted before it is looked up as a cluster id in
        // the domain.
        Cluster c = d.getClusterById(cb.substitute(cb.getClusterRef()));
        if (c != null) {
            // Cluster members are server ids, which are turned back into server bindings by the
            // domain.
            List<String> serverRefsInCluster = c.getMembers();
            if (!ValidationUtils.isNullOrEmpty(serverRefsInCluster)) {
                List<ServerBinding> result = d.getServerBindingsForServerIDs(serverRefsInCluster);
                LOGGER.exiting(result);
                return result;
            }
        }
        LOGGER.exiting();
        return new NoNullArrayList<ServerBinding>();
    }


    /**
     * Get all the server bindings that reside on a given host
     * 
     * @param host
     * @return All the server bindings on the host (returns empty list if host is null or no server bindings)
     */
    public List<ServerBinding> getServerBindingsOnHost(Host host) {
        LOGGER.entering();
        if (host == null) {
            LOGGER.exiting();
            return new NoNullArrayList<ServerBinding>();
        } else {
            List<ServerBinding> serverBindingsOnHost = new ArrayList<ServerBinding>();

            if (!ValidationUtils.isNullOrEmpty(host.getMappedOracleHomes())) {
                for (MappedOracleHome moh : host.getMappedOracleHomes()) {
                    if (moh != null && !ValidationUtils.isNullOrEmpty(moh.getMappedDomains())) {
                        for (MappedDomain md : moh.getMappedDomains()) {
                            if (md != null && !ValidationUtils.isNullOrEmpty(md.getMappedServers())) {
                                Domain eachDomain = md.getDomain();
                                if (eachDomain != null) {
                                    // Bindings from every mapped domain on the host are combined.
                                    // A binding mapped more than once appears more than once.
                                    for (MappedServer server : md.getMappedServers()) {
                                        ServerBinding serverBinding = server.getServerBinding();
                                        if (serverBinding != null) {
                                            serverBindingsOnHost.add(serverBinding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }


            LOGGER.exiting(serverBindingsOnHost);
            return serverBindingsOnHost;
        }
    }


    /**
     * Get all the server bindings that reside on a given host
     * 
     * @param hostId
     * @return All the server bindings on the host
     */
    public List<ServerBinding> getServerBindingsOnHost(String hostId) {
        Host host = getHostById(hostId);
        return getServerBindingsOnHost(host);
    }


    /**
     * Get all the servers on the specified Host in the specified Domain
     * 
     * @param hostId The host of interest
     * @param domainId The domain of interest
     * @return The list of server bindings or empty list if domain is null or there are no servers in the domain
     */

    public List<ServerBinding> getServerBindingsOnHostAndDomain(String hostId, String domainId) {
        LOGGER.entering();
        if (ValidationUtils.isNullOrEmpty(domainId)) {
            LOGGER.exiting();
            return new NoNullArrayList<ServerBinding>();
        }

        Host host = getHostById(hostId);
        if (host == null) {
            // no domains on null hosts
            LOGGER.exiting();
            return new NoNullArrayList<ServerBinding>();
        } else {
            List<ServerBinding> serverBindingsOnDomainAndHost = new ArrayList<ServerBinding>();

            if (!ValidationUtils.isNullOrEmpty(host.getMappedOracleHomes())) {
                for (MappedOracleHome moh : host.getMappedOracleHomes()) {
                    if (moh != null && !ValidationUtils.isNullOrEmpty(moh.getMappedDomains())) {
                        for (MappedDomain md : moh.getMappedDomains()) {
                            if (md != null && !ValidationUtils.isNullOrEmpty(md.getMappedServers())) {
                                Domain eachDomain = md.getDomain();
                                if (eachDomain != null) {
                                    // Is this domain the one we want?
                                    if (eachDomain.getId().equals(domainId)) {
                                        for (MappedServer server : md.getMappedServers()) {
                                            ServerBinding serverBinding = server.getServerBinding();
                                            if (serverBinding != null) {
                                                serverBindingsOnDomainAndHost.add(serverBinding);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            LOGGER.exiting(serverBindingsOnDomainAndHost);
            return serverBindingsOnDomainAndHost;
        }
    }


    /**
     * Helper method for getting the list of serverIds for a list of servers
     * 
     * @param servers
     * @return a list of serverIds
     */
    private List<String> getServerIdsForServers(List<Server> servers) {
        LOGGER.entering();
        if (ValidationUtils.isNullOrEmpty(servers)) {
            LOGGER.exiting();
            return new NoNullArrayList<String>();
        }

        List<String> serverIds = new ArrayList<String>();
        for (Server s : servers) {
            // Null servers and blank ids are skipped individually, keeping the ids of the valid
            // entries.
            if (s != null) {
                if (!ValidationUtils.isNullOrEmpty(s.getId())) {
                    LOGGER.trace("adding server " + s.getId() + " to list");
                    serverIds.add(s.getId());
                }
            }
        }
        LOGGER.exiting(serverIds);
        return serverIds;
    }


    /**
     * Get the list of Server Ids in a given domain
     * 
     * @param domain
     * @return the list of Server Ids in the given domain or an empty list
     * @throws FMWEnvSpecException Generic exception for FMW Environment Specification
     */
    public List<String> getServerIdsInDomain(Domain domain) throws FMWEnvSpecException {
        return domain == null ? new NoNullArrayList<String>() : getServerIdsInDomain(domain.getId());
    }


    /**
     * Get the list of Server Ids in a given domain
     * 
     * @param domainId
     * @return the list of Server Ids in the given domain or an empty list
     * @throws FMWEnvSpecException Generic exception for FMW Environment Specification
     */
    public List<String> getServerIdsInDomain(String domainId) throws FMWEnvSpecException {
        List<Server> serversInDomain = getServersInDomain(domainId);


        return getServerIdsForServers(serversInDomain);
    }


    /**
     * Get the list of Servers in a given domain
     * 
     * @param domain
     * @return the list of Servers in the specified domain or an empty list
     * @throws FMWEnvSpecException Generic exception for FMW Environment Specification
     */
    public List<Server> getServersInDomain(Domain domain) throws FMWEnvSpecException {
        return domain == null ? new NoNullArrayList<Server>() : domain.getEffectiveServers();
    }


    /**
     * Get the list of Servers in a given domain
     * 
     * @param domainId
     * @return the list of Servers in the specified domain or an empty list
     * @throws FMWEnvSpecException Generic exception for FMW Environment Specification
     */
    public List<Server> getServersInDomain(String domainId) throws FMWEnvSpecException {
        Domain domain = getDomainById(domainId);
        return getServersInDomain(domain);
    }


    /**
     * Helper method for getting the list of template names for a list of templates
     * 
     * @param templates
     * @return an list of template names
     */
    private List<String> getTemplateNamesForTemplates(List<Template> templates) {
        LOGGER.entering();
        if (ValidationUtils.isNullOrEmpty(templates)) {
            LOGGER.exiting();
            return new NoNullArrayList<String>();
        }

        List<String> templateNames = new ArrayList<String>();
        for (Template t : templates) {
            // Null templates and blank names are skipped. Names are returned raw, without
            // substitution.
            if (t != null) {
                if (!ValidationUtils.isNullOrEmpty(t.getName())) {
                    LOGGER.trace("adding template name " + t.getName() + " to list");
                    templateNames.add(t.getName());
                }
            }
        }
        LOGGER.exiting(templateNames);
        return templateNames;
    }


    /**
     * Get the list of Templates names that can be applied to a given domain
     * 
     * @param domain
     * 
     * @return the list of templates names or empty list if domain is not found
     * @throws FMWEnvSpecException Generic exception for FMW Environment Specification
     */
    public List<String> getTemplateNamesInDomain(Domain domain) throws FMWEnvSpecException {
        return domain == null ? new NoNullArrayList<String>() : getTemplateNamesInDomain(domain.getId());
    }


    /**
     * Get the list of Templates names that can be applied to a given domain
     * 
     * @param domainId
     * 
     * @return the list of templates names or empty list if domain is not found
     * @throws FMWEnvSpecException Generic exception for FMW Environment Specification
     */
    public List<String> getTemplateNamesInDomain(String domainId) throws FMWEnvSpecException {
        List<Template> templates = getTemplatesInDomain(domainId);
        return getTemplateNamesForTemplates(templates);
    }


    /**
     * Get the list of Templates that can be applied to a given domain
     * 
     * @param domain
     * 
     * @return list of Templates in the given domain or an empty list
     * @throws FMWEnvSpecException Generic exception for FMW Environment Specification
     */
    public List<Template> getTemplatesInDomain(Domain domain) throws FMWEnvSpecException {
        return domain == null ? new NoNullArrayList<Template>() : domain.getEffectiveTemplates();
    }


    /**
     * Get the list of Templates that can be applied to a given domain
     * 
     * @param domainId
     * 
     * @return list of Templates in the given domain or an empty list
     * @throws FMWEnvSpecException Generic exception for FMW Environment Specification
     */
    public List<Template> getTemplatesInDomain(String domainId) throws FMWEnvSpecException {
        Domain domain = getDomainById(domainId);
        return getTemplatesInDomain(domain);
    }

    /**
     * Returns the MappedDomain associated with the specified host and domain ids
     * @param hostId The host id
     * @param domainId The domain id.
     * @return The MappedDomain on the specified host that references the specified domain, null if no such mapping
     * exists
     */
    public MappedDomain getMappedDomainForHostAndDomain(String hostId, String domainId) {
        LOGGER.entering();
        MappedDomain mappedDomain = null;
        Host host = getHostById(hostId);
        if (host != null) {
            for (MappedOracleHome nextMappedOracleHome : host.getMappedOracleHomes()) {
                for (MappedDomain nextMappedDomain : nextMappedOracleHome.getMappedDomains()) {
                    if (nextMappedDomain.getDomain().getId().equals(domainId)) {
                        mappedDomain = nextMappedDomain;
                        // The break exits only the inner loop. Later Oracle Homes on the same host
                        // are still scanned, so the last matching mapped domain on the host is
                        // returned. Every mapped Oracle Home, mapped domain and its domain are
                        // dereferenced without null checks.
                        break;
                    }
                }
            }
        }
        LOGGER.exiting(mappedDomain);
        return mappedDomain;
    }


    /**
     * Returns null when no mapping holds the server, and also when domain is null, because no
     * mapped domain with a null domain is compared.
     */
    public OracleHome getOracleHomeForServerInDomain(String serverId, Domain domain) throws FMWEnvSpecException {
        OracleHome rtn = null;
        List<Host> hosts = getHosts();

        for (Host host : hosts) {
            if (host == null) {
                continue;
            }
            for (MappedOracleHome mappedOH : host.getMappedOracleHomes()) {
                if (mappedOH == null) {
                    continue;
                }

                for (MappedDomain mappedDomain : mappedOH.getMappedDomains()) {
                    if (mappedDomain != null) {
                        if (mappedDomain.getDomain() == null) {
                            continue;
                        }
                        // Compares by reference, not by id, so the Domain passed in must be the
                        // instance held in this topology's mappings. An equal but separate Domain
                        // object never matches.
                        if (mappedDomain.getDomain() == domain) {
                            if (mappedDomain.getMappedServerByServerID(serverId) != null) {
                                rtn = mappedOH.getOracleHome();
                                // The break leaves only the mapped-domain loop. Scanning continues
                                // across the remaining Oracle Homes and hosts, so if the server is
                                // mapped more than once, the last match in host order is returned.
                                break;
                            }

                        }
                    }
                }
            }
        }

        return rtn;
    }


    public OracleHome getOracleHomeForAdminServerOfDomain(String domainId) throws FMWEnvSpecException {
        LOGGER.entering();
        Domain domain = getDomainById(domainId);

        // An unknown domain id has no admin server, and so no Oracle home: the result is null.
        String adminServerId = domain == null ? null : domain.getAdminServerId();
        OracleHome result = getOracleHomeForServerInDomain(adminServerId, domain);
        LOGGER.exiting(result);
        return result;
    }

    public OracleHome getOracleHomeForServerInDomain(String serverId, String domainId) throws FMWEnvSpecException {
        return getOracleHomeForServerInDomain(serverId, getDomainById(domainId));
    }


    /**
     * Get the list of OracleHome Ids
     * 
     * @return the list of OracleHome Id or an empty list
     */
    public List<String> getOracleHomeIds() {
        return getEntityIds(getOracleHomes());
    }


    /**
     * Get the list of libraries in a given domain (including those inherited from templates)
     * 
     * @param domain The domain of interest.
     *
     * @return List of all libraries in the domain or an empty list if the domain is not found or has no
     *         libraries.
     * @throws FMWEnvSpecException Generic exception for FMW Environment Specification
     */
    public List<Library> getLibrariesInDomain(Domain domain) throws FMWEnvSpecException {
        // The immutable empty list is returned for a null domain; otherwise the domain's effective
        // libraries, including those inherited from templates, are returned.
        return domain == null ? Collections.<Library>emptyList() : domain.getEffectiveLibraries();
    }


    /**
     * Get the list of libraries in a given domain (including those inherited from templates)
     * 
     * @param domainId The domain of interest.
     *
     * @return List of all libraries in the domain or an empty list if the domain is not found or has no
     *         libraries.
     * @throws FMWEnvSpecException Generic exception for FMW Environment Specification
     */
    public List<Library> getLibrariesInDomain(String domainId) throws FMWEnvSpecException {
        return getLibrariesInDomain(getDomainById(domainId));
    }


    /**
     * Gets the list of applications in a given domain (including those inherited from templates)
     * 
     * @param domain The domain of interest.
     *
     * @return List of all applications in the domain or an empty list if the domain is not found or has no
     *         applications.
     * @throws FMWEnvSpecException Generic exception for FMW Environment Specification
     */
    public List<Application> getApplicationsInDomain(Domain domain) throws FMWEnvSpecException {
        return domain == null ? Collections.<Application>emptyList() : domain.getEffectiveApplications();
    }


    /**
     * Gets the list of applications in a given domain (including those inherited from templates)
     * 
     * @param domainId The domain of interest.
     *
     * @return List of all applications in the domain or an empty list if the domain is not found or has no
     *         applications.
     * @throws FMWEnvSpecException Generic exception for FMW Environment Specification
     */
    public List<Application> getApplicationsInDomain(String domainId) throws FMWEnvSpecException {
        return getApplicationsInDomain(getDomainById(domainId));
    }


    /**
     * Get the list of startup classes in a given domain (including those inherited from templates)
     * 
     * @param domain The domain of interest.
     *
     * @return List of startup classes in the given domain or an empty list if the domain is not found or
     *         has no startup classes.
     * @throws FMWEnvSpecException Generic exception for FMW Environment Specification
     */
    public List<StartupClass> getStartupClassesInDomain(Domain domain) throws FMWEnvSpecException {
        return domain == null ? Collections.<StartupClass>emptyList() : domain.getEffectiveStartupClasses();
    }


    /**
     * Get the list of startup classes in a given domain (including those inherited from templates)
     * 
     * @param domainId The domain of interest.
     *
     * @return List of startup classes in the given domain or an empty list if the domain is not found or
     *         has no startup classes.
     * @throws FMWEnvSpecException Generic exception for FMW Environment Specification
     */
    public List<StartupClass> getStartupClassesInDomain(String domainId) throws FMWEnvSpecException {
        return getStartupClassesInDomain(getDomainById(domainId));
    }


    /**
     * Get the list of shutdown classes in a given domain (including those inherited from templates)
     * 
     * @param domain The domain of interest.
     *
     * @return List of shutdown classes in the given domain or an empty list if the domain is not found or
     *         has no shutdown classes.
     * @throws FMWEnvSpecException Generic exception for FMW Environment Specification
     */
    public List<ShutdownClass> getShutdownClassesInDomain(Domain domain) throws FMWEnvSpecException {
        return domain == null ? Collections.<ShutdownClass>emptyList() : domain.getEffectiveShutdownClasses();
    }


    /**
     * Get the list of shutdown classes in a given domain (including those inherited from templates)
     * 
     * @param domainId The domain of interest.
     *
     * @return List of shutdown classes in the given domain or an empty list if the domain is not found or
     *         has no shutdown classes.
     * @throws FMWEnvSpecException Generic exception for FMW Environment Specification
     */
    public List<ShutdownClass> getShutdownClassesInDomain(String domainId) throws FMWEnvSpecException {
        return getShutdownClassesInDomain(getDomainById(domainId));
    }


    /**
     * Get the targets for the given resource in the specified domain
     *
     * @param domainId The ID of the domain of interest.
     * @param resourceId The ID of the resource
     * @return The target names for the specified resource in the domain or an empty list
     */
    public List<String> getTargetsForDomainResource(String domainId, String resourceId) {
        // Collects the target names of every effective target whose server group, in any effective
        // blueprint, contains the resource.
        LOGGER.entering();

        ArrayList<String> targets = new ArrayList<String>();
        // The set removes names reached through several targets or blueprints. The list built from
        // it therefore has no guaranteed order.
        Set<String> targetSet = new HashSet<String>();

        Domain domain = getDomainById(domainId);
        if (domain != null) {
            try {
                List<Target> effectiveTargets = domain.getEffectiveTargets();
                Set<Blueprint> effectiveBP = domain.getEffectiveBlueprints();
                for (Target t : effectiveTargets) {
                    for (Blueprint bp : effectiveBP) {
                        if (bp.getServerGroup(t.getObjectName()) != null) {
                            if (bp.getServerGroup(t.getObjectName()).hasResource(resourceId)) {
                                targetSet.addAll(t.getTargetNames());
                            }
                        }
                    }
                }
            } catch (FMWEnvSpecException e) {
                e.printStackTrace();
            }
        }

        targets.addAll(targetSet);
        LOGGER.exiting(targets);
        return targets;

    }

    public MappedOracleHome getMappedOracleHomeForHostAndOracleHome(String hostId, String oracleHomeId) {
        LOGGER.entering();
        MappedOracleHome mappedOracleHome = null;
        Host host = getHostById(hostId);

        if (host != null) {
            for (MappedOracleHome nextMappedOracleHome : host.getMappedOracleHomes()) {
                // Returns the first mapped Oracle Home on the host whose home id matches. Every
                // mapping is expected to have an Oracle Home.
                if (nextMappedOracleHome.getOracleHome().getId().equals(oracleHomeId)) {
                    mappedOracleHome = nextMappedOracleHome;
                    break;
                }
            }
        }
        LOGGER.exiting(mappedOracleHome);
        return mappedOracleHome;
    }


    public Topology getTopology() {
        return this.topology;
    }

    /**
     * Sets the credentials
     * 
     * @param credentials
     */
    public void setCredentials(Credentials credentials) {
        this.credentials = credentials;
    }


    public void setTopology(Topology topology) {
        this.topology = topology;
    }

    /**
     * Full-model validation is delegated to EnvironmentModelValidator. The target-specific
     * overload below uses the generic Validate framework instead.
     */
    public List<ValidationMessage> validate() throws FMWEnvSpecException {
        EnvironmentModelValidator validator = new EnvironmentModelValidator();
        return validator.validate(this);
    }

    /**
     * Runs validation for a single model target. The credentials property is registered only when
     * credentials are set, so rules that need it must handle its absence.
     */
    public List<ValidationMessage> validate(ModelTarget target) {
        LOGGER.entering();
        Validate validate = new Validate();
        validate.addProperty("environmentModel", this);
        if (credentials != null) {
            validate.addProperty("credentials", getCredentials());
        }
        List<ValidationMessage> result = validate.validate(target, true);
        LOGGER.exiting(result);
        return result;
    }

    public List<String> getServerGroups(String domainId, String serverName) throws FMWEnvSpecException {
        LOGGER.entering();
        List<String> serverGroups = new ArrayList<String>();

        Domain domain = getDomainById(domainId);

        if (domain != null) {
            LOGGER.trace("domainId = " + domainId);
            // The server is resolved by name to its id because target names refer to server ids.
            // An unknown name yields an empty list.
            String serverId = domain.getServerIdForServerName(serverName);

            if (serverId != null) {
                LOGGER.trace("serverName = " + serverName);
                // A target name is matched either directly against the server's id or, when it
                // names a cluster, through that cluster's membership. The server group is added
                // once per matching target name, so the same group can appear more than once in
                // the result.
                for (Target target : domain.getEffectiveTargets()) {
                    for (String targetName : target.getTargetNames()) {
                        if (targetName.equals(serverId)) {
                            LOGGER.trace("targetName equals serverId, " + target.getObjectName() +
                                         " added to server group list");
                            serverGroups.add(target.getObjectName());
                        } else {
                            // A target name that is not this server's id is looked up as a cluster
                            // id; names that are neither are ignored.
                            Cluster targetCluster = domain.getClusterById(targetName);
                            if (targetCluster != null) {
                                if (targetCluster.getMembers().contains(serverId)) {
                                    LOGGER.trace("target cluster contains serverId, " + target.getObjectName() +
                                                 " added to server group list");
                                    serverGroups.add(target.getObjectName());
                                }
                            }
                        }
                    }
                }
            }
        }

        return serverGroups;
    }

    public List<WebTier> getWebTiers() {
        return topology == null ? new NoNullArrayList<WebTier>() : this.topology.getWebTiers();
    }

    public WebTier getWebTierById(String webTierId) {
        return (WebTier) getEntityById(getWebTiers(), webTierId);
    }


    public List<Service> getServices() {
        return this.topology == null ? Collections.<Service>emptyList() : this.topology.getServices();
    }


    public Service getServiceById(String serviceId) {
        return (Service) getEntityById(getServices(), serviceId);
    }


    public List<WebTier> getWebTiersForDomain(String domainId) {
        LOGGER.entering();

        // The shared immutable empty list is returned for an unknown domain. A found domain always
        // gets a new mutable list, even when it has no web tier bindings.
        List<WebTier> retList = Collections.emptyList();
        Domain domain = getDomainById(domainId);
        if (domain != null) {
            retList = new ArrayList<WebTier>();
            for (WebTierBinding webTierBinding : domain.getWebTierBindings()) {
                if (webTierBinding != null) {
                    if (webTierBinding.getWebTierRef() != null) {
                        LOGGER.trace("adding webTier " + webTierBinding.getWebTierRef().getId() + " to list");
                        retList.add(webTierBinding.getWebTierRef());
                    }
                }
            }
        }
        LOGGER.exiting(retList);
        return retList;
    }


    /**
     * Lenient counterpart of convertSettingValueToType. Problems are logged as warnings and the
     * result is null instead of an exception. Unlike the strict version, the value is not trimmed,
     * and an empty value gives null rather than being echoed back.
     */
    public Object convertSettingValueToAliasType(String value, AliasEntry alias) {
        LOGGER.entering();
        if (StringUtils.isEmpty(value)) {
            return null;
        }

        Object returnValue = null;
        try {
            switch (alias.getType()) {
            case CREDENTIAL_ID:
                if (credentials != null) {
                    Credential credential = credentials.getCredential(value);
                    if (credential == null) {
                        LOGGER.warning(EnvSpecResourceBundle.get("FMWPLATFRM-08027", alias, value,
                                                                 AliasDataType.CREDENTIAL_ID));
                    }
                    // Also reached when the lookup found nothing: instanceof is false for null, so
                    // a missing credential logs both FMWPLATFRM-08027 and FMWPLATFRM-08026 and
                    // returns null.
                    if (credential instanceof UsernamePasswordCredential) {
                        returnValue = ((UsernamePasswordCredential) credential).getUsername();
                    } else {
                        LOGGER.warning(EnvSpecResourceBundle.get("FMWPLATFRM-08026", alias, value));
                    }
                } else {
                    LOGGER.warning(EnvSpecResourceBundle.get("FMWPLATFRM-08028", alias,
                                                             AliasDataType.CREDENTIAL_ID));
                }
                break;
            case CREDENTIAL_SECRET:
                if (credentials != null) {
                    Credential credential = credentials.getCredential(value);
                    if (credential != null) {
                        // The password is wrapped in a new String here, whereas the strict
                        // conversion returns getPassword's result as is.
                        returnValue = new String(credential.getPassword());
                    } else {
                        LOGGER.warning(EnvSpecResourceBundle.get("FMWPLATFRM-08027", alias, value,
                                                                 AliasDataType.CREDENTIAL_SECRET));
                    }
                } else {
                    LOGGER.warning(EnvSpecResourceBundle.get("FMWPLATFRM-08028", alias,
                                                             AliasDataType.CREDENTIAL_SECRET));
                }
                break;
            default:
                // Every other alias type is delegated to AnnotationHelper using the Java type
                // declared for the alias.
                returnValue =
                        AnnotationHelper.convertToType(alias.getType().getJavaType(), value);
                break;
            }
        } catch (NumberFormatException nfe) {
            LOGGER.warning(EnvSpecResourceBundle.get("FMWPLATFRM-08023",
                                                     alias.getAliasName(),
                                                     value,
                                                     alias.getType()));
        }
        LOGGER.exiting(returnValue);
        return returnValue;
    }
    
    /**
     * Gets the System Component with the given Id.
     *
     * @param systemComponentId - the Id of the SystemComponent
     * @return the System Component with the given Id, or null if not found or if SystemComponentId is null or empty
     */
    public SystemComponent getSystemComponentById(String systemComponentId) {
        return (SystemComponent) getEntityById(getSystemComponents(), systemComponentId);
    }

    /**
     * Gets the list of System Components with the given name.
     *
     * @param systemComponentName - the name of the System Component being searched for
     */
    public List<SystemComponent> getSystemComponentsByName(String systemComponentName) {
        LOGGER.entering();
        List<SystemComponent> systemComponents = new ArrayList<SystemComponent>();
        for (SystemComponent systemComponent : getSystemComponents()) {
            // The substituted name is dereferenced, so every system component needs a name that
            // resolves to a non-null value.
            String name = systemComponent.substitute(systemComponent.getName());
            if (name.equals(systemComponentName)) {
                LOGGER.trace("adding system component " + name + " to list");
                systemComponents.add(systemComponent);
            }
        }
        LOGGER.exiting(systemComponents);
        return systemComponents;
    }

    /**
     * Gets the list of System Components that run (are hosted by) the specified NodeManager in the specified Domain.
     *
     * @param domainId The ID of the Domain, cannot be null or empty
     * @param nodeManagerName The name of the NodeManager, cannot be null or empty
     * @return List of System Components
     */
    public List<SystemComponent> getSystemComponentsForDomainAndNodeManager(String domainId, String nodeManagerName) {
        LOGGER.entering();
        // This result is a NoNullArrayList that stays empty for a blank argument, an unknown
        // domain or a domain without node managers.
        List<SystemComponent> result = new NoNullArrayList<SystemComponent>();
        if (ValidationUtils.isNullOrEmpty(domainId) || ValidationUtils.isNullOrEmpty(nodeManagerName)) {
            LOGGER.trace("domainId or nodeManagerName is null or empty");
        } else {
            LOGGER.trace("domainId = " + domainId);
            LOGGER.trace("nodeManagerName = " + nodeManagerName);

            Domain domain = getDomainById(domainId);
            if (domain == null) {
                LOGGER.trace("unable to find domain using domainId - {0}", new Object[] { domainId });
            } else {
                // Fails early with an empty result when no mapping of the domain has a node
                // manager, before the full host scan.
                List<NodeManager> nodeManagers = getNodeManagersForDomain(domain.getId());
                if (nodeManagers == null || nodeManagers.isEmpty()) {
                    LOGGER.trace("uable to find NodeManagers in domain - {0}", new Object[] { domain.getId() });
                } else {
                    // get list of hosts
                    List<Host> hosts = getHosts();
                    for (Host h : hosts) {
                        if (h != null && !ValidationUtils.isNullOrEmpty(h.getMappedOracleHomes())) {
                            // check all Oracle Homes
                            for (MappedOracleHome moh : h.getMappedOracleHomes()) {
                                if (moh != null && !ValidationUtils.isNullOrEmpty(moh.getMappedDomains())) {
                                    // check all domains
                                    for (MappedDomain md : moh.getMappedDomains()) {
                                        // if we found a mapped Domain with specified domain id, check its 
                                        // System Components that are running on the specified NM.
                                        if ((md != null && md.getDomain() != null && md.getDomain().getId().equals(domainId))) {
                                            // Make sure that the mapped NM for this domain has the specified name.
                                            if (md.getNodeManager() != null &&
                                                md.getNodeManager().substitute(md.getNodeManager().getName()).equals(nodeManagerName) &&
                                                md.getMappedSystemComponents() != null && !md.getMappedSystemComponents().isEmpty()) {
                                                // we found a System Component that is run on the Domain & NM, add it to the result.
                                                for (MappedSystemComponent mappedSystemComponent : md.getMappedSystemComponents()) {
                                                    SystemComponent systemComponent = mappedSystemComponent.getSystemComponent();
                                                    // now check that this System Component has same host/machine as
                                                    // the mapped domain.
                                                    if (systemComponent != null && systemComponent.getMachine() != null &&
                                                        md.getNodeManager().getId().equals(systemComponent.getMachine().getId())) {
                                                        result.add(systemComponent);
                                                    }
                                                } 
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        LOGGER.exiting(result);
        return result;
    }

    /**
     * Gets the list of Ids of all the System Components in the environment model.
     *
     * @return List of Ids of all the System Component in the environment model, or an empty list
     */
    public List<String> getSystemComponentIds() {
        return getEntityIds(getSystemComponents());
    }
    
    /**
     * Gets the list of all the System Components in the environment model.
     *
     * @return List of all the System Components in the environment model. 
     */
    public List<SystemComponent> getSystemComponents() {
        return this.topology == null ? Collections.<SystemComponent>emptyList() : this.topology.getSystemComponents();
    }


    /**
     * Gets the list of System Components running in the specified Domain.
     * 
     * @param domainId The ID of the Domain, cannot be null or empty
     * @return List of System Components
     */
    public List<SystemComponent> getSystemComponentsForDomain(String domainId) {
        if (ValidationUtils.isNullOrEmpty(domainId)) {
            LOGGER.trace("domainId is null or empty");
            LOGGER.exiting();
            return new NoNullArrayList<SystemComponent>();
        }

        LOGGER.trace("domainId = " + domainId);

        List<Host> hosts = getHosts();

        List<SystemComponent> systemComponents = new ArrayList<SystemComponent>();

        // loop through hosts
        for (Host h : hosts) {
            if (h != null && !ValidationUtils.isNullOrEmpty(h.getMappedOracleHomes())) {
                // loop through Oracle Homes
                for (MappedOracleHome moh : h.getMappedOracleHomes()) {
                    if (moh != null && !ValidationUtils.isNullOrEmpty(moh.getMappedDomains())) {
                        // loop through mapped domains
                        for (MappedDomain md : moh.getMappedDomains()) {
                            if (md != null && md.getDomain() != null) {
                                if (md.getDomain().getId().equals(domainId)) {
                                    List<MappedSystemComponent> mappedSystemComponents =
                                        md.getMappedSystemComponents();
                                    // Mappings from every host are merged, so a component mapped
                                    // under more than one host or Oracle Home is listed once per
                                    // mapping.
                                    if (mappedSystemComponents != null && !mappedSystemComponents.isEmpty()) {
                                        for (MappedSystemComponent mappedSystemComponent : mappedSystemComponents) {
                                            if (mappedSystemComponent.getSystemComponent() != null) {
                                                SystemComponent comp = mappedSystemComponent.getSystemComponent();
                                                LOGGER.trace("adding System Component" +
                                                             comp.substitute(comp.getName()) + " to list");
                                                systemComponents.add(comp);
                                            } else {
                                                LOGGER.trace("NULL System Component for SystemComponent mapping - " +
                                                             mappedSystemComponent.getId());
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // An empty result is replaced by a NoNullArrayList.
        List<SystemComponent> result =
            systemComponents.isEmpty() ? new NoNullArrayList<SystemComponent>() : systemComponents;
        LOGGER.exiting(result);
        return result;
    }
}
