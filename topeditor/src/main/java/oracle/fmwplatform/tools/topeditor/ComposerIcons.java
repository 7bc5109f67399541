/*
 * Loads every icon image once, when the class initializes, from the classpath folder named by
 * ICON_PATH and exposes each as a shared public constant. All images come through getIconImage,
 * which reads the resource stream into an Image and then closes it. ICON_PATH is a compile-time
 * constant string, so its value is ready for every image initializer. Composer uses
 * APPLICATION_IMAGE as the window icon; the rest serve the application's trees, toolbars and
 * overlays.
 */
package oracle.fmwplatform.tools.topeditor;

import java.io.IOException;
import java.io.InputStream;

import javafx.scene.image.Image;

/**
 * A set of reference constants for icons used through the application.
 * 
 */
public class ComposerIcons {

    /**
     * Folder relative to the classpath root, written without a leading slash because
     * ClassLoader.getResourceAsStream resolves names from the root.
     */
    private static final String ICON_PATH = "oracle/fmwplatform/tools/topeditor/icons";
    
    /**
     * Each constant is decoded once during class initialization and the same Image object is then
     * shared by every user.
     */
    public static final Image BLUEPRINT_IMAGE = getIconImage("blueprint.png");
    public static final Image BLUEPRINT_EXT_IMAGE = getIconImage("blueprintExt.png");
    public static final Image CLUSTER_IMAGE = getIconImage("cluster.png");
    public static final Image CLUSTER_BINDING_IMAGE = getIconImage("clusterBinding.png");
    public static final Image CLUSTER_EXT_IMAGE = getIconImage("clusterExt.png");
    public static final Image DATA_SOURCE_IMAGE = getIconImage("datasource.png");
    /**
     * The "2" file variants and the Binding and Ext suffixes name separate image files, each
     * loaded as its own constant.
     */
    public static final Image DATA_SOURCE_MULTI_IMAGE = getIconImage("datasource2.png");
    public static final Image DATA_SOURCE_BINDING_IMAGE = getIconImage("datasourceBinding.png");
    public static final Image DATA_SOURCE_MULTI_BINDING_IMAGE = getIconImage("datasource2Binding.png");
    public static final Image DATABASE_IMAGE = getIconImage("database.png");
    public static final Image DOMAIN_IMAGE = getIconImage("domain.png");
    public static final Image HOST_IMAGE = getIconImage("host.png");
    public static final Image NO_BULLET_IMAGE = getIconImage("noBullet.png");
    public static final Image NO_DATABASE_IMAGE = getIconImage("noDatabase.png");
    public static final Image NODE_IMAGE = getIconImage("node.png");
    public static final Image NODE_MANAGER_IMAGE = getIconImage("nodeManager.png");
    public static final Image ORACLE_HOME_IMAGE = getIconImage("oracleHome.png");
    public static final Image SCHEMA_IMAGE = getIconImage("schema.png");
    public static final Image SCHEMA_BINDING_IMAGE = getIconImage("schemaBinding.png");
    public static final Image SERVER_IMAGE = getIconImage("server.png");
    public static final Image SERVER_BINDING_IMAGE = getIconImage("serverBinding.png");
    public static final Image SERVER_EXT_IMAGE = getIconImage("serverExt.png");
    public static final Image SERVER_GROUP_IMAGE = getIconImage("serverGroup.png");
    public static final Image SERVER_GROUP_BINDING_IMAGE = getIconImage("serverGroupBinding.png");
    public static final Image TEMPLATE_IMAGE = getIconImage("template.png");
    public static final Image TEMPLATE_EXT_IMAGE = getIconImage("templateExt.png");
    public static final Image TOPOLOGY_IMAGE = getIconImage("topology.png");
    public static final Image WEB_TIER_IMAGE = getIconImage("webTier.png");
    public static final Image ADD_FOLDER_IMAGE = getIconImage("addFolder.png");
    public static final Image ADD_FILE_IMAGE = getIconImage("addFile.png");
    public static final Image ADD_NETWORK_IMAGE = getIconImage("addNetwork.png");
    public static final Image ARROW_UP_IMAGE = getIconImage("arrowUp.png");
    public static final Image ARROW_DOWN_IMAGE = getIconImage("arrowDown.png");
    public static final Image ASSIGN_IMAGE = getIconImage("assign.png");
    public static final Image ADD_IMAGE = getIconImage("add.png");
    public static final Image CONFIG_NODE_IMAGE = getIconImage("configNode.png");
    public static final Image DELETE_IMAGE = getIconImage("delete.png");
    public static final Image EDIT_IMAGE = getIconImage("edit.png");
    public static final Image FOLDER_IMAGE = getIconImage("folder.png");
    public static final Image FOLDER_OPEN_IMAGE = getIconImage("folder-open.png");
    public static final Image NEW_IMAGE = getIconImage("new.png");
    public static final Image REFRESH_IMAGE = getIconImage("refresh.png");
    public static final Image REMOVE_IMAGE = getIconImage("remove.png");
    public static final Image RIGHT_ARROW_IMAGE = getIconImage("rightArrow.png");
    public static final Image SAVE_IMAGE = getIconImage("save.png");
    public static final Image HELP_IMAGE = getIconImage("help.png");
    public static final Image ERROR_IMAGE = getIconImage("error.png");
    public static final Image WARNING_IMAGE = getIconImage("warning.png");
    public static final Image ADD_OVERLAY_IMAGE = getIconImage("addOverlay.png");

    /**
     * Application icons in two files; the first is set on the main stage by Composer.
     */
    public static final Image APPLICATION_IMAGE = getIconImage("appIcon.png");
    public static final Image APPLICATION_16_IMAGE = getIconImage("appIcon16.png");
    
    public static final Image ORACLE_IMAGE = getIconImage("oracle.png");
    
    /**
     * Gets the image for the icon with the specified name.
     * 
     * @param name the name of the image
     * @return the image
     */
    private static Image getIconImage(String name) {
        // Uses this class's own class loader so the path resolves against the classpath that holds
        // these resources.
        ClassLoader classLoader = ComposerIcons.class.getClassLoader();
        InputStream stream = classLoader.getResourceAsStream(ICON_PATH + "/" + name);
        // Image(InputStream) reads the stream fully while constructing, which is why the stream
        // can be closed right afterwards.
        Image image = new Image(stream);
        try {
            // Close failures are ignored because the image has already been read from the stream.
            stream.close();
        }
        catch (IOException e) {
            // Ignore
        }
        return image;
    }
}
