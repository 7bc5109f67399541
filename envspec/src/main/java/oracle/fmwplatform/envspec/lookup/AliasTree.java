package oracle.fmwplatform.envspec.lookup;

/**
 * MBean Tree to connect to in order to obtain the attribute data
 */
public enum AliasTree {
  /**
   * ServerConfig is the default used for entries built without a tree.
   */
  ServerConfig,
  ServerRuntime,
  DomainConfig,
  DomainRuntime
}
