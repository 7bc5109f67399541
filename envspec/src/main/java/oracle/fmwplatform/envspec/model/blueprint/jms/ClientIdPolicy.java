package oracle.fmwplatform.envspec.model.blueprint.jms;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ClientIdPolicy.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;simpleType name="ClientIdPolicy">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Restricted"/>
 *     &lt;enumeration value="Unrestricted"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "ClientIdPolicy")
@XmlEnum
public enum ClientIdPolicy {
  @XmlEnumValue("Restricted")
  RESTRICTED("Restricted"),
  @XmlEnumValue("Unrestricted")
  UNRESTRICTED("Unrestricted");
  private String value;


  /**
   * Case is ignored, so "unrestricted" gives UNRESTRICTED; other text throws
   * IllegalArgumentException, and null a NullPointerException.
   */
  @JsonCreator
  public static ClientIdPolicy fromValue(String value) {
    for (ClientIdPolicy eachVal : values()) {
      if (eachVal.value.equalsIgnoreCase(value)) {
        return eachVal;
      }
    }
    throw new IllegalArgumentException(value.toString());
  }

  ClientIdPolicy(String value) {
    this.value = value;
  }

  public String toString() {
    return this.value;
  }

  /**
   * JSON writes "Restricted" or "Unrestricted", the same text as the XML enum value.
   */
  @JsonValue
  public String value() {
    return toString();
  }

}
