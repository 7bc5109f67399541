package oracle.fmwplatform.envspec.common;

import java.util.Map;

import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;

/**
 * A substitutable container that provides its effective variables.
 *
 */
public interface ParentContainerWithVariables extends Substitutable {
  /**
   * Variables visible to children of this container, used when resolving tokens.
   */
  Map<String, String> getEffectiveVariables() throws FMWEnvSpecException;
}
