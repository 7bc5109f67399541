/*
 * All per-level methods feed the two log overloads. These skip all work when the level is off,
 * find the calling frame with caller() and pass its class and method to logp. The entering,
 * exiting and throwing overloads without names do the same at FINER, while those given names go
 * straight to the logger, which checks the level itself. The only state is the wrapped logger, so
 * setLevel affects every holder of that Logger. convertArraysForLogging is a separate static
 * helper that callers use to make values printable or masked.
 */
package oracle.fmwplatform.util.logging;

import java.util.Arrays;
import java.util.Collection;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The platform's logging facade over a java.util.logging Logger. Message keys are resolved in the
 * underlying logger's resource bundle and formatted with the given parameters by its handlers.
 * Each record names the class and method that called the facade.
 */
public class PlatformLogger {
    /**
     * Replaces any secret value, whatever its type or length.
     */
    private static final String MASK = "*****";

    private final Logger logger;

    public PlatformLogger(Logger logger) {
        this.logger = logger;
    }

    public Logger getUnderlyingLogger() {
        return logger;
    }

    public void setLevel(Level level) {
        logger.setLevel(level);
    }

    public boolean isLoggable(Level level) {
        return logger.isLoggable(level);
    }

    public boolean isFineEnabled() {
        return logger.isLoggable(Level.FINE);
    }

    public boolean isFinerEnabled() {
        return logger.isLoggable(Level.FINER);
    }

    public boolean isFinestEnabled() {
        return logger.isLoggable(Level.FINEST);
    }

    /**
     * Same level as isFinestEnabled, because trace logs at FINEST just as finest does.
     */
    public boolean isTraceEnabled() {
        return logger.isLoggable(Level.FINEST);
    }

    public void entering(Object... params) {
        if (logger.isLoggable(Level.FINER)) {
            // The level is checked first so the stack walk runs only when the record will actually
            // be logged.
            StackWalker.StackFrame caller = caller();
            logger.entering(caller.getClassName(), caller.getMethodName(), params);
        }
    }

    public void entering(String sourceClass, String sourceMethod) {
        logger.entering(sourceClass, sourceMethod);
    }

    public void entering(String sourceClass, String sourceMethod, Object... params) {
        logger.entering(sourceClass, sourceMethod, params);
    }

    public void exiting() {
        if (logger.isLoggable(Level.FINER)) {
            StackWalker.StackFrame caller = caller();
            logger.exiting(caller.getClassName(), caller.getMethodName());
        }
    }

    public void exiting(Object result) {
        if (logger.isLoggable(Level.FINER)) {
            StackWalker.StackFrame caller = caller();
            logger.exiting(caller.getClassName(), caller.getMethodName(), result);
        }
    }

    public void exiting(String sourceClass, String sourceMethod) {
        logger.exiting(sourceClass, sourceMethod);
    }

    public void exiting(String sourceClass, String sourceMethod, Object result) {
        logger.exiting(sourceClass, sourceMethod, result);
    }

    public void throwing(Throwable thrown) {
        if (logger.isLoggable(Level.FINER)) {
            StackWalker.StackFrame caller = caller();
            logger.throwing(caller.getClassName(), caller.getMethodName(), thrown);
        }
    }

    public void throwing(String sourceClass, String sourceMethod, Throwable thrown) {
        logger.throwing(sourceClass, sourceMethod, thrown);
    }

    public void trace(String msg, Object... params) {
        log(Level.FINEST, msg, params);
    }

    public void finest(String msg, Object... params) {
        log(Level.FINEST, msg, params);
    }

    public void finer(String msg, Object... params) {
        log(Level.FINER, msg, params);
    }

    public void fine(String msg, Object... params) {
        log(Level.FINE, msg, params);
    }

    public void info(String msg, Object... params) {
        log(Level.INFO, msg, params);
    }

    public void warning(String msg, Object... params) {
        log(Level.WARNING, msg, params);
    }

    public void severe(String msg, Object... params) {
        log(Level.SEVERE, msg, params);
    }

    /**
     * Java picks this overload over the varargs one whenever the second argument's static type is
     * Throwable; a Throwable mixed in with other parameters is logged as an ordinary parameter.
     */
    public void warning(String msg, Throwable thrown) {
        log(Level.WARNING, msg, thrown);
    }

    public void severe(String msg, Throwable thrown) {
        log(Level.SEVERE, msg, thrown);
    }

    public void log(Level level, String msg, Object... params) {
        if (logger.isLoggable(level)) {
            StackWalker.StackFrame caller = caller();
            // An empty parameter array is passed on as null, so records without parameters carry
            // no array.
            logger.logp(level, caller.getClassName(), caller.getMethodName(), msg,
                params == null || params.length == 0 ? null : params);
        }
    }

    public void log(Level level, String msg, Throwable thrown) {
        if (logger.isLoggable(level)) {
            StackWalker.StackFrame caller = caller();
            logger.logp(level, caller.getClassName(), caller.getMethodName(), msg, thrown);
        }
    }

    /**
     * Gives the form of a value that may be logged: the mask when the value is secret, else the
     * elements of an array (nested arrays too) or of a collection, else the value itself.
     */
    public static Object convertArraysForLogging(Object value, boolean secret) {
        // A null value stays null even when it is secret, so a missing secret shows as null rather
        // than as the mask.
        if (value == null) {
            return null;
        }
        if (secret) {
            return MASK;
        }
        if (value instanceof Object[]) {
            // Nested arrays are expanded too; for example, {"a", new int[]{1, 2}} gives "[a, [1,
            // 2]]".
            return Arrays.deepToString((Object[]) value);
        }
        // Primitive arrays are not Object[], so the value is wrapped in a one-element array. For
        // int[]{1, 2} this gives "[[1, 2]]", and cutting off the outer brackets leaves "[1, 2]".
        if (value.getClass().isArray()) {
            String wrapped = Arrays.deepToString(new Object[] { value });
            return wrapped.substring(1, wrapped.length() - 1);
        }
        if (value instanceof Collection) {
            // Elements are expanded the same way; for example, a list of "x" and an int[]{3} gives
            // "[x, [3]]".
            return Arrays.deepToString(((Collection<?>) value).toArray());
        }
        // Any other value is returned as is and is later turned into text by the formatter.
        return value;
    }

    private static StackWalker.StackFrame caller() {
        // Walks outward from this method and returns the first frame whose class is not exactly
        // PlatformLogger, which is the code that called the facade; frames of a subclass have a
        // different name, so a subclass is reported as the caller.
        return StackWalker.getInstance().walk(frames -> frames
            .filter(f -> !f.getClassName().equals(PlatformLogger.class.getName()))
            .findFirst().orElseThrow());
    }
}
