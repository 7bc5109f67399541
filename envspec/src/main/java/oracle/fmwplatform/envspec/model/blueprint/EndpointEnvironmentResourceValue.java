/*
 * Marks an environment resource value as the ENDPOINT kind; it holds no string value and prints as
 * empty text.
 */
package oracle.fmwplatform.envspec.model.blueprint;

public class EndpointEnvironmentResourceValue extends EnvironmentResourceValue {

    @Override
    public EnvironmentResourceValueType getType() {
        return EnvironmentResourceValueType.ENDPOINT;
    }

    /** {@inheritDoc} */
    @Override
    public String getValue() {
        // Callers reading the value must handle null for endpoint values.
        return null;
    }

    @Override
    public String toString() {
        return "";
    }
}
