/*
 * Shares the name Greet with GreetJavaAction, which gives the framework two classes under one
 * action name; this one runs the Python function greet_actions.greet and asks for offline WLST
 * first.
 */
package afv2test;

import java.util.List;
import java.util.Properties;

import oracle.fmwplatform.actionframework.api.v2.ActionMode;
import oracle.fmwplatform.actionframework.v2.annotations.ActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.AbstractWLSTActionImpl;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;

/** Test action: the WLST implementation of "Greet", the Python function greet_actions.greet. */
@ActionImpl(name = "Greet")
public class GreetWlstAction extends AbstractWLSTActionImpl {
    public GreetWlstAction() {
        // Set in the constructor so that the function name is already in place when the action is
        // invoked.
        setMethodName("greet_actions.greet");
    }

    @Override
    protected ActionMode getMode() {
        return ActionMode.PREFER_OFFLINE;
    }

    @Override
    protected boolean doVerify(EnvironmentModel model, List<ModelTarget> targets, Properties properties) {
        return true;
    }
}
