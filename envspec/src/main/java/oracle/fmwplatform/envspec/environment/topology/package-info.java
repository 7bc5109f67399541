/**
 * Maps this package's JAXB types to the envspec XML namespace with qualified elements and
 * unspecified property order.
 */
@XmlAccessorOrder(XmlAccessOrder.UNDEFINED)
@XmlSchema(namespace = "http://xmlns.oracle.com/fmwplatform/envspec", elementFormDefault = XmlNsForm.QUALIFIED)
package oracle.fmwplatform.envspec.environment.topology;

import javax.xml.bind.annotation.XmlAccessOrder;
import javax.xml.bind.annotation.XmlAccessorOrder;
import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
