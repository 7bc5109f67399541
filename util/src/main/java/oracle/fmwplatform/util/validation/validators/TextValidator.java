/*
 * Validates String fields, or collections of them, against the pattern, min and max of a
 * ValidateText annotation. A single field passes the null rule first and then validateString; for
 * a collection the null rule applies to the collection as a whole and validateString runs on each
 * element, with the list index added to the field name. validateString tests the pattern before
 * the length, so text that does not match gets a position message and never a length message, and
 * a value that is not a String gets a FATAL message. Each value yields at most one message.
 */
package oracle.fmwplatform.util.validation.validators;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.fmwplatform.util.resources.UtilResourceBundle;
import oracle.fmwplatform.util.validation.Validate;
import oracle.fmwplatform.util.validation.ValidationMessage;
import oracle.fmwplatform.util.validation.ValidationMessageType;
import oracle.fmwplatform.util.validation.annotations.ValidateText;

/** 
 * Validator for the ValidateText annotation.
 */
public class TextValidator extends BaseValidator {

    public TextValidator(Validate validate) {
        super(validate);
    }

    @Override
    public void init() {
        setExpectedValidationAnnotationClass(ValidateText.class);
        setExpectedFieldClass(String.class); 
    }

    @Override
    public ValidationMessage validate(Object element, Field field, Annotation validationAnnotation) 
        throws IllegalArgumentException, IllegalAccessException {

        ValidateText validateText = (ValidateText) validationAnnotation;
        return validateText(element, field.get(element), getFieldName(field), validateText.allowNull(), validateText.pattern(), validateText.min(), validateText.max());
    }

    @Override
    public List<ValidationMessage> validateCollection(Collection<Object> fieldCollection, 
                                                      Object element, 
                                                      Field field, 
                                                      Annotation validationAnnotation) 
        throws IllegalArgumentException, IllegalAccessException {
        ValidateText validateText = (ValidateText) validationAnnotation;
        return validateTextCollection(fieldCollection, element, getFieldName(field), validateText.allowNull(), validateText.pattern(), validateText.min(), validateText.max());
    }

    /**
     * validateString returns null for a null value, so null elements inside a collection pass
     * whatever allowNull says.
     */
    public List<ValidationMessage> validateTextCollection(Collection<Object> fieldCollection, Object element, String fieldName, boolean allowNull, final String pattern, final int min, final int max) {
        List<ValidationMessage> messages = new ArrayList<ValidationMessage>();
        // First, check that the List type is not null
        ValidationMessage message = new NullValidator(getValidate()).validateNull(element, fieldCollection, fieldName, allowNull);
        if ((message == null) && (fieldCollection != null)) {
            messages.addAll(super.iterateCollection(element, fieldCollection, fieldName, new ValueHandler() {
                public ValidationMessage validateNextValue(Object element, Object nextValue, String nextFieldName) {
                    return validateString(element,nextValue,nextFieldName,pattern,min,max);
                }
            }));
        } else if (message!=null) {
            messages.add(message);
        }
        return messages;
    }

    /**
     * When a null value is allowed, validateString also returns null for it, so the result is
     * null.
     */
    public ValidationMessage validateText(Object element, Object fieldValue, String fieldName, boolean allowNull, String pattern, int min, int max) {
        ValidationMessage message = new NullValidator(getValidate()).validateNull(element, fieldValue, fieldName, allowNull);
        if (message== null) {
            message = validateString(element, fieldValue, fieldName, pattern, min, max);
        }
        return message;
    }

    protected ValidationMessage validateString(Object element, Object fieldValue, String fieldName, String pattern, int min, int max) {
        ValidationMessage message = null;
        if (fieldValue != null) {
            if (fieldValue instanceof String) {
                String text = (String) fieldValue;
                // String.matches requires the whole text to match, whether or not the pattern has
                // its own anchors.
                if (text.matches(pattern)) {
                    // Example: with min 3, the text "ab" matches Any but is shorter than 3, so an
                    // ERROR message carrying 3 is returned.
                    if (text.length() < min) {
                        String info = UtilResourceBundle.get("FMWPLATFRM-14011", min);
                        message = new ValidationMessage(info, ValidationMessageType.ERROR, element, fieldName, text);
                    } else if ((max>=0) && (text.length() > max)) {
                        String info = UtilResourceBundle.get("FMWPLATFRM-14012", max);
                        message = new ValidationMessage(info, ValidationMessageType.ERROR, element, fieldName, text);
                    }
                } else {
                    // Converts the length of the longest acceptable prefix into a one-based
                    // position. Example with Numeric and "12a4": prefixes of length 4 and 3 fail,
                    // the prefix "12" matches, so the method returns 2 and the message reports
                    // position 3, the letter a.
                    int lastMatch = indexOfLastMatch(pattern,text)+1;
                    String info = UtilResourceBundle.get("FMWPLATFRM-14013", lastMatch);
                    message = new ValidationMessage(info, ValidationMessageType.ERROR, element, fieldName, text);
                }
            } else {
                String info = UtilResourceBundle.get("FMWPLATFRM-14014");
                // This case is FATAL rather than ERROR, and no text is attached because the value
                // is not a String.
                message = new ValidationMessage(info, ValidationMessageType.FATAL, element, fieldName);
            }
        }
        return message;
    }
    
    /**
     * Shrinks the matcher region from the whole text down to one character and returns the first
     * length, and so the longest prefix, that either matches fully or made the matcher reach the
     * region end, meaning more input could still have matched. Returns 0 when no prefix qualifies,
     * which the caller reports as position 1. region resets the matcher and returns the same
     * object, so one Matcher serves every length.
     */
    private int indexOfLastMatch(String pattern, String text) {
        Pattern p = Pattern.compile(pattern);
        Matcher m = p.matcher(text);
        for(int i=text.length();i>0;i--) {
            Matcher mm = m.region(0,i);
            if ((mm.matches())||(mm.hitEnd())) {
                return i;
            }
        }
        return 0;
    }    
}
