/*
 * Test action under ListServers that drives WLST from Java: it opens the Oracle home's base
 * WebLogic template offline, lists the entries under /Servers and reports them in a success
 * result.
 */
package afv2test;

import java.util.List;
import java.util.Properties;

import oracle.fmwplatform.actionframework.api.v2.ActionMode;
import oracle.fmwplatform.actionframework.api.v2.ActionResult;
import oracle.fmwplatform.actionframework.api.v2.ActionStatusCode;
import oracle.fmwplatform.actionframework.v2.annotations.ActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.AbstractJavaWLSTActionImpl;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;
import oracle.fmwplatform.util.exception.BundleAwareException;

/** Test action: Java driving WLST, lists the servers of the home's base template. */
@ActionImpl(name = "ListServers")
public class ListServersAction extends AbstractJavaWLSTActionImpl {
    @Override
    protected ActionResult doInvoke() {
        try {
            // With an Oracle home of /oh, the template read is
            // /oh/wlserver/common/templates/wls/wls.jar.
            wlst.runCommand("readTemplate", getOracleHome() + "/wlserver/common/templates/wls/wls.jar");
            wlst.cd("/Servers");
            List<String> servers = wlst.ls();
            wlst.closeTemplate();
            // The list prints through List.toString, giving for example "servers [AdminServer]".
            return getSuccessResult("servers " + servers);
        } catch (BundleAwareException e) {
            // A BundleAwareException from any wlst call becomes a FAILURE result carrying its
            // message, so the caller gets the WLST error text rather than an exception.
            return new ActionResult(ActionStatusCode.FAILURE, e.getMessage());
        }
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
