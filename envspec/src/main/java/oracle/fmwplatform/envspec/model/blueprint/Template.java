/*
 * Describes a template by name, path-like location, type, optional profile and a custom flag, with
 * @ValidateText patterns constraining the text fields. The nested TemplateType enum gives
 * lower-case text, base and extension, for XML and JSON. getTemplateType falls back to EXTENSION
 * when no type was set. Setters return this for chaining, and the to*String methods serialize
 * through the reader-writer for Template.
 */
package oracle.fmwplatform.envspec.model.blueprint;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonValue;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;

import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.util.validation.annotations.ValidateText;

@XmlAccessorType(XmlAccessType.FIELD)
public class Template 
{
    private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();
    
    /**
     * Requires at least one printable ASCII character, space through tilde; tabs, newlines and
     * non-ASCII letters fail.
     */
    @ValidateText(allowNull=false, pattern = "[ -~]+")
    private String name;
    
    /**
     * Needs at least one slash-led segment after an optional leading slash and first segment.
     * "/u01/tpl/base.jar" and "tpl/base.jar" pass, "base.jar" fails, and backslashes or spaces
     * never match.
     */
    @ValidateText(pattern = "(\\/)?[-a-zA-Z0-9+&@#%=~_|.]*(\\/[-a-zA-Z0-9+&@#%=~_|.]*)+")
    private String location;
    
    @XmlEnum
    public static enum TemplateType 
    {    
        @XmlEnumValue("base") BASE("base"), @XmlEnumValue("extension") EXTENSION("extension");
        private String value;

        TemplateType(String v) 
        {
            this.value = v;
        }
        
        /**
         * Case-insensitive, so "Base" gives BASE; unknown text throws IllegalArgumentException.
         */
        @JsonCreator
        public static TemplateType fromValue(String value) 
        {
            for (TemplateType eachVal : values()) 
            {
                if (eachVal.value.equalsIgnoreCase(value)) 
                {
                    return eachVal;
                }
            }
            
            throw new IllegalArgumentException(value);
        }

        public String toString() 
        {
            return this.value;
        }
        
        @JsonValue
        public String value() 
        {
            return this.toString();
        }
    }   
    
    /**
     * Left null until set; getTemplateType supplies the default.
     */
    private TemplateType templateType;
    
    /**
     * Accepts any text without a double quote, and null is allowed.
     */
    @ValidateText(allowNull = true, pattern = "[^\"]*")
    private String profile;
    
    /**
     * With NON_DEFAULT, the default false is left out of JSON and only true is written.
     */
    @JsonInclude(JsonInclude.Include.NON_DEFAULT)
    private boolean isCustom = false;
    
    public boolean getIsCustom()
    {
        return isCustom;
    }
    
    public String getLocation()
    {
        return location;
    }
    
    public String getProfile()
    {
        return profile;
    }
    
    public String getName()
    {
        return name;
    }
    
    /**
     * The field itself stays null, so the EXTENSION default appears only through this getter and
     * not in the stored state.
     */
    public TemplateType getTemplateType()
    {
        // Default is extension
        return (this.templateType == null) ? TemplateType.EXTENSION : this.templateType;
    }
    
    public Template setIsCustom(boolean isCustom)
    {
        this.isCustom = isCustom;
        return this;
    }
    
    public Template setLocation(String location)
    {
        this.location = location;
        return this;
    }
    
    public Template setProfile(String profile)
    {
        this.profile = profile;
        return this;
    }
    
    public Template setName(String name)
    {
        this.name = name;
        return this;
    }
    
    public Template setTemplateType(TemplateType templateType)
    {
        this.templateType = templateType;
        return this;
    }
    
    public String toXmlCompactString()
    {
        return ReaderWriterFactory.getReaderWriter(Template.class).
                objectToCompactXmlString(this);
    }
  
    public String toXmlString()
    {
        return ReaderWriterFactory.getReaderWriter(Template.class).
                objectToXmlString(this);
    }
  
    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(Template.class).
                objectToCompactJsonString(this);
    }
  
    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(Template.class).
                objectToJsonString(this);
    }
  
    public String toCompactString() {
        return toXmlCompactString();
    }
  
    /**
     * Returns the full XML, serializing on each call.
     */
    public String toString()
    {
        return this.toXmlString();
    }
}
