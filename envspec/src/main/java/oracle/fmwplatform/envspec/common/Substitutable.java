package oracle.fmwplatform.envspec.common;

/**
 * An object that can resolve variables and substitute them in text.
 */
public interface Substitutable {
  /**
   * Replaces tokens in the text with values from getVariableValue.
   */
  String substitute(String stringToProcess);

  /**
   * Returns null when the key is not defined here or in any parent.
   */
  String getVariableValue(String key);
}
