/*
 * Specializes the generic element-selection dialog for adding domains to a mapped Oracle home. The
 * title names the target home, and the list offers only the domains of the home's topology that
 * the home does not already have.
 */
package oracle.fmwplatform.tools.topeditor.dialogs;

import java.util.ArrayList;
import java.util.List;

import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.model.Domain;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.MappedOracleHome;

public class AddDomainDialog extends SelectElementsDialog<MappedOracleHome, Domain> {

    public AddDomainDialog(EditorPane pane) {
        super(pane);
    }

    @Override
    public String getTitle(MappedOracleHome mappedOracleHome) {
        String label = NameHelper.getQualifiedLabel(mappedOracleHome);
        String plural = Element.Type.DOMAIN.getPlural();
        return "Select " + plural + " to add to " + label;
    }
    
    @Override
    public List<Domain> getListItems(MappedOracleHome mappedOracleHome) {

        List<Domain> domains = new ArrayList<Domain>();
        // Keeps the topology's order. If every domain is already on this home, the returned list
        // is empty.
        for (Domain domain : mappedOracleHome.getTopology().getDomains()) {
            if (!mappedOracleHome.hasDomain(domain)) {
                domains.add(domain);
            }
        }
        
        return domains;
    }
}
