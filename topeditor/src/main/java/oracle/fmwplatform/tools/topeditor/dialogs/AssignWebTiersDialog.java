/*
 * Offers the topology's web tiers that the domain does not already have, keeping the inherited
 * multiple-selection setting.
 */
package oracle.fmwplatform.tools.topeditor.dialogs;

import java.util.ArrayList;
import java.util.List;

import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.model.Domain;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.WebTier;

public class AssignWebTiersDialog extends SelectElementsDialog<Domain, WebTier> {
  public AssignWebTiersDialog(EditorPane editorPane) {
    super(editorPane);
  }

  @Override
  public String getTitle(Domain selectedDomain) {
    String plural = Element.Type.WEB_TIER.getPlural();
    return "Select " + plural + " to assign to " + NameHelper.getQualifiedLabel(selectedDomain);
  }

  @Override
  public List<WebTier> getListItems(Domain selectedDomain) {
    List<WebTier> listItems = new ArrayList<>();
    for (WebTier webTier : selectedDomain.getTopology().getWebTiers()) {
      // The domain's hasWebTier decides membership; when the domain already has every web tier,
      // the list is empty.
      if (!selectedDomain.hasWebTier(webTier)) {
        listItems.add(webTier);
      }
    }
    return listItems;
  }
}
