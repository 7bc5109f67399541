package oracle.fmwplatform.envspec.model.blueprint;

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlElementWrapper;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlSeeAlso;

import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.util.validation.annotations.ValidateText;

/**
 * The EnvironmentResource type provides the XML/JSON elements and attributes relating
 * to data specific to environment resources defined as a fragment of a domain
 * blueprint archive (.envspec file). Specifically an EnvironmentResource supports
 * the specialization through EnvironmentVariableResource, SystemPropertyResource
 * which is used to specify the overall behavior.
 * <br>
 * For example, a Scripting element has a EnvironmentResource defined by its 
 * bootVariables, shutVariables and environmentVariables collections. Each 
 * contain EnvironmentResource "variables" each of which includes a value
 * name and type.
 * <br>
 * <p><pre>
 * &lt;!-- Example of a EnvironmentResource --&gt;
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
 * @see StringEnvironmentResourceValue for details on scripting variable Xml definition
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlSeeAlso({EnvironmentVariableResource.class, SystemPropertyResource.class})
public abstract class EnvironmentResource extends AppSvcResource {

    // Protected so that the subclasses can share one logger.
    protected static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();

    // The name must not be null, must not be exactly "_cloned", and must not contain any of . = *
    // ? % /
    @ValidateText(allowNull = false,
            pattern = "^(?!^_cloned$)[^.=*?%/]*$")
    private String name;

    // Exactly one value element is expected, and its element name picks the concrete type:
    // "string", "fileSystemResource" or "endpoint".
    @XmlElements({
        // All three element names use the envspec namespace; an element in another namespace does
        // not match them.
        @XmlElement(type = StringEnvironmentResourceValue.class,
                name = "string", namespace = "http://xmlns.oracle.com/fmwplatform/envspec"),
        @XmlElement(type = FileSystemEnvironmentResourceValue.class,
                name = "fileSystemResource", namespace = "http://xmlns.oracle.com/fmwplatform/envspec"),
        @XmlElement(type = EndpointEnvironmentResourceValue.class,
                name = "endpoint", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")})
    @JacksonXmlElementWrapper(useWrapping = false)
    private EnvironmentResourceValue value;

    /**
     * Abstract method to support the definition of the EnvironmentResourceType
     * to be returned.
     * @return EnvironmentResourceType for this instance
     */
    public abstract EnvironmentResourceType getType();

    /**
     * Gets the name of this environment variable resource instance.
     * @return String name of the environment variable resource
     */
    @Override
    public String getName() {
        return name;
    }

    /**
     * Sets the name of the environment variable resource
     * @param name String name of the resource
     */
    public void setName(final String name) {
        this.name = name;
    }

    /**
     * Gets the value for the environment variable resource
     * @return the value that defines the content source (ie string, target)
     */
    public EnvironmentResourceValue getValue() {
        return value;
    }

    /**
     * Sets the value for the environment variable resource
     * @param value the value for the resource
     * @return the environment variable resource
     */
    public EnvironmentResource setValue(EnvironmentResourceValue value) {
        this.value = value;
        return this;
    }

    /** {@inheritDoc} */
    @Override
    public boolean equals(Object object) {
        // Equality needs the exact same runtime class, so an EnvironmentVariableResource never
        // equals a SystemPropertyResource with the same name and value.
        boolean equals = false;
        if (object == this) {
            equals = true;
        } else if (object == null || object.getClass() != this.getClass()) {
            equals = false;
        } else {
            final EnvironmentResource resource = (EnvironmentResource) object;
            // Two null names count as equal, as do two null values.
            equals = (name != null && name.equals(resource.name)
                    || name == null && resource.name == null)
                    && (value != null && value.equals(resource.value)
                    || value == null && resource.value == null);
        }
        return equals;
    }

    /** {@inheritDoc} */
    @Override
    public int hashCode() {
        // The hash is built from type and value but not name. Objects that are equal share a class
        // and therefore a type, so they still get equal hashes.
        int prime = 17;
        int result = 3;
        // Example: with both parts zero the result is 17 * (17 * 3 + 0) + 0 = 867.
        result = prime * result + (getType() == null ? 0 : getType().hashCode());
        result = prime * result + (getValue() == null ? 0 : getValue().hashCode());
        return result;
    }
}
