/*
 * A reusable modal dialog that asks the user to choose between an MBean and a WLST external
 * setting. The caller calls getSettingType, which sets the prompt, clears the previous answer and
 * blocks in showAndWait until the window closes. It then returns the stored choice. Only the OK
 * handler stores a type, so Cancel, Escape or closing the window yields null.
 */
package oracle.fmwplatform.tools.topeditor.dialogs;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Insets;
import javafx.geometry.Orientation;
import javafx.geometry.Pos;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.RadioButton;
import javafx.scene.control.ToggleGroup;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.TilePane;
import javafx.stage.Modality;
import javafx.stage.Stage;

import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.ExternalSetting;

public class AddExternalSettingDialog extends Stage {

    private final Label topLabel;
    
    /**
     * Set only by the OK handler; null after a call means the user did not confirm.
     */
    private ExternalSetting.Type selectedType;
    
    public AddExternalSettingDialog(Stage parentStage) {
        
        initOwner(parentStage);
        setTitle(parentStage.getTitle());
        initModality(Modality.APPLICATION_MODAL);

        // The "X" is a placeholder that getSettingType replaces before each showing.
        topLabel = new Label("X");
        topLabel.setPadding(new Insets(0, 0, 16, 0));

        // The toggle group makes the two radio buttons exclusive. MBean starts selected, so OK
        // always produces a type, and the last selection carries over to the next call because
        // getSettingType does not reset it.
        ToggleGroup typeGroup = new ToggleGroup();
        
        RadioButton mBeanButton = new RadioButton("MBean Setting");
        mBeanButton.setToggleGroup(typeGroup);
        mBeanButton.setSelected(true);
        
        RadioButton wlstButton = new RadioButton("WLST Setting");
        wlstButton.setToggleGroup(typeGroup);
        
        // OK Button
        Button okButton = new Button("OK");
        okButton.setDefaultButton(true);
        okButton.setMaxWidth(Double.MAX_VALUE);
        okButton.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {

                // Any state other than WLST selected maps to MBEAN.
                selectedType = wlstButton.isSelected()
                    ? ExternalSetting.Type.WLST : ExternalSetting.Type.MBEAN;
                
                close();
            }
        });
        
        // Cancel Button
        Button cancelButton = new Button("Cancel");
        // As the cancel button it fires on Escape and leaves selectedType null.
        cancelButton.setCancelButton(true);
        cancelButton.setMaxWidth(Double.MAX_VALUE);
        cancelButton.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                close();
            }
        });
        
        // Fields Pane
        GridPane gridPane = new GridPane();
        gridPane.setAlignment(Pos.TOP_LEFT);
        gridPane.setHgap(10.0);
        gridPane.setVgap(10.0);

        gridPane.add(mBeanButton, 0, 0);
        gridPane.add(wlstButton, 0, 1);

        // Button Pane
        TilePane buttonRow = new TilePane(Orientation.HORIZONTAL);
        buttonRow.setHgap(8.0);
        buttonRow.setPadding(new Insets(16, 0, 0, 0));
        buttonRow.setAlignment(Pos.CENTER_RIGHT);
        buttonRow.getChildren().add(okButton);
        buttonRow.getChildren().add(cancelButton);

        BorderPane box = new BorderPane();
        box.setPadding(new Insets(16, 16, 16, 16));
        box.setTop(topLabel);
        box.setCenter(gridPane);
        box.setBottom(buttonRow);
        box.setPrefWidth(400);

        Scene scene = new Scene(box);
        scene.getStylesheets().addAll(parentStage.getScene().getStylesheets());
        setScene(scene);
        sizeToScene();
        setMinWidth(400);
        setMinHeight(100);
    }
    
    /**
     * Must run on the JavaFX application thread, as showAndWait requires. Returns WLST or MBEAN
     * after OK, and null otherwise.
     */
    public ExternalSetting.Type getSettingType(Element element) {
        
        topLabel.setText("Select External Setting Type for " + 
            NameHelper.getQualifiedLabel(element));
        
        // Cleared first so an answer from an earlier showing is not returned after a cancel.
        selectedType = null;
        showAndWait();
        return selectedType;
    }
}
