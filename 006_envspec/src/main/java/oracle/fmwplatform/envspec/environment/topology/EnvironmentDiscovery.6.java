package oracle.fmwplatform.envspec.environment.topology;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.environment.AnnotationHelper;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.lookup.AliasEntries;
import oracle.fmwplatform.envspec.lookup.data.AliasCategory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.envspec.model.blueprint.Blueprint;
import oracle.fmwplatform.envspec.model.blueprint.jms.ConnectionFactory;
import oracle.fmwplatform.envspec.model.blueprint.jms.DestinationKey;
import oracle.fmwplatform.envspec.model.blueprint.jms.JMSConnectionConsumer;
import oracle.fmwplatform.envspec.model.blueprint.jms.JMSMessageLogFile;
import oracle.fmwplatform.envspec.model.blueprint.jms.JMSModule;
import oracle.fmwplatform.envspec.model.blueprint.jms.JMSServer;
import oracle.fmwplatform.envspec.model.blueprint.jms.JMSSessionPool;
import oracle.fmwplatform.envspec.model.blueprint.jms.JMSSystemResource;
import oracle.fmwplatform.envspec.model.blueprint.jms.SubDeployment;
import oracle.fmwplatform.envspec.model.topology.Domain;
import oracle.fmwplatform.envspec.model.topology.jms.ConnectionFactoryBinding;
import oracle.fmwplatform.envspec.model.topology.jms.DestinationKeyBinding;
import oracle.fmwplatform.envspec.model.topology.jms.JMSConnectionConsumerBinding;
import oracle.fmwplatform.envspec.model.topology.jms.JMSModuleBinding;
import oracle.fmwplatform.envspec.model.topology.jms.JMSServerBinding;
import oracle.fmwplatform.envspec.model.topology.jms.JMSSessionPoolBinding;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.wlst.EmbeddedWLSTInvoker;
import oracle.fmwplatform.wlst.InterpreterException;
import oracle.fmwplatform.wlst.PyErrorException;

/**
 * Discovers JMS configuration from a WebLogic domain through WLST and merges it into the generated
 * blueprint and the topology domain. Discovery reuses existing blueprint and binding entries by
 * name and creates them only when absent, so running it again refines the same model instead of
 * duplicating entries.
 */
public class EnvironmentDiscovery {
    
    private static final String CLASS = EnvironmentDiscovery.class.getName();
    private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();

    private Domain topologyDomain;

    /**
     * Walks servers, then each server's session pools, then each pool's connection consumers,
     * updating the blueprint entity and, where one exists in the topology, its binding at every
     * level. Server bindings are never created here, only enriched. A null or empty list at any
     * level skips that level.
     */
    @SuppressWarnings("unchecked")
    private void updateBlueprintJMSServers(EmbeddedWLSTInvoker wlst, boolean offlineEnv, String version,  HashMap<String, Set<String>> targetMap)
        throws FMWEnvSpecException, InterpreterException, PyErrorException {
        final String METHOD = "updateBlueprintJMSServers";
        log.entering(CLASS, METHOD, new Object[]{wlst, offlineEnv, version, targetMap});
        
        // This is the domain's reserved keyword map itself, which is then filled with per-resource
        // tokens. The same map is handed to every discovery call in this class.
        Map<String, String> tokens = topologyDomain.getReservedKeywords();
        AliasEntries aliases = AliasEntries.getAliasEntries(AliasCategory.JMSServer, offlineEnv, version);
        AliasEntries poolAliases = AliasEntries.getAliasEntries(AliasCategory.JMSSessionPool, offlineEnv, version);
        AliasEntries consumerAliases = AliasEntries.getAliasEntries(AliasCategory.JMSConnectionConsumer, offlineEnv, version);
        List<String> jmsServers = (List<String>) aliases.getAliasValue(AliasName.JMSServer_ListOfJmsServers, wlst, offlineEnv, tokens);
        if (jmsServers != null && jmsServers.size() > 0) {
            Blueprint bp = getGeneratedBlueprint();
            for (String jmsServer : jmsServers) {
                log.finer("Discovering JMS Server {0}", new Object[]{jmsServer});

                // The tokens map is shared and mutated in place: each level writes its name under
                // a fixed key (JMSSERVER, JMSSESSIONPOOL, JMSCONNECTIONCONSUMER) before any alias
                // lookup, because the lookups resolve paths from the current token values. A key
                // is overwritten on the next iteration and never cleared, so it keeps the last
                // name once its loop ends.
                tokens.put("JMSSERVER", jmsServer);
                JMSServer modelJmsServer = bp.getJMSServer(jmsServer);
                if (modelJmsServer == null) {
                    // A new server gets an id produced by generateIdForName, which is not
                    // necessarily the discovered name, while the lookup just above is by the
                    // discovered name.
                    modelJmsServer = bp.addJMSServer(generateIdForName(jmsServer, JMSServer.class));
                }
                AnnotationHelper.discoverAnnotatedSetters(wlst, modelJmsServer, offlineEnv, version, tokens);

                // message log file
                Boolean isPresent = (Boolean) aliases.getAliasValue(AliasName.JMSServer_JmsMessageLogFile, wlst, offlineEnv, tokens);
                if (isPresent != null && isPresent.booleanValue()) {
                    JMSMessageLogFile modelJMSMessageLogFile = new JMSMessageLogFile();
                    modelJmsServer.setMessageLogFile(modelJMSMessageLogFile);
                    AnnotationHelper.discoverAnnotatedSetters(wlst, modelJMSMessageLogFile, offlineEnv, version, tokens);
                }

                JMSServerBinding modelJmsServerBinding = topologyDomain.getJmsServerBindingByResourceReference(jmsServer);
                if (modelJmsServerBinding != null) {
                    AnnotationHelper.discoverAnnotatedSetters(wlst, modelJmsServerBinding, offlineEnv, version, tokens);
                    // Tuning parameters are discovered only when the binding already carries a
                    // tuning parameter object; a binding without one gets its annotated setters
                    // only.
                    if (modelJmsServerBinding.getTuningParameters() != null) {
                        EnvironmentUtils.discoverAllTuningParameters(modelJmsServerBinding, wlst, offlineEnv, aliases, version, tokens);
                    }
                }

                // process session pools
                List<String> sessionPools = (List<String>) poolAliases.getAliasValue(AliasName.JMSSessionPool_ListOfJmsSessionPools, wlst, offlineEnv, tokens);
                if (sessionPools != null && sessionPools.size() > 0) {
                    for (String sessionPool : sessionPools) {
                        log.finer("Discovering JMS Server {0} Session Pool {1}", new Object[]{jmsServer, sessionPool});
                        tokens.put("JMSSESSIONPOOL", sessionPool);
                        
                        JMSSessionPool modelSessionPool = modelJmsServer.getSessionPool(sessionPool);
                        if (modelSessionPool == null) {
                            modelSessionPool = new JMSSessionPool();
                            modelSessionPool.setId(sessionPool);
                            modelJmsServer.addSessionPool(modelSessionPool);
                        }

                        AnnotationHelper.discoverAnnotatedSetters(wlst, modelSessionPool, offlineEnv, version, tokens);
                        
                        // Stays null when the server has no binding or the pool has no binding,
                        // which also skips all connection consumer bindings beneath this pool.
                        JMSSessionPoolBinding modelSessionPoolBinding = null;
                        if (modelJmsServerBinding != null) {
                            modelSessionPoolBinding = modelJmsServerBinding.getSessionPoolBindingByResourceReference(sessionPool);
                            if (modelSessionPoolBinding != null) {
                                AnnotationHelper.discoverAnnotatedSetters(wlst, modelSessionPoolBinding, offlineEnv, version, tokens);
                                if (modelSessionPoolBinding.getTuningParameters() != null) {
                                    EnvironmentUtils.discoverAllTuningParameters(modelSessionPoolBinding, wlst, offlineEnv, poolAliases, version, tokens);
                                }
                            }
                        }

                        // process connection consumers
                        List<String> connConsumers = (List<String>) consumerAliases.getAliasValue(AliasName.JMSConnectionConsumer_ListOfJmsConnectionConsumers, wlst, offlineEnv, tokens);
                        if (connConsumers != null && connConsumers.size() > 0) {
                            for (String connConsumer : connConsumers) {
                                log.finer("Discovering JMS Server {0} Session Pool {1} Connection Consumer {2}", new Object[]{jmsServer, sessionPool, connConsumer});
                                tokens.put("JMSCONNECTIONCONSUMER", connConsumer);

                                JMSConnectionConsumer modelConnConsumer = modelSessionPool.getConnectionConsumer(connConsumer);
                                if (modelConnConsumer == null) {
                                    modelConnConsumer = new JMSConnectionConsumer();
                                    modelConnConsumer.setId(connConsumer);
                                    modelSessionPool.addConnectionConsumer(modelConnConsumer);
                                }
                                AnnotationHelper.discoverAnnotatedSetters(wlst, modelConnConsumer, offlineEnv, version, tokens);

                                if (modelSessionPoolBinding != null) {
                                    JMSConnectionConsumerBinding modelConnConsumerBinding = modelSessionPoolBinding.getConnectionConsumerBindingByResourceReference(connConsumer);
                                    if (modelConnConsumerBinding != null) {
                                        AnnotationHelper.discoverAnnotatedSetters(wlst, modelConnConsumerBinding, offlineEnv, version, tokens);
                                        if (modelConnConsumerBinding.getTuningParameters() != null) {
                                            EnvironmentUtils.discoverAllTuningParameters(modelConnConsumerBinding, wlst, offlineEnv, consumerAliases, version, tokens);
                                        }
                                    }
                                }
                            }
                        }

                    }

                }

                // get all targets
                List<String> targets = (List<String>) aliases.getAliasValue(AliasName.JMSServer_Targets, wlst, offlineEnv, tokens);
                // Called once per server even when targets is null, so group handling for
                // untargeted servers is left to updateBlueprintAppSvcGroup. Entries for this
                // server are recorded in targetMap.
                updateBlueprintAppSvcGroup(bp, modelJmsServer, targets, targetMap);
            }
        }
        
        // Logs the whole blueprint on exit, not just the JMS servers, so at finer levels this
        // output grows with the domain.
        log.exiting(CLASS, METHOD, getGeneratedBlueprint());
    }

    /**
     * For each JMS system resource this fills the blueprint resource, its subdeployments and its
     * module children, and creates or reuses a module binding in the topology. That binding is
     * removed again if discovery leaves it empty. The order matters: the binding must exist before
     * the child discovery methods add bindings to it, and the emptiness check must run after all
     * of them.
     */
    @SuppressWarnings("unchecked")
    private void updateBlueprintJMSSystemResources(EmbeddedWLSTInvoker wlst, boolean offlineEnv, String version, HashMap<String, Set<String>> targetMap)
        throws FMWEnvSpecException, InterpreterException, PyErrorException {
        final String METHOD = "updateBlueprintJMSSystemResources";
        log.entering(CLASS, METHOD, new Object[]{wlst, offlineEnv, version, targetMap});
        
        Map<String, String> tokens = topologyDomain.getReservedKeywords();
        
        AliasEntries aliases = AliasEntries.getAliasEntries(AliasCategory.JMSSystemResource, offlineEnv, version);
        List<String> jmsSystemResourceList = (List<String>) aliases.getAliasValue(AliasName.JMSSystemResource_ListOfJmsSystemResources, wlst, offlineEnv, tokens);
        if (jmsSystemResourceList != null && jmsSystemResourceList.size() > 0) {
            Blueprint bp = getGeneratedBlueprint();
            for (String jmsSystemResource : jmsSystemResourceList) {
                log.finer("Discovering JMS System Resource {0}", new Object[]{jmsSystemResource});
                tokens.put("JMSSYSTEMRESOURCE", jmsSystemResource);
                
                JMSSystemResource modelJmsSystemResource = bp.getJMSSystemResource(jmsSystemResource);
                if (modelJmsSystemResource == null) {
                    modelJmsSystemResource = bp.addJMSSystemResource(generateIdForName(jmsSystemResource, JMSSystemResource.class));
                }
                AnnotationHelper.discoverAnnotatedSetters(wlst, modelJmsSystemResource, offlineEnv, version, tokens);
                
                // add binding for each jms system resource
                JMSModuleBinding modelJmsModuleBinding = topologyDomain.getJmsModuleBindingByResourceReference(jmsSystemResource);
                // Created up front so that the child discovery methods below always receive a
                // non-null binding and can attach their bindings to it.
                if (modelJmsModuleBinding == null) {
                    modelJmsModuleBinding = new JMSModuleBinding();
                    modelJmsModuleBinding.setJmsModuleRef(jmsSystemResource);
                    topologyDomain.addJmsBinding(modelJmsModuleBinding);
                }
                AnnotationHelper.discoverAnnotatedSetters(wlst, modelJmsModuleBinding, offlineEnv, version, tokens);
                
                // subdeployment
                aliases = AliasEntries.getAliasEntries(AliasCategory.SubDeployment, offlineEnv, version);
                List<String> subdeploymentNames = (List<String>) aliases.getAliasValue(AliasName.SubDeployment_ListOfSubDeployments, wlst, offlineEnv, tokens);
                if (subdeploymentNames != null && subdeploymentNames.size() > 0) {
                    for (String subdeploymentName : subdeploymentNames) {
                        tokens.put("SUBDEPLOYMENT", subdeploymentName);
                        SubDeployment modelSubDeployment = modelJmsSystemResource.getSubDeployment(subdeploymentName);
                        if (modelSubDeployment == null) {
                            // A new subdeployment's id gets a "-subdeployment" suffix while the
                            // lookup is by the bare name; for example, "Sub1" is looked up as
                            // "Sub1" and created as "Sub1-subdeployment".
                            modelSubDeployment = modelJmsSystemResource.addSubDeployment(subdeploymentName + "-subdeployment");
                        }
                        AnnotationHelper.discoverAnnotatedSetters(wlst, modelSubDeployment, offlineEnv, version, tokens);
                    }
                }

                // jms module
                aliases = AliasEntries.getAliasEntries(AliasCategory.JMSModule, offlineEnv, version);
                Boolean hasJMSModule = (Boolean) aliases.getAliasValue(AliasName.JMSModule_JmsModule, wlst, offlineEnv, tokens);
                // A null result is treated as "no module", and all module children are skipped.
                if (hasJMSModule != null && hasJMSModule) {
                    JMSModule modelJMSModule = modelJmsSystemResource.getJmsModule();
                    if (modelJMSModule == null) {
                        modelJMSModule = new JMSModule();
                        // A new module id is the resource name plus "-module", for example "MyRes"
                        // becomes "MyRes-module". An existing module is reused whatever its id.
                        modelJMSModule.setId(jmsSystemResource + "-module");
                        modelJmsSystemResource.setJmsModule(modelJMSModule);
                    }
                    AnnotationHelper.discoverAnnotatedSetters(wlst, modelJMSModule, offlineEnv, version, tokens);
                    
                    // connection factories
                    updateBlueprintConnectionFactories(modelJMSModule, modelJmsModuleBinding, wlst, offlineEnv, version, tokens);

                    // destination keys
                    updateBlueprintDestinationKeys(modelJMSModule, modelJmsModuleBinding, wlst, offlineEnv, version, tokens);

                    // distributed queues
                    updateBlueprintDistributedQueues(modelJMSModule, modelJmsModuleBinding, wlst, offlineEnv, version, tokens);

                    // distributed topics
                    updateBlueprintDistributedTopics(modelJMSModule, modelJmsModuleBinding, wlst, offlineEnv, version, tokens);

                    // foreign servers
                    updateBlueprintForeignServers(modelJMSModule, modelJmsModuleBinding, wlst, offlineEnv, version, tokens);

                    // queues
                    updateBlueprintQueues(modelJMSModule, modelJmsModuleBinding, wlst, offlineEnv, version, tokens);
                    
                    // quotas
                    updateBlueprintQuotas(modelJMSModule, modelJmsModuleBinding, wlst, offlineEnv, version, tokens);

                    // saf error handlings
                    updateBlueprintSafErrorHandlings(modelJMSModule, modelJmsModuleBinding, wlst, offlineEnv, version, tokens);
                    
                    // saf remote contexts
                    updateBlueprintSafRemoteContexts(modelJMSModule, modelJmsModuleBinding, wlst, offlineEnv, version, tokens);
                    
                    // saf imported destinations
                    updateBlueprintSafImportedDestinations(modelJMSModule, modelJmsModuleBinding, wlst, offlineEnv, version, tokens);
                    
                    // templates
                    updateBlueprintTemplates(modelJMSModule, modelJmsModuleBinding, wlst, offlineEnv, version, tokens);
                    
                    // topics
                    updateBlueprintTopics(modelJMSModule, modelJmsModuleBinding, wlst, offlineEnv, version, tokens);

                    // uniform distributed queues
                    updateBlueprintUniformDistributedQueues(modelJMSModule, modelJmsModuleBinding, wlst, offlineEnv, version, tokens);

                    // uniform distributed topics
                    updateBlueprintUniformDistributedTopics(modelJMSModule, modelJmsModuleBinding, wlst, offlineEnv, version, tokens);
                }
                
                // remove this binding if no data has been set
                if (isJmsModuleBindingEmpty(modelJmsModuleBinding)) {
                    // The binding was added to the domain before any discovery, so a system
                    // resource that produced no child bindings and no tuning parameters would
                    // otherwise leave an empty binding in the topology. Only the binding created
                    // or found for this resource is removed.
                    topologyDomain.getJmsBindings().remove(modelJmsModuleBinding);
                }
                
                // get all targets
                aliases = AliasEntries.getAliasEntries(AliasCategory.JMSSystemResource, offlineEnv, version);
                List<String> targets = (List<String>) aliases.getAliasValue(AliasName.JMSSystemResource_Targets, wlst, offlineEnv, tokens);
                updateBlueprintAppSvcGroup(bp, modelJmsSystemResource, targets, targetMap);
            }
        }
        
        log.exiting(CLASS, METHOD);
    }

    /**
     * Returns true only when every child binding collection is empty and no tuning parameters
     * object is set. Each collection getter is assumed to return non-null, since size() is called
     * on it directly.
     */
    private boolean isJmsModuleBindingEmpty(JMSModuleBinding binding) {
        boolean result = false;
        
        if ((binding.getConnectionFactoryBindings().size() == 0) &&
            (binding.getDestinationKeyBindings().size() == 0) &&
            (binding.getDistributedQueueBindings().size() == 0) &&
            (binding.getDistributedTopicBindings().size() == 0) &&
            (binding.getForeignServerBindings().size() == 0) &&
            (binding.getQueueBindings().size() == 0) &&
            (binding.getQuotaBindings().size() == 0) &&
            (binding.getSafErrorHandlingBindings().size() == 0) &&
            (binding.getSafImportedDestinationBindings().size() == 0) &&
            (binding.getSafRemoteContextBindings().size() == 0) &&
            (binding.getTemplateBindings().size() == 0) &&
            (binding.getTopicBindings().size() == 0) &&
            (binding.getUniformDistributedQueueBindings().size() == 0) &&
            (binding.getUniformDistributedTopicBindings().size() == 0) &&
            (binding.getTuningParameters() == null)) {
            result = true;
        }

        return result;
    }

    /**
     * Adds or refreshes each discovered connection factory in the module. Existing factory
     * bindings are enriched by name, but new ones are never created. The module binding must be
     * non-null.
     */
    @SuppressWarnings("unchecked")
    private void updateBlueprintConnectionFactories(JMSModule modelJmsModule, JMSModuleBinding modelJmsModuleBinding,
            EmbeddedWLSTInvoker wlst, boolean offlineEnv, String version, Map<String, String> tokens)
            throws FMWEnvSpecException, InterpreterException, PyErrorException {
        final String METHOD = "updateBlueprintConnectionFactories";
        log.entering(CLASS, METHOD, new Object[]{wlst, offlineEnv, version});
        
        AliasEntries aliases = AliasEntries.getAliasEntries(AliasCategory.JMSConnectionFactory, offlineEnv, version);
        List<String> connectionFactoryNames = (List<String>) aliases.getAliasValue(AliasName.JMSConnectionFactory_ListOfConnectionFactories, wlst,
                offlineEnv, tokens);
        if (connectionFactoryNames != null && connectionFactoryNames.size() > 0) {
            for (String connFactoryName : connectionFactoryNames) {
                log.finer("Discovering JMS Connection Factory {0}", new Object[] {connFactoryName});
                // Must be set before the factory and binding lookups, because their alias paths
                // resolve against this token.
                tokens.put("CONNECTIONFACTORY", connFactoryName);
                
                ConnectionFactory modelConnFactory = modelJmsModule.getConnectionFactory(connFactoryName);
                if (modelConnFactory == null) {
                    modelConnFactory = new ConnectionFactory();
                    modelConnFactory.setId(connFactoryName);
                    modelJmsModule.addConnectionFactory(modelConnFactory);
                }
                AnnotationHelper.discoverAnnotatedSetters(wlst, modelConnFactory, offlineEnv, version, tokens);
                
                ConnectionFactoryBinding modelConnFactoryBinding = modelJmsModuleBinding.getConnectionFactoryBindingByResourceReference(connFactoryName);
                if (modelConnFactoryBinding != null) {
                    AnnotationHelper.discoverAnnotatedSetters(wlst, modelConnFactoryBinding, offlineEnv, version, tokens);
                    if (modelConnFactoryBinding.getTuningParameters() != null) {
                        EnvironmentUtils.discoverAllTuningParameters(modelConnFactoryBinding, wlst, offlineEnv, aliases, version, tokens);
                    }
                }
            }
        }
        
        log.exiting(CLASS, METHOD);
    }
    
    /**
     * Same pattern as connection factories: destination keys are added or reused by name in the
     * module, and only bindings that already exist are enriched. The DESTINATIONKEY token stays
     * set after the loop.
     */
    @SuppressWarnings("unchecked")
    private void updateBlueprintDestinationKeys(JMSModule modelJmsModule, JMSModuleBinding modelJmsModuleBinding,
            EmbeddedWLSTInvoker wlst, boolean offlineEnv, String version, Map<String, String> tokens)
            throws FMWEnvSpecException, InterpreterException, PyErrorException {
        final String METHOD = "updateBlueprintDestinationKeys";
        log.entering(CLASS, METHOD, new Object[]{wlst, offlineEnv, version});
        
        AliasEntries aliases = AliasEntries.getAliasEntries(AliasCategory.JMSDestinationKey, offlineEnv, version);
        List<String> destinationKeyNames = (List<String>) aliases.getAliasValue(AliasName.JMSDestinationKey_ListOfDestinationKeys, wlst,
                offlineEnv, tokens);
        if (destinationKeyNames != null && destinationKeyNames.size() > 0) {
            for (String destinationKeyName : destinationKeyNames) {
                log.finer("Discovering JMS Destination Key {0}", new Object[] {destinationKeyName});
                tokens.put("DESTINATIONKEY", destinationKeyName);
                
                DestinationKey modelDestinationKey = modelJmsModule.getDestinationKey(destinationKeyName);
                if (modelDestinationKey == null) {
                    modelDestinationKey = new DestinationKey();
                    modelDestinationKey.setId(destinationKeyName);
                    modelJmsModule.addDestinationKey(modelDestinationKey);
                }
                AnnotationHelper.discoverAnnotatedSetters(wlst, modelDestinationKey, offlineEnv, version, tokens);
                
                DestinationKeyBinding modelDestKeyBinding = modelJmsModuleBinding.getDestinationKeyBindingByResourceReference(destinationKeyName);
                if (modelDestKeyBinding != null) {
                    AnnotationHelper.discoverAnnotatedSetters(wlst, modelDestKeyBinding, offlineEnv, version, tokens);
                    if (modelDestKeyBinding.getTuningParameters() != null) {
                        EnvironmentUtils.discoverAllTuningParameters(modelDestKeyBinding, wlst, offlineEnv, aliases, version, tokens);
                    }
                }
            }
        }
        
        log.exiting(CLASS, METHOD);
    }

}
