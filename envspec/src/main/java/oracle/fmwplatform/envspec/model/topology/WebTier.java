package oracle.fmwplatform.envspec.model.topology;

import com.fasterxml.jackson.annotation.JsonBackReference;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonManagedReference;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlID;

import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.ContainerAware;
import oracle.fmwplatform.envspec.common.EntityWithId;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.common.ParentContainerWithVariables;
import oracle.fmwplatform.envspec.common.Substitute;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.resources.EnvSpecResourceBundle;
import oracle.fmwplatform.envspec.validation.annotations.ValidateReference;
import oracle.fmwplatform.envspec.validation.annotations.ValidateVariableText;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.util.validation.annotations.ValidateGraph;
import oracle.fmwplatform.util.validation.annotations.ValidateText;

/** 
 * Represents a web tier entity in the topology model.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class WebTier implements EntityWithId, ContainerAware<Topology>, ParentContainerWithVariables{

  private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();
    
  /**
   * The id is the XML ID that WebTierBinding references through XmlIDREF, so it must be unique
   * across the document for references to resolve.
   */
  @XmlID
  @XmlAttribute
  @ValidateText(pattern="[^\"]*")
  private String id;

  /**
   * Unlike VirtualHost, name, id and address carry no allowNull=false, so a web tier without them
   * still validates.
   */
  @ValidateVariableText(pattern="^(?!^_cloned$)[^.=*?%/]*$")
  private String name;

  @XmlEnum
  public enum Type {    

    @XmlEnumValue("OHS")
    OHS("OHS"), 

    @XmlEnumValue("OTD")
    OTD("OTD");
    
    private String value;

    Type(String s) {
      this.value = s;
    }

    @Override
    public String toString() {
      return this.value;
    }

    @JsonValue
    public String value() {
      return this.toString();
    }

    @JsonCreator
    public static Type fromValue(String v) {
      // Matching ignores case, so "ohs" reads as OHS; unknown text, including null, throws
      // IllegalArgumentException.
      for (Type c : Type.values()) {
        if (c.value.equalsIgnoreCase(v)) {
          return c;
        }
      }
      throw new IllegalArgumentException(v);
    }

  }

  private Type type;
  
  /**
   * Same address rule as VirtualHost.serverAddress: host name, unchecked dotted quad, or loose
   * IPv6.
   */
  @ValidateVariableText(pattern="^(((\\w[\\w-]{0,61}\\w|\\w)\\.)*)(\\w[\\w-]{0,61}\\w|\\w)$|^((\\d{1,3})\\.){3}\\d{1,3}$|^([\\dA-Fa-f]{0,4}:){0,7}[\\dA-Fa-f]{0,4}$")
  private String address;
  
  /**
   * The credential reference may not contain equals, wildcards, percent or the at sign, and is
   * checked as a credential reference.
   */
  @ValidateReference(pattern="^[^=*?%@]*$", referenceType=ValidateReference.ReferenceType.CredentialReference) 
  private String adminCredentialRef;

  /**
   * Hosts added through this list get this tier as parent, which is how their variable lookups
   * reach the topology.
   */
  @XmlElementWrapper(name="virtualHosts", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  @XmlElement(name="virtualHost", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  @JsonManagedReference(value="parent")
  @ValidateGraph
  private List<VirtualHost> virtualHosts = new ArrayListForContainerAware<>(this);

  //The field has transient added to avoid serialization.
  private transient Topology parentContainer;
        

  /**
   * Access ref to container
   * 
   * @return the containing topology
   */
  @Override
	public Topology getParent() {
    return this.parentContainer;
  }

  /**
   * @setter
   * @return Returns this instance.
   */
  @Override
	@JsonBackReference(value="parent")
  public WebTier setParent(Topology containerTopology) {
    this.parentContainer = containerTopology;
    return this;
  }

  
  /**
   * @getter
   * @return Returns the adminCredentialRef.
   */
  public String getAdminCredentialRef() {
    return adminCredentialRef;
  }

  /**
   * @setter
   * @param adminCredentialRef
   *          The adminCredentialRef to set.
   * @return Returns this instance.
   */
  public WebTier setAdminCredentialRef(String adminCredentialRef) {
    this.adminCredentialRef = adminCredentialRef;
    return this;
  }

  
  /**
   * @getter
   * @return Returns the virtualHosts.
   */
  public List<VirtualHost> getVirtualHosts() {
    // Ensures the list is parent-aware even if it was replaced outside the add methods, such as
    // during unmarshalling.
    this.virtualHosts = ArrayListForContainerAware.checkContainerAwareList(virtualHosts, this);
    return this.virtualHosts;
  }

  /**
   * @setter
   * @param virtualHosts
   *            The virtualHosts to set.
   * @return Returns this instance.
   */
  public WebTier setVirtualHosts(List<VirtualHost> virtualHosts) {
    // Replace semantics: existing hosts are dropped before the new ones are copied in; null or
    // empty leaves the list empty.
    this.getVirtualHosts().clear();
    if (virtualHosts != null && virtualHosts.size() > 0) {
      this.getVirtualHosts().addAll(virtualHosts);
    }
    return this;
  }

  /**
   * Appends the specified element to this webtier virtualHosts list
   * 
   * @param virtualHost
   *            an element to be appended to the virtualHosts list.
   * @return true (if list is modified)
   * @throws IllegalArgumentException
   */
  public boolean addVirtualHost(VirtualHost virtualHost) throws IllegalArgumentException {
    if (virtualHost == null) {
      throw new IllegalArgumentException(EnvSpecResourceBundle.get("FMWPLATFRM-08699", "virtualHost"));
    }

    return this.getVirtualHosts().add(virtualHost);
  }

  /**
   * Appends all of the specified elements to this webtier virtualHosts list.
   * 
   * @param virtualHosts
   *            the collection containing elements to be added to this webtier
   *            virtualHosts list.
   * @return true (if list is modified)
   * @throws IllegalArgumentException
   */
  public boolean addAllVirtualHosts(List<VirtualHost> virtualHosts) throws IllegalArgumentException {
    // A null list is rejected with the shared message, but an empty list is accepted and returns
    // false.
    if (virtualHosts == null) {
      throw new IllegalArgumentException(EnvSpecResourceBundle.get("FMWPLATFRM-08699", "virtualHosts"));
    }

    return this.getVirtualHosts().addAll(virtualHosts);
  }
  
  /**
   * @getter
   * @return Returns the type.
   */
  public Type getType() {
    return type;
  }

  
  /**
   * @setter
   * @param type
   *          The type to set.
   * @return Returns this instance.
   */
  public WebTier setType(Type type) {
    this.type = type;
    return this;
  }

  
  /**
   * @getter
   * @return Returns the address.
   */
  public String getAddress() {
    return address;
  }

  
  /**
   * @setter
   * @param address
   *          The address to set.
   * @return Returns this instance.
   */
  public WebTier setAddress(String address) {
    this.address = address;
    return this;
  }
  
  /**
   * @getter
   * @return Returns the name.
   */
  public String getName() {
    return name;
  }

  /**
   * @setter
   * @param name
   *          The name to set.
   * @return Returns this instance.
   */
  public WebTier setName(String name) {
    this.name = name;
    return this;
  }
	
	@Override
	public String getId() {
		return this.id;
	}

	@Override
	public WebTier setId(String id) {
		this.id = id;
		return this;
	}

	@Override
	public Map<String, String> getEffectiveVariables()
			throws FMWEnvSpecException {
	    // Variables come only from the parent topology; without one the map is empty, not null.
	    return null == this.parentContainer ? Collections.<String, String>emptyMap() : 
	    	this.parentContainer.getEffectiveVariables();
	}
	
	@Override
	public String getVariableValue(String key) {
		// Resolution passes no local variables and delegates to the topology chain.
		return Substitute.getVariableValue(key, null, this.parentContainer);
	}

	@Override
	public String substitute(String text) {
		return Substitute.resolve(this, text);
	}
    
  /**
   * Generate XML compact string from the object.
   * 
   * @return xmlString
   */
  public String toXmlCompactString() {
    return ReaderWriterFactory.getReaderWriter(WebTier.class).objectToCompactXmlString(this);
  }

  /**
   * Generate XML formatted string from the object.
   * 
   * @return xmlString
   */
  public String toXmlString() {
    return ReaderWriterFactory.getReaderWriter(WebTier.class).objectToXmlString(this);
  }

  /**
   * Generate JSON compact string from the object.
   * 
   * @return jsonString
   */
  public String toJsonCompactString() {
    return ReaderWriterFactory.getReaderWriter(WebTier.class).objectToCompactJsonString(this);
  }

  /**
   * Generate JSON formatted string from the object.
   * 
   * @return jsonString
   */
  public String toJsonString() {
    return ReaderWriterFactory.getReaderWriter(WebTier.class).objectToJsonString(this);
  }

  /**
   * @return Compact string for this instance
   */
  public String toCompactString() {
    return toXmlCompactString();
  }

  @Override
 /* (non-Javadoc)
  * @see java.lang.Object#toString()
  */
  public String toString() {
    return toXmlString();
  }

}
