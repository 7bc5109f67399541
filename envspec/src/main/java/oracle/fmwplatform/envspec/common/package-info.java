/**
 * Package-level JAXB settings: types in this package map to the envspec XML namespace, with
 * qualified elements and no fixed property order.
 */
@XmlAccessorOrder(XmlAccessOrder.UNDEFINED)
@XmlSchema(namespace = "http://xmlns.oracle.com/fmwplatform/envspec", elementFormDefault = XmlNsForm.QUALIFIED)
package oracle.fmwplatform.envspec.common;

import javax.xml.bind.annotation.XmlAccessOrder;
import javax.xml.bind.annotation.XmlAccessorOrder;
import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
