/*
 * Runtime field annotation that has ReferenceValidator check that a text value names an existing
 * server, cluster or credential. The value first goes to a text check with pattern, min and max.
 * referenceType has no default, so every use must choose one.
 */
package oracle.fmwplatform.envspec.validation.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import oracle.fmwplatform.envspec.validation.validators.ReferenceValidator;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface ValidateReference {
    public enum ReferenceType {ServerReference, ClusterReference, CredentialReference, };

    /**
     * Regex for matching the reference pattern.
     * @return The regex pattern to validate the reference format.
     */
    public String pattern() default "^.*$";
    public int min() default 0;
    public int max() default -1; //-1 signifies ignored.
    public boolean allowNull() default true;
    public boolean unique() default true;

    public ReferenceType referenceType();
    public Class<?> validatorClass() default ReferenceValidator.class;
}
