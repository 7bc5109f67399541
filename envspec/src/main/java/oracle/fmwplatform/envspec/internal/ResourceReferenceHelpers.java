package oracle.fmwplatform.envspec.internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Path;

import oracle.fmwplatform.envspec.common.ResourceReference;
import oracle.fmwplatform.envspec.common.ResourceReferenceFactory;
import oracle.fmwplatform.envspec.common.Versioned;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;

/**
 * Reaches the private resource-reference accessors of Blueprint, DomainProfile and TuningParameters,
 * which are kept out of their public (and serialized) surface.
 */
public class ResourceReferenceHelpers {

    private ResourceReferenceHelpers() {
    }

    /**
     * @return the model object's reference, or null for an object that has none
     * @throws FMWEnvSpecException if the object's accessor fails
     */
    public static ResourceReference<?> getResourceReference(Object modelObject) throws FMWEnvSpecException {
        // A null model object, or a class chain with no such method, gives null instead of an
        // error.
        Method getter = findMethod(modelObject, "getResourceReference");
        try {
            return getter == null ? null : (ResourceReference<?>) invoke(getter, modelObject);
        } catch (IllegalStateException e) {
            // invoke wraps failures in IllegalStateException whose cause is the accessor's own
            // exception or the IllegalAccessException. That cause is what the checked exception
            // carries.
            throw new FMWEnvSpecException(e.getCause());
        }
    }

    public static void setResourceReference(Object modelObject, ResourceReference<?> resourceReference) {
        // The lookup needs a parameter declared exactly as ResourceReference. An object without
        // such a setter is left unchanged, and a failing setter surfaces as an unchecked
        // IllegalStateException.
        Method setter = findMethod(modelObject, "setResourceReference", ResourceReference.class);
        if (setter != null) {
            invoke(setter, modelObject, resourceReference);
        }
    }

    /**
     * Gives the model object a reference to its name and version at the path it was read from or written to.
     */
    public static void createAndSetResourceReference(Versioned modelObject, Path path) {
        ResourceReference<?> reference = ResourceReferenceFactory.createResourceReference(modelObject, path);
        if (reference != null) {
            // The version is copied from the model object onto the reference before it is
            // attached. A null reference from the factory leaves the object untouched.
            reference.setVersion(modelObject.getVersion());
            setResourceReference(modelObject, reference);
        }
    }

    private static Method findMethod(Object modelObject, String name, Class<?>... parameterTypes) {
        // getDeclaredMethod sees private methods but only of one class, so the loop climbs the
        // superclasses. The first match, nearest the runtime class, wins.
        for (Class<?> c = modelObject == null ? null : modelObject.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Method method = c.getDeclaredMethod(name, parameterTypes);
                // Needed because the accessors are private.
                method.setAccessible(true);
                return method;
            } catch (NoSuchMethodException e) {
                // look in the superclass
            }
        }
        return null;
    }

    private static Object invoke(Method method, Object target, Object... args) {
        try {
            return method.invoke(target, args);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            // Unwrapped so callers see the accessor's exception rather than the reflection
            // wrapper.
            throw new IllegalStateException(e.getCause());
        }
    }
}
