/*
 * Holds alias definitions keyed by AliasName, where each name maps to a list of candidate
 * AliasEntry objects, and narrows them for a given environment. A static table, filled when the
 * class loads, maps each AliasCategory to its alias definition singleton. The static factories
 * look up a category there, wrap its definitions in a new instance and usually pass that to
 * filterEntries. filterEntries keeps one entry per name, chosen by entry type, offline or online
 * mode and version score through calcMatchScore. Filtered instances carry forward their source's
 * parameters-and-tokens map and path cache. Iteration and single-entry lookup read only the first
 * entry of each list, so they are meant for instances that filtering has reduced to one entry per
 * name.
 */
package oracle.fmwplatform.envspec.lookup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.exception.InvalidVersionException;
import oracle.fmwplatform.envspec.lookup.data.AbstractAlias;
import oracle.fmwplatform.envspec.lookup.data.AliasCategory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.envspec.lookup.data.ApplicationAlias;
import oracle.fmwplatform.envspec.lookup.data.ClusterAlias;
import oracle.fmwplatform.envspec.lookup.data.CoherenceCacheConfigAlias;
import oracle.fmwplatform.envspec.lookup.data.CoherenceClusterAlias;
import oracle.fmwplatform.envspec.lookup.data.CoherenceModuleAlias;
import oracle.fmwplatform.envspec.lookup.data.DatasourceAlias;
import oracle.fmwplatform.envspec.lookup.data.DomainAlias;
import oracle.fmwplatform.envspec.lookup.data.FileStoreAlias;
import oracle.fmwplatform.envspec.lookup.data.ForeignJndiAlias;
import oracle.fmwplatform.envspec.lookup.data.GenericDatasourceAlias;
import oracle.fmwplatform.envspec.lookup.data.GridLinkDatasourceAlias;
import oracle.fmwplatform.envspec.lookup.data.JdbcStoreAlias;
import oracle.fmwplatform.envspec.lookup.data.JmsBridgeAlias;
import oracle.fmwplatform.envspec.lookup.data.JmsBridgeDestinationAlias;
import oracle.fmwplatform.envspec.lookup.data.JmsConnectionConsumerAlias;
import oracle.fmwplatform.envspec.lookup.data.JmsConnectionFactoryAlias;
import oracle.fmwplatform.envspec.lookup.data.JmsDestinationKeyAlias;
import oracle.fmwplatform.envspec.lookup.data.JmsDistributedQueueAlias;
import oracle.fmwplatform.envspec.lookup.data.JmsDistributedQueueMemberAlias;
import oracle.fmwplatform.envspec.lookup.data.JmsDistributedTopicAlias;
import oracle.fmwplatform.envspec.lookup.data.JmsDistributedTopicMemberAlias;
import oracle.fmwplatform.envspec.lookup.data.JmsForeignConnectionFactoryAlias;
import oracle.fmwplatform.envspec.lookup.data.JmsForeignDestinationAlias;
import oracle.fmwplatform.envspec.lookup.data.JmsForeignServerAlias;
import oracle.fmwplatform.envspec.lookup.data.JmsModuleAlias;
import oracle.fmwplatform.envspec.lookup.data.JmsQueueAlias;
import oracle.fmwplatform.envspec.lookup.data.JmsQuotaAlias;
import oracle.fmwplatform.envspec.lookup.data.JmsServerAlias;
import oracle.fmwplatform.envspec.lookup.data.JmsSessionPoolAlias;
import oracle.fmwplatform.envspec.lookup.data.JmsSystemResourceAlias;
import oracle.fmwplatform.envspec.lookup.data.JmsTemplateAlias;
import oracle.fmwplatform.envspec.lookup.data.JmsTopicAlias;
import oracle.fmwplatform.envspec.lookup.data.JmsUniformDistributedQueueAlias;
import oracle.fmwplatform.envspec.lookup.data.JmsUniformDistributedTopicAlias;
import oracle.fmwplatform.envspec.lookup.data.LibraryAlias;
import oracle.fmwplatform.envspec.lookup.data.MailSessionAlias;
import oracle.fmwplatform.envspec.lookup.data.MigratableTargetAlias;
import oracle.fmwplatform.envspec.lookup.data.MultiDatasourceAlias;
import oracle.fmwplatform.envspec.lookup.data.NodeManagerAlias;
import oracle.fmwplatform.envspec.lookup.data.OsgiFrameworkAlias;
import oracle.fmwplatform.envspec.lookup.data.PartitionAlias;
import oracle.fmwplatform.envspec.lookup.data.PathServiceAlias;
import oracle.fmwplatform.envspec.lookup.data.SafAgentAlias;
import oracle.fmwplatform.envspec.lookup.data.SafErrorHandlingAlias;
import oracle.fmwplatform.envspec.lookup.data.SafImportedDestinationAlias;
import oracle.fmwplatform.envspec.lookup.data.SafQueueAlias;
import oracle.fmwplatform.envspec.lookup.data.SafRemoteContextAlias;
import oracle.fmwplatform.envspec.lookup.data.SafTopicAlias;
import oracle.fmwplatform.envspec.lookup.data.ServerAlias;
import oracle.fmwplatform.envspec.lookup.data.ShutdownClassAlias;
import oracle.fmwplatform.envspec.lookup.data.StartupClassAlias;
import oracle.fmwplatform.envspec.lookup.data.SubDeploymentAlias;
import oracle.fmwplatform.envspec.lookup.data.SystemComponentAlias;
import oracle.fmwplatform.envspec.lookup.data.WldfAlias;
import oracle.fmwplatform.envspec.lookup.data.WorkManagerAlias;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.wlst.EmbeddedWLSTInvoker;
import oracle.fmwplatform.wlst.InterpreterException;
import oracle.fmwplatform.wlst.PyErrorException;

/**
 * The AliasEntries is the holder for the collection of AliasEntry that are
 * defined for a specific category.
 *
 */
public class AliasEntries implements Iterable<AliasEntry> {
  /**
   * Used only by getAllAliasEntries: it leaves category and parametersAndTokensMap null, and
   * aliasEntries unset until the caller assigns it, while pathCache still gets its own empty map
   * from the field initializer.
   */
  private AliasEntries() {
  }

  /**
   * Stores the given map reference as the instance's entries without building a new map.
   * parametersAndTokensMap stays null until a setter or filterEntries supplies one, and pathCache
   * starts as a fresh empty map.
   */
  public AliasEntries(AliasCategory cat, Map<AliasName, List<AliasEntry>> aliases) {
    category = cat;
    aliasEntries = aliases;
  }

  //* @return AliasEntries - The AliasEntries for all the categories. */
  public static synchronized AliasEntries getAllAliasEntries() {
                     
    // Lazy one-time build; the method is synchronized on the class, so two first callers cannot
    // both see null and build two aggregates.
    if (allAliasEntries == null) {
      allAliasEntries = new AliasEntries();
      // The aggregate's category stays null, so the String overload of getAliasEntry would fail on
      // category.name() for this instance; use the AliasName overload with it.
      allAliasEntries.aliasEntries = new HashMap<AliasName, List<AliasEntry>>();
      // Merges each category's definitions in this order. When two definitions share an AliasName
      // key, the later putAll replaces the earlier list. The separate generic, GridLink and multi
      // data source definitions are not merged here.
      allAliasEntries.aliasEntries.putAll((DomainAlias.getInstance()).getAliasDefs());
      allAliasEntries.aliasEntries.putAll((ServerAlias.getInstance()).getAliasDefs());
      allAliasEntries.aliasEntries.putAll((ClusterAlias.getInstance()).getAliasDefs());
      allAliasEntries.aliasEntries.putAll((PartitionAlias.getInstance()).getAliasDefs());
      allAliasEntries.aliasEntries.putAll((NodeManagerAlias.getInstance()).getAliasDefs());
      allAliasEntries.aliasEntries.putAll((DatasourceAlias.getInstance()).getAliasDefs());
      allAliasEntries.aliasEntries.putAll((WorkManagerAlias.getInstance()).getAliasDefs());
      allAliasEntries.aliasEntries.putAll((ApplicationAlias.getInstance()).getAliasDefs());
      allAliasEntries.aliasEntries.putAll((LibraryAlias.getInstance()).getAliasDefs());
      allAliasEntries.aliasEntries.putAll((ForeignJndiAlias.getInstance()).getAliasDefs());
      allAliasEntries.aliasEntries.putAll((StartupClassAlias.getInstance()).getAliasDefs());
      allAliasEntries.aliasEntries.putAll((ShutdownClassAlias.getInstance()).getAliasDefs());
      allAliasEntries.aliasEntries.putAll((FileStoreAlias.getInstance()).getAliasDefs());
      allAliasEntries.aliasEntries.putAll((JdbcStoreAlias.getInstance()).getAliasDefs());
      allAliasEntries.aliasEntries.putAll((JmsBridgeAlias.getInstance()).getAliasDefs());
      allAliasEntries.aliasEntries.putAll((JmsBridgeDestinationAlias.getInstance()).getAliasDefs());
      allAliasEntries.aliasEntries.putAll((PathServiceAlias.getInstance()).getAliasDefs());
      allAliasEntries.aliasEntries.putAll((JmsServerAlias.getInstance()).getAliasDefs());
      allAliasEntries.aliasEntries.putAll((JmsSessionPoolAlias.getInstance()).getAliasDefs());
      allAliasEntries.aliasEntries.putAll((JmsConnectionConsumerAlias.getInstance()).getAliasDefs());
      allAliasEntries.aliasEntries.putAll((SafAgentAlias.getInstance()).getAliasDefs());
      allAliasEntries.aliasEntries.putAll((JmsSystemResourceAlias.getInstance()).getAliasDefs());
      allAliasEntries.aliasEntries.putAll((SubDeploymentAlias.getInstance()).getAliasDefs());
      allAliasEntries.aliasEntries.putAll((JmsModuleAlias.getInstance()).getAliasDefs());
      allAliasEntries.aliasEntries.putAll((JmsConnectionFactoryAlias.getInstance()).getAliasDefs());
      allAliasEntries.aliasEntries.putAll((JmsDestinationKeyAlias.getInstance()).getAliasDefs());
      allAliasEntries.aliasEntries.putAll((JmsDistributedQueueAlias.getInstance()).getAliasDefs());
      allAliasEntries.aliasEntries.putAll((JmsDistributedQueueMemberAlias.getInstance()).getAliasDefs());
      allAliasEntries.aliasEntries.putAll((JmsDistributedTopicAlias.getInstance()).getAliasDefs());
      allAliasEntries.aliasEntries.putAll((JmsDistributedTopicMemberAlias.getInstance()).getAliasDefs());
      allAliasEntries.aliasEntries.putAll((JmsForeignServerAlias.getInstance()).getAliasDefs());
      allAliasEntries.aliasEntries.putAll((JmsForeignConnectionFactoryAlias.getInstance()).getAliasDefs());
      allAliasEntries.aliasEntries.putAll((JmsForeignDestinationAlias.getInstance()).getAliasDefs());
      allAliasEntries.aliasEntries.putAll((JmsQueueAlias.getInstance()).getAliasDefs());
      allAliasEntries.aliasEntries.putAll((JmsQuotaAlias.getInstance()).getAliasDefs());
      allAliasEntries.aliasEntries.putAll((SafErrorHandlingAlias.getInstance()).getAliasDefs());
      allAliasEntries.aliasEntries.putAll((SafImportedDestinationAlias.getInstance()).getAliasDefs());
      allAliasEntries.aliasEntries.putAll((SafQueueAlias.getInstance()).getAliasDefs());
      allAliasEntries.aliasEntries.putAll((SafRemoteContextAlias.getInstance()).getAliasDefs());
      allAliasEntries.aliasEntries.putAll((SafTopicAlias.getInstance()).getAliasDefs());
      allAliasEntries.aliasEntries.putAll((JmsTemplateAlias.getInstance()).getAliasDefs());
      allAliasEntries.aliasEntries.putAll((JmsTopicAlias.getInstance()).getAliasDefs());
      allAliasEntries.aliasEntries.putAll((JmsUniformDistributedQueueAlias.getInstance()).getAliasDefs());
      allAliasEntries.aliasEntries.putAll((JmsUniformDistributedTopicAlias.getInstance()).getAliasDefs());
      allAliasEntries.aliasEntries.putAll((MailSessionAlias.getInstance()).getAliasDefs());
      allAliasEntries.aliasEntries.putAll((CoherenceClusterAlias.getInstance()).getAliasDefs());
      allAliasEntries.aliasEntries.putAll((CoherenceCacheConfigAlias.getInstance()).getAliasDefs());
      allAliasEntries.aliasEntries.putAll((CoherenceModuleAlias.getInstance()).getAliasDefs());
      allAliasEntries.aliasEntries.putAll((WldfAlias.getInstance()).getAliasDefs());
      allAliasEntries.aliasEntries.putAll((MigratableTargetAlias.getInstance()).getAliasDefs());
      allAliasEntries.aliasEntries.putAll((OsgiFrameworkAlias.getInstance()).getAliasDefs());
      allAliasEntries.aliasEntries.putAll((SystemComponentAlias.getInstance()).getAliasDefs());

    }
    // Later calls return the same cached instance, so callers share one map.
    return allAliasEntries;
  }

  /**
   * Filled by the static block near the end of the class; this initializer runs first because
   * static initializers execute in textual order. getAliasEntries(AliasCategory) is the only
   * reader.
   */
  private static Map<AliasCategory, AbstractAlias> aliasDefinitionMap = new HashMap<AliasCategory, AbstractAlias>();

  
  private Map<AliasName, List<AliasEntry>> aliasEntries; // All AliasEntries for a category
  private AliasCategory category;                        // The category
  /**
   * May be null. getPath passes it to AliasEntry.getPath as is, and filterEntries hands the same
   * reference to the instance it returns.
   */
  private Map<String, String> parametersAndTokensMap; // Map of discovered parameters and domain tokens

  /**
   * Each instance starts with its own empty cache, but filterEntries passes this exact map to its
   * result, so a source and its filtered views share one cache.
   */
  private Map<String, Map<String, String>> pathCache = new HashMap<String, Map<String, String>>();


  /**
   * Get the tuning parameter AliasEntries for a specific category and environment version.
   * @param category - Category of TPs to select
   * @param offlineEnv - boolean (true) if the environment is offline
   * @param version - version for the desired AliasEntries
   * @param parametersAndTokensMap - map of discovered parameters and domain tokens, set on the result if not null
   *
   * @return the filtered tuning parameter AliasEntries
   * @throws InvalidVersionException
   */
  public static AliasEntries getTuningParameterAliasEntries(AliasCategory category, boolean offlineEnv, String version, Map<String, String> parametersAndTokensMap) throws InvalidVersionException {
    // getAliasEntries(category) builds a new instance whose parametersAndTokensMap is null, so the
    // filtered result carries no map unless one is set below. The result also gets a fresh path
    // cache on every call, so nothing is cached across separate calls.
    AliasEntries rtn = (AliasEntries.getAliasEntries(category).filterEntries(AliasEntryType.TP, offlineEnv, version));
    if (rtn != null && parametersAndTokensMap != null) {
      // A null map argument leaves the result's map null rather than clearing anything.
      rtn.setParametersAndTokensMap(parametersAndTokensMap);
    }
    return rtn;
  }

  /**
   * Get the AliasEntries for a specific category and environment version.
   * @param category - Category for the desired AliasEntries
   * @param offlineEnv - boolean (true) if the environment is offline
   * @param version - version for the desired AliasEntries
   *
   * @return - The AliasEntries for category/version
   * @throws InvalidVersionException
   */
  public static AliasEntries getAliasEntries(AliasCategory category, boolean offlineEnv, String version) throws InvalidVersionException {
    // BOTH disables the entry-type check in calcMatchScore, so tuning-parameter and other entries
    // compete alike and only mode and version decide.
    return (AliasEntries.getAliasEntries(category).filterEntries(AliasEntryType.BOTH, offlineEnv, version));
  }

  public static AliasEntries getAliasEntries(AliasCategory category) {
    // A category with no entry in aliasDefinitionMap yields a null aliasDef, and the next line
    // then throws NullPointerException.
    AbstractAlias aliasDef = aliasDefinitionMap.get(category);
    // The result is unfiltered: each name may still hold several candidate entries with different
    // modes and versions.
    return new AliasEntries(category, aliasDef.getAliasDefs());
  }

  public static AliasEntries getGenericDataSourceEntries() {
    // These three factories bypass aliasDefinitionMap and tag their definitions with the
    // Datasource category. As a result, getAliasEntry(String) resolves short names to
    // Datasource_-prefixed AliasName constants for them too.
    return new AliasEntries(AliasCategory.Datasource, GenericDatasourceAlias.getInstance().getAliasDefs());
  }

  public static AliasEntries getGridLinkDatasourceEntries() {
    return new AliasEntries(AliasCategory.Datasource, GridLinkDatasourceAlias.getInstance().getAliasDefs());
  }

  public static AliasEntries getMultiDataSourceEntries() {
    return new AliasEntries(AliasCategory.Datasource, MultiDatasourceAlias.getInstance().getAliasDefs());
  }

  // ***********
  // Methods

  /**
   * Implementation for the Iterable.
   *
   * @return Iterator<AliasEntry>
   */
  @Override
  public Iterator<AliasEntry> iterator() {
    // Builds a new list on each call, so the iterator is a snapshot; changes to the map afterwards
    // are not seen by an iterator already returned.
    List<AliasEntry> entries = new ArrayList<AliasEntry>();

    // Need only the first in the list
    Iterator<AliasName> aliasNames = aliasEntries.keySet().iterator();
    while (aliasNames.hasNext()) {
      AliasName n = aliasNames.next();
      List<AliasEntry> aliasList = aliasEntries.get(n);
      // Names whose list is empty are skipped, so the iteration count can be lower than
      // aliasCount().
      if (aliasList.size() > 0) {
        entries.add(aliasList.get(0));
      }
    }

    Collections.sort(entries, new Comparator<AliasEntry>() {

        @Override
        public int compare(AliasEntry o1, AliasEntry o2) {
          // AliasName is an enum (see Enum.valueOf below), so compareTo orders by declaration
          // position, not alphabetically.
          return o1.getAliasName().compareTo(o2.getAliasName());
        }
      });

    return entries.iterator();
  }

  /**
   * @return int - The number of AliasEntries.
   */
  public int aliasCount() {
    // Counts map keys, including names whose list is empty. After filterEntries, names with no
    // chosen entry are gone, so the count can shrink.
    return aliasEntries.size();
  }

  /**
   * Get an AliasEntry based on the short name of the alias. Short name example: For alias "Datasource_ActiveCount", short name would be "ActiveCount".
   *
   * @param aliasName - Short name for the alias
   * @return AliasEntry - the AliasEntry for the specified name. Returns null if no entry found.
   */
  public AliasEntry getAliasEntry(String aliasName) {
    try {
      // Prefixes the category name, e.g. category Datasource and "ActiveCount" give
      // Datasource_ActiveCount. A name with no matching constant makes valueOf throw
      // IllegalArgumentException, which is caught below.
      return getAliasEntry(Enum.valueOf(AliasName.class, category.name() + "_" + aliasName));
    } catch (IllegalArgumentException e) {
      // Logs and returns null rather than propagating, so callers must null-check. A constant that
      // exists but has no key in this map also gives null, from the overload below, without a log
      // line.
      log.warning("Unable to map alias name \"{0}\" to an entry for category \"{1}\"", new Object[]{aliasName, category.name()});
      return null;
    }
  }

  /**
   * Delegates to the first entry for the name and returns null when there is none. The cast to T
   * is unchecked, so a wrong T surfaces as ClassCastException where the caller assigns the result,
   * not here. InterpreterException and PyErrorException come from the entry's own lookup.
   */
  public <T> T getAliasValue(AliasName aliasName, EmbeddedWLSTInvoker wlstHelper, boolean offlineEnv, Map<String, String> variableMap) throws InterpreterException, PyErrorException {
    Object value = null;
    AliasEntry aliasEntry = getAliasEntry(aliasName);
    if (aliasEntry != null) {
      value = aliasEntry.getAliasValue(wlstHelper, offlineEnv, variableMap);
    }
    return (T)value;
  }
  
  /**
   * Get an AliasEntry based on the full name of the alias.
   *
   * @param aliasName - Full name for the alias
   * @return AliasEntry - the AliasEntry for the specified name. Returns null if no entry found.
   */
  public AliasEntry getAliasEntry(AliasName aliasName) {
    // Returns only the first candidate, so on an unfiltered instance the result depends on list
    // order rather than on mode or version.
    List<AliasEntry> aliasList = aliasEntries.get(aliasName);
    if (aliasList != null && !aliasList.isEmpty()) {
      return aliasList.get(0);
    }
    return null;
  }

  /**
   * Get the collection of AliasEntries that match the specified offline flag and version. The returned collection will contain 1 or no entries for each unique alias
   * name. If several entries exist for the same alias name, only the one with the best version match is kept. If
   * 2 entries have an equal match with the provided version, the first one in the list is used.
   *
   * @param offlineEnv
   * @param version - Version to match
   * @return AliasEntries - collection of matching AliasEntry's
   *
   * @throws InvalidVersionException - Thrown if an error occurs constructing the Version from the String
   */
  public AliasEntries filterEntries(boolean offlineEnv, String version) throws InvalidVersionException {
    // Same as the typed overload with BOTH, i.e. no entry-type restriction.
    return filterEntries(AliasEntryType.BOTH, offlineEnv, version);

  }
    
    
    

  /**
   * Get the collection of AliasEntries that match the specified entry type, offline flag and version. The returned collection will contain 1 or no entries for each unique alias
   * name. If several entries exist for the same alias name, only the one with the best version match is kept. If
   * 2 entries have an equal match with the provided version, the first one in the list is used.
   *
   * @param aliasEntryType
   * @param offlineEnv
   * @param version - Version to match
   * @return AliasEntries - collection of matching AliasEntry's
   *
   * @throws InvalidVersionException - Thrown if an error occurs constructing the Version from the String
   */
  public AliasEntries filterEntries(AliasEntryType aliasEntryType, boolean offlineEnv, String version) throws InvalidVersionException {
    // A new map is built, so the source instance's lists are left untouched.
    Map<AliasName, List<AliasEntry>> rtnList =
      new HashMap<AliasName, List<AliasEntry>>();
    Iterator<AliasName> aliasNames = aliasEntries.keySet().iterator();
    while (aliasNames.hasNext()) {
      AliasName n = aliasNames.next();
      // Each name starts from NO_MATCH, so a name whose candidates all score NO_MATCH keeps
      // bestEntry null and is left out of the result.
      VersionMatchScore bestScore = VersionMatchScore.NO_MATCH;
      AliasEntry bestEntry = null;
      List<AliasEntry> aliasList = aliasEntries.get(n);
      Iterator<AliasEntry> aliases = aliasList.iterator();
      while (aliases.hasNext()) {
        AliasEntry entry = aliases.next();
                  
        VersionMatchScore score = calcMatchScore(entry, aliasEntryType, offlineEnv, version);
        // A strictly greater comparison keeps the earlier entry on ties. For example, if two
        // candidates both score the same, the first one in the list wins.
        if (score.compareScore(bestScore) > 0) {
          bestScore = score;
          bestEntry = entry;
        }
      }
      if (bestEntry != null) {
        // The result holds an immutable singleton list per name, so later lookups on it always
        // resolve to the chosen entry.
        rtnList.put(n, Collections.singletonList(bestEntry));
      }
    }
    // The result keeps this instance's category and shares its parameters map and path cache by
    // reference; both setters return the object so the calls can be chained.
    return (new AliasEntries(category, rtnList).setParametersAndTokensMap(parametersAndTokensMap).setPathCache(pathCache));
  }
    
  public Map<String,String> getParametersAndTokensMap() { return parametersAndTokensMap;}
  /**
   * Returns this so it can be chained, as filterEntries and getTuningParameterAliasEntries do.
   */
  public AliasEntries setParametersAndTokensMap(Map<String,String> parametersAndTokensMap) { 
      this.parametersAndTokensMap = parametersAndTokensMap;
      return this;
  }

  public Map<String, Map<String, String>> getPathCache() {
    return pathCache;
  }

  /**
   * Replaces the reference rather than copying, so this instance then shares the caller's cache;
   * returns this for chaining.
   */
  public AliasEntries setPathCache(Map<String, Map<String, String>> pathCache) {
    this.pathCache = pathCache;
    return this;
  }

  public  String getPath(AliasEntry entry, boolean isOfflineEnv, EmbeddedWLSTInvoker wlstHelper) {
      // Supplies this instance's parameters-and-tokens map, which may be null, to the entry's path
      // computation.
      return entry.getPath(isOfflineEnv, getParametersAndTokensMap(), wlstHelper);
  }
  
  public  String getAttrName(AliasEntry entry, boolean isOfflineEnv) {
    // Pure delegation; this instance's state is not used.
    return entry.getAttrName(isOfflineEnv);
  }

  /**
   * Declared before the static block, so it is initialized before the block runs and before any
   * method that logs can be called.
   */
  private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();
  
  private VersionMatchScore calcMatchScore(AliasEntry aliasEntry, AliasEntryType entryType, boolean offlineEnv, String version) throws InvalidVersionException {

    // A null type or BOTH skips the type check. Otherwise the entry's own type must equal the
    // requested one, e.g. a TP request rejects any entry whose type is not TP.
    if (entryType != null && !(AliasEntryType.BOTH == entryType)) {
      if (entryType != aliasEntry.getAliasType())
        return VersionMatchScore.NO_MATCH;
    }
    
    // Mode filtering is one-sided: offline rejects only ONLINE entries and online rejects only
    // OFFLINE entries, so an entry with any other mode passes either way.
    if (offlineEnv) {
      if (aliasEntry.getMode() == AliasMode.ONLINE) {
        return VersionMatchScore.NO_MATCH;
      }
    } else {
      if (aliasEntry.getMode() == AliasMode.OFFLINE) {
        return VersionMatchScore.NO_MATCH;
      }
    }

    // Only entries that passed both checks reach version scoring; an InvalidVersionException from
    // matchScore propagates out through filterEntries.
    AliasVersions ver = aliasEntry.getVersion();
    return ver.matchScore(version);
  }

  static {
    // Each category maps to its definition singleton; getAliasEntries(AliasCategory) can serve
    // only the categories put here.
    aliasDefinitionMap.put(AliasCategory.NodeManager, NodeManagerAlias.getInstance());
    aliasDefinitionMap.put(AliasCategory.Domain, DomainAlias.getInstance());
    aliasDefinitionMap.put(AliasCategory.Cluster, ClusterAlias.getInstance());
    aliasDefinitionMap.put(AliasCategory.Server, ServerAlias.getInstance());
    aliasDefinitionMap.put(AliasCategory.Partition, PartitionAlias.getInstance());
    aliasDefinitionMap.put(AliasCategory.MigratableTarget, MigratableTargetAlias.getInstance());
    aliasDefinitionMap.put(AliasCategory.Datasource, DatasourceAlias.getInstance());

    aliasDefinitionMap.put(AliasCategory.WorkManager, WorkManagerAlias.getInstance());
    aliasDefinitionMap.put(AliasCategory.Application, ApplicationAlias.getInstance());
    aliasDefinitionMap.put(AliasCategory.Library, LibraryAlias.getInstance());

    aliasDefinitionMap.put(AliasCategory.WorkManager, WorkManagerAlias.getInstance());
    aliasDefinitionMap.put(AliasCategory.ForeignJndi, ForeignJndiAlias.getInstance());
    aliasDefinitionMap.put(AliasCategory.StartupClass, StartupClassAlias.getInstance());
    aliasDefinitionMap.put(AliasCategory.ShutdownClass, ShutdownClassAlias.getInstance());
    aliasDefinitionMap.put(AliasCategory.FileStore, FileStoreAlias.getInstance());
    aliasDefinitionMap.put(AliasCategory.JDBCStore, JdbcStoreAlias.getInstance());
    aliasDefinitionMap.put(AliasCategory.JMSBridge, JmsBridgeAlias.getInstance());
    aliasDefinitionMap.put(AliasCategory.JMSBridgeDestination, JmsBridgeDestinationAlias.getInstance());
    aliasDefinitionMap.put(AliasCategory.PathService, PathServiceAlias.getInstance());
    aliasDefinitionMap.put(AliasCategory.JMSServer, JmsServerAlias.getInstance());
    aliasDefinitionMap.put(AliasCategory.JMSSessionPool, JmsSessionPoolAlias.getInstance());
    aliasDefinitionMap.put(AliasCategory.JMSConnectionConsumer, JmsConnectionConsumerAlias.getInstance());
    aliasDefinitionMap.put(AliasCategory.JMSSystemResource, JmsSystemResourceAlias.getInstance());
    aliasDefinitionMap.put(AliasCategory.SubDeployment, SubDeploymentAlias.getInstance());
    aliasDefinitionMap.put(AliasCategory.JMSModule, JmsModuleAlias.getInstance());
    aliasDefinitionMap.put(AliasCategory.JMSConnectionFactory, JmsConnectionFactoryAlias.getInstance());
    aliasDefinitionMap.put(AliasCategory.JMSDestinationKey, JmsDestinationKeyAlias.getInstance());
    aliasDefinitionMap.put(AliasCategory.JMSDistributedQueue, JmsDistributedQueueAlias.getInstance());
    aliasDefinitionMap.put(AliasCategory.JMSDistributedQueueMember, JmsDistributedQueueMemberAlias.getInstance());
    aliasDefinitionMap.put(AliasCategory.JMSDistributedTopic, JmsDistributedTopicAlias.getInstance());
    aliasDefinitionMap.put(AliasCategory.JMSDistributedTopicMember, JmsDistributedTopicMemberAlias.getInstance());
    aliasDefinitionMap.put(AliasCategory.JMSForeignConnectionFactory, JmsForeignConnectionFactoryAlias.getInstance());
    aliasDefinitionMap.put(AliasCategory.JMSForeignDestination, JmsForeignDestinationAlias.getInstance());
    aliasDefinitionMap.put(AliasCategory.JMSForeignServer, JmsForeignServerAlias.getInstance());
    aliasDefinitionMap.put(AliasCategory.JMSQueue, JmsQueueAlias.getInstance());
    aliasDefinitionMap.put(AliasCategory.JMSQuota, JmsQuotaAlias.getInstance());
    aliasDefinitionMap.put(AliasCategory.SAFAgent, SafAgentAlias.getInstance());
    aliasDefinitionMap.put(AliasCategory.SAFErrorHandling, SafErrorHandlingAlias.getInstance());
    aliasDefinitionMap.put(AliasCategory.SAFImportedDestination, SafImportedDestinationAlias.getInstance());
    aliasDefinitionMap.put(AliasCategory.SAFQueue, SafQueueAlias.getInstance());
    aliasDefinitionMap.put(AliasCategory.SAFRemoteContext, SafRemoteContextAlias.getInstance());
    aliasDefinitionMap.put(AliasCategory.SAFTopic, SafTopicAlias.getInstance());
    aliasDefinitionMap.put(AliasCategory.JMSTemplate, JmsTemplateAlias.getInstance());
    aliasDefinitionMap.put(AliasCategory.JMSTopic, JmsTopicAlias.getInstance());
    aliasDefinitionMap.put(AliasCategory.JMSUniformDistributedQueue, JmsUniformDistributedQueueAlias.getInstance());
    aliasDefinitionMap.put(AliasCategory.JMSUniformDistributedTopic, JmsUniformDistributedTopicAlias.getInstance());
    aliasDefinitionMap.put(AliasCategory.MailSession, MailSessionAlias.getInstance());


    aliasDefinitionMap.put(AliasCategory.CoherenceClusterSystemResource, CoherenceClusterAlias.getInstance());
    aliasDefinitionMap.put(AliasCategory.CoherenceCacheConfig, CoherenceCacheConfigAlias.getInstance());
    aliasDefinitionMap.put(AliasCategory.CoherenceModule, CoherenceModuleAlias.getInstance());
    aliasDefinitionMap.put(AliasCategory.Wldf, WldfAlias.getInstance());

    aliasDefinitionMap.put(AliasCategory.MigratableTarget, MigratableTargetAlias.getInstance());
    aliasDefinitionMap.put(AliasCategory.OsgiFramework, OsgiFrameworkAlias.getInstance());
    aliasDefinitionMap.put(AliasCategory.SystemComponent, SystemComponentAlias.getInstance());  
      
  }

  /**
   * Assigned only inside the synchronized getAllAliasEntries. This initializer runs during class
   * initialization, before any call can set the field, so it does not erase a built aggregate.
   */
  private static AliasEntries allAliasEntries = null;
    
}
