package oracle.fmwplatform.envspec.model.topology;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlIDREF;

import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.resources.EnvSpecResourceBundle;
import oracle.fmwplatform.envspec.validation.annotations.ValidateResource;
import oracle.fmwplatform.util.validation.Validate;
import oracle.fmwplatform.util.validation.ValidationMessage;
import oracle.fmwplatform.util.validation.ValidationMessageType;
import oracle.fmwplatform.util.validation.ValidationParticipant;
import oracle.fmwplatform.util.validation.annotations.ValidateGraph;

/**
 * Represents a mapping between a {@link OracleHome} and the
 *  {@link MappedDomain}s located on an Oracle Home directory.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class MappedOracleHome implements ValidationParticipant {

    /**
     * Stored as an XML ID reference; the OracleHome must be defined elsewhere in the document.
     * Required by validation.
     */
    @XmlElement(name = "oracleHomeRef")
    @XmlIDREF
    @ValidateResource (allowNull = false)
    private OracleHome oracleHome;

    /**
     * ValidateGraph makes validation descend into each MappedDomain, not just this list.
     */
    @XmlElementWrapper(name = "mappedDomains", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @XmlElement(name = "mappedDomain", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @ValidateGraph
    private List<MappedDomain> mappedDomains = new NoNullArrayList<MappedDomain>();


    /**
     * Creates an instance of {@code MappedOracleHome}.
     */
    public MappedOracleHome() {
        super();
    }


    /**
     * Creates an instance of {@code MappedOracleHome}.
     *
     * @param oracleHome {@link OracleHome}
     */
    public MappedOracleHome(OracleHome oracleHome) {
        super();
        this.oracleHome = oracleHome;
    }


    /**
     * Adds a {@link MappedDomain}.
     *
     * @param mappedDomain {@link MappedDomain}
     * @return {@link boolean} {@code true} if the {@link MappedDomain} was
     * added, {@code false otherwise}.
     */
    public boolean addMappedDomain(MappedDomain mappedDomain)
      throws IllegalArgumentException {
        // Uses the field directly, so this throws a NullPointerException if setMappedDomains set
        // it to null; no duplicate check, duplicates surface in validate.
        return this.mappedDomains.add(mappedDomain);
    }


    /**
     * Adds all of the {@link MappedDomain}s.
     *
     * @param mappedDomains {@link List} of {@link MappedDomain}s
     * @return {@link boolean} {@code true} if the {@link MappedDomain}s were
     * added, {@code false otherwise}
     */
    public boolean addAllMappedDomains(
      List<MappedDomain> mappedDomains)
      throws IllegalArgumentException {
        return this.mappedDomains.addAll(mappedDomains);
    }


    /**
     * Adds the specified {@link Domain}.
     *
     * @param domain {@link Domain} the {@link Domain} to add
     * @return {@link MappedDomain} the {@link MappedDomain} which was added
     */
    public MappedDomain addDomain(Domain domain) {
        // Reuses an existing mapping so repeated calls for the same domain return one
        // MappedDomain; a null domain is not found and the MappedDomain constructor then throws.
        MappedDomain mapped = getMappedDomain(domain);
        if (mapped == null) {
            mapped = new MappedDomain(domain);
            getMappedDomains().add(mapped);
        }
        return mapped;
    }


    /**
     * Gets the {@link List} of {@link MappedDomain}s.
     *
     * @return {@link List} of {@link MappedDomain}s
     */
    public List<MappedDomain> getMappedDomains() {
        if (this.mappedDomains == null) {
            this.mappedDomains =
              new NoNullArrayList<MappedDomain>();
        }
        return this.mappedDomains;
    }


    /**
     * Gets the {@link MappedDomain} for the specified {@link Domain}.
     *
     * @param domain {@link Domain}
     * @return {@link MappedDomain}
     */
    public MappedDomain getMappedDomain(Domain domain) {

        MappedDomain rtn = null;

        for (MappedDomain mapped : getMappedDomains()) {
            // Matches with Domain.equals, whereas validate compares domain ids.
            if (mapped.getDomain() != null && mapped.getDomain().equals(domain)) {
                rtn = mapped;
                break;
            }
        }
        return rtn;
    }


    /**
     * Gets the {@link OracleHome} that is referenced by the
     * {@code MappedOracleHome}.
     *
     * @return {@link OracleHome}
     */
    public OracleHome getOracleHome() {
        return this.oracleHome;
    }


    /**
     * Sets the {@link MappedDomain}s for the {@code MappedOracleHome}.
     *
     * @param mappedDomains {@link MappedDomain}
     * @return {@link MappedOracleHome}
     */
    public MappedOracleHome setMappedDomains(List<MappedDomain> mappedDomains) {
        // The given list is stored as is, not wrapped, so it may accept nulls and later changes to
        // it show through here.
        this.mappedDomains = mappedDomains;
        return this;
    }


    /**
     * Sets the {@link OracleHome} for the {@code MappedOracleHome}.
     *
     * @param oracleHome {@link OracleHome}
     * @return {@link MappedOracleHome}
     */
    public MappedOracleHome setOracleHome(OracleHome oracleHome) {
        this.oracleHome = oracleHome;
        return this;
    }


    /**
     * Validates the {@code MappedOracleHome}.<br>
     * <br>
     * Rules:
     * <ul>
     *     <li>Each domain is unique (If a {@link MappedDomain} is added twice
     *     a validation error will occur)</li>
     * </ul>
     *
     * @param validate {@link Validate}
     */
    @Override
    public void validate(Validate validate) {

            // Duplicate detection is by domain id; mappings without a domain are skipped.
            Set<String> domainIds = new HashSet<String>();

            for (MappedDomain mappedDomain : getMappedDomains())   {

                final Domain domain = mappedDomain.getDomain();
                if (domain != null) {
                    // One error is added per repeat, so a domain mapped three times yields two
                    // errors.
                    if (domainIds.contains(domain.getId())) {
                        final String text = EnvSpecResourceBundle.get("FMWPLATFRM-08806", domain.getId());
                        validate.addMessage(new ValidationMessage(text,
                          ValidationMessageType.ERROR, this, "mappedDomains"));
                    }
                    domainIds.add(domain.getId());
                }
            }
    }


    /**
     * Returns the {@code MappedOracleHome} as a compact XML representation.
     *
     * @return {@link String}
     */
    public String toXmlCompactString() {
        return ReaderWriterFactory.getReaderWriter(MappedOracleHome.class).objectToCompactXmlString(this);
    }


    /**
     * Returns the {@code MappedOracleHome} as an XML representation, formatted.
     *
     * @return {@link String}
     */
    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(MappedOracleHome.class).objectToXmlString(this);
    }


    /**
     * Returns the {@code MappedOracleHome} as a compact JSON representation.
     *
     * @return {@link String}
     */
    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(MappedOracleHome.class).objectToCompactJsonString(this);
    }


    /**
     * Returns the {@code MappedOracleHome} as a JSON representation,
     * formatted.
     *
     * @return {@link String}
     */
    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(MappedOracleHome.class).objectToJsonString(this);
    }


    /**
     * Returns the {@code MappedOracleHome} as a compact XML representation.
     *
     * @return {@link String}
     */
    public String toCompactString() {
        return toXmlCompactString();
    }


    /**
     * Returns the {@code MappedOracleHome} as an XML representation,
     * formatted.
     *
     * @return {@link String}
     */
    @Override
    public String toString() {
        return toXmlString();
    }

}
