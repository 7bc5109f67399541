package oracle.fmwplatform.tools.topeditor.editors;

import javafx.collections.MapChangeListener;
import javafx.collections.ObservableList;
import javafx.collections.ObservableMap;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.scene.control.ListCell;
import javafx.scene.control.ListView;
import javafx.stage.Stage;
import javafx.util.Callback;

import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.dialogs.ModalDialog;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.ElementAttribute;
import oracle.fmwplatform.tools.topeditor.model.OriginatedValue;

/**
 * This is a list-editor for use where there is a small set 
 * of items that are displayed in the list, each without
 * detailed data.
 * It has the edit commands that add/remove.
 * <p>
 * This list editor will add/remove/edit items of type T.
 * 
 * @param <T> The type of items to be edited/displayed.
 */
public class SimpleListEditor<T> extends ListEditor<T> {
	
	private final Stage stage;
	
	public SimpleListEditor(ElementAttribute attribute, 
							boolean readOnly, EditorPane ep) {
		
		// The third argument is passed as true to ListEditor; its meaning is defined there.
		super(attribute, readOnly, true);
		
		//
		//  By default, the list can be hidden.
		//
		setCanHide(true);
		
		// The stage is taken once here and reused as the owner of every modal dialog opened by the
		// handlers.
		stage = ep.getStage();
		
		//
		//  Set a cell factory so that the labels
		//  of the cells can be customized
		//
		listView.setCellFactory(new Callback<ListView<T>, ListCell<T>>() {
			@Override 
			public ListCell<T> call(ListView<T> view) {
				return createListCell();
			}
		});
		
		//
		//  Create and asssign the add handler to the
		//  add/remove/edit buttons that we display
		//  in each list-view
		//
		setAddHandler(new EventHandler<ActionEvent>() {
			@Override
			public void handle(ActionEvent e) {
				addItem(element, stage);
			}
		});
		
		setRemoveHandler(new EventHandler<ActionEvent>() {
			@Override
			public void handle(ActionEvent e) {
				// The selection may be null when nothing is selected; removeItem and editItem
				// receive it unchanged.
				T text = listView.getSelectionModel().getSelectedItem();
				
				if (removeItem(text, element, stage)) {
					listView.requestFocus();
				}
			}
		});
		
		setEditHandler(new EventHandler<ActionEvent>() {
			@Override
			public void handle(ActionEvent e) {
				T text = listView.getSelectionModel().getSelectedItem();
				if (editItem(text, element, stage)) {
					listView.requestFocus();
					// itemChanged is only called when editItem reports a change, so the default
					// editItem, which returns false, never triggers it.
					itemChanged(text);
				}
			}
		});
	}
	
	/**
	 * Add an item of type T to the list.
	 * This implementation blocks the add.
	 * 
	 * @param element THe element to be modified by this addition
	 * @param stage The stage that owns the modal dialog
	 * @return The object that was added as an item of type T. 
	 */
	protected T addItem(Element element, Stage stage) {
		
		// Returning null signals that nothing was added; subclasses override this to actually add.
		ModalDialog.infoDialog(stage,  "Can't add " +
										getSingleItemName());
		
		return null;
	}
	
	/**
	 * Removes an item from the list.
	 * Called to remove the given text from the given element.
	 * By default, this just removes the item from the list,
	 * or can be done by removing it from the underlying structure.
	 * 
	 * @param item	The item of type T that is to be removed
	 * @param element The element to be modified by this removal
	 * @param stage The parent stage
	 * 
	 * @return True if it was removed from the list or structure.
	 */
	protected boolean removeItem(T item, Element element, Stage stage) {
		
		ObservableList<T> items = getItemList();
		// Removes the first equal item only, so with duplicates in the list the earliest match
		// goes, not necessarily the selected one.
		items.remove(item);
		
		return true;
	}
	
	/**
	 * Edits an item in the list.
	 * Called to edit the given item in the given element.
	 * This default implementation only shows a message
	 * that the item can't be edited.
	 * 
	 * @param item	The item of type T that is to be edited
	 * @param element The element to be modified by this edit
	 * @param stage The parent stage
	 * 
	 * @return True if it was edited
	 */
	protected boolean editItem(T item, Element element, Stage stage) {
		
		ModalDialog.infoDialog(stage,  "Can't edit " +
										getSingleItemName() +
										" " +
										NameHelper.quote(item.toString()));
		
		return false;
	}
	
	/**
	 * Called to get a non qualified name for this type of item.
	 * This is used in error messages.
	 * 
	 * @return A non-qualified non-marked name for the type of item
	 * that this list represents.
	 */
	public String getSingleItemName() {
		
		return NameHelper.getSingularAttributeName(attribute.getKey());
	}
	
	
	/**
	 * Construct and return a ListCell<T>.
	 * @return The ListCell<T>
	 */
	protected ListCell<T> createListCell() {
		return new SimpleCell();
	}
	
	/**
	 * A cell to be displayed in the list.
	 * Interacts with label/tooltip provider
	 */
	protected class SimpleCell extends ListCell<T> {
		
		/**
		 * A listener that will propagate a change
		 * to the label used for the cell if the
		 * underlying map is changed
		 */
		private final MapChangeListener<String, OriginatedValue> variableMapListener;
		
		/**
		 * The last observable map of variables for this element
		 * or null if there was no element set.
		 * Used to determine whether to unlisten when the cell item
		 * changes.
		 */
		private ObservableMap<String, OriginatedValue> lastVariableMap;
		
		/**
		 * Construct a cell, create the variable map listener
		 */
		public SimpleCell() {
			variableMapListener = new MapChangeListener<String, OriginatedValue>() {
				
				@Override
				public void onChanged(Change<? extends String, 
								? extends OriginatedValue> change) {
					
					// Relabels the cell with its current item whenever any variable in the element
					// changes, so resolved labels stay current.
					updateCell(SimpleCell.this, getItem(), lastVariableMap);
				}
			};
		}
		
		/**
		 * Called to update the cell for the value
		 * @param item The item to be used
		 * @param empty Whether the part of the cell that is to
		 * contain displayed information is to be empty.
		 */
		@Override
		protected void updateItem(T item, boolean empty) {

			super.updateItem(item, empty);
			
			// Cells are reused for different items, so the listener on the previous map is removed
			// first; otherwise every reuse would leave one more listener behind.
			if (lastVariableMap !=  null) {
				lastVariableMap.removeListener(variableMapListener);
				lastVariableMap = null;
			}
			
			if (element != null) {
				// The map is fetched again on each update because element may have changed since
				// the cell was last filled.
				lastVariableMap = element.getVariableSet().getCombinedMap();
				lastVariableMap.addListener(variableMapListener);
			}
			
			updateCell(this, item, lastVariableMap);
		}
	}
	
	/**
	 * Update the cell with the label from the item.
	 * Can be overridden to change the label  
	 * displayed for the item.
	 * 
	 * @param cell The cell to be updated
	 * @param item The item to be used for this cell.
	 * @param map The variables of the element, or null
	 */
	protected void updateCell(SimpleListEditor<T>.SimpleCell cell, T item,
						ObservableMap<String, OriginatedValue> map) {
		
		// Empty cells get null text so a reused cell does not keep a stale label.
		String label = item == null ? null :getLabel(item, map);
		cell.setText(label);
	}
	
	
	/**
	 * Gets a label for the given item.
	 * This implementation uses the toString
	 * @param item The item to be described.
	 * @return The label to be used for this item.
	 */
	protected String getLabel(T item, ObservableMap<String, OriginatedValue> map) {
		return item.toString();
	}
}
