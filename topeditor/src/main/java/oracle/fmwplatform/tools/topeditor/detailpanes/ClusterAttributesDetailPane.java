/*
 * Shows and edits a cluster's id and attributes, optionally limited to profile attributes. The
 * constructor builds the id editor, the attribute fields and a message box in that order. Field
 * creation and field mapping both pass through useAttribute, so the profileOnly flag filters both.
 * On each update the id editor and fields are rebound to the base cluster, and the message box is
 * refilled with its declaration message.
 */
package oracle.fmwplatform.tools.topeditor.detailpanes;

import javafx.beans.property.Property;

import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.editors.TextEditor;
import oracle.fmwplatform.tools.topeditor.model.Cluster;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.ElementAttribute;

public class ClusterAttributesDetailPane extends DetailPane {
    /**
     * Fixed at construction: when true, only attributes that Cluster.isProfileAttribute accepts
     * get a field or a mapping.
     */
    private boolean profileOnly;
    private final TextEditor idField;
    private final MessageBox messageBox;

    public ClusterAttributesDetailPane(EditorPane pane, boolean profileOnly) {
        super(pane);
        this.profileOnly = profileOnly;
        idField = addIdEditor();
        createFields(Cluster.ATTRIBUTES, false);
        messageBox = addMessageBox();
    }

    @Override
    protected void createField(ElementAttribute attribute, boolean readOnly) {
        // Attributes rejected here get no editor at all, so mapFields must skip the same
        // attributes.
        if (useAttribute(attribute)) {
            super.createField(attribute, readOnly);
        }
    }

    @Override
    public void mapFields(Element element) {
        for (ElementAttribute attribute : element.getAttributes().getAttributes()) {
            if (useAttribute(attribute)) {
                mapField(element, attribute);
            }
        }
    }

    @Override
    protected void updateFields(Element element, Element previousElement) {
        // Fields bind to the element from getBaseElement, not to the selected element, and the
        // cast assumes that element is a Cluster.
        Cluster cluster = (Cluster)element.getBaseElement();
        idField.setProperty((Property)cluster.idProperty());
        // The id cannot be edited while the cluster is externally declared.
        idField.setDisable(cluster.isExternallyDeclared());
        mapFields(cluster);
        
        // Cleared first so the message from a previously shown cluster does not stay.
        messageBox.clear();
        messageBox.add(NameHelper.getDeclaredMessage(cluster));
    }

    private boolean useAttribute(ElementAttribute attribute) {
        // With profileOnly false every attribute passes; with true, an attribute passes only if
        // isProfileAttribute returns true for it.
        return !profileOnly || Cluster.isProfileAttribute(attribute);
    }
}
