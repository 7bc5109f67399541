package oracle.fmwplatform.envspec.environment.topology;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.environment.AnnotationHelper;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.internal.StringUtils;
import oracle.fmwplatform.envspec.lookup.AliasEntries;
import oracle.fmwplatform.envspec.lookup.data.AliasCategory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.envspec.model.domaininfo.DomainInfo;
import oracle.fmwplatform.envspec.model.domaininfo.RefInfo;
import oracle.fmwplatform.envspec.model.domaininfo.Variable;
import oracle.fmwplatform.envspec.model.topology.Domain;
import oracle.fmwplatform.envspec.model.topology.Host;
import oracle.fmwplatform.envspec.model.topology.MappedDomain;
import oracle.fmwplatform.envspec.model.topology.MappedOracleHome;
import oracle.fmwplatform.envspec.model.topology.NodeManager;
import oracle.fmwplatform.envspec.model.topology.OracleHome;
import oracle.fmwplatform.envspec.model.topology.SystemComponent;
import oracle.fmwplatform.envspec.model.topology.Topology;
import oracle.fmwplatform.envspec.resources.EnvSpecResourceBundle;
import oracle.fmwplatform.util.Utility;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.wlst.EmbeddedWLSTInvoker;
import oracle.fmwplatform.wlst.InterpreterException;
import oracle.fmwplatform.wlst.PyErrorException;

public class EnvironmentDiscovery
{
    /**
     * Resolved against the substituted Oracle Home path, so the file read is <oracle
     * home>/oui/.globalEnv.properties.
     */
    private static final String GLOBAL_ENV_RELATIVE_OH_PATH = "oui" + File.separator + ".globalEnv.properties";
    // the information loaded from the domain's domain-info.xml
    private DomainInfo domainInfo;
    // resource source path prefix used for substitution in source path
    private String appSvcResourceSourcePathPrefix;
    // the current topology domain
    private Domain topologyDomain;
    // the current topology oracle home
    private OracleHome topologyOracleHome;
    // the topology
    private Topology topology;
    // the logger
    private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();

    /**
     * Class name passed to the entering, exiting and throwing log calls.
     */
    private static final String CLASS = EnvironmentDiscovery.class.getName();

    /**
     * This method discovers all system components. The discovered system components are added to the topology
     * and mapped to the current domain.
     *
     * @param wlst The wlst python interpreter to be used for any online calls.
     * @param topology The topology
     * @param offlineEnv A boolean to specify if the environment is offline or online.
     * @param version The version of the WLS.
     * @param discoverTuningParams If true, then discover the tuning parameters.
     * @throws FMWEnvSpecException
     * @throws PyErrorException
     * @throws InterpreterException
     */
    private void updateSystemComponents(EmbeddedWLSTInvoker wlst, Topology topology, boolean offlineEnv,
                                        String version, boolean discoverTuningParams)
        throws FMWEnvSpecException, InterpreterException, PyErrorException
    {
        // Method name passed to the entering, exiting and throwing log calls.
        final String METHOD = "updateSystemComponents";
        log.entering(CLASS, METHOD, new Object[] {wlst, topology.getName(), offlineEnv,
                                                  version, discoverTuningParams});
        // Get the alias entries for SystemComponent
        Map<String, String> tokens = topologyDomain.getReservedKeywords();
        // Offline and online environments, and each WLS version, can use different alias
        // definitions, so all three inputs select the entries.
        AliasEntries aliases = AliasEntries.getAliasEntries(AliasCategory.SystemComponent, offlineEnv, version);

        // Read the SystemComponent list and Machine name
        log.trace("Preparing to generate SystemComponents");
        @SuppressWarnings("unchecked")
        List<String> systemComponentNames =
            (List<String>)aliases.getAliasValue(AliasName.SystemComponent_ListOfSystemComponents,
                                                wlst, offlineEnv, null);
        // A null list means no system components were found; the method then returns without
        // changing the topology.
        if (systemComponentNames != null)
        {
            // For each system component, call the AnnotationHelper to pick up the annotated attributes
            for (String systemComponentName : systemComponentNames)
            {
                log.trace("Processing SystemComponent {0}", new Object[] {systemComponentName});
                // The tokens map is the domain's reserved keyword map. This key is overwritten on
                // every pass, so the alias lookups below always resolve against the component
                // being processed.
                tokens.put("SYSTEMCOMPONENT", systemComponentName);
                // An existing component with the same name is reused and updated, so running
                // discovery again does not add a duplicate.
                SystemComponent systemComponent = topology.getSystemComponentByName(systemComponentName);
                if (systemComponent == null)
                {
                    systemComponent = new SystemComponent().
                        setId(systemComponentName).
                        setName(systemComponentName);
                    topology.addSystemComponent(systemComponent);
                }
                String machine =
                    (String)aliases.getAliasValue(AliasName.SystemComponent_Machine, wlst, offlineEnv,
                                                  tokens);
                // Every system component must name a machine. Without one, discovery of the whole
                // domain stops with an exception instead of skipping the component.
                if (StringUtils.isEmpty(machine))
                {
                    // throw environment specification exception: no associated machine found
                    FMWEnvSpecException ex =
                        new FMWEnvSpecException("FMWPLATFRM-08874", systemComponentName,
                                                topologyDomain.getId());
                    log.throwing(CLASS, METHOD, ex);
                    throw ex;
                }
                // The machine name is looked up as a node manager already in the topology. Node
                // managers must therefore be discovered before system components.
                NodeManager nm = topology.getNodeManagerByName(machine);
                if (nm == null)
                {
                    // throw environment specification exception: no node manager found for the machine
                    FMWEnvSpecException ex =
                        new FMWEnvSpecException("FMWPLATFRM-08875", machine,
                                                systemComponentName, topologyDomain.getId());
                    log.throwing(CLASS, METHOD, ex);
                    throw ex;
                }
                // The component may already have been added to the topology above, so it stays
                // there even when a later check in this loop throws.
                systemComponent.setMachine(nm);
                // a cache of annotated attributes discovered when discovering the system components. It will be used to discover
                // tuning parameters.
                Map<String, Map<String, String>> pathCache = new HashMap<String, Map<String, String>>();
                AnnotationHelper.discoverAnnotatedAttributes(wlst, systemComponent, offlineEnv, version, null, false,
                                                             pathCache);
                // The component type is set by the annotation discovery above, so this check must
                // come after that call.
                if (StringUtils.isEmpty(systemComponent.getComponentType()))
                {
                    // throw environment specification exception: NO component type found for system Component
                    FMWEnvSpecException ex =
                        new FMWEnvSpecException("FMWPLATFRM-08876", systemComponentName,
                                                topologyDomain.getId());
                    log.throwing(CLASS, METHOD, ex);
                    throw ex;
                }
                if (discoverTuningParams)
                {
                    EnvironmentUtils.discoverAllTuningParameters(systemComponent, wlst, offlineEnv, aliases, version,
                                                                 tokens, pathCache);
                }
                // A component that cannot be mapped only produces a warning. It remains in the
                // topology but under no mapped domain.
                if (!mapSystemComponentToDomain(topology, systemComponent))
                {
                    log.warning("FMWPLATFRM-08877", new Object[] {systemComponentName,
                                topologyDomain.getId()});
                }
            }
        }
        log.exiting(CLASS, METHOD);
    }

    /**
     * This method maps the system component to the current domain.
     *
     * @param topology The environment topology.
     * @param systemComponent The system component to map.
     * @return true if the system component was added to a mapped domain of the current domain.
     */
    private boolean mapSystemComponentToDomain(Topology topology, SystemComponent systemComponent)
    {
        // Stops at the first mapped Oracle Home that holds the current domain, so the component is
        // added to at most one mapped domain.
        for (Host host : topology.getHosts())
        {
            for (MappedOracleHome mappedOracleHome : host.getMappedOracleHomes())
            {
                // Returns null when this mapped Oracle Home does not contain the current domain.
                MappedDomain mappedDomain = mappedOracleHome.getMappedDomain(topologyDomain);
                if (mappedDomain != null)
                {
                    // The result of the add is returned as is, so a false here also reaches the
                    // caller's warning.
                    return mappedDomain.addSystemComponent(systemComponent);
                }
            }
        }
        return false;
    }

    /**
     * This method resolves the {@link Host} by its unique id or its address.
     *
     * @param hostName The host id or address.
     * @return the matching host, or null if none is found.
     */
    private Host resolveHostByHostIdOrHostAddress(String hostName)
    {
        // The id is checked first. An address is used only when no host has that id.
        Host host = topology.getHostById(hostName);
        if (host == null)
        {
            host = topology.getHostByAddress(hostName);
        }
        return host;
    }

    /**
     * This method updates the Oracle Homes.
     */
    private void updateOracleHomes()
    {
        topology.getOracleHomes();
        // Tokens in the stored path are substituted first, so the file paths below point to the
        // real directory.
        String oracleHomePath = topologyOracleHome.substitute(topologyOracleHome.getPath());
        // Read the oracle_home/oui/ .globalEnv.properties file to get JAVA_HOME property, and set the same to the
        //OracleHome -as its java_home
        if (StringUtils.isNullOrEmpty(topologyOracleHome.getJavaHome()))
        {
            Properties prop = new Properties();
            InputStream input = null;
            String globalEnvFilePath =
                oracleHomePath + File.separator + GLOBAL_ENV_RELATIVE_OH_PATH;
            try
            {
                // A missing or unreadable file is logged at FINE and discovery continues with
                // JAVA_HOME left unset.
                input = new FileInputStream(globalEnvFilePath);
                prop.load(input);
                String wlsJavaHomePath = prop.getProperty("JAVA_HOME");
                // A file without JAVA_HOME, or with an empty value, leaves the Oracle Home
                // unchanged.
                if (StringUtils.isNullOrEmpty(wlsJavaHomePath))
                {
                    String message =
                        EnvSpecResourceBundle.get("FMWPLATFRM-08881",
                                                  globalEnvFilePath, "JAVA_HOME");
                    // FINER level
                    log.finer(message);
                }
                else
                {
                    topologyOracleHome.setJavaHome(wlsJavaHomePath);
                }

            }
            catch (IOException e)
            {
                String message = EnvSpecResourceBundle.get("FMWPLATFRM-08029",
                                                           globalEnvFilePath, e);
                log.fine(message);
            }
            finally
            {
                if (input != null)
                {
                    try
                    {
                        input.close();
                    }
                    catch (IOException e)
                    {
                        String message =
                            EnvSpecResourceBundle.get("FMWPLATFRM-08882", e);
                        // FINER level
                        log.finer(message);
                    }
                }
            }
        }
        // Read the <OracleHome>/oraInst.loc file to get the inventory_loc property and set it on the
        //OracleHome as its inventory location
        if (StringUtils.isNullOrEmpty(topologyOracleHome.getInventoryLocation()))
        {
            Properties prop = new Properties();
            InputStream input = null;
            String oraInstFilePath =
                oracleHomePath + File.separator + "oraInst.loc";
            try
            {
                // oraInst.loc is read in properties format, so inventory_loc=<path> gives the
                // value.
                input = new FileInputStream(oraInstFilePath);
                prop.load(input);
                String inventoryLocation = prop.getProperty("inventory_loc");
                if (StringUtils.isNullOrEmpty(inventoryLocation))
                {
                    String message =
                        EnvSpecResourceBundle.get("FMWPLATFRM-08881",
                                                  oraInstFilePath, "inventory_loc");
                    // FINER level
                    log.finer(message);
                }
                else
                {
                    topologyOracleHome.setInventoryLocation(inventoryLocation);
                }

            }
            catch (IOException e)
            {
                String message = EnvSpecResourceBundle.get("FMWPLATFRM-08029",
                                                           oraInstFilePath, e);
                log.fine(message);
            }
            finally
            {
                if (input != null)
                {
                    try
                    {
                        input.close();
                    }
                    catch (IOException e)
                    {
                        String message =
                            EnvSpecResourceBundle.get("FMWPLATFRM-08882", e);
                        // FINER level
                        log.finer(message);
                    }
                }
            }
        }

    }

    /**
     * This method discovers domain-info.xml and initializes the internal {@link DomainInfo} object
     * and the appSvcResourceSourcePathPrefix.
     */
    private void discoverDomainInfo()
    {
        String methodName = "discoverDomainInfo";
        log.entering(CLASS, methodName);
        // The file is expected at <substituted domain path>/init-info/domain-info.xml.
        File domainInfoFile = Paths.get(topologyDomain.substitute(topologyDomain.getPath()), "init-info",
                                        "domain-info.xml").toFile();
        // When the file is absent, domainInfo and the prefix both stay unset, and
        // tokenizeSourcePath returns paths unchanged.
        if (domainInfoFile.exists())
        {
            try
            {
                domainInfo = DomainInfo.fromFile(domainInfoFile);
                // The application path is changed only when domain-info.xml gives an application
                // directory.
                if (domainInfo.getAppDir() != null)
                {
                    topologyDomain.setApplicationPath(domainInfo.getAppDir());
                }
                if (domainInfo.getMwHome() != null)
                {
                    // appSvcResourceSourcePathPrefix is the variable that will be used to substitute the mw_home location
                    appSvcResourceSourcePathPrefix = "$ORACLE_HOME$";
                    // A trailing separator is copied so the replacement keeps the same shape. For
                    // example, mw_home "/u01/mw/" makes the prefix "$ORACLE_HOME$/".
                    if (domainInfo.getMwHome().endsWith(File.separator))
                    {
                        appSvcResourceSourcePathPrefix += File.separator;
                    }
                }
            }
            catch (IOException e)
            {
                // A domain-info.xml that cannot be read is not fatal. The domain is discovered
                // without it.
                String message = EnvSpecResourceBundle.get("FMWPLATFRM-08884",
                                                           Utility.formatException(e));
                // since it is fine to continue: FINER log level
                log.finer(message);
            }
        }
        log.exiting(CLASS, methodName);
    }

    /**
     * This method is used to substitute mw_home location and $ORACLE_HOME$ if there is a match.
     *
     * @param originalSourcePath
     * @return the source path with the mw_home location replaced, or the original path.
     */
    private String tokenizeSourcePath(String originalSourcePath)
    {
        String tokenizedSourcePath = originalSourcePath;
        // A non-null prefix implies domainInfo and its mw_home were loaded, so the calls below
        // have their inputs.
        if (tokenizedSourcePath != null && appSvcResourceSourcePathPrefix != null)
        {
            // replace mw_home in the domain-info.xml from <mw_home>/.... by $ORACLE_HOME$/...
            if (tokenizedSourcePath.startsWith(domainInfo.getMwHome()))
            {
                // With mw_home "/u01/mw", the path "/u01/mw/wlserver/lib" becomes
                // "$ORACLE_HOME$/wlserver/lib".
                tokenizedSourcePath =
                    tokenizedSourcePath.replace(domainInfo.getMwHome(), appSvcResourceSourcePathPrefix);
            }
        }
        return tokenizedSourcePath;
    }

    /**
     * This method is used to add templates from {@link RefInfo}s to the {@link Map}.
     *
     * @param templateRefs
     * @param templates
     */
    private void addTemplates(RefInfo[] templateRefs, Map<String, String> templates)
    {
        // loop through the templateRefs, if they are not null and add them to the map
        for (RefInfo templateRef : templateRefs)
        {
            // References with a null or empty location are skipped. A later reference with the
            // same name replaces an earlier one in the map.
            if (templateRef != null && templateRef.getLocation() != null && !templateRef.getLocation().isEmpty())
            {
                // remove the prefixes from domain-info.xml
                templates.put(templateRef.getName(), removeVariablePrefixes(templateRef.getLocation()));
            }
        }
    }

    /**
     * This method is used to replace any prefixes of the form $name$ followed by the file separator with empty string.
     *
     * @param location
     * @return the location without the variable prefixes.
     */
    private String removeVariablePrefixes(String location)
    {
        String resolvedLocation = location;
        // Requires domainInfo to be loaded.
        Variable[] domainInfoVariables = domainInfo.getVariables();
        if (domainInfoVariables != null && domainInfoVariables.length > 0)
        {
            // Variables are tried in order against the already shortened value, so several leading
            // prefixes can be stripped in sequence.
            for (Variable variable : domainInfoVariables)
            {
                if (variable.getName() != null)
                {
                    // The token includes the separator. For example, variable WL_HOME turns
                    // "$WL_HOME$/common/a.jar" into "common/a.jar".
                    String variableToken = "$" + variable.getName() + "$" + File.separator;
                    if (resolvedLocation.startsWith(variableToken))
                    {
                        resolvedLocation = resolvedLocation.replace(variableToken, "");
                    }
                }
            }
        }
        return resolvedLocation;
    }
}
