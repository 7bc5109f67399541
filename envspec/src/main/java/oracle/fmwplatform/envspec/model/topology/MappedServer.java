package oracle.fmwplatform.envspec.model.topology;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlIDREF;

import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EntityWithId;

/**
 * Links a server binding into a mapped domain; unlike its siblings it has no validation
 * annotations, so id and binding may both be null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class MappedServer implements EntityWithId {

    @XmlAttribute
    private String id;
    
    /**
     * Written as an XML ID reference, so the ServerBinding must be defined elsewhere in the same
     * document.
     */
    @XmlElement(name = "serverBindingRef")
    @XmlIDREF
    private ServerBinding serverBindingRef;

    
    /**
     * Creates a {@code MappedServer}.
     */
    public MappedServer() {
        super();
        // no-op
    }
    
    
    /**
     * Creates a {@code MappedServer}.
     *
     * @param serverBinding {@link ServerBinding}
     */
    public MappedServer(ServerBinding serverBinding) {
        super();
        // The id is left null; callers such as MappedDomain do not set one, so lookups by id will
        // not find such entries unless setId is called.
        this.serverBindingRef = serverBinding;
    }
    
    
    /**
     * 
     * @return {@link String}
     */
    @Override
    public String getId() {
        return this.id;
    }
    
    
    /**
     * 
     * @param id {@link String}
     * @return {@link MappedServer}
     */
    @Override
    public MappedServer setId(String id) {
        this.id = id;          
        return this;
    }
    
    
    /**
     * 
     * @return {@link ServerBinding}
     */
    public ServerBinding getServerBinding() {
        return this.serverBindingRef; 
    }
    
    
    /**
     * 
     * @param serverBinding {@link ServerBinding}
     * @return {@link MappedServer}
     */
    public MappedServer setServerBinding(ServerBinding serverBinding) {
        this.serverBindingRef = serverBinding;
        return this;
    }


    /**
     * Returns the {@code MappedServer} as a compact XML representation.
     *
     * @return {@link String}
     */
    public String toXmlCompactString() {
        return ReaderWriterFactory.getReaderWriter(MappedServer.class).objectToCompactXmlString(this);
    }


    /**
     * Returns the {@code MappedServer} as an XML representation, formatted.
     *
     * @return {@link String}
     */
    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(MappedServer.class).objectToXmlString(this);
    }


    /**
     * Returns the {@code MappedServer} as a compact JSON representation.
     *
     * @return {@link String}
     */
    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(MappedServer.class).objectToCompactJsonString(this);
    }


    /**
     * Returns the {@code MappedServer} as a JSON representation, formatted.
     *
     * @return {@link String}
     */
    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(MappedServer.class).objectToJsonString(this);
    }


    /**
     * Returns the {@code MappedServer} as a compact XML representation.
     *
     * @return {@link String}
     */
    public String toCompactString() {
        return toXmlCompactString();
    }


    /**
     * Returns the {@code MappedServer} as an XML representation, formatted.
     *
     * @return {@link String}
     */
    @Override
    public String toString() {
        return toXmlString();
    }
}
