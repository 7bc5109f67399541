/*
 * Holds the four message-handling choices and converts them to and from their text, which JAXB and
 * Jackson both read and write in the same spelling.
 */
package oracle.fmwplatform.envspec.model.blueprint.jms;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/*
 MessageHandlingPolicy
 Defines the possible options for message handling.
 */
@XmlType(name = "MessageHandlingPolicy")
@XmlEnum
public enum MessageHandlingPolicy {
  @XmlEnumValue("Discard") DISCARD("Discard"),
  @XmlEnumValue("Log") LOG("Log"),
  @XmlEnumValue("Redirect") REDIRECT("Redirect"),
  @XmlEnumValue("Always-forward") ALWAYS_FORWARD("Always-forward");
 
   
  private String value;
  
   @JsonCreator
   public static MessageHandlingPolicy fromValue(String value){
      
      for (MessageHandlingPolicy eachVal:values()){
          // Matching ignores case but not punctuation. "always-forward" yields ALWAYS_FORWARD,
          // while "ALWAYS_FORWARD" matches nothing and ends in the IllegalArgumentException below.
          if (eachVal.value.equalsIgnoreCase(value)){
              return eachVal;
          }
      }
      throw new IllegalArgumentException(value.toString());
  }
  
  MessageHandlingPolicy(String value) {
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
