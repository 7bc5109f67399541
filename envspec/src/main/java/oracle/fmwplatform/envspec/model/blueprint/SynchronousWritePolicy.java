/*
 * Enumerates four synchronous write policies and converts between underscore and hyphen spellings.
 * value() writes JSON with hyphens, fromValue turns hyphens back into underscores before matching,
 * and toString keeps the underscore form. XML binding uses the @XmlEnumValue names, which are set
 * apart from the stored text.
 */
package oracle.fmwplatform.envspec.model.blueprint;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;

@XmlEnum
public enum SynchronousWritePolicy
{
  @XmlEnumValue(value = "Disabled")
  DISABLED("Disabled"),
  @XmlEnumValue(value = "Cache")
  CACHE_FLUSH("Cache_Flush"),
  @XmlEnumValue(value = "Direct_Write")
  DIRECT_WRITE("Direct_Write"),
  @XmlEnumValue(value = "Direct_Write_With_Cache")
  DIRECT_WRITE_WITH_CACHE("Direct_Write_With_Cache");
  
  @JsonCreator
  public static SynchronousWritePolicy fromValue(String value) {
      // A null argument returns null instead of throwing. Otherwise "direct-write" becomes
      // "direct_write" and matches DIRECT_WRITE ignoring case.
      if(value != null)
      {
          for (SynchronousWritePolicy eachVal : values()) 
          {
              String transformedString = value.replace('-', '_');
              if (eachVal.value.equalsIgnoreCase(transformedString)) {
                  return eachVal;
              }
          }
          throw new IllegalArgumentException(value.toString());
      }
      
      return null;   
  }

  private String value;

  SynchronousWritePolicy(String v)
  {
    value = v;
  }

  public String toString()
  {
    return value;
  }
  
  @JsonValue
  public String value()
  {
    return this.value.replace('_', '-');
  } 

}
