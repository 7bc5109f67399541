package oracle.fmwplatform.envspec.model.targets;

import java.util.List;

import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.util.validation.ValidationParticipant;

/**
 * ModelTarget is the base type for all targets present in an EnvironmentModel.
 *
 */

public interface ModelTarget extends ValidationParticipant {

  /**
   * The factory and util classes switch on these constants, so a new value lands in their default
   * branches and is rejected or skipped until handled there.
   */
  enum ModelTargetType {
    None,
    Domain,
    Cluster,
    Server,
    Schema,
    Composite,
    NodeManager,
    Host,
    OracleHome
  };

  /**
   * A target or container name starting with this prefix is treated as an id reference;
   * stripNamePrefix checks it before NAME_PREFIX.
   */
  public static final String ID_PREFIX = "id:";
  /**
   * A name starting with this prefix is treated as a name reference; a name with neither prefix is
   * used as it stands.
   */
  public static final String NAME_PREFIX = "name:";
  /**
   * Compared only after any prefix is removed, so "*", "id:*" and "name:*" all count as the
   * wildcard.
   */
  public static final String ALL_NAMES_WILDCARD = "*";

  /**
   * Key under which validate() expects the EnvironmentModel; when it is absent, validation reports
   * an error instead of looking targets up.
   */
  public static final String VALIDATE_MODEL_PROPERTY = "environmentModel";

  /**
   * Returns target name excluding any id: or name: prefixes
   *
   * @return targetName
   */
  public String getTargetName();

  /**
   * Returns container name including any id: or name: prefixes or null if no container exists.
   *
   * @return containerName
   */
  public String getContainerName();

  /**
   * Returns target type of this target.
   *
   * @return type of target
   */
  public ModelTargetType getTargetType();

  /**
   * Returns the target type of the container or null if none exists.
   *
   * @return type of container
   */
  public ModelTargetType getContainerType();

  /**
   * Determines whether the supplied name represents the wildcard
   * character (*) for target names. The supplied name can identify
   * a target or container and may have a prefix of either "id:" or "name:". If the supplied name
   * excluding any supported prefix is not the wildcard character
   * false is returned. If the supplied name excluding any supported prefix is the wildcard character
   * true is returned. Name cannot be null.
   *
   * @param name - the name to check
   * @return result of the wildcard check
   */
  public boolean isAllNamesWildcard(String name);

  /**
   * Finds the specific targets identified by this reference or an empty list if no such target
   * exists.  The same reference can potentially return multiple targets so a list is returned.
   *
   * @param model EnvironmentModel
   * @return list of matching targets
   */
  @SuppressWarnings("unchecked")
  public <T> List<T> getTargetsFromModel(EnvironmentModel model)
    throws FMWEnvSpecException;

  /**
   * Finds the specific container identified by this reference.  Null will be returned if no container
   * exists or the container cannot be found in the model.
   *
   * @param model EnvironmentModel
   * @return null if no container in model or container cannot be found
   */
  @SuppressWarnings("unchecked")
  public <T> T getContainerFromModel(EnvironmentModel model)
    throws FMWEnvSpecException;

  /**
   * Helper method that returns the first element of getTargetsFromModel, or null if empty.
   */
  @SuppressWarnings("unchecked")
  public <T> T getSingleTargetFromModel(EnvironmentModel model)
    throws FMWEnvSpecException;

  /**
   * Returns a compact string representation of the current target
   *
   * @return compact string
   */
  public String toCompactString();
}
