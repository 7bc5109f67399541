/*
 * Shows a domain's attributes: either only the profile attributes or every attribute except the
 * profile-only ones, depending on the displayProfile flag. Creating and mapping both pass through
 * useAttribute, so the set of editors created matches the set that gets bound. The externalProfile
 * attribute gets a link editor whose change link opens a profile assignment dialog and whose edit
 * link opens the assigned profile in its own editor. Assigning or clearing a profile goes through
 * TopologyReader and is followed by a DeleteUnreferencedDialog check, with any failure reported in
 * a dialog.
 */
package oracle.fmwplatform.tools.topeditor.detailpanes;

import java.util.List;

import javafx.beans.property.Property;

import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.model.domain.DomainProfile;
import oracle.fmwplatform.tools.topeditor.MessageLevel;
import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.StatusMessage;
import oracle.fmwplatform.tools.topeditor.composer.DomainProfileEditorPane;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.dialogs.AssignDomainProfileDialog;
import oracle.fmwplatform.tools.topeditor.dialogs.DeleteUnreferencedDialog;
import oracle.fmwplatform.tools.topeditor.dialogs.ModalDialog;
import oracle.fmwplatform.tools.topeditor.editors.LinkEditor;
import oracle.fmwplatform.tools.topeditor.editors.TextEditor;
import oracle.fmwplatform.tools.topeditor.io.TopologyReader;
import oracle.fmwplatform.tools.topeditor.model.Domain;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.ElementAttribute;
import oracle.fmwplatform.util.logging.PlatformLogger;

public class DomainAttributesDetailPane extends DetailPane {

    private static final PlatformLogger LOGGER =
            EnvSpecLoggerFactory.getDefaultLogger();

    /**
     * This field is assigned after super(pane) returns but before createFields runs, so
     * useAttribute already sees it when fields are created.
     */
    private boolean displayProfile;
    private TextEditor idField;

    public DomainAttributesDetailPane(EditorPane pane, boolean displayProfile) {
        super(pane);
        this.displayProfile = displayProfile;

        idField = addIdEditor();
        createFields(Domain.ATTRIBUTES, false);
    }

    @Override
    protected void createField(ElementAttribute attribute, boolean readOnly) {

        // Skipped attributes get no editor; mapFields applies the same test, so mapField never
        // logs them as missing.
        if (!useAttribute(attribute)) {
            // skip attributes not needed in this pane
        } else if ("externalProfile".equals(attribute.getKey())) {
            LinkEditor editor = new LinkEditor(attribute, readOnly) {

                @Override
                protected String getEffectiveText(Object value) {
                    DomainProfile profile = (DomainProfile) value;
                    // A null value gives null text rather than a label.
                    return (value == null) ? null : NameHelper.getLabel(profile);
                }

                @Override
                protected StatusMessage checkAttributes(Object value) {
                    
                    // Reads the pane's current element rather than the value, and reports an error
                    // status while the domain flags a profile error.
                    Domain domain = (Domain)element.getBaseElement();
                    if(domain.getDomainProfileError()) {
                        return new StatusMessage(MessageLevel.ERROR, "error");
                    }
                    
                    return null;
                }

                
                
                @Override
                protected void changeLinkClicked(Element element) {
                    // Both link handlers act on the base element of the element passed in.
                    Domain domain = (Domain) element.getBaseElement();
                    DomainAttributesDetailPane.this.changeExternalProfile(domain,
                            DomainAttributesDetailPane.this.getEditorPane());
                }

                @Override
                protected void editLinkClicked(Element element) {
                    Domain domain = (Domain) element.getBaseElement();
                    DomainAttributesDetailPane.this.editExternalProfile(domain,
                            DomainAttributesDetailPane.this.getEditorPane());
                }
            };
            assignLinkEditor(attribute, editor);
        } else {
            super.createField(attribute, readOnly);
        }

    }

    private void changeExternalProfile(Domain domain, EditorPane pane) {
        // Returns without opening a dialog when requireOracleHome answers false.
        if (!pane.requireOracleHome()) {
            // an Oracle home is needed to proceed
            return;
        }

        AssignDomainProfileDialog dialog = new AssignDomainProfileDialog(pane);
        List<DomainProfile> profiles = dialog.selectItems(domain);
        try {
            // Clearing takes precedence over any selection; otherwise only the first selected
            // profile is assigned, so choosing two profiles assigns profiles.get(0), and an empty
            // list changes nothing.
            if (dialog.wasCleared()) {
                TopologyReader.assignExternalProfile(null, domain);
                // After either change the domain is passed to a DeleteUnreferencedDialog check.
                new DeleteUnreferencedDialog(getEditorPane()).checkAndQuery(domain);
            } else if (profiles.size() > 0) {
                DomainProfile profile = profiles.get(0);
                TopologyReader.assignExternalProfile(profile, domain);
                new DeleteUnreferencedDialog(getEditorPane()).checkAndQuery(domain);
            }
        } catch (Exception e) {
            String message = "Unable to set external profile";
            ModalDialog.infoTextDialog(getStage(), message, e.getMessage());
            LOGGER.warning(message, e);
        }
    }

    private void editExternalProfile(Domain domain, EditorPane pane) {
        DomainProfile profile = domain.getExternalProfile();
        DomainProfileEditorPane.editDomainProfile(profile, pane.getComposerPane());
    }

    @Override
    public void mapFields(Element element) {
        for (ElementAttribute attribute : element.getAttributes().getAttributes()) {
            if (useAttribute(attribute)) {
                mapField(element, attribute);
            }
        }
    }

    private boolean useAttribute(ElementAttribute attribute) {
        if (displayProfile) {
            // With displayProfile true, only keys in PROFILE_ATTRIBUTES are used; otherwise every
            // key is used except those in PROFILE_ONLY_ATTRIBUTES.
            return Domain.PROFILE_ATTRIBUTES.contains(attribute.getKey());
        } else {
            return !Domain.PROFILE_ONLY_ATTRIBUTES.contains(attribute.getKey());
        }
    }

    @Override
    protected void updateFields(Element element, Element previousElement) {

        // The cast requires the selected element's base to be a Domain.
        Domain domain = (Domain) element.getBaseElement();

        if (idField != null) {
            idField.setProperty((Property) domain.idProperty());
        }

        mapFields(domain);
    }
}
