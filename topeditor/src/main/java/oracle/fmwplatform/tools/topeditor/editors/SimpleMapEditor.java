package oracle.fmwplatform.tools.topeditor.editors;

import java.util.Collections;
import java.util.Comparator;
import java.util.Map;
import java.util.Set;

import javafx.collections.FXCollections;
import javafx.collections.MapChangeListener;
import javafx.collections.ObservableList;
import javafx.collections.ObservableMap;
import javafx.stage.Stage;

import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.ElementAttribute;
import oracle.fmwplatform.tools.topeditor.model.OriginatedValue;

/**
 * An editor to be used for KeyValuePairs.
 * <p>
 * This is an editor for a map that displays key/value pairs in
 * a list.  
 * This will add/remove/edit entries that have a single string as 
 * a name and a value of type T.
 * 
 * @param <T> the type of the values in the map (or ?).
 */
public class SimpleMapEditor<T> extends SimpleListEditor<Map.Entry<String, T>> {
	
	/**
	 * Convenience listener for changes in the map
	 */
	private final MapChangeListener<String, T> mapChangeListener;
	
	/**
	 * The map that is used as a view for the
	 * underlying property map.
	 */
	protected ObservableMap<String, T> viewMap;
	
	/**
	 * Constructs an editor for the given attribute
	 * 
	 * @param attribute The attribute being edited
	 * @param readOnly  Whether it is read only.
	 * @param ep The editor pane - supplies the stage for modal dialogs
	 */
	public SimpleMapEditor(ElementAttribute attribute, 
							boolean readOnly, EditorPane ep) {
		
		super(attribute, readOnly, ep);
		
		mapChangeListener = new MapChangeListener<String, T>() {
			
			@Override
			public void onChanged(Change<? extends String, 
						? extends T> mapChangeEvent) {
				
				//
				//  Reset the list of items to be the new set
				//
				updateList();
				
				// valueChanged is called after the list is rebuilt so it sees the new entries.
				valueChanged();
				
			}
		};
	}
	
	/**
	 * Called to remove an item from the underlying map.
	 * @param entry The entry to be removed
	 * @param element The element to be modified (ignored)
	 * @param stage The stage (ignored)
	 */
	@Override
	protected boolean removeItem(Map.Entry<String, T> entry, 
						Element element, Stage stage) {
		
		viewMap.remove(entry.getKey());
		
		return true;
	}
	
	/**
	 * Called to indicate that the value of the
	 * underlying property has changed.
	 * Will update the map.
	 */
	@Override
	protected void propertyChanged(Object value) {
		
		if (viewMap != null) {
			// Detach from the old view first so edits to a map no longer shown do not rebuild the
			// list.
			viewMap.removeListener(mapChangeListener);
			viewMap = null;
		}
		
		// With a null value viewMap stays null; updateList then shows an empty list.
		if (value != null) {
			Map<String, T> map = (Map<String, T>) value;
			// The observable wrapper writes through to the property's map, so puts and removes on
			// viewMap change the underlying value.
			viewMap = javafx.collections.FXCollections.<String, T> observableMap(map);
			viewMap.addListener(mapChangeListener);
		}
		
		updateList();
	}
	
	/**
	 * Called to update the list to the items of the map.
	 * This is called when the property-value of the map
	 * is set, or when the map changes.
	 */
	private void updateList() {
		
		//
		//  For every change in the map, we add the entries.
		//  IF we wanted faster incremental performance,
		//  we could listen to the map and just remove
		//  the removed items, and just change the label
		//  for any changed items.
		//
		final Set<Map.Entry<String, T>> entrySet = viewMap == null ? 
			Collections.<Map.Entry<String, T>> emptySet()
			: viewMap.entrySet();
		
		ObservableList<Map.Entry<String, T>> items = FXCollections.observableArrayList();
		// A new list is set before filling it so the list view shows the fresh contents and the
		// old selection is dropped.
		listView.setItems(items);
		items.setAll(entrySet);
		
		// Entries are shown sorted by key ignoring case, e.g. "b", "A", "c" display as A, b, c.
		Collections.sort(items, comparator);
		
		listView.getSelectionModel().clearSelection();
		
		// The effective label shows the entry count, so it must be refreshed after items are
		// replaced.
		updateEffectiveLabel();
	}

	
	/**
	 * Returns the effective text to be used in the label,
	 * which is the number of entries.
	 * 
	 * @param value The current property value 
	 * @return The differing effective text.
	 */
	@Override
	protected String getEffectiveText(Object value) {
		// The count comes from the displayed list, not from value, so it reflects the last
		// updateList.
		return String.valueOf(getItemList().size());
	}
	
	/**
	 * Updates the label to be used in the list cell
	 */
	@Override
	protected void updateCell(SimpleListEditor<Map.Entry<String, T>>.SimpleCell cell,
						Map.Entry<String, T> entry, 
						ObservableMap<String, OriginatedValue> variableMap) {
		
		String label = null;
		if (entry != null) {
			Object value = entry.getValue(); 
			// A null value is shown as an empty string, giving "key = ".
			String fvalue = value == null ? "" : value.toString();
			label =  entry.getKey() + " = " + fvalue;
		}
		
		cell.setText(label);
	}
	
	//
	//  Sorting mechanism
	//
	private static final Comparator<Map.Entry<String, ?>> comparator = new Comparator<Map.Entry<String, ?>>() {
		public int compare(Map.Entry<String, ?> entry1, Map.Entry<String, ?> entry2) {
			return String.CASE_INSENSITIVE_ORDER.compare(entry1.getKey(),entry2.getKey());
		}
	};
}
