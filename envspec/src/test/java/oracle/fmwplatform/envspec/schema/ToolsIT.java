/*
 * Runs the envspec command-line tools in child JVMs, the way a user would from the build's target
 * directory, and checks what each one prints. Each test builds its inputs under a JUnit temporary
 * directory. The run helper starts a tool by its class name under oracle.fmwplatform.envspec,
 * captures standard output and standard error together, and fails unless the exit status is zero.
 * The tests cover a round trip from XML to JSON and back followed by validation, the rejection of
 * an unknown object type, the files written by the XSD and JSON schema generators, and the
 * blueprint validator's verdict on a valid file and an altered one.
 */
package oracle.fmwplatform.envspec.schema;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import oracle.fmwplatform.envspec.model.ModelFiles;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The command-line tools as a user runs them: java -cp target/envspec-1.0.0.jar:target/lib/* CLASS ARGS.
 */
class ToolsIT {

    /**
     * JUnit creates a fresh directory for each test and removes it afterwards, so converted files
     * and generated schemas do not carry over from one test to the next.
     */
    @TempDir
    Path temp;

    @Test
    void convertXmlToJsonAndBackGivesAValidTopology() throws Exception {
        Path models = ModelFiles.copyTo(temp.resolve("models"));
        String json = temp.resolve("demo.json").toString();
        String xml = temp.resolve("demo.xml").toString();

        // The type is given as Topology here and as topology on the way back, and both conversions
        // must succeed. The JSON check below also depends on the converter writing no space after
        // the colon.
        assertEquals("File converted\n", run("schema.ConvertXmlJson", "Topology", models.resolve("topologies/demo.xml").toString(), json));
        assertTrue(Files.readString(Paths.get(json)).contains("\"serverRef\":\"ms2\""));
        assertEquals("File converted\n", run("schema.ConvertXmlJson", "topology", json, xml));
        // Validating the XML that came back from JSON shows the round trip kept it valid against
        // the schema, not just parseable.
        assertEquals("Validation was successful\n", run("schema.xml.TopologyXMLValidator", xml));
    }

    @Test
    void convertRejectsAnUnknownType() throws Exception {
        // This rejection must still exit with status zero, because run asserts that; the printed
        // message is the only sign of the failure.
        assertEquals("objectType 'Server' is invalid. Must be Topology, Blueprint or DomainProfile\n",
                     run("schema.ConvertXmlJson", "Server", "in.xml", "out.json"));
    }

    @Test
    void schemaGeneratorsWriteTheModelSchemas() throws Exception {
        // The first argument is an output root; the generated XSD is written under schema/xml
        // below it.
        run("schema.xml.XMLSchemaGen", temp.toString(), "oracle.fmwplatform.envspec.model.domain.DomainProfile");
        assertTrue(Files.readString(temp.resolve("schema/xml/envspec.xsd")).contains("<xs:element name=\"domainProfile\""));
        run("schema.json.JSONSchemaGen", temp.toString(), "oracle.fmwplatform.envspec.model.blueprint.Blueprint");
        assertTrue(Files.readString(temp.resolve("schema/json/Blueprint.schema.json"))
                   .contains("\"id\" : \"urn:jsonschema:oracle:fmwplatform:envspec:model:blueprint:Blueprint\""));
    }

    /** A valid blueprint passes; one with an element the schema lacks gets the validator's error. */
    @Test
    void blueprintValidatorTellsValidFromInvalid() throws Exception {
        Path models = ModelFiles.copyTo(temp.resolve("models"));
        Path blueprint = models.resolve("blueprints/demo-bp.xml");
        assertEquals("Validation was successful\n", run("schema.xml.BlueprintXMLValidator", blueprint.toString()));

        // Renaming the element in both the opening and the closing tag keeps the XML well formed,
        // so the error comes from schema validation and not from parsing.
        Files.writeString(blueprint, Files.readString(blueprint).replace("<className>", "<klassName>").replace("</className>", "</klassName>"));
        String output = run("schema.xml.BlueprintXMLValidator", blueprint.toString());
        assertTrue(output.startsWith("Validation error:\n") && output.contains("Invalid content was found starting with element '{\"http://xmlns.oracle.com/fmwplatform/envspec\":klassName}'"), output);
    }

    private static String run(String tool, String... args) throws Exception {
        // The child uses this JVM's java binary with a relative classpath, so the working
        // directory must be the module directory that holds target/envspec-1.0.0.jar and
        // target/lib. The asterisk is the classpath wildcard for every jar in target/lib, and it
        // reaches java unexpanded because no shell is involved.
        List<String> command = new ArrayList<>(List.of(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
            "-cp", "target/envspec-1.0.0.jar" + File.pathSeparator + "target/lib/*", "oracle.fmwplatform.envspec." + tool));
        command.addAll(List.of(args));
        // Merging standard error into standard output lets one read capture both streams, and no
        // second pipe is left undrained.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        // Reading to end of stream before waitFor keeps the child from blocking on a full output
        // pipe; the bytes are decoded with the platform default charset.
        String output = new String(process.getInputStream().readAllBytes());
        // On a nonzero exit, the captured output becomes the assertion message.
        assertEquals(0, process.waitFor(), output);
        return output;
    }
}
