/*
 * A detail pane whose body is a tab pane; each tab wraps a child detail pane in a scroll pane.
 * updateFields passes every new element to all the child panes. selectSecondaryElement switches to
 * the tab mapped for the element's type and forwards the element to that tab's pane. getDetailPane
 * expects exactly the ScrollPane-and-DetailPane structure that addDetailPane builds.
 */
package oracle.fmwplatform.tools.topeditor.detailpanes;

import java.util.HashMap;
import java.util.Map;

import javafx.scene.control.ScrollPane;
import javafx.scene.control.Tab;
import javafx.scene.control.TabPane;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.Priority;

import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.model.Element;

public class TabbedDetailPane extends DetailPane {

  private TabPane tabPane;
  private final Map<Element.Type, Tab> tabMap = new HashMap<Element.Type, Tab>();

  public TabbedDetailPane(EditorPane editorPane) {
    super(editorPane);
  }

  /**
   * addDetailPane adds to tabPane, so this layout must already have run before any tab is added.
   */
  protected void establishLayout(GridPane grid) {
    grid.getStyleClass().add("withTabs");

    addPane(grid);

    tabPane = new TabPane();
    tabPane.getStyleClass().add("detailTabPane");
    // Tabs cannot be closed, so the tab list stays fixed after construction.
    tabPane.setTabClosingPolicy(TabPane.TabClosingPolicy.UNAVAILABLE);

    addPane(tabPane);
    // The tab pane takes up any spare vertical space below the header grid.
    setVgrow(tabPane, Priority.ALWAYS);
  }

  protected Tab addDetailPane(DetailPane detailPane, String tabName) {
    ScrollPane scrollPane = new ScrollPane(detailPane);
    scrollPane.setFitToWidth(true);
    scrollPane.setFitToHeight(true);

    Tab tab = new Tab(tabName);
    tab.setContent(scrollPane);
    tabPane.getTabs().add(tab);
    return tab;
  }

  protected void mapType(Element.Type type, Tab tab) {
    tabMap.put(type, tab);
  }

  public void selectSecondaryElement(Element element) {
    // Element types with no mapped tab leave the current tab and child panes unchanged.
    Tab tab = tabMap.get(element.getType());
    if (tab != null) {
      tabPane.getSelectionModel().select(tab);
      getDetailPane(tab).selectSecondaryElement(element);
    }
  }

  protected void updateFields(Element newElement, Element oldElement) {
    // Every tab is refreshed, not just the visible one, so switching tabs always shows the current
    // element.
    for (Tab tab : tabPane.getTabs()) {
      DetailPane detailPane = getDetailPane(tab);
      detailPane.setElement(newElement);
    }
  }

  /**
   * Tab content that was not built by addDetailPane fails here with a ClassCastException.
   */
  private DetailPane getDetailPane(Tab tab) {
    ScrollPane scrollPane = (ScrollPane) tab.getContent();
    return (DetailPane) scrollPane.getContent();
  }
}
