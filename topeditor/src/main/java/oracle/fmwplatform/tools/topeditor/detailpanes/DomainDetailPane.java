/*
 * Builds the tabbed detail pane for a domain or, when displayProfile is true, a domain profile,
 * with Attributes, Blueprints and Server Groups tabs. The title label also tracks the domain's
 * version property. mapType sends each element type to the tab that shows it.
 */
package oracle.fmwplatform.tools.topeditor.detailpanes;

import java.util.Map;

import javafx.beans.property.Property;
import javafx.scene.control.Tab;

import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.model.Domain;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.Element.Type;

/**
 * Detail pane for a Domain or DomainProfile
 */
public class DomainDetailPane extends TabbedDetailPane {
  /**
   * Construct the domain detail pane
   *
   * @param pane editor pane
   * @param displayProfile true if Domain Profile represented
   */
  public DomainDetailPane(EditorPane pane, final boolean displayProfile) {
    super(pane);

    // The flag picks the type used in the qualified title, so a profile and a plain domain read
    // differently.
    final Type labelType = (displayProfile) ? Type.DOMAIN_PROFILE : Type.DOMAIN;
    addTitleLabel(new TitleLabel(this) {
      @Override
      protected void addListenProperties(Element element, Map<Integer, Property<String>> lastProperties) {
        super.addListenProperties(element, lastProperties);
        Domain domain = (Domain)element.getBaseElement();
        // Puts the version property under key 1, next to the entries the base class adds, so
        // getText can read it.
        lastProperties.put(1, domain.versionProperty());
      }

      @Override
      protected String getText(Map<Integer, Property<String>> propertyMap) {
        // Key 0 holds the base label. For a profile, a non-empty version is added after a space:
        // label "dom" with version "1.2" gives "dom 1.2", while a null or empty version leaves
        // "dom".
        String label = getValue(propertyMap, 0);
        if (displayProfile) {
          String version = getValue(propertyMap, 1);
          label += (((version == null) || (version.isEmpty())) ? "" : (" " + version));
        }

        return NameHelper.getQualifiedLabel(labelType, label);
      }
    });
    Tab attributesTab = addDetailPane(new DomainAttributesDetailPane(pane, displayProfile), "Attributes");
    Tab blueprintsTab = addDetailPane(new DomainBlueprintsDetailPane(pane), "Blueprints");
    Tab serverGroupsTab = addDetailPane(new DomainServerGroupsDetailPane(pane), "Server Groups");

    // DOMAIN and MAPPED_DOMAIN both open the Attributes tab.
    mapType(Type.DOMAIN, attributesTab);
    mapType(Type.MAPPED_DOMAIN, attributesTab);
    mapType(Type.BLUEPRINT, blueprintsTab);
    mapType(Type.SERVER_GROUP, serverGroupsTab);
  }

  @Override
  protected void updateFields(Element element, Element previousElement) {
    super.updateFields(element, previousElement);
  }
}
