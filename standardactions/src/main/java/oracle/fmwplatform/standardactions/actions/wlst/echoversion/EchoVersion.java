/*
 * Registers an action under the name "echoversion" whose work is a WLST script method chosen in
 * doInit. The class itself only binds that method name, asks for offline mode when it can get it,
 * and answers doVerify with false for any input.
 */
package oracle.fmwplatform.standardactions.actions.wlst.echoversion;

import java.util.List;
import java.util.Properties;

import oracle.fmwplatform.actionframework.api.v2.ActionMode;
import oracle.fmwplatform.actionframework.api.v2.ActionResult;
import oracle.fmwplatform.actionframework.v2.annotations.ActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.AbstractWLSTActionImpl;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;

@ActionImpl(name = EchoVersion.ACTION_NAME)
public class EchoVersion extends AbstractWLSTActionImpl{
    
    /**
     * Dotted WLST method reference handed to setMethodName during doInit; changing it changes
     * which script method this action targets.
     */
    private static final String SCRIPT_AND_METHOD = "newaf_echo_version.echoTopologyVersion_impl";
    public static final String ACTION_NAME = "echoversion";
    public EchoVersion() {
    }

    @Override
    protected ActionResult doInit(){
        // The method name is bound during init, and init reports success without checking that the
        // method exists.
        this.setMethodName(SCRIPT_AND_METHOD);
        return getSuccessResult();
    }

    @Override
    protected ActionMode getMode(){
        // PREFER_OFFLINE, unlike load-schema, which uses REQUIRE_OFFLINE.
        return ActionMode.PREFER_OFFLINE;
    }

    @Override
    protected boolean doVerify(EnvironmentModel environmentModel,
                               List<ModelTarget> targets, Properties properties){
        return false;
    }
}
