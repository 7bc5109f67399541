/*
 * Checks an element's blueprint references by resolving them, not by reading the annotated field's
 * values. Only collection fields get any check: validateCollection reads the element's own
 * blueprintRefs list through reflection and calls resolve on each non-null entry. A missing or
 * unreadable field, or an FMWEnvSpecException from resolve, becomes one ERROR message tagged with
 * the annotated field's name.
 */
package oracle.fmwplatform.envspec.validation.validators;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.model.blueprint.BlueprintReference;
import oracle.fmwplatform.envspec.validation.annotations.ValidateResource;
import oracle.fmwplatform.util.validation.Validate;
import oracle.fmwplatform.util.validation.ValidationMessage;
import oracle.fmwplatform.util.validation.ValidationMessageType;
import oracle.fmwplatform.util.validation.validators.BaseValidator;

public class BlueprintReferenceValidator extends BaseValidator {
    /**
     * This must be a field declared directly on the element's class, because getDeclaredField does
     * not search superclasses; an inherited field raises NoSuchFieldException and produces an
     * error message.
     */
    private static final String blueprintRefsFieldName = "blueprintRefs";

    public BlueprintReferenceValidator(Validate validate) {
        super(validate);
    }

    public void init() {
        setExpectedValidationAnnotationClass(ValidateResource.class);
        setExpectedFieldClass(Object.class);
    }

    /**
     * Single-valued fields always pass, since null here means no message.
     */
    public ValidationMessage validate(Object element, Field field, Annotation validationAnnotation) throws IllegalArgumentException, IllegalAccessException {
        return null;
    }

    /**
     * The collection argument is ignored, and the list is read again from blueprintRefs on the
     * element.
     */
    public List<ValidationMessage> validateCollection(Collection<Object> fieldCollection, Object element, Field field, Annotation validationAnnotation) throws IllegalArgumentException, IllegalAccessException {
        return validateResourceReference(element, field);
    }

    private List<ValidationMessage> validateResourceReference(Object element, Field field) {
        List<ValidationMessage> messages = new ArrayList<ValidationMessage>();

        String fieldName = field.getName();

        Field refField = null;
        List<BlueprintReference> blueprintReferences = null;

        Class objectClass = element.getClass();
        try {
            // Get the blueprintRefs collection from the element
            refField = objectClass.getDeclaredField(blueprintRefsFieldName);
            // Without setAccessible, reading a private field would throw IllegalAccessException.
            refField.setAccessible(true);

            blueprintReferences = (List<BlueprintReference>)refField.get(element);

            // Resolve the blueprintRefs in the collection
            for (BlueprintReference blueprintReference : blueprintReferences) {
                if(blueprintReference != null)
                    blueprintReference.resolve();
            }

        } catch (NoSuchFieldException | IllegalArgumentException | IllegalAccessException | FMWEnvSpecException e) {
            // The catch surrounds the whole loop, so the first failing resolve ends the pass and
            // later entries are never resolved.
            messages.add( new ValidationMessage(e.getMessage(), ValidationMessageType.ERROR, element, fieldName ));
        }

        return messages;
    }
}
