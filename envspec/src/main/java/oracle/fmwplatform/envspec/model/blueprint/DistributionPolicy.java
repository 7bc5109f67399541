package oracle.fmwplatform.envspec.model.blueprint;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;

/**
 * The DistributionPolicy type provides the XML/JSON elements and attributes relating
 * to data specific to the clustered behavior specification for resources defined
 * as a fragment of a domain blueprint archive (.envspec file).
 *
 * Xml Example:
 * <pre>
 * <span style="color:blue"><!-- Distribution policy that indicates the migratable service should activate --></span>
 * <span style="color:blue"><!-- at every node defined in the cluster.                                     --></span>
 * &lt;migratableService name="&dollar;(myHostedMigratableService)" 
 *                    distributionPolicy="DISTRIBUTED"&gt;
 * &lt;/migratableService&gt;
 * </pre>
 */
@XmlEnum
public enum DistributionPolicy {

    /**
     * Distributed cluster policy.
     */
    @XmlEnumValue("DISTRIBUTED")
    DISTRIBUTED("DISTRIBUTED"),

    /**
     * Singleton cluster policy.
     */
    @XmlEnumValue("SINGLETON")
    SINGLETON("SINGLETON");

    /**
     * Holds the text used in Xml and JSON; it matches the constant name for every entry.
     */
    private String value;

    /**
     * Create the enum from the value 
     * @param value distribution policy
     * @return enum based on value
     */
    @JsonCreator
    public static DistributionPolicy fromValue(String value) {

        // The match ignores case, so "distributed" and "Distributed" both resolve to DISTRIBUTED.
        for (DistributionPolicy eachVal : DistributionPolicy.values()) {
            if (eachVal.value.equalsIgnoreCase(value)) {
                return eachVal;
            }
        }
        // Any text that matches no entry is rejected, and the exception message is the input text.
        throw new IllegalArgumentException(value.toString());
    }

    /**
     * Make constructor private.
     *
     * @param value
     */
    private DistributionPolicy(String value) {
        // Stores the serialised text that toString and value return.
        this.value = value;
    }

    /**
     * @return enum as String
     */
    @Override
    public String toString() {
        return this.value;
    }

    /**
     * Use this in place of valueOf.
     * @return enum as String
     */
    @JsonValue
    public String value() {
        // value is marked as the JSON form, so JSON writes the same text that fromValue reads
        // back.
        return this.toString();
    }
}
