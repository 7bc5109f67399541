/*
 * Runs domain creation as a WLST script action registered under "create-domain", and only offline.
 * doInit records an INVALID_TARGET entry in the action's shared result for each non-Domain target,
 * then sets the script method to run. doCanInvoke validates the targets against the Oracle home
 * and adds any failure to that same result.
 */
package oracle.fmwplatform.standardactions.actions.wlst.createdomain;

import java.util.List;
import java.util.Properties;

import oracle.fmwplatform.actionframework.api.v2.ActionMode;
import oracle.fmwplatform.actionframework.api.v2.ActionResult;
import oracle.fmwplatform.actionframework.api.v2.ActionStatusCode;
import oracle.fmwplatform.actionframework.v2.annotations.ActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.AbstractWLSTActionImpl;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;

@ActionImpl(name = "create-domain")
public class CreateDomain extends AbstractWLSTActionImpl {
    public static final String ACTION_NAME = "create-domain";
    private static final String SCRIPT_AND_METHOD = "create_domain.fmwCreateDomain";

    @Override
    protected ActionResult doInit() {
        List<ModelTarget> targets = super.getEnvironmentModelTargets();

        for (ModelTarget target : targets) {
            // The loop does not stop at a bad target, so every non-Domain target gets its own
            // entry, and the method name is set either way.
            if (target.getTargetType() != ModelTarget.ModelTargetType.Domain) {
                getActionResult().addActionResultForMessageId(
                        ActionStatusCode.INVALID_TARGET,
                        target,
                        "FMWPROV-11607",
                        new Object[] { target.getTargetName(), target.getTargetType() });
            }
        }
        setMethodName(SCRIPT_AND_METHOD);
        return getActionResult();
    }

    public boolean doCanInvoke() {
        boolean canInvoke = true;
        ActionResult validateResult = validateTargets(getOracleHome());

        // A failed validation is merged into this action's result so the caller can see why
        // invocation was refused.
        if (!validateResult.isSuccessful()) {
            canInvoke = false;
            getActionResult().addActionResult(validateResult);
        }
        return canInvoke;
    }

    @Override
    protected boolean doVerify(EnvironmentModel model, List<ModelTarget> targets, Properties actionObject) {
        // Verification reports false whatever model, targets or options are given.
        return false;
    }

    @Override
    protected ActionMode getMode() {
        return ActionMode.REQUIRE_OFFLINE;
    }
}
