/*
 * Checks that a text field, or each entry of a text collection, holds an integer within the bounds
 * of its ValidateNumeric annotation. Both entry points first run NullValidator with the
 * annotation's allowNull. Only when that check reports nothing does validateString substitute
 * variables, parse the text and compare it with min and max. For a collection,
 * BaseValidator.iterateCollection applies the same string check to each entry and gathers the
 * messages. Each value yields at most one message, so a value below min is never also tested
 * against max.
 */
package oracle.fmwplatform.envspec.validation.validators;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.fmwplatform.envspec.common.Substitutable;
import oracle.fmwplatform.envspec.resources.EnvSpecResourceBundle;
import oracle.fmwplatform.envspec.validation.annotations.ValidateNumeric;
import oracle.fmwplatform.util.validation.Validate;
import oracle.fmwplatform.util.validation.ValidationMessage;
import oracle.fmwplatform.util.validation.ValidationMessageType;
import oracle.fmwplatform.util.validation.validators.BaseValidator;
import oracle.fmwplatform.util.validation.validators.NullValidator;
import oracle.fmwplatform.util.validation.validators.ValueHandler;

public class NumericValidator extends BaseValidator {

    public NumericValidator(Validate validate) {
        super(validate);
    }

    public void init() {
        setExpectedValidationAnnotationClass(ValidateNumeric.class);
        setExpectedFieldClass(String.class);
    }

    public ValidationMessage validate(Object element, Field field, Annotation validationAnnotation) throws IllegalArgumentException, IllegalAccessException {
        ValidateNumeric validate = (ValidateNumeric)validationAnnotation;
        // The value is read straight from the element. The annotation defaults are min 0 and max
        // -1, so with no bounds set any non-negative integer passes.
        return validateNumeric(element, field.get(element), getFieldName(field), validate.allowNull(), validate.type(),validate.min(), validate.max());
    }

    public List<ValidationMessage> validateCollection(Collection<Object> fieldCollection, Object element, Field field, Annotation validationAnnotation) throws IllegalArgumentException, IllegalAccessException {
        ValidateNumeric validate = (ValidateNumeric)validationAnnotation;
        return validateNumericCollection(fieldCollection, element, getFieldName(field), validate.allowNull(), validate.type(),validate.min(), validate.max());
    }

    private List<ValidationMessage> validateNumericCollection(Collection<Object> fieldCollection, Object element, String fieldName, final boolean allowNull, final ValidateNumeric.NumericType type, final int min, final int max) {
        List<ValidationMessage> messages = new ArrayList<ValidationMessage>();

        // The null check covers the collection as a whole, so allowNull governs a missing
        // collection, not the entries inside it.
        ValidationMessage message = new NullValidator(getValidate()).validateNull(element, fieldCollection, fieldName, allowNull);

        if(message == null && fieldCollection != null) {
            messages.addAll(super.iterateCollection(element, fieldCollection, fieldName, new ValueHandler() {
                @Override public ValidationMessage validateNextValue(Object element, Object nextValue, String nextFieldName) {
                    // Entries go straight to validateString and skip NullValidator, and
                    // validateString returns no message for a null entry.
                    return validateString(element, nextValue, nextFieldName, type, min, max);
                }
            }));
        } else if(message != null) {
            messages.add(message);
        }

        return messages;
    }

    private ValidationMessage validateNumeric(Object element, Object fieldValue, String fieldName,
                                boolean allowNull, ValidateNumeric.NumericType type, int min, int max) {
        ValidationMessage message = new NullValidator(getValidate()).validateNull(element, fieldValue, fieldName, allowNull);

        if(message == null) {
            message = validateString(element, fieldValue, fieldName, type, min, max);
        }

        return message;
    }

    private ValidationMessage validateString(Object element, Object fieldValue, String fieldName,
                               ValidateNumeric.NumericType type, int min, int max) {
        ValidationMessage message = null;
        String text;
        String info;

        if(fieldValue != null) {
            if(fieldValue instanceof String) {
                if (type == ValidateNumeric.NumericType.Integer) {
                    int iNumber;
                    text = (String) fieldValue;

                    // Substitution happens before parsing, so the number that is checked, and the
                    // text quoted in range messages, is the substituted one.
                    if (element instanceof Substitutable) {
                        Substitutable substitutable = (Substitutable) element;
                        text = substitutable.substitute(text);
                    }

                    try {
                        // parseInt rejects surrounding spaces, decimals and values beyond the int
                        // range, such as 3000000000, and each of these lands in the
                        // NumberFormatException branch.
                        iNumber = Integer.parseInt(text);

                        // Bounds are inclusive. With min 1 and max 10, "1" and "10" pass, "0"
                        // fails here, and "11" fails the max check below.
                        if (iNumber < min) {
                            info = EnvSpecResourceBundle.get("FMWPLATFRM-08810", iNumber, min);
                            message = new ValidationMessage(info, ValidationMessageType.ERROR, element, fieldName, text);
                        } else if (max >= 0) {
                            if (iNumber > max) {
                                info = EnvSpecResourceBundle.get("FMWPLATFRM-08811", iNumber, max);
                                message = new ValidationMessage(info, ValidationMessageType.ERROR, element, fieldName, text);
                            }
                        }
                    } catch (NumberFormatException nfe) {
                        info = EnvSpecResourceBundle.get("FMWPLATFRM-08812", text);
                        message = new ValidationMessage(info, ValidationMessageType.ERROR, element, fieldName);
                    }
                } else {
                    // Unsupported type.
                    info = EnvSpecResourceBundle.get("FMWPLATFRM-08813", type);
                    // Range and parse failures are reported as ERROR, but this case and the
                    // non-string case below are reported as FATAL.
                    message = new ValidationMessage(info, ValidationMessageType.FATAL, element, fieldName);
                }
            } else {
                info = EnvSpecResourceBundle.get("FMWPLATFRM-08814");
                message = new ValidationMessage(info, ValidationMessageType.FATAL, element, fieldName);
            }
        }

        return message;
    }
}
