package oracle.fmwplatform.actionframework.v2.internal;

import oracle.fmwplatform.actionframework.v2.ActionLoader;
import oracle.fmwplatform.actionframework.v2.ActionLoaderFinder;

/**
 * Provide the default implementation of ActionLoaderFinder. At minimum, provides the directory action loader.
 * 
 * 
 */
public class DefaultActionLoaderFinderImpl implements ActionLoaderFinder {

    /* (non-Javadoc)
     * @see ActionLoaderFinder#getActionLoader()
     */
    @Override
    public ActionLoader getActionLoader() {
        // Returns a new loader on each call; the factory relies on this because it configures and
        // caches each one separately.
        return new DirectoryActionLoaderImpl();
    }

}
