/*
 * Lists the two Coherence clustering modes, each carrying a lowercase string that serves as its
 * XML enum value, its JSON value through value(), and its toString result, while fromValue maps
 * text back to a constant.
 */
package oracle.fmwplatform.envspec.model.topology.coherence;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;

@XmlEnum
public enum CoherenceClusteringMode {

  @XmlEnumValue(value = "multicast")
  MULTICAST("multicast"),
  @XmlEnumValue(value = "unicast") UNICAST("unicast");
  private String value;

  @JsonCreator
  public static CoherenceClusteringMode fromValue(String value) {
    for (CoherenceClusteringMode eachVal : CoherenceClusteringMode.values()) {
      // The match ignores case, so "Unicast" resolves to UNICAST, and text matching neither mode
      // raises an IllegalArgumentException carrying that text.
      if (eachVal.value.equalsIgnoreCase(value)) {
        return eachVal;
      }
    }
    throw new IllegalArgumentException(value.toString());
  }

  CoherenceClusteringMode(String value) {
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
