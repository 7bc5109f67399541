/*
 * Groups a cluster's details into two tabs, one for the cluster's attributes and one for its
 * server group assignments. A title label shows the qualified cluster name, and mapType ties each
 * element type to the tab that holds its pane.
 */
package oracle.fmwplatform.tools.topeditor.detailpanes;

import java.util.Map;

import javafx.beans.property.Property;
import javafx.scene.control.Tab;

import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.model.Element;

public class ClusterDetailPane extends TabbedDetailPane {

    public ClusterDetailPane(EditorPane pane, boolean profileOnly) {
        super(pane);
        // Builds the title from the first entry of the property map, qualified as a cluster name.
        addTitleLabel(new TitleLabel(this) {
            @Override
            protected String getText(Map<Integer, Property<String>> propertyMap) {
                return NameHelper.getQualifiedLabel(Element.Type.CLUSTER, getValue(propertyMap, 0));
            }
        });
        
        // profileOnly is passed on unchanged, so only the attributes tab is filtered.
        Tab attributesTab = addDetailPane(new ClusterAttributesDetailPane(pane, profileOnly), 
                                          "Attributes");
        Tab serverGroupsTab = addDetailPane(new ServerGroupAssignmentsDetailPane(pane), 
                                            "Server Groups");
        
        mapType(Element.Type.CLUSTER, attributesTab);
        mapType(Element.Type.SERVER_GROUP_ASSIGNMENT, serverGroupsTab);
    }
}
