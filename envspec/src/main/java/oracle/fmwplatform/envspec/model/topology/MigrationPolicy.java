/*
 * Maps the three migration policies between their XML constant names and lower-case hyphenated
 * strings such as "exactly-once". Jackson writes that string through value() and reads it back
 * through fromValue, which matches case-insensitively.
 */
package oracle.fmwplatform.envspec.model.topology;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;

@XmlEnum
public enum MigrationPolicy {

    @XmlEnumValue("MANUAL") MANUAL("manual"),
    @XmlEnumValue("EXACTLY_ONCE") EXACTLY_ONCE("exactly-once"),
    @XmlEnumValue("FAILURE_RECOVERY") FAILURE_RECOVERY("failure-recovery");

    private String value;

    // Translate a string to a MigrationPolicy enum value.
    @JsonCreator
    public static MigrationPolicy fromValue(final String value) {
        // The scan compares against the hyphenated strings only, so "Exactly-Once" yields
        // EXACTLY_ONCE while the XML name "EXACTLY_ONCE" matches nothing.
        for (MigrationPolicy eachVal : values()) {
            if (eachVal.value.equalsIgnoreCase(value)) {
                return eachVal;
            }
        }
        // A string that matches no policy ends the lookup with an IllegalArgumentException
        // carrying that string.
        throw new IllegalArgumentException(value.toString());
    }

    // Given a value string, determine if it is a valid migration policy
    public static boolean isValid(final String value) {
        // Uses the same matching rule as fromValue but returns false instead of throwing, so
        // callers can test a string before converting it; null gives false.
        for (MigrationPolicy eachVal : values()) {
            if (eachVal.value.equalsIgnoreCase(value)) {
                return true;
            }
        }
        return false;
    }

    MigrationPolicy(final String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }

    @JsonValue
    public String value() {
        return toString();
    }

}
