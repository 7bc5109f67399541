/*
 * Groups application and service resources under an id and a name. The resource list holds
 * references: in XML each entry is written as the id of an Application or JdbcStore defined
 * elsewhere in the document, so each resource needs an id. Callers fill the group through the add,
 * remove and set methods, then query it by id, by type or by clusterability, each query walking
 * the list in order. XML and JSON text comes from the reader-writer registered for this class.
 */
package oracle.fmwplatform.envspec.model.blueprint;

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlElementWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlIDREF;

import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EntityWithId;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.util.validation.annotations.ValidateText;

@XmlAccessorType(XmlAccessType.FIELD)
public class AppSvcGroup implements EntityWithId {
    private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();
    /**
     * Written as an XML attribute and registered as an XML ID so other elements can point at the
     * group; the pattern rejects exactly "_cloned" and any of . = * ? % /, so "grp1" passes and
     * "grp.1" fails.
     */
    @XmlAttribute
    @XmlID
    @ValidateText(pattern = "^(?!^_cloned$)[^.=*?%/]*$")
    private String id;

    /**
     * Same pattern as id, but null is rejected; an empty string still matches.
     */
    @ValidateText(allowNull = false, pattern = "^(?!^_cloned$)[^.=*?%/]*$")
    private String name;

    /**
     * Each entry is marshalled as the resource's id rather than a copy; the element name follows
     * the runtime type, "application" for Application and "jdbcStore" for JdbcStore, all inside
     * one "groups" wrapper, while Jackson writes the entries unwrapped.
     */
    @XmlIDREF
    @XmlElementWrapper(name = "groups", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @JacksonXmlElementWrapper(useWrapping = false)
    @XmlElements({
        @XmlElement( type = Application.class, name = "application", namespace = "http://xmlns.oracle.com/fmwplatform/envspec"),
        @XmlElement( type = JdbcStore.class, name = "jdbcStore", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    })
    List<AppSvcResource> appServiceResource = new ArrayList<AppSvcResource>();

    @Override
    public String getId() {
        return id;
    }

    @Override
    public EntityWithId setId(String id) {
        this.id = id;
        return null;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the live list, so changes made by the caller alter this group.
     */
    public List<AppSvcResource> getResources() {
        return appServiceResource;
    }

    /**
     * Builds a new list of the entries that are instances of type, subclasses included, in list
     * order; a null type yields an empty list, and editing the result leaves the group unchanged.
     */
    public <T extends AppSvcResource> List<T> getResources(Class<T> type) {
        ArrayList<T> rtn = new ArrayList<T>();
        if(type != null) {
            for(AppSvcResource resource: appServiceResource) {
                if(type.isInstance(resource)) {
                    rtn.add(type.cast(resource));
                }
            }
        }
        return rtn;
    }

    /**
     * Stores the given list itself, so later edits to it show up in this group.
     */
    public void setResources(List<AppSvcResource> appServiceResources) {
        this.appServiceResource = appServiceResources;
    }

    public boolean addResource(AppSvcResource app) {
        return appServiceResource.add(app);
    }

    public boolean removeResource(AppSvcResource app) {
        return appServiceResource.remove(app);
    }
    /**
     * Compares ids with case-sensitive equals and stops at the first match; an empty group gives
     * false.
     */
    public boolean hasResource(String resourceID){
        boolean rtn = false;
        for (AppSvcResource ref : appServiceResource) {
            if (ref.getId().equals(resourceID)) {
                rtn = true;
                break;
            }       
        }
        return rtn;
    } 
    
    /**
     * On an empty group both contains methods give false while both containsOnly methods give
     * true, so a group with no resources counts as only clusterable and only nonclusterable at
     * once.
     */
    public boolean containsClusterableResources() {
        boolean result = false;
        
        for (AppSvcResource resource: this.getResources()) {
            if (resource.isClusterable()) {
                result = true;
                break;
            }
        }
        return result;
    }
    
    public boolean containsNonclusterableResources() {
        boolean result = false;
        
        for (AppSvcResource resource: this.getResources()) {
            if (!resource.isClusterable()) {
                result = true;
                break;
            }
        }
        return result;
    }
    
    public boolean containsOnlyClusterableResources() {
        boolean result = true;
        
        for (AppSvcResource resource: this.getResources()) {
            if (!resource.isClusterable()) {
                result = false;
                break;
            }
        }
        return result;
    }
    
    public boolean containsOnlyNonclusterableResources() {
        boolean result = true;
        
        for (AppSvcResource resource: this.getResources()) {
            if (resource.isClusterable()) {
                result = false;
                break;
            }
        }
        return result;
    }
    
    public String toXmlCompactString() {
        return ReaderWriterFactory.getReaderWriter(AppSvcGroup.class).objectToCompactXmlString(this);
    }

    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(AppSvcGroup.class).objectToXmlString(this);
    }
    
    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(AppSvcGroup.class).objectToCompactJsonString(this);
    }

    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(AppSvcGroup.class).objectToJsonString(this);
    }
    
    public String toCompactString() {
        return toXmlCompactString();
    }

    @Override
    public String toString() {
        return toXmlString();
    }
}
