package oracle.fmwplatform.envspec.model.blueprint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.internal.StringUtils;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.util.validation.annotations.ValidateText;

/**
 * A resource for a Foreign JNDI Provider
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ForeignJndiProvider extends AppSvcResource {
  private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();
  public static final String FOREIGN_JNDI_TOKEN = "FOREIGNJNDIPROVIDER";

  /**
   * Same rule as ForeignJndiLink names: the name is required, "_cloned" is rejected, and . = * ? %
   * / are not allowed.
   */
  @ValidateText(allowNull = false, pattern = "^(?!^_cloned$)[^.=*?%/]*$")
  @DiscoveryAlias(AliasName.ForeignJndi_Name)
  private String name;

  @DiscoveryAlias(AliasName.ForeignJndi_InitialContextFactory)
  private String initialContextFactory;

  @DiscoveryAlias(AliasName.ForeignJndi_User)
  private String user;

  /**
   * Held as text but limited to digits. For example, "100" passes, while "-1" and "1.5" fail.
   */
  @DiscoveryAlias(AliasName.ForeignJndi_DeploymentOrder)
  @ValidateText(pattern = "^[\\d]*$")
  private String deploymentOrder;

  /**
   * Initialized here and never replaced by the setter, so getProperties returns the live map.
   */
  @DiscoveryAlias(AliasName.ForeignJndi_Properties)
  private Map<String, String> properties = new HashMap<>();

  /**
   * Written as a foreignJndiLinks wrapper holding one foreignJndiLink element per entry. Like the
   * properties map, the list is created here and only refilled afterwards.
   */
  @XmlElementWrapper(name = "foreignJndiLinks", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  @XmlElement(name = "foreignJndiLink")
  private List<ForeignJndiLink> foreignJndiLinks = new ArrayList<>();

  /**
   * @return Foreign JNDI item name
   */
  @Override
  public String getName() {
    return name;
  }


  public ForeignJndiProvider setName(String name) {
    this.name = name;
    return this;
  }


  public String getInitialContextFactory() {
    return initialContextFactory;
  }


  public ForeignJndiProvider setInitialContextFactory(String initialContextFactory) {
    this.initialContextFactory = initialContextFactory;
    return this;
  }

  /**
   * Gets the ForeignJndiLink object for the localJndiName specified if it exists
   *
   * @param localJndiName the name of the local JNDI we are retrieving the ForeignJndiLink object for.
   * @return the ForeignJndiLink object for the localJndiName specified if it exists, otherwise null.
   */
  public ForeignJndiLink getForeignJndiLink(String localJndiName) {
    // Returns the first link whose local JNDI name equals the argument exactly, case included. A
    // null or empty name returns null without searching.
    ForeignJndiLink result = null;
    if (!StringUtils.isEmpty(localJndiName) && foreignJndiLinks != null) {
      for (ForeignJndiLink foreignJndiLink : foreignJndiLinks) {
        if (localJndiName.equals(foreignJndiLink.getLocalJndiName())) {
          result = foreignJndiLink;
          break;
        }
      }
    }
    return result;
  }

  /**
   * Gets the list of ForeignJndiLink objects
   *
   * @return the list of ForeignJndiLink objects
   */
  public List<ForeignJndiLink> getForeignJndiLinks() {
    return foreignJndiLinks;
  }

  /**
   * Sets the list of ForeignJndiLink objects
   *
   * @param foreignJndiLinks the ist of ForeignJndiLink objects
   * @return this ForeignJndiProvider object with updated list of ForeignJndiLink objects
   */
  public ForeignJndiProvider setForeignJndiLinks(List<ForeignJndiLink> foreignJndiLinks) {
    // The current list is cleared and the argument's contents are copied in, so the caller's list
    // is not kept. Passing back the list from getForeignJndiLinks leaves it empty, because clear()
    // runs before the copy.
    this.foreignJndiLinks.clear();
    if (foreignJndiLinks != null) {
      this.foreignJndiLinks.addAll(foreignJndiLinks);
    }
    return this;
  }

  /**
   * Adds the ForeignJndiLink object to this ForeignJndiProvider object
   *
   * @param link the ForeignJndiLink object to add
   * @return the updated list of ForeignJndiLink objects
   */
  public List<ForeignJndiLink> addForeignJndiLink(ForeignJndiLink link) {
    // A null link is ignored. The returned list is the live one held by this provider.
    if (link != null) {
      foreignJndiLinks.add(link);
    }
    return foreignJndiLinks;
  }


  public String getDeploymentOrder() {
    return deploymentOrder;
  }


  public ForeignJndiProvider setDeploymentOrder(String deploymentOrder) {
    this.deploymentOrder = deploymentOrder;
    return this;
  }


  public Map<String, String> getProperties() {
    return properties;
  }


  /**
   * Clears the map and copies the entries in, as setForeignJndiLinks does with the list. Passing
   * null leaves the map empty.
   */
  public ForeignJndiProvider setProperties(Map<String, String> properties) {
    this.properties.clear();
    if (properties != null) {
      this.properties.putAll(properties);
    }
    return this;
  }

  public String toXmlCompactString() {
    return ReaderWriterFactory.getReaderWriter(ForeignJndiProvider.class).objectToCompactXmlString(this);
  }

  public String toXmlString() {
    return ReaderWriterFactory.getReaderWriter(ForeignJndiProvider.class).objectToXmlString(this);
  }

  public String toJsonCompactString() {
    return ReaderWriterFactory.getReaderWriter(ForeignJndiProvider.class).objectToCompactJsonString(this);
  }

  public String toJsonString() {
    return ReaderWriterFactory.getReaderWriter(ForeignJndiProvider.class).objectToJsonString(this);
  }

  public String toCompactString() {
    return toXmlCompactString();
  }

  @Override
  public String toString() {
    return toXmlString();
  }

  /**
   * Adds this resource's name under FOREIGNJNDIPROVIDER, the token of its alias paths, to the parent's keywords.
   */
  @Override
  public Map<String, String> getReservedKeywords() {
    Map<String, String> reservedKeywords = super.getReservedKeywords();
    reservedKeywords.put("FOREIGNJNDIPROVIDER", getName());
    return reservedKeywords;
  }
}
