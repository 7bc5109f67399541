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

import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.ContainerAware;
import oracle.fmwplatform.envspec.common.EntityWithId;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.common.ParentContainerWithVariables;
import oracle.fmwplatform.envspec.common.Substitute;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.resources.EnvSpecResourceBundle;
import oracle.fmwplatform.envspec.validation.annotations.ValidateVariableText;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.util.validation.annotations.ValidateGraph;
import oracle.fmwplatform.util.validation.annotations.ValidateText;

/**
 * Represents a virtual host entity in the topology model.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class VirtualHost implements ContainerAware<WebTier>, EntityWithId, ParentContainerWithVariables{

  private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();

  @XmlAttribute
  @ValidateText(allowNull = false, pattern="[^\"]*")
  private String id;
  
  /**
   * The negative lookahead rejects exactly "_cloned" as a name; the remaining class bars dots,
   * equals signs, wildcards, percent and slash, and an empty name still matches.
   */
  @ValidateVariableText(allowNull = false, pattern="^(?!^_cloned$)[^.=*?%/]*$")
  private String name;

  /**
   * Three alternatives: a dotted host name whose labels are 1 to 63 word characters or hyphens and
   * never start or end with a hyphen, a dotted quad whose octets are 1 to 3 digits with no 0 to
   * 255 range check, or a loose IPv6 form of up to eight colon-separated hex groups.
   */
  @ValidateVariableText(allowNull = false, pattern="^(((\\w[\\w-]{0,61}\\w|\\w)\\.)*)(\\w[\\w-]{0,61}\\w|\\w)$|^((\\d{1,3})\\.){3}\\d{1,3}$|^([\\dA-Fa-f]{0,4}:){0,7}[\\dA-Fa-f]{0,4}$")
  private String serverAddress;

  /**
   * The dot after the domain label is unescaped, so it matches any character; there is no
   * allowNull, so a missing admin passes.
   */
  @ValidateVariableText(pattern="^[a-zA-Z0-9_.-]+@[a-zA-Z0-9-]+.[a-zA-Z0-9-.]+$")
  private String serverAdmin;

  private Protocol protocol;

  @XmlEnum
  public enum Protocol {

    @XmlEnumValue("HTTP")
    HTTP("HTTP"), 

    @XmlEnumValue("HTTPS")
    HTTPS("HTTPS");

    private String value;

    Protocol(String s) {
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

    /**
     * Matching is case-insensitive, so "https" reads as HTTPS; any other text, including null,
     * throws IllegalArgumentException.
     */
    @JsonCreator
    public static Protocol fromValue(String v) {
      for (Protocol c : Protocol.values()) {
        if (c.value.equalsIgnoreCase(v)) {
          return c;
        }
      }
      throw new IllegalArgumentException(v);
    }

  }

  
  /**
   * The list type ties each added location back to this host as its parent; the managed reference
   * pairs with the back reference on the child so JSON does not loop.
   */
  @XmlElementWrapper(name="locations", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  @XmlElement(name="location", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  @JsonManagedReference(value="parent")
  @ValidateGraph
  private List<Location> locations = new ArrayListForContainerAware<>(this);

  //The field has transient added to avoid serialization.
  private transient WebTier parentContainer;

  /**
   * Access ref to container
   * 
   * @return the containing web tier
   */
  @Override
	public WebTier getParent() {
    return this.parentContainer;
  }


  /**
   * @setter
   * @return Returns this instance.
   */
  @Override
	@JsonBackReference(value="parent")
  public VirtualHost setParent(WebTier containerWebTier) {
    this.parentContainer = containerWebTier;
    return this;
  }

  @Override
  public String getId() {
		return this.id;
	}


	@Override
	public VirtualHost setId(String id) {
		this.id = id;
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
  public VirtualHost setName(String name) {
    this.name = name;
    return this;
  }

  /**
   * @getter
   * @return Returns the serverAddress.
   */
  public String getServerAddress() {
    return serverAddress;
  }

  /**
   * @setter
   * @param serverAddress
   *          The serverAddress to set.
   * @return Returns this instance.
   */
  public VirtualHost setServerAddress(String serverAddress) {
    this.serverAddress = serverAddress;
    return this;
  }

  /**
   * @getter
   * @return Returns the serverAdmin.
   */
  public String getServerAdmin() {
    return serverAdmin;
  }

  /**
   * @setter
   * @param serverAdmin
   *          The serverAdmin to set.
   * @return Returns this instance.
   */
  public VirtualHost setServerAdmin(String serverAdmin) {
    this.serverAdmin = serverAdmin;
    return this;
  }

 
  /**
   * @getter
   * @return Returns the locations.
   */
  public List<Location> getLocations() {
    // Rewrapping here covers a plain list set by a deserializer or reflection, so every caller
    // sees a parent-aware list.
    this.locations = ArrayListForContainerAware.checkContainerAwareList(locations, this);
    return this.locations;
  }

  /**
   * @setter
   * @param locations
   *            The locations to set.
   * @return Returns this instance.
   * @throws IllegalArgumentException
   */
  public VirtualHost setLocations(List<Location> locations) throws IllegalArgumentException {
    // Clearing first makes this a replace, not a merge; a null or empty argument leaves the host
    // with no locations.
    this.getLocations().clear();
    // Elements are copied into the owned list rather than the argument list being kept, so later
    // changes to the caller's list do not reach this host.
    if (locations != null && locations.size() > 0) {
      this.getLocations().addAll(locations);
    }
    return this;
  }

  /**
   * Appends the specified element to this virtual host locations list
   * 
   * @param location
   *            an element to be appended to the locations list.
   * @return true (if list is modified)
   * @throws IllegalArgumentException
   */
  public boolean addLocation(Location location) throws IllegalArgumentException {
    if (location == null) {
      throw new IllegalArgumentException(EnvSpecResourceBundle.get("FMWPLATFRM-08699", "location"));
    }

    return this.getLocations().add(location);
  }

  /**
   * Appends all of the specified elements to this virtual host locations list.
   * 
   * @param locations
   *            the collection containing elements to be added to this virtual host
   *            locations list.
   * @return true (if list is modified)
   * @throws IllegalArgumentException
   */
  public boolean addAllLocations(List<Location> locations) throws IllegalArgumentException {
    if (locations == null) {
      throw new IllegalArgumentException(EnvSpecResourceBundle.get("FMWPLATFRM-08699", "locations"));
    }

    return this.getLocations().addAll(locations);
  }

  /**
   * @getter
   * @return Returns the protocol.
   */
  public Protocol getProtocol() {
    return protocol;
  }

  /**
   * @setter
   * @param protocol
   *          The protocol to set.
   * @return Returns this instance.
   */
  public VirtualHost setProtocol(Protocol protocol) {
    this.protocol = protocol;
    return this;
  }


	@Override
	public Map<String, String> getEffectiveVariables() throws FMWEnvSpecException {
    // A detached host has no variables of its own and yields an empty map; an attached one reports
    // its web tier's variables unchanged.
    return null == this.parentContainer ? Collections.<String, String>emptyMap() : 
    	this.parentContainer.getEffectiveVariables();
	}


	@Override
	public String getVariableValue(String key) {
		// Lookup starts at the parent with no local map, so a host never defines variables itself.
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
    return ReaderWriterFactory.getReaderWriter(VirtualHost.class).objectToCompactXmlString(this);
  }

  /**
   * Generate XML formatted string from the object.
   * 
   * @return xmlString
   */
  public String toXmlString() {
    return ReaderWriterFactory.getReaderWriter(VirtualHost.class).objectToXmlString(this);
  }

  /**
   * Generate JSON compact string from the object.
   * 
   * @return jsonString
   */
  public String toJsonCompactString() {
    return ReaderWriterFactory.getReaderWriter(VirtualHost.class).objectToCompactJsonString(this);
  }

  /**
   * Generate JSON formatted string from the object.
   * 
   * @return jsonString
   */
  public String toJsonString() {
    return ReaderWriterFactory.getReaderWriter(VirtualHost.class).objectToJsonString(this);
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
