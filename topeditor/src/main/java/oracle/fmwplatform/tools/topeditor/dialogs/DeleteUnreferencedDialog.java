/*
 * Lists the server groups, schemas and data sources of a domain that have an empty source template
 * name list, and lets the user delete some, all or none of them in a modal window. checkAndQuery
 * refills the shared observable list from the domain, and the window opens only when that list
 * ends up non-empty. The list view shows that same list, so refilling it also refreshes the view.
 * Each row gets its label and icon from the overridable getLabel and getIcon hooks. Both delete
 * handlers call remove on each chosen element and then close the window.
 */
package oracle.fmwplatform.tools.topeditor.dialogs;

import javafx.beans.binding.Bindings;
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
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.TilePane;
import javafx.stage.Modality;
import javafx.stage.Stage;
import javafx.util.Callback;

import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.model.DataSource;
import oracle.fmwplatform.tools.topeditor.model.Domain;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.Schema;
import oracle.fmwplatform.tools.topeditor.model.ServerGroup;
import oracle.fmwplatform.tools.topeditor.operators.Operator;
import oracle.fmwplatform.tools.topeditor.operators.OperatorMap;

public class DeleteUnreferencedDialog extends Stage {
    private final Label topLabel;
    /**
     * Backing list of the list view. It is cleared and refilled by every checkAndQuery call, so
     * one dialog instance can be reused for several domains.
     */
    private final ObservableList<Element> elements;

    public DeleteUnreferencedDialog(EditorPane pane) {
        initOwner(pane.getStage());
        setTitle(pane.getStage().getTitle());
        initModality(Modality.APPLICATION_MODAL);

        elements = FXCollections.observableArrayList();

        // Placeholder text; checkAndQuery replaces it with the domain's label before the window is
        // shown.
        topLabel = new Label("X");
        topLabel.setPadding(new Insets(0, 0, 16, 0));

        final ListView <Element> listView = new ListView <>();
        listView.setItems(elements);
        listView.setMaxHeight(300);
        // Multiple selection lets "Delete Selected" remove several elements in one action.
        listView.getSelectionModel().setSelectionMode(SelectionMode.MULTIPLE);
        // Without this factory the rows would show the elements' toString output; the custom cell
        // adds the qualified label and an icon.
        listView.setCellFactory(
            new Callback<ListView<Element>, ListCell<Element>>() {
                @Override
                public ListCell<Element>
                    call(ListView<Element> param) {
                    return new ElementListCell();
                }
            }
        );

        TilePane buttonRow = new TilePane(Orientation.HORIZONTAL);
        // Three columns, one per button; with setMaxWidth on each button, the tile layout gives
        // all three the same width.
        buttonRow.setPrefColumns(3);
        buttonRow.setHgap(8);
        buttonRow.setPadding(new Insets(16, 0, 0, 0));
        buttonRow.setAlignment(Pos.CENTER_RIGHT);

        Button deleteSelectedButton = new Button("Delete Selected");
        deleteSelectedButton.setDefaultButton(true);
        deleteSelectedButton.setMaxWidth(Double.MAX_VALUE);
        deleteSelectedButton.setOnAction(
                new EventHandler<ActionEvent>() {
                    @Override
                    public void handle(ActionEvent event) {
                        for (Element element : listView.getSelectionModel().getSelectedItems()) {
                            element.remove();
                        }
                        DeleteUnreferencedDialog.this.close();
                    }
                });
        // The selected index is -1 when no row is selected, so the button is enabled only while at
        // least one row is selected.
        deleteSelectedButton.disableProperty().
                bind(Bindings.equal(listView.getSelectionModel().selectedIndexProperty(), -1));
        buttonRow.getChildren().add(deleteSelectedButton);

        Button deleteAllButton = new Button("Delete All");
        // Only "Delete Selected" is the default button; Enter fires this one only when it has focus.
        deleteAllButton.setDefaultButton(false);
        deleteAllButton.setMaxWidth(Double.MAX_VALUE);
        deleteAllButton.setOnAction(
                new EventHandler<ActionEvent>() {
                    @Override
                    public void handle(ActionEvent event) {
                        // Removes every listed element, not just the selected ones.
                        for (Element element : elements) {
                            element.remove();
                        }
                        DeleteUnreferencedDialog.this.close();
                    }
                });
        buttonRow.getChildren().add(deleteAllButton);

        Button keepButton = new Button("Keep All");
        // As the cancel button it also fires on Escape, and like closing the window it deletes
        // nothing.
        keepButton.setCancelButton(true);
        keepButton.setMaxWidth(Double.MAX_VALUE);
        keepButton.setOnAction(
                new EventHandler<ActionEvent>() {
                    @Override
                    public void handle(ActionEvent event) {
                        DeleteUnreferencedDialog.this.close();
                    }
                });
        buttonRow.getChildren().add(keepButton);

        BorderPane box = new BorderPane();
        box.setPadding(new Insets(16, 16, 16, 16));
        box.setTop(topLabel);
        box.setCenter(listView);
        box.setBottom(buttonRow);

        Scene scene = new Scene(box);

        setScene(scene);
        sizeToScene();
        setResizable(false);
    }

    public void checkAndQuery(Domain domain) {

        // The label is set before sizeToScene so the window is sized to fit the new text.
        topLabel.setText("Unreferenced template elements for " + NameHelper.getQualifiedLabel(domain));

        sizeToScene();
        // Clearing first stops elements from an earlier call showing up for this domain.
        elements.clear();

        for (ServerGroup serverGroup : domain.getServerGroups()) {
            // An element counts as unreferenced when its source template name list is empty. For
            // example, a domain with two server groups, only one of which has no template names,
            // lists only that one. Server groups come first, then schemas, then data sources.
            if (serverGroup.getSourceTemplateNames().isEmpty()) {
                elements.add(serverGroup);
            }
        }

        for (Schema schema : domain.getSchemas()) {
            if (schema.getSourceTemplateNames().isEmpty()) {
                elements.add(schema);
            }
        }

        for (DataSource source : domain.getDataSources()) {
            if (source.getSourceTemplateNames().isEmpty()) {
                elements.add(source);
            }
        }

        // showAndWait blocks until a button or the window close ends the dialog; when nothing is
        // unreferenced the method returns at once and no window appears.
        if (! elements.isEmpty()) {
            showAndWait();
        }
    }


    /**
     * Renders one element per row as its qualified label plus the icon of its operator.
     */
    private class ElementListCell extends ListCell<Element> {

        @Override
        public void updateItem(Element element, boolean empty) {
            super.updateItem(element, empty);
            // Cells are reused and also drawn for empty rows, so a null item must clear both text
            // and graphic or stale content would stay visible.
            if (element != null) {
                setText(getLabel(element));
                setGraphic(new ImageView(getIcon(element)));
            } else {
                setText(null);
                setGraphic(null);
            }
        }
    }

    /**
     * Protected so a subclass can change how rows are labelled.
     */
    protected String getLabel(Element element) {
        return NameHelper.getQualifiedLabel(element);
    }

    protected Image getIcon(Element element) {
        // The icon comes from the operator registered for the element in the default map;
        // updateItem builds a new ImageView around it on every update.
        Operator operator = OperatorMap.DEFAULT_MAP.getOperator(element);
        return operator.getIconImage(element);
    }
}
