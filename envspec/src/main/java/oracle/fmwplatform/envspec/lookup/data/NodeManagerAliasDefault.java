package oracle.fmwplatform.envspec.lookup.data;

import java.util.Map;

import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.environment.AnnotationHelper;
import oracle.fmwplatform.envspec.lookup.AliasDefaultValue;
import oracle.fmwplatform.envspec.lookup.AliasEntries;
import oracle.fmwplatform.envspec.lookup.AliasEntry;
import oracle.fmwplatform.util.Utility;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.wlst.EmbeddedWLSTInvoker;

/**
 * Contains the default values for the Node Manager domain aliases (alias entities).
 */
public class NodeManagerAliasDefault implements AliasDefaultValue {
    private static PlatformLogger logger = EnvSpecLoggerFactory.getDefaultLogger();
    
    /**
     * Returns the default value of the specified alias (alias entity).
     *
     * @param invoker The EmbeddedWLSTInvoker to use if needed
     * @param aliasName The alias name
     * @param version The WebLogic Server version
     * @param offlineEnv Set to true if WebLogic Server is not running
     * @param tokens The tokens, if any, to replace
     * @return The default value of the alias, or null
     */
    @Override
    public String getDefaultValue(EmbeddedWLSTInvoker invoker, AliasName aliasName, String version, 
            boolean offlineEnv, Map<String, String> tokens) {
        // Only the Node Manager listen port has a computed default here; every other alias returns
        // null.
        switch (aliasName) {
            case NodeManager_ListenPort:
                return getDefaultListenPort(invoker, version, offlineEnv, tokens);
            default:
                break;
        }
        
        return null;
    }
    
    private String getDefaultListenPort(EmbeddedWLSTInvoker invoker, String version, 
            boolean offlineEnv, Map<String, String> tokens) {
        try {
            // Only entries valid for this mode and version are considered, so a type alias absent
            // for them means no port default.
            AliasEntries entries = AliasEntries.getAllAliasEntries().filterEntries(offlineEnv, version);
            AliasEntry aliasType = entries.getAliasEntry(AliasName.NodeManager_Type);
            if (aliasType == null) {
                return null;
            } else {
                // The configured type wins; the type's own default is used only when no value is
                // set, so an unset type still yields a port.
                Object typeValue = aliasType.getAliasValue(invoker, offlineEnv, tokens);
                if (typeValue == null) {
                    typeValue = aliasType.getDefaultValue(invoker, version, offlineEnv, tokens);
                }

                // Converted to String so the switch below can compare text whatever type the alias
                // lookup returned.
                typeValue = AnnotationHelper.convertToType(String.class, typeValue);
                
                if (typeValue == null) {
                    return null;
                } else {
                    // Type names are matched case-insensitively; plain and SSL share port 5556,
                    // SSH and RSH get their usual ports 22 and 514, and any other type gives no
                    // default.
                    switch (typeValue.toString().toLowerCase()) {
                        case "plain":
                        case "ssl":
                            return "5556";

                        case "ssh":
                            return "22";

                        case "rsh":
                            return "514";

                        default:
                            return null;
                    }
                }
            }
        } catch (Exception e) {
            logger.severe(Utility.formatException(e));
            return null;
        }
    }  
}
