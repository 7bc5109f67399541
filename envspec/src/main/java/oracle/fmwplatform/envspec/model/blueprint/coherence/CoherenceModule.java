/*
 * Models one Coherence module of an environment blueprint as a flat set of settings plus four
 * child lists and an identity asserter. The scalar settings fall into cluster, federation, logging
 * and persistence groups, and each group has an is...Empty check that reports whether none of its
 * values is set. Child lists are reached through getters, and the add and lookup methods use those
 * getters; lookups scan in insertion order and return the first match. JAXB binds the fields
 * directly, with each list nested in a wrapper element, and the to*String methods serialize via
 * ReaderWriterFactory.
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

/**
 * Class representing the coherence module.
 */

@XmlAccessorType(XmlAccessType.FIELD)
public class CoherenceModule {

    private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();

    /**
     * Written as an XML attribute rather than an element, with no namespace set.
     */
    @XmlAttribute
    private String                            id;
    /**
     * Boxed types are used, so an unset value stays null and is left out of the XML; the
     * is...Empty checks depend on that null.
     */
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private Long                              customClusterConfigurationFileLastUpdatedTimestamp;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private String                            customClusterConfigurationFileName;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private String                            name;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private String                            version;
    /**
     * securityFrameworkEnabled, timeToLive, transportType and unicastPortAutoAdjust make up the
     * cluster group tested by isCoherenceClusterParamsEmpty.
     */
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private Boolean                           securityFrameworkEnabled;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private Integer                           timeToLive;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private TransportType                     transportType;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private Boolean                           unicastPortAutoAdjust;

    /**
     * federationTopology and remoteCoherenceClusterName make up the group tested by
     * isCoherenceFederationParamsEmpty.
     */
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private FederationTopology                federationTopology;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private String                            remoteCoherenceClusterName;

    /**
     * loggingEnabled, loggerName and logMessageFormat make up the group tested by
     * isCoherenceLoggingParamsEmpty.
     */
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private Boolean                           loggingEnabled;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private String                            loggerName;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private String                            logMessageFormat;

    /**
     * The four persistence fields make up the group tested by isPersistenceParamsEmpty.
     */
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private String                            persistenceActiveDirectory;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private PersistenceMode                   defaultPersistenceMode;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private String                            persistenceSnapshotDirectory;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private String                            persistenceTrashDirectory;

    /**
     * Each list serializes inside a wrapper element, for example addressProviders holding
     * addressProvider elements; the initialisers give a new object an empty list.
     */
    @XmlElementWrapper(name = "addressProviders", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @XmlElement(name = "addressProvider", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private List<CoherenceAddressProvider> addressProviders = new ArrayList<>();
    @XmlElementWrapper(name = "caches", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @XmlElement(name = "cache", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private List<CoherenceCache> caches = new ArrayList<>();
    @XmlElementWrapper(name = "wellKnownAddresses", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @XmlElement(name = "wellKnownAddress", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private List<CoherenceClusterWellKnownAddress> wellKnownAddresses = new ArrayList<>();

    /**
     * A single nested element, null when the module has no identity asserter.
     */
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private CoherenceIdentityAsserter         identityAsserter;
    @XmlElementWrapper(name = "services", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @XmlElement(name = "service", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private List<CoherenceService> services = new ArrayList<>();

    /**
     * @return The ID of the object.
     */
    public String getId() {
        return this.id;
    }

    /**
     * Stores the argument as given; nothing here distinguishes a token from an id.
     */
    public CoherenceModule setId(final String tokenOrId) {
        this.id = tokenOrId;
        return this;
    }

    public Long getCustomClusterConfigurationFileLastUpdatedTimestamp() {
        return customClusterConfigurationFileLastUpdatedTimestamp;
    }

    /**
     * Each DiscoveryAlias ties its setter to one AliasName constant; all setters return this so
     * calls can be chained.
     */
    @DiscoveryAlias(AliasName.CoherenceModule_CustomClusterConfigurationFileLastUpdatedTimestamp)
    public CoherenceModule setCustomClusterConfigurationFileLastUpdatedTimestamp(final Long file) {
        this.customClusterConfigurationFileLastUpdatedTimestamp = file;
        return this;
    }

    public String getCustomClusterConfigurationFileName() {
        return customClusterConfigurationFileName;
    }

    @DiscoveryAlias(AliasName.CoherenceModule_CustomClusterConfigurationFileName)
    public CoherenceModule setCustomClusterConfigurationFileName(final String file) {
        this.customClusterConfigurationFileName = file;
        return this;
    }

    public String getName() {
        return name;
    }

    @DiscoveryAlias(AliasName.CoherenceModule_Name)
    public CoherenceModule setName(final String name) {
        this.name = name;
        return this;
    }

    public String getVersion() {
        return version;
    }

    @DiscoveryAlias(AliasName.CoherenceModule_Version)
    public CoherenceModule setVersion(final String version) {
        this.version = version;
        return this;
    }

    public Boolean getSecurityFrameworkEnabled() {
        return securityFrameworkEnabled;
    }

    @DiscoveryAlias(AliasName.CoherenceModule_SecurityFrameworkEnabled)
    public CoherenceModule setSecurityFrameworkEnabled(final Boolean securityFrameworkEnabled) {
        this.securityFrameworkEnabled = securityFrameworkEnabled;
        return this;
    }

    public Integer getTimeToLive() {
        return timeToLive;
    }

    /**
     * Accepts any Integer, null included; no range is enforced.
     */
    @DiscoveryAlias(AliasName.CoherenceModule_TimeToLive)
    public CoherenceModule setTimeToLive(final Integer timeToLive) {
        this.timeToLive = timeToLive;
        return this;
    }

    public TransportType getTransportType() {
        return transportType;
    }

    @DiscoveryAlias(AliasName.CoherenceModule_TransportType)
    public CoherenceModule setTransportType(final TransportType transportType) {
        this.transportType = transportType;
        return this;
    }

    public Boolean getUnicastPortAutoAdjust() {
        return unicastPortAutoAdjust;
    }

    @DiscoveryAlias(AliasName.CoherenceModule_UnicastPortAutoAdjust)
    public CoherenceModule setUnicastPortAutoAdjust(final Boolean unicastPortAutoAdjust) {
        this.unicastPortAutoAdjust = unicastPortAutoAdjust;
        return this;
    }

    public FederationTopology getFederationTopology() {
        return federationTopology;
    }

    @DiscoveryAlias(AliasName.CoherenceModule_FederationTopology)
    public CoherenceModule setFederationTopology(final FederationTopology federationTopology) {
        this.federationTopology = federationTopology;
        return this;
    }

    public String getRemoteCoherenceClusterName() {
        return remoteCoherenceClusterName;
    }

    @DiscoveryAlias(AliasName.CoherenceModule_RemoteCoherenceClusterName)
    public CoherenceModule setRemoteCoherenceClusterName(final String coherenceClusterName) {
        this.remoteCoherenceClusterName = coherenceClusterName;
        return this;
    }

    public Boolean getLoggingEnabled() {
        return loggingEnabled;
    }

    @DiscoveryAlias(AliasName.CoherenceModule_LoggingEnabled)
    public CoherenceModule setLoggingEnabled(final Boolean loggingEnabled) {
        this.loggingEnabled = loggingEnabled;
        return this;
    }

    public String getLoggerName() {
        return loggerName;
    }

    @DiscoveryAlias(AliasName.CoherenceModule_LoggerName)
    public CoherenceModule setLoggerName(final String loggerName) {
        this.loggerName = loggerName;
        return this;
    }

    public String getLogMessageFormat() {
        return logMessageFormat;
    }

    @DiscoveryAlias(AliasName.CoherenceModule_LogMessageFormat)
    public CoherenceModule setLogMessageFormat(final String logMessageFormat) {
        this.logMessageFormat = logMessageFormat;
        return this;
    }

    public String getPersistenceActiveDirectory() {
        return persistenceActiveDirectory;
    }

    @DiscoveryAlias(AliasName.CoherenceModule_ActiveDirectory)
    public CoherenceModule setPersistenceActiveDirectory(final String activeDir) {
        this.persistenceActiveDirectory = activeDir;
        return this;
    }

    public PersistenceMode getDefaultPersistenceMode() {
        return defaultPersistenceMode;
    }

    @DiscoveryAlias(AliasName.CoherenceModule_DefaultPersistenceMode)
    public CoherenceModule setDefaultPersistenceMode(final PersistenceMode defaultPersistenceMode) {
        this.defaultPersistenceMode = defaultPersistenceMode;
        return this;
    }

    public String getPersistenceSnapshotDirectory() {
        return persistenceSnapshotDirectory;
    }

    @DiscoveryAlias(AliasName.CoherenceModule_SnapshotDirectory)
    public CoherenceModule setPersistenceSnapshotDirectory(final String snapshotDir) {
        this.persistenceSnapshotDirectory = snapshotDir;
        return this;
    }

    public String getPersistenceTrashDirectory() {
        return persistenceTrashDirectory;
    }

    @DiscoveryAlias(AliasName.CoherenceModule_TrashDirectory)
    public CoherenceModule setPersistenceTrashDirectory(final String trashDir) {
        this.persistenceTrashDirectory = trashDir;
        return this;
    }

    /**
     * Null is ignored and reported as false; otherwise the provider is appended even if one with
     * the same id exists, and getAddressProvider then finds only the earlier one.
     */
    public boolean addAddressProvider(final CoherenceAddressProvider addressProvider) {
        boolean result = false;
        if(addressProvider != null) {
            result = getAddressProviders().add(addressProvider);
        }
        return result;
    }

    /**
     * Exact, case-sensitive match on id via String.equals, so providers with a null id never
     * match; an argument that StringUtils.isEmpty rejects skips the scan and yields null.
     */
    public CoherenceAddressProvider getAddressProvider(final String id) {
        CoherenceAddressProvider result = null;
        if(StringUtils.isEmpty(id) == false) {
            for(final CoherenceAddressProvider addressProvider : getAddressProviders()) {
                if(id.equals(addressProvider.getId()) == true) {
                    // The break keeps the first match, so insertion order decides between
                    // duplicate ids.
                    result = addressProvider;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Recreates the list when the field is null, so callers receive the live list and changes made
     * through it reach serialization.
     */
    public List<CoherenceAddressProvider> getAddressProviders() {
        if(addressProviders == null) {
            addressProviders = new ArrayList<>();
        }
        return addressProviders;
    }


    public CoherenceIdentityAsserter getIdentityAsserter() {
        return identityAsserter;
    }

    /**
     * Replaces any existing asserter; passing null removes it from the module.
     */
    public CoherenceModule setIdentityAsserter(final CoherenceIdentityAsserter identAsserter) {
        this.identityAsserter = identAsserter;
        return this;
    }

    /**
     * Appends the argument, null included, and returns the List.add result.
     */
    public boolean addCache(final CoherenceCache cache) {
        return getCaches().add(cache);
    }

    /**
     * Retrieves a CoherenceCache in the module by name.
     *
     * @param name The name of the CoherenceCache to search.
     *
     * @return The first CoherenceCache with that name, or null if
     * not found.
     */
    public CoherenceCache getCache(final String name) {
        CoherenceCache result = null;
        if(StringUtils.isEmpty(name) == false) {
            for(final CoherenceCache cache : getCaches()) {
                // Matches on name rather than id, unlike the address provider and well-known
                // address lookups; a cache with a null name never matches.
                if(name.equals(cache.getName()) == true) {
                    result = cache;
                    break;
                }
            }
        }
        return result;
    }

    public List<CoherenceCache> getCaches() {
        if(caches == null) {
            caches = new ArrayList<>();
        }
        return caches;
    }

    /**
     * Same rule as addAddressProvider: null gives false, and duplicates are appended.
     */
    public boolean addWellKnownAddress(final CoherenceClusterWellKnownAddress wka) {
        boolean result = false;
        if(wka != null) {
            result = getWellKnownAddresses().add(wka);
        }
        return result;
    }

    /**
     * Well-known addresses are matched by id, first match in insertion order.
     */
    public CoherenceClusterWellKnownAddress getWellKnownAddress(final String id) {
        CoherenceClusterWellKnownAddress result = null;
        if(StringUtils.isEmpty(id) == false) {
            for(final CoherenceClusterWellKnownAddress wka : getWellKnownAddresses()) {
                if(id.equals(wka.getId()) == true) {
                    result = wka;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Returns the backing list itself, so additions made through it show up in getWellKnownAddress
     * and in serialization.
     */
    public List<CoherenceClusterWellKnownAddress> getWellKnownAddresses() {
        return wellKnownAddresses;
    }

    public boolean addService(final CoherenceService service) {
        boolean result = false;
        if(service != null) {
            result = getServices().add(service);
        }
        return result;
    }

    /**
     * Looks services up by name with the same first-match scan as getCache.
     */
    public CoherenceService getService(final String name) {
        CoherenceService result = null;
        if(StringUtils.isEmpty(name) == false) {
            for(final CoherenceService service : getServices()) {
                if(name.equals(service.getName()) == true) {
                    result = service;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Recreates a null list the same way as the other list getters.
     */
    public List<CoherenceService> getServices() {
        if(services == null) {
            services = new ArrayList<>();
        }
        return services;
    }

    /**
     * True only when all four cluster settings are null; for example, timeToLive set to 0 is
     * non-null, so the result is false even though the other three are unset.
     */
    public boolean isCoherenceClusterParamsEmpty() {
        boolean result = false;
        if(getSecurityFrameworkEnabled() == null &&
           getTimeToLive() == null &&
           getTransportType() == null &&
           getUnicastPortAutoAdjust() == null) {
            result = true;
        }
        return result;
    }

    /**
     * Federation counts as empty when the topology is null and StringUtils.isEmpty accepts the
     * remote cluster name.
     */
    public boolean isCoherenceFederationParamsEmpty() {
        boolean result = false;
        if(getFederationTopology() == null &&
           StringUtils.isEmpty(getRemoteCoherenceClusterName()) == true) {
            result = true;
        }
        return result;
    }

    /**
     * Boolean.FALSE for loggingEnabled is still a value, so a module with logging explicitly
     * disabled is not empty; the two strings are tested with StringUtils.isEmpty.
     */
    public boolean isCoherenceLoggingParamsEmpty() {
        boolean result = false;
        if(getLoggingEnabled() == null &&
           StringUtils.isEmpty(getLoggerName()) == true &&
           StringUtils.isEmpty(getLogMessageFormat()) == true) {
            result = true;
        }
        return result;
    }

    /**
     * All four persistence settings must be unset; any single directory or a default mode makes
     * the result false.
     */
    public boolean isPersistenceParamsEmpty() {
        boolean result = false;
        if(StringUtils.isEmpty(getPersistenceActiveDirectory()) == true &&
           getDefaultPersistenceMode() == null &&
           StringUtils.isEmpty(getPersistenceSnapshotDirectory()) == true &&
           StringUtils.isEmpty(getPersistenceTrashDirectory()) == true) {
            result = true;
        }
        return result;
    }

    /**
     * Each to*String method fetches the reader/writer for CoherenceModule from ReaderWriterFactory
     * on every call.
     */
    public String toXmlCompactString() {
        return ReaderWriterFactory.getReaderWriter(CoherenceModule.class).objectToCompactXmlString(this);
    }

    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(CoherenceModule.class).objectToXmlString(this);
    }

    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(CoherenceModule.class).objectToCompactJsonString(this);
    }

    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(CoherenceModule.class).objectToJsonString(this);
    }

    /**
     * The compact form is XML; toJsonCompactString gives the JSON equivalent.
     */
    public String toCompactString() {
       return toXmlCompactString();
    }

    @Override
    public String toString() {
        return toXmlString();
    }
}
