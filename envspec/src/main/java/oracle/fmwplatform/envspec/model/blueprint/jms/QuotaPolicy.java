/*
 * Lists the two quota policies and maps each to the text used for it in XML, through XmlEnumValue,
 * and in JSON, through JsonValue and JsonCreator.
 */
package oracle.fmwplatform.envspec.model.blueprint.jms;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "QuotaPolicy")
@XmlEnum
public enum QuotaPolicy {

  @XmlEnumValue("FIFO")
  FIFO("FIFO"),
  @XmlEnumValue("Preemptive")
  PREEMPTIVE("Preemptive");
  private String value;

  @JsonCreator
  public static QuotaPolicy fromValue(final String value) {
    for (QuotaPolicy eachVal : QuotaPolicy.values()) {
      if (eachVal.value.equalsIgnoreCase(value)) {
        return eachVal;
      }
    }
    throw new IllegalArgumentException(value.toString());
  }

  QuotaPolicy(final String v) {
    value = v;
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
