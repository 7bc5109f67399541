package oracle.fmwplatform.tools.topeditor.navigators;

import java.util.HashMap;
import java.util.Map;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.event.EventHandler;
import javafx.geometry.Side;
import javafx.scene.control.Label;
import javafx.scene.control.Tab;
import javafx.scene.control.TabPane;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;

import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.Element.Type;

/**
 * A tab pane that manages a list of navigators.
 */
public class NavigatorTabPane extends TabPane {
    private final EditorPane pane;
    private final Map<Type, Tab> tabMap;
    private final Map<String, Navigator> navigatorMap;
    
    /**
     * Create a new navigator tab pane.
     * This method performs necessary operations to ensure events are consistent.
     * @param pane The pane associated with this tab pane.
     */
    public NavigatorTabPane(EditorPane pane) {
        this.pane = pane;
        this.tabMap = new HashMap<>();
        this.navigatorMap = new HashMap<>();
        
        // When the pane's selection changes, this follows it to a navigator that can display the
        // element, switching tabs if needed.
        pane.selectedElementProperty().addListener(new ChangeListener<Element> () {
            @Override
            public void changed(ObservableValue<? extends Element> observable, Element oldValue, Element newValue) {
                elementSelected(newValue);
            }
        });
        
        // This syncs the pane's navigator and selection with the tab that is now shown.
        getSelectionModel().selectedItemProperty().addListener(new ChangeListener<Tab> () {
            @Override
            public void changed(ObservableValue<? extends Tab> observable, Tab oldValue, Tab newValue) {
                tabSelected();
            }
        });
        setTabClosingPolicy(TabClosingPolicy.UNAVAILABLE);
        setMinWidth(300);
        setSide(Side.RIGHT);
        setRotateGraphic(true);
        getStyleClass().add("navigatorTabPane");
    }
    
    /**
     * Initializes the tab pane.
     * Selects the current navigator on the editor pane, then selects the first tab.
     */
    public void initialize() {
        // This assumes a tab is already selected, which adding the first tab does; with no tabs,
        // getCurrentNavigator throws.
        pane.selectNavigator(getCurrentNavigator());
        // This forces tab 0 to be selected even if another tab was selected first.
        getSelectionModel().select(0);
    }
    
    private void tabSelected() {
        pane.selectNavigator(getCurrentNavigator());
        
        // Each navigator remembers its own selection, so switching back to a tab restores what was
        // selected there.
        Element element = getCurrentNavigator().getSelectedElement();
        pane.selectElement(element);
    }
    
    /**
     * Add a new navigator.  A new tab is created, its id is set to the name param,
     * and its graphic is set to a new label with that name.
     * @param navigator The new navigator to be added.
     * @param name The name of the navigator and tab that is being added.
     */
    public void addNavigator(Navigator navigator, String name) {
        final Label label = new Label(name);
        label.setOnMouseClicked(new EventHandler<MouseEvent> () {
            @Override
            public void handle(MouseEvent mouseEvent) {
                // A double click with the primary button on a tab label toggles whether the
                // diagram is maximized.
                if (mouseEvent.getButton().equals(MouseButton.PRIMARY)
                &&  mouseEvent.getClickCount() == 2
                ) {
                    pane.toggleMaximizeDiagram();
                }
            }
        });
        
        Tab tab = new Tab();
        tab.setId(name);
        tab.setGraphic(label);
        tab.setContent(navigator.getContent());
        
        // Tab ids double as keys into navigatorMap, so each name must be unique or an earlier
        // navigator is hidden.
        navigatorMap.put(tab.getId(), navigator);
        getTabs().add(tab);
        
        for (Type type : navigator.getElementTypes()) {
            // The first tab added for a type wins; later navigators with the same primary type
            // never get tabs chosen for it.
            if (tabMap.containsKey(type) == false) {
                tabMap.put(type, tab);
            }
        }
    }
    
    private void elementSelected(Element element) {
        Navigator navigator = getCurrentNavigator();
        
        if (element == null) {
            navigator.selectElement(null);
        } else {
            Type type = element.getType();
            // The navigator can be null if the selected tab is not in navigatorMap.
            boolean canDisplay = navigator == null ? false : navigator.canDisplay(type);
            
            if (canDisplay == true) {
                navigator.selectElement(element);
            } else {
                // Types not claimed by any tab fall back to the first tab.
                Tab nextTab = getTab(type);
                navigator = navigatorMap.get(nextTab.getId());
                // The navigator's selection is set before the tab switch, so tabSelected reads the
                // new element and re-selects it on the pane.
                navigator.selectElement(element);
                getSelectionModel().select(nextTab);
            }
        }
    }
    
    private Navigator getCurrentNavigator() {
        Tab tab = getSelectionModel().getSelectedItem();
        return navigatorMap.get(tab.getId());
    }
    
    private Tab getTab(Type type) {
        Tab tab = tabMap.get(type);
        return tab == null ? getTabs().get(0) : tab;
    }
}
