package oracle.fmwplatform.envspec.model.blueprint.coherence;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FederationTopology.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;simpleType name="FederationTopology">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="active-active"/>
 *     &lt;enumeration value="active-passive"/>
 *     &lt;enumeration value="passive-active"/>
 *     &lt;enumeration value="none"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "FederationTopology")
@XmlEnum
public enum FederationTopology {
  @XmlEnumValue("active-active")
  ACTIVE_ACTIVE("active-active"),
  @XmlEnumValue("active-passive")
  ACTIVE_PASSIVE("active-passive"),
  @XmlEnumValue("passive-active")
  PASSIVE_ACTIVE("passive-active"),
  @XmlEnumValue("none")
  NONE("none");
  private String value;


  /**
   * Matching ignores case, so "Active-Passive" parses to ACTIVE_PASSIVE; a null value throws a
   * NullPointerException from value.toString() rather than IllegalArgumentException.
   */
  @JsonCreator
  public static FederationTopology fromValue(String value) {
    for (FederationTopology eachVal : values()) {
      if (eachVal.value.equalsIgnoreCase(value)) {
        return eachVal;
      }
    }
    // The exception message is the rejected text itself, for example "active".
    throw new IllegalArgumentException(value.toString());
  }

  FederationTopology(String value) {
    this.value = value;
  }

  public String toString() {
    return this.value;
  }

  /**
   * JSON writes the schema text such as "passive-active", the same text XML uses, so both formats
   * round-trip.
   */
  @JsonValue
  public String value() {
    return toString();
  }

}
