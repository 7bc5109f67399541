/*
 * Maps expiration policy names between the enum constants and their text form for JAXB XML and
 * Jackson JSON; one stored string drives toString, the JSON value and case-insensitive parsing in
 * fromValue.
 */
package oracle.fmwplatform.envspec.model.blueprint.jms;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**	Enumeration for Expiration Policy
 */
@XmlType (name="ExpirationPolicy")
@XmlEnum
public enum ExpirationPolicy {

	@XmlEnumValue("Discard")  	DISCARD("Discard"),
	@XmlEnumValue("Log") 		LOG("Log"),
	@XmlEnumValue("Redirect") 	REDIRECT("Redirect");

	private String value;

	@JsonCreator
	public static ExpirationPolicy fromValue(String value) {
		for (ExpirationPolicy eachVal : ExpirationPolicy.values()) {
			// Matching ignores case, so "log" and "LOG" both give LOG.
			if (eachVal.value.equalsIgnoreCase(value)) {
				return eachVal;
			}
		}
		// Text matching no constant fails with the input as the message.
		throw new IllegalArgumentException(value.toString());
	}

	private ExpirationPolicy(String value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return this.value;
	}

	@JsonValue
	public String value() {
		// JSON writes this text, which fromValue maps back to the same constant.
		return this.toString();
	}

}
