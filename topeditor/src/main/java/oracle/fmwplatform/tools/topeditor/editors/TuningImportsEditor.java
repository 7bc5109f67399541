/*
 * Shows the tuning imports of the element being edited and routes add, remove and edit through
 * that element's tuning parameters instead of changing the list directly. The add and remove
 * handlers cast the inherited element to TunableElement, so this editor only works on tunable
 * elements. Two dialogs, owned by the pane's stage, gather a new import or edits to a selected
 * one. Each cell watches its item's combined variable map and relabels itself when that map
 * changes, so the shown variable count stays current without a list refresh.
 */
package oracle.fmwplatform.tools.topeditor.editors;

import javafx.collections.MapChangeListener;
import javafx.collections.ObservableMap;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.scene.control.ListCell;
import javafx.scene.control.ListView;
import javafx.stage.Stage;
import javafx.util.Callback;

import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.dialogs.AddTuningImportDialog;
import oracle.fmwplatform.tools.topeditor.dialogs.EditTuningImportDialog;
import oracle.fmwplatform.tools.topeditor.model.ElementAttribute;
import oracle.fmwplatform.tools.topeditor.model.OriginatedValue;
import oracle.fmwplatform.tools.topeditor.model.TunableElement;
import oracle.fmwplatform.tools.topeditor.model.TuningParameters;

public class TuningImportsEditor extends ListEditor<TuningParameters> {
    private final AddTuningImportDialog addDialog;
    private final EditTuningImportDialog editDialog;
    
    public TuningImportsEditor(final ElementAttribute attribute, final boolean readOnly, final EditorPane pane) {
        super(attribute, readOnly, true);
        setCanHide(true);
        Stage stage = pane.getStage();
        addDialog = new AddTuningImportDialog(stage);
        editDialog = new EditTuningImportDialog(stage);
        
        listView.setCellFactory(new Callback<ListView<TuningParameters>, ListCell<TuningParameters>>() {
            public ListCell<TuningParameters> call(final ListView<TuningParameters> param) {
                return new ImportCell();
            }
        });
        setAddHandler(new EventHandler<ActionEvent>() {
                public void handle(final ActionEvent event) {
                // An element that is not a TunableElement throws ClassCastException here on the
                // first add.
                TunableElement tunable = (TunableElement) element;
                TuningParameters tuningImport = addDialog.createParameters(tunable);

                if (tuningImport != null) {
                    // The import goes into the element's tuning parameters rather than into the
                    // list; a null from the dialog adds nothing.
                    tunable.getTuningParameters().addTuningImport(tuningImport);
                }
            }
        });
        setRemoveHandler(new EventHandler<ActionEvent>() {
            public void handle(final ActionEvent event) {
                listView.requestFocus();
                TunableElement tunable = (TunableElement) element;
                TuningParameters tuningImport = listView.getSelectionModel().getSelectedItem();

                tunable.getTuningParameters().removeTuningImport(tuningImport);
            }
        });
        setEditHandler(new EventHandler<ActionEvent>() {
            public void handle(final ActionEvent event) {
                listView.requestFocus();
                TuningParameters tuningImport = listView.getSelectionModel().getSelectedItem();

                // The dialog gets both the owning element and the import selected in the list.
                editDialog.editParameters(element, tuningImport);
            }
        });
    }

    private class ImportCell extends ListCell<TuningParameters> {
        private final MapChangeListener<String, OriginatedValue> variableMapListener;
        /**
         * The map currently listened to, kept so the listener can be detached when the cell is
         * given another item or emptied.
         */
        private ObservableMap<String, OriginatedValue> lastVariableMap;
        
        public ImportCell() {
            variableMapListener = new MapChangeListener<String, OriginatedValue>() {
                public void onChanged(final Change change) {
                    // Relabels from getItem at the time of the change rather than from an item
                    // captured earlier.
                    setText(getLabel(getItem()));
                }
            };
        }
        
        @Override
        protected void updateItem(final TuningParameters element, final boolean empty) {
            super.updateItem(element, empty);

            // Cells are reused for different items, so the old map's listener must go first;
            // otherwise an earlier item's map could keep relabelling this cell, and for an empty
            // cell getLabel would be called with null and fail.
            if (lastVariableMap != null) {
                lastVariableMap.removeListener(variableMapListener);
                lastVariableMap = null;
            }
            
            // Only a real item is subscribed to; empty cells listen to nothing.
            if (element != null) {
                lastVariableMap = element.getVariableSet().getCombinedMap();
                lastVariableMap.addListener(variableMapListener);
            }
            setText(empty ? null : getLabel(element));
        }

        private String getLabel(final TuningParameters parameters) {
            String text = parameters.getName() + " " + parameters.getVersion();
            // The count comes from the override variable set's extension map, not from the
            // combined map the cell listens to.
            int size = parameters.getOverrideVariableSet().getExtensionMapSize();

            // Example: name "base", version "2" and two extension variables give "base 2 (+2
            // variables)"; one gives "(+1 variable)"; zero adds no suffix.
            if (size > 0) {
                String name = size > 1 ? "variables" : "variable";
                
                text += " (+" + size + " " + name + ")";
            }
            return text;
        }
    }
}
