/*
 * Generic attribute editor that shows items in a ListView, with a column of buttons beside it: add
 * and delete, plus an optional edit button and optional move buttons. A selection listener
 * recalculates four "cant" properties, and each button's disabled state is bound to one of them
 * together with the list's own disabled state. Add and edit go only to handlers that subclasses
 * set; remove falls back to removing the selected item from the ListProperty. With canHide the
 * list pane is taken out of the layout and toggled by a show/hide link in the effective label.
 */
package oracle.fmwplatform.tools.topeditor.editors;

import javafx.beans.binding.Bindings;
import javafx.beans.property.BooleanProperty;
import javafx.beans.property.ListProperty;
import javafx.beans.property.SimpleBooleanProperty;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Insets;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.ListView;
import javafx.scene.control.Tooltip;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.VBox;

import oracle.fmwplatform.tools.topeditor.ComposerIcons;
import oracle.fmwplatform.tools.topeditor.model.ElementAttribute;

public class ListEditor<T> extends AttributeEditor
{
   /**
    * Style class names for list cells.
    */
   protected static final String UNRESOLVED_CLASS = "unresolved";
   protected static final String FIXED_CLASS = "fixed";
   protected static final String SAME_ORIGIN_CLASS = "sameOrigin";

   protected final ListView<T> listView;
   /**
    * All four flags start true, so every button that depends on one stays disabled until an item
    * is selected.
    */
   private final BooleanProperty cantDelete;
   private final BooleanProperty cantEdit;
   private final BooleanProperty cantMoveUp;
   private final BooleanProperty cantMoveDown;
   private boolean canHide;
   private final BorderPane editPane;

   private EventHandler<ActionEvent> addHandler;
   private EventHandler<ActionEvent> removeHandler;
   private EventHandler<ActionEvent> editHandler;

   public ListEditor(ElementAttribute attribute, boolean disable, boolean entriesHaveEditComponents)
   {
      super(attribute);
      
      getStyleClass().add("stackedField");
      
      listView = new ListView<T>();
      listView.setPrefHeight(120);
      cantDelete = new SimpleBooleanProperty(true);
      cantEdit = new SimpleBooleanProperty(true);
      cantMoveUp = new SimpleBooleanProperty(true);
      cantMoveDown = new SimpleBooleanProperty(true);
      
      editPane = new BorderPane();  
      editPane.getStyleClass().add("editorList");
      editPane.setCenter(listView);
      
      // A null selection makes canDelete and canEdit return false, so Delete and Edit become
      // disabled.
      listView.getSelectionModel().selectedItemProperty().addListener(new ChangeListener<T>()
         {
            public void changed(ObservableValue<? extends T> observable, T oldValue, T newValue)
            {
               cantDelete.setValue(!canDelete(newValue));
               cantEdit.setValue(!canEdit(newValue));
               cantMoveUp.setValue(!canMoveUp(newValue));
               cantMoveDown.setValue(!canMoveDown(newValue));
            }});
      
      final Tooltip tooltip = new Tooltip();

      
      // While the list is disabled, a tooltip from getTooltipText is installed on the whole pane;
      // it is removed again when the list is enabled.
      listView.disableProperty().addListener(new ChangeListener<Boolean>()
         {
            @Override
            public void changed(ObservableValue<? extends Boolean> observable, Boolean oldValue, Boolean newValue)
            {
               if (newValue != null && newValue)
               {
                  String tooltipText = getTooltipText();
                  if (tooltipText != null)
                  {
                     tooltip.setText(tooltipText);
                  }
                  else
                     Tooltip.uninstall(editPane, tooltip);
                  Tooltip.install(editPane, tooltip);
               }
               else
                  Tooltip.uninstall(editPane, tooltip);
            }
         });

      // When disable is true, no buttons are made and the list is only viewed.
      if (!disable)
      {
         Button addButton = new Button();
         addButton.setGraphic(new ImageView(ComposerIcons.ADD_IMAGE));
         addButton.setTooltip(new Tooltip("Add..."));
         addButton.setMaxWidth(Double.MAX_VALUE);
         addButton.disableProperty().bind(listView.disabledProperty());
         addButton.setOnAction(new EventHandler<ActionEvent>()
            {
               @Override
               public void handle(ActionEvent event)
               {
                  addElement(event);
               }
            });
         
         Button deleteButton = new Button();
         deleteButton.setGraphic(new ImageView(ComposerIcons.DELETE_IMAGE));
         deleteButton.setTooltip(new Tooltip("Delete"));
         deleteButton.setMaxWidth(Double.MAX_VALUE);
         deleteButton.disableProperty().bind(Bindings.or(listView.disabledProperty(), cantDelete));
         deleteButton.setOnAction(new EventHandler<ActionEvent>()
            {
               @Override
               public void handle(ActionEvent event)
               {
                  removeElement(event);
               }
            });
      
         VBox buttonBox = new VBox();
         buttonBox.setPadding(new Insets(0, 0, 0, 10));
         buttonBox.setSpacing(10);
         buttonBox.getChildren().addAll(addButton, deleteButton);
         
         if (entriesHaveEditComponents)
         {
            Button editButton = new Button();
            editButton.setGraphic(new ImageView(ComposerIcons.EDIT_IMAGE));
            editButton.setTooltip(new Tooltip("Edit..."));
            editButton.setMaxWidth(Double.MAX_VALUE);
            editButton.disableProperty().bind(Bindings.or(listView.disabledProperty(), cantEdit));
            editButton.setOnAction(new EventHandler<ActionEvent>()
               {
                  @Override
                  public void handle(ActionEvent event)
                  {
                     editElement(event);
                  }
               });
      
            buttonBox.getChildren().add(editButton);
         }
         
         // allowMove is called during construction, so an override must not rely on the subclass's
         // own fields.
         if (allowMove())
         {
            Button moveUpButton = new Button();
            moveUpButton.setGraphic(new ImageView(ComposerIcons.ARROW_UP_IMAGE));
            moveUpButton.setTooltip(new Tooltip("Move Up..."));
            moveUpButton.setMaxWidth(Double.MAX_VALUE);
            buttonBox.getChildren().add(moveUpButton);
            moveUpButton.disableProperty().bind(Bindings.or(listView.disabledProperty(), cantMoveUp));
            moveUpButton.setOnAction(new EventHandler<ActionEvent>()
               {
                  public void handle(ActionEvent event)
                  {
                     moveUp();
                  }
              });
            
            Button moveDownButton = new Button();
            moveDownButton.setGraphic(new ImageView(ComposerIcons.ARROW_DOWN_IMAGE));
            moveDownButton.setTooltip(new Tooltip("Move Down..."));
            moveDownButton.setMaxWidth(Double.MAX_VALUE);
            buttonBox.getChildren().add(moveDownButton);
            moveDownButton.disableProperty().bind(Bindings.or(listView.disabledProperty(), cantMoveDown));
            moveDownButton.setOnAction(new EventHandler<ActionEvent>()
               {
                  public void handle(ActionEvent event)
                  {
                     moveDown();
                  }
              });
         }
      
         editPane.setRight(buttonBox);
      }
      add(editPane, 0, 1, 2, 1);
   }

   /**
    * True removes the list pane at once and false puts it back if it is missing; the label's
    * show/hide link appears on the next label update.
    */
   public void setCanHide(boolean canHide)
   {
      this.canHide = canHide;
      
      if (canHide)
      {
         getChildren().remove(editPane);
      }
      else if (!getChildren().contains(editPane))
         getChildren().add(editPane);
   }

   public boolean allowMove()
   {
      return false;
   }

   private ListProperty getListProperty()
   {
      return (ListProperty)property;
   }
   
   @Override
   protected void propertyChanged(Object value)
   {
      // The property value is used as the ListView's item list without copying, so moves done
      // through getItemList reorder the property's own list.
      @SuppressWarnings({"unchecked" })
      ObservableList<T> result = (ObservableList<T>)value;

      listView.setItems(result);
      listView.getSelectionModel().clearSelection();
      updateEffectiveLabel(value);
   }
   
   protected boolean canDelete(T item)
   {
      // The base rule allows delete and edit whenever an item is selected; subclasses narrow it
      // further.
      return item != null;
   }
   
   protected boolean canEdit(T item)
   {
      return item != null;
   }

   public void setAddHandler(EventHandler<ActionEvent> addHandler)
   {
      this.addHandler = addHandler;
   }

   public void setRemoveHandler(EventHandler<ActionEvent> removeHandler)
   {
      this.removeHandler = removeHandler;
   }

   public void setEditHandler(EventHandler<ActionEvent> editHandler)
   {
      this.editHandler = editHandler;
   }

   public final void addElement(ActionEvent event)
   {
      if (this.addHandler != null)
         this.addHandler.handle(event);
   }
   
   public final void removeElement(ActionEvent event)
   {
      // Without a handler, the selected item is removed from the ListProperty, which is assumed to
      // be the current property.
      if (removeHandler != null)
      {
         removeHandler.handle(event);
      }
      else
      {
         listView.requestFocus();
         T element = listView.getSelectionModel().getSelectedItem();
         
         getListProperty().remove(element);
      }
   }
   
   protected ObservableList<T> getItemList()
   {
      return listView.getItems();
   }
   
   public final void editElement(ActionEvent event)
   {
      if (editHandler != null)
         editHandler.handle(event);
   }
   
   private boolean canMoveUp(T item)
   {
      // For three items, index 0 cannot move up, and an item not in the list gives -1 and cannot
      // either.
      int index = getItemList().indexOf(item);

      return index > 0;
   }

   private boolean canMoveDown(T item)
   {
      ObservableList<T> items = getItemList();
      int index = items.indexOf(item);

      // For three items, only indexes 0 and 1 can move down.
      return index != -1 && index < items.size()-1;
   }

   public void moveUp()
   {
      int index = listView.getSelectionModel().getSelectedIndex();
      if (index > 0)
      {
         listView.requestFocus();

         ObservableList<T> items = getItemList();
         T item = items.get(index);
         // Removes the item, inserts it one slot earlier, and selects it again; for example index
         // 2 goes to 1, and the new selection refreshes the move flags.
         items.remove(item);
         items.add(index-1, item);
         listView.getSelectionModel().select(item);
      }
   }

   public void moveDown()
   {
      int index = listView.getSelectionModel().getSelectedIndex();
      ObservableList<T> items = getItemList();
      if (index != -1 && index < items.size()-1)
      {
         listView.requestFocus();

         T item = items.get(index);
         // Mirror of moveUp: the item at index 1 of three goes to index 2 and is selected again.
         items.remove(item);
         items.add(index+1, item);
         listView.getSelectionModel().select(item);
      }
   }

   protected final void itemChanged(T item)
   {
      ObservableList<T> list = getItemList();
      int index = list.indexOf(item);
      if (index != -1)
      {
         // Putting null in the slot and then the item back gives the list two replacements, so the
         // ListView redraws that row even though the object is the same.
         list.set(index,  null);
         list.set(index,  item);
      }
   }
   
   public void setListPreferredHeight(double height)
   {
      // -1 is JavaFX's computed-size value, so the fixed maximum is dropped and the new preferred
      // height can take effect.
      listView.setMaxHeight(-1);
      listView.setPrefHeight(height);
   }
   
   public void updateEffectiveLabel(Object value)
   {
      super.updateEffectiveLabel(value);
      
      // The link reads "hide" while the pane is in the layout and "show" when it is not.
      if (canHide)
      {
         String text = isListShown()? "hide": "show";
         Label editLink = new Label(text);
         editLink.getStyleClass().add("editLink");
         editLink.setOnMouseClicked(new EventHandler<MouseEvent>()
            {
               @Override
               public void handle(MouseEvent event)
               {
                  linkClicked();
               }
            });

         effectiveLabel.getChildren().add(editLink);;         
      }
   }

   private boolean isListShown()
   {
      return getChildren().contains(editPane);
   }

   private void linkClicked()
   {
      // Toggles the pane, then rebuilds the label so the link text changes to match.
      if (isListShown())
         getChildren().remove(editPane);
      else
         getChildren().add(editPane);

      updateEffectiveLabel();
   }

   @Override
   protected boolean isSpecified(Object value)
   {
      // A list always counts as specified, empty or not.
      return true;
   }
   
   @Override
   protected String getEffectiveText(Object value)
   {
      // The item count is shown only when the list can be hidden, and a null list counts as 0.
      if (!canHide)
         return null;
      
      ObservableList<T> list = getItemList();
      return String.valueOf((list == null)? 0: list.size());
   }

   /**
    * Text for the tooltip shown while the list is disabled; with the default null, no text is set.
    */
   protected String getTooltipText()
   {
      return null;
   }
}
