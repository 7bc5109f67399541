package oracle.fmwplatform.tools.topeditor.dialogs;

import java.util.jar.JarFile;
import java.util.jar.Manifest;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Insets;
import javafx.geometry.Orientation;
import javafx.geometry.Pos;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.Separator;
import javafx.scene.image.ImageView;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.TilePane;
import javafx.scene.layout.VBox;
import javafx.stage.Modality;
import javafx.stage.Stage;

import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.tools.topeditor.ComposerIcons;
import oracle.fmwplatform.util.logging.PlatformLogger;

public class AboutDialog extends Stage {

    private static final PlatformLogger LOGGER = 
        EnvSpecLoggerFactory.getDefaultLogger();

    /**
     * parentStage must already have a scene, because its stylesheets are copied at the end; a
     * stage without a scene would make that line throw NullPointerException.
     */
    public AboutDialog(Stage parentStage) {
        initOwner(parentStage);
        setTitle("About FMW Environment Composer");
        initModality(Modality.APPLICATION_MODAL);

        VBox titlePane = new VBox();
        titlePane.getStyleClass().add("title");
        titlePane.setAlignment(Pos.CENTER);

        ImageView brandView = new ImageView(ComposerIcons.ORACLE_IMAGE);
        titlePane.getChildren().add(brandView);
        VBox.setMargin(brandView, new Insets(5, 0, 5, 0));

        titlePane.getChildren().add(new Separator(Orientation.HORIZONTAL));

        Label productLabel = new Label("FMW Environment Composer");
        productLabel.getStyleClass().add("product");
        titlePane.getChildren().add(productLabel);

        // Logo
        HBox logoPane = new HBox();
        logoPane.getStyleClass().add("logo");
        logoPane.setAlignment(Pos.CENTER);
        logoPane.getChildren().add(new ImageView(
            ComposerIcons.APPLICATION_IMAGE));
        logoPane.getChildren().add(titlePane);

        // Content Pane
        VBox contentPane = new VBox();
        contentPane.setAlignment(Pos.TOP_CENTER);
        contentPane.getChildren().add(logoPane);

        // The display version is read separately from the build value below because the two come
        // from different manifest attributes.
        String displayVersion = getDisplayVersion();
        Label versionLabel = new Label("Version " + displayVersion);
        versionLabel.getStyleClass().add("version");
        contentPane.getChildren().add(versionLabel);

        // Package.getImplementationVersion returns null when the class was not loaded with a
        // manifest that carries Implementation-Version, for example when running from a class
        // directory, hence the fallback.
        String version = getClass().getPackage().getImplementationVersion();
        version = (version == null) ? "(unknown)" : version;
        Label buildLabel = new Label("Build " + version);
        buildLabel.getStyleClass().add("build");
        contentPane.getChildren().add(buildLabel);

        VBox copyrightBox = new VBox();
        copyrightBox.setAlignment(Pos.TOP_CENTER);
        copyrightBox.getStyleClass().add("copyrightBox");
        contentPane.getChildren().add(copyrightBox);

        Label copyrightLabel = new Label(
            "Copyright \u00A9 2015, 2017, Example Corp and/or its affiliates. " +
                "All rights reserved.");
        copyrightLabel.getStyleClass().add("copyright");
        copyrightBox.getChildren().add(copyrightLabel);

        // OK Button
        Button okButton = new Button("OK");
        okButton.setDefaultButton(true);
        okButton.setMaxWidth(Double.MAX_VALUE);
        okButton.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                close();
            }
        });

        TilePane buttonRow = new TilePane(Orientation.HORIZONTAL);
        buttonRow.setHgap(8.0);
        buttonRow.setPadding(new Insets(16, 0, 0, 0));
        buttonRow.setAlignment(Pos.CENTER_RIGHT);
        buttonRow.getChildren().add(okButton);

        BorderPane box = new BorderPane();
        box.getStyleClass().add("about");
        box.setPadding(new Insets(16, 16, 16, 16));
        box.setCenter(contentPane);
        box.setBottom(buttonRow);

        Scene scene = new Scene(box);
        // The stylesheets are copied rather than shared, so stylesheets added to the parent after
        // this point do not reach this dialog.
        scene.getStylesheets().addAll(parentStage.getScene().getStylesheets());
        setScene(scene);
        // The minimum width of 500 keeps the header row from being squeezed. sizeToScene runs
        // before setResizable(false), so the window is fixed at its computed size.
        setMinWidth(500);
        setMinHeight(100);
        sizeToScene();
        setResizable(false);
    }

    /**
     * Locates the jar or directory this class was loaded from. Only a path ending in ".jar" is
     * opened, and its manifest's Implementation-DisplayVersion is returned; getValue yields null
     * when the attribute is absent, and that null is returned as is.
     */
    private String getDisplayVersion() {

        try {
            String path = getClass()
                .getProtectionDomain()
                .getCodeSource()
                .getLocation()
                .getPath();

            // A class directory or any other non-jar location ends here with "(unknown)" without
            // opening a file.
            if (!path.endsWith(".jar")) {
                return "(unknown)";
            }
            
            JarFile jar = new JarFile(path);
            Manifest manifest = jar.getManifest();
            return manifest.getMainAttributes().
                getValue("Implementation-DisplayVersion");
            
        } catch (Exception e) {
            // Any failure along the chain, such as a null code source, an unreadable jar or a jar
            // without a manifest, is logged as a warning and falls through to "(unknown)".
            String message = "Error determining display version";
            LOGGER.warning(message, e);
        }
        
        return "(unknown)";
    }
}
