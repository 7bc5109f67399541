/*
 * Enumerates three delivery modes and gives each one the same text for XML, through XmlEnumValue,
 * and for JSON, through value and fromValue.
 */
package oracle.fmwplatform.envspec.model.blueprint.jms;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType (name="DeliveryMode")
@XmlEnum
public enum DeliveryMode {
  @XmlEnumValue ("Persistent")
  PERSISTENT("Persistent"), 

  @XmlEnumValue ("Non-Persistent")
  NON_PERSISTENT("Non-Persistent"), 

  @XmlEnumValue ("No-Delivery")
  NO_DELIVERY("No-Delivery");

  private String value;
  
  // Matches text ignoring case, so persistent yields PERSISTENT. Text that matches no constant
  // throws IllegalArgumentException.
  @JsonCreator
  public static DeliveryMode fromValue(String value) {
    for (DeliveryMode eachVal : values()) {
      if (eachVal.value.equalsIgnoreCase(value)) {
        return eachVal;
      }
    }
    throw new IllegalArgumentException(value.toString());
  }

  private DeliveryMode (String value) {
    this.value = value;
  }

  @Override
  public String toString () {
    return this.value;
  }

  // Jackson writes each constant as this text; for example, NON_PERSISTENT becomes Non-Persistent.
  @JsonValue
  public String value() {
    return this.toString();
  }
}
