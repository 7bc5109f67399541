package oracle.fmwplatform.actionframework.api.v2.lifecycle;

/**
 * The kind of target one action of a lifecycle operation works on.
 */
public enum LogicalActionTargetType {
  /**
   * Same constants, in the same order, as LogicalTargetType.
   */
  Domain,
  Cluster,
  Server,
  Host,
  NodeManager,
  OracleHome
}
