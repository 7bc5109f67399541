/*
 * Builds the tool bar above the editor tabs: New, Open and Save buttons, one icon button for each
 * edit action that has an icon, and a help mode toggle. Each button forwards to the ComposerPane
 * it was built for. Edit action buttons pass the currently selected editor to their action, and
 * their tooltip and enabled state follow the action's name and disabled properties. The help
 * toggle and the pane's help mode property update each other in both directions.
 */
package oracle.fmwplatform.tools.topeditor.composer;

import java.util.ArrayList;
import java.util.List;

import javafx.beans.binding.Bindings;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Orientation;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.Separator;
import javafx.scene.control.ToggleButton;
import javafx.scene.control.ToolBar;
import javafx.scene.control.Tooltip;
import javafx.scene.image.ImageView;

import oracle.fmwplatform.tools.topeditor.ComposerIcons;
import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.action.EditAction;
import oracle.fmwplatform.tools.topeditor.action.MultiEditAction;
import oracle.fmwplatform.tools.topeditor.dialogs.NewEditorPaneDialog;
import oracle.fmwplatform.tools.topeditor.model.Element;

/**
 * The tool bar used for the tabbed editors.
 */
public class ComposerToolBar extends ToolBar {

    /**
     * The object using this tool bar.
     */
    private final ComposerPane composerPane;

    /**
     * Constructor.
     *
     * @param paneSet the object the tool bar is providing actions for.
     */
    public ComposerToolBar(final ComposerPane paneSet) {
        // Kept so that newPane can give the pane to the new editor dialog; the button handlers use
        // the parameter directly.
        this.composerPane = paneSet;
        Button newButton = new Button();
        newButton.setGraphic(new ImageView(ComposerIcons.NEW_IMAGE));
        newButton.setTooltip(new Tooltip("New..."));
        newButton.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent t) {
                // Opens a dialog that asks which type of editor to create.
                newPane();
            }
        });
        Button openButton = new Button();
        openButton.setGraphic(new ImageView(ComposerIcons.FOLDER_IMAGE));
        openButton.setTooltip(new Tooltip("Open File..."));
        openButton.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent t) {
                paneSet.selectAndOpenFile();
            }
        });
        Button saveButton = new Button();
        saveButton.setGraphic(new ImageView(ComposerIcons.SAVE_IMAGE));
        saveButton.setTooltip(new Tooltip("Save"));
        // Uses the same binding as the Save menu item, so both are disabled together when no
        // navigator is selected.
        saveButton.disableProperty().bind(Bindings.isNull(paneSet.selectedNavigatorProperty()));
        saveButton.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent t) {
                paneSet.saveSelectedPane();
            }
        });

        getItems().add(newButton);
        getItems().add(openButton);
        getItems().add(saveButton);
        getItems().add(new Separator(Orientation.VERTICAL));

        List<EditAction> toolBarActions = createToolBarActions();
        for(EditAction action : toolBarActions) {
            Node icon = action.getIcon();
            // Actions without an icon are skipped, so they get no button on the tool bar.
            if(icon!=null) {
                Button button = new Button();
                button.setUserData(action);
                button.setOnAction(new EventHandler<ActionEvent>() {
                    @Override
                    public void handle(ActionEvent t) {
                        // Passes the pane selected at click time, which is null when no tab is
                        // open.
                        action.onClicked(paneSet.getSelectedPane());
                    }
                });

                button.setGraphic(icon);
                // The tooltip is replaced each time the action's name changes, for example when
                // the selected element changes its label.
                action.nameProperty().addListener(new ChangeListener<String>() {
                    @Override
                    public void changed(ObservableValue observable, String oldValue, String newValue) {
                        button.setTooltip(new Tooltip(newValue));
                    }

                });
                // The first tooltip is set here because the listener fires only on later changes.
                button.setTooltip(new Tooltip(action.nameProperty().getValue()));
                button.disableProperty().bind(action.disabledProperty());
                getItems().add(button);
            }
        }
        getItems().add(new Separator(Orientation.VERTICAL));

        final ToggleButton helpButton = new ToggleButton();
        helpButton.setGraphic(new ImageView(ComposerIcons.HELP_IMAGE));
        helpButton.setTooltip(new Tooltip("Diagram Help"));
        helpButton.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent t) {
                // Calling setSelected in code does not fire the button's action event, so these
                // two updates do not loop.
                paneSet.setHelpMode(helpButton.isSelected());
            }
        });
        paneSet.helpModeProperty().addListener(new ChangeListener<Boolean>() {
            @Override
            public void changed(ObservableValue<? extends Boolean> ov, Boolean t, Boolean t1) {
                helpButton.setSelected(t1);
            }
        });
        getItems().add(helpButton);
    }

    private void newPane() {
        new NewEditorPaneDialog(this.composerPane).selectPaneType();
    }

    /**
     * Creates the edit actions shown as image buttons on the tool bar.
     *
     * @return the tool bar actions.
     */
    private List<EditAction> createToolBarActions() {
        // List order sets button order: add, assign, remove, edit, delete.
        List<EditAction> editActions = new ArrayList<>();
        editActions.add(buildAddAction());
        editActions.add(buildAssignAction());
        editActions.add(buildRemoveAction());
        editActions.add(buildEditAction());
        editActions.add(buildDeleteAction());

        return editActions;
    }

    private EditAction buildAddAction() {
        // Each built action only supplies its label for the given element; add and assign use the
        // add label for an ITEM, remove and delete use the delete label.
        return new MultiEditAction(this.composerPane, EditAction.Operation.ADD) {
            @Override
            protected String getMultiName(Element element) {
                return NameHelper.getAddLabel(getOperation(), Element.Type.ITEM, element);
            }
        };
    }

    private EditAction buildAssignAction() {
        return new MultiEditAction(this.composerPane, EditAction.Operation.ASSIGN) {
            @Override
            protected String getMultiName(Element element) {
                return NameHelper.getAddLabel(getOperation(), Element.Type.ITEM, element);
            }
        };
    }

    private EditAction buildRemoveAction() {
        return new MultiEditAction(this.composerPane, EditAction.Operation.REMOVE) {
            @Override
            protected String getMultiName(Element element) {
                return NameHelper.getDeleteLabel(getOperation(), element, null);
            }
        };
    }

    private EditAction buildEditAction() {
        return new MultiEditAction(this.composerPane, EditAction.Operation.EDIT) {
            @Override
            protected String getMultiName(Element element) {
                // Example: with no element the label is "Edit"; otherwise it is "Edit" followed by
                // a space and the element's qualified label.
                String label = "Edit";
                return (element == null) ? label : label + " " + NameHelper.getQualifiedLabel(element);
            }
        };
    }

    private EditAction buildDeleteAction() {
        return new MultiEditAction(this.composerPane, EditAction.Operation.DELETE) {
            @Override
            protected String getMultiName(Element element) {
                return NameHelper.getDeleteLabel(getOperation(), element, null);
            }
        };
    }

}
