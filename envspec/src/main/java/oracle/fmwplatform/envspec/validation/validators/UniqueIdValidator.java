/*
 * Checks a collection field marked with ValidateUniqueId: every element must be an EntityWithId,
 * and no two elements may share an id. Only the collection path does real checking; a plain single
 * field is always reported as FATAL. A failed check yields exactly one STRUCTURAL message, because
 * the scan stops at the first problem.
 */
package oracle.fmwplatform.envspec.validation.validators;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.fmwplatform.envspec.common.EntityWithId;
import oracle.fmwplatform.envspec.resources.EnvSpecResourceBundle;
import oracle.fmwplatform.envspec.validation.annotations.ValidateUniqueId;
import oracle.fmwplatform.util.validation.Validate;
import oracle.fmwplatform.util.validation.ValidationMessage;
import oracle.fmwplatform.util.validation.ValidationMessageType;
import oracle.fmwplatform.util.validation.validators.BaseValidator;
import oracle.fmwplatform.util.validation.validators.NullValidator;

/**
 * Validates the entries in a collection.
 */
public class UniqueIdValidator extends BaseValidator {
  /**
   * Basic constructor.
   * @param theValidate a reference to the Validate class
   */
  public UniqueIdValidator(Validate theValidate) {
    super(theValidate);
  }

  @Override
  public void init() {
    setExpectedValidationAnnotationClass(ValidateUniqueId.class);
    setExpectedFieldClass(Object.class);
  }

  @Override
  public ValidationMessage validate(Object o, Field field, Annotation annotation)
    throws IllegalArgumentException, IllegalAccessException {
    // The annotation only makes sense on collections, so a single field gets a FATAL message
    // naming this validator class.
    final String msg =
      EnvSpecResourceBundle.get("FMWPLATFRM-08835",
        getClass().getSimpleName());
    return new ValidationMessage(msg, ValidationMessageType.FATAL, o, getFieldName(field));
  }

  @Override
  public List<ValidationMessage> validateCollection(Collection<Object> c, Object o, Field field,
    Annotation annotation)
    throws IllegalArgumentException, IllegalAccessException {
    final ValidateUniqueId validate = (ValidateUniqueId) annotation;
    final String fieldName = getFieldName(field);
    final List<ValidationMessage> messages = new ArrayList<>();
    ValidationMessage message = new NullValidator(getValidate()).validateNull(o, c, fieldName, validate.allowNull());
    // Elements are scanned only when the null check returns no message and the collection itself
    // is non-null.
    if (message == null && c != null) {
      // Holds the ids seen so far. For ids "a", "b", "a", the third element hits contains and
      // reports "a".
      Set<String> ids = new HashSet<>();
      for (Object item : c) {
        if (item instanceof EntityWithId) {
          EntityWithId entity = (EntityWithId) item;
          if (ids.contains(entity.getId())) {
            String msg =
              EnvSpecResourceBundle.get("FMWPLATFRM-08836", entity.getId());
            messages.add(new ValidationMessage(msg, ValidationMessageType.STRUCTURAL, o, fieldName));
            // Stops at the first duplicate, so later duplicates are not reported.
            break;
          } else {
            ids.add(entity.getId());
          }
        } else {
          // An element without an id cannot be compared, so any such element ends the scan with
          // one STRUCTURAL message.
          String msg = EnvSpecResourceBundle.get("FMWPLATFRM-08837");
          messages.add(new ValidationMessage(msg, ValidationMessageType.STRUCTURAL, o, fieldName));
          break;
        }
      }
    }
    return messages;
  }
}
