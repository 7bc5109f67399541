/*
 * Lists the two ways a setting is applied, each tied to one lowercase text form. XmlEnumValue uses
 * that text in XML, and fromValue and value() use it in JSON, so both formats read and write the
 * same strings.
 */
package oracle.fmwplatform.envspec.model.tuning;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Whether an MBean setting is applied as an attribute or as an operation.
 */
@XmlType(name="SettingType")
@XmlEnum
public enum SettingType {
    @XmlEnumValue("attribute")
    ATTRIBUTE ("attribute"),
    @XmlEnumValue("operation")
    OPERATION ("operation");
    
    private String value;
    
    /**
     * Matches ignoring case, so Operation maps to OPERATION. Unknown text, or null (which
     * equalsIgnoreCase never matches), throws IllegalArgumentException with the input as message.
     */
    @JsonCreator
    public static SettingType fromValue(String value) {
        for (SettingType eachVal : SettingType.values()) {
            if (eachVal.value.equalsIgnoreCase(value)) {
                return eachVal;
            }
        }

        throw new IllegalArgumentException(value);
    }
    
    SettingType (String value) {
        this.value = value;
    }
    
    @Override
    public String toString() {
        return this.value;
    }

    /**
     * JSON output is the same lowercase text that toString returns.
     */
    @JsonValue
    public String value() {
        return toString();
    }

}
