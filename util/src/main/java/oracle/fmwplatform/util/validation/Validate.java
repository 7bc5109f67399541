package oracle.fmwplatform.util.validation;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.fmwplatform.util.resources.UtilResourceBundle;
import oracle.fmwplatform.util.validation.validators.BaseValidator;
import oracle.fmwplatform.util.validation.validators.GraphValidator;

/**
 * This class implements a validation facility. The validation does two things; single element level validation, graph validation
 * 
 * The single element validation operates at the field level. An element can have annotated fields added with validator annotation which
 * define the validator to do the validation.
 * 
 * The graph validation is accomplished with the ValidationParticipant interface. Given a collection of objects, graph validation will
 * visit all the objects as well as the participant's relationship to all other objects. As each object is visited the object's
 * validate() method is called and the validator is passed as an argument. This allows the selection of validations based on the
 * knowledge available for the object within the graph. 
 * 
 * A single validation pass is initiated with the public validate() methods. A single validation pass will report all validation
 * errors. The client can assess if the single instance or graph is valid by examining the results of the validation pass.
 *
 */
public class Validate
{
	/**
	 * Depth of the current element in the walk; each nested non-collection element adds 2, so the
	 * third level indents by 6 blanks.
	 */
	private int indentation = 0;
	/**
	 * Accumulates across every validate() call on this instance, so reusing one Validate returns
	 * earlier messages too.
	 */
	private List<ValidationMessage> messages = new ArrayList<ValidationMessage>();
	/**
	 * Null until the first validate() call; the one-argument validate() then defaults it to true.
	 */
	private Boolean traverseGraph = null;
	/**
	 * Elements are marked before validation, so a cycle back to an element still being validated
	 * does not reach it again through the recursion below.
	 */
	private Set<Object> visitedElements = new HashSet<Object>();
	private Map<String, Object> properties = new HashMap<String, Object>();
	
	/**
	 * Constructs a new Validate.
	 */
	public Validate()
	{
	}
	
	/**
	 * Validate an element, a collection of elements or a ValidationParticipant, and optionally the object graph issuing validations for fields of ValidationParticipants
	 * 
	 * @param element validate an element, a collection of elements or a ValidationParticipant
	 * 
	 * @return the list of messages for this level of the object graph
	 */
	public List<ValidationMessage> validate(Object element)
	{
		// Only fills in a default; a value set by an earlier two-argument call is kept for later
		// one-argument calls.
		if (this.traverseGraph == null)
		{
			this.traverseGraph = true;
		}
		
		return validate(element, this.traverseGraph);
	}
	
	/**
	 * Validate an element, a collection of elements or a ValidationParticipant, and optionally the object graph issuing validations for fields of ValidationParticipants
	 * 
	 * @param element validate an element, a collection of elements or a ValidationParticipant
	 * @param traverseGraph to check if this object needs to be valided
	 * 
	 * @return the list of messages for this level of the object graph
	 */
	public List<ValidationMessage> validate(Object element, boolean traverseGraph)
	{
		// Stored so validators and participants can read the chosen mode through
		// getTraverseGraph().
		this.traverseGraph = traverseGraph;
		
		// Make sure we don't have circular references that results in re-visiting an already visited object
		if (visitedElements.add(element))
		{
			// A collection is not itself field-validated; each member is validated at the same
			// indentation.
			if (Collection.class.isInstance(element))
			{
				@SuppressWarnings("unchecked")
				Collection<Object> elements = (Collection<Object>)element;
				
				for (Object nextElement: elements)
				{
					// A null member reaches validateAnnotatedFields and fails on getClass().
					validate(nextElement, traverseGraph);
				}
			}
			else
			{
				// Handle the annotated fields
				this.indentation += 2;
				// Annotated fields are checked before the participant's own validate(), as the
				// ValidationParticipant contract states.
				validateAnnotatedFields(element);

				// Handle the custom validations
				if (ValidationParticipant.class.isInstance(element))
				{
					((ValidationParticipant)element).validate(this);
				}
				
				// Graph validators run only after plain field validators and custom checks for
				// this element.
				if (traverseGraph)
				{
					traverseGraph(element);
				}
				
				// Must mirror the increment above so sibling elements print at the same depth.
				this.indentation -= 2;
			}
		}
		
		// Got this now
		visitedElements.add(element);
				
		// Read-only view of the shared list, so it shows messages added after this call returns.
		return Collections.unmodifiableList(this.messages);
	}
	
	/**
	 * Runs every non-graph validator annotation on fields of the element's class and all
	 * superclasses.
	 */
	private void validateAnnotatedFields(Object element)
	{
		List<Field> allFields = new ArrayList<Field>();
		addAllFields(element.getClass(), allFields);
		
		// For each field that is annotated with a validator annotation
		for (Field nextField : allFields)
		{
			// Needed so validators can read private fields through the Field.
			nextField.setAccessible(true);
			
			for (Annotation nextValidationAnnotation : nextField.getDeclaredAnnotations())
			{
				// See if the annotation is a Validator annotation
				try
				{
					// Any annotation declaring validatorClass() is treated as a validator
					// annotation; others throw NoSuchMethodException and are skipped.
					Method validatorClassMethod = nextValidationAnnotation.annotationType().getDeclaredMethod("validatorClass");
					
					// getDeclaredMethod never returns null, so this test always passes.
					if (validatorClassMethod != null)
					{
						// Validation annotations have a method name validatorClass()
						validatorClassMethod.setAccessible(true);
						
						@SuppressWarnings("unchecked")
						Class<BaseValidator> validatorClass = (Class<BaseValidator>)validatorClassMethod.invoke(nextValidationAnnotation);
	
						// Create an instance of the validator and run it in the target field
						if (!GraphValidator.class.isAssignableFrom(validatorClass)) 
						{
							// Validators need a public or accessible constructor taking a
							// Validate; without one, NoSuchMethodException makes the annotation be
							// skipped silently.
							BaseValidator validator = validatorClass.getDeclaredConstructor(Validate.class).newInstance(this);
							// The returned type-mismatch message is discarded, so the validator
							// still runs.
							checkParameters(validator, element, nextField, nextValidationAnnotation);
							
							// Collection fields go to validateCollection, which returns a list of
							// messages instead of a single message.
							if (Collection.class.isAssignableFrom(nextField.getType()))
							{
								@SuppressWarnings("unchecked")
								List<ValidationMessage> newMessages = validator.validateCollection((Collection<Object>)nextField.get(element), element, nextField, nextValidationAnnotation);
								messages.addAll(newMessages);
							}
							else
							{
								ValidationMessage fieldMessage = validator.validate(element, nextField, nextValidationAnnotation);
								
								// A null result means the field passed.
								if (fieldMessage != null)
								{
									messages.add(fieldMessage);	
								}
							}
						}
					}
				}
				catch (SecurityException | IllegalArgumentException | IllegalAccessException | InvocationTargetException | InstantiationException e)
				{
					// Got a fatal exception. All of the reflective calls here should succeed.
					ValidationMessage message = new ValidationMessage(e.getMessage(), ValidationMessageType.FATAL, element, nextField.getName());
					// Reflective failures become FATAL messages against this field instead of
					// aborting the whole pass.
					messages.add(message);
				}
				catch (NoSuchMethodException e)
				{
					// Not a validator annotation, so it is skipped.
				}
			}
		}
	}

	/**
	 * Collects declared fields from the class upward to Object, subclass fields first.
	 */
	private void addAllFields(Class<?> aClass, List<Field> fields)
	{
		fields.addAll(Arrays.asList(aClass.getDeclaredFields()));
		
		Class<?> superClass = aClass.getSuperclass();
		if (superClass != null)
		{
			addAllFields(superClass, fields);
		}
	}
	
	/**
	 * Runs every graph validator annotation on fields of the element's class and all superclasses,
	 * like validateAnnotatedFields.
	 */
	private void traverseGraph(Object element)
	{
		List<Field> allFields = new ArrayList<Field>();
		addAllFields(element.getClass(), allFields);
		
		// For each field that is annotated with a validator annotation
		for (Field nextField : allFields)
		{
			nextField.setAccessible(true);
			for (Annotation nextValidationAnnotation : nextField.getDeclaredAnnotations())
			{
				// See if the annotation is a Validator annotation
				try
				{
					// Here a missing validatorClass() also ends this annotation through the
					// NoSuchMethodException handler.
					Method validatorClassMethod = nextValidationAnnotation.annotationType().getDeclaredMethod("validatorClass");
					@SuppressWarnings("unchecked")
					Class<BaseValidator> validatorClass = (Class<BaseValidator>)validatorClassMethod.invoke(nextValidationAnnotation);
					
					// Create an instance of the validator and run it in the target field
					if (GraphValidator.class.isAssignableFrom(validatorClass)) 
					{
						BaseValidator validator = validatorClass.getDeclaredConstructor(Validate.class).newInstance(this);
						// Set again after construction so the validator holds this Validate even
						// if its constructor does not keep it.
						validator.setValidate(this);
						checkParameters(validator, element, nextField, nextValidationAnnotation);
						// Graph validators on collection fields get the whole collection at once.
						if (Collection.class.isAssignableFrom(nextField.getType()))
						{
							@SuppressWarnings("unchecked")
							List<ValidationMessage> newMessages = validator.validateCollection((Collection<Object>)nextField.get(element), element, nextField, nextValidationAnnotation);
							messages.addAll(newMessages);
						}
						else
						{
							ValidationMessage fieldMessage = validator.validate(element, nextField, nextValidationAnnotation);
							
							if (fieldMessage != null)
							{
								messages.add(fieldMessage);	
							}
						}
					}
				}
				catch (SecurityException | IllegalArgumentException | IllegalAccessException | InvocationTargetException | InstantiationException e)
				{
					// Got a fatal exception. All of the reflective calls here should succeed.
					ValidationMessage message = new ValidationMessage(e.getMessage(), ValidationMessageType.FATAL, element, nextField.getName());
					messages.add(message);
				}
				catch (NoSuchMethodException e)
				{
					// Not a validator annotation, so it is skipped.
				}
			}
		}
	}
	
	/**
	 * Returns a FATAL message when the field is null or cannot hold the validator's expected
	 * class, otherwise null.
	 */
	private ValidationMessage checkFieldType(BaseValidator validator, Field field)
	{
		ValidationMessage message = null;
		if (field == null)
		{
			String text = UtilResourceBundle.get("FMWPLATFRM-14017");
			message = new ValidationMessage(text, ValidationMessageType.FATAL);
		}
		else
		{
			field.setAccessible(true);
			// Passes when the field's declared type is the expected class or a supertype of it.
			if (!field.getType().isAssignableFrom(validator.getExpectedFieldClass()))
			{
				String text = UtilResourceBundle.get("FMWPLATFRM-14018", validator.getExpectedFieldClass().getSimpleName(), field.getClass().getSimpleName());
				message = new ValidationMessage(text, ValidationMessageType.FATAL);
			}
		}
		
		return message;
	}

	/**
	 * Returns a FATAL message when the annotation type cannot accept the validator's expected
	 * annotation class, otherwise null.
	 */
	private ValidationMessage checkValidatorType(BaseValidator validator, Annotation validationAnnotation)
	{
		ValidationMessage message = null;
		if (!validationAnnotation.annotationType().isAssignableFrom(validator.getExpectedValidationAnnotationClass()))
		{
			String text = UtilResourceBundle.get("FMWPLATFRM-14019", validator.getExpectedValidationAnnotationClass().getSimpleName(), getClass().getSimpleName());
			message = new ValidationMessage(text, ValidationMessageType.FATAL);
		}
		
		return message;
	}

	/**
	 * Type check first; the field check runs only when the type check produced no message.
	 */
	private ValidationMessage checkParameters(BaseValidator validator, Object element, Field field, Annotation validationAnnotation)
	{
		ValidationMessage message = checkValidatorType(validator, validationAnnotation);
		
		if (message == null)
		{
			message = checkFieldType(validator, field);
		}
		return message;
	}
	
	/**
	 * Adds blanks based on the level of indentation of the tree.
	 * @return a blank string of the indentation amount.
	 */
	public String indent()
	{
		// Grows by one blank per indentation level, so depth 4 yields four blanks.
		String indentText = "";
		for (int i = 0; i < indentation; i++)
		{
			indentText += " ";
		}
		return indentText;
	}
	
	/**
	 * @param object is a model object
	 * @return an element id that includes object class name and object name and id
	 */
	public String getElementName(Object object)
	{
		// Same format as ValidationMessage.getElementName, for example "Server(admin)".
		return object.getClass().getSimpleName() + "(" + getName(object) + ")";
	}

	/**
	 * Uses a declared String field "name", else "id", else an empty string; only fields declared
	 * on the object's own class are looked at.
	 */
	private String getName(Object object)
	{
		String name = null;
		
		try
		{
			Field field = object.getClass().getDeclaredField("name");
			field.setAccessible(true);
			// A non-String value throws ClassCastException, which is caught and ignored.
			name = (String)field.get(object);
		}
		catch (NoSuchFieldException | SecurityException | IllegalArgumentException | IllegalAccessException | ClassCastException e)
		{
		}
		
		if (name == null)
		{
			try
			{
				Field field = object.getClass().getDeclaredField("id");
				field.setAccessible(true);
				name = (String)field.get(object);
			}
			catch (NoSuchFieldException | SecurityException | IllegalArgumentException | IllegalAccessException | ClassCastException e)
			{
			}
		}
		
		if (name == null)
		{
			name = "";
		}
		
		return name;
	}
	
	/**
	 * Add a message to the list of validation messages being maintained.
	 * @param message a validation message
	 */
	public void addMessage(ValidationMessage message)
	{
		// Used by participants and validators to report into this pass's shared list.
		this.messages.add(message);
	}
	
	/**
	 * @return the traverseGraph
	 * At validate() time if this is not set, it defaults to true. This allows the Validate to be used as a service where the
	 * service can determine if the graph is traversed or if fields with GraphValidators are validated.
	 */
	public Boolean getTraverseGraph()
	{
		return traverseGraph;
	}
	
	/**
	 * Make an object graph wide property available to the object graph
	 * @return the Validate so that additions may be chained
	 */
	public Validate addProperty(String name, Object object)
	{
		// A later add with the same name replaces the earlier value.
		this.properties.put(name,  object);
		return this;
	}
	
	/**
	 * Get an object graph property
	 * @return the property with the given name
	 */
	public Object getProperty(String name)
	{
		// Null when no property of that name was added.
		return this.properties.get(name);
	}
	
	/**
	 * Check a list of ValidationMessage objects for errors. Errors are ValidationMessageType ERROR, FATAL, STRUCTURAL.
	 * @return true if an error is found. 
	 */
	public static boolean hasErrors(List<ValidationMessage> messages)
	{
		// Stops at the first FATAL, STRUCTURAL or ERROR message; WARNING alone gives false, and so
		// does an empty list.
		boolean hasErrors = false;
		for (ValidationMessage message : messages)
		{
			if (ValidationMessageType.isError(message.getType()))
			{
				hasErrors = true;
				break;
			}
		}
		return hasErrors;
	}
}
