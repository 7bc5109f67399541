package oracle.fmwplatform.envspec.environment.topology;

import java.io.File;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import java.util.logging.Level;

import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.internal.StringUtils;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.topology.Domain;
import oracle.fmwplatform.envspec.model.topology.Host;
import oracle.fmwplatform.envspec.model.topology.MappedOracleHome;
import oracle.fmwplatform.envspec.model.topology.OracleHome;
import oracle.fmwplatform.envspec.model.topology.Topology;
import oracle.fmwplatform.envspec.model.topology.Type;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * Class used to hold the mappings in terms of hierarchy of the bootstrap discovery info
 */
public class EnvironmentBootstrapMapping {
    private static final String CLASS_NAME = EnvironmentBootstrapMapping.class.getName();
    private static final PlatformLogger LOGGER = EnvSpecLoggerFactory.getDefaultLogger();

    /**
     * The default model version
     */
    public static final String DEFAULT_GENERATED_MODEL_VERSION_NUMBER = "1.0";

    /**
     * Constructs a model {@link Domain}  object
     * @deprecated  use the form with the domain name and domain id fields
     * @param domainId The domain id
     * @param domainPath The absolute path of the domain  in the filesystem
     * @param adminUrl The Admin Server URL
     * @param adminCredentialRef The domain admin credential reference from the registry database
     * @return The model {@link Domain}
     * @throws FMWEnvSpecException
     */
    @Deprecated
    public static Domain buildBootstrapDomain(String domainId, String domainPath, String adminUrl,
                                              String adminCredentialRef) throws FMWEnvSpecException {
        // The deprecated form passes the id twice, so the domain name always equals the domain id.
        return buildBootstrapDomain(domainId, domainId, domainPath, adminUrl, adminCredentialRef);
    }

    /**
     * Constructs a model {@link Domain}  object
     * @param domainId The domain id
     * @param domainName The name of the domain
     * @param domainPath The absolute path of the domain  in the filesystem
     * @param adminUrl The Admin Server URL
     * @param adminCredentialRef The domain admin credential reference from the registry database
     * @return The model {@link Domain}
     * @throws FMWEnvSpecException
     */
    public static Domain buildBootstrapDomain(String domainId, String domainName, String domainPath,
                                              String adminUrl,
                                              String adminCredentialRef) throws FMWEnvSpecException {
        LOGGER.entering(CLASS_NAME, "buildBootstrapDomain",
                        new Object[] { domainId, domainName, domainPath,
                                       adminUrl, adminCredentialRef });

        // Both id and name are required, but an empty admin URL or path is accepted and only null
        // skips those fields.
        if (StringUtils.isNullOrEmpty(domainId) || StringUtils.isNullOrEmpty(domainName)) {
            LOGGER.log(Level.SEVERE, "FMWPLATFRM-08527");
            throw new FMWEnvSpecException("FMWPLATFRM-08527");
        }

        Domain domain = new Domain();
        domain.setId(domainId);
        domain.setName(domainName);
        // The credential reference is stored only when an admin URL is given, so a credential with
        // a null URL is dropped.
        if (adminUrl != null) {
            domain.setAdminServerUrl(adminUrl);
            domain.setAdminCredentialRef(adminCredentialRef);
        }
        if (domainPath != null) {
            // The stored path is the normalized form, so later comparisons against it see the
            // normalized value, not the raw input.
            domain.setPath(EnvironmentUtils.normalizeFile(domainPath));
        }

        LOGGER.exiting(CLASS_NAME, "buildBootstrapDomain");

        return domain;
    }

    /**
     * Constructs a model {@link OracleHome} object
     * @param id The <code>id</code> field in the model {@link OracleHome} object
     * @param oracleHomePath The oracle Home path in the model {@link OracleHome} object
     * @param javaHomePath The java home path in the model {@link OracleHome} object
     * @param oracleHomeType The type field in the model {@link OracleHome} object
     * @return The model {@link OracleHome} object
     * @throws FMWEnvSpecException
     */
    public static OracleHome buildBootstrapOracleHome(String id, String oracleHomePath,
                                                      String javaHomePath, Type oracleHomeType) throws FMWEnvSpecException {
        LOGGER.entering(CLASS_NAME, "buildBuildstrapOracleHome",
                        new Object[] { id, oracleHomePath, javaHomePath,
                                       oracleHomeType });

        // the oracle home path must be not null
        if (oracleHomePath == null) {
            LOGGER.log(Level.SEVERE, "FMWPLATFRM-08526");
            throw new FMWEnvSpecException("FMWPLATFRM-08526");
        }
        // Normalization comes before deriving the id, so the id is taken from the normalized
        // path's last name element.
        oracleHomePath = EnvironmentUtils.normalizeFile(oracleHomePath);
        OracleHome oracleHome = new OracleHome();

        //if id is not provided derive it from oracle home path
        if (id == null) {
            // With a null id the id is the last path element, e.g. "/u01/oracle/home1" gives
            // "home1"; a path of "/" gives an empty id.
            oracleHome.setId(new File(oracleHomePath).getName());
        } else {
            oracleHome.setId(id);
        }
        oracleHome.setPath(oracleHomePath);

        //java Home is set if not null
        if (javaHomePath != null) {
            oracleHome.setJavaHome(EnvironmentUtils.normalizeFile(javaHomePath));
        }

        if (oracleHomeType != null) {
            oracleHome.setType(oracleHomeType);
        }

        LOGGER.exiting(CLASS_NAME, "buildBuildstrapOracleHome");

        return oracleHome;
    }

    /**
     * Constructs the model {@link Topology} object and add to it any defined {@link Domain}
     * and {@link OracleHome}.
     * Both the domain and oracle home are mapped to the locatl host
     * @param topologyName The topology name
     * @param oracleHome The {@link OracleHome} model object to be added to the topology
     * @param domain The {@link Domain} model object to be added to the topology
     * @return The new {@link Topology} model object constructed
     * based on bootstrap information
     * @throws FMWEnvSpecException
     */
    public static Topology buildBootstrapTopology(String topologyName,
                                                  OracleHome oracleHome,
                                                  Domain domain) throws FMWEnvSpecException {
        LOGGER.entering(CLASS_NAME, "buildBuildstrapTopology",
                        new Object[] { topologyName, oracleHome, domain });
        LOGGER.log(Level.FINE, "FMWPLATFRM-08610",
                   new Object[] { topologyName });

        // create the Topology object and add the specific information
        Topology topology = new Topology();

        // the default version
        topology.setVersion(DEFAULT_GENERATED_MODEL_VERSION_NUMBER);

        // A null name leaves the topology name at whatever the Topology constructor sets.
        if (topologyName != null) {
            topology.setName(topologyName);
        }

        // The domain is added to the topology's domain list even when no oracle home is given, but
        // it is then left unmapped to any host.
        if (domain != null) {
            LOGGER.log(Level.FINE, "FMWPLATFRM-08611",
                       new Object[] { topologyName, domain.getId() });
            topology.getDomains().add(domain);
        }
        // Host mapping happens only with an oracle home, because a host can only link a domain
        // through a mapped oracle home.
        if (oracleHome != null) {
            LOGGER.log(Level.FINE, "FMWPLATFRM-08612",
                       new Object[] { topologyName, oracleHome.getId() });
            topology.getOracleHomes().add(oracleHome);

            // associate the domain and the oracle home to the host
            Host host = mapHostToTopology(topology);

            if (host != null) {
                MappedOracleHome mappedOracleHome =
                    mapOracleHomeToHost(host, oracleHome);

                // A domain already in the mapped oracle home may be added again; whether addDomain
                // skips duplicates is up to MappedOracleHome.
                if (mappedOracleHome != null && domain != null) {
                    mappedOracleHome.addDomain(domain);
                }
            }
        }

        LOGGER.exiting(CLASS_NAME, "buildBuildstrapTopology");
        return topology;
    }

    /**
     * Looks in the passed in {@link Topology} model object for the {@link Host} model object
     * matching the current host name; if none is found, a new one is added to the
     * topology with hostname and address set to the current host name
     * @param topology The {@link Topology} model object
     * @return host The found or newly created {@link Host} model object
     * @throws FMWEnvSpecException
     */
    public static Host mapHostToTopology(Topology topology) throws FMWEnvSpecException {
        Host host = null;

        if (topology == null) {
            LOGGER.log(Level.SEVERE, "FMWPLATFRM-08699",
                       new Object[] { "Topology" });
            throw new FMWEnvSpecException("FMWPLATFRM-08699", "Topology");
        }

        String discoveredHostId;
        try {
            // The canonical name may need a reverse lookup and can come back as the textual IP
            // address when the name cannot be resolved.
            discoveredHostId =
                    InetAddress.getLocalHost().getCanonicalHostName();
        } catch (UnknownHostException e) {
            LOGGER.log(Level.SEVERE, "FMWPLATFRM-08631");
            throw new FMWEnvSpecException("FMWPLATFRM-08631");
        }

        // A null name yields a null host, and the caller then maps nothing to a host.
        if (discoveredHostId != null) {
            //find the host in the topoogy model
            host = EnvironmentHostMapping.INSTANCE.findHost(discoveredHostId, topology);
            if (host == null) {
                LOGGER.log(Level.FINE, "FMWPLATFRM-08613",
                           new Object[] { topology.getName(), discoveredHostId });
                host = new Host();
                // Id and address are both the canonical host name, so a later lookup by that name
                // matches on the address directly.
                host.setId(discoveredHostId);
                host.setAddress(discoveredHostId);
                topology.getHosts().add(host);
            }

        }
        return host;
    }

    /**
     * The model {@link MappedOracleHome} is found in the model {@link Host} associated
     * with the input model {@link OracleHome} or created if not found
     * @param host The model {@link Host} object
     * @param oracleHome The model {@link OracleHome} object to associate with the host
     * @return The model {@link MappedOracleHome} object associated with the input host
     * and oracle home
     * @throws FMWEnvSpecException
     */
    public static MappedOracleHome mapOracleHomeToHost(Host host,
                                                       OracleHome oracleHome) throws FMWEnvSpecException {
        MappedOracleHome mappedOracleHome = null;

        if (host == null) {
            LOGGER.log(Level.SEVERE, "FMWPLATFRM-08699", new Object[] { "Host" });
            throw new FMWEnvSpecException("FMWPLATFRM-08699", "Host");
        }

        if (oracleHome == null) {
            LOGGER.log(Level.SEVERE, "FMWPLATFRM-08699",
                       new Object[] { "OracleHome" });
            throw new FMWEnvSpecException("FMWPLATFRM-08699", "OracleHome");
        }

        // check if the host has already the oracle home set
        for (MappedOracleHome existingMappedOracleHome : host.getMappedOracleHomes()) {
            // Entries are matched by oracle home id alone, so two homes with the same id but
            // different paths share one mapping; a stored entry with a null oracle home or id
            // throws NullPointerException.
            if (existingMappedOracleHome.getOracleHome().getId().equals(oracleHome.getId())) {
                mappedOracleHome = existingMappedOracleHome;
                break;
            }
        }

        //if not create one
        if (mappedOracleHome == null) {
            LOGGER.log(Level.FINE, "FMWPLATFRM-08608",
                       new Object[] { host.getId(), oracleHome.getId() });
            mappedOracleHome = new MappedOracleHome();
            mappedOracleHome.setOracleHome(oracleHome);
            host.getMappedOracleHomes().add(mappedOracleHome);
        }
        return mappedOracleHome;
    }

    /**
     * Adds the model {@link Domain} object to the first {@link MappedOracleHome} of the
     * first {@link Host} in the model {@link Topology} object of the
     * input {@link EnvironmentModel} model object
     * @param envModel The {@link EnvironmentModel} object
     * @param domain The model {@link Domain} object
     * @return domain The model {@link Domain} object
     * @throws FMWEnvSpecException
     */
    public static Domain mapDomain(EnvironmentModel envModel,
                                   Domain domain) throws FMWEnvSpecException {

        if (envModel == null) {
            LOGGER.log(Level.SEVERE, "FMWPLATFRM-08534");
            throw new FMWEnvSpecException("FMWPLATFRM-08534");
        }

        Topology topology = envModel.getTopology();
        if (topology == null) {
            LOGGER.log(Level.SEVERE, "FMWPLATFRM-08632");
            throw new FMWEnvSpecException("FMWPLATFRM-08632");
        }

        // if an environment is part of topology model then the discoverd domain
        // will be associated with the first oracle home of the first host of the toplogy
        List<Host> hostList = topology.getHosts();
        // With no hosts, or no mapped oracle homes on the first host, the domain is returned
        // without being mapped anywhere and no error is raised.
        if (hostList.size() > 0) {
            //get the first model OracleHome of the first model Host
            List<MappedOracleHome> mappedOracleHomeList =
                hostList.get(0).getMappedOracleHomes();

            if (mappedOracleHomeList.size() > 0) {
                MappedOracleHome mappedOracleHome = mappedOracleHomeList.get(0);
                // A null first entry is reported as an error rather than skipped to the next
                // entry.
                if (mappedOracleHome == null) {
                    LOGGER.log(Level.SEVERE, "FMWPLATFRM-08633");
                    throw new FMWEnvSpecException("FMWPLATFRM-08633");
                }
                // A null domain is passed through unchecked.
                mappedOracleHome.addDomain(domain);
            }
        }

        return domain;
    }
}
