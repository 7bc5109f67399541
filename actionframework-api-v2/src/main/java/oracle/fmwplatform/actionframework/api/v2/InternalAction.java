package oracle.fmwplatform.actionframework.api.v2;

import java.util.List;

/**
 * Internal action interface for use by the lcm action bundles when calling actions from an
 * action bundle.
 *
 *
 */
public interface InternalAction extends Action {
  /**
   * Provide a classloader to be used by ActionInvoker implementations when loading
   * some classes (i.e., needed by Jackson deserializers when deserializing the 
   * EnvironmentModel).
   *
   * The default is that an Action does not require a visibility to any class outside those provided
   * by the Action framework. However, in case a specific implementation of ActionInvoker does,
   * this method provides that visibility. The classloader, set by calling <code>setActionClassLoader()</code>
   * is used by the invokeAction method to load additional classes for deserialization purpose.
   *
   * @param loader is the additional visibility to be used by ActionInvoker implementations.
   */
  void setActionClassLoader(ClassLoader loader);

  /**
   * Provide a set of paths to be used by ActionInvoker implementations when locating some
   * resources (i.e., needed by Jackson deserializers when deserializing the 
   * EnvironmentModel). Specifically in methods like ActionInvoker.findFiles(String).
   *
   * @param searchPaths is the list of additional search paths.
   */
  void setAdditionalSearchPaths(List<String> searchPaths);
}
