/*
 * Holds one JMS module of an environment blueprint as a JAXB-bound object: an id attribute,
 * optional notes and version, and fourteen typed resource lists, each written inside its own
 * wrapper element in the envspec namespace. Every list has the same four members: an add method, a
 * lookup by id, a getter and a fluent setter. The add, lookup and getter tolerate a list left null
 * by its setter. The add and getter rebuild a null list, while the lookup returns null. The
 * to*String methods hand the whole object to the reader/writer that ReaderWriterFactory supplies
 * for this class, producing XML or JSON.
 */
package oracle.fmwplatform.envspec.model.blueprint.jms;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * With FIELD access, JAXB reads and writes the private fields directly, so the getters, setters
 * and their null-repair logic take no part in marshalling or unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class JMSModule
{
  private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();
  /**
   * The module's own identifier, written as an XML attribute on the module element rather than as
   * a child element; the by-id lookups below compare against the ids of the nested resources, not
   * this one.
   */
  @XmlAttribute
  private String                                                        id;
  @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private String                                                        notes;
  /**
   * Boxed Integer so an absent version element stays null instead of becoming 0.
   */
  @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private Integer                                                       version;
  /**
   * The wrapper annotation nests the items as connectionFactories/connectionFactory; the same
   * wrapper-plus-item naming is repeated for every list field below, all in the envspec namespace.
   */
  @XmlElementWrapper(name = "connectionFactories", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  @XmlElement(name = "connectionFactory", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private List<ConnectionFactory>                                       connectionFactories       = new ArrayList<ConnectionFactory>();
  @XmlElementWrapper(name = "destinationKeys", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  @XmlElement(name = "destinationKey", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private List<DestinationKey>                                          destinationKeys           = new ArrayList<DestinationKey>();
  @XmlElementWrapper(name = "distributedQueues", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  @XmlElement(name = "distributedQueue", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private List<DistributedQueue>                                        distributedQueues         = new ArrayList<DistributedQueue>();
  @XmlElementWrapper(name = "distributedTopics", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  @XmlElement(name = "distributedTopic", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private List<DistributedTopic>                                        distributedTopics         = new ArrayList<DistributedTopic>();
  @XmlElementWrapper(name = "foreignServers", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  @XmlElement(name = "foreignServer", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private List<ForeignServer>                                           foreignServers            = new ArrayList<ForeignServer>();
  @XmlElementWrapper(name = "queues", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  @XmlElement(name = "queue", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private List<Queue>                                                   queues                    = new ArrayList<Queue>();
  @XmlElementWrapper(name = "quotas", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  @XmlElement(name = "quota", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private List<Quota>                                                   quotas                    = new ArrayList<Quota>();
  @XmlElementWrapper(name = "safErrorHandlings", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  @XmlElement(name = "safErrorHandling", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private List<SAFErrorHandling>                                        safErrorHandlings         = new ArrayList<SAFErrorHandling>();
  @XmlElementWrapper(name = "safImportedDestinations", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  @XmlElement(name = "safImportedDestination", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private List<SAFImportedDestination>                                  safImportedDestinations   = new ArrayList<SAFImportedDestination>();
  @XmlElementWrapper(name = "safRemoteContexts", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  @XmlElement(name = "safRemoteContext", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private List<SAFRemoteContext>                                        safRemoteContexts         = new ArrayList<SAFRemoteContext>();
  @XmlElementWrapper(name = "templates", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  @XmlElement(name = "template", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private List<JMSTemplate>                                             templates                 = new ArrayList<JMSTemplate>();
  @XmlElementWrapper(name = "topics", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  @XmlElement(name = "topic", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private List<Topic>                                                   topics                    = new ArrayList<Topic>();
  @XmlElementWrapper(name = "uniformDistributedQueues", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  @XmlElement(name = "uniformDistributedQueue", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private List<UniformDistributedQueue>                                 uniformDistributedQueues  = new ArrayList<UniformDistributedQueue>();
  @XmlElementWrapper(name = "uniformDistributedTopics", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  @XmlElement(name = "uniformDistributedTopic", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private List<UniformDistributedTopic>                                 uniformDistributedTopics  = new ArrayList<UniformDistributedTopic>();

  public String getId()
  {
    return this.id;
  }

  /**
   * Returns this so calls can be chained, e.g. new JMSModule().setId("m1").setVersion(2); every
   * setter in the class follows this pattern.
   */
  public JMSModule setId(String id)
  {
    this.id = id;
    return this;
  }

  public String getNotes()
  {
    return this.notes;
  }

  /**
   * Unlike setId, this setter carries a DiscoveryAlias annotation naming the JMSModule_Notes
   * alias, so it is tied to that alias entry while the plain setId is not.
   */
  @DiscoveryAlias(AliasName.JMSModule_Notes)
  public JMSModule setNotes(String notes)
  {
    this.notes = notes;
    return this;
  }

  public Integer getVersion()
  {
    return this.version;
  }

  @DiscoveryAlias(AliasName.JMSModule_Version)
  public JMSModule setVersion(Integer version)
  {
    this.version = version;
    return this;
  }

  /**
   * Re-creates the list when a prior setter stored null, then appends without checking for an
   * existing id, so duplicates are allowed. The boolean is whatever List.add returns, which is
   * true for an ArrayList.
   */
  public boolean addConnectionFactory(ConnectionFactory connectionFactory)
  {
    if (this.connectionFactories == null)
    {
      this.connectionFactories = new ArrayList<ConnectionFactory>();
    }
    return this.connectionFactories.add(connectionFactory);
  }

  /**
   * Linear scan in list order that returns the first factory whose getId() equals id, or null when
   * none matches or the list is null. With factories [a, b, a] and id "a", the first a is
   * returned. Since id is the receiver of equals, a null id causes a NullPointerException once any
   * element is examined. An empty list returns null before equals is reached.
   */
  public ConnectionFactory getConnectionFactory(String id)
  {
    ConnectionFactory result = null;
    if (this.connectionFactories != null)
    {
      Iterator iterator = this.connectionFactories.iterator();
      ConnectionFactory connectionFactory;
      // The loop checks hasNext before each fetch and leaves through the early return when
      // exhausted; the while condition exits only on a match, so the assignment after it runs only
      // for a found element.
      do
      {
        if (!iterator.hasNext())
          return result;
        connectionFactory = (ConnectionFactory)iterator.next();
      }
      while (!id.equals(connectionFactory.getId()));
      result = connectionFactory;
    }

    return result;
  }

  /**
   * Returns the live backing list, not a copy, so callers that add to or remove from it change
   * this module directly; a null field is replaced first so the result is never null.
   */
  public List<ConnectionFactory> getConnectionFactories()
  {
    if (this.connectionFactories == null)
    {
      this.connectionFactories = new ArrayList<ConnectionFactory>();
    }
    return this.connectionFactories;
  }

  /**
   * Stores the caller's reference as given, so later changes to that list show up in the module;
   * passing null is accepted and repaired lazily by the add and getter methods.
   */
  public JMSModule setConnectionFactories(List<ConnectionFactory> connectionFactories)
  {
    this.connectionFactories = connectionFactories;
    return this;
  }

  /**
   * Destination keys follow the same add contract as connection factories: lazy re-creation after
   * a null set, append at the end, no duplicate-id check.
   */
  public boolean addDestinationKey(DestinationKey destinationKey)
  {
    if (this.destinationKeys == null)
    {
      this.destinationKeys = new ArrayList<DestinationKey>();
    }
    return this.destinationKeys.add(destinationKey);
  }

  /**
   * Matching uses String.equals, so ids are case-sensitive: a key stored as "DK1" is not found by
   * "dk1".
   */
  public DestinationKey getDestinationKey(String id)
  {
    DestinationKey result = null;
    if (this.destinationKeys != null)
    {
      Iterator iterator = this.destinationKeys.iterator();
      DestinationKey destinationKey;
      do
      {
        if (!iterator.hasNext())
          return result;
        destinationKey = (DestinationKey)iterator.next();
      }
      while (!id.equals(destinationKey.getId()));
      result = destinationKey;
    }

    return result;
  }

  /**
   * Calling this getter after setDestinationKeys(null) installs a new empty list, so a later
   * getDestinationKey sees an empty list, not null; both paths still return null for a missing id.
   */
  public List<DestinationKey> getDestinationKeys()
  {
    if (this.destinationKeys == null)
    {
      this.destinationKeys = new ArrayList<DestinationKey>();
    }
    return this.destinationKeys;
  }

  public JMSModule setDestinationKeys(List<DestinationKey> destinationKeys)
  {
    this.destinationKeys = destinationKeys;
    return this;
  }

  /**
   * Distributed queues are kept in insertion order, which is also the order the lookup scans and
   * the order JAXB writes them.
   */
  public boolean addDistributedQueue(DistributedQueue distributedQueue)
  {
    if (this.distributedQueues == null)
    {
      this.distributedQueues = new ArrayList<DistributedQueue>();
    }
    return this.distributedQueues.add(distributedQueue);
  }

  /**
   * Cost grows with list size, since each call walks from the start; callers resolving many ids
   * repeat the scan every time.
   */
  public DistributedQueue getDistributedQueue(String id)
  {
    DistributedQueue result = null;
    if (this.distributedQueues != null)
    {
      Iterator iterator = this.distributedQueues.iterator();
      DistributedQueue distributedQueue;
      do
      {
        if (!iterator.hasNext())
          return result;
        distributedQueue = (DistributedQueue)iterator.next();
      }
      while (!id.equals(distributedQueue.getId()));
      result = distributedQueue;
    }

    return result;
  }

  public List<DistributedQueue> getDistributedQueues()
  {
    if (this.distributedQueues == null)
    {
      this.distributedQueues = new ArrayList<DistributedQueue>();
    }
    return this.distributedQueues;
  }

  /**
   * Replaces the whole collection; entries previously added through addDistributedQueue are
   * dropped from the module unless they are in the new list.
   */
  public JMSModule setDistributedQueues(List<DistributedQueue> distributedQueues)
  {
    this.distributedQueues = distributedQueues;
    return this;
  }

  /**
   * Appends a distributed topic, creating the list first if a setter left it null.
   */
  public boolean addDistributedTopic(DistributedTopic distributedTopic)
  {
    if (this.distributedTopics == null)
    {
      this.distributedTopics = new ArrayList<DistributedTopic>();
    }
    return this.distributedTopics.add(distributedTopic);
  }

  /**
   * A list element whose getId() returns null is skipped because id.equals(null) is false, so such
   * an entry can never be found by id.
   */
  public DistributedTopic getDistributedTopic(String id)
  {
    DistributedTopic result = null;
    if (this.distributedTopics != null)
    {
      Iterator iterator = this.distributedTopics.iterator();
      DistributedTopic distributedTopic;
      do
      {
        if (!iterator.hasNext())
          return result;
        distributedTopic = (DistributedTopic)iterator.next();
      }
      while (!id.equals(distributedTopic.getId()));
      result = distributedTopic;
    }

    return result;
  }

  public List<DistributedTopic> getDistributedTopics()
  {
    if (this.distributedTopics == null)
    {
      this.distributedTopics = new ArrayList<DistributedTopic>();
    }
    return this.distributedTopics;
  }

  public JMSModule setDistributedTopics(List<DistributedTopic> distributedTopics)
  {
    this.distributedTopics = distributedTopics;
    return this;
  }

  /**
   * Foreign servers use the same lazy-create-then-append rule as the other lists.
   */
  public boolean addForeignServer(ForeignServer foreignServer)
  {
    if (this.foreignServers == null)
    {
      this.foreignServers = new ArrayList<ForeignServer>();
    }
    return this.foreignServers.add(foreignServer);
  }

  /**
   * Returns null both when the foreign server list is null and when no entry matches, so callers
   * cannot tell these two cases apart from the result.
   */
  public ForeignServer getForeignServer(String id)
  {
    ForeignServer result = null;
    if (this.foreignServers != null)
    {
      Iterator iterator = this.foreignServers.iterator();
      ForeignServer foreignServer;
      do
      {
        if (!iterator.hasNext())
          return result;
        foreignServer = (ForeignServer)iterator.next();
      }
      while (!id.equals(foreignServer.getId()));
      result = foreignServer;
    }

    return result;
  }

  /**
   * Accessing foreign servers through this getter is the way to get a guaranteed non-null list to
   * iterate.
   */
  public List<ForeignServer> getForeignServers()
  {
    if (this.foreignServers == null)
    {
      this.foreignServers = new ArrayList<ForeignServer>();
    }
    return this.foreignServers;
  }

  public JMSModule setForeignServers(List<ForeignServer> foreignServers)
  {
    this.foreignServers = foreignServers;
    return this;
  }

  /**
   * Appends a queue; adding the same Queue instance twice stores it twice.
   */
  public boolean addQueue(Queue queue)
  {
    if (this.queues == null)
    {
      this.queues = new ArrayList<Queue>();
    }
    return this.queues.add(queue);
  }

  /**
   * Queue lookup by id; the first match in insertion order wins.
   */
  public Queue getQueue(String id)
  {
    Queue result = null;
    if (this.queues != null)
    {
      Iterator iterator = this.queues.iterator();
      Queue queue;
      do
      {
        if (!iterator.hasNext())
          return result;
        queue = (Queue)iterator.next();
      }
      while (!id.equals(queue.getId()));
      result = queue;
    }

    return result;
  }

  /**
   * The returned list is the one JAXB will marshal, so items added here are written out by the
   * to*String methods.
   */
  public List<Queue> getQueues()
  {
    if (this.queues == null)
    {
      this.queues = new ArrayList<Queue>();
    }
    return this.queues;
  }

  public JMSModule setQueues(List<Queue> queues)
  {
    this.queues = queues;
    return this;
  }

  /**
   * Appends a quota definition, lazily creating the list after a null set.
   */
  public boolean addQuota(Quota quota)
  {
    if (this.quotas == null)
    {
      this.quotas = new ArrayList<Quota>();
    }
    return this.quotas.add(quota);
  }

  /**
   * Scans quotas by id in list order, returning null when none matches or the list is null.
   */
  public Quota getQuota(String id)
  {
    Quota result = null;
    if (this.quotas != null)
    {
      Iterator iterator = this.quotas.iterator();
      Quota quota;
      do
      {
        if (!iterator.hasNext())
          return result;
        quota = (Quota)iterator.next();
      }
      while (!id.equals(quota.getId()));
      result = quota;
    }

    return result;
  }

  /**
   * Lazily installs an empty quota list so callers never receive null.
   */
  public List<Quota> getQuotas()
  {
    if (this.quotas == null)
    {
      this.quotas = new ArrayList<Quota>();
    }
    return this.quotas;
  }

  public JMSModule setQuotas(List<Quota> quotas)
  {
    this.quotas = quotas;
    return this;
  }

  /**
   * Adds a SAF error-handling entry, re-creating the list if a setter cleared it to null.
   */
  public boolean addSAFErrorHandling(SAFErrorHandling safErrorHandling)
  {
    if (this.safErrorHandlings == null)
    {
      this.safErrorHandlings = new ArrayList<SAFErrorHandling>();
    }
    return this.safErrorHandlings.add(safErrorHandling);
  }

  /**
   * Looks up SAF error handling by exact id match; a null id is dereferenced as the equals
   * receiver once the list has elements.
   */
  public SAFErrorHandling getSAFErrorHandling(String id)
  {
    SAFErrorHandling result = null;
    if (this.safErrorHandlings != null)
    {
      Iterator iterator = this.safErrorHandlings.iterator();
      SAFErrorHandling safErrorHandling;
      do
      {
        if (!iterator.hasNext())
          return result;
        safErrorHandling = (SAFErrorHandling)iterator.next();
      }
      while (!id.equals(safErrorHandling.getId()));
      result = safErrorHandling;
    }

    return result;
  }

  public List<SAFErrorHandling> getSAFErrorHandlings()
  {
    if (this.safErrorHandlings == null)
    {
      this.safErrorHandlings = new ArrayList<SAFErrorHandling>();
    }
    return this.safErrorHandlings;
  }

  /**
   * The capitalised parameter name has no effect on behaviour; the value is stored into
   * safErrorHandlings like the other setters.
   */
  public JMSModule setSAFErrorHandlings(List<SAFErrorHandling> SAFErrorHandlings)
  {
    this.safErrorHandlings = SAFErrorHandlings;
    return this;
  }

  /**
   * Appends an imported SAF destination with the same null-repair as the other add methods.
   */
  public boolean addSAFImportedDestination(SAFImportedDestination safImportedDestination)
  {
    if (this.safImportedDestinations == null)
    {
      this.safImportedDestinations = new ArrayList<SAFImportedDestination>();
    }
    return this.safImportedDestinations.add(safImportedDestination);
  }

  /**
   * For destinations [x, y], id "y" checks x, fails the equals, fetches y, matches and returns y;
   * id "z" exhausts the iterator and returns null.
   */
  public SAFImportedDestination getSAFImportedDestination(String id)
  {
    SAFImportedDestination result = null;
    if (this.safImportedDestinations != null)
    {
      Iterator iterator = this.safImportedDestinations.iterator();
      SAFImportedDestination safImportedDestination;
      do
      {
        if (!iterator.hasNext())
          return result;
        safImportedDestination = (SAFImportedDestination)iterator.next();
      }
      while (!id.equals(safImportedDestination.getId()));
      result = safImportedDestination;
    }

    return result;
  }

  /**
   * Exposes the live list of imported SAF destinations, creating it when absent.
   */
  public List<SAFImportedDestination> getSAFImportedDestinations()
  {
    if (this.safImportedDestinations == null)
    {
      this.safImportedDestinations = new ArrayList<SAFImportedDestination>();
    }
    return this.safImportedDestinations;
  }

  public JMSModule setSAFImportedDestinations(List<SAFImportedDestination> safImportedDestinations)
  {
    this.safImportedDestinations = safImportedDestinations;
    return this;
  }

  /**
   * Despite the parameter name, the value is a SAFRemoteContext and is appended to
   * safRemoteContexts.
   */
  public boolean addSAFRemoteContext(SAFRemoteContext safErrorHandling)
  {
    if (this.safRemoteContexts == null)
    {
      this.safRemoteContexts = new ArrayList<SAFRemoteContext>();
    }
    return this.safRemoteContexts.add(safErrorHandling);
  }

  /**
   * Scans remote contexts by id; a match stops the scan immediately, so later entries with the
   * same id are never reached.
   */
  public SAFRemoteContext getSAFRemoteContext(String id)
  {
    SAFRemoteContext result = null;
    if (this.safRemoteContexts != null)
    {
      Iterator iterator = this.safRemoteContexts.iterator();
      SAFRemoteContext safRemoteContext;
      do
      {
        if (!iterator.hasNext())
          return result;
        safRemoteContext = (SAFRemoteContext)iterator.next();
      }
      while (!id.equals(safRemoteContext.getId()));
      result = safRemoteContext;
    }

    return result;
  }

  /**
   * Never returns null; a null field is replaced by a new empty list that is then kept.
   */
  public List<SAFRemoteContext> getSAFRemoteContexts()
  {
    if (this.safRemoteContexts == null)
    {
      this.safRemoteContexts = new ArrayList<SAFRemoteContext>();
    }
    return this.safRemoteContexts;
  }

  public JMSModule setSAFRemoteContexts(List<SAFRemoteContext> safRemoteContexts)
  {
    this.safRemoteContexts = safRemoteContexts;
    return this;
  }

  /**
   * Templates are JMSTemplate objects, stored under template elements inside a templates wrapper;
   * the add allows duplicates.
   */
  public boolean addTemplate(JMSTemplate template)
  {
    if (this.templates == null)
    {
      this.templates = new ArrayList<JMSTemplate>();
    }
    return this.templates.add(template);
  }

  /**
   * Finds a template by id with the shared first-match scan.
   */
  public JMSTemplate getTemplate(String id)
  {
    JMSTemplate result = null;
    if (this.templates != null)
    {
      Iterator iterator = this.templates.iterator();
      JMSTemplate template;
      do
      {
        if (!iterator.hasNext())
          return result;
        template = (JMSTemplate)iterator.next();
      }
      while (!id.equals(template.getId()));
      result = template;
    }

    return result;
  }

  public List<JMSTemplate> getTemplates()
  {
    if (this.templates == null)
    {
      this.templates = new ArrayList<JMSTemplate>();
    }
    return this.templates;
  }

  public JMSModule setTemplates(List<JMSTemplate> templates)
  {
    this.templates = templates;
    return this;
  }

  /**
   * Appends a topic after ensuring the list exists.
   */
  public boolean addTopic(Topic topic)
  {
    if (this.topics == null)
    {
      this.topics = new ArrayList<Topic>();
    }
    return this.topics.add(topic);
  }

  /**
   * Topic lookup shares the queue lookup's edge cases: a null list yields null, and a null id
   * fails once elements exist.
   */
  public Topic getTopic(String id)
  {
    Topic result = null;
    if (this.topics != null)
    {
      Iterator iterator = this.topics.iterator();
      Topic topic;
      do
      {
        if (!iterator.hasNext())
          return result;
        topic = (Topic)iterator.next();
      }
      while (!id.equals(topic.getId()));
      result = topic;
    }

    return result;
  }

  public List<Topic> getTopics()
  {
    if (this.topics == null)
    {
      this.topics = new ArrayList<Topic>();
    }
    return this.topics;
  }

  public JMSModule setTopics(List<Topic> topics)
  {
    this.topics = topics;
    return this;
  }

  /**
   * Uniform distributed queues are a list separate from distributedQueues; adding here does not
   * make the item visible to getDistributedQueue.
   */
  public boolean addUniformDistributedQueue(UniformDistributedQueue uniformDistributedQueue)
  {
    if (this.uniformDistributedQueues == null)
    {
      this.uniformDistributedQueues = new ArrayList<UniformDistributedQueue>();
    }
    return this.uniformDistributedQueues.add(uniformDistributedQueue);
  }

  /**
   * Searches only the uniform distributed queue list for the first id match.
   */
  public UniformDistributedQueue getUniformDistributedQueue(String id)
  {
    UniformDistributedQueue result = null;
    if (this.uniformDistributedQueues != null)
    {
      Iterator iterator = this.uniformDistributedQueues.iterator();
      UniformDistributedQueue uniformDistributedQueue;
      do
      {
        if (!iterator.hasNext())
          return result;
        uniformDistributedQueue = (UniformDistributedQueue)iterator.next();
      }
      while (!id.equals(uniformDistributedQueue.getId()));
      result = uniformDistributedQueue;
    }

    return result;
  }

  public List<UniformDistributedQueue> getUniformDistributedQueues()
  {
    if (this.uniformDistributedQueues == null)
    {
      this.uniformDistributedQueues = new ArrayList<UniformDistributedQueue>();
    }
    return this.uniformDistributedQueues;
  }

  public JMSModule setUniformDistributedQueues(List<UniformDistributedQueue> uniformDistributedQueues)
  {
    this.uniformDistributedQueues = uniformDistributedQueues;
    return this;
  }

  /**
   * Appends a uniform distributed topic, creating the list if it was nulled.
   */
  public boolean addUniformDistributedTopic(UniformDistributedTopic uniformDistributedTopic)
  {
    if (this.uniformDistributedTopics == null)
    {
      this.uniformDistributedTopics = new ArrayList<UniformDistributedTopic>();
    }
    return this.uniformDistributedTopics.add(uniformDistributedTopic);
  }

  /**
   * Searches only the uniform distributed topic list, independent of distributedTopics and topics.
   */
  public UniformDistributedTopic getUniformDistributedTopic(String id)
  {
    UniformDistributedTopic result = null;
    if (this.uniformDistributedTopics != null)
    {
      Iterator iterator = this.uniformDistributedTopics.iterator();
      UniformDistributedTopic uniformDistributedTopic;
      do
      {
        if (!iterator.hasNext())
          return result;
        uniformDistributedTopic = (UniformDistributedTopic)iterator.next();
      }
      while (!id.equals(uniformDistributedTopic.getId()));
      result = uniformDistributedTopic;
    }

    return result;
  }

  /**
   * Lazily creates and returns the live list of uniform distributed topics.
   */
  public List<UniformDistributedTopic> getUniformDistributedTopics()
  {
    if (this.uniformDistributedTopics == null)
    {
      this.uniformDistributedTopics = new ArrayList<UniformDistributedTopic>();
    }
    return this.uniformDistributedTopics;
  }

  public JMSModule setUniformDistributedTopics(List<UniformDistributedTopic> uniformDistributedTopics)
  {
    this.uniformDistributedTopics = uniformDistributedTopics;
    return this;
  }

  /**
   * Fetches the reader/writer registered for JMSModule on each call and serialises the whole
   * object graph, including every nested list, as XML without pretty formatting.
   */
  public String toXmlCompactString()
  {
    return ReaderWriterFactory.getReaderWriter(JMSModule.class).objectToCompactXmlString(this);
  }

  /**
   * Same XML serialisation as the compact form, but through objectToXmlString, the non-compact
   * writer method.
   */
  public String toXmlString()
  {
    return ReaderWriterFactory.getReaderWriter(JMSModule.class).objectToXmlString(this);
  }

  /**
   * Serialises the module through the same reader/writer, but as JSON in compact form.
   */
  public String toJsonCompactString()
  {
    return ReaderWriterFactory.getReaderWriter(JMSModule.class).objectToCompactJsonString(this);
  }

  /**
   * The non-compact JSON form of the same object graph.
   */
  public String toJsonString()
  {
    return ReaderWriterFactory.getReaderWriter(JMSModule.class).objectToJsonString(this);
  }

  /**
   * Compact form is defined as XML, not JSON.
   */
  public String toCompactString()
  {
    return toXmlCompactString();
  }

  /**
   * Every implicit string conversion, such as string concatenation or logging, runs a full XML
   * serialisation. Its cost therefore grows with the module's contents, and the writer's
   * exceptions propagate from it.
   */
  @Override
  public String toString()
  {
    return toXmlString();
  }
}
