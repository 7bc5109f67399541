package oracle.fmwplatform.envspec.model.blueprint.jms;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Values of the SortOrder setting; the text is the one the server uses.
 */
@XmlType(name = "SortOrder")
@XmlEnum
public enum SortOrder {
  @XmlEnumValue("Ascending")
  ASCENDING("Ascending"),
  @XmlEnumValue("Descending")
  DESCENDING("Descending");
  /**
   * Holds the server text; toString and value return it, so both serialization paths write the
   * same word.
   */
  private String value;

  /**
   * Case is ignored; other text throws IllegalArgumentException.
   */
  @JsonCreator
  public static SortOrder fromValue(String value) {
    for (SortOrder eachVal : values()) {
      if (eachVal.value.equalsIgnoreCase(value)) {
        return eachVal;
      }
    }
    // A null argument ends the loop unmatched and throws NullPointerException at this call.
    throw new IllegalArgumentException(value.toString());
  }

  SortOrder(String value) {
    this.value = value;
  }

  public String toString() {
    return this.value;
  }

  @JsonValue
  public String value() {
    return toString();
  }

}
