package oracle.fmwplatform.envspec.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import oracle.fmwplatform.envspec.lookup.data.AliasName;

/**
 * Marker interface which describes an valid alias for identifying/looking up a 
 * given field/member or type
 *
 */
@Retention(RetentionPolicy.RUNTIME) @Target({ ElementType.FIELD, ElementType.METHOD }) 
public @interface DiscoveryAlias {
    /**
     * Returns the alias lookup name
     * @return AliasName representing an class/field/member lookup alias
     */
    public AliasName value();

    /**
     * Returns true if the current field/member should be used as a query key
     * @return boolean
     */
    boolean keyField() default false;
}
