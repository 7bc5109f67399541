package oracle.fmwplatform.envspec.model.blueprint.jms;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * This enum indicate the type of service that is desired.
 *
 *
 */
@XmlType(name = "ServiceType")
@XmlEnum
public enum ServiceType {

    /** Both sending and receiving. */
    @XmlEnumValue("Both")
    BOTH("Both"),

    /** Sending only. */
    @XmlEnumValue("Sending-only")
    SENDING_ONLY("Sending-only"),

    /** Receiving only. */
    @XmlEnumValue("Receiving-only")
    RECEIVING_ONLY("Receiving-only");

    private String value;

    /**
     * Retrieves the matching ServiceType for a given value
     *
     * @param value
     *            - String format of the enum value
     * @return ServiceType matching the String value
     */
    @JsonCreator
    public static ServiceType fromValue(String value) {
        for (ServiceType eachVal : ServiceType.values()) {
            // Case is ignored, so "sending-only" resolves to SENDING_ONLY. A null input matches
            // nothing and falls through to the throw.
            if (eachVal.value.equalsIgnoreCase(value)) {
                return eachVal;
            }
        }

        // The unmatched input itself becomes the exception message.
        throw new IllegalArgumentException(value.toString());
    }

    /**
     * Instantiates a new service type.
     */
    private ServiceType(String value) {
        this.value = value;
    }

    /**
     * Implements {@link Object#toString()}
     *
     * @return String value of this service type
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
