/*
 * Models one SOA product entry of a domain: its scalar settings, a list of partition names and two
 * nested enums, all optional and bound by field, with setters returning this so calls can be
 * chained. Partition edits all go through getPartitions, which rebuilds the list if it is null.
 * The to*String methods hand the object to the reader-writer that ReaderWriterFactory returns for
 * SOA.class. Because toString renders the full XML, printing or logging an SOA serializes it.
 */
package oracle.fmwplatform.envspec.model.topology.products;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.model.topology.NoNullArrayList;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * Field access makes JAXB read and write these fields directly, rather than the getters and
 * setters below.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class SOA extends OracleProduct {
    private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();
    
    private String name;
    private String soaServerUrl;
    private String soaCallbackUrl;
    private Profile profile;
    private String soaBasicAuthCredential;
    private AuditLevel auditLevel;
    /**
     * The three flags are boxed so each stays null when never given, which is distinct from an
     * explicit false.
     */
    private Boolean captureCompositeInstanceState;
    private Boolean payloadValidation;
    private Boolean enableLocalOptimization;
    /**
     * Starts as an empty list so an SOA built in code can take partitions at once.
     */
    private List<String> partitions = new NoNullArrayList<String>();

    public SOA() {
        super();
    }

    public String getName() {
        return name;
    }

    public SOA setName(String name) {
        this.name = name;
        return this;
    }

    public String getSoaServerUrl() {
        return soaServerUrl;
    }

    public SOA setSoaServerUrl(String soaServerUrl) {
        this.soaServerUrl = soaServerUrl;
        return this;
    }

    public String getSoaCallbackUrl() {
        return soaCallbackUrl;
    }

    public SOA setSoaCallbackUrl(String soaCallbackUrl) {
        this.soaCallbackUrl = soaCallbackUrl;
        return this;
    }

    public Profile getProfile() {
        return profile;
    }

    public SOA setProfile(Profile profile) {
        this.profile = profile;
        return this;
    }

    public String getSoaBasicAuthCredential() {
        return soaBasicAuthCredential;
    }

    public SOA setSoaBasicAuthCredential(String soaBasicAuthCredential) {
        this.soaBasicAuthCredential = soaBasicAuthCredential;
        return this;
    }

    public AuditLevel getAuditLevel() {
        return auditLevel;
    }

    public SOA setAuditLevel(AuditLevel auditLevel) {
        this.auditLevel = auditLevel;
        return this;
    }

    public Boolean getCaptureCompositeInstanceState() {
        return captureCompositeInstanceState;
    }

    public SOA setCaptureCompositeInstanceState(Boolean captureCompositeInstanceState) {
        this.captureCompositeInstanceState = captureCompositeInstanceState;
        return this;
    }

    public Boolean getPayloadValidation() {
        return payloadValidation;
    }

    public SOA setPayloadValidation(Boolean payloadValidation) {
        this.payloadValidation = payloadValidation;
        return this;
    }

    public Boolean getEnableLocalOptimization() {
        return enableLocalOptimization;
    }

    public SOA setEnableLocalOptimization(Boolean enableLocalOptimization) {
        this.enableLocalOptimization = enableLocalOptimization;
        return this;
    }

    public List<String> getPartitions() {
        // Rebuilds the list if the field is null, so the add, remove and clear methods below
        // always act on a real list, the same one this getter returns.
        if (partitions == null) {
            this.partitions = new NoNullArrayList<String>();
        }
        return partitions;
    }

    /**
     * Each partition helper returns the boolean from the underlying List call, which is true when
     * the list changed.
     */
    public boolean addAllPartitions(List<String> partitions) {
       return getPartitions().addAll(partitions);
    }

    public boolean addPartition(String partition) {
       return getPartitions().add(partition);
    }
    
    public boolean removePartition(String partition) {
        return getPartitions().remove(partition);
    }
    
    /**
     * Empties the whole partition list and returns this SOA for chaining.
     */
    public SOA removePartitions(String partition) {
        getPartitions().clear();
        return this;
    }
    
    /**
     * No value mapping is declared here, so constants are written by name, and renaming one
     * changes the stored form.
     */
    public static enum Profile {
        SOA_CLASSIC,
        SOA_FOUNDATION,
        SOA_FOUNDATION_WITH_B2B,
        SOA_FOUNDATION_WITH_HEALTHCARE,
        SOA_FOUNDATION_ENTERPRISE,
        BPM_CLASSIC,
        BPM_BASIC,
        BPM_ENTERPRISE,
        ORCHESTRATION,
        BPEL_ONLY
    }
    
    public static enum AuditLevel {
        PRODUCTION,
        DEVELOPMENT,
        OFF
    }

    public String toXmlCompactString() {
     return   ReaderWriterFactory.getReaderWriter(SOA.class).objectToCompactXmlString(this);
    }

    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(SOA.class).objectToXmlString(this);
    }

    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(SOA.class).objectToCompactJsonString(this);
    }

    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(SOA.class).objectToJsonString(this);
    }

    /**
     * The compact form is compact XML, not JSON.
     */
    public String toCompactString() {
        return toXmlCompactString();
    }

    @Override
    public String toString() {
        return toXmlString();
    }
}
