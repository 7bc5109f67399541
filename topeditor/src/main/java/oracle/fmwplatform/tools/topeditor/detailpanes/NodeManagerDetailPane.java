/*
 * Detail pane for a NodeManager: a title with its qualified id, an id editor and the fields for
 * NodeManager.ATTRIBUTES, all created read-write. updateFields rebinds the id editor and field
 * mappings to the manager behind the element being shown.
 */
package oracle.fmwplatform.tools.topeditor.detailpanes;

import java.util.Map;

import javafx.beans.property.Property;

import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.editors.TextEditor;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.Element.Type;
import oracle.fmwplatform.tools.topeditor.model.NodeManager;

/**
 * Detail pane for a NodeManager
 */
public class NodeManagerDetailPane extends DetailPane {
  private final TextEditor idField;

  /**
   * Construct the NodeManager detail pane
   *
   * @param pane editor pane
   */
  public NodeManagerDetailPane(EditorPane pane) {
    super(pane);

    addTitleLabel(new TitleLabel(this) {
      @Override
      protected String getText(Map<Integer, Property<String>> propertyMap) {
        return NameHelper.getQualifiedLabel(Type.NODE_MANAGER, getValue(propertyMap, 0));
      }
    });

    idField = addIdEditor();
    createFields(NodeManager.ATTRIBUTES, false);
  }

  @Override
  protected void updateFields(Element element, Element previousElement) {
    // Casts the base element to NodeManager; any other type throws ClassCastException. The id
    // editor is rebound before the remaining fields are mapped.
    NodeManager manager = (NodeManager)element.getBaseElement();
    idField.setProperty(manager.idProperty());
    mapFields(manager);
  }
}
