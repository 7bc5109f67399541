/*
 * Binds a server, by reference, within a Domain to a listen address, plain and SSL ports, and
 * optional tuning parameters. Fields marked with DiscoveryAlias map to server alias names. Cluster
 * and machine names are transient and are not serialized. addSetting creates the tuning parameters
 * on first use, and setTuningParameters links them back to this binding. Substitution resolves
 * against this binding and its parent domain, with SERVER standing for the binding name. validate
 * resolves both ports that way and warns when both come out empty.
 */
package oracle.fmwplatform.envspec.model.topology;

import com.fasterxml.jackson.annotation.JsonBackReference;
import com.fasterxml.jackson.annotation.JsonManagedReference;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlID;

import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.common.Substitute;
import oracle.fmwplatform.envspec.common.Tunable;
import oracle.fmwplatform.envspec.internal.StringUtils;
import oracle.fmwplatform.envspec.lookup.data.AliasCategory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.envspec.model.tuning.TuningParameters;
import oracle.fmwplatform.envspec.resources.EnvSpecResourceBundle;
import oracle.fmwplatform.envspec.validation.annotations.ValidateNumeric;
import oracle.fmwplatform.envspec.validation.annotations.ValidateReference;
import oracle.fmwplatform.envspec.validation.annotations.ValidateVariableText;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.util.validation.Validate;
import oracle.fmwplatform.util.validation.ValidationMessage;
import oracle.fmwplatform.util.validation.ValidationMessageType;
import oracle.fmwplatform.util.validation.ValidationParticipant;

@XmlAccessorType(XmlAccessType.FIELD)
public class ServerBinding implements Tunable<Domain>, ValidationParticipant {

  private static final PlatformLogger LOGGER = EnvSpecLoggerFactory.getDefaultLogger();

  /**
   * Keyword that getReservedKeywords maps to this binding's name.
   */
  public static final String RESERVED_TOKEN_SERVER = "SERVER";

  @XmlID
  @XmlAttribute
  private String id;

  /**
   * Required. The pattern rejects the exact text "_cloned" and any of . = * ? % /, so "ms1" passes
   * and "ms.1" does not.
   */
  @ValidateReference(allowNull = false, pattern = "^(?!^_cloned$)[^.=*?%/]*$",
                     referenceType = ValidateReference.ReferenceType.ServerReference)
  private String serverRef;

  @ValidateVariableText(pattern = "^(?!^_cloned$)[^.=*?%/]*$")
  private String name;

  /**
   * Optional. The value must match one of three patterns: a host name of dot-separated labels of 1
   * to 63 word characters or hyphens, not starting or ending with a hyphen; four dot-separated
   * groups of 1 to 3 digits; or colon-separated groups of up to four hex digits.
   */
  @ValidateVariableText(allowNull = true,
    pattern = "^(((\\w[\\w-]{0,61}\\w|\\w)\\.)*)(\\w[\\w-]{0,61}\\w|\\w)$" // name
                    + "|^((\\d{1,3})\\.){3}\\d{1,3}$" // IPv4
                    + "|^([\\dA-Fa-f]{0,4}:){0,7}[\\dA-Fa-f]{0,4}$")  // IPv6
  @DiscoveryAlias(AliasName.Server_ListenAddress)
  private String listenAddress;

  /**
   * Kept as a string but checked as an integer from 0 to 65535.
   */
  @ValidateNumeric(type = ValidateNumeric.NumericType.Integer, min = 0, max = 65535)
  @DiscoveryAlias(AliasName.Server_ListenPort)
  private String listenPort;

  /**
   * Checked as an integer, with a range that reaches down to -65535, unlike listenPort.
   */
  @ValidateNumeric(type = ValidateNumeric.NumericType.Integer, min = -65535, max = 65535)
  @DiscoveryAlias(AliasName.Server_SslListenPort)
  private String sslListenPort;

  /**
   * Forward side of the Jackson "parent" reference pair, so it is serialized with this binding.
   */
  @JsonManagedReference("parent")
  private TuningParameters tuningParameters;

  /**
   * Transient, and restored through setParent.
   */
  private transient Domain parentContainer;

  @DiscoveryAlias(AliasName.Server_ClusterName)
  private transient String clusterName;

  @DiscoveryAlias(AliasName.Server_Machine)
  private transient String machineName;

  public String getMachineName() {
    return machineName;
  }

  public String getId() {
    return id;
  }

  public ServerBinding setId(String id) {
    this.id = id;
    return this;
  }

  public String getServerRef() {
    return serverRef;
  }

  public ServerBinding setServerRef(String serverRef) {
    this.serverRef = serverRef;
    return this;
  }

  public String getName() {
    return name;
  }

  public ServerBinding setName(String name) {
    this.name = name;
    return this;
  }

  public String getListenAddress() {
    return listenAddress;
  }

  public ServerBinding setListenAddress(String listenAddress) {
    this.listenAddress = listenAddress;
    return this;
  }

  public String getListenPort() {
    return listenPort;
  }

  public ServerBinding setListenPort(String listenPort) {
    this.listenPort = listenPort;
    return this;
  }

  public String getSslListenPort() {
    return sslListenPort;
  }

  public ServerBinding setSslListenPort(String sslListenPort) {
    this.sslListenPort = sslListenPort;
    return this;
  }

  public TuningParameters getTuningParameters() {
    return tuningParameters;
  }

  /**
   * Links the parameters back before storing them. Passing null clears the tuning parameters.
   */
  public ServerBinding setTuningParameters(TuningParameters tuningParameters) {
    if (tuningParameters != null) {
      tuningParameters.setParent(this);
    }
    this.tuningParameters = tuningParameters;
    return this;
  }

  @Override
  public AliasCategory getAliasCategory() {
    return AliasCategory.Server;
  }

  @Override
  public Domain getParent() {
    return parentContainer;
  }

  @Override
  @JsonBackReference("parent")
  public ServerBinding setParent(Domain containerDomain) {
    this.parentContainer = containerDomain;
    return this;
  }

  /**
   * Creates the tuning parameters on first use through the setter, so the new object gets its
   * parent link. It then returns the parameters' own addSetting result.
   */
  @Override
  public boolean addSetting(String alias, String value) {
    if (tuningParameters == null) {
      setTuningParameters(new TuningParameters());
    }
    return tuningParameters.addSetting(alias, value);
  }

  public String getClusterName() {
    return clusterName;
  }

  /**
   * Adds this binding's SERVER entry first and then the parent's entries with putAll. A parent
   * entry with the same key would therefore replace it. For name "ms1" with no parent, the result
   * is {SERVER=ms1}.
   */
  @Override
  public Map<String, String> getReservedKeywords() {
    Map<String, String> reservedKeywords = new HashMap<String, String>();
    reservedKeywords.put(ServerBinding.RESERVED_TOKEN_SERVER, getName());
    if (getParent() != null) {
      reservedKeywords.putAll(getParent().getReservedKeywords());
    }
    return reservedKeywords;
  }

  @Override
  public String getVariableValue(String key) {
    return Substitute.getVariableValue(key, this, parentContainer);
  }

  @Override
  public String substitute(String text) {
    return Substitute.resolve(this, text);
  }

  public void validate(Validate validate) {
    LOGGER.entering();
    // Ports are resolved before the emptiness check, so a port given as text that substitutes to
    // empty counts as missing.
    String fullListenPort = substitute(listenPort);
    String fullSslListenPort = substitute(sslListenPort);

    // Warn when neither port resolves to a value.
    if (StringUtils.isEmpty(fullListenPort) && StringUtils.isEmpty(fullSslListenPort)) {
      // Adds a warning tied to the listenPort field and keyed by this binding's id. Validation
      // goes on rather than stopping.
      String text = EnvSpecResourceBundle.get("FMWPLATFRM-08860", getId());
      LOGGER.trace("neither listen port specified, adding warning message: " + text);
      validate.addMessage(new ValidationMessage(text, ValidationMessageType.WARNING, this,
          "listenPort"));
    }
    LOGGER.exiting();
  }

  public String toXmlCompactString() {
    return ReaderWriterFactory.getReaderWriter(ServerBinding.class).objectToCompactXmlString(this);
  }

  public String toXmlString() {
    return ReaderWriterFactory.getReaderWriter(ServerBinding.class).objectToXmlString(this);
  }

  public String toJsonCompactString() {
    return ReaderWriterFactory.getReaderWriter(ServerBinding.class).objectToCompactJsonString(this);
  }

  public String toJsonString() {
    return ReaderWriterFactory.getReaderWriter(ServerBinding.class).objectToJsonString(this);
  }

  public String toCompactString() {
    return toXmlCompactString();
  }

  public String toString() {
    // Returns the full XML form, so logging a binding serializes it.
    return toXmlString();
  }
}
