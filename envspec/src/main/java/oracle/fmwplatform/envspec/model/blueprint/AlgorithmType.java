/*
 * Enumerates two algorithm kinds, each bound to a display string that both JAXB and Jackson read
 * and write, so XML and JSON carry "Failover" or "Load-Balancing" rather than the constant names.
 */
package oracle.fmwplatform.envspec.model.blueprint;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;

@XmlEnum
public enum AlgorithmType {
    @XmlEnumValue("Failover") FAILOVER("Failover"),
    @XmlEnumValue("Load-Balancing") LOAD_BALANCING("Load-Balancing");

    private String value;

    @JsonCreator
    public static AlgorithmType fromValue(String value) {
        // Matches without regard to case, so "load-balancing" yields LOAD_BALANCING; a null or
        // unknown string falls out of the loop and throws IllegalArgumentException carrying that
        // string.
        for (AlgorithmType eachVal: values()) {
          if(eachVal.value.equalsIgnoreCase(value)) {
              return eachVal;
          }
        }
        throw new IllegalArgumentException(value);
    }
    
    private AlgorithmType(String value) {
        this.value = value;
    }


    @Override
    public String toString() {
        return value;
    }

    @JsonValue
    public String value() {
        return this.toString();
    }
}
