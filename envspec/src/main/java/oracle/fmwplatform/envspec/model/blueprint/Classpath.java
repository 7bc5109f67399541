/*
 * Models a classpath entry as a group resource: an ordered list of classpath file resources plus a
 * Location constant. Unlike the base default it is not clusterable. Equality and hashing go by
 * value over location and path and ignore the id, so two entries with different ids but the same
 * location and files are equal. In XML the path entries are written as id references to
 * ClasspathFileSystemResource objects.
 */
package oracle.fmwplatform.envspec.model.blueprint;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlElementWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlIDREF;

import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;

@XmlAccessorType(XmlAccessType.FIELD)
public class Classpath extends AppSvcResource {

    /**
     * Constants are written under their own names; fromValue matches case-insensitively, so
     * "pre_classpath" gives PRE_CLASSPATH, and null or unknown text throws
     * IllegalArgumentException.
     */
    @XmlEnum
    public enum Location {

        @XmlEnumValue("PRE_CLASSPATH") PRE_CLASSPATH("PRE_CLASSPATH"),
        @XmlEnumValue("POST_CLASSPATH") POST_CLASSPATH("POST_CLASSPATH"),
        @XmlEnumValue("SERVER_START") SERVER_START("SERVER_START");

        private String value;

        @JsonCreator
        public static Location fromValue(String value) {
            for (Location eachVal : values()) {
                if (eachVal.value.equalsIgnoreCase(value)) {
                    return eachVal;
                }
            }
            throw new IllegalArgumentException(value);
        }

        private Location(String value) {
            this.value = value;
        }


        @Override
        public String toString() {
            return value;
        }

        @JsonValue
        public String value() {
            return this.toString();
        }

    }

    /**
     * Each element is a classpathFileRef holding the id of a file resource, not a copy; list order
     * is kept, and Jackson writes the entries unwrapped.
     */
    @XmlIDREF
    @XmlElement(name = "classpathFileRef", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @JacksonXmlElementWrapper(useWrapping = false)
    private List<ClasspathFileSystemResource> path = new ArrayList<ClasspathFileSystemResource>();
    private Location location;

    /**
     * Replaces a null list, such as one left by setPath(null), with an empty one, so callers never
     * get null.
     */
    public List<ClasspathFileSystemResource> getPath() {
        if (path == null) {
            path = new ArrayList<ClasspathFileSystemResource>();
        }
        return path;
    }

    public Classpath setPath(List<ClasspathFileSystemResource> path) {
        this.path = path;
        return this;
    }

    public Location getLocation() {
        return location;
    }

    public Classpath setLocation(Location location) {
        this.location = location;
        return this;
    }

    /**
     * location is compared by identity, which is enough for enum constants, and path by
     * List.equals, element by element in order; the same files in a different order make two
     * entries unequal.
     */
    @Override
    public boolean equals(Object object) {
        boolean rtn = false;
        if ((object != null) && (object instanceof Classpath)) {
            Classpath resource = ((Classpath) object);
            if (location == resource.location) {
                if (this.getPath().equals(resource.getPath())) {
                    rtn = true;
                }
            }
        }
        return rtn;
    }

    @Override
    public int hashCode() {
        // equals compares only location and path, so the hash must not depend on identity
        int rtn = 1;
        // With a null location and an empty path: 13 * 1 + 0 = 13, then 13 * 13 + 1 = 170, since
        // an empty ArrayList hashes to 1.
        rtn = 13 * rtn + (this.location != null ? this.location.hashCode() : 0);
        rtn = 13 * rtn + (this.path != null ? this.path.hashCode() : 0);
        return rtn;
    }
    
    /**
     * Overrides the base true, so a group holding a Classpath reports nonclusterable resources.
     */
    @Override
    public boolean isClusterable() {
        return false;
    }

    public String toXmlCompactString() {
        return ReaderWriterFactory.getReaderWriter(Classpath.class).objectToCompactXmlString(this);
    }

    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(Classpath.class).objectToXmlString(this);
    }

    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(Classpath.class).objectToCompactJsonString(this);
    }

    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(Classpath.class).objectToJsonString(this);
    }

    public String toCompactString() {
        return toXmlCompactString();
    }

    @Override
    public String toString() {
        return toXmlString();
    }

}
