package oracle.fmwplatform.fmwprov.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import oracle.fmwplatform.fmwprov.common.ProvisionLoggerFactory;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * This class is responsible to create temporary files for usage during the
 * provisioning.
 */
public class TempFileUtil {

    private static final PlatformLogger LOGGER = ProvisionLoggerFactory.getLogger();

    private TempFileUtil() {
    }

    /**
     * Create and return a temporary empty file using the suffix string as the
     * suffix of the file name. 
     *
     * @param prefix String prefix to be concatenated to the file name
     * @param extension String suffix to be concatenated to the file name
     * @return File
     */
    public static File createTempFile(final String prefix, final String extension) {
        File tempFile;
        try {
            // Throws IllegalArgumentException when the prefix is shorter than three characters; a
            // null extension gives the file a ".tmp" suffix.
            tempFile = File.createTempFile(prefix, extension);
            // The file is removed only when the JVM exits normally, so files piling up in a
            // long-running JVM are kept until then.
            tempFile.deleteOnExit();
        } catch (IllegalArgumentException | IOException ex) {
            // Failure is logged and reported as null instead of being thrown, so callers must
            // check the result.
            LOGGER.severe("FMWPLATFRM-10228", new Object[] {prefix, extension, ex});
            return null;
        }
        // tempFile cannot be null at this point; the ternary only guards the log argument.
        LOGGER.fine("Successfully created temporary file {0}", new Object[] {(tempFile != null) ? tempFile.getAbsoluteFile() : null});
        return tempFile;
    }

    /**
     * Create a temporary empty file in the given directory using the string
     * suffix as the suffix of the file name.
     *
     * @param prefix String prefix to be concatenated to the file name
     * @param extension String suffix to be concatenated to the file name
     * @param directory File directory to be used as root for the temp file
     * @return File
     */
    public static File createTempFile(final String prefix, final String extension, final File directory) {
        try {
            File tempFile = File.createTempFile(prefix, extension, directory);
            tempFile.deleteOnExit();
            LOGGER.fine("Successfully created temporary file {0}", new Object[] { tempFile.getAbsoluteFile() });
            return tempFile;
        } catch (IllegalArgumentException | IOException ex) {
            // A null directory uses the default temp directory when creating the file, but this
            // log line would then throw NullPointerException.
            LOGGER.severe("FMWPLATFRM-10214", new Object[]{directory.getAbsolutePath(), ex.getMessage()});
            return null;
        }
    }

    /**
     * Writes data from input stream into a temporary file given the prefix and suffix 
     * used to create the file name.
     *
     * @param prefix String prefix to be concatenated to the file name
     * @param extension String suffix to be concatenated to the file name
     * @param inputFile InputStream to be used to write data into the file
     * @return File
     */
    public static File writeTempFile(final InputStream inputFile, final String prefix, final String extension) {
        File file;
        file = createTempFile(prefix, extension);
        // When createTempFile returns null, readToOut returns null as well.
        return readToOut(inputFile, file);
    }

    /**
     * Writes data from input stream into a temporary file, given the prefix and 
     * suffix used to create the file name.
     *
     * @param prefix String prefix to be concatenated to the file name
     * @param extension String suffix to be concatenated to the file name
     * @param inputFile InputStream to be used to write data into the file
     * @param directory File directory to be used as root for the temp file
     * @return File
     */
    public static File writeTempFile(final InputStream inputFile, final String prefix, final String extension, final File directory) {
        File file;
        file = createTempFile(prefix, extension, directory);
        return readToOut(inputFile, file);
    }

    private static File readToOut(final InputStream is, final File outFile) {
        if (outFile == null) {
            return null;
        }
        File loadFile = outFile;
        try {
            // Closing the buffered stream also closes the caller's stream, so it cannot be read
            // again afterwards.
            try (BufferedInputStream bis = new BufferedInputStream(is)) {
                try (BufferedOutputStream bw = new BufferedOutputStream(new FileOutputStream(outFile))) {
                    // Copies one byte at a time, so the file holds exactly the bytes of the stream.
                    int rc = bis.read();
                    while (rc != -1) {
                        bw.write(rc);
                        rc = bis.read();
                    }
                }
            }
        } catch (IOException ex) {
            // A copy failure gives null, but the partly written temp file stays on disk until the
            // JVM exits.
            loadFile = null;
        }
        return loadFile;
    }
}
