/*
 * Enumerates three bridge quality-of-service levels, each tied to one display string. That string
 * is the constant's XML enum value, its JSON output through value(), and the input that fromValue
 * matches when JSON is read.
 */
package oracle.fmwplatform.envspec.model.blueprint.jms;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * The JMSBridgeQualityOfService class contains enumerated constants used for
 * setting the Quality of Service runtime values.
 */

@XmlType(name = "JMSBridgeQualityOfService")
@XmlEnum
public enum JMSBridgeQualityOfService {

	@XmlEnumValue("Duplicate-okay")
	DUPLICATES_OKAY("Duplicate-okay"),
	@XmlEnumValue("Atmost-once")
	AT_MOST_ONCE("Atmost-once"),
	@XmlEnumValue("Exactly-once")
	EXACTLY_ONCE("Exactly-once");

	private String value;

	@JsonCreator
	public static JMSBridgeQualityOfService fromValue(String value) {
		for (JMSBridgeQualityOfService eachVal : JMSBridgeQualityOfService.values()) {
			// Matching ignores case, so "exactly-once" yields EXACTLY_ONCE.
			if (eachVal.value.equalsIgnoreCase(value)) {
				return eachVal;
			}
		}
		// Unknown text throws IllegalArgumentException carrying that text; a null argument reaches
		// this line and fails on toString with NullPointerException.
		throw new IllegalArgumentException(value.toString());
	}

	JMSBridgeQualityOfService(final String value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return value;
	}

	@JsonValue
	public String value() {
		return this.toString();
	}
}
