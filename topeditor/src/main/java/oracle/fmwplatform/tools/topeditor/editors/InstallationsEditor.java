/*
 * Shows an Oracle Home's installations as a list and lets the user add, edit, delete and reorder
 * them. Adding and editing both go through one shared EditInstallationDialog. A new installation
 * is stored on the home only when the dialog returns one. An edit confirmed in the dialog is
 * reported through itemChanged. Deleting and editing are allowed only when an item is selected.
 * Each row is labelled with the installation id, then the install type and installer when present.
 */
package oracle.fmwplatform.tools.topeditor.editors;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.scene.control.ListCell;
import javafx.scene.control.ListView;
import javafx.stage.Stage;
import javafx.util.Callback;

import oracle.fmwplatform.envspec.model.topology.Installation;
import oracle.fmwplatform.tools.topeditor.dialogs.EditInstallationDialog;
import oracle.fmwplatform.tools.topeditor.model.ElementAttribute;
import oracle.fmwplatform.tools.topeditor.model.OracleHome;

/**
 * An editor for Oracle Home's installations.
 */
public class InstallationsEditor extends ListEditor<Installation> {
    /** The edit dialog. */
    private final EditInstallationDialog editDialog;

    /**
     * The stage becomes the owner of the shared dialog. The cell factory installs SettingCell for
     * every row, so all rows use its label format.
     */
    public InstallationsEditor(ElementAttribute attribute, boolean readOnly, Stage stage) {
        super(attribute, readOnly, true);

        this.editDialog = new EditInstallationDialog(stage);
        this.listView.setCellFactory(new Callback<ListView<Installation>, ListCell<Installation>>() {
            public ListCell<Installation> call(ListView<Installation> param) {
                return new SettingCell();
            }
        });

        setAddHandler(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                // The element field is cast when the button fires, so it must be an OracleHome by
                // then. A null from the dialog means nothing was created, and the home is left
                // untouched.
                OracleHome home = (OracleHome)element;
                Installation installation = editDialog.createInstallation(home);
                if (installation != null) {
                    home.addInstallation(installation);
                }
            }
        });

        setEditHandler(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                // The focus request comes before the selection is read. The selected item is then
                // handed to the dialog, and itemChanged is called only when the dialog reports a
                // confirmed edit.
                listView.requestFocus();
                OracleHome home = (OracleHome)element;
                Installation installation = listView.getSelectionModel().getSelectedItem();
                boolean edited = editDialog.editInstallation(installation, home);
                if (edited) {
                    itemChanged(installation);
                }
            }
        });
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean allowMove() {
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean canDelete(Installation listItem) {
        // With nothing selected, the selected item is null, and deleting is refused.
        return listItem != null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean canEdit(Installation listItem) {
        return listItem != null;
    }

    /**
     * A list cell used by the list view.
     */
    private class SettingCell extends ListCell<Installation> {
        /**
         * {@inheritDoc}
         */
        @Override
        protected void updateItem(Installation installation, boolean empty) {
            super.updateItem(installation, empty);
            // Cells are reused as the list scrolls, so an empty cell must clear its text.
            // Otherwise it would keep the label of a previous item.
            setText(installation == null ? null : getLabel(installation));
        }

        /**
         * Gets the list item label.
         * @param installation installation to label
         * @return the label
         */
        private String getLabel(Installation installation) {
            // A null id becomes the literal text "null" when the later parts are joined.
            String text = installation.getId();
            if (! isEmpty(installation.getInstallType())) {
                // For example, id "inst1" with type "typical" and installer "setup.jar" gives
                // "inst1 (typical): setup.jar". If the type is null or empty, the same
                // installation gives "inst1: setup.jar".
                text = text + " (" + installation.getInstallType() + ")";
            }
            if (! isEmpty(installation.getInstaller())) {
                text = text + ": " + installation.getInstaller();
            }
            return text;
        }

        /**
         * Determines if a string is null or empty.
         * @param text string to test
         * @return true if string is null or empty
         */
        private boolean isEmpty(String text) {
            return text == null || text.isEmpty();
        }

    }
}
