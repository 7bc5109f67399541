/*
 * Lists the two scopes, GLOBAL and APPLICATION, each carrying one text that XML binding reads
 * through @XmlEnumValue and JSON writes through value() and reads through fromValue, so both
 * formats share the same strings.
 */
package oracle.fmwplatform.envspec.model.blueprint;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "Scope")
@XmlEnum
public enum Scope

{  
    @XmlEnumValue(value="GLOBAL")
    GLOBAL("GLOBAL"),
    @XmlEnumValue(value="APPLICATION")
    APPLICATION("APPLICATION");
    
     /**
      * Matching ignores case, so "global" gives GLOBAL; text that matches neither scope throws
      * IllegalArgumentException.
      */
     @JsonCreator
     public static Scope fromValue(String value) {
         for (Scope eachVal : values()) {
            if (eachVal.value.equalsIgnoreCase(value)) {
                return eachVal;
            }
         }
         throw new IllegalArgumentException(value.toString());
     }
    

    private String value;

    Scope(String v) {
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
