/*
 * Edits an in-memory list of external setting values. setExternalSetting loads a setting's values
 * into the editor's own observable list and exposes that list through a list property. The add and
 * remove buttons change that same list, and getValues hands it back to callers. Cells label each
 * value, adding its type only for WLST settings. The setting passed in is not changed here, so
 * callers must read getValues to pick up edits.
 */
package oracle.fmwplatform.tools.topeditor.editors;

import javafx.beans.property.SimpleListProperty;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.scene.control.ListCell;
import javafx.scene.control.ListView;
import javafx.stage.Stage;
import javafx.util.Callback;

import oracle.fmwplatform.tools.topeditor.dialogs.AddExternalValueDialog;
import oracle.fmwplatform.tools.topeditor.model.ElementAttribute;
import oracle.fmwplatform.tools.topeditor.model.ExternalSetting;
import oracle.fmwplatform.tools.topeditor.model.ExternalSetting.Type;
import oracle.fmwplatform.tools.topeditor.model.ExternalSettingValue;

public class TuningExternalValuesEditor extends ListEditor<ExternalSettingValue> {
    private final Type settingType;
    private final AddExternalValueDialog addDialog;
    private final ObservableList<ExternalSettingValue> values;

    public TuningExternalValuesEditor(final Type type, final Stage stage) {
        // The attribute is built by a static helper because nothing can run before the super call;
        // it names a list-typed attribute with key "values".
        super(createAttribute(), false, false);
        settingType = type;
        setListPreferredHeight(150);
        values = FXCollections.observableArrayList();
        addDialog = new AddExternalValueDialog(stage);
        listView.setCellFactory(new Callback<ListView<ExternalSettingValue>, ListCell<ExternalSettingValue>>() {
            public ListCell<ExternalSettingValue> call(final ListView<ExternalSettingValue> param) {
                return new ValueCell();
            }
        });
        setAddHandler(new EventHandler<ActionEvent>() {
            public void handle(final ActionEvent event) {
                // The dialog is given the constructor's type argument, the same value kept in
                // settingType; a null result adds nothing.
                ExternalSettingValue value = addDialog.createValue(type);
                
                if (value != null) {
                    values.add(value);
                }
            }
        });
        setRemoveHandler(new EventHandler<ActionEvent>() {
            public void handle(final ActionEvent event) {
                // Focus goes back to the list before its selection is read, and whatever is
                // selected is removed from the shared list.
                listView.requestFocus();
                ExternalSettingValue value = listView.getSelectionModel().getSelectedItem();

                values.remove(value);
            }
        });
    }

    private static ElementAttribute createAttribute() {
        return new ElementAttribute("values", ElementAttribute.Type.LIST, false);
    }

    @Override
    public boolean canDelete(final ExternalSettingValue setting) {
        // Only a non-null selection counts as deletable.
        return setting != null;
    }

    public void setExternalSetting(final ExternalSetting setting) {
        // Clearing first replaces, rather than appends to, whatever a previously shown setting
        // left in the list; the values are copied into this editor's list, so the setting's own
        // collection is not touched by later edits.
        values.clear();
        values.addAll(setting.getValues());
        // The new property wraps this same list object, so additions and removals made by the
        // handlers show through it.
        setProperty(new SimpleListProperty<ExternalSettingValue>(values));
    }

    public ObservableList<ExternalSettingValue> getValues() {
        return values;
    }

    private class ValueCell extends ListCell<ExternalSettingValue> {
        public ValueCell() {
            getStyleClass().add("sameOrigin");
        }
        
        @Override
        protected void updateItem(final ExternalSettingValue setting, final boolean empty) {
            super.updateItem(setting, empty);
            // Empty cells get null text so a reused cell does not keep the label of an item it
            // showed before.
            setText(empty ? null : getLabel(setting));
        }

        private String getLabel(final ExternalSettingValue value) {
            String text = value.getValue();

            // Example: a WLST value "abc" is labelled "abc (" plus its type plus ")", while any
            // other setting type shows just "abc".
            if (settingType == Type.WLST) {
                text += " (" + value.getType() + ")";
            }
            return text;
        }
    }
}
