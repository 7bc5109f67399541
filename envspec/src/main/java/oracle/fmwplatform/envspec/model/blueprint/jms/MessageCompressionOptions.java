/*
 * Lists four compression choices whose stored text equals the constant name. Jackson reads the
 * text through fromValue and writes it through value(), and the @XmlEnumValue text gives XML the
 * same spelling.
 */
package oracle.fmwplatform.envspec.model.blueprint.jms;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/*
 MessageCompressionOptions
 Represents the possible options for message compression options for the connection
 factory compression options.
 */
@XmlType(name = "MessageCompressionOptions")
@XmlEnum
public enum MessageCompressionOptions {
  @XmlEnumValue("GZIP_DEFAULT_COMPRESSION") GZIP_DEFAULT_COMPRESSION("GZIP_DEFAULT_COMPRESSION"),
  @XmlEnumValue("GZIP_BEST_COMPRESSION") GZIP_BEST_COMPRESSION("GZIP_BEST_COMPRESSION"),
  @XmlEnumValue("GZIP_BEST_SPEED") GZIP_BEST_SPEED("GZIP_BEST_SPEED"),
  @XmlEnumValue("LZF") LZF("LZF");

  private String value;
  
   @JsonCreator
  public static MessageCompressionOptions fromValue(String value){
      
      for (MessageCompressionOptions eachVal:values()){
          // The comparison ignores case, so "gzip_best_speed" yields GZIP_BEST_SPEED.
          if (eachVal.value.equalsIgnoreCase(value)){
              return eachVal;
          }
      }
      // Reached when no constant matches, with the rejected text as the message. A null argument
      // matches nothing and fails here with a NullPointerException from toString().
      throw new IllegalArgumentException(value.toString());
  }
  
  MessageCompressionOptions(String value) {
    this.value = value;
  }

  public String toString() {
    return value;
  }

  @JsonValue
  public String value() {
    return toString();
  }
}
