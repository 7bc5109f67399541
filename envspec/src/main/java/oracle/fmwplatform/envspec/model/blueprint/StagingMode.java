/*
 * Enumerates the three staging modes, stage, nostage and external, stored as lower-case text. XML
 * binding, JSON output through value() and JSON input through fromValue all use that text.
 */
package oracle.fmwplatform.envspec.model.blueprint;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Allows to define a staging mode in Java Content Model  
 */
@XmlType(name = "StagingMode")
@XmlEnum
public enum StagingMode 
{
    @XmlEnumValue(value="stage")
    STAGE("stage"),
    @XmlEnumValue(value="nostage")
    NOSTAGE("nostage"),
    @XmlEnumValue(value="external")
    EXTERNAL("external");
	
	/**
	 * Case-insensitive, so "NoStage" gives NOSTAGE; an unknown or null argument throws
	 * IllegalArgumentException whose message is the argument itself.
	 */
	@JsonCreator
    public static StagingMode fromValue(String value) {
        for (StagingMode eachVal : values()) 
        {
            if (eachVal.value.equalsIgnoreCase(value)) {
                return eachVal;
            }
        }
        throw new IllegalArgumentException(value);
    }
    
    private String value;

    StagingMode(String v) {
        value = v;
    }

    public String toString() {
        return value;
    }

	@JsonValue
    public String value() {
        return this.toString();
    }

}
