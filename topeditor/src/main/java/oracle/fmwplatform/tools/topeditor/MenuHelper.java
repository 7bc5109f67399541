package oracle.fmwplatform.tools.topeditor;

import java.util.List;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.scene.Node;
import javafx.scene.control.ContextMenu;
import javafx.scene.control.MenuItem;
import javafx.scene.image.ImageView;

import oracle.fmwplatform.tools.topeditor.action.EditAction;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.model.Element;

/**
 * Sets the context ContextMenu with all the EditActions that are relevant.
 */
public class MenuHelper
{

  /**
   * A single shared item is added to every menu that ends up with no relevant actions, so it is
   * built once and never wired to any action.
   */
  private static final MenuItem noOptionsMenuItem;
  
  static {
    noOptionsMenuItem = new MenuItem("No Options");
    noOptionsMenuItem.getStyleClass().add("noOptionsMenuItem");
    noOptionsMenuItem.setGraphic(new ImageView(ComposerIcons.ADD_IMAGE));
    // Disabled so the placeholder shows but can never be chosen.
    noOptionsMenuItem.setDisable(true);
  }

  private MenuHelper()
  {
  }

  /**
   * Update a menu of MenuItems for edits for the element.
   * @param actions the set of possible actions.
   * @param element the element clicked on.
   * @param contextMenu the context menu to add the options to.
   * @param pane the editor pane.
   * 
   */
  public static void updateEditActions( List<EditAction> actions, Element element, 
    ContextMenu contextMenu, EditorPane pane)
  {
    // Works on the live item list, so the context menu is changed in place.
    updateEditActions(actions, element, contextMenu.getItems(), pane);
  }

  /**
   * Update a list of MenuItems for edits for the element.
   * @param actions the set of possible actions.
   * @param element the element clicked on.
   * @param menuItems the list of menu items to add to.
   * @param pane the editor pane.
   * 
   */
  public static void updateEditActions( List<EditAction> actions, Element element, 
    List<MenuItem> menuItems, EditorPane pane)
  {
    // Clearing first means items from the previous element never linger; when nothing is relevant
    // the list still ends up with exactly one entry.
    menuItems.clear();
    for (final EditAction action : actions) {
      // The element must be set before isRelevant is asked, since relevance is judged against the
      // element just clicked.
      action.setElement(element);
      if (action.isRelevant()) {
        MenuItem menuItem = buildMenuItem(action, pane);
        menuItems.add(menuItem);
      }
    }
    // An empty menu would show nothing at all, so the disabled placeholder is added instead.
    if (menuItems.isEmpty()) {
      menuItems.add(noOptionsMenuItem);
    }
  }

  /**
   * Each call makes a fresh item bound to the action's properties, so later changes to the
   * action's name or disabled state show in the menu.
   */
  private static MenuItem buildMenuItem( final EditAction action, final EditorPane pane)
  {

    MenuItem menuItem = new MenuItem(action.getName());
    // Without this, an underscore in an action name would be read as a mnemonic marker and dropped
    // from the text.
    menuItem.setMnemonicParsing(false);
    menuItem.setUserData(action);
    menuItem.setOnAction(new EventHandler<ActionEvent>()
    {
      public void handle( ActionEvent e)
      {
        // call back to the action to perform this operation.
        action.onClicked(pane);
      }
    });

    Node icon = action.getIcon();
    if (icon != null) {
      menuItem.setGraphic(icon);
    }
    
    // bind the menu item's disable state to the action's disabled property.
    menuItem.disableProperty().bind(action.disabledProperty());
    
    // bind the menu item text to the EditAction nameProperty.
    menuItem.textProperty().bind(action.nameProperty());

    return menuItem;
  }
}
