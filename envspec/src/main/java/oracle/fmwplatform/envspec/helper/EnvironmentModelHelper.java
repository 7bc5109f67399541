package oracle.fmwplatform.envspec.helper;

import java.util.List;

import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.internal.ResourceBundleUtils;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.domain.Server;
import oracle.fmwplatform.envspec.model.topology.Domain;
import oracle.fmwplatform.envspec.model.topology.Host;
import oracle.fmwplatform.envspec.model.topology.MappedDomain;
import oracle.fmwplatform.envspec.model.topology.MappedOracleHome;
import oracle.fmwplatform.envspec.model.topology.MappedServer;
import oracle.fmwplatform.envspec.model.topology.NoNullArrayList;
import oracle.fmwplatform.envspec.model.topology.NodeManager;
import oracle.fmwplatform.envspec.model.topology.OracleHome;
import oracle.fmwplatform.envspec.model.topology.ServerBinding;
import oracle.fmwplatform.envspec.resources.EnvSpecResourceBundle;

/**
 * Helper class for common operation on the environment model. The helper methods are used to
 * extract desired information from the environment model.
 */
public class EnvironmentModelHelper {

    /**
     * Gets the adminServerId of a domain in an environment model.
     *
     * @param envModel the environment model
     * @param domainId id of the domain for which the admin server id is required
     * @return the server id of the admin server (null if not found)
     * @throws FMWEnvSpecException – for any exception that may arise
     */
    public String getAdminServerId(final EnvironmentModel envModel, final String domainId)
            throws FMWEnvSpecException {
        if (envModel == null) {
            throw new IllegalArgumentException(
                    EnvSpecResourceBundle.get("FMWPLATFRM-08862"));
        }
        if (domainId == null) {
            throw new IllegalArgumentException(
                    EnvSpecResourceBundle.get("FMWPLATFRM-08863"));
        }
        // An unknown domain id gives null here, and the method then returns null rather than
        // throwing.
        Domain domain = envModel.getDomainById(domainId);
        String adminServerId = null;
        if (domain != null) {
            adminServerId = domain.getAdminServerId();
        }
        return adminServerId;
    }

    /**
     * Get the administration URL for a domain in a given environment model.
     *
     * @param envModel the environment model
     * @param domainId id of the domain for which the administration url is desired
     * @return the administration url for that domain (null if not found)
     * @throws FMWEnvSpecException - for any exception that may arise
     */
    public String getAdminServerUrl(final EnvironmentModel envModel, final String domainId)
            throws FMWEnvSpecException {

        if (envModel == null) {
            throw new IllegalArgumentException(
                    EnvSpecResourceBundle.get("FMWPLATFRM-08862"));
        }

        if (domainId == null) {
            throw new IllegalArgumentException(
                    EnvSpecResourceBundle.get("FMWPLATFRM-08863"));
        }

        Domain domain = envModel.getDomainById(domainId);
        String adminServerUrl = null;
        if (domain != null) {
            // An explicit admin URL on the domain wins; the binding of the admin server is only
            // used when it is absent.
            adminServerUrl = domain.substitute(domain.getAdminServerUrl());
            if (adminServerUrl == null) {
                ServerBinding serverBinding =
                        domain.getServerBindingForServerID(domain.getAdminServerId());
                if (serverBinding != null) {
                    adminServerUrl =
                            "t3://" + serverBinding.substitute(serverBinding.getListenAddress())
                                    + ":"
                                    + serverBinding.substitute(serverBinding.getListenPort());
                }
            }
        }
        return adminServerUrl;
    }

    /**
     * Gets list of domain ids from a given environment model.
     *
     * @param envModel the environment model
     * @return the list of domain ids.
     */
    public List<String> getDomainIds(final EnvironmentModel envModel) {
        if (envModel == null) {
            throw new IllegalArgumentException(
                    EnvSpecResourceBundle.get("FMWPLATFRM-08862"));
        }
        return envModel.getDomainIds();
    }

    /**
     * Gets the path of a domain from a given environment model.
     *
     * @param envModel the environment model
     * @param domainId the domain id for which the path is required
     * @return the path (type={@code String}) of the desired domain
     */
    public String getDomainPath(final EnvironmentModel envModel, final String domainId) {
        if (envModel == null) {
            throw new IllegalArgumentException(
                    EnvSpecResourceBundle.get("FMWPLATFRM-08862"));
        }

        if (domainId == null) {
            throw new IllegalArgumentException(
                    EnvSpecResourceBundle.get("FMWPLATFRM-08863"));
        }

        Domain domain = envModel.getDomainById(domainId);
        // Unlike getAdminServerId, an unknown domain id makes getDomainById return null and this
        // line throws NullPointerException.
        return domain.substitute(domain.getPath());
    }

    /**
     * Return a list of server ids for a given domain.
     *
     * @param envModel the environment model
     * @param domainId domain name for which the server ids are desired
     * @return the list of server ids.
     * @throws FMWEnvSpecException for any error that may arise
     */
    public List<String> getServerIds(final EnvironmentModel envModel, final String domainId)
            throws FMWEnvSpecException {

        if (envModel == null) {
            throw new IllegalArgumentException(
                    EnvSpecResourceBundle.get("FMWPLATFRM-08862"));
        }

        if (domainId == null) {
            throw new IllegalArgumentException(
                    EnvSpecResourceBundle.get("FMWPLATFRM-08863"));
        }
        return envModel.getServerIdsInDomain(domainId);
    }

    /**
     * Gets the host address of a host id
     *
     * @param envModel the environment model
     * @param hostId   the id of the host for which the host address is required
     * @return the host address (null if the host is not found)
     */
    public String getHostAddress(final EnvironmentModel envModel, final String hostId) {

        if (envModel == null) {
            throw new IllegalArgumentException(
                    EnvSpecResourceBundle.get("FMWPLATFRM-08862"));
        }

        if (hostId == null) {
            throw new IllegalArgumentException(
                    EnvSpecResourceBundle.get("FMWPLATFRM-08864"));
        }
        Host host = envModel.getHostById(hostId);

        return host == null ? null : host.substitute(host.getAddress());
    }

    /**
     * Return a list of host ids for a given domain
     *
     * @param envModel the environment model
     * @param domainId domain name for which the host ids are desired
     * @return a list of host ids
     */
    public List<String> getHostIds(final EnvironmentModel envModel, final String domainId) {
        if (envModel == null) {
            throw new IllegalArgumentException(
                    EnvSpecResourceBundle.get("FMWPLATFRM-08862"));
        }

        if (domainId == null) {
            throw new IllegalArgumentException(
                    EnvSpecResourceBundle.get("FMWPLATFRM-08863"));
        }

        return envModel.getHostIdsHostingDomain(domainId);
    }

    /**
     * Gets the host Ids from a given environment model. A list of one or more host ids are obtained
     * by this method.
     *
     * @param envModel the environment model
     * @return the list of host ids.
     */
    public List<String> getHostIds(final EnvironmentModel envModel) {

        if (envModel == null) {
            throw new IllegalArgumentException(
                    EnvSpecResourceBundle.get("FMWPLATFRM-08862"));
        }

        return envModel.getHostIds();
    }


    /**
     * Gets a list of oracle home ids in use on a host from a given environment model.
     *
     * @param envModel the environment model
     * @param hostId   the id of the host for which oracle home ids are desired
     * @return the list of oracle home ids (null if there are none)
     */
    public List<String> getOracleHomeIdsForHost(final EnvironmentModel envModel, final String hostId) {

        if (envModel == null) {
            throw new IllegalArgumentException(
                    EnvSpecResourceBundle.get("FMWPLATFRM-08862"));
        }

        if (hostId == null) {
            throw new IllegalArgumentException(
                    EnvSpecResourceBundle.get("FMWPLATFRM-08864"));
        }

        // Returns null when the host id is not in the model.
        Host host = envModel.getHostById(hostId);
        if (host == null) {
            return null;
        }
        List<MappedOracleHome> mappedOracleHomes = host.getMappedOracleHomes();
        List<String> oracleHomeIds = new NoNullArrayList<String>();
        if (mappedOracleHomes != null) {
            for (MappedOracleHome mappedOracleHome : mappedOracleHomes) {
                String oracleHomeId = mappedOracleHome.getOracleHome().getId();
                // Empty ids are skipped as well as null ones, so the list only holds usable ids.
                if (oracleHomeId != null && !oracleHomeId.isEmpty()) {
                    oracleHomeIds.add(oracleHomeId);
                }
            }
        }
        // If there is no oracle home return null and not an empty list
        return oracleHomeIds.isEmpty() ? null : oracleHomeIds;
    }

    /**
     * Get a list of domain ids using a given oracle home.
     *
     * @param envModel     the environment model
     * @param oracleHomeId id of an oracle home for which the list of domain ids are
     *                     requested
     * @return the list of domain ids (null if there are none).
     */
    public List<String> getDomainIds(final EnvironmentModel envModel, final String oracleHomeId) {
        if (envModel == null) {
            throw new IllegalArgumentException(
                    EnvSpecResourceBundle.get("FMWPLATFRM-08862"));
        }

        if (oracleHomeId == null) {
            throw new IllegalArgumentException(
                    EnvSpecResourceBundle.get("FMWPLATFRM-08865"));
        }

        List<Domain> domains = envModel.getDomainsUsingOracleHome(oracleHomeId);
        List<String> domainIds = new NoNullArrayList<String>();

        if (domains != null) {
            for (Domain domain : domains) {
                domainIds.add(domain.getId());
            }
        }
        // If there is no corresponding domain return null and not an empty list
        return domainIds.isEmpty() ? null : domainIds;
    }


    /**
     * Get a compact output of the included topology model.
     *
     * @param envModel the environment model
     * @return the topology in a compact format
     */
    public String getTopologyCompactString(final EnvironmentModel envModel) {

        if (envModel == null) {
            throw new IllegalArgumentException(
                    EnvSpecResourceBundle.get("FMWPLATFRM-08862"));
        }

        return envModel.getTopology().toCompactString();
    }

    /**
     * Method to get the JSON topology model of a environment model.
     *
     * @param envModel the environment model
     * @return the JSON topology in a compact format
     */
    public String getTopologyJSONCompactString(final EnvironmentModel envModel) {
        if (envModel == null) {
            throw new IllegalArgumentException(
                    EnvSpecResourceBundle.get("FMWPLATFRM-08862"));
        }

        return envModel.getTopology().toJsonCompactString();
    }

    /**
     * Gets a list of NodeManager ids for a given Domain in an environment model
     *
     * @param envModel the environment model
     * @param domainId the id of the desired domain
     * @return a list of NodeManager ids (null if there are none)
     */
    public List<String> getNodeManagerIds(final EnvironmentModel envModel, final String domainId) {

        if (envModel == null) {
            throw new IllegalArgumentException(
                    EnvSpecResourceBundle.get("FMWPLATFRM-08862"));
        }

        if (domainId == null) {
            throw new IllegalArgumentException(
                    EnvSpecResourceBundle.get("FMWPLATFRM-08863"));
        }

        List<NodeManager> nodeManagers = envModel.getNodeManagersForDomain(domainId);
        List<String> nodeManagerIds = new NoNullArrayList<String>();
        if (nodeManagers != null && !nodeManagers.isEmpty()) {
            for (NodeManager nodeManager : nodeManagers) {
                nodeManagerIds.add(nodeManager.getId());
            }
        }
        // If there is no Node Manager return null and not an empty list
        return nodeManagerIds.isEmpty() ? null : nodeManagerIds;
    }

    /**
     * Returns the id of the oracle home used by the admin server of a domain.
     *
     * @param envModel the environment model
     * @param domainId the id of a domain for which the oracle home is desired
     * @return the oracle home id.
     * @throws FMWEnvSpecException for any error that may arise
     */
    public String getOracleHomeId(final EnvironmentModel envModel, final String domainId)
            throws FMWEnvSpecException {
        if (envModel == null) {
            throw new IllegalArgumentException(
                    EnvSpecResourceBundle.get("FMWPLATFRM-08862"));
        }
        if (domainId == null) {
            throw new IllegalArgumentException(
                    EnvSpecResourceBundle.get("FMWPLATFRM-08863"));
        }
        // Dereferences the lookup result directly, so a domain without a resolvable admin server
        // home throws NullPointerException.
        return envModel.getOracleHomeForAdminServerOfDomain(domainId).getId();
    }

    /**
     * Gets a path of an oracle home from a given topology.
     *
     * @param envModel     the environment model
     * @param oracleHomeId the id for which the path is required
     * @return the path of the oracle home (null if not found).
     */
    public String getOracleHomePath(final EnvironmentModel envModel, final String oracleHomeId) {

        if (envModel == null) {
            throw new IllegalArgumentException(
                    EnvSpecResourceBundle.get("FMWPLATFRM-08862"));
        }

        if (oracleHomeId == null) {
            throw new IllegalArgumentException(
                    EnvSpecResourceBundle.get("FMWPLATFRM-08865"));
        }

        OracleHome oh = envModel.getOracleHomeById(oracleHomeId);
        return oh == null ? null : oh.substitute(oh.getPath());
    }

    /**
     * Returns a boolean if a server is the admin server.
     *
     * @param envModel the environment model
     * @param serverId id of the server to look for.
     * @return a boolean if the server you are looking for is an Admin Server.
     * @throws FMWEnvSpecException for any error that may arise
     */
    public boolean isAdminServer(final EnvironmentModel envModel, final String serverId)
            throws FMWEnvSpecException {

        if (envModel == null) {
            throw new IllegalArgumentException(
                    EnvSpecResourceBundle.get("FMWPLATFRM-08862"));
        }

        if (serverId == null) {
            throw new IllegalArgumentException(
                    EnvSpecResourceBundle.get("FMWPLATFRM-08866"));
        }
        // Searches every domain for the id; the first domain holding a matching server decides the
        // answer.
        Server server = getServer(envModel, serverId);

        boolean isAdminServer = false;
        if (server != null) {
            isAdminServer = server.isAdminServer();
        }
        return isAdminServer;
    }

    /**
     * Gets the listen-address for a server id in the environment model.
     *
     * @param envModel the environment model
     * @param serverId the server id for which the listen address is desired
     * @return the listen address (null if the server binding is not found)
     */
    public String getServerListenAddress(final EnvironmentModel envModel, final String serverId) {

        if (envModel == null) {
            throw new IllegalArgumentException(
                    EnvSpecResourceBundle.get("FMWPLATFRM-08862"));
        }

        if (serverId == null) {
            throw new IllegalArgumentException(
                    EnvSpecResourceBundle.get("FMWPLATFRM-08866"));
        }

        ServerBinding serverBinding = getServerBinding(envModel, serverId);
        return serverBinding == null ? null : serverBinding.substitute(serverBinding.getListenAddress());
    }

    /**
     * Gets the listen-port for a server id in the environment model.
     *
     * @param envModel the environment model
     * @param serverId the server id for which the listen port is desired
     * @return the listen port
     */
    public String getServerListenPort(final EnvironmentModel envModel, final String serverId) {

        if (envModel == null) {
            throw new IllegalArgumentException(
                    EnvSpecResourceBundle.get("FMWPLATFRM-08862"));
        }

        if (serverId == null) {
            throw new IllegalArgumentException(
                    EnvSpecResourceBundle.get("FMWPLATFRM-08866"));
        }
        String listenPort = null;
        ServerBinding serverBinding = getServerBinding(envModel, serverId);
        if (serverBinding != null) {
            listenPort = serverBinding.substitute(serverBinding.getListenPort());
        }
        return listenPort;
    }

    /**
     * Method that returns the FMWPlatform version number
     *
     * @return the FMWPlatform version number
     */
    public String getFMWCommonVersion() {
        return ResourceBundleUtils.getDisplayVersionFromVersionProperties();
    }

    /**
     * Returns a list of mapped server IDs for this host and domain
     *
     * @param envModel     the environment model
     * @param hostAddress  list of host addresses, one of which identifies the host
     * @param domainPath   the path of the domain that the list is required for
     * @param oracleHomePath path of the oracle home that the list is required for
     * @return the list of server ids
     */
    public List<String> getServerIds(final EnvironmentModel envModel, final List<String> hostAddress,
                                     final String domainPath, final String oracleHomePath) {


        if (envModel == null) {
            throw new IllegalArgumentException(
                    EnvSpecResourceBundle.get("FMWPLATFRM-08862"));
        }

        if (hostAddress == null) {
            throw new IllegalArgumentException(
                    EnvSpecResourceBundle.get("FMWPLATFRM-08867"));
        }

        if (domainPath == null) {
            throw new IllegalArgumentException(
                    EnvSpecResourceBundle.get("FMWPLATFRM-08868"));
        }

        if (oracleHomePath == null) {
            throw new IllegalArgumentException(
                    EnvSpecResourceBundle.get("FMWPLATFRM-08869"));
        }

        List<String> serverIds = new NoNullArrayList<String>();
        Host host = findHostByHostAddress(envModel, hostAddress);
        // Return value discarded; the call has no effect on the result here, but it throws when no
        // host matched the addresses.
        host.getMappedOracleHomes();

        // findMappedDomain rejects a null host with IllegalArgumentException, so an unmatched
        // address list fails here.
        MappedDomain mappedDomain = findMappedDomain(host, domainPath, oracleHomePath);
        if (mappedDomain != null) {
            // Each server id is the binding's serverRef after substitution, not the Server
            // object's id.
            for (MappedServer serv : mappedDomain.getMappedServers()) {
                serverIds.add(serv.getServerBinding()
                        .substitute(serv.getServerBinding().getServerRef()));
            }
        }

        // Returns an empty list, never null, when no mapped domain matches.
        return serverIds;
    }

    /**
     * Method that returns the node manager id
     *
     * @param envModel     the environment model
     * @param hostAddress  list of desired host addresses for which the node manager id is required
     * @param domainPath   domain directory path for which the node manager id is required
     * @param oracleHomePath path of the oracle home for which the node manager id is required
     * @return the node manager id
     */
    public String getNodeManagerId(final EnvironmentModel envModel, final List<String> hostAddress, final String domainPath,
                                   final String oracleHomePath) {


        if (envModel == null) {
            throw new IllegalArgumentException(
                    EnvSpecResourceBundle.get("FMWPLATFRM-08862"));
        }

        if (hostAddress == null) {
            throw new IllegalArgumentException(
                    EnvSpecResourceBundle.get("FMWPLATFRM-08867"));
        }

        if (domainPath == null) {
            throw new IllegalArgumentException(
                    EnvSpecResourceBundle.get("FMWPLATFRM-08868"));
        }

        if (oracleHomePath == null) {
            throw new IllegalArgumentException(
                    EnvSpecResourceBundle.get("FMWPLATFRM-08869"));
        }

        String nodeManagerId = null;
        // When none of the addresses match, host is null and findMappedDomain throws
        // IllegalArgumentException.
        Host host = findHostByHostAddress(envModel, hostAddress);
        MappedDomain mappedDomain = findMappedDomain(host, domainPath, oracleHomePath);
        if (mappedDomain != null && mappedDomain.getNodeManager() != null) {
            nodeManagerId = mappedDomain.getNodeManager()
                    .substitute(mappedDomain.getNodeManager().getId());
        }
        return nodeManagerId;
    }

    /**
     * Method that returns the id of the host matching one of the given host addresses
     *
     * @param model        the environment model
     * @param hostAddress  list of desired host addresses for which the host Id is required
     * @return the host id
     */
    public String getHostId(final EnvironmentModel model, final List<String> hostAddress) {

        if (model == null) {
            throw new IllegalArgumentException(
                    EnvSpecResourceBundle.get("FMWPLATFRM-08862"));
        }

        if (hostAddress == null) {
            throw new IllegalArgumentException(
                    EnvSpecResourceBundle.get("FMWPLATFRM-08867"));
        }

        Host host = findHostByHostAddress(model, hostAddress);
        // Throws NullPointerException when no host in the model has any of the given addresses.
        return host.getId();
    }

    /**
     * Method that returns MappedDomain for a host through oracle home path and domain path
     *
     * @param host         the host
     * @param domainPath   domain directory path for which the mapped domain is required
     * @param oracleHomePath path of the oracle home for which the mapped domain is required
     * @return the mapped domain object
     */
    public MappedDomain findMappedDomain(final Host host, final String domainPath, final String oracleHomePath) {

        MappedDomain foundMappedDomain = null;
        String mappedOracleHomePath;

        if (host == null) {
            throw new IllegalArgumentException(
                    EnvSpecResourceBundle.get("FMWPLATFRM-08879"));
        }

        if (domainPath == null) {
            throw new IllegalArgumentException(
                    EnvSpecResourceBundle.get("FMWPLATFRM-08868"));
        }

        if (oracleHomePath == null) {
            throw new IllegalArgumentException(
                    EnvSpecResourceBundle.get("FMWPLATFRM-08869"));
        }

        List<MappedOracleHome> mappedOracleHomes = host.getMappedOracleHomes();
        // oracleHomePath is compared against each oracle home's substituted path.
        for (MappedOracleHome mappedOracleHome : mappedOracleHomes) {
            if (mappedOracleHome.getOracleHome() != null
                    && mappedOracleHome.getOracleHome().getPath() != null) {
                mappedOracleHomePath = mappedOracleHome.getOracleHome()
                        .substitute(mappedOracleHome.getOracleHome().getPath());
                // No break, so if several homes match, the last one's lookup wins, even a null
                // result after an earlier hit.
                if (pathsMatch(mappedOracleHomePath, oracleHomePath)) {
                    foundMappedDomain = getMappedDomain(domainPath, mappedOracleHome);
                }
            }
        }
        return foundMappedDomain;
    }

    /* returns the mapped domain of desired domain path within a mapped oracle home */
    private MappedDomain getMappedDomain(final String domainPath, final MappedOracleHome mappedOracleHome) {
        MappedDomain foundMappedDomain = null;
        String mappedDomainPath;
        for (MappedDomain mappedDomain : mappedOracleHome.getMappedDomains()) {
            if (mappedDomain.getDomain() != null && mappedDomain.getDomain().getPath() != null) {
                mappedDomainPath = mappedDomain.getDomain().substitute(mappedDomain.getDomain().getPath());
                // Again no break: the last domain whose path matches is returned.
                if (pathsMatch(mappedDomainPath, domainPath)) {
                    foundMappedDomain = mappedDomain;
                }
            }
        }

        return foundMappedDomain;
    }

    /* returns the physical host from the host address */
    private Host findHostByHostAddress(final EnvironmentModel model, final List<String> hostAddress) {

        Host foundHost = null;
        String hostAddressInModel;
        List<Host> hosts = model.getHosts();
        // Scans all hosts without stopping, so if several hosts match, the last one in the model's
        // order is returned.
        for (Host host : hosts) {
            hostAddressInModel = host.substitute(host.getAddress());
            // Exact string match against the substituted address; case and short-vs-full names are
            // not normalised.
            if (hostAddress.contains(hostAddressInModel)) {
                // Now check if this is one of the user-specified host addresses.  If it is,
                // we have our host
                foundHost = host;

            }
        }

        return foundHost;
    }

    /* Server lookup */
    private Server getServer(final EnvironmentModel model, final String serverId)
            throws FMWEnvSpecException {
        Server server = null;
        // Empty ids return null so isAdminServer reports false instead of searching.
        if ((serverId == null) || (serverId.isEmpty())) {
            return null;
        }
        List<Domain> domains = model.getDomains();
        if (domains != null) {
            for (Domain domain : domains) {
                if (domain != null) {
                    server = findServer(serverId, domain);
                    if (server != null) {
                        break;
                    }
                }

            }
        }

        return server;
    }

    /* Find server under a domain. */
    private Server findServer(final String serverId, final Domain domain)
            throws FMWEnvSpecException {

        List<Server> servers = domain.getEffectiveServers();
        if (servers != null) {
            for (Server server : servers) {
                // Compares the raw server id, unlike binding lookups which compare the substituted
                // serverRef.
                if (server.getId().equals(serverId)) {
                    return server;
                }
            }
        }

        return null;
    }

    /* Get ServerBinding for a Server id. */
    private ServerBinding getServerBinding(EnvironmentModel model, String serverId) {
        ServerBinding serverBinding = null;
        if ((serverId == null) || (serverId.isEmpty())) {
            return null;
        }

        List<Domain> domains = model.getDomains();
        if (domains != null) {
            for (Domain domain : domains) {
                if (domain != null) {
                    serverBinding = searchServerBinding(serverId, domain);
                    if (serverBinding != null) {
                        break;
                    }
                }

            }
        }

        return serverBinding;
    }

    /* Search for a ServerBinding within a domain. */
    private ServerBinding searchServerBinding(String serverId, Domain domain) {

        ServerBinding foundServerBinding = null;
        List<ServerBinding> serverBindings;
        if (serverId != null) {
            serverBindings = domain.getServerBindings();
            if (serverBindings != null) {
                for (ServerBinding serverBinding : serverBindings) {
                    // The substituted serverRef is matched, and with no break the last matching
                    // binding in the domain is kept.
                    if (serverId.equals(serverBinding.substitute(serverBinding.getServerRef()))) {
                        foundServerBinding = serverBinding;
                    }
                }
            }
        }

        return foundServerBinding;
    }

    /**
     * Compares two paths for equality in the platform independent way.  Null-safe.
     * There are assumptions made here about paths identifying files and not globs or variables.
     *
     * @param path1 Input path
     * @param path2 Input path
     * @return boolean
     */
    protected boolean pathsMatch(String path1, String path2) {

        if (path1 == null && path2 == null) {
            return true;
        }

        // Reduces to "exactly one side is null".
        if ((path1 != null && path2 == null) || path1 == null) {
            return false;
        }

        // Strip off trailing slash characters
        if (path1.endsWith("/") || path1.endsWith("\\")) {
            // Only one trailing slash is removed before normalising, so "a//" ends as "a/" and
            // does not match "a".
            path1 = path1.substring(0, path1.length() - 1);
        }

        if (path2.endsWith("/") || path2.endsWith("\\")) {
            path2 = path2.substring(0, path2.length() - 1);
        }

        // backslashes should be interpreted as separator chars of '/'
        path1 = path1.replace("\\", "/");
        while (path1.contains("//")) {
            path1 = path1.replace("//", "/");
        }

        path2 = path2.replace("\\", "/");
        while (path2.contains("//")) {
            path2 = path2.replace("//", "/");
        }
        
        // Drive-letter paths on either side make the whole comparison case-insensitive, e.g.
        // "c:/Oracle" equals "C:/oracle"; other paths stay case-sensitive.
        if (path1.matches("(?i)[A-Z]:/.*") || path2.matches("(?i)[A-Z]:/.*")) {
            return path1.equalsIgnoreCase(path2);
        }
        return path1.equals(path2);
    }
}
