/*
 * Checks that every dependency's check-state-of value in a topology names something that a domain,
 * cluster or server in that same topology provides. validateDependencies builds a map from each
 * provides string to the object that provides it, then a list of distinct check-state-of values.
 * Both walks cover every domain, and they cover a domain's effective clusters and servers only
 * when it has a domain profile. The first value with no provider raises FMWEnvSpecException. All
 * methods are static and share no state but the logger.
 */
package oracle.fmwplatform.envspec.model.topology;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.model.domain.Cluster;
import oracle.fmwplatform.envspec.model.domain.Server;
import oracle.fmwplatform.envspec.resources.EnvSpecResourceBundle;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * Helper for Dependency Objects
 */
public class DependencyValidationHelper {

    private static final PlatformLogger LOGGER = EnvSpecLoggerFactory.getDefaultLogger();

    /**
     * Validates Dependencies
     *
     * @param topology -- topology
     * @throws FMWEnvSpecException - FMWEnvSpec Exception
     */
    public static void validateDependencies(Topology topology) throws FMWEnvSpecException {

        LOGGER.entering();
        // The map is built first, so a provides string offered twice fails before any unresolved
        // check-state-of value is reported.
        Map<String, Object> providesMap = buildProvidesMap(topology);
        List<String> checkStateOfList = buildCheckStateOfList(topology);

        // Values are checked in the order they were collected, domain by domain: the domain's own
        // dependencies, then its clusters', then its servers'. For example, with map keys {"db",
        // "web"}, "db" passes and "cache" throws with "cache" in the message.
        for (String checkStateOf : checkStateOfList) {
            if (!providesMap.containsKey(checkStateOf)) {
                FMWEnvSpecException exception =
                    new FMWEnvSpecException(EnvSpecResourceBundle.get("FMWPLATFRM-08704", checkStateOf));
                LOGGER.throwing(exception);
                throw exception;
            }
        }
        LOGGER.exiting();
    }

    /**
     * Builds the list of distinct check-state-of values of all dependencies.
     *
     * @param topology for building the list
     * @return list of check-state-of values
     * @throws FMWEnvSpecException - FMWEnvSpec Exception
     */
    private static List<String> buildCheckStateOfList(Topology topology) throws FMWEnvSpecException {

        LOGGER.entering();
        List<String> checkStateOfList = new NoNullArrayList<String>();
        for (Domain domain : topology.getDomains()) {
            LOGGER.trace("processing domain " + domain.getId());
            updateCheckStateOfList(checkStateOfList, domain.getDependencies());
            // If a domain has no domain profile, only its own dependencies are collected.
            // buildProvidesMap applies the same rule, so both sides see the same set of entities.
            if (domain.getDomainProfile() != null) {
                for (Cluster cluster : domain.getEffectiveClusters()) {
                    LOGGER.trace("checking state of cluster " + cluster.getId());
                    updateCheckStateOfList(checkStateOfList, cluster.getDependencies());
                }
                for (Server server : domain.getEffectiveServers()) {
                    LOGGER.trace("checking state of server " + server.getId());
                    updateCheckStateOfList(checkStateOfList, server.getDependencies());
                }
            }
        }
        LOGGER.exiting(checkStateOfList);
        return checkStateOfList;
    }

    /**
     * Updates checkStateOfList
     *
     * @param checkStateOfList list receiving values not yet present
     * @param dependencies dependencies whose check-state-of values are added
     */
    private static void updateCheckStateOfList(List<String> checkStateOfList, List<Dependency> dependencies) {

        LOGGER.entering();
        for (Dependency dependency : dependencies) {
            String checkStateOfValue = dependency.getCheckStateOf();
            LOGGER.trace("checking dependency state of " + checkStateOfValue);
            // contains is a linear scan, which keeps the list free of duplicates at quadratic
            // cost. A value shared by many dependencies is therefore checked against the map only
            // once.
            if (!checkStateOfList.contains(checkStateOfValue)) {
                LOGGER.trace("adding " + checkStateOfValue + " to list");
                checkStateOfList.add(checkStateOfValue);
            }
        }
        LOGGER.exiting();
    }

    /**
     * Builds Provides Map.
     *
     * @param topology for building Provides Map
     * @return Map Object
     * @throws FMWEnvSpecException - FMWEnvSpec Exception
     */
    public static Map<String, Object> buildProvidesMap(Topology topology) throws FMWEnvSpecException {

        LOGGER.entering();
        Map<String, Object> providesMap = new HashMap<String, Object>();
        for (Domain domain : topology.getDomains()) {
            LOGGER.trace("building provides map for domain " + domain.getId());
            // Only the domain's provides string goes through variable substitution. Cluster and
            // server provides strings, and all check-state-of values, are compared exactly as
            // stored.
            updateProvidesMap(providesMap, domain.substitute(domain.getProvides()), domain);
            if (domain.getDomainProfile() != null) {
                for (Cluster cluster : domain.getEffectiveClusters()) {
                    LOGGER.trace("getting provides data from cluster " + cluster.getId());
                    updateProvidesMap(providesMap, cluster.getProvides(), cluster);
                }
                for (Server server : domain.getEffectiveServers()) {
                    LOGGER.trace("getting provides data from server " + server.getId());
                    updateProvidesMap(providesMap, server.getProvides(), server);
                }
            }
        }
        LOGGER.exiting(providesMap);
        return providesMap;
    }

    /**
     * Updates Provides Map.
     *
     * @param providesMap for updating provides
     * @param providesString string representing provides
     * @param providesObject providesObject
     * @throws FMWEnvSpecException - FMWEnvSpec Exception
     */
    private static void updateProvidesMap(Map<String, Object> providesMap, String providesString, Object providesObject)
        throws FMWEnvSpecException {

        LOGGER.entering();
        // A null provides string means the entity provides nothing and is skipped, so any number
        // of entities may lack one without clashing.
        if (providesString != null) {
            // HashMap keys match exactly, so "DB" and "db" count as different providers. A second
            // entity offering the same string fails rather than overwriting the first.
            if (providesMap.containsKey(providesString)) {
                FMWEnvSpecException exception =
                    new FMWEnvSpecException(EnvSpecResourceBundle.get("FMWPLATFRM-08703", providesString));
                LOGGER.throwing(exception);
                throw exception;
            }
            LOGGER.trace("adding " + providesString + " to map");
            // The providing domain, cluster or server is stored as the value, so callers of the
            // public buildProvidesMap can find which object supplies a name.
            providesMap.put(providesString, providesObject);
        }
        LOGGER.exiting();
    }
}
