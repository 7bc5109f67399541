/*
 * Models a database in the topology: its vendor, RCU connect string, DBA credential reference and
 * role, plus lists of JDBC and ONS connection entries. Entries added without an id get one built
 * from the database id and the current list size. Lookups find an entry by id or by isSimilar. The
 * list getters pass each list through ArrayListForContainerAware before returning it, and the list
 * setters refill the existing list in place. Variables come from the parent Topology, and connect
 * strings are produced by resolving each JDBC URL through its own entry.
 */
package oracle.fmwplatform.envspec.model.topology;

import com.fasterxml.jackson.annotation.JsonBackReference;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIdentityInfo;
import com.fasterxml.jackson.annotation.JsonManagedReference;
import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.annotation.ObjectIdGenerators;

import java.util.ArrayList;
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
import oracle.fmwplatform.envspec.validation.annotations.ValidateReference;
import oracle.fmwplatform.envspec.validation.annotations.ValidateVariableText;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.util.validation.annotations.ValidateText;

@XmlAccessorType(XmlAccessType.FIELD)
@JsonIdentityInfo(generator=ObjectIdGenerators.PropertyGenerator.class
        , property="id")
public class Database implements ContainerAware<Topology>, EntityWithId, ParentContainerWithVariables {

  private final static PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();

  /**
   * XML and JSON both use SYSDBA or Normal. fromValue ignores case, so "sysdba" gives SYSDBA and
   * "normal" gives NORMAL. Any other text, or null, throws IllegalArgumentException with that text
   * as the message.
   */
  @XmlEnum
  public enum Role {
    @XmlEnumValue("SYSDBA") SYSDBA("SYSDBA"), @XmlEnumValue("Normal") NORMAL("Normal");
    private String value;

    @JsonCreator
    public static Role fromValue(String value) {
      for (Role eachVal: Role.values()) {
        if (eachVal.value.equalsIgnoreCase(value))
          return eachVal;
      }
      throw new IllegalArgumentException(value);
    }

    private Role (String value) {
      this.value = value;
    }

    public String toString() {
      return this.value;
    }

    @JsonValue
    public String value() {
      return toString();
    }
  }


  /**
   * XML names and JSON values differ for some constants: ORACLE is written as Oracle in XML but
   * ORACLE in JSON, and SQLSERVER as SQLServer versus SQLSERVER. fromValue ignores case, so
   * "oracle" and "SQLServer" both parse.
   */
  @XmlEnum
  public enum Vendor {
    @XmlEnumValue("Oracle") ORACLE("ORACLE"),
    @XmlEnumValue("EBR") EBR("EBR"),
    @XmlEnumValue("SQLServer") SQLSERVER("SQLSERVER"),
    @XmlEnumValue("IBMDB2") IBMDB2("IBMDB2"),
    @XmlEnumValue("MYSQL") MYSQL("MYSQL");
    private String value;

    @JsonCreator
    public static Vendor fromValue(String value) {
      for (Vendor eachVal: Vendor.values()) {
        if (eachVal.value.equalsIgnoreCase(value))
          return eachVal;
      }
      throw new IllegalArgumentException(value);
    }

    private Vendor(String value) {
      this.value = value;
    }

    public String toString() {
      return this.value;
    }

    @JsonValue
    public String value() {
      return toString();
    }
  }

  /**
   * Together with JsonIdentityInfo on the class, this field is the JSON object id as well as the
   * XML ID. It must be non-null and contain no double quote.
   */
  @XmlAttribute
  @XmlID
  @ValidateText(allowNull=false, pattern="[^\"]*")
  private String  id;
  private Vendor  vendor;

  /*
   * As both a connect string and a URL are substitutable, they can start with a variable. As they cannot
   * contain an @ symbol, the templating language can be used in the value part.
   */
  @ValidateVariableText(pattern = "^\\w[\\w-]*(\\.[\\w-]+)*(:[0-9]{1,5})?(/[0-9A-Za-z-_.]*)*$")
  private String  rcuConnectString;
  /**
   * Validated as a credential reference. The value may not contain = * ? % or @.
   */
  @ValidateReference(pattern = "^[^=*?%@]*$", referenceType = ValidateReference.ReferenceType.CredentialReference)
  private String  dbaCredentialRef;
  private Role    dbaRole;

  /**
   * Both lists start empty. JsonManagedReference marks this side as the forward half of the
   * Jackson link named parent.
   */
  @XmlElementWrapper(name = "jdbcConnectInfos", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  @XmlElement(name = "jdbcConnectInfo", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  @JsonManagedReference("parent")
  private List<JDBCConnectInfo> jdbcConnectInfos = new NoNullArrayList<JDBCConnectInfo>();

  @XmlElementWrapper(name = "onsConnectInfos", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  @XmlElement(name = "onsConnectInfo", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  @JsonManagedReference("parent")
  private List<ONSConnectInfo> onsConnectInfos = new NoNullArrayList<ONSConnectInfo>();

  /**
   * transient keeps the Topology out of serialization. While it is unset, getEffectiveVariables
   * returns an empty map.
   */
  private transient Topology parentContainer;

  public Topology getParent() {
    return parentContainer;
  }

  /**
   * This is the back half of the Topology's parent link, so Jackson fills it in on reading rather
   * than writing it out.
   */
  @JsonBackReference("parent")
  public Database setParent(Topology containerTopology) {
    this.parentContainer = containerTopology;
    return this;
  }

  public String getId() {
    return id;
  }

  public Database setId(String id) {
    this.id = id;
    return this;
  }

  public Vendor getVendor() {
    return vendor;
  }

  public Database setVendor(Vendor vendor) {
    this.vendor = vendor;
    return this;
  }

  public String getRcuConnectString() {
    return rcuConnectString;
  }

  public Database setRcuConnectString(String rcuConnectString) {
    this.rcuConnectString = rcuConnectString;
    return this;
  }

  public String getDbaCredentialRef() {
    return dbaCredentialRef;
  }

  public Database setDbaCredentialRef(String dbaCredentialRef) {
    this.dbaCredentialRef = dbaCredentialRef;
    return this;
  }

  public Role getDbaRole() {
    return dbaRole;
  }

  public Database setDbaRole(Role dbaRole) {
    this.dbaRole = dbaRole;
    return this;
  }

  /**
   * Null is ignored. An entry without an id gets the database id, "-jdbc-" and the current entry
   * count: for database db1 holding two entries, it becomes db1-jdbc-2. The id is set on the
   * caller's object before the entry is added.
   */
  public void addJDBCConnectInfo(JDBCConnectInfo connectInfo) {
    if (connectInfo != null) {
      if (connectInfo.getId() == null) {
        String generatedIdFormat = "%s-jdbc-%s";
        connectInfo.setId(String.format(generatedIdFormat, this.getId(), getJDBCConnectInfos().size()));
      }
      getJDBCConnectInfos().add(connectInfo);
    }
  }

  /**
   * Unlike the object overload, the given id is used as is, null included. The new entry is
   * returned so the caller can fill it in.
   */
  public JDBCConnectInfo addJDBCConnectInfo(String id) {
    JDBCConnectInfo info = new JDBCConnectInfo();
    info.setId(id);
    getJDBCConnectInfos().add(info);
    return info;
  }

  /**
   * Returns the first entry whose isSimilar accepts the argument, or null when none does. It reads
   * the field directly rather than going through getJDBCConnectInfos.
   */
  public JDBCConnectInfo getJDBCConnectInfo(JDBCConnectInfo info) {
    JDBCConnectInfo rtn = null;
    for (JDBCConnectInfo item : jdbcConnectInfos) {
      if (item.isSimilar(info)) {
        rtn = item;
        break;
      }
    }
    return rtn;
  }

  /**
   * Matches by exact, case-sensitive id and returns the first hit, or null.
   */
  public JDBCConnectInfo getJDBCConnectInfo(String id) {
    JDBCConnectInfo rtn = null;
    for (JDBCConnectInfo item : jdbcConnectInfos) {
      if (item.getId().equals(id)) {
        rtn = item;
        break;
      }
    }
    return rtn;
  }

  public List<JDBCConnectInfo> getJDBCConnectInfos() {
    // The field is reassigned to whatever the helper returns, so keep reading the list through
    // this getter rather than holding on to an earlier result.
    jdbcConnectInfos = ArrayListForContainerAware.checkContainerAwareList(jdbcConnectInfos, this);
    return jdbcConnectInfos;
  }

  /**
   * Clears and refills the existing list instead of keeping the argument, so later changes to the
   * argument do not reach this database. A null or empty argument simply clears the list.
   */
  public void setJDBCConnectInfos(List<JDBCConnectInfo> jdbcConnectInfos) {
    getJDBCConnectInfos().clear();
    if (jdbcConnectInfos != null && jdbcConnectInfos.size() > 0) getJDBCConnectInfos().addAll(jdbcConnectInfos);
  }

  /**
   * Same id rule as addJDBCConnectInfo, but with "-ons-": database db1 with no ONS entries yet
   * gives db1-ons-0.
   */
  public void addONSConnectInfo(ONSConnectInfo onsConnectInfo) {
    if (onsConnectInfo != null) {
      if (onsConnectInfo.getId() == null) {
        String generatedIdFormat = "%s-ons-%s";
        onsConnectInfo.setId(String.format(generatedIdFormat, this.getId(), getONSConnectInfos().size()));
      }
      getONSConnectInfos().add(onsConnectInfo);
    }
  }

  public ONSConnectInfo addONSConnectInfo(String id) {
    ONSConnectInfo info = new ONSConnectInfo();
    info.setId(id);
    getONSConnectInfos().add(info);
    return info;
  }

  public ONSConnectInfo getONSConnectInfo(ONSConnectInfo info) {
    ONSConnectInfo rtn = null;
    for (ONSConnectInfo item : onsConnectInfos) {
      if (item.isSimilar(info)) {
        rtn = item;
        break;
      }
    }
    return rtn;
  }

  public ONSConnectInfo getONSConnectInfo(String id) {
    ONSConnectInfo rtn = null;
    for (ONSConnectInfo item : onsConnectInfos) {
      if (item.getId().equals(id)) {
        rtn = item;
        break;
      }
    }
    return rtn;
  }

  public List<ONSConnectInfo> getONSConnectInfos() {
    onsConnectInfos = ArrayListForContainerAware.checkContainerAwareList(onsConnectInfos, this);
    return onsConnectInfos;
  }

  public void setONSConnectInfos(List<ONSConnectInfo> ONSConnectInfos) {
    getONSConnectInfos().clear();
    if (ONSConnectInfos != null && ONSConnectInfos.size() > 0) getONSConnectInfos().addAll(ONSConnectInfos);
  }

  /**
   * Order follows the JDBC list. Each URL is resolved with its own entry's substitute, and an
   * empty list yields an empty result.
   */
  public List<String> getConnectStrings() {
    List<String> connectStrings = new ArrayList<String>();
    for (JDBCConnectInfo jdbcConnectInfo: jdbcConnectInfos) {
      connectStrings.add(jdbcConnectInfo.substitute(jdbcConnectInfo.getURL()));
    }
    return connectStrings;
  }


  @Override
  public Map<String, String> getEffectiveVariables() throws FMWEnvSpecException {
    // A database without a parent has no variables and returns an immutable empty map. Otherwise
    // it defers to the Topology.
    return (parentContainer == null) ? Collections.<String, String>emptyMap() : parentContainer.getEffectiveVariables();
  }

  @Override
  public String getVariableValue(String key) {
    // Unlike DataSourceBinding, no entity of its own is passed, only the parent Topology.
    return Substitute.getVariableValue(key, null, parentContainer);
  }

  @Override
  public String substitute(String text) {
    return Substitute.resolve(this, text);
  }

  public String toXmlCompactString() {
    return ReaderWriterFactory.getReaderWriter(Database.class).objectToCompactXmlString(this);
  }

  public String toXmlString() {
    return ReaderWriterFactory.getReaderWriter(Database.class).objectToXmlString(this);
  }

  public String toJsonCompactString() {
    return ReaderWriterFactory.getReaderWriter(Database.class).objectToCompactJsonString(this);
  }

  public String toJsonString() {
    return ReaderWriterFactory.getReaderWriter(Database.class).objectToJsonString(this);
  }

  public String toCompactString() {
    return toXmlCompactString();
  }

  /**
   * String conversion produces the full XML, including the nested connection entries.
   */
  public String toString() {
    return toXmlString();
  }
}
