package oracle.fmwplatform.actionframework.v2.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Annotation to mark a class implementation of an action. The annotation is retained
 * at runtime.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ActionImpl {

    /**
     * Action name.
     *
     * @return the action name
     */
    String name();
}
