/*
 * Maps each alias data type to the Java class its values use, with every constant overriding
 * getJavaType to return that class.
 */
package oracle.fmwplatform.envspec.lookup;

import java.util.List;

/**
 * Lookup alias/attribute data type definition
 */
public enum AliasDataType {
    STRING {
        public Class<?> getJavaType() {
            return String.class;
        }
    },
    INTEGER {
        public Class<?> getJavaType() {
            return Integer.class;
        }
    },
    LONG {
        public Class<?> getJavaType() {
            return Long.class;
        }
    },
    DOUBLE {
        public Class<?> getJavaType() {
            return Double.class;
        }
    },
    /**
     * The raw List class is returned, so getJavaType does not carry the String element type.
     */
    LIST_OF_STRINGS {
        public Class<?> getJavaType() {
            return List.class;
        }
    },
    BOOLEAN {
        public Class<?> getJavaType() {
            return Boolean.class;
        }
    },
    /**
     * Both credential kinds report String, so getJavaType alone cannot tell them apart from
     * STRING.
     */
    CREDENTIAL_ID {
        public Class<?> getJavaType() {
            return String.class;
        }
    },
    CREDENTIAL_SECRET {
        public Class<?> getJavaType() {
            return String.class;
        }
    };
    
    /**
     * Get the corresponding data type class
     * @return the corresponding data type class.
     */
    public abstract Class<?> getJavaType();
}
