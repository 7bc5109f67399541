package oracle.fmwplatform.envspec.model.blueprint.jms;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.internal.StringUtils;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * The Class SAFImportedDestination.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class SAFImportedDestination {
    /**
     * JAXB binds these fields directly through field access, so the setters and the null guards in
     * the list accessors are bypassed during unmarshalling.
     */
    private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();
    public static final String JMS_SAF_IMPORTED_DESTINATION_TOKEN = "SAFIMPORTEDDESTINATION";

    /**
     * The id is an attribute with no namespace, while the rest are envspec-namespace elements.
     */
    @XmlAttribute private String                    id;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec") private Boolean                 defaultTargetingEnabled;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec") private String                  jndiPrefix;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec") private String                  name;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec") private String                  notes;
    /**
     * Like safRemoteContext and subDeploymentName, this is held as a plain string, and no object
     * is resolved from it here.
     */
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec") private String                  safErrorHandling;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec") private String                  safRemoteContext;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec") private String                  subDeploymentName;
    /**
     * Boxed so that null stays distinct from 0 or false. A null value means unset and is left out
     * of the output.
     */
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec") private Long                    timeToLiveDefault;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec") private UnitOfOrderRouting      unitOfOrderRouting;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec") private Boolean                 useSafTimeToLiveDefault;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec") private Boolean                 messageLoggingEnabled;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec") private String                  messageLoggingFormat;
    /**
     * This is serialized as a safQueues wrapper holding one safQueue element per entry, and
     * safTopics below follows the same shape. It starts as an empty list, but setSafQueues can
     * make it null.
     */
    @XmlElementWrapper(name="safQueues", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @XmlElement(name="safQueue", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
                        private List<SAFQueue>        safQueues = new ArrayList<SAFQueue>();
    @XmlElementWrapper(name="safTopics", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @XmlElement(name="safTopic", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
                        private List<SAFTopic>        safTopics = new ArrayList<SAFTopic>();

    /**
     * Instantiates a new SAF imported destination.
     */
    public SAFImportedDestination() {
    }

    
    /**
     * Gets the id.
     *
     * @return the id
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the id.
     *
     * @param id the id
     * @return the SAF imported destination
     */
    public SAFImportedDestination setId(String id) {
        this.id = id;
        return this;
    }

    /**
     * Gets the default targeting enabled.
     *
     * @return the default targeting enabled
     */
    public Boolean getDefaultTargetingEnabled() {
        return defaultTargetingEnabled;
    }

    /**
     * Sets the default targeting enabled.
     *
     * @param defaultTargetingEnabled the default targeting enabled
     * @return the SAF imported destination
     */
    @DiscoveryAlias (AliasName.SAFImportedDestination_DefaultTargetingEnabled)
    public SAFImportedDestination setDefaultTargetingEnabled(Boolean defaultTargetingEnabled) {
        this.defaultTargetingEnabled = defaultTargetingEnabled;
        return this;
    }

    /**
     * Gets the jndi prefix.
     *
     * @return the jndi prefix
     */
    public String getJndiPrefix() {
        return jndiPrefix;
    }

    /**
     * Sets the jndi prefix.
     *
     * @param jndiPrefix the jndi prefix
     * @return the SAF imported destination
     */
    @DiscoveryAlias (AliasName.SAFImportedDestination_JNDIPrefix)
    public SAFImportedDestination setJndiPrefix(String jndiPrefix) {
        this.jndiPrefix = jndiPrefix;
        return this;
    }

    /**
     * Gets the name.
     *
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the name.
     *
     * @param name the name
     * @return the SAF imported destination
     */
    @DiscoveryAlias (AliasName.SAFImportedDestination_Name)
    public SAFImportedDestination setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Gets the notes.
     *
     * @return the notes
     */
    public String getNotes() {
        return notes;
    }

    /**
     * Sets the notes.
     *
     * @param notes the notes
     * @return the SAF imported destination
     */
    @DiscoveryAlias (AliasName.SAFImportedDestination_Notes)
    public SAFImportedDestination setNotes(String notes) {
        this.notes = notes;
        return this;
    }

    /**
     * Gets the saf error handling.
     *
     * @return the saf error handling
     */
    public String getSafErrorHandling() {
        return safErrorHandling;
    }

    /**
     * Sets the saf error handling.
     *
     * @param safErrorHandling the saf error handling
     * @return the SAF imported destination
     */
    @DiscoveryAlias (AliasName.SAFImportedDestination_SAFErrorHandling)
    public SAFImportedDestination setSafErrorHandling(String safErrorHandling) {
        this.safErrorHandling = safErrorHandling;
        return this;
    }

    /**
     * Gets the saf remote context.
     *
     * @return the saf remote context
     */
    public String getSafRemoteContext() {
        return safRemoteContext;
    }

    /**
     * Sets the saf remote context.
     *
     * @param safRemoteContext the saf remote context
     * @return the SAF imported destination
     */
    @DiscoveryAlias (AliasName.SAFImportedDestination_SAFRemoteContext)
    public SAFImportedDestination setSafRemoteContext(String safRemoteContext) {
        this.safRemoteContext = safRemoteContext;
        return this;
    }

    /**
     * Gets the sub deployment name.
     *
     * @return the sub deployment name
     */
    public String getSubDeploymentName() {
        return subDeploymentName;
    }

    /**
     * Sets the sub deployment name.
     *
     * @param subDeploymentName the sub deployment name
     * @return the SAF imported destination
     */
    @DiscoveryAlias (AliasName.SAFImportedDestination_SubDeploymentName)
    public SAFImportedDestination setSubDeploymentName(String subDeploymentName) {
        this.subDeploymentName = subDeploymentName;
        return this;
    }

    /**
     * Gets the time to live default.
     *
     * @return the time to live default
     */
    public Long getTimeToLiveDefault() {
        return timeToLiveDefault;
    }

    /**
     * Sets the time to live default.
     *
     * @param timeToLiveDefault the time to live default
     * @return the SAF imported destination
     */
    @DiscoveryAlias (AliasName.SAFImportedDestination_TimeToLiveDefault)
    public SAFImportedDestination setTimeToLiveDefault(Long timeToLiveDefault) {
        this.timeToLiveDefault = timeToLiveDefault;
        return this;
    }

    /**
     * Gets the unit of order routing.
     *
     * @return the unit of order routing
     */
    public UnitOfOrderRouting getUnitOfOrderRouting() {
        return unitOfOrderRouting;
    }

    /**
     * Sets the unit of order routing.
     *
     * @param unitOfOrderRouting the unit of order routing
     * @return the SAF imported destination
     */
    @DiscoveryAlias (AliasName.SAFImportedDestination_UnitOfOrderRouting)
    public SAFImportedDestination setUnitOfOrderRouting(UnitOfOrderRouting unitOfOrderRouting) {
        this.unitOfOrderRouting = unitOfOrderRouting;
        return this;
    }

    /**
     * Gets the use saf time to live default.
     *
     * @return the use saf time to live default
     */
    public Boolean getUseSafTimeToLiveDefault() {
        return useSafTimeToLiveDefault;
    }

    /**
     * Sets the use saf time to live default.
     *
     * @param useSafTimeToLiveDefault the use saf time to live default
     * @return the SAF imported destination
     */
    @DiscoveryAlias (AliasName.SAFImportedDestination_UseSAFTimeToLiveDefault)
    public SAFImportedDestination setUseSafTimeToLiveDefault(Boolean useSafTimeToLiveDefault) {
        this.useSafTimeToLiveDefault = useSafTimeToLiveDefault;
        return this;
    }



    /**
     * Gets the message logging enabled.
     *
     * @return the messageLoggingEnabled
     */
    public Boolean getMessageLoggingEnabled() {
        return messageLoggingEnabled;
    }

    /**
     * Sets the message logging enabled.
     *
     * @param messageLoggingEnabled the message logging enabled to set
     * @return the SAF imported destination
     */
    @DiscoveryAlias (AliasName.SAFImportedDestination_MessageLoggingParams_MessageLoggingEnabled)
    public SAFImportedDestination setMessageLoggingEnabled(Boolean messageLoggingEnabled) {
        this.messageLoggingEnabled = messageLoggingEnabled;
        return this;
    }

    /**
     * Gets the message logging format.
     *
     * @return the messageLoggingFormat
     */
    public String getMessageLoggingFormat() {
        return messageLoggingFormat;
    }

    /**
     * Sets the message logging format.
     *
     * @param messageLoggingFormat the message logging format to set
     * @return the SAF imported destination
     */
    @DiscoveryAlias (AliasName.SAFImportedDestination_MessageLoggingParams_MessageLoggingFormat)
    public SAFImportedDestination setMessageLoggingFormat(String messageLoggingFormat) {
        this.messageLoggingFormat = messageLoggingFormat;
        return this;
    }
    
    /**
     * Checks if is message logging params empty.
     *
     * @return true, if is message logging params empty
     */
    public boolean isMessageLoggingParamsEmpty () {
        boolean result = false;

        // True only when both are null, so enabled=false with format=null gives false.
        if (getMessageLoggingEnabled() == null && getMessageLoggingFormat() == null) {
            result = true;
        }

        return result;
    }

    
    
    /**
     * Adds the saf queue.
     *
     * @param safQueue the saf queue
     * @return true if added false otherwise
     */
    public boolean addSafQueue(SAFQueue safQueue) {
        // The list can be null after setSafQueues(null), so it is recreated before adding.
        if (safQueues == null) {
            safQueues = new ArrayList<SAFQueue>();
        }

        // There is no duplicate check: an entry with an existing id or name is still appended, and
        // the lookups then return the earlier one. With the default ArrayList the result is always
        // true.
        return safQueues.add(safQueue);
    }
    
    /**
     * Gets the saf queue for id.
     *
     * @param id the id
     * @return the saf queue for id
     */
    public SAFQueue getSafQueue (String id) {
        SAFQueue result = null;

        // An id rejected by StringUtils.isEmpty, or a null or empty list, gives null without
        // scanning.
        if (!StringUtils.isEmpty(id) && safQueues != null && safQueues.size() > 0) {
            for (SAFQueue safQueue : safQueues) {
                // The match is exact and case-sensitive. Calling equals on the argument means an
                // entry whose id is null never matches.
                if (id.equals(safQueue.getId())) {
                    result = safQueue;
                    // When ids repeat, the first match in list order wins.
                    break;
                }
            }
        }

        return result;
    }
    
    /**
     * Gets the saf queue for name.
     *
     * @param name the name
     * @return the saf queue for name
     */
    public SAFQueue getSafQueueForName (String name) {
        SAFQueue result = null;

        // The same rules as getSafQueue apply, matching on name instead of id.
        if (!StringUtils.isEmpty(name) && safQueues != null && safQueues.size() > 0) {
            for (SAFQueue safQueue : safQueues) {
                if (name.equals(safQueue.getName())) {
                    result = safQueue;
                    break;
                }
            }
        }

        return result;
    }    

    
    /**
     * Gets the saf queues.
     *
     * @return the saf queues
     */
    public List<SAFQueue> getSafQueues() {
        // This never returns null. It returns the live list, so changes made through it change
        // this object.
        if (safQueues == null) {
            safQueues = new ArrayList<SAFQueue>();
        }

        return safQueues;
    }

    /**
     * Sets the saf queues.
     *
     * @param safQueues the saf queues
     * @return the SAF imported destination
     */
    public SAFImportedDestination setSafQueues(List<SAFQueue> safQueues) {
        // This keeps the caller's list itself, not a copy, so later changes to it show here. Null
        // is accepted and replaced by an empty list on the next getSafQueues or addSafQueue call.
        this.safQueues = safQueues;
        return this;
    }

    /**
     * Adds the saf topic.
     *
     * @param safTopic the saf topic
     * @return true if added false otherwise
     */
    public boolean addSafTopic(SAFTopic safTopic) {
        // This uses the same null recovery as addSafQueue, for topics, and also has no duplicate
        // check.
        if (safTopics == null) {
            safTopics = new ArrayList<SAFTopic>();
        }

        return safTopics.add(safTopic);
    }
    
    /**
     * Gets the saf topic.
     *
     * @param id the id
     * @return the saf topic
     */
    public SAFTopic getSafTopic (String id) {
        SAFTopic result = null;

        // The same rules as getSafQueue apply to topics: exact id match, first hit wins, and null
        // when the id is empty or the list is null or empty.
        if (!StringUtils.isEmpty(id) && safTopics != null && safTopics.size() > 0) {
            for (SAFTopic safTopic : safTopics) {
                if (id.equals(safTopic.getId())) {
                    result = safTopic;
                    break;
                }
            }
        }

        return result;
    }
    
    /**
     * Gets the saf topic for name.
     *
     * @param name the name
     * @return the saf topic for name
     */
    public SAFTopic getSafTopicForName (String name) {
        SAFTopic result = null;

        // The same rules apply, matching topics on name.
        if (!StringUtils.isEmpty(name) && safTopics != null && safTopics.size() > 0) {
            for (SAFTopic safTopic : safTopics) {
                if (name.equals(safTopic.getName())) {
                    result = safTopic;
                    break;
                }
            }
        }

        return result;
    }

    /**
     * Gets the saf topics.
     *
     * @return the saf topics
     */
    public List<SAFTopic> getSafTopics() {
        // This never returns null, and the live list is returned.
        if (safTopics == null) {
            safTopics = new ArrayList<SAFTopic>();
        }

        return safTopics;
    }

    /**
     * Sets the saf topics.
     *
     * @param safTopics the saf topics
     * @return the SAF imported destination
     */
    public SAFImportedDestination setSafTopics(List<SAFTopic> safTopics) {
        // The reference is stored as given, and null is accepted.
        this.safTopics = safTopics;
        return this;
    }
    
    /**
     * To xml compact string.
     *
     * @return the string
     */
    public String toXmlCompactString() {
        return ReaderWriterFactory.getReaderWriter(SAFImportedDestination.class).objectToCompactXmlString(this);
    }

    /**
     * To xml string.
     *
     * @return the string
     */
    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(SAFImportedDestination.class).objectToXmlString(this);
    }

    /**
     * To json compact string.
     *
     * @return the string
     */
    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(SAFImportedDestination.class).objectToCompactJsonString(this);
    }

    /**
     * To json string.
     *
     * @return the string
     */
    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(SAFImportedDestination.class).objectToJsonString(this);
    }

    /**
     * To compact string.
     *
     * @return the string
     */
    public String toCompactString() {
        // The compact form is compact XML, not JSON.
        return toXmlCompactString();    
    }
    /** 
     * {@inheritDoc} 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // toString marshals the whole object, including every queue and topic, to non-compact XML.
        return toXmlString();    
    }

  

  
}
