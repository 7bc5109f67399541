package oracle.fmwplatform.tools.topeditor.editors;

import javafx.collections.ObservableMap;
import javafx.scene.control.Tooltip;
import javafx.scene.paint.Color;
import javafx.stage.Stage;

import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.StatusMessage;
import oracle.fmwplatform.tools.topeditor.VariableHelper;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.dialogs.AddTextDialog;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.ElementAttribute;
import oracle.fmwplatform.tools.topeditor.model.OriginatedValue;

/**
 * This is an editor for Strings.
 * These may or may not use variables. If they do, we try
 * to resolve the values 
 */
public class TextListEditor extends SimpleListEditor<String> {

	public TextListEditor(ElementAttribute attribute, 
						boolean readOnly, EditorPane ep) {
		
		super(attribute, readOnly, ep);
	}
	
	/**
	 * Add a String to the list.
	 * <p>
	 * This implementation pops a dialog to 
	 * enter the text and adds it to the list.
	 * 
	 * @param element THe element to be modified by this addition
	 * @param stage The stage that owns the modal dialog
	 * 
	 * @return the String that was added, or null.
	 */
	@Override
	protected String addItem(Element element, Stage stage) {

		AddTextDialog editor = new AddTextDialog(element, attribute,
									stage);
		
		String elementLabel = NameHelper.getQualifiedLabel(element);
		
		String text = editor.createText("Add " + getSingleItemName() +
									" for " +
									elementLabel);
									
		if (text != null) {
			// A cancelled dialog yields null and leaves the list unchanged.
			getItemList().add(text);
		}
		
		return text;
	}

	/**
	 * Called to edit the given item in the given element.
	 * Pops a dialog to edit the text and replaces the
	 * item in the list.
	 * 
	 * @param text The item to be edited
	 * @param element The element to be modified by this edit
	 * @param stage The parent stage
	 * 
	 * @return True if the element was changed.
	 */
	@Override
	protected boolean editItem(String text, Element element, Stage stage) {
		
		AddTextDialog editor = new AddTextDialog(element, attribute,
									stage);
		
		String elementLabel = NameHelper.getQualifiedLabel(element);
		
		String title = "Edit " + getSingleItemName() +
						" " +
						NameHelper.quote(text) +
						" for " +
						elementLabel;
		
		String newText = editor.editText(title, text);
		if (newText != null) {
			// indexOf finds the first equal string, so with duplicate entries the first one is
			// replaced even if another was selected.
			int ord = getItemList().indexOf(text);
			getItemList().remove(ord);
			// The new text goes back at the same index so the item keeps its place in the list.
			getItemList().add(ord, newText);
		}
		
		return newText != null;
	}
	
	/**
	 * Sets the label for this string, resolving values
	 * using the variables for this element if specified.
	 * If no variables are specified, then the
	 * label is just the text.
	 * <p>
	 * If variables are used, then the resolved text
	 * is shown and the unresolved text is the tool tip.
	 */
	@Override
	protected void updateCell(SimpleListEditor<String>.SimpleCell cell, 
						String text, ObservableMap<String, OriginatedValue> map) {
		
		
		String effectiveText = text;
		String tooltip = null;
		StatusMessage warning = null;
		
		if (text != null) {
			
	        if (attribute.getUseVariables()) {
	        	
	        	// The label shows the resolved text and the tooltip keeps the raw text with its
	        	// variables.
	        	effectiveText = VariableHelper.resolveText(text, map);
	        	tooltip = text;
	        }
	        
			// Validation runs on the resolved text, so a variable that resolves to an invalid
			// value is flagged.
			warning = checkTextAttributes(attribute, effectiveText);
			if (warning != null) {
				
				String warnText = warning.getText();
				
				// When both exist, the tooltip reads raw text, then " - ", then the warning.
				tooltip = tooltip == null ? warnText : tooltip  + " - " + warnText; 
			}
		}
		
		cell.setText(effectiveText);
		// Red text marks an item failing the attribute's text checks.
		cell.setTextFill(warning == null ? Color.BLACK : Color.RED);
		cell.setTooltip(tooltip == null ? null : new Tooltip(tooltip));
	}
}
