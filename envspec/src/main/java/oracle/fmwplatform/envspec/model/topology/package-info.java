/**
 * Sets JAXB defaults for the classes in this package: String properties pass through
 * StringAdapter, elements are qualified with the envspec namespace while attributes such as id and
 * name stay unqualified, and property order is left undefined.
 */
@XmlAccessorOrder(XmlAccessOrder.UNDEFINED)
@XmlJavaTypeAdapters(@XmlJavaTypeAdapter(value = StringAdapter.class, type = String.class))
@XmlSchema(namespace = "http://xmlns.oracle.com/fmwplatform/envspec", elementFormDefault = XmlNsForm.QUALIFIED, attributeFormDefault = XmlNsForm.UNQUALIFIED)
package oracle.fmwplatform.envspec.model.topology;

import javax.xml.bind.annotation.XmlAccessOrder;
import javax.xml.bind.annotation.XmlAccessorOrder;
import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapters;

import oracle.fmwplatform.envspec.builder.jaxb.StringAdapter;
