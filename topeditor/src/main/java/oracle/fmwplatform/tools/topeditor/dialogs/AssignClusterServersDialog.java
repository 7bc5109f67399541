/*
 * Offers the servers of a cluster's domain that can still be assigned to that cluster. Servers
 * already in this cluster are left out, as are servers whose assignment is flagged as external.
 */
package oracle.fmwplatform.tools.topeditor.dialogs;

import java.util.ArrayList;
import java.util.List;

import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.model.Cluster;
import oracle.fmwplatform.tools.topeditor.model.Domain;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.Server;

public class AssignClusterServersDialog extends SelectElementsDialog<Cluster, Server> {
  public AssignClusterServersDialog(EditorPane pane) {
    super(pane);
  }

  @Override
  public String getTitle(Cluster cluster) {
    String plural = Element.Type.SERVER.getPlural();
    return "Select " + plural + " to assign to " + NameHelper.getQualifiedLabel(cluster);
  }

  @Override
  public List<Server> getListItems(Cluster cluster) {
    List<Server> servers = new ArrayList<Server>();
    Domain domain = cluster.getDomain();
    for (Server server : domain.getServers()) {
      // Externally assigned servers are skipped even when this cluster does not hold them.
      boolean assignedExternally = server.isExternallyAssignedToCluster();
      if (!cluster.hasServer(server) && !assignedExternally) {
        servers.add(server);
      }
    }
    return servers;
  }
}
