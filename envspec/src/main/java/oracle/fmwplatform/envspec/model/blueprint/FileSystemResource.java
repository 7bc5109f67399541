package oracle.fmwplatform.envspec.model.blueprint;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * A resource located on the file system, relative to a base location.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public abstract class FileSystemResource extends AppSvcResource {
    protected static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();

    /**
     * Paired with fileSystemPath: the path is read relative to this base location.
     */
    private FileSystemResourceRelativeToType baseLocation;
    private String fileSystemPath;

    /**
     * The relative path is relative to one of these FMW Foundation's standard locations or a custom location.
     *
     * @return the base location
     */
    public FileSystemResourceRelativeToType getBaseLocation() {
        return baseLocation;
    }

    public void setBaseLocation(FileSystemResourceRelativeToType baseLocation) {
        this.baseLocation = baseLocation;
    }

    /**
     * The relative path of the resource.
     * @return the path formatted for a windows file system.
     */
    public String getFileSystemPathForWindows() {
        // Converted on each call from the stored form. For example, "lib/app/x.jar" comes back as
        // "lib\app\x.jar". A null path stays null.
        return convertPathToWindows(this.fileSystemPath);
    }

    /**
     * The relative path of the resource.
     * @return the path formatted for a unix file system.
     */
    public String getFileSystemPathForUnix() {
        return this.fileSystemPath;
    }

    /**
     * Backslashes are turned into forward slashes on the way in. For example, "lib\app\x.jar" is
     * stored as "lib/app/x.jar". Unmarshalling with FIELD access writes the field directly, so
     * values read from XML skip this step.
     */
    public void setFileSystemPath(String fileSystemPath) {
        this.fileSystemPath = fixPathForStorage(fileSystemPath);
    }

    /**
     * The path is stored Unix style, using forward slashes as file separator.
     * @param path the path to be formatted.
     * @return the path using forward slashes.
     */
    private String fixPathForStorage(String path) {
        if (path == null) {
            return null;
        }
        return path.replace('\\','/');
    }

    private String convertPathToWindows(String path) {
        if (path == null) {
            return null;
        }
        return path.replace('/','\\');
    }

    /**
     * Equality needs a base location on this object, so one with a null base location equals only
     * itself. The paths are compared only when this object's path is set.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        boolean rtn = false;
        if (obj != null && obj instanceof FileSystemResource) {
            FileSystemResource resource = (FileSystemResource)obj;
            if (this.baseLocation != null) {
                rtn = this.baseLocation.equals(resource.baseLocation);
                if (rtn && this.fileSystemPath != null) {
                    rtn = this.fileSystemPath.equals(resource.fileSystemPath);
                }
            }

        }
        return rtn;
    }

    /**
     * Uses seed 7 and multiplier 11. With both fields null the result is (7*11+0)*11+0 = 847.
     */
    @Override
    public int hashCode() {
        int rtn = 7;
        rtn = 11 * rtn + (this.baseLocation != null ? this.baseLocation.hashCode() : 0);
        rtn = 11 * rtn + (this.fileSystemPath != null ? this.fileSystemPath.hashCode() : 0);
        return rtn;
    }

}
