/*
 * Specializes the generic element-selection dialog for adding Oracle homes to a host. The title
 * names the host, and the list offers only the Oracle homes in the host's topology that the host
 * does not already have.
 */
package oracle.fmwplatform.tools.topeditor.dialogs;

import java.util.ArrayList;
import java.util.List;

import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.Host;
import oracle.fmwplatform.tools.topeditor.model.OracleHome;

public class AddOracleHomesDialog extends
        SelectElementsDialog<Host, OracleHome> {

    public AddOracleHomesDialog(EditorPane pane) {
        super(pane);
    }
    
    @Override
    public String getTitle(Host host) {
        String label = NameHelper.getQualifiedLabel(host);
        String plural = Element.Type.ORACLE_HOME.getPlural();
        return "Select " + plural + " to add to " + label;
    }
    
    @Override
    public List<OracleHome> getListItems(Host host) {

        List<OracleHome> oracleHomes = new ArrayList<OracleHome>();
        // Keeps the topology's order. When the host already has every Oracle home, the returned
        // list is empty.
        for (OracleHome oracleHome : host.getTopology().getOracleHomes()) {
            if (!host.hasOracleHome(oracleHome)) {
                oracleHomes.add(oracleHome);
            }
        }
        
        return oracleHomes;
    }
}
