/*
 * Handles a web tier mapped on a host. The constructor adds the shared virtual-host action, then a
 * remove action that detaches the selected mapping and whose label names the web tier and its
 * host, then a delete action.
 */
package oracle.fmwplatform.tools.topeditor.operators;

import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.action.DeleteAction;
import oracle.fmwplatform.tools.topeditor.action.EditAction;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.Host;
import oracle.fmwplatform.tools.topeditor.model.MappedWebTier;
import oracle.fmwplatform.tools.topeditor.model.WebTier;

public class MappedWebTierOperator extends WebTierOperator {

    public MappedWebTierOperator() {
        super (Element.Type.MAPPED_WEB_TIER);
        addEditAction(ADD_VIRTUAL_HOST_ACTION);
        addEditAction(new EditAction(EditAction.Operation.REMOVE) {
            @Override
            protected String getNameFor(Element element) {
                MappedWebTier mappedWebTier = (MappedWebTier) element;
                // Both values fall back to null when no element is given, so the label helper may
                // receive nulls.
                WebTier webTier = mappedWebTier == null ? null : mappedWebTier.getWebTier();
                Host host = mappedWebTier == null ? null : mappedWebTier.getHost();
                return NameHelper.getDeleteLabel(getOperation(), webTier, host);
            }

            @Override
            public void onClicked(EditorPane editorPane) {
                // Removes the selected mapping, as opposed to the DeleteAction registered next.
                editorPane.getSelectedElement().remove();
            }
        });
        addEditAction(new DeleteAction());
    }
}
