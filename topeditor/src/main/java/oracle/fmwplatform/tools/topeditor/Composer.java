/*
 * JavaFX application that builds the main window around a ComposerPane, keeps the window title in
 * step with the selected navigator's editor pane, and routes close requests through the pane. A
 * label listener is moved from the old to the new navigator on every selection change, so only the
 * selected editor drives the title. After the stage is shown, a deferred task loads settings, asks
 * for a wallet password when needed, and opens a file given as the single command-line argument.
 */
package oracle.fmwplatform.tools.topeditor;

import java.io.File;
import java.util.List;

import javafx.application.Application;
import javafx.application.HostServices;
import javafx.application.Platform;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.event.EventHandler;
import javafx.scene.Scene;
import javafx.scene.layout.BorderPane;
import javafx.stage.Stage;
import javafx.stage.WindowEvent;

import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.tools.topeditor.composer.ComposerPane;
import oracle.fmwplatform.tools.topeditor.dialogs.WalletPasswordDialog;
import oracle.fmwplatform.tools.topeditor.navigators.Navigator;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * The entry point for the application.
 * 
 */
public class Composer extends Application {
    
    private static final PlatformLogger LOGGER = EnvSpecLoggerFactory.getDefaultLogger();
       
    private void updateTitle(ComposerPane composerPane) {
        // Title is the fixed application name, plus " - " and the selected editor pane's title
        // when a navigator is selected; a pane titled "a.json" gives "FMW Environment Composer -
        // a.json".
        String title = "FMW Environment Composer";
        Navigator navigator = composerPane.getSelectedNavigator();
        if (navigator != null) {
            String subtitle = navigator.getEditorPane().getTitle();
            title += " - " + subtitle;
        }
        composerPane.getStage().setTitle(title);
    }

    @Override
    public void start(final Stage stage) {
        try {
            BorderPane applicationPane = new BorderPane();
            // Initial window size is 1400 by 800 pixels.
            Scene scene = new Scene(applicationPane, 1400, 800);
            scene.getStylesheets().add("oracle/fmwplatform/tools/topeditor/css/topedit.css");
            stage.setScene(scene);
            stage.getIcons().add(ComposerIcons.APPLICATION_IMAGE);
            
            HostServices hostServices = getHostServices();
            final ComposerPane composerPane = new ComposerPane(stage, hostServices);
            // One shared listener instance, so the same object can be removed from the old
            // navigator's label property when the selection changes.
            final ChangeListener<String> labelListener = new ChangeListener<String>() {
                @Override
                public void changed(ObservableValue<? extends String> observable, String oldLabel, String newLabel) {
                    updateTitle(composerPane);
                }
            };      
            composerPane.selectedNavigatorProperty().addListener(new ChangeListener<Navigator>() {
                @Override
                public void changed(ObservableValue<? extends Navigator> observable, Navigator oldNavigator, Navigator newNavigator) {
                    if (oldNavigator != null) {
                        oldNavigator.getEditorPane().labelProperty().removeListener(labelListener);
                    }
                    if (newNavigator != null) {
                        newNavigator.getEditorPane().labelProperty().addListener(labelListener);
                    }
                    updateTitle(composerPane);
                }
            });
            // Sets the title once for the initial selection, because the selection listener fires
            // only on later changes.
            updateTitle(composerPane);
            stage.setOnCloseRequest(new EventHandler<WindowEvent>() {
                @Override
                public void handle(WindowEvent event) {
                    composerPane.checkAndExit();
                    // Consuming the event stops JavaFX from closing the window itself; closing is
                    // left to checkAndExit.
                    event.consume();
                }
            });
            applicationPane.setCenter(composerPane);
            stage.show();
                        
            // Runs later on the JavaFX thread, after the window is shown, so settings load and the
            // password dialog appear over the main window.
            Platform.runLater(new Runnable() {
                @Override
                public void run() {
                    ComposerSettings.load();
                    if (ComposerSettings.isWalletPasswordNeeded()) {
                        WalletPasswordDialog dialog = new WalletPasswordDialog(stage);
                        char [] password = dialog.getWalletPassword(ComposerSettings.getWalletConfiguration(), true);
                        // The password is applied only when isValue accepts what the dialog
                        // returned; otherwise the settings carry on without it.
                        if (WalletPasswordDialog.isValue(password)) {
                            ComposerSettings.applyWalletPassword(password);
                        }
                    }
                    List<String> arguments = getParameters().getUnnamed();
                    // Only exactly one unnamed argument opens a file; zero or several arguments
                    // are ignored.
                    if (arguments.size() == 1) {
                        // Open the specified file
                        composerPane.openFileEditorPane(new File(arguments.get(0).toString()));
                    }
                }
            });
        }
        catch (Exception e) {
            // Any startup failure is only logged; the application is not stopped here.
            LOGGER.severe("Unable to start application", e);            
        }
    }

    public static void main(String[] args) {
        launch(args);
    }
}
