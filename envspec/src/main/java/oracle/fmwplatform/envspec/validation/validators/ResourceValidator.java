package oracle.fmwplatform.envspec.validation.validators;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.fmwplatform.envspec.resources.EnvSpecResourceBundle;
import oracle.fmwplatform.envspec.validation.annotations.ValidateResource;
import oracle.fmwplatform.util.validation.Validate;
import oracle.fmwplatform.util.validation.ValidationMessage;
import oracle.fmwplatform.util.validation.ValidationMessageType;
import oracle.fmwplatform.util.validation.validators.GraphValidator;
import oracle.fmwplatform.util.validation.validators.NullValidator;

/**
 * Validates a EnvSpec instance's Resources.
 */
public class ResourceValidator extends GraphValidator {
  /**
   * Default constructor.
   * @param theValidate a reference to the Validate class
   */
  public ResourceValidator(Validate theValidate) {
    super(theValidate);
  }

  @Override
  public void init() {
    // Only fields annotated with ValidateResource are routed here; Object.class accepts any field
    // type.
    setExpectedValidationAnnotationClass(ValidateResource.class);
    setExpectedFieldClass(Object.class);
  }

  @Override
  public ValidationMessage validate(Object o, Field field, Annotation annotation)
    throws IllegalArgumentException, IllegalAccessException {
    final ValidateResource validateResource = (ValidateResource) annotation;
    // The value read here is replaced by the one read through the bean getter in
    // validateResourceReference.
    return validateResourceReference(o, field.get(o), getFieldName(field), validateResource.allowNull());
  }

  @Override
  public List<ValidationMessage> validateCollection(Collection<Object> c, Object o, Field field,
    Annotation annotation) throws IllegalArgumentException, IllegalAccessException {
    final ValidateResource validateResource = (ValidateResource) annotation;
    // Collections are not walked item by item. The whole collection is passed along with the
    // allowNull flag from the annotation.
    return validateResourceCollection(o, c, getFieldName(field), validateResource.allowNull());
  }

  /**
   * Validates a collection of resources.
   *
   * @param o         the object being validated
   * @param c         the collection to validate
   * @param fieldName the fully qualified field name
   * @param allowNull true allows null values
   * @return the list of validation messages for the collection
   */
  public List<ValidationMessage> validateResourceCollection(Object o, Collection<Object> c, String fieldName,
    boolean allowNull) {
    List<ValidationMessage> messages = new ArrayList<>();
    // A null result from the null check means it raised no objection. In that case a FATAL message
    // is added, so for a non-null collection the returned list is never empty.
    ValidationMessage message = new NullValidator(getValidate()).validateNull(o, c, fieldName, allowNull);
    if (message == null) {
      String msg =
        EnvSpecResourceBundle.get("FMWPLATFRM-08808");
      messages.add(new ValidationMessage(msg, ValidationMessageType.FATAL, o, fieldName));
    } else {
      messages.add(message);
    }
    return messages;
  }

  /**
   * Validates a resource reference.  The value is read through the bean property named by
   * <code>fieldName</code> and its object graph is validated.
   *
   * @param o         the object being validated
   * @param value     the field value to validate
   * @param fieldName the fully qualified field name
   * @param allowNull true allows null values
   * @return the validation message or null if the field is valid
   */
  public ValidationMessage validateResourceReference(Object o, Object value, String fieldName,
    boolean allowNull) {
    ValidationMessage message = null;
    try {
      // Bean introspection runs on the runtime class of o, so getters declared by subclasses are
      // found too. A null o throws NullPointerException, which is not caught below.
      BeanInfo results = Introspector.getBeanInfo(o.getClass());
      for (PropertyDescriptor pd : results.getPropertyDescriptors()) {
        // The bean property name must equal fieldName exactly. If no readable property matches, no
        // graph is validated and null is returned.
        if (pd.getReadMethod() != null && fieldName.equals(pd.getName())) {
          value = pd.getReadMethod().invoke(o);
          // If several descriptors matched, only the last message would be kept.
          message = validateGraph(o, value, fieldName, allowNull);
        }
      }
    } catch (InvocationTargetException | IntrospectionException | IllegalAccessException | IllegalArgumentException e) {
      // Reflection and introspection failures become one ERROR message rather than being thrown to
      // the caller.
      message =
        new ValidationMessage(e.getMessage(), ValidationMessageType.ERROR, o, fieldName);
    }

    return message;
  }
}
