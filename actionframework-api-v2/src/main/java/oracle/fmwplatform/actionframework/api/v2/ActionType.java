package oracle.fmwplatform.actionframework.api.v2;

/**
 *  JAVA_ACTION            = OPlatform Action 
 *  REMOTE_ACTION          = OPlatform Remote Action (e.g. distribute)
 *  JAVA_WLST_ACTION       = Java based WLST Action  
 *  WLST_ACTION            = Pure WLST based Action    
 *  ACTION                 = Unknown Action  
 */
public enum ActionType {
    /**
     * Each constant carries the display name returned by value(), which differs from name().
     */
    JAVA_ACTION("JavaAction"),
    REMOTE_ACTION("RemoteAction"),
    JAVA_WLST_ACTION("JavaWLSTAction"),
    WLST_ACTION("WLSTAction"),
    ACTION("Action");
    
    private String value;
    
    ActionType(String type) {
      value = type;
    }
    
    public String value() {
        return value;
      }
    
}
