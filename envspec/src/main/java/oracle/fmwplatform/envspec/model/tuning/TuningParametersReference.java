/*
 * Wraps a reference to a tuningParameters resource, and Jackson writes it using the plain
 * ResourceReference type; each constructor runs the superclass constructor first, then sets the
 * class type to TuningParameters.
 */
package oracle.fmwplatform.envspec.model.tuning;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.nio.file.Path;

import oracle.fmwplatform.envspec.common.ResourceReference;

/**
 * <p> A utilities class used to wrap a tuningParameters reference in a JSON payload.
 *
 */
@JsonSerialize(as=ResourceReference.class)
public class TuningParametersReference extends ResourceReference<TuningParameters>{
   public TuningParametersReference() {
      setClassType(TuningParameters.class);
   }
   
   public TuningParametersReference(TuningParametersReference original) {
      // The class type is set again after the superclass copy, so a copy is always typed as
      // TuningParameters.
      super(original);
      setClassType(TuningParameters.class);
   }
   
   public TuningParametersReference(String name, Path path) {
      super(name, path);
      setClassType(TuningParameters.class);
   }
}
