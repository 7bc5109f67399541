/*
 * Declares a single accessor through which an ActionLoader is obtained.
 */
package oracle.fmwplatform.actionframework.v2;

public interface ActionLoaderFinder {
    public ActionLoader getActionLoader();
}
