package oracle.fmwplatform.envspec.model.blueprint.jms;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AttachSender.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;simpleType name="AttachSender">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="supports"/>
 *     &lt;enumeration value="always"/>
 *     &lt;enumeration value="never"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "AttachSender")
@XmlEnum
public enum AttachSender {
  @XmlEnumValue("supports")
  SUPPORTS("supports"),
  @XmlEnumValue("always")
  ALWAYS("always"),
  @XmlEnumValue("never")
  NEVER("never");
  private String value;


  /**
   * Case is ignored, so "ALWAYS" gives ALWAYS. Unknown text throws IllegalArgumentException with
   * that text as message; null gives an exception with a null message.
   */
  @JsonCreator
  public static AttachSender fromValue(String value) {
    for (AttachSender eachVal : values()) {
      if (eachVal.value.equalsIgnoreCase(value)) {
        return eachVal;
      }
    }
    throw new IllegalArgumentException(value);
  }

  AttachSender(String value) {
    this.value = value;
  }

  public String toString() {
    return this.value;
  }

  /**
   * Written as the lower-case schema word, the same text XML uses.
   */
  @JsonValue
  public String value() {
    return toString();
  }

}
