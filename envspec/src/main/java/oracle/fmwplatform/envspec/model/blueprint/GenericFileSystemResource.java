/*
 * A concrete FileSystemResource that adds no fields, so its base location and forward-slash path
 * come from the parent; only XML and JSON rendering is defined here.
 */
package oracle.fmwplatform.envspec.model.blueprint;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;

@XmlAccessorType(XmlAccessType.FIELD)
public class GenericFileSystemResource extends FileSystemResource {

    /**
     * Each renderer looks up the reader-writer for this subclass rather than for the parent.
     */
    public String toXmlCompactString() {
        return ReaderWriterFactory.getReaderWriter(GenericFileSystemResource.class).objectToCompactXmlString(this);
    }

    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(GenericFileSystemResource.class).objectToXmlString(this);
    }

    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(GenericFileSystemResource.class).objectToCompactJsonString(this);
    }

    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(GenericFileSystemResource.class).objectToJsonString(this);
    }

    /**
     * Both toCompactString and toString give XML, compact and full respectively.
     */
    public String toCompactString() {
        return toXmlCompactString();
    }

    @Override
    public String toString() {
        return toXmlString();
    }
}
