/*
 * Maps the two unit-of-work handling policies to "PassThrough" and "SingleMessageDelivery", for
 * JAXB through XmlEnumValue and for Jackson through value() and fromValue. value() returns
 * toString(), which returns the stored text. fromValue ignores case, so "passthrough" gives
 * PASSTHROUGH. Unmatched text throws IllegalArgumentException, and null reaches value.toString()
 * and throws NullPointerException.
 */
package oracle.fmwplatform.envspec.model.blueprint.jms;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "UnitOfWorkHandlingPolicy")
@XmlEnum
public enum UnitOfWorkHandlingPolicy {
  @XmlEnumValue("PassThrough")
  PASSTHROUGH("PassThrough"),

  @XmlEnumValue("SingleMessageDelivery")
  SINGLEMESSAGEDELIVERY("SingleMessageDelivery");

  private String value;

  private UnitOfWorkHandlingPolicy(String value) {
    this.value = value;
  }

  @JsonValue
  public String value() {
    return toString();
  }

  @Override
  public String toString() {
    return this.value;
  }

  @JsonCreator
  public static UnitOfWorkHandlingPolicy fromValue(String value) {
    for (UnitOfWorkHandlingPolicy eachVal : values()) {
      if (eachVal.value.equalsIgnoreCase(value)) {
        return eachVal;
      }
    }

    throw new IllegalArgumentException(value.toString());
  }
}
