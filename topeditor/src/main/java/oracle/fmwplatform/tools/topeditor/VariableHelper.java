package oracle.fmwplatform.tools.topeditor;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.fmwplatform.tools.topeditor.model.OriginatedValue;

/**
 * Resolve variables within text, using a map of values.
 */
public class VariableHelper
{
  /**
   * Matches %name% with no % inside the name; "%%" matches with an empty name.
   */
  private static final Pattern PATTERN = Pattern.compile("%([^%]*)%");

  /**
   * Resolve the variables in the text using the given variable values.
   * @param text the text potentially containing variables in the form of %lang%.
   * @param variables the map of variable names to their values.
   * @return the text with variables resolved if they were available.
   */
  public static String resolveText( String text, Map<String, OriginatedValue> variables)
  {
    if (text == null) {
      return null;
    }

    Matcher matcher = PATTERN.matcher(text);
    String result = text;
    // Matching runs on the original text, so values that were put in are never scanned again for
    // variables.
    while (matcher.find()) {
      String varLabel = matcher.group(1);
      OriginatedValue var = variables.get(varLabel);
      // If we find the related variable then perform any replacement.
      if (var != null) {
        String varValue = var.getValue();
        // Replaces every copy of that token at once; unknown variables are left as written.
        result = result.replace(matcher.group(), varValue);
      }
    }

    return result;
  }

  /**
   * Check if a text value contains possible variables.
   * @param text the text to check, perhaps containing variables.
   * @return true if there were variables.
   */
  public static boolean hasVariables( String text)
  {
    // True for any %...% pair, whether or not such a variable exists.
    Matcher matcher = PATTERN.matcher(text);
    return matcher.find();
  }
}
