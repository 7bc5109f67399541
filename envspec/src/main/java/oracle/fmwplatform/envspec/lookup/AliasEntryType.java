package oracle.fmwplatform.envspec.lookup;

/**
 * Alias type, allows for attribute, target path or both definitions. The Attr
 * definitions are used to define attribute/commands that appear within the
 * target paths
 */
public enum AliasEntryType {
  /**
   * TP denotes target path definitions; BOTH covers an entry that serves as attribute and target
   * path.
   */
  BOTH, ATTR, TP
}
