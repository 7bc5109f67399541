/*
 * Holds one Coherence service entry of a module as an id, written as an XML attribute, and a name,
 * written as an element in the envspec namespace. CoherenceModule.getService finds entries by this
 * name, not by id. Setters return this for chaining, and the to*String methods serialize through
 * the reader/writer that ReaderWriterFactory supplies for this class.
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
 * Class representing the Coherence Service.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class CoherenceService {

    private static final PlatformLogger            log     = EnvSpecLoggerFactory.getDefaultLogger();

    public static final String          COHERENCE_SERVICE_TOKEN = "COHERENCESERVICE";

    @XmlAttribute
    private String                      id;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private String                      name;

    public String getId() {
        return id;
    }

    /**
     * Stores the id as given, with no DiscoveryAlias on this setter.
     */
    public CoherenceService setId(final String id) {
        this.id = id;
        return this;
    }

    public String getName() {
        return name;
    }

    /**
     * The name is the lookup key for CoherenceModule.getService, compared exactly and
     * case-sensitively.
     */
    @DiscoveryAlias(AliasName.CoherenceModule_ServiceName)
    public CoherenceService setName(final String name) {
        this.name = name;
        return this;
    }

    public String toXmlCompactString() {
        return ReaderWriterFactory.getReaderWriter(CoherenceService.class).objectToCompactXmlString(this);
    }

    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(CoherenceService.class).objectToXmlString(this);
    }

    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(CoherenceService.class).objectToCompactJsonString(this);
    }

    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(CoherenceService.class).objectToJsonString(this);
    }

    /**
     * The compact and default string forms are both XML.
     */
    public String toCompactString() {
       return toXmlCompactString();
    }

    @Override
    public String toString() {
        return toXmlString();
    }
}
