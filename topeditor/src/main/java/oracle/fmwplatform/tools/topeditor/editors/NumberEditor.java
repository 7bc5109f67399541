package oracle.fmwplatform.tools.topeditor.editors;

import javafx.scene.control.TextField;
import javafx.scene.layout.ColumnConstraints;
import javafx.scene.layout.Priority;

import oracle.fmwplatform.tools.topeditor.MessageLevel;
import oracle.fmwplatform.tools.topeditor.StatusMessage;
import oracle.fmwplatform.tools.topeditor.model.ElementAttribute;

/**
 * An editor for editing numeric attributes.
 * Extends TextEditor to tie in value changes 
 * to the property and check for numeric value.
 */
public class NumberEditor extends TextEditor {

	/**
	 * Shared instance returned for every parse failure; callers get the same object each time.
	 */
	public static final StatusMessage NOT_NUMBER_MESSAGE = 
					new StatusMessage(MessageLevel.ERROR, "not numeric");
	
	/**
	 * Constructor to create an editor for an attribute
	 * 
	 * @param attribute The attribute that this editor
	 * is to represent
	 */
	public NumberEditor(ElementAttribute attribute) {
		super(attribute);
	}
	
	/**
	 * Called from the constructor to configure the columns
	 * for the grid
	 */
	@Override
	protected void configureColumns() {
		
		//
		//  Create the columns for the grid to align
		//  a label and a field
		//
		ColumnConstraints col1 = new ColumnConstraints();
		ColumnConstraints col2 = new ColumnConstraints();
		ColumnConstraints col3 = new ColumnConstraints();
		
		// Only the third column, holding the effective label, takes extra width; the label and
		// field keep their preferred sizes.
		col3.setHgrow(Priority.ALWAYS);
        getColumnConstraints().addAll(col1, col2, col3); 
    }
	
	/**
	 * Called to create the text edit control
	 * 
	 * @return the created text field
	 */
	@Override
	protected TextField createEditField() {
		
		TextField field = super.createEditField();
		field.getStyleClass().add("numeric");
		
		return field;
	}
	
	
	/**
	 * Called from the super-class, to add the labels to the 
	 * panel in the first row
	 */
	@Override
	protected void addLabels() {
		add(label, 0, 0);
		// The effective label goes beside the field in column 2 on the same row, unlike TextEditor
		// which puts it below in row 1.
		add(effectiveLabel, 2, 0);
	}
	
	/**
	 * Called to add the text field to the editor
	 */
	@Override
	protected void addEditField() {
		add(editField, 1, 0);
	}
	
	/**
	 * Called  when the value changes, to check
	 * the numerics against the limits.
	 * 
	 * @param value  The new value of the attribute
	 * @return A StatusMessage if the attribute value 
	 * is invalid or null if valid.
	 */
	@Override
	protected StatusMessage checkAttributes(Object value) {
		
		// A null value is checked as empty text, so it fails to parse and reports
		// NOT_NUMBER_MESSAGE rather than passing.
		String text = value == null ? "" : (String)value;
		
		StatusMessage message = null;
		
		try {
			// Only int values are accepted; text like "1.5", " 7" or a value beyond the int range
			// throws and is reported as not numeric.
			int inumber = Integer.parseInt(text);
			
			int min = attribute.getMin();
			// A negative limit means no limit, so a minimum of -1 or below is never enforced and a
			// real negative minimum cannot be expressed.
			if (min > -1 && inumber < min) {
				message = new StatusMessage(MessageLevel.ERROR, 
										"min " + min);
			}
			else {
				// The maximum is only checked when the minimum passed, so at most one message is
				// returned.
				int max = attribute.getMax();
				if (max > -1 && inumber > max) {
					message = new StatusMessage(MessageLevel.ERROR, 
										"max " + max);
				}
			}
		}
		catch (NumberFormatException ex) {
			message = NOT_NUMBER_MESSAGE;
		}
					
		return message;
	}
}
