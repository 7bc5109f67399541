/*
 * Shows an Oracle home with a title, an optional ID editor and fields for OracleHome.ATTRIBUTES.
 * Installations get a dedicated installations editor and patches get a text list editor; every
 * other attribute uses the default field. In read-only mode the ID editor is never created and the
 * readOnly flag is passed on to every field.
 */
package oracle.fmwplatform.tools.topeditor.detailpanes;

import java.util.Map;

import javafx.beans.property.Property;

import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.editors.InstallationsEditor;
import oracle.fmwplatform.tools.topeditor.editors.TextEditor;
import oracle.fmwplatform.tools.topeditor.editors.TextListEditor;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.ElementAttribute;
import oracle.fmwplatform.tools.topeditor.model.OracleHome;

public class OracleHomeDetailPane extends DetailPane {

  /**
   * Not final because it is only assigned when the pane is editable, so null means read-only.
   */
  private TextEditor idField;

  public OracleHomeDetailPane(EditorPane editorPane, boolean readOnly) {
    super(editorPane);

    addTitleLabel(new TitleLabel(this) {
      protected String getText(Map<Integer, Property<String>> propertyMap) {
        return NameHelper.getQualifiedLabel(Element.Type.ORACLE_HOME, getValue(propertyMap, 0));
      }
    });

    // Read-only panes get no ID editor, so the id cannot be changed from here.
    if (!readOnly) {
      idField = addIdEditor();
    }
    createFields(OracleHome.ATTRIBUTES, readOnly);
  }

  protected void createField(final ElementAttribute attribute, boolean readOnly) {
    if ("installations".equals(attribute.getKey())) {
      InstallationsEditor editor = new InstallationsEditor(attribute, readOnly, getStage());
      assignListEditor(attribute, editor);
    }
    else if ("patches".equals(attribute.getKey())) {
      TextListEditor editor = new TextListEditor(attribute, readOnly, getEditorPane());
      editor.setCanHide(false);
      assignListEditor(attribute, editor);
    }
    else {
      super.createField(attribute, readOnly);
    }
  }

  private OracleHome getOracleHome(Element el) {
    return (OracleHome) el.getBaseElement();
  }

  protected void updateFields(Element newElement, Element oldElement) {
    OracleHome newOracleHome = getOracleHome(newElement);

    // Matches the constructor: in read-only mode there is no ID editor to rebind.
    if (idField != null) {
      idField.setProperty(newOracleHome.idProperty());
    }

    mapFields(newOracleHome);
  }
}
