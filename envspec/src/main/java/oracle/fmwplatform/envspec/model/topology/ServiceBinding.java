/*
 * Abstract base that ties a JNDI resource name to a Service and belongs to a Domain. Subclasses
 * inherit the chained accessors and the variable substitution, which passes this binding and its
 * parent domain to Substitute.
 */
package oracle.fmwplatform.envspec.model.topology;

import com.fasterxml.jackson.annotation.JsonBackReference;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlIDREF;

import oracle.fmwplatform.envspec.common.ContainerAware;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.common.Substitutable;
import oracle.fmwplatform.envspec.common.Substitute;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * Defines a JNDI resource and how it binds to a service
 * 
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
public abstract class ServiceBinding implements ContainerAware<Domain>, Substitutable {
	
	private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();
	
	/**
	 * Transient, so it is not serialized; getVariableValue hands it to Substitute, and it stays
	 * null until setParent is called.
	 */
	private transient Domain parentContainer;

	// JNDI resource name
	private String resourceRef;   
	
	/**
	 * In XML this is written as the id of the referenced Service and resolved on reading to the
	 * Service whose XmlID matches.
	 */
	@XmlIDREF	
	private Service serviceRef; 
	
	public String getResourceRef() {
		return resourceRef;
	}
	
	public ServiceBinding setResourceRef(String resourceRef) {
		this.resourceRef = resourceRef;
		return this;
	}
	
	public Service getServiceRef() {
		return serviceRef;
	}
	
	public ServiceBinding setServiceRef(Service serviceRef) {
		this.serviceRef = serviceRef;
		return this;
	}
	
	@Override
	public Domain getParent() {
		return parentContainer;
	}

	@Override
	@JsonBackReference("parent")
	public ServiceBinding setParent(Domain domain) {
		this.parentContainer = domain;
		return this;
	}	
	
	@Override
	public String getVariableValue(String key) {
		return Substitute.getVariableValue(key, this, parentContainer);
	}

	@Override
	public String substitute(String text) {
		return Substitute.resolve(this,text);
	}
}
