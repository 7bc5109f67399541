/*
 * Severity levels for messages; isError counts FATAL, STRUCTURAL and ERROR, but not WARNING or
 * null.
 */
package oracle.fmwplatform.util.validation;

/**
 * The severity of a ValidationMessage.
 */
public enum ValidationMessageType
{
	FATAL,
	STRUCTURAL,
	ERROR,
	WARNING;
	
	public static boolean isError (ValidationMessageType type)
	{
		return type == ValidationMessageType.FATAL || type == ValidationMessageType.STRUCTURAL || type == ValidationMessageType.ERROR;  
	}
}
