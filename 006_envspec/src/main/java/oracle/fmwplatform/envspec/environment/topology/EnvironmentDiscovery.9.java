package oracle.fmwplatform.envspec.environment.topology;
import java.util.HashMap;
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
import oracle.fmwplatform.envspec.model.blueprint.jms.JMSBridgeDestination;
import oracle.fmwplatform.envspec.model.blueprint.jms.JMSMessagingBridge;
import oracle.fmwplatform.envspec.model.blueprint.jms.JMSModule;
import oracle.fmwplatform.envspec.model.blueprint.jms.SAFAgent;
import oracle.fmwplatform.envspec.model.blueprint.jms.SAFJMSMessageLogFile;
import oracle.fmwplatform.envspec.model.blueprint.jms.Topic;
import oracle.fmwplatform.envspec.model.blueprint.jms.UniformDistributedQueue;
import oracle.fmwplatform.envspec.model.blueprint.jms.UniformDistributedTopic;
import oracle.fmwplatform.envspec.model.topology.Domain;
import oracle.fmwplatform.envspec.model.topology.Endpoint;
import oracle.fmwplatform.envspec.model.topology.Service;
import oracle.fmwplatform.envspec.model.topology.Topology;
import oracle.fmwplatform.envspec.model.topology.URLEndpoint;
import oracle.fmwplatform.envspec.model.topology.jms.JMSBridgeDestinationBinding;
import oracle.fmwplatform.envspec.model.topology.jms.JMSMessagingBridgeBinding;
import oracle.fmwplatform.envspec.model.topology.jms.JMSModuleBinding;
import oracle.fmwplatform.envspec.model.topology.jms.JMSTemplateBinding;
import oracle.fmwplatform.envspec.model.topology.jms.SAFAgentBinding;
import oracle.fmwplatform.envspec.model.topology.jms.TopicBinding;
import oracle.fmwplatform.envspec.model.topology.jms.UniformDistributedQueueBinding;
import oracle.fmwplatform.envspec.model.topology.jms.UniformDistributedTopicBinding;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.wlst.EmbeddedWLSTInvoker;
import oracle.fmwplatform.wlst.InterpreterException;
import oracle.fmwplatform.wlst.PyErrorException;

/**
 * Class EnvironmentDiscovery provides the logic needed to generate a
 * Blueprint by using aliases and an actual runtime environment.
 */
public class EnvironmentDiscovery {
  
  private static final String CLASS = EnvironmentDiscovery.class.getName();

  private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();
  
  
  private Topology topology;
  private Domain topologyDomain;
  
  
  /**
   * True when all three multicast values are empty. An "empty" template binding carries no
   * multicast settings.
   */
  private boolean isEmpty(
    JMSTemplateBinding binding
  )
  {
    boolean result = false;
    
    if(
      StringUtils.isEmpty(
        binding.getMulticastAddress()
      ) &&
      StringUtils.isEmpty(
        binding.getMulticastPort()
      ) &&
      StringUtils.isEmpty(
        binding.getMulticastTimeToLive()
      )
    )
    {
      result = true;
    }
    
    return result;
  }
  
  
  /**
   * Calls tasks to update JMS Topics.
   * 
   * @param modelJmsModule The JMS module as found in the model.
   * @param modelJmsModuleBinding The JMS module binding as found in the model.
   * @param wlst The Embedded WLST Invoker instance.
   * @param offlineEnv True for offline.
   * @param version The version of the environment.
   * @param tokens Tokens to replace in the query entries.
   * 
   * @throws FMWEnvSpecException If an error occurs.
   * @throws InterpreterException If an error occurs.
   * @throws PyErrorException If an error occurs.
   */
  private void updateBlueprintTopics(
    JMSModule modelJmsModule,
    JMSModuleBinding modelJmsModuleBinding,
    EmbeddedWLSTInvoker wlst,
    boolean offlineEnv,
    String version,
    Map<String,String> tokens
  )
    throws FMWEnvSpecException, InterpreterException, PyErrorException
  {
    final String METHOD = "updateBlueprintTopics";
    log.entering(CLASS, METHOD, new Object[]{wlst, offlineEnv, version});
    
    // Alias entries are looked up per category, offline flag and version. The same entries are
    // later passed to the tuning parameter discovery, so those lookups resolve against the
    // JMSTopic category.
    AliasEntries aliases = AliasEntries.getAliasEntries(
      AliasCategory.JMSTopic,
      offlineEnv,
      version
    );
    
    @SuppressWarnings("unchecked")
    List<String> topicNames = (List<String>)aliases.getAliasValue(
      AliasName.JMSTopic_ListOfTopics,
      wlst,
      offlineEnv,
      tokens
    );
    
    // A null or empty list means no topics were found. The model is left untouched in that case.
    if(topicNames != null && topicNames.size() > 0)
    {
      // Iterate over each Topic
      for(String topicName : topicNames)
      {
        log.finer(
          "Discovering JMS Topic {0}",
          new Object[]{topicName}
        );
        
        // The tokens map is shared across iterations and callers. Each pass overwrites the TOPIC
        // entry, so every alias query below resolves against the current topic. The last topic
        // name stays in the map after the loop.
        tokens.put(
          "TOPIC",
          topicName
        );
        
        // Get the Topic if it exists and create if not. Ensure only
        // annotated setters are called during discovery.
        Topic modelTopic = modelJmsModule.getTopic(topicName);
        // Existing topics are reused, so rerunning discovery updates values in place rather than
        // duplicating the topic by id.
        if(modelTopic == null)
        {
          modelTopic = new Topic();
          modelTopic.setId(topicName);
          modelJmsModule.addTopic(modelTopic);
        }
        
        AnnotationHelper.discoverAnnotatedSetters(
          wlst,
          modelTopic,
          offlineEnv,
          version,
          tokens
        );
        
        // Get the JMSModuleBinding/TopicBinding if it exists.
        TopicBinding modelTopicBinding = 
          modelJmsModuleBinding.getTopicBindingByResourceReference(
            topicName
          );

        // If TopicBinding does not exist, then create it and
        // use aliases to fill in values.
        if(modelTopicBinding == null)
        {
          // The reference is set before discovery so the binding is tied to this topic even if no
          // alias yields a value.
          modelTopicBinding = new TopicBinding();
          modelTopicBinding.setTopicRef(topicName);
          
          AnnotationHelper.discoverAnnotatedSetters(
            wlst,
            modelTopicBinding,
            offlineEnv,
            version,
            tokens
          );
          
          // A new binding with no multicast values is dropped. This keeps the module binding free
          // of entries that hold only a reference.
          if(!isEmpty(modelTopicBinding))
            modelJmsModuleBinding.addTopicBinding(modelTopicBinding);  
        }
        else
        {
          AnnotationHelper.discoverAnnotatedSetters(
            wlst,
            modelTopicBinding,
            offlineEnv,
            version,
            tokens
          );
          
          // Tuning parameters are refreshed only when the existing binding already has them.
          // Discovery never adds a tuning block that was not present in the model.
          if(modelTopicBinding.getTuningParameters() != null)
          {
            EnvironmentUtils.discoverAllTuningParameters(
              modelTopicBinding,
              wlst,
              offlineEnv,
              aliases,
              version,
              tokens
            );
          }          
        }
      }
    }
    
    log.exiting(
      CLASS,
      METHOD
    );
  }
  
  
  /**
   * A topic binding counts as empty when address, port and time-to-live are all empty. A new
   * binding is added to the module binding only when this returns false.
   */
  private boolean isEmpty(
    TopicBinding binding
  )
  {
    boolean result = false;
    
    if(
      StringUtils.isEmpty(
        binding.getMulticastAddress()
      ) &&
      StringUtils.isEmpty(
        binding.getMulticastPort()
      ) &&
      StringUtils.isEmpty(
        binding.getMulticastTimeToLive()
      )
    )
    {
      result = true;
    }
    
    return result;
  }
  
  
  /**
   * Calls task to update JMS Uniform Distributed Queues.
   * 
   * @param modelJmsModule The JMS Module as found in the model.
   * @param modelJmsModuleBinding The JMS Module binding as found in the model.
   * @param wlst The Embedded WLST Invoker instance.
   * @param offlineEnv True for offline.
   * @param version The version of the environment.
   * @param tokens Tokens to replace in the query entries.
   * 
   * @throws FMWEnvSpecException If an error occurs.
   * @throws InterpreterException If an error occurs.
   * @throws PyErrorException If an error occurs.
   */
  private void updateBlueprintUniformDistributedQueues(
    JMSModule modelJmsModule,
    JMSModuleBinding modelJmsModuleBinding,
    EmbeddedWLSTInvoker wlst,
    boolean offlineEnv,
    String version,
    Map<String,String> tokens
  )
    throws FMWEnvSpecException, InterpreterException, PyErrorException
  {
    final String METHOD = "updateBlueprintUniformDestinationKeys";
    log.entering(CLASS, METHOD, new Object[]{wlst, offlineEnv, version});
    
    AliasEntries aliases = AliasEntries.getAliasEntries(
      AliasCategory.JMSUniformDistributedQueue,
      offlineEnv,
      version
    );
    
    @SuppressWarnings("unchecked")
    List<String> uniformDistributedQueueNames = (List<String>)aliases.getAliasValue(
      AliasName.JMSUniformDistributedQueue_ListOfUniformDistributedQueues,
      wlst,
      offlineEnv,
      tokens
    );
    
    // A null or empty list leaves the module untouched.
    if(uniformDistributedQueueNames != null && uniformDistributedQueueNames.size() > 0)
    {
      // Iterate over each Uniform Distributed Queue
      for(String uniformDistributedQueueName : uniformDistributedQueueNames)
      {
        log.finer(
          "Discovering JMS Uniform Distributed Queue {0}",
          new Object[]{uniformDistributedQueueName}
        );
        
        // Names containing a slash are wrapped in parentheses
        if(uniformDistributedQueueName.contains("/"))
        {
          tokens.put("UNIFORMDISTRIBUTEDQUEUE", "(" + uniformDistributedQueueName + ")");
        }
        else
        {
          tokens.put("UNIFORMDISTRIBUTEDQUEUE", uniformDistributedQueueName);
        }
        
        // Get the UniformDistributedQueue if it exists and create if not. Ensure only
        // annotated setters are called during discovery.
        UniformDistributedQueue modelUniformDistributedQueue = 
          modelJmsModule.getUniformDistributedQueue(
            uniformDistributedQueueName
          );
        if(modelUniformDistributedQueue == null)
        {
          modelUniformDistributedQueue = new UniformDistributedQueue();
          modelUniformDistributedQueue.setId(uniformDistributedQueueName);
          modelJmsModule.addUniformDistributedQueue(
            modelUniformDistributedQueue
          );
        }
        
        AnnotationHelper.discoverAnnotatedSetters(
          wlst,
          modelUniformDistributedQueue,
          offlineEnv,
          version,
          tokens
        );
        
        // Get the JMSModuleBinding/UniformDistributedQueueBinding if it exists.
        UniformDistributedQueueBinding modelUniformDistributedQueueBinding = 
          modelJmsModuleBinding.getUniformDistributedQueueBindingByResourceReference(
            uniformDistributedQueueName
          );
        
        // Unlike topics, a queue binding is never created here. Only a binding already present in
        // the model is refreshed.
        if(modelUniformDistributedQueueBinding != null)
        {
          AnnotationHelper.discoverAnnotatedSetters(
            wlst,
            modelUniformDistributedQueueBinding,
            offlineEnv,
            version,
            tokens
          );
          
          // Tuning is refreshed only where the model already defines it.
          if(modelUniformDistributedQueueBinding.getTuningParameters() != null)
          {
            EnvironmentUtils.discoverAllTuningParameters(
              modelUniformDistributedQueueBinding,
              wlst,
              offlineEnv,
              aliases,
              version,
              tokens
            );
          }
        }
      }
    }
    
    log.exiting(
      CLASS,
      METHOD
    );
  }
  
  
  /**
   * Calls tasks to update JMS Uniform Distributed Topics.
   * 
   * @param modelJmsModule The JMS module as found in the model.
   * @param modelJmsModuleBinding The JMS module binding as found in the model.
   * @param wlst The Embedded WLST Invoker instance.
   * @param offlineEnv True for offline.
   * @param version The version of the environment.
   * @param tokens Tokens to replace in the query entries.
   * 
   * @throws FMWEnvSpecException If an error occurs.
   * @throws InterpreterException If an error occurs.
   * @throws PyErrorException If an error occurs.
   */
  private void updateBlueprintUniformDistributedTopics(
    JMSModule modelJmsModule,
    JMSModuleBinding modelJmsModuleBinding,
    EmbeddedWLSTInvoker wlst,
    boolean offlineEnv,
    String version,
    Map<String,String> tokens
  )
    throws FMWEnvSpecException, InterpreterException, PyErrorException
  {
    final String METHOD = "updateBlueprintUniformDistributedTopics";
    log.entering(CLASS, METHOD, new Object[]{wlst, offlineEnv, version});
    
    AliasEntries aliases = AliasEntries.getAliasEntries(
      AliasCategory.JMSUniformDistributedTopic,
      offlineEnv,
      version
    );
    
    @SuppressWarnings("unchecked")
    List<String> topicNames = (List<String>)aliases.getAliasValue(
      AliasName.JMSUniformDistributedTopic_ListOfUniformDistributedTopics,
      wlst,
      offlineEnv,
      tokens
    );
    
    if(topicNames != null && topicNames.size() > 0)
    {
      // Iterate over each Uniform Distributed Topic
      for(String topicName : topicNames)
      {
        log.finer(
          "Discovering JMS Uniform Distributed Topic {0}",
          new Object[]{topicName}
        );
        
        // The UNIFORMDISTRIBUTEDTOPIC token is overwritten per iteration, and the last value
        // remains in the shared map.
        tokens.put(
          "UNIFORMDISTRIBUTEDTOPIC",
          topicName
        );
        
        // Get the Uniform Distributed Topic if it exists and create if not. Ensure only
        // annotated setters are called during discovery.
        UniformDistributedTopic modelUniformDistributedTopic = 
          modelJmsModule.getUniformDistributedTopic(
            topicName
          );
        if(modelUniformDistributedTopic == null)
        {
          modelUniformDistributedTopic = new UniformDistributedTopic();
          modelUniformDistributedTopic.setId(topicName);
          modelJmsModule.addUniformDistributedTopic(modelUniformDistributedTopic);
        }
        
        AnnotationHelper.discoverAnnotatedSetters(
          wlst,
          modelUniformDistributedTopic,
          offlineEnv,
          version,
          tokens
        );
        
        // Get the JMSModuleBinding/UniformDistributedTopicBinding if it exists.
        UniformDistributedTopicBinding modelUniformDistributedTopicBinding = 
          modelJmsModuleBinding.getUniformDistributedTopicBindingByResourceReference(
            topicName
          );

        // If UniformDistributedTopicBinding does not exist, then create it and
        // use aliases to fill in values.
        if(modelUniformDistributedTopicBinding == null)
        {
          // A new binding is kept only if discovery filled at least one multicast value, as
          // checked below.
          modelUniformDistributedTopicBinding = new  UniformDistributedTopicBinding();
          modelUniformDistributedTopicBinding.setUniformDistributedTopicRef(topicName);
          
          AnnotationHelper.discoverAnnotatedSetters(
            wlst,
            modelUniformDistributedTopicBinding,
            offlineEnv,
            version,
            tokens
          );
          
          if(!isEmpty(modelUniformDistributedTopicBinding))
            modelJmsModuleBinding.addUniformDistributedTopicBinding(modelUniformDistributedTopicBinding);  
        }
        else
        {
          AnnotationHelper.discoverAnnotatedSetters(
            wlst,
            modelUniformDistributedTopicBinding,
            offlineEnv,
            version,
            tokens
          );
          
          // Existing bindings get tuning refreshed only when they already carry tuning parameters.
          if(modelUniformDistributedTopicBinding.getTuningParameters() != null)
          {
            EnvironmentUtils.discoverAllTuningParameters(
              modelUniformDistributedTopicBinding,
              wlst,
              offlineEnv,
              aliases,
              version,
              tokens
            );
          }          
        }
      }
    }
    
    log.exiting(
      CLASS,
      METHOD
    );
  }
  
  
  /**
   * Same emptiness rule as for topics: all of multicast address, port and time-to-live must be
   * empty.
   */
  private boolean isEmpty(
    UniformDistributedTopicBinding binding
  )
  {
    boolean result = false;
    
    if(
      StringUtils.isEmpty(
        binding.getMulticastAddress()
      ) &&
      StringUtils.isEmpty(
        binding.getMulticastPort()
      ) &&
      StringUtils.isEmpty(
        binding.getMulticastTimeToLive()
      )
    )
    {
      result = true;
    }
    
    return result;
  }  
  
  
  /**
   * Calls a task to update a SAF Agent in the blueprint and topology
   * binding.
   * 
   * @param wlst The Embedded WLST Invoker instance.
   * @param offlineEnv True for offline.
   * @param environmentVersion The version of the environment to discover.
   * @param appSvcGroupKeys A Map which contains each AppSvcGroup name as
   * the key and All application keys that are listed as targets.
   * 
   * @throws FMWEnvSpecException If an error occurs.
   * @throws InterpreterException If an error occurs.
   * @throws PyErrorException If an error occurs.
   */
  private void updateSAFAgents(
    EmbeddedWLSTInvoker wlst,
    boolean offlineEnv,
    String environmentVersion,
    HashMap<String,Set<String>> appSvcGroupKeys
  )
    throws FMWEnvSpecException, InterpreterException, PyErrorException
  {
    final String METHOD = "updateSAFAgents";
    log.entering(
      CLASS,
      METHOD,
      new Object[]{
        wlst, 
        offlineEnv,
        environmentVersion,
        appSvcGroupKeys
      }
    );
    
    // The per-agent SAFAGENT entry is put into the map returned by the domain's reserved keywords,
    // so that entry outlives this call.
    Map<String,String> tokens = topologyDomain.getReservedKeywords();
    
    AliasEntries aliases = 
      AliasEntries.getAliasEntries(
        AliasCategory.SAFAgent,
        offlineEnv,
        environmentVersion
      );
    
    @SuppressWarnings("unchecked")
    List<String> safAgents = (List<String>)aliases.getAliasValue(
      AliasName.SAFAgent_ListOfSafAgents,
      wlst,
      offlineEnv,
      tokens
    );
    
    // Without any SAF agents the blueprint is not fetched at all.
    if (safAgents != null && safAgents.size() > 0) {
      
      Blueprint bp = getGeneratedBlueprint();
      
      for (String safAgent : safAgents) {
        log.finer(
          "Discovering SAF Agent {0}",
          new Object[] { 
            safAgent 
          }
        );
        
        tokens.put(
          "SAFAGENT",
          safAgent
        );
  
        SAFAgent modelSafAgent = bp.getSAFAgent(
          safAgent
        );
        
        if(modelSafAgent == null)
        {
          // The agent is created through the blueprint, so later calls find it by name instead of
          // adding a duplicate.
          modelSafAgent = bp.addSAFAgent(
            safAgent
          );
        }
        
        AnnotationHelper.discoverAnnotatedSetters(
          wlst,
          modelSafAgent,
          offlineEnv,
          environmentVersion,
          tokens
        );
        
        // The log file alias is treated as a flag. A null or false value leaves any existing
        // message log file on the agent unchanged rather than removing it.
        Boolean logFileExists = 
          (Boolean)aliases.getAliasValue(
            AliasName.SAFAgent_JMSMessageLogFile,
            wlst,
            offlineEnv,
            tokens
          );
        if(logFileExists != null && logFileExists.booleanValue())
        {
          SAFJMSMessageLogFile modelLogFile = modelSafAgent.getMessageLogFile();
          if(modelLogFile == null)
          {
            modelLogFile = new SAFJMSMessageLogFile();
            modelSafAgent.setMessageLogFile(modelLogFile);
          }
          
          AnnotationHelper.discoverAnnotatedSetters(
            wlst,
            modelLogFile,
            offlineEnv,
            environmentVersion,
            tokens
          );
        }
        
        SAFAgentBinding modelSafAgentBinding = 
          topologyDomain.getSafAgentBindingByResourceReference(
            safAgent
          );
        
        // SAF agent bindings are only refreshed, never created, during discovery.
        if(modelSafAgentBinding != null)
        {
          AnnotationHelper.discoverAnnotatedSetters(
            wlst,
            modelSafAgentBinding,
            offlineEnv,
            environmentVersion,
            tokens
          );
          
          if(modelSafAgentBinding.getTuningParameters() != null)
          {
            EnvironmentUtils.discoverAllTuningParameters(
              modelSafAgentBinding,
              wlst,
              offlineEnv,
              aliases,
              environmentVersion,
              tokens
            );
          }
        }
        
        // Targets are read per agent, after the SAFAGENT token is set. Each agent is then attached
        // to the application service groups recorded in appSvcGroupKeys.
        @SuppressWarnings("unchecked")
        List<String> targets = (List<String>)aliases.getAliasValue(
          AliasName.SAFAgent_Targets,
          wlst,
          offlineEnv,
          tokens
        );
        updateBlueprintAppSvcGroup(
          bp,
          modelSafAgent,
          targets,
          appSvcGroupKeys
        );
      }
    }
    
    log.exiting(
      CLASS,
      METHOD
    );
  }
  
  
  /**
   * Calls a task to update a JMS Bridges in the blueprint and topology
   * binding.
   * 
   * @param wlst The Embedded WLST Invoker instance.
   * @param offlineEnv True for offline.
   * @param environmentVersion The version of the environment to discover.
   * @param appSvcGroupKeys A Map which contains each AppSvcGroup name as
   * the key and All application keys that are listed as targets.
   * 
   * @throws FMWEnvSpecException If an error occurs.
   * @throws InterpreterException If an error occurs.
   * @throws PyErrorException If an error occurs.
   */
  private void updateJMSBridges(
    EmbeddedWLSTInvoker wlst,
    boolean offlineEnv,
    String environmentVersion,
    HashMap<String,Set<String>> appSvcGroupKeys
  )
    throws FMWEnvSpecException, InterpreterException, PyErrorException
  {
    final String METHOD = "updateJMSBridges";
    log.entering(
      CLASS,
      METHOD,
      new Object[]{
        wlst, 
        offlineEnv,
        environmentVersion,
        appSvcGroupKeys
      }
    );
    
    // The JMSBRIDGEDESTINATION and JMSBRIDGE entries are added to this map and remain after the
    // call.
    Map<String,String> tokens = topologyDomain.getReservedKeywords();
    
    AliasEntries aliases = 
      AliasEntries.getAliasEntries(
        AliasCategory.JMSBridgeDestination,
        offlineEnv,
        environmentVersion
      );
    
    // First let's update all JMS Bridge Destinations
    
    @SuppressWarnings("unchecked")
    List<String> bridgeDestinations = (List<String>)aliases.getAliasValue(
      AliasName.JMSBridgeDestination_ListOfJmsBridgeDestinations,
      wlst,
      offlineEnv,
      tokens
    );
    
    // Destinations are processed before bridges, so every destination exists in the blueprint
    // before the bridges that use it are discovered.
    if (bridgeDestinations != null && bridgeDestinations.size() > 0) {
      
      Blueprint bp = getGeneratedBlueprint();
      
      for (String bridgeDestination : bridgeDestinations) {
        log.finer(
          "Discovering JMS Bridge Destination {0}",
          new Object[] { 
            bridgeDestination 
          }
        );
        
        tokens.put(
          "JMSBRIDGEDESTINATION",
          bridgeDestination
        );
  
        JMSBridgeDestination modelBridgeDestination = bp.getJMSBridgeDestination(
          bridgeDestination
        );
        
        if(modelBridgeDestination == null)
        {
          modelBridgeDestination = bp.addJMSBridgeDestination(
            bridgeDestination
          );
        }
        
        AnnotationHelper.discoverAnnotatedSetters(
          wlst,
          modelBridgeDestination,
          offlineEnv,
          environmentVersion,
          tokens
        );
        
        String connectionUrl = (String)aliases.getAliasValue(
          AliasName.JMSBridgeDestination_ConnectionURL,
          wlst,
          offlineEnv,
          tokens
        );
        
        // Resolve the Service and URL Endpoint for the connection URL
        Service destinationService = null;
        URLEndpoint destinationEndpoint = null;
        // A service and endpoint are resolved only for a non-empty connection URL. Otherwise both
        // stay null, and the binding can still be created from credentials alone.
        if(!StringUtils.isEmpty(connectionUrl))
        {
          destinationService = getService(
            bridgeDestination,
            URLEndpoint.UrlType.JNDI,
            connectionUrl
          );
          destinationEndpoint = getURLEndpoint(
            destinationService,
            bridgeDestination,
            URLEndpoint.UrlType.JNDI,
            connectionUrl
          );  
        }
        
        // The username and encrypted password are read before the binding check, because either
        // one alone is enough to justify creating a binding.
        String username = (String)aliases.getAliasValue(
          AliasName.JMSBridgeDestination_UserName,
          wlst,
          offlineEnv,
          tokens
        );
        String passwordEncrypted = (String)aliases.getAliasValue(
          AliasName.JMSBridgeDestination_UserPasswordEncrypted,
          wlst,
          offlineEnv,
          tokens
        );
        
        JMSBridgeDestinationBinding modelBridgeDestinationBinding = 
          topologyDomain.getJmsBridgeDestinationBindingByResourceReference(
            bridgeDestination
          );
        
        // A missing binding is created only when there is something to record: a resolved service
        // with its endpoint, a username, or a password. A destination with none of these gets no
        // binding.
        if(
          modelBridgeDestinationBinding == null && 
          (
            (
              destinationService != null &&
              destinationEndpoint != null
            ) ||
            !StringUtils.isEmpty(username) ||
            !StringUtils.isEmpty(passwordEncrypted)
          )
        )
        {
          modelBridgeDestinationBinding = new JMSBridgeDestinationBinding();
          modelBridgeDestinationBinding.setJmsBridgeDestinationRef(
            bridgeDestination
          );
          
          // The service and endpoint refs may be null here when only credentials were found.
          modelBridgeDestinationBinding.setServiceRef(
            destinationService
          );
          
          modelBridgeDestinationBinding.setServiceEndpointRef(
            destinationEndpoint
          );

          topologyDomain.addJmsBinding(modelBridgeDestinationBinding);
        }
        
        if(modelBridgeDestinationBinding != null)
        {
          // The credential ref is reassigned on every run for any binding that exists, new or
          // pre-existing, so it always reflects the currently discovered username and password.
          String credentialRef = getCredentialRef(
            "jms",
            bridgeDestination,
            username,
            passwordEncrypted
          );
          modelBridgeDestinationBinding.setCredentialRef(credentialRef);
          
          AnnotationHelper.discoverAnnotatedSetters(
            wlst,
            modelBridgeDestinationBinding,
            offlineEnv,
            environmentVersion,
            tokens
          );
        
          // Tuning parameters here are discovered with the JMSBridgeDestination alias entries.
          if(modelBridgeDestinationBinding.getTuningParameters() != null)
          {
            EnvironmentUtils.discoverAllTuningParameters(
              modelBridgeDestinationBinding,
              wlst,
              offlineEnv,
              aliases,
              environmentVersion,
              tokens
            );
          }
        }
      }
    }


    // Now let's update all JMS Bridges
    
    aliases = AliasEntries.getAliasEntries(
      AliasCategory.JMSBridge,
      offlineEnv,
      environmentVersion
    );
    
    // The aliases variable now points at the JMSBridge category. Both the tuning and the target
    // lookups below use these entries, not the destination entries.
    @SuppressWarnings("unchecked")
    List<String> bridges = (List<String>)aliases.getAliasValue(
      AliasName.JMSBridge_ListOfJmsBridges,
      wlst,
      offlineEnv,
      tokens
    );
    
    // The blueprint is fetched again here because the destination block may not have run.
    if (bridges != null && bridges.size() > 0) {
      
      Blueprint bp = getGeneratedBlueprint();
      
      for (String bridge : bridges) {
        log.finer(
          "Discovering JMS Messaging Bridge {0}",
          new Object[] { 
            bridge 
          }
        );
        
        tokens.put(
          "JMSBRIDGE",
          bridge
        );
  
        JMSMessagingBridge modelBridge = bp.getJMSMessagingBridge(
          bridge
        );
        
        if(modelBridge == null)
        {
          modelBridge = bp.addJMSMessagingBridge(
            bridge
          );
        }
        
        AnnotationHelper.discoverAnnotatedSetters(
          wlst,
          modelBridge,
          offlineEnv,
          environmentVersion,
          tokens
        );
        
        JMSMessagingBridgeBinding modelBridgeBinding = 
          topologyDomain.getJmsBridgeBindingByResourceReference(
            bridge
          );
        
        // Messaging bridge bindings are only refreshed, never created.
        if(modelBridgeBinding != null)
        {
          AnnotationHelper.discoverAnnotatedSetters(
            wlst,
            modelBridgeBinding,
            offlineEnv,
            environmentVersion,
            tokens
          );
          
          if(modelBridgeBinding.getTuningParameters() != null)
          {
            EnvironmentUtils.discoverAllTuningParameters(
              modelBridgeBinding,
              wlst,
              offlineEnv,
              aliases,
              environmentVersion,
              tokens
            );
          }
        }
        
        // Targets are read per bridge with the JMSBRIDGE token set. The bridge is then added to
        // the matching application service groups.
        @SuppressWarnings("unchecked")
        List<String> targets = (List<String>)aliases.getAliasValue(
          AliasName.JMSBridge_Targets,
          wlst,
          offlineEnv,
          tokens
        );
        updateBlueprintAppSvcGroup(
          bp,
          modelBridge,
          targets,
          appSvcGroupKeys
        );
      }
    }
    
    log.exiting(
      CLASS,
      METHOD
    );
  }  
  
  
  /**
   * Will loop and search for already defined Service objects that match the
   * URLEndpoint defined type and connection URL.
   * The first found is returned.
   * 
   * @param urlType The URLEndpoint type.
   * @param connectionUrl The connection URL.
   * 
   * @return Returns the Service if found. Otherwise null is returned.
   */
  private Service findExistingServiceByUrlEndpoint(
    URLEndpoint.UrlType urlType,
    String connectionUrl
  )
  {
    // Returns the first service, in topology order, that has a URL endpoint matching both type and
    // URL. Services without endpoints, and non-URL endpoints, are skipped. A null services list
    // yields null.
    Service result = null;
    
    List<Service> topologyServices = topology.getServices();
    if(topologyServices != null)
    {
      for(Service topologyService : topologyServices)
      {
        List<Endpoint> endpoints = topologyService.getEndpoints();
        if(endpoints != null)
        {
          for(Endpoint endpoint : endpoints)
          {
            if(endpoint instanceof URLEndpoint)
            {
              URLEndpoint urlEndpoint = (URLEndpoint)endpoint;
              if(
                urlEndpointsMatch(
                  urlEndpoint, 
                  urlType,
                  connectionUrl
                )
              )
              {
                result = topologyService;
                break;
              }
            }
          }
          
          // This second break leaves the outer service loop once a match is found, so earlier
          // services win over later ones with the same URL.
          if(result != null)
            break;
        }
      }
    }
    
    return result;
  }


}
