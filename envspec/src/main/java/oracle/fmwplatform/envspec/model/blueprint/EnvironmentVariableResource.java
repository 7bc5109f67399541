package oracle.fmwplatform.envspec.model.blueprint;

import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;

/**
 * The EnvironmentVariableResource type provides the XML/JSON elements and attributes relating
 * to data specific to environment variable resources defined as a fragment of a domain
 * blueprint archive (.envspec file).
 * <br>
 * For example, a Scripting element has a EnvironmentVariableResource defined by its 
 * bootVariables, shutVariables and environmentVariables collections. Each 
 * contain EnvironmentVariableResource "variables" each of which includes a value
 * name and type.
 * <br>
 * <p><pre>
 * &lt;!-- Example of a EnvironmentVariableResource within a Scripting element --&gt;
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
 * &lt;/scripting&gt;;
 * </pre></p>
 */
public class EnvironmentVariableResource extends EnvironmentResource {

    /**
     * The fixed type is what separates this class from SystemPropertyResource, and it feeds into
     * the hash.
     */
    @Override
    public EnvironmentResourceType getType() {
        return EnvironmentResourceType.ENVIRONMENT_VARIABLE;
    }

    /**
     * The reader/writer is looked up by this concrete class so that the environmentVariable
     * mapping is used.
     */
    public String toXmlCompactString() {
        return ReaderWriterFactory.getReaderWriter(EnvironmentVariableResource.class).objectToCompactXmlString(this);
    }

    /**
     * Full Xml form, built through the same per-class lookup.
     */
    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(EnvironmentVariableResource.class).objectToXmlString(this);
    }

    /**
     * Compact JSON form of the variable.
     */
    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(EnvironmentVariableResource.class).objectToCompactJsonString(this);
    }

    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(EnvironmentVariableResource.class).objectToJsonString(this);
    }

    /**
     * The compact string is Xml, not JSON.
     */
    public String toCompactString() {
        return toXmlCompactString();
    }

    @Override
    public String toString() {
        // toString serialises the whole resource as Xml.
        return toXmlString();
    }

}
