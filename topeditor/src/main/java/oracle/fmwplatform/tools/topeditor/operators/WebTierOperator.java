/*
 * Handles web tier elements, and through a subclass their domain assignments. It offers an action
 * that adds a virtual host to the selected web tier. It also supports dragging a web tier onto a
 * domain, which creates a WebTierAssignment, or onto a host, which creates a MappedWebTier.
 * getTransferMode decides whether a drop is allowed: it returns LINK only when the target does not
 * already hold the tier. dropElement then makes the matching link and selects the result.
 */
package oracle.fmwplatform.tools.topeditor.operators;

import javafx.scene.image.Image;
import javafx.scene.input.TransferMode;

import oracle.fmwplatform.tools.topeditor.ComposerIcons;
import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.action.AddAssignAction;
import oracle.fmwplatform.tools.topeditor.action.DeleteAction;
import oracle.fmwplatform.tools.topeditor.action.EditAction;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.model.Domain;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.Host;
import oracle.fmwplatform.tools.topeditor.model.MappedWebTier;
import oracle.fmwplatform.tools.topeditor.model.VirtualHost;
import oracle.fmwplatform.tools.topeditor.model.WebTier;
import oracle.fmwplatform.tools.topeditor.model.WebTierAssignment;

/**
 * Manages element of type {@code Element#WEB_TIER} or
 * {@code Element#WEB_TIER_ASSIGNMENT}.
 */
public class WebTierOperator extends Operator {
  /**
   * Shared with WebTierAssignmentOperator; the cast in onClicked expects the selection's base
   * element to be a WebTier.
   */
  public static EditAction ADD_VIRTUAL_HOST_ACTION =
      new AddAssignAction(EditAction.Operation.ADD, ComposerIcons.WEB_TIER_IMAGE) {
        @Override
        protected String getNameFor(Element element) {
          return NameHelper.getAddLabel(getOperation(), Element.Type.VIRTUAL_HOST, element);
        }

        @Override
        public void onClicked(EditorPane pane) {
          WebTier webTier = (WebTier) pane.getSelectedElement().getBaseElement();
          // The "host" prefix is checked only against this tier's virtual hosts, so ids are
          // derived per web tier.
          String id = getNextId("host", webTier.getVirtualHosts());
          VirtualHost host = new VirtualHost(id, webTier);
          webTier.addVirtualHost(host);
          pane.selectNewElement(host);
        }
      };

  /**
   * Registers no actions, so subclasses choose their own action set.
   */
  public WebTierOperator(Element.Type type) {
    super(type);
  }

  public WebTierOperator() {
    this(Element.Type.WEB_TIER);
    addEditAction(ADD_VIRTUAL_HOST_ACTION);
    addEditAction(new DeleteAction());
  }

  @Override
  public String getLabel(Element element) {
    return getLabelProperty(element).getValue();
  }

  @Override
  public Image getIconImage(Element element) {
    return ComposerIcons.WEB_TIER_IMAGE;
  }

  @Override
  public boolean canDrag(Element element) {
    // Any web tier element can be dragged; the target decides if the drop is allowed.
    return true;
  }

  @Override
  public TransferMode[] getTransferMode(Element source, Element target) {
    // The source is unwrapped, so an assignment being dragged is checked as its underlying web
    // tier.
    WebTier webTier = (WebTier) source.getBaseElement();
    Element.Type targetType = target.getType();
    // Domain targets are accepted only if canDropDomain allows it; otherwise the type check falls
    // through to the host branch.
    if(canDropDomain() && targetType == Element.Type.DOMAIN) {
      Domain domain = (Domain) target;
      // A domain that already has this tier returns NONE, so the same tier is never assigned twice
      // to one domain; for example, a second drag onto the same domain is refused.
      if(domain.hasWebTier(webTier)) {
        return TransferMode.NONE;
      } else {
        return DragHelper.createModes(TransferMode.LINK);
      }
    }
    else if(targetType == Element.Type.HOST) {
      Host host = (Host) target;
      if(host.hasWebTier(webTier)) {
        return TransferMode.NONE;
      } else {
        return DragHelper.createModes(TransferMode.LINK);
      }
    }

    // Any target that is neither an accepted domain nor a host refuses the drop.
    return TransferMode.NONE;
  }

  @Override
  public void dropElement(Element source, Element target, TransferMode transferMode, EditorPane pane) {
    WebTier webTier = (WebTier) source.getBaseElement();
    Element.Type targetType = target.getType();
    if(canDropDomain() && targetType == Element.Type.DOMAIN) {
      Domain domain = (Domain) target;
      // assignWebTier returns the new assignment element, which is then selected in the pane.
      WebTierAssignment assignedTier = domain.assignWebTier(webTier);
      pane.selectNewElement(assignedTier);
    }
    // Not chained with else, but a target has a single type, so at most one of the two branches
    // runs.
    if(targetType == Element.Type.HOST) {
      Host host = (Host) target;
      MappedWebTier mappedTier = host.mapWebTier(webTier);
      pane.selectNewElement(mappedTier);
    }
  }

  /**
   * Lets subclasses turn off drops onto domains; it is used by both getTransferMode and
   * dropElement, so the two stay consistent.
   */
  protected boolean canDropDomain() {
    return true;
  }
}
