/*
 * Test action under the name Greet that answers in Java, without WLST, with a success result built
 * from its "who" property.
 */
package afv2test;

import java.util.List;
import java.util.Properties;

import oracle.fmwplatform.actionframework.api.v2.ActionResult;
import oracle.fmwplatform.actionframework.v2.annotations.ActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.AbstractJavaActionImpl;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;

/** Test action: the Java implementation of "Greet". */
@ActionImpl(name = "Greet")
public class GreetJavaAction extends AbstractJavaActionImpl {
    @Override
    protected ActionResult doInvoke() {
        // With who set to world, the result message is "java greets world".
        return getSuccessResult("java greets " + getActionObject().getProperty("who"));
    }

    @Override
    protected boolean doVerify(EnvironmentModel model, List<ModelTarget> targets, Properties properties) {
        // Verification always passes, so nothing blocks the invocation.
        return true;
    }
}
