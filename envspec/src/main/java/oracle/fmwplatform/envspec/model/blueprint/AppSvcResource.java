/*
 * Base type for the entries of a group: it holds the id that JAXB writes as an attribute and
 * registers as an XML ID, and supplies defaults that subclasses override, namely clusterable,
 * targeted only at AdminServer, no reserved keywords, and no name or source path.
 */
package oracle.fmwplatform.envspec.model.blueprint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlID;

import oracle.fmwplatform.envspec.common.EntityWithId;

@XmlAccessorType(XmlAccessType.FIELD)
public abstract class AppSvcResource implements EntityWithId {

    @XmlID
    @XmlAttribute
    private String id;
    
    @Override
    public String getId() {
        return id;
    }

    @Override
    public EntityWithId setId(String id) {
        this.id = id;
        return null;        
    }
    
    /**
     * Default is true; Classpath overrides it to false, which the group's clusterability queries
     * read.
     */
    public boolean isClusterable() {
        return true;
    }

    /**
     * Builds a new one-element list on each call, so callers may change it freely.
     */
    public List<String> getTargets() {
        List<String> targets = new ArrayList<String>();
        targets.add("AdminServer");
        return targets;
    }
    
    /**
     * A new empty map on each call, which lets subclasses add keys to the result of super without
     * touching shared state.
     */
    public Map<String, String> getReservedKeywords() {
        return new HashMap<String, String>();
    }
    
    public String getName() {
        return null;
    }
    
    public String getSourcePath() {
        return null;
    }

}
