package oracle.fmwplatform.standardactions;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Properties;
import java.util.stream.Stream;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import oracle.fmwplatform.actionframework.api.v2.ActionResult;
import oracle.fmwplatform.actionframework.api.v2.DefaultActionFactoryLocator;
import oracle.fmwplatform.credentials.credential.Credentials;
import oracle.fmwplatform.envspec.environment.OfflineEnvironment;
import oracle.fmwplatform.envspec.environment.topology.DiscoveryOptions;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.EnvironmentModelBuilder;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;
import oracle.fmwplatform.envspec.model.targets.ModelTargetFactory;
import oracle.fmwplatform.wlst.EmbeddedWLSTInvoker;
import oracle.fmwplatform.wlst.EmbeddedWLSTInvokerFactory;

/**
 * What the integration tests share: the stand-in home, a work directory, test domains made with the
 * WLST stand-in's own commands, the model discovered from such a domain, and running an action the
 * way its user does, through DefaultActionFactoryLocator and the plug-in jar in the home.
 */
final class ITSupport {
    /**
     * The value comes from a system property and is null if the build does not set one; every
     * helper passes it on as given.
     */
    static final String HOME = System.getProperty("standin.home");
    static final String PASSWORD = "welcome1";

    private ITSupport() {
    }

    /** An empty directory target/it/NAME. */
    static Path work(String name) throws Exception {
        // The path is resolved against the test JVM's working directory and made absolute, so WLST
        // and the actions get the same path whatever their own working directory is.
        Path dir = Paths.get("target", "it", name).toAbsolutePath();
        if (Files.exists(dir)) {
            try (Stream<Path> paths = Files.walk(dir)) {
                // Deepest paths sort first, so each directory is already empty when it is deleted.
                // Failed deletes are ignored.
                paths.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
            }
        }
        return Files.createDirectories(dir);
    }

    /**
     * Makes a domain at DIR, its admin server at PORT; a RICH one also has ms1 in cluster c1, data
     * source ds1, file store fs1, JMS server jms1, JMS module mod1 with queue q1, work manager wm1, max
     * threads constraint mtc1, mail session mail1, shared library lib1 and coherence cluster cc1.
     */
    static void makeDomain(Path dir, int port, boolean rich) throws Exception {
        // The try/finally cleans up the interpreter even when the script fails.
        EmbeddedWLSTInvoker wlst = EmbeddedWLSTInvokerFactory.getEmbeddedWLSTInvoker(HOME);
        try {
            wlst.exec("from wlstModule import *");
            wlst.set("home", HOME);
            wlst.set("domainDir", dir.toString());
            wlst.set("adminPort", port);
            wlst.set("password", PASSWORD);
            wlst.set("rich", rich);
            // The shared library's archive, kept outside the domain directory.
            Path lib = Files.createDirectories(dir.getParent().resolve("libs")).resolve("lib1.jar");
            Files.write(lib, new byte[] {'P', 'K', 5, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0});
            wlst.set("libPath", lib.toString());
            // new File(URI) needs a file: URI, so the script must be a plain file on the class
            // path and not inside a jar.
            wlst.execfile(new File(ITSupport.class.getResource("/it/make_domain.py").toURI()).getPath());
        } finally {
            wlst.cleanup();
        }
    }

    /** The model read offline from the domain at DIR, its admin credential "ID/ADMIN" in the model. */
    static EnvironmentModel discover(String id, Path dir) throws Exception {
        EnvironmentModelBuilder builder = new EnvironmentModelBuilder();
        EnvironmentModel model = builder.buildFromOfflineDomainBootstrapParams(id, id, HOME, dir.toString());
        builder.populateFromEnvironment(model, new DiscoveryOptions(false, false, OfflineEnvironment.class), targets(id));
        if (model.getCredentials() == null) {
            model.setCredentials(new Credentials());
        }
        // The credential key is ID/ADMIN, for example hv/ADMIN. It holds user weblogic with the
        // password makeDomain gave the domain.
        model.getCredentials().setCredential(id + "/ADMIN", "weblogic", PASSWORD.toCharArray());
        model.getDomainById(id).setAdminCredentialRef(id + "/ADMIN");
        // Discovery leaves its interpreter cached for the home, with this class path; the actions
        // must get one of their own that sees the plug-in jar.
        EmbeddedWLSTInvokerFactory.getEmbeddedWLSTInvoker(HOME).cleanup();
        return model;
    }

    /** The names of the objects in type folder TYPE under PATH of the domain's configuration. */
    static List<String> names(Path domainDir, String path, String type) throws Exception {
        JsonNode node = new ObjectMapper().readTree(domainDir.resolve("config/config.json").toFile());
        for (String name : path.split("/")) {
            if (!name.isEmpty()) {
                // Each segment is TYPE:NAME; for example, JMSSystemResource:mod1 steps into
                // children, then JMSSystemResource, then mod1. An empty path leaves the root, and
                // a segment without a colon throws. path() never returns null, so a wrong path
                // gives an empty list.
                node = node.path("children").path(name.split(":")[0]).path(name.split(":")[1]);
            }
        }
        List<String> names = new ArrayList<>();
        node.path("children").path(type).fieldNames().forEachRemaining(names::add);
        // The names are sorted so that tests can compare against fixed lists.
        Collections.sort(names);
        return names;
    }

    static List<ModelTarget> targets(String domainId) {
        return Collections.singletonList(ModelTargetFactory.createDomainTarget(domainId));
    }

    static ActionResult run(String action, EnvironmentModel model, List<ModelTarget> targets, Properties extra) throws Exception {
        return DefaultActionFactoryLocator.locateActionFactory().getAction(action, HOME).run(model, targets, extra);
    }
}
