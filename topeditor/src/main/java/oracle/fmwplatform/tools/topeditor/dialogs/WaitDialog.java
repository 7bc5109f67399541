package oracle.fmwplatform.tools.topeditor.dialogs;

import javafx.application.Platform;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.Scene;
import javafx.scene.control.Label;
import javafx.scene.layout.VBox;
import javafx.stage.Modality;
import javafx.stage.Stage;
import javafx.stage.StageStyle;

public class WaitDialog extends Stage {

	public WaitDialog(String label, Stage parentStage) {
		initOwner(parentStage);
		initModality(Modality.APPLICATION_MODAL);
		initStyle(StageStyle.UNDECORATED);

		Label textLabel = new Label(label);

		VBox box = new VBox();
		box.getStyleClass().add("waitContent");
		box.setAlignment(Pos.CENTER);
		box.setSpacing(16);
		box.setPadding(new Insets(16, 16, 16, 16));
		box.getChildren().addAll(textLabel);

		Scene scene = new Scene(box);
		scene.getStylesheets().addAll(parentStage.getScene().getStylesheets());
		setScene(scene);
		sizeToScene();
		setResizable(false);
	}

	/**
	 * Runs the task on a new background thread while showAndWait blocks here with a nested event
	 * loop. The close is posted back to the FX thread however the task ends, so a runnable that
	 * throws still closes the dialog.
	 */
	private void waitFor(final Runnable runnable) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					runnable.run();
				} finally {
					Platform.runLater(new Runnable() {
						@Override
						public void run() {
							close();
						}
					});
				}
			}
		}).start();
		// This must be called on the FX thread, because showAndWait requires it.
		showAndWait();
	}

	public static void waitFor(String label, Runnable runnable, Stage parentStage) {
		WaitDialog dialog = new WaitDialog(label, parentStage);
		dialog.waitFor(runnable);
	}
}
