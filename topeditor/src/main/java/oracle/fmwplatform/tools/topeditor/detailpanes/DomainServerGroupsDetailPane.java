/*
 * Lists the server groups of the current domain, with a delete button and a message box. Selection
 * changes run updateControls, which sets the delete button state and rebuilds messages naming the
 * declaring templates and any undeclared servers assigned. Each list cell listens to its group's
 * templates property and refreshes its icon, and the controls too when that group is selected, so
 * the view follows template changes without reselecting.
 */
package oracle.fmwplatform.tools.topeditor.detailpanes;

import java.util.List;

import javafx.beans.property.ListProperty;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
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
import oracle.fmwplatform.tools.topeditor.model.Domain;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.Element.Type;
import oracle.fmwplatform.tools.topeditor.model.ServerGroup;
import oracle.fmwplatform.tools.topeditor.operators.OperatorMap;

/**
 * Server Groups pane for a Domain
 */
public class DomainServerGroupsDetailPane extends DetailPane {
  /**
   * Single-selection list of the domain's server groups; its selection drives the button and
   * message box.
   */
  private final ListView<ServerGroup> serverGroupList;
  /**
   * Disabled when nothing is selected or when the selected group is declared.
   */
  private final Button                deleteButton;
  /**
   * Cleared and refilled by updateControls.
   */
  private final MessageBox            messageBox;

  /**
   * Constuct for an editor pane
   *
   * @param pane editor pane
   */
  public DomainServerGroupsDetailPane(EditorPane pane) {
    super(pane);

    serverGroupList = new ListView<>();
    serverGroupList.setMaxHeight(300);
    serverGroupList.getSelectionModel().setSelectionMode(SelectionMode.SINGLE);
    serverGroupList.getSelectionModel().selectedItemProperty().addListener(new ChangeListener<ServerGroup>() {
      @Override
      public void changed(ObservableValue<? extends ServerGroup> observable, ServerGroup oldValue, ServerGroup newValue) {
        updateControls();
      }
    });

    serverGroupList.setCellFactory(new Callback<ListView<ServerGroup>, ListCell<ServerGroup>>() {
      @Override
      public ListCell<ServerGroup> call(ListView<ServerGroup> param) {
        return new ServerGroupListCell();
      }
    });

    deleteButton = new Button();
    deleteButton.setGraphic(new ImageView(ComposerIcons.DELETE_IMAGE));
    deleteButton.setTooltip(new Tooltip("Delete"));
    deleteButton.setMaxWidth(Double.MAX_VALUE);
    deleteButton.setOnAction(new EventHandler<ActionEvent>() {
      @Override
      public void handle(ActionEvent event) {
        // The button is disabled without a selection, so a selected group is expected here.
        ServerGroup serverGroup = serverGroupList.getSelectionModel().getSelectedItem();
        serverGroup.remove();
      }
    });

    VBox buttonBox = new VBox();
    buttonBox.setPadding(new Insets(0, 0, 0, 10));
    buttonBox.setSpacing(10);
    buttonBox.getChildren().addAll(deleteButton);

    BorderPane serverGroupsPane = new BorderPane();
    serverGroupsPane.setCenter(serverGroupList);
    serverGroupsPane.setRight(buttonBox);
    addControl(serverGroupsPane);

    messageBox = addMessageBox();
  }


  /**
   * Update the controls on the page based on the current selection
   */
  private void updateControls() {
    ServerGroup serverGroup = serverGroupList.getSelectionModel().getSelectedItem();
    // Example: a declared group disables Delete, and an undeclared one enables it.
    boolean disabled = (serverGroup == null) || (serverGroup.isDeclared());
    deleteButton.disableProperty().setValue(disabled);
    messageBox.clear();
    if (serverGroup != null) {
      // An empty list gives a single error line. Otherwise there is one info line per template,
      // with its name quoted by NameHelper.
      List<String> templateNames = serverGroup.getSourceTemplateNames();
      if (templateNames.isEmpty()) {
        String text = "Not declared in any Template";
        StatusMessage message = new StatusMessage(MessageLevel.ERROR, text);
        messageBox.add(message);
      }
      for (String name : templateNames) {
        messageBox.addMessage("Declared in Template " + NameHelper.quote(name));
      }

      // Each undeclared target id adds an error line naming it with the server type label.
      List<String> undeclaredTargetIds = serverGroup.getUndeclaredTargetIds();
      for (String id : undeclaredTargetIds) {
        messageBox.addMessage(MessageLevel.ERROR, "Undeclared " + Type.SERVER.getLabel() + " " + NameHelper.quote(id) +
                        " assigned");
      }

    }
  }

  @Override
  public void selectSecondaryElement(Element element) {
    if (element.getType() == Type.SERVER_GROUP) {
      serverGroupList.getSelectionModel().select((ServerGroup)element);
      serverGroupList.scrollTo((ServerGroup)element);
    }
  }

  @Override
  protected void updateFields(Element element, Element previousElement) {
    // Casts the base element to Domain; any other type throws ClassCastException.
    Domain domain = (Domain)element.getBaseElement();
    serverGroupList.setItems(domain.getServerGroups());
    // Called directly because clearing the selection only fires the listener if something was
    // selected.
    serverGroupList.getSelectionModel().clearSelection();
    updateControls();
  }

  /**
   * List cell used for server group list
   */
  private class ServerGroupListCell extends ListCell<ServerGroup> {
    /**
     * Created once per cell so the same instance can be removed from the previous group's property
     * when the cell is reused.
     */
    private final ListChangeListener<String> iconListener;
    /**
     * Templates property of the group this cell currently shows, or null when the cell is empty.
     */
    private ListProperty<String> lastIconProperty;

    public ServerGroupListCell() {
      iconListener = new ListChangeListener<String>() {
        public void onChanged(javafx.collections.ListChangeListener.Change<? extends String> c) {
          Image image = getImage(getItem());
          setGraphic(new ImageView(image));
          // Identity check: the controls are refreshed only when this cell's group is the selected
          // one.
          if (getItem() == serverGroupList.getSelectionModel().getSelectedItem()) {
            updateControls();
          }
        }
      };
    }

    @Override
    public void updateItem(ServerGroup serverGroup, boolean empty) {
      super.updateItem(serverGroup, empty);

      // Detaches from the previous group first, so a reused cell stops reacting to a group it no
      // longer shows.
      if (lastIconProperty != null) {
        lastIconProperty.removeListener(iconListener);
        lastIconProperty = null;
      }
      if (serverGroup != null) {
        // Listens to the templates property because those changes affect both the icon and the
        // declaring-template messages.
        lastIconProperty = serverGroup.templatesProperty();
        lastIconProperty.addListener(iconListener);

        setText(serverGroup.toString());
        Image image = getImage(serverGroup);
        setGraphic(new ImageView(image));
      } else {
        setText(null);
        setGraphic(null);
      }
    }

    private Image getImage(ServerGroup serverGroup) {
      return OperatorMap.DEFAULT_MAP.getOperator(serverGroup).getIconImage(serverGroup);
    }
  }
}
