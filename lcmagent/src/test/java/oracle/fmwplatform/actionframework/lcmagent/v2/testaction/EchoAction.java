package oracle.fmwplatform.actionframework.lcmagent.v2.testaction;

import java.util.List;
import java.util.Properties;

import oracle.fmwplatform.actionframework.api.v2.ActionResult;
import oracle.fmwplatform.actionframework.api.v2.ActionStatusCode;
import oracle.fmwplatform.actionframework.v2.annotations.ActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.AbstractJavaActionImpl;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;

/**
 * Test action of the agent's integration tests; the build jars it into the stand-in home's
 * oracle_common/plugins/fmwplatform/actions. It answers "echo " and its "message" property.
 */
@ActionImpl(name = "lcmagent-echo")
public class EchoAction extends AbstractJavaActionImpl {

    @Override
    protected ActionResult doInvoke() {
        // With no "message" property the answer is "echo null".
        return new ActionResult(ActionStatusCode.SUCCESS, "echo " + getActionObject().getProperty("message"));
    }

    @Override
    protected boolean doVerify(EnvironmentModel model, List<ModelTarget> targets, Properties actionObject) {
        // Accepts any model and targets, so verification never fails in these tests.
        return true;
    }
}
