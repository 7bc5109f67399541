/*
 * Runs FMWProvisioningImpl.main in a separate Java process on each call, passing the topology,
 * wallet, password and home as system properties and reading the process's combined output as
 * text. All tests share one ProvisioningITSupport instance, so files left in its work and domain
 * folders stay visible to later tests. The first test creates domain d1 and then reconfigures it
 * in two runs that must happen in that order. Each test asserts on the success or error text in
 * the output and, where an action writes files, on those files.
 */
package oracle.fmwplatform.fmwprov.provisioning;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.fmwplatform.fmwprov.common.ProvisionLoggerFactory;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The provisioning command as its user runs it: FMWProvisioningImpl.main in its own JVM, on the
 * built jar and target/lib, with the topology, wallet and action as system properties.
 */
class ProvisioningCommandIT {
    /**
     * Set once before any test runs; run reads its topology, wallet and work paths.
     */
    private static ProvisioningITSupport it;

    @BeforeAll
    static void topologyAndWallet() throws Exception {
        it = new ProvisioningITSupport("command");
    }

    /** Runs the command with the topology, wallet and home of the test and PROPERTIES (-Dk=v); returns its output. */
    private static String run(String extraClassPath, String... properties) throws Exception {
        // The base command is the current JVM's java executable followed by the four fixed
        // properties.
        List<String> command = new ArrayList<>(Arrays.asList(
            Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
            "-Dtopology.file=" + it.topology, "-Dcredentials.location=" + it.wallet,
            "-Dcredentials.password=" + ProvisioningITSupport.WALLET_PASSWORD, "-Doracle.home=" + ProvisioningITSupport.HOME));
        // Caller properties come after the fixed ones, so for a repeated key such as topology.file
        // or credentials.password the JVM keeps the caller's later value.
        command.addAll(Arrays.asList(properties));
        // Class path entries are relative to the working directory: the built jar, every jar in
        // target/lib, then any extra entries, which must start with the path separator.
        command.addAll(Arrays.asList("-cp", "target/fmwprov-1.0.0.jar" + File.pathSeparator + "target/lib/*" + extraClassPath,
            FMWProvisioningImpl.class.getName()));
        // stderr is merged into stdout so one read captures both, and reading to the end before
        // waitFor keeps the child from blocking on a full pipe.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // The exit status is ignored; the tests judge each run by its output alone.
        process.waitFor();
        return output;
    }

    @Test
    void createDomainIsTheDefaultThenConfigureHTTPServerAddsTheOHSComponent() throws Exception {
        // No standard.action is given, so this run shows that create-domain is the default action.
        String created = run("", "-Dmodel.target=d1");
        assertTrue(created.contains("Successfully completed action create-domain for domain target d1"), created);
        String config = Files.readString(it.domain().resolve("config").resolve("config.json"));
        assertTrue(config.contains("\"ms1\"") && config.contains("7302"), config);
        assertTrue(config.contains("\"ohs1\""), config);

        // This run reconfigures the domain that the previous run created.
        String configured = run("", "-Dmodel.target=d1", "-Dstandard.action=configureHTTPServer");
        assertTrue(configured.contains("Successfully completed action configureHTTPServer for domain target d1"), configured);
        config = Files.readString(it.domain().resolve("config").resolve("config.json"));
        assertTrue(config.contains("\"ComponentType\": \"OHS\""), config);
    }

    @Test
    void installOracleHomeRunsTheInstallerOfTheTopology() throws Exception {
        String output = run("", "-Dmodel.target=newhome", "-Dstandard.action=install-oraclehome");
        assertTrue(output.contains("Successfully completed action install-oraclehome"), output);
        assertTrue(Files.exists(it.work.resolve("newhome").resolve("oraInst.loc")), output);
    }

    @Test
    void anInventoryLocationBeyondAsciiReachesTheInstallerUnchanged() throws Exception {
        // The inventory folder name ends in a non-ASCII character, so its encoding on the way to
        // the installer is exercised.
        String inventory = it.work + File.separator + "inventaire-\u00e9";
        String home = it.work + File.separator + "newhome-inventory";
        Path topology = it.topology.toPath().resolveSibling("inventory.xml");
        // A separate topology copy carries the new inventory and home paths, so the shared
        // topology used by other tests stays unchanged.
        Files.writeString(topology, Files.readString(it.topology.toPath())
            .replace(it.work.resolve("inventory").toString(), inventory).replace(it.work.resolve("newhome").toString(), home));
        // The inventory pointer file is written in the default charset: UTF-8 here, whatever the machine's locale.
        String output = run("", "-Dtopology.file=" + topology, "-Dfile.encoding=UTF-8", "-Dmodel.target=newhome",
            "-Dstandard.action=install-oraclehome");
        assertTrue(output.contains("Successfully completed action install-oraclehome"), output);
        // The pointer file must read back exactly, with the accented path intact.
        assertEquals("inventory_loc=" + inventory, Files.readString(Paths.get(home, "oraInst.loc")).trim(), output);
    }

    @Test
    void aTempDirectoryThatCannotBeWrittenFailsTheInstallWithItsMessage() throws Exception {
        // The temp directory points at a folder that does not exist; the install must fail with
        // message FMWPLATFRM-10220 and without a NullPointerException in the output.
        String output = run("", "-Djava.io.tmpdir=" + it.work.resolve("no-such-dir"), "-Dmodel.target=newhome",
            "-Dstandard.action=install-oraclehome");
        assertTrue(output.contains(ProvisionLoggerFactory.getMessage("FMWPLATFRM-10220")), output);
        assertFalse(output.contains("NullPointerException"), output);
    }

    @Test
    void aCustomActionNameRunsThatPythonFunction() throws Exception {
        // Adds the test classes to the class path so the custom_actions module can be found; a
        // dotted action name runs that function, reports the action as custom and creates
        // domains/custom-d1.
        String output = run(File.pathSeparator + "target/test-classes", "-Dmodel.target=d1",
            "-Dstandard.action=custom_actions.touch");
        assertTrue(output.contains("Successfully completed action custom for domain target d1"), output);
        assertTrue(Files.exists(it.work.resolve("domains").resolve("custom-d1")), output);
    }

    @Test
    void aWalletThatDoesNotOpenIsReportedAndNothingRuns() throws Exception {
        // The wrong password comes after the fixed one, so it overrides it.
        String output = run("", "-Dmodel.target=d1", "-Dcredentials.password=wrong", "-Dstandard.action=custom_actions.touch");
        assertTrue(output.contains("Unable to build the topology file from the topology file location and credentials file location"), output);
        // Once the build fails, no action runs.
        assertFalse(output.contains("Successfully completed"), output);
    }

    @Test
    void missingRequiredPropertiesPrintTheUsage() throws Exception {
        // Without model.target the command prints its usage text and produces no result.
        String output = run("", "-Dstandard.action=create-domain");
        assertTrue(output.contains("Usage: java -Dtopology.file="), output);
        assertFalse(output.contains("FMWProvisioningResult"), output);
    }
}
