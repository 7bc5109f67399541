package oracle.fmwplatform.credentials.logging;

import oracle.fmwplatform.credentials.resources.CredentialsResourceBundle;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.util.logging.PlatformLoggerFactory;

/**
 * Provides access to the standard credentials logger.
 */
public class CredentialsLoggerFactory {
    /**
     * All credentials messages are logged under this logger name.
     */
    public static final String CREDENTIALS_LOGGER_NAME = "oracle.fmwplatform.common.credentials";

    /**
     * One shared logger is created when the class loads, and it resolves message ids such as
     * FMWPLATFRM-12001 through CredentialsResourceBundle.
     */
    private static final PlatformLogger defaultLogger = PlatformLoggerFactory.getComponentLogger(
            CREDENTIALS_LOGGER_NAME, CredentialsResourceBundle.class.getName());

    /**
     * Get the default logger for the credentials code.
     * @return The PlatformLogger for this domain.
     */
    public static PlatformLogger getDefaultLogger() {
        return defaultLogger;
    }
}
