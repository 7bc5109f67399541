/*
 * Handles virtual host elements, and through a subclass their assignments. It supplies an action
 * that adds a location to the selected virtual host, labels the element from its label property,
 * and always shows the web tier icon.
 */
package oracle.fmwplatform.tools.topeditor.operators;

import javafx.scene.image.Image;

import oracle.fmwplatform.tools.topeditor.ComposerIcons;
import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.action.AddAssignAction;
import oracle.fmwplatform.tools.topeditor.action.DeleteAction;
import oracle.fmwplatform.tools.topeditor.action.EditAction;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.Location;
import oracle.fmwplatform.tools.topeditor.model.VirtualHost;

/**
 * Manages element of type {@code Element#VIRTUAL_HOST} or
 * {@code Element#VIRTUAL_HOST_ASSIGNMENT}.
 */
public class VirtualHostOperator extends Operator {
  /**
   * Shared by this operator and VirtualHostAssignmentOperator, so any change here affects both
   * element types.
   */
  public static EditAction ADD_LOCATION_ACTION =
      new AddAssignAction(EditAction.Operation.ADD, ComposerIcons.WEB_TIER_IMAGE) {
        @Override
        protected String getNameFor(Element element) {
          // The selected element is passed in so the label can name the virtual host the location
          // goes into.
          return NameHelper.getAddLabel(getOperation(), Element.Type.LOCATION, element);
        }

        @Override
        public void onClicked(EditorPane pane) {
          // Casting the base element lets the action work whether the selection is the virtual
          // host or an assignment that wraps it; any other base type would fail with a
          // ClassCastException.
          VirtualHost host = (VirtualHost) pane.getSelectedElement().getBaseElement();
          String id = getNextId("loc", host.getLocations());
          Location location = new Location(id, host);
          host.addLocation(location);
          // The owning virtual host is selected again, not the new location.
          pane.selectNewElement(host);
        }
      };

  /**
   * Registers no actions, so subclasses choose their own action set.
   */
  public VirtualHostOperator(Element.Type type) {
    super(type);
  }

  public VirtualHostOperator() {
    this(Element.Type.VIRTUAL_HOST);
    addEditAction(ADD_LOCATION_ACTION);
    addEditAction(new DeleteAction());
  }

  @Override
  public String getLabel(Element element) {
    // The label is read from the element's label property, through the parent's getLabelProperty.
    return getLabelProperty(element).getValue();
  }

  @Override
  public Image getIconImage(Element element) {
    // Returns the web tier image whatever element is passed in.
    return ComposerIcons.WEB_TIER_IMAGE;
  }

}
