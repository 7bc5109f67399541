/*
 * Validates one XML document against an XSD found on the classpath and reports the outcome on the
 * console instead of to the caller. Success prints to standard output, each caught failure prints
 * to standard error or a stack trace, and the method returns normally.
 */
package oracle.fmwplatform.envspec.schema.xml;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URL;

import javax.xml.XMLConstants;
import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class XMLValidator {
  public static void validate(String baseSchema, String xmlFile) {
    Source instanceDocument = new StreamSource(xmlFile);

    final SchemaFactory sf = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
    // Resolved by the class loader, so baseSchema is a path relative to the classpath root.
    URL schemaUrl =
        XMLValidator.class.getClassLoader().getResource(baseSchema);

    try {
      Schema schema = sf.newSchema(schemaUrl);

      ByteArrayOutputStream baosFO = new ByteArrayOutputStream();
      StreamResult result = new StreamResult(baosFO);
      Validator v = schema.newValidator();
      v.validate(instanceDocument, result);
      System.out.println("Validation was successful");
    } catch (SAXParseException e) {
      System.err.println("Validation error:");
      System.err.println(e.getSystemId() + "(line:" + e.getLineNumber() + ", column:" +
                         e.getColumnNumber() + ") : " + e.getLocalizedMessage());
    } catch (FileNotFoundException e) {
      System.err.println("Unable to locate file to be validated: " + e.getLocalizedMessage());
    } catch (IOException e) {
      e.printStackTrace();
    } catch (SAXException e) {
      e.printStackTrace();
    }
  }
}
