package oracle.fmwplatform.tools.topeditor.composer;

import static oracle.fmwplatform.tools.topeditor.composer.ComposerWindow.answer;
import static oracle.fmwplatform.tools.topeditor.composer.ComposerWindow.dir;
import static oracle.fmwplatform.tools.topeditor.composer.ComposerWindow.edit;
import static oracle.fmwplatform.tools.topeditor.composer.ComposerWindow.fx;
import static oracle.fmwplatform.tools.topeditor.composer.ComposerWindow.settle;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.control.TextField;
import javafx.stage.Stage;
import javafx.stage.Window;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import oracle.fmwplatform.envspec.lookup.AliasDataType;
import oracle.fmwplatform.envspec.lookup.AliasEntry;
import oracle.fmwplatform.tools.topeditor.dialogs.AddSettingDialog;
import oracle.fmwplatform.tools.topeditor.dialogs.SettingValueField;
import oracle.fmwplatform.tools.topeditor.editors.TuningSettingsEditor;
import oracle.fmwplatform.tools.topeditor.model.Domain;
import oracle.fmwplatform.tools.topeditor.model.TopologyModel;

/**
 * Tuning settings in the composer's window.
 */
class TuningSettingsIT {

    private static File models;
    private static ComposerPane composer;

    @BeforeAll
    static void start() throws Exception {
        models = Files.createTempDirectory("tuning").toFile();
        composer = ComposerWindow.start();
    }

    /** A tuning setting added to a server in its detail pane is written with the topology. */
    @Test
    void tuningSettingIsAddedAndSaved() throws Exception {
        EditorPane pane = fx(() -> composer.openNewEditorPane(ComposerFileType.TOPOLOGY));
        TopologyModel model = pane.getTopologyModel();
        fx(() -> { model.idProperty().set("tuned"); return null; });
        edit(pane, model, "Add Domain");
        Domain domain = model.getDomains().get(0);
        edit(pane, domain, "Add Server");
        Button add = fx(() -> {
            Node editor = find(pane, TuningSettingsEditor.class);
            return (Button) editor.lookupAll(".button").stream()
                .filter(b -> ((Button) b).getTooltip() != null && "Add...".equals(((Button) b).getTooltip().getText()))
                .findFirst().get();
        });
        ComposerWindow.fxLater(() -> { add.fire(); return null; });
        Thread.sleep(1000);
        String alias = fx(() -> {
            Stage dialog = (Stage) Window.getWindows().stream().filter(w -> w instanceof AddSettingDialog).findFirst().get();
            ComboBox<AliasEntry> combo = (ComboBox<AliasEntry>) dialog.getScene().getRoot().lookup(".combo-box");
            AliasEntry entry = combo.getItems().stream()
                .filter(e -> SettingValueField.getEditType(e) != AliasDataType.BOOLEAN).findFirst().get();
            combo.getSelectionModel().select(entry);
            ((TextField) dialog.getScene().getRoot().lookup(".text-field")).setText("42");
            return entry.getAliasName();
        });
        answer(AddSettingDialog.class, "OK");
        settle();
        File file = new File(dir(models, "topologies"), "tuned-1.0.xml");
        fx(() -> { pane.setFile(file); pane.save(); return null; });
        assertTrue(Files.readString(file.toPath()).contains(alias), Files.readString(file.toPath()));
    }

    private static Node find(Node node, Class<?> type) {
        if (type.isInstance(node)) {
            return node;
        }
        if (node instanceof javafx.scene.Parent) {
            for (Node child : ((javafx.scene.Parent) node).getChildrenUnmodifiable()) {
                Node found = find(child, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
