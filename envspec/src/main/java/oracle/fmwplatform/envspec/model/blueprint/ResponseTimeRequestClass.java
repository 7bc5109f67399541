package oracle.fmwplatform.envspec.model.blueprint;

import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * Provides a response time request class specification.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ResponseTimeRequestClass extends AppSvcResource {

    private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();


    public static final String RESPONSE_TIME_REQUEST_TOKEN = "RESPONSETIMEREQUEST";

    private String name;
    /**
     * The goal is kept as text and not parsed. The element name is goalMS, including the MS
     * suffix.
     */
    @DiscoveryAlias(AliasName.WorkManager_ResponseTimeRequestClassGoalMs)
    private String goalMS;

    public ResponseTimeRequestClass() {
        super();
    }

    @Override
    public String getName() {
        return name;
    }

    public ResponseTimeRequestClass setName(String name) {
        this.name = name;
        return this;
    }

    public String getGoalMS() {
        return goalMS;
    }

    public ResponseTimeRequestClass setGoalMS(String goalMS) {
        this.goalMS = goalMS;
        return this;
    }


    /**
     * Produces a text representation of this object as an XML compact representation.
     *
     * @return text representation of this object as an XML compact representation
     */
    public String toXmlCompactString() {

        // The writer is chosen by ResponseTimeRequestClass.class, so a subclass is serialized with
        // this class's writer.
        return ReaderWriterFactory.getReaderWriter(ResponseTimeRequestClass.class).objectToCompactXmlString(this);
    }


    /**
     * Produces a text representation of this object as an XML representation.
     *
     * @return text representation of this object as an XML representation
     */
    public String toXmlString() {

        return ReaderWriterFactory.getReaderWriter(ResponseTimeRequestClass.class).objectToXmlString(this);
    }


    /**
     * Produces a text representation of this object as a JSON compact representation.
     *
     * @return text representation of this object as a JSON compact representation
     */
    public String toJsonCompactString() {

        return ReaderWriterFactory.getReaderWriter(ResponseTimeRequestClass.class).objectToCompactJsonString(this);
    }


    /**
     * Produces a text representation of this object as a JSON representation.
     *
     * @return text representation of this object as a JSON representation
     */
    public String toJsonString() {

        return ReaderWriterFactory.getReaderWriter(ResponseTimeRequestClass.class).objectToJsonString(this);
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

        // Every toString call runs a full XML serialization, including implicit ones from string
        // concatenation.
        return toXmlString();
    }

  /**
   * Adds this resource's name under RESPONSETIMEREQUEST, the token of its alias paths, to the parent's keywords.
   */
  @Override
  public Map<String, String> getReservedKeywords() {
    Map<String, String> reservedKeywords = super.getReservedKeywords();
    reservedKeywords.put("RESPONSETIMEREQUEST", getName());
    return reservedKeywords;
  }
}
