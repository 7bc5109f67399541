package oracle.fmwplatform.standardactions.actions.java.helloworld;

import java.util.List;
import java.util.Properties;

import oracle.fmwplatform.actionframework.api.v2.ActionMode;
import oracle.fmwplatform.actionframework.api.v2.ActionResult;
import oracle.fmwplatform.actionframework.api.v2.ActionStatusCode;
import oracle.fmwplatform.actionframework.v2.annotations.ActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.AbstractJavaActionImpl;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;

/**
 * Example Java based action. This action only returns a greeting.
 */
@ActionImpl(
        name=HelloWorld.ACTION_NAME
)
public class HelloWorld extends AbstractJavaActionImpl {
    /**
     * Action name.
     */
    public static final String ACTION_NAME = "HelloWorld";


    /**
     * This method determines if the action can be executed. It performs validations required from within the action. If all the validations 
     * succeed then returns true else returns false.
     *
     * @return true if canInvoke validations succeed
     */
	protected boolean doCanInvoke() {
		boolean canInvoke = true;
		
		// Passing null relies on the base class to decide which targets to check; any failed
		// validation blocks the invoke.
		ActionResult validateResult = validateTargets(null);
		if (!validateResult.isSuccessful()) {
			// Target validation failed; record the validation result
			canInvoke = false;
			// The failed validation detail is kept in the shared result so the caller sees why the
			// action was refused.
			getActionResult().addActionResult(validateResult);
		}
		
		return canInvoke;
	}

	
    /**
     * This method is the main body of the action. The required tasks to be performed by the action are provided in this method.
     *
     * @return ActionResult depending on the result of the action.
     */
    @Override
    protected ActionResult doInvoke() {
        // Always succeeds and touches no targets, model or action properties.
        return new ActionResult(ActionStatusCode.SUCCESS, "Hello, World! - Congrats on running a Java standard action");
    }


    /**
     * Gets the action name.
     * @return action name
     */
    @Override
    public String getName() {
        return HelloWorld.ACTION_NAME;
    }


    /**
     * Gets the Mode in which this action can be executed.
     * @return action execution mode
     */
    @Override
    protected ActionMode getMode() {
        // Offline is preferred, so no running server is needed for this action.
        return ActionMode.PREFER_OFFLINE;
    }


    /**
     * doVerify is required to be implemented, but these actions can't be verified.
     */
    @Override
    protected boolean doVerify(EnvironmentModel environmentModel, List<ModelTarget> resolvedTargets, Properties actionObject) {
        // doVerify is required to be implemented, but these actions can't be verified.
        return false;
    }

}
