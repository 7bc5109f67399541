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
 * The FairShareRequestClass type provides the XML/JSON elements and attributes relating
 * to data specific to the FairShareRequestClass resource defined as a fragment of a
 * domain blueprint archive (.envspec file). The definition of a fair share request class
 * provides its name and the fair share assigned to it.
 * <p>
 * <br>
 * <b>Xml Example</b>
 * <span style="color:blue"><!-- Use of the fair share request class in an Xml-based blueprint archive. --></span>
 *
 * <pre>
 * <span style="color:blue"><!-- Defining a fair share request class --></span>
 *     &lt;fairShareRequestClass name="DefaultFairShareRequest" fairShare="50"/&gt;
 *
 * <span style="color:blue"><!-- Defining a fair share request class with a tokenized fair share --></span>
 *     &lt;fairShareRequestClass name="ModellersFairShareRequest" fairShare="$( ModellersFairShareRequest.fairShare )"/&gt;
 *
 *  </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class FairShareRequestClass extends AppSvcResource {

    /**
     * Shared default logger; no method shown here writes to it.
     */
    private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();

    /**
     * Default name for this resource
     */
    public static final String FAIR_SHARE_REQUEST_TOKEN = "FAIRSHAREREQUEST";

    private String name;

    /**
     * Kept as a String so that a token such as "$( ModellersFairShareRequest.fairShare )" fits as
     * well as a number like "50"; nothing here checks its range.
     */
    @DiscoveryAlias(AliasName.WorkManager_FairShareRequestClassFairShare)
    private String fairShare;

    /** {@inheritDoc} */
    @Override
    public String getName() {
        return name;
    }

    /**
     * Sets the name for the fair share request class
     * @param name name of the fair share request class
     * @return the fair share request class
     */
    public FairShareRequestClass setName(final String name) {
        this.name = name;
        return this;
    }

    public String getFairShare() {
        return fairShare;
    }

    /**
     * Returns this instance so that calls can be chained.
     */
    public FairShareRequestClass setFairShare(String fairShare) {
        this.fairShare = fairShare;
        return this;
    }

    /**
     * The reader/writer is looked up by this class on every call.
     */
    public String toXmlCompactString() {
        return ReaderWriterFactory.getReaderWriter(FairShareRequestClass.class).objectToCompactXmlString(this);
    }

    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(FairShareRequestClass.class).objectToXmlString(this);
    }

    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(FairShareRequestClass.class).objectToCompactJsonString(this);
    }

    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(FairShareRequestClass.class).objectToJsonString(this);
    }

    /**
     * The compact string is Xml, not JSON.
     */
    public String toCompactString() {
        return toXmlCompactString();
    }

    @Override
    public String toString() {
        // toString serialises the whole object as Xml.
        return toXmlString();
    }

  /**
   * Adds this resource's name under FAIRSHAREREQUEST, the token of its alias paths, to the parent's keywords.
   */
  @Override
  public Map<String, String> getReservedKeywords() {
    Map<String, String> reservedKeywords = super.getReservedKeywords();
    reservedKeywords.put("FAIRSHAREREQUEST", getName());
    return reservedKeywords;
  }
}
