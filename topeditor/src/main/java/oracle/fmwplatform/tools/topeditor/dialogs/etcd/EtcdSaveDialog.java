/*
 * Save variant of the etcd dialog: under the tree it adds a name field and a message line, and a
 * Save button stores the editor's content at a directory key plus the name. The directory is the
 * selected item, or the parent of a selected leaf. Save is enabled only after the URL has loaded,
 * with an item selected and a non-empty name without "/". When the editor supplies a derived name,
 * the field is filled and locked; otherwise selecting a leaf copies its name into the field.
 */
package oracle.fmwplatform.tools.topeditor.dialogs.etcd;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.control.TreeItem;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;
import javafx.scene.layout.TilePane;
import javafx.stage.Stage;

import oracle.fmwplatform.credentials.etcd.ConfigStoreType;
import oracle.fmwplatform.credentials.etcd.EtcdDirectoryNode;
import oracle.fmwplatform.tools.topeditor.ConfigStoreLocation;
import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.dialogs.ModalDialog;

public class EtcdSaveDialog extends EtcdDialog {
    private static final String TITLE = "Save to etcd";
    private static final String ILLEGAL_CHARACTERS = NameHelper.quote("/");
    protected static final String EDIT_MESSAGE = "Name cannot contain " + ILLEGAL_CHARACTERS;
    private static final String DERIVED_MESSAGE = "Name is derived from ID and version, " +
                                                  "and cannot contain " + ILLEGAL_CHARACTERS;

    /**
     * saveButton, nameField and messageLabel are assigned by hooks during the superclass
     * constructor; they have no initializers, so those values survive the subclass constructor.
     */
    private Button saveButton;
    private TextField nameField;
    private Label messageLabel;
    /**
     * Set on each save call; while true, selecting a leaf does not overwrite the name field.
     */
    protected boolean useFixedName;
    private EditorPane editorPane;

    public EtcdSaveDialog(Stage stage) {
        this(stage, TITLE);
    }

    public EtcdSaveDialog(Stage stage, String title) {
        super(stage, title);
    }

    /**
     * Called from addButtons during construction, and overridden by the create-wallet dialog to
     * relabel the button.
     */
    protected String getButtonLabel() {
        return "Save";
    }

    protected void setBottomLabel(String text) {
        messageLabel.setText(text);
    }

    protected void addButtons(TilePane buttonRow) {
        saveButton = new Button(getButtonLabel());
        saveButton.setDefaultButton(true);
        saveButton.setMaxWidth(Double.MAX_VALUE);
        saveButton.setOnAction(new EventHandler<ActionEvent>() {
                @Override
                public void handle(ActionEvent event) {
                    if(saveClicked()) {
                        EtcdSaveDialog.this.close();
                    }
                }
            });
        buttonRow.getChildren().add(saveButton);
    }

    /**
     * Example: selected leaf "/apps/x" with name "y" steps up to directory "/apps" and gives key
     * "/apps/y"; a selected root with a null key gives "/y". A selection is required.
     */
    protected ConfigStoreLocation getConfigStorePath() {
        TreeItem<EtcdDirectoryNode> dirItem = getSelectedItem();
        EtcdDirectoryNode dirNode = dirItem.getValue();

        if(!dirNode.isDir()) {
            dirItem = dirItem.getParent();
            dirNode = dirItem.getValue();
        }

        String keyPath = dirNode.getKey();
        keyPath = (keyPath == null) ? "" : keyPath;

        String name = nameField.getText();
        // The name is appended unchecked here; canSave has already checked it.
        keyPath += "/" + name;

        return new ConfigStoreLocation(ConfigStoreType.ETCD, getUrl(), keyPath);
    }

    /**
     * The result tells the Save handler whether to close; any exception from building the location
     * or saving is shown and keeps the dialog open.
     */
    protected boolean saveClicked() {
        try {
            ConfigStoreLocation path = getConfigStorePath();
            editorPane.save(this, path);
            return true;
        }
        catch(Exception e) {
            ModalDialog.infoDialog(this, e.getMessage());
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Runs in the superclass constructor before addButtons, so nameField exists before the first
     * itemSelected call; each name edit re-evaluates the Save button.
     */
    public Node createTreeBottomNode() {
        Label nameLabel = new Label("Name:");

        nameField = new TextField();
        nameField.textProperty().addListener(new ChangeListener<String>() {
                @Override
                public void changed(ObservableValue<? extends String> observable, String oldValue, String newValue) {
                    updateButtons();
                }
            });
        HBox.setHgrow(nameField, Priority.ALWAYS);
        // Placeholder, replaced through setBottomLabel before the dialog is shown by save or
        // createWallet.
        messageLabel = new Label("X");

        HBox nameBox = new HBox();
        nameBox.setSpacing(10);
        nameBox.setAlignment(Pos.CENTER);
        nameBox.getChildren().addAll(nameLabel, nameField);

        BorderPane bottomPane = new BorderPane();
        bottomPane.setPadding(new Insets(16, 0, 0, 0));
        BorderPane.setMargin(nameBox, new Insets(12, 0, 0, 0));
        bottomPane.setCenter(nameBox);
        BorderPane.setMargin(messageLabel, new Insets(6, 0, 0, 0));
        bottomPane.setBottom(messageLabel);
        return bottomPane;
    }

    protected void itemSelected(TreeItem item) {
        super.itemSelected(item);
        EtcdDirectoryNode node = (item == null) ? null : (EtcdDirectoryNode)item.getValue();
        // Selecting a directory leaves the typed name unchanged.
        if(!useFixedName && (node != null) && !node.isDir()) {
            nameField.setText(node.getName());
        }
    }

    protected void updateButtons() {
        super.updateButtons();
        saveButton.setDisable(!canSave());
    }

    private boolean canSave() {
        if(!urlLoaded) {
            return false;
        }

        EtcdDirectoryNode node = getSelectedNode();
        if(node == null) {
            return false;
        }

        // Both a selected leaf and a directory need a valid name, since the name field is always
        // appended to the key.
        return isNameValid();
    }

    /**
     * With no derived name, the field is re-enabled but keeps any text left from an earlier use of
     * this instance.
     */
    public void save(EditorPane editorPane) {
        this.editorPane = editorPane;

        initializeUrlField();

        String derivedName = editorPane.getDerivedElementName();
        useFixedName = (derivedName != null);
        if(useFixedName) {
            nameField.setText(derivedName);
        }
        nameField.setDisable(useFixedName);
        setBottomLabel(useFixedName ? DERIVED_MESSAGE : EDIT_MESSAGE);

        showAndWait();
    }

    private boolean isNameValid() {
        String name = nameField.getText();
        // Example: "config" passes, while "" and "a/b" fail.
        return !name.isEmpty() && !name.contains("/");
    }
}
