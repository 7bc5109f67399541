/*
 * Checks one rule: a field value may not be null when allowNull is false, and a breach is reported
 * as an ERROR message built from a resource key. The other validators create a NullValidator on
 * demand with the same Validate and call validateNull on a field value or a collection before
 * their own checks, so this class is the shared source of the null error.
 */
package oracle.fmwplatform.util.validation.validators;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.fmwplatform.util.resources.UtilResourceBundle;
import oracle.fmwplatform.util.validation.Validate;
import oracle.fmwplatform.util.validation.ValidationMessage;
import oracle.fmwplatform.util.validation.ValidationMessageType;
import oracle.fmwplatform.util.validation.annotations.ValidateNull;

/** 
 * Validator for the ValidateNull annotation.
 */
public class NullValidator extends BaseValidator {

    public NullValidator(Validate validate) {
        super(validate);
    }

    @Override
    public void init() {
        setExpectedValidationAnnotationClass(ValidateNull.class);
        setExpectedFieldClass(Object.class);
    }

    @Override
    public ValidationMessage validate(Object element, Field field, Annotation validationAnnotation) 
        throws IllegalArgumentException, IllegalAccessException {
        ValidateNull validateNull = (ValidateNull) validationAnnotation;
        return validateNull(element, field.get(element), getFieldName(field), validateNull.allowNull());
    }
    
    /**
     * The passed collection is ignored and the field is read again, so the rule applies to the
     * field value itself; a non-null empty collection passes.
     */
    @Override
    public List<ValidationMessage> validateCollection(Collection<Object> notUsed, Object element, Field field, Annotation validationAnnotation) 
        throws IllegalArgumentException, IllegalAccessException {
        List<ValidationMessage> messages = new ArrayList<ValidationMessage>();
        ValidateNull validateNull = (ValidateNull) validationAnnotation;
        ValidationMessage message = validateNull(element, field.get(element), getFieldName(field), validateNull.allowNull());
        if (message!=null) {
            messages.add(message);
        }
        return messages;        
    }

    /**
     * Example: a null value with allowNull false gives an ERROR message; a null value with
     * allowNull true, or any non-null value, gives null, meaning no problem.
     */
    public ValidationMessage validateNull(Object element, Object fieldValue, String fieldName,  boolean allowNull) {
        ValidationMessage message = null;
        if ((fieldValue==null) && (!allowNull)) {
            String info = UtilResourceBundle.get("FMWPLATFRM-14010");
            // The element and field name are stored with the message so the caller can locate the
            // offending field.
            message = new ValidationMessage(info, ValidationMessageType.ERROR, element, fieldName);
        }
        return message;
    }
}
