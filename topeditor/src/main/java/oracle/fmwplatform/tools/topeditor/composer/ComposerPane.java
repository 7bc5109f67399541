/*
 * Builds the main composer window: a menu bar, a tool bar and a tab pane in which each tab holds
 * one EditorPane for a topology, blueprint or domain profile. Menu items and tool bar buttons call
 * the public methods here, and these act on whichever tab is selected, found through
 * getSelectedPane. When the selected tab changes, this pane's selected element and selected
 * navigator properties are rebound to the new editor's, so the items bound to them follow the
 * active tab. Opening a file reuses the tab that already shows it, and exit asks each tab in turn
 * about unsaved changes.
 */
package oracle.fmwplatform.tools.topeditor.composer;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.HostServices;
import javafx.application.Platform;
import javafx.beans.binding.Bindings;
import javafx.beans.property.BooleanProperty;
import javafx.beans.property.ObjectProperty;
import javafx.beans.property.SimpleBooleanProperty;
import javafx.beans.property.SimpleObjectProperty;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.event.ActionEvent;
import javafx.event.Event;
import javafx.event.EventHandler;
import javafx.scene.Cursor;
import javafx.scene.control.Menu;
import javafx.scene.control.MenuBar;
import javafx.scene.control.MenuItem;
import javafx.scene.control.SeparatorMenuItem;
import javafx.scene.control.Tab;
import javafx.scene.control.TabPane;
import javafx.scene.layout.BorderPane;
import javafx.stage.FileChooser;
import javafx.stage.Stage;

import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.common.ResourceReference;
import oracle.fmwplatform.tools.topeditor.LinkHelper;
import oracle.fmwplatform.tools.topeditor.MenuHelper;
import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.action.EditAction;
import oracle.fmwplatform.tools.topeditor.dialogs.AboutDialog;
import oracle.fmwplatform.tools.topeditor.dialogs.ModalDialog;
import oracle.fmwplatform.tools.topeditor.dialogs.SettingsDialog;
import oracle.fmwplatform.tools.topeditor.dialogs.etcd.EtcdOpenDialog;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.navigators.Navigator;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * The menu, tool bar and tabbed text editors.
 */
public class ComposerPane extends BorderPane {

    /**
     * Only selectEditorTab uses this logger, at fine level, when two files cannot be compared;
     * open failures go through java.util.logging instead.
     */
    private static final PlatformLogger LOGGER = EnvSpecLoggerFactory.getDefaultLogger();

    /**
     * The file open chooser used for all the tabbed editors.
     */
    private final FileChooser fileOpenChooser;

    /**
     * The selected navigator (the one on the editor tabbed pane that has focus)
     */
    private final ObjectProperty<Navigator> selectedNavigatorProperty;

    /**
     * The selected element (the one on the active navigator)
     */
    private final ObjectProperty<Element> selectedElementProperty;

    /**
     * The edit menu which is updated as the navigator and selected element is updated.
     */
    private final Menu editMenu;

    /**
     * The tabbed pane containing the individual tabs for parsing topologies, blueprints and domain profiles.
     */
    private final TabPane tabPane;

    /**
     * The last file opened.
     */
    private File lastFile;

    /**
     * The primary stage, then composer pane will be the single top level pane.
     */
    private final Stage stage;

    /**
     * The application interface used to open external links in a browser.
     */
    private final HostServices hostServices;

    /**
     * Written by the tool bar's help toggle, which also listens to it, so the toggle stays in step
     * when help mode is set from anywhere else.
     */
    private final BooleanProperty helpModeProperty;

    /**
     * Constructor.
     *
     * @param stage the primary stage for the composer tool.
     * @param hostServices the host services for opening links.
     */
    public ComposerPane(final Stage stage, HostServices hostServices) {
        this.stage = stage;
        this.hostServices = hostServices;
        this.selectedNavigatorProperty = new SimpleObjectProperty<>();
        this.selectedElementProperty = new SimpleObjectProperty<>();
        this.helpModeProperty = new SimpleBooleanProperty();
        this.fileOpenChooser = new FileChooser();
        this.fileOpenChooser.setTitle("Open Composer File");
        this.fileOpenChooser.getExtensionFilters().setAll(
            new FileChooser.ExtensionFilter("Composer File", "*.xml", "*.json")
        );

        // Each change of selected tab, including the selection that addTab makes and the clearing
        // when the last tab closes, rebinds the selection properties in tabSelected.
        this.tabPane = new TabPane();
        this.tabPane.getSelectionModel().selectedItemProperty().addListener(
                new ChangeListener<Tab>() {
                    public void changed(ObservableValue<? extends Tab> obs, Tab oldTab, Tab newTab) {
                        tabSelected();
                    }
                }
        );
        MenuBar menuBar = new MenuBar();
        Menu fileMenu = new Menu("File");

        MenuItem newTopologyItem = new MenuItem("Topology");
        newTopologyItem.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent t) {
                openNewEditorPane(ComposerFileType.TOPOLOGY);
            }
        });

        MenuItem newBlueprintItem = new MenuItem("Blueprint");
        newBlueprintItem.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent t) {
                openNewEditorPane(ComposerFileType.BLUEPRINT);
            }
        });

        MenuItem newProfileItem = new MenuItem("Domain Profile");
        newProfileItem.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent t) {
                openNewEditorPane(ComposerFileType.DOMAIN_PROFILE);
            }
        });

        Menu newMenu = new Menu("New");
        newMenu.getItems().addAll(newTopologyItem, newBlueprintItem, newProfileItem);

        MenuItem openFileItem = new MenuItem("Open File...");
        openFileItem.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent t) {
                selectAndOpenFile();
            }
        });

        MenuItem openFromEtcdItem = new MenuItem("Open from etcd...");
        openFromEtcdItem.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent t) {
                openFromEtcd();
            }
        });

        MenuItem saveItem = new MenuItem("Save");
        // The three save items are disabled while the selected navigator is null, which covers
        // both no open tab and an editor that has no navigator selected.
        saveItem.disableProperty().bind(Bindings.isNull(selectedNavigatorProperty()));
        saveItem.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent t) {
                saveSelectedPane();
            }
        });

        MenuItem saveAsItem = new MenuItem("Save As...");
        saveAsItem.disableProperty().bind(Bindings.isNull(selectedNavigatorProperty()));
        saveAsItem.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent t) {
                selectFileAndSaveSelectedPane();
            }
        });

        MenuItem saveToEtcdItem = new MenuItem("Save to etcd...");
        saveToEtcdItem.disableProperty().bind(Bindings.isNull(selectedNavigatorProperty()));
        saveToEtcdItem.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent t) {
                selectEtcdAndSaveSelectedPane();
            }
        });

        MenuItem settingsItem = new MenuItem("Settings...");
        settingsItem.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent t) {
                editSettings(stage);
            }
        });

        MenuItem exitItem = new MenuItem("Exit");
        exitItem.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent t) {
                checkAndExit();
            }
        });

        fileMenu.getItems().add(newMenu);
        fileMenu.getItems().add(openFileItem);
        fileMenu.getItems().add(saveItem);
        fileMenu.getItems().add(saveAsItem);
        fileMenu.getItems().add(settingsItem);
        fileMenu.getItems().add(new SeparatorMenuItem());
        fileMenu.getItems().add(exitItem);

        this.editMenu = new Menu("Edit");
        // The edit menu is rebuilt each time it opens, because its items depend on the element
        // selected at that moment.
        this.editMenu.setOnShowing(new EventHandler<Event>(){
            @Override
            public void handle(Event t) {
                updateEditMenu();
            }
        });
        // Filled once at construction, when there are no tabs yet, so the action list passed on is
        // empty.
        updateEditMenu();

        Menu helpMenu = new Menu("Help");
        MenuItem aboutToolsItem = new MenuItem("About the Life Cycle Tools");
        aboutToolsItem.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent t) {
                browse(LinkHelper.getAboutToolsUrl());
            }
        });
        MenuItem gettingStartedItem = new MenuItem("Getting Started");
        gettingStartedItem.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent t) {
                browse(LinkHelper.getGettingStartedUrl());
            }
        });
        MenuItem tutorialItem = new MenuItem("Tutorial");
        tutorialItem.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent t) {
                browse(LinkHelper.getTutorialUrl());
            }
        });
        MenuItem aboutItem = new MenuItem("About");
        aboutItem.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent t) {
                new AboutDialog(stage).showAndWait();
            }
        });
        helpMenu.getItems().addAll(aboutToolsItem, gettingStartedItem, tutorialItem, new SeparatorMenuItem(), aboutItem);

        menuBar.getMenus().addAll(fileMenu, editMenu, helpMenu);

        // The tool bar gets this pane so that its buttons can call back into the same methods as
        // the menus.
        ComposerToolBar topBar = new ComposerToolBar(this);

        BorderPane mainPane = new BorderPane();
        mainPane.setTop(topBar);
        mainPane.setCenter(tabPane);
        setTop(menuBar);
        setCenter(mainPane);
    }

    /**
     * Unbinding comes first because JavaFX rejects setValue on a bound property. With no tab
     * selected, both properties become null, which disables the save items and the Save button.
     * Otherwise they track the selected editor's own properties until the next tab change.
     */
    private void tabSelected() {
        this.selectedElementProperty.unbind();
        this.selectedNavigatorProperty.unbind();
        EditorPane ep = this.getSelectedPane();
        if(ep == null) {
            this.selectedElementProperty.setValue(null);
            this.selectedNavigatorProperty.setValue(null);
        }
        else {
            this.selectedElementProperty.bind(ep.selectedElementProperty());
            this.selectedNavigatorProperty.bind(ep.selectedNavigatorProperty());
        }
    }

    /**
     *
     * @return the stage
     */
    public Stage getStage() {
        return stage;
    }

    /**
     *
     * @return the selected navigator property
     */
    public ObjectProperty<Navigator> selectedNavigatorProperty() {
        return selectedNavigatorProperty;
    }

    /**
     * Null when no tab is open or when the selected editor has no navigator selected.
     */
    public Navigator getSelectedNavigator() {
        return this.selectedNavigatorProperty.getValue();
    }

    public ObjectProperty<Element> selectedElementProperty() {
        return selectedElementProperty;
    }

    public Element getSelectedElement() {
        return this.selectedElementProperty.getValue();
    }


    /**
     * Works on a copy of the tab list because tabs are removed while looping. Each tab is selected
     * first so the user sees which editor the save prompt is about. Example: with three tabs, if
     * the user cancels on the second, the first has already been closed, the second and third stay
     * open, and false is returned so exit does not happen.
     */
    private boolean checkExit() {
        List<Tab> allTabs = new ArrayList<>();
        allTabs.addAll(this.tabPane.getTabs());
        for(Tab tab : allTabs) {
            this.tabPane.getSelectionModel().select(tab);
            EditorPane editorPane = getEditorPane(tab);
            if(!editorPane.checkNeedSave()) {
                return false;
            }
            this.tabPane.getTabs().remove(tab);
        }
        return true;
    }

    /**
     * The cast relies on every tab holding an EditorPane, which is true for tabs created by
     * addTab.
     */
    private EditorPane getEditorPane(Tab tab) {
        return (EditorPane) tab.getContent();
    }

    public void checkAndExit() {
        if(checkExit()) {
            Platform.exit();
        }
    }

    /**
     * Shows an empty document of the given type in a new tab, which becomes the selected tab, and
     * returns that editor so the caller can work with it.
     */
    public EditorPane openNewEditorPane(ComposerFileType type) {
        EditorPane editorPane = createEditorPane(type);
        editorPane.displayNew();
        addTab(editorPane);
        return editorPane;
    }

    /**
     * Opens a File Editor pane.
     *
     * @param file the file to open
     */
    public void openFileEditorPane(File file) {
        // The wait cursor is reset at the end of this method on every path, because display errors
        // are caught below.
        stage.getScene().getRoot().setCursor(Cursor.WAIT);

        // If the file is already open its tab is simply selected, so the same file is never opened
        // twice.
        if(!selectEditorTab(file)) {
            // A null type means the file's kind could not be worked out, so the user is told which
            // directory names are expected.
            ComposerFileType type = ComposerFileType.getFileType(file);
            if(type == null) {
                StringBuilder message = new StringBuilder("Unable to determine content type.");
                message.append(" File should be in directory ");
                message.append(NameHelper.quote(ComposerFileType.BLUEPRINT.getDirectoryName()));
                message.append(", ");
                message.append(NameHelper.quote(ComposerFileType.DOMAIN_PROFILE.getDirectoryName()));
                message.append(" or ");
                message.append(NameHelper.quote(ComposerFileType.TOPOLOGY.getDirectoryName()));
                message.append(".");
                ModalDialog.infoDialog(getStage(), message.toString());
            }
            else {
                EditorPane editorPane = createEditorPane(type);
                try {
                    editorPane.displayFile(file);
                    addTab(editorPane);
                    // The last file is recorded only after the file displays without error, so
                    // later open dialogs start in the directory of the last file that opened
                    // successfully.
                    lastFile = file;
                }
                catch (Exception ex) {
                    // Logs the full stack trace, then shows the user only the exception's message.
                    Logger.getLogger(EditorPane.class.getName()).log(Level.SEVERE, null, ex);
                    ModalDialog.infoTextDialog(stage, "Error opening " + NameHelper.quote(file.getName()), ex.getMessage());
                }
            }
        }
        stage.getScene().getRoot().setCursor(Cursor.DEFAULT);
    }

    /**
     * Returns a File only for a reference on a file system whose provider scheme is "file". A null
     * reference or any other provider, such as a zip file system, gives null, since Path.toFile
     * cannot convert those paths.
     */
    public static File getFile(ResourceReference reference) {
        if(reference == null || !"file".equals(reference.getLocation().getFileSystem().provider().getScheme())) {
            return null;
        }
        else {
            return reference.getLocation().toFile();
        }

    }

    /**
     * Every type other than BLUEPRINT and DOMAIN_PROFILE, including null, gets a topology editor.
     */
    private EditorPane createEditorPane(ComposerFileType type) {
        if(type == ComposerFileType.BLUEPRINT) {
            return new BlueprintEditorPane(this);
        }
        else if(type == ComposerFileType.DOMAIN_PROFILE) {
            return new DomainProfileEditorPane(this);
        }
        else {
            return new TopologyEditorPane(this);
        }
    }

    /**
     * Selects a file to open.
     */
    public void selectAndOpenFile() {
        // The chooser starts in the directory of the last opened file, but only if that directory
        // still exists; otherwise the chooser's previous initial directory is kept.
        if(lastFile != null) {
            File dir = lastFile.getParentFile();
            if(dir.exists()) {
                this.fileOpenChooser.setInitialDirectory(dir);
            }
        }
        // Null when the user cancels, in which case nothing is opened.
        File file = this.fileOpenChooser.showOpenDialog(stage);
        if(file != null) {
            openFileEditorPane(file);
        }
    }

    /**
     * The tab title is bound to the editor's label, so it changes whenever the editor changes its
     * label. Consuming the close request keeps the tab open when checkNeedSave returns false.
     * Selecting the new tab fires the selection listener, which rebinds the selection properties.
     */
    private void addTab(EditorPane pane ) {
        Tab tab = new Tab();
        tab.setContent(pane);
        tab.textProperty().bind(pane.labelProperty());
        tab.setOnCloseRequest(new EventHandler<Event>()
        {
            @Override
            public void handle(Event event)
            {
                if(!pane.checkNeedSave()) {
                    event.consume();
                }
            }
        });
        this.tabPane.getTabs().add(tab);
        this.tabPane.getSelectionModel().select(tab);
    }

    /**
     * Null when no tab is selected; the save and edit methods below treat that as nothing to do.
     */
    public EditorPane getSelectedPane() {
        Tab tab = this.tabPane.getSelectionModel().getSelectedItem();
        if(tab != null) {
            return getEditorPane(tab);
        }
        else {
            return null;
        }
    }

    /**
     * Saves the selected pane.
     */
    public void saveSelectedPane() {
        // Does nothing when no tab is open.
        EditorPane pane = getSelectedPane();
        if(pane != null) {
            pane.save();
        }
    }

    /**
     * Prompt for a file name and saves the selected pane.
     */
    public void selectFileAndSaveSelectedPane() {
        EditorPane pane = getSelectedPane();
        if(pane != null) {
            pane.selectFileAndSave(stage);
        }
    }

    /**
     * Like the file save, this does nothing when no tab is open and lets the editor ask for the
     * etcd target.
     */
    public void selectEtcdAndSaveSelectedPane() {
        EditorPane pane = getSelectedPane();
        if(pane != null) {
            pane.selectEtcdAndSave(stage);
        }
    }

    public void openFromEtcd() {

        // The dialog gets this pane, so whatever it loads can be shown through this pane's editor
        // methods.
        EtcdOpenDialog dialog = new EtcdOpenDialog(this);
        dialog.open();
    }

    public void editSettings(Stage stage) {
        SettingsDialog dialog = new SettingsDialog(stage);
        dialog.editSettings();
    }

    /**
     * Clears the menu, then asks the selected editor's navigator for the actions that apply to the
     * selected element. The navigator comes from the pane itself, not from the bound property.
     */
    private void updateEditMenu() {
        this.editMenu.getItems().clear();
        Element element = getSelectedElement();
        List<EditAction> editActions;
        EditorPane pane = getSelectedPane();
        if(pane == null) {
            editActions = Collections.emptyList();
        }
        else {
            editActions = pane.getSelectedNavigator().getMenuActions(element);
        }
        MenuHelper.updateEditActions(editActions, element, this.editMenu.getItems(), pane);
    }

    /**
     * Files.isSameFile matches different paths to the same file, such as relative and absolute
     * paths. An IOException, for example when a file no longer exists, is logged and that tab is
     * skipped. Returns true only when a matching tab was found and selected; a null file or an
     * unsaved new editor never matches.
     */
    public boolean selectEditorTab(File file) {
        if(file != null) {
            Path path = file.toPath();
            for(Tab tab : this.tabPane.getTabs()) {
                EditorPane editorPane = getEditorPane(tab);
                File editorFile = editorPane.getFile();
                try {
                    if(editorFile != null && Files.isSameFile(path, editorFile.toPath())) {
                        this.tabPane.getSelectionModel().select(tab);
                        return true;
                    }
                }
                catch(IOException x) {
                    LOGGER.fine("Unable to compare files: " + file + ", " + editorFile);
                }
            }
        }
        return false;
    }

    /**
     * Opens a url in the default browser.
     *
     * @param url the URL to open.
     */
    public void browse(String url) {
        // Hands the URL to the JavaFX host services, which open it in the system's default
        // browser.
        hostServices.showDocument(url);
    }

    /**
     * Setting the property notifies its listeners, including the tool bar toggle.
     */
    public void setHelpMode(boolean helpMode) {
        helpModeProperty.set(helpMode);
    }

    public boolean isHelpMode() {
        return helpModeProperty.get();
    }

    public BooleanProperty helpModeProperty() {
        return helpModeProperty;
    }

}
