/*
 * Builds the editor for an ONS connect info element: a title made from the first bound property
 * value, an ID editor, and one editable field for each attribute in OnsConnectInfo.ATTRIBUTES. The
 * nodes attribute gets a list editor whose add button asks for a text value and appends it to the
 * element. Every other attribute uses the base class field. Each time updateFields runs, it
 * rebinds the ID editor and the mapped fields to the element being shown.
 */
package oracle.fmwplatform.tools.topeditor.detailpanes;

import java.util.Map;

import javafx.beans.property.Property;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;

import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.dialogs.AddTextDialog;
import oracle.fmwplatform.tools.topeditor.editors.ListEditor;
import oracle.fmwplatform.tools.topeditor.editors.TextEditor;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.ElementAttribute;
import oracle.fmwplatform.tools.topeditor.model.OnsConnectInfo;

public class OnsConnectInfoDetailPane extends DetailPane {

  /**
   * Kept so updateFields can point it at the id property of each newly shown element.
   */
  private final TextEditor idField;

  public OnsConnectInfoDetailPane(EditorPane editorPane) {
    super(editorPane);

    addTitleLabel(new TitleLabel(this) {
      protected String getText(Map<Integer, Property<String>> propertyMap) {
        return NameHelper.getQualifiedLabel(Element.Type.ONS_CONNECT_INFO, getValue(propertyMap, 0));
      }
    });

    idField = addIdEditor();
    createFields(OnsConnectInfo.ATTRIBUTES, false);
  }

  protected void createField(final ElementAttribute attribute, boolean readOnly) {
    // The literal is on the left, so an attribute with a null key falls through to the default
    // field.
    if ("nodes".equals(attribute.getKey())) {
      ListEditor<String> listEditor = new ListEditor<String>(attribute, readOnly, false);
      listEditor.setAddHandler(new EventHandler<ActionEvent>() {
        public void handle(ActionEvent event) {
          // The element is read when the button is clicked, not when the editor is built, so the
          // node goes to whichever element is shown at that moment.
          OnsConnectInfo onsConnectInfo = (OnsConnectInfo) element.getBaseElement();
          AddTextDialog dialog = new AddTextDialog(element, attribute, getStage());
          String qualifiedName = NameHelper.getQualifiedLabel(onsConnectInfo);
          String newName = dialog.createText("Add a node for " + qualifiedName);
          // A null result from the dialog leaves the node list unchanged.
          if (newName != null) {
            onsConnectInfo.addNode(newName);
          }
        }
      });

      assignListEditor(attribute, listEditor);
    }
    else {
      super.createField(attribute, readOnly);
    }
  }

  protected void updateFields(Element newElement, Element previousElement) {
    // The base element is cast, so any base element that is not an OnsConnectInfo fails here with
    // a ClassCastException.
    OnsConnectInfo onsConnectInfo = (OnsConnectInfo) newElement.getBaseElement();
    idField.setProperty(onsConnectInfo.idProperty());

    mapFields(onsConnectInfo);
  }
}
