/*
 * Enumerates the LRU and FIXED statement cache types. The same upper-case text is used for XML
 * through @XmlEnumValue and for JSON through value() and fromValue.
 */
package oracle.fmwplatform.envspec.model.blueprint;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "StatementCacheType")
@XmlEnum
public enum StatementCacheType 
{
    @XmlEnumValue(value = "LRU")
    LRU("LRU"),
    @XmlEnumValue(value = "FIXED")
    FIXED("FIXED");
	
	/**
	 * Ignores case, so "lru" gives LRU; text matching neither type throws
	 * IllegalArgumentException.
	 */
	@JsonCreator
    public static StatementCacheType fromValue(String value) {
        for (StatementCacheType eachVal : values()) 
        {
            if (eachVal.value.equalsIgnoreCase(value)) {
                return eachVal;
            }
        }
        throw new IllegalArgumentException(value.toString());
    }    
    
    private String value;

    StatementCacheType(String v) {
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
