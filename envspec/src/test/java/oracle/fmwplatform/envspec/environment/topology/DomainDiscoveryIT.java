/*
 * Builds a WebLogic domain once by running create_domain.py through an embedded WLST invoker, with
 * home, domainDir, adminPort and password set as script variables, then discovers it into
 * EnvironmentModel objects in several ways. Offline discovery reads the domain directory; online
 * discovery starts the admin server from the domain's bin scripts and connects over t3 with a
 * credential loaded from a wallet; Oracle home discovery targets the model's home by its id. Other
 * tests check that refreshing and writing a discovered model keep each object once, that server
 * and cluster ids differing from their names survive discovery, and that DomainUpdate writes model
 * changes to disk where a second discovery reads them back. All tests share the static home, work
 * and domainDir set by makeDomain, and the domain-update test changes the very domain on disk that
 * the other tests read.
 */
package oracle.fmwplatform.envspec.environment.topology;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import oracle.fmwplatform.credentials.credential.Credential;
import oracle.fmwplatform.credentials.credential.CredentialBuilder;
import oracle.fmwplatform.credentials.wallet.WalletManager;
import oracle.fmwplatform.credentials.wallet.WalletStoreProvider;
import oracle.fmwplatform.envspec.environment.OfflineEnvironment;
import oracle.fmwplatform.envspec.environment.OnlineEnvironment;
import oracle.fmwplatform.envspec.environment.OracleHomeEnvironment;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.EnvironmentModelBuilder;
import oracle.fmwplatform.envspec.model.blueprint.AppSvcGroup;
import oracle.fmwplatform.envspec.model.blueprint.Application;
import oracle.fmwplatform.envspec.model.blueprint.AppSvcResource;
import oracle.fmwplatform.envspec.model.blueprint.Blueprint;
import oracle.fmwplatform.envspec.model.blueprint.JDBCSystemResource;
import oracle.fmwplatform.envspec.model.blueprint.Template;
import oracle.fmwplatform.envspec.model.blueprint.WLDFSystemResource;
import oracle.fmwplatform.envspec.model.blueprint.jms.JMSServer;
import oracle.fmwplatform.envspec.model.blueprint.jms.JMSTemplate;
import oracle.fmwplatform.envspec.model.domain.DomainProfile;
import oracle.fmwplatform.envspec.model.domain.Server;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;
import oracle.fmwplatform.envspec.model.targets.ModelTargetFactory;
import oracle.fmwplatform.envspec.model.topology.ClusterBinding;
import oracle.fmwplatform.envspec.model.topology.Domain;
import oracle.fmwplatform.envspec.model.topology.OracleHome;
import oracle.fmwplatform.envspec.model.topology.ServerBinding;
import oracle.fmwplatform.wlst.EmbeddedWLSTInvoker;
import oracle.fmwplatform.wlst.EmbeddedWLSTInvokerFactory;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Discovery and domain update against a domain that the WLST stand-in's own commands make
 * (src/test/resources/discovery/create_domain.py): an admin server, ms1 and ms2 in cluster c1, a
 * data source, a file store, a JMS server, a JMS module with a queue and a template, a JDBC store with a DDL file,
 * a path service, a WLDF resource with a harvested type, a monitor, a watch and a JMS notification, and a
 * startup class.
 */
public class DomainDiscoveryIT {

    /**
     * Serves as domain name, domain id in the model, directory name under work, wallet alias
     * prefix and blueprint name prefix, as in itdisc-blueprint.
     */
    private static final String DOMAIN = "itdisc";
    private static final int ADMIN_PORT = 17101;
    private static final String PASSWORD = "welcome1";
    /**
     * A single domain target passed to populateFromEnvironment, and its one element to
     * refreshFromEnvironment and updateOfflineDomain.
     */
    private static final List<ModelTarget> TARGET = Collections.singletonList(ModelTargetFactory.createDomainTarget(DOMAIN));

    private static String home;
    private static Path work;
    private static String domainDir;

    @BeforeAll
    static void makeDomain() throws Exception {
        // ${standin.home}, which the build lays out before this module's integration tests
        home = System.getProperty("standin.home", Paths.get("..", "target", "standin-home").toAbsolutePath().normalize().toString());
        // The work directory is relative to the working directory and is emptied first; reverse
        // path order puts each child before its parent, which File.delete needs because it cannot
        // remove a non-empty directory.
        work = Paths.get("target", "it-discovery").toAbsolutePath();
        if (Files.exists(work)) {
            try (Stream<Path> paths = Files.walk(work)) {
                paths.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
            }
        }
        Files.createDirectories(work);
        domainDir = work.resolve(DOMAIN).toString();
        EmbeddedWLSTInvoker wlst = EmbeddedWLSTInvokerFactory.getEmbeddedWLSTInvoker(home);
        try {
            // The import comes first and the variables are set before execfile, so the script's
            // WLST commands and the values home, domainDir, adminPort and password exist when it
            // runs.
            wlst.exec("from wlstModule import *");
            wlst.set("home", home);
            wlst.set("domainDir", domainDir);
            wlst.set("adminPort", ADMIN_PORT);
            wlst.set("password", PASSWORD);
            // new File(URI) accepts only a file: URI, so create_domain.py must be a plain file on
            // the test class path rather than an entry inside a jar.
            wlst.execfile(new File(DomainDiscoveryIT.class.getResource("/discovery/create_domain.py").toURI()).getPath());
        } finally {
            // cleanup runs in finally so the invoker is released even when the script fails.
            wlst.cleanup();
        }
    }

    /**
     * Bootstrap params give the model its domain and Oracle home; populateFromEnvironment then
     * fills the domain in TARGET using the environment class carried in options.
     */
    private static EnvironmentModel discoverOffline(DiscoveryOptions options) throws FMWEnvSpecException {
        EnvironmentModelBuilder builder = new EnvironmentModelBuilder();
        EnvironmentModel model = builder.buildFromOfflineDomainBootstrapParams(DOMAIN, DOMAIN, home, domainDir);
        return builder.populateFromEnvironment(model, options, TARGET);
    }

    /**
     * Accepts lists of Server or profile Cluster objects and returns their ids sorted; an element
     * of any other type fails with ClassCastException.
     */
    private static List<String> ids(List<?> items) {
        return items.stream().map(o -> o instanceof Server ? ((Server) o).getId()
                                                          : ((oracle.fmwplatform.envspec.model.domain.Cluster) o).getId())
                    .sorted().collect(Collectors.toList());
    }

    @Test
    void offlineDiscoveryReadsTopologyProfileAndBlueprint() throws Exception {
        EnvironmentModel model = discoverOffline(new DiscoveryOptions(false, true, OfflineEnvironment.class));
        Domain domain = model.getDomainById(DOMAIN);
        DomainProfile profile = domain.getDomainProfile();
        assertEquals(List.of("AdminServer", "ms1", "ms2"), ids(profile.getServers()));
        assertEquals(List.of("c1"), ids(profile.getClusters()));
        assertEquals(List.of("ms1", "ms2"), profile.getCluster("c1").getMembers().stream().sorted().collect(Collectors.toList()));
        assertTrue(profile.getServer("AdminServer").isAdminServer());
        assertTrue(domain.getAdminServerUrl().endsWith(":" + ADMIN_PORT), domain.getAdminServerUrl());
        // Listen ports are held as strings, so the expected value is String.valueOf(17102).
        assertEquals(String.valueOf(ADMIN_PORT + 1), domain.getServerBindingByName("ms1").getListenPort());

        Blueprint bp = profile.getBlueprint(DOMAIN + "-blueprint");
        assertNotNull(bp);
        assertNotNull(bp.getResourceById("ds1"), "data source");
        assertEquals(List.of("jdbc/ds1"), ((JDBCSystemResource) bp.getResourceById("ds1")).getDatasourceParams().getJndiName());
        assertNotNull(bp.getFileStore("FileStore_fs1"), "file store");
        JMSServer jms = bp.getJMSServer("JMSServer_jms1");
        assertNotNull(jms, "JMS server");
        assertNotNull(bp.getJMSSystemResource("JMSSystemResource_mod1").getJmsModule().getQueue("q1"), "queue");
        assertEquals("jms/q1", bp.getJMSSystemResource("JMSSystemResource_mod1").getJmsModule().getQueue("q1").getJndiName());
        JMSTemplate template = bp.getJMSSystemResource("JMSSystemResource_mod1").getJmsModule().getTemplate("t1");
        // The error destination and subdeployment are compared as one list so that a failure shows
        // both values.
        assertEquals(List.of("q1", "sd1"), List.of(template.getGroupParamsErrorDestination(), template.getSubDeploymentName()));
        assertNotNull(bp.getResourceById("StartupClass_sc1"), "startup class");
        // Resources are grouped by the server or cluster they are targeted to.
        assertEquals(List.of("JMSSystemResource_mod1", "StartupClass_sc1", "ds1"),
                     bp.getAppSvcGroup("c1").getResources().stream().map(AppSvcResource::getId).sorted().collect(Collectors.toList()));
        assertEquals(List.of("FileStore_fs1", "JMSServer_jms1"),
                     bp.getAppSvcGroup("ms1").getResources().stream().map(AppSvcResource::getId).sorted().collect(Collectors.toList()));
        // The base template must be found by a location ending in wls.jar that is relative to the
        // home, not an absolute path.
        assertTrue(bp.getTemplates().stream().map(Template::getLocation)
                     .anyMatch(l -> l.endsWith("wls.jar") && !new File(l).isAbsolute()), "base template, home-relative");

        OracleHome oh = model.getTopology().getOracleHomes().get(0);
        assertNotNull(oh.getJavaHome(), "JAVA_HOME from oui/.globalEnv.properties");
        assertNotNull(oh.getInventoryLocation(), "inventory_loc from oraInst.loc");

        // Refreshing the discovered model keeps one binding and one server per domain object.
        new EnvironmentModelBuilder().refreshFromEnvironment(model, TARGET.get(0), OfflineEnvironment.class);
        // These counts equal the three servers and one cluster read above, so refresh must merge
        // into the existing bindings rather than add new ones.
        assertEquals(3, domain.getServerBindings().size());
        assertEquals(1, domain.getClusterBindings().size());
        assertEquals(List.of("AdminServer", "ms1", "ms2"), ids(profile.getServers()));
        // Comparing a list's size with its distinct id count catches duplicates without naming the
        // expected ids.
        assertEquals(bp.getResources().size(), bp.getResources().stream().map(AppSvcResource::getId).distinct().count(), "each resource once");
        assertEquals(bp.getTemplates().size(), bp.getTemplates().stream().map(Template::getName).distinct().count(), "each template once");
        for (AppSvcGroup group : bp.getAppSvcGroups()) {
            assertEquals(group.getResources().size(), group.getResources().stream().map(AppSvcResource::getId).distinct().count(),
                         "each member of group " + group.getId() + " once");
        }
        assertEquals(1, domain.getDataSourceBindings().size(), "one data-source binding");
        WLDFSystemResource wldf = bp.getWLDFSystemResource("WLDFSystemResource_wldf1");
        // Each WLDF child list must hold exactly one entry, matching the single harvested type,
        // monitor, watch and JMS notification the domain has.
        assertEquals(List.of(1, 1, 1, 1), List.of(wldf.getWLDFHarvester().getWLDFHarvestedTypes().size(),
                                                  wldf.getWLDFInstrumention().getWldfInstrumentationMonitors().size(),
                                                  wldf.getWLSFWatchNotification().getWLDFWatches().size(),
                                                  wldf.getWLSFWatchNotification().getWLDFJMSNotifications().size()), "each WLDF child once");
        // The refreshed model is written, and read back whole.
        File written = work.resolve("written").toFile();
        // writeModelToFiles fills the written directory, and buildFromStandAloneModel reads it
        // back with null for its other two arguments; the sorted resource ids must equal those of
        // the in-memory blueprint.
        new EnvironmentModelBuilder().writeModelToFiles(model, written);
        Blueprint read = new EnvironmentModelBuilder().buildFromStandAloneModel(written, null, null)
                             .getDomainById(DOMAIN).getDomainProfile().getBlueprint(DOMAIN + "-blueprint");
        assertEquals(bp.getResources().stream().map(AppSvcResource::getId).sorted().collect(Collectors.toList()),
                     read.getResources().stream().map(AppSvcResource::getId).sorted().collect(Collectors.toList()));

        // A domain directory that does not exist gives the read-domain error.
        EnvironmentModelBuilder builder = new EnvironmentModelBuilder();
        // Bootstrapping accepts a directory that does not exist; only populateFromEnvironment
        // fails, with message id FMWPLATFRM-08505.
        EnvironmentModel missing = builder.buildFromOfflineDomainBootstrapParams(DOMAIN, DOMAIN, home, work.resolve("nodomain").toString());
        FMWEnvSpecException e = assertThrows(FMWEnvSpecException.class,
            () -> builder.populateFromEnvironment(missing, new DiscoveryOptions(false, false, OfflineEnvironment.class), TARGET));
        assertEquals("FMWPLATFRM-08505", e.getMessageID());
    }

    /**
     * A topology whose server and cluster ids differ from their names, as the topology editor makes them:
     * server1 is the admin server, server2 and server3 are ms1 and ms2, each bound under DOMAIN/name, and
     * cluster1 is c1.
     */
    @Test
    void discoveryKeepsServerIdsThatDifferFromNames() throws Exception {
        EnvironmentModelBuilder builder = new EnvironmentModelBuilder();
        EnvironmentModel model = builder.buildFromOfflineDomainBootstrapParams(DOMAIN, DOMAIN, home, domainDir);
        Domain domain = model.getDomainById(DOMAIN);
        List<String> names = List.of("AdminServer", "ms1", "ms2");
        for (int i = 0; i < names.size(); i++) {
            // Binding ids are DOMAIN/name, such as itdisc/ms1, and the server refs follow list
            // order, so AdminServer maps to server1, ms1 to server2 and ms2 to server3.
            domain.addServerBinding(new ServerBinding().setId(DOMAIN + "/" + names.get(i)).setName(names.get(i)).setServerRef("server" + (i + 1)));
        }
        domain.addClusterBinding(new ClusterBinding().setName("c1").setClusterRef("cluster1"));
        // Discovery must match these bindings by name and use their refs, not the discovered
        // names, as the ids in the profile.
        builder.populateFromEnvironment(model, new DiscoveryOptions(false, false, OfflineEnvironment.class), TARGET);
        DomainProfile profile = domain.getDomainProfile();
        assertEquals("server1", domain.getAdminServerId());
        assertEquals(List.of("cluster1"), ids(profile.getClusters()));
        assertEquals(List.of("server2", "server3"), profile.getCluster("cluster1").getMembers().stream().sorted().collect(Collectors.toList()));
        // The generated server groups are targeted to the ids of the servers and clusters their resources are targeted to.
        assertEquals(List.of("cluster1", "server2", "server3"),
                     profile.getTargets().stream().flatMap(t -> t.getTargetNames().stream()).distinct().sorted().collect(Collectors.toList()));
    }

    /**
     * Each call makes a wallet under work, stores user weblogic with the given password under
     * alias itdisc/ADMIN, and reads that credential back through WalletStoreProvider; the good and
     * bad cases use separate wallet names.
     */
    private static Credential walletCredential(String walletName, String password) throws Exception {
        String wallet = work.resolve(walletName).toString();
        WalletManager manager = new WalletManager();
        manager.createWallet(wallet);
        manager.add(wallet, DOMAIN + "/ADMIN", "weblogic", password.toCharArray());
        return new CredentialBuilder(new WalletStoreProvider(new File(wallet))).loadCredentials().getCredential(DOMAIN + "/ADMIN");
    }

    private static EnvironmentModel discoverOnline(Credential admin) throws Exception {
        EnvironmentModelBuilder builder = new EnvironmentModelBuilder();
        EnvironmentModel model = builder.buildFromOnlineDomainBootstrapParams(DOMAIN, DOMAIN, home, "t3://localhost:" + ADMIN_PORT, admin);
        return builder.populateFromEnvironment(model, new DiscoveryOptions(false, false, OnlineEnvironment.class), TARGET);
    }

    /**
     * Starts the admin server the way its user does, with the domain's bin/startWebLogic.sh, and
     * waits until it listens. A domain written before the standardactions build laid the start scripts into the home
     * gets them from the stand-in's sources (stubs/tools), which is where the build takes them.
     */
    private static Process startAdminServer() throws Exception {
        Path bin = Paths.get(domainDir, "bin");
        // Scripts are copied only when startWebLogic.sh is missing, so a domain that already has
        // its own scripts keeps them.
        if (!Files.exists(bin.resolve("startWebLogic.sh"))) {
            Files.createDirectories(bin);
            for (String name : List.of("startWebLogic.sh", "stopWebLogic.sh", "domain_standin.py")) {
                Files.copy(Paths.get("..", "stubs", "tools", name), bin.resolve(name));
            }
        }
        // Server output goes to AdminServer.out under work rather than a pipe, so nothing has to
        // read it for the server to keep running.
        Process server = new ProcessBuilder("sh", bin.resolve("startWebLogic.sh").toString())
            .redirectErrorStream(true).redirectOutput(work.resolve("AdminServer.out").toFile()).start();
        // Polls up to 100 times with 200 ms between tries, about 20 seconds, until a TCP connect
        // to the admin port succeeds; the probe socket closes at once through try-with-resources.
        for (int i = 0; i < 100; i++) {
            try (Socket socket = new Socket("127.0.0.1", ADMIN_PORT)) {
                return server;
            } catch (IOException notYet) {
                Thread.sleep(200);
            }
        }
        // On timeout the process is destroyed before the exception, so it does not outlive the
        // test.
        server.destroy();
        throw new IllegalStateException("admin server did not listen on " + ADMIN_PORT);
    }

    @Test
    void onlineDiscoveryConnectsWithTheWalletCredential() throws Exception {
        Process server = startAdminServer();
        try {
            onlineDiscovery();
        } finally {
            // The stop script is awaited first, then destroy ends the start process as well, even
            // when discovery failed.
            new ProcessBuilder("sh", Paths.get(domainDir, "bin", "stopWebLogic.sh").toString()).start().waitFor();
            server.destroy();
        }
    }

    private void onlineDiscovery() throws Exception {
        EnvironmentModel model = discoverOnline(walletCredential("wallet-ok", PASSWORD));
        DomainProfile profile = model.getDomainById(DOMAIN).getDomainProfile();
        assertEquals(List.of("AdminServer", "ms1", "ms2"), ids(profile.getServers()));
        Blueprint bp = profile.getBlueprint(DOMAIN + "-blueprint");
        assertNotNull(bp.getJMSServer("JMSServer_jms1"));
        assertEquals("jms/q1", bp.getJMSSystemResource("JMSSystemResource_mod1").getJmsModule().getQueue("q1").getJndiName());
        assertTrue(bp.getAppSvcGroup("ms1").getResources().stream().anyMatch(r -> "JMSServer_jms1".equals(r.getId())));

        // A wallet holding the wrong password gives the same read-domain message id as a missing
        // directory, with Authentication failed in the message text.
        FMWEnvSpecException e = assertThrows(FMWEnvSpecException.class,
                                             () -> discoverOnline(walletCredential("wallet-bad", "wrong-password")));
        assertEquals("FMWPLATFRM-08505", e.getMessageID());
        assertTrue(e.getMessage().contains("Authentication failed"), e.getMessage());
    }

    @Test
    void oracleHomeDiscoveryFindsTheModelsHome() throws Exception {
        EnvironmentModelBuilder builder = new EnvironmentModelBuilder();
        EnvironmentModel model = builder.buildFromOfflineDomainBootstrapParams(DOMAIN, DOMAIN, home, domainDir);
        // The Oracle home target uses the id the bootstrap assigned; populating with an unknown id
        // such as no-such-home gives FMWPLATFRM-08844.
        String homeId = model.getTopology().getOracleHomes().get(0).getId();
        DiscoveryOptions options = new DiscoveryOptions(false, false, OracleHomeEnvironment.class);
        builder.populateFromEnvironment(model, options, List.of(ModelTargetFactory.createOracleHomeTarget(homeId)));

        FMWEnvSpecException e = assertThrows(FMWEnvSpecException.class,
            () -> builder.populateFromEnvironment(model, options, List.of(ModelTargetFactory.createOracleHomeTarget("no-such-home"))));
        assertEquals("FMWPLATFRM-08844", e.getMessageID());
    }

    @Test
    void domainUpdateWritesBindingsAndBlueprintResources() throws Exception {
        EnvironmentModel model = discoverOffline(new DiscoveryOptions(false, false, OfflineEnvironment.class));
        Domain domain = model.getDomainById(DOMAIN);
        // ms2 moves to ADMIN_PORT + 20, which is 17121, a value the discovery after the update
        // must read back.
        domain.getServerBindingByName("ms2").setListenPort(String.valueOf(ADMIN_PORT + 20));
        domain.getDomainProfile().getBlueprint(DOMAIN + "-blueprint").getJMSServer("JMSServer_jms1").setMessagesMaximum(5000L);
        // The application is added under id app1, and after the update it is read back under the
        // resource id Application_app1.
        domain.getDomainProfile().getBlueprint(DOMAIN + "-blueprint").addApplication("app1")
              .setName("app1").setSourcePath(domainDir + "/app1.war").setCompatibilityName("app1#v1");

        // Writes the changed model into the domain directory offline; the discovery that follows
        // reads from disk, so matching values show the write took effect.
        DomainUpdate.updateOfflineDomain(model, TARGET.get(0));

        EnvironmentModel reread = discoverOffline(new DiscoveryOptions(false, false, OfflineEnvironment.class));
        Domain again = reread.getDomainById(DOMAIN);
        assertEquals(String.valueOf(ADMIN_PORT + 20), again.getServerBindingByName("ms2").getListenPort());
        Blueprint bp = again.getDomainProfile().getBlueprint(DOMAIN + "-blueprint");
        assertEquals(Long.valueOf(5000L), bp.getJMSServer("JMSServer_jms1").getMessagesMaximum());
        assertEquals("app1#v1", ((Application) bp.getResourceById("Application_app1")).getCompatibilityName());
        // Resources are written to the objects they were read from, which keep their targets.
        assertTrue(bp.getAppSvcGroup("c1").getResources().stream().anyMatch(r -> "StartupClass_sc1".equals(r.getId())));
    }
}
