package oracle.fmwplatform.envspec.model.blueprint.jms;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AcknowledgePolicy.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;simpleType name="AcknowledgePolicy">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="All"/>
 *     &lt;enumeration value="Previous"/>
 *     &lt;enumeration value="One"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "AcknowledgePolicy")
@XmlEnum
public enum AcknowledgePolicy {
  @XmlEnumValue("All")
  ALL("All"),
  @XmlEnumValue("Previous")
  PREVIOUS("Previous"),
  @XmlEnumValue("One")
  ONE("One");
  private String value;


  /**
   * Case is ignored, so "previous" gives PREVIOUS; text outside All, Previous and One throws, and
   * null throws a NullPointerException.
   */
  @JsonCreator
  public static AcknowledgePolicy fromValue(String value) {
    for (AcknowledgePolicy eachVal : values()) {
      if (eachVal.value.equalsIgnoreCase(value)) {
        return eachVal;
      }
    }
    throw new IllegalArgumentException(value.toString());
  }

  AcknowledgePolicy(String value) {
    this.value = value;
  }

  public String toString() {
    return this.value;
  }

  /**
   * JSON writes the capitalised schema text, for example "All", matching the XML value.
   */
  @JsonValue
  public String value() {
    return toString();
  }

}
