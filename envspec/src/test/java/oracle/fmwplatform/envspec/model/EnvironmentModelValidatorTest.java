package oracle.fmwplatform.envspec.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import oracle.fmwplatform.util.validation.ValidationMessage;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EnvironmentModelValidatorTest {

    @TempDir
    Path temp;

    /** A server binding to a server the domain lacks, two hosts with one id and a domain without a name. */
    @Test
    void reportsBrokenReferenceDuplicateIdAndMissingRequiredField() throws Exception {
        Path models = ModelFiles.copyTo(temp.resolve("models"));
        Path file = models.resolve("topologies/demo.xml");
        // Each replace must match demo.xml exactly; otherwise the file is unchanged and its
        // message never appears.
        Files.writeString(file, Files.readString(file)
            .replace("<serverRef>ms2</serverRef>", "<serverRef>ms9</serverRef>")
            .replace("<host id=\"host2\">", "<host id=\"host1\">")
            .replace("<name>base_domain</name>", ""));
        EnvironmentModel model = new EnvironmentModelBuilder().buildFromTopologyFile(file.toFile(), null, null);

        List<String> messages = new EnvironmentModelValidator().validate(model).stream()
            .map(ValidationMessage::toString).collect(Collectors.toList());
        assertContains(messages, "ServerBinding(ms2)", "Value-\"ms9\": Server not found in domain \"base\"");
        assertContains(messages, "Topology(demo)", "Multiple elements have ID \"host1\"");
        assertContains(messages, "Domain(base)", "Field-\"name\" : A null value was found");
        // model.validate must give the same messages, in the same order, as the validator.
        assertEquals(messages, model.validate().stream().map(ValidationMessage::toString).collect(Collectors.toList()));
    }

    /**
     * The element and the text must appear in one message, not just anywhere in the list.
     */
    private static void assertContains(List<String> messages, String element, String text) {
        assertTrue(messages.stream().anyMatch(m -> m.contains(element) && m.contains(text)), messages::toString);
    }
}
