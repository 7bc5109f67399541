package oracle.fmwplatform.envspec.internal;

import java.util.List;

/**
 * String helpers shared by the environment model and its users.
 */
public class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static boolean isNullOrEmpty(String value) {
        return isEmpty(value);
    }

    /**
     * Like isNullOrEmpty(value), after trimming the value when trim is true.
     */
    public static boolean isNullOrEmpty(String value, boolean trim) {
        // Trims only when asked: "  " counts as empty with trim true and not with trim false.
        return isEmpty(value == null || !trim ? value : value.trim());
    }

    /**
     * Joins the list as "a,b,c"; a null or empty list gives an empty string.
     */
    public static String getCommaSeparatedStringFromList(List<String> values) {
        return join(values, ",");
    }

    public static String join(List<String> values, String separator) {
        if (values == null) {
            // Only a null list needs this branch; an empty list joins to "" anyway, and a null
            // element is written as "null".
            return "";
        }
        return String.join(separator, values);
    }
}
