/*
 * Modal dialog that changes the wallet held by the owning SettingsDialog in one of four ways: pick
 * an existing wallet directory, create a plain wallet, create a password-protected wallet, or stop
 * using a wallet. Each radio button carries its action as an EventHandler in its user data, and OK
 * runs the handler of whichever button is selected. A successful path hands a WalletConfiguration
 * to settingsDialog.updateWalletConfiguration, or calls clearWallet, and then closes. Cancelling a
 * chooser or password prompt, or a failed creation, leaves this dialog open so another option can
 * be tried. Callers open it through changeWallet, which blocks until the dialog closes.
 */
package oracle.fmwplatform.tools.topeditor.dialogs;

import java.io.File;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Insets;
import javafx.geometry.Orientation;
import javafx.geometry.Pos;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.RadioButton;
import javafx.scene.control.Toggle;
import javafx.scene.control.ToggleGroup;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.TilePane;
import javafx.stage.DirectoryChooser;
import javafx.stage.Modality;
import javafx.stage.Stage;

import oracle.fmwplatform.credentials.exception.FMWCredentialsException;
import oracle.fmwplatform.credentials.wallet.WalletStoreProvider;
import oracle.fmwplatform.tools.topeditor.ConfigStoreLocation;
import oracle.fmwplatform.tools.topeditor.WalletConfiguration;
import oracle.fmwplatform.tools.topeditor.dialogs.etcd.EtcdCreateWalletDialog;
import oracle.fmwplatform.tools.topeditor.dialogs.etcd.EtcdSelectWalletDialog;

public class ChangeWalletDialog extends Stage {
    /**
     * Owner window and receiver of the chosen configuration; it also supplies the stylesheets and
     * the current wallet directory.
     */
    private final SettingsDialog settingsDialog;

    /**
     * Chooser for an existing wallet; selectWallet points it at the current wallet directory when
     * that directory still exists.
     */
    private final DirectoryChooser walletChooser;
    /**
     * Shared by both create options and never given an initial directory.
     */
    private final DirectoryChooser newWalletChooser;
    /**
     * Toggle order follows the setToggleGroup calls (select, new, new encrypted, none), and
     * changeWallet relies on index 0 being "select existing".
     */
    private ToggleGroup actionGroup;

    public ChangeWalletDialog(SettingsDialog settingsDialog) {
        this.settingsDialog = settingsDialog;

        initOwner(settingsDialog);
        setTitle("Change wallet");

        // Application-modal, so the settings dialog cannot be used while a wallet action is in
        // progress.
        initModality(Modality.APPLICATION_MODAL);

        walletChooser = new DirectoryChooser();
        walletChooser.setTitle("Select a Wallet Directory");

        newWalletChooser = new DirectoryChooser();
        newWalletChooser.setTitle("Select a New Wallet Directory");

        Button okButton = new Button("OK");
        okButton.setDefaultButton(true);
        okButton.setMaxWidth(Double.MAX_VALUE);
        okButton.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                // Reads actionGroup at click time, so it does not matter that the field is
                // assigned only after this handler is built.
                Toggle toggle = actionGroup.getSelectedToggle();
                // The cast holds because each of the four radio buttons below stores an
                // EventHandler<ActionEvent> as its user data.
                EventHandler<ActionEvent> handler = (EventHandler<ActionEvent>) toggle.getUserData();
                // A null event is passed because none of the stored handlers reads its argument.
                handler.handle(null);
            }
        });

        Button cancelButton = new Button("Cancel");
        cancelButton.setCancelButton(true);
        cancelButton.setMaxWidth(Double.MAX_VALUE);
        cancelButton.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                close();
            }
        });

        GridPane radioPane = new GridPane();
        radioPane.setAlignment(Pos.TOP_LEFT);
        radioPane.setHgap(10.0);
        radioPane.setVgap(10.0);

        actionGroup = new ToggleGroup();

        RadioButton selectButton = new RadioButton("Select an existing wallet");
        selectButton.setToggleGroup(actionGroup);
        selectButton.setUserData(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                selectWallet();
            }
        });

        RadioButton newButton = new RadioButton("Create a new wallet");
        newButton.setToggleGroup(actionGroup);
        newButton.setUserData(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                newWallet();
            }
        });

        RadioButton newEncryptedButton = new RadioButton("Create a new encrypted wallet");
        newEncryptedButton.setToggleGroup(actionGroup);
        newEncryptedButton.setUserData(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                newEncryptedWallet();
            }
        });

        RadioButton noneButton = new RadioButton("Don't use a wallet");
        noneButton.setToggleGroup(actionGroup);
        noneButton.setUserData(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                noWallet();
            }
        });

        // Stacks the four options in column 0, rows 0 to 3, in the same order as the toggle group.
        int radioIndex = 0;
        radioPane.add(selectButton, 0, radioIndex++);
        radioPane.add(newButton, 0, radioIndex++);
        radioPane.add(newEncryptedButton, 0, radioIndex++);
        radioPane.add(noneButton, 0, radioIndex);

        TilePane buttonRow = new TilePane(Orientation.HORIZONTAL);
        buttonRow.setHgap(8.0);
        buttonRow.setPadding(new Insets(16.0, 0.0, 0.0, 0.0));
        buttonRow.setAlignment(Pos.CENTER_RIGHT);
        buttonRow.getChildren().add(okButton);
        buttonRow.getChildren().add(cancelButton);

        BorderPane box = new BorderPane();
        box.setPadding(new Insets(16.0, 16.0, 16.0, 16.0));
        box.setCenter(radioPane);
        box.setBottom(buttonRow);
        box.setPrefWidth(400.0);

        Scene scene = new Scene(box);
        // Copies the settings dialog's stylesheets so this window is styled the same way.
        scene.getStylesheets().addAll(settingsDialog.getScene().getStylesheets());

        setScene(scene);
        // Sizes to the content first, then sets minimums so the user cannot shrink the window
        // below 400 by 100.
        sizeToScene();
        setMinWidth(400.0);
        setMinHeight(100.0);
    }

    /**
     * A null result from the chooser means the user cancelled, and the dialog stays open.
     */
    private void selectWallet() {
        File walletDirectory = settingsDialog.getWalletDirectory();
        if (walletDirectory != null && walletDirectory.isDirectory()) {
            walletChooser.setInitialDirectory(walletDirectory);
        }

        File dir = walletChooser.showDialog(this);
        if (dir != null) {
            WalletConfiguration walletConfiguration = new WalletConfiguration();
            walletConfiguration.setDirectory(dir);
            selectConfiguration(walletConfiguration);
        }
    }

    private void selectEtcdWallet() {
        ConfigStoreLocation walletStoreLocation = new EtcdSelectWalletDialog(this).selectWallet();
        if (walletStoreLocation != null) {
            WalletConfiguration walletConfiguration = new WalletConfiguration();
            walletConfiguration.setStoreType(walletStoreLocation.getType());
            walletConfiguration.setStoreUrl(walletStoreLocation.getUrl());
            walletConfiguration.setStorePath(walletStoreLocation.getPath());
            selectConfiguration(walletConfiguration);
        }
    }

    /**
     * Loops on the password prompt until the wallet opens or the user gives up. With a wrong
     * password, isValidWallet returns false and the prompt appears again. With no usable password,
     * the loop ends and the dialog stays open. Only a verified configuration reaches the settings
     * dialog.
     */
    private void selectConfiguration(WalletConfiguration walletConfiguration) {
        if (walletConfiguration.isPasswordNeeded()) {
            boolean done = false;
            while (!done) {
                char[] password = new WalletPasswordDialog(this).getWalletPassword(walletConfiguration, false);
                if (WalletPasswordDialog.isValue(password)) {
                    walletConfiguration.setPassword(password);

                    if (isValidWallet(walletConfiguration)) {
                        settingsDialog.updateWalletConfiguration(walletConfiguration);
                        done = true;
                        close();
                    }
                } else {
                    // Drops any password kept from an earlier failed attempt before giving up.
                    walletConfiguration.setPassword(null);
                    done = true;
                }
            }
        } else {
            settingsDialog.updateWalletConfiguration(walletConfiguration);
            close();
        }
    }

    /**
     * A wallet counts as valid when its provider opens and loads credentials without an
     * FMWCredentialsException; other exceptions are not caught here.
     */
    private boolean isValidWallet(WalletConfiguration walletConfiguration) {
        try {
            WalletStoreProvider provider = walletConfiguration.openWalletStoreProvider();
            provider.loadCredentials();

            return true;
        } catch (FMWCredentialsException e) {
            return false;
        }
    }

    /**
     * Creates a wallet with no password, because no password is ever set on this configuration.
     */
    private void newWallet() {
        File dir = newWalletChooser.showDialog(this);
        if (dir != null) {
            WalletConfiguration walletConfiguration = new WalletConfiguration();
            walletConfiguration.setDirectory(dir);
            newWallet(walletConfiguration);
        }
    }

    private void newEncryptedWallet() {
        File dir = newWalletChooser.showDialog(this);
        if (dir != null) {
            WalletConfiguration walletConfiguration = new WalletConfiguration();
            walletConfiguration.setDirectory(dir);
            newEncryptedWallet(walletConfiguration);
        }
    }

    private void newEtcdWallet() {
        ConfigStoreLocation walletStoreLocation = new EtcdCreateWalletDialog(this).createWallet();
        if (walletStoreLocation != null) {
            WalletConfiguration walletConfiguration = new WalletConfiguration();
            walletConfiguration.setStoreType(walletStoreLocation.getType());
            walletConfiguration.setStoreUrl(walletStoreLocation.getUrl());
            walletConfiguration.setStorePath(walletStoreLocation.getPath());
            newEncryptedWallet(walletConfiguration);
        }
    }

    /**
     * If the password prompt yields no usable value, nothing is created and the dialog stays open.
     */
    private void newEncryptedWallet(WalletConfiguration walletConfiguration) {
        char[] password = new WalletPasswordDialog(this).getWalletPassword(walletConfiguration,false);
        if (WalletPasswordDialog.isValue(password)) {
            walletConfiguration.setPassword(password);
            newWallet(walletConfiguration);
        }
    }

    /**
     * The configuration is applied only after createWallet and closeWallet succeed. On failure the
     * error text is shown with the configuration's path label, and the dialog stays open for
     * another try.
     */
    private void newWallet(WalletConfiguration walletConfiguration) {
        try {
            WalletStoreProvider provider = walletConfiguration.openWalletStoreProvider();
            provider.createWallet();
            provider.closeWallet(true);

            settingsDialog.updateWalletConfiguration(walletConfiguration);
            close();
        } catch (FMWCredentialsException e) {
            String text = e.getMessage();
            String pathLabel = walletConfiguration.getPathLabel();

            ModalDialog.infoTextDialog(this, "Unable to create wallet in " + pathLabel, text);
        }
    }

    /**
     * Clears the wallet in the settings dialog straight away, with no further prompt.
     */
    private void noWallet() {
        settingsDialog.clearWallet();
        close();
    }

    /**
     * Re-selects the first option on every call, so the dialog always opens on "select existing"
     * whatever was chosen last time.
     */
    public void changeWallet() {
        actionGroup.getToggles().get(0).setSelected(true);
        showAndWait();
    }
}
