/*
 * Edits a database's id and attributes. A section heading is inserted before the schema
 * provisioning fields. Each update binds the id editor and the fields to the base database
 * element.
 */
package oracle.fmwplatform.tools.topeditor.detailpanes;

import java.util.Map;

import javafx.beans.property.Property;

import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.editors.TextEditor;
import oracle.fmwplatform.tools.topeditor.model.Database;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.ElementAttribute;

public class DatabaseDetailPane extends DetailPane {
    private final TextEditor idField;
    
    public DatabaseDetailPane(EditorPane pane) {
        super(pane);
        addTitleLabel(new TitleLabel(this) {
            @Override
            protected String getText(Map<Integer, Property<String>> propertyMap) {
                return NameHelper.getQualifiedLabel(Element.Type.DATABASE, getValue(propertyMap, 0));
            }
        });
        idField = addIdEditor();
        createFields(Database.ATTRIBUTES, false);
    }
    
    @Override
    protected void createField(ElementAttribute attribute, boolean readOnly) {
        // The heading is added just before the rcuConnectString field, so the fields after it
        // appear under that section.
        if ("rcuConnectString".equals(attribute.getKey())) {
            addTitleLabel(new TitleLabel(this, 2, false) {
                @Override
                protected String getText(Map<Integer, Property<String>> propertyMap) {
                    return "Schema Provisioning";
                }
            });
        }
        super.createField(attribute, readOnly);
    }
    
    @Override
    protected void updateFields(Element element, Element previousElement) {
        // Fields bind to the element from getBaseElement, so the pane works the same for any
        // selected element whose base element is a Database, and the cast fails otherwise.
        Database database = (Database)element.getBaseElement();
        // Raw cast so the id property fits the editor's setProperty parameter.
        idField.setProperty((Property)database.idProperty());
        mapFields(database);
    }
}
