package oracle.fmwplatform.envspec.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation which signals that a field is used to populate a bootstrap query
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Bootstrap {
    /**
     * The constant names are used as given; type() defaults to ALL, so an annotated field without
     * an explicit type counts for every kind of target.
     */
    public enum category {
        /**
         * Bootstrap query applies to all targets
         */
        ALL,
        /**
         * Bootstrap query applies to static targets
         */
        ORACLE_HOME,
        /**
         * Bootstrap query applies only to online targets
         */
        ONLINE_DOMAIN,
        /**
         * Bootstrap query applies only to offline targets
         */
        OFFLINE_DOMAIN
    }

    /**
     * The type of targets that the annotated bootstrap value applies to
     *
     */
    category type() default category.ALL;
}
