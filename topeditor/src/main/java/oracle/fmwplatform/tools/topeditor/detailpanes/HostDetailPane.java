/*
 * Detail pane for a host: a title with the host's qualified id, an id editor and one editor for
 * each attribute in Host.ATTRIBUTES, all created read-write. createField uses a list editor for
 * additional addresses and a directory link editor for the directory. updateFields rebinds the id
 * editor and field mappings to the host being shown.
 */
package oracle.fmwplatform.tools.topeditor.detailpanes;

import java.util.Map;

import javafx.beans.property.Property;

import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.editors.DirectoryLinkEditor;
import oracle.fmwplatform.tools.topeditor.editors.TextEditor;
import oracle.fmwplatform.tools.topeditor.editors.TextListEditor;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.Element.Type;
import oracle.fmwplatform.tools.topeditor.model.ElementAttribute;
import oracle.fmwplatform.tools.topeditor.model.Host;

/**
 * Detail pane for a host
 */
public class HostDetailPane extends DetailPane {
  private final TextEditor idField;

  /**
   * Create an instance to add to the current composer pane
   *
   * @param pane current editor pane
   */
  public HostDetailPane(EditorPane pane) {
    super(pane);
    addTitleLabel(new TitleLabel(this) {
      @Override
      protected String getText(Map<Integer, Property<String>> propertyMap) {
        return NameHelper.getQualifiedLabel(Type.HOST, getValue(propertyMap, 0));
      }
    });

    idField = addIdEditor();
    createFields(Host.ATTRIBUTES, false);
  }

  @Override
  protected void createField(ElementAttribute attribute, boolean readOnly) {
    // Additional addresses get a text list editor that cannot be hidden and is registered as a
    // list editor.
    if ("additionalAddresses".equals(attribute.getKey())) {
      TextListEditor editor = new TextListEditor(attribute, readOnly, getEditorPane());
      editor.setCanHide(false);
      assignListEditor(attribute, editor);
    } else if ("directory".equals(attribute.getKey())) {
      // The directory gets a directory link editor; other keys fall through to the default editor.
      DirectoryLinkEditor editor = new DirectoryLinkEditor(attribute, readOnly, getEditorPane());
      assignEditor(attribute, editor, true);
    } else {
      super.createField(attribute, readOnly);
    }
  }

  @Override
  protected void updateFields(Element element, Element previousElement) {
    // Casts the element itself, not its base element, so it must be a Host or a ClassCastException
    // is thrown.
    Host host = (Host)element;
    idField.setProperty(host.idProperty());
    mapFields(host);
  }
}
