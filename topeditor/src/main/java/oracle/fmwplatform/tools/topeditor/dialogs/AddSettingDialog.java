/*
 * Builds a key/value dialog for adding a setting: the key is picked from a combo box of alias
 * entries and the value is typed into a SettingValueField. Picking an entry switches the value
 * field to the edit type SettingValueField derives for that entry. Both key selection and value
 * edits call updateButtons in the superclass. The superclass reads the result through getKeyText
 * and getValueText, so the key it gets is the chosen alias name rather than the entry itself.
 */
package oracle.fmwplatform.tools.topeditor.dialogs;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Control;
import javafx.scene.control.ListCell;
import javafx.scene.control.ListView;
import javafx.scene.layout.Region;
import javafx.stage.Stage;
import javafx.util.Callback;

import oracle.fmwplatform.envspec.lookup.AliasDataType;
import oracle.fmwplatform.envspec.lookup.AliasEntry;
import oracle.fmwplatform.tools.topeditor.NameHelper;

public class AddSettingDialog extends AddKeyValueDialog {
  private ComboBox<AliasEntry> keyCombo;
  private SettingValueField valueField;

  public AddSettingDialog(Stage parentStage, String typeName, Object[] choices) {
    super(parentStage, typeName);

    // keyCombo and valueField are assigned only in allocateKeyField and allocateValueField, so
    // this loop needs the superclass constructor to have called both already. Each choice must be
    // an AliasEntry or the cast throws ClassCastException.
    for (Object choice : choices) {
      AliasEntry entryChoice = (AliasEntry) choice;
      keyCombo.getItems().add(entryChoice);
    }

    // disable input if no choices are available
    if (choices.length == 0) {
      keyCombo.setDisable(true);
      valueField.setDisable(true);
    }
    else {
      keyCombo.setDisable(false);
      valueField.setDisable(false);
    }

  }

  @Override
  protected Control allocateKeyField() {
    keyCombo = new ComboBox<AliasEntry>();

    keyCombo.getSelectionModel().
                          selectedItemProperty().addListener(new ChangeListener<AliasEntry>() {
      @Override
      public void changed(final ObservableValue<? extends AliasEntry> observable,
                          final AliasEntry oldValue, final AliasEntry newValue) {
        // A null newValue arrives when the selection is cleared, and keyEntrySelected turns it
        // into a null edit type.
        keyEntrySelected(newValue);
        updateButtons();
      }
    });

    keyCombo.setCellFactory(new Callback<ListView<AliasEntry>, ListCell<AliasEntry>>() {
      @Override
      public ListCell<AliasEntry> call(final ListView<AliasEntry> p) {
        return createListCell();
      }
    });

    // The button cell is a separate instance from the ones the factory makes, so the collapsed
    // combo also shows the alias name.
    keyCombo.setButtonCell(createListCell());
    return keyCombo;
  }

  @Override
  protected String getTooltipText() {
    return NameHelper.getMessage("noChoicesAvailable") + ".";
  }

  private void keyEntrySelected(final AliasEntry entry) {
    AliasDataType editType = entry == null ? null : SettingValueField.getEditType(entry);
    valueField.setEditType(editType);
  }

  private ListCell<AliasEntry> createListCell() {
    return new ListCell<AliasEntry>() {
      @Override
      protected void updateItem(final AliasEntry item, final boolean empty) {
        super.updateItem(item, empty);
        if (empty) {
          // The list reuses empty cells, so the text is blanked to avoid showing a stale alias
          // name.
          setText("");
        } else {
          setText(item.getAliasName());
        }
      }
    };
  }

  @Override
  protected Region allocateValueField() {
    ChangeListener<String> fieldListener = new ChangeListener<String>() {
      @Override
      public void changed(final ObservableValue<? extends String> observable,
                          final String oldValue, final String newValue) {
        updateButtons();
      }
    };
    valueField = new SettingValueField();
    valueField.addChangeListener(fieldListener);
    return valueField;
  }

  @Override
  protected String getKeyText() {
    AliasEntry entry = keyCombo.getSelectionModel().getSelectedItem();
    // Null means no entry is selected.
    return entry == null ? null : entry.getAliasName();
  }

  @Override
  protected String getValueText() {
    return valueField.getText();
  }

  @Override
  protected void clearKeySelection() {
    show();
    keyCombo.getSelectionModel().clearSelection();
    hide();
  }

  @Override
  protected void clearValueSelection() {
    valueField.clearSelection();
  }

  @Override
  protected void beforeShow() {
    // Each showing starts with the STRING edit type until an entry's selection replaces it.
    valueField.setEditType(AliasDataType.STRING);
  }

}
