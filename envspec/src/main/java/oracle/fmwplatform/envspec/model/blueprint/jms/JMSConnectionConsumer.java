/*
 * Holds one JMS connection consumer's settings as a JAXB-bound bean that can be written out as XML
 * or JSON. JAXB reads and writes the private fields directly because of field access, so the
 * fluent setters, which return this for chaining, play no part in binding. Each setter other than
 * setId carries a DiscoveryAlias tag naming an AliasName constant. The to*String methods hand this
 * object to the reader-writer that ReaderWriterFactory returns for this class, and toString and
 * toCompactString reuse the XML forms.
 */
package oracle.fmwplatform.envspec.model.blueprint.jms;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * Field access binds the declared fields, not the getters, so a field left null is simply omitted
 * from the XML element instead of being written empty.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class JMSConnectionConsumer {

    public static final String JMS_CONNECTION_CONSUMER_TOKEN = "JMSCONNECTIONCONSUMER";
    private final static PlatformLogger log =  EnvSpecLoggerFactory.getDefaultLogger();

    /**
     * Written as an attribute on the element rather than as a child element, and setId is the one
     * setter here with no DiscoveryAlias tag.
     */
    @XmlAttribute
    private String id;

    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private String destination;

    /**
     * A boxed Integer so the value can be absent; unboxing it into an int without a null check
     * would throw a NullPointerException.
     */
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private Integer messagesMaximum;

    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private String name;

    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private String notes;

    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private String selector;

    public String getId() {
        return id;
    }

    public JMSConnectionConsumer setId(String id) {
        this.id = id;
        return this;
    }

    public String getDestination() {
        return destination;
    }
    @DiscoveryAlias(AliasName.JMSConnectionConsumer_Destination)
    public JMSConnectionConsumer setDestination(String destination) {
        this.destination = destination;
        return this;
    }

    public Integer getMessagesMaximum() {
        return messagesMaximum;
    }
    @DiscoveryAlias(AliasName.JMSConnectionConsumer_MessagesMaximum)
    public JMSConnectionConsumer setMessagesMaximum(Integer messagesMaximum) {
        this.messagesMaximum = messagesMaximum;
        return this;
    }

    public String getName() {
        return name;
    }
    @DiscoveryAlias(AliasName.JMSConnectionConsumer_Name)
    public JMSConnectionConsumer setName(String name) {
        this.name = name;
        return this;
    }

    public String getNotes() {
        return notes;
    }
    @DiscoveryAlias(AliasName.JMSConnectionConsumer_Notes)
    public JMSConnectionConsumer setNotes(String notes) {
        this.notes = notes;
        return this;
    }

    public String getSelector() {
        return selector;
    }
    @DiscoveryAlias(AliasName.JMSConnectionConsumer_Selector)
    public JMSConnectionConsumer setSelector(String selector) {
        this.selector = selector;
        return this;
    }


    public String toXmlCompactString() {
        return ReaderWriterFactory.getReaderWriter(JMSConnectionConsumer.class).objectToCompactXmlString(this);
    }

    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(JMSConnectionConsumer.class).objectToXmlString(this);
    }

    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(JMSConnectionConsumer.class).objectToCompactJsonString(this);
    }

    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(JMSConnectionConsumer.class).objectToJsonString(this);
    }


    /**
     * The compact form is the compact XML, not the compact JSON.
     */
    public String toCompactString() {
        return toXmlCompactString();
    }

    /**
     * Produces the full, non-compact XML through the reader-writer, so each log line or string
     * concatenation of this object pays for a serialization.
     */
    @Override
    public String toString() {
        return toXmlString();
    }


}
