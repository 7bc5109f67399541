/*
 * Edits the topology element itself: a fixed title, an id editor and one field for each entry of
 * TopologyModel.ATTRIBUTES. createField replaces the base editor choice for the variables,
 * directories and miscProperties keys and hands every other key to the superclass. updateFields
 * rebinds the id editor to the new topology's id property and then maps the remaining fields onto
 * it.
 */
package oracle.fmwplatform.tools.topeditor.detailpanes;

import java.util.Map;

import javafx.beans.property.Property;

import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.editors.DirectoryListEditor;
import oracle.fmwplatform.tools.topeditor.editors.TextEditor;
import oracle.fmwplatform.tools.topeditor.editors.TextMapEditor;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.ElementAttribute;
import oracle.fmwplatform.tools.topeditor.model.TopologyModel;

public class TopologyDetailPane extends DetailPane {

    private final TextEditor idField;

    public TopologyDetailPane(EditorPane pane) {
        this(pane, false);
    }

    public TopologyDetailPane(EditorPane pane, boolean readOnly) {
        super(pane);
        // Overriding getText keeps the heading at "Topology Properties" whatever the watched
        // properties hold; the one-argument constructor still gives level 1 and a help icon.
        addTitleLabel(new TitleLabel(this) {
            @Override
            protected String getText(Map<Integer, Property<String>> propertyMap) {
                return "Topology Properties";
            }
        });

        idField = addIdEditor();
        createFields(TopologyModel.ATTRIBUTES, readOnly);
    }

    @Override
    protected void createField(ElementAttribute attribute, boolean readOnly) {
        // Switching on a String key throws NullPointerException if the key is null; any key not
        // listed falls through to the default editor.
        switch (attribute.getKey()) {
            case "variables":
                assignKeyValueListEditor(attribute, "Variable", readOnly, false);
                break;
            case "directories":
                DirectoryListEditor dirEditor = new DirectoryListEditor(attribute, readOnly, getEditorPane());
                // Both list-style editors here are built with setCanHide(false).
                dirEditor.setCanHide(false);
                assignListEditor(attribute, dirEditor);
                break;
            case "miscProperties":
                TextMapEditor miscEditor = new TextMapEditor(attribute, readOnly, getEditorPane());
                miscEditor.setCanHide(false);
                assignEditor(attribute, miscEditor, true);
                break;
            default:
                super.createField(attribute, readOnly);
                break;
        }
    }

    @Override
    protected void updateFields(Element element, Element previousElement) {
        // The cast assumes this pane is only given TopologyModel elements; any other element type
        // throws ClassCastException.
        TopologyModel topology = (TopologyModel) element;
        // The id editor is rebound to the new topology before mapFields runs for the other
        // attributes.
        idField.setProperty((Property) topology.idProperty());
        mapFields(topology);
    }
}
