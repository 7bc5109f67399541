/*
 * Collects an alias, a user name and a password entered twice, in a modal window, and returns a
 * wallet credential built from them or null. createCredential clears the fields; editCredential
 * fills them from an existing credential and locks the alias. Both then block in showAndWait and
 * return the result field. Each field edit runs updateButtons, which enables OK only when alias,
 * password and confirmation are all non-blank. OK calls buildCredential and the window stays open
 * when passwords differ or building throws.
 */
package oracle.fmwplatform.tools.topeditor.dialogs;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Insets;
import javafx.geometry.Orientation;
import javafx.geometry.Pos;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.PasswordField;
import javafx.scene.control.TextField;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.ColumnConstraints;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.Priority;
import javafx.scene.layout.TilePane;
import javafx.stage.Modality;
import javafx.stage.Stage;

import oracle.fmwplatform.credentials.credential.Credential;
import oracle.fmwplatform.credentials.credential.PasswordOnlyCredential;
import oracle.fmwplatform.credentials.credential.UsernamePasswordCredential;
import oracle.fmwplatform.credentials.exception.FMWCredentialsException;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.WalletConfiguration;
import oracle.fmwplatform.util.logging.PlatformLogger;

public class EditCredentialDialog extends Stage {

    private static final PlatformLogger LOGGER = EnvSpecLoggerFactory.getDefaultLogger();


    private final Label topLabel;
    private final Button okButton;
    private final TextField aliasField;
    private final TextField userField;
    private final PasswordField passwordField;
    private final PasswordField confirmField;
    /**
     * Null until OK builds a credential, and reset to null before each show, so Cancel or closing
     * the window returns null.
     */
    private Credential result;


    public EditCredentialDialog(Stage parentStage) {
        initOwner(parentStage);
        setTitle(parentStage.getTitle());
        initModality(Modality.APPLICATION_MODAL);

        topLabel = new Label("X");
        topLabel.setPadding(new Insets(0, 0, 16, 0));

        okButton = new Button("OK");
        okButton.setDefaultButton(true);
        okButton.setMaxWidth(Double.MAX_VALUE);
        okButton.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                // On failure the error is shown in a message dialog and logged, and the window
                // stays open so the user can try again.
                try {
                    result = buildCredential();
                    // A null result means the passwords did not match; the user has already been
                    // told, and the window stays open for correction.
                    if (result != null) {
                        close();
                    }
                } catch (FMWCredentialsException e) {
                    String message = "Unable to build Credential";
                    ModalDialog.infoTextDialog(parentStage, message, e.getMessage());
                    LOGGER.severe(message, e);
                }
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

        // One listener serves all four fields, so any edit re-checks whether OK can be enabled.
        ChangeListener<String> fieldListener = new ChangeListener<String>() {
            @Override
            public void changed(ObservableValue<? extends String> observable, String oldValue, String newValue) {
                updateButtons();
            }
        };

        aliasField = new TextField();
        aliasField.textProperty().addListener(fieldListener);

        userField = new TextField();
        userField.textProperty().addListener(fieldListener);

        passwordField = new PasswordField();
        passwordField.textProperty().addListener(fieldListener);

        confirmField = new PasswordField();
        confirmField.textProperty().addListener(fieldListener);

        GridPane gridPane = new GridPane();
        gridPane.setAlignment(Pos.TOP_LEFT);
        gridPane.setHgap(10);
        gridPane.setVgap(10);

        // The first column keeps its natural width for the labels, and the second grows to fill
        // the rest of the row.
        ColumnConstraints column1 = new ColumnConstraints();
        ColumnConstraints column2 = new ColumnConstraints();

        column2.setHgrow(Priority.ALWAYS);

        gridPane.getColumnConstraints().addAll(column1, column2);
        int row = 0;
        gridPane.add(new Label("Alias:"), 0, row);
        gridPane.add(aliasField, 1, row++);
        gridPane.add(new Label("User:"), 0, row);
        gridPane.add(userField, 1, row++);
        gridPane.add(new Label("Password:"), 0, row);
        gridPane.add(passwordField, 1, row++);
        gridPane.add(new Label("Confirm:"), 0, row);
        gridPane.add(confirmField, 1, row);

        TilePane buttonRow = new TilePane(Orientation.HORIZONTAL);
        buttonRow.setHgap(8);
        buttonRow.setPadding(new Insets(16, 0, 0, 0));
        buttonRow.setAlignment(Pos.CENTER_RIGHT);

        buttonRow.getChildren().add(okButton);
        buttonRow.getChildren().add(cancelButton);

        BorderPane box = new BorderPane();

        box.setPadding(new Insets(16, 16, 16, 16));
        box.setTop(topLabel);
        box.setCenter(gridPane);
        box.setBottom(buttonRow);
        box.setPrefWidth(400);

        Scene scene = new Scene(box);

        scene.getStylesheets().addAll(parentStage.getScene().getStylesheets());

        setScene(scene);

        sizeToScene();
        setMinWidth(400);
        setMinHeight(100);
    }


    /**
     * All four values are trimmed before use, so "abc " and "abc" count as a match and the stored
     * password is the trimmed text.
     */
    private Credential buildCredential() throws FMWCredentialsException {
        final String alias = trimText(aliasField.getText());
        final String user = trimText(userField.getText());
        final String passwordText = trimText(passwordField.getText());
        final String confirmText = trimText(confirmField.getText());

        if (!passwordText.equals(confirmText)) {
            ModalDialog.infoDialog(this, "Password and confirmation do not match");
            return null;
        }

        final char[] password = passwordText.toCharArray();

        // A blank user chooses the type. For example, user "  " trims to "" and gives a
        // PasswordOnlyCredential, while user "admin" gives a UsernamePasswordCredential.
        if (isEmpty(user)) {
            return new PasswordOnlyCredential(alias, password);
        }

        return new UsernamePasswordCredential(alias, user, password);

    }


    /**
     * True for null or a zero-length string; it does not trim, so callers pass values already
     * trimmed.
     */
    private boolean isEmpty(final String text) {
        return (text == null || text.isEmpty());
    }


    /**
     * Turns null into "", so the checks that follow never see null.
     */
    private String trimText(final String text) {
        return text == null ? "" : text.trim();
    }


    protected void updateButtons() {
        final String alias = trimText(aliasField.getText());
        final String password = trimText(passwordField.getText());
        final String confirm = trimText(confirmField.getText());
        // The user name is optional. For example, alias "db", password "x" and an empty
        // confirmation leave OK disabled; the match itself is checked only when OK is pressed.
        final boolean successful = (!alias.isEmpty() && !password.isEmpty() && !confirm.isEmpty());
        okButton.setDisable(!successful);
    }


    public Credential createCredential(WalletConfiguration walletConfiguration) {
        setTitle("Add Credential");
        topLabel.setText("Add Credential to Wallet " + NameHelper.quote(walletConfiguration.getName()));
        // Re-enables the alias, because editCredential disables it on the same instance.
        aliasField.setDisable(false);
        aliasField.setText("");
        userField.setText("");
        passwordField.setText("");
        confirmField.setText("");
        // Called directly because setting a field to "" when it is already "" fires no change
        // event, and OK could otherwise keep its state from the previous use.
        updateButtons();
        result = null;
        showAndWait();
        return result;
    }

    public Credential editCredential(WalletConfiguration walletConfiguration, Credential credential) {
        setTitle("Edit Credential");
        topLabel.setText("Edit Credential in Wallet " + NameHelper.quote(walletConfiguration.getName()));

        String userName = "";
        // The user name is read only for user credentials; any other credential shows an empty
        // user field.
        if (credential.isUserCredential()) {
            userName = trimText(credential.getUsername());
        }
        char[] passwordChars = credential.getPassword();

        // The alias is locked during editing, so only the user and password can change.
        aliasField.setDisable(true);
        aliasField.setText(trimText(credential.getAlias()));
        userField.setText(userName);
        // The same characters go into both fields, so the confirmation already matches and OK is
        // enabled unless the password is blank.
        passwordField.setText(String.valueOf(passwordChars));
        confirmField.setText(String.valueOf(passwordChars));

        updateButtons();

        result = null;
        showAndWait();

        return result;
    }
}
