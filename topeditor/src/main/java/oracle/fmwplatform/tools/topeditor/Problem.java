package oracle.fmwplatform.tools.topeditor;

import oracle.fmwplatform.tools.topeditor.model.Element;

/**
 * The topology problem.
 */
public class Problem
{
  private MessageLevel level;
  private String message;
  private Element element;
  private Element secondaryElement;

  /**
   * Create a new instance.
   * @param level the message level.
   * @param message the message.
   * @param element the primary element.
   */
  public Problem(MessageLevel level, String message, Element element)
  {
    this.level = level;
    this.message = message;
    this.element = element;
    // By default the secondary element equals the primary, so getSecondaryElement never returns
    // null unless a caller sets it to null.
    this.secondaryElement = element;
  }

  /**
   * Get the level.
   * @return the level.
   */
  public MessageLevel getLevel()
  {
    return level;
  }

  /**
   * Get the message.
   * @return the message.
   */
  public String getMessage()
  {
    return message;
  }

  /**
   * Get the primary element referred to by the message.
   * @return the primary element.
   */
  public Element getElement()
  {
    return element;
  }

  /**
   * Get the secondary element referred to by the message.
   * @return the secondary element.
   */
  public Element getSecondaryElement()
  {
    return secondaryElement;
  }

  /**
   * Set the secondary element.
   * @param secondaryElement the secondary element.
   */
  public void setSecondaryElement( Element secondaryElement)
  {
    this.secondaryElement = secondaryElement;
  }

  @Override
  public String toString()
  {
    return level + " " + message + " [" + element + "]";
  }
}
