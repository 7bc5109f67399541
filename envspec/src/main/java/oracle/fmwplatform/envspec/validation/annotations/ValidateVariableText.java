package oracle.fmwplatform.envspec.validation.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import oracle.fmwplatform.envspec.validation.validators.VariableTextValidator;

/**
 * Runtime retention lets validators read it reflectively from fields.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface ValidateVariableText {
    /**
     * Regex for matching the unsubstituted value pattern.
     * @return The regex pattern to validate the unsubstituted value format.
     */
    public String pattern() default "^.*$";
    public int min() default 0;
    // Any negative value disables the upper limit; min and max are handed to the text check
    // together with the pattern.
    public int max() default -1; //-1 signifies ignored.
    public boolean allowNull() default true;
    public Class<?> validatorClass() default VariableTextValidator.class;
}
