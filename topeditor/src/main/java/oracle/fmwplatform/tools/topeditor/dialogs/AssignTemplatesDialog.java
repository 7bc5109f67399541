/*
 * Lets the user pick a template for a blueprint and set its type, profile and location.
 * getListItems loads every known template with its profile names into templatesMap, drops names
 * the blueprint already has, keeps one template per name and sorts by name. Controls built once in
 * getAdditionalControls hold the type, profile and location; selectionChanged refills the profiles
 * for the picked template, and configureItem copies the control values onto it. Those controls
 * must exist before getListItems or selectItems runs, since both use them directly.
 */
package oracle.fmwplatform.tools.topeditor.dialogs;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.RadioButton;
import javafx.scene.control.TextField;
import javafx.scene.control.ToggleGroup;
import javafx.scene.image.Image;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;
import javafx.scene.layout.Region;
import javafx.scene.layout.VBox;

import oracle.fmwplatform.envspec.model.blueprint.Template;
import oracle.fmwplatform.tools.topeditor.BlueprintHelper;
import oracle.fmwplatform.tools.topeditor.ComposerIcons;
import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.model.Blueprint;
import oracle.fmwplatform.tools.topeditor.model.Element;

public class AssignTemplatesDialog extends SelectItemsDialog<Blueprint, Template> {
  /**
   * Placeholder first entry of the profile combo; configureItem turns it into a null profile.
   */
  private static final String DEFAULT_PROFILE = "(default)";
  private VBox additionalControls;
  private ToggleGroup typeGroup;
  private TextField locationField;
  private ComboBox<String> profileCombo;
  /**
   * Maps each template to its profile names; refreshed on every getListItems call and read by
   * selectionChanged.
   */
  private Map<Template, Collection<String>> templatesMap;

  public AssignTemplatesDialog(EditorPane editorPane) {
    super(editorPane);
  }

  @Override
  public String getTitle(Blueprint blueprint) {
    return "Select Templates for " + Element.Type.BLUEPRINT.getLabel() + " " + NameHelper
        .quote(NameHelper.getBlueprintLabel(blueprint));
  }

  @Override
  protected boolean allowMultiple() {
    return false;
  }

  @Override
  public List<Template> getListItems(Blueprint blueprint) throws Exception {
    // Resets the profile combo to just the default entry; this needs profileCombo, so
    // getAdditionalControls must already have run.
    selectionChanged(null);

    Set<String> assignedNames = new HashSet<>();
    for (Template assignedTemplate : blueprint.getTemplates()) {
      assignedNames.add(assignedTemplate.getName());
    }
    templatesMap = BlueprintHelper.getAllTemplates();
    Collection<Template> allTemplates = templatesMap.keySet();
    List<Template> templates = new ArrayList<>();
    Set<String> usedNames = new HashSet<>();
    for (Template template : allTemplates) {
      String name = template.getName();
      // Skips names the blueprint already holds and keeps only the first template met for each
      // name, in the map's key order; two keys both named "base" yield one entry.
      if (!assignedNames.contains(name) && !usedNames.contains(name)) {
        templates.add(template);
        usedNames.add(name);
      }
    }
    templates.sort(new Comparator<Template>() {
      @Override
      public int compare(Template o1, Template o2) {
        String label1 = o1.getName();
        String label2 = o2.getName();
        return label1.compareTo(label2);
      }
    });
    return templates;
  }

  @Override
  protected Region getAdditionalControls() {
    // Built once and cached, so the fields keep pointing at the same controls on every later use
    // of this dialog.
    if (additionalControls == null) {
      typeGroup = new ToggleGroup();
      RadioButton baseType = new RadioButton(Template.TemplateType.BASE.toString());
      baseType.setToggleGroup(typeGroup);
      // The enum constant rides on the toggle's user data, and configureItem reads it back from
      // whichever toggle is selected.
      baseType.setUserData(Template.TemplateType.BASE);
      RadioButton extensionType = new RadioButton(Template.TemplateType.EXTENSION.toString());
      extensionType.setToggleGroup(typeGroup);
      extensionType.setUserData(Template.TemplateType.EXTENSION);
      HBox typeGroupBox = new HBox();
      typeGroupBox.setSpacing(16.0D);
      typeGroupBox.getChildren().addAll(new Node[] {baseType, extensionType});

      Label profileLabel = new Label("Profile:");
      profileLabel.getStyleClass().addAll(new String[] {"fieldName", "optional"});
      this.profileCombo = new ComboBox();
      HBox.setHgrow(this.profileCombo, Priority.ALWAYS);
      HBox profileBox = new HBox();
      profileBox.setSpacing(4.0D);
      profileBox.setAlignment(Pos.CENTER_LEFT);
      profileBox.setPadding(new Insets(16.0D, 0.0D, 0.0D, 0.0D));
      profileBox.getChildren().addAll(new Node[] {profileLabel, this.profileCombo});

      Label locationLabel = new Label("Location");
      locationLabel.getStyleClass().addAll(new String[] {"fieldName", "optional"});
      locationLabel.setPadding(new Insets(16.0D, 0.0D, 5.0D, 0.0D));
      this.locationField = new TextField();

      additionalControls = new VBox();
      additionalControls.getChildren().addAll(new Node[] {typeGroupBox, profileBox,
          locationLabel, this.locationField});
    }
    return additionalControls;
  }

  @Override
  protected void selectionChanged(Template selectedTemplate) {
    List<String> allProfiles = new ArrayList<>();
    allProfiles.add(DEFAULT_PROFILE);

    // With no template, or one absent from the map, the combo holds only the default entry.
    if (selectedTemplate != null) {
      Collection<String> profiles = templatesMap.get(selectedTemplate);
      if (profiles != null) {
        allProfiles.addAll(profiles);
      }
    }
    profileCombo.getItems().setAll(allProfiles);
    profileCombo.getSelectionModel().select(0);
    // Disabled when the default is the only choice; a template with profiles a and b gives three
    // entries, the first selected and the combo enabled.
    profileCombo.setDisable(allProfiles.size() < 2);
  }

  @Override
  protected void configureItem(Template template) {
    // Assumes a toggle is selected, which selectItems ensures; with none selected
    // getSelectedToggle returns null and this throws.
    Template.TemplateType type =
        (Template.TemplateType) typeGroup.getSelectedToggle().getUserData();
    template.setTemplateType(type);

    String profile = profileCombo.getSelectionModel().getSelectedItem();
    // The placeholder maps to null, so choosing it clears any profile the template carried.
    profile = DEFAULT_PROFILE.equals(profile) ? null : profile;
    template.setProfile(profile);

    String location = locationField.getText();
    // A blank or all-space location leaves the template's existing location untouched; otherwise
    // the trimmed text is stored.
    if (location != null && !location.trim().isEmpty()) {
      template.setLocation(location.trim());
    }
  }

  @Override
  public List<Template> selectItems(Blueprint blueprint) {
    // Selects BASE, the first toggle added, on every opening, so an earlier choice does not carry
    // over.
    typeGroup.getToggles().get(0).setSelected(true);
    return super.selectItems(blueprint);
  }

  @Override
  protected String getLabel(Template template) {
    return template.getName();
  }

  @Override
  protected Image getIcon(Template template) {
    return ComposerIcons.TEMPLATE_IMAGE;
  }
}
