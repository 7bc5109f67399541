/*
 * Checks that an element's domain profile reference can be resolved. For a single-valued field,
 * validate reads the element's own domainProfileRef field by reflection and calls resolve on it
 * when it is set; validateCollection does nothing. A null reference passes. A missing field, an
 * access failure or an FMWEnvSpecException from resolve becomes an ERROR message that carries the
 * exception text and the annotated field's name.
 */
package oracle.fmwplatform.envspec.validation.validators;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;

import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.model.domain.DomainProfileReference;
import oracle.fmwplatform.envspec.validation.annotations.ValidateResource;
import oracle.fmwplatform.util.validation.Validate;
import oracle.fmwplatform.util.validation.ValidationMessage;
import oracle.fmwplatform.util.validation.ValidationMessageType;
import oracle.fmwplatform.util.validation.validators.BaseValidator;

public class DomainProfileReferenceValidator extends BaseValidator {
    /**
     * The lookup uses getDeclaredField, so this field must be declared on the element's exact
     * class, not inherited.
     */
    private static final String domainProfileRefsFieldName = "domainProfileRef";

    public DomainProfileReferenceValidator(Validate validate) {
        super(validate);
    }

    public void init() {
        setExpectedValidationAnnotationClass(ValidateResource.class);
        setExpectedFieldClass(Object.class);
    }

    public ValidationMessage validate(Object element, Field field, Annotation validationAnnotation) throws IllegalArgumentException, IllegalAccessException {
        return validateResourceReference(element, field);
    }

    /**
     * Collection fields are not checked here and return null rather than a list.
     */
    public List<ValidationMessage> validateCollection(Collection<Object> fieldCollection, Object element, Field field, Annotation validationAnnotation) throws IllegalArgumentException, IllegalAccessException {
        return null;
    }

    private ValidationMessage validateResourceReference(Object element, Field field) {
        ValidationMessage message = null;
        String fieldName = field.getName();

        Field refField = null;
        DomainProfileReference domainProfileReference = null;

        Class objectClass = element.getClass();
        try {
            // Get the domainProfileRef from the element
            refField = objectClass.getDeclaredField(domainProfileRefsFieldName);
            refField.setAccessible(true);

            // Only domainProfileRef is read here; the value of the annotated field itself is never
            // read, whichever field carries the annotation.
            domainProfileReference = (DomainProfileReference)refField.get(element);

            // Resolve the domainProfileRef.
            if(domainProfileReference != null)
                domainProfileReference.resolve();

        } catch (NoSuchFieldException | IllegalArgumentException | IllegalAccessException | FMWEnvSpecException e) {
            message = new ValidationMessage(e.getMessage(), ValidationMessageType.ERROR, element, fieldName );
        }

        return message;
    }
}
