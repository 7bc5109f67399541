/*
 * A JAXB- and Jackson-mapped bean holding one identity-asserter init parameter (name, type and
 * value, all strings) that belongs to a CoherenceModuleBinding. Each of the three setters is tied
 * to a discovery alias name and returns the instance so calls can be chained. The parent link is
 * not serialized, and each string form comes from the ReaderWriterFactory reader/writer for this
 * class.
 */
package oracle.fmwplatform.envspec.model.topology.coherence;

import com.fasterxml.jackson.annotation.JsonBackReference;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.ContainerAware;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.util.validation.Validate;
import oracle.fmwplatform.util.validation.ValidationParticipant;

/**
 * FIELD access makes JAXB read the fields directly, which leaves the transient parent out of the
 * XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class CoherenceInitParamBinding
    implements ContainerAware<CoherenceModuleBinding>, ValidationParticipant {
  /*
   * Static Data Members
   */
  public static final String COHERENCE_IA_INIT_PARAM_TOKEN = "COHERENCEIAINITPARAM";

  /*
   * Instance Data Members
   */
  private String                      name;
  private String                      paramType;
  /**
   * The type and value are plain strings, so nothing here checks that the value fits the stated
   * type.
   */
  private String                      paramValue;
  /**
   * Set only through setParent and never restored from serialized data.
   */
  private transient CoherenceModuleBinding parentContainer;

  /*
   * Getter & Setter methods
   */

  public String getName() {
    return name;
  }

  /**
   * Ties this setter to the discovery alias for the identity-asserter init parameter name.
   */
  @DiscoveryAlias(AliasName.CoherenceModule_IdentityAsserterInitParamName)
  public CoherenceInitParamBinding setName(String name) {
    this.name = name;
    return this;
  }

  public String getParamType() {
    return paramType;
  }

  @DiscoveryAlias(AliasName.CoherenceModule_IdentityAsserterInitParamType)
  public CoherenceInitParamBinding setParamType(String paramType) {
    this.paramType = paramType;
    return this;
  }

  public String getParamValue() {
    return paramValue;
  }

  @DiscoveryAlias(AliasName.CoherenceModule_IdentityAsserterInitParamValue)
  public CoherenceInitParamBinding setParamValue(String paramValue) {
    this.paramValue = paramValue;
    return this;
  }

  @Override
  public CoherenceModuleBinding getParent() {
    return parentContainer;
  }

  @Override
  @JsonBackReference(value = "parent")
  public CoherenceInitParamBinding setParent(CoherenceModuleBinding parentContainer) {
    this.parentContainer = parentContainer;
    return this;
  }

  @Override
  public void validate(Validate validate) {
    //TODO Validaton code needs to be added
  }

  public String toXmlCompactString() {
    // The reader/writer is fetched from the factory on every call, keyed by this class.
    return ReaderWriterFactory.getReaderWriter(CoherenceInitParamBinding.class).objectToCompactXmlString(this);
  }

  public String toXmlString() {
    return ReaderWriterFactory.getReaderWriter(CoherenceInitParamBinding.class).objectToXmlString(this);
  }

  public String toJsonCompactString() {
    return ReaderWriterFactory.getReaderWriter(CoherenceInitParamBinding.class).objectToCompactJsonString(this);
  }

  public String toJsonString() {
    return ReaderWriterFactory.getReaderWriter(CoherenceInitParamBinding.class).objectToJsonString(this);
  }

  public String toCompactString() {
    // The compact string form is XML, not JSON.
    return toXmlCompactString();
  }

  @Override
  public String toString() {
    // Printing or logging an instance yields its full XML form.
    return toXmlString();
  }
}
