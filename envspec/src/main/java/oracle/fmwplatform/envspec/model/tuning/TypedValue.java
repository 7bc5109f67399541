package oracle.fmwplatform.envspec.model.tuning;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;

import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.environment.AnnotationHelper;
import oracle.fmwplatform.envspec.internal.ParameterUtils;
import oracle.fmwplatform.envspec.internal.ValidationUtils;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * <p> 
 * A value inside a ENV_SPEC file.  Represents a property to 
 * configure a resource. 
 * 
 * <p> Java class for propertyType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)

public class TypedValue {

   /**
    * <p> The logger. 
    */

   private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();
   
   /**
    * 
    * <p> Enumeration to indicate Data types
    *
    */
   @XmlEnum
   public static enum DataType {
	  @XmlEnumValue("String")
      STRING("String"),
      @XmlEnumValue("Integer")
      INTEGER("Integer"),
      @XmlEnumValue("Boolean")
      BOOLEAN("Boolean");
	
      private String value;

   	  @JsonCreator
	  public static DataType fromValue(String value) {
	 	for(DataType eachVal : DataType.values()) {
	 	   if(eachVal.value.equalsIgnoreCase(value)) return eachVal;
	 	}
	    throw new IllegalArgumentException(value);
	  }

	   DataType(String v) {
	     value = v;
	  }

	  @Override
	  public String toString() {
		 return value;
	  }

      @JsonValue
	  public String value() {
	     return this.toString();
	  }
   }
     
   /**
    * <p> The datatype of the property. 
    * 
    * @see    #setType 
    * @see    #getType 
    */
   private DataType type;
   
   /**
    * <p> The value of the property. 
    * 
    * @see    #setValue 
    * 
    * @see    #getValue 
    */
   private String value;
   

   /**
    * Map of variables and tokens that apply 
    */
   private  transient Map<String, String> variablesAndTokensMap;

   /**
    * <p> Constructs a new tuning values model instance. 
    */
   public TypedValue() { }
   // copy constructor callable from subclass
   /**
    * <p> Constructs a new property model instance with the specified object as its value. 
    * 
    * @param  original the property to deep copy
    */
   public TypedValue(TypedValue original) {
       // The variable map is not copied, so a copy returns its raw value until a map is set on it.
       this.type = original.type;
       this.value = original.value;
   }
   
    /**
     * Get the datatype
     */
     public DataType getType() {
     	return this.type;
     }

     /**
      * Gets the <code>value</code>.
      *
      * @return The <code>value</code>.
      */
      public String getValue() {
      	// Tokens are replaced only when a non-empty map has been set; otherwise the stored value
      	// is returned as written.
      	if (!ValidationUtils.isNullOrEmpty(this.variablesAndTokensMap)) {
      		return ParameterUtils.findTokensAndReplace(this.value, this.variablesAndTokensMap);
      	}
      	else{
      		return this.value;
         }
      }
     
     /**
      * Returns the "value" converted to a typed object rather than a string
      * @return The converted object
      */
     public Object getTypedValue() {
        // Conversion works on the token-replaced value, so a variable that expands to "true" or
        // "42" becomes a Boolean or an Integer. A null type makes the switch throw
        // NullPointerException, and STRING keeps the string.
        Object retVal = this.getValue();
        switch(this.getType()) {
           case BOOLEAN:
        	   retVal = AnnotationHelper.convertToType(Boolean.class, retVal);
        	   break;
           case INTEGER:
        	   retVal = AnnotationHelper.convertToType(Integer.class, retVal);
        	   break;
        }
        return retVal;
     }    
     
     /**
      * Never returns null; an unset or empty map yields a new empty map, so changes made to that
      * result are not kept.
      */
     Map<String, String> getVariablesAndTokensMap() {
    	 if (ValidationUtils.isNullOrEmpty(this.variablesAndTokensMap)) {
    		 return new HashMap<String, String>();
    	 }
    	 else{
    		 return this.variablesAndTokensMap;
    	 }
     }
     
     /**
      * Sets the <code>type</code>.
      *
      * @param type The <code>type</code>.
      * @return The TypedValue.
      */
      public TypedValue setType(DataType type) {
         this.type = type;
         return this;
      }

     /**
      * Sets the <code>value</code>.
      *
      * @param value The <code>value</code>.
      * @return The TypedValue.
      */
      public TypedValue setValue(String value) {
         this.value = value;
         return this;
      }
      
      /**
       * Package-private so that only the tuning model hands out variable maps; the map is stored
       * as given, not copied.
       */
      void setVariablesAndTokensMap(Map<String, String> variablesAndTokensMap) {
    	  this.variablesAndTokensMap = variablesAndTokensMap;
      }

  /////////////////////////////////////
  // Serialization/deserialization
  /////////////////////////////////////  

   /**
    * <p> Returns the XML representation of this tuning values without pretty printing. 
    *
    * @return The XML representation of this typed value without pretty printing.
    */
    public String toXmlCompactString() {
        return ReaderWriterFactory.getReaderWriter(TypedValue.class).objectToCompactXmlString(this);
    }
  
   /**
    * <p> Returns the XML representation of this property values with pretty printing. 
    *
    * @return The XML representation of this typed value with pretty printing.
    */
    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(TypedValue.class).objectToXmlString(this);
    } 

  /**
    * <p> Returns the JSON representation of this property values without pretty printing. 
    *
    * @return The JSON representation of this typed value without pretty printing.
    */
    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(TypedValue.class).objectToCompactJsonString(this);
    } 
  
   /**
    * <p> Returns the JSON representation of this property values with pretty printing. 
    *
    * @return The JSON representation of this typed value with pretty printing.
    */
    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(TypedValue.class).objectToJsonString(this);
    } 
   
    public String toCompactString() {
        return this.toXmlCompactString();
    }

  /**
    * <p> Returns the general String representation of this model. 
    *
    * @return The XML representation of this typed value with pretty printing.
    */
    public String toString() {
       return this.toXmlString();
   }
   
} // end class TypedValue
