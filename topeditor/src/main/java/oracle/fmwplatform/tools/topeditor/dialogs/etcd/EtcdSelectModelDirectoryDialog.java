package oracle.fmwplatform.tools.topeditor.dialogs.etcd;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.scene.control.Button;
import javafx.scene.control.TreeItem;
import javafx.scene.layout.TilePane;
import javafx.stage.Stage;

import oracle.fmwplatform.credentials.etcd.ConfigStoreType;
import oracle.fmwplatform.credentials.etcd.EtcdDirectoryNode;
import oracle.fmwplatform.tools.topeditor.ConfigStoreLocation;

/**
 * A dialog which allows selection of an existing etcd directory to
 * be used as the model directory.
 *
 */
public class EtcdSelectModelDirectoryDialog extends EtcdDialog {
    private static final String TITLE = "Select etcd Model Directory";

    /*
     * Private
     */
    private ConfigStoreLocation modelDirectory;
    private Button selectButton;

    /**
     * Creates a new dialog with the given parent.
     * 
     * @param parentStage   parent stage to use
     */
    public EtcdSelectModelDirectoryDialog(Stage parentStage) {
        super(parentStage, TITLE);
    }

    /*
     * Add buttons
     */
    @Override
    protected void addButtons(TilePane buttonRow) {
        selectButton = new Button("Select");
        selectButton.setDefaultButton(true);
        selectButton.setMaxWidth(Double.MAX_VALUE);
        selectButton.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                String keyPath = getSelectedPath();
                // Only reached with a directory selected, since updateButtons disables this button
                // otherwise; the URL is read at click time, so edits to the URL field before
                // selecting are honored.
                modelDirectory = new ConfigStoreLocation(ConfigStoreType.ETCD, getUrl(), keyPath);
                close();
            }
        });
        buttonRow.getChildren().add(selectButton);
    }

    /*
     * Tree selection change listener
     */
    @Override
    protected void updateButtons() {
        super.updateButtons();
        TreeItem<EtcdDirectoryNode> selectedItem = getSelectedItem();
        EtcdDirectoryNode item = selectedItem == null ? null : selectedItem.getValue();
        // Leaf nodes cannot serve as a model directory, so the button stays disabled for them and
        // for an empty selection.
        selectButton.setDisable(item == null || (!item.isDir()));
    }

    /**
     * Shows a modal dialog which allows the selection of an etcd directory
     * to be used as the model directory.
     * 
     * @return the selected etcd directory or null if canceled
     */
    public ConfigStoreLocation selectModelDirectory() {
        initializeUrlField();
        // Reset so that closing by any path other than Select returns null, even after an earlier
        // selection.
        modelDirectory = null;
        showAndWait();
        return modelDirectory;
    }
}
