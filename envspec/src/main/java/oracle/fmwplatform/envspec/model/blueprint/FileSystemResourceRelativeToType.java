/*
 * Lists the base locations a file system resource path can be relative to, each mapped to the same
 * text in both JAXB XML and Jackson JSON.
 */
package oracle.fmwplatform.envspec.model.blueprint;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;

@XmlEnum
public enum FileSystemResourceRelativeToType {
  @XmlEnumValue("ORACLE_HOME")
  ORACLE_HOME("ORACLE_HOME"),
  @XmlEnumValue("DOMAIN_HOME")
  DOMAIN_HOME("DOMAIN_HOME"),
  @XmlEnumValue("JAVA_HOME")
  JAVA_HOME("JAVA_HOME"),
  @XmlEnumValue("CUSTOM")
  CUSTOM("CUSTOM");

  private String value;

  @JsonCreator
  public static FileSystemResourceRelativeToType fromValue(String value) {
    // The match ignores case, so "domain_home" yields DOMAIN_HOME.
    for (FileSystemResourceRelativeToType eachVal : FileSystemResourceRelativeToType.values()) {
      if (eachVal.value.equalsIgnoreCase(value)) {
        return eachVal;
      }
    }
    // An unmatched value throws IllegalArgumentException carrying that value; a null value matches
    // nothing, so value.toString() throws NullPointerException instead.
    throw new IllegalArgumentException(value.toString());
  }

  private FileSystemResourceRelativeToType(String value) {
    this.value = value;
  }

  @Override
  public String toString() {
    return this.value;
  }

  @JsonValue
  public String value() {
    return toString();
  }

}
