package oracle.fmwplatform.envspec.schema.xml;

import java.io.File;
import java.io.IOException;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.SchemaOutputResolver;
import javax.xml.transform.Result;
import javax.xml.transform.stream.StreamResult;

/**
 * An XML Schema Generator utility.
 * <p>
 * This utility generates schemas for JAXB annotated objects and writes the schema files in
 * the schema/xml directory below the given output directory.
 * 
 */
public class XMLSchemaGen {
  /**
   * Expects args[0] as the output root and args[1] as the fully qualified root class; fewer
   * arguments end in ArrayIndexOutOfBoundsException.
   */
  public static void main(String[] args) throws JAXBException, IOException,
                                                ClassNotFoundException {
    final String rootOutputDir = args[0];
    final String rootClassName = args[1];

    Class rootClass = Class.forName(rootClassName);
    /**
     * Context Creation
     * 
     */
    JAXBContext jc = JAXBContext.newInstance(rootClass);

    /**
     * File Generation
     * 
     */
    SchemaOutputResolver resolver = new SchemaOutputResolver() {

      @Override
      public Result createOutput(String namespaceUri, String suggestedFileName) throws IOException {
        File directory = new File(rootOutputDir + "/schema/xml");
        directory.mkdirs();
        // The file is named after the last path segment of the namespace URI, so a namespace
        // ending in "/envspec" yields "envspec.xsd"; two namespaces with the same last segment
        // would write to the same file.
        String fileName =
          rootOutputDir + "/schema/xml/" +
          namespaceUri.substring(namespaceUri.lastIndexOf('/') + 1) + ".xsd";

        File file = new File(fileName);

        StreamResult result = new StreamResult(file);
        // The system id lets JAXB write schemaLocation references between the generated files.
        result.setSystemId(file.toURI().toURL().toString());

        return result;
      }

    };

    // Calls the resolver once per namespace reachable from the root class.
    jc.generateSchema(resolver);
  }
}
