package oracle.fmwplatform.envspec.model;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import oracle.fmwplatform.credentials.credential.Credential;
import oracle.fmwplatform.credentials.credential.CredentialBuilder;
import oracle.fmwplatform.credentials.credential.Credentials;
import oracle.fmwplatform.credentials.credential.UsernamePasswordCredential;
import oracle.fmwplatform.credentials.exception.FMWCredentialsException;
import oracle.fmwplatform.credentials.wallet.WalletStoreProvider;
import oracle.fmwplatform.envspec.builder.ReaderWriter;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.common.ParentContainerWithVariables;
import oracle.fmwplatform.envspec.common.Tunable;
import oracle.fmwplatform.envspec.environment.OfflineEnvironment;
import oracle.fmwplatform.envspec.environment.OnlineEnvironment;
import oracle.fmwplatform.envspec.environment.OracleHomeEnvironment;
import oracle.fmwplatform.envspec.environment.topology.DiscoveryOptions;
import oracle.fmwplatform.envspec.environment.topology.EnvironmentBootstrapMapping;
import oracle.fmwplatform.envspec.environment.topology.EnvironmentDiscovery;
import oracle.fmwplatform.envspec.environment.topology.EnvironmentUtils;
import oracle.fmwplatform.envspec.environment.topology.VariableResolver;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.internal.ResourceBundleUtils;
import oracle.fmwplatform.envspec.internal.StringUtils;
import oracle.fmwplatform.envspec.model.blueprint.Blueprint;
import oracle.fmwplatform.envspec.model.domain.DomainProfile;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;
import oracle.fmwplatform.envspec.model.targets.ModelTargetFactory;
import oracle.fmwplatform.envspec.model.targets.ModelTargetImpl;
import oracle.fmwplatform.envspec.model.targets.types.HostTarget;
import oracle.fmwplatform.envspec.model.topology.ClusterBinding;
import oracle.fmwplatform.envspec.model.topology.DataSourceBinding;
import oracle.fmwplatform.envspec.model.topology.Domain;
import oracle.fmwplatform.envspec.model.topology.Host;
import oracle.fmwplatform.envspec.model.topology.MappedDomain;
import oracle.fmwplatform.envspec.model.topology.MappedOracleHome;
import oracle.fmwplatform.envspec.model.topology.NoNullArrayList;
import oracle.fmwplatform.envspec.model.topology.NodeManager;
import oracle.fmwplatform.envspec.model.topology.OracleHome;
import oracle.fmwplatform.envspec.model.topology.ServerBinding;
import oracle.fmwplatform.envspec.model.topology.SystemComponent;
import oracle.fmwplatform.envspec.model.topology.Topology;
import oracle.fmwplatform.envspec.model.topology.Type;
import oracle.fmwplatform.envspec.model.tuning.TuningParameters;
import oracle.fmwplatform.envspec.resources.EnvSpecResourceBundle;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.util.validation.ValidationMessage;

/**
 * This is the main public API entry point to the Environment Model
 * <p>
 * Usage:
 * <li>Create an EnvironmentModelBuilder.
 * <li>Invoke a <code>buildFrom*</code> or <code>read*</code> method to read Topologies and Profiles from files or Wallets
 * <li>Or invoke a <code>populateFromEnvironment</code> method to populate a model from the Environment
 * <li>Or invoke <code>writeModelToFiles</code> to write Topologies and Profiles to files or Wallets
 */
public class EnvironmentModelBuilder {

    private final static PlatformLogger LOGGER = EnvSpecLoggerFactory.getDefaultLogger();
    
    private final static String CLASS_NAME = EnvironmentModelBuilder.class.getName();
    
    public final static String ENV_MODEL_LOCATOR = "envModelLocator";
     
    private final EnvironmentModelFileLocator environmentModelFileLocator;
    
    private Map<String, Object> contextAttributes = new HashMap<String, Object>();
    
    private String extension = ".xml";
    
    private MappedOracleHomeValidator mappedOracleHomeValidator;

    private String schemaVersion = ResourceBundleUtils.getSchemaVersionFromVersionProperties();

    public EnvironmentModelBuilder() {
        environmentModelFileLocator = new EnvironmentModelFileLocator();
        mappedOracleHomeValidator = new MappedOracleHomeValidator();
        // The locator is published in the context map given to every reader, so readers resolve
        // references with this builder's search locations.
        contextAttributes.put(ENV_MODEL_LOCATOR, environmentModelFileLocator);
    }

    public EnvironmentModelBuilder(String oracleHome) {
        environmentModelFileLocator = new EnvironmentModelFileLocator(oracleHome);
        mappedOracleHomeValidator = new MappedOracleHomeValidator();
        contextAttributes.put(ENV_MODEL_LOCATOR, environmentModelFileLocator);

    }

    /**
     * Add offline WLST parameters to an existing <code>EnvironmentModel</code>.
     * <p>
     * This option may be used concurrently with an online or opss bootstrap
     * <p>
     * At a bare minimum, an offline WLST bootstrap <code>EnvironmentModel</code> should contain:
     * <li>At least one Host with at least one mapped OracleHome with one mapped Domain.
     * 
     * @param domainId the WLST Domain ID
     * @param domainPath the path to the domain
     * @param model a pre-existing <code>EnvironmentModel</code>
     * @return an <code>EnvironmentModel</code> appropriate for a bare minimum offline WLST environment
     * @throws FMWEnvSpecException
     * @deprecated This  method has been replaced with the equivalent variable-substitution-aware method, referenced below.
     * @see EnvironmentModelBuilder#addOfflineDomainBootstrapParams(String, String, String, EnvironmentModel)
     */
    @Deprecated
    public EnvironmentModel addOfflineDomainBootstrapParams(String domainId, String domainPath, EnvironmentModel model) throws FMWEnvSpecException {
        return addOfflineDomainBootstrapParams(domainId, domainId, domainPath, model);
    }
    
    /**
     * Add offline WLST parameters to an existing <code>EnvironmentModel</code>.
     * <p>
     * This option may be used concurrently with an online or opss bootstrap
     * <p>
     * At a bare minimum, an offline WLST bootstrap <code>EnvironmentModel</code> should contain:
     * <li>At least one Host with at least one mapped OracleHome with one mapped Domain.
     * 
     * @param domainId the WLST Domain ID
     * @param domainName the WLST Domain name
     * @param domainPath the path to the domain
     * @param model a pre-existing <code>EnvironmentModel</code>
     * @return an <code>EnvironmentModel</code> appropriate for a bare minimum offline WLST environment
     * @throws FMWEnvSpecException
     */
    public EnvironmentModel addOfflineDomainBootstrapParams(String domainId, String domainName, String domainPath, EnvironmentModel model) throws FMWEnvSpecException {

        LOGGER.entering(CLASS_NAME, "addOfflineDomainBootstrapParams", new Object[] { domainId, domainPath, domainPath});

        // Collects all parameter problems and throws once; a null model is reported here, so the
        // lookups below never see null.
        validateDomainAndModelParams(domainId, domainName, model);

        if(model.getDomainById(domainId) == null) {
          Domain domain = EnvironmentBootstrapMapping.buildBootstrapDomain(domainId, domainName, domainPath, null, null);
          model.getDomains().add(domain);
          EnvironmentBootstrapMapping.mapDomain(model, domain);
        }
        else {
            // A domain already in the model may receive a path only once; a second offline
            // bootstrap for the same id fails instead of moving the domain.
            if(model.getDomainById(domainId).getPath() != null) {
                LOGGER.log(Level.SEVERE, "FMWPLATFRM-08536");
                throw new FMWEnvSpecException("FMWPLATFRM-08536");
            }
            else
                model.getDomainById(domainId).setPath(EnvironmentUtils.normalizeFile(domainPath));
        }
        // once the domain is mapped, it should match at least one of the Hosts' OracleHome mapped domains
        Boolean hostMappingFound = false;
        for(Host host: model.getHosts()) {
            for(MappedOracleHome mappedOracleHome: host.getMappedOracleHomes()) {
                for(MappedDomain mappedDomain: mappedOracleHome.getMappedDomains()) {
                    // Domain ids are compared case-insensitively here, while getDomainById above
                    // decides creation versus update on its own terms.
                    if(mappedDomain.getDomain() != null && domainId.equalsIgnoreCase(mappedDomain.getDomain().getId())) {
                        if(mappedOracleHome.getOracleHome().getPath() == null) {
                            LOGGER.log(Level.SEVERE, "FMWPLATFRM-08535");
                            throw new FMWEnvSpecException("FMWPLATFRM-08535");
                        }
                        hostMappingFound = true;
                        break;
                    }
                }
            }
        }
        if(!hostMappingFound) {
            LOGGER.log(Level.SEVERE, "FMWPLATFRM-08540",new Object[]{domainId});
            throw new FMWEnvSpecException("FMWPLATFRM-08540",domainId);
        }
        
        LOGGER.exiting(CLASS_NAME, "addOfflineDomainBootstrapParams");
        return model;
    }
    

    /**
     * Add online WLST parameters to an existing <code>EnvironmentModel</code>.
     * <p>
     * This option may be used concurrently with an offline or opss bootstrap
     * <p>
     * At a bare minimum, an online bootstrap <code>EnvironmentModel</code> should contain:
     * <li>At least one Host with at least one mapped OracleHome with one mapped Domain (with Admin URL)
     * 
     * @param domainId the WLST Domain ID
     * @param adminUrl the admin server URL
     * @param adminCreds a Credential providing username and password
     * @param model a pre-existing <code>EnvironmentModel</code>
     * @return an <code>EnvironmentModel</code> appropriate for a bare minimum online WLST environment
     * @throws FMWEnvSpecException
     * @deprecated This method has been replaced with the equivalent variable-substitution-aware method, referenced below.
     * @see EnvironmentModelBuilder#addOnlineDomainBootstrapParams(String, String, String, Credential, EnvironmentModel)
     */
    @Deprecated
    public EnvironmentModel addOnlineDomainBootstrapParams(String domainId, String adminUrl, Credential adminCreds, EnvironmentModel model) throws FMWEnvSpecException {
        return addOnlineDomainBootstrapParams(domainId, domainId, adminUrl, adminCreds, model);
    }
    
    /**
     * Add online WLST parameters to an existing <code>EnvironmentModel</code>.
     * <p>
     * This option may be used concurrently with an offline or opss bootstrap
     * <p>
     * At a bare minimum, an online bootstrap <code>EnvironmentModel</code> should contain:
     * <li>At least one Host with at least one mapped OracleHome with one mapped Domain (with Admin URL)
     * 
     * @param domainId the WLST Domain ID
     * @param domainName the WLST Domain name
     * @param adminUrl the admin server URL
     * @param adminCreds a Credential providing username and password
     * @param model a pre-existing <code>EnvironmentModel</code>
     * @return an <code>EnvironmentModel</code> appropriate for a bare minimum online WLST environment
     * @throws FMWEnvSpecException
     */
    public EnvironmentModel addOnlineDomainBootstrapParams(String domainId, String domainName, String adminUrl, Credential adminCreds, EnvironmentModel model) throws FMWEnvSpecException {

        LOGGER.entering(CLASS_NAME, "addOnlineDomainBootstrapParams", new Object[] { domainId, adminUrl, adminCreds, model });
        
        // validate parameters
        validateDomainAndModelParams(domainId, domainName, model);

        // Checked before the domain lookup because adminCreds.getAlias() is needed when a new
        // bootstrap domain is built.
        if(adminCreds == null) {
           LOGGER.log(Level.SEVERE, "FMWPLATFRM-08525");
           throw new FMWEnvSpecException("FMWPLATFRM-08525");
        }
        
        Domain domain = model.getDomainById(domainId);
        boolean domainBootstrapped = false;
        
        // if domain does not exist in model
        if (domain == null) {
            // create the bootstrap domain
            domain = EnvironmentBootstrapMapping.buildBootstrapDomain(domainId, domainName, null, adminUrl, adminCreds.getAlias());
            // add the domain to the model and mapped oracle home
            model.getDomains().add(domain);
            EnvironmentBootstrapMapping.mapDomain(model, domain);
            domainBootstrapped = true;
        }  
        
        // The admin URL may only be set on a domain this call just created; a domain that already
        // carries a URL is rejected rather than overwritten.
        if(domain.getAdminServerUrl() != null && !domainBootstrapped) {
            LOGGER.log(Level.SEVERE, "FMWPLATFRM-08542");
            throw new FMWEnvSpecException("FMWPLATFRM-08542");
        }
        else {
            // Reached for both new and existing domains, so a null URL fails even after a new
            // domain was added and mapped above.
            if(adminUrl == null) {
                LOGGER.log(Level.SEVERE, "FMWPLATFRM-08520");
                throw new FMWEnvSpecException("FMWPLATFRM-08520");
            }
            if(EnvironmentUtils.isValidUrl(adminUrl)) {
                domain.setAdminServerUrl(adminUrl);
            }
            else {
                LOGGER.log(Level.SEVERE, "FMWPLATFRM-08568", new Object[] { adminUrl });
                throw new FMWEnvSpecException("FMWPLATFRM-08568", adminUrl);
            }
        }
        // Same rule for the credential reference: an existing reference on a pre-existing domain
        // is an error, not something to replace.
        if(domain.getAdminCredentialRef() != null && !domainBootstrapped) {
            LOGGER.log(Level.SEVERE, "FMWPLATFRM-08543" );
            throw new FMWEnvSpecException("FMWPLATFRM-08543");
        }
        else {
            domain.setAdminCredentialRef(adminCreds.getAlias());
        }
        
        // Only username/password credentials are stored in the model; any other kind is rejected,
        // but only after the URL and reference have been written onto the domain, so the model is
        // left partly updated on that failure.
        if (adminCreds instanceof UsernamePasswordCredential) {
            // add the credential to the model, and return it
            if (model.getCredentials() == null) model.setCredentials(new Credentials());
            Credentials credentials = model.getCredentials();
            credentials.setCredential(adminCreds);
            // Validation runs after the credential is stored so the validator sees the complete
            // domain mapping.
            mappedOracleHomeValidator.validate(domainId, model);
        } else {
            LOGGER.log(Level.SEVERE, "FMWPLATFRM-08523", new Object[] { adminCreds.getAlias() });
            throw new FMWEnvSpecException("FMWPLATFRM-08523", adminCreds.getAlias());
        }
        
        LOGGER.exiting(CLASS_NAME, "addOnlineDomainBootstrapParams");
        return model;
    }


    /**
     * Add an oracle home with Java home and home Type to an existing <code>EnvironmentModel</code>.
     * <p>
     * At a bare minimum, an opss bootstrap <code>EnvironmentModel</code> should contain:
     * <li>An existing <code>EnvironmentModel</code> with at least empty oracle home and topology.
     * <li>The oracle home and java home <code>String</code>s 
     * <p>
     * 
     * @param oracleHomeId application-generated id of the oracle home 
     * @param oracleHomePath path to the oracle home
     * @param oracleHomeType oracle home type
     * @param javaHomePath java home property associated with the oracle home
     * @param model a pre-existing <code>EnvironmentModel</code>

     * @return an <code>EnvironmentModel</code> appropriate for a bare minimum opss bootstrap
     * @throws FMWEnvSpecException
     */

    public EnvironmentModel addOracleHomeBootstrapParams(String oracleHomeId, String oracleHomePath, Type oracleHomeType, String javaHomePath, EnvironmentModel model) throws FMWEnvSpecException {

        LOGGER.entering(CLASS_NAME, "addOracleHomeBootstrapParams", new Object[] { oracleHomeId, oracleHomePath, oracleHomeType,
                                                                                   javaHomePath, model });
        if(oracleHomeId == null) {
            LOGGER.log(Level.SEVERE, "FMWPLATFRM-08528");
            throw new FMWEnvSpecException("FMWPLATFRM-08528");
        }
        // domainId is not needed here; only the home id and model are required, and oracleHomePath
        // is used without a null check.
        if ( model == null) {
            LOGGER.log(Level.SEVERE, "FMWPLATFRM-08534");
            throw new FMWEnvSpecException("FMWPLATFRM-08534");
        }
       
        Boolean foundOracleHome = false;
        
        for(OracleHome oracleHome: model.getOracleHomes()) {
              // A home matches either by id or by the last path element of oracleHomePath, so a
              // path ending in an existing home's id updates that home even when the ids differ. A
              // null oracleHomePath makes this File constructor throw NullPointerException on the
              // first iteration.
              if(oracleHomeId.equals(oracleHome.getId()) || new File(oracleHomePath).getName().equals(oracleHome.getId())) {
                  oracleHome.setJavaHome(EnvironmentUtils.normalizeFile(javaHomePath));
                  oracleHome.setType(oracleHomeType);
                  oracleHome.setPath(EnvironmentUtils.normalizeFile(oracleHomePath));
                  foundOracleHome = true;
                  break;
              }
        }
        // if oracleHome does not exist in model
        if (!foundOracleHome) {
            OracleHome oracleHome = EnvironmentBootstrapMapping.buildBootstrapOracleHome(oracleHomeId,
                                                                                         oracleHomePath,
                                                                                         javaHomePath,
                                                                                         oracleHomeType);
            // The topology's home list may be absent on a minimal model; a NoNullArrayList is
            // created so the add below has a target.
            if (model.getTopology().getOracleHomes() == null) {
                model.getTopology().setOracleHomes(new NoNullArrayList<OracleHome>());
            }
            model.getTopology().getOracleHomes().add(oracleHome);
        }
        
        LOGGER.exiting(CLASS_NAME, "addOracleHomeBootstrapParams");
        return model;
    }

    /**
     * Appends a search location for model resources.
     * <p>
     * The appended location is added to the end of the locator's search locations.
     *
     * @param location a <code>File</code> to search for model resources
     */
    public void appendModelSearchLocation(File location) {
        environmentModelFileLocator.appendModelSearchLocation(location);
    }

    /**
     * Appends a search location for model resources.
     * <p>
     * The appended location is added to the end of the locator's search locations.
     *
     * @param location a <code>String</code> representing the file name of a location to search for model resources
     */
    public void appendModelSearchLocation(String location) {
        environmentModelFileLocator.appendModelSearchLocation(location);
    }

    /**
     * Builds an initial <code>EnvironmentModel</code> from files.
     * <p>
     * First, the <code>Topology</code> is located by name and version.
     * <p>
     * Second, if a wallet file is specified, any credentials from the file are read in. Credentials are
     * optional in the environment model.
     * @param topologyName the name of the Topology
     * @param schemaVersion the version of the topology schema to look for
     * @param walletFile a File object representing the wallet file. This parameter may be null.
     * @param walletPassword a wallet password, required for loading or creating a wallet.
     * @return an <code>EnvironmentModel</code> containing a <code>Topology</code> and optionally, populated <code>Credentials</code>
     * @throws FMWEnvSpecException
     * @throws FMWCredentialsException
     */
    public EnvironmentModel buildFromFiles(String topologyName, String schemaVersion, File walletFile, char[] walletPassword) throws FMWEnvSpecException, FMWCredentialsException {

        Topology topology = environmentModelFileLocator.locateTopology(topologyName, schemaVersion);
        Credentials credentials = null;
        if (walletFile != null) credentials = new CredentialBuilder(new WalletStoreProvider(walletFile.getAbsolutePath(), walletPassword)).loadCredentials();
        return EnvironmentModel.createEnvironmentModel(topology, credentials);
    }

    /**
     * Builds an initial <code>EnvironmentModel</code> built from a specified offline WLST bootstrap parameters.
     * For offline WLST use cases, the following shall be set:
     * <li>Oracle Home Path: If specified, the oracle home of the domain.
     * <li>Domain path: the path to the WebLogic domain
     *
     * @param domainId the WLST Domain ID
     * @param oracleHomePath partial or complete path to the Oracle Home
     * @param domainPath the path to the domain
     * @return an <code>EnvironmentModel</code> appropriate for a bare minimum offline WLST environment
     * @throws FMWEnvSpecException
     * @deprecated This  method has been replaced with the equivalent variable-substitution-aware method, referenced below.
     * @see EnvironmentModelBuilder#buildFromOfflineDomainBootstrapParams(String, String, String, String)
     */
    @Deprecated
    public EnvironmentModel buildFromOfflineDomainBootstrapParams(String domainId, String oracleHomePath, String domainPath) throws FMWEnvSpecException {

      return buildFromOfflineDomainBootstrapParams(domainId, domainId, oracleHomePath, domainPath);
    }

    /**
     * Builds an initial <code>EnvironmentModel</code> built from a specified offline WLST bootstrap parameters.
     * For offline WLST use cases, the following shall be set:
     * <li>Oracle Home Path: If specified, the oracle home of the domain.
     * <li>Domain path: the path to the WebLogic domain
     * 
     * @param domainId the WLST Domain ID
     * @param domainName the WLST Domain name
     * @param oracleHomePath partial or complete path to the Oracle Home
     * @param domainPath the path to the domain
     * @return an <code>EnvironmentModel</code> appropriate for a bare minimum offline WLST environment
     * @throws FMWEnvSpecException
     */
    public EnvironmentModel buildFromOfflineDomainBootstrapParams(String domainId, String domainName, String oracleHomePath, String domainPath) throws FMWEnvSpecException {

        LOGGER.entering(CLASS_NAME, "buildFromOfflineDomainBootstrapParams", new Object[] { domainId, oracleHomePath, domainPath });

        EnvironmentModel envModel = new EnvironmentModel();
        // No id, java home or type is known for offline bootstrap, so only the path is passed.
        OracleHome oracleHome = EnvironmentBootstrapMapping.buildBootstrapOracleHome(null, oracleHomePath, null, null);
        Domain domain = EnvironmentBootstrapMapping.buildBootstrapDomain(domainId, domainName, domainPath, null, null);
        // The topology name is derived from the id, e.g. domain "base" gives topology
        // "base-topology".
        String topologyName = domainId + "-topology";
        Topology topology = EnvironmentBootstrapMapping.buildBootstrapTopology(topologyName, oracleHome, domain);
        envModel.setTopology(topology);

        LOGGER.exiting(CLASS_NAME, "buildFromOfflineDomainBootstrapParams");
        return envModel;
    }

    /**
     * Builds an initial <code>EnvironmentModel</code> built from a specified online WLST bootstrap parameters.
     * For online WLST use cases, the following shall be set:
     * <li>Oracle Home Path: If specified, the oracle home of the domain.
     * <li>Username: the admin user name
     * <li>Password: the admin password
     * <li>Admin URL: the admin server URL
     *
     * @param domainId the WLST Domain ID
     * @param oracleHomePath partial or complete path to the Oracle Home
     * @param adminUrl the admin server URL
     * @param adminCreds a Credential providing username and password
     * @return an <code>EnvironmentModel</code> appropriate for a bare minimum online WLST environment
     * @throws FMWEnvSpecException
     * @deprecated This method has been replaced with the equivalent variable-substitution-aware method, referenced below.
     * @see EnvironmentModelBuilder#buildFromOnlineDomainBootstrapParams(String, String, String, String, Credential)
     */
    @Deprecated
    public EnvironmentModel buildFromOnlineDomainBootstrapParams(String domainId, String oracleHomePath, String adminUrl,
                                                                 Credential adminCreds) throws FMWEnvSpecException {

      return buildFromOnlineDomainBootstrapParams(domainId, domainId, oracleHomePath, adminUrl, adminCreds);
    }

    /**
     * Builds an initial <code>EnvironmentModel</code> built from a specified online WLST bootstrap parameters.
     * For online WLST use cases, the following shall be set:
     * <li>Oracle Home Path: If specified, the oracle home of the domain.
     * <li>Username: the admin user name
     * <li>Password: the admin password
     * <li>Admin URL: the admin server URL

     * @param domainId the WLST Domain ID
     * @param domainName the WLST Domain name
     * @param oracleHomePath partial or complete path to the Oracle Home
     * @param adminUrl the admin server URL
     * @param adminCreds a Credential providing username and password
     * @return an <code>EnvironmentModel</code> appropriate for a bare minimum online WLST environment
     * @throws FMWEnvSpecException
     */
    public EnvironmentModel buildFromOnlineDomainBootstrapParams(String domainId, String domainName, String oracleHomePath,
                                                                 String adminUrl, Credential adminCreds) throws FMWEnvSpecException {

        LOGGER.entering(CLASS_NAME, "buildFromOnlineDomainBootstrapParams", new Object[] { domainId, oracleHomePath, adminUrl, adminCreds });

        // Validate input parameters
        validateAdminUrlAndCredentials(adminUrl, adminCreds);
        
        Credentials credentials = new Credentials();
        String adminCredentialRef = adminCreds.getAlias();

        // Non username/password credentials are rejected before any model is built.
        if (adminCreds instanceof UsernamePasswordCredential) {
            credentials.setCredential(adminCreds);
        } else {
            LOGGER.log(Level.SEVERE, "FMWPLATFRM-08523", new Object[] { adminCredentialRef });
            throw new FMWEnvSpecException("FMWPLATFRM-08523", adminCredentialRef);
        }

        EnvironmentModel envModel = new EnvironmentModel();
        envModel.setCredentials(credentials);
        OracleHome oracleHome = EnvironmentBootstrapMapping.buildBootstrapOracleHome(null, oracleHomePath, null, null);
        Domain domain = EnvironmentBootstrapMapping.buildBootstrapDomain(domainId, domainName, null, adminUrl, adminCredentialRef);
        String topologyName = domainId + "-topology";
        Topology topology = EnvironmentBootstrapMapping.buildBootstrapTopology(topologyName, oracleHome, domain);
        envModel.setTopology(topology);

        LOGGER.exiting(CLASS_NAME, "buildFromOnlineDomainBootstrapParams");
        return envModel;
    }


    /**
     * Builds an initial <code>EnvironmentModel</code> built from a specified opss bootstrap parameters.
     * For opss use cases, the following shall be set:
     * <li>Real Oracle Home: Oracle Home path and id of the oracle home
     * <li>Other than Real Oracle Home: Oracle Home Path and Home Type
     * <li>Java Home: Java Home path
     *
     * @param oracleHomeId id of the Oracle Home, also used as the topology name
     * @param oracleHomePath partial or complete path to the Oracle Home
     * @param oracleHomeType oracle home type
     * @param javaHomePath Java Home Path
     * @return an <code>EnvironmentModel</code> appropriate for a bare minimum opss environment
     * @throws FMWEnvSpecException
     */

    public EnvironmentModel buildFromOracleHomeBootstrapParams(String oracleHomeId, String oracleHomePath, Type oracleHomeType, String javaHomePath) throws FMWEnvSpecException {

        // The trace names reuse the offline method name although this is the oracle home
        // bootstrap.
        LOGGER.entering(CLASS_NAME,  "buildFromOfflineDomainBootstrapParams", new Object[] { oracleHomeId, oracleHomePath, oracleHomeType, javaHomePath });

        EnvironmentModel envModel = new EnvironmentModel();
        OracleHome oracleHome = EnvironmentBootstrapMapping.buildBootstrapOracleHome(oracleHomeId, oracleHomePath, javaHomePath, oracleHomeType);
        // With no domain, the oracle home id doubles as the topology name.
        Topology topology = EnvironmentBootstrapMapping.buildBootstrapTopology(oracleHomeId, oracleHome, null);
        envModel.setTopology(topology);

        LOGGER.exiting(CLASS_NAME, "buildFromOfflineDomainBootstrapParams");
        return envModel;
    }

    /**
     * Builds an <code>EnvironmentModel</code> from a topology file with optional wallet.
     * <p>
     * <code>Topology</code> is read from the topology file <b>topologyFile</b>
     * <p>
     * Second, if a wallet file is specified, any credentials from the file are read in. Credentials are
     * optional in the environment model.
     * @param topologyFile file representing a <code>Topology</code>. It should include the file type
     * @param walletFile a File object representing the wallet file. This parameter may be null.
     * @param walletPassword a wallet password, required for loading or creating a wallet.
     * @return an <code>EnvironmentModel</code> containing a <code>Topology</code> and optionally, populated <code>Credentials</code>
     * @throws FMWEnvSpecException
     * @throws FMWCredentialsException
     */
    public EnvironmentModel buildFromTopologyFile(File topologyFile, File walletFile, char[] walletPassword) throws FMWEnvSpecException, FMWCredentialsException {
        
        ReaderWriter<Topology> readerWriter = ReaderWriterFactory.getReaderWriter(Topology.class);
        readerWriter.setContextAttributes(contextAttributes);
        
        // the directory above the topology's folder is added as a model search location
        if (topologyFile.getParentFile() != null && topologyFile.getParentFile().exists()
                && topologyFile.getParentFile().getParentFile() != null && topologyFile.getParentFile().getParentFile().exists()) {
              // Appended, not prepended, so locations registered earlier still win over the
              // topology's own directory.
              appendModelSearchLocation(topologyFile.getParentFile().getParentFile());
        }
        
        Topology topology = readerWriter.readFile(topologyFile);
        Credentials credentials = null;
        if (walletFile != null) credentials = new CredentialBuilder(new WalletStoreProvider(walletFile.getAbsolutePath(), walletPassword)).loadCredentials();
        return EnvironmentModel.createEnvironmentModel(topology, credentials);
    }

    /**
     * Builds an initial <code>EnvironmentModel</code> from a stand alone model directory
     * <p>
     * First, the single <code>Topology</code> in the model directory's topologies folder is read
     * and loaded into an <code>EnvironmentModel</code>
     * <p>
     * Second, if a wallet file is specified, any credentials from the file are read in. Credentials are
     * optional in the environment model.
     * @param modelsDir a directory representing the model to load in
     * @param walletFile a File object representing the wallet file. This parameter may be null.
     * @param walletPassword a wallet password, required for loading or creating a wallet.
     * @return an <code>EnvironmentModel</code> containing a <code>Topology</code> and optionally, populated <code>Credentials</code>
     * @throws FMWEnvSpecException
     * @throws FMWCredentialsException
     */
    public EnvironmentModel buildFromStandAloneModel(File modelsDir, File walletFile, char[] walletPassword) throws FMWEnvSpecException, FMWCredentialsException {
        
        File topologiesFolder = new File(modelsDir, "topologies");
        File[] topologyFiles = topologiesFolder.listFiles();
        
        // listFiles returns null when the topologies folder is missing or not a directory.
        if (topologyFiles == null) {
            throw new FMWEnvSpecException("FMWPLATFRM-08652", "topologies", modelsDir.getAbsolutePath());
        } else if (topologyFiles.length != 1) {
            throw new FMWEnvSpecException("FMWPLATFRM-08653", topologyFiles.length);
        }
        
        File topologyFile = topologyFiles[0];
        // prepend model search location to search directory first
        prependModelSearchLocation(modelsDir);
        
        ReaderWriter<Topology> readerWriter = ReaderWriterFactory.getReaderWriter(Topology.class);
        // The reader gets the shared context, which carries the file locator under
        // ENV_MODEL_LOCATOR, so nested references are resolved through the same search path.
        readerWriter.setContextAttributes(contextAttributes);
        Topology topology = readerWriter.readFile(topologyFile);
        Credentials credentials = null;
        if (walletFile != null) credentials = new CredentialBuilder(new WalletStoreProvider(walletFile.getAbsolutePath(), walletPassword)).loadCredentials();
        return EnvironmentModel.createEnvironmentModel(topology, credentials);
    }

    
    /**
     * Reads a file representing a <code>Blueprint</code>
     * @param blueprintFile a file representing a <code>Blueprint</code>
     * @return a <code>Blueprint</code>
     * @throws FMWEnvSpecException
     */
    public Blueprint readBlueprint(File blueprintFile) throws FMWEnvSpecException {
        
        ReaderWriter<Blueprint> readerWriter = ReaderWriterFactory.getReaderWriter(Blueprint.class);
        readerWriter.setContextAttributes(contextAttributes);
        return readerWriter.readFile(blueprintFile);
    }

    /**
     * Reads a file representing a <code>DomainProfile</code>
     * @param profileFile a file representing a <code>DomainProfile</code>
     * @return a <code>DomainProfile</code>
     * @throws FMWEnvSpecException
     */
    public DomainProfile readDomainProfile(File profileFile) throws FMWEnvSpecException {

        ReaderWriter<DomainProfile> readerWriter = ReaderWriterFactory.getReaderWriter(DomainProfile.class);
        readerWriter.setContextAttributes(contextAttributes);
        return readerWriter.readFile(profileFile);
    }

    PlatformLogger getLogger() {
        return LOGGER;
    }

    /**
     * Populate the provided environment model from the environment using the provided target.
     * <p>
     * @param model Environment model to be populated from an environment
     * @param target The old format target, converted to model targets before discovery
     * @return model the Environment model, populated from an environment
     * @throws FMWEnvSpecException
     * @deprecated This method has been replaced with the equivalent variable-substitution-aware method, referenced below.
     * @see EnvironmentModelBuilder#populateFromEnvironment(EnvironmentModel, List)
     */
    @Deprecated
    public EnvironmentModel populateFromEnvironment(EnvironmentModel model, EnvironmentModelTarget target) throws FMWEnvSpecException {

        return populateFromEnvironment(model, ModelTargetFactory.convertOldFormatTarget(model, target));
    }
    
    /**
     * Populate the provided environment model from the environment using the provided target.
     * <p>
     * @param model Environment model to be populated from an environment
     * @param target The old format target, converted to model targets before discovery
     * @param envType Class representing the type of environment acceptable.  If type is <code>null</code>, the type of the environment is inferred.
     * @return model the Environment model, populated from an environment
     * @throws FMWEnvSpecException
     * @deprecated This method has been replaced with the equivalent variable-substitution-aware method, referenced below.
     * @see EnvironmentModelBuilder#populateFromEnvironment(EnvironmentModel, DiscoveryOptions, List)
     */
    @Deprecated
    public EnvironmentModel populateFromEnvironment(EnvironmentModel model, EnvironmentModelTarget target, Class<?> envType) throws FMWEnvSpecException {

        return populateFromEnvironment(model, ModelTargetFactory.convertOldFormatTarget(model, target), envType);
    }

    /**
     * Populate the provided environment model from the environment using the provided targets.
     * <p>
     * @param model Environment model to be populated from an environment
     * @param targets A list ModelTargets of any type
     * @return model the Environment model, populated from an environment
     * @throws FMWEnvSpecException
     */
    public EnvironmentModel populateFromEnvironment(EnvironmentModel model, List<ModelTarget> targets) throws FMWEnvSpecException {

        LOGGER.entering(CLASS_NAME, "populateFromEnvironment",
                        new Object[] { model, ModelTargetImpl.toCompactString(targets) });
        
        for (ModelTarget target : targets) {
            // Each target gets fresh options: populate rather than refresh, with the environment
            // type inferred.
            DiscoveryOptions options = new DiscoveryOptions(false, false, null);
            populateOrRefreshFromEnvironment(model, options, target);
        }
        LOGGER.exiting(CLASS_NAME, "populateFromEnvironment");
        return model;
    }

    /**
     * Populate the provided environment model from the environment using the provided targets.
     * <p>
     * @param model Environment model to be populated from an environment
     * @param options <code>DiscoveryOptions</code> bean containing parameters controlling discovery
     * @param targets A list ModelTargets of any type
     * @return model the Environment model, populated from an environment
     * @throws FMWEnvSpecException
     */
    public EnvironmentModel populateFromEnvironment(EnvironmentModel model, DiscoveryOptions options, List<ModelTarget> targets) throws FMWEnvSpecException {

        LOGGER.entering(CLASS_NAME, "populateFromEnvironment",
                        new Object[] { model, ModelTargetImpl.toCompactString(targets) });

        // Targets are processed in list order against the same model, so later discovery sees what
        // earlier targets added.
        for (ModelTarget target : targets) {
             populateOrRefreshFromEnvironment(model, options, target);
        }
        LOGGER.exiting(CLASS_NAME, "populateFromEnvironment");
        return model;
    }

    /**
     * Populate the provided environment model from the environment using the provided targets.
     * <p>
     * @param model Environment model to be populated from an environment
     * @param targets A list ModelTargets of any type
     * @param envType Class representing the type of environment acceptable.  If type is <code>null</code>, the type of the environment is inferred.
     * @return model the Environment model, populated from an environment
     * @throws FMWEnvSpecException
     * @deprecated This method has been replaced with the equivalent variable-substitution-aware method, referenced below.
     * @see EnvironmentModelBuilder#populateFromEnvironment(EnvironmentModel, DiscoveryOptions, List)
     */
     @Deprecated
    public EnvironmentModel populateFromEnvironment(EnvironmentModel model, List<ModelTarget> targets, Class<?> envType) throws FMWEnvSpecException {
         
        LOGGER.entering(CLASS_NAME, "populateFromEnvironment",
                        new Object[] { model, ModelTargetImpl.toCompactString(targets), envType });

        for (ModelTarget target : targets) {
            DiscoveryOptions options = new DiscoveryOptions(false, false, envType);
            populateOrRefreshFromEnvironment(model, options, target);
        }
        LOGGER.exiting(CLASS_NAME, "populateFromEnvironment");
        return model;
    }

    /**
     * Populate the provided environment model from the environment using the provided target.
     * <p>
     * @param model Environment model to be populated from an environment
     * @param target The target to populate from
     * @return model the Environment model, populated from an environment
     * @throws FMWEnvSpecException
     * @deprecated This  method has been replaced with the equivalent variable-substitution-aware method, referenced below.
     * @see EnvironmentModelBuilder#populateFromEnvironment(EnvironmentModel, List)
     */
    @Deprecated
    public EnvironmentModel populateFromEnvironment(EnvironmentModel model, ModelTarget target) throws FMWEnvSpecException {

        LOGGER.entering(CLASS_NAME, "populateFromEnvironment", new Object[] { model, target });

        DiscoveryOptions options = new DiscoveryOptions(false, false, null);
        populateOrRefreshFromEnvironment(model, options, target);
         
        LOGGER.exiting(CLASS_NAME, "populateFromEnvironment");
        return model;
    }
    
    /**
     * Populate the provided environment model from the environment using the provided target.
     * <p>
     * @param model Environment model to be populated from an environment
     * @param target The target to populate from
     * @param envType Class representing the type of environment acceptable.  If type is <code>null</code>, the type of the environment is inferred.
     * @return model the Environment model, populated from an environment
     * @throws FMWEnvSpecException
     * @deprecated This method has been replaced with the equivalent variable-substitution-aware method, referenced below.
     * @see EnvironmentModelBuilder#populateFromEnvironment(EnvironmentModel, DiscoveryOptions, List)
     */
    @Deprecated
    public EnvironmentModel populateFromEnvironment(EnvironmentModel model, ModelTarget target, Class<?> envType) throws FMWEnvSpecException {


        LOGGER.entering(CLASS_NAME, "populateFromEnvironment", new Object[] { model, target, envType });
       
        DiscoveryOptions options = new DiscoveryOptions(false, false, envType);
        populateOrRefreshFromEnvironment(model, options, target);
         
        LOGGER.exiting(CLASS_NAME, "populateFromEnvironment");
        return model;
    }

    
    /**
     * Refresh the provided environment model from the environment using the provided target.
     * <p>
     * @param model Environment model to be refreshed from an environment
     * @param target The target to refresh from
     * @return model The input model, refreshed from the environment
     * @throws FMWEnvSpecException
     */
    public EnvironmentModel refreshFromEnvironment(EnvironmentModel model, ModelTarget target) throws FMWEnvSpecException {


        LOGGER.entering(CLASS_NAME, "populateFromEnvironment", new Object[] { model, target });

        // The first flag requests refresh-only discovery of what the model already holds.
        DiscoveryOptions options =  new DiscoveryOptions(true, false, null);
        populateOrRefreshFromEnvironment(model, options, target);
        LOGGER.exiting(CLASS_NAME, "populateFromEnvironment");
        return model;
    }

    /**
     * Refresh the provided environment model from the environment using the provided target.
     * <p>
     * @param model Environment model to be refreshed from an environment
     * @param target The target to refresh from
     * @param envType Class representing the type of environment acceptable.  If type is <code>null</code>, the type of the environment is inferred.
     * @return model The input model, refreshed from the environment
     * @throws FMWEnvSpecException
     */
    public EnvironmentModel refreshFromEnvironment(EnvironmentModel model, ModelTarget target, Class<?> envType) throws FMWEnvSpecException {

        LOGGER.entering(CLASS_NAME, "populateFromEnvironment", new Object[] { model, target, envType });
        
        DiscoveryOptions options =  new DiscoveryOptions(true, false, envType);
        populateOrRefreshFromEnvironment(model, options, target);
        LOGGER.exiting(CLASS_NAME, "populateFromEnvironment");
        return model;
    }
    
    /**
     * Populate or refresh the provided environment model from the environment using the provided target.
     * <p>
     * @param model Environment model to be populated from an environment
     * @param options <code>DiscoveryOptions</code> bean containing parameters controlling discovery
     * @param target The target to discover from
     * @return model the Environment model, populated from an environment
     * @throws FMWEnvSpecException
     * @see EnvironmentModelBuilder#populateFromEnvironment(EnvironmentModel, List)
    */
   private EnvironmentModel populateOrRefreshFromEnvironment(EnvironmentModel model, DiscoveryOptions options, ModelTarget target) throws FMWEnvSpecException {

       LOGGER.entering(CLASS_NAME, "populateOrRefreshFromEnvironment", new Object[] { model, options, target });

       Topology topology = model.getTopology();
       
       // resolve variables in the topology to prevent errors downstream
       VariableResolver resolver = new VariableResolver(topology);
       // Variables are resolved in place before discovery, so the topology is modified even if
       // discovery later fails.
       resolver.resolveTopology(topology);
       
       // host targets are not supported for discovery
       if ( target instanceof HostTarget  ) {
           LOGGER.log(Level.SEVERE, "FMWPLATFRM-08514", new Object[] { target.toString(), "All environments" });
           throw new FMWEnvSpecException("FMWPLATFRM-08514", target.toString(), "All environments");
       } 
    
       EnvironmentDiscovery discovery = new EnvironmentDiscovery();

       // With no type given, every discovery kind is attempted and failures are only logged, so a
       // partial model is returned instead of an exception.
       if (options.getEnvironmentType() == null) {  
           LOGGER.info("FMWPLATFRM-08548");
           try {
              // Oracle Home
              discovery.oracleHome(model, target, options.isRefreshOnly());
           } catch(FMWEnvSpecException e) {
              LOGGER.log(Level.SEVERE, "FMWPLATFRM-08545", new Object[]{ e.getLocalizedMessage() });
              LOGGER.log(Level.WARNING, "FMWPLATFRM-08545", e);
           }

           // An oracle home target has no domain, so domain discovery is skipped for it.
           if ( ModelTarget.ModelTargetType.OracleHome != target.getTargetType() ) {
              try {
                 // Offline Domain
                 discovery.offlineDomain(model, target, options.isRefreshOnly());
              } catch (FMWEnvSpecException e) {
                 LOGGER.log(Level.WARNING, "FMWPLATFRM-08546", e);
              }
              
              try {
                 // Online Domain
                 discovery.onlineDomain(model, target, options.isRefreshOnly());
              } catch(FMWEnvSpecException e) {
                 LOGGER.log(Level.WARNING, "FMWPLATFRM-08547", e);
              }
           } else {
              LOGGER.log(Level.INFO, "FMWPLATFRM-08549", new Object[]{ target.getTargetType().toString() });
           }

       } else if (options.getEnvironmentType().equals(OracleHomeEnvironment.class)) {
           LOGGER.info("FMWPLATFRM-08551");
           // The object is built for its effect on the model; the instance is not kept.
           new OracleHomeEnvironment(model, target);
           
       } else if (options.getEnvironmentType().equals(OfflineEnvironment.class)) {
           LOGGER.info("FMWPLATFRM-08552");

           // Offline and online discovery need a domain target, so an oracle home target is an
           // error once the type is explicit.
           if ( ModelTarget.ModelTargetType.OracleHome == target.getTargetType() ) {
              LOGGER.log(Level.SEVERE, "FMWPLATFRM-08514", new Object[] { target.toString(), options.getEnvironmentType() });
              throw new FMWEnvSpecException("FMWPLATFRM-08514", target.toString(), options.getEnvironmentType());
           }
           
           // Offline Domain
           discovery.offlineDomain(model, target, options.isRefreshOnly());
           
       } else if (options.getEnvironmentType().equals(OnlineEnvironment.class)) {
           LOGGER.info("FMWPLATFRM-08553");
           
           if( ModelTarget.ModelTargetType.OracleHome == target.getTargetType() ) {
              LOGGER.log(Level.SEVERE, "FMWPLATFRM-08514", new Object[] { target.toString(), options.getEnvironmentType() });
              throw new FMWEnvSpecException("FMWPLATFRM-08514", target.toString(), options.getEnvironmentType());
           }
           
           // Online Domain
           discovery.onlineDomain(model, target, options.isRefreshOnly());
           
       } else {
           LOGGER.log(Level.SEVERE, "FMWPLATFRM-08554", new Object[] { options.getEnvironmentType().getName() });
           throw new FMWEnvSpecException("FMWPLATFRM-08554", options.getEnvironmentType().getName());
       }
       
       LOGGER.info("FMWPLATFRM-08550");
       LOGGER.exiting(CLASS_NAME, "populateOrRefreshFromEnvironment");
       return model;
   }

    
    /**
     * Returns a list of all Blueprint resources found by the model file locator.
     *  @see EnvironmentModelBuilder#appendModelSearchLocation(File) appendModelSearchLocation
     * @return A list of <code>Blueprint</code> loaded from the model path.
     * @throws FMWEnvSpecException
     */
    public List<Blueprint> getAllBlueprints() throws FMWEnvSpecException {
        return environmentModelFileLocator.getAllObjects(Blueprint.class);
    }
    
    /**
     * Returns a list of all <code>DomainProfile</code> resources found by the model file locator.
     *  @see EnvironmentModelBuilder#appendModelSearchLocation(File) appendModelSearchLocation
     * @return A list of <code>DomainProfile</code> loaded from the model path.
     * @throws FMWEnvSpecException
     */
    public List<DomainProfile> getAllDomainProfiles() throws FMWEnvSpecException {
        return environmentModelFileLocator.getAllObjects(DomainProfile.class);
    }

    /**
     * Returns a list of all <code>TuningParameters</code> resources found by the model file locator.
     *  @see EnvironmentModelBuilder#appendModelSearchLocation(File) appendModelSearchLocation
     * @return A list of <code>TuningParameters</code> loaded from the model path.
     * @throws FMWEnvSpecException
     */
    public List<TuningParameters> getAllTuningParameters() throws FMWEnvSpecException {
        return environmentModelFileLocator.getAllObjects(TuningParameters.class);
    }

    /**
     * Reads a Blueprint from the internal file locator
     * <p>
     * This method will either return a Blueprint or throw an FMWEnvSpecException if it can't locate the file
     * @param blueprintName Name of the blueprint. 
     * @param schemaVersion SchemaVersion of the blueprint
     * @throws FMWEnvSpecException
     * @return a Blueprint
     */
    public Blueprint readBlueprint(String blueprintName, String schemaVersion) throws FMWEnvSpecException {
        Blueprint blueprint = environmentModelFileLocator.locateBlueprint(blueprintName, schemaVersion);
        if (blueprint == null) {
            throw new FMWEnvSpecException("FMWPLATFRM-08624", blueprintName, schemaVersion);
        }
        return blueprint;
    }

    /**
     * Reads a DomainProfile from the internal file locator
     * <p>
     * This method will either return a DomainProfile or throw an FMWEnvSpecException if it can't locate the file
     * @param domainProfileName Name of the domain profile
     * @param schemaVersion SchemaVersion of the domain profile
     * @throws FMWEnvSpecException
     * @return a DomainProfile
     */
    public DomainProfile readDomainProfile(String domainProfileName, String schemaVersion) throws FMWEnvSpecException {
        DomainProfile domainProfile = environmentModelFileLocator.locateDomainProfile(domainProfileName, schemaVersion);
        if (domainProfile == null) {
            throw new FMWEnvSpecException("FMWPLATFRM-08625", domainProfileName, schemaVersion);
        }
        return domainProfile;
    }
    
    /**
     * Reads a TuningParameters from the internal file locator
     * <p>
     * This method will either return a TuningParameters or throw an FMWEnvSpecException if it can't locate the file
     * @param tuningParametersName Name of the tuning parameters
     * @param schemaVersion SchemaVersion of the tuning parameters
     * @throws FMWEnvSpecException
     * @return a TuningParameters
     */
    public TuningParameters readTuningParameters(String tuningParametersName, String schemaVersion) throws FMWEnvSpecException {
        TuningParameters tuningParameters = environmentModelFileLocator.locateTuningParameters(tuningParametersName, schemaVersion);
        if (tuningParameters == null) {
            throw new FMWEnvSpecException("FMWPLATFRM-08626", tuningParametersName, schemaVersion);
        }
        return tuningParameters;
    }


    /**
     * Prepends a search location for model resources.
     * <p>
     * The prepended location is added to the beginning of the locator's search locations.
     *
     * @param location a <code>File</code> to search for model resources
     */
    public void prependModelSearchLocation(File location) {
        environmentModelFileLocator.prependModelSearchLocation(location);
    }

    /**
     * Prepends a search location for model resources.
     * <p>
     * The prepended location is added to the beginning of the locator's search locations.
     *
     * @param location a <code>String</code> representing the file name of a location to search for model resources
     */
    public void prependModelSearchLocation(String location) {
        environmentModelFileLocator.prependModelSearchLocation(location);
    }

   

    /**
     * Links a tunable to its parent and its tuning parameters back to the tunable; a null tunable
     * is ignored.
     */
    private <E extends ParentContainerWithVariables> void wireChildBindings(Tunable<E> tunable, E parent) {

        if (tunable != null) {
            tunable.setParent(parent);

            TuningParameters tuningParams = tunable.getTuningParameters();
            if (tuningParams != null) tuningParams.setParent(tunable);
        }
    }

    private void writeBlueprint(Blueprint blueprint, Path blueprintOutput) throws FMWEnvSpecException {

        LOGGER.entering(CLASS_NAME, "writeBlueprint", new Object[] { blueprintOutput });

        ReaderWriter<Blueprint> blueprintWriter = ReaderWriterFactory.getReaderWriter(Blueprint.class);
        
        // The builder's schema version overwrites the object's own before writing, so output
        // always carries the current version.
        blueprint.setSchemaVersion(schemaVersion);
        blueprintWriter.writeFile(blueprint, blueprintOutput.resolve(blueprint.getName() + extension).toFile());

        // Nested blueprints are written to the same folder, each file named after the blueprint,
        // so equal names overwrite one another.
        for (Blueprint nextBlueprint : blueprint.getBlueprints()) {
           writeBlueprint(nextBlueprint, blueprintOutput);
        }

        LOGGER.exiting(CLASS_NAME, "writeBlueprint");
    }

    /**
     * Writes the blueprints of this profile and recursively its child profile. The top profile
     * itself is not written here, only children reached through getDomainProfile.
     */
    private void writeDomainProfile(DomainProfile domainProfile, Path domainProfileOutput, Path blueprintOutput) throws FMWEnvSpecException {

        LOGGER.entering(CLASS_NAME, "writeDomainProfile", new Object[] { domainProfileOutput, blueprintOutput });

        ReaderWriter<DomainProfile> domainProfileWriter = ReaderWriterFactory.getReaderWriter(DomainProfile.class);
        
        if (domainProfile != null) {
            List<Blueprint> bluePrints = domainProfile.getBlueprints();
            if (bluePrints != null) {
                for (Blueprint blueprint : bluePrints) {
                    LOGGER.fine("Writing Blueprint " + blueprint.getName());
                    writeBlueprint(blueprint, blueprintOutput);
                }
            }
            
            DomainProfile childDomainProfile = domainProfile.getDomainProfile();
            if (childDomainProfile != null) {
                LOGGER.fine("Writing DomainProfile for reference " + childDomainProfile.getName());
                childDomainProfile.setSchemaVersion(schemaVersion);
                domainProfileWriter.writeFile(childDomainProfile, domainProfileOutput.resolve(childDomainProfile.getName()
                                                                                              + extension).toFile());
                writeDomainProfile(childDomainProfile, domainProfileOutput, blueprintOutput);
            }
        }

        LOGGER.exiting(CLASS_NAME, "writeDomainProfile");
    }


    /**
     * Validation messages are logged as warnings only; an invalid model is still written.
     */
    public void writeModelToFiles(EnvironmentModel model, File outputDirectory) throws FMWEnvSpecException {
        
        LOGGER.entering(CLASS_NAME, "writeModelToFiles", new Object[] { outputDirectory });
        
        
        List<ValidationMessage> messages = model.validate();
        
        if (messages.size() > 0) {
           for (ValidationMessage message: messages) {
              LOGGER.warning(message.toString());
           }
        }
        
        ReaderWriter<Topology> topologyWriter = ReaderWriterFactory.getReaderWriter(Topology.class);

        Path rootOutput = Paths.get(outputDirectory.getAbsolutePath());
        Path topologyOutput = rootOutput.resolve("topologies");
        Path domainProfileOutput = rootOutput.resolve("domain-profiles");
        Path blueprintOutput = rootOutput.resolve("blueprints");
        Path tuningParametersOutput = rootOutput.resolve("tuning-parameters");

        // All folders are created up front, so the layout exists even for an empty model; mkdirs
        // failures are not checked.
        rootOutput.toFile().mkdirs();
        topologyOutput.toFile().mkdirs();
        domainProfileOutput.toFile().mkdirs();
        blueprintOutput.toFile().mkdirs();
        tuningParametersOutput.toFile().mkdirs();

        Topology topology = model.getTopology();

        if (topology != null) {

            LOGGER.fine("Writing Topology");
            topology.setSchemaVersion(schemaVersion);
            topologyWriter.writeFile(topology, topologyOutput.resolve(topology.getName() + extension).toFile());
            
            LOGGER.fine("Writing Tuning Parameters for NodeManagers");
            for (NodeManager nodeManager : topology.getNodeManagers()) {
                if (nodeManager != null) {
                    writeTuningParameters(nodeManager.getTuningParameters(), tuningParametersOutput);
                }
            }

            LOGGER.fine("Writing Tuning Parameters for SystemComponents");
            for (SystemComponent systemComponent : topology.getSystemComponents()) {
                if (systemComponent != null) {
                    writeTuningParameters(systemComponent.getTuningParameters(), tuningParametersOutput);
                }
            }
            
            for (Domain domain : topology.getDomains()) {
                
                if (domain != null) {
                    
                    DomainProfile domainProfile = domain.getDomainProfile();

                    // Tuning parameters and bindings of a domain are written only when it has a
                    // domain profile; a domain without one contributes nothing beyond the topology
                    // file.
                    if (domainProfile != null) {

                        LOGGER.fine("Writing DomainProfile " + domainProfile.getName());
                        writeDomainProfile(domainProfile, domainProfileOutput, blueprintOutput);

                        LOGGER.fine("Writing Tuning Parameters for Domain " + domain.getId());
                        writeTuningParameters(domain.getTuningParameters(), tuningParametersOutput);

                        LOGGER.fine("Writing Server Bindings for Domain " + domain.getId());
                        if (domain.getServerBindings() != null) {
                            for (ServerBinding serverBinding : domain.getServerBindings()) {
                                if (serverBinding != null) {
                                    writeTuningParameters(serverBinding.getTuningParameters(), tuningParametersOutput);
                                }
                            }
                        }
                        
                        LOGGER.fine("Writing Cluster Bindings for Domain " + domain.getId());
                        if (domain.getClusterBindings() != null) {
                            for (ClusterBinding clusterBinding : domain.getClusterBindings()) {
                                if (clusterBinding != null) {
                                    writeTuningParameters(clusterBinding.getTuningParameters(), tuningParametersOutput);
                                }
                            }
                        }
                        
                        LOGGER.fine("Writing Data Source Bindings for Domain " + domain.getId());
                        if (domain.getDataSourceBindings() != null) {
                            for (DataSourceBinding dataSourceBinding : domain.getDataSourceBindings()) {
                                if (dataSourceBinding != null) {
                                    writeTuningParameters(dataSourceBinding.getTuningParameters(),
                                                          tuningParametersOutput);
                                }
                            }
                        }
                    }
                }
            }
        }

        LOGGER.exiting(CLASS_NAME, "writeModelToFiles");
    }

    public void writeModelToFiles(EnvironmentModel model, File outputDirectory, char[] walletPassword) throws FMWEnvSpecException, FMWCredentialsException {
        
        LOGGER.entering(CLASS_NAME, "writeModelToFiles", new Object[] { outputDirectory });

        
        // The file layout is written first; the wallet goes into a wallets subfolder of the same
        // output directory.
        writeModelToFiles(model, outputDirectory);
        Credentials credentials = model.getCredentials();
                
        if (credentials != null) {
            LOGGER.fine("Writing Credentials");
            Path rootOutput = Paths.get(outputDirectory.getAbsolutePath());
            Path walletOutput = rootOutput.resolve("wallets");                
            walletOutput.toFile().mkdirs();            
            WalletStoreProvider walletStoreProvider = new WalletStoreProvider(walletOutput.toFile(), walletPassword); 
            try {
                // An existing wallet is reused and its credentials stored into it; a new one is
                // created only when none exists.
                if (!walletStoreProvider.walletExists(walletOutput.toFile().getCanonicalPath(), walletPassword)) walletStoreProvider.createWallet();
            } catch (IOException ie) {
                throw new FMWEnvSpecException("An IOException occurred trying to locate wallet", ie);
            }
            walletStoreProvider.storeCredentials(credentials);
        }
        
        LOGGER.exiting(CLASS_NAME, "writeModelToFiles");
    }
    
    /**
     * Writes the children of the given tuning parameters recursively; the top-level object passed
     * in is not written itself.
     */
    private void writeTuningParameters(TuningParameters tuningParameters, Path tuningParametersOutput) throws FMWEnvSpecException {

        LOGGER.entering(CLASS_NAME, "writeTuningParameters");

        ReaderWriter<TuningParameters> tuningParametersWriter = ReaderWriterFactory.getReaderWriter(TuningParameters.class);

        if (tuningParameters != null) {

            for (TuningParameters nextTuningParameters : tuningParameters.getTuningParameters()) {

                if (nextTuningParameters != null) {

                    nextTuningParameters.setSchemaVersion(schemaVersion);
                    tuningParametersWriter.writeFile(nextTuningParameters, tuningParametersOutput.resolve(nextTuningParameters.getName() + extension).toFile());
                    
                    writeTuningParameters(nextTuningParameters, tuningParametersOutput);
                }
            }
        }

        LOGGER.exiting(CLASS_NAME, "writeTuningParameters");
    }

    void setMappedOracleHomeValidator(MappedOracleHomeValidator mappedOracleHomeValidator) {
        this.mappedOracleHomeValidator = mappedOracleHomeValidator;
    }

    /**
     * A model with no hosts or no oracle homes is rejected, since a bootstrap domain must map onto
     * both.
     */
    private static void validateDomainAndModelParams(String domainId, String domainName, EnvironmentModel model) 
            throws FMWEnvSpecException {

        List<String> errorMessages = new ArrayList<String>();
        if (StringUtils.isNullOrEmpty(domainId)) {
            LOGGER.log(Level.SEVERE, "FMWPLATFRM-08528");
            errorMessages.add(EnvSpecResourceBundle.get("FMWPLATFRM-08528"));
        }
        if (StringUtils.isNullOrEmpty(domainName)) {
            LOGGER.log(Level.SEVERE, "FMWPLATFRM-08878");
            errorMessages.add(EnvSpecResourceBundle.get("FMWPLATFRM-08878"));
        }
        if (model == null) {
            LOGGER.log(Level.SEVERE, "FMWPLATFRM-08534");
            errorMessages.add(EnvSpecResourceBundle.get("FMWPLATFRM-08534"));
        } else {
            if (model.getHosts().isEmpty()) {
                LOGGER.log(Level.SEVERE, "FMWPLATFRM-08537");
                errorMessages.add(EnvSpecResourceBundle.get("FMWPLATFRM-08537"));
            }
            if (model.getOracleHomes().isEmpty()) {
                LOGGER.log(Level.SEVERE, "FMWPLATFRM-08538");
                errorMessages.add(EnvSpecResourceBundle.get("FMWPLATFRM-08538"));
            }
        }
        if (!errorMessages.isEmpty()) {
            // All messages are joined into one IllegalArgumentException, so callers see every
            // problem at once.
            throw new FMWEnvSpecException(new IllegalArgumentException(errorMessages.toString()));
        }
    }

    private static void validateAdminUrlAndCredentials(String adminUrl, Credential adminCreds) 
            throws FMWEnvSpecException {

        List<String> errorMessages = new ArrayList<String>();
        if (adminCreds == null) {
            LOGGER.log(Level.SEVERE, "FMWPLATFRM-08525");
            errorMessages.add(EnvSpecResourceBundle.get("FMWPLATFRM-08525"));
        }
        if (adminUrl == null) {
            LOGGER.log(Level.SEVERE, "FMWPLATFRM-08520");
            errorMessages.add(EnvSpecResourceBundle.get("FMWPLATFRM-08520"));
        } else if (!EnvironmentUtils.isValidUrl(adminUrl)) {
            LOGGER.log(Level.SEVERE, "FMWPLATFRM-08568", new Object[] { adminUrl });
            // The URL is logged but not passed into the message text, unlike the bootstrap
            // method's single-error path.
            errorMessages.add(EnvSpecResourceBundle.get("FMWPLATFRM-08568"));
        }
        if (!errorMessages.isEmpty()) {
            throw new FMWEnvSpecException(new IllegalArgumentException(errorMessages.toString()));
        }
    }
    
}
