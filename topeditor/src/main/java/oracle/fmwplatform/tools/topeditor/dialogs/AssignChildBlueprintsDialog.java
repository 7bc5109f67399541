/*
 * Offers the blueprints that are not yet children of a given blueprint, for the user to add as
 * child blueprints. getListItems builds id-and-version keys for the current children and filters
 * all known blueprints against them. It then sorts the remaining blueprints by display label.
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
import oracle.fmwplatform.tools.topeditor.model.Element;

public class AssignChildBlueprintsDialog extends SelectElementsDialog<Blueprint, Blueprint> {
  public AssignChildBlueprintsDialog(EditorPane pane) {
    super(pane);
  }

  @Override
  public String getTitle(Blueprint blueprint) {
    String plural = Element.Type.BLUEPRINT.getPlural();
    return "Select " + plural + " to add to " + NameHelper.getBlueprintLabel(blueprint);
  }

  @Override
  public List<Blueprint> getListItems(Blueprint blueprint) throws Exception {
    Set<String> names = new HashSet<>();
    for (Blueprint assignedBlueprint : blueprint.getChildBlueprints()) {
      // Matching uses id and version together, so a child "soa" at version "1.0" still leaves
      // "soa" at "2.0" in the list.
      names.add(getKey(assignedBlueprint));
    }
    List<Blueprint> childBlueprints = new ArrayList<>();
    List<Blueprint> allBlueprints = BlueprintHelper.getAllBlueprints();
    for (Blueprint eachBlueprint : allBlueprints) {
      if (!names.contains(getKey(eachBlueprint))) {
        childBlueprints.add(eachBlueprint);
      }
    }
    childBlueprints.sort(new Comparator<Blueprint>() {
      @Override
      public int compare(Blueprint blueprint1, Blueprint blueprint2) {
        String label1 = NameHelper.getBlueprintLabel(blueprint1);
        String label2 = NameHelper.getBlueprintLabel(blueprint2);
        // The ordering is plain case-sensitive String comparison, so uppercase labels come before
        // lowercase ones.
        return label1.compareTo(label2);
      }
    });
    return childBlueprints;
  }

  private String getKey(Blueprint blueprint) {
     // The "|" separator keeps id "a" with version "bc" apart from id "ab" with version "c", which
     // would both read "abc" without it.
     return blueprint.getId() + "|" + blueprint.getVersion();
  }
}
