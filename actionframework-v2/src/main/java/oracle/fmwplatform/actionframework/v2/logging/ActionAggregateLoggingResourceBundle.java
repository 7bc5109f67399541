package oracle.fmwplatform.actionframework.v2.logging;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Platform LoggingResourceBundle and Action framework LoggingResourceBundle
 * are packaged separately but loggers use RB names. This class is used to
 * create an aggregate RB with Platform and Action print statements.
 *
 */
public class ActionAggregateLoggingResourceBundle extends ResourceBundle {

  /**
   * Static and shared by every instance and caller. The lists are not synchronized, so bundles
   * should be added during class initialization.
   */
  private final static Map<String, Object> contents = new HashMap<String, Object>();
  private final static List<ResourceBundle> bundles = new ArrayList<ResourceBundle>();

  public static final String BUNDLE_NAME = ActionAggregateLoggingResourceBundle.class.getName();

  /**
   * Adds an existing resource bundle to the aggregate bundle.
   * @param resourceBundle ResourceBundle
   */
  public static void addResourceBundle(ResourceBundle resourceBundle) {
    if (resourceBundle == null) return;
    bundles.add(resourceBundle);
    Enumeration<String> keys = resourceBundle.getKeys();
    while (keys.hasMoreElements()) {
      String oneKey = keys.nextElement();
      // The first bundle added wins for a duplicate key in the merged contents.
      if (!contents.containsKey(oneKey)) {
        contents.put(oneKey, resourceBundle.getObject(oneKey));
      }
    }
  }

  /**
   * Returns the message with the given key from the aggregated 
   * <code>ResourceBundle</code>. If no matching message is found with the 
   * specified {@code key}, the key itself is used as the 
   * message.
   * @return String message
   */
  public static String get(String key) {
    // Unlike contents, this loop keeps the value from the last bundle that holds the key, so
    // duplicates can resolve differently here than through getObject.
    String resultText = null;
    for (ResourceBundle bundle : bundles) {
    try {
    resultText = bundle.getString(key);
    } catch (MissingResourceException mre) {
    }
    }
    // A missing key falls back to the key itself, so callers never get null.
    if (resultText == null) resultText = key;
    return resultText;
  }

  /**
   * Returns the message with the given key from the aggregated 
   * <code>ResourceBundle</code> formatted with the given 
   * variable objects.
   *
   * If no matching message is found with the specified {@code key}, the key 
   * itself is used as the message.
   * @return String message
   */
  public static String get(String key, Object... params) {
    // The message is parsed by MessageFormat, so single quotes in it are treated as escapes, even
    // when the key itself is the fallback text.
    return MessageFormat.format(get(key), params);
  }

  /**
   * Returns the live shared map and list; changes made through them affect every logger.
   */
  public static Map<String, Object> getContents() {
    return contents;
  }

  public static List<ResourceBundle> getBundles() {
    return bundles;
  }

  public Enumeration<String> getKeys() {
    return Collections.enumeration(contents.keySet());
  }

  protected Object handleGetObject(String key) {
    return contents.get(key);
  }
}
