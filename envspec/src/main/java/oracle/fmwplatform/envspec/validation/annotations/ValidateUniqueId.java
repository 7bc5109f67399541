/*
 * Runtime field annotation that sends a field to UniqueIdValidator unless validatorClass names
 * another checker. Its allowNull flag, true by default, is there for the validator to read.
 */
package oracle.fmwplatform.envspec.validation.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import oracle.fmwplatform.envspec.validation.validators.UniqueIdValidator;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface ValidateUniqueId {
    public boolean allowNull() default true;
    public Class<?> validatorClass() default UniqueIdValidator.class;
}
