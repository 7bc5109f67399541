package oracle.fmwplatform.util.validation.validators;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.fmwplatform.util.validation.Validate;
import oracle.fmwplatform.util.validation.ValidationMessage;
import oracle.fmwplatform.util.validation.Validator;

/**
 * A BaseValidator can take a collection of values or a single field value
 * and verify that those values (or value) are valid according to the type of
 * validation annotation that is associated with the particular validator.
 */
public abstract class BaseValidator implements Validator {

    private Class<?>   expectedFieldClass = null;
    
    private Class<?>   expectedValidationAnnotationClass = null;

    private Validate   validate = null;
    
    /**
     * Give BaseValidator subclasses a hook to add any needed initialization code to the end of the constructor.
     */
    public abstract void init();
    
    /**
     * Constructor
     * @param validate a Validate object
     */
    public BaseValidator(Validate validate) {
        // init runs inside this constructor, before any subclass field initializers, so init must
        // not rely on subclass instance fields.
        super();
        this.validate = validate;
        init();
    }

    /**
     * Get the expected field Class for this validator (for example, String)
     * @return Class the expected field Class
     */
    public Class<?> getExpectedFieldClass() {
        return expectedFieldClass;
    }

    /**
     * Set the expected field class for this validator.
     * This is used to model the sort of field this validator can validate, e.g., String.class.
     * @param expectedFieldClass the expected field Class
     */
    public void setExpectedFieldClass(Class<?> expectedFieldClass) {
        this.expectedFieldClass = expectedFieldClass;
    }

    /**
     * Get the expected annotation Class (e.g., ValidateText.class)
     * @return Class the expected annotation Class
     */
    public Class<?> getExpectedValidationAnnotationClass() {
        return expectedValidationAnnotationClass;
    }

    /**
     * Set the expected annotation class for this validator.
     * This is used to model the sort of annotation this validator can handle,
     * and is specified by setting this value to, e.g., ValidateText.class.
     * @param expectedValidationAnnotationClass the expected annotation Class
     */
    public void setExpectedValidationAnnotationClass(Class<?> expectedValidationAnnotationClass) {
        this.expectedValidationAnnotationClass = expectedValidationAnnotationClass;
    }

    /**
     * Set the Validate object to which this Validator belongs.
     * @param validate a Validate object
     */
    @Override
    public void setValidate(Validate validate) {
        this.validate = validate;
    }

    /**
     * Get the Validate object to which this Validator belongs.
     * @return Validate the Validate object to which this Validator belongs
     */
    @Override
    public Validate getValidate() {
        return validate;
    }

    /**
     * Get a string representation of the field's name.
     * This is the string that is typically output as part of a validation exception message,
     * and is used to help the user find the invalid field that caused the message to be logged.
     * @param field the field for which the name is requested
     * @return String the name of the field
     */
    public String getFieldName(Field field) {
        return field.getName();
    }
    
    /**
     * Produces names such as "hosts(2)" for elements of indexed collections.
     */
    public String getFieldName(Field field, int index) {
        return field.getName() + "(" + index + ")";
    }

    /**
     * Iterate over the given collection and validate each of its fields in turn,
     * returning the resulting list of validation messages associated with collection or its elements.
     * @param element the element to which the fieldCollection belongs
     * @param fieldCollection the collection to be validated
     * @param fieldName the name of the field that holds the fieldCollection
     * @param valueHandler an object that validates the collection's elements
     * @return List the list of validation messages for this collection
     */
    public List<ValidationMessage> iterateCollection(Object element, Collection<Object> fieldCollection, String fieldName, ValueHandler valueHandler) {
        List<ValidationMessage> messages = new ArrayList<ValidationMessage>();
        
        // An empty collection yields an empty list; a null collection throws, so callers check for
        // null first.
        for(Object nextValue : fieldCollection) {
            String nextFieldName = null;
            if (fieldCollection instanceof List) {
                // indexOf returns the first equal element, so duplicate or equal values all get
                // the index of the first occurrence, e.g. [a, b, a] is named (0), (1), (0); each
                // call also scans the list, so naming is quadratic in list size.
                int index = ((List)fieldCollection).indexOf(nextValue);
                nextFieldName = fieldName+"("+index+")";
            } else {
                // Unordered collections have no index, so every element is reported under the
                // collection's own field name.
                nextFieldName = fieldName;
            }
            // A null return means the value is valid; only non-null messages are collected.
            ValidationMessage message = valueHandler.validateNextValue(element,nextValue,nextFieldName);
            if (message!=null) {
                messages.add(message);
            }
        }
        return messages;
    }
}
