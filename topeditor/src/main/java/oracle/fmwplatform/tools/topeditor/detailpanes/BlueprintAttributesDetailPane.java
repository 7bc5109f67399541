/*
 * Edits a blueprint's own attributes and its list of referenced child blueprints. updateFields
 * binds the id and attribute editors to the base blueprint and shows its child blueprints; the
 * editors are disabled when that blueprint has a parent blueprint. Adding goes through
 * AssignChildBlueprintsDialog, editing opens the selected child in a blueprint editor, and
 * removing calls remove on the child itself. updateControls sets the add, edit and remove button
 * states again whenever the selection changes or a new element is shown.
 */
package oracle.fmwplatform.tools.topeditor.detailpanes;

import java.util.List;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Insets;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.ListCell;
import javafx.scene.control.ListView;
import javafx.scene.control.SelectionMode;
import javafx.scene.control.Tooltip;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.VBox;
import javafx.util.Callback;

import oracle.fmwplatform.tools.topeditor.ComposerIcons;
import oracle.fmwplatform.tools.topeditor.composer.BlueprintEditorPane;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.dialogs.AssignChildBlueprintsDialog;
import oracle.fmwplatform.tools.topeditor.editors.AttributeEditor;
import oracle.fmwplatform.tools.topeditor.editors.TextEditor;
import oracle.fmwplatform.tools.topeditor.model.Blueprint;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.ElementAttribute;

public class BlueprintAttributesDetailPane extends DetailPane
{
	/**
	 * Created during field initialisation, which Java runs after super(pane) and before
	 * createFields in the constructor body.
	 */
	private TextEditor idField = addIdEditor();
	
	private final ListView<Blueprint> childBlueprintsList;
	private final Button addButton;
	private final Button editButton;
	private final Button deleteButton;
		
	public BlueprintAttributesDetailPane(EditorPane pane)
	{
		super(pane);
		
		// Builds the editors for Blueprint.ATTRIBUTES; updateFields later finds each one through
		// getEditor.
		createFields(Blueprint.ATTRIBUTES, false);
		
		childBlueprintsList = new ListView<>();
		childBlueprintsList.setMaxHeight(200);
		childBlueprintsList.setCellFactory(new Callback<ListView<Blueprint>,ListCell<Blueprint>>()
		{
			public ListCell<Blueprint> call(ListView<Blueprint> param)
			{
				return new BlueprintListCell();
			}			
		});
		childBlueprintsList.getSelectionModel().setSelectionMode(SelectionMode.SINGLE);
		// Edit and Remove depend on having a selected child, so every selection change recomputes
		// the button states.
		childBlueprintsList.getSelectionModel().selectedItemProperty().addListener(new ChangeListener<Blueprint>()
		{
			@Override
			public void changed(ObservableValue<? extends Blueprint> observable, Blueprint oldValue, Blueprint newValue)
			{
				updateControls();
			}
		});
		
		addButton = new Button();
		addButton.setGraphic(new ImageView(ComposerIcons.ADD_IMAGE));
		addButton.setTooltip(new Tooltip("Add..."));
		addButton.setMaxWidth(Double.MAX_VALUE);
		addButton.setOnAction(new EventHandler<ActionEvent>()
		{
			@Override
			public void handle(ActionEvent event)
			{
				addBlueprints();				
			}			
		});
		
		editButton = new Button();
		editButton.setGraphic(new ImageView(ComposerIcons.EDIT_IMAGE));
		editButton.setTooltip(new Tooltip("Edit"));
		editButton.setMaxWidth(Double.MAX_VALUE);
		editButton.setOnAction(new EventHandler<ActionEvent>()
		{
			@Override
			public void handle(ActionEvent event)
			{
				editBlueprint();				
			}			
		});
		
		deleteButton = new Button();
		deleteButton.setGraphic(new ImageView(ComposerIcons.DELETE_IMAGE));
		deleteButton.setTooltip(new Tooltip("Remove"));
		deleteButton.setMaxWidth(Double.MAX_VALUE);
		deleteButton.setOnAction(new EventHandler<ActionEvent>()
		{
			@Override
			public void handle(ActionEvent event)
			{
				// The button is disabled while nothing is selected (see updateControls), so a
				// selection exists when this runs.
				Blueprint blueprint = childBlueprintsList.getSelectionModel().getSelectedItem();
				blueprint.remove();			
			}			
		});
		
		VBox buttonBox = new VBox();
		buttonBox.setPadding(new Insets(0, 0, 0, 10));
		buttonBox.setSpacing(10);
		buttonBox.getChildren().addAll(addButton, editButton, deleteButton);
		
		Label label = new Label("Referenced Blueprints");
		BorderPane.setMargin(label, new Insets(0, 0, 5, 0));
		
		BorderPane childBlueprintsPane = new BorderPane();
		childBlueprintsPane.setTop(label);
		childBlueprintsPane.setCenter(childBlueprintsList);
		childBlueprintsPane.setRight(buttonBox);
		
		addControl(childBlueprintsPane);						
	}
	
	/**
	 * Each blueprint the dialog returns is added to the current element in order; an empty result
	 * changes nothing.
	 */
	private void addBlueprints()
	{
		AssignChildBlueprintsDialog dialog = new AssignChildBlueprintsDialog(getEditorPane());
		// The pane's current element must be a Blueprint for this cast to succeed.
		Blueprint modelBlueprint = (Blueprint)element;
		List<Blueprint> childBlueprints = dialog.selectItems(modelBlueprint);
		for (Blueprint childBlueprint : childBlueprints)
			modelBlueprint.addChildBlueprint(childBlueprint);				
	}
	
	private void editBlueprint()
	{
		Blueprint blueprint = childBlueprintsList.getSelectionModel().getSelectedItem();
		// Opens the selected child in a blueprint editor hosted by the same composer pane.
		BlueprintEditorPane.editBlueprint(blueprint, getEditorPane().getComposerPane());		
	}
	
	/**
	 * Editing is allowed only for a blueprint without a parent blueprint. Example: with no parent
	 * and no child selected, Add is enabled while Edit and Remove are disabled; with a parent, all
	 * three are disabled.
	 */
	private void updateControls()
	{
		Blueprint blueprint = (Blueprint)element;
		
		boolean canEdit = blueprint.getParentBlueprint() == null;
		addButton.disableProperty().setValue(!canEdit);
		Blueprint childBlueprint = childBlueprintsList.getSelectionModel().getSelectedItem();
		editButton.disableProperty().setValue(!canEdit || childBlueprint == null);
		boolean disabled = !canEdit || childBlueprint == null;
		deleteButton.disableProperty().setValue(disabled);
	}
		
	@Override
	protected void updateFields(Element element, Element previousElement)
	{		
		// Fields are bound to the base element of the selection rather than to the element itself.
		Blueprint blueprint = (Blueprint)element.getBaseElement();
		
		boolean disabled = blueprint.getParentBlueprint() != null;
		// The id editor is rebound to the newly shown blueprint, then disabled along with every
		// attribute editor when that blueprint has a parent.
		idField.setProperty(blueprint.idProperty());
		idField.setDisable(disabled);
		
		for (ElementAttribute attribute : Blueprint.ATTRIBUTES.getAttributes())
		{
			AttributeEditor editor = getEditor(attribute);
			editor.setDisable(disabled);
		}
		
		mapFields(blueprint);
		
		// setItems takes the blueprint's observable child list itself, so changes to that list
		// show up here without another update.
		childBlueprintsList.setItems(blueprint.getChildBlueprints());
		
		// Runs last so the buttons reflect the new blueprint and the list's current selection.
		updateControls();
	}
	
	/**
	 * Each child shows its id with the external-blueprint icon; empty rows clear both so reused
	 * cells hold nothing stale.
	 */
	private class BlueprintListCell extends ListCell<Blueprint>
	{
		@Override
		public void updateItem(Blueprint blueprint, boolean empty)
		{
			super.updateItem(blueprint, empty);
			
			if (blueprint != null)
			{
				setText(blueprint.getId());
				Image image = ComposerIcons.BLUEPRINT_EXT_IMAGE;
				setGraphic(new ImageView(image));
				
			}
			else
			{
				setText(null);
				setGraphic(null);
			}
		}
	}	
}
