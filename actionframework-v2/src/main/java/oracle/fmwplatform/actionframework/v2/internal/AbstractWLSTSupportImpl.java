package oracle.fmwplatform.actionframework.v2.internal;

import oracle.fmwplatform.actionframework.api.v2.ActionResult;
import oracle.fmwplatform.actionframework.api.v2.ActionStatusCode;
import oracle.fmwplatform.actionframework.v2.InjectOracleHome;
import oracle.fmwplatform.wlst.EmbeddedWLSTInvoker;
import oracle.fmwplatform.wlst.EmbeddedWLSTInvokerFactory;
import oracle.fmwplatform.wlst.InterpreterCreationFailedException;
import oracle.fmwplatform.wlst.InterpreterException;
import oracle.fmwplatform.wlst.PyErrorException;

/**
 * This is the base of all WLST Support-based ActionImpls
 */
public abstract class AbstractWLSTSupportImpl extends AbstractActionImpl implements InjectOracleHome {
	/**
	 * The instance of the current WLST Invoker for an ActionImpl
	 */
	protected EmbeddedWLSTInvoker wlstInvoker = null;

	/**
	 * The Oracle Home associated with the version of WLST that is to be invoked.
	 */
	private String oracleHome;


	@Override
	final protected ActionResult fwInit() {
		// * Initialize the Interpreter for the given oracleHome
		ActionResult fwInitResult = new ActionResult(this);

		// Need to perform basic prereqs
		if (oracleHome == null || oracleHome.length() == 0) {
			fwInitResult.addActionResultForMessageId(ActionStatusCode.ABORT, "FMWPLATFRM-03003");
		} else {
			// An already fetched wlstInvoker is reused; otherwise a new one is created
			try {
				wlstInvoker = getWLSTInvoker();
				// getWLSTInvoker returns null when creation failed; it has already recorded the
				// abort on the action result, so only the import is skipped here.
				if (wlstInvoker != null) {
					// The inspect module is needed later to check that the action's function exists
					wlstInvoker.exec("import inspect");
				}
			} catch (InterpreterException | PyErrorException e) {
				fwInitResult.addActionResultForMessageId(ActionStatusCode.ABORT, e, "FMWPLATFRM-02001");
			}
		}

		//
		// * Finally, hand-over to the developer implementation of WLSTInit and set the success of that on the fwInitResult
		//
		if (fwInitResult.isSuccessful()) {
			ActionResult wlstInitResult = wlstInit();
			if (!wlstInitResult.isSuccessful()) { fwInitResult.addActionResult( wlstInitResult ); }
		}

		return fwInitResult;
	}

	/**
	 * A developer should override this method and take whatever actions necessary to configure themselves for this version of WLST.
	 * Upon completion, the ActionResult should be returned and will then be used to associate with the ActionResult for the
	 * ActionImpl's fwInit.
	 * @return ActionResult this instance of ActionResult should be created for the current and completely associated to the ActionImpl
	 */
	protected ActionResult wlstInit() {
		return getSuccessResult();
	}

	@Override
	final protected ActionResult fwClose() {
		ActionResult fwActionResult = new ActionResult(this);
		try {
			if (wlstInvoker != null) { wlstInvoker.cleanup(); }
		} catch (InterpreterException | PyErrorException e) {
			fwActionResult.addActionResultForMessageId(ActionStatusCode.ABORT, e, "FMWPLATFRM-02013", new Object[]{e});
		}

		// Cleared even when cleanup failed, so a later fwInit creates a fresh interpreter instead
		// of reusing a closed one.
		wlstInvoker = null;

		return fwActionResult;
	}


	/**
	 * @return returns the associated EmbeddedWLSTInvoker
	 */
	EmbeddedWLSTInvoker getWLSTInvoker() {
		// Creation is attempted only once the action is created and no invoker exists; an existing
		// invoker is always reused.
		if (isCreated() && wlstInvoker == null) {
			try {
				// The action class's own loader is passed so the interpreter can see the action's
				// Java classes.
				wlstInvoker = EmbeddedWLSTInvokerFactory.getEmbeddedWLSTInvoker(getOracleHome(), this.getClass().getClassLoader());
			} catch (InterpreterCreationFailedException e) {
				getActionResult().addActionResultForMessageId(ActionStatusCode.ABORT, "FMWPLATFRM-03004");
			}
		}

		return wlstInvoker;
	}

	/**
	 * Sets the WSLTInvoker on the current instance
	 * @param invoker
	 */
	void setWlstInvoker(EmbeddedWLSTInvoker invoker) { this.wlstInvoker = invoker; }

	@Override
	public void setOracleHome(String oracleHome) { this.oracleHome = oracleHome; }

	/**
	 * Returns the OracleHome for the WLST Instance that is to be associated with the developer
	 * implementations.
	 * @return The oracleHome for this version of WLST
	 */
	protected String getOracleHome() { return oracleHome; }
}
