/*
 * A modal, reusable picker window for choosing one or more items under a parent object. Subclasses
 * supply the title and the list contents, and can override hooks to allow multiple selection, a
 * New action, a Clear action, extra controls, labels and icons. selectItems loads the list for a
 * parent and blocks in showAndWait until OK, double-click, Clear or Cancel closes the window, then
 * returns the chosen items. The constructor builds the layout once, so one instance can be reused
 * across calls.
 */
package oracle.fmwplatform.tools.topeditor.dialogs;

import java.util.ArrayList;
import java.util.List;

import javafx.beans.binding.Bindings;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Insets;
import javafx.geometry.Orientation;
import javafx.geometry.Pos;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.ListCell;
import javafx.scene.control.ListView;
import javafx.scene.control.SelectionMode;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.Region;
import javafx.scene.layout.TilePane;
import javafx.scene.layout.VBox;
import javafx.stage.Modality;
import javafx.stage.Stage;
import javafx.util.Callback;

import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.tools.topeditor.ComposerIcons;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.util.logging.PlatformLogger;

public abstract class SelectItemsDialog<S, T> extends Stage {

    private static final PlatformLogger LOGGER = EnvSpecLoggerFactory.getDefaultLogger();

    private final Label topLabel;
    private final ListView<T> itemListView;
    private final ObservableList<T> allItems;
    /**
     * Result list filled by OK or double-click; selectItems clears it at the start of each call
     * and returns this same instance.
     */
    private final List<T> selectedItems;
    /**
     * Remembered from the last selectItems call so the New action can reload the list for the same
     * parent.
     */
    private S parentItem;
    /**
     * Set only by the Clear button and reset by each selectItems call; read through wasCleared().
     */
    private boolean clear;
    private final EditorPane pane;

    public SelectItemsDialog(final EditorPane pane) {
        // The hooks allowMultiple, allowNew, allowClear and getAdditionalControls are called from
        // this constructor, before any subclass fields are initialised, so overrides must not
        // depend on subclass instance state.
        this.initOwner(pane.getStage());
        this.pane = pane;
        setTitle(pane.getStage().getTitle());
        initModality(Modality.APPLICATION_MODAL);

        allItems = FXCollections.observableArrayList();
        selectedItems = new ArrayList<>();

        topLabel = new Label("X");
        topLabel.setPadding(new Insets(0, 0, 16, 0));

        itemListView = new ListView<T>();
        itemListView.setItems(allItems);
        itemListView.setMaxHeight(200);

        final SelectionMode selectionMode = allowMultiple() ? SelectionMode.MULTIPLE : SelectionMode.SINGLE;
        itemListView.getSelectionModel().setSelectionMode(selectionMode);

        itemListView.setCellFactory(new Callback<ListView<T>, ListCell<T>>() {
            @Override
            public ListCell<T> call(final ListView<T> param) {
                return new ItemListCell();
            }
        });

        itemListView.setOnMouseClicked(new EventHandler<MouseEvent>() {

            @Override
            public void handle(MouseEvent click) {
                // Double-click confirms only in single-selection mode, and unlike OK it does not
                // call configureItem on the item.
                if (!allowMultiple() && click.getClickCount() == 2) {
                    final T item = itemListView.getSelectionModel().getSelectedItem();
                    selectedItems.add(item);
                    close();
                }
            }

        });

        itemListView.getSelectionModel().selectedItemProperty().addListener(new ChangeListener<T>() {

            @Override
            public void changed(ObservableValue<? extends T> observable, T oldValue, T newValue) {
                // newValue is null whenever the selection becomes empty, so overrides of
                // selectionChanged must allow for null.
                selectionChanged(newValue);
            }
            
        });

        final TilePane buttonRow = new TilePane(Orientation.HORIZONTAL);
        buttonRow.setHgap(8);
        buttonRow.setAlignment(Pos.CENTER_RIGHT);

        if (allowNew()) {
            final Button newButton = new Button("New");
            newButton.setMaxWidth(Double.MAX_VALUE);
            newButton.setOnAction(new EventHandler<ActionEvent>() {
                @Override
                public void handle(ActionEvent event) {
                    final T item = createNew();
                    // createNew returning null means nothing was created, and the list is left as
                    // it is.
                    if (item != null) {
                        try {
                            final List<T> listItems = getListItems(parentItem);
                            // The list is reloaded from the source rather than the item being
                            // appended, so select(item) only takes effect if the reloaded list
                            // holds an item equal to the one returned.
                            allItems.setAll(listItems);
                            itemListView.getSelectionModel().select(item);
                        } catch (Exception e) {
                            final String message = "Error retrieving items";
                            ModalDialog.infoTextDialog(pane.getStage(), message, e.getMessage());
                            LOGGER.severe(message, e);
                        }
                    }
                }
            });
            buttonRow.getChildren().add(newButton);
        }

        if (allowClear()) {
            final Button clearButton = new Button("Clear");
            clearButton.setMaxWidth(Double.MAX_VALUE);
            clearButton.setOnAction(new EventHandler<ActionEvent>() {
                @Override
                public void handle(ActionEvent event) {
                    // Closing with the flag set and selectedItems still empty lets callers tell
                    // Clear apart from Cancel through wasCleared().
                    clear = true;
                    close();
                }
            });
            buttonRow.getChildren().add(clearButton);
        }

        final Button okButton = new Button("OK");
        okButton.setDefaultButton(true);
        okButton.setMaxWidth(Double.MAX_VALUE);
        okButton.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                // In multiple mode every selected item goes through configureItem before it is
                // added, in selection order.
                for (final T item : itemListView.getSelectionModel().getSelectedItems()) {
                    configureItem(item);
                    selectedItems.add(item);
                }
                close();
            }
        });

        // selectedIndex is -1 when nothing is selected, so OK stays disabled until at least one
        // row is chosen; Enter triggers OK only in that enabled state.
        okButton.disableProperty().bind(Bindings.equal(itemListView.getSelectionModel().selectedIndexProperty(), -1));
        buttonRow.getChildren().add(okButton);

        final Button cancelButton = new Button("Cancel");
        // Escape triggers Cancel, which closes with selectedItems empty and clear false.
        cancelButton.setCancelButton(true);
        cancelButton.setMaxWidth(Double.MAX_VALUE);
        cancelButton.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                close();
            }
        });
        buttonRow.getChildren().add(cancelButton);

        final VBox buttonBox = new VBox();
        buttonBox.setSpacing(16);
        final Region additionalControls = getAdditionalControls();
        if (additionalControls != null) {
            buttonBox.getChildren().add(additionalControls);
        }
        buttonBox.getChildren().add(buttonRow);
        BorderPane.setMargin(buttonBox, new Insets(16, 0, 0, 0));

        final BorderPane box = new BorderPane();
        box.setPadding(new Insets(16, 16, 16, 16));
        box.setTop(topLabel);
        box.setCenter(itemListView);
        box.setBottom(buttonBox);

        final Scene scene = new Scene(box);
        // The stylesheets are copied from the owning editor's scene so the dialog is styled like
        // the main window.
        scene.getStylesheets().addAll(pane.getScene().getStylesheets());

        setScene(scene);
        sizeToScene();
        setResizable(false);
    }
    
    /**
     * Called on every selected-item change, including changes made by the New action.
     */
    protected void selectionChanged(final T newValue) {
    }

    protected void configureItem(final T item) {
    }

    public abstract String getTitle(final S parentItem);

    protected boolean allowMultiple() {
        return true;
    }

    protected boolean allowClear() {
        return false;
    }

    protected boolean allowNew() {
        return false;
    }

    protected T createNew() {
        return null;
    }

    public abstract List<T> getListItems(final S parentItem) throws Exception;

    /**
     * Blocks until the window closes. Cancel returns an empty list, and so does a failure to load
     * the items, after an error dialog has been shown and the error logged. Callers that keep the
     * result should copy it, because the next call clears the same list.
     */
    public List<T> selectItems(S parentItem) {
        this.parentItem = parentItem;
        this.topLabel.setText(getTitle(parentItem));
        selectedItems.clear();
        // Both results are reset first, so leftovers from an earlier use of this instance cannot
        // leak into the new one.
        clear = false;

        try {
            final List<T> listItems = getListItems(parentItem);
            allItems.setAll(listItems);
            showAndWait();
        } catch (Exception e) {
            final String message = "Error retrieving items";
            ModalDialog.infoTextDialog(pane.getStage(), message, e.getMessage());
            LOGGER.severe(message, e);
        }
        return selectedItems;
    }

    public boolean wasCleared() {
        return clear;
    }

    protected Region getAdditionalControls() {
        return null;
    }

    /**
     * Each cell shows the subclass's getLabel text with the getIcon image beside it.
     */
    private class ItemListCell extends ListCell<T> {
        @Override
        public void updateItem(T item, boolean empty) {
            super.updateItem(item, empty);
            if (item != null) {
                setText(getLabel(item));
                setGraphic(new ImageView(getIcon(item)));
            } else {
                // reused cells must not keep a previous item's content
                setText(null);
                setGraphic(null);
            }
        }
    }

    protected String getLabel(final T item) {
        return item.toString();
    }

    /**
     * Every item gets the same topology image unless a subclass overrides this.
     */
    protected Image getIcon(final T item) {
        return ComposerIcons.TOPOLOGY_IMAGE;
    }

}
