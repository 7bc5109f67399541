/*
 * Resolves action names to action classes and creates action instances, keeping one scanned
 * ActionLoader per oracle home in a static map that all factory instances share. getAction formats
 * the home into a map key and fetches or builds that home's loader through getActionsTarget. It
 * asks the loader for the class, instantiates it, and hands the new action the home's class loader
 * and the extra search directories. Extra directories come from a system property when the class
 * loads and from addActionSearchPath. A separate loader, cached under the CUSTOM key, scans them
 * and becomes the parent of each home loader. Adding a directory empties the whole cache, so later
 * lookups rescan.
 */
package oracle.fmwplatform.actionframework.v2.internal;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.fmwplatform.actionframework.api.v2.Action;
import oracle.fmwplatform.actionframework.api.v2.ActionFactory;
import oracle.fmwplatform.actionframework.api.v2.ActionName;
import oracle.fmwplatform.actionframework.api.v2.ActionType;
import oracle.fmwplatform.actionframework.api.v2.InternalAction;
import oracle.fmwplatform.actionframework.api.v2.exceptions.ActionException;
import oracle.fmwplatform.actionframework.api.v2.exceptions.ActionNotFoundException;
import oracle.fmwplatform.actionframework.api.v2.lifecycle.LifecycleOperation;
import oracle.fmwplatform.actionframework.api.v2.picker.ActionPicker;
import oracle.fmwplatform.actionframework.v2.ActionLoader;
import oracle.fmwplatform.actionframework.v2.ActionLoaderFinder;
import oracle.fmwplatform.actionframework.v2.InjectOracleHome;
import oracle.fmwplatform.actionframework.v2.lifecycle.LifecycleOperationImpl;
import oracle.fmwplatform.actionframework.v2.logging.ActionLoggerFactory;
import oracle.fmwplatform.actionframework.v2.resources.LoggingResourceBundle;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * This class implements the {@link ActionFactory} interface. It is responsible
 * for locating action classes and creating action instances for a given
 * oracle home.
 */
public class DefaultActionFactoryImpl implements ActionFactory {

    private static final PlatformLogger LOGGER = ActionLoggerFactory.getActionframeworkLogger();

    /**
     * Map key used when the oracle home is null, meaning actions are looked up without a named
     * home.
     */
    private static final String ORACLE_HOME_ON_SYSTEM_CLASSPATH = "SYSTEM";

    /**
     * Map key for the loader built over ADDITIONAL_DIRECTORIES; getKnownActions reports its
     * actions with this key as their home.
     */
    private static final String CUSTOM_ADDITIONAL_DIRECTORIES = "CUSTOM";

    /**
     * Keys are the output of formatOracleHomeKey, plus CUSTOM; values are whatever locateActions
     * returned, not necessarily the loader the finder created.
     */
    private static final Map<String, ActionLoader> ACTION_MAP = Collections.synchronizedMap(new HashMap<String, ActionLoader>());

    /**
     * Holds absolute paths with no duplicates; both addActionSearchPath and
     * addDirectoriesFromSystemVariable enforce this with contains checks.
     */
    private static final List<String> ADDITIONAL_DIRECTORIES = new java.util.ArrayList<String>();

    /**
     * Per-instance, unlike the static cache, so a replaced finder affects only loaders built after
     * the change.
     */
    private ActionLoaderFinder finder = new DefaultActionLoaderFinderImpl();

    static {
        // Runs once, when the class is initialized, so a later change to the system property is
        // seen only through an explicit call.
        addDirectoriesFromSystemVariable();
    }

    /**
     * {@inheritDoc}
     *
     * 
     * Calls {@link #getAction(String, String)} with a null for the oracle home
     */
    @Override
    public Action getAction(String actionName) throws ActionException {
        return getAction(actionName, (String) null);
    }

    /**
     * {@inheritDoc}
     *
     * 
     * Calls {@link #getAction(String, String, ActionType)} with a null for the oracle home
     */
    public Action getAction(String actionName, ActionType actionType) throws ActionException {
        return getAction(actionName, (String) null, actionType);
    }

    /**
     * {@inheritDoc}
     * 
     * Calls {@link #getAction(String, String, ActionType)} with a null for the {@link ActionType}
     */
    @Override
    public Action getAction(String actionName, String oracleHome) throws ActionException {
        return getAction(actionName, oracleHome, null);
    }

    public Action getAction(String actionName, String oracleHome, ActionType actionType) throws ActionException {
        LOGGER.entering();

        ActionPicker actionPicker = null;

        // With a null type no picker is built, and the loader chooses among classes that share the
        // name.
        if (actionType != null) {
            actionPicker = new ActionPickerByActionType(actionType);
        }

        Class<? extends InternalAction> actionClass = getActionClass(actionName, oracleHome, actionPicker);

        try {
            // Needs an accessible no-argument constructor; failures to instantiate are reported as
            // ActionNotFoundException rather than passed through.
            InternalAction action = actionClass.newInstance();

            // Hits the loader cached by getActionClass just above, so no second scan happens.
            ActionLoader al = getActionsTarget(oracleHome);

            action.setActionClassLoader(al.getOracleHomeClassLoader());

            // Each action receives its own copy, so it cannot change the shared directory list.
            action.setAdditionalSearchPaths(getAdditionalDirectories());

            // The raw oracle home is injected, possibly null, not the formatted map key.
            if (action instanceof InjectOracleHome) {
                ((InjectOracleHome) action).setOracleHome(oracleHome);
            }

            LOGGER.finer("Created new Action {0}", new Object[]{action});

            LOGGER.exiting();

            return action;
        } catch (InstantiationException | IllegalAccessException e) {
            throw new ActionNotFoundException("Unable to find action", e);
        }
    }

    /**
     * {@inheritDoc}
     * 
     */
    @Override
    public LifecycleOperation getLifecycleOperation(String operationName) throws ActionException {
        return new LifecycleOperationImpl(operationName);
    }

    @Override
    public Class<? extends InternalAction> getClassForName(String className, String oracleHome) throws ActionException {

        Class<? extends InternalAction> actionClass = null;

        try {
            // Class.forName uses this class's own loader first; only on ClassNotFoundException is
            // the home loader consulted, which may trigger a scan of that home.
            actionClass = (Class<? extends InternalAction>) Class.forName(className);
        } catch (ClassNotFoundException e) {
            try {
                ActionLoader al = getActionsTarget(oracleHome);

                ClassLoader cl = al.getOracleHomeClassLoader();

                actionClass = (Class<? extends InternalAction>) cl.loadClass(className);
            } catch (ClassNotFoundException ex) {
                throw new ActionNotFoundException(className, ex);
            }
        }

        return actionClass;
    }

    /**
     * Obtain a list of actions known to the action factory
     *
     * @return list of all actions
     */
    public List<ActionName> getKnownActions() {
        List<ActionName> actions = new ArrayList<>();

        for (String oracleHome : ACTION_MAP.keySet()) {

            ActionLoader loader = ACTION_MAP.get(oracleHome);

            // For the CUSTOM entry these names come from the additional directories, not from an
            // oracle home.
            Set<String> actionNames = loader.getActionNames();

            // The SYSTEM and CUSTOM keys are kept as they are. If
            // canonicalizing fails the stored key is kept as the home.
            if (null != oracleHome && !ORACLE_HOME_ON_SYSTEM_CLASSPATH.equals(oracleHome)
                    && !CUSTOM_ADDITIONAL_DIRECTORIES.equals(oracleHome)) {
                try {
                    // For example, a key of "/u01/oh/../oh" is reported as "/u01/oh" when that
                    // path exists and resolves.
                    oracleHome = new File(oracleHome).getCanonicalPath();
                } catch (IOException e) {
                    LOGGER.trace(e.getMessage());
                }
            }

            for (String actionName : actionNames) {
                actions.add(new ActionName(actionName, oracleHome));
            }
        }

        return actions;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean addActionSearchPath(File actionSearchPath) {
        // A path that exists and is already listed still returns true, but leaves the cache
        // untouched.
        if (actionSearchPath == null || !actionSearchPath.exists()) {
            return false;
        }

        String searchPath = actionSearchPath.getAbsolutePath();

        if (!ADDITIONAL_DIRECTORIES.contains(searchPath)) {
            ADDITIONAL_DIRECTORIES.add(searchPath);
            // Home loaders hold the old CUSTOM loader as their parent, so all entries must go, not
            // only CUSTOM.
            clearActionMap();
        }

        return true;
    }

    /**
     * Obtain the action class for the action name from the action loader of the oracle home.
     *
     * @param actionName action name
     * @param oracleHome directory containing an Oracle installation
     * @param actionPicker picker used to select among classes with the same action name, may be null
     * @return the action class
     * @throws ActionException if errors occur searching for the action or the action is not found.
     */
    private Class<? extends InternalAction> getActionClass(String actionName, String oracleHome, ActionPicker actionPicker) throws ActionException {
        LOGGER.finer("Load action classes and search for action {0}", new Object[]{actionName});

        ActionLoader al = getActionsTarget(oracleHome);

        Class<? extends InternalAction> clazz = al.getActionClass(actionName, actionPicker);

        if (clazz == null) {
            ActionNotFoundException ane = new ActionNotFoundException(LoggingResourceBundle.get("FMWPLATFRM-02024", actionName, oracleHome));
            LOGGER.throwing(ane);
            throw ane;
        }

        return clazz;
    }

    private ActionLoader getActionsTarget(String oracleHome) throws ActionException {
        String key = formatOracleHomeKey(oracleHome);

        ActionLoader al = ACTION_MAP.get(key);

        // Build order matters: home and parent are set before locateActions, which uses both to
        // choose and scan directories.
        if (al == null) {
            al = getActionLoader();

            al.setOracleHome(oracleHome);

            // The parent is null when there are no additional directories.
            al.setParentActionLoader(getAdditionalActionLoader());

            al = al.locateActions();

            ACTION_MAP.put(key, al);
        }

        return al;
    }

    /**
     * Forces every home to be rescanned on its next lookup; it does not touch the directory list.
     */
    static void clearActionMap() {
        ACTION_MAP.clear();
    }

    /**
     * Leaves cached loaders in place, so they keep reflecting the old directories until
     * clearActionMap runs.
     */
    static void clearAdditionalDirectories() {
        ADDITIONAL_DIRECTORIES.clear();
    }

    /**
     * Returns -1 when the home has not been scanned yet; it never triggers a scan itself.
     */
    long getActionsLoadTime(String oracleHome) {
        ActionLoader al = ACTION_MAP.get(formatOracleHomeKey(oracleHome));

        if (al == null) {
            return -1;
        }

        return al.getScanTime();
    }

    /**
     * Built once and reused until the cache is cleared; returns null, not an empty loader, when no
     * directories are listed.
     */
    ActionLoader getAdditionalActionLoader() throws ActionException {
        if (!ADDITIONAL_DIRECTORIES.isEmpty()) {
            ActionLoader al = ACTION_MAP.get(CUSTOM_ADDITIONAL_DIRECTORIES);

            if (al == null) {
                al = getActionLoader().addDirectoryLocations(ADDITIONAL_DIRECTORIES).locateActions();

                ACTION_MAP.put(CUSTOM_ADDITIONAL_DIRECTORIES, al);
            }

            return al;
        }

        return null;
    }

    ActionLoader getActionLoader() {
        return finder.getActionLoader();
    }

    /**
     * Any path whose second character is ':' loses its first two characters. For example,
     * "C:\oh\home" becomes "/oh/home", "/u01/oh" is unchanged and null becomes "SYSTEM". Because
     * of this, "C:\oh" and "D:\oh" share one key.
     */
    static String formatOracleHomeKey(String ohome) {
        if (ohome == null) {
            return ORACLE_HOME_ON_SYSTEM_CLASSPATH;
        }

        // strip a drive letter prefix and normalize the separators
        return ohome.length() > 1 && ohome.charAt(1) == ':' ? ohome.substring(2).replace('\\', '/') : ohome.replace('\\', '/');
    }

    /**
     * For example, the value "a.jar,,lib,a.jar" yields two absolute paths resolved against the
     * working directory. The empty entry is skipped and the repeated one dropped. The cache is
     * cleared first, so no loader built from the old list survives.
     */
    static void addDirectoriesFromSystemVariable() {
        clearActionMap();
        ADDITIONAL_DIRECTORIES.clear();

        String list = System.getProperty("fmwplatform.customaction.jar");

        if (list != null && list.length() > 0) {
            LOGGER.fine("Adding custom action locations {0}", new Object[]{list});

            String[] listArray = list.split(",");

            for (String entry : listArray) {
                if (entry.length() > 0) {
                    String path = new File(entry).getAbsolutePath();

                    if (!ADDITIONAL_DIRECTORIES.contains(path)) {
                        ADDITIONAL_DIRECTORIES.add(path);
                    }
                }
            }
        }
    }

    /**
     * Obtain a copy of the additional directories known to the action factory
     * @return list of additional directories
     */
    List<String> getAdditionalDirectories() {
        List<String> addlDir = new ArrayList<>();
        addlDir.addAll(ADDITIONAL_DIRECTORIES);
        return addlDir;
    }

    @Override
    public ActionLoaderFinder getActionLoaderFinder() {
        return finder;
    }

    @Override
    public void setActionLoaderFinder(ActionLoaderFinder finder) {
        // A null finder is ignored, so finder is never null.
        if (finder != null) {
            this.finder = finder;
        }
    }
}
