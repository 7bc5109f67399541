package oracle.fmwplatform.envspec.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marker interface which indicates either a field/member, or field type,
 * represents an (discoverable) object. Mainly used by the reflection layer 
 * to identify all discoverable objects
 *
 */
@Retention(RetentionPolicy.RUNTIME) @Target({ ElementType.FIELD, ElementType.METHOD })
public @interface DiscoverObject {
}
