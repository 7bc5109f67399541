/*
 * Validates a field that holds another object, or a collection of objects, by applying the null
 * rule first and then passing each present value back to the owning Validate for a nested
 * validation. The BaseValidator constructor runs init, which records ValidateGraph and Object as
 * the handled annotation and field classes. Nested validations are started only for their effect:
 * the value returned by getValidate().validate is not used, so the only message this class returns
 * itself is the null error.
 */
package oracle.fmwplatform.util.validation.validators;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.fmwplatform.util.validation.Validate;
import oracle.fmwplatform.util.validation.ValidationMessage;
import oracle.fmwplatform.util.validation.annotations.ValidateGraph;

/** 
 * Validator for the ValidateGraph annotation.
 * The field is validated recursively according to the validation annotations associated with the field object.
 */
public class GraphValidator extends BaseValidator {

    /**
     * Constructor
     * @param validate
     */
    public GraphValidator(Validate validate) {
        super(validate);
    }

    @Override
    public void init() {
        setExpectedValidationAnnotationClass(ValidateGraph.class);
        // Object is the expected field class, so a field of any reference type can carry
        // ValidateGraph.
        setExpectedFieldClass(Object.class); 
    }

    @Override
    public ValidationMessage validate(Object element, Field field, Annotation validationAnnotation) 
        throws IllegalArgumentException, IllegalAccessException {
        ValidateGraph validateGraph = (ValidateGraph) validationAnnotation;
        // field.get reads the value reflectively and can throw IllegalAccessException when the
        // field is not accessible, which is why the method declares it.
        return validateGraph(element, field.get(element), getFieldName(field), validateGraph.allowNull());        
    }

    @Override
    public List<ValidationMessage> validateCollection(Collection<Object> fieldCollection, 
                                                      Object element, 
                                                      Field field, 
                                                      Annotation validationAnnotation) 
        throws IllegalArgumentException, IllegalAccessException {
            ValidateGraph validateGraph = (ValidateGraph) validationAnnotation;
            return validateGraphCollection(fieldCollection, element, getFieldName(field), validateGraph.allowNull());
    }

    /**
     * Only the collection itself is checked against allowNull; the elements are not null-checked
     * here, and each one, including a null element, is passed on to a nested validation.
     */
    public List<ValidationMessage> validateGraphCollection(Collection<Object> fieldCollection, Object element, String fieldName, boolean allowNull) {
        List<ValidationMessage> messages = new ArrayList<ValidationMessage>();
        // First, check that the List type is not null
        ValidationMessage message = new NullValidator(getValidate()).validateNull(element, fieldCollection, fieldName, allowNull);
        // When allowNull is true and the collection is null, both branches are skipped and the
        // returned list is empty.
        if ((message == null) && (fieldCollection != null)) {
            messages.addAll(super.iterateCollection(element, fieldCollection, fieldName, new ValueHandler() {
                public ValidationMessage validateNextValue(Object element, Object nextValue, String nextFieldName) {
                    getValidate().validate(nextValue); // start a nested validation
                    // Returning null means iterateCollection collects nothing, so the returned
                    // list holds at most the null error.
                    return null;
                }
            }));
        } else if (message!=null) {
            messages.add(message);
        }
        return messages;
    }

    /**
     * Returns only the null-rule result; the nested validation runs only when that result is null
     * and a value is present.
     */
    public ValidationMessage validateGraph(Object element, Object fieldValue, String fieldName, boolean allowNull) {
        ValidationMessage message = new NullValidator(getValidate()).validateNull(element, fieldValue, fieldName, allowNull);
        if ((message == null) && (fieldValue != null)) {
            getValidate().validate(fieldValue); // start a nested validation
        }
        return message;
    }
}
