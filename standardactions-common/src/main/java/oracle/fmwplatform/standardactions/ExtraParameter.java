package oracle.fmwplatform.standardactions;

/**
 * Names of extra parameters.
 */
public interface ExtraParameter {
        /**
         * These values are the literal keys callers look up, so renaming a value breaks every
         * lookup that uses it even though the constant name stays the same.
         */
        String TEMPLATE = "template";
        String BLUEPRINT = "blueprint";
}
