package oracle.fmwplatform.actionframework;

import java.util.List;
import java.util.Map;

import oracle.fmwplatform.actionframework.exceptions.ActionInvocationException;
import oracle.fmwplatform.actionframework.params.RuntimeContext;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.EnvironmentModelTarget;

/**
 * Interface Action.
 * 
 */
@Deprecated
public interface Action {

    
    /**
     * Invoke the specified action on the list of targets. 
     * 
     * @param methodName The name of the method that performs the desired action.
     * @param environmentModel The input model upon which the action will be invoked.
     * @param targets The list of targets to act on.
     * @return ActionResult The result of the called action.
     * @throws ActionInvocationException
     */
    public ActionResult invokeAction(String methodName,
                                     EnvironmentModel environmentModel,
                                     List<EnvironmentModelTarget> targets) 
        throws ActionInvocationException;

    /**
     * Invoke the specified action on a single target.
     * 
     * @param methodName The name of the method that performs the desired action.
     * @param environmentModel The input model upon which the action will be invoked.
     * @param target The target of the action.
     * @return ActionResult The result of the called action.
     * @throws ActionInvocationException
     */
    public ActionResult invokeAction(String methodName,
                                     EnvironmentModel environmentModel,
                                     EnvironmentModelTarget target) 
        throws ActionInvocationException;

    /**
     * Invoke the specified action passing extra parameters.
     * 
     * @param methodName The name of the method that performs the desired action.
     * @param environmentModel The input model upon which the action will be invoked.
     * @param targets The list of targets to act on.
     * @param extraParameters Any extra parameters that are required by the action.
     * @return ActionResult The result of the called action.
     * @throws ActionInvocationException
     */
    public ActionResult invokeAction(String methodName,
                                     EnvironmentModel environmentModel, 
                                     List<EnvironmentModelTarget> targets,
                                     Map<String, String> extraParameters) 
        throws ActionInvocationException;

    /**
     * Invoke the specified action passing extra parameters.
     * 
     * @param methodName The name of the method that performs the desired action.
     * @param environmentModel The input model upon which the action will be invoked.
     * @param target The target upon which the action will be invoked.
     * @param extraParameters Any extra parameters that are required by the action.
     * @return ActionResult The result of the called action.
     * @throws ActionInvocationException
     */ 
    public ActionResult invokeAction(String methodName,
                                     EnvironmentModel environmentModel, 
                                     EnvironmentModelTarget target,
                                     Map<String, String> extraParameters) 
        throws ActionInvocationException; 

    /**
     * Invoke the specified action on the list of targets along with providing a runtime context.
     * 
     * @param action The action to be invoked
     * @param environmentModel The input model upon which the action will be invoked.
     * @param targets The list of targets to act on.
     * @param runtimeContext  Runtime context object 
     * @return The ActionResult object encapsulating the result of the action invocation.
     * @throws ActionInvocationException
     */    

    public ActionResult invokeAction(String action, 
                                     EnvironmentModel environmentModel, 
                                     List<EnvironmentModelTarget> targets,
                                     RuntimeContext runtimeContext)
        throws ActionInvocationException;

    /**
     * Invoke the specified action on a single target along with providing a runtime context.
     * 
     * @param action The action to be invoked
     * @param environmentModel The input model upon which the action will be invoked.
     * @param target The target of the action.
     * @param runtimeContext  Runtime context object 
     * @return The ActionResult object encapsulating the result of the action invocation.
     * @throws ActionInvocationException
     */    
    public ActionResult invokeAction(String action, 
                                     EnvironmentModel environmentModel,
                                     EnvironmentModelTarget target, 
                                     RuntimeContext runtimeContext)
        throws ActionInvocationException;

    /**
     * Invoke the specified action on the list of targets along with providing extra parameters and runtime context
     * 
     * @param action The action to be invoked
     * @param environmentModel The input model upon which the action will be invoked.
     * @param targets The list of targets to act on.
     * @param extraParameters Any extra parameters that are required by the action.
     * @param runtimeContext  Runtime context object 
     * @return The ActionResult object encapsulating the result of the action invocation.
     * @throws ActionInvocationException
     */    

    public ActionResult invokeAction(String action, EnvironmentModel environmentModel, 
                                     List<EnvironmentModelTarget> targets, Map<String, String> extraParameters, 
                                     RuntimeContext runtimeContext)
        throws ActionInvocationException;

    /**
     * Invoke the specified action on a single target along with providing extra parameters and runtime context
     * 
     * @param action The action to be invoked
     * @param environmentModel The input model upon which the action will be invoked.
     * @param target The target of the action.
     * @param extraParameters Any extra parameters that are required by the action.
     * @param runtimeContext  Runtime context object 
     * @return The ActionResult object encapsulating the result of the action invocation.
     * @throws ActionInvocationException
     */    

    public ActionResult invokeAction(String action, EnvironmentModel environmentModel, 
                                     EnvironmentModelTarget target, Map<String, String> extraParameters, 
                                     RuntimeContext runtimeContext)
        throws ActionInvocationException;

    /**
     * Clean up resources associated with this action.  This must be the
     * final call in an action's life.
     */
    public void closeAction();
}
