package oracle.fmwplatform.tools.topeditor.editors;

import javafx.collections.ObservableMap;
import javafx.stage.Stage;

import oracle.fmwplatform.envspec.model.topology.Directory;
import oracle.fmwplatform.tools.topeditor.VariableHelper;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.detailpanes.DirectoryDetailPane;
import oracle.fmwplatform.tools.topeditor.dialogs.DetailPaneDialog;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.ElementAttribute;
import oracle.fmwplatform.tools.topeditor.model.Host;
import oracle.fmwplatform.tools.topeditor.model.OriginatedValue;
import oracle.fmwplatform.tools.topeditor.model.TopologyModel;

/**
 * An editor for a list of directories.
 */
public class DirectoryListEditor extends SimpleListEditor<Directory> {

    /** The editor's pane. */
    private final EditorPane pane;

    /**
     * Constructor.
     * @param attribute attribute to edit
     * @param isReadOnly true if read-only
     * @param pane pane containing editor
     */
    public DirectoryListEditor(ElementAttribute attribute, boolean isReadOnly, EditorPane pane) {
        super(attribute, isReadOnly, pane);
        this.pane = pane;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected Directory addItem(Element element, Stage stage) {
        // create a model wrapper for an empty directory and open the editor
        Directory directory = new Directory();
        // A default id of "dir" gives the new directory a label before the user edits it.
        directory.setId("dir");
        TopologyModel model = element.getTopology();
        oracle.fmwplatform.tools.topeditor.model.Directory modelDirectory = oracle.fmwplatform.tools.topeditor.model.Directory.createFromEnvspecDirectory(directory, model);

        DirectoryDetailPane detailPane = new DirectoryDetailPane(this.pane);
        DetailPaneDialog dialog = new DetailPaneDialog(stage, detailPane);
        boolean edited = dialog.create(modelDirectory);

        // copy to new directory if edited
        if (edited) {
            // A fresh directory receives the edits, so the placeholder used for the dialog is
            // never stored.
            Directory newDirectory = new Directory();
            modelDirectory.copyToEnvspecDirectory(newDirectory);
            getItemList().add(newDirectory);
            return newDirectory;
        }

        // Null means the dialog was cancelled and nothing was added.
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean removeItem(Directory directory, Element parent, Stage stage) {
        // remove then find any hosts using the directory and clear it
        boolean removed = super.removeItem(directory, parent, stage);
        if (removed) {
            for (Host host : parent.getTopology().getHosts()) {
                // Identity comparison is used, so only hosts holding this exact object are
                // cleared, not equal copies.
                if (host.getDirectory() == directory) {
                    host.setDirectory(null);
                }
            }
        }

        return removed;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean editItem(Directory directory, Element element, Stage stage) {
        // create a model wrapper for the directory and open the editor
        TopologyModel model = element.getTopology();
        oracle.fmwplatform.tools.topeditor.model.Directory modelDirectory = oracle.fmwplatform.tools.topeditor.model.Directory.createFromEnvspecDirectory(directory, model);

        DirectoryDetailPane detailPane = new DirectoryDetailPane(this.pane);
        DetailPaneDialog dialog = new DetailPaneDialog(stage, detailPane);
        boolean edited = dialog.edit(modelDirectory);

        // copy the edits to the directory if the edit OK'ed
        if (edited) {
            modelDirectory.copyToEnvspecDirectory(directory);
        }

        return edited;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void updateCell(SimpleListEditor<Directory>.SimpleCell cell, Directory directory, ObservableMap<String, OriginatedValue> variableMap) {
        String label = null;
        if (directory != null) {
            String id = directory.getId();
            // Example: id "d1" with a product home resolving to "/u01/oh" gives "d1 /u01/oh"; a
            // missing id gives "(no id) ...".
            label = id == null ? "(no id)" : id;
            String path = directory.substitute(directory.getProductHome());
            if (path != null && ! path.isEmpty()) {
                path = VariableHelper.resolveText(path, variableMap);
                label = label + " " + path;
            }
        }
        cell.setText(label);
    }
}
