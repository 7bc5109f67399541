package oracle.fmwplatform.envspec.model.blueprint.coherence;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TransportType.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;simpleType name="TransportType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="udp"/>
 *     &lt;enumeration value="tcp"/>
 *     &lt;enumeration value="ssl"/>
 *     &lt;enumeration value="tmb"/>
 *     &lt;enumeration value="sdmb"/>
 *     &lt;enumeration value="imb"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "TransportType")
@XmlEnum
public enum TransportType {
  @XmlEnumValue("udp")
  UDP("udp"),
  @XmlEnumValue("tcp")
  TCP("tcp"),
  @XmlEnumValue("ssl")
  SSL("ssl"),
  @XmlEnumValue("tmb")
  TMB("tmb"),
  @XmlEnumValue("sdmb")
  SDMB("sdmb"),
  @XmlEnumValue("imb")
  IMB("imb");
  private String value;


  /**
   * Case-insensitive lookup: "TCP" gives TCP. Unknown text throws IllegalArgumentException
   * carrying that text; null throws a NullPointerException.
   */
  @JsonCreator
  public static TransportType fromValue(String value) {
    for (TransportType eachVal : values()) {
      if (eachVal.value.equalsIgnoreCase(value)) {
        return eachVal;
      }
    }
    throw new IllegalArgumentException(value.toString());
  }

  TransportType(String value) {
    this.value = value;
  }

  public String toString() {
    return this.value;
  }

  /**
   * The written value equals the XmlEnumValue text, so JSON and XML agree on "udp", "sdmb" and the
   * rest.
   */
  @JsonValue
  public String value() {
    return toString();
  }

}
