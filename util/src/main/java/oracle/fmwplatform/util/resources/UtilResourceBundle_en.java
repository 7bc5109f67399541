package oracle.fmwplatform.util.resources;

// English messages, identical to the default bundle.
public class UtilResourceBundle_en extends UtilResourceBundle {
}
