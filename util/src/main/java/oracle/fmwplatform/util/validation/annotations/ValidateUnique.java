package oracle.fmwplatform.util.validation.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import oracle.fmwplatform.util.validation.validators.UniqueValidator;

/**
 * Validates that a field List is a unique list of values
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD })
public @interface ValidateUnique {
	// When non-empty, UniqueValidator records no values and reports no duplicates; only the empty
	// default compares whole elements.
	String fields() default "";
	// When false, a null list produces an error message.
	boolean allowNull() default true;
	Class<?> validatorClass() default UniqueValidator.class;
}
