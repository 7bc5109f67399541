/*
 * Lists the server group assignments of the shown element and lets the user add or delete them.
 * updateFields binds the list to the element's assignment list, and every change in the selection
 * runs updateControls. updateControls enables the delete button and, when exactly one row is
 * selected, shows that group's template messages. Add opens a selection dialog and assigns each
 * chosen group with a TOPOLOGY origin; delete removes each selected assignment. Each cell listens
 * to its group's templates so that icons and messages refresh when the templates change.
 */
package oracle.fmwplatform.tools.topeditor.detailpanes;

import java.util.ArrayList;
import java.util.List;

import javafx.beans.property.ListProperty;
import javafx.collections.ListChangeListener;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Insets;
import javafx.scene.control.Button;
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
import oracle.fmwplatform.tools.topeditor.MessageLevel;
import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.StatusMessage;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.dialogs.AssignServerGroupsDialog;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.ElementOrigin;
import oracle.fmwplatform.tools.topeditor.model.ServerGroup;
import oracle.fmwplatform.tools.topeditor.model.ServerGroupAssignable;
import oracle.fmwplatform.tools.topeditor.model.ServerGroupAssignment;
import oracle.fmwplatform.tools.topeditor.operators.OperatorMap;

public class ServerGroupAssignmentsDetailPane extends DetailPane {

  private final ListView<ServerGroupAssignment> serverGroupList = new ListView<ServerGroupAssignment>();
  private final Button deleteButton;
  private final MessageBox messageBox;

  public ServerGroupAssignmentsDetailPane(EditorPane editorPane) {
    super(editorPane);

    serverGroupList.setMaxHeight(300);
    // Multiple selection lets one delete remove several assignments at once.
    serverGroupList.getSelectionModel().setSelectionMode(SelectionMode.MULTIPLE);
    // This fires on every selection change, including the clearSelection calls after a delete and
    // in updateFields.
    serverGroupList.getSelectionModel().getSelectedItems().addListener(new ListChangeListener<ServerGroupAssignment>() {
      @Override
      public void onChanged(Change<? extends ServerGroupAssignment> c) {
        updateControls();
      }
    });

    serverGroupList.setCellFactory(new Callback<ListView<ServerGroupAssignment>, ListCell<ServerGroupAssignment>>() {
      @Override
      public ListCell<ServerGroupAssignment> call(ListView<ServerGroupAssignment> param) {
        return new ServerGroupListCell();
      }
    });

    Button addButton = new Button();
    addButton.setGraphic(new ImageView(ComposerIcons.ADD_IMAGE));
    addButton.setTooltip(new Tooltip("Add..."));
    addButton.setMaxWidth(Double.MAX_VALUE);
    addButton.setOnAction(new EventHandler<ActionEvent>() {
      @Override
      public void handle(ActionEvent event) {
        addServerGroups();
      }
    });

    deleteButton = new Button();
    deleteButton.setGraphic(new ImageView(ComposerIcons.DELETE_IMAGE));
    deleteButton.setTooltip(new Tooltip("Delete"));
    deleteButton.setMaxWidth(Double.MAX_VALUE);
    deleteButton.setOnAction(new EventHandler<ActionEvent>() {
      @Override
      public void handle(ActionEvent event) {
        // The loop works on a copy of the selection, so removing assignments cannot disturb the
        // list being iterated.
        List<ServerGroupAssignment> assignments = getSelectedAssignments();
        for (ServerGroupAssignment assignment : assignments) {
          assignment.remove();
        }
        // Clearing the selection fires the selection listener, which disables the delete button
        // again.
        serverGroupList.getSelectionModel().clearSelection();
      }
    });

    VBox buttonBox = new VBox();
    buttonBox.setPadding(new Insets(0, 0, 0, 10));
    buttonBox.setSpacing(10);
    buttonBox.getChildren().addAll(addButton, deleteButton);

    BorderPane serverGroupsPane = new BorderPane();
    serverGroupsPane.setCenter(serverGroupList);
    serverGroupsPane.setRight(buttonBox);

    addControl(serverGroupsPane);
    messageBox = addMessageBox();
  }

  private void updateControls() {
    List<ServerGroupAssignment> assignments = getSelectedAssignments();
    // Delete is enabled only while at least one assignment is selected.
    deleteButton.disableProperty().setValue(assignments.isEmpty());

    messageBox.clear();

    // Messages are shown only for a single selection; with zero or several rows selected the box
    // stays empty.
    ServerGroupAssignment assignment = getSingleAssignment();

    if (assignment != null) {
      ServerGroup serverGroup = assignment.getServerGroup();
      List<String> sourceTemplateNames = serverGroup.getSourceTemplateNames();
      // A group with no source templates gets an error-level message, the same rule the schema
      // pane uses.
      if (sourceTemplateNames.isEmpty()) {
        String message = "Not declared in any Template";
        StatusMessage statusMessage = new StatusMessage(MessageLevel.ERROR, message);
        messageBox.add(statusMessage);
      }

      for (String templateName : sourceTemplateNames) {
        messageBox.addMessage("Declared in Template " + NameHelper.quote(templateName));
      }

      StatusMessage statusMessage = NameHelper.getAssignedMessage(assignment);
      messageBox.add(statusMessage);
    }
  }

  private List<ServerGroupAssignment> getSelectedAssignments() {
    // Returns a snapshot copy, not the live selection list.
    return new ArrayList<ServerGroupAssignment>(serverGroupList.getSelectionModel().getSelectedItems());
  }

  private ServerGroupAssignment getSingleAssignment() {
    List<ServerGroupAssignment> assignments = getSelectedAssignments();
    // For example, two selected rows give null and one selected row gives that row.
    return assignments.size() == 1 ? assignments.get(0) : null;
  }

  private void addServerGroups() {
    // The base element must implement ServerGroupAssignable; the dialog receives it cast back to
    // Element.
    ServerGroupAssignable addServerGroupAssignable = (ServerGroupAssignable) element.getBaseElement();
    AssignServerGroupsDialog dialog = new AssignServerGroupsDialog(getEditorPane());
    List<ServerGroup> newServerGroups = dialog.selectItems((Element) addServerGroupAssignable);

    // An empty selection from the dialog assigns nothing.
    for (ServerGroup newServerGroup : newServerGroups) {
      addServerGroupAssignable.assignServerGroup(newServerGroup, ElementOrigin.TOPOLOGY);
    }
  }

  public void selectSecondaryElement(Element element) {
    // Only server group assignments are selected and scrolled to; any other element type is
    // ignored.
    if (element.getType() == Element.Type.SERVER_GROUP_ASSIGNMENT) {
      serverGroupList.getSelectionModel().select((ServerGroupAssignment) element);
      serverGroupList.scrollTo((ServerGroupAssignment) element);
    }
  }

  protected void updateFields(Element newElement, Element oldElement) {
    ServerGroupAssignable assignable = (ServerGroupAssignable) newElement.getBaseElement();

    // The list view uses the assignable's own assignment list, so later additions and removals
    // appear without calling setItems again.
    serverGroupList.setItems(assignable.getServerGroupAssignments());
    serverGroupList.getSelectionModel().clearSelection();
    // Called directly because clearSelection fires no change when the selection was already empty,
    // and the controls must still match the new element.
    updateControls();
  }

  private class ServerGroupListCell extends ListCell<ServerGroupAssignment> {
    /**
     * One listener per cell, reused each time the cell shows another item; lastIconProperty
     * records where it is attached so it can be detached again.
     */
    private final ListChangeListener<String> iconListener;
    private ListProperty<String> lastIconProperty;

    public ServerGroupListCell() {
      iconListener = new ListChangeListener<String>() {
        public void onChanged(ListChangeListener.Change<? extends String> c) {
          Image image = getImage(getItem());
          setGraphic(new ImageView(image));

          // This is a reference check against the focused selected item, so messages for the
          // selected group refresh when its templates change.
          if (getItem() == serverGroupList.getSelectionModel().getSelectedItem()) {
            updateControls();
          }
        }
      };
    }

    public void updateItem(ServerGroupAssignment assignment, boolean empty) {
      super.updateItem(assignment, empty);

      // The listener is detached first, otherwise a recycled cell would keep reacting to a group
      // it no longer shows.
      if (lastIconProperty != null) {
        lastIconProperty.removeListener(iconListener);
        lastIconProperty = null;
      }

      if (assignment != null) {
        lastIconProperty = assignment.getServerGroup().templatesProperty();
        lastIconProperty.addListener(iconListener);

        setText(assignment.toString());

        Image image = getImage(assignment);
        setGraphic(new ImageView(image));
      }
      else {
        setText(null);
        setGraphic(null);
      }
    }

    private Image getImage(ServerGroupAssignment assignment) {
      // The icon comes from whatever operator the default map returns for this assignment.
      return OperatorMap.DEFAULT_MAP.getOperator(assignment).getIconImage(assignment);
    }
  }
}
