/*
 * Gives each constant a lowercase text form, "local" or "shared", that XML maps through its enum
 * values and JSON writes and reads through value() and fromValue().
 */
package oracle.fmwplatform.envspec.model.topology;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Enumeration definition for middleware configuration bean type.
 *
 * The allowed values:
 * - "local"
 * - "shared"
 */
@XmlType(name = "Type")
@XmlEnum
public enum Type {

    /**
     * Local component.
     */
    @XmlEnumValue("local")
    LOCAL("local"),

    /**
     * Shared component.
     */
    @XmlEnumValue("shared")
    SHARED("shared");

    /**
     * Delegates to toString(), so JSON output is "local" rather than the constant name LOCAL.
     */
    @JsonValue
    public String value(){
        return toString();
    }

    private String value;

    @JsonCreator
    public static Type fromValue(String v) {
        for (Type eachVal : values()) {
            // Matching ignores case, so "Shared" yields SHARED; null or any unknown text matches
            // nothing and falls through to the exception.
            if (eachVal.value.equalsIgnoreCase(v)) {
                return eachVal;
            }
        }
        throw new IllegalArgumentException(v);
    }

    private Type(String v) {
        value = v;
    }

    @Override
    public String toString() {
        return value;
    }

}
