package oracle.fmwplatform.envspec.model.domain;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EntityWithId;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.util.validation.annotations.ValidateText;

/**
 * The {@code MigratableTarget} represents a migratable target identified by its id.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class MigratableTarget implements EntityWithId {

   private static final PlatformLogger log =
            EnvSpecLoggerFactory.getDefaultLogger();

    /** The unique identifier. */
    @XmlAttribute
    @ValidateText(allowNull = false, pattern = "^(?!^_cloned$)[^.=*?%/]*$")
    private String id;

    /* (non-Javadoc)
     * @see oracle.fmwplatform.envspec.common.EntityWithId#getId()
     */
    @Override
    public String getId() {
        return id;
    }

    /* (non-Javadoc)
     * @see oracle.fmwplatform.envspec.common.EntityWithId#setId(java.lang.String)
     */
    @Override
    public MigratableTarget setId(String id) {
        this.id = id;
        return this;
    }

    /**
     * To xml compact string.
     *
     * @return the string
     */
    public String toXmlCompactString() {
        return ReaderWriterFactory.getReaderWriter(MigratableTarget.class)
                .objectToCompactXmlString(this);
    }

    /**
     * To xml string.
     *
     * @return the string
     */
    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(MigratableTarget.class).objectToXmlString(this);
    }

    /**
     * To json compact string.
     *
     * @return the string
     */
    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(MigratableTarget.class)
                .objectToCompactJsonString(this);
    }

    /**
     * To json string.
     *
     * @return the string
     */
    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(MigratableTarget.class).objectToJsonString(this);
    }

    /**
     * To compact string.
     *
     * @return the string
     */
    public String toCompactString() {
        return toXmlCompactString();
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return toXmlString();
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode(){

        // With hash fixed at 0 the multiplication adds nothing; the result is just the id's hash,
        // or 0 for a null id, which keeps it consistent with equals.
        int hash = 0;
        hash = 256*hash +(getId()== null ? 0: getId().hashCode());
        return hash;
    }

    /*
     * Two migratable targets are equal when their ids are equal.
     */
    @Override
    public boolean equals(Object compare)
    {
        if(!(compare instanceof MigratableTarget))
        {
            return false;
        }

       MigratableTarget other = (MigratableTarget)compare;

       // Reference equality also covers two null ids, so targets without ids compare equal.
       if(this.getId() == other.getId())
       {
          return true;
       }

       // Reached only when the ids differ by reference; a null id here means the other is
       // non-null, so they are unequal.
       if(this.getId() != null)
       {
          return this.getId().equals(other.getId());
       }

       return false;
     }

}
