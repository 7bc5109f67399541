package oracle.fmwplatform.util.logging;

import java.util.logging.Logger;

/**
 * A factory for FMW Platform's logger facade.
 */

public class PlatformLoggerFactory {

    /**
     * Method to get a component specific PlatformLogger
     * @param loggerName Name of logger. Typically specifies the creating class or package.
     * @param bundleName Name of error message bundle
     */
    public static PlatformLogger getComponentLogger(final String loggerName, final String bundleName) {

        // Logger.getLogger returns the same logger for a name, and it throws if that name was
        // already created with a different bundle name.
        Logger logger = Logger.getLogger(loggerName, bundleName);
        PlatformLogger facade = new PlatformLogger(logger);
        return facade;
    }

}
