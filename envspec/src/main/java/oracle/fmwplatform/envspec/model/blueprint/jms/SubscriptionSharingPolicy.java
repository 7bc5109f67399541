package oracle.fmwplatform.envspec.model.blueprint.jms;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * This identifies the subscription sharing policy for a
 * DistributedTopicDestination. Exclusive sharing allows only a single active
 * consumer at a time for all members of a topic subscription. Sharable sharing
 * allows active consumers for every member of a topic subscription.
 */
@XmlType(name = "SubscriptionSharingPolicy")
@XmlEnum
public enum SubscriptionSharingPolicy {

    /**
     * Only a single active consumer for a topic subscription.
     */
    @XmlEnumValue("Exclusive")
    EXCLUSIVE("Exclusive"),
    /**
     * An active consumer for a topic subscription.
     */
    @XmlEnumValue("Sharable")
    SHARABLE("Sharable");

    /**
     * Matching ignores case, so "sharable" and "SHARABLE" both give SHARABLE. An unknown value
     * throws IllegalArgumentException with that value as the message. A null value matches
     * nothing, and value.toString() then throws NullPointerException.
     */
    @JsonCreator
    public static SubscriptionSharingPolicy fromValue(final String value) {
        for (SubscriptionSharingPolicy eachVal : SubscriptionSharingPolicy.values()) {
            if (eachVal.value.equalsIgnoreCase(value)) {
                return eachVal;
            }
        }
        throw new IllegalArgumentException(value.toString());
    }

    private String value;

    SubscriptionSharingPolicy(final String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }

    /**
     * JSON carries the display string, such as "Exclusive", which is the same text as the XML enum
     * value.
     */
    @JsonValue
    public String value() { return toString(); }
}
