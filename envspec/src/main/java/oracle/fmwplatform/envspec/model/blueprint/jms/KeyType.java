/*
 * Maps each of the eight type names, Boolean through String, to a constant; JAXB binds the
 * XmlEnumValue text, while Jackson writes value() and reads through fromValue, so XML and JSON
 * hold the same capitalized word.
 */
package oracle.fmwplatform.envspec.model.blueprint.jms;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Values of the KeyType setting; the text is the one the server uses.
 */
@XmlType(name = "KeyType")
@XmlEnum
public enum KeyType {
  @XmlEnumValue("Boolean")
  BOOLEAN("Boolean"),
  @XmlEnumValue("Byte")
  BYTE("Byte"),
  @XmlEnumValue("Short")
  SHORT("Short"),
  @XmlEnumValue("Int")
  INT("Int"),
  @XmlEnumValue("Long")
  LONG("Long"),
  @XmlEnumValue("Float")
  FLOAT("Float"),
  @XmlEnumValue("Double")
  DOUBLE("Double"),
  @XmlEnumValue("String")
  STRING("String");
  private String value;

  /**
   * Case is ignored; other text throws IllegalArgumentException.
   */
  @JsonCreator
  public static KeyType fromValue(String value) {
    // Because equalsIgnoreCase is used, "int" and "INT" both give INT; a null argument falls
    // through the loop and throws NullPointerException at value.toString().
    for (KeyType eachVal : values()) {
      if (eachVal.value.equalsIgnoreCase(value)) {
        return eachVal;
      }
    }
    throw new IllegalArgumentException(value.toString());
  }

  KeyType(String value) {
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
