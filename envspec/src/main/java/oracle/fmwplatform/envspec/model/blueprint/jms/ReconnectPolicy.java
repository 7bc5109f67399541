/*
 * Lists the three reconnect policies, none, producer and all, with the lowercase text that stands
 * for each in XML and in JSON.
 */
package oracle.fmwplatform.envspec.model.blueprint.jms;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ReconnectPolicy")
@XmlEnum
public enum ReconnectPolicy {

  @XmlEnumValue("none")
  NONE("none"), @XmlEnumValue("producer")
  PRODUCER("producer"), @XmlEnumValue("all")
  ALL("all");
  private String value;

  @JsonCreator
  public static ReconnectPolicy fromValue(final String value) {
    for (ReconnectPolicy eachVal : ReconnectPolicy.values()) {
      if (eachVal.value.equalsIgnoreCase(value)) {
        return eachVal;
      }
    }
    throw new IllegalArgumentException(value.toString());
  }

  ReconnectPolicy(final String v) {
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
