/*
 * Builds a fixed table of lookup entries for the settings of a Coherence cluster system resource,
 * reached through one shared instance. getInstance creates that instance lazily under a class-wide
 * lock, and populateAliasMap, the hook inherited from AbstractAlias, registers each entry through
 * add under an AliasName key. Each entry pairs a setting name with a path template and a data
 * type, and sometimes a default string or an AliasGetMethod. The paths nest: an entry whose
 * setting name is a child segment, such as CoherenceClusterParams, sits beside entries whose paths
 * continue through that same segment. List entries with an empty name sit above entries that
 * append a %...% token to reach one element of the list.
 */
package oracle.fmwplatform.envspec.lookup.data;

import oracle.fmwplatform.envspec.lookup.AliasDataType;
import oracle.fmwplatform.envspec.lookup.AliasEntry;
import oracle.fmwplatform.envspec.lookup.AliasEntryType;
import oracle.fmwplatform.envspec.lookup.AliasGetMethod;
import oracle.fmwplatform.envspec.lookup.AliasMode;

/**
 * Every entry in this class is built with AliasMode.BOTH and the same "[10,]" string, so a new
 * entry with different values there would be the only one of its kind.
 */
public class CoherenceModuleAlias extends AbstractAlias {
    /**
     * Starts null and is assigned once by getInstance; every later caller of getInstance receives
     * this same object.
     */
    private static CoherenceModuleAlias instance = null;

    /**
     * Private, so getInstance is the only way to obtain an instance; it does nothing beyond the
     * superclass constructor.
     */
    private CoherenceModuleAlias() {
        super();
    }

    /**
     * The synchronized modifier makes the null check and the assignment one step, so two threads
     * calling at once cannot both see null and each build a separate object.
     */
    public static synchronized CoherenceModuleAlias getInstance() {
        if (instance == null) {
            instance = new CoherenceModuleAlias();
        }
        return instance;
    }

    /**
     * Registers every Coherence entry by calling add once per AliasName; it takes no input and
     * returns nothing, so all variation lives in the literal arguments below. The groups follow
     * the nesting of the paths: module-level attributes, address providers, cluster parameters,
     * keystore, services, federation, logging and persistence.
     */
    @Override
    protected void populateAliasMap() {
         // The path stops at the %COHERENCECLUSTER% segment, and the setting name
         // "${Coherence:}Resource" is exactly the next segment in the paths of the entries that
         // follow, so this BOOLEAN entry read with LSC_EXISTS concerns that child path; renaming
         // one side without the other leaves them out of step.
         add(AliasName.CoherenceModule_CoherenceModule,
             new AliasEntry(
                 AliasEntryType.ATTR,
                 "${Coherence:}Resource",
                 AliasMode.BOTH,
                 "[10,]",
                 "/CoherenceClusterSystemResource${:s}/%COHERENCECLUSTER%/",
                 AliasDataType.BOOLEAN).setAliasGetMethod(AliasGetMethod.LSC_EXISTS));

         // Typed LONG with the default string "0". Defaults are passed as text even when the type
         // is numeric or boolean, which holds for every default in this class, for example "7574"
         // on an INTEGER and "true" on a BOOLEAN.
         add(AliasName.CoherenceModule_CustomClusterConfigurationFileLastUpdatedTimestamp,
             new AliasEntry(
                 AliasEntryType.ATTR,
                 "CustomClusterConfigurationFileLastUpdatedTimestamp",
                 AliasMode.BOTH,
                 "[10,]",
                 "/CoherenceClusterSystemResource${:s}/%COHERENCECLUSTER%/${Coherence:}Resource/${NO_NAME_0:%COHERENCECLUSTER%}",
                 AliasDataType.LONG,
                 "0"));

         // Shares its path with the timestamp, name and version entries; those four differ only in
         // setting name, type, and an optional default or get method.
         add(AliasName.CoherenceModule_CustomClusterConfigurationFileName,
             new AliasEntry(
                 AliasEntryType.ATTR,
                 "CustomClusterConfigurationFileName",
                 AliasMode.BOTH,
                 "[10,]",
                 "/CoherenceClusterSystemResource${:s}/%COHERENCECLUSTER%/${Coherence:}Resource/${NO_NAME_0:%COHERENCECLUSTER%}",
                 AliasDataType.STRING));

         // Same path as its neighbours, but it sets LSA as the get method. Entries with no
         // setAliasGetMethod call keep whatever AliasEntry uses when none is set.
         add(AliasName.CoherenceModule_Name,
             new AliasEntry(
                 AliasEntryType.ATTR,
                 "Name",
                 AliasMode.BOTH,
                 "[10,]",
                 "/CoherenceClusterSystemResource${:s}/%COHERENCECLUSTER%/${Coherence:}Resource/${NO_NAME_0:%COHERENCECLUSTER%}",
                 AliasDataType.STRING).setAliasGetMethod(AliasGetMethod.LSA));

         // A plain STRING entry with no default and no get method override, the simplest form used
         // in this class and a model for adding another attribute at the same level.
         add(AliasName.CoherenceModule_Version,
             new AliasEntry(
                 AliasEntryType.ATTR,
                 "Version",
                 AliasMode.BOTH,
                 "[10,]",
                 "/CoherenceClusterSystemResource${:s}/%COHERENCECLUSTER%/${Coherence:}Resource/${NO_NAME_0:%COHERENCECLUSTER%}",
                 AliasDataType.STRING));

         // <editor-fold defaultstate="collapsed" desc="Coherence Address Providers">
        add(AliasName.CoherenceModule_AddressProvidersExist,
            new AliasEntry(
                AliasEntryType.ATTR,
                "CoherenceAddressProviders",
                AliasMode.BOTH,
                "[10,]",
                "/CoherenceClusterSystemResource${:s}/%COHERENCECLUSTER%/${Coherence:}Resource/${NO_NAME_0:%COHERENCECLUSTER%}/",
                AliasDataType.BOOLEAN).setAliasGetMethod(AliasGetMethod.LSC_EXISTS));

        // The setting name is empty and the path ends at the repeated
        // CoherenceAddressProvider${:s} segment, so this entry names a collection rather than one
        // attribute. The entries after it extend this exact path with /%COHERENCEADDRESSPROVIDER%/
        // to address one member. The path runs through CoherenceAddressProviders, the child named
        // by the existence entry just above.
        add(AliasName.CoherenceModule_ListOfAddressProviders,
            new AliasEntry(
                AliasEntryType.ATTR,
                "",
                AliasMode.BOTH,
                "[10,]",
                "/CoherenceClusterSystemResource${:s}/%COHERENCECLUSTER%/${Coherence:}Resource/${NO_NAME_0:%COHERENCECLUSTER%}/CoherenceAddressProviders/${NO_NAME_0:%COHERENCECLUSTER%}/CoherenceAddressProvider${:s}",
                AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSC));

        // Appends the %COHERENCEADDRESSPROVIDER% token and a trailing slash to the list path
        // above. The socket address entries below are built on this path, so the token must be
        // spelled the same way there.
        add(AliasName.CoherenceModule_AddressProviderName,
            new AliasEntry(
                AliasEntryType.ATTR,
                "Name",
                AliasMode.BOTH,
                "[10,]",
                "/CoherenceClusterSystemResource${:s}/%COHERENCECLUSTER%/${Coherence:}Resource/${NO_NAME_0:%COHERENCECLUSTER%}/CoherenceAddressProviders/${NO_NAME_0:%COHERENCECLUSTER%}/CoherenceAddressProvider${:s}/%COHERENCEADDRESSPROVIDER%/",
                AliasDataType.STRING));

        // Second list level, using the same empty-name, LIST_OF_STRINGS and LSC pattern, now
        // ending at CoherenceSocketAddress${:es} under one provider. The marker is ${:es} on this
        // segment but ${:s} on the provider segment, so a new path must copy the marker of the
        // exact segment it extends.
        add(AliasName.CoherenceModule_AddressProvider_ListOfSocketAddresses,
            new AliasEntry(
                AliasEntryType.ATTR,
                "",
                AliasMode.BOTH,
                "[10,]",
                "/CoherenceClusterSystemResource${:s}/%COHERENCECLUSTER%/${Coherence:}Resource/${NO_NAME_0:%COHERENCECLUSTER%}/CoherenceAddressProviders/${NO_NAME_0:%COHERENCECLUSTER%}/CoherenceAddressProvider${:s}/%COHERENCEADDRESSPROVIDER%/CoherenceSocketAddress${:es}",
                AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSC));

        // Address, name and port of one socket address share this path. It carries three tokens,
        // %COHERENCECLUSTER%, %COHERENCEADDRESSPROVIDER% and %COHERENCESOCKETADDRESS%, one for
        // each level of nesting.
        add(AliasName.CoherenceModule_SocketAddressAddress,
            new AliasEntry(
                AliasEntryType.ATTR,
                "Address",
                AliasMode.BOTH,
                "[10,]",
                "/CoherenceClusterSystemResource${:s}/%COHERENCECLUSTER%/${Coherence:}Resource/${NO_NAME_0:%COHERENCECLUSTER%}/CoherenceAddressProviders/${NO_NAME_0:%COHERENCECLUSTER%}/CoherenceAddressProvider${:s}/%COHERENCEADDRESSPROVIDER%/CoherenceSocketAddress${:es}/%COHERENCESOCKETADDRESS%",
                AliasDataType.STRING));

        // Several entries in this class use the setting name "Name", so only the AliasName key and
        // the path tell them apart.
        add(AliasName.CoherenceModule_SocketAddressName,
            new AliasEntry(
                AliasEntryType.ATTR,
                "Name",
                AliasMode.BOTH,
                "[10,]",
                "/CoherenceClusterSystemResource${:s}/%COHERENCECLUSTER%/${Coherence:}Resource/${NO_NAME_0:%COHERENCECLUSTER%}/CoherenceAddressProviders/${NO_NAME_0:%COHERENCECLUSTER%}/CoherenceAddressProvider${:s}/%COHERENCEADDRESSPROVIDER%/CoherenceSocketAddress${:es}/%COHERENCESOCKETADDRESS%",
                AliasDataType.STRING));

        // Typed INTEGER with no default, unlike ClusterListenPort further down, which carries
        // "7574".
        add(AliasName.CoherenceModule_SocketAddressPort,
            new AliasEntry(
                AliasEntryType.ATTR,
                "Port",
                AliasMode.BOTH,
                "[10,]",
                "/CoherenceClusterSystemResource${:s}/%COHERENCECLUSTER%/${Coherence:}Resource/${NO_NAME_0:%COHERENCECLUSTER%}/CoherenceAddressProviders/${NO_NAME_0:%COHERENCECLUSTER%}/CoherenceAddressProvider${:s}/%COHERENCEADDRESSPROVIDER%/CoherenceSocketAddress${:es}/%COHERENCESOCKETADDRESS%",
                AliasDataType.INTEGER));
        // </editor-fold>

         // <editor-fold defaultstate="collapsed" desc="Coherence Cluster Params">
        add(AliasName.CoherenceModule_ClusterParams,
            new AliasEntry(
                AliasEntryType.ATTR,
                "CoherenceClusterParams",
                AliasMode.BOTH,
                "[10,]",
                "/CoherenceClusterSystemResource${:s}/%COHERENCECLUSTER%/${Coherence:}Resource/${NO_NAME_0:%COHERENCECLUSTER%}/",
                AliasDataType.BOOLEAN).setAliasGetMethod(AliasGetMethod.LSC_EXISTS));

        // First of the cluster parameter attributes, all under
        // CoherenceClusterParams/${NO_NAME_0:%COHERENCECLUSTER%}, the segment named by the
        // preceding BOOLEAN entry. Its default is the string "7574" even though the entry is typed
        // INTEGER.
        add(AliasName.CoherenceModule_ClusterListenPort,
            new AliasEntry(
                AliasEntryType.ATTR,
                "ClusterListenPort",
                AliasMode.BOTH,
                "[10,]",
                "/CoherenceClusterSystemResource${:s}/%COHERENCECLUSTER%/${Coherence:}Resource/${NO_NAME_0:%COHERENCECLUSTER%}/CoherenceClusterParams/${NO_NAME_0:%COHERENCECLUSTER%}",
                AliasDataType.INTEGER,
                "7574"));

        // Carries the default string "unicast". Nothing in this class checks this value; the
        // multicast and unicast entries below are all registered regardless of it.
        add(AliasName.CoherenceModule_ClusteringMode,
            new AliasEntry(
                AliasEntryType.ATTR,
                "ClusteringMode",
                AliasMode.BOTH,
                "[10,]",
                "/CoherenceClusterSystemResource${:s}/%COHERENCECLUSTER%/${Coherence:}Resource/${NO_NAME_0:%COHERENCECLUSTER%}/CoherenceClusterParams/${NO_NAME_0:%COHERENCECLUSTER%}",
                AliasDataType.STRING,
                "unicast"));

        add(AliasName.CoherenceModule_MulticastListenAddress,
            new AliasEntry(
                AliasEntryType.ATTR,
                "MulticastListenAddress",
                AliasMode.BOTH,
                "[10,]",
                "/CoherenceClusterSystemResource${:s}/%COHERENCECLUSTER%/${Coherence:}Resource/${NO_NAME_0:%COHERENCECLUSTER%}/CoherenceClusterParams/${NO_NAME_0:%COHERENCECLUSTER%}",
                AliasDataType.STRING,
                "231.1.1.1"));

        // No default, and read through LSA like UnicastListenPort, while ClusterListenPort has a
        // default and no override; keep this split in mind when adding another port entry.
        add(AliasName.CoherenceModule_MulticastListenPort,
            new AliasEntry(
                AliasEntryType.ATTR,
                "MulticastListenPort",
                AliasMode.BOTH,
                "[10,]",
                "/CoherenceClusterSystemResource${:s}/%COHERENCECLUSTER%/${Coherence:}Resource/${NO_NAME_0:%COHERENCECLUSTER%}/CoherenceClusterParams/${NO_NAME_0:%COHERENCECLUSTER%}",
                AliasDataType.INTEGER).setAliasGetMethod(AliasGetMethod.LSA));

        // Built with AliasEntryType.TP instead of ATTR, as are TimeToLive, TransportType and
        // UnicastPortAutoAdjust here, FederationTopology, and every logging and persistence
        // setting after its existence entry. This entry passes both the default "false" and the
        // LSA get method.
        add(AliasName.CoherenceModule_SecurityFrameworkEnabled,
            new AliasEntry(
                AliasEntryType.TP,
                "SecurityFrameworkEnabled",
                AliasMode.BOTH,
                "[10,]",
                "/CoherenceClusterSystemResource${:s}/%COHERENCECLUSTER%/${Coherence:}Resource/${NO_NAME_0:%COHERENCECLUSTER%}/CoherenceClusterParams/${NO_NAME_0:%COHERENCECLUSTER%}",
                AliasDataType.BOOLEAN, "false").setAliasGetMethod(AliasGetMethod.LSA));

        // A TP entry typed INTEGER, with neither a default nor a get method override.
        add(AliasName.CoherenceModule_TimeToLive,
            new AliasEntry(
                AliasEntryType.TP,
                "TimeToLive",
                AliasMode.BOTH,
                "[10,]",
                "/CoherenceClusterSystemResource${:s}/%COHERENCECLUSTER%/${Coherence:}Resource/${NO_NAME_0:%COHERENCECLUSTER%}/CoherenceClusterParams/${NO_NAME_0:%COHERENCECLUSTER%}",
                AliasDataType.INTEGER));

        // The key ends in TransportType while the setting name given is "Transport". Keys and
        // setting names in this class are independent strings, so renaming one does not rename the
        // other.
        add(AliasName.CoherenceModule_TransportType,
            new AliasEntry(
                AliasEntryType.TP,
                "Transport",
                AliasMode.BOTH,
                "[10,]",
                "/CoherenceClusterSystemResource${:s}/%COHERENCECLUSTER%/${Coherence:}Resource/${NO_NAME_0:%COHERENCECLUSTER%}/CoherenceClusterParams/${NO_NAME_0:%COHERENCECLUSTER%}",
                AliasDataType.STRING));

        // Paired with UnicastListenPort below at the same path; a STRING with no default.
        add(AliasName.CoherenceModule_UnicastListenAddress,
            new AliasEntry(
                AliasEntryType.ATTR,
                "UnicastListenAddress",
                AliasMode.BOTH,
                "[10,]",
                "/CoherenceClusterSystemResource${:s}/%COHERENCECLUSTER%/${Coherence:}Resource/${NO_NAME_0:%COHERENCECLUSTER%}/CoherenceClusterParams/${NO_NAME_0:%COHERENCECLUSTER%}",
                AliasDataType.STRING));

        // An INTEGER read through LSA, as MulticastListenPort is.
        add(AliasName.CoherenceModule_UnicastListenPort,
            new AliasEntry(
                AliasEntryType.ATTR,
                "UnicastListenPort",
                AliasMode.BOTH,
                "[10,]",
                "/CoherenceClusterSystemResource${:s}/%COHERENCECLUSTER%/${Coherence:}Resource/${NO_NAME_0:%COHERENCECLUSTER%}/CoherenceClusterParams/${NO_NAME_0:%COHERENCECLUSTER%}",
                AliasDataType.INTEGER).setAliasGetMethod(AliasGetMethod.LSA));

        // A TP BOOLEAN read through LSA with no default, unlike SecurityFrameworkEnabled, which
        // pairs LSA with "false".
        add(AliasName.CoherenceModule_UnicastPortAutoAdjust,
            new AliasEntry(
                AliasEntryType.TP,
                "UnicastPortAutoAdjust",
                AliasMode.BOTH,
                "[10,]",
                "/CoherenceClusterSystemResource${:s}/%COHERENCECLUSTER%/${Coherence:}Resource/${NO_NAME_0:%COHERENCECLUSTER%}/CoherenceClusterParams/${NO_NAME_0:%COHERENCECLUSTER%}",
                AliasDataType.BOOLEAN).setAliasGetMethod(AliasGetMethod.LSA));

        // List entry for caches. Its path ends at CoherenceCaches with no repeated segment or
        // ${NO_NAME_0:...} step after it, unlike the address provider and well known address
        // lists, and the two entries below append only /%COHERENCECACHE%.
        add(AliasName.CoherenceModule_ListOfCaches,
            new AliasEntry(
                AliasEntryType.ATTR,
                "",
                AliasMode.BOTH,
                "[10,]",
                "/CoherenceClusterSystemResource${:s}/%COHERENCECLUSTER%/${Coherence:}Resource/${NO_NAME_0:%COHERENCECLUSTER%}/CoherenceClusterParams/${NO_NAME_0:%COHERENCECLUSTER%}/CoherenceCaches",
                AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSC));

        // Name of one cache; its path is the list path plus the %COHERENCECACHE% token, with no
        // trailing slash.
        add(AliasName.CoherenceModule_CacheName,
            new AliasEntry(
                AliasEntryType.ATTR,
                "Name",
                AliasMode.BOTH,
                "[10,]",
                "/CoherenceClusterSystemResource${:s}/%COHERENCECLUSTER%/${Coherence:}Resource/${NO_NAME_0:%COHERENCECLUSTER%}/CoherenceClusterParams/${NO_NAME_0:%COHERENCECLUSTER%}/CoherenceCaches/%COHERENCECACHE%",
                AliasDataType.STRING));
        
        // Partition of the same cache, sharing CacheName's path; ServicePartition further down has
        // the same shape for services.
        add(AliasName.CoherenceModule_CachePartition,
            new AliasEntry(
                AliasEntryType.ATTR,
                "Partition",
                AliasMode.BOTH,
                "[10,]",
                "/CoherenceClusterSystemResource${:s}/%COHERENCECLUSTER%/${Coherence:}Resource/${NO_NAME_0:%COHERENCECLUSTER%}/CoherenceClusterParams/${NO_NAME_0:%COHERENCECLUSTER%}/CoherenceCaches/%COHERENCECACHE%",
                AliasDataType.STRING));

        // Well known address list using the ${:es} marker on CoherenceClusterWellKnownAddress, the
        // same marker as CoherenceSocketAddress, after a
        // CoherenceClusterWellKnownAddresses/${NO_NAME_0:...} step.
        add(AliasName.CoherenceModule_ListOfWellKnownAddresses,
            new AliasEntry(
                AliasEntryType.ATTR,
                "",
                AliasMode.BOTH,
                "[10,]",
                "/CoherenceClusterSystemResource${:s}/%COHERENCECLUSTER%/${Coherence:}Resource/${NO_NAME_0:%COHERENCECLUSTER%}/CoherenceClusterParams/${NO_NAME_0:%COHERENCECLUSTER%}/CoherenceClusterWellKnownAddresses/${NO_NAME_0:%COHERENCECLUSTER%}/CoherenceClusterWellKnownAddress${:es}",
                AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSC));

        // Listen address, port and name of one well known address share this path, which appends
        // the %COHERENCEWKA% token to the list path.
        add(AliasName.CoherenceModule_WKAListenAddress,
            new AliasEntry(
                AliasEntryType.ATTR,
                "ListenAddress",
                AliasMode.BOTH,
                "[10,]",
                "/CoherenceClusterSystemResource${:s}/%COHERENCECLUSTER%/${Coherence:}Resource/${NO_NAME_0:%COHERENCECLUSTER%}/CoherenceClusterParams/${NO_NAME_0:%COHERENCECLUSTER%}/CoherenceClusterWellKnownAddresses/${NO_NAME_0:%COHERENCECLUSTER%}/CoherenceClusterWellKnownAddress${:es}/%COHERENCEWKA%",
                AliasDataType.STRING));
 
        // An INTEGER with no default, at the same path as ListenAddress.
        add(AliasName.CoherenceModule_WKAListenPort,
            new AliasEntry(
                AliasEntryType.ATTR,
                "ListenPort",
                AliasMode.BOTH,
                "[10,]",
                "/CoherenceClusterSystemResource${:s}/%COHERENCECLUSTER%/${Coherence:}Resource/${NO_NAME_0:%COHERENCECLUSTER%}/CoherenceClusterParams/${NO_NAME_0:%COHERENCECLUSTER%}/CoherenceClusterWellKnownAddresses/${NO_NAME_0:%COHERENCECLUSTER%}/CoherenceClusterWellKnownAddress${:es}/%COHERENCEWKA%",
                AliasDataType.INTEGER));

        // Another "Name" setting, told apart from the others only by its AliasName key and path.
        add(AliasName.CoherenceModule_WKAName,
            new AliasEntry(
                AliasEntryType.ATTR,
                "Name",
                AliasMode.BOTH,
                "[10,]",
                "/CoherenceClusterSystemResource${:s}/%COHERENCECLUSTER%/${Coherence:}Resource/${NO_NAME_0:%COHERENCECLUSTER%}/CoherenceClusterParams/${NO_NAME_0:%COHERENCECLUSTER%}/CoherenceClusterWellKnownAddresses/${NO_NAME_0:%COHERENCECLUSTER%}/CoherenceClusterWellKnownAddress${:es}/%COHERENCEWKA%",
                AliasDataType.STRING));
         
        // Existence entry for the identity asserter child. The path ends with a slash after
        // CoherenceClusterParams/${NO_NAME_0:%COHERENCECLUSTER%}, and the setting name matches the
        // segment that the next five entries go through.
        add(AliasName.CoherenceModule_CoherenceIdentityAsserter,
            new AliasEntry(
                AliasEntryType.ATTR,
                "CoherenceIdentityAsserter",
                AliasMode.BOTH,
                "[10,]",
                "/CoherenceClusterSystemResource${:s}/%COHERENCECLUSTER%/${Coherence:}Resource/${NO_NAME_0:%COHERENCECLUSTER%}/CoherenceClusterParams/${NO_NAME_0:%COHERENCECLUSTER%}/",
                AliasDataType.BOOLEAN).setAliasGetMethod(AliasGetMethod.LSC_EXISTS));

        // ClassName sits directly under the asserter's ${NO_NAME_0:...} step, with no trailing
        // slash.
        add(AliasName.CoherenceModule_IdentityAsserterClassName,
            new AliasEntry(
                AliasEntryType.ATTR,
                "ClassName",
                AliasMode.BOTH,
                "[10,]",
                "/CoherenceClusterSystemResource${:s}/%COHERENCECLUSTER%/${Coherence:}Resource/${NO_NAME_0:%COHERENCECLUSTER%}/CoherenceClusterParams/${NO_NAME_0:%COHERENCECLUSTER%}/CoherenceIdentityAsserter/${NO_NAME_0:%COHERENCECLUSTER%}",
                AliasDataType.STRING));

        // Init parameter list under the asserter, using the ${:s} marker on CoherenceInitParam;
        // the name, type and value entries below append %COHERENCEIAINITPARAM% to this path.
        add(AliasName.CoherenceModule_IdentityAsserter_ListOfInitParams,
            new AliasEntry(
                AliasEntryType.ATTR,
                "",
                AliasMode.BOTH,
                "[10,]",
                "/CoherenceClusterSystemResource${:s}/%COHERENCECLUSTER%/${Coherence:}Resource/${NO_NAME_0:%COHERENCECLUSTER%}/CoherenceClusterParams/${NO_NAME_0:%COHERENCECLUSTER%}/CoherenceIdentityAsserter/${NO_NAME_0:%COHERENCECLUSTER%}/CoherenceInitParam${:s}",
                AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSC));

        // Name, ParamType and ParamValue of one init parameter share one path, and all three are
        // typed STRING whatever type ParamType names.
        add(AliasName.CoherenceModule_IdentityAsserterInitParamName,
            new AliasEntry(
                AliasEntryType.ATTR,
                "Name",
                AliasMode.BOTH,
                "[10,]",
                "/CoherenceClusterSystemResource${:s}/%COHERENCECLUSTER%/${Coherence:}Resource/${NO_NAME_0:%COHERENCECLUSTER%}/CoherenceClusterParams/${NO_NAME_0:%COHERENCECLUSTER%}/CoherenceIdentityAsserter/${NO_NAME_0:%COHERENCECLUSTER%}/CoherenceInitParam${:s}/%COHERENCEIAINITPARAM%",
                AliasDataType.STRING));

        // Reads the setting "ParamType" at the same path as the name entry.
        add(AliasName.CoherenceModule_IdentityAsserterInitParamType,
            new AliasEntry(
                AliasEntryType.ATTR,
                "ParamType",
                AliasMode.BOTH,
                "[10,]",
                "/CoherenceClusterSystemResource${:s}/%COHERENCECLUSTER%/${Coherence:}Resource/${NO_NAME_0:%COHERENCECLUSTER%}/CoherenceClusterParams/${NO_NAME_0:%COHERENCECLUSTER%}/CoherenceIdentityAsserter/${NO_NAME_0:%COHERENCECLUSTER%}/CoherenceInitParam${:s}/%COHERENCEIAINITPARAM%",
                AliasDataType.STRING));

        // Value of one init parameter, held as a STRING with no default.
        add(AliasName.CoherenceModule_IdentityAsserterInitParamValue,
            new AliasEntry(
                AliasEntryType.ATTR,
                "ParamValue",
                AliasMode.BOTH,
                "[10,]",
                "/CoherenceClusterSystemResource${:s}/%COHERENCECLUSTER%/${Coherence:}Resource/${NO_NAME_0:%COHERENCECLUSTER%}/CoherenceClusterParams/${NO_NAME_0:%COHERENCECLUSTER%}/CoherenceIdentityAsserter/${NO_NAME_0:%COHERENCECLUSTER%}/CoherenceInitParam${:s}/%COHERENCEIAINITPARAM%",
                AliasDataType.STRING));
        // </editor-fold>

        // <editor-fold defaultstate="collapsed" desc="Coherence Keystore Params">
        add(AliasName.CoherenceModule_CoherenceKeystoreParams,
            new AliasEntry(
                AliasEntryType.ATTR,
                "CoherenceKeystoreParams",
                AliasMode.BOTH,
                "[10,]",
                "/CoherenceClusterSystemResource${:s}/%COHERENCECLUSTER%/${Coherence:}Resource/${NO_NAME_0:%COHERENCECLUSTER%}/CoherenceClusterParams/${NO_NAME_0:%COHERENCECLUSTER%}/",
                AliasDataType.BOOLEAN).setAliasGetMethod(AliasGetMethod.LSC_EXISTS));

        // First keystore setting, under CoherenceKeystoreParams. That segment hangs off the
        // cluster parameters, not the resource, as the existence entry above shows with its path
        // ending in CoherenceClusterParams/${NO_NAME_0:%COHERENCECLUSTER%}/.
        add(AliasName.CoherenceModule_KeystoreIdentityAlias,
            new AliasEntry(
                AliasEntryType.ATTR,
                "CoherenceIdentityAlias",
                AliasMode.BOTH,
                "[10,]",
                "/CoherenceClusterSystemResource${:s}/%COHERENCECLUSTER%/${Coherence:}Resource/${NO_NAME_0:%COHERENCECLUSTER%}/CoherenceClusterParams/${NO_NAME_0:%COHERENCECLUSTER%}/CoherenceKeystoreParams/${NO_NAME_0:%COHERENCECLUSTER%}",
                AliasDataType.STRING));

        // Typed STRING like the identity alias; this entry only names the setting and its path,
        // and nothing in this class transforms the value.
        add(AliasName.CoherenceModule_KeystorePrivateKeyPassPhraseEncrypted,
            new AliasEntry(
                AliasEntryType.ATTR,
                "CoherencePrivateKeyPassPhraseEncrypted",
                AliasMode.BOTH,
                "[10,]",
                "/CoherenceClusterSystemResource${:s}/%COHERENCECLUSTER%/${Coherence:}Resource/${NO_NAME_0:%COHERENCECLUSTER%}/CoherenceClusterParams/${NO_NAME_0:%COHERENCECLUSTER%}/CoherenceKeystoreParams/${NO_NAME_0:%COHERENCECLUSTER%}",
                AliasDataType.STRING));
        // </editor-fold>

        // <editor-fold defaultstate="collapsed" desc="Services">
        add(AliasName.CoherenceModule_ListOfServices,
            new AliasEntry(
                AliasEntryType.ATTR,
                "",
                AliasMode.BOTH,
                "[10,]",
                "/CoherenceClusterSystemResource${:s}/%COHERENCECLUSTER%/${Coherence:}Resource/${NO_NAME_0:%COHERENCECLUSTER%}/CoherenceClusterParams/${NO_NAME_0:%COHERENCECLUSTER%}/CoherenceServices",
                AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSC));

        // Name of one service. The path is the CoherenceServices list path with
        // /%COHERENCESERVICE% appended, the same shape as the cache entries.
        add(AliasName.CoherenceModule_ServiceName,
            new AliasEntry(
                AliasEntryType.ATTR,
                "Name",
                AliasMode.BOTH,
                "[10,]",
                "/CoherenceClusterSystemResource${:s}/%COHERENCECLUSTER%/${Coherence:}Resource/${NO_NAME_0:%COHERENCECLUSTER%}/CoherenceClusterParams/${NO_NAME_0:%COHERENCECLUSTER%}/CoherenceServices/%COHERENCESERVICE%",
                AliasDataType.STRING));

        // Partition of that service, at the same path as ServiceName.
        add(AliasName.CoherenceModule_ServicePartition,
            new AliasEntry(
                AliasEntryType.ATTR,
                "Partition",
                AliasMode.BOTH,
                "[10,]",
                "/CoherenceClusterSystemResource${:s}/%COHERENCECLUSTER%/${Coherence:}Resource/${NO_NAME_0:%COHERENCECLUSTER%}/CoherenceClusterParams/${NO_NAME_0:%COHERENCECLUSTER%}/CoherenceServices/%COHERENCESERVICE%",
                AliasDataType.STRING));

         // </editor-fold>

          // <editor-fold defaultstate="collapsed" desc="Federation Params">
        add(AliasName.CoherenceModule_CoherenceFederationParams,
            new AliasEntry(
                AliasEntryType.ATTR,
                "CoherenceFederationParams",
                AliasMode.BOTH,
                "[10,]",
                "/CoherenceClusterSystemResource${:s}/%COHERENCECLUSTER%/${Coherence:}Resource/${NO_NAME_0:%COHERENCECLUSTER%}/",
                AliasDataType.BOOLEAN).setAliasGetMethod(AliasGetMethod.LSC_EXISTS));

        // A TP STRING with no default under CoherenceFederationParams. Like the logging and
        // persistence groups, that segment hangs directly off the resource path, not off the
        // cluster parameters.
        add(AliasName.CoherenceModule_FederationTopology,
            new AliasEntry(
                AliasEntryType.TP,
                "FederationTopology",
                AliasMode.BOTH,
                "[10,]",
                "/CoherenceClusterSystemResource${:s}/%COHERENCECLUSTER%/${Coherence:}Resource/${NO_NAME_0:%COHERENCECLUSTER%}/CoherenceFederationParams/${NO_NAME_0:%COHERENCECLUSTER%}",
                AliasDataType.STRING));

        // An ATTR INTEGER with no default, beside the TP FederationTopology at the same path.
        add(AliasName.CoherenceModule_RemoteCoherenceClusterListenPort,
            new AliasEntry(
                AliasEntryType.ATTR,
                "RemoteCoherenceClusterListenPort",
                AliasMode.BOTH,
                "[10,]",
                "/CoherenceClusterSystemResource${:s}/%COHERENCECLUSTER%/${Coherence:}Resource/${NO_NAME_0:%COHERENCECLUSTER%}/CoherenceFederationParams/${NO_NAME_0:%COHERENCECLUSTER%}",
                AliasDataType.INTEGER));

        // Remote cluster name, a STRING at the federation path.
        add(AliasName.CoherenceModule_RemoteCoherenceClusterName,
            new AliasEntry(
                AliasEntryType.ATTR,
                "RemoteCoherenceClusterName",
                AliasMode.BOTH,
                "[10,]",
                "/CoherenceClusterSystemResource${:s}/%COHERENCECLUSTER%/${Coherence:}Resource/${NO_NAME_0:%COHERENCECLUSTER%}/CoherenceFederationParams/${NO_NAME_0:%COHERENCECLUSTER%}",
                AliasDataType.STRING));

        // The only LIST_OF_STRINGS entry in this class with a non-empty setting name and LSA
        // rather than LSC as its get method. It reads the setting "RemoteParticipantHost" while
        // the key ends in Hosts.
        add(AliasName.CoherenceModule_RemoteParticipantHosts,
            new AliasEntry(
                AliasEntryType.ATTR,
                "RemoteParticipantHost",
                AliasMode.BOTH,
                "[10,]",
                "/CoherenceClusterSystemResource${:s}/%COHERENCECLUSTER%/${Coherence:}Resource/${NO_NAME_0:%COHERENCECLUSTER%}/CoherenceFederationParams/${NO_NAME_0:%COHERENCECLUSTER%}",
                AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSA));

        // </editor-fold>

        // <editor-fold defaultstate="collapsed" desc="Logging Params">
        add(AliasName.CoherenceModule_CoherenceLoggingParams,
            new AliasEntry(
                AliasEntryType.ATTR,
                "CoherenceLoggingParams",
                AliasMode.BOTH,
                "[10,]",
                "/CoherenceClusterSystemResource${:s}/%COHERENCECLUSTER%/${Coherence:}Resource/${NO_NAME_0:%COHERENCECLUSTER%}/",
                AliasDataType.BOOLEAN).setAliasGetMethod(AliasGetMethod.LSC_EXISTS));

        // Logging settings use paths that end in a slash after the ${NO_NAME_0:...} step, unlike
        // the cluster parameter and federation settings. The default "true" is a string on a
        // BOOLEAN entry.
        add(AliasName.CoherenceModule_LoggingEnabled,
            new AliasEntry(
                AliasEntryType.TP,
                "Enabled",
                AliasMode.BOTH,
                "[10,]",
                "/CoherenceClusterSystemResource${:s}/%COHERENCECLUSTER%/${Coherence:}Resource/${NO_NAME_0:%COHERENCECLUSTER%}/CoherenceLoggingParams/${NO_NAME_0:%COHERENCECLUSTER%}/",
                AliasDataType.BOOLEAN,
                "true"));

        // The default logger name is carried as a plain string, and this class does nothing else
        // with it.
        add(AliasName.CoherenceModule_LoggerName,
            new AliasEntry(
                AliasEntryType.TP,
                "LoggerName",
                AliasMode.BOTH,
                "[10,]",
                "/CoherenceClusterSystemResource${:s}/%COHERENCECLUSTER%/${Coherence:}Resource/${NO_NAME_0:%COHERENCECLUSTER%}/CoherenceLoggingParams/${NO_NAME_0:%COHERENCECLUSTER%}/",
                AliasDataType.STRING,
                "com.oracle.coherence"));

        // This default is stored exactly as written, including the escaped "&lt;" and the bare
        // ">". Editing either one changes the default value this entry carries.
        add(AliasName.CoherenceModule_LogMessageFormat,
            new AliasEntry(
                AliasEntryType.TP,
                "MessageFormat",
                AliasMode.BOTH,
                "[10,]",
                "/CoherenceClusterSystemResource${:s}/%COHERENCECLUSTER%/${Coherence:}Resource/${NO_NAME_0:%COHERENCECLUSTER%}/CoherenceLoggingParams/${NO_NAME_0:%COHERENCECLUSTER%}/",
                AliasDataType.STRING,
                "{date}/{uptime} {product} {version} &lt;{level}> (thread={thread}, member={member}): {text}"));

        // </editor-fold>

        // <editor-fold defaultstate="collapsed" desc="Persistence Params">
        add(AliasName.CoherenceModule_CoherencePersistenceParams,
            new AliasEntry(
                AliasEntryType.ATTR,
                "CoherencePersistenceParams",
                AliasMode.BOTH,
                "[10,]",
                "/CoherenceClusterSystemResource${:s}/%COHERENCECLUSTER%/${Coherence:}Resource/${NO_NAME_0:%COHERENCECLUSTER%}/",
                AliasDataType.BOOLEAN).setAliasGetMethod(AliasGetMethod.LSC_EXISTS));

        // Persistence settings are all TP STRING entries with defaults and share one path ending
        // in a slash. Their defaults are "persistence", "on-demand", "snapshot" and "trash".
        add(AliasName.CoherenceModule_ActiveDirectory,
            new AliasEntry(
                AliasEntryType.TP,
                "ActiveDirectory",
                AliasMode.BOTH,
                "[10,]",
                "/CoherenceClusterSystemResource${:s}/%COHERENCECLUSTER%/${Coherence:}Resource/${NO_NAME_0:%COHERENCECLUSTER%}/CoherencePersistenceParams/${NO_NAME_0:%COHERENCECLUSTER%}/",
                AliasDataType.STRING,
                "persistence"));

        // The default "on-demand" is passed as text, and this class does not check it against any
        // set of allowed modes.
        add(AliasName.CoherenceModule_DefaultPersistenceMode,
            new AliasEntry(
                AliasEntryType.TP,
                "DefaultPersistenceMode",
                AliasMode.BOTH,
                "[10,]",
                "/CoherenceClusterSystemResource${:s}/%COHERENCECLUSTER%/${Coherence:}Resource/${NO_NAME_0:%COHERENCECLUSTER%}/CoherencePersistenceParams/${NO_NAME_0:%COHERENCECLUSTER%}/",
                AliasDataType.STRING,
                "on-demand"));

        // The default "snapshot" is a plain string, and no path checks happen here.
        add(AliasName.CoherenceModule_SnapshotDirectory,
            new AliasEntry(
                AliasEntryType.TP,
                "SnapshotDirectory",
                AliasMode.BOTH,
                "[10,]",
                "/CoherenceClusterSystemResource${:s}/%COHERENCECLUSTER%/${Coherence:}Resource/${NO_NAME_0:%COHERENCECLUSTER%}/CoherencePersistenceParams/${NO_NAME_0:%COHERENCECLUSTER%}/",
                AliasDataType.STRING,
                "snapshot"));

        // Last entry added; a new entry fits best in the group whose path it shares, next to its
        // siblings.
        add(AliasName.CoherenceModule_TrashDirectory,
            new AliasEntry(
                AliasEntryType.TP,
                "TrashDirectory",
                AliasMode.BOTH,
                "[10,]",
                "/CoherenceClusterSystemResource${:s}/%COHERENCECLUSTER%/${Coherence:}Resource/${NO_NAME_0:%COHERENCECLUSTER%}/CoherencePersistenceParams/${NO_NAME_0:%COHERENCECLUSTER%}/",
                AliasDataType.STRING,
                "trash"));

        // </editor-fold>

    }
}
