package oracle.fmwplatform.tools.topeditor.editors;

import java.util.Map;

import javafx.collections.ObservableMap;
import javafx.scene.control.Tooltip;
import javafx.stage.Stage;

import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.VariableHelper;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.dialogs.AddKeyValueDialog;
import oracle.fmwplatform.tools.topeditor.dialogs.EditKeyValueDialog;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.ElementAttribute;
import oracle.fmwplatform.tools.topeditor.model.KeyValuePair;
import oracle.fmwplatform.tools.topeditor.model.OriginatedValue;

/**
 * An editor to be used for KeyValuePairs.
 * This is an editor for a map that displays key/value pairs in
 * a list.  
 * This will add/remove/edit entries that have a single string as 
 * a name and a single string value.
 */
public class TextMapEditor extends SimpleMapEditor<String> {
	
	/**
	 * @param attribute The attribute being edited
	 * @param readOnly Whether it is read only
	 * @param ep The editor pane
	 */
	public TextMapEditor(ElementAttribute attribute, boolean readOnly, EditorPane ep) {
		
		super(attribute, readOnly, ep);
	}
	
	/**
	 * Called to add an item to the underlying map.
	 * This implementation pops a dailog that adds
	 * a KeyValuePair and adds the corresponding entry
	 * to the map.
	 * 
	 * @param element The element whose label is shown in the dialog
	 * @param stage The stage (for popping dialog)
	 */
	@Override
	protected Map.Entry<String, String> addItem(Element element, Stage stage) {
		
		String key = NameHelper.getSingularAttributeName(attribute.getKey());
		AddKeyValueDialog add = new AddKeyValueDialog(stage, key);
		
		KeyValuePair kvp = add.createKeyValuePair(NameHelper.getQualifiedLabel(element));
		
		if (kvp != null) {
			String fvalue = kvp.getValue();
			// A key already present is overwritten rather than duplicated.
			viewMap.put(kvp.getKey(), fvalue);
		}
		
		// Always returns null; the new entry appears through the map listener, which rebuilds the
		// list.
		return null;
	}
	
	/**
	 * Called to edit the selected item of the underlying map.
	 * This implementation pops a dialog that edits
	 * the value and puts it into the map.
	 * 
	 * @param text The entry to be edited from the map
	 * @param element The element that contains the map
	 * @param stage The stage (for popping dialog)
	 * 
	 * @return true if the value was edited.
	 */
	@Override
	protected boolean editItem(Map.Entry<String, String> text, Element element, Stage stage) {
		
		EditKeyValueDialog edit = new EditKeyValueDialog(stage);
		
		// The entry is taken from the current selection, not the text argument; it is dereferenced
		// below without a null check.
		Map.Entry<String, String> entry = listView.getSelectionModel().getSelectedItem();
		
		boolean success = false;
		
		String fvalue = edit.editPlainKeyValue(NameHelper.getQualifiedLabel(element), entry);
		if (fvalue != null) {
			listView.requestFocus();
			final String key = entry.getKey();
			// since they have the same key, it will overwrite
			viewMap.put(key, fvalue);
			
			success = true;
		}
		
		return success;
	}
	
	/**
	 * Updates the label to be used in the list cell
	 */
	@Override
	protected void updateCell(SimpleListEditor<Map.Entry<String, String>>.SimpleCell cell,
						Map.Entry<String, String> entry, 
						ObservableMap<String, OriginatedValue> variableMap) {
		
		String label = null;
		String tooltip = null;
		
		if (entry != null) {
			Object value = entry.getValue(); 
			String fvalue = value == null ? "" : (String) value;
			String rvalue = fvalue;
			// The visible label always shows the unresolved value; only the tooltip shows the
			// resolved one.
			label =  entry.getKey() + " = " + rvalue;
			
			if (attribute.getUseVariables()) {
				
				rvalue = VariableHelper.resolveText(fvalue, variableMap);
				tooltip = entry.getKey() + " = " + rvalue;
			}
		}
		
		cell.setText(label);
		cell.setTooltip(tooltip == null ? null : new Tooltip(tooltip));
	}
}
