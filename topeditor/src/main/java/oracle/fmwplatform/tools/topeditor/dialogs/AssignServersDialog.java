/*
 * Lists the domain's servers that the mapped domain does not yet hold, leaving the inherited
 * multiple-selection setting unchanged. Candidates come from the underlying Domain rather than the
 * whole topology, and the title names the mapped Oracle home's location.
 */
package oracle.fmwplatform.tools.topeditor.dialogs;

import java.util.ArrayList;
import java.util.List;

import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.model.Domain;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.MappedDomain;
import oracle.fmwplatform.tools.topeditor.model.MappedOracleHome;
import oracle.fmwplatform.tools.topeditor.model.Server;

public class AssignServersDialog extends SelectElementsDialog<MappedDomain, Server> {
  public AssignServersDialog(EditorPane editorPane) {
    super(editorPane);
  }

  @Override
  public String getTitle(MappedDomain mappedDomain) {
    MappedOracleHome mappedOracleHome = mappedDomain.getMappedOracleHome();
    String plural = Element.Type.SERVER.getPlural();
    return "Select " + plural + " to assign to " + NameHelper.getLocationLabel(mappedOracleHome);
  }

  @Override
  public List<Server> getListItems(MappedDomain mappedDomain) {
    List<Server> listItems = new ArrayList<>();
    Domain domain = mappedDomain.getDomain();
    for (Server server : domain.getServers()) {
      // Membership is decided by the mapped domain's hasServer; if every server is already held,
      // the list comes back empty.
      if (!mappedDomain.hasServer(server)) {
        listItems.add(server);
      }
    }
    return listItems;
  }
}
