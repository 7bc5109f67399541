package oracle.fmwplatform.envspec.common;

import java.util.Map;

import oracle.fmwplatform.envspec.internal.ParameterUtils;
import oracle.fmwplatform.envspec.model.tuning.TuningParameters;

/**
 * This class provides the environment spec model resolution of the variable provided.
 */
public class Substitute {

  /**
   * Process variable substitution of the text provided using the Substitutable passed as an argument.
   *
   * @param substitutable The effective variable set used to derive the variable values
   * defined for the given
   * EnvSpec object.
   * @param text The string that is to be parsed and substituted for tokens.
   * @return The text string passed with all occurrences of the tokens substituted.
   */
  public static String resolve(Substitutable substitutable, String text) {
    // Token syntax and handling of unknown tokens are decided by ParameterUtils.
    return ParameterUtils.findTokensAndReplace(text, substitutable);
  }

  /**
   * Get the variable value
   *
   * @param key The key of value
   * @param modelObject The model object which either provide the variable or has a parent that may provide the
   *        variable.
   * @param parent The parent variable container (may be null).
   * @return The value for the key or null if none exists.
   */
  public static String getVariableValue(String key, Substitutable modelObject, Substitutable parent) {
    // Lookup order is reserved keywords, then this object's tuning variables, then the parent. The
    // first non-null value wins, so a reserved keyword cannot be overridden by a tuning variable
    // or the parent.
    String returnValue = null;
    // Check the reserved keywords
    if (modelObject instanceof ReservedKeywordProvider) {
      ReservedKeywordProvider reservedKeywordProvider = (ReservedKeywordProvider) modelObject;
      Map<String, String> keyWords = reservedKeywordProvider.getReservedKeywords();
      // getReservedKeywords() must not return null, or this throws.
      String value = keyWords.get(key);
      if (value != null) {
        returnValue = value;
      }
    }

    // Try to find variable inside this model object's tuning data
    if ((returnValue == null) && (modelObject instanceof Tunable<?>)) {
      Tunable<?> t = (Tunable<?>) modelObject;
      TuningParameters parameters = t.getTuningParameters();
      if (parameters != null) {
        String value = parameters.getTuningVariableValue(key);
        if (value != null) {
          returnValue = value;
        }
      }
    }

    // If not found, ask the parent
    if ((returnValue == null) && (parent != null)) {
      // The parent applies its own lookup order, so the search walks up the container chain until
      // a value is found or there is no parent.
      String parentValue = parent.getVariableValue(key);
      if (parentValue != null) {
        returnValue = parentValue;
      }
    }
    return returnValue;
  }

}
