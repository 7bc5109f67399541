/*
 * Shows a reusable modal dialog that edits a single value for a named key and returns the new
 * text, or null if the user cancels. The value editor comes from allocateValueField, which the
 * constructor calls so a subclass can substitute its own control together with overrides of
 * getValueText and setValueText. editKeyValue and editPlainKeyValue set the heading, load the
 * current value, re-check the OK button, clear the result, call the beforeShow hook and then block
 * in showAndWait. OK stays disabled while the value is blank after trimming.
 */
package oracle.fmwplatform.tools.topeditor.dialogs;

import java.util.Map;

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
import javafx.scene.layout.Region;
import javafx.scene.layout.TilePane;
import javafx.stage.Modality;
import javafx.stage.Stage;

import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.model.OriginatedValue;

public class EditKeyValueDialog extends Stage {
	
	
	private final Label topLabel;
	private final Button okButton;
	private TextField valueField;
	/**
	 * Null until the OK handler sets it; cleared before each show so a cancelled edit returns
	 * null.
	 */
	private String result;
	
	public EditKeyValueDialog(Stage parentStage) {
		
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
				// Not trimmed: the text is returned exactly as entered.
				result = getValueText();
				EditKeyValueDialog.this.close();
			}
			
		});

		final Button cancelButton = new Button("Cancel");
		cancelButton.setCancelButton(true);
		cancelButton.setMaxWidth(Double.MAX_VALUE);
		cancelButton.setOnAction( new EventHandler<ActionEvent>() {
			@Override
			public void handle(ActionEvent event) {
				EditKeyValueDialog.this.close();
			}
			
		});
		
      // The local holds whatever editor allocateValueField returns; okButton is built before this
      // call, so the editor's change listener can already disable it.
      Region valueField = allocateValueField();
		
		GridPane gridPane = new GridPane();
		gridPane.setAlignment(Pos.TOP_LEFT);
        gridPane.setHgap(10);
        gridPane.setVgap(10);
		
		ColumnConstraints column1 = new ColumnConstraints();
		ColumnConstraints column2 = new ColumnConstraints();
		column2.setHgrow(Priority.ALWAYS);
		gridPane.getColumnConstraints().addAll(column1, column2);
		
		gridPane.add(new Label("Value:"), 0, 0);
		gridPane.add(valueField, 1, 0);

		final TilePane buttonRow = new TilePane(Orientation.HORIZONTAL);
		buttonRow.setHgap(8);
		buttonRow.setPadding(new Insets(16,0,0,0));
		buttonRow.setAlignment(Pos.CENTER_RIGHT);
		buttonRow.getChildren().add(okButton);
		buttonRow.getChildren().add(cancelButton);
		
		BorderPane box = new BorderPane();
		box.setPadding(new Insets(16,16,16,16));
		box.setTop(topLabel);
		box.setCenter(gridPane);
		box.setBottom(buttonRow);
		box.setPrefWidth(400);
		
		Scene s = new Scene(box);
		setScene(s);
		
		sizeToScene();
		setMinWidth(400);
		setMinHeight(100);
	}
	
	// Called from the constructor; subclasses may supply their own value editor.
	protected Region allocateValueField() {
		
		// Because this runs inside the superclass constructor, an override sees subclass fields
		// before the subclass constructor has set them.
		ChangeListener<String> fieldListener = new ChangeListener<String> () {
			@Override
			public void changed(ObservableValue<? extends String> observable,
							String oldValue, String newValue) {

				updateButtons();
			}
		};
		valueField = new TextField();
		valueField.textProperty().addListener(fieldListener);
		return valueField;
	}
	
	protected String getValueText(){
		// Reads the private TextField; a subclass that replaces allocateValueField must also
		// override this and setValueText, since this field then stays null.
		return valueField.getText();
	}
	
	protected void setValueText(String text){
		valueField.setText(text);
	}
	
	protected void updateButtons() {
		String value = getValueText();
		// Null counts as empty, so both null and "  " disable OK.
		value = value == null? "" : value.trim();
		boolean valid = !value.isEmpty();
		okButton.setDisable(!valid);
		
	}
	
	// Hook invoked just before the dialog is shown for the given key.
	protected void beforeShow(String key) {
		
	}
	
	public String editKeyValue(String sourceName, Map.Entry<String, OriginatedValue> entry, boolean override ) {
		// The override flag only changes the verb in the heading.
		String verb = override? "Override" : "Edit";
		topLabel.setText( verb + " value of "  + NameHelper.quote(entry.getKey()) +
				" for " + sourceName);
		// The OriginatedValue wrapper is unwrapped to its plain string for editing.
		setValueText(entry.getValue().getValue());
		updateButtons();
		// Cleared on each call because the dialog instance is reused; a cancel then returns null
		// rather than the previous result.
		result = null;
		// Runs after the value is loaded and before showing, so a subclass can adapt its editor to
		// the key.
		beforeShow(entry.getKey()); 
		showAndWait();
		return result;
	}
	
	/**
	 * Same flow as editKeyValue for entries whose value is a plain string; the heading always says
	 * Edit.
	 */
	public String editPlainKeyValue(String sourceName, Map.Entry<String, String> entry) {
		String verb =  "Edit";
		topLabel.setText( verb + " value of "  + NameHelper.quote(entry.getKey()) +
				" for " + sourceName);
		setValueText(entry.getValue());
		updateButtons();
		result = null;
		beforeShow(entry.getKey()); 
		showAndWait();
		return result;
	}
}
