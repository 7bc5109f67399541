package oracle.fmwplatform.envspec.model.blueprint;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;

/**
 * The EnvironmentResourceValueType type provides the XML/JSON elements and attributes relating
 * to data specific to environment resource value type defined as a fragment of a domain
 * blueprint archive (.envspec file). Specifically an EnvironmentResourceValueType
 * is used to specify the kind of environment resource value being defined.
 * <br>
 * <p><pre>
 * &lt;!-- Example of a EnvironmentResourceValue --&gt;
 * :
 * &lt;scripting name="prod" debugLevel="INFO" debugEnabled="true"
 *             adminEnabled="true" bootRelativeFilesKeepQuantity="5" shutRelativeFilesKeepQuantity="2"&gt;
 *   &lt;bootVariables&gt;
 *     :
 *     &lt;systemProperty name="tangosol.coherence.distributed.threads.min" &gt;
 *       &lt;string&gt;2&lt;/string&gt;
 *     &lt;/systemProperty&gt;
 *     &lt;environmentVariable&gt;
 *       &lt;fileSystemResource name="myVar" fileLocation="/home/username/myenv"/&gt;
 *     &lt;/environmentVariable&gt;
 *     :
 *   &lt;/bootVariables&gt;
 * &lt;/scripting&gt;;
 * </pre></p>
 */

@XmlEnum
public enum EnvironmentResourceValueType {

    /**
     * Endpoint value for the environment resource value.
     */
    @XmlEnumValue("ENDPOINT")
    ENDPOINT("ENDPOINT"),

    /**
     * Location in the FileSystem.
     */
    @XmlEnumValue("FILESYSTEM")
    FILESYSTEM("FILESYSTEM"),

    /**
     * Literal string value for the environment resource value.
     */
    @XmlEnumValue("STRING")
    STRING("STRING"),;

    /**
     * Holds the serialised text, the same as the constant name.
     */
    private String value;

    @JsonCreator
    public static EnvironmentResourceValueType fromValue(String value) {

        // The match ignores case, so "string" resolves to STRING.
        for (EnvironmentResourceValueType eachVal : EnvironmentResourceValueType.values()) {
            if (eachVal.value.equalsIgnoreCase(value)) {
                return eachVal;
            }
        }
        // Input that matches no entry is rejected, and the exception message is the input text.
        throw new IllegalArgumentException(value.toString());
    }

    /**
     * Make constructor private.
     *
     * @param value
     */
    private EnvironmentResourceValueType(String value) {
        // Stores the text that toString and value return.
        this.value = value;
    }

    /**
     * @return enum as String
     */
    @Override
    public String toString() {
        return this.value;
    }

    /**
     * Use this in place of valueOf.
     * @return enum as String
     */
    @JsonValue
    public String value() {
        // value is marked as the JSON form, so the JSON output matches what fromValue accepts.
        return this.toString();
    }
}
