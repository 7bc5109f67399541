package oracle.fmwplatform.envspec.model.topology;

import com.fasterxml.jackson.annotation.JsonBackReference;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlIDREF;

import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.ContainerAware;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.common.Substitutable;
import oracle.fmwplatform.envspec.common.Substitute;
import oracle.fmwplatform.envspec.validation.annotations.ValidateResource;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.util.validation.annotations.ValidateText;

/**
 * WebTierBinding represents the webTierBinding entities in the topology model.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class WebTierBinding implements ContainerAware<Domain>, Substitutable{

  private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();

  /**
   * Serialized as the referenced tier's id rather than a nested copy, so the tier must exist
   * elsewhere in the document with a matching id.
   */
  @XmlElement(name="webTierRef")
  @XmlIDREF
  @ValidateResource(allowNull=false)
  private WebTier webTierRef;
  
  /**
   * Plain text validation here, so the name is not checked after variable substitution as in
   * WebTier and VirtualHost.
   */
  @ValidateText(pattern="^(?!^_cloned$)[^.=*?%/]*$")
  private String name;

  //The field has transient added to avoid serialization.
  private transient Domain parentContainer;

  /**
   * @getter
   * @return Returns the webTierRef.
   */
  public WebTier getWebTierRef() {
    return webTierRef;
  }

  /**
   * @setter
   * @param webTierRef The webTierRef to set.
   * @return Returns this instance.
   */
  public WebTierBinding setWebTierRef(WebTier webTierRef) {
    this.webTierRef = webTierRef;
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
   * @param name The name to set.
   * @return Returns this instance.
   */
  public WebTierBinding setName(String name) {
    this.name = name;
    return this;
  }

  /**
   * Access ref to container
   * 
   * @return the containing domain
   */
  @Override
  public Domain getParent() {
    return this.parentContainer;
  }

  /**
   * @setter
   * @return Returns this instance.
   */
  @Override
  @JsonBackReference(value="parent")
  public WebTierBinding setParent(Domain containerDomain) {
    // The parent is transient and set by the domain's list or deserialization; until then variable
    // lookups see no domain.
    this.parentContainer = containerDomain;
    return this;
  }  
  
	@Override
	public String getVariableValue(String key) {
		// Variables come from the owning domain, not from the referenced web tier.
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
    return ReaderWriterFactory.getReaderWriter(WebTierBinding.class).objectToCompactXmlString(this);
  }

  /**
   * Generate XML formatted string from the object.
   * 
   * @return xmlString
   */
  public String toXmlString() {
    return ReaderWriterFactory.getReaderWriter(WebTierBinding.class).objectToXmlString(this);
  }

  /**
   * Generate JSON compact string from the object.
   * 
   * @return jsonString
   */
  public String toJsonCompactString() {
    return ReaderWriterFactory.getReaderWriter(WebTierBinding.class).objectToCompactJsonString(this);
  }

  /**
   * Generate JSON formatted string from the object.
   * 
   * @return jsonString
   */
  public String toJsonString() {
    return ReaderWriterFactory.getReaderWriter(WebTierBinding.class).objectToJsonString(this);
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
