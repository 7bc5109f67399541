/*
 * Lets the user pick one of the tuning parameter sets known to the environment model builder and
 * import it into a tunable element. addControls and addButtons are hooks of EditTuningImportDialog
 * that place the list and the OK/Cancel buttons. createParameters then loads every available
 * import, fills the list and blocks until the dialog closes. Selecting a list entry refreshes the
 * editors with that entry and enables OK. OK returns the selected set, while Cancel or an error
 * returns null.
 */
package oracle.fmwplatform.tools.topeditor.dialogs;

import java.util.ArrayList;
import java.util.List;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.collections.FXCollections;
import javafx.collections.ObservableMap;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Insets;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.ListCell;
import javafx.scene.control.ListView;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.TilePane;
import javafx.stage.Stage;
import javafx.util.Callback;

import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.model.EnvironmentModelBuilder;
import oracle.fmwplatform.tools.topeditor.ComposerSettings;
import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.io.TopologyReader;
import oracle.fmwplatform.tools.topeditor.model.LayeredMapSet;
import oracle.fmwplatform.tools.topeditor.model.OriginatedValue;
import oracle.fmwplatform.tools.topeditor.model.TunableElement;
import oracle.fmwplatform.tools.topeditor.model.TuningParameters;
import oracle.fmwplatform.tools.topeditor.model.ValueOrigin;
import oracle.fmwplatform.util.logging.PlatformLogger;

public class AddTuningImportDialog extends EditTuningImportDialog {
  /**
   * Used only to record failures while loading imports.
   */
  private static final PlatformLogger LOGGER = EnvSpecLoggerFactory.getDefaultLogger();

  /**
   * Holds the converted import sets built by getAllImports, in the order the builder returns them.
   */
  private ListView<TuningParameters> listView;

  private Button okButton;
  private TuningParameters result;

  public AddTuningImportDialog(Stage parentStage) {
    super(parentStage);
  }

  @Override
  protected void addControls(BorderPane box) {
    listView = new ListView<TuningParameters>();
    listView.setPrefHeight(300);
    listView.setCellFactory(new Callback<ListView<TuningParameters>, ListCell<TuningParameters>>() {
      @Override
      public ListCell<TuningParameters> call(final ListView<TuningParameters> param) {
        return new ImportCell();
      }
    });
    // Runs on each selection change, including the clearSelection in createParameters, so the OK
    // button and the editors always follow the current entry.
    listView.getSelectionModel().selectedItemProperty().
                                                addListener(new ChangeListener<TuningParameters>() {
      @Override
      public void changed(final ObservableValue<? extends TuningParameters> observable,
                          final TuningParameters oldValue, final TuningParameters newValue) {
        updateButtons();
        updateEditors(newValue);
      }
    });

    BorderPane innerBox = new BorderPane();
    innerBox.setCenter(listView);
    innerBox.setPadding(new Insets(0, 16, 0, 0));
    box.setLeft(innerBox);
  }

  @Override
  protected int getMinDialogWidth() {
    // A fixed 600 for this dialog, leaving room for the list placed on the left of the border
    // pane.
    return 600;
  }

  @Override
  protected void addButtons(TilePane buttonRow) {
    okButton = new Button("OK");
    okButton.setDefaultButton(true);
    okButton.setMaxWidth(Double.MAX_VALUE);
    okButton.setOnAction(new EventHandler<ActionEvent>() {
      @Override
      public void handle(final ActionEvent t) {
        // No null check is needed here because OK is disabled while nothing is selected.
        result = listView.getSelectionModel().getSelectedItem();
        AddTuningImportDialog.this.close();
      }
    });

    Button cancelButton = new Button("Cancel");
    cancelButton.setCancelButton(true);
    cancelButton.setMaxWidth(Double.MAX_VALUE);
    cancelButton.setOnAction(new EventHandler<ActionEvent>() {
      @Override
      public void handle(final ActionEvent t) {
        AddTuningImportDialog.this.close();
      }
    });

    buttonRow.getChildren().addAll(okButton, cancelButton);
  }

  private void updateButtons() {
    okButton.setDisable(listView.getSelectionModel().getSelectedItem() == null);
  }

  public TuningParameters createParameters(TunableElement tunableElement) {
    String label = NameHelper.getQualifiedLabel(tunableElement);
    topLabel.setText("Import Tuning Parameters for " + label);
    // Cleared first so an earlier result is not returned when this run is cancelled or fails.
    result = null;
    try {
      // list all available tuning imports
      TuningParameters elementParameters = tunableElement.getTuningParameters();
      // The element's combined variable map becomes the inherited layer of every import, so
      // imported values can refer to variables the element already defines.
      LayeredMapSet variableSet = elementParameters.getVariableSet();
      ObservableMap<String, OriginatedValue> variables = variableSet.getCombinedMap();
      List<TuningParameters> allImports = getAllImports(variables);

      listView.getSelectionModel().clearSelection();
      listView.setItems(FXCollections.observableList(allImports));
      updateButtons();
      // The editors get the element first and then a null parameter set, since no import is
      // selected until the user picks one.
      updateEditors(tunableElement);
      updateEditors((TuningParameters) null);
      showAndWait();
    } catch (Exception e) {
      String message = "Error retrieving tuning imports";
      ModalDialog.infoTextDialog(parentStage, message, e.getMessage());
      LOGGER.severe(message, e);
    }
    return result;
  }

  private List<TuningParameters> getAllImports(
                                            ObservableMap<String, OriginatedValue> inheritedVariables)
      throws Exception {
    List<TuningParameters> allImports = new ArrayList<TuningParameters>();
    EnvironmentModelBuilder builder = ComposerSettings.getEnvironmentModelBuilder();
    List<oracle.fmwplatform.envspec.model.tuning.TuningParameters> imports =
      builder.getAllTuningParameters();
    for (oracle.fmwplatform.envspec.model.tuning.TuningParameters anImport : imports) {
      // Each import gets its own empty passed-in map, so values read into one set are not shared
      // with the others.
      ObservableMap<String, OriginatedValue> passedInVariables =
        FXCollections.observableHashMap();
      TuningParameters modelParameters = new TuningParameters(passedInVariables, inheritedVariables);
      // Values are tagged with the IMPORT origin so they can be told apart from values set
      // elsewhere.
      TopologyReader.readTuningParameters(anImport, modelParameters, ValueOrigin.IMPORT);
      allImports.add(modelParameters);
    }

    return allImports;
  }

  private class ImportCell extends ListCell<TuningParameters> {

    @Override
    protected void updateItem(final TuningParameters element, boolean empty) {
      super.updateItem(element, empty);
      // Empty cells get null text so a reused cell does not keep an old label.
      setText(empty ? null : getLabel(element));
    }

    private String getLabel(final TuningParameters entry) {
      // A set named "base" with version "1.0" shows as "base 1.0".
      return entry.getName() + " " + entry.getVersion();
    }

  }
}
