package oracle.fmwplatform.envspec.environment.topology;

import java.util.List;
import java.util.Map;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.environment.AnnotationHelper;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.internal.StringUtils;
import oracle.fmwplatform.envspec.lookup.AliasEntries;
import oracle.fmwplatform.envspec.lookup.data.AliasCategory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.envspec.model.blueprint.jms.JMSModule;
import oracle.fmwplatform.envspec.model.blueprint.jms.JMSTemplate;
import oracle.fmwplatform.envspec.model.blueprint.jms.Queue;
import oracle.fmwplatform.envspec.model.blueprint.jms.Quota;
import oracle.fmwplatform.envspec.model.blueprint.jms.SAFErrorHandling;
import oracle.fmwplatform.envspec.model.blueprint.jms.SAFImportedDestination;
import oracle.fmwplatform.envspec.model.blueprint.jms.SAFQueue;
import oracle.fmwplatform.envspec.model.blueprint.jms.SAFRemoteContext;
import oracle.fmwplatform.envspec.model.blueprint.jms.SAFTopic;
import oracle.fmwplatform.envspec.model.topology.Service;
import oracle.fmwplatform.envspec.model.topology.URLEndpoint;
import oracle.fmwplatform.envspec.model.topology.jms.JMSModuleBinding;
import oracle.fmwplatform.envspec.model.topology.jms.JMSTemplateBinding;
import oracle.fmwplatform.envspec.model.topology.jms.QueueBinding;
import oracle.fmwplatform.envspec.model.topology.jms.QuotaBinding;
import oracle.fmwplatform.envspec.model.topology.jms.SAFErrorHandlingBinding;
import oracle.fmwplatform.envspec.model.topology.jms.SAFImportedDestinationBinding;
import oracle.fmwplatform.envspec.model.topology.jms.SAFQueueBinding;
import oracle.fmwplatform.envspec.model.topology.jms.SAFRemoteContextBinding;
import oracle.fmwplatform.envspec.model.topology.jms.SAFTopicBinding;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.wlst.EmbeddedWLSTInvoker;
import oracle.fmwplatform.wlst.InterpreterException;
import oracle.fmwplatform.wlst.PyErrorException;

public class EnvironmentDiscovery {
    /** The name of this class. */
    private static final String CLASS = EnvironmentDiscovery.class.getName();

    /** Logger */
    private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();
    
    /**
     * Adds each queue found in the environment to the blueprint module, creating missing ones by
     * name, and refreshes the matching queue binding if one exists; queues present only in the
     * blueprint are left untouched.
     */
    private void updateBlueprintQueues(JMSModule modelJmsModule, JMSModuleBinding modelJmsModuleBinding, 
        EmbeddedWLSTInvoker wlst, boolean offlineEnv, String version, Map<String, String> tokens) throws FMWEnvSpecException, InterpreterException, PyErrorException {
        final String METHOD = "updateBlueprintQueues";
        log.entering(CLASS, METHOD, new Object[] { wlst, offlineEnv, version });

        AliasEntries aliases = AliasEntries.getAliasEntries(AliasCategory.JMSQueue, offlineEnv, version);
        // The QUEUE token and every other token are written into the shared map and never removed,
        // so later lookups in this call see the last value each loop left behind.
        List<String> queueNames = (List<String>) aliases.getAliasValue(AliasName.JMSQueue_ListOfQueues, wlst, offlineEnv, tokens);
        if (queueNames != null && queueNames.size() > 0) {
            for (String queueName : queueNames) {
                //Queue 
                log.finer("Discovering JMS Queue {0}", new Object[] { queueName });
                // Queue names containing a slash are wrapped in parentheses before being used as
                // the QUEUE token, so the alias paths that substitute this token treat the whole
                // name as one path element; other names are used as they are.
                if (queueName.contains("/")) {
                    tokens.put("QUEUE", "("+queueName+")");
                } else {
                    tokens.put("QUEUE", queueName);
                }

                //Blueprint
                Queue modelQueue = modelJmsModule.getQueue(queueName);
                // Existing blueprint entries are reused so their current values are updated in
                // place rather than replaced.
                if (modelQueue == null) {
                    modelQueue = new Queue();
                    modelQueue.setId(queueName);
                    modelJmsModule.addQueue(modelQueue);
                }
                AnnotationHelper.discoverAnnotatedSetters(wlst, modelQueue, offlineEnv, version, tokens);

                //Binding
                QueueBinding modelQueueBinding = modelJmsModuleBinding.getQueueBindingByResourceReference(queueName);
                //If update/cleanup, Binding may not exist
                if (modelQueueBinding != null) {
                    AnnotationHelper.discoverAnnotatedSetters(wlst, modelQueueBinding, offlineEnv, version, tokens);
                    // Tuning parameters are discovered only when the binding already holds a
                    // tuning parameter object; a binding without one is left without tuning
                    // values.
                    if (modelQueueBinding.getTuningParameters() != null) {
                        EnvironmentUtils.discoverAllTuningParameters(modelQueueBinding, wlst, offlineEnv, aliases, version, tokens);
                    }
                }
            }
        }

        log.exiting(CLASS, METHOD);
    }

    /**
     * Same pattern as for queues, keyed by the QUOTA token; quota names are used unchanged, with
     * no slash wrapping.
     */
    private void updateBlueprintQuotas(JMSModule modelJmsModule, JMSModuleBinding modelJmsModuleBinding, 
        EmbeddedWLSTInvoker wlst, boolean offlineEnv, String version, Map<String, String> tokens) throws FMWEnvSpecException, InterpreterException, PyErrorException {
        final String METHOD = "updateBlueprintQuotas";
        log.entering(CLASS, METHOD, new Object[] { wlst, offlineEnv, version });

        AliasEntries aliases = AliasEntries.getAliasEntries(AliasCategory.JMSQuota, offlineEnv, version);
        List<String> quotaNames = (List<String>) aliases.getAliasValue(AliasName.JMSQuota_ListOfQuotas, wlst, offlineEnv, tokens);
        if (quotaNames != null && quotaNames.size() > 0) {
            for (String quotaName : quotaNames) {
                //Quota 
                log.finer("Discovering JMS Quota {0}", new Object[] { quotaName });
                tokens.put("QUOTA", quotaName);

                //Blueprint
                Quota modelQuota = modelJmsModule.getQuota(quotaName);
                if (modelQuota == null) {
                    modelQuota = new Quota();
                    modelQuota.setId(quotaName);
                    modelJmsModule.addQuota(modelQuota);
                }
                AnnotationHelper.discoverAnnotatedSetters(wlst, modelQuota, offlineEnv, version, tokens);

                //Binding
                QuotaBinding modelQuotaBinding = modelJmsModuleBinding.getQuotaBindingByResourceReference(quotaName);
                //If update/cleanup, Binding may not exist
                if (modelQuotaBinding != null) {
                    AnnotationHelper.discoverAnnotatedSetters(wlst, modelQuotaBinding, offlineEnv, version, tokens);
                    if (modelQuotaBinding.getTuningParameters() != null) {
                        EnvironmentUtils.discoverAllTuningParameters(modelQuotaBinding, wlst, offlineEnv, aliases, version, tokens);
                    }
                }
            }
        }

        log.exiting(CLASS, METHOD);
    }

    /**
     * Discovers SAF error handlings into the blueprint, refreshing bindings only where they
     * already exist.
     */
    private void updateBlueprintSafErrorHandlings(JMSModule modelJmsModule, JMSModuleBinding modelJmsModuleBinding, 
        EmbeddedWLSTInvoker wlst, boolean offlineEnv, String version, Map<String, String> tokens) throws FMWEnvSpecException, InterpreterException, PyErrorException {
        final String METHOD = "updateBlueprintSafErrorHandlings";
        log.entering(CLASS, METHOD, new Object[] { wlst, offlineEnv, version });

        AliasEntries aliases = AliasEntries.getAliasEntries(AliasCategory.SAFErrorHandling, offlineEnv, version);
        List<String> safErrorHandlingNames = (List<String>) aliases.getAliasValue(AliasName.SAFErrorHandling_ListOfSafErrorHandlings, wlst, offlineEnv, tokens);
        if (safErrorHandlingNames != null && safErrorHandlingNames.size() > 0) {
            for (String safErrorHandlingName : safErrorHandlingNames) {
                //SAFErrorHandling 
                log.finer("Discovering SAF Error Handling {0}", new Object[] { safErrorHandlingName });
                tokens.put("SAFERRORHANDLING", safErrorHandlingName);

                //Blueprint
                SAFErrorHandling modelSafErrorHandling = modelJmsModule.getSAFErrorHandling(safErrorHandlingName);
                if (modelSafErrorHandling == null) {
                    modelSafErrorHandling = new SAFErrorHandling();
                    modelSafErrorHandling.setId(safErrorHandlingName);
                    modelJmsModule.addSAFErrorHandling(modelSafErrorHandling);
                }
                AnnotationHelper.discoverAnnotatedSetters(wlst, modelSafErrorHandling, offlineEnv, version, tokens);

                //Binding
                SAFErrorHandlingBinding modelSafErrorHandlingBinding = modelJmsModuleBinding.getSafErrorHandlingBindingByResourceReference(safErrorHandlingName);
                //If update/cleanup, Binding may not exist
                if (modelSafErrorHandlingBinding != null) {
                    AnnotationHelper.discoverAnnotatedSetters(wlst, modelSafErrorHandlingBinding, offlineEnv, version, tokens);
                    if (modelSafErrorHandlingBinding.getTuningParameters() != null) {
                        EnvironmentUtils.discoverAllTuningParameters(modelSafErrorHandlingBinding, wlst, offlineEnv, aliases, version, tokens);
                    }
                }
            }
        }

        log.exiting(CLASS, METHOD);
    }

    /**
     * Discovers SAF imported destinations and, for each, its nested SAF queues and topics. Child
     * names are looked up on the destination, so equal names under different destinations do not
     * collide.
     */
    private void updateBlueprintSafImportedDestinations(JMSModule modelJmsModule, JMSModuleBinding modelJmsModuleBinding, 
        EmbeddedWLSTInvoker wlst, boolean offlineEnv, String version, Map<String, String> tokens) throws FMWEnvSpecException, InterpreterException, PyErrorException {
        final String METHOD = "updateBlueprintSafImportedDestinations";
        log.entering(CLASS, METHOD, new Object[] { wlst, offlineEnv, version });

        AliasEntries aliases = AliasEntries.getAliasEntries(AliasCategory.SAFImportedDestination, offlineEnv, version);
        List<String> safImportedDestinationNames = (List<String>) aliases.getAliasValue(AliasName.SAFImportedDestination_ListOfSafImportedDestinations, wlst, offlineEnv, tokens);
        if (safImportedDestinationNames != null && safImportedDestinationNames.size() > 0) {
            for (String safImportedDestinationName : safImportedDestinationNames) {
                //SAFImportedDestination 
                log.finer("Discovering SAF Imported Destination {0}", new Object[] { safImportedDestinationName });
                tokens.put("SAFIMPORTEDDESTINATION", safImportedDestinationName);

                //Blueprint
                SAFImportedDestination modelSafImportedDestination = modelJmsModule.getSAFImportedDestination(safImportedDestinationName);
                if (modelSafImportedDestination == null) {
                    modelSafImportedDestination = new SAFImportedDestination();
                    modelSafImportedDestination.setId(safImportedDestinationName);
                    modelJmsModule.addSAFImportedDestination(modelSafImportedDestination);
                }
                AnnotationHelper.discoverAnnotatedSetters(wlst, modelSafImportedDestination, offlineEnv, version, tokens);

                //Binding
                SAFImportedDestinationBinding modelSafImportedDestBinding = modelJmsModuleBinding.getSafImportedDestinationBindingByResourceReference(safImportedDestinationName);
                //If update/cleanup, Binding may not exist
                if (modelSafImportedDestBinding != null) {
                    AnnotationHelper.discoverAnnotatedSetters(wlst, modelSafImportedDestBinding, offlineEnv, version, tokens);
                    if (modelSafImportedDestBinding.getTuningParameters() != null) {
                        EnvironmentUtils.discoverAllTuningParameters(modelSafImportedDestBinding, wlst, offlineEnv, aliases, version, tokens);
                    }
                }

                //SAFQueues
                AliasEntries safQueueAliases = AliasEntries.getAliasEntries(AliasCategory.SAFQueue, offlineEnv, version);
                // The SAF queue list is read with the SAFIMPORTEDDESTINATION token of the current
                // destination, so this lookup has to stay inside the destination loop and after
                // that token is set.
                List<String> safQueueNames = (List<String>) safQueueAliases.getAliasValue(AliasName.SAFQueue_ListOfSafQueues, wlst, offlineEnv, tokens);
                // Unlike the outer lists, an empty list needs no explicit check here; the loop
                // simply does not run.
                if (safQueueNames != null) {
                    for (String safQueueName : safQueueNames) {
                        log.finer("Discovering SAF Imported Destination {0} Queue {1}", new Object[] { safImportedDestinationName, safQueueName });
                        tokens.put("SAFQUEUE", safQueueName);

                        SAFQueue modelSafQueue = modelSafImportedDestination.getSafQueue(safQueueName);
                        if (modelSafQueue == null) {
                            modelSafQueue = new SAFQueue();
                            modelSafQueue.setId(safQueueName);
                            modelSafImportedDestination.addSafQueue(modelSafQueue);
                        }
                        AnnotationHelper.discoverAnnotatedSetters(wlst, modelSafQueue, offlineEnv, version, tokens);

                        // SAF queue bindings live under the imported destination binding; without
                        // that parent binding, the queue blueprint is still updated but no binding
                        // is touched.
                        if (modelSafImportedDestBinding != null) {
                            SAFQueueBinding modelSafQueueBinding = modelSafImportedDestBinding.getSafQueueBindingByResourceReference(safQueueName);
                            //If update/cleanup, Binding may not exist
                            if (modelSafQueueBinding != null) {
                                AnnotationHelper.discoverAnnotatedSetters(wlst, modelSafQueueBinding, offlineEnv, version, tokens);
                                if (modelSafQueueBinding.getTuningParameters() != null) {
                                    // Tuning parameters use the SAF queue aliases, not the
                                    // imported destination aliases, because attribute paths differ
                                    // per category.
                                    EnvironmentUtils.discoverAllTuningParameters(modelSafQueueBinding, wlst, offlineEnv, safQueueAliases, version, tokens);
                                }
                            }
                        }
                    }
                }

              //SAFTopics
                AliasEntries safTopicAliases = AliasEntries.getAliasEntries(AliasCategory.SAFTopic, offlineEnv, version);
                // Like the SAF queue list, the SAF topic list depends on the current
                // SAFIMPORTEDDESTINATION token and is read once per destination.
                List<String> safTopicNames = (List<String>) safTopicAliases.getAliasValue(AliasName.SAFTopic_ListOfSafTopics, wlst, offlineEnv, tokens);
                if (safTopicNames != null) {
                    for (String safTopicName : safTopicNames) {
                        log.finer("Discovering SAF Imported Destination {0} Topic {1}", new Object[] { safImportedDestinationName, safTopicName });
                        tokens.put("SAFTOPIC", safTopicName);

                        SAFTopic modelSafTopic = modelSafImportedDestination.getSafTopic(safTopicName);
                        if (modelSafTopic == null) {
                            modelSafTopic = new SAFTopic();
                            modelSafTopic.setId(safTopicName);
                            modelSafImportedDestination.addSafTopic(modelSafTopic);
                        }
                        AnnotationHelper.discoverAnnotatedSetters(wlst, modelSafTopic, offlineEnv, version, tokens);

                        // Same rule as for SAF queues: topic bindings are only refreshed when the
                        // parent destination binding exists.
                        if (modelSafImportedDestBinding != null) {
                            SAFTopicBinding modelSafTopicBinding = modelSafImportedDestBinding.getSafTopicBindingByResourceReference(safTopicName);
                            //If update/cleanup, Binding may not exist
                            if (modelSafTopicBinding != null) {
                                AnnotationHelper.discoverAnnotatedSetters(wlst, modelSafTopicBinding, offlineEnv, version, tokens);
                                if (modelSafTopicBinding.getTuningParameters() != null) {
                                    EnvironmentUtils.discoverAllTuningParameters(modelSafTopicBinding, wlst, offlineEnv, safTopicAliases, version, tokens);
                                }
                            }
                        }
                    }
                }
                
            }
        }

        log.exiting(CLASS, METHOD);
    }

    /**
     * Discovers SAF remote contexts; unlike the other types, their bindings are derived from the
     * login URL and credentials found in the environment.
     */
    private void updateBlueprintSafRemoteContexts(JMSModule modelJmsModule, JMSModuleBinding modelJmsModuleBinding, 
        EmbeddedWLSTInvoker wlst, boolean offlineEnv, String version, Map<String, String> tokens) throws FMWEnvSpecException, InterpreterException, PyErrorException {
        final String METHOD = "updateBlueprintSafRemoteContexts";
        log.entering(CLASS, METHOD, new Object[] { wlst, offlineEnv, version });

        AliasEntries aliases = AliasEntries.getAliasEntries(AliasCategory.SAFRemoteContext, offlineEnv, version);
        List<String> safRemoteContextNames = (List<String>) aliases.getAliasValue(AliasName.SAFRemoteContext_ListOfSafRemoteContexts, wlst, offlineEnv, tokens);
        if (safRemoteContextNames != null && safRemoteContextNames.size() > 0) {
            for (String safRemoteContextName : safRemoteContextNames) {
                //SAFRemoteContext 
                log.finer("Discovering SAF Remote Context {0}", new Object[] { safRemoteContextName });
                tokens.put("SAFREMOTECONTEXT", safRemoteContextName);

                //Blueprint
                SAFRemoteContext modelSafRemoteContext = modelJmsModule.getSAFRemoteContext(safRemoteContextName);
                if (modelSafRemoteContext == null) {
                    modelSafRemoteContext = new SAFRemoteContext();
                    modelSafRemoteContext.setId(safRemoteContextName);
                    modelJmsModule.addSAFRemoteContext(modelSafRemoteContext);
                }
                AnnotationHelper.discoverAnnotatedSetters(wlst, modelSafRemoteContext, offlineEnv, version, tokens);

                //Binding
                //Use a combination of LoginURL and SAF Username/Password Encrypted to identify the service, service-endpoint and credential
                //Note: This logic might not match the use case. LoginURL, SAF Username and SAF Password Encrypted may each point to a different
                //service/service-endpoint/credential. For discovery, we will use this combination approach for now
                Service modelService   = null;
                URLEndpoint modelServiceEndpoint = null;
                String credentialRef = null;
                // The service and endpoint are derived only from the login URL; an empty or null
                // URL leaves both null, which later clears them on an existing binding.
                String loginUrl = (String) aliases.getAliasValue(
                    AliasName.SAFRemoteContext_SAFLoginContext_LoginURL, wlst, offlineEnv, tokens);
                if (!StringUtils.isEmpty(loginUrl)) {
                    modelService = getService(safRemoteContextName, URLEndpoint.UrlType.JNDI, loginUrl);
                    modelServiceEndpoint = getURLEndpoint(modelService, safRemoteContextName, URLEndpoint.UrlType.JNDI, loginUrl);
                }

                String username = (String) aliases.getAliasValue(
                    AliasName.SAFRemoteContext_SAFLoginContext_Username, wlst, offlineEnv, tokens);
                String passwordEncrypted = (String) aliases.getAliasValue(
                    AliasName.SAFRemoteContext_SAFLoginContext_PasswordEncrypted, wlst, offlineEnv, tokens);
                // The credential reference is computed whether or not the login URL was found, so
                // a binding can be created from credentials alone.
                credentialRef = getCredentialRef("jms", safRemoteContextName, username, passwordEncrypted);
                
                //If update/cleanup, Binding may not exist
                SAFRemoteContextBinding modelSafRemoteContextBinding = modelJmsModuleBinding.getSafRemoteContextBindingByResourceReference(safRemoteContextName);
                // A binding is created only when the remote context resolved to a service and
                // endpoint pair or to a credential reference; with neither, no empty binding is
                // added to the module binding.
                if ((modelSafRemoteContextBinding == null) && 
                    ((modelService != null && modelServiceEndpoint != null) || !StringUtils.isEmpty(credentialRef))) {
                    modelSafRemoteContextBinding = new SAFRemoteContextBinding();
                    modelSafRemoteContextBinding.setSafRemoteContextRef(safRemoteContextName);
                    modelJmsModuleBinding.addSafRemoteContextBinding(modelSafRemoteContextBinding);
                }
                // The service, endpoint and credential refs are overwritten on every pass, so an
                // existing binding whose login URL is now empty gets a null service and endpoint
                // rather than keeping its old values.
                if (modelSafRemoteContextBinding != null) {
                    modelSafRemoteContextBinding.setServiceRef(modelService);
                    modelSafRemoteContextBinding.setServiceEndpointRef(modelServiceEndpoint);
                    modelSafRemoteContextBinding.setCredentialRef(credentialRef);

                    AnnotationHelper.discoverAnnotatedSetters(wlst, modelSafRemoteContextBinding, offlineEnv, version, tokens);
                    if (modelSafRemoteContextBinding.getTuningParameters() != null) {
                        EnvironmentUtils.discoverAllTuningParameters(modelSafRemoteContextBinding, wlst, offlineEnv, aliases, version, tokens);
                    }
                }
            }
        }

        log.exiting(CLASS, METHOD);
    }

    /**
     * Discovers JMS templates into the blueprint and creates template bindings only when the
     * environment supplies values for them.
     */
    private void updateBlueprintTemplates(JMSModule modelJmsModule, JMSModuleBinding modelJmsModuleBinding, 
        EmbeddedWLSTInvoker wlst, boolean offlineEnv, String version, Map<String, String> tokens) throws FMWEnvSpecException, InterpreterException, PyErrorException {
        final String METHOD = "updateBlueprintTemplates";
        log.entering(CLASS, METHOD, new Object[] { wlst, offlineEnv, version });

        //For each Template found in the environment, do a wlst Read to fetch the attribute values
        AliasEntries aliases = AliasEntries.getAliasEntries(AliasCategory.JMSTemplate, offlineEnv, version);
        List<String> templateNames = (List<String>) aliases.getAliasValue(AliasName.JMSTemplate_ListOfTemplates, wlst, offlineEnv, tokens);
        if (templateNames != null && templateNames.size() > 0) {
            for (String templateName : templateNames) {
                //Template 
                log.finer("Discovering JMS Template {0}", new Object[] { templateName });
                tokens.put("TEMPLATE", templateName);

                //Blueprint
                JMSTemplate modelTemplate = modelJmsModule.getTemplate(templateName);
                if (modelTemplate == null) {
                    modelTemplate = new JMSTemplate();
                    modelTemplate.setId(templateName);
                    modelJmsModule.addTemplate(modelTemplate);
                }
                AnnotationHelper.discoverAnnotatedSetters(wlst, modelTemplate, offlineEnv, version, tokens);

                //Binding
                JMSTemplateBinding modelTemplateBinding = modelJmsModuleBinding.getTemplateBindingByResourceReference(templateName);
                // Templates are the one resource type whose missing binding is built during
                // discovery, and it is kept only if discovery filled in at least one value, so
                // unused templates add no empty bindings.
                if (modelTemplateBinding == null) {
                    modelTemplateBinding = new JMSTemplateBinding();
                    modelTemplateBinding.setTemplateRef(templateName);

                    //Only keep the new binding if discovery found values for it
                    AnnotationHelper.discoverAnnotatedSetters(wlst, modelTemplateBinding, offlineEnv, version, tokens);
                    // A new binding skips the tuning parameter pass; tuning parameters are
                    // discovered only for bindings that already existed and already carry a tuning
                    // parameter set.
                    if (!isEmpty(modelTemplateBinding)) {
                        modelJmsModuleBinding.addTemplateBinding(modelTemplateBinding);
                    }
                } else {
                    AnnotationHelper.discoverAnnotatedSetters(wlst, modelTemplateBinding, offlineEnv, version, tokens);
                    if (modelTemplateBinding.getTuningParameters() != null) {
                        EnvironmentUtils.discoverAllTuningParameters(modelTemplateBinding, wlst, offlineEnv, aliases, version, tokens);
                    }
                }
            }
        }

        log.exiting(CLASS, METHOD);
    }

}
