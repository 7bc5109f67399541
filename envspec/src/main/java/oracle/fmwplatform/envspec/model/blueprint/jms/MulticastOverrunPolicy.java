/*
 * Maps the two multicast overrun policies to their text. fromValue reads the text without regard
 * to case, and toString and value() write it back unchanged.
 */
package oracle.fmwplatform.envspec.model.blueprint.jms;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/*
 MulticastOverrunPolicy
 Defines the possible multicast overrun policies.
 */
@XmlType(name = "MulticastOverrunPolicy")
@XmlEnum
public enum MulticastOverrunPolicy {
  @XmlEnumValue("KeepOld") KEEPOLD("KeepOld"),
  @XmlEnumValue("KeepNew") KEEPNEW("KeepNew");
  

  private String value;
  
  @JsonCreator
  public static MulticastOverrunPolicy fromValue(String value) {

    for (MulticastOverrunPolicy eachVal : values()) {
      // Case is ignored, so "keepnew" yields KEEPNEW. Text that matches nothing falls through to
      // the exception, which carries that text.
      if (eachVal.value.equalsIgnoreCase(value)) {
        return eachVal;
      }
    }
    throw new IllegalArgumentException(value.toString());
  }

  MulticastOverrunPolicy(String value) {
    this.value = value;
  }

  public String toString() {
    return value;
  }

  @JsonValue
  public String value() {
    return toString();
  }
}
