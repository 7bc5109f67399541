/*
 * Extends the MBean setting dialog for WLST external settings. It adds a name field and a path
 * field to the base dialog's grid, followed by an online/offline radio pair. The overridden hooks
 * fill the grid, check that both fields have text, and map the radio choice to and from the
 * setting's path type.
 */
package oracle.fmwplatform.tools.topeditor.dialogs;

import javafx.scene.Node;
import javafx.scene.control.Label;
import javafx.scene.control.RadioButton;
import javafx.scene.control.ToggleGroup;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.stage.Stage;

import oracle.fmwplatform.envspec.model.tuning.WLSTPath;
import oracle.fmwplatform.tools.topeditor.model.ExternalSetting;

/**
 * A dialog that allows editing an External setting value of type {@link ExternalSetting.Type#WLST}.
 */
public class EditWLSTSettingDialog extends EditMBeanSettingDialog {

    private RadioButton onlineButton;
    private RadioButton offlineButton;

    public EditWLSTSettingDialog(Stage parentStage) {
        super(parentStage);
    }

    @Override
    protected double getMinDialogWidth() {
        return 400.0;
    }

    @Override
    protected ExternalSetting.Type getSettingType() {
        return ExternalSetting.Type.WLST;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected int addControls(GridPane gridPane) {
        // Returns the next free grid row. Name is placed in row 0, path in row 1 and the radio box
        // in row 2, so the method returns 3.
        int row = 0;

        // Name
        gridPane.add(new Label("Name:"), 0, row);
        gridPane.add(propertyField, 1, row++);

        // Sharing one toggle group means selecting one path type clears the other.
        ToggleGroup pathGroup = new ToggleGroup();

        // path type
        onlineButton = new RadioButton("online");
        onlineButton.setToggleGroup(pathGroup);
        // select online by default
        onlineButton.setSelected(true);
        offlineButton = new RadioButton("offline");
        offlineButton.setToggleGroup(pathGroup);
        HBox pathTypeBox = new HBox();
        pathTypeBox.setSpacing(10);
        pathTypeBox.getChildren().addAll(new Node[]{onlineButton, offlineButton});

        gridPane.add(new Label("Path:"), 0, row);
        gridPane.add(pathField, 1, row++);
        gridPane.add(pathTypeBox, 1, row++);

        return row;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void readTypeFields() {
        // set the path type
        setting.setPathType(onlineButton.isSelected() ?
                           WLSTPath.PathType.ONLINE :
                           WLSTPath.PathType.OFFLINE);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean validate() {
        // The path is trimmed, and a null path counts as empty; the property text goes to hasText
        // untrimmed. For example, a path of "   " becomes "" and fails validation.
        String path = pathField.getText();
        String property = propertyField.getText();

        path = path == null ? "" : path.trim();
        return hasText(path) && hasText(property);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void updateTypeFields() {
        // A null path type also fails this comparison, so it shows as offline.
        if (setting.getPathType() == WLSTPath.PathType.ONLINE) {
            onlineButton.setSelected(true);
        } else {
            // any other path type is shown as offline
            offlineButton.setSelected(true);
        }
    }
}
