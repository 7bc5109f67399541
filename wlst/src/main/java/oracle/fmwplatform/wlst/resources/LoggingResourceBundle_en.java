/*
 * English bundle that inherits every LoggingResourceBundle entry unchanged.
 */
package oracle.fmwplatform.wlst.resources;

public class LoggingResourceBundle_en extends LoggingResourceBundle {
}
