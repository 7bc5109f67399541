/**
 * Puts this package's JAXB-bound types in the envspec XML namespace with qualified elements and
 * leaves property order undefined.
 */
@XmlAccessorOrder(XmlAccessOrder.UNDEFINED)
@XmlSchema(namespace = "http://xmlns.oracle.com/fmwplatform/envspec", elementFormDefault = XmlNsForm.QUALIFIED)
package oracle.fmwplatform.envspec.environment;

import javax.xml.bind.annotation.XmlAccessOrder;
import javax.xml.bind.annotation.XmlAccessorOrder;
import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
