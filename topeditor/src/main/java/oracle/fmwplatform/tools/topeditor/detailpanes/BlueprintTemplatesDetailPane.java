/*
 * Lists a blueprint's templates, with buttons to assign more through AssignTemplatesDialog and to
 * delete selected ones, plus a label showing type and location when exactly one template is
 * selected. Multiple selection is allowed, and every change to it calls updateControls. Assigning
 * is enabled only for blueprints not declared externally, and deleting additionally needs every
 * selected template to be assigned locally. Base templates get a style class, and locally assigned
 * templates get a different icon from the rest.
 */
package oracle.fmwplatform.tools.topeditor.detailpanes;

import java.util.ArrayList;
import java.util.List;

import javafx.collections.ListChangeListener;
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

import oracle.fmwplatform.envspec.model.blueprint.Template;
import oracle.fmwplatform.tools.topeditor.ComposerIcons;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.dialogs.AssignTemplatesDialog;
import oracle.fmwplatform.tools.topeditor.model.Blueprint;
import oracle.fmwplatform.tools.topeditor.model.Element;

public class BlueprintTemplatesDetailPane extends DetailPane
{
	/**
	 * Style class marking rows whose template type is BASE.
	 */
	private static final String BASE_TEMPLATE_CLASS = "baseTemplate";
	
	private final ListView<Template> templatesList = new ListView<>();
	private final Button assignButton;
	private final Button deleteButton;
	private final Label locationLabel;
	
	public BlueprintTemplatesDetailPane(EditorPane pane)
	{
		super(pane);
		
		templatesList.setMaxHeight(300);
		templatesList.getSelectionModel().setSelectionMode(SelectionMode.MULTIPLE);
		// Listens to the list of selected items rather than a single item, so multi-select changes
		// also refresh the buttons and the detail label.
		templatesList.getSelectionModel().getSelectedItems().addListener(new ListChangeListener<Template>()
		{
			public void onChanged(ListChangeListener.Change<? extends Template> c)
			{
				updateControls();
			}
		});
		
		templatesList.setCellFactory(new Callback<ListView<Template>,ListCell<Template>>()
		{
			@Override
			public ListCell<Template> call(ListView<Template> param)
			{
				return new TemplateListCell();
			}			
		});
		
		assignButton = new Button();
		assignButton.setGraphic(new ImageView(ComposerIcons.ADD_IMAGE));
		assignButton.setTooltip(new Tooltip("Add..."));
		assignButton.setMaxWidth(Double.MAX_VALUE);
		assignButton.setOnAction(new EventHandler<ActionEvent>()
		{
			@Override
			public void handle(ActionEvent event)
			{
				addTemplates();
			}			
		});
		
		deleteButton = new Button();
		deleteButton.setGraphic(new ImageView(ComposerIcons.DELETE_IMAGE));
		deleteButton.setTooltip(new Tooltip("Delete"));
		deleteButton.setMaxWidth(Double.MAX_VALUE);
		deleteButton.setOnAction(new EventHandler<ActionEvent>()
		{
			@Override
			public void handle(ActionEvent event)
			{
				// Removes each selected template from the current element, iterating over a copy
				// of the selection, then clears the selection so controls recompute with nothing
				// selected.
				Blueprint blueprint = (Blueprint)element;
				List<Template> templates = getSelectedTemplates();
				for (Template template : templates)
					blueprint.removeTemplate(template);
				templatesList.getSelectionModel().clearSelection();
			}			
		});
		
		// Initial text only; updateControls overwrites it each time it runs.
		locationLabel = new Label("X");
		
		VBox buttonBox = new VBox();
		buttonBox.setPadding(new Insets(0, 0, 0, 10));
		buttonBox.setSpacing(10);
		buttonBox.getChildren().addAll(assignButton, deleteButton);
		
		BorderPane.setMargin(locationLabel, new Insets(10, 0, 0, 0));
				
		BorderPane serverGroupsPane = new BorderPane();
		serverGroupsPane.setCenter(templatesList);
		serverGroupsPane.setRight(buttonBox);
		serverGroupsPane.setBottom(locationLabel);
		
		addControl(serverGroupsPane);
	}
	
	private void updateControls()
	{
		Blueprint blueprint = (Blueprint)element;
		
		// Example: if two templates are selected and only one is assigned locally, Delete stays
		// disabled; with an empty selection canDelete starts false.
		boolean canEdit = !blueprint.isExternallyDeclared();
		List<Template> templates = getSelectedTemplates();
		boolean canDelete = !templates.isEmpty();
		for (Template template : templates)		
			if (!blueprint.isAssignedLocally(template))
				canDelete = false;		
		
		assignButton.disableProperty().setValue(!canEdit);		
		deleteButton.disableProperty().setValue(!canEdit || !canDelete);
		
		String detailText = "";
		// Details appear only for a single selection, and zero or several selections blank the
		// label; the location line is added only when it is non-null.
		if (templates.size() == 1)
		{
			Template firstTemplate = templates.get(0);			
			detailText += "Type: " + firstTemplate.getTemplateType();
			if (firstTemplate.getLocation() != null)
				detailText += "\nLocation: " + firstTemplate.getLocation();			
		}
				
		locationLabel.setText(detailText);				
	}
	
	private List<Template> getSelectedTemplates()
	{
		// Returns a copy, so callers can change the blueprint while looping without touching the
		// live selection list.
		return new ArrayList<>(templatesList.getSelectionModel().getSelectedItems());
	}
	
	private void addTemplates()
	{
		Blueprint blueprint = (Blueprint)element;
		AssignTemplatesDialog dialog = new AssignTemplatesDialog(getEditorPane());
		// Templates chosen in the dialog are added one at a time; an empty result leaves the
		// blueprint unchanged.
		List<Template> templates = dialog.selectItems(blueprint);
		for (Template template : templates)
			blueprint.addTemplate(template);		
	}
	
	@Override
	protected void updateFields(Element element, Element previousElement)
	{
		Blueprint blueprint = (Blueprint)element.getBaseElement();
		
		// The list shows the base blueprint's template list, and the selection is cleared so
		// buttons and label start from no selection.
		templatesList.setItems(blueprint.getTemplates());
		templatesList.getSelectionModel().clearSelection();
		
		updateControls();
	}	
	
	private class TemplateListCell extends ListCell<Template>
	{
		@Override
		public void updateItem(Template template, boolean empty)
		{
			super.updateItem(template, empty);
			
			// Removed first because cells are reused; it is added back only for BASE templates.
			getStyleClass().remove(BASE_TEMPLATE_CLASS);
			
			if (template != null)
			{
				// Example: name "t1" with profile "p1" shows "t1 [p1]"; without a profile only the
				// name is shown.
				String label = template.getName();
				if (template.getProfile() != null)
					label += " [" + template.getProfile() + "]";
				if (template.getTemplateType() == Template.TemplateType.BASE)
					getStyleClass().add(BASE_TEMPLATE_CLASS);
				
				setText(label);
				Image image = getImage(template);
				setGraphic(new ImageView(image));
			}
			else
			{
				setText(null);
				setGraphic(null);
			}
		}
		
		private Image getImage(Template template)
		{
			// Checks against the pane's current element, not the base element used to fill the
			// list.
			Blueprint blueprint = (Blueprint)element;
			return blueprint.isAssignedLocally(template) ? ComposerIcons.TEMPLATE_IMAGE : ComposerIcons.TEMPLATE_EXT_IMAGE;
		}
	}	
}
