package oracle.fmwplatform.tools.topeditor;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.model.domain.DomainProfile;
import oracle.fmwplatform.tools.topeditor.action.EditAction;
import oracle.fmwplatform.tools.topeditor.model.Blueprint;
import oracle.fmwplatform.tools.topeditor.model.Domain;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.ElementOrigin;
import oracle.fmwplatform.tools.topeditor.model.Host;
import oracle.fmwplatform.tools.topeditor.model.MappedOracleHome;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * Retrieve user readable names for different elements in the composer model.
 */
public class NameHelper
{
  private static final PlatformLogger LOGGER = EnvSpecLoggerFactory.getDefaultLogger();
  /**
   * Keys are looked up with prefixes such as "attribute." or "element.type." added by the getters
   * below.
   */
  private static final String BUNDLE_PATH = "oracle.fmwplatform.tools.topeditor.bundles.ComposerBundle";
  private static ResourceBundle bundle;

  static {
    bundle = null;
    try {
      // If loading fails here, bundle stays null and every lookup falls back to the raw key.
      bundle = ResourceBundle.getBundle(BUNDLE_PATH, Locale.getDefault());
    } catch (NullPointerException | MissingResourceException e) {
      String text = "Unable to load bundle " + BUNDLE_PATH;
      LOGGER.severe(text, e);
    }
  }

  /**
   * Returns null, never throws, both when the bundle is absent and when the key is missing; the
   * getters rely on that to fall back.
   */
  private static String resolve( String key)
  {
    try {
      return bundle == null ? null : bundle.getString(key);
    } catch (Exception e) {
      LOGGER.finest("Can't find bundle resource " + quote(key), new Object[]{e});
      return null;
    }
  }

  /**
   * Lookup the name for a given key for an attribute.  If the name is missing,
   * return the key.
   * @param key the name of the attribute.
   * @return the display name.
   */
  public static String getAttributeName( String key)
  {
    // For example the key "port" is looked up as "attribute.port"; if that entry is missing,
    // "port" itself is shown.
    String result = resolve("attribute." + key);
    if (result == null) {
      // Only attribute names log a missing entry; the other getters fall back silently.
      LOGGER.warning("No name for attribute " + quote(key));
    }
    return result == null ? key : result;
  }

  /**
   * Lookup the singular name for a given key for an attribute.  If the name is missing,
   * return the key.
   * @param key the name of the attribute.
   * @return the display name.
   */
  public static String getSingularAttributeName( String key)
  {
    String result = resolve("attribute.singular." + key);
    return result == null ? key : result;
  }

  public static String getTypeName( String key)
  {
    String result = resolve("element.type." + key);
    return result == null ? key : result;
  }

  public static String getTypeNamePlural( String key)
  {
    String result = resolve("element.type.plural." + key);
    return result == null ? key : result;
  }

  public static String getOperationName( EditAction.Operation operation)
  {
    String key = operation.getKey();
    String result = resolve("operation." + key);
    return result == null ? key : result;
  }

  public static String getElementOriginName( String key)
  {
    String result = resolve("element.origin." + key);
    return result == null ? key : result;
  }

  public static String getMessage( String key)
  {
    String result = resolve("message." + key);
    return result == null ? key : result;
  }

  public static String getName( String key)
  {
    String result = resolve(key);
    return result == null ? key : result;
  }

  public static String getQualifiedLabel( String label, String id)
  {
    // For example label "Host" and id "h1" give "Host 'h1'".
    return label + " " + quote(id);
  }

  public static String getQualifiedLabel( Element.Type type, String id)
  {
    return getQualifiedLabel(type.getLabel(), id);
  }

  public static String getQualifiedLabel( Element element)
  {
    return getQualifiedLabel(element.getType(), element.getId());
  }

  public static String getLocationLabel( String hostId, String homeId)
  {
    // For example host "h1" and home "oh1" give "Host 'h1' (oh1)".
    return getQualifiedLabel(Element.Type.HOST, hostId) + " (" + homeId + ")";
  }

  public static String getLocationLabel( MappedOracleHome oracleHome)
  {
    Host host = oracleHome.getHost();
    return getLocationLabel(host.getId(), oracleHome.getId());
  }

  public static String quote( String text)
  {
    return "'" + text + "'";
  }

  public static String getSubjectLabel( Element element)
  {
    // An Oracle home is shown by its host and home ids rather than by its own type label.
    if (element.getType() == Element.Type.MAPPED_ORACLE_HOME) {
      return getLocationLabel((MappedOracleHome) element);
    } else {
      return getQualifiedLabel(element);
    }
  }

  public static String getObjectLabel( Element element)
  {
    // No prefix for an oracle home, suffix only.
    if (element.getType() == Element.Type.MAPPED_ORACLE_HOME) {
      return getLocationLabel((MappedOracleHome) element);
    } else {
      return getQualifiedLabel(element);
    }
  }

  public static String getAddLabel( EditAction.Operation operation, Element.Type type, Element toElement)
  {
    return getAddLabel(operation, type, null, toElement);
  }

  public static String getAddLabel( EditAction.Operation operation, Element.Type type, Element forElement,
                                    Element toElement)
  {
    String keyword = getOperationName(operation);
    // Change the type to a plural if we are including a set of items.
    String typeLabel = operation == EditAction.Operation.ASSIGN_MULTI ? type.getPlural() : type.getLabel();
    String text = keyword + " " + typeLabel;
    if (forElement != null) {
      text += " for " + getObjectLabel(forElement);
    }
    if (toElement != null) {
      text += " to " + getObjectLabel(toElement);
    }
    // Assign operations get a trailing "..." to show that a choice follows before anything is
    // applied.
    return text + (operation.getType() == EditAction.OperationType.ASSIGN ? "..." : "");
  }

  public static String getDeleteLabel( EditAction.Operation operation, Element element, Element parent)
  {
    String message = getOperationName(operation);
    if (element != null) {
      message += " " + getSubjectLabel(element);
    }
    if (parent != null) {
      message += " from " + getObjectLabel(parent);
    }
    return message;
  }

  /***
   * Get the message and message type for an element indicating if the element 
   * is declared locally or in an external profile.
   * @param element the element to be evaluated and indicate in the status bar.
   * @return the status message.
   */
  public static StatusMessage getDeclaredMessage( Element element)
  {
    return getOriginMessage(element, "Declared");
  }
  
  /***
   * Get the message and message type for an element indicating if the element 
   * is assigned locally or in an external profile.
   * @param element the element to be evaluated and indicate in the status bar.
   * @return the status message.
   */
  public static StatusMessage getAssignedMessage( Element element)
  {
    return getOriginMessage(element, "Assigned");
  }

  /***
   * Get the message and message type for an element indicating the origin
   * of the element.
   * @param element the element to be evaluated and indicate in the status bar.
   * @return the status message containing the text and message type.
   */
  private static StatusMessage getOriginMessage( Element element, String id)
  {
    // Has a known origin at INFO level; a missing origin is raised to ERROR below.
    MessageLevel level = MessageLevel.INFO;
    ElementOrigin origin = element.getOrigin();
    String text;
    if (origin != null) {
      String originText;
      if (origin.getType() == ElementOrigin.Type.TOPOLOGY) {
        originText = " Locally";
      } else {
        originText = " in " + origin;
      }
      text = id + originText;
    } else {
      // For example id "Declared" gives "Not declared Locally or in External Profile".
      text = "Not " + id.toLowerCase() + " Locally or in External Profile";
      level = MessageLevel.ERROR;
    }

    return new StatusMessage(level, text);
  }

  public static String getLabel( DomainProfile profile)
  {
    return profile.getName() + " " + profile.getVersion();
  }

  public static String getBlueprintLabel( Blueprint blueprint)
  {
    return blueprint.getId() + " " + blueprint.getVersion();
  }

  public static String getProfileDomainLabel( Domain domain)
  {
    String version = domain.getVersion();
    // A null or empty version leaves the bare id with no trailing space.
    return (version != null && !version.isEmpty()) ? domain.getId() + " " + version : domain.getId();
  }

  public static String getQualifiedLabel( DomainProfile profile)
  {
    return "External Profile " + quote(getLabel(profile));
  }
}
