package oracle.fmwplatform.envspec.model.blueprint.jms;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * This enum indicate the Quality of Service values for the SAF Destination
 *
 */
@XmlType(name = "SAFQualityOfService")
@XmlEnum
public enum SAFQualityOfService {

    /** The at least once. */
    @XmlEnumValue("At-Least-Once")
    AT_LEAST_ONCE("At-Least-Once"),
    /** The at most once. */
    @XmlEnumValue("At-Most-Once")
    AT_MOST_ONCE("At-Most-Once"),
    /** The exactly once. */
    @XmlEnumValue("Exactly-Once")
    EXACTLY_ONCE("Exactly-Once");

    private String value;

    /**
     * Retrieves the matching SAFQualityOfService for a given value
     *
     * @param value
     *            - String format of the enum value
     * @return SAFQualityOfService matching the String value
     */
    @JsonCreator
    public static SAFQualityOfService fromValue(String value) {
        for (SAFQualityOfService eachVal : SAFQualityOfService.values()) {
            // Case is ignored, so "exactly-once" resolves to EXACTLY_ONCE. A null input matches no
            // constant and reaches the throw below.
            if (eachVal.value.equalsIgnoreCase(value)) {
                return eachVal;
            }
        }

        // The unmatched input itself becomes the exception message.
        throw new IllegalArgumentException(value.toString());
    }

    /**
     * Instantiates a new SAF quality of service.
     */
    private SAFQualityOfService(String value) {
        this.value = value;
    }

    /**
     * Implements {@link Object#toString()}
     *
     * @return String value of this quality of service
     */
    @Override
    public String toString() {
        return value;
    }

    /**
     * Will convert the enum to a string suitable for JSON
     *
     * @return String
     */
    @JsonValue
    public String value() {
        return this.toString();
    }

}
