/*
 * Creates a plain domain on PORT and copies the home's domain scripts into its bin folder. It then
 * discovers the domain and runs start without a node manager, followed by stop. ready() polls the
 * server's ready URL to decide whether the admin server is up, before start, after start and after
 * stop. The @AfterAll hook shuts down any server still answering, so a failed run does not keep
 * the port busy.
 */
package oracle.fmwplatform.standardactions;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Properties;
import java.util.stream.Stream;

import oracle.fmwplatform.actionframework.api.v2.ActionResult;
import oracle.fmwplatform.envspec.model.EnvironmentModel;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/**
 * start runs the domain's admin server from its start script (the server stand-in of stubs/tools)
 * and waits until it answers; stop shuts it down through WLST, after which nothing answers.
 */
class StartStopIT {
    /**
     * A single port serves as the domain's admin port, the port ready() polls and the port the
     * shutdown URL uses.
     */
    private static final int PORT = 17801;

    /**
     * Only an HTTP 200 answer counts as ready; a refused connection or any other IOException means
     * not ready.
     */
    private static boolean ready() {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL("http://localhost:" + PORT + "/weblogic/ready").openConnection();
            return conn.getResponseCode() == 200;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Runs even when the test fails partway, for example after start succeeds but stop does not.
     */
    @AfterAll
    static void stopLeftOverServer() throws IOException {
        if (ready()) {
            new URL("http://localhost:" + PORT + "/weblogic/shutdown").openStream().close();
        }
    }

    @Test
    void adminServerIsReachableAfterStartAndNotAfterStop() throws Exception {
        Path domainDir = ITSupport.work("startstop").resolve("ss");
        ITSupport.makeDomain(domainDir, PORT, false);
        // The domain's bin scripts, as a template lays them out.
        Path bin = Files.createDirectories(domainDir.resolve("bin"));
        // Copies each script from the home's domain script folder into bin, skipping any name
        // already there.
        try (Stream<Path> scripts = Files.list(Paths.get(ITSupport.HOME, "wlserver/common/bin/domain"))) {
            // The cast turns the stream's iterator into an Iterable for the for-each loop; this
            // only works because the stream is iterated once.
            for (Path script : (Iterable<Path>) scripts::iterator) {
                if (!Files.exists(bin.resolve(script.getFileName()))) {
                    // COPY_ATTRIBUTES asks for the source file's attributes to be kept along with
                    // its contents.
                    Files.copy(script, bin.resolve(script.getFileName()), StandardCopyOption.COPY_ATTRIBUTES);
                }
            }
        }
        EnvironmentModel model = ITSupport.discover("ss", domainDir);
        Properties extra = new Properties();
        // The same properties go to both start and stop: run without a node manager, and bound the
        // wait for the server to one minute.
        extra.setProperty("noNodeManager", "true");
        extra.setProperty("maxWaitMinutes", "1");
        // Nothing may answer on the port before start, so a later true from ready() can only come
        // from the server this test started.
        assertFalse(ready());

        ActionResult started = ITSupport.run("start", model, ITSupport.targets("ss"), extra);
        assertTrue(started.isSuccessful(), started.toString());
        assertTrue(ready());

        ActionResult stopped = ITSupport.run("stop", model, ITSupport.targets("ss"), extra);
        assertTrue(stopped.isSuccessful(), stopped.toString());
        // Waits two seconds after stop returns, giving the server time to go down before the final
        // check.
        Thread.sleep(2000);
        assertFalse(ready());
    }
}
