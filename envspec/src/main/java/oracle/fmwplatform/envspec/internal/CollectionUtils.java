package oracle.fmwplatform.envspec.internal;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.fmwplatform.envspec.common.EntityWithId;
import oracle.fmwplatform.envspec.model.topology.Variable;

/**
 * Collection helpers for the model.
 */
public class CollectionUtils {

    private CollectionUtils() {
    }

    /**
     * Maps each variable's name to its value. A later variable of the same name replaces an earlier one.
     */
    public static Map<String, String> createMapFromVariables(List<Variable> variables) {
        // LinkedHashMap keeps the names in list order for callers that iterate the result. A null
        // list gives an empty map, never null.
        Map<String, String> map = new LinkedHashMap<>();
        if (variables != null) {
            for (Variable variable : variables) {
                map.put(variable.getName(), variable.getValue());
            }
        }
        return map;
    }

    /**
     * Returns baseId if no entity has it yet, else baseId-1, baseId-2, ... whichever is free first.
     */
    public static String findNextId(String baseId, List<? extends EntityWithId> entities) {
        Set<String> ids = new HashSet<>();
        if (entities != null) {
            for (EntityWithId entity : entities) {
                ids.add(entity.getId());
            }
        }
        String id = baseId;
        // The base id is tried first, and suffixes count up from 1. With "ms", "ms-1" and "ms-3"
        // taken, base "ms" gives "ms-2", so the first gap is filled.
        for (int i = 1; ids.contains(id); i++) {
            id = baseId + "-" + i;
        }
        return id;
    }
}
