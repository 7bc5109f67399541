package oracle.fmwplatform.fmwprov.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.nio.file.FileSystems;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;

/**
 * The Class <code>FileUtil</code> provides utility methods to create and manage
 * file paths.
 *
 * @see java.nio.file.Path
 *
 */
public class FileUtil {

    /**
     * Compared with File.separator to detect Windows by its path separator.
     */
    private static final String WIN_SEP = "\\";

    private FileUtil() {
    }

    /**
     * Create a java.nio.file.Path and return the String representation of the
     * Path.
     *
     * @param first String
     * @param pathNodes String
     * @return String String representation of the Path
     */
    public static String getPath(final String first, final String... pathNodes) {
        // toPath returns null for an invalid path, so this call throws NullPointerException in
        // that case rather than returning null.
        return toPath(first, pathNodes).toString();
    }

    /**
     * Create a java.nio.file.Path, convert it to its absolute form and return the
     * String representation of the Path.
     *
     * @param first String
     * @param pathNodes String
     * @return String String absolute representation of the Path
     */
    public static String getAbsolutePath(final String first, final String... pathNodes) {
        // No InvalidPathException handling here, unlike toPath, so an invalid path propagates to
        // the caller.
        return toAbsolutePath(first, pathNodes).toString();
    }

    /**
     * Create a java.nio.file.Path and return the file representation of the
     * Path.
     *
     * @param first String
     * @param pathNodes String
     * @return File representation of the Path, null if the path is invalid
     */
    public static File getFile(final String first, final String... pathNodes) {
        Path path = toPath(first, pathNodes);
        if (path != null) {
            return path.toFile();
        }
        return null;
    }

    /**
     * Create a java.nio.file.Path, convert it to its absolute form and return the
     * canonical file representation of the Path.
     *
     * @param first String
     * @param pathNodes String
     * @return File canonical file representation of the Path, null on error
     */
    public static File getAbsoluteFile(final String first, final String... pathNodes) {
        try {
            // The NullPointerException catch turns null arguments into a null result.
            // getCanonicalFile resolves ".." and symbolic links, for example /a/b/../c becomes
            // /a/c.
            return toAbsolutePath(first, pathNodes).toFile().getCanonicalFile();
        } catch (IOException | NullPointerException ex) {
            return null;
        }
    }

    /**
     * Create a java.nio.file.Path from the given nodes.
     *
     * @param first String
     * @param pathNodes String
     * @return Path, null if the path is invalid
     */
    public static Path toPath(final String first, final String... pathNodes) {
        try {
            // An empty pathNodes array yields a path built from first alone.
            return FileSystems.getDefault().getPath(first, pathNodes);
        } catch (InvalidPathException ex) {
            return null;
        }
    }

    /**
     * Create a java.nio.file.Path and convert it to its absolute form.
     *
     * @param first String
     * @param pathNodes String
     * @return Path absolute form of the Path
     */
    public static Path toAbsolutePath(final String first, final String... pathNodes) {
        return FileSystems.getDefault().getPath(first, pathNodes).toAbsolutePath();
    }

    /**
     * Returns true if this OS is windows
     * @return true if this OS is windows
     */
    public static boolean isWindows() {
        // Relies on the separator only, so any platform whose separator is a backslash counts as
        // Windows.
        return WIN_SEP.equals(File.separator);
    }

    /**
     * Return a BufferedReader from a File object.
     * @param file File to read
     * @return BufferedReader, null if the file is not found
     */
    public static BufferedReader getFileReader(File file) {
        BufferedReader reader = null;
        try {
            // The reader uses the platform default charset; the caller owns it and must close it.
            reader = new BufferedReader(new FileReader(file));
        } catch (FileNotFoundException fnf) {
            reader = null;
        }
        return reader;
    }
}
