package oracle.fmwplatform.envspec.validation.validators;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.fmwplatform.envspec.internal.ResourceBundleUtils;
import oracle.fmwplatform.envspec.resources.EnvSpecResourceBundle;
import oracle.fmwplatform.envspec.validation.annotations.ValidateSchemaVersion;
import oracle.fmwplatform.util.validation.Validate;
import oracle.fmwplatform.util.validation.ValidationMessage;
import oracle.fmwplatform.util.validation.ValidationMessageType;
import oracle.fmwplatform.util.validation.validators.BaseValidator;
import oracle.fmwplatform.util.validation.validators.NullValidator;

/**
 * Validates a version value.
 */
public class SchemaVersionValidator extends BaseValidator {
  /**
   * Basic constructor.
   * @param theValidate a reference to the Validate class
   */
  public SchemaVersionValidator(Validate theValidate) {
    super(theValidate);
  }

  @Override
  public void init() {
    setExpectedValidationAnnotationClass(ValidateSchemaVersion.class);
    // Only String fields are expected, though the value is compared with equals and never cast.
    setExpectedFieldClass(String.class);
  }

  @Override
  public ValidationMessage validate(Object o, Field field, Annotation annotation)
    throws IllegalArgumentException, IllegalAccessException {
    final ValidateSchemaVersion validateSchemaVersion = (ValidateSchemaVersion) annotation;
    // The expected version comes from the annotation. An empty value there means the version
    // properties are used instead.
    return validateSchemaVersion(o, field.get(o), getFieldName(field), validateSchemaVersion.version(),
      validateSchemaVersion.allowNull());
  }

  @Override
  public List<ValidationMessage> validateCollection(Collection<Object> c, Object o, Field field,
    Annotation annotation)
    throws IllegalArgumentException, IllegalAccessException {
    final List<ValidationMessage> messages = new ArrayList<>();
    // A version field is not expected to be a collection, so a collection always yields a single
    // FATAL message naming this validator.
    final String msg =
      EnvSpecResourceBundle.get("FMWPLATFRM-08807",
        getClass().getSimpleName());
    messages.add(new ValidationMessage(msg, ValidationMessageType.FATAL, o, getFieldName(field)));
    return messages;
  }

  /**
   * Validates a version string.
   *
   * @param o         the object being validated
   * @param value     the version value
   * @param fieldName the fully qualified field name
   * @param version   the version value
   * @param allowNull true allows null versions
   * @return a ValidationMessage if the version is not valid
   */
  public ValidationMessage validateSchemaVersion(Object o, Object value, String fieldName, String version,
    boolean allowNull) {
    ValidationMessage message = new NullValidator(getValidate()).validateNull(o, value, fieldName, allowNull);
    // A null value that the null check accepts yields no message.
    if (message == null && value != null) {
      if (version == null || version.length() == 0) {
        // For example, an annotation with version "" checks the value against the version read
        // from the properties.
        version = ResourceBundleUtils.getSchemaVersionFromVersionProperties();
      }
      // This is an exact, case-sensitive string match. The value "1.0" does not match "1.0.0".
      if (!value.equals(version)) {
        String msg =
          EnvSpecResourceBundle.get("FMWPLATFRM-08809", version);
        message = new ValidationMessage(msg, ValidationMessageType.ERROR, o, fieldName, value);
      }
    }
    return message;
  }
}
