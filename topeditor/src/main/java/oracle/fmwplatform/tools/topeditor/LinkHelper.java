package oracle.fmwplatform.tools.topeditor;

import oracle.fmwplatform.tools.topeditor.model.Element;

/**
 * The help links the composer opens in a browser. They are pages under one base URL, taken from
 * the system property "topeditor.help.url" (default http://localhost/topeditor/help/).
 */
public class LinkHelper
{
  private static String getBaseUrl()
  {
    // Read on every call, so a changed property applies to the next link.
    String base = System.getProperty("topeditor.help.url", "http://localhost/topeditor/help/");
    return base.endsWith("/") ? base : base + "/";
  }

  /**
   * The page for an element type, for example "server.html" for a server.
   */
  public static String getHelpUrl( Element.Type type)
  {
    return getBaseUrl() + type.getKey() + ".html";
  }

  public static String getValidationUrl()
  {
    return getBaseUrl() + "validation.html";
  }

  public static String getAboutToolsUrl()
  {
    return getBaseUrl() + "about-tools.html";
  }

  public static String getGettingStartedUrl()
  {
    return getBaseUrl() + "getting-started.html";
  }

  public static String getTutorialUrl()
  {
    return getBaseUrl() + "tutorial.html";
  }
}
