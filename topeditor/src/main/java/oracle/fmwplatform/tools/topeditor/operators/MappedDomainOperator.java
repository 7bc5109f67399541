/*
 * Defines what a user can do to a domain mapping: create or assign servers, create a cluster,
 * create or assign a node manager, remove the mapping, and the inherited delete and discover
 * actions. Every action reads the EditorPane's current selection and casts it to MappedDomain, so
 * each one assumes a mapped domain is selected when it runs. Changes go to the underlying Domain
 * or topology first and then to the mapping. Each action ends by asking the pane to select what it
 * produced. Drag and drop lets a mapping be copied or moved onto a mapped Oracle home that does
 * not already hold the domain.
 */
package oracle.fmwplatform.tools.topeditor.operators;

import java.util.List;

import javafx.scene.input.TransferMode;

import oracle.fmwplatform.tools.topeditor.ComposerIcons;
import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.action.AddAssignAction;
import oracle.fmwplatform.tools.topeditor.action.EditAction;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.dialogs.AssignNodeManagerDialog;
import oracle.fmwplatform.tools.topeditor.dialogs.AssignServersDialog;
import oracle.fmwplatform.tools.topeditor.model.Cluster;
import oracle.fmwplatform.tools.topeditor.model.Domain;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.ElementOrigin;
import oracle.fmwplatform.tools.topeditor.model.MappedDomain;
import oracle.fmwplatform.tools.topeditor.model.MappedOracleHome;
import oracle.fmwplatform.tools.topeditor.model.MappedServer;
import oracle.fmwplatform.tools.topeditor.model.NodeManager;
import oracle.fmwplatform.tools.topeditor.model.Server;

/**
 * Operator that supports operations for domain mappings.
 *
 * Actions:
 * Add Server -> adding a new server to the domain and mapping it
 * Assign Servers -> map existing servers to the domain
 * Add Cluster -> adding a new cluster to the domain
 * Assign new NM -> add a new node manager and assign it to the domain
 * Assign NM -> assign an existing node manager to the domain
 * Remove -> removes the domain mapping
 * Delete
 * Discover
 */
public class MappedDomainOperator extends DomainOperator {

    public MappedDomainOperator() {
        super(Element.Type.MAPPED_DOMAIN);

        addEditAction(new AddAssignAction(EditAction.Operation.ADD, ComposerIcons.SERVER_IMAGE) {
            @Override
            protected String getNameFor(Element element) {
                MappedDomain mappedDomain = (MappedDomain) element;
                MappedOracleHome mappedOracleHome = mappedDomain.getMappedOracleHome();
                // The label is built from both the mapped domain and the Oracle home mapping that
                // contains it.
                return NameHelper.getAddLabel(getOperation(), Element.Type.SERVER, mappedDomain, (mappedOracleHome));
            }

            @Override
            public void onClicked(EditorPane editorPane) {
                MappedDomain mappedDomain = (MappedDomain) editorPane.getSelectedElement();
                Domain domain = mappedDomain.getDomain();
                // The id is derived from the domain's current servers with the prefix "server", so
                // ids are drawn per domain, not per topology.
                String id = getNextId("server", domain.getServers());
                Server server = new Server(id, domain, ElementOrigin.TOPOLOGY);
                // The new server joins the domain first and is then mapped into this mapped
                // domain; the mapping, not the bare server, becomes the selection.
                domain.addServer(server);
                MappedServer mappedServer = mappedDomain.mapServer(server);
                editorPane.selectNewElement(mappedServer);
            }
        });

        addEditAction(new AddAssignAction(EditAction.Operation.ASSIGN_MULTI, ComposerIcons.SERVER_IMAGE) {
            @Override
            protected String getNameFor(Element element) {
                MappedDomain mappedDomain = (MappedDomain) element;
                MappedOracleHome mappedOracleHome = mappedDomain.getMappedOracleHome();
                return NameHelper.getAddLabel(getOperation(), Element.Type.SERVER, mappedDomain, (mappedOracleHome));
            }

            @Override
            public void onClicked(EditorPane editorPane) {
                MappedDomain mappedDomain = (MappedDomain) editorPane.getSelectedElement();
                // The servers are mapped in list order and only the last mapping is kept. An empty
                // list leaves lastMappedServer null.
                List<Server> servers = selectServers(mappedDomain, editorPane);
                MappedServer lastMappedServer = null;
                for (Server server : servers) {
                    lastMappedServer = mappedDomain.mapServer(server);
                }
                // Passes the chosen servers, the parent mapping and the last mapping, so the pane
                // can decide what to select after zero, one or several picks.
                editorPane.selectAddResultElement(servers, mappedDomain, lastMappedServer);
            }
        });

        addEditAction(new AddAssignAction(EditAction.Operation.ADD, ComposerIcons.CLUSTER_IMAGE) {
            @Override
            protected String getNameFor(Element element) {
                return NameHelper.getAddLabel(getOperation(), Element.Type.CLUSTER, element);
            }

            @Override
            public void onClicked(EditorPane editorPane) {
                MappedDomain mappedDomain = (MappedDomain) editorPane.getSelectedElement();
                Domain domain = mappedDomain.getDomain();
                String id = getNextId("cluster", domain.getClusters());
                // A new cluster is only added to the domain and is not mapped, so the plain
                // Cluster is what gets selected.
                Cluster cluster = new Cluster(id, domain, ElementOrigin.TOPOLOGY);
                domain.addCluster(cluster);
                editorPane.selectNewElement(cluster);
            }
        });

        addEditAction(new AddAssignAction(EditAction.Operation.ASSIGN_NEW, ComposerIcons.NODE_MANAGER_IMAGE) {
            @Override
            protected String getNameFor(Element element) {
                MappedDomain mappedDomain = (MappedDomain) element;
                return NameHelper.getAddLabel(getOperation(), Element.Type.NODE_MANAGER, mappedDomain);
            }

            @Override
            public void onClicked(EditorPane editorPane) {
                MappedDomain mappedDomain = (MappedDomain) editorPane.getSelectedElement();
                // Node manager ids come from the topology-wide list, because the new node manager
                // is added to the topology, not to the domain.
                String id = getNextId("nm", mappedDomain.getTopology().getNodeManagers());
                NodeManager nodeManager = new NodeManager(id, mappedDomain.getTopology());
                mappedDomain.getTopology().addNodeManager(nodeManager);
                mappedDomain.setNodeManager(nodeManager);
                // Selects the assignment element that links this mapped domain to its node
                // manager, not the node manager itself.
                editorPane.selectNewElement(mappedDomain.getNodeManagerAssignment());
            }
        });

        addEditAction(new AddAssignAction(EditAction.Operation.ASSIGN, ComposerIcons.NODE_MANAGER_IMAGE) {
            @Override
            protected String getNameFor(Element element) {
                MappedDomain mappedDomain = (MappedDomain) element;
                return NameHelper.getAddLabel(getOperation(), Element.Type.NODE_MANAGER, mappedDomain);
            }

            @Override
            public void onClicked(EditorPane editorPane) {
                MappedDomain mappedDomain = (MappedDomain) editorPane.getSelectedElement();
                List<NodeManager> nodeManagers = selectNodeManagers(mappedDomain, editorPane);
                NodeManager nodeManager;
                // The dialog returns a list, but a mapped domain holds a single node manager, so
                // only index 0 is assigned. An empty list leaves the current assignment as it was.
                if (!nodeManagers.isEmpty()) {
                    nodeManager = nodeManagers.get(0);
                    mappedDomain.setNodeManager(nodeManager);// just assign first one
                }
                // This runs even when nothing was chosen, and then passes whatever assignment the
                // mapped domain already had.
                editorPane.selectAddResultElement(nodeManagers, mappedDomain, mappedDomain.getNodeManagerAssignment());
            }
        });

        addEditAction(new EditAction(EditAction.Operation.REMOVE) {
            @Override
            protected String getNameFor(Element element) {
                MappedDomain mappedDomain = (MappedDomain) element;
                MappedOracleHome mappedOracleHome;
                // getNameFor accepts a null element; in that case it passes a null home to the
                // label helper.
                mappedOracleHome = mappedDomain == null ? null : mappedDomain.getMappedOracleHome();
                return NameHelper.getDeleteLabel(getOperation(), element, mappedOracleHome);
            }

            @Override
            public void onClicked(EditorPane editorPane) {
                // Remove acts on the selected mapping, unlike the inherited delete action
                // registered below.
                editorPane.getSelectedElement().remove();
            }
        });
        addEditAction(createDeleteAction());
        addEditAction(createDiscoverAction());
    }

    /**
     * Opens an AssignServersDialog for this mapped domain and returns its selection. An override
     * can supply the list without the dialog.
     */
    protected List<Server> selectServers(MappedDomain mappedDomain, EditorPane editorPane) {
        return new AssignServersDialog(editorPane).selectItems(mappedDomain);
    }

    /**
     * Works like selectServers, but for node managers, through AssignNodeManagerDialog.
     */
    protected List<NodeManager> selectNodeManagers(MappedDomain mappedDomain, EditorPane editorPane) {
        return new AssignNodeManagerDialog(editorPane).selectItems(mappedDomain);
    }

    /**
     * Compares the target with the base Domain behind the dragged mapping. A mapped Oracle home
     * that already has this domain refuses the drop (NONE); any other mapped Oracle home offers
     * copy or move; every other target type refuses.
     */
    @Override
    public TransferMode[] getTransferMode(Element source, Element target) {
        Domain domain = (Domain) source.getBaseElement();
        Element.Type targetType = target.getType();
        if (targetType == Element.Type.MAPPED_ORACLE_HOME) {
            MappedOracleHome mappedOracleHome = (MappedOracleHome) target;
            if (mappedOracleHome.hasDomain(domain)) {
                return TransferMode.NONE;
            } else {
                return TransferMode.COPY_OR_MOVE;
            }
        } else {
            return TransferMode.NONE;
        }
    }

    @Override
    public void dropElement(Element source, Element target, TransferMode transferMode, EditorPane editorPane) {
        Element.Type targetType = target.getType();
        if (targetType == Element.Type.MAPPED_ORACLE_HOME) {
            MappedOracleHome mappedOracleHome = (MappedOracleHome) target;
            MappedDomain mappedDomain = (MappedDomain) source;
            // COPY adds a second mapping of the same domain under the target home and leaves the
            // source mapping in place.
            if (transferMode == TransferMode.COPY) {
                MappedDomain newMappedDomain = mappedOracleHome.mapDomain(mappedDomain.getDomain());
                editorPane.selectNewElement(newMappedDomain);
            } else {
                // Any mode other than COPY, MOVE included, relocates the existing mapping object,
                // which then stays selected.
                mappedDomain.moveTo(mappedOracleHome);
                editorPane.selectNewElement(mappedDomain);
            }
        }
    }
}
