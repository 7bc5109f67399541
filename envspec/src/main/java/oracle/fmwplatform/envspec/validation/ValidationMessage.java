package oracle.fmwplatform.envspec.validation;

/**
 * Instance of the class represents a validation error/warning with the "target" object
 * for error association.
 * 
 */
public class ValidationMessage {
  /**
   * Element and critical start unset; the setters return this so calls can be chained.
   */
  private String text;
  private Object element = null;
  private boolean critical = false;

  public ValidationMessage(String text) {
    this.text = text;
  }

  public String getText() {
    return text;
  }


  public Object getElement() {
    return element;
  }

  public ValidationMessage setElement(Object element) {
    this.element = element;
    return this;
  }

  public boolean isCritical() {
    return critical;
  }

  public ValidationMessage setCritical(boolean critical) {
    this.critical = critical;
    return this;
  }
}
