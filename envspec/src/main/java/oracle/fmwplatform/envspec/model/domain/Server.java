/*
 * Models one server entry of an environment spec as a bean that JAXB binds by field and that
 * renders itself as XML or JSON through the reader/writer ReaderWriterFactory returns for Server.
 * Setters return this so calls can be chained. The dependency list is one NoNullArrayList that
 * every mutator reaches through getDependencies, which recreates it when null. Text rules sit in
 * annotations on the fields, and validate itself only logs.
 */
package oracle.fmwplatform.envspec.model.domain;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EntityWithId;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.model.topology.Dependency;
import oracle.fmwplatform.envspec.model.topology.NoNullArrayList;
import oracle.fmwplatform.envspec.resources.EnvSpecResourceBundle;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.util.validation.Validate;
import oracle.fmwplatform.util.validation.ValidationParticipant;
import oracle.fmwplatform.util.validation.annotations.ValidateGraph;
import oracle.fmwplatform.util.validation.annotations.ValidateText;

@XmlAccessorType(XmlAccessType.FIELD)
public class Server implements EntityWithId, ValidationParticipant {

  private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();

  /**
   * Required id, written as an XML attribute; the pattern accepts any text that has no double
   * quote.
   */
  @XmlAttribute
  @ValidateText(allowNull = false, pattern = "[^\"]*")
  private String id;

  /**
   * With NON_DEFAULT, Jackson leaves this flag out of JSON output while it is false, so only admin
   * servers show it.
   */
  @JsonInclude(JsonInclude.Include.NON_DEFAULT)
  private boolean isAdminServer = false;

  /**
   * The pattern rejects the exact value _cloned and any value containing . = * ? % or /; an empty
   * string passes.
   */
  @XmlElement(name = "provides")
  @ValidateText(
      pattern = "^(?!^_cloned$)[^.=*?%/]*$"
  )
  private String provides;

  @XmlElementWrapper(name = "dependencies", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  @XmlElement(name = "dependency", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  @ValidateGraph
  private List<Dependency> dependencies = new NoNullArrayList<Dependency>();

  public Server()
  {
    super();
  }

  public boolean isAdminServer()
  {
    return this.isAdminServer;
  }

  public Server setIsAdminServer(boolean isAdminServer)
  {
    this.isAdminServer = isAdminServer;
    return this;
  }

  @Override
  public String getId()
  {
    return this.id;
  }

  @Override
  public Server setId(String id)
  {
    this.id = id;
    return this;
  }

  public String getProvides()
  {
    return this.provides;
  }

  public Server setProvides(String provides)
  {
    this.provides = provides;
    return this;
  }

  public List<Dependency> getDependencies()
  {
    // Restores an empty list if the field was left null, so the add and set methods never
    // dereference null.
    if (this.dependencies == null) {
      this.dependencies = new NoNullArrayList<Dependency>();
    }
    return this.dependencies;
  }

  public Server setDependencies(List<Dependency> dependencies)
  {
    // clear out existing ones, then add the new ones
    getDependencies().clear();
    if ((dependencies != null) && (dependencies.size() > 0)) {
      getDependencies().addAll(dependencies);
    }
    return this;
  }

  public boolean addDependency(Dependency dependency) throws IllegalArgumentException
  {
    // A null dependency is refused with a localized message built from resource key
    // FMWPLATFRM-08699.
    if (dependency == null) {
      throw new IllegalArgumentException(EnvSpecResourceBundle.get("FMWPLATFRM-08699", "dependency"));      
    }
    return getDependencies().add(dependency);
  }

  public boolean addAllDependencies(List<Dependency> dependencies) throws IllegalArgumentException
  {
    if (dependencies == null) {
      throw new IllegalArgumentException(EnvSpecResourceBundle.get("FMWPLATFRM-08699", "dependencies"));      
    }
    return getDependencies().addAll(dependencies);
  }

  public void validate(Validate validate)
  {
    // No checks run here; the field annotations carry the rules, and this call only records a
    // fine-level log line.
    log.fine("Called validate on Server " + getId());
  }

  public String toXmlCompactString()
  {
    return ReaderWriterFactory.getReaderWriter(Server.class).objectToCompactXmlString(this);
  }

  public String toXmlString()
  {
    return ReaderWriterFactory.getReaderWriter(Server.class).objectToXmlString(this);
  }

  public String toJsonCompactString()
  {
    return ReaderWriterFactory.getReaderWriter(Server.class).objectToCompactJsonString(this);
  }

  public String toJsonString()
  {
    return ReaderWriterFactory.getReaderWriter(Server.class).objectToJsonString(this);
  }

  public String toCompactString()
  {
    // Both toCompactString and toString choose XML; JSON output needs the explicit toJson methods.
    return toXmlCompactString();
  }

  @Override
  public String toString()
  {
    return toXmlString();
  }
}
