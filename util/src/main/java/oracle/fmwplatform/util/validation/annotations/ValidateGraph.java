package oracle.fmwplatform.util.validation.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import oracle.fmwplatform.util.validation.validators.GraphValidator;

/**
 * Indicates that a field references a graph of other Objects that are to be validated.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD })
public @interface ValidateGraph {
	// When false, a null field value yields an error message and no nested validation runs.
	boolean allowNull() default true;

	// Names the validator class that handles this annotation; GraphValidator validates the
	// referenced object recursively.
	Class<?> validatorClass() default GraphValidator.class;
}
