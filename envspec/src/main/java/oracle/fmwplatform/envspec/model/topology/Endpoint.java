package oracle.fmwplatform.envspec.model.topology;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlID;

import oracle.fmwplatform.envspec.common.EntityWithId;

/**
 * Topology element representing an endpoint. This is extended by other topology elements for specific types of
 * endpoints (e.g. URL).
 */
@XmlAccessorType (XmlAccessType.FIELD)
public abstract class Endpoint implements EntityWithId {

    // Endpoint ids must be unique across the XML document, because IDREF lookup is by this value.
    @XmlAttribute @XmlID
    private String id;

    /**
     * Get the id
     * 
     * @return Endpoint id
     */
    @Override
    public String getId() {
        return id;
    }

    /**
     * Set the id
     * 
     * @param id the id to set
     * @return Endpoint instance
     */
    @Override
    public EntityWithId setId(final String id) {
        this.id = id;
        return this;
    }

}
