/*
 * Offers the server groups of an element's domain that the element does not yet have, keeping the
 * inherited multiple-selection setting. The element is read through the ServerGroupAssignable
 * interface to reach both its domain and its current groups.
 */
package oracle.fmwplatform.tools.topeditor.dialogs;

import java.util.ArrayList;
import java.util.List;

import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.model.Domain;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.ServerGroup;
import oracle.fmwplatform.tools.topeditor.model.ServerGroupAssignable;

public class AssignServerGroupsDialog extends SelectElementsDialog<Element, ServerGroup> {
  public AssignServerGroupsDialog(EditorPane editorPane) {
    super(editorPane);
  }

  @Override
  public String getTitle(Element element) {
    String plural = Element.Type.SERVER_GROUP.getPlural();
    return "Select " + plural + " to assign to " + NameHelper.getQualifiedLabel(element);
  }

  @Override
  public List<ServerGroup> getListItems(Element element) {
    List<ServerGroup> listItems = new ArrayList<>();
    // Precondition: the element must implement ServerGroupAssignable, or this cast throws
    // ClassCastException before any list is built.
    ServerGroupAssignable assignableElement = (ServerGroupAssignable) element;
    Domain domain = assignableElement.getDomain();
    for (ServerGroup serverGroup : domain.getServerGroups()) {
      if (!assignableElement.hasServerGroup(serverGroup)) {
        listItems.add(serverGroup);
      }
    }
    return listItems;
  }
}
