package oracle.fmwplatform.actionframework.v2.resources;

/**
 * Convenience subclass
 */
 public class LoggingResourceBundle_en extends LoggingResourceBundle {
}
