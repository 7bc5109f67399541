/*
 * Offers the databases of a schema's topology so one can be assigned to the schema, with selection
 * limited to a single database. The database the schema already uses is left out of the list.
 */
package oracle.fmwplatform.tools.topeditor.dialogs;

import java.util.ArrayList;
import java.util.List;

import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.model.Database;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.Schema;

public class AssignDatabaseDialog extends SelectElementsDialog<Schema, Database> {
  public AssignDatabaseDialog(EditorPane pane) {
    super(pane);
  }

  @Override
  public String getTitle(Schema schema) {
    String label = Element.Type.DATABASE.getLabel();
    return "Select " + label + " to assign to " + NameHelper.getQualifiedLabel(schema);
  }

  @Override
  protected boolean allowMultiple() {
    return false;
  }

  @Override
  public List<Database> getListItems(Schema schema) {
    List<Database> databases = new ArrayList<Database>();
    for (Database database : schema.getTopology().getDatabases()) {
      // The comparison is by reference, so only that exact object is excluded. A null current
      // database excludes nothing.
      if (schema.getDatabase() != database) {
        databases.add(database);
      }
    }
    return databases;
  }
}
