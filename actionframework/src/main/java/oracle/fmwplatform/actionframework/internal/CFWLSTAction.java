/*
 * Runs Python functions named as "module.function" inside an embedded WLST interpreter obtained
 * for an Oracle Home, and maps their results and errors onto action framework types. Every
 * invokeAction overload fills in defaults (a one-element target list, an empty extras map, a
 * runtime context with an actions logger) and ends in the five-argument list form. That form
 * validates the name, imports the module once per instance, binds the inputs to interpreter
 * globals, evaluates the call and reads g_result back as an ActionResult. The interpreter and the
 * imported-module cache are shared by all calls on one instance; after closeAction each invocation
 * fails with ActionClosedException.
 */
package oracle.fmwplatform.actionframework.internal;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import oracle.fmwplatform.actionframework.Action;
import oracle.fmwplatform.actionframework.ActionResult;
import oracle.fmwplatform.actionframework.exceptions.ActionClosedException;
import oracle.fmwplatform.actionframework.exceptions.ActionFactoryInitException;
import oracle.fmwplatform.actionframework.exceptions.ActionInvocationException;
import oracle.fmwplatform.actionframework.exceptions.BadActionException;
import oracle.fmwplatform.actionframework.exceptions.InternalErrorException;
import oracle.fmwplatform.actionframework.exceptions.InvalidModuleNameException;
import oracle.fmwplatform.actionframework.exceptions.UnknownMethodException;
import oracle.fmwplatform.actionframework.logging.ActionLoggerFactory;
import oracle.fmwplatform.actionframework.logging.ActionsLogger;
import oracle.fmwplatform.actionframework.params.RuntimeContext;
import oracle.fmwplatform.actionframework.params.internal.RuntimeContextImpl;
import oracle.fmwplatform.actionframework.resources.LoggingResourceBundle;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.EnvironmentModelTarget;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.wlst.EmbeddedWLSTInvoker;
import oracle.fmwplatform.wlst.EmbeddedWLSTInvokerFactory;
import oracle.fmwplatform.wlst.InterpreterAlreadyClosedException;
import oracle.fmwplatform.wlst.InterpreterException;
import oracle.fmwplatform.wlst.InterpreterInvocationFailedException;
import oracle.fmwplatform.wlst.PyAttributeErrorException;
import oracle.fmwplatform.wlst.PyConversionErrorException;
import oracle.fmwplatform.wlst.PyErrorException;
import oracle.fmwplatform.wlst.PyGenericErrorException;
import oracle.fmwplatform.wlst.PyIndentationErrorException;
import oracle.fmwplatform.wlst.PyNameErrorException;
import oracle.fmwplatform.wlst.PySyntaxErrorException;
import oracle.fmwplatform.wlst.PyTypeErrorException;

/**
 * A concrete implementation of an Action that invokes methods over an embedded WLST interpreter.
 */
@Deprecated
public class CFWLSTAction implements Action {
    /**
     * The regular expression to be matched against input strings to decide
     * whether they are valid Python module names. Only alphanumeric and "_"
     * are allowed.
     */
    private static final String VALID_MODULE_NAME_REGEX = "[a-zA-Z0-9_]*";

    /**
     * A literal dot for String.split; because split drops trailing empty parts, "mod." yields one
     * part and "a.b.c" three, and both then fail the two-part check.
     */
    private static final String MODULE_AND_FUNCTION_SEP_REGEX = "\\.";

    /**
     * Class and method names given to the entering, exiting and throwing log records.
     */
    private static final String MODULE_NAME = "CFWLSTAction";

    private static final String INVOKE_ACTION = "invokeAction";

    private static final String PRE_INVOCATION_VALIDATION =
        "preInvocationValidation";

    /**
     * Set by the constructor and nulled by closeAction; null is the closed state that
     * preInvocationValidation checks before anything else.
     */
    private EmbeddedWLSTInvoker wlstInvoker = null;

    private PlatformLogger log = ActionLoggerFactory.getActionframeworkLogger();

    /**
     * Modules already imported into this instance's interpreter, so each is imported at most once;
     * only the keys are consulted, and every stored value is true.
     */
    private Map<String, Boolean> importedModules = new HashMap<String, Boolean>();

    public CFWLSTAction(String oracleHome) throws ActionFactoryInitException {
        try {
            wlstInvoker =
                    EmbeddedWLSTInvokerFactory.getEmbeddedWLSTInvoker(oracleHome);
            // inspect must be loaded here because preInvocationValidation evaluates
            // inspect.isfunction before every call.
            wlstInvoker.exec("import inspect");
        } catch (InterpreterException | PyErrorException e) {
            // Both interpreter and Python failures are logged and rethrown as
            // ActionFactoryInitException, so the constructor never returns an action without a
            // working invoker.
            log.severe("FMWPLATFRM-02001: " + e.getMessage());
            throw new ActionFactoryInitException("FMWPLATFRM-02001", e);
        }
    }
   
    @Override
    public void closeAction() {
        // A second call finds the field null and returns at once, so closing twice does nothing.
        if (wlstInvoker == null) {
            return;
        }
        try {
            wlstInvoker.cleanup();
        } catch (PyErrorException | InterpreterException e) {
            // Cleanup errors are only logged as warnings, since closeAction declares no checked
            // exception.
            log.log(Level.WARNING,
                            "FMWPLATFRM-02013",
                            new Object[] { e, e.getMessage() });
        } finally {
            // Runs even when cleanup fails, so the factory drops this invoker and the field is
            // nulled, which makes any later invokeAction fail with ActionClosedException.
            EmbeddedWLSTInvokerFactory.removeEmbeddedWLSTInvoker(wlstInvoker);
            wlstInvoker = null;
        }
    }

    
    @Override
    public ActionResult invokeAction(String methodName,
                                     EnvironmentModel environmentModel,
                                     EnvironmentModelTarget target) 
        throws ActionInvocationException {
        // Wraps the single target in a one-element list; a null target becomes a list holding one
        // null element.
        List<EnvironmentModelTarget> targets = new 
            LinkedList<EnvironmentModelTarget>();
        targets.add(target);
        
        return invokeAction(methodName,environmentModel,targets);
    }

    
    @Override
    public ActionResult invokeAction(String methodName,
                                     EnvironmentModel environmentModel, 
                                     EnvironmentModelTarget target, 
                                     Map<String, String> extraParameters) 
        throws ActionInvocationException {
        // Same single-target wrapping as the three-argument overload, then delegates with the
        // caller's extras map.
        List<EnvironmentModelTarget> targets = new 
            LinkedList<EnvironmentModelTarget>();
       
        targets.add(target);
        return invokeAction(methodName,environmentModel,targets,extraParameters);
    }

    
    @Override
    public ActionResult invokeAction(String methodName,
                                     EnvironmentModel environmentModel,
                                     EnvironmentModelTarget target, 
                                     Map<String, String> extraParameters, 
                                     RuntimeContext runtimeContext) 
        throws ActionInvocationException {
        // Same single-target wrapping, passing extras and the caller's runtime context through
        // unchanged.
        List<EnvironmentModelTarget> targets = new 
            LinkedList<EnvironmentModelTarget>();
        targets.add(target);
        
        return invokeAction(methodName,environmentModel,targets,extraParameters,
                          runtimeContext);
    }

    
    @Override
    public ActionResult invokeAction(String methodName,
                                     EnvironmentModel environmentModel,
                                     EnvironmentModelTarget target, 
                                     RuntimeContext runtimeContext) 
        throws ActionInvocationException {
        // Same single-target wrapping; the list overload then supplies an empty extras map.
        List<EnvironmentModelTarget> targets = new 
            LinkedList<EnvironmentModelTarget>();
        targets.add(target);
        
        return invokeAction(methodName,environmentModel,targets,runtimeContext);
    }

    
    @Override
    public ActionResult invokeAction(String methodName,
                                     EnvironmentModel environmentModel,
                                     List<EnvironmentModelTarget> targets)
        throws ActionInvocationException {
        // No extras means an empty map, so g_extras is always bound to a map on this path.
        Map<String, String> extraParameters = new HashMap<String, String>();

        return invokeAction(methodName, environmentModel, targets,
                            extraParameters);
    }

    
    @Override
    public ActionResult invokeAction(String methodName,
                                     EnvironmentModel environmentModel,
                                     List<EnvironmentModelTarget> targets,
                                     Map<String, String> extraParameters)
        throws ActionInvocationException {
        // Builds a per-call actions logger from the method name and targets and wraps it in a
        // RuntimeContextImpl, the default context for overloads that take none.
        ActionsLogger actionsLogger =
            ActionLoggerFactory.getActionsLogger(methodName, targets);
        RuntimeContextImpl runtimeContext =
            new RuntimeContextImpl(actionsLogger);

        return invokeAction(methodName, environmentModel, targets,
                            extraParameters, runtimeContext);
    }
    

    @Override
    public ActionResult invokeAction(String methodName,
                                     EnvironmentModel environmentModel,
                                     List<EnvironmentModelTarget> targets,
                                     Map<String, String> extraParameters,
                                     RuntimeContext runtimeContext)
        throws ActionInvocationException {

        // entering is paired with exiting only on success; each failure path logs throwing
        // instead.
        log.entering(MODULE_NAME, INVOKE_ACTION);

        // Must precede the exec below: it rejects a closed interpreter and any name not of the
        // form identifier.identifier before methodName is spliced into code, and it imports the
        // module.
        preInvocationValidation(methodName);
        ActionResult r;
        try {
            // Call the method in the interpreter via the wrapper.
            wlstInvoker.setAsPyObject("g_targets", targets);
            // These globals live in the shared interpreter namespace and are overwritten on each
            // call; the exec passes them positionally as envmodel, targets, extras, context, which
            // differs from the Java parameter order.
            wlstInvoker.setAsPyObject("g_envmodel", environmentModel);
            wlstInvoker.setAsPyObject("g_extras", extraParameters);
            wlstInvoker.setAsPyObject("g_runctxt", runtimeContext);
            wlstInvoker.exec("g_result = " + methodName +
                             "( g_envmodel, g_targets, g_extras, g_runctxt )");
            // The function's return value is read back as an ActionResult; a conversion failure
            // reported as PyConversionErrorException is mapped to InternalErrorException below.
            r =
wlstInvoker.getAsJavaObject("g_result", ActionResult.class);
        } catch (PyAttributeErrorException e) {
            // An attribute error means the module lacks the named function, so it is reported as
            // an unknown method, as is a name error further down.
            UnknownMethodException ume = 
                new UnknownMethodException("FMWPLATFRM-02005", e);
            log.throwing(MODULE_NAME, INVOKE_ACTION, ume);
            throw ume;
        } catch (PyConversionErrorException e) {
            InternalErrorException iee = 
                new InternalErrorException("FMWPLATFRM-02006", e);
            log.throwing(MODULE_NAME, INVOKE_ACTION, iee);
            throw iee;
            // Specific Python errors that need a more detailed message.
        } catch (PyGenericErrorException e) {
            // e.toString() is passed as a message parameter so the Python error text appears in
            // the reported message.
            BadActionException bae =
                new BadActionException("FMWPLATFRM-02007", e, e.toString());
            log.throwing(MODULE_NAME, INVOKE_ACTION, bae);
            throw bae;
        } catch (PyIndentationErrorException e) {
            // Unlike the generic and syntax cases, no Python error text is passed as a message
            // parameter here.
            BadActionException bae =
                new BadActionException("FMWPLATFRM-02008", e);
            log.throwing(MODULE_NAME, INVOKE_ACTION, bae);
            throw bae;
        } catch (PyNameErrorException e) {
            UnknownMethodException ume = 
                new UnknownMethodException("FMWPLATFRM-02005", e);
            log.throwing(MODULE_NAME, INVOKE_ACTION, ume);
            throw ume;
        } catch (PySyntaxErrorException e) {
            BadActionException bae =
                new BadActionException("FMWPLATFRM-02009", e, e.getMessage());
            log.throwing(MODULE_NAME, INVOKE_ACTION, bae);
            throw bae;
        } catch (PyTypeErrorException e) {
            BadActionException bae =
                new BadActionException("FMWPLATFRM-020010", e, e.getMessage());
            log.throwing(MODULE_NAME, INVOKE_ACTION, bae);
            throw bae;
            // The general exceptions come last.
        } catch (InterpreterAlreadyClosedException e) {
            // Handled before the broad InterpreterException catch at the end, so a closed
            // interpreter is reported as ActionClosedException, the same type
            // preInvocationValidation throws when the field is null.
            ActionClosedException ace = 
                new ActionClosedException("FMWPLATFRM-02004", e);
            log.throwing(MODULE_NAME, INVOKE_ACTION, ace);
            throw ace;
        } catch (InterpreterInvocationFailedException e) {
            InternalErrorException iee = 
                new InternalErrorException("FMWPLATFRM-02011", e);
            log.throwing(MODULE_NAME, INVOKE_ACTION, iee);
            throw iee;
        } catch (PyErrorException e) {
            // General catch-all for the remaining Python errors.
            BadActionException bae =
                new BadActionException("FMWPLATFRM-02007", e, e.toString());
            log.throwing(MODULE_NAME, INVOKE_ACTION, bae);
            throw bae;
        } catch (InterpreterException e) {
            // Any interpreter failure not matched by an earlier catch ends here as an internal
            // error.
            InternalErrorException iee = 
                new InternalErrorException("FMWPLATFRM-02012", e);
            log.throwing(MODULE_NAME, INVOKE_ACTION, iee);
            throw iee;
        }
        // Reached only when every step above returned without an exception.
        log.exiting(MODULE_NAME, INVOKE_ACTION);
        return r;
    }


    @Override
    public ActionResult invokeAction(String methodName,
                                     EnvironmentModel environmentModel,
                                     List<EnvironmentModelTarget> targets,
                                     RuntimeContext runtimeContext)
        throws ActionInvocationException {
        // Same empty-map default as the three-argument list overload, keeping the caller's runtime
        // context.
        Map<String, String> extraParameters = new HashMap<String, String>();

        return invokeAction(methodName, environmentModel, targets,
                            extraParameters, runtimeContext);
    }

    /**
     * Perform a series of prerequisite checks before attempting to invoke a
     * method.
     * 
     * The methodName parameter must look like a call to a function in a
     * Python module, eg.: mymodule.myMethod, where mymodule
     * is the module name and myMethod is the name of the function.
     * 
     * This method takes care of the following validations:
     * <ul>
     * <li>Is the interpreter still open?</li>
     * <li>Does the methodName look like a function call on a module?</li>
     * <li>Is the module name valid?</li>
     * <li>If the module is not imported yet, import it in the interpreter.</li>
     * <li>Is the python method a function?</li>
     * </ul>
     *
     * @param methodName The method to invoke.
     * 
     * @exception ActionInvocationException
     */
    private void preInvocationValidation(String methodName)
        throws ActionInvocationException {

        // closeAction nulls the invoker, so this is the closed check; it runs before any use of
        // wlstInvoker.
        if (wlstInvoker == null) {
            ActionClosedException ace = 
                new ActionClosedException("FMWPLATFRM-02004");
            log.throwing(MODULE_NAME, PRE_INVOCATION_VALIDATION, ace);
            throw ace;
        }

        // Validate the syntax of the function invocation.
        if (methodName == null) {
            // A null name fails with the same key as a malformed one instead of reaching split and
            // throwing NullPointerException.
            UnknownMethodException ume = 
                new UnknownMethodException("FMWPLATFRM-02015");
            log.throwing(MODULE_NAME, PRE_INVOCATION_VALIDATION, ume);
            throw ume;
        }
        String[] moduleAndFunction =
            methodName.split(MODULE_AND_FUNCTION_SEP_REGEX);
        // Example: "mymodule.myMethod" splits to ["mymodule", "myMethod"] and passes; "myMethod"
        // alone gives one part and "a.b.c" three, so both are rejected.
        if (moduleAndFunction.length != 2) {
            UnknownMethodException ume = 
                new UnknownMethodException("FMWPLATFRM-02015");
            log.throwing(MODULE_NAME, PRE_INVOCATION_VALIDATION, ume);
            throw ume;
        }
        // The function name is placed into interpreted code, so it must be a plain identifier.
        if (!moduleAndFunction[1].matches(VALID_MODULE_NAME_REGEX)) {
            UnknownMethodException ume = 
                new UnknownMethodException("FMWPLATFRM-02015");
            log.throwing(MODULE_NAME, PRE_INVOCATION_VALIDATION, ume);
            throw ume;
        }
        // A bad module name gets its own exception type, with a message built from the module
        // name, unlike a bad function name.
        String module = moduleAndFunction[0];
        if (!module.matches(VALID_MODULE_NAME_REGEX)) {
            InvalidModuleNameException imne =
                new InvalidModuleNameException(LoggingResourceBundle.get("FMWPLATFRM-02014",
                                               module));
            log.throwing(MODULE_NAME, PRE_INVOCATION_VALIDATION, imne);
            throw imne;
        }

        try {
            // If the interpreter hasn't imported the target module yet, do so.
            if (!importedModules.containsKey(module)) {
                log.fine("Importing module {0}", new Object[] { module });
                // The module is recorded only after exec returns, so a failed import is attempted
                // again on the next call.
                wlstInvoker.exec("import " + module);
                importedModules.put(module, true);
            }

            // Evaluates inspect.isfunction on the full dotted name inside the interpreter; a
            // missing attribute raises a Python error that the catch below reports as an unknown
            // method.
            wlstInvoker.exec("g_isFunction=inspect.isfunction(" + methodName
                             + ")");
            Integer isFunction = 
                wlstInvoker.getAsJavaObject("g_isFunction", Integer.class);
            // Only a value equal to 1 passes; anything else means the name is not a function and
            // is rejected.
            if (!isFunction.equals(1)) {
                UnknownMethodException ume =
                    new UnknownMethodException("FMWPLATFRM-02005");
                log.throwing(MODULE_NAME, PRE_INVOCATION_VALIDATION, ume);
                throw ume;
            }
        } catch (PyErrorException e) {
            // Any Python error raised while importing or checking the function is reported as an
            // unknown method.
            UnknownMethodException ume = 
                new UnknownMethodException("FMWPLATFRM-02005", e);
            log.throwing(MODULE_NAME, PRE_INVOCATION_VALIDATION, ume);
            throw ume;
        } catch (InterpreterException e) {
            // Interpreter failures here are internal errors; if the import did not finish,
            // importedModules is left without the module.
            InternalErrorException iee = 
                new InternalErrorException("FMWPLATFRM-02006", e);
            log.throwing(MODULE_NAME, PRE_INVOCATION_VALIDATION, iee);
            throw iee;
        }
    }
}
