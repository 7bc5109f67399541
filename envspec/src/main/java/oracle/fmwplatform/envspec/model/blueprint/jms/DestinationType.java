package oracle.fmwplatform.envspec.model.blueprint.jms;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Values of the DestinationType setting; the text is the one the server uses.
 */
@XmlType(name = "DestinationType")
@XmlEnum
public enum DestinationType {
  @XmlEnumValue("Queue")
  QUEUE("Queue"),
  @XmlEnumValue("Topic")
  TOPIC("Topic");
  private String value;

  /**
   * Case is ignored; other text throws IllegalArgumentException.
   */
  @JsonCreator
  public static DestinationType fromValue(String value) {
    for (DestinationType eachVal : values()) {
      // For example, "queue" and "QUEUE" both give QUEUE. A null value falls through to the throw,
      // where value.toString() raises NullPointerException.
      if (eachVal.value.equalsIgnoreCase(value)) {
        return eachVal;
      }
    }
    throw new IllegalArgumentException(value.toString());
  }

  DestinationType(String value) {
    this.value = value;
  }

  public String toString() {
    // The text keeps its capital, so TOPIC is written as Topic in both XML and JSON.
    return this.value;
  }

  @JsonValue
  public String value() {
    return toString();
  }

}
