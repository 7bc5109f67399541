package oracle.fmwplatform.envspec.model.blueprint.jms;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * The ForwardingPolicy class contains enumerated constants used for setting
 * ForwardingPolicy runtime values, which specifies whether a member of a
 * uniform distributed topic is a partitioned member or replicated member.
 */

@XmlType(name = "ForwardingPolicy")
@XmlEnum
public enum ForwardingPolicy {

	@XmlEnumValue("Partitioned")
	PARTITIONED("Partitioned"),
	@XmlEnumValue("Replicated")
	REPLICATED("Replicated");

	private String value;

	/**
	 * Input is matched against the display string, ignoring case, so "partitioned" yields
	 * PARTITIONED. Unknown text throws IllegalArgumentException. A null value fails every match
	 * and then throws NullPointerException at value.toString().
	 */
	@JsonCreator
	public static ForwardingPolicy fromValue(String value) {
		for (ForwardingPolicy eachVal : ForwardingPolicy.values()) {
			if (eachVal.value.equalsIgnoreCase(value)) {
				return eachVal;
			}
		}
		throw new IllegalArgumentException(value.toString());
	}

	ForwardingPolicy(final String value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return value;
	}

	/**
	 * JSON writes the same display string that XML uses, so both formats round-trip through
	 * fromValue.
	 */
	@JsonValue
	public String value() {
		return this.toString();
	}
}
