package oracle.fmwplatform.envspec.model.domain;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.nio.file.Path;

import oracle.fmwplatform.envspec.common.ResourceReference;

/**
 * The Class DomainProfileReference is a resource reference for a {@code DomainProfile}
 * which maintains a reference to the location of the {@code DomainProfile}.
 *
 */
@JsonSerialize(as = ResourceReference.class)
public class DomainProfileReference extends ResourceReference<DomainProfile> {

    /**
     * The class type is set in both constructors so a reference built without arguments, as during
     * deserialization, still resolves to a DomainProfile.
     */
    public DomainProfileReference() {
        this.setClassType(DomainProfile.class);
    }

    public DomainProfileReference(final String name, final Path location) {
        super(name, location);
        this.setClassType(DomainProfile.class);
    }
}
