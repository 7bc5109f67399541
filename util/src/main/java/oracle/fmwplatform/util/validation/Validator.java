package oracle.fmwplatform.util.validation;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;

/**
 * This API represents a validator for a field reflectively. It will most likely to be adapted in order to specialize the parameters for more
 *  typed assurance about the target field of the annotation.
 *
 */
public interface Validator
{
	/**
	 * This is a simple (hopefully) enough API that it can be adapted in other ways.
	 * @param object is the element that holds the target field.
	 * @param field is the target field.
	 * @param annotation is the validator annotation of the field.
	 * @return a validation message, or null if there is nothing to report.
	 * @throws IllegalArgumentException
	 * @throws IllegalAccessException
	 */
	public ValidationMessage validate(Object object, Field field, Annotation annotation) throws IllegalArgumentException, IllegalAccessException; 
	/**
	 * Called instead of validate when the annotated field's type is a Collection; the collection
	 * may be null if the field is unset.
	 */
	public List<ValidationMessage> validateCollection(Collection<Object> collection, Object element, Field field, Annotation annotation) throws IllegalArgumentException, IllegalAccessException;
	/**
	 * Validate sets this itself on graph validators after constructing them.
	 */
	public void setValidate(Validate aValidate);
	public Validate getValidate();
}
