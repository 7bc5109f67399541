package oracle.fmwplatform.envspec.common;

/**
 * Marker interface for Environment Specifications.
 */
public interface EnvironmentSpecification {

}
