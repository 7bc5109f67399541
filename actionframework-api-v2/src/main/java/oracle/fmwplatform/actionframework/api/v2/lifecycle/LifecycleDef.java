package oracle.fmwplatform.actionframework.api.v2.lifecycle;

/**
 * A lifecycle definition read from XML: an operation or an action.
 */
public interface LifecycleDef {
}
