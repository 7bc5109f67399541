/*
 * Static helpers for start/stop actions: defaulting blank strings, moving the admin server to the
 * front of a server list, filtering entities by id, and ordering model targets by rank. Both
 * sortByAdminServer overloads change and return the list they are given. They move at most one
 * element by swapping it with index 0, so the element that was first ends up where the admin
 * server was. sortTargets instead builds a new list, ranking each target through
 * EnvironmentModelTargetRank and then sorting by that rank.
 */
package oracle.fmwplatform.standardactions.supportclasses.startstop;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import oracle.fmwplatform.envspec.common.EntityWithId;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.domain.Server;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;
import oracle.fmwplatform.envspec.model.topology.NoNullArrayList;
import oracle.fmwplatform.envspec.model.topology.ServerBinding;

public class StartStopUtil {

    /**
     * Return a default string if the variable check value is blank.
     * 
     */
    public static String setDefaultIfNullOrEmpty(String variableCheck, String defaultValue) {
        // Null and a zero-length string both yield defaultValue. A whitespace-only string is not
        // caught here and is returned unchanged.
        if (variableCheck == null || variableCheck.isEmpty()) {
            return defaultValue;
        }
        
        return variableCheck;
    }
    
    /**
     * Only the first server reporting isAdminServer is swapped to index 0, so [m1, m2, admin]
     * becomes [admin, m2, m1]. The list is returned as given when it is null or empty, when its
     * first element is already an admin server, or when it has no admin server.
     */
    public static List<Server> sortByAdminServer(List<Server> serverList) {
        // Check if we have nothing to sort.
        if (serverList == null || serverList.isEmpty() || serverList.get(0).isAdminServer()) {
            return serverList;
        }

        // Swap the admin server to the front if it's there.
        for (int index = 0; index < serverList.size(); index++) {
            Server oneServer =  serverList.get(index);
            if (oneServer.isAdminServer()) {
                Collections.swap(serverList, 0, index);
                break;
            }
        }
        return serverList;
    }
    
    /**
     * Each binding's name is resolved with substitute() before being compared to adminServerName,
     * and only the first match is swapped. A null or empty adminServerName leaves the list
     * untouched.
     */
    public static List<ServerBinding> sortByAdminServer(List<ServerBinding> serverBindingList, String adminServerName) {
        // Check if we have nothing to sort.
        if (serverBindingList == null || serverBindingList.isEmpty() || adminServerName == null || adminServerName.isEmpty()) {
            return serverBindingList;
        }

        // Swap the admin server to the front if it's there.
        for (int index = 0; index < serverBindingList.size(); index++) {
            ServerBinding binding =  serverBindingList.get(index);
            String serverName = binding.substitute(binding.getName());
            if (adminServerName.equals(serverName)) {
                Collections.swap(serverBindingList, 0, index);
                break;
            }
        }
        return serverBindingList;
    }
    
    /**
     * A null target yields an empty string rather than null.
     */
    public static String getTargetName(ModelTarget target) {
        String retStr = null;
        
        if (target == null) {
            retStr =  "";
        } else {
            retStr = target.getTargetName();
        }
        
        return retStr;
    }
    
    /**
     * Returns the entities whose ids are in the id list, or all entities if the id list is empty.
     */
    public static List<EntityWithId> getEntitiesWithIds(List<? extends EntityWithId> entityWithIdList, 
            List<String>idList) {
        
        // With no entities the result is Collections.emptyList(), which cannot be modified. The
        // other two branches return a new NoNullArrayList that the caller may add to.
        List<EntityWithId> retList;
        
        if (entityWithIdList == null || entityWithIdList.isEmpty()) {
            retList =  Collections.emptyList();
        } else if (idList == null || idList.isEmpty()) {
            retList = new NoNullArrayList<EntityWithId>();
            retList.addAll(entityWithIdList);            
        } else {
            // More complicated find the specified IDS.
            retList = new NoNullArrayList<EntityWithId>();
            // Output order follows entityWithIdList, not idList, and ids with no matching entity
            // are skipped. For example, ids [b, a] over entities [a, b, c] gives [a, b].
            for (EntityWithId entityWithId: entityWithIdList) {
                if (idList.contains(entityWithId.getId())) {
                    retList.add(entityWithId);
                }
            }
            
        }
        
        return retList;
    }
    
    /**
     * A null or empty input is returned as the same object. Any other input produces a new list,
     * and the input list is not reordered.
     */
    public static List<ModelTarget> sortTargets(List<ModelTarget> targets, final EnvironmentModel model) {
        // Check if we have nothing to sort.
        if (targets == null || targets.isEmpty()) {
            return targets;
        }
        List<EnvironmentModelTargetRank> environmentModelTargetRanks = new NoNullArrayList<EnvironmentModelTargetRank>();
        for (ModelTarget eachTarget : targets) {
            environmentModelTargetRanks.add(new EnvironmentModelTargetRank(eachTarget, model));
        }
        // Collections.sort is stable, so targets of equal rank keep their input order. For
        // example, [managed server m1, node manager, admin server] sorts to [node manager, admin
        // server, m1].
        Collections.sort(environmentModelTargetRanks, 
            new Comparator<EnvironmentModelTargetRank>() {
                @Override
                public int compare(EnvironmentModelTargetRank target1, EnvironmentModelTargetRank target2) {
                    return target1.getRank().compareTo(target2.getRank());
                }
            });
        List<ModelTarget> retList = new NoNullArrayList<ModelTarget>();
        for (EnvironmentModelTargetRank eachTargetRank : environmentModelTargetRanks) {
            retList.add(eachTargetRank.getTarget());
        }
        return retList;
    }
}
