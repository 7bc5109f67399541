/*
 * Base for data source bindings held by a Domain. It carries an XML id, a validated name and
 * optional tuning parameters, and leaves the JDBC connection details and serialization to
 * subclasses. Tuning parameters are created on the first addSetting call and linked back to this
 * binding. Variable lookup and text substitution work through this binding together with its
 * parent Domain, whose reserved keywords are merged with the DATASOURCE token.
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

import oracle.fmwplatform.envspec.common.Substitute;
import oracle.fmwplatform.envspec.common.Tunable;
import oracle.fmwplatform.envspec.lookup.data.AliasCategory;
import oracle.fmwplatform.envspec.model.tuning.TuningParameters;
import oracle.fmwplatform.util.validation.annotations.ValidateText;

@XmlAccessorType(XmlAccessType.FIELD)
public abstract class DataSourceBinding implements Tunable<Domain> {

  public static final String RESERVED_TOKEN_DATASOURCE = "DATASOURCE";

  /**
   * transient keeps the back-reference out of serialization. It is set only through setParent.
   */
  private transient Domain parentContainer;
  @XmlID
  @XmlAttribute
  private String id;
  /**
   * Rejects null, the exact name _cloned, and any name containing . = * ? % or /. For example,
   * "jdbc/app" fails because of the slash.
   */
  @ValidateText(allowNull = false, pattern="^(?!^_cloned$)[^.=*?%/]*$")
  private String dataSourceName;

  public DataSourceBinding() {
  }

  /**
   * Copies the id and name, and builds a new TuningParameters from the original's. The parent link
   * is not copied, so the copy has no parent until setParent is called.
   */
  public DataSourceBinding(DataSourceBinding original) {
    id = original.id;
    dataSourceName = original.dataSourceName;
    if (original.tuningParameters != null)
      tuningParameters = new TuningParameters(original.tuningParameters);
  }

  public String getId() {
    return id;
  }

  public DataSourceBinding setId(String id) {
    this.id = id;
    return this;
  }

  @Override
  public boolean addSetting(String alias, String value) {
    // Creates the tuning parameters on demand through setTuningParameters. This gives the new
    // object this binding as its parent before the setting is added.
    if (tuningParameters == null)
      setTuningParameters(new TuningParameters());
    return tuningParameters.addSetting(alias, value);
  }

  public Domain getParent() {
    return parentContainer;
  }

  @Override
  public Map<String, String> getReservedKeywords() {
    Map<String, String> reservedKeywords = new HashMap<String, String>();
    reservedKeywords.put(RESERVED_TOKEN_DATASOURCE, getDataSourceName());
    // Parent keywords are merged after the DATASOURCE entry. If the Domain also defines
    // DATASOURCE, its value replaces the data source name.
    if (getParent() != null)
      reservedKeywords.putAll(getParent().getReservedKeywords());
    return reservedKeywords;
  }

  public TuningParameters getTuningParameters() {
    return tuningParameters;
  }

  public String getDataSourceName() {
    return dataSourceName;
  }

  public DataSourceBinding setDataSourceName(String dataSourceName) {
    this.dataSourceName = dataSourceName;
    return this;
  }

  @JsonBackReference("parent")
  public DataSourceBinding setParent(Domain container) {
    parentContainer = container;
    return this;
  }

  @Override
  public DataSourceBinding setTuningParameters(TuningParameters tuningParameters) {
    // Links the parameters back to this binding before storing them. Passing null clears them
    // without touching any parent.
    if (tuningParameters != null)
      tuningParameters.setParent(this);
    this.tuningParameters = tuningParameters;
    return this;
  }


  public AliasCategory getAliasCategory() {
    return AliasCategory.Datasource;
  }

  public abstract JDBCConnectInfo getJDBCConnectInfo();

  @JsonManagedReference("parent")
  private TuningParameters tuningParameters;

  @Override
  public String getVariableValue(String key) {
    // Passes both this binding and its parent Domain, so the lookup can draw on either.
    return Substitute.getVariableValue(key, this, parentContainer);
  }

  @Override
  public String substitute(String text) {
    return Substitute.resolve(this, text);
  }

  public abstract String toXmlCompactString();

  public abstract String toXmlString();

  public abstract String toJsonCompactString();

  public abstract String toJsonString();

  public abstract String toCompactString();

  public abstract String toString();
  @Override
  public String getName() {
    return getDataSourceName();
  }

}
