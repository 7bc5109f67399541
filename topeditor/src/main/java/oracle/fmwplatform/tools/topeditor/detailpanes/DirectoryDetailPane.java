/*
 * Shows a directory element as a title label, an id text field and one editor for each of
 * Directory.ATTRIBUTES. The miscConfig attribute gets a text map editor that cannot be hidden. On
 * each element change, the id field and the attribute editors are rebound to the element's base
 * directory.
 */
package oracle.fmwplatform.tools.topeditor.detailpanes;

import java.util.Map;

import javafx.beans.property.Property;

import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.editors.TextEditor;
import oracle.fmwplatform.tools.topeditor.editors.TextMapEditor;
import oracle.fmwplatform.tools.topeditor.model.Directory;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.ElementAttribute;

public class DirectoryDetailPane extends DetailPane {

    private final TextEditor idField;

    public DirectoryDetailPane(EditorPane pane) {
        super(pane);

        addTitleLabel(new TitleLabel(this) {
            @Override
            protected String getText(Map<Integer, Property<String>> propertyMap) {
                return NameHelper.getQualifiedLabel(Element.Type.DIRECTORY,
                        getValue(propertyMap, 0));
            }

        });

        idField = addIdEditor();

        createFields(Directory.ATTRIBUTES, false);
    }

    @Override
    protected void createField(ElementAttribute attribute, boolean readOnly) {
        if ("miscConfig".equals(attribute.getKey())) {
            TextMapEditor editor = new TextMapEditor(attribute, readOnly, getEditorPane());
            editor.setCanHide(false);
            assignEditor(attribute, editor, true);
        } else {
            super.createField(attribute, readOnly);
        }
    }

    @Override
    protected void updateFields(Element element, Element previousElement) {

        // Binds to the base element rather than to the selected element itself, and the cast fails
        // unless that base is a Directory.
        Directory directory = (Directory) element.getBaseElement();
        idField.setProperty((Property) directory.idProperty());

        mapFields(directory);
    }

}
