package oracle.fmwplatform.actionframework.api.v2;

import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;
import oracle.fmwplatform.envspec.model.topology.NoNullArrayList;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * An ActionResult holds either its own status and detail, or a list of child results from which
 * those values are derived when unset.
 */
public class ActionResult {

	/**
	 * Some info about the Action for logging result info
	 */
	private transient ActionResultInfoProvider infoProvider;
	
	/**
	 * Code describing result of Action operation.
	 */
	private ActionStatusCode statusCode;

	/*
	 * Message code describing result of Action operation..
	 */
	private String messageId;

	/**
	 * Text describing result of Action operation
	 */
	private String statusDetail;

	/**
	 * Additional detailed error text describing result of Action operation
	 */
	private String advancedDetail;

	/**
	 * Nested list of ActionResults 
	 */
	private List<ActionResult> actionResultList = new NoNullArrayList<ActionResult>();
	/**
	 * ModelTarget to which this ActionResult pertains
	 */
	@JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, include = JsonTypeInfo.As.EXTERNAL_PROPERTY, property = "@class")
	private ModelTarget target;

	/**
	 * ActionProgress potentially containing list of string reports from ongoing actions and/or milestone reports
	 */
	private ActionProgress progress;
	
	/**
	 * true by default: a SUCCESS_NO_ACTION entry is not overwritten by a later success for the
	 * same target.
	 */
	private boolean preserveSuccessNoAction = true;

	@Deprecated
	public final static String HOST_VERIFY_checkIPAddresses = "HOST_VERIFY_checkIPAddresses";

	/**
	 * Return a map for output parameters which can be returned by an action
	 */
	private Map<String, String> returnMap;

	/**
	 * Empty constructor
	 */
	public ActionResult() {
		this(null, null);
	}

	/**
	 * Can be for a single target
	 * 
	 * @param statusCode
	 * @param statusDetail
	 */
	public ActionResult(ActionStatusCode statusCode, String statusDetail) {
		this.statusCode = statusCode;
		this.statusDetail = statusDetail;
		// The result map exists only for this constructor. getResultMap() and setResultMapValue()
		// create it lazily for the others.
		this.returnMap = new HashMap<String, String>(1);
	}

	/**
	 * This constructor leaves statusCode null, so the status is derived from children.
	 */
	public ActionResult(ActionResultInfoProvider infoProvider) {
		this.infoProvider = infoProvider;
	}


	
	

	/**
	 * For single target.
	 * 
	 * @param statusCode
	 *        ActionResult status code
	 * @param statusDetail
	 *        detail of ActionResult
	 * @param target
	 *        ModelTarget for this ActionResult
	 */
	public ActionResult(ActionStatusCode statusCode, String statusDetail, ModelTarget target) {
		this(statusCode, statusDetail);
		this.target = target;
	}


	// ------------------------------------------------------------------------
	// P U B L I C M E T H O D S
	// ------------------------------------------------------------------------

	/**
	 * Returns List of ActionResults. useful for aggregate results from multiple targets
	 * 
	 * @return nested ActionResults
	 */
	public List<ActionResult> getActionResultList() {
		return actionResultList;
	}

	/*
	 * Return map of additional action results
	 */
	public Map<String, String> getResultMap() {
		// This never returns null, so callers may put() into it directly.
		if (returnMap == null) {
			returnMap = new HashMap<String, String>();
		}
		return returnMap;
	}

	/*
	 * 
	 * set the result map
	 * 
	 * 
	 * @return myself
	 */
	public ActionResult setResultMap(Map<String, String> returnMap) {
		this.returnMap = returnMap;
		return this;
	}

	public String getResultMapValue(String key) {
		if (returnMap == null) {
			return null;
		} else {
			return returnMap.get(key);

		}
	}

	public ActionResult setResultMapValue(String key, String value) {
		if (returnMap == null) {
			returnMap = new HashMap<String, String>();
		}
		returnMap.put(key, value);
		return this;
	}

	/**
	 * Return a code pertaining to the operation result
	 * 
	 * @return operational result code
	 */
	public ActionStatusCode getStatusCode() {
		// The order is: the explicit code, then the code shared by all children, then SUCCESS or
		// FAILURE by isSuccessful(). With no code and no children the result is SUCCESS.
		ActionStatusCode derivedStatusCode = statusCode;
		if (derivedStatusCode == null) {
			derivedStatusCode = getCommonStatusCode();
			if (derivedStatusCode == null) {
				if (isSuccessful()) {
					derivedStatusCode = ActionStatusCode.SUCCESS;
				} else {
					derivedStatusCode = ActionStatusCode.FAILURE;
				}
			}
		}
		return derivedStatusCode;
	}

	/**
	 * Returns a message describing the operation result
	 * 
	 * @return operational result message
	 */
	public String getStatusDetail() {
		// With no detail set, one line per child is built on each call as "CODE: messageId:
		// detail". It is empty when there are no children.
		if (statusDetail == null) {
			StringBuilder strBuilder = new StringBuilder();
			for (ActionResult nextActionResult : actionResultList) {
				strBuilder.append(nextActionResult.getStatusCode());
				if (nextActionResult.getMessageId() != null) {
					strBuilder.append(": ").append(nextActionResult.getMessageId());
				}
				if (nextActionResult.getStatusDetail() != null) {
					strBuilder.append(": ").append(nextActionResult.getStatusDetail());
				}
				strBuilder.append(System.lineSeparator());
			}
			return strBuilder.toString();
		} else {
			return statusDetail;
		}

	}

	/*
	 * reset the status code
	 */
	public ActionResult setStatusCode(ActionStatusCode statusCode) {
		this.statusCode = statusCode;
		return this;
	}

	/*
	 * reset the status detail
	 */
	public ActionResult setStatusDetail(String statusDetail) {
		this.statusDetail = statusDetail;
		return this;
	}

	public ModelTarget getTarget() {
		return target;
	}

	/*
	 * reset th current target
	 */
	public ActionResult setTarget(ModelTarget target) {
		this.target = target;
		return this;
	}

	public String toString() {
		// The derived code is stored before serializing so the JSON always carries a status. After
		// the first call, later changes to the child list no longer affect this result's code.
		statusCode = getStatusCode();
		return ReaderWriterFactory.getReaderWriter(ActionResult.class).objectToJsonString(this);
	}

	/**
	 * Returns report of all advanced details message for this operation
	 * 
	 * @return operational result message
	 */
	public String getAdvancedDetail() {
		// This is the same per-child summary as getStatusDetail(), with each child's advanced
		// detail appended.
		if (advancedDetail == null) {
			StringBuilder strBuilder = new StringBuilder();
			for (ActionResult nextActionResult : actionResultList) {
				strBuilder.append(nextActionResult.getStatusCode());
				if (nextActionResult.getMessageId() != null) {
					strBuilder.append(": ").append(nextActionResult.getMessageId());
				}
				if (nextActionResult.getStatusDetail() != null) {
					strBuilder.append(": ").append(nextActionResult.getStatusDetail());
				}
				if (nextActionResult.getAdvancedDetail() != null) {
					strBuilder.append(": ").append(nextActionResult.getAdvancedDetail());
				}

				strBuilder.append(System.lineSeparator());
			}
			return strBuilder.toString();
		} else {
			return advancedDetail;
		}

	}

	/**
	 * Returns a message id
	 * 
	 * @return message id
	 */
	public String getMessageId() {
		return messageId;
	}

	/**
	 * Sets Message Id to a message describing result of operation.
	 * 
	 * @param messageId
	 *        id of the message describing operation result
	 * @return ActionResult
	 */
	public ActionResult setMessageId(String messageId) {
		this.messageId = messageId;
		return this;
	}

	/**
	 * To set detailed error text describing result of operation
	 * 
	 * @param advancedDetail
	 *        detailed error text
	 */
	public ActionResult setAdvancedDetail(String advancedDetail) {
		this.advancedDetail = advancedDetail;
		return this;
	}

	/**
	 * Do not replace an existing result for the same target if its status is SUCCESS_NO_ACTION
	 * 
	 * @return whether SUCCESS_NO_ACTION results are preserved
	 */

	public boolean isPreserveSuccessNoAction() {
		return preserveSuccessNoAction;
	}

	public ActionResult setPreserveSuccessNoAction(boolean preserveSuccessNoAction) {
		this.preserveSuccessNoAction = preserveSuccessNoAction;
		return this;
	}

	/**
	 * Are we in a successful state?
	 * For no SUCCESS status, will iterate over all ActionResults to determine if any are unsuccessful
	 * 
	 * @return success state outcome
	 */
	public boolean isSuccessful() {
		// With no explicit code, success means no child failed, so an empty child list counts as
		// successful.
		if (statusCode == null) {
			return !isActionResultListAFailure();
		}
		return statusCode.equals(ActionStatusCode.SUCCESS) || statusCode.equals(ActionStatusCode.SUCCESS_NO_ACTION) || statusCode.equals(ActionStatusCode.WARNING_VALIDATION);
	}

	/**
	 * Adds an ActionResult.
	 * Use actionResultList, unless ActionResult is simple and vanilla.
	 * 
	 * @param actionResult
	 *        An ActionResult
	 * @return actionResult
	 */
	public ActionResult addActionResult(ActionResult actionResult) {
		// A result is never nested into itself. Its progress reports are cleared before it is
		// stored, which changes the caller's object.
		if (actionResult != null && !actionResult.equals(this)) {
			actionResult.getProgressReports().clear(); // Keep the returned ActionResult compact
			List<ActionResult> resultList = this.getActionResultList();
			// A result that has children is flattened: only its leaf results are merged, so its
			// own code and detail are not stored.
			if (actionResult.getActionResultList().isEmpty()) {
				addNewResultToList(resultList, actionResult);
			} // else looking at just first level deep can leave some results out in cases where
				// multiple actions are returned from the same targe
			else {
				addResultListToList(resultList, actionResult);
			}
		}

		// Any unsuccessful child forces this result to FAILURE, which overrides an explicit code
		// set before.
		if (actionResult != null && !actionResult.isSuccessful()) {
			this.setStatusCode(ActionStatusCode.FAILURE);
		}

		return actionResult;
	}

	/**
	 * Creates, adds and logs an ActionResult
	 * 
	 * @param statusCode
	 *        ActionStatus
	 * @param message
	 *        String
	 * @return ActionResult
	 */
	public ActionResult addActionResult(ActionStatusCode statusCode, String message) {
		return addActionResult(createActionResult(statusCode, message));
	}

	/**
	 * Creates, adds and logs an ActionResult for the given ConfigTarget
	 * 
	 * @param statusCode
	 *        ActionStatus
	 * @param message
	 *        String
	 * @param target
	 *        ConfigTarget
	 * @return ActionResult
	 */
	public ActionResult addActionResult(ActionStatusCode statusCode, String message, ModelTarget target) {
		return addActionResult(createActionResult(statusCode, message, target));
	}

	/**
	 * @param statusCode
	 *        ActionStatus
	 * @param message
	 *        String
	 * @param throwable
	 *        Throwable
	 * @param target
	 *        ConfigTarget
	 * @return ActionResult
	 */
	public ActionResult addActionResult(ActionStatusCode statusCode, String message, ModelTarget target, Throwable throwable) {
		return addActionResult(createActionResult(statusCode, message, target, throwable));
	}

	/**
	 * Creates, adds and logs an ActionResult
	 * 
	 * @param statusCode
	 *        ActionStatus
	 * @param message
	 *        String
	 * @param throwable
	 *        Throwable
	 * @return ActionResult
	 */
	public ActionResult addActionResult(ActionStatusCode statusCode, String message, Throwable throwable) {
		return addActionResult(createActionResult(statusCode, message, throwable));
	}

	public ActionResult addActionResult(ActionStatusCode statusCode, ModelTarget target, Throwable throwable, String messageId, Object... parameters) {
		return addActionResult(createActionResultForMessageId(statusCode, target, throwable, messageId, parameters));
	}

	public ActionResult addActionResultForMessageId(ActionStatusCode statusCode, String messageId, Object... parameters) {
		return addActionResult(createActionResultForMessageId(statusCode, messageId, parameters));
	}

	public ActionResult addActionResultForMessageId(ActionStatusCode statusCode, ModelTarget target, Throwable throwable, String messageId, Object... parameters) {
		return addActionResult(createActionResultForMessageId(statusCode, target, throwable, messageId, parameters));
	}

	public ActionResult addActionResultForMessageId(ActionStatusCode statusCode, Throwable throwable, String messageId, Object... parameters) {
		return addActionResult(createActionResultForMessageId(statusCode, throwable, messageId, parameters));
	}

	public ActionResult addActionResultForMessageId(ActionStatusCode statusCode, ModelTarget target, String messageId, Object... parameters) {
		return addActionResult(createActionResultForMessageId(statusCode, target, messageId, parameters));
	}

	public ActionResult addActionResultForMessageId(ActionStatusCode statusCode, String messageId) {
		return addActionResult(createActionResultForMessageId(statusCode, messageId));
	}

	public ActionResult addActionResultForMessageId(ActionStatusCode statusCode, ModelTarget target, Throwable throwable, String messageId) {
		return addActionResult(createActionResultForMessageId(statusCode, target, throwable, messageId));
	}

	public ActionResult addActionResultForMessageId(ActionStatusCode statusCode, Throwable throwable, String messageId) {
		return addActionResult(createActionResultForMessageId(statusCode, throwable, messageId));
	}

	public ActionResult addActionResultForMessageId(ActionStatusCode statusCode, ModelTarget target, String messageId) {
		return addActionResult(createActionResultForMessageId(statusCode, target, messageId));
	}

	/**
	 * Create and log an ActionResult, without adding to the actionResultList.
	 * 
	 * @param statusCode
	 *        ActionStatus
	 * @param message
	 *        String
	 * @param throwable
	 *        Throwable
	 * @param target
	 *        ConfigTarget
	 * @return ActionResult
	 */
	public ActionResult createActionResult(ActionStatusCode statusCode, String message, ModelTarget target, Throwable throwable) {

		StringBuilder strBuilder = new StringBuilder();
		if (infoProvider != null) {
			if (infoProvider.getActionType() != null) {
				strBuilder.append(infoProvider.getActionType()).append(": ");
			}
			if (infoProvider.getActionPhase() != null) {
				strBuilder.append(infoProvider.getActionPhase()).append(": ");
			}
		}

		strBuilder.append(message);
		if (throwable != null) {
			strBuilder.append(": ").append(throwable.getLocalizedMessage());
		}

		// With no target given, the provider's current target is used. It stays null when there is
		// no provider.
		if (target == null) { // Apparently there is no case of using addActionResult() without specifying the target.
								// Thus the target should reflect the "current target".
			target = getCurrentTarget();
		}

		ActionResult actionResult = new ActionResult(statusCode, strBuilder.toString(), target);
		if (throwable != null) {
			// The stack trace becomes the advanced detail, so getAdvancedDetail() no longer
			// rebuilds its text from the children.
			ActionResult.addStackTraceToActionResult(actionResult, throwable);
		}

		logActionResult(actionResult);

		return actionResult;
	}

	/**
	 * Create and log an ActionResult, without adding to the actionResultList.
	 * 
	 * @param statusCode
	 *        ActionStatus
	 * @param message
	 *        String
	 * @return ActionResult
	 */
	public ActionResult createActionResult(ActionStatusCode statusCode, String message) {
		return createActionResult(statusCode, message, null, null);
	}

	/**
	 * Create and log an ActionResult, without adding to the actionResultList.
	 * 
	 * @param statusCode
	 *        ActionStatus
	 * @param message
	 *        String
	 * @param target
	 *        ConfigTarget
	 * @return ActionResult
	 */
	public ActionResult createActionResult(ActionStatusCode statusCode, String message, ModelTarget target) {
		return createActionResult(statusCode, message, target, null);
	}

	/**
	 * @param statusCode
	 *        ActionStatus
	 * @param message
	 *        String
	 * @param throwable
	 *        Throwable
	 * @return ActionResult
	 */
	public ActionResult createActionResult(ActionStatusCode statusCode, String message, Throwable throwable) {
		return createActionResult(statusCode, message, null, throwable);
	}

	/**
	 * @param statusCode
	 *        ActionStatus
	 * @param target
	 *        ConfigTarget
	 * @param throwable
	 *        Throwable
	 * @param messageId
	 *        String
	 * @return ActionResult
	 */
	public ActionResult createActionResultForMessageId(ActionStatusCode statusCode, ModelTarget target, Throwable throwable, String messageId) {

		return createActionResultForMessageId(statusCode, target, throwable, messageId, null);
	}

	public ActionResult createActionResultForMessageId(ActionStatusCode statusCode, String messageId) {
		return createActionResultForMessageId(statusCode, null, null, messageId, (Object[]) null);
	}

	public ActionResult createActionResultForMessageId(ActionStatusCode statusCode, ModelTarget target, String messageId) {
		return createActionResultForMessageId(statusCode, target, null, messageId, (Object[]) null);
	}

	public ActionResult createActionResultForMessageId(ActionStatusCode statusCode, Throwable throwable, String messageId) {
		return createActionResultForMessageId(statusCode, null, throwable, messageId, (Object[]) null);
	}

	public ActionResult createActionResultForMessageId(ActionStatusCode statusCode, String messageId, Object... parameters) {
		return createActionResultForMessageId(statusCode, null, null, messageId, parameters);
	}

	public ActionResult createActionResultForMessageId(ActionStatusCode statusCode, ModelTarget target, String messageId, Object... parameters) {
		return createActionResultForMessageId(statusCode, target, null, messageId, parameters);
	}

	public ActionResult createActionResultForMessageId(ActionStatusCode statusCode, Throwable throwable, String messageId, Object... parameters) {
		return createActionResultForMessageId(statusCode, null, throwable, messageId, parameters);
	}

	public ActionResult createActionResultForMessageId(ActionStatusCode statusCode, ModelTarget target, Throwable throwable, String messageId, Object... parameters) {
		ActionResult actionResult;
		String message;
		// With no provider, the message id cannot be resolved. The id is put into the text and
		// messageId is left unset.
		if (infoProvider == null) {
			actionResult = createActionResult(statusCode, messageId + " cannot be retrieved because an ActionResultInfoProvider was not provided", target, throwable);
		} else {
			// A null parameter array takes the one-argument lookup instead of passing null as the
			// varargs array.
			if (parameters == null) {
				message = infoProvider.getMessageForId(messageId);
			} else {
				message = infoProvider.getMessageForId(messageId, parameters);
			}
			actionResult = createActionResult(statusCode, message, target, throwable);
			actionResult.setMessageId(messageId);
		}

		return actionResult;
	}

	/**
	 * Return a list of reports from the ActionProgress, creating the list if it does not already exist.
	 * This list is not used by ActionResult or ActionManager.
	 * The Action can report progress via getProgressReport().addReport(reportMessage).
	 * The caller can report these messages by invoking toString() on the List<String>.
	 * 
	 * @return ActionProgress
	 */
	public ActionProgress getProgressReports() {
		if (progress == null) {
			progress = new ActionProgress();
		}
		return progress;
	}

	/**
	 * Logs the given ActionResult through the info provider's logger
	 */
	private void logActionResult(ActionResult actionResult) {

		if (infoProvider != null && infoProvider.getActionFrameworkLogger() != null) {
			PlatformLogger logger = infoProvider.getActionFrameworkLogger();

			StringBuilder buf = new StringBuilder();
			if (actionResult.getStatusCode() != null) {
				buf.append(actionResult.getStatusCode().toString());
			}

			// The status code and advanced detail are concatenated with no separator, and the
			// advanced detail is logged again at fine level below.
			if (actionResult.getAdvancedDetail() != null) {
				buf.append(actionResult.getAdvancedDetail());
			}

			if (actionResult.getStatusDetail() != null) {
				if (buf.length() > 0) {
					buf.append(": ");
				}
				buf.append(actionResult.getStatusDetail());
			}

			if (actionResult.isSuccessful()) {
				logger.info(buf.toString());
			} else {
				logger.warning(buf.toString());
			}

			if (actionResult.getAdvancedDetail() != null && actionResult.getAdvancedDetail().length() > 0) {
				logger.fine(actionResult.getAdvancedDetail());
			}
		}
	}

	/**
	 * Iterates over all ActionResults to determine if any are not SuccessfulStates
	 * 
	 * @return is ActionResultList approved
	 */
	private boolean isActionResultListAFailure() {
		boolean retVal = false;
		for (ActionResult eachActionResult : actionResultList) {
			if (!eachActionResult.isSuccessful()) {
				retVal = true;
				break;
			}
		}
		return retVal;
	}

	/**
	 * Get common status code,
	 * If all statuses are the same, return first status code found
	 * Otherwise don't bother looking farther, return null
	 * 
	 * @return
	 *         commonStatusCode or null
	 */
	public ActionStatusCode getCommonStatusCode() {
		ActionStatusCode commonStatusCode = null;

		for (ActionResult nextActionResult : actionResultList) {
			if (commonStatusCode == null) {
				commonStatusCode = nextActionResult.getStatusCode();
			} else {
				// WARNING_VALIDATION never breaks a run of equal codes, but a WARNING_VALIDATION
				// found first becomes the common code. For example, [SUCCESS, WARNING_VALIDATION]
				// gives SUCCESS, and [WARNING_VALIDATION, SUCCESS] gives null. Codes are compared
				// with != because enum constants are singletons.
				if (nextActionResult.getStatusCode() != commonStatusCode && nextActionResult.getStatusCode() != ActionStatusCode.WARNING_VALIDATION) {
					commonStatusCode = null;
					break;

				}
			}
		}
		return commonStatusCode;
	}


	private static ActionResult addStackTraceToActionResult(ActionResult actionResult, Throwable throwable) {

		Writer writer = new StringWriter();
		PrintWriter printWriter = new PrintWriter(writer);
		// The PrintWriter wraps an in-memory writer, so it is not closed.
		throwable.printStackTrace(printWriter);
		String stackTrace = writer.toString();
		actionResult.setAdvancedDetail(stackTrace);
		return actionResult;
	}

	/**
	 * Returns null when no provider was supplied.
	 */
	private ModelTarget getCurrentTarget() {
		if (infoProvider != null) {
			return infoProvider.getCurrentTarget();
		} else {
			return null;
		}
	}

	// The following method's sole purpose is to be used to remove duplicate ActionResults
	// in which the message is the same and the status code is the same.
	// Do not make this method public or protected.
	private static boolean isResultInList(List<ActionResult> resultList, ActionResult result) {
		boolean isInList = false;

		// toString() writes the derived status into statusCode on both objects, so this comparison
		// changes state as a side effect.
		String resultStr = result.toString();
		for (ActionResult r : resultList) {
			if (resultStr.equals(r.toString())) {
				isInList = true;
				break;
			}
		}
		return isInList;
	}


	private void addResultListToList(List<ActionResult> resultList, ActionResult result) {
		List<ActionResult> embeddedList = result.getActionResultList();

		if (embeddedList == null || embeddedList.isEmpty()) {
			return;
		}

		for (ActionResult nextResult : embeddedList) {
			List<ActionResult> childList = nextResult.getActionResultList();
			if (childList == null || childList.isEmpty()) {
				addNewResultToList(resultList, nextResult);
			} else {
				addResultListToList(resultList, nextResult);
			}
		}
	}

	// Add the current ConfigTarget to all incoming results that do not already have an ConfigTarget,
	// and skip results that are already in the list.
	// A successful result replaces an existing SUCCESS result for the same ConfigTarget (merging the result maps),
	// and also a SUCCESS_NO_ACTION result unless that is preserved; it is added if the ConfigTarget is not yet in the list.
	// A failure replaces an existing successful result for the same ConfigTarget and is added otherwise.
	// After adding a failure that has an ConfigTarget, a successful result without an ConfigTarget is removed.
	private void addNewResultToList(List<ActionResult> resultList, ActionResult result) {
		ActionStatusCode resultStatusCode;
		int i;
		ActionResult r;

		// This runs before the duplicate check and the target lookup, so an untargeted result is
		// matched under the provider's current target.
		if (result.getTarget() == null) {
			result.setTarget(getCurrentTarget());
		}

		// Duplicates are detected by comparing full JSON strings, so two results differing in any
		// serialized field, the result map included, both stay.
		if (ActionResult.isResultInList(resultList, result)) {
			return; // If the result is already in the list, do not add it.
		}

		resultStatusCode = result.getStatusCode();
		if (resultStatusCode == ActionStatusCode.SUCCESS || resultStatusCode == ActionStatusCode.SUCCESS_NO_ACTION) {
			i = findTargetInList(resultList, result.getTarget());
			if (i >= 0) {
				r = resultList.get(i);
				resultStatusCode = r.getStatusCode();
				// Only a plain SUCCESS, or a SUCCESS_NO_ACTION when preservation is off, is
				// replaced by the newer success. An existing failure for the same target is kept
				// and the new success is dropped.
				if (resultStatusCode == ActionStatusCode.SUCCESS || (resultStatusCode == ActionStatusCode.SUCCESS_NO_ACTION && !isPreserveSuccessNoAction()) ) {// Leave first failure in the resultList
					// instead of replacing it.
					Map<String, String> currentMap = r.getResultMap();
					// The existing result's map is reused and the new entries overwrite its keys,
					// so values from the earlier success survive unless the new result sets the
					// same key. getResultMap() on r creates a map if none existed.
					currentMap.putAll(result.getResultMap());
					result.setResultMap(currentMap);
					resultList.set(i, result);
				}
			} else {
				resultList.add(result);
			}
		} else { // Add or replace failures
			i = findTargetInList(resultList, result.getTarget());
			if (i >= 0) {// Replace if currently successful otherwise add
				r = resultList.get(i);
				resultStatusCode = r.getStatusCode();
				// An existing non-success for this target is kept and the new failure is appended
				// after it, so one target can hold several failure entries.
				if (resultStatusCode != ActionStatusCode.SUCCESS && resultStatusCode != ActionStatusCode.SUCCESS_NO_ACTION) {
					resultList.add(result);
				} else {
					resultList.set(i, result);
				}
			} else { // If not currently in the list.
				resultList.add(result);
			}
			// Once a targeted failure is in the list, the first untargeted successful entry is
			// removed. Only one such entry is removed per call.
			if (result.getTarget() != null) {
				i = findTargetInList(resultList, null);
				if (i >= 0) {
					r = resultList.get(i);
					if (r.isSuccessful()) {
						resultList.remove(i);
					}
				}
			}
			// Future optimization would be to search the resultList to verify that there are no other instances of
			// result that has been added and del then to get rid of duplicates.
		}
	}

	private int findTargetInList(List<ActionResult> resultList, ModelTarget target) {
		ActionResult result;
		ModelTarget resultTarget;
		int i;
		i = 0;
		while (i < resultList.size()) {
			result = resultList.get(i);
			resultTarget = result.getTarget();
			// A null target matches only results that have no target. A non-null target is
			// compared with equals().
			if (target == null) {
				if (resultTarget == null) {
					return i; // Without a target, only a result without a target matches.
				}
			} else if (target.equals(resultTarget)) {
				return i;
			}
			i++;
		}

		return -1;
	}

}
