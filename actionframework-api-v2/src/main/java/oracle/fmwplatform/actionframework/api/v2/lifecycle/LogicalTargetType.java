package oracle.fmwplatform.actionframework.api.v2.lifecycle;

/**
 * The kind of target a lifecycle operation works on.
 */
public enum LogicalTargetType {
  /**
   * Mirrors LogicalActionTargetType constant for constant, but the two enums are distinct types.
   */
  Domain,
  Cluster,
  Server,
  Host,
  NodeManager,
  OracleHome
}
