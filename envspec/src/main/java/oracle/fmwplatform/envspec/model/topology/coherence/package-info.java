/**
 * Package-wide JAXB settings: every String property in these classes passes through StringAdapter,
 * elements are namespace-qualified in the envspec schema namespace, and property order is left to
 * the provider.
 */
@XmlAccessorOrder(XmlAccessOrder.UNDEFINED)
@XmlJavaTypeAdapters(@XmlJavaTypeAdapter(value = StringAdapter.class, type = String.class))
@XmlSchema(namespace = "http://xmlns.oracle.com/fmwplatform/envspec", elementFormDefault = XmlNsForm.QUALIFIED)
package oracle.fmwplatform.envspec.model.topology.coherence;

import javax.xml.bind.annotation.XmlAccessOrder;
import javax.xml.bind.annotation.XmlAccessorOrder;
import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapters;

import oracle.fmwplatform.envspec.builder.jaxb.StringAdapter;
