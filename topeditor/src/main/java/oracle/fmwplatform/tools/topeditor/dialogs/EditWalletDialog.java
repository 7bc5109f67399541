/*
 * Shows the credentials stored in a wallet in a modal list, with add, edit and delete buttons
 * beside it. edit stores the wallet configuration, loads the list and blocks until the dialog
 * closes. Each button action opens the wallet store provider, makes its change, and reloads the
 * list through credentialsChanged, which also refreshes the composer's credentials, before closing
 * the provider. A failure is shown in an info dialog owned by the parent stage and logged. Edit
 * and delete are enabled only while a credential is selected.
 */
package oracle.fmwplatform.tools.topeditor.dialogs;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Insets;
import javafx.geometry.Orientation;
import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.ListView;
import javafx.scene.control.SelectionMode;
import javafx.scene.control.Tooltip;
import javafx.scene.image.ImageView;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.TilePane;
import javafx.scene.layout.VBox;
import javafx.stage.Modality;
import javafx.stage.Stage;

import oracle.fmwplatform.credentials.credential.Credential;
import oracle.fmwplatform.credentials.credential.Credentials;
import oracle.fmwplatform.credentials.exception.FMWCredentialsException;
import oracle.fmwplatform.credentials.wallet.WalletStoreProvider;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.tools.topeditor.ComposerIcons;
import oracle.fmwplatform.tools.topeditor.ComposerSettings;
import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.WalletConfiguration;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * Dialog used to edit credentials on a Wallet.
 */
public class EditWalletDialog extends Stage {

    private static final PlatformLogger LOGGER = EnvSpecLoggerFactory.getDefaultLogger();

    private final Stage parentStage;

    private final Label walletLabel;
    private final Button editButton;
    private final Button deleteButton;

    /**
     * Set by edit. All three button callbacks read it, so it must be assigned before the dialog is
     * shown.
     */
    private WalletConfiguration walletConfiguration;

    /**
     * The list view's backing list. updateCredentials replaces its contents, so the view follows
     * every reload.
     */
    private final ObservableList<Credential> credentials;
    private final ListView<Credential> credentialListView;

    public EditWalletDialog(Stage parentStage) {
        this.parentStage = parentStage;
        initOwner(this.parentStage);

        setTitle("Edit Wallet");
        initModality(Modality.APPLICATION_MODAL);

        credentials = FXCollections.observableArrayList();

        // Panel for displaying wallet location
        walletLabel = new Label("X");
        HBox walletBox = new HBox();
        walletBox.setSpacing(5);
        walletBox.getChildren().addAll(new Node[]{new Label("Wallet:"), walletLabel});

        // Panel with list of credentials
        credentialListView = new CredentialListView();
        credentialListView.setItems(credentials);
        credentialListView.setPrefHeight(120.0);
        // Single selection means edit and delete always act on exactly one credential.
        credentialListView.getSelectionModel().setSelectionMode(SelectionMode.SINGLE);

        // Listen for selection changes to update the buttons
        credentialListView.getSelectionModel().selectedItemProperty().addListener(new ChangeListener<Credential>() {
            @Override
            public void changed(ObservableValue<? extends Credential> observable, Credential oldValue,
                                Credential newValue) {
                // The selected value has changed (maybe null). Update the buttons
                itemSelected(newValue);
            }
        });

        // Button to add a new credential
        Button addButton = new Button();
        addButton.setGraphic(new ImageView(ComposerIcons.ADD_IMAGE));
        addButton.setTooltip(new Tooltip("Add Credential..."));
        addButton.setMaxWidth(Double.MAX_VALUE); // For tile sizing
        addButton.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                addCredential();
            }
        });


        // Button to edit an existing credential
        editButton = new Button();
        editButton.setGraphic(new ImageView(ComposerIcons.EDIT_IMAGE));
        editButton.setTooltip(new Tooltip("Edit Credential..."));
        editButton.setMaxWidth(Double.MAX_VALUE); // For tile sizing
        editButton.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                editCredential();
            }
        });

        // Button to delete a credential
        deleteButton = new Button();
        deleteButton.setGraphic(new ImageView(ComposerIcons.DELETE_IMAGE));
        deleteButton.setTooltip(new Tooltip("Delete"));
        deleteButton.setMaxWidth(Double.MAX_VALUE); // For tile sizing
        deleteButton.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                deleteCredential();
            }
        });

        // Vertically stack the buttons into the layout
        VBox buttonBox = new VBox();
        buttonBox.setPadding(new Insets(0, 0, 0, 10));
        buttonBox.setSpacing(10);
        buttonBox.getChildren().addAll(new Node[]{addButton, editButton, deleteButton});

        // Group the buttons and a label
        Label credentialsLabel = new Label("Credentials:");
        credentialsLabel.setPadding(new Insets(0, 0, 5, 0));

        BorderPane pathPane = new BorderPane();
        pathPane.setTop(credentialsLabel);
        pathPane.setCenter(credentialListView);
        pathPane.setRight(buttonBox);

        // Creates a close button to close the dialog
        Button closeButton = new Button("Close");
        // Close is the default button, so pressing Enter also closes the dialog.
        closeButton.setDefaultButton(true);
        closeButton.setMaxWidth(Double.MAX_VALUE);
        closeButton.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                close();
            }
        });

        TilePane buttonRow = new TilePane(Orientation.HORIZONTAL);
        buttonRow.setHgap(8.0);
        buttonRow.setPadding(new Insets(16, 0, 0, 0));
        buttonRow.setAlignment(Pos.CENTER_RIGHT);
        buttonRow.getChildren().addAll(new Node[]{closeButton});

        BorderPane mainPane = new BorderPane();
        BorderPane.setMargin(pathPane, new Insets(12, 0, 0, 0));
        mainPane.setPadding(new Insets(16, 16, 16, 16));
        mainPane.setTop(walletBox);
        mainPane.setCenter(pathPane);
        mainPane.setBottom(buttonRow);
        mainPane.setMinWidth(300.0);

        Scene scene = new Scene(mainPane);
        scene.getStylesheets().addAll(this.parentStage.getScene().getStylesheets());
        setScene(scene);

        sizeToScene();
        // Resizing is turned off, so the size chosen by sizeToScene holds, with a minimum width of
        // 300 for the main pane.
        setResizable(false);

        // Nothing is selected at start, so edit and delete begin disabled.
        itemSelected(null);
    }

    /**
     * Call back to add a new Credential and update the UI.
     */
    private void addCredential() {

        // Have user enter the credential
        EditCredentialDialog dialog = new EditCredentialDialog(this);
        // A null result is treated as nothing to add, and the wallet is not opened.
        Credential credential = dialog.createCredential(walletConfiguration);
        if (credential != null) {
            try {
                final WalletStoreProvider walletProvider = walletConfiguration.openWalletStoreProvider();

                // check if the alias already exists
                boolean addCredential = true;
                // When the alias is already in the wallet, the user must confirm. Answering no
                // skips setCredential and the refresh, but the wallet is still closed.
                if (walletProvider.exists(credential.getAlias())) {
                    String message = "Overwrite Credential " + NameHelper.quote(credential.getAlias()) + "?";
                    addCredential = ModalDialog.yesNoDialog(this, "Overwrite Credential", message);
                }

                if (addCredential) {
                    // add the credential
                    walletProvider.setCredential(credential);
                    credentialsChanged(walletProvider);
                }
                walletProvider.closeWallet(true);
            } catch (FMWCredentialsException e) {
                String message = "Unable to add Credential to " + walletConfiguration.getPathLabel();
                // The error dialog is owned by the parent stage, not by this dialog.
                ModalDialog.infoTextDialog(parentStage, message, e.getMessage());
                LOGGER.severe(message, e);
            }
        }
    }

    /**
     * Call back to edit a Credential and update the UI.
     */
    private void editCredential() {
        // The edit button is disabled when nothing is selected, so a credential is present when
        // this runs from the button.
        final Credential credential = credentialListView.getSelectionModel().getSelectedItem();

        // Have user edit the credential
        EditCredentialDialog dialog = new EditCredentialDialog(this);
        // A null result leaves the wallet untouched.
        Credential result = dialog.editCredential(walletConfiguration, credential);
        if (result != null) {
            try {
                final WalletStoreProvider walletProvider = walletConfiguration.openWalletStoreProvider();
                walletProvider.setCredential(result);
                credentialsChanged(walletProvider);
                walletProvider.closeWallet(true);
            } catch (FMWCredentialsException e) {
                String message = "Unable to edit Credential in " + walletConfiguration.getPathLabel();
                ModalDialog.infoTextDialog(parentStage, message, e.getMessage());
                LOGGER.severe(message, e);
            }
        }
    }

    /**
     * Call back to delete a Credential and update the UI.
     */
    private void deleteCredential() {
        final Credential credential = credentialListView.getSelectionModel().getSelectedItem();

        try {
            final WalletStoreProvider walletProvider = walletConfiguration.openWalletStoreProvider();
            // Removes the credential by its alias, with no confirmation step, and then reloads the
            // list.
            walletProvider.deleteCredential(credential.getAlias());
            credentialsChanged(walletProvider);
            walletProvider.closeWallet(true);
        } catch (FMWCredentialsException e) {
            String message = "Unable to delete Credential from " + walletConfiguration.getPathLabel();
            ModalDialog.infoTextDialog(parentStage, message, e.getMessage());
            LOGGER.severe(message, e);
        }
    }

    // Called by the UI when the user selects an item in the credential list view. This is
    // used to update button enabled state.
    private void itemSelected(Credential credential) {
        // Can only edit or delete a single credential at a time
        editButton.setDisable(credential == null);
        deleteButton.setDisable(credential == null);
    }

    /**
     * Shows the dialog and allows editing of the credentials in the given wallet.
     */
    public void edit(WalletConfiguration walletConfiguration) {
        // Kept so the add, edit and delete callbacks can reopen the same wallet later.
        this.walletConfiguration = walletConfiguration;

        walletLabel.setText(walletConfiguration.getPathLabel());

        try {
            final WalletStoreProvider walletProvider = walletConfiguration.openWalletStoreProvider();
            // Credentials are loaded before the dialog is shown. If loading throws, the error is
            // reported and the dialog never opens.
            updateCredentials(walletProvider);
            walletProvider.closeWallet(true);
            // Show the dialog
            showAndWait();
        } catch (FMWCredentialsException e) {
            String message = "Unable to load Credentials from " + walletConfiguration.getPathLabel();
            ModalDialog.infoTextDialog(parentStage, message, e.getMessage());
            LOGGER.severe(message, e);
        }
    }

    /**
     * Reloads this dialog's list first, then refreshes the composer-wide credentials so other
     * views pick up the change.
     */
    private void credentialsChanged(final WalletStoreProvider walletProvider) throws FMWCredentialsException {
        updateCredentials(walletProvider);

        // update the credentials for composer
        ComposerSettings.updateCredentials();
    }

    /**
     * Update the list view with the credentials of the wallet.
     */
    private void updateCredentials(final WalletStoreProvider walletProvider) throws FMWCredentialsException {
        // Clear the list and copy in all the credentials
        credentials.clear();
        // The list is cleared before loading, so if loadCredentials throws the view is left empty
        // rather than stale.
        Credentials walletCredentials = walletProvider.loadCredentials();
        credentials.setAll(walletCredentials.getCredentialsAsList());
        // The list is sorted after every load so the order stays stable across add, edit and
        // delete.
        ComposerSettings.sort(credentials);
    }
}
