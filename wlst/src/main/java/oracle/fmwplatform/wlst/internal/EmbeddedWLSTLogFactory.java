package oracle.fmwplatform.wlst.internal;

import java.util.HashMap;

import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.util.logging.PlatformLoggerFactory;

/**
 * Provides a logger factory for WLST that keeps one PlatformLogger per log type
 * (for example "api"), so that logging can be separated by log type.
 */
public class EmbeddedWLSTLogFactory extends PlatformLoggerFactory {
    
    private static synchronized PlatformLogger getLogger(String loggerType) {
        return loggers.get(loggerType);
    }
    
    /**
     * The unlocked-looking fast path is still synchronized through getLogger; initializeLogger
     * checks again under the lock so that only one logger is ever stored per type.
     */
    public static PlatformLogger getLogger(String loggerType, String loggerName, String resourceBundleName) {
        PlatformLogger myLogger = getLogger(loggerType);
        if ( myLogger == null ) {
            myLogger = initializeLogger(loggerType,loggerName,resourceBundleName);
        }
        return myLogger;
    }

    private static synchronized PlatformLogger initializeLogger(String loggerType,String loggerName,String resourceBundleName) {
        PlatformLogger myLogger = loggers.get(loggerType);
        if ( myLogger == null ) {
            myLogger = getComponentLogger(loggerName,resourceBundleName);
            loggers.put(loggerType,myLogger);
        }
        return myLogger;
    }
    
    /**
     * Only ever accessed from synchronized static methods, because HashMap itself is not
     * thread-safe.
     */
    private static final HashMap<String,PlatformLogger> loggers = new HashMap<String,PlatformLogger>();
    
}
