/*
 * Edits a Blueprint by showing its topology as the model of the base editor pane. setBlueprint is
 * the common entry point for new content, opened files and editBlueprint: it keeps the blueprint,
 * passes its topology to the base pane, and binds the pane to a file when the blueprint's resource
 * reference resolves to one. Reading and saving files go through BlueprintIO. The navigator pane
 * holds a single Blueprint navigator.
 */
package oracle.fmwplatform.tools.topeditor.composer;

import java.io.File;
import java.util.Collections;
import java.util.List;

import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.tools.topeditor.ConfigStoreLocation;
import oracle.fmwplatform.tools.topeditor.Problem;
import oracle.fmwplatform.tools.topeditor.dialogs.ModalDialog;
import oracle.fmwplatform.tools.topeditor.io.BlueprintIO;
import oracle.fmwplatform.tools.topeditor.model.Blueprint;
import oracle.fmwplatform.tools.topeditor.model.TopologyModel;
import oracle.fmwplatform.tools.topeditor.navigators.BlueprintNavigator;
import oracle.fmwplatform.tools.topeditor.navigators.NavigatorTabPane;

/**
 * The Composer Editor for building and editing a Blueprint
 */
public class BlueprintEditorPane extends EditorPane {
    /**
     * Stays null until createNewContent, openFile or editBlueprint calls setBlueprint, so it must
     * be set before getDerivedElementName or file save are used.
     */
    private Blueprint blueprint;

    public BlueprintEditorPane(ComposerPane composerPane) {
        super(composerPane);
    }

    public Blueprint getBlueprint() {
        return blueprint;
    }

    /**
     * Set the blueprint, its topology as the model, and its file if known
     * @param blueprint the blueprint
     */
    public void setBlueprint(Blueprint blueprint) {
        this.blueprint = blueprint;
        super.setModel(blueprint.getTopology());
        File blueprintFile = ComposerPane.getFile(blueprint.getResourceReference());
        // A blueprint whose resource reference resolves to no file leaves the pane's current file
        // as it was.
        if (blueprintFile != null) {
            setFile(blueprintFile);
        }
    }

    @Override
    protected NavigatorTabPane createNavigatorPane() {
        NavigatorTabPane navigatorPane = new NavigatorTabPane(this);
        navigatorPane.addNavigator(new BlueprintNavigator(this),"Blueprint");
        navigatorPane.initialize();
        return navigatorPane;
    }

    @Override
    public String getTypeLabel() {
        return ComposerFileType.BLUEPRINT.getLabel();
    }

    @Override
    public void createNewContent() {
        // New content gets an empty-id topology, the id "blueprint" and version "1.0", so its
        // derived name is "blueprint-1.0".
        TopologyModel topology = new TopologyModel("");
        Blueprint blueprint = new Blueprint("blueprint", topology);
        blueprint.setVersion("1.0");
        setBlueprint(blueprint);
    }

    @Override
    public void openFile(File file) throws Exception {
        // Without an Oracle Home the open is aborted with an exception before the file is read.
        if (!requireOracleHome()) {
            throw new Exception("No Oracle Home selected");
        }
        Blueprint blueprint = BlueprintIO.readBlueprint(file);
        setBlueprint(blueprint);
    }

    @Override
    protected String getTypeDirectory() {
        return ComposerFileType.BLUEPRINT.getDirectoryName();
    }

    @Override
    protected void save(File file) throws Exception {
        BlueprintIO.save(getBlueprint(), file);
    }

    @Override
    public void save(ConfigStoreLocation configLoc) throws Exception {
    }

    @Override
    protected List<Problem> getProblems() throws FMWEnvSpecException {
        return Collections.emptyList();
    }

    @Override
    public String getDerivedElementName() {
        // Example: id "web" with an empty version gives "web-0", and an empty id with version "2"
        // gives "no-name-2".
        String blueprintId = getBlueprint().getId();
        String id = isEmpty(blueprintId) ? "no-name" : blueprintId;
        String blueprintVersion = getBlueprint().getVersion();
        String version = isEmpty(blueprintVersion) ? "0" : blueprintVersion;
        return id + "-" + version;
    }

    /**
     * Open a Blueprint in a new pane or switch to an existing one
     * @param blueprint the blueprint
     * @param composerPane the composer pane
     */
    public static void editBlueprint(Blueprint blueprint, ComposerPane composerPane) {
        try {
            // The reloaded blueprint's resource reference gives the file used to find an open tab;
            // only when selectEditorTab finds none is a new blueprint pane opened. Any failure,
            // including the reload, ends in an info dialog instead of propagating.
            Blueprint reloadedBlueprint = BlueprintIO.reloadBlueprint(blueprint);
            File file = ComposerPane.getFile(reloadedBlueprint.getResourceReference());
            if (!composerPane.selectEditorTab(file)) {
                // open editor for underlying blueprint
                BlueprintEditorPane blueprintEditorPane = (BlueprintEditorPane) composerPane.openNewEditorPane(ComposerFileType.BLUEPRINT);
                blueprintEditorPane.setBlueprint(reloadedBlueprint);
            }
        } catch (Exception e) {
            // a low-level exception if it cannot be reloaded
            ModalDialog.infoDialog(composerPane.getStage(), e.getMessage());
        }
    }
}
