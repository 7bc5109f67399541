package oracle.fmwplatform.actionframework.api.v2.rest;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.fmwplatform.actionframework.api.v2.ActionName;

/*
 * Json List Actions Message Bean.
 *
  */
public class ListActionsResp {

//----------------------------------------------------------------------
//--------------------- public methods ---------------------------------
//----------------------------------------------------------------------

//-------------------------------------------------
/**
 * Get the error detail.
 * 
 * @return error detail
 */
public String getErrorDetail() {
  return errorDetail;
}

//------------------------------------------------
/**
 * Sets the error detail.  
 * 
 * @param val message string.
 */
public void setErrorDetail(String val) {
  // With NON_EMPTY, a null or empty detail is left out of the JSON.
  errorDetail = val;
}

//------------------------------------------------
/**
 * Returns the list of action names.
 * 
 * @return List of ActionName objects
 */
public List<ActionName> getActions() {
  return actions;
}

//------------------------------------------------
/**
 * Sets the list of action names.
 * 
 * @param val actions list of action names.
 */
public void setActions(List<ActionName> val) {
  // The given list is stored as is, so addAction and addActions then write into the caller's list.
  // A null list makes them throw NullPointerException.
  actions = val;
}

//--------------------------------------------------------
/**
 * 
 * Add an individual action to the list of actions.
 * 
 * @param action ActionName object to be added to the list.
 */
public void addAction(ActionName action) {
  actions.add(action);
}

//--------------------------------------------------------
/**
 * Add a collection of actions names to the list.
 * 
 * @param actionList ActionName objects to be added to the list.
 */
public void addActions(Collection<? extends ActionName> actionList) {
  actions.addAll(actionList);
}

  // member variables.
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  private String errorDetail;
  /**
   * Starts as an empty list, so addAction and addActions work before setActions is ever called.
   */
  private List<ActionName> actions = new ArrayList<ActionName>();
}
