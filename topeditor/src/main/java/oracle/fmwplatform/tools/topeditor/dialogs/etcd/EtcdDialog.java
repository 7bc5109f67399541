/*
 * Base modal dialog for browsing an etcd key tree: the user enters a server URL, reloads its keys
 * into an EtcdTree, and can add a directory under a selected directory or delete a selected
 * non-root item that has no children. Subclasses hook in through addButtons (buttons placed before
 * Cancel), createTreeBottomNode (a panel under the tree), itemSelected and updateButtons. The
 * constructor calls these hooks before the subclass constructor body runs, so an override may only
 * use state it creates itself. Editing the URL clears urlLoaded, and each URL edit, reload or
 * selection change calls updateButtons so subclasses can enable their own buttons.
 */
package oracle.fmwplatform.tools.topeditor.dialogs.etcd;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Insets;
import javafx.geometry.Orientation;
import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.control.Tooltip;
import javafx.scene.control.TreeItem;
import javafx.scene.image.ImageView;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;
import javafx.scene.layout.Region;
import javafx.scene.layout.TilePane;
import javafx.scene.layout.VBox;
import javafx.stage.Modality;
import javafx.stage.Stage;

import oracle.fmwplatform.credentials.etcd.EtcdDirectoryNode;
import oracle.fmwplatform.credentials.etcd.EtcdHelper;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.tools.topeditor.ComposerIcons;
import oracle.fmwplatform.tools.topeditor.ComposerSettings;
import oracle.fmwplatform.tools.topeditor.MessageLevel;
import oracle.fmwplatform.tools.topeditor.dialogs.ModalDialog;
import oracle.fmwplatform.util.logging.PlatformLogger;

public class EtcdDialog extends Stage {
    protected static final PlatformLogger LOGGER = EnvSpecLoggerFactory.getDefaultLogger();

    private final TextField urlField;
    private final EtcdTree tree;
    private final Button addDirectoryButton;
    private final Button deleteButton;

    /**
     * True only after loadUrl succeeds; any change to the URL text sets it back to false, so the
     * tree must be reloaded before subclasses treat it as matching the URL.
     */
    protected boolean urlLoaded;

    public EtcdDialog(Stage parentStage, String title) {
        this.initOwner(parentStage);
        this.setTitle(title);
        this.initModality(Modality.APPLICATION_MODAL);


        // Create the URL row
        Label urlPrefix = new Label("URL:");
        urlPrefix.setMinWidth(Region.USE_PREF_SIZE);

        urlField = new TextField();
        // Every keystroke counts as a new URL, so subclass buttons that depend on urlLoaded are
        // disabled until the next reload.
        ChangeListener<String> fieldListener = new ChangeListener<String>() {
            @Override
            public void changed(ObservableValue<? extends String> observable, String oldValue, String newValue) {
                urlLoaded = false;
                updateButtons();
            }

        };
        urlField.textProperty().addListener(fieldListener);

        Button urlButton = new Button();
        urlButton.setGraphic(new ImageView(ComposerIcons.REFRESH_IMAGE));
        urlButton.setTooltip(new Tooltip("Reload"));
        urlButton.setOnAction(new EventHandler<ActionEvent>() {
                @Override
                public void handle(ActionEvent event) {
                    loadUrl();
                }
            });
        HBox.setHgrow(urlField, Priority.ALWAYS);

        HBox urlRow = new HBox();
        urlRow.setSpacing(10);
        urlRow.setAlignment(Pos.CENTER);
        urlRow.getChildren().addAll(urlPrefix, urlField, urlButton);

        Label urlLabel = new Label("example: http://localhost:4001");
        urlLabel.getStyleClass().add(MessageLevel.INFO.getKey());

        VBox urlBox = new VBox();
        urlBox.setSpacing(4);
        urlBox.getStyleClass().add("effective");
        urlBox.getChildren().addAll(urlRow, urlLabel);


        // Create the etcd Tree
        tree = new EtcdTree(this);
        tree.setPrefHeight(120);
        // itemSelected runs before updateButtons, so a subclass can update its own fields from the
        // new selection before its buttons are re-evaluated.
        tree.getSelectionModel().selectedItemProperty().addListener(new ChangeListener<TreeItem>() {
                @Override
                public void changed(ObservableValue<? extends TreeItem> observable, TreeItem oldValue,
                                    TreeItem newValue) {
                    itemSelected(newValue);
                    updateButtons();
                }
            });

        addDirectoryButton = new Button();
        addDirectoryButton.setGraphic(new ImageView(ComposerIcons.ADD_FOLDER_IMAGE));
        addDirectoryButton.setTooltip(new Tooltip("Add Directory..."));
        addDirectoryButton.setMaxWidth(Double.MAX_VALUE);
        addDirectoryButton.setOnAction(new EventHandler<ActionEvent>() {
                @Override
                public void handle(ActionEvent event) {
                    addDirectory();
                }
            });

        deleteButton = new Button();
        deleteButton.setGraphic(new ImageView(ComposerIcons.DELETE_IMAGE));
        deleteButton.setTooltip(new Tooltip("Delete"));
        deleteButton.setMaxWidth(Double.MAX_VALUE);
        deleteButton.setOnAction(new EventHandler<ActionEvent>() {
                @Override
                public void handle(ActionEvent event) {
                    deleteSelected();
                }
            });

        VBox buttonBox = new VBox();
        buttonBox.setPadding(new Insets(0, 0, 0, 10));
        buttonBox.setSpacing(10);
        buttonBox.getChildren().addAll(addDirectoryButton, deleteButton);

        Label treeLabel = new Label("Structure:");
        treeLabel.setPadding(new Insets(0, 0, 5, 0));

        BorderPane treePane = new BorderPane();
        treePane.setTop(treeLabel);
        treePane.setCenter(tree);
        treePane.setRight(buttonBox);

        Node treeBottomNode = createTreeBottomNode();
        // A null bottom node, as returned by this base class, leaves the pane's bottom region
        // empty.
        if(treeBottomNode != null) {
            treePane.setBottom(treeBottomNode);
        }


        // Create the buttons
        Button cancelButton = new Button("Cancel");
        // Cancel is the cancel button; a subclass's button added through addButtons is the default.
        cancelButton.setCancelButton(true);
        cancelButton.setMaxWidth(Double.MAX_VALUE);
        cancelButton.setOnAction(new EventHandler<ActionEvent>() {
                @Override
                public void handle(ActionEvent event) {
                    EtcdDialog.this.close();
                }
            });

        TilePane buttonRow = new TilePane(Orientation.HORIZONTAL);
        buttonRow.setHgap(8);
        buttonRow.setPadding(new Insets(16, 0, 0, 0));
        buttonRow.setAlignment(Pos.CENTER_RIGHT);
        // Subclass buttons are added before Cancel, so they sit to its left in the right-aligned
        // row.
        addButtons(buttonRow);
        buttonRow.getChildren().addAll(cancelButton);


        // Create the dialog
        BorderPane mainPane = new BorderPane();
        BorderPane.setMargin(treePane, new Insets(12, 0, 0, 0));
        mainPane.setPadding(new Insets(16, 16, 16, 16));
        mainPane.setTop(urlBox);
        mainPane.setCenter(treePane);
        mainPane.setBottom(buttonRow);
        mainPane.setPrefWidth(500);
        mainPane.setPrefHeight(400);

        Scene scene = new Scene(mainPane);
        scene.getStylesheets().addAll(parentStage.getScene().getStylesheets());

        this.setScene(scene);
        this.setResizable(true);
        this.setMinWidth(480);
        this.setMinHeight(380);
        this.sizeToScene();

        // Runs after every widget, including the subclass's, exists: with no selection both tree
        // buttons start disabled, and subclass buttons are evaluated with urlLoaded false.
        itemSelected(null);
        urlLoaded = false;
        updateButtons();
    }

    protected String getUrl() {
        return urlField.getText();
    }

    protected void addButtons(TilePane buttonRow) {
    }

    public Node createTreeBottomNode() {
        return null;
    }

    /**
     * Reads the whole key tree at the URL into the tree; it counts as loaded only when the read
     * succeeds.
     */
    private void loadUrl() {
        try {
            // Reading from the key "/" loads the whole tree from its top.
            tree.setRootNode(EtcdHelper.readDirectory(getUrl(), "/").getNode());
            urlLoaded = true;
        }
        catch(Exception e) {
            ModalDialog.infoDialog(this, e.getMessage());
            e.printStackTrace();
        }
        // Called on failure too, so subclass buttons are refreshed either way.
        updateButtons();
    }

    /**
     * Builds the new key as the selected key, a slash and the entered name; for example, selected
     * "/apps" and name "db" give "/apps/db", and a root whose key is null gives "/db". A null name
     * skips the add. The button is enabled only for a selected directory, and the cast assumes the
     * selected item is an EtcdTreeItem.
     */
    private void addDirectory() {
        TreeItem<EtcdDirectoryNode> item = tree.getSelectionModel().getSelectedItem();
        String key = getSelectedPath();
        String url = getUrl();

        NodeNameDialog dialog = new NodeNameDialog(this);
        String name = dialog.getDirectoryName();
        if(name != null) {
            String newKey = key + "/" + name;
            try {
                EtcdDirectoryNode childNode = new EtcdDirectoryNode();
                childNode.setKey(newKey);
                childNode.setDir(true);
                TreeItem<EtcdDirectoryNode> childItem = new EtcdTreeItem(tree, childNode);

                EtcdTreeItem etcdItem = (EtcdTreeItem)item;
                etcdItem.insertItem(childItem);
                tree.getSelectionModel().select(childItem);
            }
            catch(Exception e) {
                ModalDialog.infoDialog(this, e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * Removes the node from its parent node's child list and the item from its parent tree item,
     * keeping both in step, then selects the parent. The Delete button is disabled for no
     * selection, the root node and items with children, so a parent item is expected here.
     */
    private void deleteSelected() {
        TreeItem<EtcdDirectoryNode> item = tree.getSelectionModel().getSelectedItem();
        EtcdDirectoryNode node = item.getValue();
        String url = getUrl();
        String key = getSelectedPath();

        try {
            TreeItem<EtcdDirectoryNode> parentItem = item.getParent();
            EtcdDirectoryNode parentNode = parentItem.getValue();
            parentNode.getNodes().remove(node);

            parentItem.getChildren().remove(item);
            tree.getSelectionModel().select(parentItem);
        }
        catch(Exception e) {
            ModalDialog.infoDialog(this, e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * A null key, as the root node may have, becomes "" so callers can append "/" and a name; a
     * selection is required.
     */
    protected String getSelectedPath() {
        TreeItem<EtcdDirectoryNode> item = tree.getSelectionModel().getSelectedItem();
        EtcdDirectoryNode node = item.getValue();
        String key = node.getKey();
        return (key == null) ? "" : key;
    }

    /**
     * Unlike getSelectedPath, this returns null when nothing is selected.
     */
    protected EtcdDirectoryNode getSelectedNode() {
        TreeItem<EtcdDirectoryNode> item = tree.getSelectionModel().getSelectedItem();
        return (item == null) ? null : item.getValue();
    }

    protected TreeItem<EtcdDirectoryNode> getSelectedItem() {
        return tree.getSelectionModel().getSelectedItem();
    }

    /**
     * Add Directory is enabled only on a directory; Delete only on a non-root item without child
     * items, where the root test is by identity with the tree's root node.
     */
    @SuppressWarnings("unchecked")
    protected void itemSelected(TreeItem item) {
        EtcdDirectoryNode node = (item == null) ? null : (EtcdDirectoryNode)item.getValue();
        EtcdDirectoryNode rootNode = tree.getRootNode();
        boolean hasChildren = (item != null) && !(item.getChildren().isEmpty());

        addDirectoryButton.setDisable((node == null) || !node.isDir());
        deleteButton.setDisable((node == null) || (node == rootNode) || hasChildren);
    }

    /**
     * Empty hook; subclasses override it to enable their buttons from urlLoaded and the selection.
     */
    protected void updateButtons() {
    }

    /**
     * With no stored URL the field is left as it is; setting the text fires the URL listener, so
     * urlLoaded becomes false.
     */
    protected void initializeUrlField() {
        String url = getUrlSetting();
        if(url != null) {
            urlField.setText(url);
        }
    }

    protected String getUrlSetting() {
        return ComposerSettings.getConfigStoreUrl();
    }

    protected void setUrlSetting(String url) {
        ComposerSettings.setConfigStoreUrl(url);
    }
}
