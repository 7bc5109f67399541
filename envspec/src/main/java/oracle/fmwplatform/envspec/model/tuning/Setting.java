/*
 * Models one aliased setting for JAXB: alias becomes an attribute and value becomes the element
 * text, as in the sample element above the class. getValue substitutes tokens from a transient
 * variables map when it is non-empty, and defaultValue lives only in memory. The output methods
 * delegate to the ReaderWriterFactory writer for this class, with toString giving full XML.
 */
package oracle.fmwplatform.envspec.model.tuning;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlValue;

import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.internal.ParameterUtils;
import oracle.fmwplatform.envspec.internal.ValidationUtils;
import oracle.fmwplatform.util.logging.PlatformLogger;

/* <Setting alias="Listen port">001</Setting> */

@XmlAccessorType(XmlAccessType.FIELD)
public class Setting {
    private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();

    @XmlAttribute
    private String alias;
    @XmlValue
    private String value;

    /**
     * Transient, so JAXB never reads or writes it. It stays null until setDefaultValue is called.
     */
    private transient String defaultValue = null;
    
    private transient Map<String, String> variablesAndTokensMap;

    public Setting() {}
    
    public Setting(String alias, String value) {
        this.alias = alias;
        this.value = value;
    }

    /**
     * Copies only alias and value; defaultValue and the variables map stay null in the copy.
     */
    public Setting(Setting original) {
        this.alias = original.alias;
        this.value = original.value;
    }

    public String getAlias() {
        return this.alias;
    }

    /**
     * Returns the raw value when the map is null or empty, otherwise the value with tokens
     * replaced from the map.
     */
    public String getValue() {
        if (!ValidationUtils.isNullOrEmpty(this.variablesAndTokensMap)) {
            return ParameterUtils.findTokensAndReplace(this.value, this.variablesAndTokensMap);
        } else {
            return this.value;
        }
    }
    
    /**
     * Never returns null; an empty result is a new HashMap that is not kept.
     */
    public Map<String, String> getVariablesAndTokensMap() {
        if (ValidationUtils.isNullOrEmpty(this.variablesAndTokensMap)) {
            return new HashMap<String, String>();
        }
        else {
            return this.variablesAndTokensMap;
        }
    }
    
    public Setting setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public Setting setValue(String value) {
        this.value = value;
        return this;
    }
    
    public String getDefaultValue() {
        return this.defaultValue;
    }
    
    public Setting setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
        return this;
    }
    
    /**
     * Stored by reference, so later edits to the caller's map change what getValue returns.
     */
    public Setting setVariablesAndTokensMap(Map<String, String> cdVariablesAndTokensMap) {
        this.variablesAndTokensMap = cdVariablesAndTokensMap;
        return this;
    }

    public String toXmlCompactString() {
        return ReaderWriterFactory.getReaderWriter(Setting.class).objectToCompactXmlString(this);
    }

    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(Setting.class).objectToXmlString(this);
    }

    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(Setting.class).objectToCompactJsonString(this);
    }

    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(Setting.class).objectToJsonString(this);
    }

    public String toCompactString() {
        return toXmlCompactString();
    }

    @Override
    public String toString() {
        return toXmlString();
    }    
}
