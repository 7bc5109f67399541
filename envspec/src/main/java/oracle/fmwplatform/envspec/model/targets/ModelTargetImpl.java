package oracle.fmwplatform.envspec.model.targets;

import java.util.List;

import oracle.fmwplatform.envspec.builder.ReaderWriter;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.topology.Domain;
import oracle.fmwplatform.envspec.model.topology.NodeManager;
import oracle.fmwplatform.envspec.resources.EnvSpecResourceBundle;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.util.validation.Validate;
import oracle.fmwplatform.util.validation.ValidationMessage;
import oracle.fmwplatform.util.validation.ValidationMessageType;

/**
 * Base implementation shared by all targets present in an EnvironmentModel.
 *
 */

public abstract class ModelTargetImpl implements ModelTarget {
  /**
   * Shared by all subclasses, so every target logs through the default env-spec logger.
   */
  protected static final PlatformLogger LOGGER = EnvSpecLoggerFactory.getDefaultLogger();

  /**
   * Adds messages to validate and never throws. It reports an error if the model property is
   * missing, if nothing matches, or if the lookup fails.
   */
  public void validate(Validate validate) {
    LOGGER.entering();
    EnvironmentModel model = (EnvironmentModel)validate.getProperty(ModelTarget.VALIDATE_MODEL_PROPERTY);
    if (model == null) {
      LOGGER.trace("model is null, setting error message");
      String text = EnvSpecResourceBundle.get("FMWPLATFRM-08829");
      validate.addMessage(new ValidationMessage(text, ValidationMessageType.ERROR,
                                                this));
    } else {
      try {
        List<Object> targets = getTargetsFromModel(model);
        // A target that resolves to nothing in the model is a validation error, not a silent pass.
        if (targets == null || targets.isEmpty()) {
          // report validation error
          LOGGER.trace("targets list is null or empty, building error message");
          String text =
            EnvSpecResourceBundle.get("FMWPLATFRM-08845", getTargetType().toString(),
                                      getTargetName());
          validate.addMessage(new ValidationMessage(text,
                                                    ValidationMessageType.ERROR,
                                                    this));
        } else {
          // if validation graph traversal flag is true, perform validation on each of
          // the targets
          if (validate.getTraverseGraph()) {
            // The matched model objects are validated recursively only when graph traversal is on.
            for (Object target : targets) {
              validate.validate(target, true);
            }
          }
        }
      } catch (FMWEnvSpecException e) {
        // accumulate validation error for the exception encountered
        LOGGER.trace("Exception caught during validation, converting to error message.  Exception = " +
                     e.getMessage());
        // A lookup failure, such as an ambiguous name, is turned into an error message so that
        // validation can continue.
        validate.addMessage(new ValidationMessage(e.getMessage(),
                                                  ValidationMessageType.ERROR,
                                                  this));
      }
    }
  }

  /**
   * Returns target name excluding any id: or name: prefixes
   *
   * @return targetName
   */
  public abstract String getTargetName();

  /**
   * Returns container name including any id: or name: prefixes or null if no container exists.
   *
   * @return containerName
   */
  public abstract String getContainerName();

  /**
   * Returns target type of this target.
   *
   * @return type of target
   */
  public abstract ModelTargetType getTargetType();

  /**
   * Returns the target type of the container or null if none exists.
   *
   * @return type of container
   */
  public abstract ModelTargetType getContainerType();

  /**
   * Determines whether the supplied name represents the wildcard
   * character (*) for target names. The supplied name can identify a target or container.
   * The prefixes "id:" and "name:" are stripped first before checking if the target name referred
   * to is the wildcard character.
   * Prefix (id: or name:) handling is as follows as applied in order.
   * 1. If the supplied name starts with the prefix "id:" that prefix is stripped.
   * 2. If the supplied name starts with the prefix "name:" that prefix is stripped.
   * 3. If no prefix was identified on the supplied name then assume it is compatible and there is nothing to strip.
   * Once any prefix is stripped the supplied name will either be exactly equal the wildcard character
   * or not equivalent.
   * If the supplied name excluding any supported prefix is not the wildcard character false is returned.
   * If the supplied name excluding any supported prefix is the wildcard character true is returned.
   * Name cannot be null.
   *
   * @param name The name to check.
   * @return True if the stripped name is equivalent to the wildcard character.
   */
  public boolean isAllNamesWildcard(String name) {
    // Null is rejected explicitly because stripNamePrefix would otherwise fail with a
    // NullPointerException.
    if (name == null) {
      throw new IllegalArgumentException(EnvSpecResourceBundle.get("FMWPLATFRM-08001"));
    }
    return ALL_NAMES_WILDCARD.equals(stripNamePrefix(name));
  }

  /**
   * Finds the specific targets identified by this reference or an empty list if no such target exists.
   * The same reference can potentially return multiple targets so a list is returned.
   *
   * @param model the {@link EnvironmentModel} to look the target in. Cannot be null.
   * @return A list of targets, possibly with generic type T, matching the reference.
   */
  public abstract <T> List<T> getTargetsFromModel(
    EnvironmentModel model) throws FMWEnvSpecException;

  /**
   * Finds the specific container identified by this reference.  Null will be returned if no container
   * exists or the container cannot be found in the model.
   *
   * @param model EnvironmentModel
   * @return null if no container in model or container cannot be found
   */
  public abstract <T> T getContainerFromModel(EnvironmentModel model)
    throws FMWEnvSpecException;

  /**
   * Helper method that returns the first element of getTargetsFromModel, or null if empty.
   */
  public <T> T getSingleTargetFromModel(EnvironmentModel model) throws FMWEnvSpecException {
    List<T> modelObjs = getTargetsFromModel(model);
    // This assumes getTargetsFromModel never returns null; a null list would throw here.
    if (!modelObjs.isEmpty()) {
      return modelObjs.get(0);
    }

    return null;
  }

  /**
   * Returns a compact string representation of the current target
   *
   * @return compact string
   */
  public String toCompactString() {
    ReaderWriter<ModelTarget> readerWriter =
      ReaderWriterFactory.getReaderWriter(ModelTarget.class);
    // This string underlies toString, and so equals and hashCode, which means its output must stay
    // stable across equal targets.
    return readerWriter.objectToCompactJsonString(this);
  }

  /**
   * Returns a compact string representation of the current target list.
   * The compact string representation of each target in the list
   * is concatenated without spaces or commas between them.
   *
   * @param targets - the target list to build the string for
   * @return compact string
   */
  public static String toCompactString(List<ModelTarget> targets) {
    StringBuilder buf = new StringBuilder();
    for (ModelTarget target : targets) {
      buf.append(target.toCompactString());
    }
    return buf.toString();
  }
  
  public String toString() {
    // The class name is included, so two target classes with the same compact JSON are still
    // unequal.
    return getClass().getSimpleName() + ": " + toCompactString();
  }

  // equality and hash code are based on the string representation
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    // Any object whose toString matches counts as equal, even one that is not a ModelTargetImpl.
    return toString().equals(obj.toString());
  }

  public int hashCode() {
    return toString().hashCode();
  }

  /**
   * Determines whether the supplied name represents an id reference of a target.
   *
   * @param name - the name to check
   * @return result of the id check
   */
  protected boolean isTargetId(String name) {
    // This is case-sensitive and needs a non-null name.
    return name.startsWith(ID_PREFIX);
  }

  /**
   * Determines whether the supplied name represents a name reference of a target.
   *
   * @param name - the name to check
   * @return result of the name check
   */
  protected boolean isTargetName(String name) {
    return name.startsWith(NAME_PREFIX);
  }

  /**
   * Strips the supplied target name of any id or name prefix and returns the raw name.
   *
   * @param name - the target name from which to strip the prefix
   * @return name from which any target reference prefixes have been stripped or leaves as is if no prefix is defined
   */
  protected String stripNamePrefix(String name) {
    // Only one prefix is removed, with id first. For example, "name:id:x" becomes "id:x" and
    // "id:name:x" becomes "name:x".
    if (isTargetId(name)) {
      name = name.substring(ID_PREFIX.length());
    } else if (isTargetName(name)) {
      name = name.substring(NAME_PREFIX.length());
    }

    return name;
  }

  /**
   * Returns the domain target in the supplied model that matches the supplied name. The name is a target ID
   * and may include an "id:" prefix. The name is stripped of any prefix before looking up the domain target
   * in the model.
   *
   * @param name - the domain target name which may include an "id:" prefix
   * @param model - the model in which to look for the domain target
   * @return domain target
   */
  protected Domain getDomainById(String name, EnvironmentModel model) {
    // Any prefix is stripped, so a name with the "name:" prefix is also looked up as an id.
    return model.getDomainById(stripNamePrefix(name));
  }

  /**
   * Returns the domain target in the supplied model that matches the supplied name. The name is a target name
   * excluding any target prefix.
   *
   * @param name - the stripped domain target name
   * @param model - the model in which to look for the domain target
   * @return domain target
   */
  protected Domain getDomainByName(String name, EnvironmentModel model) throws FMWEnvSpecException {
    List<Domain> domains = model.getDomainsByName(name);
    // More than one match means the name is ambiguous and is an error. No match returns null and
    // is left for the caller to report.
    if (domains.size() > 1) {
      throw new FMWEnvSpecException("FMWPLATFRM-08843", name);
    } else if (domains.size() == 1) {
      return domains.get(0);
    }

    return null;
  }

  /**
   * Returns the node manager target in the supplied model that matches the supplied name. The name is a node
   * manager name excluding any target prefix.
   *
   * @param name - the stripped name of the node manager
   * @param model - the model in which to look for the node manager
   * @return node manager
   * @throws FMWEnvSpecException
   */
  protected NodeManager getNodeManagerByName(String name,
                                             EnvironmentModel model) throws FMWEnvSpecException {
    // This follows the same rule as getDomainByName: several matches throw, one is returned, and
    // none gives null.
    List<NodeManager> nodeManagers = model.getNodeManagerByName(name);
    if (nodeManagers.size() > 1) {
      throw new FMWEnvSpecException("FMWPLATFRM-08843", name);
    } else if (nodeManagers.size() == 1) {
      return nodeManagers.get(0);
    }

    return null;
  }
}
