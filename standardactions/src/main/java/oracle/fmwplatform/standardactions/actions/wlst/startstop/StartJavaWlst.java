package oracle.fmwplatform.standardactions.actions.wlst.startstop;

import java.util.List;
import java.util.Properties;

import oracle.fmwplatform.actionframework.api.v2.ActionMode;
import oracle.fmwplatform.actionframework.api.v2.ActionResult;
import oracle.fmwplatform.actionframework.v2.annotations.ActionImpl;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;

@ActionImpl(name = StartJavaWlst.ACTION_NAME)
public class StartJavaWlst extends StartStopJavaWlst {
    public static final String ACTION_NAME = "start";

    @Override
    String getActionName() {
        return ACTION_NAME;
    }

    @Override
    ActionResult callComponentAction(Component component) {
        return component.start();
    }
    
    /**
     * Returns false with no check performed, whatever the model, targets or action object.
     */
    @Override
    protected boolean doVerify(EnvironmentModel model, List<ModelTarget> targets, Properties actionObject) {
        //NOOP
        return false;
    }
    
    /**
     * Returns the {@code ActionMode} for this action, indicating whether the
     * action is capable of running in offline mode, and/or whether online
     * connectivity is required.
     *
     * @return the {@code ActionMode} for the action.
     */
    @Override
    public ActionMode getMode() {
       // Start can run offline, since it may launch a NodeManager or servers that are not running
       // yet.
       return ActionMode.PREFER_OFFLINE;
    }
}
