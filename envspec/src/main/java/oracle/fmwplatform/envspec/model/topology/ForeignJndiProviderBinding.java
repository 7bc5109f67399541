package oracle.fmwplatform.envspec.model.topology;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlIDREF;

import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.internal.StringUtils;

/**
 * Topology element that defines a foreign JNDI resource binding
 */
@XmlAccessorType (XmlAccessType.FIELD)
public class ForeignJndiProviderBinding extends ServiceBinding {

    // Holds a reference to an endpoint defined elsewhere in the document, resolved by its XmlID.
    // It is not an embedded copy.
    @XmlIDREF
    private URLEndpoint serviceEndpointRef;

    // The links are wrapped in a foreignJndiLinkBindings element in the envspec namespace.
    @XmlElementWrapper (name = "foreignJndiLinkBindings", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @XmlElement (name = "foreignJndiLinkBinding", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private List<ForeignJndiLinkBinding> jndiLinks = new ArrayList<ForeignJndiLinkBinding>();

    private String credentialRef;

    /**
     * Get endpoint reference
     * 
     * @return URLEndpoint reference
     */
    public URLEndpoint getEndpointRef() {
        return serviceEndpointRef;
    }

    /**
     * Set endpoint reference
     * 
     * @param serviceEndpointRef The endpoint
     * @return ForeignJndiProviderBinding instance
     */
    public ForeignJndiProviderBinding setEndpointRef(final URLEndpoint serviceEndpointRef) {
        this.serviceEndpointRef = serviceEndpointRef;
        return this;
    }

    /**
     * Get credential reference
     * 
     * @return Credential reference
     */
    public String getCredentialRef() {
        return credentialRef;
    }

    /**
     * Set credential reference
     * 
     * @param credentialRef The credential reference
     * @return ForeignJndiProviderBinding instance
     */
    public ForeignJndiProviderBinding setCredentialRef(final String credentialRef) {
        this.credentialRef = credentialRef;
        return this;
    }

    /**
     * Add a link binding
     * 
     * @param jndiLink The link to add
     * @return The result of adding the link
     */
    public boolean addJndiLink(final ForeignJndiLinkBinding jndiLink) {
        // setJndiLinks can set the list to null, so the list is created lazily here and in
        // getJndiLinks.
        if (jndiLinks == null) {
            jndiLinks = new ArrayList<ForeignJndiLinkBinding>();
        }
        // Duplicates are not rejected; if two links share a localJndiNameRef, getJndiLink returns
        // the first one.
        return jndiLinks.add(jndiLink);
    }

    /**
     * Get JNDI link
     * 
     * @param localJndiNameRef The local JNDI reference
     * @return The JNDI link
     */
    public ForeignJndiLinkBinding getJndiLink(final String localJndiNameRef) {
        ForeignJndiLinkBinding result = null;

        // A null or empty key always returns null rather than matching a link whose reference is
        // also empty.
        if ((!StringUtils.isEmpty(localJndiNameRef)) && (jndiLinks != null)) {
            for (ForeignJndiLinkBinding jndiLink : jndiLinks) {
                // Written as key.equals(...) so that a link with a null localJndiNameRef is
                // skipped instead of causing an exception.
                if (localJndiNameRef.equals(jndiLink.getLocalJndiNameRef())) {
                    result = jndiLink;
                    break;
                }
            }
        }

        return result;
    }

    /**
     * Get JNDI links
     * 
     * @return The JNDI links
     */
    public List<ForeignJndiLinkBinding> getJndiLinks() {
        // This returns the live list, so callers that add to it change this binding directly.
        if (jndiLinks == null) {
            jndiLinks = new ArrayList<ForeignJndiLinkBinding>();
        }
        return jndiLinks;
    }

    /**
     * Set the JNDI links
     * 
     * @param jndiLinks A list of JNDI link bindings
     * @return ForeignJndiProviderBinding instance
     */
    public ForeignJndiProviderBinding setJndiLinks(final List<ForeignJndiLinkBinding> jndiLinks) {
        // The list passed in is stored as it is, so later changes the caller makes to that list
        // show up here.
        this.jndiLinks = jndiLinks;
        return this;
    }

    /**
     * Compact XML string
     * 
     * @return The XML string
     */
    public String toXmlCompactString() {
        return ReaderWriterFactory.getReaderWriter(ForeignJndiProviderBinding.class).objectToCompactXmlString(this);
    }

    /**
     * Indented XML string
     * 
     * @return The XML string
     */
    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(ForeignJndiProviderBinding.class).objectToXmlString(this);
    }

    /**
     * Compact JSON string
     * 
     * @return The JSON string
     */
    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(ForeignJndiProviderBinding.class).objectToCompactJsonString(this);
    }

    /**
     * Indented JSON string
     * 
     * @return The JSON string
     */
    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(ForeignJndiProviderBinding.class).objectToJsonString(this);
    }

    /**
     * Compact string
     * 
     * @return Compact XML string
     */
    public String toCompactString() {
        return toXmlCompactString();
    }

    /**
     * Indented string
     * 
     * @return Indented XML string
     */
    @Override
    public String toString() {
        return toXmlString();
    }

}
