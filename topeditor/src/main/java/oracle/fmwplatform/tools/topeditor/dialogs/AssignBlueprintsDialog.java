/*
 * Offers the blueprints a domain does not have yet, for the user to add. getListItems collects the
 * ids already on the domain and keeps every known blueprint whose id is not among them. It then
 * sorts the remaining blueprints by display label.
 */
package oracle.fmwplatform.tools.topeditor.dialogs;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.fmwplatform.tools.topeditor.BlueprintHelper;
import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.model.Blueprint;
import oracle.fmwplatform.tools.topeditor.model.Domain;
import oracle.fmwplatform.tools.topeditor.model.Element;

public class AssignBlueprintsDialog extends SelectElementsDialog<Domain, Blueprint> {
  public AssignBlueprintsDialog(EditorPane pane) {
    super(pane);
  }

  @Override
  public String getTitle(Domain domain) {
    String plural = Element.Type.BLUEPRINT.getPlural();
    return "Select " + plural + " to add to " + NameHelper.getQualifiedLabel(domain);
  }

  @Override
  public List<Blueprint> getListItems(Domain domain) throws Exception {
    Set<String> names = new HashSet<>();
    for (Blueprint blueprint : domain.getBlueprints()) {
      // Only the id is compared, so a blueprint is hidden whenever the domain has any version with
      // the same id.
      names.add(blueprint.getId());
    }
    List<Blueprint> blueprints = new ArrayList<>();
    List<Blueprint> allBlueprints = BlueprintHelper.getAllBlueprints();
    for (Blueprint blueprint : allBlueprints) {
      if (!names.contains(blueprint.getId())) {
        blueprints.add(blueprint);
      }
    }
    blueprints.sort(new Comparator<Blueprint>() {
      @Override
      public int compare(Blueprint blueprint1, Blueprint blueprint2) {
        String label1 = NameHelper.getBlueprintLabel(blueprint1);
        String label2 = NameHelper.getBlueprintLabel(blueprint2);
        // String.compareTo is case-sensitive, so for example "Zeta" sorts before "alpha".
        return label1.compareTo(label2);
      }
    });
    return blueprints;
  }
}
