/*
 * Parses small httpd.conf texts with OhsConfigManager and queries the resulting node tree. The
 * first test checks how blocks nest, how a stray closing marker and an unclosed block are treated,
 * case-insensitive search, and serialization. The second checks that a file pulled in by include
 * is searched only when the search is told to follow includes.
 */
package oracle.fmwplatform.standardactions.supportclasses.ohs.httpdconf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import oracle.fmwplatform.standardactions.supportclasses.ohs.httpdconf.node.NodeTree;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The httpd.conf parsing rules ConfigureHTTPServer rests on: nested blocks, stray and unclosed markers, includes. */
class OhsConfigManagerTest {

    @Test
    void nestedBlocksAreFoundAndStrayOrUnclosedMarkersHandled() throws Exception {
        OhsConfigManager manager = new OhsConfigManager();
        // The top level here is the Listen line, the stray </Stray> line and the VirtualHost
        // block, which makes 3 nodes; Location is a child of VirtualHost.
        NodeTree tree = manager.parseHttpdString("Listen 7777\n</Stray>\n<VirtualHost *:7777>\n  ServerName a\n"
                                                 + "  <Location /app>\n    SetHandler weblogic-handler\n  </Location>\n"
                                                 + "</VirtualHost>\n<Directory /open>\n  Options None\n", null);

        // A closing marker with no open block stays an ordinary line; the unclosed block is dropped.
        assertEquals(3, tree.size());
        // Asking for "virtualhost" in lower case still finds the VirtualHost block, so the type
        // match ignores case; "*:7777" must match the block's argument.
        List<NodeLocator> hosts = manager.searchNodes(tree, "virtualhost", "*:7777", false);
        assertEquals(1, hosts.size());
        assertEquals(1, hosts.get(0).getNode().getChildren().stream().filter(n -> "Location".equals(n.getType())).count());
        // Location is found although it is nested inside VirtualHost, so the search goes below the
        // top level.
        assertEquals(1, manager.searchNodes(tree, "Location", false).size());
        assertTrue(manager.searchNodes(tree, "Directory", false).isEmpty());
        // Serializing the tree writes the nested handler line back out.
        assertTrue(manager.serializeHttpdConf(tree, false).contains("SetHandler weblogic-handler"));
    }

    @Test
    void includedFilesAreSearchedOnlyWhenAsked(@TempDir Path dir) throws Exception {
        Files.writeString(dir.resolve("extra.conf"), "<VirtualHost *:8888>\nServerName b\n</VirtualHost>\n");
        // The include line uses a lower-case directive and a quoted name that is relative to the
        // folder of httpd.conf.
        Files.writeString(dir.resolve("httpd.conf"), "Listen 7777\ninclude \"extra.conf\"\n");
        OhsConfigManager manager = new OhsConfigManager();
        NodeTree tree = manager.parseHttpdConf(dir.resolve("httpd.conf").toFile());

        // The VirtualHost exists only in extra.conf, so it is found only when the last argument
        // asks for included files.
        assertTrue(manager.searchNodes(tree, "VirtualHost", false).isEmpty());
        assertEquals(1, manager.searchNodes(tree, "VirtualHost", true).size());
    }
}
