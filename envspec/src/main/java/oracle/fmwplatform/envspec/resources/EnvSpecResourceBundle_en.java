package oracle.fmwplatform.envspec.resources;

/**
 * EnvSpec resource bundle. English locale
 *
 */
public class EnvSpecResourceBundle_en extends EnvSpecResourceBundle {
}
