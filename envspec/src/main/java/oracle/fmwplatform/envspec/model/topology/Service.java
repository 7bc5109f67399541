/*
 * Models a topology service as an id, a name and a list of endpoints, with setters that return
 * this so calls can be chained. The endpoints list is created once and is only cleared and
 * refilled, so a reference taken from getEndpoints keeps seeing the current contents. Lookups scan
 * that list by id, and the string forms come from the reader/writer that ReaderWriterFactory
 * returns for Service.
 */
package oracle.fmwplatform.envspec.model.topology;

import com.fasterxml.jackson.annotation.JsonBackReference;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlElementWrapper;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlID;

import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.builder.jackson.customizations.deserializer.PolymorphicListDeserializer;
import oracle.fmwplatform.envspec.builder.jackson.customizations.serializer.PolymorphicListSerializer;
import oracle.fmwplatform.envspec.common.ContainerAware;
import oracle.fmwplatform.envspec.common.EntityWithId;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.internal.ValidationUtils;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * A logical service deployed in a non variable host or colocated group of hosts
 * characterized by definition of addresses and supported interactions with
 * other services or actors.
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
public class Service implements EntityWithId, ContainerAware<Topology> {
	
	private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();

	/**
	 * Transient, so JAXB field access skips it and the parent link is never written; it stays null
	 * until setParent runs.
	 */
	private transient Topology parentContainer; 

	/**
	 * Unique ID.
	 */
	@XmlID
	@XmlAttribute
	private String id;
	
	/**
	 * Service name
	 */
	private String name;
	
    /**
     * In XML the list sits inside an endpoints wrapper element, with each item named urlEndpoint
     * or mailEndpoint by its class; Jackson XML wrapping is turned off, and JSON goes through the
     * polymorphic list serializer and deserializer.
     */
    @XmlElementWrapper(name="endpoints",	 namespace="http://xmlns.oracle.com/fmwplatform/envspec")
	@JacksonXmlElementWrapper(useWrapping = false)
	@XmlElements({
		@XmlElement(type = URLEndpoint.class, name = "urlEndpoint"),
		@XmlElement(type = MailSessionEndpoint.class, name = "mailEndpoint")
	})    
    @JsonDeserialize(using=PolymorphicListDeserializer.class)
    @JsonSerialize(using=PolymorphicListSerializer.class)
	private List<Endpoint> endpoints = new NoNullArrayList<Endpoint>();

	@Override
	public String getId() {
		return id;
	}

	@Override
	public Service setId(String id) {
		this.id = id;
		return this;
	}

	public String getName() {
		return name;
	}

	public Service setName(String name) {
		this.name = name;
		return this;
	}

	public List<Endpoint> getEndpoints() {
		return endpoints;
	}

	/**
	 * Returns the first endpoint whose id equals endpointId and which is an instance of clazzType,
	 * so the unchecked cast cannot fail. With a mail endpoint and then a URL endpoint both having
	 * id e1, asking for URLEndpoint.class skips the first and returns the second. A null or empty
	 * id, or no match, gives null.
	 */
	public <T extends Endpoint> T getEndpointForId(String endpointId, Class<T> clazzType ){
		if(ValidationUtils.isNullOrEmpty(endpointId)){
			return null;
		}
		for(Endpoint endpoint : getEndpoints()){
			if(endpointId.equals(endpoint.getId()) && clazzType.isInstance(endpoint)){
				return (T) endpoint;
			}
		}
		return null;
	}
	
	/**
	 * Same search without the type test: the first endpoint with an equal id wins, even if a later
	 * one shares that id.
	 */
	public Endpoint getEndpointForId(String endpointId ){
		if(ValidationUtils.isNullOrEmpty(endpointId)){
			return null;
		}
		for(Endpoint endpoint : getEndpoints()){
			if(endpointId.equals(endpoint.getId())){
				return endpoint;
			}
		}
		return null;
	}

	/**
	 * Clears before copying, so a null or empty argument leaves no endpoints, and passing the list
	 * from getEndpoints itself empties it.
	 */
	public Service setEndpoints(List<Endpoint> endpoints) {
		this.endpoints.clear();
		if (!ValidationUtils.isNullOrEmpty(endpoints)) {
			this.endpoints.addAll(endpoints);
		}
		return this;
	}

	public Service addEndpoint(Endpoint endpoint){
		this.endpoints.add(endpoint);	
		return this;
	}
	
	@Override
	public Topology getParent() {
		return parentContainer;
	}
	
	@Override
	@JsonBackReference("parent")
	public Service setParent(Topology containerTopology) {
		this.parentContainer = containerTopology;
		return this;
	}
	
	public String toXmlCompactString() {
		return ReaderWriterFactory.getReaderWriter(Service.class).objectToCompactXmlString(this);
	}

	public String toXmlString() {
		return ReaderWriterFactory.getReaderWriter(Service.class).objectToXmlString(this);
	}

	public String toJsonCompactString() {
		return ReaderWriterFactory.getReaderWriter(Service.class).objectToCompactJsonString(this);
	}

	public String toJsonString() {
		return ReaderWriterFactory.getReaderWriter(Service.class).objectToJsonString(this);
	}

	public String toCompactString() {
		return toXmlCompactString();
	}
	
	/**
	 * Gives the full XML form, so printing or logging a Service serializes it.
	 */
	@Override
	public String toString() {
		return toXmlString();
	}
	
	
}
