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
 * Provides a max threads constraint specification.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class MaxThreadsConstraint extends AppSvcResource {

    private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();


    public static final String MAXTHREADS_CONSTRAINT_TOKEN = "MAXTHREADSCONSTRAINT";

    @DiscoveryAlias(AliasName.WorkManager_MaxThreadsConstraintName)
    private String name;
    /**
     * The count is kept as text and never parsed here, so a non-numeric count is accepted as
     * given.
     */
    @DiscoveryAlias(AliasName.WorkManager_MaxThreadsCount)
    private String count;
    @DiscoveryAlias(AliasName.WorkManager_MaxThreadsConnectionPoolName)
    private String connectionPool;

    public MaxThreadsConstraint() {
        super();
    }

    @Override
    public String getName() {
        return name;
    }

    public MaxThreadsConstraint setName(String name) {
        this.name = name;
        return this;
    }

    public String getCount() {
        return count;
    }

    public MaxThreadsConstraint setCount(String count) {
        this.count = count;
        return this;
    }

    public String getConnectionPool() {
        return connectionPool;
    }

    /**
     * The element name follows the field, connectionPool, not this parameter's name.
     */
    public MaxThreadsConstraint setConnectionPool(String connectionPoolName) {
        this.connectionPool = connectionPoolName;
        return this;
    }


    /**
     * Produces a text representation of this object as an XML compact representation.
     *
     * @return text representation of this object as an XML compact representation
     */
    public String toXmlCompactString() {

        // The writer is chosen by MaxThreadsConstraint.class, so a subclass is serialized with
        // this class's writer.
        return ReaderWriterFactory.getReaderWriter(MaxThreadsConstraint.class).objectToCompactXmlString(this);
    }


    /**
     * Produces a text representation of this object as an XML representation.
     *
     * @return text representation of this object as an XML representation
     */
    public String toXmlString() {

        return ReaderWriterFactory.getReaderWriter(MaxThreadsConstraint.class).objectToXmlString(this);
    }


    /**
     * Produces a text representation of this object as a JSON compact representation.
     *
     * @return text representation of this object as a JSON compact representation
     */
    public String toJsonCompactString() {

        return ReaderWriterFactory.getReaderWriter(MaxThreadsConstraint.class).objectToCompactJsonString(this);
    }


    /**
     * Produces a text representation of this object as a JSON representation.
     *
     * @return text representation of this object as a JSON representation
     */
    public String toJsonString() {

        return ReaderWriterFactory.getReaderWriter(MaxThreadsConstraint.class).objectToJsonString(this);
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
   * Adds this resource's name under MAXTHREADSCONSTRAINT, the token of its alias paths, to the parent's keywords.
   */
  @Override
  public Map<String, String> getReservedKeywords() {
    Map<String, String> reservedKeywords = super.getReservedKeywords();
    reservedKeywords.put("MAXTHREADSCONSTRAINT", getName());
    return reservedKeywords;
  }
}
