/*
 * Models a named Coherence cache as a JAXB-bound element with an id attribute and a name element.
 * It renders itself as XML or JSON through the reader/writer that ReaderWriterFactory returns for
 * the class. Setters return this so that calls can be chained.
 */
package oracle.fmwplatform.envspec.model.blueprint.coherence;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * With field access, JAXB reads and writes the annotated fields id and name directly instead of
 * going through the getters.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class CoherenceCache {
    private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();
    
    public static final String COHERENCE_CACHE_TOKEN = "COHERENCECACHE";

    @XmlAttribute
    private String id;

    public String getId() {
        return id;
    }

    /**
     * Only the name setter carries a discovery alias; the id setter has none.
     */
    public CoherenceCache setId(String id) {
        this.id = id;
        return this;
    }

    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private String name;

    public String getName() {
        return name;
    }

    @DiscoveryAlias(AliasName.CoherenceModule_CacheName)
    public CoherenceCache setName(String name) {
        this.name = name;
        return this;
    }

    // toString helpers
    public String toXmlCompactString() {
        return ReaderWriterFactory.getReaderWriter(CoherenceCache.class).objectToCompactXmlString(this);
    }

    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(CoherenceCache.class).objectToXmlString(this);
    }

    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(CoherenceCache.class).objectToCompactJsonString(this);
    }

    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(CoherenceCache.class).objectToJsonString(this);
    }

    /**
     * The compact form is the compact XML, and toString below gives the full XML.
     */
    public String toCompactString() {
        return toXmlCompactString();
    }

    @Override
    public String toString() {
        return toXmlString();
    }
}
