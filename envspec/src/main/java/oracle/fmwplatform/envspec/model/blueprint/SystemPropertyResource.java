/*
 * Represents a system property as an EnvironmentResource whose type is always SYSTEM_PROPERTY and
 * which always reports itself as not clusterable. Its to*String methods serialize it through the
 * reader-writer that ReaderWriterFactory returns for SystemPropertyResource, and toString and
 * toCompactString reuse the XML forms.
 */
package oracle.fmwplatform.envspec.model.blueprint;

import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;

public class SystemPropertyResource extends EnvironmentResource 
{
 
  
  public EnvironmentResourceType getType() 
  {
    return EnvironmentResourceType.SYSTEM_PROPERTY;
  }
  
  /**
   * Fixed at false whatever the resource holds.
   */
  public boolean isClusterable() 
  {
    return false;
  }
  
  public String toXmlCompactString()
  {
    return ReaderWriterFactory.getReaderWriter(SystemPropertyResource.class).
            objectToCompactXmlString(this);
  }
  
  public String toXmlString()
  {
    return ReaderWriterFactory.getReaderWriter(SystemPropertyResource.class).
            objectToXmlString(this);
  }
  
  public String toJsonCompactString() {
    return ReaderWriterFactory.getReaderWriter(SystemPropertyResource.class).
            objectToCompactJsonString(this);
  }
  
  public String toJsonString() {
    return ReaderWriterFactory.getReaderWriter(SystemPropertyResource.class).
            objectToJsonString(this);
  }
  
  public String toCompactString() {
      return toXmlCompactString();
  }
  
  public String toString()
  {
    return this.toXmlString();
  }
}
