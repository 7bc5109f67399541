/*
 * Abstract base for start/stop units built from one environment-model target. The constructor
 * stores the shared action, logger, WLST facade and model, turns a null extra-parameter set into
 * an empty one, takes the component name from the target, and builds a WLSTActionsHelper.
 * Subclasses implement start and stop and report into componentActionResult. init discards any
 * earlier result, so callers run it before start or stop. Two helpers read optional extra
 * parameters: a wait deadline and a no-node-manager flag.
 */
package oracle.fmwplatform.standardactions.actions.wlst.startstop;

import java.util.Properties;

import oracle.fmwplatform.actionframework.api.v2.ActionResult;
import oracle.fmwplatform.actionframework.v2.internal.AbstractActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.WLSTInvokerFacade;
import oracle.fmwplatform.actionframework.v2.logging.ActionsLogger;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;
import oracle.fmwplatform.standardactions.supportclasses.helpers.WLSTActionsHelper;
import oracle.fmwplatform.standardactions.supportclasses.startstop.StartStopUtil;
import oracle.fmwplatform.util.Utility;

public abstract class Component {
    protected WLSTInvokerFacade wlstInvokerFacade;
    protected ActionsLogger actionsLogger;
    protected EnvironmentModel environmentModel;
    protected ModelTarget environmentModelTarget;
    protected Properties extraParam;
    private final String componentName;
    protected final WLSTActionsHelper wlstActionsHelper;
    protected AbstractActionImpl action;
    /**
     * Result that start and stop outcomes are added to; created by the constructor and created
     * again by init.
     */
    protected ActionResult componentActionResult;
    
    protected static final String MAX_CONNECT_RETRIES = "fmwplatform.startstop.max_connect_retries";
    protected static final String LOCALHOST = "localhost";
    protected static final String BASH_SCRIPT_EXT = ".sh";
    protected static final String WIN_SCRIPT_EXT = ".cmd";
    protected static final String START_ADMIN_SERVER_SCRIPT = "startWebLogic";
    protected static final String START_MANAGED_SERVER_SCRIPT = "startManagedWebLogic";
    protected static final String TEMP_BOOT_FILE_PREFIX = "fmwplatform_tmp_boot_";
    protected static final String TEMP_BOOT_FILE_EXT = ".properties";

    Component(AbstractActionImpl action, ActionsLogger actionsLogger,
              WLSTInvokerFacade wlstInvokerFacade,
              EnvironmentModel environmentModel,
              ModelTarget environmentModelTarget, Properties extraParam) {
        super();
        this.action = action;
        this.actionsLogger = actionsLogger;
        this.wlstInvokerFacade = wlstInvokerFacade;
        this.environmentModel = environmentModel;
        this.environmentModelTarget = environmentModelTarget;
        // A null argument becomes an empty Properties, so extraParam is never null after
        // construction.
        if(extraParam == null) {
            this.extraParam = new Properties();
        }
        else {
            this.extraParam =extraParam;
        }
        componentActionResult = new ActionResult(action);
        // The name comes from the target through StartStopUtil and is fixed for the component's
        // lifetime.
        componentName = StartStopUtil.getTargetName(environmentModelTarget);
        wlstActionsHelper =
                new WLSTActionsHelper(action, actionsLogger, environmentModel,
                                      wlstInvokerFacade);
    }

    public ActionResult init()
    {
        // Replaces the result object rather than clearing it, so anything recorded before init is
        // dropped.
        componentActionResult = new ActionResult(action);
        return componentActionResult;
    }


    public abstract ActionResult start();

    public abstract ActionResult stop();

    public String getComponentName() {
        return componentName;
    }

    /**
     * Returns an absolute deadline in epoch milliseconds: now plus maxWaitMinutes, which defaults
     * to 10. With maxWaitMinutes="3", the deadline is now + 3*60*1000 = now + 180000 ms. An
     * unparsable value such as "abc" logs FMWPLATFRM-06620 and keeps 10.
     */
    protected long getEndWaitTime() {
        int maxWaitMinutes = 10;
        String extraWaitMinutes = "";
        if(extraParam != null) {
            extraWaitMinutes =
                    extraParam.getProperty("maxWaitMinutes");
        }
        if(!Utility.isEmptyString(extraWaitMinutes)) {
            try {
                maxWaitMinutes = Integer.parseInt(extraWaitMinutes);
            } catch(NumberFormatException nfe) {
                actionsLogger.error("FMWPLATFRM-06620",
                                   new Object[] {action.getName(), extraWaitMinutes,
                                                 Integer.toString(maxWaitMinutes) });
            }
        }
        // The 60L factor makes the product a long, so large minute counts do not overflow int; a
        // negative value gives a deadline that has already passed.
        return (maxWaitMinutes * 60L * 1000L) + System.currentTimeMillis();
    }

    /**
     * check if extra param noNodeManager is set to true or not
     * @return true if noNodeManager is set to true
     */
    protected boolean isNoNodeManager() {
        boolean result = false;
        if(extraParam != null) {
            final String noNodeMgrStr = extraParam.getProperty("noNodeManager");
            // Matches "true" without regard to case; a missing key or any other value, such as
            // "yes", gives false.
            result = "true".equalsIgnoreCase(noNodeMgrStr);
        }
        return result;
    }
}
