/*
 * Holds a name as an XML attribute and the value as element text. Because equals and hashCode rest
 * on the name alone, a HashSet keeps one property per name, and contains finds a property whatever
 * its value.
 */
package oracle.fmwplatform.envspec.model.topology;

import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlValue;

/**
 * A named text property. Two properties are equal when their names are, whatever their values.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Property {

  @XmlAttribute
  private String name;

  @XmlValue
  private String value;

  public Property() {
  }

  /**
   * Copies both fields; a null original throws NullPointerException.
   */
  public Property(Property original) {
    this.name = original.name;
    this.value = original.value;
  }

  public Property(String name, String value) {
    this.name = name;
    this.value = value;
  }

  public String getName() {
    return name;
  }

  public Property setName(String name) {
    this.name = name;
    return this;
  }

  public String getValue() {
    return value;
  }

  public Property setValue(String value) {
    this.value = value;
    return this;
  }

  @Override
  public boolean equals(Object object) {
    // Two properties with null names are equal, since Objects.equals(null, null) is true.
    return object instanceof Property && Objects.equals(name, ((Property) object).name);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(name);
  }
}
