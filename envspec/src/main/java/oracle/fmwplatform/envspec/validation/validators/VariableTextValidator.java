/*
 * Validates String fields marked with ValidateVariableText, using the pattern, min and max checks
 * inherited from TextValidator. The difference is the validateString override: when the owning
 * object is Substitutable, variables in the text are replaced first. Single and collection fields
 * both pass the annotation's attributes straight to the inherited validateText and
 * validateTextCollection.
 */
package oracle.fmwplatform.envspec.validation.validators;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;

import oracle.fmwplatform.envspec.common.Substitutable;
import oracle.fmwplatform.envspec.validation.annotations.ValidateVariableText;
import oracle.fmwplatform.util.validation.Validate;
import oracle.fmwplatform.util.validation.ValidationMessage;
import oracle.fmwplatform.util.validation.validators.TextValidator;

/**
 * Validates a String value using {@link TextValidator} while applying values to variables.
 */
public class VariableTextValidator extends TextValidator {
  /**
   * Basic constructor.
   * @param theValidate a reference to the Validate class
   */
  public VariableTextValidator(Validate theValidate) {
    super(theValidate);
  }

  @Override
  public void init() {
    setExpectedValidationAnnotationClass(ValidateVariableText.class);
    setExpectedFieldClass(String.class);
  }

  @Override
  public ValidationMessage validate(Object o, Field field, Annotation annotation)
    throws IllegalArgumentException, IllegalAccessException {
    final ValidateVariableText validateText = (ValidateVariableText) annotation;
    return validateText(o, field.get(o), getFieldName(field), validateText.allowNull(),
      validateText.pattern(), validateText.min(), validateText.max());
  }

  @Override
  public List<ValidationMessage> validateCollection(Collection<Object> c, Object o, Field field,
    Annotation annotation) throws IllegalArgumentException, IllegalAccessException {
    final ValidateVariableText validateText = (ValidateVariableText) annotation;
    return validateTextCollection(c, o, getFieldName(field), validateText.allowNull(),
      validateText.pattern(), validateText.min(), validateText.max());
  }

  @Override
  protected ValidationMessage validateString(Object o, Object value, String fieldName, String pattern,
    int min, int max) {
    // Substitution needs both a String value and a Substitutable owner; in any other case,
    // including a null value, the value is passed on unchanged.
    if (value instanceof String && o instanceof Substitutable) {
      final Substitutable variable = (Substitutable) o;
      // Only this local copy changes, not the field. As a result, the pattern and length limits
      // apply to the substituted text rather than to the raw text.
      value = variable.substitute((String) value);
    }
    return super.validateString(o, value, fieldName, pattern, min, max);
  }
}
