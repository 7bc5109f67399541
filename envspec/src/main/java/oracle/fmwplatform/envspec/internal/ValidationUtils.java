/*
 * Checks whether a string, collection or map is null or has no elements. A string counts as empty
 * only at length zero, so whitespace is not empty.
 */
package oracle.fmwplatform.envspec.internal;

import java.util.Collection;
import java.util.Map;

/**
 * Null-or-empty checks for the values the model validates.
 */
public class ValidationUtils {

    private ValidationUtils() {
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static boolean isNullOrEmpty(Collection<?> values) {
        return values == null || values.isEmpty();
    }

    public static boolean isNullOrEmpty(Map<?, ?> values) {
        return values == null || values.isEmpty();
    }
}
