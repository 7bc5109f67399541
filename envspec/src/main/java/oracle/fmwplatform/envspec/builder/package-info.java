/**
 * Sets package-wide JAXB defaults for the builder package: elements are namespace-qualified in the
 * envspec namespace and property order is unspecified.
 */
@XmlAccessorOrder(XmlAccessOrder.UNDEFINED)
@XmlSchema(namespace = "http://xmlns.oracle.com/fmwplatform/envspec", elementFormDefault = XmlNsForm.QUALIFIED)
package oracle.fmwplatform.envspec.builder;

import javax.xml.bind.annotation.XmlAccessOrder;
import javax.xml.bind.annotation.XmlAccessorOrder;
import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
