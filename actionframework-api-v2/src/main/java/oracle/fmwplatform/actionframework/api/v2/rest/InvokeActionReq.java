package oracle.fmwplatform.actionframework.api.v2.rest;

import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import oracle.fmwplatform.actionframework.api.v2.ActionType;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;

/*
 * Json Invoke Action Message Bean.
 */
public class InvokeActionReq {

//----------------------------------------------------------------------
//--------------------- public constructor ---------------------------
//----------------------------------------------------------------------

//-------------------- InvokeActionReq() --------------------------
/**
 * No-argument constructor.  Required for JSon Marshalling (unless all of the other constructors have the 
 * JsonAutoDetect() annotation. 
 * 
 */
public InvokeActionReq() {
}

//-------------------- InvokeActionReq() --------------------------
/**
 * Convenience constructor. Only accepts the environment model. There are no 
 * targets or Oracle home supplied.
 * 
 * @param env Environment model.
 */
public InvokeActionReq(String env) {
  // Targets stay the empty array, and Oracle home, extra properties and action type stay null.
  environmentModel = env;
}

//-------------------- InvokeActionReq() --------------------------
/**
 * Constructor initializing the environment model and set of targets. 
 * 
 * @param env Environment model.
 *
 * @param targetList list of targets.
 */
public InvokeActionReq(String env, List<ModelTarget> targetList) {
  environmentModel = env;
  // The list is copied into a new array, so later changes to targetList do not reach this request.
  setTargets(targetList);
}

//-------------------- InvokeActionReq() --------------------------
/**
 * Constructor initializing the environment model, Oracle home and set of targets. 
 * 
 * @param env Environment model.
 *
 * @param targetList list of targets.
 *
 * @param oracleHomeVal Oracle home.
 */
public InvokeActionReq(String env, List<ModelTarget> targetList, String oracleHomeVal) {
  oracleHome = oracleHomeVal;
  environmentModel = env;
  setTargets(targetList);
}

//-------------------- InvokeActionReq() --------------------------
/**
 * Convenience constructor only SUPPLYING the environment model, list of targets,
 * extra name/value pair properties, and the Oracle home.
 * 
 * @param env to be serialized to String
 * @param targetList list of ModelTarget
 * @param extraProps extra name/value pair properties.
 * @param oracleHomeVal Oracle home.
 */
public InvokeActionReq(String env, List<ModelTarget> targetList, Properties extraProps, String oracleHomeVal) {
  oracleHome = oracleHomeVal;
  environmentModel = env;
  setTargets(targetList);
  // The Properties object is kept by reference, not copied, and may be null.
  extra = extraProps;
}

//----------------------------------------------------------------------
//--------------------- public methods ---------------------------------
//----------------------------------------------------------------------

//------------------------ getOracleHome() ------------------------
/**
 * Get the supplied Oracle home.
 * 
 * @return Oracle home
 */
public String getOracleHome() {
  return oracleHome;
}

//------------------------ setOracleHome() ------------------------
/**
 * Sets the Oracle home value.
 * 
 * @param val The Oracle home.
 */
public void setOracleHome(String val) {
  oracleHome = val;
}

//---------------------- getEnvironmentModel() -------------------------
/**
 * Get the supplied environment model.
 * 
 * @return environment model
 */
public String getEnvironmentModel() {
  return environmentModel;
}

//------------------------ setEnvironmentModel() ------------------------
/**
 * Sets the environment model value.
 * 
 * @param val The environment model.
 */
public void setEnvironmentModel(String val) {
  environmentModel = val;
}

//------------------- getTargets() ---------------------------------
/**
 * Get the list of targets.
 * 
 * @return List of targets.
 */
public List<ModelTarget> getTargets() {
  // Returns a fixed-size view backed by the array, so set() writes through to this request while
  // add() or remove() throw UnsupportedOperationException. The result is never null, because the
  // field starts as an empty array and setTargets always assigns a new array.
  return Arrays.asList(targets);
}

//------------------- setTargets() ---------------------------------
/**
 * Sets the list of targets.
 * 
 * @param targetList List of targets to be set. 
 */
public void setTargets(List<ModelTarget> targetList) {
  // Sizing the array first lets toArray fill this exact array. An empty list gives an empty array,
  // and a null list throws NullPointerException.
  targets = new ModelTarget[targetList.size()];
  targetList.toArray(targets);
}

//------------------- addTarget() ---------------------------------
/**
 * Adds a single target to the list of targets.
 * 
 * @param target Target to be added. 
 */
public void addTarget(ModelTarget target) {
  // The list from getTargets cannot grow, so it is copied into an ArrayList first. Every call
  // copies and rebuilds the whole array once.
  List<ModelTarget> t = new ArrayList<>(getTargets());
  t.add(target);
  setTargets(t);
}


//------------------- addAllTargets() ---------------------------------
/**
 * Adds a list of targets to the list of targets.
 * 
 * @param targetsToAdd Targets to be added. 
 */
public void addAllTargets(List<? extends ModelTarget> targetsToAdd) {
  // targetsToAdd must not be null. Its elements are appended after the current targets in their
  // own order.
  List<ModelTarget> t = new ArrayList<>(getTargets());
  t.addAll(targetsToAdd);
  setTargets(t);
}

//---------------------- getExtra() -------------------------
/**
 * Get the extra properties.
 * 
 * @return Extra name/value properties.
 */
public Properties getExtra() {
  return extra;
}

//------------------------ setExtra() ------------------------
/**
 * Set extra name/value properties.
 * 
 * @param properties  Extra name/value properties.
 */
public void setExtra(Properties properties) {
  extra = properties;
}

//---------------------- getActionType() -------------------------
/**
 * Get the ActionType.
 * 
 * @return the ActionType
 */
public ActionType getActionType() {
  return actionType;
}

//------------------------ setActionType() ------------------------
/**
 * Set ActionType.
 * 
 * @param type ActionType
 */
public void setActionType(ActionType type) {
  actionType = type;
}

//------------------------ getResourceReferences() ------------------------
/**
 * Get the resource references. 
 * 
 * @return String of resource references.
 */
public String getResourceReferences() {
  return resourceReferences;
}

//------------------------ setResourceReferences() ------------------------
/**
 * Set the resource references.
 * 
 * @param refs String of resource references.
 * @return back reference to object
 */
public InvokeActionReq setResourceReferences(String refs) {
  // Unlike the other setters, this returns the request so that calls can be chained.
  resourceReferences = refs;
  return this;
}

//----------------------------------------------------------------------
//--------------------- private data ----------------------------------
//----------------------------------------------------------------------

  // member variables
  private String oracleHome;
  private String environmentModel;
  // ModelTarget is an interface, so the concrete class of each target is written with it.
  @JsonTypeInfo(use=JsonTypeInfo.Id.MINIMAL_CLASS, include=JsonTypeInfo.As.WRAPPER_ARRAY, property="@class")
  private ModelTarget targets[] = new ModelTarget[0];
  private Properties extra = null;
  /**
   * Null unless set. Only setActionType assigns it, since no constructor takes an action type.
   */
  private ActionType actionType = null;
  private String  resourceReferences;
}
