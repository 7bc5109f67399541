/*
 * Integration test that builds a home directory layout in a temporary folder, compiles the test
 * actions into it, and then asks the located ActionFactory to find and run them. The @BeforeAll
 * method fills the static fields that every test reads: the home path, the actions directory, the
 * factory, a one-domain model and a single domain target. The tests cover lookup by name, home and
 * type; the results of Java, WLST and Java-WLST actions; refused runs; and message formatting by
 * loggers built with the deprecated constructors.
 */
package oracle.fmwplatform.actionframework.v2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.tools.ToolProvider;

import oracle.fmwplatform.actionframework.api.v2.Action;
import oracle.fmwplatform.actionframework.api.v2.ActionFactory;
import oracle.fmwplatform.actionframework.api.v2.ActionMode;
import oracle.fmwplatform.actionframework.api.v2.ActionName;
import oracle.fmwplatform.actionframework.api.v2.ActionResult;
import oracle.fmwplatform.actionframework.api.v2.ActionType;
import oracle.fmwplatform.actionframework.api.v2.DefaultActionFactoryLocator;
import oracle.fmwplatform.actionframework.api.v2.exceptions.ActionNotFoundException;
import oracle.fmwplatform.actionframework.v2.logging.ActionLoggerFactory;
import oracle.fmwplatform.actionframework.v2.logging.internal.ActionsLoggerImpl;
import oracle.fmwplatform.credentials.credential.Credentials;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;
import oracle.fmwplatform.envspec.model.targets.ModelTargetFactory;
import oracle.fmwplatform.envspec.model.topology.Domain;
import oracle.fmwplatform.envspec.model.topology.Topology;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Finds and runs the test actions of src/test/actions, compiled by the test into a temporary home
 * whose WLST comes from the stand-in home.
 */
public class ActionFactoryIT {
    @TempDir
    static Path dir;
    private static String home;
    private static Path actions;
    private static ActionFactory factory;
    private static EnvironmentModel model;
    private static List<ModelTarget> targets;

    @BeforeAll
    public static void buildHomeWithActions() throws Exception {
        // The standin.home system property must be set, or Paths.get fails before any test runs.
        // Only wlserver and oracle_common/modules are linked in, and the filesystem must allow
        // symbolic links.
        Path standin = Paths.get(System.getProperty("standin.home"));
        Files.createSymbolicLink(dir.resolve("wlserver"), standin.resolve("wlserver"));
        Files.createSymbolicLink(Files.createDirectory(dir.resolve("oracle_common")).resolve("modules"),
                                 standin.resolve("oracle_common/modules"));
        // The compiled action classes and the Python script go into this directory, which one test
        // later also adds as a plain search path.
        actions = Files.createDirectories(dir.resolve("testproduct/plugins/fmwplatform/actions"));
        Path sources = Paths.get("src/test/actions/afv2test");
        // The compiler gets the test classpath so the action sources can use framework classes.
        // Only .java files from the source folder are passed to it.
        List<String> args = new ArrayList<>(List.of("-d", actions.toString(), "-cp", System.getProperty("java.class.path")));
        try (Stream<Path> files = Files.list(sources)) {
            args.addAll(files.map(Path::toString).filter(f -> f.endsWith(".java")).collect(Collectors.toList()));
        }
        // A non-zero return means a compile error, so setup fails here rather than in a later
        // lookup.
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, args.toArray(new String[0])));
        Files.copy(sources.resolve("greet_actions.py"), actions.resolve("greet_actions.py"));
        home = dir.toString();

        factory = DefaultActionFactoryLocator.locateActionFactory();
        model = new EnvironmentModel();
        model.setTopology(new Topology());
        model.getTopology().addDomain(new Domain().setId("base_domain").setName("base_domain"));
        model.setCredentials(new Credentials());
        // The one target names the single domain added to the model above.
        targets = Collections.singletonList(ModelTargetFactory.createDomainTarget("base_domain"));
    }

    @Test
    public void findsActionsByNameHomeAndType() throws Exception {
        // Without a type, the lookup returns the Java action. WLST_ACTION selects the WLST action
        // registered under the same name.
        assertEquals("afv2test.GreetJavaAction", factory.getAction("Greet", home).getClass().getName());
        assertEquals("afv2test.GreetWlstAction", factory.getAction("Greet", home, ActionType.WLST_ACTION).getClass().getName());
        // The factory may know actions from other homes. Comparing against the canonical path
        // keeps only the actions from this temporary home, even if its path contains links.
        String canonicalHome = new File(home).getCanonicalPath();
        List<String> known = new ArrayList<>();
        for (ActionName name : factory.getKnownActions()) {
            if (canonicalHome.equals(name.getOracleHome())) {
                known.add(name.getName());
            }
        }
        Collections.sort(known);
        assertEquals(List.of("Greet", "ListServers"), known);
        assertThrows(ActionNotFoundException.class, () -> factory.getAction("NoSuchAction", home));

        // Without a home, actions come from the added search paths.
        assertTrue(factory.addActionSearchPath(actions.toFile()));
        assertEquals("afv2test.GreetJavaAction", factory.getAction("Greet").getClass().getName());
    }

    @Test
    public void runsJavaWlstAndJavaWlstActions() throws Exception {
        Path out = dir.resolve("greeting.txt");
        Properties properties = new Properties();
        properties.setProperty("who", "tester");
        properties.setProperty("out", out.toString());

        // The Java action reports its greeting in the status detail, while the WLST action writes
        // to the out file that is read below.
        ActionResult java = factory.getAction("Greet", home).run(model, targets, properties);
        assertTrue(java.isSuccessful(), details(java));
        assertTrue(details(java).contains("java greets tester"), details(java));

        ActionResult wlst = factory.getAction("Greet", home, ActionType.WLST_ACTION).run(model, targets, properties);
        assertTrue(wlst.isSuccessful(), details(wlst));
        assertEquals("wlst greets tester on base_domain", Files.readString(out));

        // ListServers is run without properties and must report the AdminServer of base_domain.
        ActionResult javaWlst = factory.getAction("ListServers", home).run(model, targets);
        assertTrue(javaWlst.isSuccessful(), details(javaWlst));
        assertTrue(details(javaWlst).contains("servers [AdminServer]"), details(javaWlst));
    }

    @Test
    public void runsAnActionOnlyOnce() throws Exception {
        Properties properties = new Properties();
        properties.setProperty("who", "tester");
        Action action = factory.getAction("Greet", home);
        assertTrue(action.run(model, targets, properties).isSuccessful());
        // A second run of the same Action instance fails, so each of the other tests fetches a
        // fresh action.
        assertFalse(action.run(model, targets, properties).isSuccessful());
    }

    @Test
    public void refusesAModelWithoutTopology() throws Exception {
        Properties properties = new Properties();
        properties.setProperty("who", "tester");
        // An empty EnvironmentModel has no topology. The greeting must be missing from the
        // details, which shows the action body never ran.
        ActionResult result = factory.getAction("Greet", home).run(new EnvironmentModel(), targets, properties);
        assertFalse(result.isSuccessful(), details(result));
        assertFalse(details(result).contains("java greets"), details(result));
    }

    @Test
    public void refusesAModeTheActionCannotRunIn() throws Exception {
        Path out = dir.resolve("online.txt");
        Properties properties = new Properties();
        properties.setProperty("who", "tester");
        properties.setProperty("out", out.toString());
        // The WLST action is refused in REQUIRE_ONLINE mode, and no output file may appear.
        ActionResult result = factory.getAction("Greet", home, ActionType.WLST_ACTION).run(model, targets, properties, ActionMode.REQUIRE_ONLINE);
        assertFalse(result.isSuccessful(), details(result));
        assertFalse(Files.exists(out));
    }

    /**
     * Flattens a result tree into one string: the status detail, then each child's details, each
     * led by " | ". For example, a parent "failed" with one child "no topology" gives "failed | no
     * topology". A null detail shows as "null".
     */
    private static String details(ActionResult result) {
        StringBuilder text = new StringBuilder(String.valueOf(result.getStatusDetail()));
        for (ActionResult child : result.getActionResultList()) {
            text.append(" | ").append(details(child));
        }
        return text.toString();
    }

    @Test
    public void logsThroughLoggersMadeWithTheDeprecatedConstructors() {
        List<String> messages = new ArrayList<>();
        Handler handler = new Handler() {
            @Override
            public void publish(LogRecord record) {
                // The wrapping happens before logging and no params are passed, so the raw record
                // message is already the final text.
                messages.add(record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        // The deprecated constructors log through this shared logger, so the handler is attached
        // to its underlying logger. The finally block removes the handler so it does not collect
        // records from other tests.
        Logger logger = ActionLoggerFactory.getActionsLogger().getUnderlyingLogger();
        logger.addHandler(handler);
        try {
            new ActionsLoggerImpl("deploy").logInfo("first");
            new ActionsLoggerImpl("deploy", null).logInfo("second");
        } finally {
            logger.removeHandler(handler);
        }
        // Neither text is found in the bundle, so each passes through as given. It is followed by
        // a space and "{ null }" because neither logger has a target.
        assertEquals(List.of("Action deploy: first { null }", "Action deploy: second { null }"), messages);
    }
}
