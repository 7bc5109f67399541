/*
 * Defines what a user can do to an Oracle home mapping on a host: create a domain and map it here,
 * map existing domains chosen in a dialog, remove the mapping, and delete. Each action casts the
 * EditorPane's current selection to MappedOracleHome, so each one assumes such an element is
 * selected. Domains are created at topology level and then mapped, so one domain can be mapped
 * under several homes. Drag and drop copies or moves the mapping onto a host that does not already
 * have the Oracle home behind it.
 */
package oracle.fmwplatform.tools.topeditor.operators;

import java.util.List;

import javafx.scene.input.TransferMode;

import oracle.fmwplatform.tools.topeditor.ComposerIcons;
import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.action.AddAssignAction;
import oracle.fmwplatform.tools.topeditor.action.EditAction;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.dialogs.AddDomainDialog;
import oracle.fmwplatform.tools.topeditor.model.Domain;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.Host;
import oracle.fmwplatform.tools.topeditor.model.MappedDomain;
import oracle.fmwplatform.tools.topeditor.model.MappedOracleHome;
import oracle.fmwplatform.tools.topeditor.model.OracleHome;
import oracle.fmwplatform.tools.topeditor.model.TopologyModel;

/**
 * Operator that supports operations for an Oracle Home mapping.
 *
 * Actions:
 * Add Domain -> adding a new domain and map to the oracle home
 * Assign Domains -> map existing domains to the oracle home
 * Remove -> removes the oracle home mapping from its host
 * Delete
 */
public class MappedOracleHomeOperator extends OracleHomeOperator {

    public MappedOracleHomeOperator() {
        super(Element.Type.MAPPED_ORACLE_HOME);
        addEditAction(new AddAssignAction(EditAction.Operation.ADD, ComposerIcons.DOMAIN_IMAGE) {
            @Override
            protected String getNameFor(Element element) {
                return NameHelper.getAddLabel(getOperation(), Element.Type.DOMAIN, element);
            }

            @Override
            public void onClicked(EditorPane editorPane) {
                MappedOracleHome mappedOracleHome = (MappedOracleHome) editorPane.getSelectedElement();
                TopologyModel topology = mappedOracleHome.getTopology();
                // The id is derived with the prefix "domain" from all domains of the topology,
                // since domains belong to the topology rather than to this home.
                String id = getNextId("domain", topology.getDomains());
                Domain domain = new Domain(id, topology);
                topology.addDomain(domain);
                // The domain is registered in the topology before it is mapped; the returned
                // mapping, not the Domain, becomes the selection.
                MappedDomain mappedDomain =  mappedOracleHome.mapDomain(domain);
                editorPane.selectNewElement(mappedDomain);
            }
        });

        addEditAction(new AddAssignAction(EditAction.Operation.ASSIGN_MULTI, ComposerIcons.DOMAIN_IMAGE) {
            @Override
            protected String getNameFor(Element element) {
                return NameHelper.getAddLabel(getOperation(), Element.Type.DOMAIN, element);
            }

            @Override
            public void onClicked(EditorPane editorPane) {
                MappedOracleHome mappedOracleHome = (MappedOracleHome) editorPane.getSelectedElement();
                List<Domain> domains = selectDomains(mappedOracleHome, editorPane);
                MappedDomain lastMappedDomain = null;
                // The domains are mapped in dialog order; only the last mapping is kept for
                // selection, and an empty list leaves it null.
                for (Domain domain : domains) {
                    lastMappedDomain = mappedOracleHome.mapDomain(domain);
                }
                editorPane.selectAddResultElement(domains, mappedOracleHome, lastMappedDomain);
            }
        });

        addEditAction(new EditAction(EditAction.Operation.REMOVE) {
            @Override
            protected String getNameFor(Element element) {
                MappedOracleHome mappedOracleHome = (MappedOracleHome) element;
                // Both the Oracle home and the host fall back to null when no element is given, so
                // the label helper may receive nulls.
                OracleHome oracleHome = mappedOracleHome == null ? null : mappedOracleHome.getOracleHome();
                Host host = mappedOracleHome == null ? null : mappedOracleHome.getHost();
                return NameHelper.getDeleteLabel(getOperation(), oracleHome, host);
            }

            @Override
            public void onClicked(EditorPane editorPane) {
                // Removes only the selected mapping from its host; the label above names the host
                // it leaves.
                editorPane.getSelectedElement().remove();
            }
        });
        addEditAction(createDeleteAction());
    }

    /**
     * Opens an AddDomainDialog for this home and returns the domains it selects; an override can
     * replace the dialog.
     */
    protected List<Domain> selectDomains(MappedOracleHome mappedOracleHome, EditorPane editorPane) {
        return new AddDomainDialog(editorPane).selectItems(mappedOracleHome);
    }

    @Override
    public TransferMode[] getTransferMode(Element source, Element target) {
        Element.Type targetType = target.getType();
        if (targetType == Element.Type.HOST) {
            // Checks the base OracleHome, not the mapping, so a host that already has that home
            // refuses the drop even if the mapping being dragged is a different one.
            OracleHome oracleHome = (OracleHome) source.getBaseElement();
            Host host = (Host) target;
            if (host.hasOracleHome(oracleHome)) {
                return TransferMode.NONE;
            } else {
                // For example, dragging a home mapped on host A onto host B, which lacks that
                // home, offers both copy and move.
                return TransferMode.COPY_OR_MOVE;
            }
        } else {
            return TransferMode.NONE;
        }
    }

    @Override
    public void dropElement(Element source, Element target, TransferMode transferMode, EditorPane editorPane) {
        Element.Type targetType = target.getType();
        if (targetType == Element.Type.HOST) {
            Host host = (Host) target;
            MappedOracleHome mappedOracleHome = (MappedOracleHome) source;
            // COPY maps the same Oracle home on the target host as a new mapping and keeps the
            // source; any other mode moves the existing mapping to the host.
            if (transferMode == TransferMode.COPY) {
                MappedOracleHome newMappedOracleHome = host.mapOracleHome(mappedOracleHome.getOracleHome());
                editorPane.selectNewElement(newMappedOracleHome);
            } else {
                mappedOracleHome.moveTo(host);
                editorPane.selectNewElement(mappedOracleHome);
            }
        }
    }
}
