package oracle.fmwplatform.tools.topeditor.composer;

import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javafx.application.Application;
import javafx.application.Platform;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.ListView;
import javafx.stage.Stage;
import javafx.stage.Window;

import oracle.fmwplatform.tools.topeditor.Composer;
import oracle.fmwplatform.tools.topeditor.action.EditAction;
import oracle.fmwplatform.tools.topeditor.model.Element;

/**
 * Starts the composer once per test JVM, as its main does, and drives it on the JavaFX thread.
 */
final class ComposerWindow {

    /**
     * Cached for the whole JVM so every test shares one running Composer; reads and writes happen
     * only inside the synchronized start.
     */
    private static ComposerPane composerPane;

    /** Starts Composer with the given arguments (only the first call starts it). */
    static synchronized ComposerPane start(String... args) throws Exception {
        if (composerPane == null) {
            // Application.launch blocks until the application exits and may run only once per JVM.
            // It gets its own daemon thread so start can return and the JVM can still exit.
            Thread launcher = new Thread(() -> Application.launch(Composer.class, args));
            launcher.setDaemon(true);
            launcher.start();
            // Throws TimeoutException if the JavaFX thread has not run a task within 60 seconds.
            toolkitStarted().get(60, TimeUnit.SECONDS);
            long end = System.currentTimeMillis() + 30000;
            // The pane shows up some time after launch, so the windows are polled every 200 ms for
            // up to 30 seconds. If no pane appears, null is returned.
            while (composerPane == null && System.currentTimeMillis() < end) {
                Thread.sleep(200);
                composerPane = fx(() -> {
                    for (Window window : Window.getWindows()) {
                        // Assumes every open window's root is a BorderPane; any other root makes
                        // the cast fail inside fx.
                        Node center = ((javafx.scene.layout.BorderPane) window.getScene().getRoot()).getCenter();
                        if (center instanceof ComposerPane) {
                            return (ComposerPane) center;
                        }
                    }
                    return null;
                });
            }
        }
        return composerPane;
    }

    /**
     * Completes once the JavaFX thread runs. Posted from its own thread, since Platform.runLater blocks for good when the
     * toolkit cannot start (no display).
     */
    private static CompletableFuture<Void> toolkitStarted() {
        CompletableFuture<Void> started = new CompletableFuture<>();
        Thread poster = new Thread(() -> {
            while (true) {
                try {
                    // Platform.runLater throws IllegalStateException until the toolkit is
                    // initialized, so it is retried every 200 ms. An interrupt leaves the future
                    // incomplete and the caller times out.
                    Platform.runLater(() -> started.complete(null));
                    return;
                } catch (IllegalStateException notInitialized) {
                    try {
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        });
        poster.setDaemon(true);
        poster.start();
        return started;
    }

    /** Runs on the JavaFX thread and waits for the result. */
    static <T> T fx(Callable<T> call) throws Exception {
        // An exception thrown by the call reaches the caller wrapped in ExecutionException. A call
        // that takes more than 30 seconds gives a TimeoutException.
        return fxLater(call).get(30, TimeUnit.SECONDS);
    }

    /** Runs on the JavaFX thread without waiting, for calls that open a modal dialog. */
    static <T> CompletableFuture<T> fxLater(Callable<T> call) {
        CompletableFuture<T> result = new CompletableFuture<>();
        Platform.runLater(() -> {
            try {
                // Throwable is caught so assertion failures are handed to the waiting thread
                // instead of ending on the JavaFX thread.
                result.complete(call.call());
            } catch (Throwable e) {
                result.completeExceptionally(e);
            }
        });
        return result;
    }

    /** Waits for a modal dialog of the given class, selects all its list items and presses a button. */
    static Stage answer(Class<?> dialogClass, String buttonText) throws Exception {
        // Polls for up to 20 seconds, every 100 ms, and fails with AssertionError when the time
        // runs out.
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            Stage dialog = fx(() -> {
                for (Window window : Window.getWindows()) {
                    if (dialogClass.isInstance(window) && window.isShowing()) {
                        Stage stage = (Stage) window;
                        // selectAll has no effect on single-selection lists, so selectFirst makes
                        // sure at least the first item is chosen there too.
                        for (Node list : stage.getScene().getRoot().lookupAll(".list-view")) {
                            ((ListView<?>) list).getSelectionModel().selectAll();
                            ((ListView<?>) list).getSelectionModel().selectFirst();
                        }
                        for (Node node : stage.getScene().getRoot().lookupAll(".button")) {
                            // Only an enabled button whose text matches exactly is pressed; a
                            // disabled one is retried until it is enabled or the time runs out.
                            if (buttonText.equals(((Button) node).getText()) && !node.isDisabled()) {
                                ((Button) node).fire();
                                return stage;
                            }
                        }
                    }
                }
                return null;
            });
            if (dialog != null) {
                return dialog;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no " + dialogClass.getSimpleName() + " with button " + buttonText);
    }

    /** Selects the element and runs the edit action that the Edit menu lists for it under this name. */
    static void edit(EditorPane pane, Element element, String actionName) throws Exception {
        editLater(pane, element, actionName).get(30, TimeUnit.SECONDS);
    }

    /** As edit, for an action that opens a modal dialog. */
    static CompletableFuture<Object> editLater(EditorPane pane, Element element, String actionName) {
        return fxLater(() -> {
            pane.selectElement(element);
            List<EditAction> actions = pane.getSelectedNavigator().getMenuActions(element);
            for (EditAction action : actions) {
                action.setElement(element);
                // Matched by prefix, so the first listed action whose name starts with actionName
                // runs. Each action is given the element before its name is read.
                if (action.nameProperty().getValue().startsWith(actionName)) {
                    action.onClicked(pane);
                    return null;
                }
            }
            throw new AssertionError("no action " + actionName + " in " + actions.stream().map(a -> a.nameProperty().getValue()).collect(java.util.stream.Collectors.toList()));
        });
    }

    /** Waits until pending JavaFX work, including the action started last, is done. */
    static void settle() throws Exception {
        // runLater tasks run in the order they are posted, so once this empty task completes,
        // every earlier task has run.
        fx(() -> null);
    }

    static File dir(File parent, String name) {
        File dir = new File(parent, name);
        // The result of mkdirs is ignored; a directory that already exists is returned as is.
        dir.mkdirs();
        return dir;
    }

    private ComposerWindow() {
    }
}
