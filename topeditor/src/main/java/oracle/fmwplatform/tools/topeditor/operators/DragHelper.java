package oracle.fmwplatform.tools.topeditor.operators;

import javafx.scene.input.DataFormat;
import javafx.scene.input.TransferMode;

import oracle.fmwplatform.tools.topeditor.model.Cluster;
import oracle.fmwplatform.tools.topeditor.model.Domain;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.ElementOrigin;
import oracle.fmwplatform.tools.topeditor.model.MappedDomain;
import oracle.fmwplatform.tools.topeditor.model.MappedDomainCluster;
import oracle.fmwplatform.tools.topeditor.model.Server;

/**
 * Helper class for support drag and drop operations.
 */
public class DragHelper {
  /**
   * When dragging an item, use this format to identify the object.
   */
  public static final DataFormat ELEMENT_DATA_FORMAT =
      new DataFormat(new String[]{Element.class.getName()});

  /**
   * Return an array containing items for the modes.
   *
   * @param mode A mode (move, link, copy, etc)
   * @return Array of modes.
   */
  public static TransferMode[] createModes(TransferMode mode) {
    // This wraps one mode in the array form that JavaFX drag APIs expect.
    return new TransferMode[]{mode};
  }

  /**
   * Determine if the server can be dropped on the element. If the server
   * is already assigned to the target then do not allow it to be re-assigned.
   *
   * @param server The server object.
   * @param target The target being dropped onto.
   * @return True if the server can be assigned.
   */
  public static boolean canDropServer(Server server, Element target) {
    Element.Type targetType = target.getType();
    Domain targetDomain = null;
    // For a mapped domain target, the drop is allowed only when the server is not already mapped
    // there and belongs to the same domain.
    if (targetType == Element.Type.MAPPED_DOMAIN) {
      MappedDomain mappedDomain = (MappedDomain) target;
      targetDomain = mappedDomain.getDomain();
      if (mappedDomain.hasServer(server)) {
        return false;
      }
    }

    if (targetType == Element.Type.CLUSTER) {
      // A server assigned to a cluster from outside the editor cannot be moved to another cluster.
      if (server.isExternallyAssignedToCluster()) {
        return false;
      }
      Cluster cluster = (Cluster) target;
      targetDomain = cluster.getDomain();
      if (cluster.hasServer(server)) {
        return false;
      }
    }

    if (targetType == Element.Type.MAPPED_DOMAIN_CLUSTER) {
      MappedDomainCluster mappedDomainCluster = (MappedDomainCluster) target;
      MappedDomain mappedDomain = mappedDomainCluster.getMappedDomain();
      boolean mappedDomainChange = false;
      // A missing mapped domain counts as no mapping change, so only a cluster change can allow
      // the drop.
      if ((mappedDomain != null) && !mappedDomain.hasServer(server)) {
        mappedDomainChange = true;
      }

      Cluster cluster = mappedDomainCluster.getCluster();
      // A null target cluster with a clustered server counts as a change; dropServer then removes
      // the server from its cluster.
      boolean clusterChange = (cluster != server.getCluster());
      if (clusterChange && server.isExternallyAssignedToCluster()) {
        return false;
      }

      if (!mappedDomainChange && !clusterChange) {
        return false;
      }
      targetDomain = mappedDomainCluster.getDomain();
    }
    // Any other target type leaves targetDomain null, so this returns false unless the server's
    // own domain is also null.
    return (server.getDomain() == targetDomain);
  }

  /**
   * Based upon the target, map the server to a domain.
   *
   * @param server Server to apply to the domain.
   * @param target Target object being dropped onto.
   * @return The element that should be selected, or null if there is none.
   */
  public static Element dropServer(Server server, Element target) {
    Element.Type targetType = target.getType();
    // Drops should be checked with canDropServer first; this method applies them without checking
    // again.
    if (targetType == Element.Type.MAPPED_DOMAIN) {
      MappedDomain mappedDomain = (MappedDomain) target;
      return mappedDomain.mapServer(server);
    }

    if (targetType == Element.Type.CLUSTER) {
      Cluster cluster = (Cluster) target;
      return cluster.assignServer(server, ElementOrigin.TOPOLOGY);
    }

    if (targetType == Element.Type.MAPPED_DOMAIN_CLUSTER) {
      MappedDomainCluster mappedDomainCluster = (MappedDomainCluster) target;
      Element result = null;
      MappedDomain mappedDomain = mappedDomainCluster.getMappedDomain();
      if ((mappedDomain != null) && !mappedDomain.hasServer(server)) {
        result = mappedDomain.mapServer(server);
      }
      Cluster cluster = mappedDomainCluster.getCluster();
      if (cluster != server.getCluster()) {
        if (cluster == null) {
          server.removeFromCluster();
        } else {
          // If both the mapping and the cluster change, the cluster assignment replaces the mapped
          // server as the selected result.
          result = cluster.assignServer(server, ElementOrigin.TOPOLOGY);
        }
      }
      return result;
    }
    // Any other target type does nothing and returns null, so nothing is selected.
    return null;
  }
}
