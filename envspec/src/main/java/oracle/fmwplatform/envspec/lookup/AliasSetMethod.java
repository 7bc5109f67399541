package oracle.fmwplatform.envspec.lookup;

/**
 * Method used to set attribute value (defaults to SET)
 */
public enum AliasSetMethod {
  // SET
  SET,
  // Set integer attribute
  SET_INT
}
