package oracle.fmwplatform.actionframework.v2.internal;

import java.util.HashMap;
import java.util.Map;

import oracle.fmwplatform.actionframework.api.v2.ActionResult;
import oracle.fmwplatform.actionframework.api.v2.ActionStatusCode;
import oracle.fmwplatform.actionframework.api.v2.ActionType;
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
 * Base for actions implemented as a Jython function, named as moduleName.functionName, that is
 * invoked through the embedded WLST interpreter.
 *
 */
public abstract class AbstractWLSTActionImpl extends AbstractWLSTSupportImpl {
	/**
	 * Only letters, digits and underscore, so a module name cannot inject other statements into
	 * the "import" line built below; the empty string also matches.
	 */
	private static final String VALID_MODULE_NAME_REGEX = "[a-zA-Z0-9_]*";
	private static final String MODULE_AND_FUNCTION_SEP_REGEX = "\\.";

	/**
	 * Per-instance cache: a module is imported at most once by this action object, while the
	 * interpreter may be shared elsewhere.
	 */
	private Map<String, Boolean> importedModules = new HashMap<String, Boolean>();
	private String methodName;

	// *****************************
	// Overridden from the Parent Class -- Don't dass with the impl.
	// *****************************
	@Override
	protected final ActionResult wlstInit() { return getSuccessResult(); }
	/**
	 * Validation also imports the module, so it must run before fwInvoke executes the call.
	 */
	@Override
	protected final boolean fwCanInvoke() { return preInvocationValidation(); }
	@Override
	protected final ActionResult doInvoke() {return new ActionResult(this);}

	@Override
	protected final ActionResult fwInvoke() {
		LOGGER.entering();

		ActionResult fwInvokeResult = new ActionResult( this );

		try {
			// * Bind the globalObjects to the interpreter and make them available.
			wlstInvoker.setAsPyObject("g_envmodel", getEnvironmentModel());
			wlstInvoker.setAsPyObject("g_targets", getEnvironmentModelTargets());
			wlstInvoker.setAsPyObject("g_object", getActionObject());

			// * Invoke the configured module.function; the ActionResult it returns is assigned to g_result.
			wlstInvoker.exec("g_result = " + getMethodName() + "( g_envmodel, g_targets, g_object )");

			// *	Fetch the result created by the ActionModule invocation an put it back into the FW
			ActionResult r = wlstInvoker.getAsJavaObject("g_result", ActionResult.class);
			// A successful result is not merged, so only failures of the Jython function are
			// reported on the framework result.
			if (!r.isSuccessful()) { fwInvokeResult.addActionResult(r); }
		} catch (PyAttributeErrorException | PyNameErrorException e) {
			fwInvokeResult.addActionResultForMessageId(ActionStatusCode.ABORT, e, "FMWPLATFRM-02005");
		} catch (PyConversionErrorException e) {
			fwInvokeResult.addActionResultForMessageId(ActionStatusCode.ABORT, e, "FMWPLATFRM-02006");
		} catch (PyGenericErrorException e) {
			fwInvokeResult.addActionResultForMessageId(ActionStatusCode.ABORT, e, "FMWPLATFRM-02007");
		} catch (PyIndentationErrorException e) {
			fwInvokeResult.addActionResultForMessageId(ActionStatusCode.ABORT, e, "FMWPLATFRM-02008");
		} catch (PySyntaxErrorException e) {
			fwInvokeResult.addActionResultForMessageId(ActionStatusCode.ABORT, e, "FMWPLATFRM-02009", new Object[]{e});
		} catch (PyTypeErrorException e) {
			fwInvokeResult.addActionResultForMessageId(ActionStatusCode.ABORT, e, "FMWPLATFRM-02010", new Object[]{e});
		} catch (InterpreterAlreadyClosedException e) {
			fwInvokeResult.addActionResultForMessageId(ActionStatusCode.ABORT, e, "FMWPLATFRM-02004");
		} catch (InterpreterInvocationFailedException e) {
			fwInvokeResult.addActionResultForMessageId(ActionStatusCode.ABORT, e, "FMWPLATFRM-02011");
		} catch (PyErrorException e) {
			fwInvokeResult.addActionResultForMessageId(ActionStatusCode.ABORT, e, "FMWPLATFRM-02007");
		} catch (InterpreterException e) {
			fwInvokeResult.addActionResultForMessageId(ActionStatusCode.ABORT, e, "FMWPLATFRM-02012");
		}

		LOGGER.exiting();
		return fwInvokeResult;
	}


	/**
	 * Will perform a series of validation around the invocation of this method.
	 */
	private boolean preInvocationValidation() {
		ActionResult rootActionResult = getActionResult();

		// * Ensure that the interpreter is available if it exists
		if (wlstInvoker == null) {
			rootActionResult.addActionResultForMessageId(ActionStatusCode.ABORT, "FMWPLATFRM-02004");
			return false;
		}

		// * Next, ensure that the methodName() provided to us is valid.  It must not be null and it should probably match the
		// *   expected moduleName.methodName.
		if (getMethodName() == null) {
			rootActionResult.addActionResultForMessageId(ActionStatusCode.ABORT, "FMWPLATFRM-02015");
			return false;
		}

		// * Next validate that the method name has the form moduleName.methodName
		String [] moduleAndFunction = getMethodName().split( MODULE_AND_FUNCTION_SEP_REGEX );
		if (moduleAndFunction.length != 2) {
			rootActionResult.addActionResultForMessageId(ActionStatusCode.ABORT, "FMWPLATFRM-02015");
			return false;
		}

		// * Perform Validation ----------------------------------------
		String module = moduleAndFunction[0];
		// Only the module is checked by pattern; the function part is checked by
		// inspect.isfunction below.
		if (!module.matches(VALID_MODULE_NAME_REGEX)) {
			rootActionResult.addActionResultForMessageId(ActionStatusCode.ABORT, "FMWPLATFRM-02014", new Object[] {module});
			return false;
		}

		// * The next thing to do is import the module if it hasn't been imported.
		// *   --Ask the cache if this module has been imported before
		// *   --If not imported, then go out and do the import.
		try {
			if (!importedModules.containsKey(module)) {
				LOGGER.fine("FMWPLATFRM-02016", new Object[] {module});
				wlstInvoker.exec("import " + module);
				importedModules.put(module, true);
			}

			// *   --Ask the interpreter for the module.methodName existing
			wlstInvoker.exec("g_isFunction=inspect.isfunction(" + getMethodName() + ")");
			Integer isFunction = wlstInvoker.getAsJavaObject("g_isFunction", Integer.class);
			if (isFunction.equals(1)) {
				return true;
			} else {
				rootActionResult.addActionResultForMessageId(ActionStatusCode.ABORT, "FMWPLATFRM-02005");
				return false;
			}
		} catch (PyErrorException e) {
			rootActionResult.addActionResultForMessageId(ActionStatusCode.ABORT, e, "FMWPLATFRM-02005");
			return false;
		} catch (InterpreterException e) {
			rootActionResult.addActionResultForMessageId(ActionStatusCode.ABORT, e, "FMWPLATFRM-02006");
			return false;
		}
	}

	/**
	 * Return's the method name for this AbstractWLST instance.
	 * @return The method provided
	 */
	protected String getMethodName() { return methodName; }

	/**
	 * Sets the method name for the given ActionImpl. It must adhere to the format moduleName.methodName and it will
	 * be validated in fwCanInvoke() before getting passed onto the actual logic.
	 * @param methodName
	 */
	protected void setMethodName(String methodName) { this.methodName = methodName; }

	@Override
	public ActionType getActionType() { return ActionType.WLST_ACTION; }
}
