package oracle.fmwplatform.tools.topeditor.editors;

import javafx.beans.property.Property;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.scene.control.ListCell;
import javafx.scene.control.ListView;
import javafx.scene.control.Tooltip;
import javafx.stage.Stage;
import javafx.util.Callback;

import oracle.fmwplatform.tools.topeditor.VariableHelper;
import oracle.fmwplatform.tools.topeditor.dialogs.AddExternalSettingDialog;
import oracle.fmwplatform.tools.topeditor.dialogs.EditMBeanSettingDialog;
import oracle.fmwplatform.tools.topeditor.dialogs.EditWLSTSettingDialog;
import oracle.fmwplatform.tools.topeditor.model.ElementAttribute;
import oracle.fmwplatform.tools.topeditor.model.ExternalSetting;
import oracle.fmwplatform.tools.topeditor.model.TunableElement;
import oracle.fmwplatform.tools.topeditor.model.ValueOrigin;

public class TuningExternalSettingsEditor extends ListEditor<ExternalSetting> {

	private final AddExternalSettingDialog addDialog;
	private final EditMBeanSettingDialog editMBeanDialog;
	private final EditWLSTSettingDialog editWLSTDialog;
	
	public TuningExternalSettingsEditor(ElementAttribute attribute, boolean readOnly, Stage stage) {
		
		// Same ListEditor setup as SimpleListEditor, but the dialogs are owned by the stage passed
		// in directly.
		super(attribute, readOnly, true);
		
		//
		//  By default, the list can be hidden.
		//
		setCanHide(true);
		
		// Each dialog is built once per editor and reused for every add or edit.
		addDialog = new AddExternalSettingDialog(stage);
		editMBeanDialog = new EditMBeanSettingDialog(stage);
		editWLSTDialog = new EditWLSTSettingDialog(stage);
		
		listView.setCellFactory(new Callback<ListView<ExternalSetting>, ListCell<ExternalSetting>>() {
			@Override 
			public ListCell<ExternalSetting> call(ListView<ExternalSetting> view) {
				return new SettingCell();
			}
		});
		
		//
		//  Create and assign the add/remove/edit handlers
		//  that will be called when the user presses
		//  the corresponding button for the list view.
		//
		setAddHandler(new EventHandler<ActionEvent>() {
			@Override
			public void handle(ActionEvent e) {
				
				 ExternalSetting.Type type = addDialog.getSettingType(element);
				 
				 ExternalSetting setting = null;
				 
				 // The handlers cast element to TunableElement, so this editor only works on
				 // tunable elements.
				 final TunableElement tunable = (TunableElement) element;
				 final ValueOrigin origin = attribute.getMatchOrigin();
				 
				 // Any type other than WLST or MBEAN, including a cancelled choice returning null,
				 // adds nothing.
				 if (type == ExternalSetting.Type.WLST) {
					 setting = editWLSTDialog.createSetting(origin, tunable);
				 } else if (type == ExternalSetting.Type.MBEAN) {
					 setting = editMBeanDialog.createSetting(origin, tunable);
				 }
				 
				 if (setting != null) {
					 // The list is not changed here; it is expected to update from the tuning
					 // parameters it shows.
					 tunable.getTuningParameters().addExternalSetting(setting);
				 }
			}
		});
		
		setRemoveHandler(new EventHandler<ActionEvent>() {
			@Override
			public void handle(ActionEvent e) {
				// Focus returns to the list before removal so further keyboard actions stay in the
				// list.
				listView.requestFocus();
				TunableElement tunable = (TunableElement) element;
				ExternalSetting setting = listView.getSelectionModel().getSelectedItem();
				tunable.getTuningParameters().removeExternalSetting(setting);
			}
		});
		
		setEditHandler(new EventHandler<ActionEvent>() {
			@Override
			public void handle(ActionEvent e) {
				
				listView.requestFocus();
				
				ExternalSetting setting = listView.getSelectionModel().getSelectedItem();
				
				// Any setting not of type WLST opens the MBean dialog; a null selection throws
				// here.
				if (setting.getType() == ExternalSetting.Type.WLST) {
					editWLSTDialog.editSetting((TunableElement) element, setting);
				} else {
					editMBeanDialog.editSetting((TunableElement) element, setting);
				}
			}
		});
	}
	
	/**
	 * Imported settings cannot be deleted; a null selection also disables delete.
	 */
	@Override
	public boolean canDelete(ExternalSetting setting) {
		// Can't be changed if it is imported.
		return setting != null && setting.getOrigin() != ValueOrigin.IMPORT;
	}
	
	/**
	 * Imported settings cannot be edited; a null selection also disables edit.
	 */
	@Override
	public boolean canEdit(ExternalSetting setting) {
		// Can't be changed if it is imported.
		return setting != null && setting.getOrigin() != ValueOrigin.IMPORT;
	}
	
	private class SettingCell extends ListCell<ExternalSetting> {
		
		/**
		 * A listener that will propagate a change
		 * to the label used for the cell if the
		 * effective value text of the setting is changed
		 */
		private final ChangeListener<String> labelListener;
		
		/**
		 * The last effective value text property listened to,
		 * or null if there was none.
		 * Used to determine whether to unlisten when the cell item
		 * changes.
		 */
		private Property<String> lastLabelProperty;
		
		/**
		 * Construct a cell, create the label listener
		 */
		public SettingCell() {
			
			labelListener = new ChangeListener<String>() {

				@Override
				public void changed(ObservableValue<? extends String> observable, 
									String oldValue, 
									String newValue) {
					// Recomputes the whole label, including the import suffix, when the effective
					// value text changes.
					setText(getLabel(getItem()));
				}
			};
		}
		
		/**
		 * Called to update the cell for the value
		 * @param setting The item to be used
		 * @param empty Whether the part of the cell that is to
		 * contain displayed information is to be empty.
		 */
		@Override
		protected void updateItem(ExternalSetting setting, boolean empty) {

			super.updateItem(setting, empty);
			
			// Cells are reused, so the listener is detached from the previous setting's property
			// before following the new one.
			if (lastLabelProperty !=  null) {
				lastLabelProperty.removeListener(labelListener);
				lastLabelProperty = null;
			}
			
			if (setting != null) {
				lastLabelProperty = setting.effectiveValueTextProperty();
				// A setting may have no effective value property, in which case the label is not
				// live-updated.
				if (lastLabelProperty != null) {
					lastLabelProperty.addListener(labelListener);
				}
			}
			
			setText(empty ? null : getLabel(setting));
			
			// Style classes are cleared first so a reused cell does not keep highlighting from its
			// previous setting.
			this.getStyleClass().removeAll("unresolved", "sameOrigin");
			
			ValueOrigin entryOrigin = setting == null ? null : setting.getOrigin();
			// An empty cell has a null origin and matches only if the attribute's match origin is
			// also null.
			if (entryOrigin == attribute.getMatchOrigin()) {
				addStyleClass("sameOrigin");
			}
			
			String effectiveValue = setting == null ? null : setting.getEffectiveValueText();
			if (effectiveValue != null) {
				// Text still containing variables after resolution is marked unresolved.
				if (VariableHelper.hasVariables(effectiveValue)) {
					addStyleClass("unresolved");
				}
			}
			
			String tooltipText = setting == null ? null : setting.getValueText();
			setTooltip(tooltipText == null ? null : new Tooltip(tooltipText));
		}
		
		private void addStyleClass(String styleClass) {
			// Guards against adding the same style class twice to the list.
			if (!getStyleClass().contains(styleClass)) {
				getStyleClass().add(styleClass);
			}
		}

		private String getLabel(ExternalSetting setting) {
			
			String text = setting.getEffectiveValueText();

			if (setting.getOrigin() == ValueOrigin.IMPORT) {
				// Imported settings show their source, e.g. "value (from detail)"; a null
				// effective text becomes "null" here.
				text += " (from " + setting.getDetail() + ")";
			}

			return text;
		}
	}
}
