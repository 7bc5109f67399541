/*
 * Lists the data source kinds a JDBCSystemResource can take, each carrying the same text for both
 * XML and JSON.
 */
package oracle.fmwplatform.envspec.model.blueprint;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;

@XmlEnum
public enum JDBCSystemResourceType {
    @XmlEnumValue("GENERIC") GENERIC("GENERIC"),
    @XmlEnumValue("MDS") MDS("MDS"),
    @XmlEnumValue("AGL") AGL("AGL"),
    @XmlEnumValue("UCP") UCP("UCP"),
    @XmlEnumValue("PROXY") PROXY("PROXY"),
    @XmlEnumValue("NONE") NONE("NONE");

    private String value;

    /**
     * Matching ignores case, so mds yields MDS; unknown text throws IllegalArgumentException
     * carrying that text, and a null argument matches nothing and then throws NullPointerException
     * from value.toString().
     */
    @JsonCreator
    public static JDBCSystemResourceType fromValue(String value) {
        for (JDBCSystemResourceType eachVal : JDBCSystemResourceType.values()) {
            if (eachVal.value.equalsIgnoreCase(value)) {
                return eachVal;
            }
        }
        throw new IllegalArgumentException(value.toString());
    }

    JDBCSystemResourceType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }

    /**
     * JSON writes the stored text, the counterpart of fromValue when reading.
     */
    @JsonValue
    public String value() {
        return this.toString();
    }
}
