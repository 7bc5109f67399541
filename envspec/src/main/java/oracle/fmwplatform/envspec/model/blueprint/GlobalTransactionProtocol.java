/*
 * Lists the five global transaction protocols, each with the exact text used for it in XML and
 * JSON. JAXB maps constants through the XmlEnumValue strings, and Jackson reads through fromValue
 * and writes through value(), so both formats use the same spelling.
 */
package oracle.fmwplatform.envspec.model.blueprint;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Global transaction protocols a datasource can be configured with. Values are matched case-insensitively when parsed.
 */
@XmlType(name = "GlobalTransactionProtocol")
@XmlEnum
public enum GlobalTransactionProtocol {
    @XmlEnumValue(value = "TwoPhaseCommit")
    TWO_PHASE_COMMIT("TwoPhaseCommit"),

    @XmlEnumValue(value = "LoggingLastResource")
    LOGGING_LAST_RESOURCE("LoggingLastResource"),

    @XmlEnumValue(value = "EmulateTwoPhaseCommit")
    EMULATE_TWO_PHASE_COMMIT("EmulateTwoPhaseCommit"),

    @XmlEnumValue(value = "OnePhaseCommit")
    ONE_PHASE_COMMIT("OnePhaseCommit"),

    @XmlEnumValue(value = "None")
    NONE("None");

    private String value;

    @JsonCreator
    public static GlobalTransactionProtocol fromValue(String value) {
        // Checks each of the five constants in turn, so "onephasecommit" returns ONE_PHASE_COMMIT.
        // A null or unmatched input matches none of them and throws IllegalArgumentException.
        for (GlobalTransactionProtocol eachVal : GlobalTransactionProtocol.values()) {
            if (eachVal.value.equalsIgnoreCase(value)) {
                return eachVal;
            }
        }
        throw new IllegalArgumentException(value);
    }

    GlobalTransactionProtocol(String value) {
        this.value = value;
    }

    @java.lang.Override
    public String toString() {
        return this.value;
    }

    /**
     * JSON output uses the same text as the XmlEnumValue, for example "LoggingLastResource".
     */
    @JsonValue
    public java.lang.String value() {
        return this.toString();
    }
}
