/*
 * Detail pane for a node: a title built from tracked value 0, an id editor and the fields for
 * Node.ATTRIBUTES, all created read-write. updateFields rebinds the id editor and field mappings
 * to the node behind the element being shown.
 */
package oracle.fmwplatform.tools.topeditor.detailpanes;

import java.util.Map;

import javafx.beans.property.Property;

import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.editors.TextEditor;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.Element.Type;
import oracle.fmwplatform.tools.topeditor.model.Node;

/**
 * Detail pane for a Node
 */
public class NodeDetailPane extends DetailPane {
  private final TextEditor idField;

  /**
   * Construct the node detail pane
   *
   * @param pane editor pane
   */
  public NodeDetailPane(EditorPane pane) {
    super(pane);

    addTitleLabel(new TitleLabel(this) {
      @Override
      protected String getText(Map<Integer, Property<String>> propertyMap) {
        return NameHelper.getQualifiedLabel(Type.JDBC_CONNECT_INFO, getValue(propertyMap, 0));
      }
    });

    idField = addIdEditor();
    createFields(Node.ATTRIBUTES, false);
  }

  @Override
  protected void updateFields(Element element, Element previousElement) {
    // Casts the base element to Node; any other type throws ClassCastException. The id editor is
    // rebound before the remaining fields are mapped.
    Node node = (Node)element.getBaseElement();
    idField.setProperty(node.idProperty());
    mapFields(node);
  }
}
