/*
 * Lets the user pick a domain profile for a domain, choosing from every profile the shared
 * environment model builder knows, sorted by display label and each shown with the domain icon.
 * The inherited dialog calls these hooks for its title, items, labels and icons, and this subclass
 * answers false for multiple selection and true for clearing.
 */
package oracle.fmwplatform.tools.topeditor.dialogs;

import java.util.Comparator;
import java.util.List;

import javafx.scene.image.Image;

import oracle.fmwplatform.envspec.model.EnvironmentModelBuilder;
import oracle.fmwplatform.envspec.model.domain.DomainProfile;
import oracle.fmwplatform.tools.topeditor.ComposerIcons;
import oracle.fmwplatform.tools.topeditor.ComposerSettings;
import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.model.Domain;

public class AssignDomainProfileDialog extends SelectItemsDialog<Domain, DomainProfile> {

  public AssignDomainProfileDialog(EditorPane editorPane) {
    super(editorPane);
  }

  @Override
  public String getTitle(Domain selectedDomain) {
    return "Select a Domain Profile for " + NameHelper.getQualifiedLabel(selectedDomain);
  }

  @Override
  protected boolean allowMultiple() {
    return false;
  }

  @Override
  protected boolean allowClear() {
    return true;
  }

  @Override
  public List<DomainProfile> getListItems(Domain selectedDomain) throws Exception {
    final EnvironmentModelBuilder builder = ComposerSettings.getEnvironmentModelBuilder();
    List<DomainProfile> domainProfiles = builder.getAllDomainProfiles();

    // Sorts the builder's list in place with String.compareTo on the labels, which is
    // case-sensitive, so "Zeta" comes before "alpha".
    domainProfiles.sort(new Comparator<DomainProfile>() {
      @Override
      public int compare(DomainProfile o1, DomainProfile o2) {
        String label1 = NameHelper.getLabel(o1);
        String label2 = NameHelper.getLabel(o2);
        return label1.compareTo(label2);
      }
    });
    return domainProfiles;
  }

  @Override
  protected String getLabel(DomainProfile item) {
    // Uses the same NameHelper label as the sort, so the order on screen matches the text the user
    // reads.
    return NameHelper.getLabel(item);
  }

  @Override
  protected Image getIcon(DomainProfile item) {
    return ComposerIcons.DOMAIN_IMAGE;
  }
}
