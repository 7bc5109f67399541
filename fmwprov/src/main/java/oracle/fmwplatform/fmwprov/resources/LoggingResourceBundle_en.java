package oracle.fmwplatform.fmwprov.resources;

/**
 * The resource bundle containing the details of English log messages.
 */
public class LoggingResourceBundle_en extends LoggingResourceBundle {

}
