package oracle.fmwplatform.actionframework;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.model.EnvironmentModelTarget;

/**
 * Container for the result status of an action.  Unless otherwise noted,
 * <code>get</code> methods can return <code>null</code> and <code>set</code>
 * methods can accept <code>null</code> arguments.
 */
@Deprecated
public class ActionResult {
    
    
    //The status code for the action
    private ActionStatusCode statusCode;
    
    //A free form description of the action  status
    private String statusDetail;
   
    //A map containing any additional information about the action result
    private Map<String,Object> returnMap;
   
    //The target on which the action is invoked
    private EnvironmentModelTarget target;

    /**
     * Key under which the nested result list is stored in the result map, so putting this key in
     * the map directly also replaces that list.
     */
    private static final String ACTION_RESULT_LIST = "ActionResultList";
        
      

    /**
     * Constructor without status code and status detail
     */    
    public ActionResult() {
        this(null,null);
    }
    /**
     * Constructor
     * @param statusCode the status code of the result
     * @param statusDetail detailed string for the result
     */
    public ActionResult(ActionStatusCode statusCode, String statusDetail){
        this.statusCode = statusCode ;
        this.statusDetail = statusDetail ;
        // The map is created here and never replaced, so getResultMap and setActionResultList
        // never see a null map.
        returnMap = new HashMap<String,Object>(1); 
    }
    /**
     * Constructor
     * @param statusCode the status code of the result
     * @param statusDetail detailed string for the result
     * @param target the target on which this result applies
     */
    public ActionResult(ActionStatusCode statusCode, String statusDetail, 
                        EnvironmentModelTarget target){
        this(statusCode,statusDetail);
        this.target=target;
    }   
    
    /**
     * Get the list of action results associated with this result.  This list is
     * provided for the caller's convenience to transport information about the action's
     * return value.
     * @return the list of action results, or null if none was set
     */
    public List<ActionResult> getActionResultList() {
        // The cast is unchecked; a non-list value stored under the list key through getResultMap
        // fails with ClassCastException when the caller uses it.
        return (returnMap != null && !returnMap.isEmpty() && returnMap.containsKey(ACTION_RESULT_LIST)) ?
            (List<ActionResult>) returnMap.get(ACTION_RESULT_LIST) :
            null;
    }
    
    /**
     * The list is stored by reference in the result map, so later changes to the caller's list
     * show through getActionResultList.
     */
    public void setActionResultList(List<ActionResult> actionResultList) {
        returnMap.put(ACTION_RESULT_LIST,actionResultList);
    }
   
    /**
     * Get the map containing any extra information about the action
     * 
     * @return Map as a name and value pair
     */
    public Map<String, Object> getResultMap() {
       // Returns the live map, not a copy; entries added by the caller become part of this result.
       return returnMap;
    }
    
    /**
     * Return the status code
     * 
     * @return ActionStatusCode
     */
    public ActionStatusCode getStatusCode() {
           return statusCode;
    }
    
    /**
     * Return a free form description of the status
     * 
     * @return The free form description of the status
     */    
    public String getStatusDetail() {
        return statusDetail;
    }
    
    /**
     * Set The status code of the result
     * @param statusCode The status code of the result.
     */
    public void setStatusCode(ActionStatusCode statusCode ) {
      this.statusCode = statusCode ;
    }

    /**
     * Set the free form description of the result
     * @param statusDetail Free form description of the result.
     */
    public void setStatusDetail(String statusDetail ) {
       this.statusDetail = statusDetail ;
    }

    /**
     * Get the target on which this result applies
     * @return EnvironmentModelTarget
     */
    public EnvironmentModelTarget getTarget() {
        return target;
    }

    /**
     * Set the target on which this result applies
     * @param target The target for the result.
     */
    public void setTarget(EnvironmentModelTarget target) {
        this.target = target;
    }
    
    @Override
    public String toString() {
        // The result is serialized to XML on every call, so toString is costly and depends on the
        // reader-writer for this class being available.
        return ReaderWriterFactory.getReaderWriter(ActionResult.class).objectToXmlString(this);
    }
}
