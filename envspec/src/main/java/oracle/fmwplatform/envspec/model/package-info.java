/**
 * Applies to every class in this package. All String fields pass through StringAdapter during
 * marshal and unmarshal, and elements are qualified in the envspec namespace.
 */
@XmlAccessorOrder(XmlAccessOrder.UNDEFINED)
@XmlJavaTypeAdapters(@XmlJavaTypeAdapter(value = StringAdapter.class, type = String.class))
@XmlSchema(namespace = "http://xmlns.oracle.com/fmwplatform/envspec", elementFormDefault = XmlNsForm.QUALIFIED)
package oracle.fmwplatform.envspec.model;

import javax.xml.bind.annotation.XmlAccessOrder;
import javax.xml.bind.annotation.XmlAccessorOrder;
import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapters;

import oracle.fmwplatform.envspec.builder.jaxb.StringAdapter;

/*
 * @XmlJavaTypeAdapter is a top level annotation that applies either to any java element (local variable, parameter)
 * that needs to be marshalled, package level (like we are using this one here) any adaption that is required to
 * marshal/unmarshal objects used within that package is provided by doing @XmlJavaTypeAdapter(type=<classType
 * ,value=<Adapter class that extends XmlAdapter
 * <T>, whereT is a generic representing type class defined in the type field class in @XmlJavaTypeAdapter
 */
