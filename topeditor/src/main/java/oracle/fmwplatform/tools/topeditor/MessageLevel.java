package oracle.fmwplatform.tools.topeditor;

/**
 * Severity of a status message or problem. The key is also the style class of labels showing
 * a message of that level (see css/topedit.css).
 */
public enum MessageLevel
{
  /**
   * Declared from CRITICAL down to INFO, so compareTo and ordinal follow that order.
   */
  CRITICAL("critical"),
  ERROR("error"),
  WARNING("warning"),
  INFO("info");

  private final String key;

  MessageLevel( String key)
  {
    this.key = key;
  }

  public String getKey()
  {
    return key;
  }
}
