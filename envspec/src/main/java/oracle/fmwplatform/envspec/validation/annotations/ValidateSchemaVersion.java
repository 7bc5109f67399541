/*
 * Runtime field annotation that sends a field to SchemaVersionValidator unless validatorClass
 * names another checker. It carries an expected version string and a flag for accepting null.
 */
package oracle.fmwplatform.envspec.validation.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import oracle.fmwplatform.envspec.validation.validators.SchemaVersionValidator;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface ValidateSchemaVersion {
    public String version() default "";
    public boolean allowNull() default true;
    public Class<?> validatorClass() default SchemaVersionValidator.class;
}
