/*
 * A general detail pane for any element type, built from an attribute set: a title from the set's
 * type and the first property value, an ID editor, and default editable fields. updateFields binds
 * everything to the base element of whatever is shown. getTitle is protected and non-final, so a
 * subclass can change the title text.
 */
package oracle.fmwplatform.tools.topeditor.detailpanes;

import java.util.Map;

import javafx.beans.property.Property;

import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.editors.TextEditor;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.ElementAttributes;

public class SimpleDetailPane extends DetailPane {
  private final TextEditor idField;

  public SimpleDetailPane(final ElementAttributes attributes, EditorPane editorPane) {
    super(editorPane);

    addTitleLabel(new TitleLabel(this) {
      protected String getText(Map<Integer, Property<String>> propertyMap) {
        return getTitle(attributes.getType(), getValue(propertyMap, 0));
      }
    });

    idField = addIdEditor();
    createFields(attributes, false);
  }

  protected String getTitle(Element.Type type, String id) {
    return NameHelper.getQualifiedLabel(type, id);
  }

  protected void updateFields(Element newElement, Element oldElement) {
    // Fields are bound to the base element, not to the selected element itself.
    Element baseElement = newElement.getBaseElement();
    idField.setProperty(baseElement.idProperty());

    mapFields(baseElement);
  }
}
