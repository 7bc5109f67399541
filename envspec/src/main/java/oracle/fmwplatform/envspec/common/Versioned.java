package oracle.fmwplatform.envspec.common;

/**
 * All models that derive from this interface have a version. Unversioned models
 * cannot implement this interface.
 */
public interface Versioned {
  /**
   * Versioned models have versions. This should always return a string.
   *
   * @return The version number.
   */
  String getVersion();

  /**
   * Set the version for this model.
   *
   * @param version The new version.
   * @return This object (used in builder pattern)
   */
  Versioned setVersion(String version);

  /**
   * @return The name of this object.
   */
  String getName();

  /**
   * Set the name of this version. This setter is used by the builder pattern. It is expected that
   * all versions have a name.
   *
   * @param name  The name for this version of the model.
   * @return This object (used in the builder pattern).
   */
  Versioned setName(final String name);

  /**
   * The schema version that this object corresponds to.
   *
   * @return The schema being used by this object.
   */
  String getSchemaVersion();

  /**
   * @param schemaVersion The schema version.
   * @return The versioned object.
   */
  Versioned setSchemaVersion(String schemaVersion);

  /**
   * Fusion Middleware version applicable for this blueprint
   * @return The version range.
   */
  String getFMWVersionRange();

  /**
   * Set the range of versions of which this version of the blueprint is valid.
   * @param range  The version range.
   * @return This for build pattern.
   */
  Versioned setFMWVersionRange(String range);
}
