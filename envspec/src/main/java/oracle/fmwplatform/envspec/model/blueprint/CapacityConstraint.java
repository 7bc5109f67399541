/*
 * Models a capacity constraint as a group resource with a name and a count, both held as text. It
 * keeps the base defaults of being clusterable and targeted at AdminServer, overrides getName, and
 * adds its name to the reserved keywords. Setters return this for chaining, and XML and JSON text
 * comes from the reader-writer registered for this class.
 */
package oracle.fmwplatform.envspec.model.blueprint;

import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.util.logging.PlatformLogger;

@XmlAccessorType(XmlAccessType.FIELD)
public class CapacityConstraint extends AppSvcResource {
    private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();
    /**
     * Same text as the key that getReservedKeywords writes.
     */
    public static final String CAPACITY_CONSTRAINT_TOKEN = "CAPACITYCONSTRAINT";

    @DiscoveryAlias(AliasName.WorkManager_CapacityConstraintName)
    private String name;

    /**
     * Held as a String; nothing here checks that it parses as a number.
     */
    @DiscoveryAlias(AliasName.WorkManager_CapacityConstraintCount)
    private String count;

    @Override
    public String getName() {
        return name;
    }

    /**
     * Returns this so the name and the count can be set in one chain.
     */
    public CapacityConstraint setName(String name) {
        this.name = name;
        return this;
    }

    public String getCount() {
        return count;
    }

    public CapacityConstraint setCount(String count) {
        this.count = count;
        return this;
    }

    public String toXmlCompactString() {
        return ReaderWriterFactory.getReaderWriter(CapacityConstraint.class).objectToCompactXmlString(this);
    }

    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(CapacityConstraint.class).objectToXmlString(this);
    }

    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(CapacityConstraint.class).objectToCompactJsonString(this);
    }

    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(CapacityConstraint.class).objectToJsonString(this);
    }

    public String toCompactString() {
        return toXmlCompactString();
    }

    @Override
    public String toString() {
        return toXmlString();
    }

  /**
   * Adds this resource's name under CAPACITYCONSTRAINT, the token of its alias paths, to the parent's keywords.
   */
  @Override
  public Map<String, String> getReservedKeywords() {
    // super gives a new map on each call; a null name becomes a null value under the key.
    Map<String, String> reservedKeywords = super.getReservedKeywords();
    reservedKeywords.put("CAPACITYCONSTRAINT", getName());
    return reservedKeywords;
  }
}
