package oracle.fmwplatform.envspec.model.blueprint.jms;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AcknowledgeMode.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;simpleType name="AcknowledgeMode">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Auto"/>
 *     &lt;enumeration value="Client"/>
 *     &lt;enumeration value="Dups-Ok"/>
 *     &lt;enumeration value="None"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "AcknowledgeMode")
@XmlEnum
public enum AcknowledgeMode {
  @XmlEnumValue("Auto")
  AUTO("Auto"),
  @XmlEnumValue("Client")
  CLIENT("Client"),
  @XmlEnumValue("Dups-Ok")
  DUPS_OK("Dups-Ok"),
  @XmlEnumValue("None")
  NONE("None");
  private String value;


  /**
   * Schema values are mixed case such as "Dups-Ok", but matching ignores case, so "dups-ok" also
   * gives DUPS_OK. Null throws a NullPointerException.
   */
  @JsonCreator
  public static AcknowledgeMode fromValue(String value) {
    for (AcknowledgeMode eachVal : values()) {
      if (eachVal.value.equalsIgnoreCase(value)) {
        return eachVal;
      }
    }
    throw new IllegalArgumentException(value.toString());
  }

  AcknowledgeMode(String value) {
    this.value = value;
  }

  public String toString() {
    return this.value;
  }


  /**
   * Output keeps the schema's mixed case, so "Dups-Ok" is written even if "DUPS-OK" was read.
   */
  @JsonValue
  public String value() {
    return toString();
  }

}
