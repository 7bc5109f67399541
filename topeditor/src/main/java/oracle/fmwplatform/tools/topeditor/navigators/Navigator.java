package oracle.fmwplatform.tools.topeditor.navigators;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.scene.layout.Region;
import javafx.stage.Stage;

import oracle.fmwplatform.tools.topeditor.action.EditAction;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.Element.Type;
import oracle.fmwplatform.tools.topeditor.model.TopologyModel;
import oracle.fmwplatform.tools.topeditor.operators.Operator;
import oracle.fmwplatform.tools.topeditor.operators.OperatorMap;

/**
 * A navigator object that provides the content of the domain/blueprint/profile editor.
 * This content can be as simple as a list/table editor, or can be a map of the model
 * associated with the editor.  Implementers can also use this class to supply the actions
 * of the edit menu.
 */
public abstract class Navigator {
    private final Map<Type, Operator> operatorOverrideMap;
    private final Set<Type> primaryDisplayTypes;
    private final Set<Type> secondaryDisplayTypes;
    
    private final EditorPane pane;
    
    private Element selectedElement;
    
    /**
     * Create a new navigator.
     * Install a change listener so the model can be updated as necessary.
     * @param pane The editor pane that contains this navigator.
     */
    public Navigator(EditorPane pane) {
        // This stores a reference to the editor pane, which owns the topology model and the
        // application-wide selection.
        this.pane = pane;
        this.primaryDisplayTypes = new HashSet<>();
        this.secondaryDisplayTypes = new HashSet<>();
        this.operatorOverrideMap = new HashMap<>();
        
        // Subclasses learn of model changes only through this listener, so topologyModelChanged is
        // not called for a model already set before construction.
        pane.topologyModelProperty().addListener(new ChangeListener<TopologyModel> () {
            @Override
            public void changed(ObservableValue<? extends TopologyModel> observable, TopologyModel oldValue, TopologyModel newValue) {
                topologyModelChanged(newValue);
            }
        });
    }
    
    /**
     * Get the editor pane that contains this navigator.
     * @return The pane containing this navigator.
     */
    public EditorPane getEditorPane() {
        return pane;
    }
    
    /**
     * Get the primary stage used by this navigator.  This should be the same stage
     * that is used by the editor pane.
     * @return The primary stage used by this navigator.
     */
    public Stage getStage() {
        return pane.getStage();
    }
    
    /**
     * Perform action(s) when the topology model has changed.  This method is executed when a
     * new topology model is set on the containing editor pane.
     * @param model The new model that this navigator is now associated with.
     */
    protected abstract void topologyModelChanged(TopologyModel model);
    
    /**
     * Add a primary element type to be displayed by this navigator.  The tab pane uses the
     * primary types to find the tab to show when an element of this type is selected.
     * A navigator can have multiple element types defined.
     * @param type The element type to be added.
     */
    protected void addPrimaryDisplayType(Type type) {
        primaryDisplayTypes.add(type);
    }
    
    /**
     * Add a secondary element type to this navigator.  Elements of a secondary type can be
     * selected in this navigator without switching tabs, but the type is not used to find
     * the tab of this navigator.
     * @param type The element type to be added as a secondary element type.
     */
    protected void addSecondaryDisplayType(Type type) {
        secondaryDisplayTypes.add(type);
    }
    
    /**
     * Get the set of element types that this navigator will display.
     * @return The primary set of element types that this navigator can display.
     */
    public Set<Type> getElementTypes() {
        // Only primary types are returned, because the tab pane uses this set to map types to
        // tabs; secondary types must not claim a tab.
        return primaryDisplayTypes;
    }
    
    /**
     * Indicate if the given element can be displayed by this navigator.
     * <p>If an element is selected that this navigator cannot display, the application
     * will know to change the navigator.
     * @param type The type of element being queried.
     * @return {@code true} if this navigator can show this element type, or {@code false}
     * if the element will be displayed elsewhere.
     */
    public boolean canDisplay(Element.Type type) {
        // A type in either set can be shown here without switching tabs.
        return primaryDisplayTypes.contains(type) || secondaryDisplayTypes.contains(type);
    }
    
    /**
     * Get the node associated with this navigator that is displayed by the central region.
     * @return The node associated with this navigator.
     */
    public abstract Region getContent();
    
    /**
     * Get the currently selected element, or {@code null} if no element is selected.
     * @return The currently selected element, or {@code null}.
     */
    public final Element getSelectedElement() {
        return selectedElement;
    }
    
    /**
     * Select an element.
     * This method will set the selected element on both this navigator and the editor pane.
     * This method should be called when an element is selected in a navigator.
     * @param element The element being selected.
     */
    public final void setSelectedElement(final Element element) {
        // The local field is set before notifying the pane. The pane's selection listener calls
        // selectElement on the current navigator, which then sees the same value.
        selectedElement = element;
        
        pane.selectElement(element);
    }
    
    /**
     * Select a newly created element.
     * By default this simply selects the element.
     * @param element The element to be selected.
     */
    public void selectNewElement(Element element) {
        selectElement(element);
    }
    
    /**
     * Sets the selected element on this navigator only.
     * @param element The new element to be selected.
     */
    public void selectElement(Element element) {
        // This does not notify the editor pane, which avoids re-entering the pane's selection
        // listener.
        selectedElement = element;
    }
    
    /**
     * Get the list of edit actions for an element, to be displayed in a context menu.
     * No actions are taken here.
     * @param element The element associated with this menu, or {@code null} for the topology model.
     * @return The list of actions that can be associated with an edit menu.
     */
    public final List<EditAction> getMenuActions(Element element) {
        // A null element stands for the topology model itself, so the topology override from
        // DiagramNavigator applies.
        element = element == null ? getEditorPane().getTopologyModel() : element;
        
        Operator operator = getOperator(element);
        return operator.getEditActions(element);
    }
    
    /**
     * Install an operator to override the default operator assigned by the {@link oracle.fmwplatform.tools.topeditor.operators.OperatorMap}.
     * @param type The type of element to override the default operator.
     * @param operator The operator that will be used on this type of element, regardless of what the {@code OperatorMap} says.
     */
    protected void addOperatorOverride(Type type, Operator operator) {
        // A later override for the same type replaces the earlier one.
        operatorOverrideMap.put(type, operator);
    }
    
    /**
     * Get the operator that can be used to determine if this element can be dragged or added to.
     * @param element The element whose operator is being returned.
     * @return The operator that can perform actions on the element.
     */
    public final Operator getOperator(Element element) {
        // A null element looks up the null key, which is never registered by the shown callers, so
        // it falls back to the default map.
        Type type = element == null ? null : element.getType();
        Operator operator = operatorOverrideMap.get(type);
        return operator == null
            ? OperatorMap.DEFAULT_MAP.getOperator(element)
            : operator;
    }
}
