/*
 * Gives each model target a fixed integer rank so that start/stop work can be ordered. Node
 * managers get 0, a domain's admin server gets 1, other servers in a domain get 2, and everything
 * else gets 3. The constructor computes the rank once from the target and the environment model.
 * setRank can overwrite it later, and setTarget swaps the target without recomputing the rank.
 * StartStopUtil.sortTargets wraps each target in this class and sorts on getRank.
 */
package oracle.fmwplatform.standardactions.supportclasses.startstop;

import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;
import oracle.fmwplatform.envspec.model.topology.Domain;
import oracle.fmwplatform.envspec.model.topology.ServerBinding;

class EnvironmentModelTargetRank {
    
    private ModelTarget target;
    private EnvironmentModel model;
    private Integer rank;
    
    private static final int NODEMANAGER_RANK = 0;
    private static final int ADMINSERVER_RANK = 1;
    private static final int MANAGEDSERVER_RANK = 2;
    private static final int UNKNOWN_RANK = 3;
    
    
    EnvironmentModelTargetRank(ModelTarget target, EnvironmentModel model) {
        this.target = target;
        this.model = model;
        this.rank = getIntValueForTarget(target, model);
    }

    public ModelTarget getTarget() {
        return target;
    }

    public void setTarget(ModelTarget target) {
        this.target = target;
    }

    public Integer getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }
    
    /**
     * Returns one of the rank constants and never throws for model lookup failures. If the
     * target's type is null, the switch throws a NullPointerException.
     */
    private int getIntValueForTarget(ModelTarget target, EnvironmentModel model) {
        // A Server target that is not contained by a Domain keeps this value, as does one whose
        // model lookup throws FMWEnvSpecException, so it sorts together with non-server targets.
        int retValue = UNKNOWN_RANK;
        ModelTarget.ModelTargetType targetType = target.getTargetType();
        switch (targetType) {
            case NodeManager:
                retValue = NODEMANAGER_RANK;
                break;
            case Server:
                try {
                    if (target.getContainerType() == ModelTarget.ModelTargetType.Domain) {
                        Domain domain = target.getContainerFromModel(model);
                        ServerBinding server = target.getSingleTargetFromModel(model);
                        String serverName = server.substitute(server.getName());
                        String adminServerName;
                        try {
                            ServerBinding adminServerBinding = domain.getServerBindingForServerID(domain.getAdminServerId());
                            adminServerName = adminServerBinding.substitute(adminServerBinding.getName());
                        } catch (FMWEnvSpecException e) {
                            // If the admin server binding cannot be resolved, the server is still
                            // ranked by the comparison below instead of falling back to
                            // UNKNOWN_RANK.
                            adminServerName = "";
                        }
                        
                        // Both names go through substitute() before comparing, so they are
                        // resolved the same way. For example, a target whose resolved name matches
                        // the admin server's resolved name gets 1, and any other server in the
                        // domain gets 2.
                        retValue = serverName.equals(adminServerName) ? ADMINSERVER_RANK : MANAGEDSERVER_RANK;
                    }
                } catch (FMWEnvSpecException e) {
                    // ignore
                }
                break;
            default:
                // Not a server or nodemanager so stick it on the end.
        }
        return retValue;
    }
}
