package oracle.fmwplatform.envspec.model.topology;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlIDREF;

import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;

/**
 * This wraps a Gridlink JDBC datasource in the topology model
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class GridLinkDataSourceBinding extends DataSourceBinding {

  // reference to the object corresponding to the jdbcConnectInfoRef
  // list in the topology
  @XmlIDREF
  private JDBCConnectInfo jdbcConnectInfoRef;

  /**
   * Boxed so that null can mean "not specified" as distinct from false.
   */
  private Boolean fanEnabled;

  /**
   * Serialised as an ID reference to an ONS connect-info node, like the JDBC reference.
   */
  @XmlIDREF
  private ONSConnectInfo onsConnectInfoRef;

  /**
   * Unlike the generic binding, this credential name carries no pattern check.
   */
  private String credentialRef;

  /**
   * default constructor
   */
  public GridLinkDataSourceBinding() {
  }

  /**
   * Copy Constructor
   * @param gridLinkDataSourceBinding
   */
  public GridLinkDataSourceBinding(GridLinkDataSourceBinding gridLinkDataSourceBinding) {
    // References and the credential name are shared with the source binding, not deep-copied.
    super(gridLinkDataSourceBinding);
    this.jdbcConnectInfoRef = gridLinkDataSourceBinding.jdbcConnectInfoRef;
    // Copies the Boolean object itself, so a null "unset" state survives the copy.
    this.fanEnabled = gridLinkDataSourceBinding.fanEnabled;
    this.credentialRef = gridLinkDataSourceBinding.credentialRef;
    this.onsConnectInfoRef = gridLinkDataSourceBinding.onsConnectInfoRef;
  }

  /**
   * Set the reference to the jdbcConnectInfo node
   *
   * @param jdbcConnectInfo
   * @return this object
   */
  public GridLinkDataSourceBinding setJDBCConnectInfo(JDBCConnectInfo jdbcConnectInfo) {
    this.jdbcConnectInfoRef = jdbcConnectInfo;
    return this;
  }

  /**
   * returns the onsConnectInfo node
   *
   * @return onsConnectInfo
   */
  public ONSConnectInfo getONSConnectInfo() {
    return onsConnectInfoRef;
  }

  /**
   * Set the reference to the onsConnectInfo node
   *
   * @param onsConnectInfo
   * @return this object
   */
  public GridLinkDataSourceBinding setONSConnectInfo(ONSConnectInfo onsConnectInfo) {
    this.onsConnectInfoRef = onsConnectInfo;
    return this;
  }

  /**
   * returns the jdbcConnectInfo node
   *
   * @return jdbcConnectInfo
   */
  @Override
  public JDBCConnectInfo getJDBCConnectInfo() {
    return jdbcConnectInfoRef;
  }

  /**
   * returns the credentialRef node
   *
   * @return credentialRef
   */
  public String getCredentialRef() {
    return credentialRef;
  }

  /**
   * returns the fanEnabled value
   */

  public Boolean getFanEnabled() {
    // Returns null when no value was ever set; use this getter when the unset state matters.
    return fanEnabled;
  }

  /**
   * set the fanEnabled value
   *
   * @param fanEnabled
   * @return this object
   */
  public GridLinkDataSourceBinding setFanEnabled(Boolean fanEnabled) {
    this.fanEnabled = fanEnabled;
    return this;
  }

  /**
   * get the fanEnabled flag
   */
  public boolean isFanEnabled() {
    // Unboxes the field, so it throws NullPointerException when fanEnabled was never set.
    return fanEnabled;
  }

  /**
   * set the credentials ref
   *
   * @param credentialRef
   * @return this object
   */
  public GridLinkDataSourceBinding setCredentialRef(String credentialRef) {
    this.credentialRef = credentialRef;
    return this;
  }

  /**
   * Each format method looks up the reader/writer by this concrete class, so the ONS and FAN
   * fields are included.
   */
  @Override
  public String toXmlCompactString() {
    return ReaderWriterFactory.getReaderWriter(GridLinkDataSourceBinding.class).objectToCompactXmlString(this);
  }

  @Override
  public String toXmlString() {
    return ReaderWriterFactory.getReaderWriter(GridLinkDataSourceBinding.class).objectToXmlString(this);
  }

  @Override
  public String toJsonCompactString() {
    return ReaderWriterFactory.getReaderWriter(GridLinkDataSourceBinding.class).objectToCompactJsonString(this);
  }

  @Override
  public String toJsonString() {
    return ReaderWriterFactory.getReaderWriter(GridLinkDataSourceBinding.class).objectToJsonString(this);
  }

  /**
   * The compact form is XML, not JSON.
   */
  @Override
  public String toCompactString() {
    return toXmlCompactString();
  }

  /**
   * Prints the full XML form.
   */
  @Override
  public String toString() {
    return toXmlString();
  }

}
