package oracle.fmwplatform.envspec.model.blueprint.jms;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;

/**
 * <p>Java class for BlockingSendPolicy.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;simpleType name="BlockingSendPolicy">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="FIFO"/>
 *     &lt;enumeration value="Preemptive"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlEnum
public enum BlockingSendPolicy {
  @XmlEnumValue("FIFO")
  FIFO("FIFO"),
  @XmlEnumValue("Preemptive")
  PREEMPTIVE("Preemptive");
  private String value;


  /**
   * Case is ignored, so "fifo" gives FIFO and "preemptive" gives PREEMPTIVE; null throws a
   * NullPointerException.
   */
  @JsonCreator
  public static BlockingSendPolicy fromValue(String value) {
    for (BlockingSendPolicy eachVal : values()) {
      if (eachVal.value.equalsIgnoreCase(value)) {
        return eachVal;
      }
    }
    throw new IllegalArgumentException(value.toString());
  }

  BlockingSendPolicy(String value) {
    this.value = value;
  }

  public String toString() {
    return this.value;
  }

  /**
   * Output keeps the schema spelling, "FIFO" or "Preemptive".
   */
  @JsonValue
  public String value() {
    return toString();
  }

}
