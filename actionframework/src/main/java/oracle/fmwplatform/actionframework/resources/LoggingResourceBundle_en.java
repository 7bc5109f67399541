/*
 * Empty English variant that inherits the base bundle's contents unchanged.
 */
package oracle.fmwplatform.actionframework.resources;

public class LoggingResourceBundle_en extends LoggingResourceBundle {

}
