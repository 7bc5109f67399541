package oracle.fmwplatform.envspec.schema;

/**
 * Holds the namespace used by schema definitions
 */
public class SchemaNamespace {

    /**
     * Must match the namespace in the tuning package's XmlSchema and wrapper annotations.
     */
    public static final String ENVSPEC_NAMESPACE = "http://xmlns.oracle.com/fmwplatform/envspec";

}
