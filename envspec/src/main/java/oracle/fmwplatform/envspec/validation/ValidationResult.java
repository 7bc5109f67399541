/*
 * Collects the error and warning lists from a model validation and keeps extra data for each
 * message, its related model element and a critical flag, keyed by message text. Setters return
 * this so calls can be chained.
 */
package oracle.fmwplatform.envspec.validation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.fmwplatform.envspec.internal.ValidationUtils;

/**
 * {@code ValidationResult} encapsulates the result of the Env Spec Model validation.
 * 
 */
public class ValidationResult {

  /**
   * Null until set; isValid and hasWarnings treat null the same as an empty list.
   */
  private List<String> errorMessages;
  private List<String> warningMessages;
  /**
   * Keyed by message text, so identical texts share one ValidationMessage along with its element
   * and critical flag.
   */
  private final Map<String, ValidationMessage> messageMap = new HashMap<String, ValidationMessage>();

  public List<String> getErrorMessages() {
    return errorMessages;
  }

  public List<String> getWarningMessages() {
    return warningMessages;
  }

  public boolean hasWarnings() {
    return !ValidationUtils.isNullOrEmpty(warningMessages);
  }

  public boolean isValid() {
    return ValidationUtils.isNullOrEmpty(errorMessages);
  }

  public ValidationResult setErrorMessages(List<String> errorMessages) {
    this.errorMessages = errorMessages;
    return this;
  }

  public ValidationResult setWarningMessages(List<String> warningMessages) {
    this.warningMessages = warningMessages;
    return this;
  }

  /**
   * Creates and stores the entry on first use; getElement and isCritical only read, so unknown
   * text gives null or false.
   */
  private ValidationMessage getOrCreateValidationMessage(String messageText) {
    ValidationMessage message = messageMap.get(messageText);
    if (message == null) {
      message = new ValidationMessage(messageText);
      messageMap.put(messageText, message);
    }
    return message;

  }

  /**
   * Replaces any element previously assigned to the same text.
   */
  public ValidationResult assignElement(String messageText, Object element) {
    ValidationMessage message = getOrCreateValidationMessage(messageText);
    message.setElement(element);
    return this;
  }

  public Object getElement(String messageText) {
    final ValidationMessage message = messageMap.get(messageText);
    return message == null ? null : message.getElement();
  }


  public ValidationResult setCritical(String messageText) {
    ValidationMessage message = getOrCreateValidationMessage(messageText);
    message.setCritical(true);
    return this;
  }

  public boolean isCritical(String messageText) {
    final ValidationMessage message = messageMap.get(messageText);
    return message != null && message.isCritical();
  }
}
