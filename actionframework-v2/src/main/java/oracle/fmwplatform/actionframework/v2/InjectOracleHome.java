package oracle.fmwplatform.actionframework.v2;

/**
 * This class is used by implementations that need the Oracle Home set as soon as they are created.
 */
public interface InjectOracleHome {
  /**
   * Callers set the Oracle Home right after creating the implementation, before any other use.
   */
  public void setOracleHome(String oracleHome);
}
