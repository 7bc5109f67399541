/*
 * Supplies the generic element-selection dialog with a title and a candidate list for one host.
 * The candidates are the web tiers of the host's topology that the host does not already have.
 */
package oracle.fmwplatform.tools.topeditor.dialogs;

import java.util.ArrayList;
import java.util.List;

import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.Host;
import oracle.fmwplatform.tools.topeditor.model.WebTier;

/**
 * Dialog to select the web tiers to map to a host.
 */
public class MapWebTiersDialog extends SelectElementsDialog<Host, WebTier> {

    public MapWebTiersDialog(EditorPane pane) {
        super(pane);
    }

    @Override
    public String getTitle(Host host) {
        String plural = Element.Type.WEB_TIER.getPlural();
        // For example, the title reads "Select " plus the web-tier plural, then " to assign to "
        // and the host's qualified label.
        return "Select " + plural + " to assign to " + NameHelper.getQualifiedLabel(host);
    }

    @Override
    public List<WebTier> getListItems(Host host) {
        List<WebTier> tiers = new ArrayList<>();
        // Skips tiers already on the host; if every tier is already assigned, the returned list is
        // empty.
        for (WebTier webTier : host.getTopology().getWebTiers()) {
            if (!host.hasWebTier(webTier)) {
                tiers.add(webTier);
            }
        }
        return tiers;
    }
}
