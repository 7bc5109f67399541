package oracle.fmwplatform.envspec.environment.topology;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.environment.AnnotationHelper;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.internal.StringUtils;
import oracle.fmwplatform.envspec.lookup.AliasEntries;
import oracle.fmwplatform.envspec.lookup.data.AliasCategory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.envspec.model.blueprint.Blueprint;
import oracle.fmwplatform.envspec.model.blueprint.coherence.CoherenceAddressProvider;
import oracle.fmwplatform.envspec.model.blueprint.coherence.CoherenceCache;
import oracle.fmwplatform.envspec.model.blueprint.coherence.CoherenceCacheConfig;
import oracle.fmwplatform.envspec.model.blueprint.coherence.CoherenceClusterSystemResource;
import oracle.fmwplatform.envspec.model.blueprint.coherence.CoherenceClusterWellKnownAddress;
import oracle.fmwplatform.envspec.model.blueprint.coherence.CoherenceIdentityAsserter;
import oracle.fmwplatform.envspec.model.blueprint.coherence.CoherenceInitParam;
import oracle.fmwplatform.envspec.model.blueprint.coherence.CoherenceModule;
import oracle.fmwplatform.envspec.model.blueprint.coherence.CoherenceService;
import oracle.fmwplatform.envspec.model.blueprint.coherence.CoherenceSocketAddress;
import oracle.fmwplatform.envspec.model.topology.Domain;
import oracle.fmwplatform.envspec.model.topology.coherence.CoherenceAddressProviderBinding;
import oracle.fmwplatform.envspec.model.topology.coherence.CoherenceCacheBinding;
import oracle.fmwplatform.envspec.model.topology.coherence.CoherenceCacheConfigBinding;
import oracle.fmwplatform.envspec.model.topology.coherence.CoherenceClusterBinding;
import oracle.fmwplatform.envspec.model.topology.coherence.CoherenceClusterWellKnownAddressBinding;
import oracle.fmwplatform.envspec.model.topology.coherence.CoherenceModuleBinding;
import oracle.fmwplatform.envspec.model.topology.coherence.CoherenceServiceBinding;
import oracle.fmwplatform.envspec.model.topology.coherence.CoherenceSocketAddressBinding;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.wlst.EmbeddedWLSTInvoker;
import oracle.fmwplatform.wlst.InterpreterException;
import oracle.fmwplatform.wlst.PyErrorException;

public class EnvironmentDiscovery {
    private static final String CLASS = EnvironmentDiscovery.class.getName();
    private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();
    
    private Domain topologyDomain;

    /**
     * Discover the WLS Coherence Cluster System Resources.
     * 
     * @param wlst WLST instance
     * @param offlineEnv boolean flag for online or offline
     * @param version WLS Version
     * @param targetMap Cohernece cluster's cluster and server targeting map
     * @param discoverTuningParams boolean flag indicating if the Coherence module tuning params should be
     *        discovered from WLST
     *        
     * @throws FMWEnvSpecException
     * @throws InterpreterException
     * @throws PyErrorException
     */
    private void updateCoherenceClusterSystemResources(EmbeddedWLSTInvoker wlst, boolean offlineEnv, String version,
                                                       HashMap<String, Set<String>> targetMap, boolean discoverTuningParams)
            throws FMWEnvSpecException, InterpreterException, PyErrorException {
        final String METHOD = "updateCoherenceClusterSystemResources";
        log.entering(CLASS, METHOD, new Object[] { wlst, offlineEnv, version, targetMap });

        // The reserved keyword map is written to in place, so tokens added here remain in the
        // domain's map after the method returns.
        Map<String, String> tokens = topologyDomain.getReservedKeywords();
        AliasEntries aliases =
            AliasEntries.getAliasEntries(AliasCategory.CoherenceClusterSystemResource, offlineEnv, version);
        AliasEntries cacheConfigAliases = 
            AliasEntries.getAliasEntries(AliasCategory.CoherenceCacheConfig, offlineEnv, version);

        AliasEntries moduleAliases = AliasEntries.getAliasEntries(AliasCategory.CoherenceModule, offlineEnv, version);

        @SuppressWarnings("unchecked")
        List<String> cohClusters =
            (List<String>)aliases.getAliasValue(AliasName.CoherenceClusterSystemResource_ListOfClusters, wlst,
                                                offlineEnv, tokens);
        // A null cluster list means nothing is discovered and the blueprint is left unchanged.
        if (cohClusters != null) {
            Blueprint bp = getGeneratedBlueprint();
            for (String cohCluster : cohClusters) {
                // add to token for later use.
                tokens.put("COHERENCECLUSTER", cohCluster);

                // get existing CoherenceClusterSystemResource element from blueprint
                CoherenceClusterSystemResource modelCoherenceClusterSystemResource =
                    bp.getCoherenceClusterSystemResource(cohCluster);
                // Existing blueprint elements are reused and refreshed, so repeated discovery
                // updates the same entries instead of duplicating them.
                if (modelCoherenceClusterSystemResource == null) {
                    modelCoherenceClusterSystemResource = bp.addCoherenceClusterSystemResource(cohCluster);
                }

                // discover common attributes
                AnnotationHelper.discoverAnnotatedSetters(wlst, modelCoherenceClusterSystemResource, offlineEnv,
                                                          version, tokens);

                // discover the CoherenceClusterBinding section
                CoherenceClusterBinding modelClusterBinding =
                    topologyDomain.getCoherenceClusterBindingByRef(cohCluster);
                // The cluster binding is matched to its resource by name; one is created when
                // missing so every discovered cluster has a binding.
                if (modelClusterBinding == null) {
                    modelClusterBinding = new CoherenceClusterBinding();
                    modelClusterBinding.setCoherenceClusterSystemResourceRef(cohCluster);
                    topologyDomain.addCoherenceClusterBinding(modelClusterBinding);
                }
                AnnotationHelper.discoverAnnotatedSetters(wlst, modelClusterBinding, offlineEnv, version, tokens);

                //discover general tuning parameters for the cluster
                if (modelClusterBinding.getTuningParameters() != null) {
                    EnvironmentUtils.discoverAllTuningParameters(modelClusterBinding, wlst, offlineEnv, aliases, version,
                                                                 tokens);
                }

                // discover the CoherenceCacheConfig section
                @SuppressWarnings("unchecked")
                List<String> cacheConfigs =
                    (List<String>)cacheConfigAliases.getAliasValue(AliasName.CoherenceCacheConfig_ListOfCacheConfigs,
                                                                   wlst, offlineEnv, tokens);
                if (cacheConfigs != null) {
                    for (String cacheConfig : cacheConfigs) {
                        tokens.put("COHERENCECACHECONFIG", cacheConfig);

                        // get existing CoherenceCacheConfig element from blueprint
                        CoherenceCacheConfig modelCacheConfig =
                            modelCoherenceClusterSystemResource.getCacheConfig(cacheConfig);
                        if (modelCacheConfig == null) {
                            modelCacheConfig = new CoherenceCacheConfig();
                            modelCacheConfig.setId(cacheConfig);
                            modelCoherenceClusterSystemResource.addCacheConfig(modelCacheConfig);
                        }
                        AnnotationHelper.discoverAnnotatedSetters(wlst, modelCacheConfig, offlineEnv, version, tokens);

                        // only an existing cache config binding is updated
                        CoherenceCacheConfigBinding modelCacheConfigBinding =
                            modelClusterBinding.getCacheConfigBindingByResourceReference(cacheConfig);
                        if (modelCacheConfigBinding != null) {
                            AnnotationHelper.discoverAnnotatedSetters(wlst, modelCacheConfigBinding, offlineEnv,
                                                                      version, tokens);

                            // discover tuning parameters for the cache config
                            if (modelCacheConfigBinding.getTuningParameters() != null) {
                                EnvironmentUtils.discoverAllTuningParameters(modelCacheConfigBinding, wlst, offlineEnv,
                                                                             cacheConfigAliases, version, tokens);
                            }
                        }
                    }
                }

                // discover the CoherenceModule section. First check to see if it's present or not.
                Boolean isPresent =
                    (Boolean)moduleAliases.getAliasValue(AliasName.CoherenceModule_CoherenceModule, wlst, offlineEnv,
                                                         tokens);
                // The flag is a Boolean, so a null result counts as absent; checking it avoids
                // unboxing a null.
                if (isPresent != null && isPresent) {
                    // get existing CoherenceModule element from blueprint
                    CoherenceModule modelCoherenceModule = modelCoherenceClusterSystemResource.getCoherenceModule();
                    if (modelCoherenceModule == null) {
                        modelCoherenceModule = new CoherenceModule();
                        // The module id and the module binding ref below are built from the same
                        // expression; they must stay identical or the binding will not resolve to
                        // this module.
                        modelCoherenceModule.setId(cohCluster + "-module");
                        modelCoherenceClusterSystemResource.setCoherenceModule(modelCoherenceModule);
                    }

                    // Discovered attributes overwrite those already present on an existing module.
                    AnnotationHelper.discoverAnnotatedSetters(wlst, modelCoherenceModule, offlineEnv, version, tokens);

                    // Discover the CoherenceModuleBinding section
                    CoherenceModuleBinding modelModuleBinding = modelClusterBinding.getModuleBinding();
                    if (modelModuleBinding == null) {
                        modelModuleBinding = new CoherenceModuleBinding();
                        // Must match the id given to a new module above: cluster "c1" gives
                        // "c1-module" on both sides.
                        modelModuleBinding.setCoherenceModuleRef(cohCluster + "-module");
                        modelClusterBinding.setModuleBinding(modelModuleBinding);
                    }
                    AnnotationHelper.discoverAnnotatedSetters(wlst, modelModuleBinding, offlineEnv, version, tokens);

                    // discover tuning parameters for the Coherence module if requested.
                    if (modelModuleBinding.getTuningParameters() != null && discoverTuningParams) {
                        EnvironmentUtils.discoverAllTuningParameters(modelModuleBinding, wlst, offlineEnv,
                                                                     moduleAliases, version, tokens);
                    }

                    // discover CoherenceIdentityAsserter
                    isPresent =
                        (Boolean)moduleAliases.getAliasValue(AliasName.CoherenceModule_CoherenceIdentityAsserter, wlst,
                                                             offlineEnv, tokens);
                    // Discovery of the identity asserter and its init params runs only when the
                    // asserter is reported present.
                    if (isPresent != null && isPresent) {
                        CoherenceIdentityAsserter modelIdentityAsserter = modelCoherenceModule.getIdentityAsserter();
                        if (modelIdentityAsserter == null) {
                            modelIdentityAsserter = new CoherenceIdentityAsserter();
                            modelCoherenceModule.setIdentityAsserter(modelIdentityAsserter);
                        }
                        AnnotationHelper.discoverAnnotatedSetters(wlst, modelIdentityAsserter, offlineEnv, version,
                                                                  tokens);

                        @SuppressWarnings("unchecked")
                        List<String> paramNames =
                            (List<String>)moduleAliases.getAliasValue(AliasName.CoherenceModule_IdentityAsserter_ListOfInitParams,
                                                                      wlst, offlineEnv, tokens);
                        // clear the existing init params and their bindings before discovering
                        modelIdentityAsserter.getInitParams().clear();
                        // Both lists are cleared before rediscovery, so params missing from the
                        // live domain disappear from the blueprint instead of lingering. Each
                        // param is recreated from scratch rather than looked up by name as caches
                        // and services are. Only the asserter side is repopulated afterwards; any
                        // init param bindings are left empty.
                        modelModuleBinding.getInitParamBindings().clear();
                        if (paramNames != null && paramNames.size() > 0) {
                            for (String paramName : paramNames) {
                                tokens.put("COHERENCEIAINITPARAM", paramName);
                                CoherenceInitParam modelInitParam = new CoherenceInitParam();
                                modelInitParam.setId(paramName);
                                AnnotationHelper.discoverAnnotatedSetters(wlst, modelInitParam, offlineEnv, version,
                                                                          tokens);
                                modelIdentityAsserter.addInitParam(modelInitParam);

                                // no binding section for an initParam of the Identity Asserter.
                            }
                        }
                    }

                    // discover CoherenceKeystoreParams
                    String credentialRef = null;
                    isPresent =
                        (Boolean)moduleAliases.getAliasValue(AliasName.CoherenceModule_CoherenceKeystoreParams, wlst,
                                                             offlineEnv, tokens);
                    // The alias and encrypted passphrase are fetched only when keystore params
                    // exist; otherwise credentialRef stays null.
                    if (isPresent != null && isPresent) {
                        // we know there are keystore params. Gather the user name and encrypted password
                        // for the key alias and associated password.
                        String alias =
                            (String)moduleAliases.getAliasValue(AliasName.CoherenceModule_KeystoreIdentityAlias, wlst,
                                                                offlineEnv, tokens);
                        String passphraseEncrypted =
                            (String)moduleAliases.getAliasValue(AliasName.CoherenceModule_KeystorePrivateKeyPassPhraseEncrypted,
                                                                wlst, offlineEnv, tokens);
                        // The ref is built from the module ref, which is "<cluster>-module" for
                        // bindings created here, e.g. "cluster1-module" for cluster "cluster1".
                        credentialRef =
                                getCredentialRef("keystore", modelModuleBinding.getCoherenceModuleRef(), alias,
                                                 passphraseEncrypted);
                    }
                    // keystore credential ref must be set, even if it's null
                    modelModuleBinding.setKeyStoreCredentialRef(credentialRef);

                    // discover CoherenceCache
                    @SuppressWarnings("unchecked")
                    List<String> cacheNames =
                        (List<String>)moduleAliases.getAliasValue(AliasName.CoherenceModule_ListOfCaches, wlst,
                                                                  offlineEnv, tokens);
                    // A null or empty list skips cache discovery. Caches absent from the live
                    // domain are not removed from the module.
                    if (cacheNames != null && cacheNames.size() > 0) {
                        for (String cacheName : cacheNames) {
                            tokens.put("COHERENCECACHE", cacheName);

                            // get existing CoherenceCache element from blueprint
                            CoherenceCache modelCache = modelCoherenceModule.getCache(cacheName);
                            if (modelCache == null) {
                                modelCache = new CoherenceCache();
                                modelCache.setId(cacheName);
                                modelCoherenceModule.addCache(modelCache);
                            }
                            AnnotationHelper.discoverAnnotatedSetters(wlst, modelCache, offlineEnv, version, tokens);
                            CoherenceCacheBinding modelCacheBinding =
                                modelModuleBinding.getCacheBindingByResourceReference(cacheName);
                            // A cache binding is created only when discovery reports a non-empty
                            // partition; without one the cache stays in the module unbound. An
                            // existing binding is always refreshed, whatever the partition value.
                            if (modelCacheBinding == null) {
                            	String partition = (String) moduleAliases.getAliasValue(AliasName.CoherenceModule_CachePartition, wlst, offlineEnv,
                        				tokens);
                            	if (!StringUtils.isEmpty(partition)) {
	                            	modelCacheBinding = new CoherenceCacheBinding();
	                            	modelCacheBinding.setCoherenceCacheRef(cacheName);
	                            	modelModuleBinding.addCacheBinding(modelCacheBinding);
                            	}
                            }
                            if (modelCacheBinding != null) {
                                AnnotationHelper.discoverAnnotatedSetters(wlst, modelCacheBinding, offlineEnv, version,
                                                                          tokens);
                            }
                        }
                    }

                    // discover CoherenceService
                    @SuppressWarnings("unchecked")
                    List<String> serviceNames =
                        (List<String>)moduleAliases.getAliasValue(AliasName.CoherenceModule_ListOfServices, wlst,
                                                                  offlineEnv, tokens);
                    if (serviceNames != null && serviceNames.size() > 0) {
                        for (String serviceName : serviceNames) {
                            tokens.put("COHERENCESERVICE", serviceName);
                            // get existing CoherenceService element from blueprint
                            CoherenceService modelService = modelCoherenceModule.getService(serviceName);
                            if (modelService == null) {
                                modelService = new CoherenceService();
                                modelService.setId(serviceName);
                                modelCoherenceModule.addService(modelService);
                            }
                            AnnotationHelper.discoverAnnotatedSetters(wlst, modelService, offlineEnv, version, tokens);
                            CoherenceServiceBinding modelServiceBinding =
                                modelModuleBinding.getServiceBindingByResourceReference(serviceName);
                            // Same rule as caches: a new service binding is created only for a
                            // non-empty partition, while an existing binding is always updated.
                            if (modelServiceBinding == null) {
                            	String partition = (String) moduleAliases.getAliasValue(AliasName.CoherenceModule_ServicePartition, wlst, offlineEnv,
                        				tokens);
                            	if (!StringUtils.isEmpty(partition)) {
                            		modelServiceBinding = new CoherenceServiceBinding();
	                            	modelServiceBinding.setCoherenceServiceRef(serviceName);
	                            	modelModuleBinding.addServiceBinding(modelServiceBinding);
                            	}
                            }
                            if (modelServiceBinding != null) {
                                AnnotationHelper.discoverAnnotatedSetters(wlst, modelServiceBinding, offlineEnv, version,
                                                                          tokens);
                            }
                        }
                    }

                    // Discover CoherenceClusterWellKnownAddress
                    @SuppressWarnings("unchecked")
                    List<String> wkaNames =
                        (List<String>)moduleAliases.getAliasValue(AliasName.CoherenceModule_ListOfWellKnownAddresses,
                                                                  wlst, offlineEnv, tokens);
                    // Well known address bindings are always created when missing, with no
                    // partition check.
                    if (wkaNames != null && wkaNames.size() > 0) {
                        for (String wkaName : wkaNames) {
                            tokens.put("COHERENCEWKA", wkaName);
                            // get existing CoherenceClusterWellKnownAddress element from blueprint
                            CoherenceClusterWellKnownAddress modelWKA =
                                modelCoherenceModule.getWellKnownAddress(wkaName);
                            if (modelWKA == null) {
                                modelWKA = new CoherenceClusterWellKnownAddress();
                                modelWKA.setId(wkaName);
                                modelCoherenceModule.addWellKnownAddress(modelWKA);
                            }
                            AnnotationHelper.discoverAnnotatedSetters(wlst, modelWKA, offlineEnv, version, tokens);
                            CoherenceClusterWellKnownAddressBinding modelWKABinding =
                                modelModuleBinding.getWellKnownAddressBindingByResourceReference(wkaName);
                            if (modelWKABinding == null) {
                                modelWKABinding = new CoherenceClusterWellKnownAddressBinding();
                                modelWKABinding.setCoherenceWellKnownAddressRef(wkaName);
                                modelModuleBinding.addWellKnownAddressBinding(modelWKABinding);
                            }
                            AnnotationHelper.discoverAnnotatedSetters(wlst, modelWKABinding, offlineEnv, version,
                                                                      tokens);
                        }
                    }

                    // Discover CoherenceAddressProvider
                    @SuppressWarnings("unchecked")
                    List<String> addressProviderNames =
                        (List<String>)moduleAliases.getAliasValue(AliasName.CoherenceModule_ListOfAddressProviders,
                                                                  wlst, offlineEnv, tokens);
                    if (addressProviderNames != null && addressProviderNames.size() > 0) {
                        // New providers are appended straight to the module's live list, not
                        // through an add method as other children are.
                        List<CoherenceAddressProvider> modelAddressProviders = modelCoherenceModule.getAddressProviders();
                        for (String addressProviderName : addressProviderNames) {
                            tokens.put("COHERENCEADDRESSPROVIDER", addressProviderName);

                            // get existing CoherenceAddressProvider element from blueprint
                            CoherenceAddressProvider modelAddressProvider =
                                modelCoherenceModule.getAddressProvider(addressProviderName);
                            if (modelAddressProvider == null) {
                                modelAddressProvider = new CoherenceAddressProvider();
                                modelAddressProvider.setId(addressProviderName);
                                modelAddressProviders.add(modelAddressProvider);
                            }
                            AnnotationHelper.discoverAnnotatedSetters(wlst, modelAddressProvider, offlineEnv, version,
                                                                      tokens);
                            CoherenceAddressProviderBinding modelAddressProviderBinding =
                                modelModuleBinding.getAddressProviderBindingByResourceReference(addressProviderName);
                            // The binding is created before its socket addresses are known, then
                            // removed further down if it ends up empty.
                            if (modelAddressProviderBinding == null) {
                                modelAddressProviderBinding = new CoherenceAddressProviderBinding();
                                modelAddressProviderBinding.setCoherenceAddressProviderRef(addressProviderName);
                                modelModuleBinding.addAddressProviderBinding(modelAddressProviderBinding);
                            }

                            // Discover CoherenceSocketAddresses
                            @SuppressWarnings("unchecked")
                            List<String> socketAddressNames =
                                (List<String>)moduleAliases.getAliasValue(AliasName.CoherenceModule_AddressProvider_ListOfSocketAddresses,
                                                                          wlst, offlineEnv, tokens);
                            if (socketAddressNames != null && socketAddressNames.size() > 0) {
                                for (String socketAddressName : socketAddressNames) {
                                    tokens.put("COHERENCESOCKETADDRESS", socketAddressName);

                                    // get existing CoherenceSocketAddress element from blueprint
                                    CoherenceSocketAddress modelSocketAddress =
                                        modelAddressProvider.getSocketAddress(socketAddressName);
                                    if (modelSocketAddress == null) {
                                        modelSocketAddress = new CoherenceSocketAddress();
                                        modelSocketAddress.setId(socketAddressName);
                                        modelAddressProvider.addSocketAddress(modelSocketAddress);
                                    }
                                    AnnotationHelper.discoverAnnotatedSetters(wlst, modelSocketAddress, offlineEnv,
                                                                              version, tokens);
                                    CoherenceSocketAddressBinding modelSocketAddressBinding =
                                        modelAddressProviderBinding.getSocketAddressBindingByResourceReference(socketAddressName);
                                    if (modelSocketAddressBinding == null) {
                                        modelSocketAddressBinding = new CoherenceSocketAddressBinding();
                                        modelSocketAddressBinding.setCoherenceSocketAddressRef(socketAddressName);
                                        modelAddressProviderBinding.addSocketAddressBinding(modelSocketAddressBinding);
                                    }
                                    AnnotationHelper.discoverAnnotatedSetters(wlst, modelSocketAddressBinding,
                                                                              offlineEnv, version, tokens);
                                }
                            }

                            // Remove the modelAddressProviderBinding if it has no bindings.
                            if (modelAddressProviderBinding.getSocketAddressBindings().size() == 0) {
                                // An address provider binding is dropped when no socket address
                                // bindings were attached, including when the provider lists no
                                // socket addresses. The provider element itself stays in the
                                // blueprint, so a binding exists only for providers with at least
                                // one socket address.
                                modelModuleBinding.getAddressProviderBindings().remove(modelAddressProviderBinding);
                            }
                        }
                    }
                }

                // discover the cluster targets
                @SuppressWarnings("unchecked")
                List<String> targets =
                    (List<String>)aliases.getAliasValue(AliasName.CoherenceClusterSystemResource_Targets, wlst,
                                                        offlineEnv, tokens);
                // Targets are discovered after all module processing, with the cluster name still
                // in the tokens.
                updateBlueprintAppSvcGroup(bp, modelCoherenceClusterSystemResource, targets, targetMap);

            }
        }

        log.exiting(CLASS, METHOD);
    }

    /**
     * For each server, records a target entry when discovery changed its classpath or system
     * properties in the blueprint. Servers with neither are left out of the target map.
     */
    private void updateBlueprintClasspaths(EmbeddedWLSTInvoker wlst, boolean offlineEnv, String version,
                                           HashMap<String, Set<String>> targetMap)
            throws FMWEnvSpecException, InterpreterException, PyErrorException {
        final String METHOD = "updateBlueprintClasspaths";
        log.entering(CLASS, METHOD, new Object[] { wlst, offlineEnv, version, targetMap });

        Map<String, String> tokens = topologyDomain.getReservedKeywords();
        AliasEntries aliases = AliasEntries.getAliasEntries(AliasCategory.Server, offlineEnv, version);

        @SuppressWarnings("unchecked")
        List<String> serverList = (List<String>)aliases.getAliasValue(AliasName.Server_ListOfServers, wlst, offlineEnv, tokens);
        // A null server list leaves the blueprint and targetMap unchanged.
        if (serverList != null) {
            Blueprint bp = getGeneratedBlueprint();
            
            for (String serverName : serverList) {
                // Server-scoped alias lookups resolve through this token, so it must be set before
                // reading the classpath and JVM args.
                tokens.put("SERVER", serverName);

                // the server is targeted if either its classpath or its system properties were updated
                boolean updated = false;
                String classpath = (String)aliases.getAliasValue(AliasName.Server_Classpath, wlst, offlineEnv, tokens);
                // Empty or null values are skipped, so an unset classpath never touches the
                // blueprint.
                if (!StringUtils.isEmpty(classpath)) {
                    updated = updateClasspath(serverName, bp, classpath);
                }
                
                String arguments = (String)aliases.getAliasValue(AliasName.Server_JvmArgs, wlst, offlineEnv, tokens);
                if (!StringUtils.isEmpty(arguments)) {
                    // The OR order makes the property update run even when the classpath already
                    // set updated, and keeps an earlier true.
                    updated = updateSystemProperties(serverName, bp, arguments) || updated;
                }
                
                // The server targets itself; an existing set is extended instead of replaced, and
                // the contains check avoids a redundant add.
                if (updated) {
                    Set<String> targets = targetMap.get(serverName);
                    if (targets == null) {
                        HashSet<String> serverTarget = new HashSet<String>();
                        serverTarget.add(serverName);
                        targetMap.put(serverName, serverTarget);
                    }
                    else if (!targets.contains(serverName)) {
                        targets.add(serverName);
                    }
                }
            }
        }

        log.exiting(CLASS, METHOD);
    }

}
