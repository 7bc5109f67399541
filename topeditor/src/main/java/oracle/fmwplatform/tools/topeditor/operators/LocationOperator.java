package oracle.fmwplatform.tools.topeditor.operators;

import javafx.scene.image.Image;

import oracle.fmwplatform.tools.topeditor.ComposerIcons;
import oracle.fmwplatform.tools.topeditor.action.DeleteAction;
import oracle.fmwplatform.tools.topeditor.model.Element;

/**
 * The operator for a Location element.
 */
public class LocationOperator extends Operator {

  /**
   * Constructor.
   *
   * @param type The Location or LocationAssignment type.
   */
  public LocationOperator(Element.Type type) {
    super(type);
  }

  /**
   * Constructor.
   */
  public LocationOperator() {
    // Subclasses that call the typed constructor do not inherit this delete action and must add
    // their own.
    this(Element.Type.LOCATION);
    addEditAction(new DeleteAction());
  }

  /**
   * Get the label for the element.
   *
   * @param element The element.
   * @return The label.
   */
  public String getLabel(Element element) {
    return getLabelProperty(element).getValue();
  }

  /**
   * Get the icon image for the element.
   *
   * @param element The element.
   * @return The icon image.
   */
  public Image getIconImage(Element element) {
    // Locations use the web tier icon, not an icon of their own.
    return ComposerIcons.WEB_TIER_IMAGE;
  }
}
