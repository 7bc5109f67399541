package oracle.fmwplatform.actionframework.v2.internal;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import oracle.fmwplatform.actionframework.api.v2.ActionMode;
import oracle.fmwplatform.actionframework.api.v2.ActionPhase;
import oracle.fmwplatform.actionframework.api.v2.ActionResult;
import oracle.fmwplatform.actionframework.api.v2.ActionResultInfoProvider;
import oracle.fmwplatform.actionframework.api.v2.ActionStatusCode;
import oracle.fmwplatform.actionframework.api.v2.ActionType;
import oracle.fmwplatform.actionframework.api.v2.InternalAction;
import oracle.fmwplatform.actionframework.v2.annotations.ActionImpl;
import oracle.fmwplatform.actionframework.v2.logging.ActionAggregateLoggingResourceBundle;
import oracle.fmwplatform.actionframework.v2.logging.ActionLoggerFactory;
import oracle.fmwplatform.actionframework.v2.logging.ActionsLogger;
import oracle.fmwplatform.actionframework.v2.resources.LoggingResourceBundle;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.EnvironmentModelValidator;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;
import oracle.fmwplatform.envspec.model.targets.ModelTargetUtil;
import oracle.fmwplatform.envspec.model.topology.NoNullArrayList;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.util.validation.Validate;
import oracle.fmwplatform.util.validation.ValidationMessage;
import oracle.fmwplatform.util.validation.ValidationMessageType;

/**
 * AbstractActionImpl implements the functionality required to complete an
 * action.<br>
 * This is the base class for all action implementations.<br>
 * Developers should extend AbstractActionImpl to create Actions.
 */
public abstract class AbstractActionImpl implements InternalAction, ActionResultInfoProvider {

    // logging
    // -------
    protected static final PlatformLogger LOGGER = ActionLoggerFactory.getActionframeworkLogger();

    protected enum StateTable {

        CREATED,
        NOT_READY,
        READY,
        INVOKED,
        DONE,
        FAILED,
        DESTROYED
    }

    private ActionPhase actionPhase = ActionPhase.Init;
    private ActionMode actionMode = null;

    private ModelTarget currentTarget = null;
    private ActionResult currentTargetActionResult;
    private ActionResult rootActionResult = new ActionResult(this);

    private AtomicReference<StateTable> state = new AtomicReference<>(StateTable.CREATED);

    private final ActionsLogger logger = ActionLoggerFactory.getActionsLogger(getName());

    private EnvironmentModel model;

    private List<ModelTarget> targets = new ArrayList<>();

    private Properties actionObject;

    private ActionClassLoader actionClassLoader;

    private boolean enableProgressReporting = true;

    private List<String> searchPaths = new ArrayList<>();

    public final ActionResult init(EnvironmentModel model, List<ModelTarget> targets) {
        return init(model, targets, null, null);
    }

    public final ActionResult init(EnvironmentModel model, List<ModelTarget> targets, Properties actionObject) {
        return init(model, targets, actionObject, null);
    }

    public final ActionResult init(EnvironmentModel model, List<ModelTarget> targets, ActionMode mode) {
        return init(model, targets, null, mode);
    }

    public final ActionResult init(EnvironmentModel model, List<ModelTarget> targets, Properties actionObject, ActionMode mode) {

        ActionResult initResult = new ActionResult(this);

        // The model, targets and properties are stored before the state check, so even a rejected
        // init replaces whatever was stored before.
        this.model = model;
        this.targets = targets;
        this.actionObject = actionObject;

        actionPhase = ActionPhase.Init;

        setActionMode(mode);

        // Set the current target
        // ---------------------

        if (targets != null && targets.size() == 1) {
            setCurrentTarget(targets.get(0));
            setCurrentTargetActionResult(new ActionResult(this));
        }

        // init only proceeds from CREATED. A second init on the same instance, including a rerun
        // through run, always aborts with FMWPLATFRM-03005 and moves the state to FAILED. Each
        // instance therefore runs its life cycle at most once.
        if (!isCreated()) {
            initResult.addActionResultForMessageId(ActionStatusCode.ABORT, getCurrentTarget(), "FMWPLATFRM-03005");
        }

        // Each stage runs only while the result is still successful, so a failing fwInit keeps
        // doInit from running. Successful stage results are dropped rather than added.
        if (initResult.isSuccessful()) {

            ActionResult fwInitActionResult = fwInit();
            if (!fwInitActionResult.isSuccessful()) {
                initResult.addActionResult(fwInitActionResult);
            }
        }

        if (initResult.isSuccessful()) {
            ActionResult doInitActionResult = doInit();
            if (!doInitActionResult.isSuccessful()) {
                initResult.addActionResult(doInitActionResult);
            }
        }

        // Initialized successfully.
        // Set the initialized state.
        // Otherwise, set the failed state.
        // ---------------------------------

        if (initResult.isSuccessful()) {
            setInitializedState();
        } else {
            setFailedState();
        }

        return initResult;

    }

    // Override fwInit to provide implementation for framework level
    // activities.
    // Override fwInit if you have specific framework activities that
    // apply to all actions.
    // ------------------------------------------------------------------
    protected ActionResult fwInit() {
        return getSuccessResult();
    }

    // Override doInit to provide implementation for config-specific activities.
    // Override doInit if this action has specific action related config
    // activities that should occur
    // prior to performing the action.
    // -----------------------------------------------------------------------------------------------
    protected ActionResult doInit() {
        return getSuccessResult();
    }

    // The Invoke Activities
    // ---------------------
    // To understand if the instance of this class can do its work, we have to
    // know
    // if it is initialized and ready to do work. Read the isReady() code for
    // details.
    // After checking if we are ready, then we progress along the calling of the
    // following methods:
    // - fwCanInvoke: The purpose of this method is to provide the framework
    // level checks
    // Override this method to provide additional checks for this operation.
    // - doCanInvoke: The purpose of this method is to provide additional checks
    // for this operation.
    // Override this method to provide additional checks for this operation.
    // ----------------------------------------------------------------------------------
    public final boolean canInvoke() {

        // The overall status of this action at this point.
        ActionResult rootActionResult = this.getActionResult();

        actionPhase = ActionPhase.CanInvoke;
        boolean canInvoke = true;

        ActionMode mode = getActionMode();

        // A null mode skips this check entirely. Any mode other than the two REQUIRE values is
        // also not checked. For those two values, the answer comes from the subclass's getMode,
        // not from the mode that was passed in.
        if (mode != null) {
            switch (mode) {
            case REQUIRE_OFFLINE:
                canInvoke = canPerformOffline();
                break;
            case REQUIRE_ONLINE:
                canInvoke = canPerformOnline();
                break;
            default:
                break;
            }
            if (!canInvoke) {
                rootActionResult.addActionResultForMessageId(ActionStatusCode.ABORT, getCurrentTarget(), "FMWPLATFRM-03017", getName());
            }
        }

        if (canInvoke) {
            // The state must be NOT_READY. An instance that failed, or that already passed
            // canInvoke once, is refused with FMWPLATFRM-03008.
            if (isInitialized()) {
                ActionResult basicErrorsResult = checkForBasicErrors(targets);
                canInvoke = basicErrorsResult.isSuccessful();
                if (!basicErrorsResult.isSuccessful()) {
                    rootActionResult.addActionResult(basicErrorsResult);
                }
            } else {
                canInvoke = false;
                rootActionResult.addActionResultForMessageId(ActionStatusCode.ABORT, getCurrentTarget(), "FMWPLATFRM-03008", getName());
            }
        }

        // The framework and subclass checks run only after the basic checks pass. Their false
        // result adds no message here, so a subclass that refuses should record its own reason on
        // the root result.
        if (canInvoke) {
            canInvoke = fwCanInvoke();
        }

        if (canInvoke) {
            canInvoke = doCanInvoke();
        }

        // Moving to READY is what allows invoke to proceed. Without a successful canInvoke, invoke
        // always aborts.
        if (canInvoke) {
            setCanInvokeState();
        } else {
            setFailedState();
        }

        return canInvoke;
    }

    protected boolean fwCanInvoke() {
        return true;
    }

    protected boolean doCanInvoke() {
        return true;
    }

    // Execute this action/step.
    // --- --- --- ---
    public final ActionResult invoke() {

        ActionResult invokeActionResult = new ActionResult(this);

        actionPhase = ActionPhase.Invoke;

        if (!isReady()) {
            invokeActionResult.addActionResultForMessageId(ActionStatusCode.ABORT, getCurrentTarget(), "FMWPLATFRM-03009", getName());
        }

        if (invokeActionResult.isSuccessful()) {
            ActionResult fwInvokeResult = fwInvoke();
            if (!fwInvokeResult.isSuccessful()) {
                invokeActionResult.addActionResult(fwInvokeResult);
            }
        }

        // Unlike the other stages, the doInvoke result is always added, including a successful
        // one. This keeps the subclass's output as a child for consolidation.
        if (invokeActionResult.isSuccessful()) {
            ActionResult doActionResult = doInvoke();
            invokeActionResult.addActionResult(doActionResult);
        }

        // Invoked successfully.
        // Set the invoked state.
        // Otherwise, set the failed state.
        // ---------------------------------
        if (invokeActionResult.isSuccessful()) {
            setInvokedState();
        } else {
            setFailedState();
        }

        return consolidateActionResult(invokeActionResult);
    }

    // This is the entry point for the class extension. Anything
    // this class knows about,
    // such as the actionResult, the target, the model, and even the logger, can
    // be used whenever
    // you need it. Just reference it with one of the 'getter' methods like
    // "getActionResult()".
    // ------------------------------------------------------------------------------------------

    // Override fwInvoke to provide implementation for framework level
    // activities.
    // Override fwInvoke if you have specific framework activities that apply to
    // all actions
    // prior to performing the action.
    // ---------------------------------------------------------------------------------------
    protected ActionResult fwInvoke() {
        return getSuccessResult();
    }

    // Implement doInvoke to perform the work of this action.
    // -----------------------------------------------------------------------------------------------
    protected abstract ActionResult doInvoke();

    // The Close Activities
    // --------------------
    // After 'invoke' has been completed successfully
    // the close method
    // will be called.
    // The work performed when closing should close the various resources being
    // used, perform any
    // final status reporting, and cleanup any remaining items.
    // ----------------------------------------------------------------------------------
    public final ActionResult close() {

        actionPhase = ActionPhase.Close;
        ActionResult closeResult = new ActionResult(this);

        // A new result starts successful, so fwClose always runs. close does not check the state
        // and can be called in any state.
        if (closeResult.isSuccessful()) {
            ActionResult fwCloseActionResult = fwClose();
            if (!fwCloseActionResult.isSuccessful()) {
                closeResult.addActionResult(fwCloseActionResult);
            }
        }

        if (closeResult.isSuccessful()) {
            ActionResult doCloseActionResult = doClose();
            if (!doCloseActionResult.isSuccessful()) {
                closeResult.addActionResult(doCloseActionResult);
            }
        }

        // Closed successfully.
        // Set the closed state.
        // Otherwise, set the failed state.
        // ---------------------------------
        if (closeResult.isSuccessful()) {
            setClosedState();
        } else {
            setFailedState();
        }

        return closeResult;
    }

    // Override fwClose to provide implementation for framework level
    // activities.
    // Override fwClose if you have specific framework activities that apply to
    // all actions
    // after performing the action.
    // ---------------------------------------------------------------------------------------
    protected ActionResult fwClose() {
        return getSuccessResult();
    }

    // Override doClose to provide implementation for action-Impl-specific
    // activities.
    // Override doClose if this action has specific action-Impl-only related
    // config activities that
    // should occur
    // after the action has been performed.
    // -----------------------------------------------------------------------------------------------
    protected ActionResult doClose() {
        return getSuccessResult();
    }

    public final boolean verify(EnvironmentModel model, List<ModelTarget> targets) {
        return doVerify(model, targets, null);
    }

    public final boolean verify(EnvironmentModel model, List<ModelTarget> targets, Properties actionObject) {
        return doVerify(model, targets, actionObject);
    }

    // Implemented by subclasses to perform the check behind verify().
    // --- --- --- ---
    protected abstract boolean doVerify(EnvironmentModel model, List<ModelTarget> targets, Properties actionObject);

    public final ActionResult run(EnvironmentModel model, List<ModelTarget> targets) {
        return run(model, targets, null, null);
    }


    public final ActionResult run(EnvironmentModel model, List<ModelTarget> targets, Properties actionObject) {
        return run(model, targets, actionObject, null);
    }


    public final ActionResult run(EnvironmentModel model, List<ModelTarget> targets, ActionMode mode) {
        return run(model, targets, null, mode);
    }

    //
    // Performs the init/canInvoke/invoke/close steps in sequence within
    // the framework and combines their results.
    //
    // --------------------------------------------------------------------------------------------------------------------------------------------------
    public final ActionResult run(EnvironmentModel model, List<ModelTarget> targets, Properties actionObject, ActionMode mode) {

        ActionResult runActionResult = new ActionResult(this);
        setActionMode(mode);

        // The mode is passed on to init as well, so canInvoke sees the mode given to run and
        // applies the offline/online check.
        ActionResult initActionResult = init(model, targets, actionObject, mode);

        if (!initActionResult.isSuccessful()) {
            runActionResult.addActionResult(initActionResult);
        } else {
            // A refused canInvoke records its reasons on the root result rather than returning
            // them, so that root result is what gets added below.
            if (canInvoke()) {
                ActionResult invokeResult = invoke();
                // close runs only after a successful invoke. After a failed invoke no cleanup
                // happens and the action stays in the FAILED state.
                if (invokeResult.isSuccessful()) {

                    ActionResult closeResult = close();
                    if (!closeResult.isSuccessful()) {
                        runActionResult.addActionResult(closeResult);
                    }
                }
                // The invoke result is added after any close failure, so a close failure appears
                // first among the children.
                runActionResult.addActionResult(invokeResult);
            } else {
                runActionResult.addActionResult(rootActionResult);
            }
        }

        // Ran successfully.
        // Set the done state.
        // Otherwise, set the failed state.
        // ---------------------------------

        if (runActionResult.isSuccessful()) {
            // DONE is set unconditionally and overwrites the DESTROYED state that a successful
            // close just set.
            setDoneState();
        } else {
            setFailedState();
        }

        return consolidateActionResult(runActionResult);
    }


    public final ActionPhase getActionPhase() {
        return actionPhase;
    }


    protected ActionMode getActionMode() {
        return actionMode;
    }


    protected final AbstractActionImpl setActionMode(ActionMode actionMode) {
        this.actionMode = actionMode;
        return this;
    }

    protected List<String> getAdditionalSearchPaths() {
        return searchPaths;
    }

    @Override
    public void setAdditionalSearchPaths(List<String> searchPaths) {
        // A null list is ignored, so the previous list, initially empty, is kept. A non-null list
        // is stored as given rather than copied.
        if (searchPaths != null) {
            this.searchPaths = searchPaths;
        }
    }

    /**
     * The compareAndSet only takes effect from CREATED, and its boolean result is ignored by the
     * callers. The log line is guarded by the same check, so nothing is logged when the transition
     * does not happen.
     */
    private boolean setInitializedState() {

        if (state.get() == StateTable.CREATED) {
            LOGGER.info(LoggingResourceBundle.get("FMWPLATFRM-03020", this.getName(), state.get(), StateTable.NOT_READY));
        }

        return state.compareAndSet(StateTable.CREATED, StateTable.NOT_READY);

    }

    private boolean setCanInvokeState() {

        if (state.get() == StateTable.NOT_READY) {
            LOGGER.info(LoggingResourceBundle.get("FMWPLATFRM-03020", this.getName(), state.get(), StateTable.READY));
        }

        return state.compareAndSet(StateTable.NOT_READY, StateTable.READY);
    }

    /**
     * FAILED, DONE and DESTROYED are set unconditionally, from whatever state the action is in.
     */
    private void setFailedState() {

        LOGGER.info(LoggingResourceBundle.get("FMWPLATFRM-03020", this.getName(), state.get(), StateTable.FAILED));
        state.set(StateTable.FAILED);
    }

    /**
     * Logs and moves to NOT_READY, not INVOKED. From any state other than READY, nothing changes.
     */
    private boolean setInvokedState() {

        if (state.get() == StateTable.READY) {
            LOGGER.info(LoggingResourceBundle.get("FMWPLATFRM-03020", this.getName(), state.get(), StateTable.NOT_READY));
        }

        return state.compareAndSet(StateTable.READY, StateTable.NOT_READY);
    }

    private void setDoneState() {

        LOGGER.info(LoggingResourceBundle.get("FMWPLATFRM-03020", this.getName(), state.get(), StateTable.DONE));
        state.set(StateTable.DONE);
    }

    private void setClosedState() {

        LOGGER.info(LoggingResourceBundle.get("FMWPLATFRM-03020", this.getName(), state.get(), StateTable.DESTROYED));
        state.set(StateTable.DESTROYED);
    }

    protected boolean isCreated() {
        return state.get() == StateTable.CREATED;
    }

    protected boolean isInitialized() {
        return state.get() == StateTable.NOT_READY;
    }

    /**
     * Is this instance of this action prepared to do its work?<br>
     * This is the lowest specificity check for an action.
     * @return is this action prepared to do its work?
     */
    protected boolean isReady() {
        return state.get() == StateTable.READY;
    }

    /**
     * Has the state become failed?
     * @return Has the state become failed?
     */
    protected boolean isFailed() {
        return state.get() == StateTable.FAILED;
    }

    /**
     * @return true if the closed state has been reached.
     */
    protected boolean isClosedState() {
        return state.get() == StateTable.DESTROYED;
    }

    /**
     * Get the mode this action operates in.<br>
     * @return the mode this action operates in.
     */
    protected abstract ActionMode getMode();

    /**
     * This and canPerformOnline depend only on getMode. An action with a PREFER mode passes the
     * matching REQUIRE check.
     */
    public boolean canPerformOffline() {
        if (getMode() == ActionMode.PREFER_OFFLINE || getMode() == ActionMode.REQUIRE_OFFLINE) {
            return true;
        }
        return false;
    }

    public boolean canPerformOnline() {
        if (getMode() == ActionMode.PREFER_ONLINE || getMode() == ActionMode.REQUIRE_ONLINE) {
            return true;
        }
        return false;
    }

    public String getMessageForId(String messageId, Object... parameters) {
        return ActionAggregateLoggingResourceBundle.get(messageId, parameters);
    }

    public String getMessageForId(String messageId) {
        return ActionAggregateLoggingResourceBundle.get(messageId);
    }

    /**
     * Gain access to the action framework logger.<br>
     * @return the action framework logger
     */
    public PlatformLogger getActionFrameworkLogger() {
        return LOGGER;
    }

    public ClassLoader getActionClassLoader() {
        return actionClassLoader;
    }

    @Override
    public void setActionClassLoader(ClassLoader actionClassLoader) {
        // The cast fails with a ClassCastException for any loader that is not an
        // ActionClassLoader. A null loader is accepted.
        this.actionClassLoader = (ActionClassLoader)actionClassLoader;
    }

    /**
     * Returns null when the class has no ActionImpl annotation. The logger field uses this value
     * at construction time.
     */
    public String getName() {
        ActionImpl annotation = this.getClass().getAnnotation(ActionImpl.class);
        return annotation == null ? null : annotation.name();
    }

    /**
     * A null oracleHome selects the validator overload without a home. Targets are exploded
     * against the model before validation.
     */
    protected ActionResult validateTargets(String oracleHome) {
        ActionResult validateActionResult = new ActionResult(this);
        LOGGER.entering();
        List<ValidationMessage> validationMessages = new ArrayList<ValidationMessage>();
        try {
            List<ModelTarget> targets = ModelTargetUtil.explodeTargets(getEnvironmentModel(), getEnvironmentModelTargets());

            EnvironmentModel environmentModel = getEnvironmentModel();

            if (oracleHome == null) {
                validationMessages.addAll(new EnvironmentModelValidator().validate(environmentModel, targets));
            } else {
                validationMessages.addAll(new EnvironmentModelValidator().validate(environmentModel, targets, oracleHome));
            }
        } catch (FMWEnvSpecException e) {
            validationMessages.add(new ValidationMessage("Exception occurred validating targets: " + e.getMessage(), ValidationMessageType.ERROR));
            LOGGER.severe("Exception occurred validating targets: ", e);
        }
        // Non-error messages are kept only when at least one error exists. In that case every
        // message, warnings included, is added as INVALID_TOPOLOGY.
        if (Validate.hasErrors(validationMessages)) {
            addValidationErrorsToResult(validateActionResult, validationMessages);
        }
        LOGGER.exiting();
        return validateActionResult;
    }

    private void addValidationErrorsToResult(ActionResult result, List<ValidationMessage> validationMessages) {

        if (validationMessages == null) {
            return;
        }

        if (Validate.hasErrors(validationMessages)) {
            for (ValidationMessage validationMessage : validationMessages) {
                result.addActionResult(new ActionResult(ActionStatusCode.INVALID_TOPOLOGY, validationMessage.toString()));
                LOGGER.fine(validationMessage.toString());
            }
        }

    }

    public ActionsLogger getActionsLogger() {

        return logger;
    }

    /**
     * Get the environment model of this action.<br>
     * @return the environment model of this action.
     */
    protected final EnvironmentModel getEnvironmentModel() {
        return model;
    }

    /**
     * Get the targets of this action.<br>
     * @return the targets of this action.
     */
    protected final List<ModelTarget> getEnvironmentModelTargets() {
        return targets;
    }

    public final Properties getActionObject() {
        return actionObject;
    }

    /**
     * Returns the messages accumulated for this action.<br>
     * @return the messages accumulated for this action.
     */
    protected final ActionResult getActionResult() {
        return rootActionResult;
    }

    /**
     * Provides a quick return for an ActionResult with a status code SUCCESS and
     * no status detail message.<br>
     * Simplifies boolean answers to ActionResults.<br>
     * @return an ActionResult representing success.
     */
    protected ActionResult getSuccessResult() {
        return getSuccessResult(null);
    }

    /**
     * Provides a quick return for an ActionResult with a status code SUCCESS and
     * a status detail message that can be specified in the call.<br>
     * Simplifies boolean answers to ActionResults.<br>
     * @param detail a message regarding the ActionResult.
     * @return an ActionResult representing success.
     */
    protected ActionResult getSuccessResult(String detail) {
        ActionResult result = new ActionResult(this);
        result.setStatusCode(ActionStatusCode.SUCCESS);
        result.setStatusDetail(detail);
        return result;
    }

    /**
     * Provides a quick return for an ActionResult with a status code SUCCESS and
     * a message id lookup specified by the message id passed in<br>
     * Simplifies boolean answers to ActionResults.<br>
     * @param msgId the message id to lookup
     * @param args optional dynamic nls replacement values
     * @return an ActionResult representing success.
     */
    protected ActionResult getSuccessResultForMessageId(String msgId, Object... args) {
        ActionResult result = new ActionResult(this);
        result.setStatusCode(ActionStatusCode.SUCCESS);
        result.setStatusDetail(getMessageForId(msgId, args));
        return result;
    }

    public ModelTarget getCurrentTarget() {
        return currentTarget;
    }

    public ActionResult getCurrentTargetActionResult() {
        return currentTargetActionResult;
    }


    public void setCurrentTargetActionResult(ActionResult currentTargetActionResult) {
        this.currentTargetActionResult = currentTargetActionResult;
    }


    /**
     * The actions logger is kept in step with the current target, so log output is tagged with it.
     */
    protected void setCurrentTarget(ModelTarget currentTarget) {
        this.currentTarget = currentTarget;
        this.getActionsLogger().setCurrentModelTarget(currentTarget);
    }

    public abstract ActionType getActionType();


    // Check for errors in the inputs provided.
    // ---------------------------------------
    protected ActionResult checkForBasicErrors(List<ModelTarget> targets) {
        ActionResult basicErrorsActionResult = new ActionResult(this);

        // check model is not null
        // -----------------------
        if (model == null) {
            // The model is checked before the targets, so a null model reports only
            // FMWPLATFRM-03006 even when the targets are also missing.
            basicErrorsActionResult.addActionResultForMessageId(ActionStatusCode.ABORT, "FMWPLATFRM-03006", getName());
        } else if (targets == null || targets.isEmpty()) {
            basicErrorsActionResult.addActionResultForMessageId(ActionStatusCode.INVALID_TARGET, "FMWPLATFRM-03007", getName());
        } else {

            if (model.getTopology() == null) {
                // Topology and credential problems are added to the returned result, so canInvoke
                // stops at the basic checks and records the problem on the root result.
                basicErrorsActionResult.addActionResultForMessageId(ActionStatusCode.INVALID_TOPOLOGY, "FMWPLATFRM-07017");

            } else if (model.getCredentials() == null) {

                basicErrorsActionResult.addActionResultForMessageId(ActionStatusCode.FAILURE_SECURITY, "FMWPLATFRM-07020");

            } else {
                for (ModelTarget target : targets) {
                    // A null or empty target name is reported as FMWPLATFRM-07019 without
                    // consulting the model. A named target that the model cannot resolve is
                    // reported as FMWPLATFRM-07018. Every target is checked, so several errors can
                    // be collected.
                    if (target.getTargetName() != null && target.getTargetName().length() != 0) {
                        try {
                            target.getTargetsFromModel(model);
                        } catch (FMWEnvSpecException e) {

                            basicErrorsActionResult.addActionResultForMessageId(ActionStatusCode.INVALID_TARGET, target, "FMWPLATFRM-07018",
                                                                                target.getTargetType(), target.getTargetName());
                        }
                    } else {

                        basicErrorsActionResult.addActionResultForMessageId(ActionStatusCode.INVALID_TARGET, target, "FMWPLATFRM-07019",
                                                                            target.getTargetType(), target.getTargetName());
                    }
                }
            }
        }

        return basicErrorsActionResult;
    }

    /**
     * Log a progress message for display to the caller even after the action is closed
     * The message will be formatted with the arguments before logging
     * @param msg The msg to progress report
     * @param args a vararg set of arguments for use when formatting the message string.
     * @return the message after formatting with args applied
     */
    public String reportProgress(String msg, Object... args) {

        String origMsg = msg;

        // A message id that the bundle knows is looked up and formatted with the arguments. When
        // the lookup returns the input unchanged, the text is treated as a raw MessageFormat
        // pattern. For example, "Copied {0} files" with 3 becomes "Copied 3 files".
        msg = getMessageForId(msg, args);

        // origMsg must not be null: a null msg fails here with a NullPointerException.
        if (origMsg.equals(msg)) {
            msg = MessageFormat.format(msg, args);
        }

        // The formatted text is returned even when progress reporting is off. Only the recording
        // on the root result is skipped.
        if (enableProgressReporting) {
            getActionResult().getProgressReports().addReport(msg);
        }
        return msg;
    }

    /**
     * Create an ActionResult report a Progress level message to the caller Create a vararg set of arguments to the call
     * @param statusCode The formal status of this action
     * @param target the target for this action result operation
     * @param msg The msg to report
     * @param args a vararg set of arguments for use when formatting the message string.
     * @return the primed ActionResult
     */
    public ActionResult resultProgress(ActionStatusCode statusCode, ModelTarget target, String msg, Object... args) {

        String message = reportProgress(msg, args);
        ActionResult result = getActionResult().createActionResult(statusCode, message, target);
        // The message id is set only when formatting changed the text, meaning msg was resolved as
        // an id or had arguments applied. Plain text without placeholders carries no id.
        if (!msg.equals(message)) {
            result.setMessageId(msg);
        }
        return result;
    }

    /**
     * Log a trace message for display to the caller even after the action is closed
     * The message will be formatted with the arguments before logging
     * @param msg The msg to trace report
     * @param args a vararg set of arguments for use when formatting the message string.
     * @return the message after formatting with args applied
     */
    public String reportProgressTrace(String msg, Object... args) {
        msg = reportProgress(msg, args);
        getActionFrameworkLogger().trace(msg);
        return msg;
    }

    /**
     * Create an ActionResult report a Trace level message to the caller Create a vararg set of arguments to the call
     * @param statusCode The formal status of this action
     * @param target the target for this action result operation
     * @param msg The msg to report
     * @param args a vararg set of arguments for use when formatting the message string.
     * @return the primed ActionResult
     */
    public ActionResult resultProgressTrace(ActionStatusCode statusCode, ModelTarget target, String msg, Object... args) {

        String message = reportProgressTrace(msg, args);
        ActionResult result = getActionResult().createActionResult(statusCode, message, target);
        if (!msg.equals(message)) {
            result.setMessageId(msg);
        }
        return result;

    }

    /**
     * Log a info message for display to the caller even after the action is closed
     * The message will be formatted with the arguments before logging
     * @param msg The msg to info report
     * @param args a vararg set of arguments for use when formatting the message string.
     * @return the message after formatting with args applied
     */
    public String reportProgressInfo(String msg, Object... args) {
        msg = reportProgress(msg, args);
        getActionFrameworkLogger().info(msg);
        return msg;
    }

    /**
     * Create an ActionResult report a Info level message to the caller Create a vararg set of arguments to the call
     * @param statusCode The formal status of this action
     * @param target the target for this action result operation
     * @param msg The msg to report
     * @param args a vararg set of arguments for use when formatting the message string.
     * @return the primed ActionResult
     */
    public ActionResult resultProgressInfo(ActionStatusCode statusCode, ModelTarget target, String msg, Object... args) {

        String message = reportProgressInfo(msg, args);
        ActionResult result = getActionResult().createActionResult(statusCode, message, target);
        if (!msg.equals(message)) {
            result.setMessageId(msg);
        }
        return result;
    }

    /**
     * Log a warning message for display to the caller even after the action is closed
     * The message will be formatted with the arguments before logging
     * @param msg The msg to warning report
     * @param args a vararg set of arguments for use when formatting the message string.
     * @return the message after formatting with args applied
     */
    public String reportProgressWarning(String msg, Object... args) {
        msg = reportProgress(msg, args);
        getActionFrameworkLogger().warning(msg);
        return msg;
    }

    /**
     * Create an ActionResult report a Warning level message to the caller Create a vararg set of arguments to the call
     * @param statusCode The formal status of this action
     * @param target the target for this action result operation
     * @param msg The msg to report
     * @param args a vararg set of arguments for use when formatting the message string.
     * @return the primed ActionResult
     */
    public ActionResult resultProgressWarning(ActionStatusCode statusCode, ModelTarget target, String msg, Object... args) {

        String message = reportProgressWarning(msg, args);
        ActionResult result = getActionResult().createActionResult(statusCode, message, target);
        if (!msg.equals(message)) {
            result.setMessageId(msg);
        }
        return result;
    }

    /**
     * Log a error message for display to the caller even after the action is closed
     * The message will be formatted with the arguments before logging
     * @param msg The msg to error report
     * @param args a vararg set of arguments for use when formatting the message string.
     * @return the message after formatting with args applied
     */
    public String reportProgressError(String msg, Object... args) {
        msg = reportProgress(msg, args);
        getActionFrameworkLogger().severe(msg);
        return msg;
    }

    /**
     * Create an ActionResult report a error level message to the caller Create a vararg set of arguments to the call
     * @param statusCode The formal status of this action
     * @param target the target for this action result operation
     * @param msg The msg to report
     * @param args a vararg set of arguments for use when formatting the message string.
     * @return the primed ActionResult
     */
    public ActionResult resultProgressError(ActionStatusCode statusCode, ModelTarget target, String msg, Object... args) {
        String message = reportProgressError(msg, args);
        ActionResult result = getActionResult().createActionResult(statusCode, message, target);
        if (!msg.equals(message)) {
            result.setMessageId(msg);
        }
        return result;
    }


    /**
     * Attempts to simplify the ActionResult tree and consolidate the messages and status codes <br>
     * as well as provide a response that is the best reflection of the consolidated result.
     * @param result the ActionResult to consolidate
     * @return the consolidated ActionResult
     */
    private ActionResult consolidateActionResult(ActionResult result) {
        // With exactly one child, the parent takes over that child's message id, target, advanced
        // detail and preserve flag, so the caller sees the child's details as if the parent
        // reported them. The parent's own status detail is left as it was.
        if (result.getActionResultList().size() == 1) {
            ActionResult r = result.getActionResultList().get(0);

            result.setStatusCode(this.determineConsolidatedStatusCode(result));
            result.setAdvancedDetail(r.getAdvancedDetail());
            result.setMessageId(r.getMessageId());
            result.setPreserveSuccessNoAction(r.isPreserveSuccessNoAction());
            result.setTarget(r.getTarget());
            // if there is a categorized message such as an error message
            // it will reflect in the consolidated result
            if (r.getProgressReports() != null) {
                result.getProgressReports().addReport(r.getProgressReports());
            }

        } else {
            // With zero or several children there is no single child to copy from, so only the
            // status is summed up and a generic failure detail is set when the sum is not
            // successful.
            result.setStatusCode(this.determineConsolidatedStatusCode(result));
            if (!result.isSuccessful()) {
                result.setStatusDetail(getMessageForId("FMWPLATFRM-03021"));
            }
            // Progress reports from every child are appended to the parent in list order.
            for (ActionResult r : result.getActionResultList()) {
                result.getProgressReports().addReport(r.getProgressReports());
            }

        }
        return result;

    }

    /**
     * Determine the ActionStatusCode that sums up the entire tree of ActionResults
     * starting with the given parent (result) ActionResult
     * @param result the parent ActionResult
     */
    private ActionStatusCode determineConsolidatedStatusCode(ActionResult result) {
        // FAILURE is kept only when there are no children and the parent's own status code is
        // null.
        ActionStatusCode returnCode = ActionStatusCode.FAILURE; // Assume failure
        List<ActionResult> resultList = result.getActionResultList();
        // Child codes win over the parent's own code whenever at least one child exists, so a
        // parent set to SUCCESS with one failing child still consolidates to FAILURE.
        if (resultList != null && resultList.size() > 0) {

            // Gather the unique set of status codes
            NoNullArrayList list = new NoNullArrayList();
            for (ActionResult resultListItem : resultList) {
                list.add(resultListItem.getStatusCode());
            }

            // Collapses duplicate status codes, so a list of SUCCESS, SUCCESS_NO_ACTION,
            // SUCCESS_NO_ACTION becomes a set of two. The SUCCESS_NO_ACTION count below is taken
            // over this set, not over the child results.
            Set<ActionStatusCode> ascSet = new HashSet<ActionStatusCode>(list);

            returnCode = this.getActionStatusCodeFromSet(ascSet);
        } else if (result.getStatusCode() != null) {
            // If no sub list simply set the result code
            // and all will be well
            returnCode = result.getStatusCode();
        }

        return returnCode;
    }

    /**
     * Reduces a set of child status codes to one code. Any code other than SUCCESS or
     * SUCCESS_NO_ACTION makes the whole set FAILURE, so a single failing child outweighs any
     * number of successes.
     */
    private ActionStatusCode getActionStatusCodeFromSet(Set<ActionStatusCode> ascSet) {
        int successNoActionCount = 0;
        for (ActionStatusCode actionStatusCode : ascSet) {
            // We can only be a success if all statuses are success or
            // success_no_action
            if (!actionStatusCode.equals(ActionStatusCode.SUCCESS) && !actionStatusCode.equals(ActionStatusCode.SUCCESS_NO_ACTION)) {
                return ActionStatusCode.FAILURE; // Any status other than
                                                 // success or success no action
                                                 // is a failure.
            } else if (actionStatusCode.equals(ActionStatusCode.SUCCESS_NO_ACTION)) {

                ++successNoActionCount;
            }
        }
        // Return a SUCCESS_NO_ACTION if each of the status codes are
        // SUCCESS_NO_ACTION
        if (ascSet.size() == successNoActionCount) {
            return ActionStatusCode.SUCCESS_NO_ACTION;
        }

        return ActionStatusCode.SUCCESS;
    }


}
