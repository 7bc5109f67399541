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
import oracle.fmwplatform.envspec.model.blueprint.jms.DistributedQueue;
import oracle.fmwplatform.envspec.model.blueprint.jms.DistributedQueueMember;
import oracle.fmwplatform.envspec.model.blueprint.jms.DistributedTopic;
import oracle.fmwplatform.envspec.model.blueprint.jms.DistributedTopicMember;
import oracle.fmwplatform.envspec.model.blueprint.jms.ForeignConnectionFactory;
import oracle.fmwplatform.envspec.model.blueprint.jms.ForeignDestination;
import oracle.fmwplatform.envspec.model.blueprint.jms.ForeignServer;
import oracle.fmwplatform.envspec.model.blueprint.jms.JMSModule;
import oracle.fmwplatform.envspec.model.topology.Property;
import oracle.fmwplatform.envspec.model.topology.Service;
import oracle.fmwplatform.envspec.model.topology.URLEndpoint;
import oracle.fmwplatform.envspec.model.topology.jms.DistributedQueueBinding;
import oracle.fmwplatform.envspec.model.topology.jms.DistributedQueueMemberBinding;
import oracle.fmwplatform.envspec.model.topology.jms.DistributedTopicBinding;
import oracle.fmwplatform.envspec.model.topology.jms.DistributedTopicMemberBinding;
import oracle.fmwplatform.envspec.model.topology.jms.ForeignConnectionFactoryBinding;
import oracle.fmwplatform.envspec.model.topology.jms.ForeignDestinationBinding;
import oracle.fmwplatform.envspec.model.topology.jms.ForeignServerBinding;
import oracle.fmwplatform.envspec.model.topology.jms.JMSModuleBinding;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.wlst.EmbeddedWLSTInvoker;
import oracle.fmwplatform.wlst.InterpreterException;
import oracle.fmwplatform.wlst.PyErrorException;

public class EnvironmentDiscovery {
  private static final String CLASS = EnvironmentDiscovery.class.getName();
  private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();

  /**
   * Fills the blueprint JMS module with every distributed queue and its members found through
   * WLST. It also refreshes any existing bindings and their tuning parameters. Alias lookups are
   * resolved using the shared tokens map.
   */
  private void updateBlueprintDistributedQueues(final JMSModule modelJmsModule,
                                                final JMSModuleBinding modelJmsModuleBinding,
                                                final EmbeddedWLSTInvoker wlst,
                                                final boolean offlineEnv,
                                                final String version,
                                                final Map<String, String> tokens) throws FMWEnvSpecException, InterpreterException, PyErrorException {
    final String METHOD = "updateBlueprintDistributedQueues";
    log.entering(CLASS, METHOD, new Object[] { wlst, offlineEnv, version });

    AliasEntries aliases = AliasEntries.getAliasEntries(AliasCategory.JMSDistributedQueue, offlineEnv, version);
    List<String> distributedQueueNames = (List)aliases.getAliasValue(AliasName.JMSDistributedQueue_ListOfDistributedQueues, wlst, offlineEnv, tokens);
    // A null or empty list from the alias lookup means there are no distributed queues. In that
    // case the module is left unchanged.
    if (distributedQueueNames != null && distributedQueueNames.size() > 0) {
      for (String distributedQueueName : distributedQueueNames) {
        log.finer("Discovering JMS Distributed Queue {0}", new Object[] { distributedQueueName });
        // The tokens map is shared with the caller and overwritten on each pass. After the method
        // returns, it still holds the last queue and member names seen.
        tokens.put("DISTRIBUTEDQUEUE", distributedQueueName);
        
        // An existing model entry is reused and refreshed in place. Only an unknown name creates a
        // new entry, so running discovery again does not duplicate queues.
        DistributedQueue modelDistributedQueue = modelJmsModule.getDistributedQueue(distributedQueueName);
        if (modelDistributedQueue == null) {
          modelDistributedQueue = new DistributedQueue();
          modelDistributedQueue.setId(distributedQueueName);
          modelJmsModule.addDistributedQueue(modelDistributedQueue);
        }  
        AnnotationHelper.discoverAnnotatedSetters(wlst, modelDistributedQueue, offlineEnv, version, tokens);
            
        // Bindings
        DistributedQueueBinding modelDistQueueBinding = modelJmsModuleBinding.getDistributedQueueBindingByResourceReference(distributedQueueName);
        // Bindings are only refreshed, never created here. A queue with no existing binding gets
        // model data only.
        if (modelDistQueueBinding != null) {
          AnnotationHelper.discoverAnnotatedSetters(wlst, modelDistQueueBinding, offlineEnv, version, tokens);
          // Perform tuning parameter discovery
          if (modelDistQueueBinding.getTuningParameters() != null) {
            EnvironmentUtils.discoverAllTuningParameters(modelDistQueueBinding, wlst, offlineEnv, aliases, version, tokens);
          }
        }
        
        // From here on, aliases is rebound to the member category. Tuning discovery for member
        // bindings below uses this member alias set.
        aliases = AliasEntries.getAliasEntries(AliasCategory.JMSDistributedQueueMember, offlineEnv, version);
        List<String> memberNames = (List)aliases.getAliasValue(AliasName.JMSDistributedQueueMember_ListOfDistributedQueueMembers, wlst, offlineEnv, tokens);
        if (memberNames != null && memberNames.size() > 0) {
          for (String memberName : memberNames) {
            log.finer("Discovering JMS Distributed Queue {0} member {1}", new Object[] { distributedQueueName, memberName });
            // The member token is set per member, while the enclosing queue token is still in
            // place. Member alias lookups therefore resolve under the current queue.
            tokens.put("DISTRIBUTEDQUEUEMEMBER", memberName);
            
            DistributedQueueMember modelMember = modelDistributedQueue.getMember(memberName);
            if (modelMember == null) {
              modelMember = new DistributedQueueMember();
              // The new member's id gets a "-member" suffix, but later lookups go by the plain
              // member name. The getMember lookup must therefore match on something other than
              // this id to find the member on a later run.
              modelMember.setId(memberName + "-member");
              modelDistributedQueue.addMember(modelMember);
            }
            
            AnnotationHelper.discoverAnnotatedSetters(wlst, modelMember, offlineEnv, version, tokens);
            if (modelDistQueueBinding != null) {
              DistributedQueueMemberBinding modelMemberBinding = modelDistQueueBinding.getMemberBindingByResourceReference(memberName);
              if (modelMemberBinding != null) {
                AnnotationHelper.discoverAnnotatedSetters(wlst, modelMemberBinding, offlineEnv, version, tokens);
                // Perform tuning parameter discovery
                if (modelMemberBinding.getTuningParameters() != null) {
                  EnvironmentUtils.discoverAllTuningParameters(modelMemberBinding, wlst, offlineEnv, aliases, version, tokens);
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
   * Same flow as the distributed queue discovery, but for distributed topics and their members. It
   * uses the topic alias categories and the DISTRIBUTEDTOPIC and DISTRIBUTEDTOPICMEMBER tokens.
   */
  private void updateBlueprintDistributedTopics(final JMSModule modelJmsModule,
                                                final JMSModuleBinding modelJmsModuleBinding,
                                                final EmbeddedWLSTInvoker wlst,
                                                final boolean offlineEnv,
                                                final String version,
                                                final Map<String, String> tokens) throws FMWEnvSpecException, InterpreterException, PyErrorException {
    final String METHOD = "updateBlueprintDistributedTopics";
    log.entering(CLASS, METHOD, new Object[] { wlst, offlineEnv, version });

    AliasEntries aliases = AliasEntries.getAliasEntries(AliasCategory.JMSDistributedTopic, offlineEnv, version);
    List<String> distributedTopicNames = (List)aliases.getAliasValue(AliasName.JMSDistributedTopic_ListOfDistributedTopics, wlst, offlineEnv, tokens);
    if (distributedTopicNames != null && distributedTopicNames.size() > 0) {
      for (String distributedTopicName : distributedTopicNames) {
        log.finer("Discovering JMS Distributed Topic {0}", new Object[] { distributedTopicName });
        tokens.put("DISTRIBUTEDTOPIC", distributedTopicName);
        
        DistributedTopic modelDistributedTopic = modelJmsModule.getDistributedTopic(distributedTopicName);
        if (modelDistributedTopic == null) {
          modelDistributedTopic = new DistributedTopic();
          modelDistributedTopic.setId(distributedTopicName);
          modelJmsModule.addDistributedTopic(modelDistributedTopic);
        }  
        AnnotationHelper.discoverAnnotatedSetters(wlst, modelDistributedTopic, offlineEnv, version, tokens);
            
        // Bindings
        DistributedTopicBinding modelDistTopicBinding = modelJmsModuleBinding.getDistributedTopicBindingByResourceReference(distributedTopicName);
        if (modelDistTopicBinding != null) {
          AnnotationHelper.discoverAnnotatedSetters(wlst, modelDistTopicBinding, offlineEnv, version, tokens);
          // Perform tuning parameter discovery
          if (modelDistTopicBinding.getTuningParameters() != null) {
            EnvironmentUtils.discoverAllTuningParameters(modelDistTopicBinding, wlst, offlineEnv, aliases, version, tokens);
          }
        }
        
        // Switches aliases to the topic member category. Member binding tuning below depends on
        // this.
        aliases = AliasEntries.getAliasEntries(AliasCategory.JMSDistributedTopicMember, offlineEnv, version);
        List<String> memberNames = (List)aliases.getAliasValue(AliasName.JMSDistributedTopicMember_ListOfDistributedTopicMembers, wlst, offlineEnv, tokens);
        if (memberNames != null && memberNames.size() > 0) {
          for (String memberName : memberNames) {
            log.finer("Discovering JMS Distributed Topic {0} member {1}", new Object[] { distributedTopicName, memberName });
            tokens.put("DISTRIBUTEDTOPICMEMBER", memberName);
            
            DistributedTopicMember modelMember = modelDistributedTopic.getMember(memberName);
            if (modelMember == null) {
              modelMember = new DistributedTopicMember();
              modelMember.setId(memberName + "-member");
              modelDistributedTopic.addMember(modelMember);
            }
            
            AnnotationHelper.discoverAnnotatedSetters(wlst, modelMember, offlineEnv, version, tokens);
            if (modelDistTopicBinding != null) {
              DistributedTopicMemberBinding modelMemberBinding = modelDistTopicBinding.getMemberBindingByResourceReference(memberName);
              if (modelMemberBinding != null) {
                AnnotationHelper.discoverAnnotatedSetters(wlst, modelMemberBinding, offlineEnv, version, tokens);
                // Perform tuning parameter discovery
                if (modelMemberBinding.getTuningParameters() != null) {
                  EnvironmentUtils.discoverAllTuningParameters(modelMemberBinding, wlst, offlineEnv, aliases, version, tokens);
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
   * Discovers foreign servers together with their JNDI properties, connection factories and
   * destinations. Unlike queues and topics, a missing server binding is created here. It is
   * dropped again at the end if nothing was discovered for it.
   */
  private void updateBlueprintForeignServers(final JMSModule modelJmsModule,
                                             final JMSModuleBinding modelJmsModuleBinding,
                                             final EmbeddedWLSTInvoker wlst,
                                             final boolean offlineEnv,
                                             final String version,
                                             final Map<String, String> tokens) throws FMWEnvSpecException, InterpreterException, PyErrorException {
    final String METHOD = "updateBlueprintForeignServers";
    log.entering(CLASS, METHOD, new Object[] { wlst, offlineEnv, version });

    AliasEntries aliases = AliasEntries.getAliasEntries(AliasCategory.JMSForeignServer, offlineEnv, version);
    List<String> foreignServerNames = (List)aliases.getAliasValue(AliasName.JMSForeignServer_ListOfForeignServers, wlst, offlineEnv, tokens);
   if (foreignServerNames != null && foreignServerNames.size() > 0) {
      for (String foreignServerName : foreignServerNames) {
        log.finer("Discovering Foreign Server {0}", new Object[] { foreignServerName });
        tokens.put("FOREIGNSERVER", foreignServerName);
        
        // Model
        ForeignServer modelForeignServer = modelJmsModule.getForeignServer(foreignServerName);
        if (modelForeignServer == null) {
          modelForeignServer = new ForeignServer();
          modelForeignServer.setId(foreignServerName);
          modelJmsModule.addForeignServer(modelForeignServer);
        }  
        AnnotationHelper.discoverAnnotatedSetters(wlst, modelForeignServer, offlineEnv, version, tokens);
            
        // Bindings
        String connectionUrl = (String)aliases.getAliasValue(AliasName.JMSForeignServer_ConnectionURL, wlst, offlineEnv, tokens);
        Service foreignServerService = null;
        URLEndpoint foreignServerEndpoint = null;
        if (!StringUtils.isEmpty(connectionUrl)) {
          foreignServerService = getService(foreignServerName, URLEndpoint.UrlType.JNDI, connectionUrl);
          foreignServerEndpoint = getURLEndpoint(foreignServerService, foreignServerName, URLEndpoint.UrlType.JNDI, connectionUrl);
        }
        
        ForeignServerBinding modelForeignServerBinding = modelJmsModuleBinding.getForeignServerBindingByResourceReference(foreignServerName);
        // Service and endpoint references are set only on a newly created binding. An existing
        // binding keeps its current references.
        if (modelForeignServerBinding == null) {
          modelForeignServerBinding = new ForeignServerBinding();
          modelForeignServerBinding.setForeignServerRef(foreignServerName);
          modelForeignServerBinding.setServiceRef(foreignServerService);
          modelForeignServerBinding.setServiceEndpointRef(foreignServerEndpoint);
          modelJmsModuleBinding.addForeignServerBinding(modelForeignServerBinding);
        }
        AnnotationHelper.discoverAnnotatedSetters(wlst, modelForeignServerBinding, offlineEnv, version, tokens);
        
        // Handle foreign server "properties"
        List<String> jndiPropertyDirectoryNames = (List)aliases.getAliasValue(AliasName.JMSForeignServer_ListOfJNDIProperties, wlst, offlineEnv, tokens);
        if (jndiPropertyDirectoryNames != null && jndiPropertyDirectoryNames.size() > 0) {
          for (String jndiPropertyDirectoryName : jndiPropertyDirectoryNames) {
            log.finer("Discovering Foreign Server {0} JNDIProperty directory {1}", new Object[] { foreignServerName, jndiPropertyDirectoryName });
            tokens.put("FOREIGNJNDIPROPERTY", jndiPropertyDirectoryName);
            
            String propertyKey = (String)aliases.getAliasValue(AliasName.JMSForeignServer_JNDIProperty_Key, wlst, offlineEnv, tokens);
            String propertyValue = (String)aliases.getAliasValue(AliasName.JMSForeignServer_JNDIProperty_Value, wlst, offlineEnv, tokens);
            // A property is recorded only when both key and value are non-empty. An existing key
            // has its value overwritten rather than added a second time.
            if (!StringUtils.isEmpty(propertyKey) && !StringUtils.isEmpty(propertyValue)) {
              Property modelProperty = modelForeignServer.getJndiProperty(propertyKey);
              if (modelProperty == null) {
                 modelForeignServer.addJndiProperty(propertyKey, propertyValue);
               }
              else {
                modelProperty.setValue(propertyValue);
              }
            }
          }
        }
 
        // The principal JNDI property is moved out of the model and into the credential reference.
        // This keeps the user name out of the plain property list.
        String username = null;
        Property userProp = modelForeignServer.getJndiProperty("java.naming.security.principal");
        if (userProp != null) {
          username = userProp.getValue();
          modelForeignServer.removeJndiProperty("java.naming.security.principal");
        }
        
        // Use a placeholder password when the credentials property exists but no encrypted value was found
        String passwordEncrypted = (String)aliases.getAliasValue(AliasName.JMSForeignServer_JNDIPropertiesCredentialEncrypted, wlst, offlineEnv, tokens);
        Property credProp = modelForeignServer.getJndiProperty("java.naming.security.credentials");
        // If no credentials property was discovered, passwordEncrypted is passed through
        // unchanged, even when it is null or empty.
        if (credProp != null) {
          // Always remove it from the model.  Get the actual (encrypted) value or placeholder
          modelForeignServer.removeJndiProperty("java.naming.security.credentials");
          if (StringUtils.isEmpty(passwordEncrypted)) {
            passwordEncrypted = "<placeholder>";
          }
        }
        // The credential reference is set on every run. Any earlier value on an existing binding
        // is replaced.
        String credentialRef = getCredentialRef("jms", foreignServerName, username, passwordEncrypted);
        modelForeignServerBinding.setCredentialRef(credentialRef);
 
      
        // Foreign Connection Factory
        aliases = AliasEntries.getAliasEntries(AliasCategory.JMSForeignConnectionFactory, offlineEnv, version);
        List<String> foreignConnectionFactoryNames = (List)aliases.getAliasValue(AliasName.JMSForeignConnectionFactory_ListOfForeignConnectionFactories, wlst, offlineEnv, tokens);
        if (foreignConnectionFactoryNames != null && foreignConnectionFactoryNames.size() > 0) {
          for (String foreignConnectionFactoryName : foreignConnectionFactoryNames) {
            log.finer("Discovering Foreign Server {0} Foreign Connection Factory {1}", new Object[] { foreignServerName, foreignConnectionFactoryName });
            tokens.put("FOREIGNCONNECTIONFACTORY", foreignConnectionFactoryName);
            
            // Model
            ForeignConnectionFactory modelForeignConnFactory = modelForeignServer.getForeignConnectionFactory(foreignConnectionFactoryName);
            if (modelForeignConnFactory == null) {
              modelForeignConnFactory = new ForeignConnectionFactory();
              modelForeignConnFactory.setId(foreignConnectionFactoryName);
              modelForeignServer.addForeignConnectionFactory(modelForeignConnFactory);
            }
            AnnotationHelper.discoverAnnotatedSetters(wlst, modelForeignConnFactory, offlineEnv, version, tokens);

            // ForeignConnectionFactoryBinding
            String connFactoryUsername = (String)aliases.getAliasValue(AliasName.JMSForeignConnectionFactory_Username, wlst, offlineEnv, tokens);
            String connFactoryPasswordEncrypted = (String)aliases.getAliasValue(AliasName.JMSForeignConnectionFactory_PasswordEncrypted, wlst, offlineEnv, tokens);
            String connFactoryCredentialRef = getCredentialRef("jms", foreignConnectionFactoryName, connFactoryUsername, connFactoryPasswordEncrypted);

            // Bindings
            ForeignConnectionFactoryBinding modelConnFactoryBinding = modelForeignServerBinding.getForeignConnectionFactoryBinding(foreignConnectionFactoryName);
            // A new connection factory binding is added only when a non-empty credential reference
            // results. An existing binding is always updated, even with an empty reference.
            if (modelConnFactoryBinding == null) {
              if (!StringUtils.isEmpty(connFactoryCredentialRef)) {
                modelConnFactoryBinding = new ForeignConnectionFactoryBinding();
                modelConnFactoryBinding.setForeignConnectionFactoryRef(foreignConnectionFactoryName);
                modelConnFactoryBinding.setCredentialRef(connFactoryCredentialRef);
                AnnotationHelper.discoverAnnotatedSetters(wlst, modelConnFactoryBinding, offlineEnv, version, tokens);
                modelForeignServerBinding.addForeignConnectionFactoryBinding(modelConnFactoryBinding);
              }
            }
            else { 
              modelConnFactoryBinding.setCredentialRef(connFactoryCredentialRef);
              AnnotationHelper.discoverAnnotatedSetters(wlst, modelConnFactoryBinding, offlineEnv, version, tokens);

              // Perform tuning parameter discovery
              if (modelConnFactoryBinding.getTuningParameters() != null) {
                EnvironmentUtils.discoverAllTuningParameters(modelConnFactoryBinding, wlst, offlineEnv, aliases, version, tokens);
              }
            }
          }
        }
        
        // Foreign Destination
        aliases = AliasEntries.getAliasEntries(AliasCategory.JMSForeignDestination, offlineEnv, version);
        List<String> foreignDestinationNames = (List)aliases.getAliasValue(AliasName.JMSForeignDestination_ListOfForeignDestinations, wlst, offlineEnv, tokens);
        if (foreignDestinationNames != null && foreignDestinationNames.size() > 0) {
          for (String foreignDestinationName : foreignDestinationNames) {
            log.finer("Discovering Foreign Server {0} Foreign Destination {1}", new Object[] { foreignServerName, foreignDestinationName });
            
            // Destination names that contain a slash go into the token wrapped in parentheses, so
            // that the alias path built from the token keeps the name as one element. The model id
            // and the binding lookup still use the bare name.
            if (foreignDestinationName.contains("/")) {
              tokens.put("FOREIGNDESTINATION", "(" + foreignDestinationName + ")");
            } else {
              tokens.put("FOREIGNDESTINATION", foreignDestinationName);
            }
            
            // Model
            ForeignDestination modelDestination = modelForeignServer.getForeignDestination(foreignDestinationName);
            if (modelDestination == null) {
              modelDestination = new ForeignDestination();
              modelDestination.setId(foreignDestinationName);
              modelForeignServer.addForeignDestination(modelDestination);
            }  
            AnnotationHelper.discoverAnnotatedSetters(wlst, modelDestination, offlineEnv, version, tokens);
            
            // Bindings
            ForeignDestinationBinding modelDestBinding = modelForeignServerBinding.getForeignDestinationBindingByResourceReference(foreignDestinationName);
            // Destination bindings are refreshed only if they already exist. None are created
            // here.
            if (modelDestBinding != null) {
              AnnotationHelper.discoverAnnotatedSetters(wlst, modelDestBinding, offlineEnv, version, tokens);
              // Perform tuning parameter discovery
              if (modelDestBinding.getTuningParameters() != null) {
                EnvironmentUtils.discoverAllTuningParameters(modelDestBinding, wlst, offlineEnv, aliases, version, tokens);
              }
            }
          }
        }
        
        // If there is nothing here (other than name), remove it from the tree
        if (isEmpty(modelForeignServerBinding)) {
          modelJmsModuleBinding.removeForeignServerBinding(modelForeignServerBinding);
        }
      }
    }    
    log.exiting(CLASS, METHOD);
  }   
  
  /**
   * Returns true when the binding holds nothing beyond its foreign server reference. That means no
   * endpoint, no credential reference, and no JNDI properties, factory bindings or destination
   * bindings. The collection getters must return non-null lists, or this check throws.
   */
  private boolean isEmpty(ForeignServerBinding binding) {
    boolean result = false;
    if (binding.getServiceEndpointRef() == null &&
        binding.getServiceEndpointRef() == null &&
        StringUtils.isEmpty(binding.getCredentialRef()) &&
        binding.getJndiProperties().size() == 0 &&
        binding.getForeignConnectionFactoryBindings().size() == 0 &&
        binding.getForeignDestinationBindings().size() == 0) {
      result = true;
    }
    return result;     
  }   
}
