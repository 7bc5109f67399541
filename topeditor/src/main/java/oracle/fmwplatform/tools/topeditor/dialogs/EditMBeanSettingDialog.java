/*
 * Shows a reusable modal dialog for adding or editing an ExternalSetting on a tunable element:
 * name, property, server, an attribute-or-operation choice and a values table held by a
 * TuningExternalValuesEditor. The constructor lays out the rows through overridable hooks
 * (addControls, getSettingType, getMinDialogWidth), while readTypeFields and updateTypeFields let
 * a subclass replace the server field with its own type-specific fields. createSetting and
 * editSetting reset the OK flag, set the shared setting field, load it into the controls, sync the
 * OK button and block in showAndWait. Only pressing OK runs readFields, which writes the trimmed
 * text, the chosen type and the edited values back into the setting.
 */
package oracle.fmwplatform.tools.topeditor.dialogs;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.collections.ObservableMap;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Insets;
import javafx.geometry.Orientation;
import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.RadioButton;
import javafx.scene.control.TextField;
import javafx.scene.control.ToggleGroup;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.ColumnConstraints;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;
import javafx.scene.layout.TilePane;
import javafx.stage.Modality;
import javafx.stage.Stage;

import oracle.fmwplatform.envspec.model.tuning.SettingType;
import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.editors.TuningExternalValuesEditor;
import oracle.fmwplatform.tools.topeditor.model.ExternalSetting;
import oracle.fmwplatform.tools.topeditor.model.OriginatedValue;
import oracle.fmwplatform.tools.topeditor.model.TunableElement;
import oracle.fmwplatform.tools.topeditor.model.ValueOrigin;

public class EditMBeanSettingDialog extends Stage {
	
	
	protected final Label topLabel;
	protected final TextField pathField;
	protected final TextField propertyField;
	protected final TextField serverField;
	protected final RadioButton attributeButton;
	protected final RadioButton operationButton;
	private final TuningExternalValuesEditor valuesEditor;
	private final Button okButton;
	/**
	 * Reset at the start of each public call; only the OK handler sets it, so closing the window
	 * counts as cancelled.
	 */
	private boolean okClicked;
	/**
	 * readFields writes into it, so it must be assigned before the dialog is shown.
	 */
	protected ExternalSetting setting;
	
	public EditMBeanSettingDialog(Stage parentStage) {
		
		initOwner(parentStage);
		setTitle(parentStage.getTitle());
		initModality(Modality.APPLICATION_MODAL);
		
		topLabel = new Label("X");
		topLabel.setPadding(new Insets(0,0,16,0));
		
		okButton = new Button("OK");
		okButton.setDefaultButton(true);
		okButton.setMaxWidth(Double.MAX_VALUE);
		okButton.setOnAction( new EventHandler<ActionEvent>() {
			@Override
			public void handle(ActionEvent event) {
				// The flag is set and the fields copied before close(), so showAndWait returns
				// with the result ready.
				okClicked = true;
				readFields();
				EditMBeanSettingDialog.this.close();
			}
			
		});

		final Button cancelButton = new Button("Cancel");
		cancelButton.setCancelButton(true);
		cancelButton.setMaxWidth(Double.MAX_VALUE);
		cancelButton.setOnAction( new EventHandler<ActionEvent>() {
			@Override
			public void handle(ActionEvent event) {
				EditMBeanSettingDialog.this.close();
			}
			
		});
		
		pathField = new TextField();
		propertyField = new TextField();
		serverField = new TextField();
		
		ToggleGroup typeGroup = new ToggleGroup();
		attributeButton = new RadioButton("attribute");
		attributeButton.setToggleGroup(typeGroup);
		// Default selection only; updateFields re-selects from the setting every time the dialog
		// is shown.
		attributeButton.setSelected(true);
		operationButton = new RadioButton("operation");
		operationButton.setToggleGroup(typeGroup);
		HBox radioBox = new HBox();
		radioBox.setSpacing(10);
		radioBox.getChildren().addAll(new Node[]{attributeButton, operationButton});
		
		ChangeListener<String> fieldListener = new ChangeListener<String> () {
			@Override
			public void changed(ObservableValue<? extends String> observable,
							String oldValue, String newValue) {

				updateButtons();
			}
		};
		
		// Only the three text fields trigger validation; the radio buttons and the values editor
		// do not re-check OK.
		pathField.textProperty().addListener(fieldListener);
		propertyField.textProperty().addListener(fieldListener);
		serverField.textProperty().addListener(fieldListener);
		
		BorderPane box = new BorderPane();
		
		Scene scene = new Scene(box);
		scene.getStylesheets().addAll(parentStage.getScene().getStylesheets());
		setScene(scene);
		
		GridPane gridPane = new GridPane();
		gridPane.setAlignment(Pos.TOP_LEFT);
        gridPane.setHgap(10);
        gridPane.setVgap(10);
		
		ColumnConstraints column1 = new ColumnConstraints();
		ColumnConstraints column2 = new ColumnConstraints();
		column2.setHgrow(Priority.ALWAYS);
		gridPane.getColumnConstraints().addAll(column1, column2);
		
		// With the base addControls, rows 0 to 2 are filled and 3 is returned, so Type goes in row
		// 3 and the values editor in row 4.
		int row = addControls(gridPane);

		gridPane.add(new Label("Type:"), 0, row);
		gridPane.add(radioBox, 1, row++);

		// getSettingType runs during construction, so an override must not depend on fields set in
		// the subclass constructor.
		valuesEditor = new TuningExternalValuesEditor(getSettingType(), this);
		
		// The values editor spans both columns in a single row.
		gridPane.add(valuesEditor, 0, row, 2, 1);
		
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
		// The same hook value sets both the preferred and the minimum width; the base gives 600.
		box.setPrefWidth(getMinDialogWidth());
		
		
		sizeToScene();
		setMinWidth(getMinDialogWidth());
		setMinHeight(100);
	}
	
	protected double getMinDialogWidth(){
		return 600;
	}
	
	protected ExternalSetting.Type getSettingType(){
		return ExternalSetting.Type.MBEAN;
	}
	
	
	// Adds the type-specific rows and returns the next free row index.
	protected int addControls(GridPane gridPane) {
		int row = 0;
		
		gridPane.add(new Label("Name:"), 0, row);
		gridPane.add(pathField, 1, row++);
		
		gridPane.add(new Label("Property:"), 0, row);
		gridPane.add(propertyField, 1, row++);
		
		gridPane.add(new Label("Server:"), 0, row);
		gridPane.add(serverField, 1, row++);	
		
		return row;
	}
	
	protected void readFields() {
		
		setting.setPropertyName(trimText(propertyField.getText()));
		setting.setPathName(trimText(pathField.getText()));
		// Operation only when its radio is selected, otherwise attribute; the toggle group allows
		// one selection at a time.
		setting.setSettingType(operationButton.isSelected()? 
				SettingType.OPERATION :
				SettingType.ATTRIBUTE);
		// Values come from the editor, which received this setting in updateFields.
		setting.setValues(valuesEditor.getValues());
		
		// Called last, so a subclass's type-specific fields are written after the common ones.
		readTypeFields();
	}
	
	/**
	 * The base version writes only the server; a subclass replaces it together with addControls
	 * and updateTypeFields.
	 */
	protected void readTypeFields() {
		setting.setServer(trimText(serverField.getText()));
	}
	
	protected String trimText(String text) {
		if (text == null) {
			return null;
		}
		return text.trim();
	}
	
	protected boolean hasText(String text){
		
		String trimmed = trimText(text);
		
		return trimmed != null && !trimmed.isEmpty();
	}
	
	protected void updateButtons() {
		boolean valid = validate();
		okButton.setDisable(!valid);
		
	}
	
	protected boolean validate() {
		
		String path = pathField.getText();
		String property = propertyField.getText();
		String server = serverField.getText();
		
		path = path == null? "" : path.trim();
		

		// All three must be non-blank after trimming; serverField is checked even if a subclass's
		// addControls leaves it out of the layout, so such a subclass needs its own validate.
		return hasText(path) && hasText(property) && hasText(server);
	}
	
	public ExternalSetting createSetting(ValueOrigin origin, TunableElement tunable) {
		okClicked = false;
        // The new setting is bound to the combined variable map of the tunable's tuning
        // parameters.
        ObservableMap<String, OriginatedValue> variableMap = tunable.getTuningParameters().getVariableSet().getCombinedMap();
		setting = new ExternalSetting(getSettingType(), origin, variableMap);
		// The setting type's string form appears in the heading, for both add and edit.
		topLabel.setText("Add " + getSettingType() + " Setting for " + 
				NameHelper.getQualifiedLabel(tunable));
		updateFields(tunable);
		updateButtons();
		showAndWait();
		// Null when not confirmed, which discards the new setting.
		return okClicked ? setting : null;
	}

	/**
	 * Returns nothing: on OK the passed setting is modified in place, and on cancel it is left
	 * unchanged.
	 */
	public void editSetting(TunableElement tunable, ExternalSetting setting ) {
		okClicked = false;
		this.setting = setting;
		topLabel.setText("Edit " + getSettingType() + " Setting for " + 
				NameHelper.getQualifiedLabel(tunable));
		updateFields(tunable);
		// Called directly because setText fires the change listener only when the text actually
		// differs from what the last use left behind.
		updateButtons();
		showAndWait();
	}
	
	protected void updateFields(TunableElement tunable ) {
		pathField.setText(setting.getPathName());
		propertyField.setText(setting.getPropertyName());
		updateTypeFields();
		if (setting.getSettingType() == SettingType.OPERATION) {
			operationButton.setSelected(true);
		}
		else {
			attributeButton.setSelected(true);
		}
		// The values editor is reused across calls, so it is given the tunable and this setting on
		// every show.
		valuesEditor.setElement(tunable);
		valuesEditor.setExternalSetting(setting);
	}
	
	protected void updateTypeFields() {
		serverField.setText(setting.getServer());
	}
}
