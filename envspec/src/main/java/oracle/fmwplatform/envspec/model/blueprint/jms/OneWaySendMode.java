/*
 * Maps the three text forms of the one-way send setting, the camel-case topicOnly among them, to
 * constants; JAXB binds the XmlEnumValue text, while Jackson writes value() and reads through
 * fromValue, so both formats carry the same word.
 */
package oracle.fmwplatform.envspec.model.blueprint.jms;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Values of the OneWaySendMode setting; the text is the one the server uses.
 */
@XmlType(name = "OneWaySendMode")
@XmlEnum
public enum OneWaySendMode {
  @XmlEnumValue("enabled")
  ENABLED("enabled"),
  @XmlEnumValue("disabled")
  DISABLED("disabled"),
  @XmlEnumValue("topicOnly")
  TOPIC_ONLY("topicOnly");
  private String value;

  /**
   * Case is ignored; other text throws IllegalArgumentException.
   */
  @JsonCreator
  public static OneWaySendMode fromValue(String value) {
    // Because equalsIgnoreCase is used, "TOPICONLY" and "topiconly" both resolve to TOPIC_ONLY; a
    // null argument throws NullPointerException at value.toString().
    for (OneWaySendMode eachVal : values()) {
      if (eachVal.value.equalsIgnoreCase(value)) {
        return eachVal;
      }
    }
    throw new IllegalArgumentException(value.toString());
  }

  OneWaySendMode(String value) {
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
