package oracle.fmwplatform.tools.topeditor.action;

import java.util.ArrayList;
import java.util.List;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;

import oracle.fmwplatform.tools.topeditor.composer.ComposerPane;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.dialogs.SelectEditActionDialog;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.navigators.Navigator;

/**
 * A generic class for compound EditActions in the "Edit" menu
 * that aggregate several EditActions from the selected navigator
 */
public abstract class MultiEditAction extends EditAction {
    private final List<EditAction> editActions;
    private final OperationType operationType;
    private final ComposerPane paneSet;

    /**
     * Construct a MultiEditAction
     * @param paneSet the pane set for the editor  
     * @param operation the operation
     */
    public MultiEditAction(ComposerPane paneSet, Operation operation) {
        super(operation);
        this.paneSet = paneSet;
        this.operationType = operation.getType();
        editActions = new ArrayList<>();

        // The action follows selection changes in the composer pane so that its name and enabled
        // state stay current.
        paneSet.selectedElementProperty().addListener(new ChangeListener<Element>() {
            @Override
            public void changed(ObservableValue<? extends Element> observable, Element oldElement, Element newElement) {
                setElement(newElement);
            }
        });

        paneSet.selectedNavigatorProperty().addListener(new ChangeListener<Navigator>() {
            @Override
            public void changed(ObservableValue<? extends Navigator> observable, Navigator oldNavigator, Navigator newNavigator) {
                // A new navigator brings its own selection; when none is selected the action is
                // reset with a null element.
                setElement((newNavigator == null) ? null : newNavigator.getSelectedElement());
            }
        });

        // Initialize from the current selection, since the listeners fire only on later changes.
        setElement(paneSet.getSelectedElement());
    }

    @Override
    public void setElement(Element element) {
        // The list is rebuilt from scratch on every selection change, so onClicked always sees
        // actions for the current element.
        editActions.clear();
        Navigator navigator = paneSet.getSelectedNavigator();
        if (navigator != null) {
            // Only relevant actions whose OperationType matches this one are collected, and each
            // is bound to the element.
            List<EditAction> editActionList = navigator.getMenuActions(element);
            for (EditAction editAction : editActionList) {
                if (editAction.isRelevantFor(element)) {
                    if (editAction.getOperation().getType() == operationType) {
                        editAction.setElement(element);
                        editActions.add(editAction);
                    }
                }
            }
        }

        // A single match makes this item mirror that action; with none the item is disabled and
        // not relevant; with several the subclass supplies a generic name.
        if (editActions.size() == 1) {
            // if only one suitable action, appear to be that action
            EditAction editAction = editActions.get(0);
            nameProperty.set(editAction.getNameFor(element));
            disabledProperty.setValue(editAction.isDisabledFor(element));
            relevantProperty.setValue(editAction.isRelevantFor(element));
        } else {
            String name = getMultiName(element);
            nameProperty.set(name);
            disabledProperty.setValue(editActions.isEmpty());
            relevantProperty.setValue(!editActions.isEmpty());
        }
    }

    /**
     * Get the name of the composite action
     * This is abstract and is determined by the concrete subclass
     * @param element the selected element
     * @return the menu item name
     */
    protected abstract String getMultiName(Element element);

    @Override
    public void onClicked(EditorPane editorPane) {
        // With zero actions the dialog gets an empty list; a null result, such as a cancel, does
        // nothing.
        if (editActions.size() == 1) {
            // if only one suitable action, perform that action
            EditAction editAction = editActions.get(0);
            editAction.onClicked(editorPane);
        } else {
            // otherwise open a dialog to choose one of the lower-level menu actions to execute
            SelectEditActionDialog dialog = new SelectEditActionDialog(editorPane.getStage());
            EditAction editAction = dialog.selectEditAction(editActions);
            if (editAction != null) {
                editAction.onClicked(editorPane);
            }
        }
    }
}
