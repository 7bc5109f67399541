package oracle.fmwplatform.envspec.common;

import oracle.fmwplatform.envspec.lookup.data.AliasCategory;
import oracle.fmwplatform.envspec.model.tuning.TuningParameters;

/**
 * Interface used to indicate that this model object contains additional tuning data.
 *
 *
 */
public interface Tunable<K extends ParentContainerWithVariables>
    extends ContainerAware<K>, Substitutable, ReservedKeywordProvider {

  /**
   * Add a setting for this object.
   * @param settingName Name of the setting.
   * @param value The value to add.
   * @return True if the setting was added.
   */
  boolean addSetting(String settingName, String value);

  /**
   * @return The tuning parameters for this object.
   */
  TuningParameters getTuningParameters();

  /**
   * Set the tuning data for this object.
   * @param tuningParameters The parameters to set. A null value removes the tuning parameters.
   * @return This object (for chaining calls).
   */
  Tunable<K>setTuningParameters(final TuningParameters tuningParameters);

  /**
   * @return The alias name that a parent can use to substitute.
   */
  AliasCategory getAliasCategory();

  /**
   * Get the name of this object. See {@link Versioned} for more information.
   * @return The name of this object.
   */
  String getName();
}
