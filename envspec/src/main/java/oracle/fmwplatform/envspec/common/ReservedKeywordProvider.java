package oracle.fmwplatform.envspec.common;

import java.util.Map;

/**
 * Provides reserved keywords and their values for variable substitution.
 */
public interface ReservedKeywordProvider {
  /**
   * Keywords checked before tuning variables and the parent's variables during lookup.
   */
  Map<String, String> getReservedKeywords();
}
