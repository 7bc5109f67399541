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
 * be used as a credential store.
 *
 */
public class EtcdSelectWalletDialog extends EtcdDialog {
    private static final String TITLE = "Select etcd Wallet";

    /*
     * Private
     */
    private ConfigStoreLocation walletPath;
    private Button selectButton;

    /**
     * Creates a new dialog with the given parent.
     * 
     * @param parentStage   parent stage to use
     */
    public EtcdSelectWalletDialog(Stage parentStage) {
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
                // The location records the URL at the moment of selection together with the
                // selected key path.
                walletPath = new ConfigStoreLocation(ConfigStoreType.ETCD, getUrl(), keyPath);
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
        // The button is enabled only for a non-directory node, and disabled when nothing is
        // selected.
        selectButton.setDisable(item == null || item.isDir());
    }

    /**
     * Shows a modal dialog which allows the selection of an etcd directory
     * to be used as a credential store.
     * 
     * @return the selected etcd wallet or null if canceled
     */
    public ConfigStoreLocation selectWallet() {
        initializeUrlField();
        // Cleared before showing so that a cancel or window close yields null rather than a
        // previous result.
        walletPath = null;
        showAndWait();
        return walletPath;
    }
}
