package oracle.fmwplatform.util.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A logger for unit tests that is not registered with the LogManager and logs every level.
 */
public class TestLogger extends Logger {

    public TestLogger(String name, String resourceBundleName) {
        super(name, resourceBundleName);
        // Every level passes isLoggable without depending on a parent logger.
        setLevel(Level.ALL);
    }
}
