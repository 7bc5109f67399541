/*
 * Validates the XML file given as args[0] against the topology schema.
 */
package oracle.fmwplatform.envspec.schema.xml;

public class TopologyXMLValidator {
  public static void main(String[] args) {
    XMLValidator.validate("schema/xml/topology.xsd", args[0]);
  }
}
