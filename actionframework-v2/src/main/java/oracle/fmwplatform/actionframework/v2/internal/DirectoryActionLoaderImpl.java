package oracle.fmwplatform.actionframework.v2.internal;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.CodeSource;
import java.util.ArrayList;
import java.util.List;

import oracle.fmwplatform.actionframework.api.v2.exceptions.ActionException;
import oracle.fmwplatform.actionframework.v2.ActionLoader;
import oracle.fmwplatform.actionframework.v2.logging.ActionLoggerFactory;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * Extends upon ActionLoader to locate action directories in the file system. The plugin action
 * directories are located in an oracle home or relative to the location of the DefaultActionFactoryImpl
 * class, and are then scanned for actions by a {@link ReflectionActionLoaderImpl}.
 * 
 */
public class DirectoryActionLoaderImpl extends AbstractActionLoaderImpl {

    private static final PlatformLogger LOGGER = ActionLoggerFactory.getActionframeworkLogger();

    private static final String KERNEL_BASE = "oracle_common";

    /**
     * Relative path appended under each product directory of a home, e.g.
     * <home>/oracle_common/plugins/fmwplatform/actions.
     */
    private static final Path ACTIONS_DIRECTORY = Paths.get("plugins", "fmwplatform", "actions");

    /**
     * Static and mutable, so the setters below affect every loader in the JVM, including scans
     * already in progress.
     */
    private static String ohHook = KERNEL_BASE;

    private static Path actionHook = ACTIONS_DIRECTORY;

    /* (non-Javadoc)
     * @see oracle.fmwplatform.actionframework.v2.ActionLoader#locateActions()
     */
    @Override
    public ActionLoader locateActions() throws ActionException {
        LOGGER.entering();

        markStart();

        // Search directories are derived only when none were set, so explicit locations fully
        // replace discovery.
        if (additionalDirectories.isEmpty()) {
            LOGGER.finest("Adding additional directories provided by the ActionFactory");

            // With no home, the search starts from where the factory class was loaded, and may set
            // the oracle home as a side effect.
            if (oracleHome == null) {
                addDirectoryLocations(findRelativeToAction());
            } else {
                addDirectoryLocations(findRelativeToOracleHome());
            }
        }

        // The directory scan is done by a separate ReflectionActionLoaderImpl, and that object,
        // not this one, is returned. The timing from markStart/markStop stays on this one.
        ActionLoader loader = getActionLoader().setOracleHome(oracleHome).setParentActionLoader(getParentActionLoader()).addDirectoryLocations(additionalDirectories).locateActions();

        markStop();

        LOGGER.exiting();

        return loader;
    }

    /**
     * Provide an overridable getter for the logging class
     *
     * @return the PlatformLogger
     */
    PlatformLogger getLogger() {
        return LOGGER;
    }

    /**
     * Locate the plugins directory relative to the location of the DefaultActionFactoryImpl class
     *
     * @return list of plugin directories located, returns an empty list if none are found
     */
    private List<String> findRelativeToAction() {
        List<String> files = new ArrayList<>();

        Path findHook = getCanonicalPathOfActionFactory();

        if (findHook == null) {
            LOGGER.finest("Unable to locate plugins {0} relative to oracle home {1} for DefaultActionFactoryImpl", new Object[]{actionHook, ohHook});

            return files;
        }

        LOGGER.finest("Found hook {0} relative to ActionFactory class", new Object[]{findHook});

        // Walks up from the factory's code location until an ancestor has the actions path as a
        // sibling, stopping at the first match.
        do {
            Path trySibling = findHook.resolveSibling(actionHook);

            if (trySibling.toFile().exists()) {
                Path pluginParent = findHook.getParent();

                // If the match sits under a directory named by the oracle home hook, e.g.
                // <oh>/oracle_common, that directory's parent is taken as the home and all its
                // products are scanned, not only the one found.
                if (pluginParent != null && pluginParent.endsWith(ohHook)) {
                    // Safe from null here: pluginParent ends with a non-empty hook, so it has a
                    // parent unless the hook is the whole path.
                    setOracleHome(pluginParent.getParent().toString());

                    LOGGER.fine("Located Oracle Home {0} relative to ActionFactory class", new Object[]{getOracleHome()});

                    files = findRelativeToOracleHome();
                } else {
                    files = relativeToPlugins(trySibling);
                }

                break;
            }
            findHook = findHook.getParent();
        } while (findHook != null);

        return files;
    }

    private List<String> relativeToPlugins(Path currentPath) {
        LOGGER.finest("Located ActionFactory relative to plugin directory {0}", new Object[]{currentPath});

        List<String> pluginList = new ArrayList<>();
        pluginList.add(currentPath.toString());

        return pluginList;
    }

    /**
     * Obtain the canonical path of the DefaultActionFactoryImpl classpath location relative to the
     * oracle home or plugins
     * 
     * @return canonical path for the ActionFactory, null if unavailable
     */
    private Path getCanonicalPathOfActionFactory() {
        CodeSource cs = null;

        try {
            cs = DefaultActionFactoryImpl.class.getProtectionDomain().getCodeSource();
        } catch (SecurityException se) {
            LOGGER.warning("FMWPLATFRM-03001", se);
        }

        if (cs != null) {
            // The URL is converted through its URI so that encoded characters such as %20 are
            // decoded; the raw URL path is used only if that conversion fails.
            String pathName;
            try {
                pathName = getCanonicalPathName(new File(cs.getLocation().toURI()).getPath());
            } catch (URISyntaxException | IllegalArgumentException e) {
                pathName = getCanonicalPathName(cs.getLocation().getPath());
            }

            if (pathName != null) {
                return (new File(pathName)).toPath();
            }
        }

        return null;
    }

    /**
     * Using the defined oracle home, locate all plugin directories beneath the oracle home.
     *
     * @return list of plugin directories
     */
    private List<String> findRelativeToOracleHome() {
        LOGGER.finest("Located ActionFactory relative to oracle home directory {0}", new Object[]{oracleHome});

        return findRelativeToOracleHome(getCanonicalPath(oracleHome));
    }

    /**
     * Search for the plugins directory beneath the base directory
     * 
     * @param pluginBase directory to scan
     * @return list of plugin directories. Returns an empty list if none are found.
     */
    private List<String> findRelativeToOracleHome(Path pluginBase) {
        LOGGER.finer("Locate plugin directories relative to {0}", new Object[]{pluginBase});

        List<String> pathList = new ArrayList<>();

        if (pluginBase != null) {

            // Only direct children of the home are checked, and only those holding the actions
            // path; order follows listFiles and is unspecified.
            File[] ohFileList = pluginBase.toFile().listFiles(new FileFilter() {
                @Override
                public boolean accept(File nextNode) {
                    return nextNode.isDirectory() && addPluginDirectory(nextNode).exists();
                }
            });

            if (ohFileList != null) {
                for (File product : ohFileList) {
                    String pathPlain = addPluginDirectory(product).getPath();

                    pathList.add(pathPlain);
                }
            }
        }

        return pathList;
    }

    /**
     * Obtain a cannonical path name for the provided path
     * 
     * @param pathName a path
     * @return the canonical path name for the provided path or null if none found.
     */
    private String getCanonicalPathName(String pathName) {
        Path fullPath = getCanonicalPath(pathName);

        if (fullPath != null) {
            return fullPath.toString();
        }

        return null;
    }

    /**
     * Obtain a canonical path for the provided path name
     * 
     * @param pathName a path name
     * @return the canonical path for the provided path name or null if none found.
     */
    private Path getCanonicalPath(String pathName) {
        if (pathName != null) {
            try {
                File path = new File(pathName);

                // Returns null for a path that does not exist, as well as for I/O errors.
                if (path.exists()) {
                    return (path.getCanonicalFile()).toPath();
                }

            } catch (IOException e) {
                LOGGER.warning("FMWPLATFRM-03001", e);

            }
        }

        return null;
    }

    /**
     * Add the relative path of the actions directory to the base path and return the file object for the full path
     *
     * @param basePath the base path of the plugin
     * @return action directory for the plugin base path
     */
    private File addPluginDirectory(File basePath) {
        return Paths.get(basePath.getPath(), actionHook.toString()).toFile();
    }

    /**
     * Provide the {@link ActionLoader} used to scan the provided directories for actions.
     * 
     * @return scanner for actions.
     */
    private ActionLoader getActionLoader() {
        return new ReflectionActionLoaderImpl();
    }

    /**
     * Set the oracle home hook subdirectory name of the starting directory for the Oracle Home
     * used by {@link #findRelativeToAction()}.
     *
     * @param hookName default is oracle_common
     */
    public static void setOracleHomeHook(String hookName) {
        ohHook = hookName;
    }

    /**
     * @return the directory name of the DirectoryActionLoaderImpl oracle home location
     */
    static String getOracleHomeHook() {
        return ohHook;
    }

    /**
     * For the provided hook name, set the location relative to a product directory which contains
     * additional directories of actions. The hook name defaults to plugins/fmwplatform/actions.
     *
     * @param hookName the hook name
     */
    public static void setActionHook(String hookName) {
        // Relative hooks are resolved as siblings or children by the callers; an absolute hook
        // replaces the base path entirely.
        actionHook = (new File(hookName)).toPath();
    }

    /**
     * @return the folder subdirectories from the parent under which actions are located
     */
    static String getActionHook() {
        return actionHook.toString();
    }
}
