/*
 * Shows a schema with its title, its attribute fields and a message box that lists the templates
 * declaring it. Auxiliary schema credential references are edited in a text list editor; every
 * other attribute uses the default field. updateFields remaps the fields and rebuilds the messages
 * from scratch for each schema shown.
 */
package oracle.fmwplatform.tools.topeditor.detailpanes;

import java.util.List;
import java.util.Map;

import javafx.beans.property.Property;

import oracle.fmwplatform.tools.topeditor.MessageLevel;
import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.StatusMessage;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.editors.TextListEditor;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.ElementAttribute;
import oracle.fmwplatform.tools.topeditor.model.Schema;

public class SchemaDetailPane extends DetailPane {

  private final MessageBox messageBox;

  /**
   * Convenience constructor that builds an editable pane.
   */
  public SchemaDetailPane(EditorPane editorPane) {
    this(editorPane, false);
  }

  public SchemaDetailPane(EditorPane editorPane, boolean readOnly) {
    super(editorPane);

    addTitleLabel(new TitleLabel(this) {
      protected String getText(Map<Integer, Property<String>> propertyMap) {
        return NameHelper.getQualifiedLabel(Element.Type.SCHEMA, getValue(propertyMap, 0));
      }
    });

    createFields(Schema.ATTRIBUTES, readOnly);

    messageBox = addMessageBox();
  }

  protected void createField(ElementAttribute attribute, boolean readOnly) {
    if ("auxiliarySchemaCredentialRefs".equals(attribute.getKey())) {
      TextListEditor listEditor = new TextListEditor(attribute, readOnly, getEditorPane());
      listEditor.setCanHide(false);

      assignListEditor(attribute, listEditor);
    }
    else {
      super.createField(attribute, readOnly);
    }
  }

  protected void updateFields(Element newElement, Element oldElement) {
    // Unlike the other panes, this casts the element itself and not its base element, so
    // newElement must itself be a Schema.
    Schema schema = (Schema) newElement;
    mapFields(schema);

    // Cleared first so that messages from the previous schema do not pile up.
    messageBox.clear();

    List<String> sourceTemplateNames = schema.getSourceTemplateNames();
    // With no templates, one error-level message is shown and the loop below adds nothing; with
    // two templates, two plain lines are shown and no error.
    if (sourceTemplateNames.isEmpty()) {
      String message = "Not declared in any Template";
      StatusMessage statusMessage = new StatusMessage(MessageLevel.ERROR, message);
      messageBox.add(statusMessage);
    }

    for (String templateName : sourceTemplateNames) {
      messageBox.addMessage("Declared in Template " + NameHelper.quote(templateName));
    }
  }
}
