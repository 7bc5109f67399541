/*
 * Command-line tool that loads a Topology, Blueprint or DomainProfile file with the ReaderWriter
 * that ReaderWriterFactory returns for that class. It then writes the loaded object to a second
 * file with the same ReaderWriter. The formats read and written come from that ReaderWriter's
 * readFile and writeFile, not from this class.
 */
package oracle.fmwplatform.envspec.schema;

import java.util.HashMap;
import java.util.Map;

import oracle.fmwplatform.envspec.builder.ReaderWriter;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.model.EnvironmentModelFileLocator;
import oracle.fmwplatform.envspec.model.blueprint.Blueprint;
import oracle.fmwplatform.envspec.model.domain.DomainProfile;
import oracle.fmwplatform.envspec.model.topology.Topology;

public class ConvertXmlJson {

    private static final String TOPOLOGY_NAME = "Topology";
    private static final String BLUEPRINT_NAME = "Blueprint";
    private static final String DOMAINPROFILE_NAME = "DomainProfile";

    public static void main(String[] args) {
        // Any argument count other than three prints the usage text and does nothing else.
        if (args.length == 3) {
            String objectType = args[0];
            String inputFile = args[1];
            String outputFile = args[2];
            try {
                Class clazz = null;
                // Type names match case-insensitively, so "blueprint" selects Blueprint.class.
                if (TOPOLOGY_NAME.equalsIgnoreCase(objectType)) {
                    clazz = Topology.class;
                } else if (BLUEPRINT_NAME.equalsIgnoreCase(objectType)) {
                    clazz = Blueprint.class;
                } else if (DOMAINPROFILE_NAME.equalsIgnoreCase(objectType)) {
                    clazz = DomainProfile.class;
                } else {
                    System.err.println("objectType '" + objectType + "' is invalid. Must be " + TOPOLOGY_NAME + ", " + BLUEPRINT_NAME + " or " + DOMAINPROFILE_NAME);
                    // Exits with status 0 even for this error. Exiting here keeps a null class
                    // from reaching the factory.
                    System.exit(0);
                }
                Map<String, Object> contextAttributes = new HashMap<String, Object>();
                // The locator goes into the context attributes before readFile runs, so the reader
                // has it while loading.
                contextAttributes.put("envModelLocator", new EnvironmentModelFileLocator());
                ReaderWriter<Object> fileReaderWriter = ReaderWriterFactory.getReaderWriter(clazz);
                fileReaderWriter.setContextAttributes(contextAttributes);
                Object content = fileReaderWriter.readFile(inputFile);

                fileReaderWriter.writeFile(content, outputFile);
                System.out.println("File converted");
            } catch (FMWEnvSpecException e) {
                e.printStackTrace();
            }
        } else {
            System.out.println("Usage: objectType inputFile outputFile");
            System.out.println("    objectType: { " + TOPOLOGY_NAME + ", " + BLUEPRINT_NAME + ", " + DOMAINPROFILE_NAME + " }");
            System.out.println("    inputFile: fully qualified input file name");
            System.out.println("    outputFile: fully qualified output file name");
        }
    }
}
