/*
 * A modal prompt that returns the typed wallet password as a char array, or a sentinel array when
 * the user cancels or closes the window. getWalletPassword stores the configuration and validation
 * flag, resets the label, field and result, and then blocks in showAndWait. The OK handler accepts
 * the password, optionally after test-opening the wallet with it, and closes the dialog; a
 * rejected password clears the field and keeps the dialog open. Callers tell an answer from a
 * cancel with isValue, and one instance can be reused because each call resets its state.
 */
package oracle.fmwplatform.tools.topeditor.dialogs;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Insets;
import javafx.geometry.Orientation;
import javafx.geometry.Pos;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.PasswordField;
import javafx.scene.layout.ColumnConstraints;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.Priority;
import javafx.scene.layout.TilePane;
import javafx.stage.Modality;
import javafx.stage.Stage;

import oracle.fmwplatform.credentials.exception.FMWCredentialsException;
import oracle.fmwplatform.credentials.wallet.WalletStoreProvider;
import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.WalletConfiguration;

public class WalletPasswordDialog extends Stage {
    /**
     * Compares by reference with the sentinel, so only Cancel or a closed window gives false; a
     * typed password of "*" is a different array and counts as a value, and so does the null
     * produced by an empty field.
     */
    public static boolean isValue(char[] result) {
        return (result != NO_RESULT);
    }

    /**
     * With validation off, any input passes. Otherwise the password is set on the configuration
     * first, then the wallet is opened and its credentials are loaded. Only
     * FMWCredentialsException maps to false, so other exceptions reach the OK handler, and the
     * configuration keeps the last password tried even when it fails.
     */
    private boolean isValid(char[] password) {
        if(!validate) {
            return true;
        }

        try {
            walletConfiguration.setPassword(password);
            WalletStoreProvider provider = walletConfiguration.openWalletStoreProvider();
            provider.loadCredentials();
            return true;
        }
        catch(FMWCredentialsException e) {
            return false;
        }
    }

    /**
     * Sentinel recognised only by identity, which is why isValue uses != rather than comparing
     * contents.
     */
    private static final char[] NO_RESULT = new char[]{'*'};

    private final Label label;
    private final PasswordField passwordField;

    private WalletConfiguration walletConfiguration;
    private boolean validate;
    /**
     * Carries the answer from the button handlers back to getWalletPassword after showAndWait
     * returns.
     */
    private char[] result;

    public WalletPasswordDialog(Stage parentStage) {
        // Create the dialog
        this.initOwner(parentStage);
        this.setTitle("Enter Wallet Password");
        this.initModality(Modality.APPLICATION_MODAL);


        // Create the widgets
        label = new Label("X");

        passwordField = new PasswordField();

        Button okButton = new Button("OK");
        okButton.setDefaultButton(true);
        okButton.setMaxWidth(Double.MAX_VALUE);
        okButton.setOnAction(new EventHandler<ActionEvent>() {
                @Override
                public void handle(ActionEvent event) {
                    String key = passwordField.getText();
                    // An empty field becomes null rather than an empty array, and that null is
                    // what the caller receives.
                    char[] chars = (key.length() == 0) ? null : key.toCharArray();

                    if(isValid(chars)) {
                        result = chars;
                        // The close is queued to run after this handler returns, whereas Cancel
                        // closes at once.
                        Platform.runLater(new Runnable() {
                                @Override
                                public void run() {
                                    WalletPasswordDialog.this.close();
                                }
                            });
                    }
                    else {
                        // The dialog stays open for another try, and result keeps the sentinel set
                        // when the dialog was shown.
                        passwordField.setText("");
                    }
                }
            });

        Button cancelButton = new Button("Cancel");
        cancelButton.setCancelButton(true);
        cancelButton.setMaxWidth(Double.MAX_VALUE);
        cancelButton.setOnAction(new EventHandler<ActionEvent>() {
                @Override
                public void handle(ActionEvent event) {
                    result = NO_RESULT;
                    WalletPasswordDialog.this.close();
                }
            });


        // Lay out the widgets
        TilePane buttonRow = new TilePane(Orientation.HORIZONTAL);
        buttonRow.setHgap(8);
        buttonRow.setAlignment(Pos.CENTER_RIGHT);
        buttonRow.getChildren().add(okButton);
        buttonRow.getChildren().add(cancelButton);

        ColumnConstraints column1 = new ColumnConstraints();
        column1.setHgrow(Priority.ALWAYS);

        GridPane grid = new GridPane();
        grid.getColumnConstraints().addAll(column1);
        grid.setPadding(new Insets(16, 16, 16, 16));
        grid.setVgap(12);
        grid.add(label, 0, 0);
        grid.add(passwordField, 0, 1);
        grid.add(buttonRow, 0, 2);

        Scene scene = new Scene(grid);
        // Copies the owner's stylesheets so the dialog matches it; the parent stage must already
        // have a scene at this point.
        scene.getStylesheets().addAll(parentStage.getScene().getStylesheets());

        this.setScene(scene);
        this.sizeToScene();
        this.setMinWidth(300);
        this.setResizable(false);
    }

    public char[] getWalletPassword(WalletConfiguration walletConfiguration, boolean validate) {
        this.walletConfiguration = walletConfiguration;
        this.validate = validate;

        label.setText("Enter password for wallet " + NameHelper.quote(walletConfiguration.getName()));
        // Resetting to the sentinel before showing makes closing the window by its frame count as
        // a cancel.
        result = NO_RESULT;
        passwordField.setText("");
        showAndWait();

        return result;
    }
}
