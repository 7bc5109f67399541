package oracle.fmwplatform.envspec.model.blueprint;

import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * Provides a mail session specification.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class MailSession extends AppSvcResource {

    private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();


    public static final String MAIL_SESSION_TOKEN = "MAILSESSION";

    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @DiscoveryAlias(AliasName.MailSession_Name)
    private String name;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @DiscoveryAlias(AliasName.MailSession_JNDIName)
    private String jndiName;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @DiscoveryAlias(AliasName.MailSession_Notes)
    private String notes;
    /**
     * This is an Integer here, while OsgiFramework keeps its deployment order as a String.
     */
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @DiscoveryAlias(AliasName.MailSession_DeploymentOrder)
    private Integer deploymentOrder;


    public MailSession() {
        super();
    }

    @Override
    public String getName() {
        return name;
    }

    public MailSession setName(String name) {
        this.name = name;
        return this;
    }

    public String getJndiName() {
        return jndiName;
    }

    public MailSession setJndiName(String jndiName) {
        this.jndiName = jndiName;
        return this;
    }

    public String getNotes() {
        return notes;
    }

    public MailSession setNotes(String notes) {
        this.notes = notes;
        return this;
    }

    public Integer getDeploymentOrder() {
        return deploymentOrder;
    }

    public MailSession setDeploymentOrder(Integer deploymentOrder) {
        this.deploymentOrder = deploymentOrder;
        return this;
    }


    /**
     * Produces a text representation of this object as an XML compact representation.
     *
     * @return text representation of this object as an XML compact representation
     */
    public String toXmlCompactString() {

        // The writer is chosen by MailSession.class, not getClass(), so a subclass is serialized
        // with this class's reader/writer.
        return ReaderWriterFactory.getReaderWriter(MailSession.class).objectToCompactXmlString(this);
    }


    /**
     * Produces a text representation of this object as an XML representation.
     *
     * @return text representation of this object as an XML representation
     */
    public String toXmlString() {

        return ReaderWriterFactory.getReaderWriter(MailSession.class).objectToXmlString(this);
    }


    /**
     * Produces a text representation of this object as a JSON compact representation.
     *
     * @return text representation of this object as a JSON compact representation
     */
    public String toJsonCompactString() {

        return ReaderWriterFactory.getReaderWriter(MailSession.class).objectToCompactJsonString(this);
    }


    /**
     * Produces a text representation of this object as a JSON representation.
     *
     * @return text representation of this object as a JSON representation
     */
    public String toJsonString() {

        return ReaderWriterFactory.getReaderWriter(MailSession.class).objectToJsonString(this);
    }


    /**
     * Produces a text representation of this object as a compact representation based on the
     * model representation format.
     *
     * @return text representation of this object as a compact representation based on the model
     * representation format
     */
    public String toCompactString() {

        // The compact form is always XML. JSON output comes only from the explicit toJson methods.
        return toXmlCompactString();
    }


    /**
     * Produces a text representation of this object as a representation based on the model representation
     * format.
     *
     * @return text representation of this object as a representation based on the model representation
     * format
     */
    @Override
    public String toString() {

        // Every toString call runs a full XML serialization. This includes implicit calls from
        // string concatenation and debuggers.
        return toXmlString();
    }

  /**
   * Adds this resource's name under MAILSESSION, the token of its alias paths, to the parent's keywords.
   */
  @Override
  public Map<String, String> getReservedKeywords() {
    Map<String, String> reservedKeywords = super.getReservedKeywords();
    reservedKeywords.put("MAILSESSION", getName());
    return reservedKeywords;
  }
}
