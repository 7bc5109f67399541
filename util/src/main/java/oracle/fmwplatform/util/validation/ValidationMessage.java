/*
 * Holds one validation finding: its text, its severity and, optionally, the element, property name
 * and property value it concerns. Each shorter constructor fills fewer of these and leaves the
 * rest null. toString picks one of four resource-bundle message formats, in the default locale, by
 * which of the optional values are set. Element names are read reflectively from the element's own
 * "name" or "id" field.
 */
package oracle.fmwplatform.util.validation;

import java.lang.reflect.Field;
import java.util.Locale;

import oracle.fmwplatform.util.internal.ResourceBundleUtils;

/**
 * This API represents a simple container for a validation message as in "something is wrong with it".
 *  It is simple in hopes to allow it to be adapted to other frameworks.
 */
public class ValidationMessage
{	
	private String message;
	private ValidationMessageType type;
	/**
	 * These three start as null, and toString reads null as "not given", so leaving one unset
	 * selects a shorter message format.
	 */
	private Object element = null;
	private String propertyName = null;
	private Object propertyValue = null;
	
	public ValidationMessage(String message, ValidationMessageType type, Object element, String propertyName, Object propertyValue)
	{
		this.message = message;
		this.type = type;
		this.element = element;
		this.propertyName = propertyName;
		this.propertyValue = propertyValue;
	}

	/**
	 * Leaves propertyValue null, so toString reports the property name without a value.
	 */
	public ValidationMessage(String message, ValidationMessageType type, Object element, String propertyName)
	{
		this.message = message;
		this.type = type;
		this.element = element;
		this.propertyName = propertyName;
	}

	public ValidationMessage(String message, ValidationMessageType type, Object element)
	{
		this.message = message;
		this.type = type;
		this.element = element;
	}

	public ValidationMessage(String message, ValidationMessageType type)
	{
		this.message = message;
		this.type = type;
	}
	
	public void setMessage(String message)
	{
		this.message = message;
	}
	
	public String getMessage()
	{
		return message;
	}
	
	public ValidationMessageType getType()
	{
		return type;
	}
	
	public void setType(ValidationMessageType type)
	{
		this.type = type;
	}

	public String getPropertyName()
	{
		return propertyName;
	}

	public void setPropertyName(String propertyName)
	{
		this.propertyName = propertyName;
	}

	public Object getPropertyValue()
	{
		return propertyValue;
	}

	public void setPropertyValue(Object propertyValue)
	{
		this.propertyValue = propertyValue;
	}
	
	public Object getElement()
	{
		return element;
	}

	public void setElement(Object element)
	{
		this.element = element;
	}

	@Override
	public String toString()
	{
		String text = null;
		// The checks narrow from element to propertyName to propertyValue, so a propertyValue set
		// without a propertyName never shows in the text.
		if (element == null)
		{
			text = ResourceBundleUtils.getMessageFromBundle("FMWPLATFRM-14003", 
					Locale.getDefault(), type.toString(), message);
		}
		else
		{
			if (propertyName == null)
			{
				text = ResourceBundleUtils.getMessageFromBundle("FMWPLATFRM-14002", 
						Locale.getDefault(), type.toString(), getElementName(element), message);					
			}
			else
			{
				if (propertyValue == null)
				{
					text = ResourceBundleUtils.getMessageFromBundle("FMWPLATFRM-14001", 
							Locale.getDefault(), type.toString(), getElementName(element), propertyName, message); 						
				}
				else
				{
					text = ResourceBundleUtils.getMessageFromBundle("FMWPLATFRM-14000", 
							Locale.getDefault(), type.toString(), getElementName(element), propertyName, propertyValue.toString(), message);
				}
			}
		}
		
		return text; 
	}

	/**
	 * @param object is a model object
	 * @return an element id that includes object class name and object name and id
	 */
	public String getElementName(Object object)
	{
		// For example, an object of class Server whose name field holds "ms1" gives "Server(ms1)",
		// and one with neither field gives "Server()".
		return object.getClass().getSimpleName() + "(" + getName(object) + ")";
	}

	private String getName(Object object)
	{
		String name = null;
		
		try
		{
			// getDeclaredField searches only the object's own class, so a name or id field
			// declared in a superclass is not found here.
			Field field = object.getClass().getDeclaredField("name");
			field.setAccessible(true);
			// A non-String field value throws ClassCastException, which is caught and ignored.
			name = (String)field.get(object);
		}
		catch (NoSuchFieldException | SecurityException | IllegalArgumentException | IllegalAccessException | ClassCastException e)
		{
		}
		
		// The "id" field is tried only when "name" is absent, unreadable, not a String, or null.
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
}
