package oracle.fmwplatform.actionframework.v2.internal;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.logging.Level;
import java.util.regex.Pattern;

import oracle.fmwplatform.actionframework.api.v2.Action;
import oracle.fmwplatform.actionframework.api.v2.ActionClassInfo;
import oracle.fmwplatform.actionframework.api.v2.ActionType;
import oracle.fmwplatform.actionframework.api.v2.InternalAction;
import oracle.fmwplatform.actionframework.api.v2.exceptions.ActionException;
import oracle.fmwplatform.actionframework.v2.ActionLoader;
import oracle.fmwplatform.actionframework.v2.annotations.ActionImpl;
import oracle.fmwplatform.actionframework.v2.logging.ActionLoggerFactory;
import oracle.fmwplatform.util.Utility;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.actionframework.v2.resources.LoggingResourceBundle;

/**
 * Implements the {@link ActionLoader} interface by loading the classes found in the provided directories
 * and archives, and maps the action names of classes annotated with {@link ActionImpl} to those classes.
 *
 *
 */
public class ReflectionActionLoaderImpl extends AbstractActionLoaderImpl {

    private static final PlatformLogger LOGGER = ActionLoggerFactory.getActionframeworkLogger();

    /**
     * Matches on the whole path and is case-sensitive, so "x.JAR" is not taken as an archive.
     */
    static final Pattern ENDWITH_PATTERN = Pattern.compile(".*[.]((jar)|(zip))$");

    private static final String CLASS_EXTENSION = ".class";

    /**
     * Class files under this prefix are skipped. In jars the check ignores case; in directories it
     * does not.
     */
    private static final String WLST_DIR = "wlstScriptDir";

    /* (non-Javadoc)
     * @see oracle.fmwplatform.actionframework.v2.ActionLoader#locateActions()
     */
    @Override
    public ActionLoader locateActions() throws ActionException {
        markStart();

        // Builds a new class loader on every call, so classes from an earlier scan are not reused.
        newClassLoader();

        markStop();

        return this;
    }

    /**
     * Using the directories, adds all resources to the child classloader.
     *
     */
    private void newClassLoader() {
        List<URL> urlList = new ArrayList<>();

        for (String directory : additionalDirectories) {
            try {
                URL url = (new File(directory)).toURI().toURL();

                urlList.add(url);

                LOGGER.finer("Added URL {0} to child classloader", new Object[]{url});
            } catch (MalformedURLException e) {
                LOGGER.fine("Invalid URL {0}. Will not add resource to child classloader : {1}", new Object[]{directory, e});
            }
        }

        URL[] urls = urlList.toArray(new URL[urlList.size()]);

        // All directories go onto the loader before any class is checked, so an action may depend
        // on classes in a later directory.
        setOracleHomeClassLoader(new ActionClassLoader(urls, getParentClassLoader()));

        LOGGER.finer("Loaded new classloader {0} with parent classloader {1}", new Object[]{getOracleHomeClassLoader(), getParentClassLoader()});

        // Index loop on purpose: archive Class-Path entries append to additionalDirectories during
        // the loop, and those entries are then scanned in later passes. A for-each would throw
        // ConcurrentModificationException.
        for (int currDir = 0; currDir < additionalDirectories.size(); currDir++) {
            String dirName = additionalDirectories.get(currDir);

            LOGGER.fine("Checking for actions in directory {0}", new Object[]{dirName});

            File file = new File(dirName);

            lookInArchives(file);

            lookInDirectory(file);
        }
    }

    /**
     * Inspect the provided archive, or the archive files in the provided directory, for action classes and
     * add the archives to the classloader for the oracle home.
     *
     * @param directory directory
     */
    private void lookInArchives(File directory) {
        LOGGER.entering();

        FileFilter archiveFilter = new FileFilter() {
            @Override
            public boolean accept(File nextNode) {
                String nodePath = nextNode.getPath();

                return nextNode.isFile() && ENDWITH_PATTERN.matcher(nodePath).matches();
            }
        };

        // The path itself may be an archive. For a file, listFiles returns null, so nothing is
        // scanned twice.
        if (archiveFilter.accept(directory)) {
            lookInArchive(directory);
        }

        File[] archiveList = directory.listFiles(archiveFilter);

        if (archiveList != null) {
            for (File archive : archiveList) {
                lookInArchive(archive);
            }
        }

        LOGGER.exiting();
    }

    /**
     * Provide the archive file, load it into the classloader and check for listed classes.
     *
     * @param archive the archive file
     */
    private void lookInArchive(File archive) {
        JarFile jarFile;

        try {
            // An unreadable or non-jar file is logged and skipped without adding anything to the
            // loader.
            jarFile = new JarFile(archive);
        } catch (IOException ioe) {
            LOGGER.info("Unable to open the archive {0} : {1}", new Object[]{archive, ioe});
            return;
        }

        // The archive goes onto the loader before its classes are checked so they can be loaded
        // from it.
        addArchiveToClassLoader(archive);

        // If an action imports a jar file, add it to the list of directories to check
        // with the class loader and the action will be loaded in a later cycle
        checkArchiveForClasspath(archive, jarFile);

        LOGGER.fine("Look for action classes in archive file {0}", new Object[]{jarFile.getName()});

        Enumeration<JarEntry> jarEntries = jarFile.entries();

        while (jarEntries.hasMoreElements()) {
            JarEntry jarEntry = jarEntries.nextElement();

            // Lower-cased only for the suffix and prefix tests; the class name is built from the
            // original entry name.
            String entryName = jarEntry.getName().toLowerCase();

            if (entryName.endsWith(CLASS_EXTENSION)) {
                if (!entryName.startsWith(WLST_DIR.toLowerCase())) { // ignore any class files that are part of the WLST directory

                    // Processing each class file contained in archive entry.
                    entryName = fixClassName(jarEntry.getName(), '/');

                    verifyAnnotation(entryName);
                }
            }
        }

        // The close is skipped if reading entries throws, leaving the jar open.
        try {
            jarFile.close();
        } catch (IOException e) {
            LOGGER.fine("Problem closing jar file : {0}", new Object[]{e});
        }
    }

    /**
     * If the archive Manifest has a Class-Path reference in it, add each resource to the additional directories.
     * 
     * @param archive archive file
     * @param jar the jar file object
     */
    private void checkArchiveForClasspath(File archive, JarFile jar) {
        try {
            Manifest manifest = jar.getManifest();

            if (manifest != null) {
                Attributes attrs = manifest.getMainAttributes();

                if (attrs != null) {
                    String classPath = attrs.getValue("Class-Path");

                    if (!Utility.isEmptyString(classPath)) {
                        String archiveParent = archive.getParentFile().getAbsolutePath();

                        // Split on single spaces only, so repeated spaces give empty entries that
                        // resolve to the archive's own directory.
                        String[] pathNodes = classPath.split(" ");

                        for (String node : pathNodes) {
                            // Entries resolve against the archive's directory; whether duplicates
                            // are skipped depends on addAdditionalDirectory.
                            addAdditionalDirectory((new File(archiveParent, node)).getAbsolutePath());
                        }
                    }
                }
            }
        } catch (IOException e) {
            String msg = LoggingResourceBundle.get("FMWPLATFRM-07022", new Object[] { archive.getAbsolutePath(), Utility.formatException(e)});
            LOGGER.log(Level.SEVERE, msg, e);
        }
    }

    /**
     * Add the provide archive file to the classloader.
     * 
     * @param archive file object for the archive
     */
    private void addArchiveToClassLoader(File archive) {
        LOGGER.finer("Adding archive {0} to ClassLoader", new Object[]{archive});

        ActionClassLoader cl = getOracleHomeClassLoader();

        try {
            cl.addArchive(archive.toURI().toURL());
        } catch (MalformedURLException e) {
            LOGGER.fine("Unable to add archive {0} to classloader : {1}", new Object[]{archive, e});
        }
    }

    /**
     * If the provided file is a directory, pass it to the {@link #lookInDirectory(File, String)} method
     * to scan for class files.
     *
     * @param directory directory to scan
     */
    private void lookInDirectory(File directory) {
        LOGGER.entering();

        if (directory.isDirectory()) {
            lookInDirectory(directory, "");
        }

        LOGGER.exiting();
    }

    /**
     * Check each item for the '.class' suffix and for directories. If a directory with name starting with 'wlstScriptDir'
     * is encountered then it is ignored. Otherwise if a directory, then search each item beneath the directory.
     * If a file, then retrieve the class name and pass to the {@link #verifyAnnotation(String)} method for processing.
     *
     * @param directory directory to scan
     * @param start relative path of the directory, used as the package part of the class name
     */
    private void lookInDirectory(File directory, String start) {
        File[] dirs = directory.listFiles(new FileFilter() {

            @Override
            public boolean accept(File nextNode) {
                // Matching class files are checked without regard to case, but fixClassName then
                // strips the suffix by length, so "A.CLASS" gives "A".
                return (nextNode.isDirectory() && !nextNode.getName().startsWith(WLST_DIR)) ||
                        nextNode.getName().toLowerCase().endsWith(CLASS_EXTENSION);
            }
        });

        if (dirs != null) {

            for (File file : dirs) {
                LOGGER.finest("Checking for class files in {0}", new Object[]{file.getPath()});

                if (file.isFile()) {
                    // Example: start "com/x" and file "A.class" give "com/x/A.class", then
                    // "com.x.A".
                    verifyAnnotation(fixClassName(Paths.get(start, file.getName()).toString(), File.separatorChar));
                } else {
                    lookInDirectory(file, Paths.get(start, file.getName()).toString());
                }
            }
        }
    }

    /**
     * Load the class as part of the provided classloader and determine if the class has an
     * {@link ActionImpl} annotation. If so, retrieve and add the action and class name to
     * the map.
     *
     * @param className of possible action class
     */
    @SuppressWarnings({"unchecked" })
    private void verifyAnnotation(String className) {
        LOGGER.finest("Check for annotation for class {0}", new Object[]{className});

        Class check = null;

        try {
            // Loading runs the class's static setup only if the loader initializes it; linkage
            // failures such as NoClassDefFoundError are logged and the class is skipped.
            check = getOracleHomeClassLoader().loadClass(className);
        } catch (ClassNotFoundException | LinkageError e) {
            LOGGER.fine("Unable to load class {0} from the classloader classpath : {1}", new Object[]{className, e});
        }

        if (check != null) {
            ActionImpl annotate = (ActionImpl) check.getAnnotation(ActionImpl.class);

            // Only annotated classes that implement Action are registered; annotation alone is not
            // enough.
            if (annotate != null && Action.class.isAssignableFrom(check)) {
                LOGGER.fine("Located action class {0} with action name {1}", new Object[]{check, annotate.name()});

                addActionToMap(annotate.name(), check);
            }
        }
    }

    /**
     * The first class found for a name and action type wins. Which one comes first depends on
     * directory and jar order.
     */
    private void addActionToMap(String actionName, Class<? extends InternalAction> actionClass) {
        /*
         * One action name can be associated with multiple ActionClassInfo(s) as long as the
         * action types are different.
         */
        ActionType actionType = ActionTypeUtil.getActionType(actionClass);

        synchronized (actionAnnotations) {

            List<ActionClassInfo> actionClassInfos = actionAnnotations.get(actionName);

            if (actionClassInfos == null) {
                actionClassInfos = new ArrayList<ActionClassInfo>();

                actionAnnotations.put(actionName, actionClassInfos);
            }

            for (ActionClassInfo classInfo : actionClassInfos) {

                // Compared by identity, so two classes whose types are both null also count as
                // duplicates.
                if (actionType == classInfo.getActionType()) {
                    // Log that we already have a class with the same name and action type and the later one is ignored
                    LOGGER.warning("Duplicated action {0} for type {1} ignored", new Object[]{actionName, actionType.value()});
                    return;
                }
            }

            actionClassInfos.add(new ActionClassInfo(actionName, actionClass, actionType));
        }
    }

    private String fixClassName(String name, char separator) {
        // Drops the six-character ".class" suffix by length and turns separators into dots.
        // Example: "a/b/C.class" becomes "a.b.C".
        return name.substring(0, name.length() - CLASS_EXTENSION.length()).replace(separator, '.');
    }
}
