/*
 * Enumerates four SecurityDDModel settings whose serialized text, such as "DDOnly", differs from
 * the constant names. XML binding uses @XmlEnumValue, JSON uses value() and fromValue, and
 * toString also returns that text rather than the constant name.
 */
package oracle.fmwplatform.envspec.model.blueprint;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "SecurityDDModel")
@XmlEnum
public enum SecurityDDModel {

    @XmlEnumValue(value="DDOnly")
    DD_ONLY("DDOnly"),
    @XmlEnumValue(value="CustomRoles")
    CUSTOM_ROLES("CustomRoles"),
    @XmlEnumValue(value="CustomRolesAndPolicies")
    CUSTOM_ROLES_AND_POLICIES("CustomRolesAndPolicies"),
    @XmlEnumValue(value="Advanced")   
    ADVANCED("Advanced");
 
 
    /**
     * Compares the stored text ignoring case, so "customroles" gives CUSTOM_ROLES, where
     * Enum.valueOf would need "CUSTOM_ROLES"; no match throws IllegalArgumentException.
     */
    @JsonCreator
    public static SecurityDDModel fromValue(String value) {
        for (SecurityDDModel eachVal : values()) {
            if (eachVal.value.equalsIgnoreCase(value)) {
                return eachVal;
            }
        }
        throw new IllegalArgumentException(value.toString());
    }
    private String value;

    SecurityDDModel(String v) {
        value = v;
    }

    public String toString() {
        return value;
    }
	
	@JsonValue
    public String value() {
        return this.toString();
    }
}
