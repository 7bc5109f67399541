/*
 * Maps the two text forms of the health-checking setting to constants for both bindings: JAXB
 * reads and writes the XmlEnumValue text, while Jackson writes value() through @JsonValue and
 * reads through fromValue through @JsonCreator, so XML and JSON carry the same lowercase word.
 */
package oracle.fmwplatform.envspec.model.blueprint.jms;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Values of the ConnectionHealthChecking setting; the text is the one the server uses.
 */
@XmlType(name = "ConnectionHealthChecking")
@XmlEnum
public enum ConnectionHealthChecking {
  @XmlEnumValue("enabled")
  ENABLED("enabled"),
  @XmlEnumValue("disabled")
  DISABLED("disabled");
  private String value;

  /**
   * Case is ignored; other text throws IllegalArgumentException.
   */
  @JsonCreator
  public static ConnectionHealthChecking fromValue(String value) {
    // A linear scan over values(); a null argument matches no constant and then fails with
    // NullPointerException at value.toString() below.
    for (ConnectionHealthChecking eachVal : values()) {
      if (eachVal.value.equalsIgnoreCase(value)) {
        return eachVal;
      }
    }
    throw new IllegalArgumentException(value.toString());
  }

  ConnectionHealthChecking(String value) {
    this.value = value;
  }

  public String toString() {
    return this.value;
  }

  @JsonValue
  public String value() {
    return toString();
  }

}
