package oracle.fmwplatform.envspec.model.blueprint;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Enumeration of log rotation types.
 *
 */
@XmlType(name="LogRotationType")
@XmlEnum
public enum LogRotationType {

    /*
     * Log file is rotated when it reaches a fixed size
     */
    @XmlEnumValue("bySize")
    BY_SIZE("bySize"),

    /*
      * Log file is rotated at specific times
      */
    @XmlEnumValue("byTime")
    BY_TIME("byTime"),

    /*
         * Log file is not rotated
         */
    @XmlEnumValue("none")
    NONE("none");

    private String value;

    @JsonCreator
    public static LogRotationType fromValue(String value) {
        for (LogRotationType eachVal : LogRotationType.values()) {
            if (eachVal.value.equalsIgnoreCase(value)) {
                return eachVal;
            }
        }
        throw new IllegalArgumentException(value);
    }

    LogRotationType(String v) {
        this.value = v;
    }

    @Override
    public String toString(){
        return this.value;
    }

    /**
     * value() returns toString(), so changing toString also changes the JSON form.
     */
    @JsonValue
    public String value() {
        return this.toString();
    }
}
