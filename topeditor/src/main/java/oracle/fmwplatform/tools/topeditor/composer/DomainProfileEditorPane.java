/*
 * Edits a domain profile, held as a Domain whose topology becomes the shared editor's model. It
 * supplies the profile-specific pieces that the base pane calls: the navigator tab, detail panes
 * for clusters and servers, reading and writing through DomainProfileIO, validation through
 * DomainProfileValidator, and the name that save targets must match. New content, opened files and
 * profiles handed in from elsewhere all pass through setProfileDomain, so the stored Domain and
 * the base model stay in step.
 */
package oracle.fmwplatform.tools.topeditor.composer;

import java.io.File;
import java.util.Collections;
import java.util.List;

import oracle.fmwplatform.envspec.common.ResourceReference;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.internal.ResourceReferenceHelpers;
import oracle.fmwplatform.envspec.model.domain.DomainProfile;
import oracle.fmwplatform.tools.topeditor.ConfigStoreLocation;
import oracle.fmwplatform.tools.topeditor.Problem;
import oracle.fmwplatform.tools.topeditor.detailpanes.ClusterDetailPane;
import oracle.fmwplatform.tools.topeditor.detailpanes.ServerDetailPane;
import oracle.fmwplatform.tools.topeditor.dialogs.ModalDialog;
import oracle.fmwplatform.tools.topeditor.io.DomainProfileIO;
import oracle.fmwplatform.tools.topeditor.model.Domain;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.TopologyModel;
import oracle.fmwplatform.tools.topeditor.navigators.DomainProfileNavigator;
import oracle.fmwplatform.tools.topeditor.navigators.NavigatorTabPane;
import oracle.fmwplatform.tools.topeditor.validator.DomainProfileValidator;

public class DomainProfileEditorPane extends EditorPane {

    /**
     * Null until setProfileDomain runs. getProblems is already called from the base constructor,
     * while this is still null.
     */
    private Domain profileDomain;


    public DomainProfileEditorPane(ComposerPane composerPane) {
        super(composerPane);
        // Registered after super returns, because the base constructor creates the detail
        // container that these mappings go into.
        addDetailPaneMapping(Element.Type.CLUSTER, new ClusterDetailPane(this, true));
        addDetailPaneMapping(Element.Type.CLUSTER_SERVER, new ServerDetailPane(this, true));
        addDetailPaneMapping(Element.Type.SERVER, new ServerDetailPane(this, true));
    }


    public Domain getProfileDomain() {
        return profileDomain;
    }

    public void setProfileDomain(Domain profileDomain) {
        // The field must be set before setModel, because setModel runs validate, which reads this
        // field through getProblems. In the other order, validation would check the previous
        // domain. A null argument throws on getTopology.
        this.profileDomain = profileDomain;
        super.setModel(profileDomain.getTopology());
    }

    @Override
    protected NavigatorTabPane createNavigatorPane() {
        NavigatorTabPane tabPane = new NavigatorTabPane(this);
        tabPane.addNavigator(new DomainProfileNavigator(this), "Domain Profile");
        tabPane.initialize();
        return tabPane;
    }

    @Override
    public String getTypeLabel() {
        return ComposerFileType.DOMAIN_PROFILE.getLabel();
    }

    @Override
    public void createNewContent() {
        TopologyModel model = new TopologyModel("");
        // With id "profile1" and version "1.0", getDerivedElementName yields "profile1-1.0" for
        // the first save.
        Domain profileDomain = new Domain(Element.Type.DOMAIN_PROFILE, "profile1", model);
        profileDomain.setVersion("1.0");
        setProfileDomain(profileDomain);
    }

    @Override
    public void openFile(File file) throws Exception {
        // requireOracleHome may prompt for a home. If none is chosen, the throw stops displayFile
        // before it binds the file.
        if (!requireOracleHome())
            throw new Exception("No Oracle Home selected");

        Domain profileDomain = DomainProfileIO.readDomainProfile(file);
        setProfileDomain(profileDomain);
    }

    @Override
    protected String getTypeDirectory() {
        return ComposerFileType.DOMAIN_PROFILE.getDirectoryName();
    }

    @Override
    protected void save(File file) throws Exception {
        DomainProfileIO.save(getProfileDomain(), file);
    }

    @Override
    public void save(ConfigStoreLocation path) throws Exception {

    }

    @Override
    protected List<Problem> getProblems() throws FMWEnvSpecException {
        Domain profileDomain = getProfileDomain();
        // Covers validation before any domain is set, as in the base constructor's setModel(null).
        if (profileDomain != null) {
            return DomainProfileValidator.validate(profileDomain);
        }
        return Collections.emptyList();
    }

    @Override
    public String getDerivedElementName() {
        // Never returns null, so the base matchName always compares names. For example, id
        // "profile1" with version "1.0" gives "profile1-1.0", which matches "profile1-1.0.xml". A
        // null id with an empty version gives "no-name-0".
        String name = getProfileDomain().getId();
        String saveName = isEmpty(name) ? "no-name" : name;
        String version = getProfileDomain().getVersion();
        String saveVersion = isEmpty(version) ? "0" : version;
        return saveName + "-" + saveVersion;
    }

    /**
     * Opens a DomainProfile in the composer. If a tab already shows its file, that tab is
     * selected. Otherwise a new pane gets a Domain built from the profile. Reference errors appear
     * in an info dialog instead of propagating.
     */
    public static void editDomainProfile(DomainProfile profile, ComposerPane composerPane) {
        try {
            ResourceReference<?> reference = ResourceReferenceHelpers.getResourceReference(profile);
            File file = ComposerPane.getFile(reference);
            if (!composerPane.selectEditorTab(file)) {
                // The cast relies on openNewEditorPane returning this pane type for
                // DOMAIN_PROFILE.
                DomainProfileEditorPane editorPane = (DomainProfileEditorPane) composerPane.openNewEditorPane(
                    ComposerFileType.DOMAIN_PROFILE);
                Domain profileDomain = DomainProfileIO.buildProfileDomain(profile);
                editorPane.setProfileDomain(profileDomain);
                // With no file, the first save falls to the base selectFileAndSave path.
                if (file != null) {
                    editorPane.setFile(file);
                }
            }
        } catch (FMWEnvSpecException e) {
            ModalDialog.infoDialog(composerPane.getStage(), e.getMessage());
        }
    }
}
