package oracle.fmwplatform.envspec.common;

import com.fasterxml.jackson.annotation.JacksonInject;

import java.nio.file.Path;
import java.util.logging.Level;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlTransient;

import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.model.EnvironmentModelFileLocator;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.util.validation.Validate;
import oracle.fmwplatform.util.validation.ValidationParticipant;

/**
 * Class that refers to a model object stored in external location.
 *
 *
 */
@XmlAccessorType(XmlAccessType.PUBLIC_MEMBER)
public class ResourceReference<T extends Versioned>
    implements ValidationParticipant {
  private static final PlatformLogger LOGGER =
      EnvSpecLoggerFactory.getDefaultLogger();

  private String name;
  private String version;
  /**
   * Transient, so classType and location are not serialized; they must be set after loading or
   * equals and hashCode fail.
   */
  private transient Class<T> classType;
  private transient Path location;

  /**
   * Injected by Jackson during deserialization; without it resolve always throws.
   */
  @JacksonInject("envModelLocator")
  private EnvironmentModelFileLocator envModelLocator;

  /**
   * Default constructor used by JAXB.
   */
  public ResourceReference() {
  }

  /**
   * Copy constructor for derived classes.
   * @param original The original.
   */
  public ResourceReference(ResourceReference<T> original) {
    // All fields, including the injected locator, are copied.
    this.name = original.name;
    this.version = original.version;
    this.classType = original.classType;
    this.location = original.location;
    this.envModelLocator = original.envModelLocator;
  }

  /**
   *
   * @param name The name of the referenced model.
   * @param location The location of the referenced model.
   */
  public ResourceReference(String name, Path location) {
    this.name = name;
    this.location = location;
  }

  @XmlTransient
  public Class<T> getClassType() {
    return classType;
  }

  @XmlTransient
  public Path getLocation() {
    return location;
  }

  public String getName() {
    return name;
  }

  public String getVersion() {
    return version;
  }

  /**
   * Get the EnvSpecFile from this reference by searching for it on the
   * EnvModelFileLocator. If no locator is set or the file cannot be found,
   * it will throw a FMWEnvSpecException.
   *
   * @return The EnvSpecFile object.
   */
  public T resolve()
    throws FMWEnvSpecException {

    // getClassType() is dereferenced while building the message, so a null classType turns this
    // into a NullPointerException.
    if (envModelLocator == null) {
      LOGGER.log(Level.SEVERE, "FMWPLATFRM-08616",
                 new Object[]{getClassType().getName(), getName(), getVersion()});

      throw new FMWEnvSpecException("FMWPLATFRM-08616", getClassType().getName(),
                                    getName(), getVersion());
    }
    // Try to load the object.
    T loadedModel = (T) envModelLocator.locateFile(this);
    if (loadedModel == null) {

      LOGGER.log(Level.SEVERE, "FMWPLATFRM-08617",
                 new Object[]{getClassType().getName(), getName(), getVersion()});

      throw new FMWEnvSpecException("FMWPLATFRM-08617", getClassType().getName(),
                                    getName(), getVersion());
    }
    return loadedModel;
  }

  public void setClassType(Class<T> classType) {
    this.classType = classType;
  }

  public void setLocation(Path location) {
    this.location = location;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setVersion(String version) {
    this.version = version;
  }

  /**
   * Validate the attributes on this reference. This only logs the call.
   *
   * @param validate the Validate object to use to record messages
   */

  public void validate(Validate validate) {
    LOGGER.fine("Called validate on ResourceReference " + getName());
  }

  @Override
  public String toString() {
    return "ResourceReference{" +
        "name='" + name + '\'' +
        ", version='" + version + '\'' +
        ", location=" + location +
        ", classType=" + classType +
        '}';
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ResourceReference)) {
      return false;
    }

    ResourceReference<?> that = (ResourceReference<?>) o;

    // Assumes name and classType are non-null on both sides; a reference built by the default
    // constructor throws here.
    if (!name.equals(that.name)) {
      return false;
    }
    if (version != null ? !version.equals(that.version) : that.version !=
                                                          null) {
      return false;
    }
    // Compares class names, not Class objects, so the same type loaded by different class loaders
    // still counts as equal.
    return classType.getName().equals(that.classType.getName());
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals: name, version (null gives 0) and the class name.
    int result = name.hashCode();
    result = 31 * result + (version != null ? version.hashCode() : 0);
    result = 31 * result + classType.getName().hashCode();
    return result;
  }
}
