package oracle.fmwplatform.actionframework.api.v2.rest;

import oracle.fmwplatform.actionframework.api.v2.ActionResult;

/*
 * Json Invoke Action Response Message Bean: the result of an action run by the agent.
 */
public class InvokeActionResp {

//-------------------- InvokeActionResp() --------------------------
/**
 * No-argument constructor.  Required for JSon Marshalling.
 */
public InvokeActionResp() {
}

//-------------------- InvokeActionResp() --------------------------
/**
 * Constructor initializing the action result.
 *
 * @param result result of the action run.
 */
public InvokeActionResp(ActionResult result) {
  // The result is stored as given and may be null. The shared mapper leaves null properties out,
  // so a null result is sent as an empty object and reads back as null.
  actionResult = result;
}

//------------------------ getActionResult() ------------------------
/**
 * Get the action result.
 *
 * @return action result
 */
public ActionResult getActionResult() {
  return actionResult;
}

//------------------------ setActionResult() ------------------------
/**
 * Sets the action result.
 *
 * @param val action result.
 */
public void setActionResult(ActionResult val) {
  actionResult = val;
}

  // member variables
  private ActionResult actionResult;
}
