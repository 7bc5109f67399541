/*
 * Builds the choice of ONS connect infos for a data source by collecting them from every database
 * in its topology, in database order, and dropping the one already assigned. Multiple selection is
 * reported as false, and the title names the data source by its qualified label.
 */
package oracle.fmwplatform.tools.topeditor.dialogs;

import java.util.ArrayList;
import java.util.List;

import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.model.DataSource;
import oracle.fmwplatform.tools.topeditor.model.Database;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.OnsConnectInfo;

public class AssignOnsConnectInfoDialog extends SelectElementsDialog<DataSource, OnsConnectInfo> {
  public AssignOnsConnectInfoDialog(EditorPane editorPane) {
    super(editorPane);
  }

  @Override
  public String getTitle(DataSource dataSource) {
    String label = Element.Type.ONS_CONNECT_INFO.getLabel();
    return "Select " + label + " to assign to " + NameHelper.getQualifiedLabel(dataSource);
  }

  @Override
  protected boolean allowMultiple() {
    return false;
  }

  @Override
  public List<OnsConnectInfo> getListItems(DataSource selectedDataSource) {
    List<OnsConnectInfo> listItems = new ArrayList<>();
    for (Database database : selectedDataSource.getTopology().getDatabases()) {
      for (OnsConnectInfo onsConnectInfo : database.getOnsConnectInfos()) {
        // Compares references, not names: only the current object is left out, and a null current
        // value leaves every entry in.
        if (selectedDataSource.getOnsConnectInfo() != onsConnectInfo) {
          listItems.add(onsConnectInfo);
        }
      }
    }
    return listItems;
  }
}
