/*
 * Open variant of the etcd dialog that adds an Open button, enabled only while a non-directory
 * item is selected. The Open handler builds a location from the URL and the selected key, shows
 * any failure in an info dialog, and closes the dialog in either case.
 */
package oracle.fmwplatform.tools.topeditor.dialogs.etcd;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.scene.control.Button;
import javafx.scene.control.TreeItem;
import javafx.scene.layout.TilePane;

import oracle.fmwplatform.credentials.etcd.ConfigStoreType;
import oracle.fmwplatform.credentials.etcd.EtcdDirectoryNode;
import oracle.fmwplatform.tools.topeditor.ConfigStoreLocation;
import oracle.fmwplatform.tools.topeditor.composer.ComposerPane;
import oracle.fmwplatform.tools.topeditor.dialogs.ModalDialog;

public class EtcdOpenDialog extends EtcdDialog {
    private static final String TITLE = "Open from etcd";

    /**
     * Assigned by addButtons while the superclass constructor runs; it has no initializer, so that
     * value is not overwritten afterwards.
     */
    private Button openButton;
    private final ComposerPane composerPane;

    public EtcdOpenDialog(ComposerPane composerPane) {
        super(composerPane.getStage(), TITLE);
        this.composerPane = composerPane;
    }

    protected void addButtons(TilePane buttonRow) {
        openButton = new Button("Open");
        openButton.setDefaultButton(true);
        openButton.setMaxWidth(Double.MAX_VALUE);
        openButton.setOnAction(new EventHandler<ActionEvent>() {
                @Override
                public void handle(ActionEvent event) {
                    openFromEtcd();
                    EtcdOpenDialog.this.close();
                }
            });
        buttonRow.getChildren().add(openButton);
    }

    private void openFromEtcd() {
        String keyPath = getSelectedPath();

        try {
            ConfigStoreLocation path = new ConfigStoreLocation(ConfigStoreType.ETCD, getUrl(), keyPath);
        }
        catch(Exception e) {
            ModalDialog.infoDialog(this, e.getMessage());
            LOGGER.fine("Unable to create path", e);
        }
    }

    @Override
    protected void updateButtons() {
        super.updateButtons();
        TreeItem<EtcdDirectoryNode> item = getSelectedItem();
        EtcdDirectoryNode node = (item == null) ? null : item.getValue();
        // Unlike the save dialog, this ignores urlLoaded: a selected leaf alone enables Open.
        openButton.setDisable((node == null) || node.isDir());
    }

    /**
     * Fills the URL from the stored setting, then blocks until the dialog closes.
     */
    public void open() {
        initializeUrlField();
        showAndWait();
    }
}
