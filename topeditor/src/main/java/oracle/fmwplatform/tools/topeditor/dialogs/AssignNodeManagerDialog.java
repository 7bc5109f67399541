/*
 * Offers the node managers of a mapped domain's topology, minus the one the mapped domain already
 * uses, with multiple selection reported as false. The title names the mapped Oracle home's
 * location rather than the domain itself.
 */
package oracle.fmwplatform.tools.topeditor.dialogs;

import java.util.ArrayList;
import java.util.List;

import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.MappedDomain;
import oracle.fmwplatform.tools.topeditor.model.MappedOracleHome;
import oracle.fmwplatform.tools.topeditor.model.NodeManager;

public class AssignNodeManagerDialog extends SelectElementsDialog<MappedDomain, NodeManager> {
  public AssignNodeManagerDialog(EditorPane editorPane) {
    super(editorPane);
  }

  @Override
  public String getTitle(MappedDomain selectedDomain) {
    MappedOracleHome mappedOracleHome = selectedDomain.getMappedOracleHome();
    String label = Element.Type.NODE_MANAGER.getLabel();
    return "Select " + label + " to assign to " + NameHelper.getLocationLabel(mappedOracleHome);
  }

  @Override
  protected boolean allowMultiple() {
    return false;
  }

  @Override
  public List<NodeManager> getListItems(MappedDomain selectedDomain) {
    List<NodeManager> listItems = new ArrayList<>();
    for (NodeManager nodeManager : selectedDomain.getTopology().getNodeManagers()) {
      // Identity check, so only the very object now assigned is dropped; when the current value is
      // null it matches nothing and all node managers appear.
      if (selectedDomain.getNodeManager() != nodeManager) {
        listItems.add(nodeManager);
      }
    }
    return listItems;
  }
}
