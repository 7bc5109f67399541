package oracle.fmwplatform.actionframework.api.v2;

import java.io.File;
import java.util.List;

import oracle.fmwplatform.actionframework.api.v2.exceptions.ActionException;
import oracle.fmwplatform.actionframework.api.v2.lifecycle.LifecycleOperation;
import oracle.fmwplatform.actionframework.v2.ActionLoaderFinder;

/**
 * Used to manage Action creation
 */
public interface ActionFactory {
    
     /**
     * 
     * @param actionName
     * @return
     * @throws ActionException
     */
    public Action getAction(String actionName) throws ActionException ;

    /**
     * 
     * @param actionName
     * @param actionType
     * @return
     * @throws ActionException
     */
    public Action getAction(String actionName, ActionType actionType) throws ActionException ;
    
    /**
     * 
     * @param actionName
     * @param oracleHome
     * @return
     * @throws ActionException
     */
    public Action getAction(String actionName, String oracleHome) throws ActionException ;

    /**
     * 
     * @param actionName
     * @param oracleHome
     * @param actionType
     * @return
     * @throws ActionException
     */
    public Action getAction(String actionName, String oracleHome, ActionType actionType) throws ActionException ;
    
    
    // Lifecycle operations
    
    public LifecycleOperation getLifecycleOperation(String operationName) throws ActionException; 
    
    /**
     * The oracleHome argument selects which installation's classes are searched for the named
     * Action.
     */
    public Class<? extends Action> getClassForName(String className, String oracleHome) throws ActionException;
    
    /**
     * Each entry pairs an action name with the ORACLE_HOME it was found in.
     */
    public List<ActionName> getKnownActions();
    
    /**
     * Returns whether the directory or jar was added to the paths searched for Action classes.
     */
    public boolean addActionSearchPath(File urlPath);

    /**
     * The finder supplies the loaders that locate the Action classes of each oracle home.
     */
    public ActionLoaderFinder getActionLoaderFinder();

    public void setActionLoaderFinder(ActionLoaderFinder finder);
    
    /**
     * This is the property key naming a jar with custom actions.
     */
    public static final String CUSTOM_ACTION_PROPERTY = "fmwplatform.customaction.jar";
    
}
