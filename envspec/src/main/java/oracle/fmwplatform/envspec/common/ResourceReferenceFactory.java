package oracle.fmwplatform.envspec.common;

import java.nio.file.Path;

import oracle.fmwplatform.envspec.model.blueprint.Blueprint;
import oracle.fmwplatform.envspec.model.blueprint.BlueprintReference;
import oracle.fmwplatform.envspec.model.domain.DomainProfile;
import oracle.fmwplatform.envspec.model.domain.DomainProfileReference;
import oracle.fmwplatform.envspec.model.tuning.TuningParameters;
import oracle.fmwplatform.envspec.model.tuning.TuningParametersReference;

/**
 * Factory method for building the correct resource reference for a given EnvSpec object type.
 */
public class ResourceReferenceFactory {
  private ResourceReferenceFactory() {
  }

  /**
   * @param modelObject The object to create the reference on.
   * @param location The location where this metadata exists.
   * @return A Resource Reference object for the proper instance.
   */
  public static ResourceReference<?> createResourceReference(
      final Object modelObject,
      final Path location) {

    // Returns null for any other type, including null input, so callers must check the result.
    ResourceReference<?> resourceReference = null;
    if (modelObject instanceof Blueprint) {
      // Only the model's name is carried over; version and classType are left for the caller to
      // set.
      resourceReference = new BlueprintReference(((Blueprint) modelObject).getName(), location);
    } else if (modelObject instanceof DomainProfile) {
      resourceReference = new DomainProfileReference(((DomainProfile) modelObject).getName(), location);
    } else if (modelObject instanceof TuningParameters) {
      resourceReference = new TuningParametersReference(((TuningParameters) modelObject).getName(), location);
    }
    return resourceReference;
  }
}
