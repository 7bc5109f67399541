/*
 * Maps the two unit-of-order routing modes to their text forms "Hash" and "PathService": JAXB uses
 * the XmlEnumValue strings, while Jackson writes value() and reads through fromValue. fromValue
 * ignores case, so "pathservice" gives PATHSERVICE. Unknown text throws IllegalArgumentException
 * carrying that text, and null throws NullPointerException.
 */
package oracle.fmwplatform.envspec.model.blueprint.jms;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "UnitOfOrderRouting")
@XmlEnum
public enum UnitOfOrderRouting {
  @XmlEnumValue("Hash")
  HASH("Hash"),

  @XmlEnumValue("PathService")
  PATHSERVICE("PathService");

  private String value;

  private UnitOfOrderRouting(String value) {
    this.value = value;
  }

  @JsonValue
  public String value() {
    return toString();
  }

  @Override
  public String toString() {
    return this.value;
  }

  @JsonCreator
  public static UnitOfOrderRouting fromValue(String value) {
    for (UnitOfOrderRouting eachVal : values()) {
      if (eachVal.value.equalsIgnoreCase(value)) {
        return eachVal;
      }
    }

    throw new IllegalArgumentException(value.toString());
  }
}
