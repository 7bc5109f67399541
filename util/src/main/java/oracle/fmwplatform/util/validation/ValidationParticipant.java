package oracle.fmwplatform.util.validation;

/**
 * A class that implements this participates in a Validate graph.
 */
public interface ValidationParticipant
{
	/**
	 * Called when this element is validated, after its annotated fields have been checked.
	 * @param aValidate is the validation context. It contains all the information needed to execute the validation and log a result.
	 */
	public void validate(Validate aValidate); 
}
