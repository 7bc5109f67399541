package oracle.fmwplatform.actionframework.v2.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.fmwplatform.actionframework.api.v2.ActionClassInfo;
import oracle.fmwplatform.actionframework.api.v2.InternalAction;
import oracle.fmwplatform.actionframework.api.v2.picker.ActionPicker;
import oracle.fmwplatform.actionframework.v2.ActionLoader;
import oracle.fmwplatform.actionframework.v2.logging.ActionLoggerFactory;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * Abstract implementation that provides the framework implementation
 * for ActionLoader. The implmentations of this API just provide the
 * actual location and execution of startup() to find the definitions.
 *
 */
public abstract class AbstractActionLoaderImpl implements ActionLoader {
	private static final PlatformLogger LOGGER = ActionLoggerFactory.getActionframeworkLogger();

	/** The mapping from Action Name to a List of ActionImpl implementations */
	protected final Map<String, List<ActionClassInfo>> actionAnnotations = new HashMap<String, List<ActionClassInfo>>();

	/** The Parent ActionLoader. The ActionLoader is part of a Chain */
	protected ActionLoader parentActionLoader;

	/**
	 * User configurable list of additional directories to scan beyond typical "Oracle Home
	 * scan locations"
	 */
	protected final List<String> additionalDirectories = new ArrayList<String>();

	/** OracleHome that was passed in */
	protected String oracleHome;

	/** This stores the URLClassLoader that was used for this ActionLoader */
	protected ActionClassLoader oracleHomeClassLoader;

	/** Contains the time the scan was started in ms */
	protected long scanStart = 0;

	/** Contains the time the scan ended in ms */
	protected long scanStop = -1;

	/**
	 * @see ActionLoader#addDirectoryLocations(java.util.List)
	 */
	@Override
	public ActionLoader addDirectoryLocations(List<String> directories) {
		// A null list is ignored and this loader is still returned for chaining.
		if (directories != null) {
			for (String directory : directories) {
				addAdditionalDirectory(directory);
			}
		}

		return this;
	}

	/**
	 * @see ActionLoader#setParentActionLoader(ActionLoader)
	 */
	@Override
	public ActionLoader setParentActionLoader(ActionLoader parentActionLoader) {
		this.parentActionLoader = parentActionLoader;
		return this;
	}

	/**
	 * @return the parent ActionLoader, or null if there is none
	 */
	ActionLoader getParentActionLoader() {
		return parentActionLoader;
	}

	/**
	 * Gets the parent classloader to be used to create the ActionClassLoader
	 * @return
	 */
	ClassLoader getParentClassLoader() {
		if (parentActionLoader == null) {
			return this.getClass().getClassLoader();
		} else {
			// The chain means a child's ActionClassLoader delegates to the parent's, so classes
			// found by the parent are visible to the child; this throws IllegalStateException if
			// the parent has no classloader yet.
			return parentActionLoader.getOracleHomeClassLoader();
		}
	}

	/**
	 * This is used to set the Oracle Home of the current location
	 * @see ActionLoader#setOracleHome(java.lang.String)
	 */
	@Override
	public ActionLoader setOracleHome(String oracleHome) {
		this.oracleHome = oracleHome;
		return this;
	}

	/**
	 * @see ActionLoader#getOracleHomeClassLoader()
	 */
	protected void setOracleHomeClassLoader(ActionClassLoader cl) {
		if (cl == null) {throw new IllegalArgumentException("Invalid classloader provided to loader"); }
		oracleHomeClassLoader = cl;
	}

	/**
	 * @see ActionLoader#getOracleHomeClassLoader()
	 */
	@Override
	public ActionClassLoader getOracleHomeClassLoader() {
		if (oracleHomeClassLoader == null) {throw new IllegalStateException("ClassLoader has not been provided by the ActionLoader"); }
		return oracleHomeClassLoader;
	}

	/**
	 * @see ActionLoader#getActions()
	 */
	@Override
	public Map<String, List<ActionClassInfo>> getActions() {
		Map<String, List<ActionClassInfo>> cloneMap = new HashMap<String, List<ActionClassInfo>>();

		// If we have a parent, pull their makeup to respect containment
		if (getParentActionLoader() != null) {
			// Parent entries go in first so that putAll of our own map below replaces a parent's
			// list for the same Action Name instead of merging with it.
			cloneMap.putAll(getParentActionLoader().getActions());
		}

		// Finally, add our own data to this list; our entries replace the parent's for the same Action Name
		cloneMap.putAll(actionAnnotations);

		return cloneMap;
	}

	/**
	 * @see ActionLoader#getOracleHome()
	 */
	@Override
	public String getOracleHome() {return oracleHome;}


	/**
	 * @see ActionLoader#getActionNames()
	 */
	@Override
	public Set<String> getActionNames() {
		Set<String> cloneSet = new HashSet<String>();

		// If we have a parent, then add all of their names to our final list
		if (getParentActionLoader() != null) {
			cloneSet.addAll(getParentActionLoader().getActionNames());
		}

		// add our names
		cloneSet.addAll(actionAnnotations.keySet());

		return cloneSet;
	}

	/**
	 * @see ActionLoader#getActionClass(String)
	 */
	@Override
	public Class<? extends InternalAction> getActionClass(String actionName) {
		return getActionClass( actionName, null );
	}

	/**
	 * @see ActionLoader#getActionClass(String, ActionPicker)
	 */
	@Override
	public Class<? extends InternalAction> getActionClass(String actionName, ActionPicker actionPicker) {
		if (actionName == null) {throw new IllegalArgumentException("Must provide a valid name for the action");}

		if (actionPicker == null) {
			// With no picker given, the default type priority decides between several
			// implementations of one name.
			actionPicker = new ActionPickerDefault();
		}

		// If there is a parent action loader, let's check there
		if (getParentActionLoader() != null) {
			// The parent is asked first and wins whenever it yields a class, so a child can add
			// Action Names but cannot override a name the parent resolves.
			Class<? extends InternalAction> actionClass = getParentActionLoader().getActionClass(actionName, actionPicker);
			if (actionClass != null) {return actionClass;}
		}

		// If nothing from the parentActionLoader solve our needs, let's our own list
		List<ActionClassInfo> actionClassInfos = actionAnnotations.get(actionName);
		// A name unknown to this loader gives a null list, which both shipped pickers turn into a
		// null result.
		return actionPicker.pickAction(actionClassInfos);
	}

	/**
	 * @see ActionLoader#getScanTime()
	 */
	@Override
	public long getScanTime() {return (scanStop - scanStart);}

	/**
	 * This method will add the new directory if it is not already there
	 * @param path The new directory
	 * @return boolean 'true' if the add was successful.
	 */
	protected boolean addAdditionalDirectory(String path) {
		// List.contains makes this linear per add, which keeps insertion order and rejects
		// duplicates; a null path is stored once like any other value.
		if (additionalDirectories.contains(path)) {
			return false;
		}

		additionalDirectories.add(path);
		return true;
	}

	/**
	 * This method will mark the place in time when the scan started. If the start has already
	 * been marked on this instance, the earlier time is kept.
	 * @return long the time in MS from EPOC.
	 */
	protected long markStart() {
		// Zero marks "not started"; a second call keeps the first start time so the measured time
		// covers the whole scan.
		if (scanStart == 0) {scanStart = System.currentTimeMillis(); }
		LOGGER.finest("Scan started to locate all Actions in oracleHome {0}", new Object [] {oracleHome});

		return scanStart;
	}

	/**
	 * @return the difference in MS between the start and stop times
	 */
	protected long markStop() {
		scanStop = System.currentTimeMillis();
		long total = scanStop - scanStart;
		LOGGER.finest("Scan ended for Actions in oracleHome {0}", new Object [] {oracleHome});
		LOGGER.finest("Scan took {0} MS", new Object[] {total});
		return total;
	}
}
