/*
 * Specialises the key-value dialog to edit a setting whose input control depends on the alias
 * being edited. It supplies a SettingValueField as the value editor and, before each show, looks
 * up the key among the choices to set that field's edit type.
 */
package oracle.fmwplatform.tools.topeditor.dialogs;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.scene.layout.Region;
import javafx.stage.Stage;

import oracle.fmwplatform.envspec.lookup.AliasDataType;
import oracle.fmwplatform.envspec.lookup.AliasEntry;

public class EditSettingDialog extends EditKeyValueDialog {

	private final Object[] choices;
	/**
	 * Assigned by allocateValueField during the superclass constructor, before choices is set; it
	 * has no initializer, because one would reset it after that call.
	 */
	private SettingValueField valueField;

	public EditSettingDialog(Stage parentStage, Object[] choices) {
		super(parentStage);
		this.choices = choices;

	}


	@Override
	protected Region allocateValueField() {

		ChangeListener<String> fieldListener = new ChangeListener<String> () {
			@Override
			public void changed(ObservableValue<? extends String> observable,
					String oldValue, String newValue) {

				updateButtons();
			}
		};
		valueField = new SettingValueField();
		valueField.addChangeListener(fieldListener);
		return valueField;
	}

	@Override
	protected String getValueText(){
		return valueField.getText();
	}

	@Override
	protected void setValueText(String text){
		valueField.setText(text);
	}

	// Looks up the edit type of the alias named by key; defaults to STRING.
	private AliasDataType getType(String key) {
		// Each choice is cast to AliasEntry; the first whose alias name equals the key wins, and a
		// key with no match gives STRING.
		for (Object choice : this.choices) {
			AliasEntry entryChoice = (AliasEntry)choice;
			if (entryChoice.getAliasName().equals(key)) {
				return SettingValueField.getEditType(entryChoice);
			}
		}
		return AliasDataType.STRING;
	}

	@Override
	protected void beforeShow(String key) { 
		AliasDataType type = getType(key);
		valueField.setEditType(type);
	}
}
