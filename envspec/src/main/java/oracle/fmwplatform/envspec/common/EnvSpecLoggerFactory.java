package oracle.fmwplatform.envspec.common;

import java.util.logging.Logger;

import oracle.fmwplatform.envspec.resources.EnvSpecResourceBundle;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.util.logging.PlatformLoggerFactory;
import oracle.fmwplatform.util.logging.TestLogger;

/**
 * Provides access to the standard EnvSpec Logger.
 */
public class EnvSpecLoggerFactory {
  public static final String ENVSPEC_LOGGER_NAME = "oracle.fmwplatform.common.envspec";

  private static final String ENVSPEC_RESOURCE_BUNDLE =
      EnvSpecResourceBundle.class.getName();

  private static final PlatformLogger defaultLogger =
      PlatformLoggerFactory.getComponentLogger(ENVSPEC_LOGGER_NAME, ENVSPEC_RESOURCE_BUNDLE);

  private static PlatformLogger testLogger = null;

  /**
   * Get the default logger for EnvSpec.
   * @return The PlatformLogger for this domain.
   */
  public static PlatformLogger getDefaultLogger() {
    // A test logger, once created, wins over the default for every caller of this factory,
    // including classes that cached the result in static fields after that point.
    if (testLogger != null) {
      return testLogger;
    }
    return defaultLogger;
  }

  /**
   * Return the logger used for unit testing. Once created, it is also returned by getDefaultLogger().
   * @return Logger backed by a TestLogger.
   */
  public static PlatformLogger getTestLogger() {
    // Created lazily and only once; repeated calls return the same instance, so recorded messages
    // accumulate across tests.
    if (testLogger == null) {
      Logger logger = new TestLogger(ENVSPEC_LOGGER_NAME, ENVSPEC_RESOURCE_BUNDLE);

      testLogger = new PlatformLogger(logger);
    }

    return getDefaultLogger();
  }
}
