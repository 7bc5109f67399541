/*
 * Holds one JMS quota entry of an environment blueprint as a JAXB-bound bean and turns it into XML
 * or JSON text. JAXB reads and writes the fields directly. The id is written as an XML attribute,
 * and every other field as an element in the envspec namespace. Callers fill it through chained
 * setters that each return this, and each setter except setId carries a DiscoveryAlias naming the
 * lookup alias for that property. The to...String methods hand the instance to the reader-writer
 * that ReaderWriterFactory returns for Quota, and toString and toCompactString route to the XML
 * forms.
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
 * FIELD access makes JAXB bind the private fields themselves, so getters and setters play no part
 * in marshalling and can be renamed without changing the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Quota {
  private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();
  public static final String JMS_QUOTA_TOKEN = "QUOTA";

  /**
   * Serialized as an attribute, unlike the element fields below; setId is the only setter here
   * without a DiscoveryAlias.
   */
  @XmlAttribute
  private String id;
  @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private Long bytesMaximum;
  @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private Long messagesMaximum;
  @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private String name;
  @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private String notes;
  @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private QuotaPolicy policy;
  @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private Boolean shared;
  
  public String getId() {
    return id;
  }

  public Quota setId(String id) {
    this.id = id;
    return this;
  }

  public Long getBytesMaximum() {
    return bytesMaximum;
  }

  @DiscoveryAlias(AliasName.JMSQuota_BytesMaximum)
  public Quota setBytesMaximum(Long bytesMaximum) {
    this.bytesMaximum = bytesMaximum;
    return this;
  }

  public Long getMessagesMaximum() {
    return messagesMaximum;
  }

  @DiscoveryAlias(AliasName.JMSQuota_MessagesMaximum)
  public Quota setMessagesMaximum(Long messagesMaximum) {
    this.messagesMaximum = messagesMaximum;
    return this;
  }

  public String getName() {
    return name;
  }

  @DiscoveryAlias(AliasName.JMSQuota_Name)
  public Quota setName(String name) {
    this.name = name;
    return this;
  }

  public String getNotes() {
    return notes;
  }

  @DiscoveryAlias(AliasName.JMSQuota_Notes)
  public Quota setNotes(String notes) {
    this.notes = notes;
    return this;
  }

  public QuotaPolicy getPolicy() {
    return policy;
  }

  @DiscoveryAlias(AliasName.JMSQuota_Policy)
  public Quota setPolicy(QuotaPolicy policy) {
    this.policy = policy;
    return this;
  }

  public Boolean getShared() {
    return shared;
  }

  @DiscoveryAlias(AliasName.JMSQuota_Shared)
  public Quota setShared(Boolean shared) {
    this.shared = shared;
    return this;
  }


  public String toXmlCompactString() {
    return ReaderWriterFactory.getReaderWriter(Quota.class).objectToCompactXmlString(this);
  }

  public String toXmlString() {
    return ReaderWriterFactory.getReaderWriter(Quota.class).objectToXmlString(this);
  }

  public String toJsonCompactString() {
    return ReaderWriterFactory.getReaderWriter(Quota.class).objectToCompactJsonString(this);
  }

  public String toJsonString() {
    return ReaderWriterFactory.getReaderWriter(Quota.class).objectToJsonString(this);
  }
  
  public String toCompactString() {
    return this.toXmlCompactString();
  }

  @Override
  public String toString() {
    return this.toXmlString();
  }
}
