package oracle.fmwplatform.tools.topeditor.editors;

import java.util.List;

import oracle.fmwplatform.envspec.model.topology.Directory;
import oracle.fmwplatform.tools.topeditor.StatusMessage;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.detailpanes.DirectoryDetailPane;
import oracle.fmwplatform.tools.topeditor.dialogs.AssignDirectoryDialog;
import oracle.fmwplatform.tools.topeditor.dialogs.DetailPaneDialog;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.ElementAttribute;
import oracle.fmwplatform.tools.topeditor.model.Host;
import oracle.fmwplatform.tools.topeditor.model.TopologyModel;

/**
 * An editor for directory elements.
 */
public class DirectoryLinkEditor extends LinkEditor {
    /** The editor pane. */
    private final EditorPane pane;

    /**
     * Constructor.
     * @param attribute element attribute
     * @param readOnly true if read-only
     * @param pane editor pane
     */
    public DirectoryLinkEditor(ElementAttribute attribute, boolean readOnly, EditorPane pane) {
        super(attribute, readOnly);
        this.pane = pane;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getEffectiveText(Object value) {
        Directory directory = (Directory)value;
        // Casting before the null check is fine because casting null never throws.
        return value == null ? null : directory.getId();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected StatusMessage checkAttributes(Object value) {
        // No validation is done for directory links, so no status message is ever shown.
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void changeLinkClicked(Element element) {
        // get the host
        Host host = (Host)element.getBaseElement();

        // show change directory dialog
        changeDirectory(host, this.pane);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void editLinkClicked(Element element) {
        // The base element is assumed to be a host; any other element type throws
        // ClassCastException.
        Host host = (Host)element.getBaseElement();
        editDirectory(host, this.pane);
    }

    /**
     * Changes the current directory.
     * @param host the current host element
     * @param pane the editor pane
     */
    private void changeDirectory(Host host, EditorPane pane) {
        // show the change directory dialog
        AssignDirectoryDialog dialog = new AssignDirectoryDialog(pane);
        List<Directory> directories = dialog.selectItems(host);

        // go with new value or clear if asked to
        if (dialog.wasCleared()) {
            // A cleared dialog removes the link even if items were also returned.
            host.setDirectory(null);
        }
        else if (directories.size() > 0) {
            // With several selections only the first is assigned; an empty result leaves the host
            // unchanged.
            Directory directory = directories.get(0);
            host.setDirectory(directory);
        }
    }

    /**
     * Shows the edit directory dialog.
     * @param host host whose directory is edited
     * @param pane the edit pane
     */
    private void editDirectory(Host host, EditorPane pane) {
        // create a model wrapper for the host's directory
        Directory directory = host.getDirectory();
        TopologyModel model = host.getTopology();
        // Edits go to a model wrapper, so the envspec directory is only touched when the dialog is
        // accepted.
        oracle.fmwplatform.tools.topeditor.model.Directory modelDirectory = oracle.fmwplatform.tools.topeditor.model.Directory.createFromEnvspecDirectory(directory, model);

        // create the detail pane and dialog
        DirectoryDetailPane detailPane = new DirectoryDetailPane(pane);
        DetailPaneDialog dialog = new DetailPaneDialog(pane.getStage(), detailPane);

        // show the dialog
        boolean edited = dialog.edit(modelDirectory);

        // apply the change if any
        if (edited) {
            // Edits are copied back into the host's existing directory object, so other holders of
            // that object see the change.
            modelDirectory.copyToEnvspecDirectory(directory);
            updateEffectiveLabel();
        }
    }
}
