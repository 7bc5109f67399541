package oracle.fmwplatform.envspec.model.blueprint;

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlElementWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlIDREF;

import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EntityWithId;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.util.validation.annotations.ValidateText;

/**
 * A named server group that holds application service groups, with checks on whether their
 * resources can be clustered.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ServerGroup implements EntityWithId
{
    private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();

    /**
     * The id and the name reject the exact text "_cloned" and any of . = * ? % /. An empty string
     * passes. For example, "web_1" is valid and "web.1" is not.
     */
    @XmlAttribute
    @XmlID
    @ValidateText(pattern="^(?!^_cloned$)[^.=*?%/]*$")
    private String id;
    
    @ValidateText(allowNull = false, pattern = "^(?!^_cloned$)[^.=*?%/]*$")
    private String name;
    
    /**
     * These are written as id references, so every listed group needs an id that resolves to a
     * group declared elsewhere in the same document.
     */
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec", name = "appSvcGroup")
    @JacksonXmlElementWrapper(useWrapping = false)
    @XmlIDREF 
    private List<AppSvcGroup> appSvcGroups = new ArrayList<AppSvcGroup>();

    
    @Override
    public String getId()
    {
        return id;
    }

    @Override
    public EntityWithId setId(String id)
    {
      this.id = id;
      return null;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

	/**
	 * Returns a copy. Adding to it or removing from it leaves this server group unchanged.
	 */
	public List<AppSvcGroup> getAppSvcGroups()
	{
    	List<AppSvcGroup> groups = new ArrayList<AppSvcGroup>();
    	for (AppSvcGroup res : this.appSvcGroups)
    	{
    		groups.add(res);
    	}
        return groups;
    }
	
    /**
     * Returns null when no group has the id. A stored group whose own id is null makes this lookup
     * throw.
     */
    public AppSvcGroup getAppSvcGroup(String id)
    {
      AppSvcGroup rtn = null;
      for (AppSvcGroup group : this.appSvcGroups)
      {
        if (group.getId().equals(id))
        {
          rtn = group;
          break;
        }
      }

      return rtn;
    }
	
  public boolean removeAppSvcGroup(AppSvcGroup asg)
  {
    return this.appSvcGroups.remove(asg);
  }

	
	/**
	 * A null group is not stored and the method reports false.
	 */
	public boolean addAppSvcGroup(AppSvcGroup asg)
  {
    boolean rtn = false;

    if (asg != null)
    {
      rtn = this.appSvcGroups.add(asg);
    }

    return rtn;
  }
    
    /**
     * Nothing checks for an existing group with the same id, so repeated calls store duplicates.
     */
    public AppSvcGroup addAppSvcGroup(String id)
    {
    	AppSvcGroup grp = new AppSvcGroup();
    	grp.setId(id);
    	
    	this.appSvcGroups.add(grp);
    	return grp;
    }

  public boolean hasResource(String resourceID)
  {
    boolean rtn = false;

    // Null entries are skipped instead of failing the search.
    for (AppSvcGroup asg : appSvcGroups)
    {
      if (asg != null && asg.hasResource(resourceID))
      {
        rtn = true;
        break;
      }
    }

    return rtn;
  }
	
   /**
  * Returns true if any app svc group of this server group contains clusterable resources
  * @return result true if any app svc group contains clusterable resources
  */
  public boolean containsClusterableResources()
  {
    // Default, doesn't contain clusterable resources
    boolean result = false;
    
    // Now iterate through all groups
    for(AppSvcGroup group: getAppSvcGroups())
    {
      // If that group contains a clusterable resource, then set result to true, and break
      if (group.containsClusterableResources())
      {
        result = true;
        break;
      }
    }
    
    return result;
  }
  
  /**
  * Returns true if any app svc group of this server group contains non clusterable resources
  * @return result true if any app svc group contains non clusterable resources
  */
  public boolean containsNonclusterableResources()
  {
      // Default, doesn't contain non clusterable resources
    boolean result = false;
    
    // Now iterate through all groups
    for(AppSvcGroup group: getAppSvcGroups())
    {
      // If that group contains a non clusterable resource, then set result to true, and break
      if (group.containsNonclusterableResources())
      {
        result = true;
        break;
      }
    }
    
    return result;
  }
  
  /**
  * Returns true if no app svc group of this server group contains non clusterable resources
  * @return result true if only clusterable resources are contained
  */
  public boolean containsOnlyClusterableResources()
  {
    // Default, contains only clusterable resources
    boolean result = true;
    
    // Now iterate over all groups
    for(AppSvcGroup group: getAppSvcGroups())
    {
      // If the group contains a non-clusterable resource, then set result to false, and break
      if (group.containsNonclusterableResources())
      {
        result = false;
        break;
      }
    }
    
    // With no groups this stays true, and so does containsOnlyNonclusterableResources, so both can
    // be true at once.
    return result;
  }
  
    /**
  * Returns true if no app svc group of this server group contains clusterable resources
  * @return result true if only non clusterable resources are contained
  */
  public boolean containsOnlyNonclusterableResources()
  {
      // Default, contains only non clusterable resources
    boolean result = true;
    
    // Now iterate through all groups
    for(AppSvcGroup group: getAppSvcGroups())
    {
      // If that group contains a clusterable resource, then set result to false, and break
      if (group.containsClusterableResources())
      {
        result = false;
        break;
      }
    }
    
    return result;
  }
    
    public String toXmlCompactString()
  {
    return ReaderWriterFactory.getReaderWriter(ServerGroup.class).
            objectToCompactXmlString(this);
  }
  
  public String toXmlString()
  {
    return ReaderWriterFactory.getReaderWriter(ServerGroup.class).
            objectToXmlString(this);
  }
  
    public String toJsonCompactString() {
    return ReaderWriterFactory.getReaderWriter(ServerGroup.class).
            objectToCompactJsonString(this);
  }
  
  public String toJsonString() {
    return ReaderWriterFactory.getReaderWriter(ServerGroup.class).
            objectToJsonString(this);
  }
  
  public String toCompactString() {
      return toXmlCompactString();
  }
  
  public String toString()
  {
    // Each call serializes the whole group, with its group references, to XML.
    return this.toXmlString();
  }
}
