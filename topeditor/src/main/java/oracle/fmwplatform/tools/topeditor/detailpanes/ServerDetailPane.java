/*
 * Groups a server's editing into two tabs: attributes, with the profileOnly filter passed through,
 * and server group assignments. The type-to-tab mapping lets selecting a secondary element open
 * the matching tab. Server and mapped server elements open Attributes, and server group
 * assignments open Server Groups.
 */
package oracle.fmwplatform.tools.topeditor.detailpanes;

import java.util.Map;

import javafx.beans.property.Property;
import javafx.scene.control.Tab;

import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.model.Element;

public class ServerDetailPane extends TabbedDetailPane {

  public ServerDetailPane(EditorPane editorPane, boolean profileOnly) {
    super(editorPane);

    addTitleLabel(new TitleLabel(this) {
      protected String getText(Map<Integer, Property<String>> propertyMap) {
        return NameHelper.getQualifiedLabel(Element.Type.SERVER, getValue(propertyMap, 0));
      }
    });

    Tab attributesTab = addDetailPane(new ServerAttributesDetailPane(editorPane, profileOnly), "Attributes");
    Tab serverGroupsTab = addDetailPane(new ServerGroupAssignmentsDetailPane(editorPane), "Server Groups");

    mapType(Element.Type.SERVER, attributesTab);
    mapType(Element.Type.MAPPED_SERVER, attributesTab);
    mapType(Element.Type.SERVER_GROUP_ASSIGNMENT, serverGroupsTab);
  }
}
