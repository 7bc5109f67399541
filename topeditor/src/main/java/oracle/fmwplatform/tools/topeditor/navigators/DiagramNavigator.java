package oracle.fmwplatform.tools.topeditor.navigators;

import java.util.ArrayList;
import java.util.List;

import oracle.fmwplatform.tools.topeditor.action.EditAction;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.diagram.BaseDiagram;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.Element.Type;
import oracle.fmwplatform.tools.topeditor.model.ModelListener;
import oracle.fmwplatform.tools.topeditor.model.TopologyModel;
import oracle.fmwplatform.tools.topeditor.operators.DomainOperator;
import oracle.fmwplatform.tools.topeditor.operators.Operator;

/**
 * A diagram navigator is one that contains diagrams that help modify a topology.
 * This class provides the necessary linkage between the diagram classes and the navigator
 * container classes.
 */
public abstract class DiagramNavigator extends Navigator {
    /**
     * This holds every diagram shown by this navigator, in the order they were added. Selection
     * and removal checks visit them in this order.
     */
    private final List<BaseDiagram> diagrams;
    /**
     * These are the actions shown for the topology element. They are filled by addDiagram, so
     * diagrams added later contribute later actions.
     */
    private final List<EditAction> topologyActions;
    private final ModelListener modelListener;
    
    private TopologyModel model;
    
    /**
     * Base constructor.
     * @param pane The pane associated with this navigator.
     */
    public DiagramNavigator(EditorPane pane) {
        super(pane);
        this.diagrams = new ArrayList<>();
        this.topologyActions = new ArrayList<>();
        this.modelListener = new ModelListener() {
            @Override
            public void elementRemoved(Element element) {
                checkSelectedElement();
            }
        };
        
        // override the default operator
        Operator topologyOperator = new DomainOperator() {
            /**
             * {@inheritDoc}
             * Overridden to return the default actions of this navigator's diagrams.
             */
            @Override
            public List<EditAction> getEditActions(Element element) {
                // This returns the live list, so diagrams added after construction still show up
                // in the topology menu.
                return topologyActions;
            }
        };
        
        addOperatorOverride(Type.TOPOLOGY, topologyOperator);
    }
    
    /**
     * This clears the selection when no diagram still shows the selected element after a removal.
     * Each diagram is refreshed first so hasElement sees current contents.
     */
    private void checkSelectedElement() {
        Element selectedElement = getSelectedElement();
        
        if (selectedElement != null) {
            boolean elementFound = false;
            for (BaseDiagram diagram : diagrams) {
                // Every diagram is updated, even after a match is found, so none is left stale.
                diagram.updateElements();
                
                if (diagram.hasElement(selectedElement) == true) {
                    elementFound = true;
                }
            }
            
            if (elementFound == false) {
                selectElement(null);
            }
        }
    }
    
    /** {@inheritDoc} */
    @Override
    protected void topologyModelChanged(TopologyModel model) {
        // This detaches from the old model so removals in it no longer affect this navigator.
        if (this.model != null) {
            this.model.removeListener(modelListener);
        }
        
        if (model != null) {
            model.addListener(modelListener);
        }
        
        this.model = model;
        
        // A model change always drops the selection, because the old element belongs to the
        // previous model.
        selectElement(null);
        for (BaseDiagram diagram : diagrams) {
            diagram.selectElement();
        }
    }
    
    /**
     * Add a diagram to this navigator and register its default actions as topology actions.
     * @param diagram The diagram being added to this navigator.
     */
    protected void addDiagram(BaseDiagram diagram) {
        diagrams.add(diagram);
        topologyActions.addAll(diagram.getDefaultActions());
    }
    
    /** {@inheritDoc} */
    @Override
    public void selectElement(Element element) {
        // The diagrams are told to refresh their selection highlight after the navigator's own
        // selection changes.
        super.selectElement(element);
        
        for ( BaseDiagram diagram : diagrams ) {
            diagram.selectElement();
        }
    }
}
