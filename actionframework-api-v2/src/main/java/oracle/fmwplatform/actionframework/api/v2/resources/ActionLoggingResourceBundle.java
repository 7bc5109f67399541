/*
 * Serves the action framework API's messages as a ListResourceBundle keyed by FMWPLATFRM ids, and
 * ActionException names this class as its bundle. The one-argument get looks a key up through
 * ResourceBundle in the default locale, and the varargs get fills that text's {n} placeholders
 * with MessageFormat.
 */
package oracle.fmwplatform.actionframework.api.v2.resources;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * The base bundle of the action framework API's messages: locating the action factory, the WLST
 * facade's operations and the agent's request checks.
 */
public class ActionLoggingResourceBundle extends ListResourceBundle {

  public static String get(String key) {
    // Throws MissingResourceException when the key is found neither in the bundle chosen for the
    // default locale nor in this base.
    return ResourceBundle.getBundle(ActionLoggingResourceBundle.class.getName()).getString(key);
  }

  public static String get(String key, Object... params) {
    // For example, get("FMWPLATFRM-03106", "start", "domain") gives "There is no operation start
    // on object domain".
    return MessageFormat.format(get(key), params);
  }

  @Override
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Read through the one-argument get, a placeholder stays as written: "FMWPLATFRM-03102" returns
   * "Action factory class {0} was not found".
   */
  static final Object[][] contents = { { "oracle.core.ojdl.logging.MessageIdKeyResourceBundle", "" },
      { "FMWPLATFRM-03101", "Unable to locate or configure the action factory using resource {0}" },
      { "FMWPLATFRM-03102", "Action factory class {0} was not found" },
      { "FMWPLATFRM-03103", "Action factory class {0} does not implement the factory interface" },
      { "FMWPLATFRM-03105", "The current object is null and cannot be processed" },
      { "FMWPLATFRM-03106", "There is no operation {0} on object {1}" },
      { "FMWPLATFRM-03107", "Operation {0} on object {1} failed; [{2}]" },
      { "FMWPLATFRM-03108", "No connection information is available to reconnect" },
      { "FMWPLATFRM-03109", "The request to invoke the action has no body" },
      { "FMWPLATFRM-03110", "The request to invoke an action names no action" },
      { "FMWPLATFRM-03113", "No Oracle home was given in the request and no default actions root is set" },
  };
}
