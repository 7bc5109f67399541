package oracle.fmwplatform.envspec.model.topology;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlValue;

import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.util.validation.annotations.ValidateText;

/**
 * Represents a variable entity in the topology model. 
 * The variable name attribute is constrained to start with a word letter 
 * and contain only word characters plus hyphen and period.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Variable {

  private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();

  /**
   * The pattern needs at least two characters: one word character, then one or more of word
   * characters, hyphen or period. A one-letter name such as "a" fails validation, while "a.b-c"
   * passes.
   */
  @XmlAttribute
  @ValidateText(allowNull = false, pattern="^[\\w][\\w-.]+$")
  private String name;

  /**
   * The value becomes the element text, while the name is written as an attribute of the same
   * element.
   */
  @XmlValue
  private String value;
  
  /**
   * Constructor.
   */
  public Variable() {}

  /**
   * Copy constructor.
   * 
   * @param original
   */
  public Variable(Variable original) {
    // Only the two string references are copied, so the copy shares the same String instances,
    // which is harmless since strings are immutable.
    this.name = original.name;
    this.value = original.value;
  }

  /**
   * Constructor.
   * 
   * @param name
   * @param value
   */
  public Variable(String name, String value) {
    this.name = name;
    this.value = value;
  }

  /**
   * @getter
   * @return Returns the name.
   */
  public String getName() {
    return name;
  }

  /**
   * @getter
   * @return Returns the value.
   */
  public String getValue() {
    return value;
  }

  /**
   * @setter
   * @param name
   *          The name to set.
   * @return Returns this instance.
   */
  public Variable setName(String name) {
    this.name = name;
    return this;
  }

  /**
   * @setter
   * @param value
   *          The value to set.
   * @return Returns this instance.
   */
  public Variable setValue(String value) {
    this.value = value;
    return this;
  }

  /**
   * Generate XML compact string from the object.
   * 
   * @return xmlString
   */
  public String toXmlCompactString() {
    // Every serializer call fetches the reader-writer for this exact class, so output follows this
    // class's JAXB and Jackson annotations.
    return ReaderWriterFactory.getReaderWriter(Variable.class).objectToCompactXmlString(this);
  }

  /**
   * Generate XML formatted string from the object.
   * 
   * @return xmlString
   */
  public String toXmlString() {
    return ReaderWriterFactory.getReaderWriter(Variable.class).objectToXmlString(this);
  }

  /**
   * Generate JSON compact string from the object.
   * 
   * @return jsonString
   */
  public String toJsonCompactString() {
    return ReaderWriterFactory.getReaderWriter(Variable.class).objectToCompactJsonString(this);
  }

  /**
   * Generate JSON formatted string from the object.
   * 
   * @return jsonString
   */
  public String toJsonString() {
    return ReaderWriterFactory.getReaderWriter(Variable.class).objectToJsonString(this);
  }

  /**
   * @return Compact string for this instance
   */
  public String toCompactString() {
    return toXmlCompactString();
  }

 
  /* (non-Javadoc)
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    // toString produces full formatted XML, so logging or string concatenation of a Variable runs
    // a serializer each time.
    return toXmlString();
  }

}
