/*
 * Shows a modal dialog, reused across calls, for adding or editing an Installation's id, install
 * type and installer for an Oracle home. createInstallation and editInstallation each reset the OK
 * flag, set the shared installation field, copy its values into the three text fields via
 * updateFields, sync the OK button and then block in showAndWait. Every text change runs
 * updateButtons, which keeps OK disabled until all three fields hold non-blank text. Only the OK
 * handler writes the trimmed field values back, so cancelling or closing the window leaves the
 * installation untouched.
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
import javafx.scene.control.TextField;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.ColumnConstraints;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.Priority;
import javafx.scene.layout.TilePane;
import javafx.stage.Modality;
import javafx.stage.Stage;

import oracle.fmwplatform.envspec.model.topology.Installation;
import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.model.OracleHome;

public class EditInstallationDialog extends Stage {
	
	
	protected final Label topLabel;
	protected final TextField idField;
	protected final TextField installTypeField;
	protected final TextField installerField;
	private final Button okButton;
	/**
	 * Set only by the OK handler and reset at the start of each public call, so a window closed
	 * any other way counts as cancelled.
	 */
	private boolean okClicked;
	/**
	 * The object being added or edited; readFields writes into it, so it must be assigned before
	 * the dialog is shown.
	 */
	protected Installation installation;
	
	public EditInstallationDialog(Stage parentStage) {
		
		initOwner(parentStage);
		setTitle(parentStage.getTitle());
		// Application-modal, so showAndWait in the public methods blocks the caller until the
		// dialog closes.
		initModality(Modality.APPLICATION_MODAL);
		
		topLabel = new Label("X");
		topLabel.setPadding(new Insets(0,0,16,0));
		
		okButton = new Button("OK");
		okButton.setDefaultButton(true);
		okButton.setMaxWidth(Double.MAX_VALUE);
		okButton.setOnAction( new EventHandler<ActionEvent>() {
			@Override
			public void handle(ActionEvent event) {
				// The flag and field copy happen before close(), because close() lets showAndWait
				// return to the public method that reads them.
				okClicked = true;
				readFields();
				EditInstallationDialog.this.close();
			}
			
		});

		final Button cancelButton = new Button("Cancel");
		cancelButton.setCancelButton(true);
		cancelButton.setMaxWidth(Double.MAX_VALUE);
		cancelButton.setOnAction( new EventHandler<ActionEvent>() {
			@Override
			public void handle(ActionEvent event) {
				EditInstallationDialog.this.close();
			}
			
		});
		
		idField = new TextField();
		installTypeField = new TextField();
		installerField = new TextField();
		
		// One listener shared by all three fields, so any keystroke re-checks whether OK may be
		// enabled.
		ChangeListener<String> fieldListener = new ChangeListener<String> () {
			@Override
			public void changed(ObservableValue<? extends String> observable,
							String oldValue, String newValue) {

				updateButtons();
			}
		};
		
		idField.textProperty().addListener(fieldListener);
		installTypeField.textProperty().addListener(fieldListener);
		installerField.textProperty().addListener(fieldListener);
		
		BorderPane box = new BorderPane();
		
		Scene scene = new Scene(box);
		// Copies the parent's stylesheets so the dialog is styled like its owner window.
		scene.getStylesheets().addAll(parentStage.getScene().getStylesheets());
		setScene(scene);
		
		GridPane gridPane = new GridPane();
		gridPane.setAlignment(Pos.TOP_LEFT);
        gridPane.setHgap(10);
        gridPane.setVgap(10);
		
		ColumnConstraints column1 = new ColumnConstraints();
		ColumnConstraints column2 = new ColumnConstraints();
		// Only the field column grows when the dialog is resized; the label column keeps its
		// natural width.
		column2.setHgrow(Priority.ALWAYS);
		gridPane.getColumnConstraints().addAll(column1, column2);
		
		int row = 0;
		
		gridPane.add(new Label("ID:"), 0, row);
		gridPane.add(idField, 1, row++);
		
		gridPane.add(new Label("Install Type:"), 0, row);
		gridPane.add(installTypeField, 1, row++);
		
		gridPane.add(new Label("Installer:"), 0, row);
		gridPane.add(installerField, 1, row);

		final TilePane buttonRow = new TilePane(Orientation.HORIZONTAL);
		buttonRow.setHgap(8);
		buttonRow.setPadding(new Insets(16,0,0,0));
		buttonRow.setAlignment(Pos.CENTER_RIGHT);
		buttonRow.getChildren().add(okButton);
		buttonRow.getChildren().add(cancelButton);
		
		box.setPadding(new Insets(16,16,16,16));
		box.setTop(topLabel);
		box.setCenter(gridPane);
		box.setBottom(buttonRow);
		box.setPrefWidth(400);
		
		
		sizeToScene();
		setMinWidth(400);
		setMinHeight(100);
	}
	
	/**
	 * Stores trimmed text, so "  web  " is saved as "web"; it runs only from the OK handler.
	 */
	protected void readFields() {
		
		installation.setId(trimText(idField.getText()));
		installation.setInstallType(trimText(installTypeField.getText()));
		installation.setInstaller(trimText(installerField.getText()));
	}
	
	protected String trimText(String text) {
		if (text == null) {
			return null;
		}
		return text.trim();
	}
	
	/**
	 * True only for non-null text with something left after trimming; "   " gives false.
	 */
	protected boolean hasText(String text){
		
		String trimmed = trimText(text);
		
		return trimmed != null && !trimmed.isEmpty();
	}
	
	protected void updateButtons() {
		boolean valid = validate();
		okButton.setDisable(!valid);
		
	}
	
	protected boolean validate() {
		
		String id = idField.getText();
		String installType = installTypeField.getText();
		String installer = installerField.getText();		
		
		id = id == null? "" : id.trim();

		// All three must be non-blank; if any is empty or only whitespace, OK stays disabled.
		return hasText(id) && hasText(installType) && hasText(installer);
	}
	
	public Installation createInstallation(OracleHome home) {
		okClicked = false;
		installation = new Installation();
		topLabel.setText("Add Installation for " + 
				NameHelper.getQualifiedLabel(home));
		updateFields();
		// setText fires the listener only when the text actually changes, so updateButtons is
		// called directly to cover values equal to those left from the previous use.
		updateButtons();
		showAndWait();
		// Returns null when OK was not pressed, so the new Installation is discarded.
		return okClicked ? installation : null;
	}

	public boolean editInstallation(Installation installation, OracleHome home ) {
		okClicked = false;
		this.installation = installation;
		topLabel.setText("Edit Installation for " + 
				NameHelper.getQualifiedLabel(home));
		updateFields();
		updateButtons();
		showAndWait();
		// When true, readFields has already modified the passed installation in place.
		return okClicked ;
	}
	
	protected void updateFields() {
		idField.setText(installation.getId());
		installTypeField.setText(installation.getInstallType());
		installerField.setText(installation.getInstaller());
	}
}
