/*
 * Modal settings window where the user picks an Oracle home, chooses, unlocks or edits a
 * credential wallet, toggles delete confirmation and orders a list of import paths. editSettings
 * loads the current ComposerSettings values into the dialog's own fields and blocks in
 * showAndWait. OK runs updateSettings to write those fields back and save; Cancel closes without
 * writing. The paths list holds an Oracle home entry that acts as a divider: entries above it are
 * saved as prepend paths and entries below it as append paths. itemSelected keeps the move and
 * delete buttons in step with the list selection.
 */
package oracle.fmwplatform.tools.topeditor.dialogs;

import java.io.File;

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
import javafx.scene.control.CheckBox;
import javafx.scene.control.Label;
import javafx.scene.control.ListCell;
import javafx.scene.control.ListView;
import javafx.scene.control.SelectionMode;
import javafx.scene.control.Tooltip;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;
import javafx.scene.layout.TilePane;
import javafx.scene.layout.VBox;
import javafx.stage.DirectoryChooser;
import javafx.stage.FileChooser;
import javafx.stage.Modality;
import javafx.stage.Stage;
import javafx.util.Callback;

import oracle.fmwplatform.credentials.etcd.ConfigStoreType;
import oracle.fmwplatform.credentials.exception.FMWCredentialsException;
import oracle.fmwplatform.credentials.wallet.WalletStoreProvider;
import oracle.fmwplatform.tools.topeditor.ComposerIcons;
import oracle.fmwplatform.tools.topeditor.ComposerSettings;
import oracle.fmwplatform.tools.topeditor.ConfigStoreLocation;
import oracle.fmwplatform.tools.topeditor.ImportPath;
import oracle.fmwplatform.tools.topeditor.MessageLevel;
import oracle.fmwplatform.tools.topeditor.WalletConfiguration;
import oracle.fmwplatform.tools.topeditor.dialogs.etcd.EtcdSelectModelDirectoryDialog;

public class SettingsDialog extends Stage {

	/**
	 * Text shown by updateHomeLabel and updateWalletLabel when there is no home or wallet path to
	 * display.
	 */
	private static final String UNSPECIFIED_LABEL = "(unspecified)";

	private final Label homeLabel;
	private final Label walletLabel;
	private final Label walletStatusLabel;
	private final Label walletStatusLink;
	private final Label walletEditLink;
	/**
	 * Shows the paths list through PathListCell. Its selection drives itemSelected and is the
	 * target of the move and delete buttons.
	 */
	private final ListView<ImportPath> pathListView;
	
	private final Button moveUpButton;
	private final Button moveDownButton;
	private final Button deleteButton;
	
	private final CheckBox confirmDeleteBox;
	/**
	 * Built at the end of the constructor. The "change" link handler reads this field only when
	 * clicked, so it is set by then.
	 */
	private final ChangeWalletDialog changeWalletDialog;
	private final DirectoryChooser homeChooser;
	private final DirectoryChooser directoryChooser;
	private final FileChooser jarChooser;

	/**
	 * Working copy of the Oracle home. It reaches ComposerSettings only through updateSettings on
	 * OK.
	 */
	private File oracleHome;
	/**
	 * Ordered working list of import paths. Its position relative to the Oracle home entry decides
	 * prepend or append when saved.
	 */
	private final ObservableList<ImportPath> paths;
	/**
	 * The dialog's own wallet copy. editSettings fills it from ComposerSettings, the password and
	 * change actions modify it, and updateSettings pushes it back.
	 */
	private final WalletConfiguration walletConfiguration;
	
	/**
	 * Builds the layout only; nothing is loaded here. The "X" label texts are placeholders that
	 * editSettings replaces before the window is shown.
	 */
	public SettingsDialog(final Stage parentStage) {
		initOwner(parentStage);
		
		walletConfiguration = new WalletConfiguration();
		
		homeChooser = new DirectoryChooser();
		directoryChooser = new DirectoryChooser();
		directoryChooser.setTitle("Select an Import Directory");
		jarChooser = new FileChooser();
		jarChooser.setTitle("Select an Import Jar");
		jarChooser.getExtensionFilters().add(new FileChooser.ExtensionFilter("Jar File", "*.jar"));
		
		setTitle("Settings");
		initModality(Modality.APPLICATION_MODAL);
		
		paths = FXCollections.observableArrayList();
		
		Label homePrefix = new Label("Oracle Home:");
		homePrefix.setMinWidth(Double.NEGATIVE_INFINITY);
		
		homeLabel = new Label("X");
		Label selectLink = new Label("select");
		selectLink.getStyleClass().add("editLink");
		selectLink.setPadding(new Insets(0, 0, 0, 5));
		selectLink.setMinWidth(Double.NEGATIVE_INFINITY);
		selectLink.setOnMouseClicked(new EventHandler<MouseEvent>() {
			@Override
			public void handle(MouseEvent event) {
				selectOracleHome();
			}
		});

		HBox homeBox = new HBox();
		homeBox.setSpacing(5);
		homeBox.getChildren().addAll(homePrefix, homeLabel, selectLink);
		
		Label walletPrefix = new Label("Wallet:");
		walletPrefix.setMinWidth(Double.NEGATIVE_INFINITY);
		
		walletLabel = new Label("X");
		Label walletLink = new Label("change");
		walletLink.getStyleClass().add("editLink");
		walletLink.setPadding(new Insets(0, 0, 0, 5));
		walletLink.setMinWidth(Double.NEGATIVE_INFINITY);
		walletLink.setOnMouseClicked(new EventHandler<MouseEvent>() {
			@Override
			public void handle(MouseEvent event) {
				changeWalletDialog.changeWallet();
			}
		});
		walletEditLink = new Label("edit");
		walletEditLink.getStyleClass().add("editLink");
		walletEditLink.setMinWidth(Double.NEGATIVE_INFINITY);
		walletEditLink.setOnMouseClicked(new EventHandler<MouseEvent>() {
			@Override
			public void handle(MouseEvent event) {
				editWallet();
			}
		});
		
		HBox walletBox = new HBox();
		HBox.setHgrow(walletLabel, Priority.ALWAYS);
		walletBox.setSpacing(5);
		walletBox.getChildren().addAll(walletPrefix, walletLabel, walletLink, walletEditLink);
		
		walletStatusLabel = new Label("X");
		walletStatusLink = new Label("enter password");
		walletStatusLink.getStyleClass().add("editLink");
		walletStatusLink.setOnMouseClicked(new EventHandler<MouseEvent>() {
			@Override
			public void handle(MouseEvent event) {
				// Prompts for the wallet password. The value is stored only when isValue accepts
				// it, but the status is refreshed either way, so a cancelled prompt leaves "not
				// loaded" and the link visible.
				WalletPasswordDialog dialog = new WalletPasswordDialog(SettingsDialog.this);
				char[] password = dialog.getWalletPassword(walletConfiguration, true);
				if (WalletPasswordDialog.isValue(password)) {
					walletConfiguration.setPassword(password);
				}
				updateWalletStatus();
			}
		});
		HBox walletStatusBox = new HBox();
		walletStatusBox.getStyleClass().add("effective");
		walletStatusBox.setSpacing(10);
		walletStatusBox.getChildren().addAll(walletStatusLabel, walletStatusLink);
		
		VBox walletPane = new VBox();
		walletPane.getChildren().addAll(walletBox, walletStatusBox);
		
		confirmDeleteBox = new CheckBox("Confirm Deletions");
		
		VBox topPane = new VBox();
		topPane.setSpacing(12);
		topPane.getChildren().addAll(homeBox, walletPane, confirmDeleteBox);
		
		pathListView = new ListView<ImportPath>();
		pathListView.setItems(paths);
		pathListView.setPrefHeight(120);
		pathListView.getSelectionModel().setSelectionMode(SelectionMode.SINGLE);
		pathListView.setCellFactory(new Callback<ListView<ImportPath>, ListCell<ImportPath>>() {
			@Override
			public ListCell<ImportPath> call(ListView<ImportPath> param) {
				return new PathListCell();
			}
		});
		// Fires on every selection change, including a change to null when the list is cleared, so
		// button states always follow the current selection.
		pathListView.getSelectionModel().selectedItemProperty().addListener(new ChangeListener<ImportPath>() {
			@Override
			public void changed(
					ObservableValue<? extends ImportPath> observable,
					ImportPath oldValue,
					ImportPath newValue) {
				itemSelected(newValue);
			}
		});
		
		Button addDirectoryButton = new Button();
		addDirectoryButton.setGraphic(new ImageView(ComposerIcons.ADD_FOLDER_IMAGE));
		addDirectoryButton.setTooltip(new Tooltip("Add Directory..."));
		addDirectoryButton.setMaxWidth(Double.MAX_VALUE);
		addDirectoryButton.setOnAction(new EventHandler<ActionEvent>() {
			@Override
			public void handle(ActionEvent event) {
				addDirectory();
			}
		});

		Button addFileButton = new Button();
		addFileButton.setGraphic(new ImageView(ComposerIcons.ADD_FILE_IMAGE));
		addFileButton.setTooltip(new Tooltip("Add Jar File..."));
		addFileButton.setMaxWidth(Double.MAX_VALUE);
		addFileButton.setOnAction(new EventHandler<ActionEvent>() {
			@Override
			public void handle(ActionEvent event) {
				addFile();
			}
		});

		moveUpButton = new Button();
		moveUpButton.setGraphic(new ImageView(ComposerIcons.ARROW_UP_IMAGE));
		moveUpButton.setTooltip(new Tooltip("Move Up..."));
		moveUpButton.setMaxWidth(Double.MAX_VALUE);
		moveUpButton.setOnAction(new EventHandler<ActionEvent>() {
			@Override
			public void handle(ActionEvent event) {
				moveUp();
			}
		});

		moveDownButton = new Button();
		moveDownButton.setGraphic(new ImageView(ComposerIcons.ARROW_DOWN_IMAGE));
		moveDownButton.setTooltip(new Tooltip("Move Down..."));
		moveDownButton.setMaxWidth(Double.MAX_VALUE);
		moveDownButton.setOnAction(new EventHandler<ActionEvent>() {
			@Override
			public void handle(ActionEvent event) {
				moveDown();
			}
		});

		deleteButton = new Button();
		deleteButton.setGraphic(new ImageView(ComposerIcons.DELETE_IMAGE));
		deleteButton.setTooltip(new Tooltip("Delete"));
		deleteButton.setMaxWidth(Double.MAX_VALUE);
		deleteButton.setOnAction(new EventHandler<ActionEvent>() {
			@Override
			public void handle(ActionEvent event) {
				// The button is disabled when nothing is selected or the Oracle home entry is
				// selected, so this handler cannot remove the divider entry.
				ImportPath path = pathListView.getSelectionModel().getSelectedItem();
				paths.remove(path);
			}
		});
		
		VBox buttonBox = new VBox();
		buttonBox.setPadding(new Insets(0, 0, 0, 10));
		buttonBox.setSpacing(10);
		buttonBox.getChildren().addAll(addDirectoryButton, addFileButton, moveUpButton, moveDownButton, deleteButton);
		
		Label pathsLabel = new Label("Import Paths:");
		pathsLabel.setPadding(new Insets(0, 0, 5, 0));
		
		BorderPane pathPane = new BorderPane();
		pathPane.setTop(pathsLabel);
		pathPane.setCenter(pathListView);
		pathPane.setRight(buttonBox);
		
		Button okButton = new Button("OK");
		okButton.setDefaultButton(true);
		okButton.setMaxWidth(Double.MAX_VALUE);
		okButton.setOnAction(new EventHandler<ActionEvent>() {
			@Override
			public void handle(ActionEvent event) {
				// Settings are written before closing, and only on this path. Cancel and the
				// window close box discard all edits.
				updateSettings();
				close();
			}
		});

		Button cancelButton = new Button("Cancel");
		// OK is the default button and Cancel is the cancel button.
		cancelButton.setCancelButton(true);
		cancelButton.setMaxWidth(Double.MAX_VALUE);
		cancelButton.setOnAction(new EventHandler<ActionEvent>() {
			@Override
			public void handle(ActionEvent event) {
				close();
			}
		});
		
		TilePane buttonRow = new TilePane(Orientation.HORIZONTAL);
		buttonRow.setHgap(8);
		buttonRow.setPadding(new Insets(16, 0, 0, 0));
		buttonRow.setAlignment(Pos.CENTER_RIGHT);
		buttonRow.getChildren().addAll(okButton, cancelButton);

		BorderPane mainPane = new BorderPane();
		BorderPane.setMargin(pathPane, new Insets(12, 0, 0, 0));
		mainPane.setPadding(new Insets(16, 16, 16, 16));
		mainPane.setTop(topPane);
		mainPane.setCenter(pathPane);
		mainPane.setBottom(buttonRow);
		mainPane.setPrefWidth(600);
		mainPane.setPrefHeight(400);

		Scene scene = new Scene(mainPane);
		// Reuses the owner's stylesheets so style classes such as editLink and effective resolve.
		// The parent stage must already have a scene.
		scene.getStylesheets().addAll(parentStage.getScene().getStylesheets());
		setScene(scene);
		setResizable(true);
		setMinWidth(580);
		setMinHeight(380);
		sizeToScene();
		
		changeWalletDialog = new ChangeWalletDialog(this);
		// Starts with no selection, which disables move up, move down and delete.
		itemSelected(null);
	}
	
	private void editWallet() {
		EditWalletDialog dialog = new EditWalletDialog(this);
		dialog.edit(walletConfiguration);
	}
	
	/**
	 * Computes button states from the selected entry's position. Example with three entries: index
	 * 2 enables up and disables down, index 0 disables up, and null gives -1, which disables both.
	 * Delete is blocked for the Oracle home entry.
	 */
	private void itemSelected(ImportPath path) {
		int index = path == null ? -1 : paths.indexOf(path);
		moveUpButton.setDisable(index < 1);
		moveDownButton.setDisable(index == -1 || index == paths.size() - 1);
		deleteButton.setDisable(path == null || path.isOracleHomePath());
	}
	
	/**
	 * A cancelled chooser returns null and changes nothing. Otherwise any existing home entry is
	 * replaced in place. For example, [A, Home, B] becomes [A, NewHome, B]; if there was no home
	 * entry, the new one is inserted at the top. The chooser opens in the current home only if
	 * that directory still exists.
	 */
	public void selectOracleHome() {
		homeChooser.setTitle("Select an Oracle Home");
		if ((oracleHome != null) && oracleHome.isDirectory()) {
			homeChooser.setInitialDirectory(oracleHome);
		}
		File dir = homeChooser.showDialog(this);
		if (dir != null) {
			oracleHome = dir;
			updateHomeLabel();
			ImportPath homePath = findOracleHomePath();
			int index = 0;
			if (homePath != null) {
				index = paths.indexOf(homePath);
				// If indexOf cannot locate the entry, the replacement falls back to position 0.
				index = (index < 0) ? 0 : index;
				paths.remove(homePath);
			}
			paths.add(index, new ImportPath(dir, true));
		}
	}
	
	/**
	 * Returns the first entry flagged as the Oracle home, or null if none is flagged.
	 */
	private ImportPath findOracleHomePath() {
		for (ImportPath path : paths) {
			if (path.isOracleHomePath()) {
				return path;
			}
		}
		return null;
	}
	
	/**
	 * New entries go to the end of the list, after the home entry, so on OK they are saved as
	 * append paths. A cancelled chooser returns null and adds nothing.
	 */
	public void addDirectory() {
		File file = directoryChooser.showDialog(this);
		if (file != null) {
			paths.add(new ImportPath(file));
		}
	}
	
	public void addFile() {
		File file = jarChooser.showOpenDialog(this);
		if (file != null) {
			paths.add(new ImportPath(file));
		}
	}

	/**
	 * Adds a config store location chosen in the etcd dialog at the end of the list. A null
	 * result, meaning nothing was chosen, adds nothing.
	 */
	public void addNetworkPath() {
		EtcdSelectModelDirectoryDialog dialog = new EtcdSelectModelDirectoryDialog(this);
		ConfigStoreLocation location = dialog.selectModelDirectory();
		if (location != null) {
			paths.add(new ImportPath(location));
		}
	}

	/**
	 * Moves the selected entry one place up by removing it and reinserting it at index - 1. It is
	 * then reselected so it stays highlighted, and the listener refreshes the button states.
	 */
	public void moveUp() {
		int index = pathListView.getSelectionModel().getSelectedIndex();
		if (index > 0) {
			ImportPath path = paths.get(index);
			paths.remove(path);
			paths.add(index - 1, path);
			pathListView.getSelectionModel().select(path);
		}
	}

	/**
	 * Example with [A, B, C] and index 0: removing A leaves [B, C], and inserting at 1 gives [B,
	 * A, C]. The last entry and an empty selection (-1) are left alone.
	 */
	public void moveDown() {
		int index = pathListView.getSelectionModel().getSelectedIndex();
		if ((index != -1) && (index < paths.size() - 1)) {
			ImportPath path = paths.get(index);
			paths.remove(path);
			paths.add(index + 1, path);
			pathListView.getSelectionModel().select(path);
		}
	}
	
	protected File getWalletDirectory() {
		return walletConfiguration.getDirectory();
	}
	
	/**
	 * Replaces the dialog's wallet settings with the given ones, then refreshes the label and
	 * status so they match the new wallet.
	 */
	public void updateWalletConfiguration(WalletConfiguration otherConfiguration) {
		walletConfiguration.copyFrom(otherConfiguration);
		updateWalletLabel();
		updateWalletStatus();
	}
	
	/**
	 * Clears the store type and directory, then refreshes the label and status for the now-empty
	 * wallet.
	 */
	public void clearWallet() {
		walletConfiguration.setStoreType(null);
		walletConfiguration.setDirectory(null);
		updateWalletLabel();
		updateWalletStatus();
	}
	
	/**
	 * Both links are hidden and the label's style classes are cleared first, so only the state
	 * chosen below shows. The password check comes first: a failed unlock shows "not loaded" with
	 * the password link, no wallet shows "not specified" with no link, and anything else shows
	 * "loaded" with the edit link.
	 */
	private void updateWalletStatus() {
		walletEditLink.setVisible(false);
		walletStatusLink.setVisible(false);
		walletStatusLabel.getStyleClass().clear();
		
		boolean passwordValid = isPasswordValid();
		if (!passwordValid) {
			walletStatusLabel.setText("not loaded");
			walletStatusLabel.getStyleClass().add(MessageLevel.ERROR.getKey());
			walletStatusLink.setVisible(true);
		} else if (!walletConfiguration.isWalletSpecified()) {
			walletStatusLabel.setText("not specified");
			walletStatusLabel.getStyleClass().add(MessageLevel.INFO.getKey());
		} else {
			walletStatusLabel.setText("loaded");
			walletStatusLabel.getStyleClass().add(MessageLevel.INFO.getKey());
			walletEditLink.setVisible(true);
		}
	}
	
	/**
	 * Returns true when no password is required and false when one is still needed. Otherwise it
	 * opens the wallet and loads its credentials, so each status refresh can touch the wallet
	 * store. A credentials failure counts as invalid.
	 */
	private boolean isPasswordValid() {
		if (!walletConfiguration.isPasswordRequired()) {
			return true;
		}
		if (walletConfiguration.isPasswordNeeded()) {
			return false;
		}
		try {
			WalletStoreProvider provider = walletConfiguration.openWalletStoreProvider();
			provider.loadCredentials();
			return true;
		} catch (FMWCredentialsException e) {
			// ignore
		}
		return false;
	}
	
	private void updateHomeLabel() {
		String homeText = oracleHome == null ? UNSPECIFIED_LABEL : oracleHome.getPath();
		homeLabel.setText(homeText);
	}
	
	private void updateWalletLabel() {
		String pathLabel = walletConfiguration.getPathLabel();
		pathLabel = (pathLabel == null) ? UNSPECIFIED_LABEL : pathLabel;
		walletLabel.setText(pathLabel);
	}

	/**
	 * Rebuilds the working state from ComposerSettings and then blocks until the window closes.
	 * Each prepend path is inserted at index 0, which reverses their order: [P1, P2] becomes [P2,
	 * P1]. Next comes the home entry, if a home is set, then the append paths in order.
	 */
	public void editSettings() {
		oracleHome = ComposerSettings.getOracleHome();
		updateHomeLabel();
		
		ComposerSettings.copyWalletConfiguration(walletConfiguration);
		updateWalletLabel();
		updateWalletStatus();
		
		confirmDeleteBox.setSelected(ComposerSettings.isConfirmDelete());
		
		paths.clear();

		for (ImportPath path : ComposerSettings.getPrependPaths()) {
			paths.add(0, path);
		}
		if (ComposerSettings.getOracleHome() != null) {
			paths.add(new ImportPath(ComposerSettings.getOracleHome(), true));
		}
		paths.addAll(ComposerSettings.getAppendPaths());
		
		showAndWait();
	}
	
	/**
	 * Walks the list in display order. Entries before the home entry go to prependPath, entries
	 * after it go to addAppendPath, and the home entry itself is skipped because the home is saved
	 * through setOracleHome. With no home entry, every path is saved as a prepend path.
	 * pathChangesComplete runs before save.
	 */
	private void updateSettings() {
		ComposerSettings.updateWalletConfiguration(walletConfiguration);
		ComposerSettings.setOracleHome(oracleHome, false);
		ComposerSettings.setConfirmDelete(confirmDeleteBox.isSelected(), false);
		ComposerSettings.clearPaths();
		boolean append = false;
		for (ImportPath path : paths) {
			if (path.isOracleHomePath()) {
				append = true;
				continue;
			}
			if (append) {
				ComposerSettings.addAppendPath(path);
			} else {
				ComposerSettings.prependPath(path);
			}
		}
		
		ComposerSettings.pathChangesComplete();
		ComposerSettings.save();
	}
	
	
	/**
	 * Cells are reused, so the font weight is set in every non-null branch. The home entry is bold
	 * with a separator and "..." appended, so /u01/oh shows as "/u01/oh/..." on Unix. Entries with
	 * no store type show their file path, and the others show their location label.
	 */
	private class PathListCell extends ListCell<ImportPath> {
		@Override
		public void updateItem(ImportPath path, boolean empty) {
			super.updateItem(path, empty);
			if (path != null) {
				ConfigStoreType type = path.getType();
				if (path.isOracleHomePath()) {
					setText(path.getFile().getPath() + File.separator + "...");
					setStyle("-fx-font-weight: bold;");
				} else if (type == null) {
					setText(path.getFile().getPath());
					setStyle("-fx-font-weight: normal;");
				} else {
					setText(path.getLocation().getLabel());
					setStyle("-fx-font-weight: normal;");
				}
			} else {
				setText(null);
			}
		}
	}
}
