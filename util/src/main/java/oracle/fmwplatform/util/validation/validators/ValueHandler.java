package oracle.fmwplatform.util.validation.validators;

import oracle.fmwplatform.util.validation.ValidationMessage;

/**
 * Interface used by iterateCollection.
 * An object that implements this interface validates each value in turn, returning a validation message or null.
 */
public interface ValueHandler {
    /**
     * Returns null when the value is valid, otherwise a message; nextFieldName already carries any
     * index suffix.
     */
    ValidationMessage validateNextValue(Object element, Object nextValue, String nextFieldName);

}
