package oracle.fmwplatform.envspec.lookup;

/**
 * Get Method to use when reading data from WLS. Standard methods used are get -
 * which gets an attribute, lsa - which list attributes lsc - list children
 */
public enum AliasGetMethod {
  // GET attribute
  GET,
  // List attributes, attribute property used to read
  LSA,
  // List children of type
  LSC,
  // List children return first string only
  LSC_STRING,
  // Return true if named child exists
  LSC_EXISTS,
  // Invoke the configured MBean method on the attribute value
  MBEAN_METHOD
}
