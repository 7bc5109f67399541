/*
 * Maps the two load-balancing choices to the text used in XML and JSON. fromValue turns text into
 * a constant, and toString and value() turn a constant back into its text.
 */
package oracle.fmwplatform.envspec.model.blueprint.jms;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/*
 LoadBalancingPolicy
 Represents the possible options for load balancing policy for the connection
 factory load balancing policy.
 */
@XmlType(name = "LoadBalancingPolicy")
@XmlEnum
public enum LoadBalancingPolicy {
  @XmlEnumValue("Round-Robin") ROUND_ROBIN("Round-Robin"),
  @XmlEnumValue("Random") RANDOM("Random");

  private String value;

   @JsonCreator
  public static LoadBalancingPolicy fromValue(String value) {

    for (LoadBalancingPolicy eachVal : values()) {
      // The match ignores case, so "round-robin" yields ROUND_ROBIN.
      if (eachVal.value.equalsIgnoreCase(value)) {
        return eachVal;
      }
    }
    throw new IllegalArgumentException(value.toString());
  }

  LoadBalancingPolicy(String value) {
    this.value = value;
  }

  public String toString() {
    return value;
  }

  @JsonValue
  public String value() {
    // Neither stored text contains '_', so this returns it unchanged, e.g. "Round-Robin".
    return value.replace('_', '-');
  }
}
