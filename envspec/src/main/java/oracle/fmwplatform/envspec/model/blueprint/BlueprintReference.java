/*
 * A named, located reference whose constructors both set its class type to Blueprint, so the
 * reference records what it points to.
 */
package oracle.fmwplatform.envspec.model.blueprint;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.nio.file.Path;

import oracle.fmwplatform.envspec.common.ResourceReference;

/**
 * Jackson serializes it with the properties of ResourceReference, the declared base type.
 */
@JsonSerialize(as=ResourceReference.class)
public class BlueprintReference extends ResourceReference<Blueprint> {
    public BlueprintReference() {
        super();
        setClassType(Blueprint.class);
    }

    public BlueprintReference(String name, Path location){
        super(name, location);
        setClassType(Blueprint.class);
    }
}
