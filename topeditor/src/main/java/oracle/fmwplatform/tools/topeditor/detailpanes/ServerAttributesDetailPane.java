/*
 * Edits a server's attributes, limited to the profile attributes when profileOnly is set.
 * useAttribute applies the same filter when fields are created and when they are mapped, so
 * mapping never reaches an attribute that has no field. updateFields locks the id of an externally
 * declared server and lists where the server is declared. When the shown element is not the server
 * itself, it also lists where that element is assigned.
 */
package oracle.fmwplatform.tools.topeditor.detailpanes;

import javafx.beans.property.Property;

import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.editors.TextEditor;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.ElementAttribute;
import oracle.fmwplatform.tools.topeditor.model.Server;

public class ServerAttributesDetailPane extends DetailPane {

  private boolean profileOnly;

  private TextEditor idField;
  private final MessageBox messageBox;

  public ServerAttributesDetailPane(EditorPane editorPane, boolean profileOnly) {
    super(editorPane);
    this.profileOnly = profileOnly;

    idField = addIdEditor();
    createFields(Server.ATTRIBUTES, false);

    messageBox = addMessageBox();
  }

  protected void createField(ElementAttribute attribute, boolean readOnly) {
    if (useAttribute(attribute)) {
      super.createField(attribute, readOnly);
    }
  }

  /**
   * Overrides the base mapping so that attributes skipped in createField are skipped here too.
   */
  public void mapFields(Element element) {
    for (ElementAttribute attribute : element.getAttributes().getAttributes()) {
      if (useAttribute(attribute)) {
        mapField(element, attribute);
      }
    }
  }

  protected void updateFields(Element newElement, Element oldElement) {
    Server server = (Server) newElement.getBaseElement();
    idField.setProperty(server.idProperty());
    // The ID editor is disabled for externally declared servers and enabled again for the others.
    idField.setDisable(server.isExternallyDeclared());

    mapFields(server);

    messageBox.clear();
    messageBox.add(NameHelper.getDeclaredMessage(server));

    // This is a reference comparison: it is true when the selected element is something other than
    // the server whose base it resolves to.
    if (newElement != server) {
      messageBox.add(NameHelper.getAssignedMessage(newElement));
    }
  }

  private boolean useAttribute(ElementAttribute attribute) {
    // With profileOnly false every attribute passes; with it true, only attributes that
    // Server.isProfileAttribute accepts pass.
    return !(profileOnly) || Server.isProfileAttribute(attribute);
  }
}
