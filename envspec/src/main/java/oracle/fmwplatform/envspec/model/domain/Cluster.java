package oracle.fmwplatform.envspec.model.domain;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EntityWithId;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.internal.StringUtils;
import oracle.fmwplatform.envspec.model.topology.Dependency;
import oracle.fmwplatform.envspec.model.topology.NoNullArrayList;
import oracle.fmwplatform.envspec.resources.EnvSpecResourceBundle;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.util.validation.Validate;
import oracle.fmwplatform.util.validation.ValidationParticipant;
import oracle.fmwplatform.util.validation.annotations.ValidateGraph;
import oracle.fmwplatform.util.validation.annotations.ValidateText;
import oracle.fmwplatform.util.validation.annotations.ValidateUnique;

/**
 * <p>
 * A cluster of WebLogic Server managed servers.
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
public class Cluster implements EntityWithId, ValidationParticipant {
	private final static PlatformLogger LOGGER = EnvSpecLoggerFactory.getDefaultLogger();

	/**
	 * The id is required and may not contain a double quote character.
	 */
	@XmlAttribute
	@ValidateText(allowNull=false, pattern="[^\"]*")
	private String id;

	/**
	 * Member server references must be unique, may not be exactly _cloned, and may not contain any
	 * of . = * ? % or /.
	 */
	@XmlElementWrapper(name = "members", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	@XmlElement(name = "serverRef", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	@ValidateUnique
	@ValidateText(pattern="^(?!^_cloned$)[^.=*?%/]*$")
	private List<String> members = new NoNullArrayList<String>();
	
	/**
	 * Provides follows the same character rules as members, but null is allowed here.
	 */
	@XmlElement(name = "provides")
	@ValidateText(pattern="^(?!^_cloned$)[^.=*?%/]*$")
	private String provides;

	/**
	 * ValidateGraph asks the validator to check the dependency entries as well.
	 */
	@XmlElementWrapper(name = "dependencies", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	@XmlElement(name = "dependency", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	@ValidateGraph
	private List<Dependency> dependencies = new NoNullArrayList<Dependency>();

	@Override
	public String getId() {
		return id;
	}

	@Override
	public Cluster setId(String id) {
		this.id = id;
		return this;
	}

	/**
	 * <p>
	 * Gets the members of the cluster.
	 * 
	 * <p>
	 * A null-safe getter (never returns null) is provided due to the problems that can be introduced with null lists.
	 * 
	 * @return the members of the cluster
	 */
	public List<String> getMembers() {
		LOGGER.entering();

		// The field can be null after unmarshalling or setMembers(null), so a fresh list is made
		// and the live list is returned.
		if (members == null) {
			LOGGER.trace("members is null, creating new NoNullArrayList()");
			members = new NoNullArrayList<String>();
		}

		LOGGER.exiting(members);
		return members;
	}
	
	/**
	 * This stores the caller's list as is, so later changes to it show up in the cluster, and a
	 * null is replaced on the next getMembers.
	 */
	public Cluster setMembers(List<String> members) {
		this.members = members;
		
		return this;
	}

	/**
	 * Adds all members to the members.
	 * 
	 * @param members
	 *            the members to add
	 * @return true if the specified members were added or false if no members were added
	 */
	public boolean addAllMembers(List<String> members) throws IllegalArgumentException {
		LOGGER.entering();

		// A null list is refused, but null or empty strings inside it are not checked here the way
		// addMember checks them.
		if (members == null) {
			IllegalArgumentException exception = new IllegalArgumentException(        		
	                EnvSpecResourceBundle.get("FMWPLATFRM-08699", "members"));
			LOGGER.throwing(exception);
			throw exception;
		}
		boolean result = getMembers().addAll(members);
		
		LOGGER.exiting(result);
		return result;		
	}

	/**
	 * Adds a member to members.
	 * 
	 * @param member
	 *            the member to add
	 * @return true if the member is successfully added or false if the member was not added
	 */
	public boolean addMember(String member) throws IllegalArgumentException {
		LOGGER.entering();

		// Both null and empty names are refused, so an empty member never reaches the list through
		// this method.
		if (StringUtils.isEmpty(member)) {
			IllegalArgumentException exception =  new IllegalArgumentException(        		
	                EnvSpecResourceBundle.get("FMWPLATFRM-08699", "member"));
			LOGGER.throwing(exception);
			throw exception;
		}
		boolean result = getMembers().add(member);
		
		LOGGER.exiting(result);
		return result;		
	}

	/**
	 * Gets the provides attribute to expose this cluster as a logical entity of the environment.
	 * 
	 * @return the provides attribute to expose
	 */
	public String getProvides() {
		return provides;
	}

	/**
	 * Sets the provides attribute to expose this physical entity as a semantic logical entity of the deployed
	 * environment
	 * 
	 * @param provides
	 *            the provides attribute to expose
	 */
	public Cluster setProvides(String provides) {
		this.provides = provides;
		
		return this;
	}

	/**
	 * <p>
	 * Dependency Wiring
	 * <p>
	 * Gets the list of dependencies between entities of similar or different type within the environment.
	 * 
	 * @return the list of dependencies
	 */
	public List<Dependency> getDependencies() {
		if (dependencies == null) {
			dependencies = new NoNullArrayList<Dependency>();
		}

		return dependencies;
	}

	/**
	 * Sets the list of dependencies between entities of similar or different type within the environment.
	 * 
	 * @param dependencies
	 *            the list of dependencies
	 */
	public Cluster setDependencies(List<Dependency> dependencies) {
		LOGGER.entering();
		
		// The current list is always cleared first, so passing null or an empty list removes every
		// dependency.
		getDependencies().clear();
		
		if (dependencies != null && dependencies.size() > 0) { 
		    // Entries are copied into the owned list, so unlike setMembers the caller's list is
		    // not kept.
		    getDependencies().addAll(dependencies);
		} else {
			// The same message is logged for an empty list as well as for null.
			LOGGER.trace("Input is null");
		}
		
		LOGGER.exiting(this);
		return this;
	}

	/**
	 * Adds a dependency to the list of dependencies between entities of similar or different type within the
	 * environment.
	 * 
	 * @param dependency
	 *            the dependency to add to the dependency list
	 * @return true if the dependency is successfully added or false if the dependency was not added
	 */
	public boolean addDependency(Dependency dependency) throws IllegalArgumentException {
		LOGGER.entering();

		// Null is refused here so the failure carries a resource message instead of a silent false
		// from the list.
		if (dependency == null) {
			IllegalArgumentException exception = new IllegalArgumentException(        		
	                EnvSpecResourceBundle.get("FMWPLATFRM-08699", "dependency"));
			LOGGER.throwing(exception);
			throw exception;
			
		}
		
		boolean result = getDependencies().add(dependency);
		
		LOGGER.exiting(result);
		return result;		
	}

	/**
	 * Adds all dependencies to the list of dependencies between entities of similar or different type within the
	 * environment.
	 * 
	 * @param dependencies
	 *            the list of dependencies
	 * @return true if the specified dependencies were added or false if no dependencies were added
	 */
	public boolean addAllDependencies(List<Dependency> dependencies) throws IllegalArgumentException {
		LOGGER.entering();

		if (dependencies == null) {
			IllegalArgumentException exception = new IllegalArgumentException(        		
	                EnvSpecResourceBundle.get("FMWPLATFRM-08699", "dependencies"));
			LOGGER.throwing(exception);
			throw exception;
			
		}
		
		// addAll returns true only if the list changed, so an empty argument gives false.
		boolean result = getDependencies().addAll(dependencies);
		
		LOGGER.exiting(result);
		return result;		
	}

	/*===========================*
	 * ValidationParticipant     *
	 *===========================*/
	
	@Override 
	public void validate(Validate validate) {
		// No checks are made here; the field annotations carry the validation rules.
		LOGGER.fine("Called validate on Cluster " + this.getId());
	}	
	
	/*===========================*
	 * Output Operations         *
	 *===========================*/
	
  public String toXmlCompactString() {
    // Each output method looks up the reader/writer for Cluster, so the element and namespace
    // settings above decide the output.
    return ReaderWriterFactory.getReaderWriter(Cluster.class).objectToCompactXmlString(this);
  }			
	
  public String toXmlString() {
    return ReaderWriterFactory.getReaderWriter(Cluster.class).objectToXmlString(this);
  }		
  
  public String toJsonCompactString() {
    return ReaderWriterFactory.getReaderWriter(Cluster.class).objectToCompactJsonString(this);
  }			
  
  public String toJsonString() {
    return ReaderWriterFactory.getReaderWriter(Cluster.class).objectToJsonString(this);
  }		
  
  public String toCompactString() {
    return this.toXmlCompactString();    
  }          
  
	@Override 
	public String toString() {
	  // toString serializes the whole cluster to XML, which can be costly when it is called while
	  // logging.
	  return this.toXmlString();
	}	  	
}
