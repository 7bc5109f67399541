/*
 * Exercises EnvironmentModelBuilder end to end on model files copied into a JUnit temporary folder
 * through ModelFiles.copyTo. Many tests first edit the copied XML as plain text with string
 * replacements, then build a model and check the domain, blueprint, tuning, credential and target
 * objects it yields. The writing tests build a model, write it with writeModelToFiles into a
 * second folder and read that output back, so the writer and the reader are checked against each
 * other. Each test works on its own copy, so in-place edits of topology and blueprint files never
 * reach another test.
 */
package oracle.fmwplatform.envspec.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

import oracle.fmwplatform.credentials.credential.Credentials;
import oracle.fmwplatform.credentials.credential.UsernamePasswordCredential;
import oracle.fmwplatform.envspec.model.blueprint.Blueprint;
import oracle.fmwplatform.envspec.model.blueprint.EnvironmentResource;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.model.targets.ModelTargetFactory;
import oracle.fmwplatform.envspec.model.targets.types.ClusterInDomainTarget;
import oracle.fmwplatform.envspec.model.topology.Domain;
import oracle.fmwplatform.envspec.model.topology.GenericDataSourceBinding;
import oracle.fmwplatform.envspec.model.topology.MappedDomain;
import oracle.fmwplatform.envspec.model.topology.MappedOracleHome;
import oracle.fmwplatform.envspec.model.topology.NodeManager;
import oracle.fmwplatform.envspec.model.topology.OracleHome;
import oracle.fmwplatform.envspec.model.topology.Topology;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The tests share no state beyond the per-test temporary folder and the wallet password constant.
 */
class EnvironmentModelBuilderTest {

    /**
     * Password for the wallets that writeModelToFiles produces; the stand-alone read must pass the
     * same characters to open them again.
     */
    private static final char[] WALLET_PASSWORD = "Welcome1#".toCharArray();

    /**
     * JUnit injects a new directory for each test method, so every copyTo target below starts
     * empty.
     */
    @TempDir
    Path temp;

    /** The topology file pulls in its domain profile, blueprint and tuning parameters from the folders beside it. */
    @Test
    void buildFromTopologyFileResolvesReferencedFiles() throws Exception {
        // Passing null for the wallet location and password builds without credentials, and the
        // profile, blueprint and tuning files the topology names are looked up in the copied
        // folder tree.
        Path models = ModelFiles.copyTo(temp.resolve("models"));
        EnvironmentModel model = new EnvironmentModelBuilder()
            .buildFromTopologyFile(models.resolve("topologies/demo.xml").toFile(), null, null);

        Domain domain = model.getDomainById("base");
        // Server ids are compared as an ordered list, so the order in which the topology declares
        // the servers matters.
        assertEquals(List.of("AdminServer", "ms1", "ms2"), domain.getServerIds());
        assertEquals(List.of("ms1", "ms2"), domain.getClusterById("cluster1").getMembers());
        Blueprint blueprint = domain.getEffectiveBlueprints().iterator().next();
        assertEquals("demo-bp", blueprint.getName());
        assertEquals("2", ((EnvironmentResource) blueprint.getResourceById("sp1")).getValue().getValue());
        assertEquals("7001", domain.getTuningParameters().getTuningParameters().get(0).getSettings().get(0).getValue());
        // The cast holds only while the first data source binding of the fixture domain is a
        // generic one.
        GenericDataSourceBinding binding = (GenericDataSourceBinding) domain.getDataSourceBindings().get(0);
        // substitute applies the topology's variable values to the stored URL text, so this checks
        // the fully resolved connect string rather than the raw one.
        assertEquals("jdbc:oracle:thin:@//dbhost:1521/orcl",
                     binding.getJDBCConnectInfo().substitute(binding.getJDBCConnectInfo().getURL()));
        // An empty list is the baseline: the untouched fixture validates cleanly, so later tests
        // can tie each message to their own edits.
        assertEquals(List.of(), model.validate());
    }

    /** Blueprint and tuning-parameters references that do not resolve are reported by validation and still written out. */
    @Test
    void unresolvedReferencesAreReportedAndWritten() throws Exception {
        Path models = ModelFiles.copyTo(temp.resolve("models"));
        Path blueprint = models.resolve("blueprints/demo-bp.xml");
        // Puts a reference named no-bp inside the blueprint itself, ahead of its resources
        // element, so one dangling reference sits in a blueprint rather than in the topology.
        Files.writeString(blueprint, Files.readString(blueprint)
            .replace("<resources>", "<blueprintRefs><blueprintRef><name>no-bp</name></blueprintRef></blueprintRefs><resources>"));
        Path topology = models.resolve("topologies/demo.xml");
        // Adds a dangling blueprint reference at the head of the topology's list and a dangling
        // tuning reference at the end of its tuning list; each replacement assumes its tag occurs
        // once in the file.
        Files.writeString(topology, Files.readString(topology)
            .replace("<blueprintRefs>", "<blueprintRefs><blueprintRef><name>no-profile-bp</name></blueprintRef>")
            .replace("</tuningParametersRefs>", "<tuningParametersRef><name>no-tuning</name></tuningParametersRef></tuningParametersRefs>"));
        EnvironmentModel model = new EnvironmentModelBuilder().buildFromTopologyFile(topology.toFile(), null, null);
        Domain domain = model.getDomainById("base");
        // The build still succeeds, and the first setting still comes from the tuning file that
        // does resolve.
        assertEquals("7001", domain.getTuningParameters().getAllSettings().get(0).getValue());

        // Messages are matched as text, so only the unresolved names need to appear in them,
        // whatever the wording.
        List<String> messages = model.validate().stream().map(Object::toString).collect(Collectors.toList());
        assertTrue(messages.stream().anyMatch(m -> m.contains("no-bp")), messages::toString);
        assertTrue(messages.stream().anyMatch(m -> m.contains("no-profile-bp")), messages::toString);
        File written = temp.resolve("written").toFile();
        new EnvironmentModelBuilder().writeModelToFiles(model, written, WALLET_PASSWORD);
        // The unresolved names must survive the round trip: the written blueprint and topology
        // still carry every reference, although nothing was loaded for them.
        assertTrue(Files.readString(written.toPath().resolve("blueprints/demo-bp.xml")).contains("<name>no-bp</name>"));
        String writtenTopology = Files.readString(written.toPath().resolve("topologies/demo.xml"));
        assertTrue(writtenTopology.contains("<name>no-profile-bp</name>"), writtenTopology);
        assertTrue(writtenTopology.contains("<name>no-tuning</name>"), writtenTopology);
    }

    /** The newest version in the range wins, over a plain folder and a jar of models. */
    @Test
    void buildFromFilesPicksNewestVersionInRangeAcrossFoldersAndJars() throws Exception {
        Path models = ModelFiles.copyTo(temp.resolve("models"));
        String topology = Files.readString(models.resolve("topologies/demo.xml"));
        // A second topology with version 2.0 beside the original 1.0; the replacement assumes the
        // version element is written exactly this way.
        Files.writeString(models.resolve("topologies/demo-2.0.xml"), topology.replace("<version>1.0</version>", "<version>2.0</version>"));
        Path jar = temp.resolve("models.jar");
        // The jar holds a 1.5 copy under models/topologies, and try-with-resources closes it
        // before the builder reads it.
        try (JarOutputStream out = new JarOutputStream(Files.newOutputStream(jar))) {
            out.putNextEntry(new ZipEntry("models/topologies/demo-1.5.xml"));
            out.write(topology.replace("<version>1.0</version>", "<version>1.5</version>").getBytes());
        }

        EnvironmentModelBuilder builder = new EnvironmentModelBuilder();
        // Search locations are appended in order, folder first, then jar, and candidates from both
        // are considered together.
        builder.appendModelSearchLocation(models.toFile());
        builder.appendModelSearchLocation(jar.toFile());
        // The range [1.0,2.0) admits 1.0 and the jar's 1.5 but excludes 2.0, so 1.5 is the newest
        // match; with a null range, 2.0 wins.
        assertEquals("1.5", builder.buildFromFiles("demo", "[1.0,2.0)", null, null).getTopology().getVersion());
        assertEquals("2.0", builder.buildFromFiles("demo", null, null, null).getTopology().getVersion());
    }

    /** A model and its credentials written to files come back from the stand-alone model folder and its wallet. */
    @Test
    void writeModelToFilesThenBuildFromStandAloneModel() throws Exception {
        Path models = ModelFiles.copyTo(temp.resolve("models"));
        EnvironmentModelBuilder builder = new EnvironmentModelBuilder();
        EnvironmentModel model = builder.buildFromTopologyFile(models.resolve("topologies/demo.xml").toFile(), null, null);
        Credentials credentials = new Credentials();
        // The credential is stored under the key db/demo, which is what the read-back model is
        // queried by.
        credentials.setCredential(new UsernamePasswordCredential("db/demo", "scott", "tiger".toCharArray()));
        // The file build had no wallet, so createEnvironmentModel pairs the built topology with
        // these credentials.
        model = EnvironmentModel.createEnvironmentModel(model.getTopology(), credentials);

        File written = temp.resolve("written").toFile();
        // Writes the model files and a wallet under written; the read below expects the wallet in
        // its wallets subfolder.
        builder.writeModelToFiles(model, written, WALLET_PASSWORD);

        EnvironmentModel read = new EnvironmentModelBuilder()
            .buildFromStandAloneModel(written, new File(written, "wallets"), WALLET_PASSWORD);
        Domain domain = read.getDomainById("base");
        assertEquals(List.of("AdminServer", "ms1", "ms2"), domain.getServerIds());
        assertEquals("demo-bp", domain.getEffectiveBlueprints().iterator().next().getName());
        assertEquals("scott", ((UsernamePasswordCredential) read.getCredentials().getCredential("db/demo")).getUsername());
    }

    /** A cluster target keeps its domain on its way to the old target form and back. */
    @Test
    void clusterTargetKeepsItsDomainThroughTheOldForm() throws Exception {
        Path models = ModelFiles.copyTo(temp.resolve("models"));
        EnvironmentModel model = new EnvironmentModelBuilder()
            .buildFromTopologyFile(models.resolve("topologies/demo.xml").toFile(), null, null);
        // The old form takes the domain name as its target id rather than the cluster name, as the
        // next assertion checks.
        EnvironmentModelTarget old = ModelTargetFactory.convertModelTargetToOldEnvModelTarget(
            ModelTargetFactory.createClusterInDomainTarget("cluster1", "base"));
        assertEquals("base", old.getTargetId());
        // Converting back needs the model to rebuild a cluster-in-domain target, and both names
        // must return in their places.
        ClusterInDomainTarget back = (ClusterInDomainTarget) ModelTargetFactory.convertOldFormatTarget(model, old);
        assertEquals(List.of("cluster1", "base"), List.of(back.getClusterName(), back.getDomainName()));
    }

    /** Removing a node manager unlinks it from every mapped domain of a mapped Oracle home, not only the first. */
    @Test
    void removeNodeManagerUnlinksEveryMappedDomain() throws Exception {
        Path models = ModelFiles.copyTo(temp.resolve("models"));
        Topology topology = new EnvironmentModelBuilder()
            .buildFromTopologyFile(models.resolve("topologies/demo.xml").toFile(), null, null).getTopology();
        // One node manager is shared by two mapped domains under a single mapped home on host1:
        // the fixture's first domain and a newly added one.
        NodeManager nm = new NodeManager().setId("nm1").setName("nm1");
        topology.addNodeManager(nm);
        OracleHome home = new OracleHome().setId("oh1");
        topology.addOracleHome(home);
        Domain other = new Domain().setId("other");
        topology.addDomain(other);
        MappedOracleHome mapped = topology.getHostById("host1").addOracleHome(home);
        // setNodeManager returns the mapped domain, so each line keeps its mapped domain for
        // inspection after the removal.
        MappedDomain first = mapped.addDomain(topology.getDomains().get(0)).setNodeManager(nm);
        MappedDomain second = mapped.addDomain(other).setNodeManager(nm);

        // Removal returns true for a node manager that was present, and must clear the link on
        // both mapped domains.
        assertTrue(topology.removeNodeManager(nm));
        assertNull(first.getNodeManager());
        assertNull(second.getNodeManager());
    }

    /** A variable the topology does not define stays as its token, and the defined ones beside it are resolved. */
    @Test
    void undefinedVariableLeavesOnlyItsOwnToken() throws Exception {
        Path models = ModelFiles.copyTo(temp.resolve("models"));
        Path file = models.resolve("topologies/demo.xml");
        // The port becomes a variable the topology does not define, while DB_HOST in the same URL
        // stays defined.
        Files.writeString(file, Files.readString(file).replace("%DB_HOST%:1521", "%DB_HOST%:%DB_PORT%"));
        EnvironmentModelBuilder builder = new EnvironmentModelBuilder();
        EnvironmentModel model = builder.buildFromTopologyFile(file.toFile(), null, null);
        // The topology is resolved before the target is looked at; a host target is then refused.
        assertThrows(FMWEnvSpecException.class,
            () -> builder.refreshFromEnvironment(model, ModelTargetFactory.createHostTarget("host1")));
        // The resolution done before the host target was refused is kept in the model: DB_HOST now
        // holds its value, while %DB_PORT% stays as written.
        assertEquals("jdbc:oracle:thin:@//dbhost:%DB_PORT%/orcl",
                     model.getTopology().getDatabases().get(0).getJDBCConnectInfos().get(0).getURL());
    }
}
