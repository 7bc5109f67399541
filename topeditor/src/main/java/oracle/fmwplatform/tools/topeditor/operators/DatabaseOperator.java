/*
 * Handles database elements. Each one gets its label from the element's label property, the same
 * fixed icon, and permission to be dragged. Dropping a database onto a schema that uses a
 * different database links the two. The public constructor registers actions to create new JDBC
 * and ONS connect info and a delete action. The type constructor registers nothing, leaving
 * subclasses such as DatabaseAssignmentOperator to add their own actions.
 */
package oracle.fmwplatform.tools.topeditor.operators;

import java.util.HashSet;
import java.util.Set;

import javafx.scene.image.Image;
import javafx.scene.input.TransferMode;

import oracle.fmwplatform.tools.topeditor.ComposerIcons;
import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.action.AddAssignAction;
import oracle.fmwplatform.tools.topeditor.action.DeleteAction;
import oracle.fmwplatform.tools.topeditor.action.EditAction;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.model.Database;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.Node;
import oracle.fmwplatform.tools.topeditor.model.OnsConnectInfo;
import oracle.fmwplatform.tools.topeditor.model.Schema;

public class DatabaseOperator extends Operator {
    public DatabaseOperator(Element.Type type) {
        super(type);
    }

    public DatabaseOperator() {
        this(Element.Type.DATABASE);
        addEditAction(new AddAssignAction(EditAction.Operation.ADD, ComposerIcons.NODE_IMAGE) {
            @Override
            protected String getNameFor(Element element) {
                return NameHelper.getAddLabel(getOperation(), Element.Type.JDBC_CONNECT_INFO, element);
            }

            @Override
            public void onClicked(EditorPane pane) {
                // Ids are gathered from every database in the model, so the new id is checked
                // against connect infos of other databases too; the set merges repeats.
                Set<Node> infos = new HashSet<>();
                for (Database database : pane.getTopologyModel().getDatabases()) {
                    infos.addAll(database.getJdbcConnectInfos());
                }
                // Cast directly, without getBaseElement, so the selection must be the Database
                // itself.
                Database database = (Database)pane.getSelectedElement();
                // Prefix "jdbc", with the collected infos of all databases as the existing names.
                String id = getNextId("jdbc", infos);
                Node info = new Node(id, database);
                database.addJdbcConnectInfo(info);
                pane.selectNewElement(info);
            }
        });

        addEditAction(new AddAssignAction(EditAction.Operation.ADD, ComposerIcons.NODE_IMAGE) {
            @Override
            protected String getNameFor(Element element) {
                return NameHelper.getAddLabel(getOperation(), Element.Type.ONS_CONNECT_INFO, element);
            }

            @Override
            public void onClicked(EditorPane pane) {
                Set<OnsConnectInfo> infos = new HashSet<>();
                for (Database database : pane.getTopologyModel().getDatabases()) {
                    infos.addAll(database.getOnsConnectInfos());
                }
                Database database = (Database)pane.getSelectedElement();
                // Same scheme as the JDBC action, with prefix "ons" and the ONS infos of all
                // databases.
                String id = getNextId("ons", infos);
                OnsConnectInfo info = new OnsConnectInfo(id, database);
                database.addOnsConnectInfo(info);
                pane.selectNewElement(info);
            }
        });

        addEditAction(new DeleteAction());
    }

    @Override
    public String getLabel(Element element) {
        return getLabelProperty(element).getValue();
    }

    @Override
    public Image getIconImage(Element element) {
        return ComposerIcons.DATABASE_IMAGE;
    }

    @Override
    public boolean canDrag(Element element) {
        // Always draggable; which targets are valid is decided in getTransferMode.
        return true;
    }

    @Override
    public TransferMode[] getTransferMode(Element source, Element target) {
        Database database = (Database)source.getBaseElement();
        Element.Type targetType = target.getType();
        if (targetType == Element.Type.SCHEMA) {
            Schema schema = (Schema)target;
            // Dropping onto a schema that already uses this database is refused; a schema using
            // another database gets LINK.
            if (schema.getDatabase() == database) {
                return TransferMode.NONE;
            }
            return DragHelper.createModes(TransferMode.LINK);
        }
        return TransferMode.NONE;
    }

    @Override
    public void dropElement(Element source, Element target, TransferMode transferMode, EditorPane pane) {
        Database database = (Database)source.getBaseElement();
        Element.Type targetType = target.getType();
        // The target type is checked again here, and transferMode is not read; drops on anything
        // other than a schema change nothing.
        if (targetType == Element.Type.SCHEMA) {
            Schema schema = (Schema) target;
            schema.setDatabase(database);
            // The schema's database assignment is selected after setDatabase, so the selection
            // shows the new link.
            pane.selectNewElement(schema.getDatabaseAssignment());
        }
    }
}
