package oracle.fmwplatform.envspec.lookup;

/**
 * Mode to allow this attribute to be read in
 */
public enum AliasMode {
  /**
   * BOTH marks an alias readable in either online or offline mode.
   */
  ONLINE, OFFLINE, BOTH;
}
