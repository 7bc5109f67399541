/*
 * Base for selection dialogs whose items are model Elements. The label and icon of each item come
 * from the Operator that OperatorMap.DEFAULT_MAP returns for that element, while subclasses still
 * supply the list and the rest of the SelectItemsDialog behaviour.
 */
package oracle.fmwplatform.tools.topeditor.dialogs;

import javafx.scene.image.Image;

import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.operators.Operator;
import oracle.fmwplatform.tools.topeditor.operators.OperatorMap;

public abstract class SelectElementsDialog<S extends Element, T extends Element> extends SelectItemsDialog<S,T> {

    public SelectElementsDialog(final EditorPane editorPane) {
        super(editorPane);
    }

    protected String getLabel(final T dataElement) {
        // The operator is looked up on each call for the element passed in, not cached.
        final Operator operator = OperatorMap.DEFAULT_MAP.getOperator(dataElement);
        return operator.getLabel(dataElement);
    }

    protected Image getIcon(final T dataElement) {
        final Operator operator = OperatorMap.DEFAULT_MAP.getOperator(dataElement);
        return operator.getIconImage(dataElement);
    }
}
