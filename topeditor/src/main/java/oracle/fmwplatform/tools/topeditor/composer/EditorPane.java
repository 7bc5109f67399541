/*
 * Base JavaFX pane for one composer editor tab. It splits the area into navigator and detail
 * container above a problems list, and exposes the current TopologyModel, selected element and
 * selected navigator as observable properties. It tracks where content is saved, either a file or
 * a config store location, and whether unsaved edits exist. Subclasses supply the navigator,
 * content creation, loading, writing, validation and an optional derived name. setModel swaps
 * listener registration, clears the selection, revalidates and resets the dirty flag. save()
 * validates first, then writes to the current target only if its name matches the derived name,
 * and otherwise asks for a new target.
 */
package oracle.fmwplatform.tools.topeditor.composer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.beans.property.ObjectProperty;
import javafx.beans.property.Property;
import javafx.beans.property.SimpleObjectProperty;
import javafx.beans.property.SimpleStringProperty;
import javafx.beans.value.ObservableValue;
import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Orientation;
import javafx.scene.Node;
import javafx.scene.control.Menu;
import javafx.scene.control.MenuItem;
import javafx.scene.control.SplitPane;
import javafx.scene.layout.BorderPane;
import javafx.stage.DirectoryChooser;
import javafx.stage.FileChooser;
import javafx.stage.Stage;

import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.tools.topeditor.ComposerSettings;
import oracle.fmwplatform.tools.topeditor.ConfigStoreLocation;
import oracle.fmwplatform.tools.topeditor.MessageLevel;
import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.Problem;
import oracle.fmwplatform.tools.topeditor.detailpanes.DetailContainer;
import oracle.fmwplatform.tools.topeditor.detailpanes.DetailPane;
import oracle.fmwplatform.tools.topeditor.dialogs.AboutDialog;
import oracle.fmwplatform.tools.topeditor.dialogs.CheckSaveDialog;
import oracle.fmwplatform.tools.topeditor.dialogs.ConfirmOverwriteDialog;
import oracle.fmwplatform.tools.topeditor.dialogs.ModalDialog;
import oracle.fmwplatform.tools.topeditor.dialogs.SaveProblemsDialog;
import oracle.fmwplatform.tools.topeditor.dialogs.SelectFileTypeDialog;
import oracle.fmwplatform.tools.topeditor.dialogs.etcd.EtcdSaveDialog;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.ElementAttribute;
import oracle.fmwplatform.tools.topeditor.model.ModelListener;
import oracle.fmwplatform.tools.topeditor.model.TopologyModel;
import oracle.fmwplatform.tools.topeditor.navigators.Navigator;
import oracle.fmwplatform.tools.topeditor.navigators.NavigatorTabPane;
import oracle.fmwplatform.util.logging.PlatformLogger;

public abstract class EditorPane extends BorderPane {

    protected static final PlatformLogger LOGGER = EnvSpecLoggerFactory.getDefaultLogger();

    /**
     * Refilled by validate. Its critical problems block any save in checkSaveProblems.
     */
    protected final ProblemsList problemsList;

    private final SplitPane topBottomPane;
    private final SplitPane leftRightPane;
    private final DirectoryChooser homeChooser;
    private final DirectoryChooser dirSaveChooser;
    private final FileChooser fileSaveChooser;
    private final Property<String> labelProperty;
    private final Property<Element> selectedElementProperty;
    private final Property<Navigator> selectedNavigatorProperty;
    private final ObjectProperty<TopologyModel> topologyModelProperty;
    private DetailContainer detailContainer;
    /**
     * Saved when the problems list is hidden and restored when it is shown again.
     */
    private double topBottomDividerPosition;
    /**
     * Saved when the detail container is hidden by toggleMaximizeDiagram and restored when it
     * returns.
     */
    private double[] leftRightDividerPositions;
    private final ModelListener modelListener;
    private Element dragElement;
    /**
     * At most one of file and configStoreLocation is non-null, since setFile and
     * setConfigStoreLocation each clear the other. With neither set, save() prompts for a file.
     */
    private File file;
    private ConfigStoreLocation configStoreLocation;
    /**
     * Set by the model listener on any change. Cleared only by setModel and by a successful save.
     */
    private boolean needSave;
    private final ComposerPane composerPane;

    public EditorPane(ComposerPane composerPane) {
        this.composerPane = composerPane;
        this.labelProperty = new SimpleStringProperty();
        this.topologyModelProperty = new javafx.beans.property.SimpleObjectProperty<>();
        this.selectedElementProperty = new SimpleObjectProperty<>();
        this.selectedNavigatorProperty = new SimpleObjectProperty<>();
        // Called from the base constructor, before the subclass constructor body runs. Overrides
        // therefore see unset subclass fields and must not depend on them.
        NavigatorTabPane navigatorTabPane = createNavigatorPane();

        this.homeChooser = new DirectoryChooser();
        this.dirSaveChooser = new DirectoryChooser();
        this.fileSaveChooser = new FileChooser();
        this.fileSaveChooser.getExtensionFilters().add(
            new FileChooser.ExtensionFilter("XML File", new String[]{"*.xml"}));
        this.fileSaveChooser.getExtensionFilters().add(
            new FileChooser.ExtensionFilter("JSON File", new String[]{"*.json"}));

        Menu helpMenu = new Menu("Help");
        MenuItem aboutItem = new MenuItem("About");
        aboutItem.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent t) {
                new AboutDialog(getStage()).showAndWait();
            }
        });
        helpMenu.getItems().add(aboutItem);

        this.detailContainer = new DetailContainer(this);
        this.leftRightPane = new SplitPane();
        this.leftRightPane.setOrientation(Orientation.HORIZONTAL);
        this.leftRightPane.getItems().add(navigatorTabPane);
        this.leftRightPane.getItems().add(detailContainer);
        // The navigator starts with 70% of the width and the detail container with the rest.
        this.leftRightPane.setDividerPosition(0, 0.7);

        this.problemsList = new ProblemsList(this);
        this.topBottomPane = new SplitPane();
        this.topBottomPane.setOrientation(Orientation.VERTICAL);
        // The problems list starts with the bottom 20% of the height.
        this.topBottomPane.setDividerPosition(0, 0.8);
        this.topBottomPane.getItems().add(leftRightPane);
        this.topBottomPane.getItems().add(problemsList);
        setCenter(topBottomPane);
        // Listens to whichever model is current. If the selected element is removed, the selection
        // is cleared so the detail pane does not keep showing it. Attribute, label and structure
        // changes all mark the content dirty.
        this.modelListener = new ModelListener() {
            @Override
            public void elementRemoved(Element source) {
                if (getSelectedElement() == source) {
                    selectElement(null);
                }
            }

            @Override
            public void attributeChanged(Element element, ElementAttribute attr) {
                setNeedSave();
            }

            @Override
            public void labelChanged(Element element, String oldLabel) {
                setNeedSave();
            }

            @Override
            public void structureChanged(Element element) {
                setNeedSave();
            }

        };
        // Runs the first validation through the subclass getProblems while subclass fields are
        // still unset, so that method must handle a null model.
        setModel(null);
    }


    protected abstract NavigatorTabPane createNavigatorPane();

    public abstract String getTypeLabel();

    protected abstract void createNewContent();

    protected abstract void openFile(File file) throws Exception;

    public ComposerPane getComposerPane() {
        return composerPane;
    }

    public Stage getStage() {
        return composerPane.getStage();
    }

    public ObjectProperty<TopologyModel> topologyModelProperty() {
        return this.topologyModelProperty;
    }

    public TopologyModel getTopologyModel() {
        return topologyModelProperty.getValue();
    }

    public Property<Element> selectedElementProperty() {
        return selectedElementProperty;
    }

    public Element getSelectedElement() {
        return selectedElementProperty.getValue();
    }

    public void selectElement(Element element) {
        selectedElementProperty.setValue(element);
    }

    public Property<Navigator> selectedNavigatorProperty() {
        return selectedNavigatorProperty;
    }

    public Navigator getSelectedNavigator() {
        return selectedNavigatorProperty.getValue();
    }

    public void selectNavigator(Navigator navigator) {
        selectedNavigatorProperty.setValue(navigator);
    }

    public void displayNew() {
        createNewContent();
        // The "unsaved" label stays until a save or setFile binds a target.
        setLabel("unsaved " + getTypeLabel());
    }

    public void displayFile(File file) throws Exception {
        // openFile runs first, so a failed load throws before the pane is bound to the file. The
        // subclass's setModel inside openFile also clears needSave.
        openFile(file);
        setFile(file);
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
        this.configStoreLocation = null;
        // file must be non-null, because its name becomes the tab label.
        setLabel(file.getName());
    }

    public void setConfigStoreLocation(ConfigStoreLocation configStoreLocation) {
        this.configStoreLocation = configStoreLocation;
        this.file = null;
        setLabel(configStoreLocation.getName());
    }

    /**
     * Indicates that the topology must be saved upon exit
     */
    public void setNeedSave() {
        this.needSave = true;
    }

    private void clearNeedSave() {
        this.needSave = false;
    }

    /**
     * Checks whether the model needs to be saved.
     *
     * @return <code>true</code> if the editor can be closed after the check,
     * <code>false</code> if the editor must not be closed.
     */
    public boolean checkNeedSave() {
        // Returns false when the user cancels, or when the user chooses save and the save then
        // fails or is turned down, so the unsaved edits are kept.
        if (needSave) {
            // Any result other than CANCEL or SAVE falls through to true, so the editor closes
            // without saving.
            CheckSaveDialog.Result result = new CheckSaveDialog(this).checkSave(file);
            if (result == CheckSaveDialog.Result.CANCEL) {
                return false;
            }
            if (result == CheckSaveDialog.Result.SAVE) {
                save();
                // needSave is still true only if the save was blocked by problems, cancelled in a
                // chooser, or failed.
                return !needSave;
            }
        }
        return true;
    }

    public final void save() {
        // Critical problems stop the save before any target is chosen. For example, with file
        // "profile1-1.0.xml" and derived name "profile1-1.0", the save writes straight to that
        // file. After renaming the id to "profile2", the names differ, so the user picks a new
        // file instead.
        if (checkSaveProblems()) {
            if (file != null) {
                if (matchName(file)) {
                    save(getStage(), file);
                } else {
                    selectFileAndSave(getStage());
                }
            } else if (configStoreLocation != null) {
                if (matchName(configStoreLocation)) {
                    save(getStage(), configStoreLocation);
                } else {
                    selectEtcdAndSave(getStage());
                }
            } else
                selectFileAndSave(getStage());
        }
    }

    private boolean matchName(File file) {
        String fileName = file.getName();
        int lastDot = fileName.lastIndexOf(".");
        // Strips only the last extension, so "a.b.xml" gives "a.b". A name with no dot gives "",
        // which matches only an empty derived name.
        String prefix = (lastDot == -1) ? "" : fileName.substring(0, lastDot);
        String derivedName = getDerivedElementName();
        // A null derived name means there is no naming rule, so any target matches.
        return derivedName == null || derivedName.equals(prefix);
    }

    private boolean matchName(ConfigStoreLocation configStoreLocation) {
        String pathName = configStoreLocation.getName();
        String derivedName = getDerivedElementName();
        return derivedName == null || derivedName.equals(pathName);
    }

    public void selectFileAndSave(Stage stage) {
        File saveFile;
        String derivedName = getDerivedElementName();
        // The chooser opens in the current file's folder when that folder still exists.
        File parentFile = (file != null) ? file.getParentFile() : null;
        if (derivedName != null) {
            // With a derived name, the dialog turns it into a file name, the user picks only a
            // directory, and the file goes under the type subdirectory. A null name here means the
            // user cancelled.
            String fileName = new SelectFileTypeDialog(getStage()).selectFileType(derivedName);
            if (fileName != null) {
                String title = "Select Models Directory for " + getTypeLabel() + " " + NameHelper.quote(fileName);
                dirSaveChooser.setTitle(title);
                if (parentFile != null && parentFile.exists()) {
                    dirSaveChooser.setInitialDirectory(parentFile);
                }
                File directory = dirSaveChooser.showDialog(stage);
                if (directory != null) {
                    // May create the type subdirectory before any overwrite check.
                    saveFile = getSaveFile(directory, fileName);
                    if (saveFile.exists()) {
                        ConfirmOverwriteDialog dialog = new ConfirmOverwriteDialog(stage);
                        boolean confirm = dialog.confirm(saveFile.toString());
                        if (!confirm) {
                            // A declined overwrite leaves needSave set, so checkNeedSave keeps the
                            // editor open.
                            return;
                        }
                    }
                    save(stage, saveFile);
                }
            }
        } else {
            String title = "Save " + getTypeLabel() + " File";
            fileSaveChooser.setTitle(title);
            if (parentFile != null && parentFile.exists()) {
                fileSaveChooser.setInitialDirectory(parentFile);
            }
            boolean done = false;
            // Without a derived name, the file chooser reopens after each name that lacks a .json
            // or .xml suffix. It stops on a valid save or when the dialog is cancelled and returns
            // null.
            while (!done) {
                File file = fileSaveChooser.showSaveDialog(stage);
                if (file == null) {
                    done = true;
                } else {
                    if (isValidFile(file)) {
                        save(stage, file);
                        done = true;
                    } else {
                        ModalDialog.infoDialog(stage, "File must have suffix .json or .xml");
                    }
                }
            }
        }
    }

    private File getSaveFile(File directory, String fileName) {
        String typeDir = getTypeDirectory();
        return getSaveFile(directory, fileName, typeDir);
    }

    public static File getSaveFile(File directory, String fileName, String typeDir) {
        File saveDir;
        // If the chosen directory is already named typeDir, it is used as is. This avoids nesting
        // typeDir inside typeDir. Otherwise the file goes into a typeDir child of the chosen
        // directory, created one level deep if missing.
        if (typeDir.equals(directory.getName())) {
            saveDir = directory;
        } else {
            saveDir = new File(directory, typeDir);
            if (!saveDir.exists()) {
                saveDir.mkdir();
            }
        }
        return new File(saveDir, fileName);
    }


    public void selectEtcdAndSave(Stage stage) {
        EtcdSaveDialog dialog = new EtcdSaveDialog(stage);
        dialog.save(this);
    }

    private void save(Stage stage, File file) {
        try {
            // Order: the subclass writes first, then setFile rebinds and relabels the pane and
            // drops any store location, then the dirty flag clears. If the write throws, the old
            // target and needSave are kept and the error is logged and shown.
            save(file);
            setFile(file);
            clearNeedSave();
        } catch (Exception ex) {
            String message = "Error saving " + file.getName();
            Logger.getLogger(EditorPane.class.getName()).log(Level.SEVERE, message, ex);
            ModalDialog.infoTextDialog(stage, message, ex.getMessage());
        }
    }

    public final void save(Stage stage, ConfigStoreLocation path) {
        try {
            // Same sequence as the file save, but setConfigStoreLocation rebinds the pane and
            // clears file.
            save(path);
            setConfigStoreLocation(path);
            clearNeedSave();
        } catch (Exception ex) {
            String message = "Error saving " + path.getLabel();
            Logger.getLogger(EditorPane.class.getName()).log(Level.SEVERE, message, ex);
            ModalDialog.infoTextDialog(stage, message, ex.getMessage());
        }
    }

    protected abstract String getTypeDirectory();

    protected abstract void save(File file) throws Exception;

    protected abstract void save(ConfigStoreLocation path) throws Exception;


    public void setModel(TopologyModel model) {
        TopologyModel oldModel = getTopologyModel();
        if (oldModel != null) {
            // Detaching stops edits to the old model from marking this pane dirty.
            oldModel.removeListener(modelListener);
        }
        if (model != null) {
            model.addListener(modelListener);
        }
        this.topologyModelProperty.setValue(model);
        // The previous selection may belong to the old model, so it is cleared.
        selectedElementProperty().setValue(null);
        validate();
        // Cleared last: installing a model is not an edit, even though validation ran.
        clearNeedSave();
    }

    /**
     * Validates the oracle home. If no oracle home has been selected, then
     * ask the user to select one.
     *
     * @return <code>true</code> if an oracle home has been selected
     */
    public boolean requireOracleHome() {
        if (ComposerSettings.getOracleHome() == null) {
            selectOracleHome(this.getStage());
        }
        // The setting is read again after the prompt, so a cancelled chooser gives false.
        return ComposerSettings.getOracleHome() != null;
    }

    /**
     * Pop up the Select Oracle Home dialog
     */
    private boolean selectOracleHome(Stage stage) {
        homeChooser.setTitle("Select an Oracle Home");
        File oracleHome = ComposerSettings.getOracleHome();
        // The previous home seeds the chooser only if it is still a directory.
        if (oracleHome != null && oracleHome.isDirectory()) {
            homeChooser.setInitialDirectory(oracleHome);
        }
        File dir = homeChooser.showDialog(stage);
        if (dir != null) {
            ComposerSettings.setOracleHome(dir);
            return true;
        }
        return false;
    }

    private boolean isValidFile(File file) {
        // Lower-casing makes the suffix check case-insensitive, so "Topo.JSON" is accepted.
        String lowerName = file.getName().toLowerCase();
        return lowerName.endsWith(".json") || lowerName.endsWith(".xml");
    }

    /**
     * Pops up the problem dialog if the topology is in an invalid state.
     *
     * @return <code>true</code> if it is okay to save.
     */
    private boolean checkSaveProblems() {
        // Revalidates so the check uses the current model. Only critical problems block saving;
        // other problems stay listed.
        validate();
        List<Problem> criticalProblems = problemsList.getCriticalProblems();
        if (!criticalProblems.isEmpty()) {
            new SaveProblemsDialog(this).displayProblems(criticalProblems);
            return false;
        }
        return true;
    }

    /**
     * Specifies that a drag is currently in progress
     */
    public void setDragElement(Element element) {
        this.dragElement = element;
    }

    /**
     * Returns the current drag element if a drag and drop operation is in
     * progress.
     *
     * @return a drag element or <code>null</code>
     */
    public Element getDragElement() {
        return this.dragElement;
    }

    public void selectSecondaryElement(Element element) {
        ObservableList<Node> children = detailContainer.getChildren();
        // Treats the container's first child, if any, as the active DetailPane. If the container
        // is empty, nothing happens.
        DetailPane detailPane = children.isEmpty() ? null : (DetailPane) children.get(0);
        if (detailPane != null) {
            detailPane.selectSecondaryElement(element);
        }
    }

    public void validate() {
        // Cleared first, so a validation exception shows a single "Unable to validate" error
        // instead of stale problems.
        problemsList.clear();
        try {
            problemsList.setProblems(getProblems());
        } catch (FMWEnvSpecException e) {
            String message = "Unable to validate " + getTypeLabel();
            LOGGER.severe(message, e);
            List<Problem> problems = new ArrayList<Problem>();
            problems.add(new Problem(MessageLevel.ERROR, message, null));
            problemsList.setProblems(problems);
        }
    }

    protected abstract List<Problem> getProblems() throws FMWEnvSpecException;


    public void toggleMaximizeDiagram() {
        // Maximizes when the detail container is currently shown. Maximizing hides the problems
        // list and detail container and keeps the divider positions. Restoring re-adds both and
        // reapplies those positions, and layout() applies them at once.
        boolean maximize = leftRightPane.getItems().contains(detailContainer);
        maximizeNavigator(maximize);
        if (maximize) {
            this.leftRightDividerPositions = this.leftRightPane.getDividerPositions();
            leftRightPane.getItems().remove(detailContainer);
        } else {
            leftRightPane.getItems().add(detailContainer);
            leftRightPane.setDividerPositions(leftRightDividerPositions);
            leftRightPane.layout();
        }
    }


    /**
     * Maximize the current navigator
     */
    private void maximizeNavigator(boolean maximize) {
        showProblemsList(!maximize);
    }

    /**
     * Show or hide the problems list
     */
    private void showProblemsList(boolean show) {
        if (show) {
            if (!topBottomPane.getItems().contains(problemsList)) {
                topBottomPane.getItems().add(problemsList);
                topBottomPane.setDividerPosition(0, topBottomDividerPosition);
                topBottomPane.layout();
            }
        } else {
            if (topBottomPane.getItems().contains(problemsList)) {
                // The divider is read before removal, so re-adding the list restores the user's
                // split.
                topBottomDividerPosition = topBottomPane.getDividerPositions()[0];
                topBottomPane.getItems().remove(problemsList);
            }
        }
    }

    protected void addDetailPaneMapping(Element.Type type, DetailPane detailPane) {
        detailContainer.assignDetailPane(type, detailPane);
    }

    public void selectAddResultElement(List<?> countList, Element parent, Element child) {
        // More than one entry selects the parent, exactly one selects the child, and an empty list
        // leaves the selection unchanged.
        if (countList.size() > 1) {
            selectElement(parent);
        } else if (!countList.isEmpty()) {
            selectNewElement(child);
        }
    }

    public void selectNewElement(Element element) {
        selectElement(element);
    }

    public ObservableValue<? extends String> labelProperty() {
        return labelProperty;
    }

    public String getLabel() {
        return labelProperty.getValue();
    }

    private void setLabel(String label) {
        labelProperty.setValue(label);
    }

    public String getTitle() {
        // The full file path comes first, then the store label, then the tab label for unsaved
        // content.
        if (file != null) {
            return file.getPath();
        }
        if (configStoreLocation != null) {
            return configStoreLocation.getLabel();
        }
        return getLabel();
    }

    /**
     * The default null turns off name matching, and selectFileAndSave then uses the free file
     * chooser.
     */
    public String getDerivedElementName() {
        return null;
    }

    protected boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

}
