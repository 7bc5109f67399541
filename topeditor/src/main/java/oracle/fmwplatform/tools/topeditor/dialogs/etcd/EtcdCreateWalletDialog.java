/*
 * Reuses the etcd save dialog to let the user pick a key location for a new wallet, returning that
 * location instead of saving anything. createWallet clears the previous result, fills in the URL,
 * blocks until the dialog closes, and returns the chosen location, or null when it was cancelled
 * or closed.
 */
package oracle.fmwplatform.tools.topeditor.dialogs.etcd;

import javafx.stage.Stage;

import oracle.fmwplatform.tools.topeditor.ConfigStoreLocation;
import oracle.fmwplatform.tools.topeditor.dialogs.ModalDialog;

public class EtcdCreateWalletDialog extends EtcdSaveDialog {
    private static final String TITLE = "Create etcd Wallet";

    private ConfigStoreLocation walletPath;

    public EtcdCreateWalletDialog(Stage stage) {
        super(stage, TITLE);
    }

    protected String getButtonLabel() {
        return "Create";
    }

    protected boolean saveClicked() {
        try {
            walletPath = getConfigStorePath();
            return true;
        }
        catch(Exception e) {
            // Returning false keeps the dialog open after the error is shown.
            ModalDialog.infoDialog(this, e.getMessage());
            e.printStackTrace();
            return false;
        }
    }

    public ConfigStoreLocation createWallet() {
        walletPath = null;

        initializeUrlField();
        setBottomLabel(EDIT_MESSAGE);
        showAndWait();

        return walletPath;
    }
}
