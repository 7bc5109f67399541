/*
 * Models a Coherence address provider as a JAXB-bound blueprint element: an id attribute, a name
 * element and a wrapped list of socket addresses, with XML and JSON string forms. Field access
 * binds the fields directly, so the getters add no serialization logic. Socket addresses are
 * appended through addSocketAddress and found by id through getSocketAddress, and both work on the
 * list that getSocketAddresses returns. Setters return this so that calls can be chained.
 */
package oracle.fmwplatform.envspec.model.blueprint.coherence;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.internal.StringUtils;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.util.logging.PlatformLogger;

@XmlAccessorType(XmlAccessType.FIELD)
public class CoherenceAddressProvider {
    private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();
    
    public static final String COHERENCE_ADDRESS_PROVIDER_TOKEN = "COHERENCEADDRESSPROVIDER";

    @XmlAttribute
    private String id;

    public String getId() {
        return id;
    }

    public CoherenceAddressProvider setId(String id) {
        this.id = id;
        return this;
    }

    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private String name;

    public String getName() {
        return name;
    }

    @DiscoveryAlias(AliasName.CoherenceModule_AddressProviderName)
    public CoherenceAddressProvider setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Written as a socketAddresses element holding one socketAddress element per entry. The list
     * starts empty, so callers can add to it without a null check.
     */
    @XmlElementWrapper(name = "socketAddresses", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @XmlElement(name = "socketAddress", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private List<CoherenceSocketAddress> socketAddresses = new ArrayList<CoherenceSocketAddress>();

    /**
     * A null entry is skipped and reported as false. Otherwise the result is that of List.add,
     * which for this ArrayList is true, so a duplicate is appended again.
     */
    public boolean addSocketAddress(CoherenceSocketAddress socketAddress) {
        boolean result = false;

        if (socketAddress != null) {
            result = getSocketAddresses().add(socketAddress);
        }

        return result;
    }

    /**
     * Returns the first entry whose id equals the argument exactly (case-sensitive). It returns
     * null when nothing matches or when StringUtils.isEmpty rejects the id, and entries with a
     * null id never match. Example: with ids "a1" and "a2", "a2" returns the second entry while
     * "A2" returns null.
     */
    public CoherenceSocketAddress getSocketAddress(String id) {
        CoherenceSocketAddress result = null;

        if (!StringUtils.isEmpty(id)) {
            for (CoherenceSocketAddress socketAddress : getSocketAddresses()) {
                if (id.equals(socketAddress.getId())) {
                    result = socketAddress;
                    break;
                }
            }
        }

        return result;
    }

    /**
     * Creates an empty list if the field is null, so callers never get null. The list returned is
     * the live one, so changes made to it change this provider.
     */
    public List<CoherenceSocketAddress> getSocketAddresses() {
        if (socketAddresses == null) {
            socketAddresses = new ArrayList<CoherenceSocketAddress>();
        }

        return socketAddresses;
    }

    // toString helpers
    public String toXmlCompactString() {
        // Each renderer asks ReaderWriterFactory for the reader/writer for this class and hands it
        // this object.
        return ReaderWriterFactory.getReaderWriter(CoherenceAddressProvider.class).objectToCompactXmlString(this);
    }

    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(CoherenceAddressProvider.class).objectToXmlString(this);
    }

    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(CoherenceAddressProvider.class).objectToCompactJsonString(this);
    }

    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(CoherenceAddressProvider.class).objectToJsonString(this);
    }

    /**
     * Both this method and toString use XML output: the compact form here and the full form in
     * toString.
     */
    public String toCompactString() {
        return toXmlCompactString();
    }

    @Override
    public String toString() {
        return toXmlString();
    }
}
