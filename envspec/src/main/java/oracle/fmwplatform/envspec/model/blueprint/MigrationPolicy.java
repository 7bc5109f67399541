/*
 * Lists the migration policies. Each constant is written to XML, to JSON and by toString as its
 * own name, and fromValue parses text back to a constant.
 */
package oracle.fmwplatform.envspec.model.blueprint;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;

/**
 * Enumeration of migration policies.
 *
 */
@XmlEnum
public enum MigrationPolicy {
    @XmlEnumValue("OFF") OFF("OFF"),
    @XmlEnumValue("ON_FAILURE") ON_FAILURE("ON_FAILURE"),
    @XmlEnumValue("ALWAYS") ALWAYS("ALWAYS");

    /**
     * Matching ignores case after hyphens become underscores, so "on-failure" becomes "on_failure"
     * and matches ON_FAILURE. v must be non-null, because replace is called on it first.
     */
    @JsonCreator
    public static MigrationPolicy fromValue(String v) {
        // Accept hyphenated spellings such as "on-failure"
        String modifiedValue = v.replace('-','_');
        for (MigrationPolicy eachVal : MigrationPolicy.values()) {
            if (eachVal.value.equalsIgnoreCase(modifiedValue)) {
                return eachVal;
            }
        }
        // The message carries the input as given, not the hyphen-replaced form.
        throw new IllegalArgumentException(v.toString());
    }

    private String value;

    MigrationPolicy(String v) {
        this.value = v;
    }

    @Override
    public String toString(){
        return this.value;
    }

    @JsonValue
    public String value() {
        return this.toString();
    }
}
