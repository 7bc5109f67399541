package oracle.fmwplatform.actionframework.api.v2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import oracle.fmwplatform.actionframework.api.v2.exceptions.ActionFactoryInitException;
import oracle.fmwplatform.actionframework.api.v2.resources.ActionLoggingResourceBundle;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.util.logging.PlatformLoggerFactory;

/**
 * Provides a method to locate the default ActionFactory via a resources folder file called
 * <code>factory.loader</code>. The file is expected to contain the fully qualified class
 * name to instantiate as the default action factory.
 *
 *
 */
public final class DefaultActionFactoryLocator {
  private static final String FACTORY_LOCATION_FILE = "/factory.loader";
  /**
   * Mutable so setFactoryLocationFileName can point lookups at another classpath resource; every
   * later locateActionFactory call reads whatever value is set at that moment.
   */
  private static String resourceName = FACTORY_LOCATION_FILE;
  private static PlatformLogger logger = PlatformLoggerFactory
    .getComponentLogger(DefaultActionFactoryLocator.class.getSimpleName(),
      ActionLoggingResourceBundle.class.getName());

  /**
   * This class doesn't expose constructors.
   */
  private DefaultActionFactoryLocator() {
  }

  /**
   * Method to locate the default action factory. This method will verify the existence of the
   * factory loader configuration file, get the name of the default action factory class, and
   * instantiate that factory class.
   *
   * @return default action factory
   * @exception ActionFactoryInitException exception
   */
  public static ActionFactory locateActionFactory() throws ActionFactoryInitException {
    // Each call reads the resource again and builds a new factory instance; nothing is cached
    // between calls.
    return locateFromFile();
  }

  /**
   * Locate the default ActionFactory by reading the factory location file. The last line of the
   * file is taken as the fully qualified class name to instantiate as the default
   * action factory.
   *
   * @return the default ActionFactory instance
   * @throws ActionFactoryInitException  throws a ActionFactoryInitException if the factory location file
   *                                     yields no class name, or the action factory class cannot be instantiated
   *                                     or is not an ActionFactory. Note: an exception thrown while
   *                                     instantiating will be chained with the ActionFactoryInitException.
   */
  private static ActionFactory locateFromFile()
    throws ActionFactoryInitException {
    // Load the location of the factory via the module file
    String className = readClassName(ActionFactory.class.getResourceAsStream(resourceName));

    // Null means the resource was not found on the classpath, or it held no line that could be
    // read before ready() turned false.
    if (null == className) {
      throw new ActionFactoryInitException(ActionLoggingResourceBundle.get(
        "FMWPLATFRM-03101", resourceName));
    }
    Object found;
    try {
      // The class is loaded through Class.forName from this class's caller loader, so the named
      // factory must be visible to it.
      Class actionFactoryClass = Class.forName(className);

      // Needs a public no-argument constructor; exceptions thrown inside that constructor pass
      // through unwrapped, since only the three listed checked exceptions are caught.
      found = actionFactoryClass.newInstance();
    } catch (InstantiationException | IllegalAccessException | ClassNotFoundException e) {
      logger.trace(e.getMessage());
      ActionFactoryInitException initException = new ActionFactoryInitException(ActionLoggingResourceBundle.get(
        "FMWPLATFRM-03102", className), e);

      logger.throwing(initException);
      throw initException;
    }
    
    // Checked after instantiation, so a wrong class still has its constructor run before this
    // rejection.
    if (!(found instanceof ActionFactory)) {
      throw new ActionFactoryInitException(ActionLoggingResourceBundle.get(
        "FMWPLATFRM-03103", className));
    }
    return (ActionFactory)found;
  }

  /**
   * Method to read an action factory class name from an input stream
   * @param inputStream where class name is found
   * @return action factory class name
   */
  private static String readClassName(InputStream inputStream) {
    if (inputStream == null) {
      return null;
    }
    String className = null;
    BufferedReader br = new BufferedReader(new InputStreamReader(inputStream));

    try {
      // Keeps only the last line read, so with several lines only the final one counts. A blank
      // final line yields an empty string, not null, which then fails in Class.forName.
      while (br.ready()) {
        className = br.readLine();
      }
    } catch (IOException e) {
      // A read error is only traced; whatever line was read last is still returned.
      logger.trace(e.getMessage());
    }
    
    try {
      // Closing the reader also closes the resource stream passed in.
      br.close();
    } catch (IOException e) {
      logger.trace(e.getMessage());
    }
    
    return className;
  }

  /**
   * Sets the factory location filename
   * @param fileName
   */
  public static void setFactoryLocationFileName(String fileName) {
    // Not validated; null or a missing resource later surfaces as the FMWPLATFRM-03101 error.
    resourceName = fileName;
  }

  /**
   * Returns the factory location filename
   * @return string of factory location filename
   */
  public static String getFactoryLocationFileName() {
    return resourceName;
  }
}
