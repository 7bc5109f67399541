/*
 * Offers the JDBC connect infos a data source could switch to, gathered from every database in the
 * data source's topology, minus the one the data source already holds. The list is not sorted: it
 * follows database order, then each database's own order. Multiple selection is reported as false.
 */
package oracle.fmwplatform.tools.topeditor.dialogs;

import java.util.ArrayList;
import java.util.List;

import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.model.DataSource;
import oracle.fmwplatform.tools.topeditor.model.Database;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.Node;

public class AssignJdbcConnectInfoDialog extends SelectElementsDialog<DataSource, Node> {
  public AssignJdbcConnectInfoDialog(EditorPane editorPane) {
    super(editorPane);
  }

  @Override
  public String getTitle(DataSource dataSource) {
    String label = Element.Type.JDBC_CONNECT_INFO.getLabel();
    return "Select " + label + " to assign to " + NameHelper.getQualifiedLabel(dataSource);
  }

  @Override
  protected boolean allowMultiple() {
    return false;
  }

  @Override
  public List<Node> getListItems(DataSource selectedDataSource) {
    List<Node> listItems = new ArrayList<>();
    for (Database database : selectedDataSource.getTopology().getDatabases()) {
      for (Node jdbcConnectInfo : database.getJdbcConnectInfos()) {
        // Reference comparison: only the exact object already assigned is skipped, and if the
        // current value is null it matches no entry, so every connect info is listed.
        if (selectedDataSource.getJdbcConnectInfo() != jdbcConnectInfo) {
          listItems.add(jdbcConnectInfo);
        }
      }
    }
    return listItems;
  }
}
