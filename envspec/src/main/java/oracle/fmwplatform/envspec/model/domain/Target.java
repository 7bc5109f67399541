/*
 * Pairs one object name with a set of target names and renders itself as XML or JSON through the
 * ReaderWriterFactory reader/writer for Target. Equality and hashing use both fields, so a Target
 * held in a hash-based collection must not have its name or set changed while stored. Setters
 * return this for chaining. The add and remove helpers go through getTargetNames, which replaces a
 * null set with an empty HashSet.
 */
package oracle.fmwplatform.envspec.model.domain;

import java.util.HashSet;
import java.util.Set;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.util.validation.annotations.ValidateText;

@XmlAccessorType(XmlAccessType.FIELD)
public class Target {

  private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();

  @ValidateText(allowNull = false, pattern = "^(?!^_cloned$)[^.=*?%/]*$")
  private String objectName;

  /**
   * Written as a targetNames wrapper with one targetName element per entry; the HashSet drops
   * duplicate names and keeps no order.
   */
  @XmlElementWrapper(name = "targetNames", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  @XmlElement(name = "targetName", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  @ValidateText(allowNull = false, pattern = "^(?!^_cloned$)[^.=*?%/]*$")
  private Set<String> targetNames = new HashSet();

  public Target()
  {
    super();
  }

  public boolean equals(Object o)
  {
    if (this == o) {
      return true;
    }
    if ((o == null) || (getClass() != o.getClass())) {
      return false;
    }
    Target target = (Target)o;
    // A null field compares equal only to null, so a Target whose set was nulled through
    // setTargetNames differs from one holding an empty set until getTargetNames fills the gap.
    return (this.objectName != null ? this.objectName.equals(target.objectName) : target.objectName == null) && (
  (this.targetNames != null ? this.targetNames.equals(target.targetNames) : target.targetNames == null));
  }

  public String getObjectName()
  {
    return this.objectName;
  }

  public Set<String> getTargetNames()
  {
    if (this.targetNames == null) {
      this.targetNames = new HashSet();
    }
    return this.targetNames;
  }

  public int hashCode()
  {
    int result = this.objectName != null ? this.objectName.hashCode() : 0;
    // Uses the same two fields as equals, combined with multiplier 31; for example, a null name
    // and an empty set give 31 * 0 + 0 = 0.
    result = 31 * result + (this.targetNames != null ? this.targetNames.hashCode() : 0);
    return result;
  }

  public Target setObjectName(String objectName)
  {
    this.objectName = objectName;
    return this;
  }

  public Target setTargetNames(Set<String> targetNames)
  {
    // Stores the caller's set itself, so later changes to that set show through this Target and
    // its hash code.
    this.targetNames = targetNames;
    return this;
  }

  public boolean addTargetName(String targetName)
  {
    // Returns false when the name is already present, as Set.add does.
    return getTargetNames().add(targetName);
  }

  public boolean removeTargetName(String targetName)
  {
    return getTargetNames().remove(targetName);
  }

  public String toXmlCompactString()
  {
    return ReaderWriterFactory.getReaderWriter(Target.class).objectToCompactXmlString(this);
  }

  public String toXmlString()
  {
    return ReaderWriterFactory.getReaderWriter(Target.class).objectToXmlString(this);
  }

  public String toJsonCompactString()
  {
    return ReaderWriterFactory.getReaderWriter(Target.class).objectToCompactJsonString(this);
  }

  public String toJsonString()
  {
    return ReaderWriterFactory.getReaderWriter(Target.class).objectToJsonString(this);
  }

  public String toCompactString()
  {
    return toXmlCompactString();
  }

  public String toString()
  {
    return toXmlString();
  }
}
