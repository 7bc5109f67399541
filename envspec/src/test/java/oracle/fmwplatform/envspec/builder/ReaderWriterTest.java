/*
 * Exercises reader-writers obtained from ReaderWriterFactory against the demo model: XML and JSON
 * round trips, upgrade of schema version 6.0.0 input to 7.0.0, skipping of unmapped list entries,
 * JMS binding types, and the JAXB provider. Most tests first copy the model into the JUnit temp
 * directory so that edits never touch the test resources. Results are compared through
 * objectToXmlString, so XML and JSON inputs are judged by one serialized text. The last test
 * changes the factory's static provider name and puts it back in a finally block, because that
 * setting outlives the test.
 */
package oracle.fmwplatform.envspec.builder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import oracle.fmwplatform.envspec.builder.jaxb.JaxbReaderWriter;
import oracle.fmwplatform.envspec.common.Versioned;
import oracle.fmwplatform.envspec.model.ModelFiles;
import oracle.fmwplatform.envspec.model.blueprint.Blueprint;
import oracle.fmwplatform.envspec.model.topology.Domain;
import oracle.fmwplatform.envspec.model.topology.Topology;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class ReaderWriterTest {

    /**
     * JUnit injects a new directory for each test instance; with the default per-method lifecycle,
     * each parameterized invocation gets its own.
     */
    @TempDir
    Path temp;

    /** Each model type goes from XML to JSON and back to the same XML. */
    @ParameterizedTest
    @CsvSource({ "topologies/demo, oracle.fmwplatform.envspec.model.topology.Topology",
                 "blueprints/demo-bp, oracle.fmwplatform.envspec.model.blueprint.Blueprint",
                 "domain-profiles/demo-base-profile, oracle.fmwplatform.envspec.model.domain.DomainProfile",
                 "tuning-parameters/demo-tuning, oracle.fmwplatform.envspec.model.tuning.TuningParameters" })
    void xmlToJsonAndBack(String file, Class<Versioned> type) throws Exception {
        Path models = ModelFiles.copyTo(temp.resolve("models"));
        ReaderWriter<Versioned> readerWriter = ReaderWriterFactory.getReaderWriter(type);
        Versioned fromXml = readerWriter.readFile(models.resolve(file + ".xml").toFile());
        File json = temp.resolve("model.json").toFile();
        readerWriter.writeFile(fromXml, json);
        Versioned fromJson = readerWriter.readFile(json);

        // Comparing the serialized XML of both objects makes any field lost or changed on the JSON
        // leg show up as a text difference.
        assertEquals(readerWriter.objectToXmlString(fromXml), readerWriter.objectToXmlString(fromJson));
    }

    /** A file of the older schema version is upgraded to the current one as it is read. */
    @Test
    void olderSchemaVersionIsUpgradedOnRead() throws Exception {
        Path models = ModelFiles.copyTo(temp.resolve("models"));
        Path file = models.resolve("topologies/demo.xml");
        // String.replace rewrites every exact occurrence of schemaVersion="7.0.0" in the copied
        // file to 6.0.0 before it is read.
        Files.writeString(file, Files.readString(file).replace("schemaVersion=\"7.0.0\"", "schemaVersion=\"6.0.0\""));

        Topology topology = ReaderWriterFactory.getReaderWriter(Topology.class).readFile(file.toFile());
        assertEquals("7.0.0", topology.getSchemaVersion());
        // The domain profile reached through the topology also reports 7.0.0, and the three server
        // bindings check that content survived the upgrade.
        assertEquals("7.0.0", topology.getDomains().get(0).getDomainProfile().getSchemaVersion());
        assertEquals(3, topology.getDomains().get(0).getServerBindings().size());
    }

    /** A JSON file of the older schema version, of each model type, is upgraded as it is read to its XML twin. */
    @ParameterizedTest
    @CsvSource({ "topologies/demo, oracle.fmwplatform.envspec.model.topology.Topology",
                 "blueprints/demo-bp, oracle.fmwplatform.envspec.model.blueprint.Blueprint",
                 "domain-profiles/demo-base-profile, oracle.fmwplatform.envspec.model.domain.DomainProfile",
                 "tuning-parameters/demo-tuning, oracle.fmwplatform.envspec.model.tuning.TuningParameters" })
    void olderSchemaVersionJsonIsUpgradedOnRead(String file, Class<Versioned> type) throws Exception {
        Path models = ModelFiles.copyTo(temp.resolve("models"));
        ReaderWriter<Versioned> readerWriter = ReaderWriterFactory.getReaderWriter(type);
        // Each row reads the "-v6.json" file beside the model, for example topologies/demo-v6.json
        // for topologies/demo.
        Versioned fromJson = readerWriter.readFile(models.resolve(file + "-v6.json").toFile());

        assertEquals("7.0.0", fromJson.getSchemaVersion());
        // The upgraded JSON must serialize to the same XML as the current XML file of the same
        // model.
        assertEquals(readerWriter.objectToXmlString(readerWriter.readFile(models.resolve(file + ".xml").toFile())),
                     readerWriter.objectToXmlString(fromJson));
    }

    /** An object whose name the list does not map is skipped; the list's other items are all read. */
    @Test
    void unmappedObjectInListIsSkipped() throws Exception {
        Path json = temp.resolve("demo-bp.json");
        // The resources array holds one object with three keys; "note" is unmapped and skipped,
        // while jdbcSystemResource and startupClass are read, so three keys minus one give the two
        // resources asserted below.
        Files.writeString(json, "{\"schemaVersion\":\"7.0.0\",\"version\":\"1.0\",\"name\":\"demo-bp\",\"resources\":[{"
            + "\"note\":{\"text\":\"x\"},\"jdbcSystemResource\":{\"id\":\"ds1\",\"name\":\"demoDS\"},"
            + "\"startupClass\":{\"id\":\"sc1\",\"className\":\"demo.Startup\",\"name\":\"demoStartup\"}}]}");

        Blueprint blueprint = ReaderWriterFactory.getReaderWriter(Blueprint.class).readFile(json.toFile());
        assertEquals(2, blueprint.getResources().size());
    }

    /** A domain's JMS module, JMS server and SAF agent bindings are read and written as their own types. */
    @Test
    void jmsBindingsKeepTheirTypes() throws Exception {
        Path models = ModelFiles.copyTo(temp.resolve("models"));
        Path file = models.resolve("topologies/demo.xml");
        // String.replace inserts the jmsBindings block before each <clusterBindings> tag of the
        // copied topology.
        Files.writeString(file, Files.readString(file).replace("<clusterBindings>",
            "<jmsBindings><jmsModuleBinding><jmsModuleRef>mod1</jmsModuleRef></jmsModuleBinding>"
            + "<jmsServerBinding><jmsServerRef>jms1</jmsServerRef></jmsServerBinding>"
            + "<safAgentBinding><safAgentRef>agent1</safAgentRef></safAgentBinding></jmsBindings><clusterBindings>"));
        ReaderWriter<Topology> readerWriter = ReaderWriterFactory.getReaderWriter(Topology.class);
        // Reads the file, writes it to an XML string and reads that back, so the binding types are
        // checked after a full round trip rather than after the first read only.
        Domain domain = readerWriter.xmlStringToObject(readerWriter.objectToXmlString(readerWriter.readFile(file.toFile())))
            .getDomains().get(0);

        assertEquals("mod1", domain.getJmsModuleBindings().get(0).getJmsModuleRef());
        assertEquals("jms1", domain.getJmsServerBindings().get(0).getJmsServerRef());
        assertEquals("agent1", domain.getSafAgentBindings().get(0).getSafAgentRef());
    }

    /** The JAXB reader-writer, chosen by provider name, reads and writes the same XML model. */
    @Test
    void jaxbProviderReadsAndWritesXml() throws Exception {
        Path models = ModelFiles.copyTo(temp.resolve("models"));
        // The provider name is static factory state, so the finally block puts back the Jackson
        // provider name and tests run later in the same JVM do not get the JAXB reader-writer.
        ReaderWriterFactory.setProviderClassName(JaxbReaderWriter.class.getName());
        try {
            ReaderWriter<Blueprint> readerWriter = ReaderWriterFactory.getReaderWriter(Blueprint.class);
            assertInstanceOf(JaxbReaderWriter.class, readerWriter);
            Blueprint blueprint = readerWriter.readFile(models.resolve("blueprints/demo-bp.xml").toFile());
            File written = temp.resolve("demo-bp.xml").toFile();
            readerWriter.writeFile(blueprint, written);
            // The written file must read back with the three resources of demo-bp.
            assertEquals(3, readerWriter.readFile(written).getResources().size());
        } finally {
            ReaderWriterFactory.setProviderClassName("oracle.fmwplatform.envspec.builder.jackson.JacksonReaderWriter");
        }
    }
}
