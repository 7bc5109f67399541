package oracle.fmwplatform.tools.topeditor.composer;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.fmwplatform.tools.topeditor.NameHelper;

/**
 * Enumeration of Composer file types 
 */
public enum ComposerFileType {
    BLUEPRINT("blueprint","blueprints"),
    DOMAIN_PROFILE("domainProfile","domain-profiles"),
    TOPOLOGY("topology","topologies");

    private static Map<String, ComposerFileType> fileTypeMap;
    private String label;
    private String directoryName;

    ComposerFileType(String keyName, String directoryName) {
        // Enum constants are built before static initializers run, so the map is created lazily
        // here; an eager static initializer would run after the constructors and wipe or miss the
        // entries.
        addType(directoryName, this);
        this.directoryName = directoryName;
        this.label = NameHelper.getTypeName(keyName);
    }

    public String getLabel() {
        return label;
    }

    public String getDirectoryName() {
        return directoryName;
    }

    private static void addType(String directoryName, ComposerFileType fileType) {
        if (fileTypeMap == null) {
            fileTypeMap = new HashMap<>();
        }
        fileTypeMap.put(directoryName, fileType);
    }

    /**
     * Get the file type from the parent directory of the specified file
     * @param file the specified file
     * @return the file type
     */
    public static ComposerFileType getFileType(File file){
        // The type comes from the name of the parent directory, e.g. ".../topologies/x.xml" gives
        // TOPOLOGY. An unknown directory or a missing parent yields null.
        File parentFile = file.getParentFile();
        String parentName = (parentFile == null) ? "" : parentFile.getName();
        return fileTypeMap.get(parentName);
    }

    /**
     * Get the file type from the resource ref
     * @param resourceRef the config store path of the resource
     * @return the file type, or null if the path has no parent directory
     */
    public static ComposerFileType getConfigStoreType(String resourceRef){
        // The greedy match takes the last directory segment: "a/blueprints/b" gives "blueprints".
        // A path with fewer than two slashes returns null.
        Pattern pattern = Pattern.compile(".*/(.*)/.*");
        Matcher matcher = pattern.matcher(resourceRef);
        if(matcher.find()) {
            String parentName = matcher.group(1);
            return fileTypeMap.get(parentName);
        }
        return null;
    }
}
