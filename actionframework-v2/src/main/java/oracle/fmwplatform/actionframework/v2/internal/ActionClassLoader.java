package oracle.fmwplatform.actionframework.v2.internal;

import java.net.URL;
import java.net.URLClassLoader;
import java.util.logging.Level;

import oracle.fmwplatform.actionframework.v2.logging.ActionLoggerFactory;
import oracle.fmwplatform.util.logging.ClassLoaderLogHelper;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * This is a proxy of the normal URLClassLoader for the Action Framework.  This class will add
 * logging at the FINE level when Archives are added to the classpath, at runtime.
 *
 */
public class ActionClassLoader extends URLClassLoader {
	private static final PlatformLogger LOGGER = ActionLoggerFactory.getActionframeworkLogger();

	/**
	 * Simple wrapper of URLClassLoader and issue log statement to write ClassLoader information.
	 * @param urls
	 */
	ActionClassLoader(URL [] urls, ClassLoader parent) {
		super(urls, parent);
		logStartup();
	}

	/**
	 * Adds an archive to the classpath at runtime and logs it at the FINE level.
	 * @param url
	 */
	public void addArchive(URL url) {
		// addURL is protected in URLClassLoader; this public method exposes it so archives can be
		// added after construction.
		this.addURL(url);
		LOGGER.fine("Adding {0} to ActionClassLoader {1} classpath at runtime", new Object [] {url, this});
	}

	/**
	 * Log an FINE Message.
	 */
	private void logStartup() {
		if (LOGGER.isLoggable(Level.FINE)) {
			LOGGER.fine("New ActionClassLoader created:");
			// The context classloader hierarchy is logged only at FINEST, and all hierarchy
			// logging is skipped below FINE.
			if (LOGGER.isLoggable(Level.FINEST)) { ClassLoaderLogHelper.logClassLoaderHierarchy("Thread Context ClassLoader", Thread.currentThread().getContextClassLoader()); }
			ClassLoaderLogHelper.logClassLoaderHierarchy("ActionClassLoader", this);
		}
	}
}
