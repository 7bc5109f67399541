/*
 * Handles schemas. It offers to assign a newly created database, to assign an existing database
 * chosen in a dialog, and to delete the schema, and it picks the icon by whether the schema is
 * declared. Each assign action reads the schema from the pane's selection when clicked and then
 * has the pane select the resulting database assignment. Labels use the raw label property value,
 * and schemas cannot be dragged.
 */
package oracle.fmwplatform.tools.topeditor.operators;

import java.util.List;

import javafx.scene.image.Image;

import oracle.fmwplatform.tools.topeditor.ComposerIcons;
import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.action.AddAssignAction;
import oracle.fmwplatform.tools.topeditor.action.DeleteAction;
import oracle.fmwplatform.tools.topeditor.action.EditAction;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.dialogs.AssignDatabaseDialog;
import oracle.fmwplatform.tools.topeditor.model.Database;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.Schema;

public class SchemaOperator extends Operator {

    public SchemaOperator() {
        super(Element.Type.SCHEMA);

        // Creates a database and assigns it to the schema in one step.
        addEditAction(new AddAssignAction(EditAction.Operation.ASSIGN_NEW, ComposerIcons.DATABASE_IMAGE) {

            @Override
            protected String getNameFor(Element element) {
                Schema schema = (Schema)element;
                return NameHelper.getAddLabel(getOperation(), Element.Type.DATABASE, schema);
            }

            @Override
            public void onClicked(EditorPane pane) {
                Schema schema = (Schema)pane.getSelectedElement();

                // getNextId derives the id from the "database" prefix and the topology's existing
                // databases.
                String id = getNextId("database", schema.getTopology().getDatabases());
                Database database = new Database(id, schema.getTopology());
                // The database is added to the topology before the schema points at it, so the
                // assignment refers to a database already in the topology.
                schema.getTopology().addDatabase(database);
                schema.setDatabase(database);

                pane.selectNewElement(schema.getDatabaseAssignment());
            }
        });

        addEditAction(new AddAssignAction(EditAction.Operation.ASSIGN, ComposerIcons.DATABASE_IMAGE) {

            @Override
            protected String getNameFor(Element element) {
                Schema schema = (Schema)element;
                return NameHelper.getAddLabel(getOperation(), Element.Type.DATABASE, schema);
            }

            @Override
            public void onClicked(EditorPane pane) {

                Schema schema = (Schema)pane.getSelectedElement();

                // The list returned by the dialog may hold several databases or none.
                List<Database> databaseList = selectDatabase(schema, pane);

                // Only the first chosen database is used, and an empty list leaves the schema's
                // database as it was.
                if (!databaseList.isEmpty()) {
                    Database database = databaseList.get(0);
                    schema.setDatabase(database);
                }

                // Called even when nothing was chosen, passing the list, the schema and its
                // current assignment so the pane decides what to select.
                pane.selectAddResultElement(databaseList, schema, schema.getDatabaseAssignment());
            }
        });

        addEditAction(new DeleteAction() {

            @Override
            protected boolean isDisabledFor(Element element) {
                // Declared schemas cannot be deleted, so only undeclared ones can be.
                return element.isDeclared();
            }
        });
    }

    /**
     * Kept as a separate method so a subclass can choose databases some other way than the dialog.
     */
    protected List<Database> selectDatabase(Schema schema, EditorPane pane) {
        return new AssignDatabaseDialog(pane).selectItems(schema);
    }

    @Override
    public String getLabel(Element element) {
        return getLabelProperty(element).getValue();
    }

    @Override
    public Image getIconImage(Element element) {

        // Declared schemas get the schema icon and the rest get the binding icon. This checks the
        // element itself, whereas the server group operator checks the base element.
        return element.isDeclared() ? ComposerIcons.SCHEMA_IMAGE : ComposerIcons.SCHEMA_BINDING_IMAGE;
    }
}
