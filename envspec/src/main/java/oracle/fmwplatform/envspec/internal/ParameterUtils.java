/*
 * Replaces %NAME% tokens in text with values looked up from a map or a Substitutable. The two
 * public overloads only choose the lookup function, which replace applies to each match.
 */
package oracle.fmwplatform.envspec.internal;

import java.util.Map;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.fmwplatform.envspec.common.Substitutable;

/**
 * Replaces %KEY% tokens in text. A token with no value is left as written.
 */
public class ParameterUtils {

    /**
     * A token name holds no % and no whitespace, so in "50% and 60%" the spaces stop a match, and
     * the text stays as written.
     */
    private static final Pattern TOKEN = Pattern.compile("%([^%\\s]+)%");

    private ParameterUtils() {
    }

    public static String findTokensAndReplace(String text, Map<String, String> tokens) {
        // A null map or Substitutable becomes a lookup that always gives null, so every token
        // stays as written.
        return replace(text, tokens == null ? key -> null : tokens::get);
    }

    public static String findTokensAndReplace(String text, Substitutable substitutable) {
        return replace(text, substitutable == null ? key -> null : substitutable::getVariableValue);
    }

    private static String replace(String text, Function<String, String> lookup) {
        // Null text gives null, not an empty string.
        if (text == null) {
            return null;
        }
        Matcher matcher = TOKEN.matcher(text);
        StringBuilder result = new StringBuilder();
        while (matcher.find()) {
            String value = lookup.apply(matcher.group(1));
            // quoteReplacement keeps $ and \ in values literal. For example, with HOME=/u01,
            // "%HOME%/bin" becomes "/u01/bin", while "%X%" with no value is put back unchanged
            // through group().
            matcher.appendReplacement(result, Matcher.quoteReplacement(value == null ? matcher.group() : value));
        }
        matcher.appendTail(result);
        return result.toString();
    }
}
