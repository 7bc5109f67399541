package oracle.fmwplatform.util.validation.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import oracle.fmwplatform.util.validation.validators.NullValidator;

/**
 * The field is required to be non-null if allowNull is false;
 * otherwise this annotation is redundant.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD })
public @interface ValidateNull {
	// The default true means no message is ever produced, so only allowNull = false has any
	// effect.
	boolean allowNull() default true;

	// Names the validator class that handles this annotation.
	Class<?> validatorClass() default NullValidator.class;
}
