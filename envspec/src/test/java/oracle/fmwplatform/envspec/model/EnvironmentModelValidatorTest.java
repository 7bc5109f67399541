/*
 * Checks EnvironmentModelValidator and the field-level Validate against model files copied into a
 * temporary folder and edited as text. Messages are matched by the element label and the message
 * fragment they contain, not by exact wording. The first test also requires
 * EnvironmentModel.validate to return the same messages, in the same order, as a direct validator
 * run. The second validates against a list of targets, and the third validates single beans with
 * no model at all.
 */
package oracle.fmwplatform.envspec.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import oracle.fmwplatform.envspec.model.blueprint.WLDFInstrumentationMonitor;
import oracle.fmwplatform.envspec.model.targets.ModelTargetFactory;
import oracle.fmwplatform.util.validation.Validate;
import oracle.fmwplatform.util.validation.ValidationMessage;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EnvironmentModelValidatorTest {

    /**
     * A new folder for each test, so every copy starts from the untouched fixture.
     */
    @TempDir
    Path temp;

    /** A server binding to a server the domain lacks, two hosts with one id and a domain without a name. */
    @Test
    void reportsBrokenReferenceDuplicateIdAndMissingRequiredField() throws Exception {
        Path models = ModelFiles.copyTo(temp.resolve("models"));
        Path file = models.resolve("topologies/demo.xml");
        // Three edits, each aimed at one kind of message: ms9 names a server the domain lacks,
        // renaming host2 to host1 creates a duplicate id, and removing the name element leaves the
        // domain's required name null.
        Files.writeString(file, Files.readString(file)
            .replace("<serverRef>ms2</serverRef>", "<serverRef>ms9</serverRef>")
            .replace("<host id=\"host2\">", "<host id=\"host1\">")
            .replace("<name>base_domain</name>", ""));
        EnvironmentModel model = new EnvironmentModelBuilder().buildFromTopologyFile(file.toFile(), null, null);

        List<String> messages = new EnvironmentModelValidator().validate(model).stream()
            .map(ValidationMessage::toString).collect(Collectors.toList());
        // The binding is labelled by its own id, ms2, while the broken value ms9 appears in the
        // message text.
        assertContains(messages, "ServerBinding(ms2)", "Value-\"ms9\": Server not found in domain \"base\"");
        assertContains(messages, "Topology(demo)", "Multiple elements have ID \"host1\"");
        // With its name removed, the domain is labelled by its id, base; in the next test the name
        // is kept, and the label reads base_domain.
        assertContains(messages, "Domain(base)", "Field-\"name\" : A null value was found");
        // Comparing the two lists checks both content and order, so model.validate must report
        // exactly what the direct validator reports.
        assertEquals(messages, model.validate().stream().map(ValidationMessage::toString).collect(Collectors.toList()));
    }

    /**
     * Domain base, in Oracle home home1 on host1, gains a schema so that its templates are checked against an Oracle home.
     * Host host1 resolves no home of its own, so the domain reached through it is checked without one.
     */
    @Test
    void targetThatResolvesNoOracleHomeIsValidatedWithoutOne() throws Exception {
        Path models = ModelFiles.copyTo(temp.resolve("models"));
        Path file = models.resolve("topologies/demo.xml");
        // Maps home1 onto host1 with domain base and its AdminServer binding, declares home1 with
        // a path that does not exist, and gives the domain a schema so that its templates need a
        // home to be checked against.
        Files.writeString(file, Files.readString(file)
            .replace("<address>localhost</address>", "<address>localhost</address><mappedOracleHomes><mappedOracleHome>"
                + "<oracleHomeRef>home1</oracleHomeRef><mappedDomains><mappedDomain><domainRef>base</domainRef><mappedServers>"
                + "<mappedServer><serverBindingRef>AdminServer</serverBindingRef></mappedServer></mappedServers></mappedDomain>"
                + "</mappedDomains></mappedOracleHome></mappedOracleHomes>")
            .replace("</hosts>", "</hosts><oracleHomes><oracleHome id=\"home1\"><path>/no/such/home1</path></oracleHome></oracleHomes>")
            .replace("<clusterBindings>", "<schemas><schema><schemaComponentIdRef>STB</schemaComponentIdRef><databaseRef>db1"
                + "</databaseRef><credentialRef>db/stb</credentialRef><prefix>DEV</prefix></schema></schemas><clusterBindings>"));
        EnvironmentModel model = new EnvironmentModelBuilder().buildFromTopologyFile(file.toFile(), null, null);

        // Both targets lead to domain base, once through the domain itself and once through the
        // host.
        List<String> messages = new EnvironmentModelValidator().validate(model,
            List.of(ModelTargetFactory.createDomainTarget("base"), ModelTargetFactory.createHostTarget("host1"))).stream()
            .map(ValidationMessage::toString).collect(Collectors.toList());
        // A count of exactly one means the missing path is reported once in total, not once for
        // each target.
        assertEquals(1, messages.stream().filter(m -> m.contains("/no/such/home1")).count(), messages::toString);
        assertContains(messages, "Domain(base_domain)", "Oracle home path not provided");
    }

    /** A monitor may have no actions, as the schema and discovery allow; its name takes the rule of the other WLDF names. */
    @Test
    void instrumentationMonitorNeedsAValidNameButNoActions() {
        // An empty list means a monitor with a plain name and no actions is accepted.
        assertEquals(List.of(), new Validate().validate(new WLDFInstrumentationMonitor().setName("mon1")));
        List<String> messages = new Validate().validate(new WLDFInstrumentationMonitor().setName("mon.1")).stream()
            .map(ValidationMessage::toString).collect(Collectors.toList());
        // The dot in mon.1 breaks the name rule, and the message names the field and repeats the
        // value.
        assertContains(messages, "Field-\"name\"", "mon.1");
    }

    /**
     * Passes only when a single message holds both fragments, so a label and a text found in
     * different messages do not count; on failure, all messages are shown.
     */
    private static void assertContains(List<String> messages, String element, String text) {
        assertTrue(messages.stream().anyMatch(m -> m.contains(element) && m.contains(text)), messages::toString);
    }
}
