package oracle.fmwplatform.envspec.model.blueprint.coherence;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PersistenceMode.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;simpleType name="PersistenceMode">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="active"/>
 *     &lt;enumeration value="on-demand"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "PersistenceMode")
@XmlEnum
public enum PersistenceMode {
  @XmlEnumValue("active")
  ACTIVE("active"),
  @XmlEnumValue("on-demand")
  ON_DEMAND("on-demand");
  private String value;


  /**
   * Case is ignored, so "ON-DEMAND" gives ON_DEMAND; any text outside the two schema values
   * throws, and null throws a NullPointerException.
   */
  @JsonCreator
  public static PersistenceMode fromValue(String value) {
    for (PersistenceMode eachVal : values()) {
      if (eachVal.value.equalsIgnoreCase(value)) {
        return eachVal;
      }
    }
    throw new IllegalArgumentException(value.toString());
  }

  PersistenceMode(String value) {
    this.value = value;
  }

  public String toString() {
    return this.value;
  }

  /**
   * JSON output is the lower-case schema text, matching the XML enum value.
   */
  @JsonValue
  public String value() {
    return toString();
  }

}
