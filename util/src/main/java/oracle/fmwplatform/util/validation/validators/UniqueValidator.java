/*
 * Reports duplicate values in a collection field. Uniqueness is checked only over a collection:
 * the single-value validate always returns a FATAL message naming this class, and
 * validateCollection does the actual work. Duplicates are found with a HashSet, so equality
 * follows equals and hashCode, and every repeated value is gathered into a single ERROR message
 * once iteration ends.
 */
package oracle.fmwplatform.util.validation.validators;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.fmwplatform.util.resources.UtilResourceBundle;
import oracle.fmwplatform.util.validation.Validate;
import oracle.fmwplatform.util.validation.ValidationMessage;
import oracle.fmwplatform.util.validation.ValidationMessageType;
import oracle.fmwplatform.util.validation.annotations.ValidateUnique;

/** 
 * Validator for the ValidateUnique annotation.
 */
public class UniqueValidator extends BaseValidator {

    public UniqueValidator(Validate validate) {
        super(validate);
    }

    @Override
    public void init() {
        setExpectedValidationAnnotationClass(ValidateUnique.class);
        setExpectedFieldClass(List.class);
    }

    @Override
    public ValidationMessage validate(Object element, Field field, Annotation validationAnnotation) {
        // Must have a collection.
        String text = UtilResourceBundle.get("FMWPLATFRM-14015", getClass().getSimpleName());
        // This message is returned for every call, whatever the field value is.
        return new ValidationMessage(text, ValidationMessageType.FATAL, element, getFieldName(field));
    }
    
    @Override
    public List<ValidationMessage> validateCollection(Collection<Object> fieldCollection, Object element, Field field, Annotation validationAnnotation) 
        throws IllegalArgumentException, IllegalAccessException {
        ValidateUnique validateUnique = (ValidateUnique) validationAnnotation;
        return validateUniqueCollection(fieldCollection, element, getFieldName(field), validateUnique.allowNull(), validateUnique.fields());
    }

    /**
     * The handler records values only when fields is empty, which is its default, so any non-empty
     * fields value leads to no duplicate report.
     */
    public List<ValidationMessage> validateUniqueCollection(Collection<Object> fieldCollection, Object element, String fieldName, boolean allowNull, final String fields) {
        // Both sets are final so the anonymous handler can add to them; they hold state for this
        // one call only.
        final Set<Object> testSet = new HashSet<Object>();
        final Set<Object> duplicates = new HashSet<Object>();
        List<ValidationMessage> messages = new ArrayList<ValidationMessage>();
        // First, check that the List type is not null
        ValidationMessage message = new NullValidator(getValidate()).validateNull(element, fieldCollection, fieldName, allowNull);
        if ((message == null) && (fieldCollection != null)) {
            messages.addAll(super.iterateCollection(element, fieldCollection, fieldName, new ValueHandler() {
                public ValidationMessage validateNextValue(Object element, Object nextValue, String nextFieldName) {
                    if (fields.length()==0) {
                        // add returns false when an equal value is already present. Example: [a,
                        // b, a, a] leaves duplicates as {a}, so a single message is produced.
                        if (!testSet.add(nextValue)) {
                            duplicates.add(nextValue);
                        }
                    }
                    return null;
                }
            }));
            if (!duplicates.isEmpty()) {
                // The duplicates are listed through the set's toString, so their order follows
                // HashSet iteration and is not the list order.
                String text = UtilResourceBundle.get("FMWPLATFRM-14016", duplicates.toString());
                message = new ValidationMessage(text, ValidationMessageType.ERROR, element, fieldName);
                messages.add(message);
            }
        } else if (message!=null) {
            messages.add(message); // the only message will be an error that the collection was null when it shouldn't have been
        }
        return messages;
    }    
}
