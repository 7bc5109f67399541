/*
 * Drives the composer window end to end. start builds a temporary home holding an Oracle home
 * layout, a sample template jar, a properties file and a one-host topology, then opens the single
 * window that all tests share. Most tests open a new editor pane, run menu actions through edit or
 * editLater, press dialog buttons through answer, and check the model, the files written under
 * models, or widgets found by style-class lookup. A call that shows a dialog is started with
 * fxLater or editLater, so that answer can press its button while the call is still pending. Two
 * tests replace a private field by reflection: one sets it back in a finally block, the other only
 * reads it.
 */
package oracle.fmwplatform.tools.topeditor.composer;

import static oracle.fmwplatform.tools.topeditor.composer.ComposerWindow.answer;
import static oracle.fmwplatform.tools.topeditor.composer.ComposerWindow.dir;
import static oracle.fmwplatform.tools.topeditor.composer.ComposerWindow.edit;
import static oracle.fmwplatform.tools.topeditor.composer.ComposerWindow.fx;
import static oracle.fmwplatform.tools.topeditor.composer.ComposerWindow.settle;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Menu;
import javafx.scene.control.Label;
import javafx.scene.control.MenuBar;
import javafx.scene.control.MenuItem;
import javafx.scene.control.TextField;
import javafx.scene.control.TreeView;
import javafx.stage.Stage;
import javafx.stage.Window;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import oracle.fmwplatform.credentials.etcd.EtcdDirectoryNode;
import oracle.fmwplatform.credentials.etcd.EtcdHelper;
import oracle.fmwplatform.envspec.environment.topology.DiscoveryOptions;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.lookup.AliasDataType;
import oracle.fmwplatform.envspec.lookup.AliasEntry;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.EnvironmentModelBuilder;
import oracle.fmwplatform.envspec.model.domain.DomainProfile;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;
import oracle.fmwplatform.tools.topeditor.BlueprintHelper;
import oracle.fmwplatform.tools.topeditor.ComposerSettings;
import oracle.fmwplatform.tools.topeditor.ConfigStoreLocation;
import oracle.fmwplatform.tools.topeditor.Problem;
import oracle.fmwplatform.tools.topeditor.diagram.BaseDiagram;
import oracle.fmwplatform.tools.topeditor.dialogs.AboutDialog;
import oracle.fmwplatform.tools.topeditor.dialogs.AddOracleHomesDialog;
import oracle.fmwplatform.tools.topeditor.dialogs.AddSettingDialog;
import oracle.fmwplatform.tools.topeditor.dialogs.AssignBlueprintsDialog;
import oracle.fmwplatform.tools.topeditor.dialogs.AssignDomainProfileDialog;
import oracle.fmwplatform.tools.topeditor.dialogs.AssignTemplatesDialog;
import oracle.fmwplatform.tools.topeditor.dialogs.CheckSaveDialog;
import oracle.fmwplatform.tools.topeditor.dialogs.ConfirmDeleteDialog;
import oracle.fmwplatform.tools.topeditor.dialogs.DiscoveryOptionsDialog;
import oracle.fmwplatform.tools.topeditor.dialogs.ModalDialog;
import oracle.fmwplatform.tools.topeditor.dialogs.SaveProblemsDialog;
import oracle.fmwplatform.tools.topeditor.dialogs.SettingValueField;
import oracle.fmwplatform.tools.topeditor.dialogs.WaitDialog;
import oracle.fmwplatform.tools.topeditor.dialogs.etcd.EtcdCreateWalletDialog;
import oracle.fmwplatform.tools.topeditor.editors.TuningSettingsEditor;
import oracle.fmwplatform.tools.topeditor.io.TopologyReader;
import oracle.fmwplatform.tools.topeditor.io.TopologyWriter;
import oracle.fmwplatform.tools.topeditor.model.Blueprint;
import oracle.fmwplatform.tools.topeditor.model.Domain;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.Host;
import oracle.fmwplatform.tools.topeditor.model.NodeManager;
import oracle.fmwplatform.tools.topeditor.model.MappedOracleHome;
import oracle.fmwplatform.tools.topeditor.model.Server;
import oracle.fmwplatform.tools.topeditor.model.TopologyModel;
import oracle.fmwplatform.tools.topeditor.navigators.DiagramNavigator;
import oracle.fmwplatform.tools.topeditor.operators.DomainOperator;
import oracle.fmwplatform.wlst.EmbeddedWLSTInvoker;
import oracle.fmwplatform.wlst.EmbeddedWLSTInvokerFactory;

/**
 * The composer's jobs, run in its window (under Xvfb when there is no display).
 */
class ComposerIT {

    /**
     * Models directory inside the temporary home. It is listed as prependPath.0 in the properties
     * file, and tests save into its topologies, blueprints and domain-profiles subdirectories, so
     * files written by one test stay there for the rest.
     */
    private static File models;
    /**
     * The one window pane opened in start and used by every test, so editor panes opened by
     * earlier tests stay open in it.
     */
    private static ComposerPane composer;

    @BeforeAll
    static void start() throws Exception {
        File work = Files.createTempDirectory("composer").toFile();
        // Points user.home at the work directory, which is where the .topeditor.properties written
        // below is placed.
        System.setProperty("user.home", work.getPath());
        models = dir(work, "models");
        File home = dir(work, "home");
        File features = dir(home, "oracle_common/modules/features");
        // Copies cieCfg_wls_lib.jar from the directory named by the standin.home system property
        // into the new home's features folder; the test needs that property to be set.
        Files.copy(new File(System.getProperty("standin.home"), "oracle_common/modules/features/cieCfg_wls_lib.jar").toPath(),
            new File(features, "cieCfg_wls_lib.jar").toPath());
        // Builds wlserver/common/templates/wls/sample.jar with one template.json entry. The
        // blueprint test later expects its name "Sample Template", server group SAMPLE-MGD-SVRS
        // and data source sampleDS to show up.
        try (ZipOutputStream jar = new ZipOutputStream(new FileOutputStream(new File(dir(home, "wlserver/common/templates/wls"), "sample.jar")))) {
            jar.putNextEntry(new ZipEntry("template.json"));
            jar.write(("{\"name\": \"Sample Template\", \"version\": \"1.0\", \"profiles\": [\"Compact\"],"
                + " \"serverGroups\": {\"SAMPLE-MGD-SVRS\": {}}, \"components\": {\"STB\": [\"sampleDS\"]}}").getBytes("UTF-8"));
        }
        // oracleHome names the home built above and prependPath.0 names the models directory.
        Files.write(new File(work, ".topeditor.properties").toPath(), List.of(
            "oracleHome=" + home.getPath(), "prependPath.0=" + models.getPath()));
        // A topology with id "start", version 1.0 and one host, written as start-1.0.xml; its path
        // is the argument that startOpensTheArgumentFile checks.
        TopologyModel model = new TopologyModel("start");
        model.setVersion("1.0");
        model.addHost(new Host("host1", model));
        File startFile = new File(dir(models, "topologies"), "start-1.0.xml");
        TopologyWriter.write(model, startFile);
        composer = ComposerWindow.start(startFile.getPath());
    }

    @Test
    void startOpensTheArgumentFile() throws Exception {
        List<String> menus = fx(() -> ((MenuBar) composer.getTop()).getMenus().stream()
            .map(Menu::getText).collect(Collectors.toList()));
        // The menu bar must hold exactly these three menus, in this order.
        assertEquals(List.of("File", "Edit", "Help"), menus);
        EditorPane pane = fx(() -> composer.getSelectedPane());
        assertEquals("start-1.0.xml", pane.getFile().getName());
        assertEquals("host1", pane.getTopologyModel().getHosts().get(0).getId());
    }

    @Test
    void saveIsBlockedByACriticalProblemThenWritesXmlAndJson() throws Exception {
        EditorPane pane = fx(() -> composer.openNewEditorPane(ComposerFileType.TOPOLOGY));
        TopologyModel model = pane.getTopologyModel();
        edit(pane, model, "Add Host");
        edit(pane, model, "Add Host");
        File xml = new File(dir(models, "topologies"), "saved-1.0.xml");
        fx(() -> {
            // Giving the second host the same id as the first, host1, is the critical problem that
            // stops the save.
            model.idProperty().set("saved");
            model.getHosts().get(1).idProperty().set("host1");
            pane.setFile(xml);
            return null;
        });
        // The save shows SaveProblemsDialog, so it is started with fxLater rather than awaited;
        // answer presses Close and settle waits before the file check.
        ComposerWindow.fxLater(() -> { pane.save(); return null; });
        answer(SaveProblemsDialog.class, "Close");
        settle();
        assertFalse(xml.exists());

        // Renaming the host to host2 clears the problem, so this save writes the XML, and reading
        // it back yields both hosts.
        fx(() -> { model.getHosts().get(1).idProperty().set("host2"); pane.save(); return null; });
        assertEquals(2, TopologyReader.read(xml).getHosts().size());
        File json = new File(xml.getParentFile(), "saved-1.0.json");
        // Only the extension changes, from .xml to .json, and the file saved under the new name
        // reads back with the topology id "saved".
        fx(() -> { pane.setFile(json); pane.save(); return null; });
        assertEquals("saved", TopologyReader.read(json).getId());
        // Opening the XML written above must leave the selected pane pointing at that same file.
        fx(() -> { composer.openFileEditorPane(xml); return null; });
        assertEquals(xml, fx(() -> composer.getSelectedPane()).getFile());
    }

    /** Choosing Save on close, when the save is blocked by a critical problem, keeps the editor open. */
    @Test
    void closeKeepsTheEditorWhenItsSaveIsBlocked() throws Exception {
        EditorPane pane = fx(() -> composer.openNewEditorPane(ComposerFileType.TOPOLOGY));
        TopologyModel model = pane.getTopologyModel();
        edit(pane, model, "Add Host");
        edit(pane, model, "Add Host");
        // Copies the first host's id onto the second, making the same duplicate-id problem as in
        // the save test.
        fx(() -> { model.getHosts().get(1).idProperty().set(model.getHosts().get(0).getId()); return null; });
        // checkNeedSave completes with whether the pane may close. Save in CheckSaveDialog leads
        // to SaveProblemsDialog, and closing that must complete the future with false.
        CompletableFuture<Boolean> closable = ComposerWindow.fxLater(() -> pane.checkNeedSave());
        answer(CheckSaveDialog.class, "Save");
        answer(SaveProblemsDialog.class, "Close");
        assertFalse(closable.get(30, TimeUnit.SECONDS));
    }

    @Test
    void editTopologyAndSeeABrokenReference() throws Exception {
        EditorPane pane = fx(() -> composer.openNewEditorPane(ComposerFileType.TOPOLOGY));
        TopologyModel model = pane.getTopologyModel();
        edit(pane, model, "Add Host");
        edit(pane, model, "Add Oracle Home");
        edit(pane, model, "Add Domain");
        settle();
        Host host = model.getHosts().get(0);
        Domain domain = model.getDomains().get(0);
        // editLater is used because Assign Oracle Homes opens AddOracleHomesDialog and the call
        // waits until OK is pressed.
        ComposerWindow.editLater(pane, host, "Assign Oracle Homes");
        answer(AddOracleHomesDialog.class, "OK");
        settle();
        MappedOracleHome mappedHome = host.getMappedOracleHomes().get(0);
        edit(pane, domain, "Add Server");
        settle();
        Server server = domain.getServers().get(0);
        // Adding a server selects the new server in the pane.
        assertEquals(server, fx(() -> pane.getSelectedElement()));
        edit(pane, model, "Add Node Manager");
        settle();
        NodeManager nodeManager = model.getNodeManagers().get(0);
        // Sets credentialRef to nmMissing through the generic property map. validate must then
        // list a problem for this node manager whose message names nmMissing.
        fx(() -> { ((javafx.beans.property.Property<String>) nodeManager.getProperty("credentialRef")).setValue("nmMissing"); return null; });
        fx(() -> { pane.validate(); return null; });
        // Copies the items of the ListView found under problemsList, so the list can be checked
        // outside the fx call.
        List<Problem> problems = fx(() -> new java.util.ArrayList<>(((javafx.scene.control.ListView<Problem>) pane.problemsList.lookup(".list-view")).getItems()));
        assertTrue(problems.stream().anyMatch(p -> p.getElement() == nodeManager && p.getMessage().contains("nmMissing")),
            problems.toString());
        // The mapping made by the dialog points at the oracle home the model already held.
        assertEquals(mappedHome.getOracleHome(), model.getOracleHomes().get(0));

        edit(pane, domain, "Add Cluster");
        edit(pane, model, "Add Web Tier");
        settle();
        // The first cluster added to a domain gets the id cluster1, and drawn checks through
        // reflection that a diagram of the selected navigator shows it.
        assertEquals("cluster1", domain.getClusters().get(0).getId());
        assertEquals(1, model.getWebTiers().size());
        assertTrue(drawn(pane, domain.getClusters().get(0)));

        // Removing the mapped home clears the host's mapping only; the model still holds its one
        // oracle home.
        edit(pane, mappedHome, "Remove Oracle Home");
        settle();
        assertTrue(host.getMappedOracleHomes().isEmpty());
        assertEquals(1, model.getOracleHomes().size());

        // Delete Host asks for confirmation in ConfirmDeleteDialog, so the action is started with
        // editLater and answered with Delete.
        ComposerWindow.editLater(pane, host, "Delete Host");
        answer(ConfirmDeleteDialog.class, "Delete");
        settle();
        assertTrue(model.getHosts().isEmpty());
    }

    @Test
    void blueprintTemplatesAndDomainProfileAssignment() throws Exception {
        BlueprintEditorPane blueprintPane = (BlueprintEditorPane) fx(() -> composer.openNewEditorPane(ComposerFileType.BLUEPRINT));
        Blueprint blueprint = blueprintPane.getBlueprint();
        // selectItems completes with the templates ticked in the dialog, and thenAccept adds each
        // one to the blueprint once OK is pressed.
        ComposerWindow.fxLater(() -> new AssignTemplatesDialog(blueprintPane).selectItems(blueprint))
            .thenAccept(templates -> templates.forEach(blueprint::addTemplate));
        answer(AssignTemplatesDialog.class, "OK");
        settle();
        // The only template available comes from the sample.jar built in start, found through the
        // configured oracle home.
        assertEquals("Sample Template", blueprint.getTemplates().get(0).getName());
        File blueprintFile = new File(dir(models, "blueprints"), "blueprint-1.0.xml");
        // The blueprint is saved as XML and then as JSON; reopening the XML must restore the
        // template by name.
        fx(() -> { blueprintPane.setFile(blueprintFile); blueprintPane.save(); return null; });
        assertTrue(blueprintFile.exists());
        fx(() -> { blueprintPane.setFile(new File(blueprintFile.getParentFile(), "blueprint-1.0.json")); blueprintPane.save(); return null; });
        fx(() -> { composer.openFileEditorPane(blueprintFile); return null; });
        assertEquals("Sample Template",
            ((BlueprintEditorPane) fx(() -> composer.getSelectedPane())).getBlueprint().getTemplates().get(0).getName());

        DomainProfileEditorPane profilePane = (DomainProfileEditorPane) fx(() -> composer.openNewEditorPane(ComposerFileType.DOMAIN_PROFILE));
        // The domain profile is saved as JSON first and then as XML; reopening the JSON must give
        // a profile whose id is profile1.
        File profileFile = new File(dir(models, "domain-profiles"), "profile1-1.0.json");
        fx(() -> { profilePane.setFile(profileFile); profilePane.save(); return null; });
        assertTrue(profileFile.exists());
        fx(() -> { profilePane.setFile(new File(profileFile.getParentFile(), "profile1-1.0.xml")); profilePane.save(); return null; });
        fx(() -> { composer.openFileEditorPane(profileFile); return null; });
        assertEquals("profile1", ((DomainProfileEditorPane) fx(() -> composer.getSelectedPane())).getProfileDomain().getId());

        EditorPane pane = fx(() -> composer.openNewEditorPane(ComposerFileType.TOPOLOGY));
        edit(pane, pane.getTopologyModel(), "Add Domain");
        Domain domain = pane.getTopologyModel().getDomains().get(0);
        // Assigns the blueprints selected in AssignBlueprintsDialog to a new domain, in the same
        // way templates were assigned above.
        ComposerWindow.fxLater(() -> new AssignBlueprintsDialog(pane).selectItems(domain))
            .thenAccept(blueprints -> blueprints.forEach(domain::addBlueprint));
        answer(AssignBlueprintsDialog.class, "OK");
        settle();
        // updateFromBlueprints fills the domain from its blueprints' templates, which yields the
        // server group SAMPLE-MGD-SVRS and the data source sampleDS from sample.jar.
        fx(() -> { BlueprintHelper.updateFromBlueprints(domain); return null; });
        assertEquals("SAMPLE-MGD-SVRS", domain.getServerGroups().get(0).getId());
        assertEquals("sampleDS", domain.getDataSources().get(0).getId());

        // The future holds the profiles chosen in the dialog; it is read after OK, and the first
        // one is attached as the domain's external profile.
        CompletableFuture<List<DomainProfile>> profiles =
            ComposerWindow.fxLater(() -> new AssignDomainProfileDialog(pane).selectItems(domain));
        answer(AssignDomainProfileDialog.class, "OK");
        fx(() -> { TopologyReader.assignExternalProfile(profiles.get().get(0), domain); return null; });
        assertEquals("profile1", domain.getExternalProfile().getName());
    }

    /** Help, About shows the version from the jar's manifest; the help items open their links. */
    @Test
    void aboutShowsTheManifestVersion() throws Exception {
        Menu help = fx(() -> ((MenuBar) composer.getTop()).getMenus().get(2));
        List<String> items = fx(() -> help.getItems().stream().map(MenuItem::getText).collect(Collectors.toList()));
        // A menu item with null text, the separator, is compared as an empty string, so index 4 is
        // About.
        assertEquals(List.of("About the Life Cycle Tools", "Getting Started", "Tutorial", "", "About"),
            items.stream().map(item -> item == null ? "" : item).collect(Collectors.toList()));
        ComposerWindow.fxLater(() -> { help.getItems().get(4).fire(); return null; });
        // answer returns the About window after pressing OK, and the texts of its labels are read
        // from that window.
        Stage about = answer(AboutDialog.class, "OK");
        List<String> labels = fx(() -> about.getScene().getRoot().lookupAll(".label").stream()
            .map(label -> ((Label) label).getText()).collect(Collectors.toList()));
        // Opens the jar that AboutDialog was loaded from and reads Implementation-DisplayVersion
        // from its manifest; one label must read "Version " followed by that value.
        String path = AboutDialog.class.getProtectionDomain().getCodeSource().getLocation().getPath();
        try (java.util.jar.JarFile jar = new java.util.jar.JarFile(path)) {
            String version = jar.getManifest().getMainAttributes().getValue("Implementation-DisplayVersion");
            assertTrue(version != null && labels.contains("Version " + version), labels.toString());
        }
    }

    /** Discover Configuration on a mapped domain reads the domain that the WLST stand-in made. */
    @Test
    void discoveryFillsTheModelFromTheDomain() throws Exception {
        String standinHome = System.getProperty("standin.home");
        String domainDir = new File(models.getParentFile(), "discovered").getPath();
        // Uses WLST from the standin.home directory to create a domain from wls.jar, then sets
        // AdminServer's listen port to 17211 and adds cluster c1 and server ms1 assigned to c1.
        EmbeddedWLSTInvoker wlst = EmbeddedWLSTInvokerFactory.getEmbeddedWLSTInvoker(standinHome);
        try {
            wlst.exec("from wlstModule import *");
            wlst.exec("createDomain('" + standinHome + "/wlserver/common/templates/wls/wls.jar', '" + domainDir
                + "', 'weblogic', 'welcome1')");
            wlst.exec("readDomain('" + domainDir + "'); cd('/Server/AdminServer'); set('ListenPort', 17211);"
                + " set('ListenPortEnabled', 'true'); cd('/');"
                + " create('c1', 'Cluster'); create('ms1', 'Server');"
                + " cd('/Server/ms1'); set('Cluster', 'c1'); updateDomain(); closeDomain()");
        } finally {
            // cleanup runs even when a WLST command fails.
            wlst.cleanup();
        }

        EditorPane pane = fx(() -> composer.openNewEditorPane(ComposerFileType.TOPOLOGY));
        TopologyModel model = pane.getTopologyModel();
        edit(pane, model, "Add Host");
        edit(pane, model, "Add Oracle Home");
        edit(pane, model, "Add Domain");
        Domain domain = model.getDomains().get(0);
        fx(() -> {
            domain.idProperty().set("discovered");
            // The domain path and the admin URL on port 17211 match the domain created above, and
            // the host maps the oracle home, which maps the domain.
            domain.setPath(domainDir);
            domain.setAdminServerUrl("t3://localhost:17211");
            model.getOracleHomes().get(0).setPath(standinHome);
            model.getHosts().get(0).mapOracleHome(model.getOracleHomes().get(0)).mapDomain(domain);
            return null;
        });
        // The built topology must carry the id "discovered" for the domain mapped under the host's
        // oracle home, because online discovery matches on that id.
        assertEquals("discovered", fx(() -> TopologyWriter.buildTopology(model).getTopology().getHosts().get(0)
            .getMappedOracleHomes().get(0).getMappedDomains().get(0).getId()), "mapped domain id that online discovery matches");
        ComposerWindow.editLater(pane, domain, "Discover Configuration");
        answer(DiscoveryOptionsDialog.class, "OK");
        // Discovery puts a new model into the pane, so the test polls every 200 ms, for up to 60
        // seconds, until the pane no longer returns the original model object.
        long end = System.currentTimeMillis() + 60000;
        while (fx(() -> pane.getTopologyModel()) == model && System.currentTimeMillis() < end) {
            Thread.sleep(200);
        }
        Domain discovered = fx(() -> pane.getTopologyModel().getDomains().get(0));
        // The discovered domain must list exactly AdminServer and ms1, compared in sorted order,
        // and cluster c1.
        assertEquals(List.of("AdminServer", "ms1"),
            discovered.getServers().stream().map(Server::getId).sorted().collect(Collectors.toList()));
        assertEquals("c1", discovered.getClusters().get(0).getId());

        // A discovery task that throws still closes its wait dialog.
        ComposerWindow.fxLater(() -> {
            WaitDialog.waitFor("Discovering configuration...", () -> { throw new IllegalStateException("discovery failed"); }, pane.getStage());
            return null;
        }).get(30, TimeUnit.SECONDS);
    }

    /** A discovery that throws reports the error and leaves the editor's model in place. */
    @Test
    void discoveryThatFailsKeepsTheModel() throws Exception {
        EditorPane pane = fx(() -> composer.openNewEditorPane(ComposerFileType.TOPOLOGY));
        TopologyModel model = pane.getTopologyModel();
        edit(pane, model, "Add Host");
        edit(pane, model, "Add Oracle Home");
        edit(pane, model, "Add Domain");
        Domain domain = model.getDomains().get(0);
        fx(() -> {
            // The path and the admin URL on port 1 point to no domain.
            domain.setPath(new File(models.getParentFile(), "unreachable").getPath());
            domain.setAdminServerUrl("t3://localhost:1");
            model.getOracleHomes().get(0).setPath(System.getProperty("standin.home"));
            model.getHosts().get(0).mapOracleHome(model.getOracleHomes().get(0)).mapDomain(domain);
            return null;
        });
        // Replaces the private static builder in ComposerSettings with one whose
        // populateFromEnvironment always throws FMWEnvSpecException.
        java.lang.reflect.Field builder = ComposerSettings.class.getDeclaredField("builder");
        builder.setAccessible(true);
        builder.set(null, new EnvironmentModelBuilder() {
            @Override
            public EnvironmentModel populateFromEnvironment(EnvironmentModel environment, DiscoveryOptions options,
                                                            List<ModelTarget> targets) throws FMWEnvSpecException {
                throw new FMWEnvSpecException("FMWPLATFRM-08521");
            }
        });
        try {
            CompletableFuture<Object> discovery = ComposerWindow.editLater(pane, domain, "Discover Configuration");
            answer(DiscoveryOptionsDialog.class, "OK");
            // The error is reported in a ModalDialog that must be closed with OK before the
            // discovery future completes.
            answer(ModalDialog.class, "OK");
            discovery.get(30, TimeUnit.SECONDS);
        } finally {
            // Sets builder back to null even when a step above fails.
            builder.set(null, null);
        }
        // After the failure the pane still holds the very same model object.
        assertSame(model, fx(() -> pane.getTopologyModel()));
    }

    /** A web tier added and assigned to a domain takes an id that no tier of the topology has. */
    @Test
    void webTierAddedToADomainGetsAFreeId() throws Exception {
        EditorPane pane = fx(() -> composer.openNewEditorPane(ComposerFileType.TOPOLOGY));
        TopologyModel model = pane.getTopologyModel();
        edit(pane, model, "Add Domain");
        edit(pane, model, "Add Domain");
        // Each of the two domains is selected and then given a new web tier, and the ids must come
        // out as tier1 and tier2, in that order.
        for (Domain domain : model.getDomains()) {
            fx(() -> { pane.selectElement(domain); DomainOperator.ASSIGN_NEW_WEB_TIER_ACTION.onClicked(pane); return null; });
        }
        assertEquals(List.of("tier1", "tier2"),
            model.getWebTiers().stream().map(Element::getId).collect(Collectors.toList()));
    }

    /** Reload in an etcd dialog reads the key tree at the URL, so a wallet can be placed in one of its directories. */
    @Test
    void etcdReloadLoadsTheTree() throws Exception {
        File binary = new File("/usr/bin/etcd");
        // The test is skipped, not failed, when /usr/bin/etcd is not executable.
        Assumptions.assumeTrue(binary.canExecute(), "etcd is not installed (apt-get install etcd-server); skipped");
        // Separate free ports for client and peer traffic; the process is started with the v2 API
        // enabled and its output sent to etcd.log in its data directory.
        String url = "http://127.0.0.1:" + freePort();
        String peer = "http://127.0.0.1:" + freePort();
        java.nio.file.Path data = Files.createTempDirectory("etcd");
        Process etcd = new ProcessBuilder(binary.getPath(), "--enable-v2", "--name", "test", "--data-dir", data.toString(),
                "--listen-client-urls", url, "--advertise-client-urls", url, "--listen-peer-urls", peer,
                "--initial-advertise-peer-urls", peer, "--initial-cluster", "test=" + peer)
                .redirectErrorStream(true).redirectOutput(data.resolve("etcd.log").toFile()).start();
        try {
            // Retries creating /wallets every 100 ms until the server answers. The attempt with i
            // equal to 101, the 102nd, rethrows its exception.
            for (int i = 0; ; i++) {
                try {
                    EtcdHelper.createDirectory(url, "/wallets");
                    break;
                } catch (Exception e) {
                    if (i > 100) {
                        throw e;
                    }
                    Thread.sleep(100);
                }
            }
            CompletableFuture<ConfigStoreLocation> created =
                ComposerWindow.fxLater(() -> new EtcdCreateWalletDialog(composer.getStage()).createWallet());
            long end = System.currentTimeMillis() + 20000;
            Stage dialog = null;
            // Polls every 100 ms, for up to 20 seconds, for a showing EtcdCreateWalletDialog
            // window.
            while (dialog == null && System.currentTimeMillis() < end) {
                Thread.sleep(100);
                dialog = fx(() -> (Stage) Window.getWindows().stream()
                    .filter(w -> w instanceof EtcdCreateWalletDialog && w.isShowing()).findFirst().orElse(null));
            }
            Parent root = dialog.getScene().getRoot();
            fx(() -> {
                ((TextField) root.lookupAll(".text-field").iterator().next()).setText(url);
                root.lookupAll(".button").stream().map(b -> (Button) b)
                    .filter(b -> b.getTooltip() != null && "Reload".equals(b.getTooltip().getText())).findFirst().get().fire();
                return null;
            });
            fx(() -> {
                // Selects the /wallets directory among the root's children and types w1 into the
                // last text field as the wallet name.
                TreeView<EtcdDirectoryNode> tree = (TreeView<EtcdDirectoryNode>) root.lookup(".tree-view");
                tree.getSelectionModel().select(tree.getRoot().getChildren().stream()
                    .filter(item -> "/wallets".equals(item.getValue().getKey())).findFirst().get());
                List<Node> fields = new java.util.ArrayList<>(root.lookupAll(".text-field"));
                ((TextField) fields.get(fields.size() - 1)).setText("w1");
                return null;
            });
            answer(EtcdCreateWalletDialog.class, "Create");
            ConfigStoreLocation location = created.get(30, TimeUnit.SECONDS);
            // The location combines the typed URL with the selected directory and the name, giving
            // the path /wallets/w1.
            assertEquals(url, location.getUrl());
            assertEquals("/wallets/w1", location.getPath());
        } finally {
            // Stops etcd and waits for the process to exit, whether the test passes or fails.
            etcd.destroy();
            etcd.waitFor();
        }
    }

    private static int freePort() throws java.io.IOException {
        // Binding port 0 lets the system choose a free port, which is returned after the socket
        // closes.
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    /** A tuning setting added to a server in its detail pane is written with the topology. */
    @Test
    void tuningSettingIsAddedAndSaved() throws Exception {
        EditorPane pane = fx(() -> composer.openNewEditorPane(ComposerFileType.TOPOLOGY));
        TopologyModel model = pane.getTopologyModel();
        // The id "tuned" with version 1.0 matches the file name tuned-1.0.xml used for the save
        // below.
        fx(() -> { model.idProperty().set("tuned"); return null; });
        edit(pane, model, "Add Domain");
        Domain domain = model.getDomains().get(0);
        edit(pane, domain, "Add Server");
        // Finds the TuningSettingsEditor inside the pane and takes its button whose tooltip is
        // "Add...".
        Button add = fx(() -> {
            Node editor = find(pane, TuningSettingsEditor.class);
            return (Button) editor.lookupAll(".button").stream()
                .filter(b -> ((Button) b).getTooltip() != null && "Add...".equals(((Button) b).getTooltip().getText()))
                .findFirst().get();
        });
        // The button opens AddSettingDialog, so it is fired with fxLater, and the one-second sleep
        // gives the dialog time to show.
        ComposerWindow.fxLater(() -> { add.fire(); return null; });
        Thread.sleep(1000);
        String alias = fx(() -> {
            Stage dialog = (Stage) Window.getWindows().stream().filter(w -> w instanceof AddSettingDialog).findFirst().get();
            ComboBox<AliasEntry> combo = (ComboBox<AliasEntry>) dialog.getScene().getRoot().lookup(".combo-box");
            // Picks the first alias whose edit type is not BOOLEAN, so that its value can be typed
            // as the text 42; the alias name is kept for the file check.
            AliasEntry entry = combo.getItems().stream()
                .filter(e -> SettingValueField.getEditType(e) != AliasDataType.BOOLEAN).findFirst().get();
            combo.getSelectionModel().select(entry);
            ((TextField) dialog.getScene().getRoot().lookup(".text-field")).setText("42");
            return entry.getAliasName();
        });
        answer(AddSettingDialog.class, "OK");
        settle();
        File file = new File(dir(models, "topologies"), "tuned-1.0.xml");
        fx(() -> { pane.setFile(file); pane.save(); return null; });
        // The saved XML must contain the alias name, and on failure the whole file is shown.
        assertTrue(Files.readString(file.toPath()).contains(alias), Files.readString(file.toPath()));
    }

    /**
     * Depth-first search that checks the node itself before its children and returns the first
     * node of the given type, or null when there is none.
     */
    private static Node find(Node node, Class<?> type) {
        if (type.isInstance(node)) {
            return node;
        }
        if (node instanceof Parent) {
            for (Node child : ((Parent) node).getChildrenUnmodifiable()) {
                Node found = find(child, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether a diagram of the pane's selected navigator draws the element. */
    private static boolean drawn(EditorPane pane, Element element) throws Exception {
        // Reads the private diagrams list of the DiagramNavigator through reflection, so the
        // pane's selected navigator must be a DiagramNavigator.
        java.lang.reflect.Field diagrams = DiagramNavigator.class.getDeclaredField("diagrams");
        diagrams.setAccessible(true);
        return fx(() -> ((List<?>) diagrams.get(pane.getSelectedNavigator())).stream()
            .anyMatch(diagram -> ((BaseDiagram) diagram).hasElement(element)));
    }
}
