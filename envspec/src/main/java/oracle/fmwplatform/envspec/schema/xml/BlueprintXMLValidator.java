/*
 * Validates the XML file given as args[0] against the blueprint schema.
 */
package oracle.fmwplatform.envspec.schema.xml;

public class BlueprintXMLValidator {
  public static void main(String[] args) {
    XMLValidator.validate("schema/xml/blueprint.xsd", args[0]);
  }
}
