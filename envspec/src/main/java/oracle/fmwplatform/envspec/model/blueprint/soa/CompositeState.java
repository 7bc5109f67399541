/*
 * Three target states a composite can take, held in CompositeDeployment's targetState field.
 */
package oracle.fmwplatform.envspec.model.blueprint.soa;

public enum CompositeState {
	ACTIVE_RUNNING, ACTIVE_NOT_RUNNING, RETIRED
}
