/*
 * Runtime field annotation that has NumericValidator check a text field as an integer. The min and
 * max bounds are inclusive, and allowNull decides whether a missing value is accepted.
 */
package oracle.fmwplatform.envspec.validation.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import oracle.fmwplatform.envspec.validation.validators.NumericValidator;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface ValidateNumeric {
    public enum NumericType {Integer};

    public NumericType type() default NumericType.Integer;
    public int min() default 0;
    public int max() default -1; //-1 signifies ignored.
    public boolean allowNull() default true;
    public Class<?> validatorClass() default NumericValidator.class;
}
