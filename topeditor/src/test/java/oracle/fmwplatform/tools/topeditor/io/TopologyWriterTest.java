/*
 * Builds a small model in memory (one host mapped to one home, and one domain with one server),
 * writes it to a file and runs the writer's main on that file. The input and main's output are
 * each read back and written again by the same writer, so the comparison is between two files made
 * by one writer from the two read models.
 */
package oracle.fmwplatform.tools.topeditor.io;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.fmwplatform.tools.topeditor.model.Domain;
import oracle.fmwplatform.tools.topeditor.model.ElementOrigin;
import oracle.fmwplatform.tools.topeditor.model.Host;
import oracle.fmwplatform.tools.topeditor.model.OracleHome;
import oracle.fmwplatform.tools.topeditor.model.Server;
import oracle.fmwplatform.tools.topeditor.model.TopologyModel;

class TopologyWriterTest {

    @TempDir
    File dir;

    /** The writer's main writes topology-out.xml beside its input; read back, it is the same model. */
    @Test
    void mainWritesTheModelItRead() throws Exception {
        // Sets user.home for the whole JVM, and it is not restored.
        System.setProperty("user.home", dir.getPath());
        TopologyModel model = new TopologyModel("sample");
        model.setVersion("2.0");
        Host host = new Host("host1", model);
        model.addHost(host);
        OracleHome home = new OracleHome("home1", model);
        home.setPath("/u01/home");
        model.addOracleHome(home);
        host.mapOracleHome(home);
        Domain domain = new Domain("domain1", model);
        model.addDomain(domain);
        domain.addServer(new Server("server1", domain, ElementOrigin.TOPOLOGY));
        File input = new File(dir, "topologies/sample-2.0.xml");
        // The folder holds both the input and the topology-out.xml that main writes beside it.
        input.getParentFile().mkdirs();
        TopologyWriter.write(model, input);

        TopologyWriter.main(new String[] {input.getPath()});

        File inputAgain = new File(dir, "input.xml");
        File outputAgain = new File(dir, "output.xml");
        TopologyWriter.write(TopologyReader.read(input), inputAgain);
        // Main is given only the input path, so its output is looked for by name in the input's
        // folder.
        TopologyWriter.write(TopologyReader.read(new File(input.getParentFile(), "topology-out.xml")), outputAgain);
        assertEquals(Files.readString(inputAgain.toPath()), Files.readString(outputAgain.toPath()));
        // Checking a named server as well keeps the equality above from passing on two empty
        // models.
        assertEquals("server1", TopologyReader.read(outputAgain).getDomains().get(0).getServers().get(0).getId());
    }
}
