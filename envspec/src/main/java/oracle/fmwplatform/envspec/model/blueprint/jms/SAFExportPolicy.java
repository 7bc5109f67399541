package oracle.fmwplatform.envspec.model.blueprint.jms;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * The Enum SAFExportPolicy.
 */
@XmlType(name="SAFExportPolicy")
@XmlEnum
public enum SAFExportPolicy {

    /** The All. */
    @XmlEnumValue("All") ALL("All"),
    
    /** The None. */
    @XmlEnumValue("None") NONE("None");
    
    /** The value. */
    private String value;

    /**
     * From value.
     *
     * @param value the value
     * @return the SAF export policy
     */
    @JsonCreator
    public static SAFExportPolicy fromValue(String value) {
        // Matching is case-insensitive on the stored text, so "all", "ALL" and "All" all give ALL.
        for (SAFExportPolicy eachVal : values()) {
            if (eachVal.value.equalsIgnoreCase(value)) {
               return eachVal;
            }
        }
        // An unmatched string fails with its own text as the message. A null value matches nothing
        // and then throws NullPointerException here.
        throw new IllegalArgumentException(value.toString());
    }

    /**
     * Instantiates a new SAF export policy.
     *
     * @param value the value
     */
    SAFExportPolicy(String value) {
        this.value = value;
    }

    /** 
     * {@inheritDoc} 
     * @see java.lang.Enum#toString()
     */
    @Override
    public String toString() {
        // This returns the stored text ("All" or "None"), not the constant name, and value() and
        // therefore JSON output depend on it.
        return value;
    }

    /**
     * Value.
     *
     * @return the string
     */
    @JsonValue
    public String value() {
        return this.toString();
    }
}
