/*
 * Maps the three text forms of the synchronous prefetch setting, the camel-case
 * topicSubscriberOnly among them, to constants; JAXB binds the XmlEnumValue text, while Jackson
 * writes value() and reads through fromValue, so XML and JSON carry the same word.
 */
package oracle.fmwplatform.envspec.model.blueprint.jms;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Values of the SynchronousPrefetchMode setting; the text is the one the server uses.
 */
@XmlType(name = "SynchronousPrefetchMode")
@XmlEnum
public enum SynchronousPrefetchMode {
  @XmlEnumValue("enabled")
  ENABLED("enabled"),
  @XmlEnumValue("disabled")
  DISABLED("disabled"),
  @XmlEnumValue("topicSubscriberOnly")
  TOPIC_SUBSCRIBER_ONLY("topicSubscriberOnly");
  private String value;

  /**
   * Case is ignored; other text throws IllegalArgumentException.
   */
  @JsonCreator
  public static SynchronousPrefetchMode fromValue(String value) {
    // Because equalsIgnoreCase is used, "TopicSubscriberOnly" resolves to TOPIC_SUBSCRIBER_ONLY; a
    // null argument matches nothing and throws NullPointerException at value.toString().
    for (SynchronousPrefetchMode eachVal : values()) {
      if (eachVal.value.equalsIgnoreCase(value)) {
        return eachVal;
      }
    }
    throw new IllegalArgumentException(value.toString());
  }

  SynchronousPrefetchMode(String value) {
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
