/*
 * Declares a loader of action classes, configured through methods that return an ActionLoader so
 * calls can be chained, which scans for actions and then answers lookups by action name.
 */
package oracle.fmwplatform.actionframework.v2;

import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.fmwplatform.actionframework.api.v2.ActionClassInfo;
import oracle.fmwplatform.actionframework.api.v2.InternalAction;
import oracle.fmwplatform.actionframework.api.v2.exceptions.ActionException;
import oracle.fmwplatform.actionframework.api.v2.picker.ActionPicker;

public interface ActionLoader {

    /**
     * Declared to throw ActionException, unlike the chaining setters.
     */
    public ActionLoader  locateActions()  throws ActionException;

    public ActionLoader addDirectoryLocations(List<String> dirLocations);

    public ActionLoader  setOracleHome(String oracleHome);

    public ActionLoader setParentActionLoader(ActionLoader parentActionLoader);

    // Get the classloader
    public ClassLoader getOracleHomeClassLoader();

    /**
     * Each action name maps to a list, so one name can have several ActionClassInfo entries.
     */
    public Map<String, List<ActionClassInfo>> getActions();

    public String getOracleHome();

    public Set<String> getActionNames();

    public Class<? extends InternalAction> getActionClass(String actionName);

    public Class<? extends InternalAction> getActionClass(String actionName, ActionPicker picker);

    public long getScanTime();
}
