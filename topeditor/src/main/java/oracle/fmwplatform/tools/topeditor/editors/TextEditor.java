package oracle.fmwplatform.tools.topeditor.editors;

import javafx.beans.property.Property;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.scene.control.TextField;

import oracle.fmwplatform.tools.topeditor.StatusMessage;
import oracle.fmwplatform.tools.topeditor.model.ElementAttribute;

/**
 * Implements a simple text editor having a label and a text field.
 */
public class TextEditor extends AttributeEditor {
	
	protected final TextField editField;
	
	/**
	 * Creates the text field to display the value of this item
	 * and ties its changes to the property.
	 * 
	 * @param attribute The attribute that is being edited
	 */
	public TextEditor(ElementAttribute attribute) {
		
		super(attribute);
		
		// Fields are created and placed in the constructor, so subclass overrides of
		// createEditField and addEditField run before subclass fields are set.
		editField = createEditField();
		addEditField();
		
		// Every keystroke writes through to the property, not only on commit.
		editField.textProperty().addListener(new ChangeListener<String>() {
			
			@Override
			public void changed(ObservableValue<? extends String> observable, 
								String oldval, String newval) {
				textChanged(newval);
			}
		});
	}
	
	/**
	 * Called to create the text field.
	 * Also adds the style class.
	 * 
	 * @return The text-field created.
	 */
	protected TextField createEditField() {
		
		TextField field  = new TextField();
		
		field.getStyleClass().add("textEditor");
		
		return field;
	}
	
	@Override
	protected void addLabels() {
		add(label, 0, 0);
		add(effectiveLabel, 1, 1);
	}
	
	protected void addEditField() {
		add(editField, 1, 0);
	}
	
	
	/**
	 * Called when the value of the underlying property changes,
	 * to update the text.  Updates the label
	 * 
	 * @param value The new value of the underlying property
	 * value
	 */
	@Override
	protected void propertyChanged(Object value) {
		// The value must be a String or null; any other type throws ClassCastException.
		final String nv = (String) value;
		
		// Setting the text fires the listener above, which writes the same value back to the
		// property.
		editField.setText(nv);
		updateEffectiveLabel(nv);
	}
	
	/**
	 * Called when the underlying text value changes,
	 * to update the property and the label.
	 * 
	 * @param text The new value of the text field
	 */
	protected void textChanged(String text) {
		@SuppressWarnings("unchecked")
		Property<String> stringp = (Property<String>) property;
		// Before a property is bound, typing only changes the field; the property and label are
		// untouched.
		if (stringp != null ) {
			stringp.setValue(text);
			updateEffectiveLabel(text);
		}
	}
	
	/**
	 * Called to check the attributes of the value,
	 * as text attributes.
	 * 
	 * @param value The value of the property being checked.
	 */
	@Override
	protected StatusMessage checkAttributes(Object value) {
		
		String text = (String) value;
		return checkTextAttributes(attribute, text);
	}
}
