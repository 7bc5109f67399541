/*
 * Registers an action named "HelloWorld" with the same shape as the echo-version action: doInit
 * binds the WLST method "helloworld.sayHello", the mode prefers offline, and doVerify returns
 * false for any input.
 */
package oracle.fmwplatform.standardactions.actions.wlst.helloworld;

import java.util.List;
import java.util.Properties;

import oracle.fmwplatform.actionframework.api.v2.ActionMode;
import oracle.fmwplatform.actionframework.api.v2.ActionResult;
import oracle.fmwplatform.actionframework.v2.annotations.ActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.AbstractWLSTActionImpl;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;

@ActionImpl(name = HelloWorld.ACTION_NAME)
public class HelloWorld extends AbstractWLSTActionImpl{
    public static final String ACTION_NAME = "HelloWorld";
    public HelloWorld() {
        super();
    }

    @Override
    protected ActionResult doInit(){
        // Literal method reference given to the inherited setter; init then returns success
        // without further checks.
        this.setMethodName("helloworld.sayHello");
        return getSuccessResult();
    }

    @Override
    protected ActionMode getMode(){
        return ActionMode.PREFER_OFFLINE;
    }

    @Override
    protected boolean doVerify(EnvironmentModel environmentModel,
                               List<ModelTarget> targets, Properties properties){
        return false;
    }
}
