/*
 * Shows the blueprints assigned to the domain behind the current element, with add, edit and
 * delete buttons beside the list, the selected blueprint's templates below it, and a message box
 * at the bottom. Every selection change runs updateControls, which sets the button states, swaps
 * the template list and rebuilds the messages, so those controls always follow the blueprint list
 * selection. Adding and deleting both end the same way: BlueprintHelper.updateFromBlueprints runs
 * on the domain, then a DeleteUnreferencedDialog checks the domain, in that order. updateFields
 * rebinds the list to the domain's blueprints and clears the selection whenever the displayed
 * element changes.
 */
package oracle.fmwplatform.tools.topeditor.detailpanes;

import java.util.List;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.collections.FXCollections;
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
import javafx.scene.paint.Color;
import javafx.util.Callback;

import oracle.fmwplatform.envspec.model.blueprint.Template;
import oracle.fmwplatform.tools.topeditor.BlueprintHelper;
import oracle.fmwplatform.tools.topeditor.ComposerIcons;
import oracle.fmwplatform.tools.topeditor.MessageLevel;
import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.composer.BlueprintEditorPane;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.dialogs.AssignBlueprintsDialog;
import oracle.fmwplatform.tools.topeditor.dialogs.DeleteUnreferencedDialog;
import oracle.fmwplatform.tools.topeditor.model.Blueprint;
import oracle.fmwplatform.tools.topeditor.model.Domain;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.Element.Type;
import oracle.fmwplatform.tools.topeditor.operators.OperatorMap;

/**
 * Blueprints pane for a Domain
 */
public class DomainBlueprintsDetailPane extends DetailPane {
  /**
   * Single-selection list of the domain's blueprints; its selection drives the state of every
   * other control in this pane.
   */
  private final ListView<Blueprint>   blueprintList;
  /**
   * Templates of the selected blueprint, or an empty list when nothing is selected; there are no
   * buttons to change it here.
   */
  private final ListView<Template>    templatesList;
  /**
   * Enabled only while a blueprint is selected, as set in updateControls.
   */
  private final Button                editButton;
  /**
   * Enabled only for a selected blueprint that is not externally declared, as set in
   * updateControls.
   */
  private final Button                deleteButton;
  /**
   * Cleared and refilled by updateControls on every selection change.
   */
  private final MessageBox            messageBox;

  /**
   * Constuct for an editor pane
   *
   * @param pane editor pane
   */
  public DomainBlueprintsDetailPane(EditorPane pane) {
    super(pane);

    blueprintList = new ListView<>();
    blueprintList.setMaxHeight(120);
    blueprintList.getSelectionModel().setSelectionMode(SelectionMode.SINGLE);
    // Also fires with a null new value when updateFields clears the selection, which resets the
    // buttons and template list.
    blueprintList.getSelectionModel().selectedItemProperty().addListener(new ChangeListener<Blueprint>() {
      @Override
      public void changed(ObservableValue<? extends Blueprint> observable, Blueprint oldValue, Blueprint newValue) {
        updateControls();
      }
    });

    blueprintList.setCellFactory(new Callback<ListView<Blueprint>, ListCell<Blueprint>>() {
      @Override
      public ListCell<Blueprint> call(ListView<Blueprint> param) {
        return new ElementListCell();
      }
    });

    Button addButton = new Button();
    addButton.setGraphic(new ImageView(ComposerIcons.ADD_IMAGE));
    addButton.setTooltip(new Tooltip("Add..."));
    addButton.setMaxWidth(Double.MAX_VALUE);
    addButton.setOnAction(new EventHandler<ActionEvent>() {
      @Override
      public void handle(ActionEvent event) {
        addBlueprints();
      }
    });

    editButton = new Button();
    editButton.setGraphic(new ImageView(ComposerIcons.EDIT_IMAGE));
    editButton.setTooltip(new Tooltip("Edit"));
    editButton.setMaxWidth(Double.MAX_VALUE);
    editButton.setOnAction(new EventHandler<ActionEvent>() {
      @Override
      public void handle(ActionEvent event) {
        editBlueprint();
      }
    });

    deleteButton = new Button();
    deleteButton.setGraphic(new ImageView(ComposerIcons.DELETE_IMAGE));
    deleteButton.setTooltip(new Tooltip("Delete"));
    deleteButton.setMaxWidth(Double.MAX_VALUE);
    deleteButton.setOnAction(new EventHandler<ActionEvent>() {
      @Override
      public void handle(ActionEvent event) {
        // updateControls disables this button when nothing is selected, so a selection is expected
        // here. The blueprint is removed first so that the helper and the unreferenced check both
        // see the domain without it.
        Blueprint blueprint = blueprintList.getSelectionModel().getSelectedItem();
        blueprint.remove();
        BlueprintHelper.updateFromBlueprints(getDomain());
        new DeleteUnreferencedDialog(getEditorPane()).checkAndQuery(getDomain());
      }
    });

    VBox buttonBox = new VBox();
    // Left padding of 10 keeps the button column apart from the list.
    buttonBox.setPadding(new Insets(0, 0, 0, 10));
    buttonBox.setSpacing(10);
    buttonBox.getChildren().addAll(addButton, editButton, deleteButton);

    BorderPane blueprintsPane = new BorderPane();
    blueprintsPane.setCenter(blueprintList);
    blueprintsPane.setRight(buttonBox);
    addControl(blueprintsPane);

    templatesList = new ListView<>();
    templatesList.setMaxHeight(120);
    templatesList.setCellFactory(new Callback<ListView<Template>, ListCell<Template>>() {
      @Override
      public ListCell<Template> call(ListView<Template> param) {
        return new TemplateListCell();
      }
    });

    Label templatesLabel = new Label("Templates:");
    templatesLabel.setPadding(new Insets(0, 0, 5, 0));

    BorderPane templatesPane = new BorderPane();
    templatesPane.setTop(templatesLabel);
    templatesPane.setCenter(templatesList);

    addControl(templatesPane);

    // Kept in a field so updateControls can clear and refill it.
    messageBox = addMessageBox();
  }

  private Domain getDomain() {
    // The base element is cast to Domain, so this pane only works for elements whose base element
    // is a Domain; any other type throws ClassCastException.
    return (Domain)element.getBaseElement();
  }

  /**
   * Update the controls on the page based on the current selection
   */
  private void updateControls() {
    // Example: an externally declared blueprint leaves Edit enabled but disables Delete; with no
    // selection both are disabled.
    Blueprint blueprint = blueprintList.getSelectionModel().getSelectedItem();
    editButton.disableProperty().setValue((blueprint == null));
    boolean disabled = (blueprint == null) || (blueprint.isExternallyDeclared());
    deleteButton.disableProperty().setValue(disabled);
    // An empty observable list, rather than null, keeps the template list valid when nothing is
    // selected.
    templatesList.setItems((blueprint == null) ? FXCollections.<Template>emptyObservableList() :
                    blueprint.getTemplates());
    // Messages are rebuilt from scratch: first the assignment message from NameHelper, then each
    // of the blueprint's own messages as an error.
    messageBox.clear();
    if (blueprint != null) {
      messageBox.add(NameHelper.getAssignedMessage(blueprint));
      for (String message: blueprint.getMessages()) {
        messageBox.addMessage(MessageLevel.ERROR, message);
      }
    }
  }

  /**
   * Add blueprints to the Domain
   */
  private void addBlueprints() {
    // Nothing happens unless the editor pane's requireOracleHome check returns true.
    if (getEditorPane().requireOracleHome()) {
      AssignBlueprintsDialog dialog = new AssignBlueprintsDialog(getEditorPane());
      Domain domain = getDomain();
      // Each blueprint the dialog returns is added to the domain. With an empty result nothing is
      // added, but the helper and the unreferenced check still run.
      List<Blueprint> blueprints = dialog.selectItems(domain);
      for (Blueprint blueprint : blueprints) {
        domain.addBlueprint(blueprint);
      }
      BlueprintHelper.updateFromBlueprints(domain);
      new DeleteUnreferencedDialog(getEditorPane()).checkAndQuery(domain);
    }
  }

  /**
   * Handle the edit button click - switches to the blueprint editor
   */
  private void editBlueprint() {
    Blueprint blueprint = blueprintList.getSelectionModel().getSelectedItem();
    // Hands the selected blueprint to the blueprint editor in the composer pane; the Edit button
    // is disabled when there is no selection.
    BlueprintEditorPane.editBlueprint(blueprint, getEditorPane().getComposerPane());
  }

  @Override
  public void selectSecondaryElement(Element element) {
    // Only blueprints are selected here and other types are ignored. The selection fires the
    // listener, so the controls update too.
    if (element.getType() == Type.BLUEPRINT) {
      blueprintList.getSelectionModel().select((Blueprint)element);
      blueprintList.scrollTo((Blueprint)element);
    }
  }

  @Override
  protected void updateFields(Element element, Element previousElement) {
    Domain domain = getDomain();
    // The domain's own observable list is set as the items, so blueprints added or removed later
    // show up without another call.
    blueprintList.setItems(domain.getBlueprints());
    // Clearing only fires the listener if something was selected, so updateControls is also called
    // directly to reset the controls either way.
    blueprintList.getSelectionModel().clearSelection();
    updateControls();
  }

  /**
   * List cell used for blueprint list
   */
  private class ElementListCell extends ListCell<Blueprint> {
    @Override
    public void updateItem(Blueprint blueprint, boolean empty) {
      super.updateItem(blueprint, empty);
      // Cells are reused, so the empty branch must clear the text and icon left from an earlier
      // item.
      if (blueprint != null) {
        setText(blueprint.toString());
        Image image = OperatorMap.DEFAULT_MAP.getOperator(blueprint).getIconImage(blueprint);
        setGraphic(new ImageView(image));
        // Red text marks a blueprint with messages; these are the same messages updateControls
        // shows as errors.
        setTextFill(blueprint.getMessages().isEmpty() ? Color.BLACK : Color.RED);
      } else {
        setText(null);
        setGraphic(null);
      }
    }
  }

  /**
   * List cell used for the templates of the selected blueprint
   */
  private class TemplateListCell extends ListCell<Template> {
    @Override
    public void updateItem(Template template, boolean empty) {
      super.updateItem(template, empty);
      if (template != null) {
        String templateText = template.getName();
        // Example: name "base" with profile "dev" shows as "base [dev]"; with no profile it shows
        // just "base".
        if (template.getProfile() != null) {
          templateText += " [" + template.getProfile() + "]";
        }
        // The list holds only the selected blueprint's templates, so the selection is the owning
        // blueprint. A template assigned locally gets the plain icon, and any other gets the
        // external icon.
        Blueprint blueprint = blueprintList.getSelectionModel().getSelectedItem();
        boolean isLocal = blueprint.isAssignedLocally(template);
        setText(templateText);
        setGraphic(new ImageView(isLocal ? ComposerIcons.TEMPLATE_IMAGE : ComposerIcons.TEMPLATE_EXT_IMAGE));
      } else {
        setText(null);
        setGraphic(null);
      }
    }
  }
}
