/*
 * Copies the classpath resource tree at /models into a target directory, keeping relative paths.
 * Files.walk visits each directory before its contents, so directories are always created before
 * their files are copied. An I/O failure, including an existing file at the target, surfaces as
 * UncheckedIOException.
 */
package oracle.fmwplatform.envspec.model;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

/**
 * The test model (src/test/resources/models: topology "demo", its domain profile, blueprint and tuning
 * parameters), copied where a test may change it.
 */
public class ModelFiles {

    public static Path copyTo(Path target) {
        try (Stream<Path> files = Files.walk(source())) {
            for (Path file : (Iterable<Path>) files::iterator) {
                // Relativizing the root against itself gives an empty path, so the first entry
                // resolves to the target itself, which createDirectories then creates; toString
                // lets a path from one file system resolve against another.
                Path copy = target.resolve(source().relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(copy);
                } else {
                    // Files.copy without options throws FileAlreadyExistsException when the target
                    // file exists, so each call needs a fresh target.
                    Files.copy(file, copy);
                }
            }
            return target;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Path source() {
        try {
            // Paths.get on the resource URI works for resources on the file system; getResource
            // returns null when /models is absent, which then throws NullPointerException.
            return Paths.get(ModelFiles.class.getResource("/models").toURI());
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }
}
