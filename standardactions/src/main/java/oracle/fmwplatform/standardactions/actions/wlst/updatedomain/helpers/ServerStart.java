/*
 * Writes one server's start settings into the domain through WLST: the classpath files and system
 * properties that the domain model lists for the server's reference. The constructor fixes the
 * server name and the WLST base directory, and applyProvisioningResources then builds the named
 * start node and runs the classpath step before the system-property step. All steps share the
 * inherited success flag. Any WLST read failure, unvalidated classpath file or failed attribute
 * set clears the flag, and the flag becomes the method's result.
 */
package oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.fmwplatform.actionframework.v2.internal.AbstractActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.WLSTInvokerFacade;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.blueprint.ClasspathFileSystemResource;
import oracle.fmwplatform.envspec.model.blueprint.SystemPropertyResource;
import oracle.fmwplatform.envspec.model.topology.ServerBinding;
import oracle.fmwplatform.util.exception.BundleAwareException;

/**
 * Helper class for {@link ProvisioningResourceType#SERVERSTART}.
 */
public class ServerStart extends SetAttributes {
    /**
     * Kept so that applyProvisioningResources can read the server reference later.
     */
    private ServerBinding binding;
    private String baseName;

    /**
     * Constructor.
     * A new instance of this class will use /Server/<servername> as basedir for processing.
     */
    public ServerStart(EnvironmentModel aModel, WLSTInvokerFacade aFacade, AbstractActionImpl aAction, ServerBinding serverBinding) {
        // A null serverBinding fails with NullPointerException on the next line.
        binding = serverBinding;
        baseName = binding.substitute(binding.getName());
        init0(aModel, aFacade, aAction, ProvisioningResourceType.SERVERSTART);
        // Assigned after init0 returns, so any value init0 leaves in baseDir is replaced by
        // "/Server/" plus the resolved server name.
        baseDir = "/Server/" + baseName;
    }

    /** @see oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers.SetAttributes#applyProvisioningResources() */
    @Override
    protected boolean applyProvisioningResources() throws BundleAwareException {
        actionsLogger.logEntering("ServerStart.applyProvisioningResources");
        actionsLogger.finer("Apply server start attributes to {0}", new Object[] { baseName });

        // The domain lookups are keyed by the substituted server reference, not by the binding's
        // name; either list may come back null or empty.
        String serverRef = binding.substitute(binding.getServerRef());
        List<ClasspathFileSystemResource> cps = domain.getClasspathFilesForServerId(serverRef);
        List<SystemPropertyResource> args = domain.getSystemPropertyResourcesForServerId(serverRef);

        if ((cps != null && !cps.isEmpty()) || (args != null && !args.isEmpty())) {
            // Both provisioners run only when createNamedNode returns true. Classpath goes first,
            // and provisionArguments checks the shared success flag, so any classpath failure,
            // even one missing file, leaves the system properties unset.
            if (Utils.createNamedNode(baseName, beanName, baseDir)) {
                if (cps != null && !cps.isEmpty()) {
                    provisionClasspath(cps);
                } else {
                    actionsLogger.finer("No classpath files found for server [{0}]", new Object[] { baseName });
                }

                if (args != null && !args.isEmpty()) {
                    provisionArguments(args);
                } else {
                    actionsLogger.finer("No system properties found for server [{0}]", new Object[] { baseName });
                }
            }
            // Runs whether or not the node was created, and passes this server's name as the only
            // name.
            deleteExtraResourcesByNames(Arrays.asList(new String[] { baseName }), baseDir, beanName);
        } else {
            actionsLogger.finer("No server start arguments found for server [{0}]", new Object[] { baseName });
            // With nothing to provision, the same call gets an empty list of names.
            deleteExtraResourcesByNames(new ArrayList<String>(), baseDir, beanName);
        }

        // Reports the final flag, which also reflects any failure recorded before this method ran.
        action.reportProgressTrace("FMWPROV-12044", new Object[] { className, Utils.represent(success) });
        actionsLogger.logExiting("ServerStart.applyProvisioningResources");
        return success;
    }

    /**
     * Provision arguments to the particular server start configuration.
     * 
     * @param args system property resources to potentially adjust to the domain configuration
     * @throws BundleAwareException if any WLST operation failed
     */
    private void provisionArguments(List<SystemPropertyResource> args) throws BundleAwareException {
        actionsLogger.finer("Configure system properties for {0}", new Object[] { baseName });
        // For baseDir "/Server/ms1" this moves to "/Server/ms1/<beanName>/ms1", the node created
        // by createNamedNode.
        wlst.cd(baseDir + '/' + beanName + '/' + baseName);

        Object existingArgs = null;
        try {
            // If the read fails, the method reports a warning, clears success and leaves the
            // attribute unset.
            existingArgs = wlst.get("Arguments");
        } catch (BundleAwareException be) {
            action.reportProgressWarning("FMWPROV-12137", new Object[] { baseName });
            actionsLogger.finer("Exception getting arguments : {0}", new Object[] { be });
            success = false;
        }

        if (success) {
            String sep = "";
            String append = "";
            // Properties a=1 and b with no value build "-Da=1 -Db"; the separator is set only
            // after the first entry, so the string never starts with a space.
            for (SystemPropertyResource arg : args) {
                append = append + sep + "-D" + arg.getName();
                if (arg.getValue() != null) {
                    append = append + '=' + arg.getValue().getValue();
                }
                sep = " ";
            }

            // With no existing value, the new string is set alone; otherwise an existing
            // "-Xmx512m" becomes "-Xmx512m -Da=1 -Db".
            if (existingArgs != null) {
                if (String.valueOf(existingArgs).endsWith(append)) {
                    actionsLogger.finer("Server start arguments already contain system properties {0}", new Object[] { append });
                } else {
                    actionsLogger.finer("Add system properties for managed server {0} to existing classpath [{1}]", new Object[] { append, existingArgs });
                    // require a space to separate the JVM params
                    append = existingArgs + " " + append;
                }
            }
            // On failure the helper has already cleared success; this adds a warning that names
            // the server.
            if (!setAttribute("Arguments", append, "FMWPROV-12138")) {
                action.reportProgressWarning("FMWPROV-12139", new Object[] { baseName });
            }
        }
    }

    /**
     * Provision classpath entries appended to the particular server configuration.
     * 
     * @param cps classpath system resources to add to the domain configuration
     * @throws BundleAwareException if any WLST operation failed
     */
    private void provisionClasspath(List<ClasspathFileSystemResource> cps) throws BundleAwareException {
        actionsLogger.finer("Configure classpath for {0}", new Object[] { baseName });
        wlst.cd(baseDir + '/' + beanName + '/' + baseName);

        Object existingClasspath = null;
        try {
            existingClasspath = wlst.get("ClassPath");
        } catch (BundleAwareException be) {
            action.reportProgressWarning("FMWPROV-12132", new Object[] { baseName });
            actionsLogger.finer("Exception retrieving classpath value : {0}", new Object[] { be });
            success = false;
        }
        if (success) {
            String sep = "";
            String append = "";
            // Paths that fail validation are skipped. The accepted ones keep their form as given,
            // so a relative path goes into ClassPath unresolved even though validation checked its
            // resolved form.
            for (ClasspathFileSystemResource cp : cps) {
                String path = cp.getFileSystemPathForUnix();
                if (validateClasspath(path)) {
                    append = append + sep + path;
                    sep = ":";
                }
            }

            // For example, an existing "x.jar" with new entries "/lib/a.jar:lib/b.jar" becomes
            // "x.jar:/lib/a.jar:lib/b.jar".
            if (existingClasspath != null) {
                if (String.valueOf(existingClasspath).endsWith(append)) {
                    actionsLogger.finer("ClassPath entry already contains new classpath entry {0}", new Object[] { append });
                } else {
                    actionsLogger.finer("Add system properties for managed server {0} to existing classpath [{1}]", new Object[] { append, existingClasspath });
                    append = existingClasspath + ":" + append;
                }
            }
            if (!setAttribute("ClassPath", append, "FMWPROV-12133")) {
                action.reportProgressWarning("FMWPROV-12134", new Object[] { baseName });
            }
        }
    }

    /**
     * Validate that the path is valid in the file system. If specified as relative path, it will be resolved relative to the domain path.
     * <p>
     * If valid, the method will write a warning with the validated path.
     * 
     * @return true if the library file for the specified path exists
     */
    private boolean validateClasspath(String path) {
        // A null path throws NullPointerException, and a malformed one throws the unchecked
        // InvalidPathException.
        Path osPath = Paths.get(path);

        if (osPath != null && !osPath.isAbsolute()) {
            // For example, "lib/x.jar" with a domain path of "/u01/domains/base" is checked as
            // "/u01/domains/base/lib/x.jar".
            osPath = Paths.get(domain.substitute(domain.getPath()), path);
        }
        // Missing paths and directories both fail; the warning shows the path as given, and
        // success is cleared for the whole run.
        if (osPath == null || !Files.exists(osPath) || !Files.isRegularFile(osPath)) {
            action.reportProgressWarning("FMWPROV-12142", new Object[] { path, baseName });
            success = false;
            return false;
        } else {
            actionsLogger.warning("Classpath library exists for server {0} at {1}", new Object[] { baseName, path });
        }
        return true;
    }

    // sets the attribute and clears the success flag on failure
    private boolean setAttribute(String attrName, Object value, String msgKey) {
        // Only the bean name and attribute are passed, so both callers first cd into the server
        // start node.
        if (!Utils.setAttribute(beanName, attrName, value, msgKey)) {
            success = false;
            return false;
        }
        return true;
    }

}
