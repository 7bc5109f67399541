package oracle.fmwplatform.envspec.model.blueprint;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;

/**
 * The DomainLibFileSystemResource type provides the XML/JSON elements and attributes relating
 * to data specific to domain lib application archive resources defined as a fragment of
 * a domain blueprint archive (.envspec file).
 * <br>
 * <p><pre>
 * &lt;!-- Example of a DomainLibFileSystemResource --&gt;
 *
 * &lt;domainLibFileSystemResource name="services-app.war"
 *                               fileLocation="myApps/myServicesApp/service-app.war"/&gt;
 * </pre></p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class DomainLibFileSystemResource extends FileSystemResource {

    /**
     * The compact xml representation for this domain lib filesystem resource.
     * @return Xml representation of domain lib filesystem resource
     */
    public String toXmlCompactString() {
        // The reader/writer is looked up by this subclass type, not FileSystemResource, so the
        // fields this class adds or inherits are all mapped.
        return ReaderWriterFactory.getReaderWriter(DomainLibFileSystemResource.class).objectToCompactXmlString(this);
    }

    /**
     * The xml representation for this domain lib filesystem resource.
     * @return Xml representation of domain lib filesystem resource
     */
    public String toXmlString() {
        // Full Xml form, built through the same per-class lookup as the compact form.
        return ReaderWriterFactory.getReaderWriter(DomainLibFileSystemResource.class).objectToXmlString(this);
    }

    /**
     * The compact Json representation for this domain lib filesystem resource.
     * @return Json representation of domain lib filesystem resource
     */
    public String toJsonCompactString() {
        // Compact JSON form, built through the same per-class reader/writer as the Xml forms.
        return ReaderWriterFactory.getReaderWriter(DomainLibFileSystemResource.class).objectToCompactJsonString(this);
    }

    /**
     * The Json representation for this domain lib filesystem resource.
     * @return Json representation of domain lib filesystem resource
     */
    public String toJsonString() {
        // Full JSON form of the resource.
        return ReaderWriterFactory.getReaderWriter(DomainLibFileSystemResource.class).objectToJsonString(this);
    }

    /**
     * Default to the compact xml
     * @return Xml representation of domain lib filesystem resource
     */
    public String toCompactString() {
        // The compact string is Xml, not JSON.
        return toXmlCompactString();
    }

    /**
     * Default to the xml
     * @return Xml representation of domain lib filesystem resource
     */
    @Override
    public String toString() {
        // toString serialises through the reader/writer, so printing the object builds a full Xml
        // document.
        return toXmlString();
    }

}
