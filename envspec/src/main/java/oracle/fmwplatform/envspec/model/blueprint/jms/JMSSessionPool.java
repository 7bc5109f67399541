/*
 * Models one JMS session pool as a JAXB-bound bean whose fields map to elements in the envspec XML
 * namespace, with the id carried as an attribute. Every setter stores its value and returns this,
 * so a pool can be built in one chained expression, and all but setId carry a DiscoveryAlias
 * naming an AliasName constant. Connection consumers live in one list that addConnectionConsumer
 * appends to and getConnectionConsumer searches by id. The to...String methods pass the whole
 * object, consumers included, to the reader-writer that ReaderWriterFactory returns for this
 * class, and toString and toCompactString pick the XML forms.
 */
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
 * FIELD access makes JAXB read and write the private fields directly, so the getters and setters
 * below take no part in binding, and logic added to them does not change what gets serialized.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class JMSSessionPool {
    public static final String JMS_SESSION_POOL_TOKEN = "JMSSESSIONPOOL";

    private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();

    @XmlAttribute
    private String id;

    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private AcknowledgeMode acknowledgeMode;

    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private String connectionFactory;

    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private String listenerClass;

    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private String name;

    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private String notes;

    /**
     * Boxed types here and for transacted let the field stay null when unset, and JAXB leaves null
     * fields out of the XML, so an unset value stays distinct from 0 or false.
     */
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private Integer sessionsMaximum;

    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private Boolean transacted;

    /**
     * The wrapper puts the list inside one connectionConsumers element, with a connectionConsumer
     * child for each entry. The field starts as an empty list, so a newly constructed pool can
     * take additions without a null check.
     */
    @XmlElementWrapper(name = "connectionConsumers", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @XmlElement(name = "connectionConsumer", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private List<JMSConnectionConsumer> connectionConsumers = new ArrayList<>();

    public JMSSessionPool() {
        super();
    }

    public String getId() {
        return id;
    }

    public JMSSessionPool setId(String id) {
        this.id = id;
        return this;
    }

    public AcknowledgeMode getAcknowledgeMode() {
        return acknowledgeMode;
    }

    @DiscoveryAlias(AliasName.JMSSessionPool_AcknowledgeMode)
    public JMSSessionPool setAcknowledgeMode(AcknowledgeMode acknowledgeMode) {
        this.acknowledgeMode = acknowledgeMode;
        return this;
    }

    public String getConnectionFactory() {
        return connectionFactory;
    }

    @DiscoveryAlias(AliasName.JMSSessionPool_ConnectionFactory)
    public JMSSessionPool setConnectionFactory(String connectionFactory) {
        this.connectionFactory = connectionFactory;
        return this;
    }

    public String getListenerClass() {
        return listenerClass;
    }

    @DiscoveryAlias(AliasName.JMSSessionPool_ListenerClass)
    public JMSSessionPool setListenerClass(String listenerClass) {
        this.listenerClass = listenerClass;
        return this;
    }

    public String getName() {
        return name;
    }

    @DiscoveryAlias(AliasName.JMSSessionPool_Name)
    public JMSSessionPool setName(String name) {
        this.name = name;
        return this;
    }

    public String getNotes() {
        return notes;
    }

    @DiscoveryAlias(AliasName.JMSSessionPool_Notes)
    public JMSSessionPool setNotes(String notes) {
        this.notes = notes;
        return this;
    }

    public Integer getSessionsMaximum() {
        return sessionsMaximum;
    }

    @DiscoveryAlias(AliasName.JMSSessionPool_SessionsMaximum)
    public JMSSessionPool setSessionsMaximum(Integer sessionsMaximum) {
        this.sessionsMaximum = sessionsMaximum;
        return this;
    }

    public Boolean getTransacted() {
        return transacted;
    }

    @DiscoveryAlias(AliasName.JMSSessionPool_Transacted)
    public JMSSessionPool setTransacted(Boolean transacted) {
        this.transacted = transacted;
        return this;
    }

    /**
     * A null consumer is dropped and reported as false. Otherwise the result is whatever List.add
     * returns on the live list, which is true for an ArrayList. Ids are not checked, so two
     * consumers with the same id can both be added.
     */
    public boolean addConnectionConsumer(JMSConnectionConsumer consumer) {
        boolean result = false;
        if (consumer != null) {
            result = getConnectionConsumers().add(consumer);
        }
        return(result);
    }

    /**
     * A null or empty id returns null without scanning. Otherwise the first consumer whose id
     * equals the argument wins, so with two consumers both named c1 the earlier one is returned.
     * Calling equals on the argument keeps a consumer with a null id from throwing.
     */
    public JMSConnectionConsumer getConnectionConsumer(String id) {
        JMSConnectionConsumer result = null;
        if (!StringUtils.isEmpty(id)) {
            for (JMSConnectionConsumer consumer : getConnectionConsumers()) {
                if (id.equals(consumer.getId())) {
                    result = consumer;
                    break;
                }
            }
        }
        return(result);
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it change this pool and the
     * next serialized output.
     */
    public List<JMSConnectionConsumer> getConnectionConsumers() {
        return connectionConsumers;
    }

    /**
     * This and the next three methods look up the reader-writer for JMSSessionPool on every call
     * and ask it for one form: compact or formatted, XML or JSON.
     */
    public String toXmlCompactString() {
        return(ReaderWriterFactory.getReaderWriter(JMSSessionPool.class).objectToCompactXmlString(this));
    }

    public String toXmlString() {
        return(ReaderWriterFactory.getReaderWriter(JMSSessionPool.class).objectToXmlString(this));
    }

    public String toJsonCompactString() {
        return(ReaderWriterFactory.getReaderWriter(JMSSessionPool.class).objectToCompactJsonString(this));
    }

    public String toJsonString() {
        return(ReaderWriterFactory.getReaderWriter(JMSSessionPool.class).objectToJsonString(this));
    }

    public String toCompactString() {
        return(toXmlCompactString());
    }

    /**
     * Because toString renders the full formatted XML, logging or concatenating a pool serializes
     * every field and every consumer.
     */
    @Override
    public String toString() {
        return(toXmlString());
    }
}
