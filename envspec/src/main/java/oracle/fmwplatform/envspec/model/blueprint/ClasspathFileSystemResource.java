/*
 * Marks a file system resource as a classpath member that Classpath refers to by id. It narrows
 * equality to this type, scales the inherited hash, and reports itself as nonclusterable; XML and
 * JSON text comes from the reader-writer registered for this class.
 */
package oracle.fmwplatform.envspec.model.blueprint;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;

@XmlAccessorType(XmlAccessType.FIELD)
public class ClasspathFileSystemResource extends FileSystemResource {
    
    @Override
    public boolean equals(Object obj) {
        boolean rtn = false;
        // A plain FileSystemResource never equals this one, even where the inherited comparison
        // would match.
        if ((obj != null) && (obj instanceof ClasspathFileSystemResource)) {
            rtn = super.equals(obj);
        }
        return rtn;
    }
     
    @Override
    public int hashCode() {
          // Multiplying by 17 keeps equal objects on equal hashes as long as the inherited hash
          // agrees with the inherited equals; an inherited hash of 2 becomes 34.
          int rtn =  super.hashCode();
          rtn = 17 * rtn;
          return rtn;
    }
        
    /**
     * Overrides the inherited default, so groups holding this resource report nonclusterable
     * resources.
     */
    @Override
    public boolean isClusterable() {
        return false;
    }
    
    public String toXmlCompactString() {
        return ReaderWriterFactory.getReaderWriter(ClasspathFileSystemResource.class).objectToCompactXmlString(this);
    }

    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(ClasspathFileSystemResource.class).objectToXmlString(this);
    }
    
    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(ClasspathFileSystemResource.class).objectToCompactJsonString(this);
    }

    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(ClasspathFileSystemResource.class).objectToJsonString(this);
    }
    
    public String toCompactString() {
        return toXmlCompactString();
    }

    @Override
    public String toString() {
        return toXmlString();
    }
}
