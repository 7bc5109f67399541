/*
 * Holds the NoNodeManager option as a string that defaults to "false", and its setter returns the
 * object so calls can be chained.
 */
package oracle.fmwplatform.standardactions.actions.wlst.startstop;

public class StartStopObject {
    private String noNodeManager = "false";

    public StartStopObject() {
    }

    public String getNoNodeManager() {
        return noNodeManager;
    }

    public StartStopObject setNoNodeManager(String noNodeManager) {
        this.noNodeManager = noNodeManager;
        return this;
    }

}
