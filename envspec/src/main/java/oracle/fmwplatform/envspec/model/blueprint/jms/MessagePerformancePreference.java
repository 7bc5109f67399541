/*
 * Ties five batching preferences to the numbers 0, 25, 50, 75 and 100. JSON carries the number
 * through value(), and fromValue parses text back into a constant.
 */
package oracle.fmwplatform.envspec.model.blueprint.jms;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/*
 MessagePerformancePreference
 Represents messaging performance preferences for destination and connection factory named entities.
 */
@XmlType(name = "MessagePerformancePreference")
@XmlEnum
public enum MessagePerformancePreference {

  @XmlEnumValue("0") DO_NOT_BATCH_MESSAGES(0),
  @XmlEnumValue("25") BATCH_MESSAGES_WITHOUT_WARNING(25),
  @XmlEnumValue("50") LOW_WAITING_THRESHOLD_FOR_MESSAGE_BATCHING(50),
  @XmlEnumValue("75") MEDIUM_WAITING_THRESHOLD_FOR_MESSAGE_BATCHING(75),
  @XmlEnumValue("100") HIGH_WAITING_THRESHOLD_FOR_MESSAGE_BATCHING(100);

  private Integer value;
  
   @JsonCreator
  public static MessagePerformancePreference fromValue(String value) {

    for (MessagePerformancePreference eachVal : values()) {
      // Integer.valueOf returns cached instances for -128 to 127, so == finds the same instance
      // here: "75" gives MEDIUM_WAITING_THRESHOLD_FOR_MESSAGE_BATCHING. Non-numeric or null text
      // throws NumberFormatException before the loop can finish.
      if (eachVal.value==Integer.valueOf(value)) {
        return eachVal;
      }
    }
    throw new IllegalArgumentException(value.toString());
  }

  MessagePerformancePreference(Integer value) {
    this.value = value;
  }

  public String toString() {
    // Renders the number as text, e.g. "25" for BATCH_MESSAGES_WITHOUT_WARNING.
    return value.toString();
  }

  @JsonValue
  public Integer value() {
    return value;
  }
}
