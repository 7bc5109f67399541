package oracle.fmwplatform.standardactions.actions.java.hostverify;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import oracle.fmwplatform.actionframework.api.v2.ActionResult;
import oracle.fmwplatform.actionframework.api.v2.ActionStatusCode;
import oracle.fmwplatform.actionframework.v2.annotations.ActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.AbstractJavaActionImpl;
import oracle.fmwplatform.actionframework.v2.logging.ActionsLogger;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;
import oracle.fmwplatform.envspec.model.topology.Domain;
import oracle.fmwplatform.envspec.model.topology.OracleHome;
import oracle.fmwplatform.standardactions.supportclasses.ResourceBundleResolver;
import oracle.fmwplatform.standardactions.v2.resources.ServerControlResourceBundle;
import oracle.fmwplatform.util.Utility;

/**
 * This action supports verification of physical resources of the specified hosts, currently supporting the following functions:
 * <ul>
 * <li>Test the existence of the specified directory on the indicated hosts.
 * <li>Confirm the existence of the specified Oracle Home directories on the indicated hosts.
 * <li>Confirm the existence of the specified Domain directories on the indicated hosts.
 * <li>Verify the host IP addresses
 * </ul>
 */
@ActionImpl(
        name = HostVerifyAction.ACTION_NAME
)
public class HostVerifyAction extends AbstractJavaActionImpl {

    private ActionsLogger log;

    /**
     * Action name.
     */
    public static final String ACTION_NAME = "host-verify";

    /**
     * Result Map key for checkIPAddresses contents.
     */
    public static final String HOST_VERIFY_checkIPAddresses = "HOST_VERIFY_checkIPAddresses";

    /**
     * This method is the main body of the action. The required tasks to be performed by the action are provided in this
     * method. It performs the following actions:
     * <ul>
     * <li>get variables and action properties.
     * <li>based on the value of the "function" perform calls to the indicated method
     * </ul>
     *
     * @return ActionResult depending on the result of the function to be performed.
     */
    @Override
    protected ActionResult doInvoke() {
        log = getActionsLogger();
        log.addResourceBundle(ResourceBundleResolver.resolve(ServerControlResourceBundle.class.getName()));

        reportProgress("FMWPLATFRM-06577", new Object[]{ ACTION_NAME });

        EnvironmentModel model = getEnvironmentModel();
        List<ModelTarget> targets = getEnvironmentModelTargets();

        Properties actionObject = getActionObject();

        // A missing or empty action object fails the action, but the closing progress message is
        // still reported and the shared result returned.
        if (actionObject == null || actionObject.isEmpty()) {
            getActionResult().addActionResult(resultProgressError(ActionStatusCode.FAILURE, null, "FMWPLATFRM-06564", new Object[]{ACTION_NAME}));
        } else {
            String function = actionObject.getProperty("function");
            // Without a "function" property nothing can be dispatched; "null" is passed as the
            // message argument so the text names the missing value.
            if (function == null) {
                getActionResult().addActionResult(resultProgressError(ActionStatusCode.FAILURE, null, "FMWPLATFRM-06565", new Object[]{"null"}));
            } else {
                reportProgressInfo("FMWPLATFRM-06578", new Object[]{function.toString()});

                // The function name match is exact and case-sensitive; any other value falls to
                // the unknown-function failure.
                switch (function) {
                    case "checkDomainExists":
                        checkDomainExists(model, targets);
                        break;
                    case "checkOracleHomeExists":
                        checkOracleHomeExists(model, targets);
                        break;
                    case "checkIPAddresses":
                        // Only this branch and checkDirectoryExists return a single result; the
                        // domain and Oracle Home checks add one result per target to the shared
                        // result themselves.
                        getActionResult().addActionResult(checkIPAddresses(targets));
                        break;
                    case "checkDirectoryExists":
                        // A missing "directoryPath" reaches checkDirectoryExists as null.
                        String dirPath = actionObject.getProperty("directoryPath");
                        getActionResult().addActionResult(checkDirectoryExists(dirPath));
                        break;
                    default:
                        // Unknown function
                        getActionResult().addActionResult(resultProgressError(ActionStatusCode.FAILURE, null, "FMWPLATFRM-06565", new Object[]{function.toString()}));
                }
            }
        }

        reportProgress("FMWPLATFRM-06584", new Object[]{ACTION_NAME});
        return getActionResult();
    }

    // check existence of directory based on path
    private ActionResult checkDirectoryExists(String path) {
        ActionResult actionResult = getSuccessResult();
        if (path == null) {
            return resultProgressError(ActionStatusCode.FAILURE_FILE, null, "FMWPLATFRM-06566", new Object[]{"null"});
        }
        try {
            // Canonicalizing resolves relative parts and links before the existence test, so the
            // failure message shows the resolved path.
            File file = new File(path).getCanonicalFile();
            // A plain file at the path fails the check just as a missing path does.
            if (!file.exists() || !file.isDirectory()) {
                actionResult = resultProgressError(ActionStatusCode.FAILURE_FILE, null, "FMWPLATFRM-06566", new Object[]{file.getAbsolutePath()});
            }
        } catch (IOException e) {
            actionResult = resultProgressError(ActionStatusCode.FAILURE_FILE, null, "FMWPLATFRM-06567");
        }
        return actionResult;
    }

    // for every Domain target, determine if associated Domain directory exists
    private void checkDomainExists(EnvironmentModel model, List<ModelTarget> targets) {
        for (ModelTarget target : targets) {
            reportProgressInfo("FMWPLATFRM-06579", new Object[]{target});
            // The current target is set before any result is built so the framework can attribute
            // the results to it.
            setCurrentTarget(target);
            // Only Domain targets are checked; every other target type adds a failure instead of
            // being skipped.
            if (target.getTargetType() == ModelTarget.ModelTargetType.Domain) {
                try {

                    List<Domain> domains = target.getTargetsFromModel(model);
                    for (Domain domain : domains) {
                        // Each result is bound to the model target, not the single domain, so one
                        // target can carry several results.
                        ActionResult ar = checkDirectoryExists(domain.substitute(domain.getPath()));
                        ar.setTarget(target);
                        reportProgressInfo(ar.isSuccessful() ? "FMWPLATFRM-06580" : "FMWPLATFRM-06581",
                                new Object[]{domain.substitute(domain.getName()), target});
                        getActionResult().addActionResult(ar);
                    }

                } catch (FMWEnvSpecException e) {
                    // A model lookup failure fails only this target; the loop goes on with the
                    // rest.
                    getActionResult().addActionResult(resultProgressError(ActionStatusCode.FAILURE, target, Utility.formatException(e)));
                    log.logStackTrace(e);
                }
            } else {
                getActionResult().addActionResult(resultProgressError(ActionStatusCode.FAILURE, target, "FMWPLATFRM-06502", new Object[]{target}));
            }
        }
    }

    //for every OracleHome target, determine if associated Oracle Home directory exists
    private void checkOracleHomeExists(EnvironmentModel model, List<ModelTarget> targets) {
        for (ModelTarget target : targets) {
            setCurrentTarget(target);
            if (target.getTargetType() == ModelTarget.ModelTargetType.OracleHome) {
                try {
                    // Unlike the domain check, no per-target progress message is reported here,
                    // only a trace per Oracle Home.
                    List<OracleHome> oracleHomes = target.getTargetsFromModel(model);
                    for (OracleHome oracleHome : oracleHomes) {

                        String path = oracleHome.substitute(oracleHome.getPath());
                        reportProgressTrace("FMWPLATFRM-06582", oracleHome.getId(), path);
                        ActionResult actionResult = checkDirectoryExists(path);
                        actionResult.setTarget(target);
                        getActionResult().addActionResult(actionResult);
                    }
                } catch (FMWEnvSpecException e) {
                    // The exception class and message are reported and the returned text becomes
                    // the failure message.
                    String msg = reportProgressError(e.getClass().getName() + ": " + e.getMessage());
                    getActionResult().addActionResult(resultProgressError(ActionStatusCode.FAILURE, target, msg));
                    log.logStackTrace(e);
                }
            } else {
                getActionResult().addActionResult(resultProgressError(ActionStatusCode.FAILURE, target, "FMWPLATFRM-06502", new Object[]{target}));
            }
        }
    }

    // collect the non-loopback IPv4 addresses of all active network interfaces
    private ActionResult checkIPAddresses(List<ModelTarget> targets) {
        StringBuilder buf = new StringBuilder();
        String sep = "";
        ActionResult actionResult;
        try {
            List<NetworkInterface> networkInterfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface networkInterface : networkInterfaces) {
                if (networkInterface.isUp()) {
                    for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                        String addr = address.getHostAddress();
                        // Addresses holding a colon are IPv6 and are skipped, as are loopback
                        // addresses, so the list holds only IPv4 addresses.
                        if ((!address.isLoopbackAddress()) && (addr.indexOf(":") < 0)) {
                            buf.append(sep).append(address.getHostAddress());
                            sep = ",";
                        }
                    }
                }
            }
            String ipList = buf.toString();
            reportProgressTrace("FMWPLATFRM-06583", ipList);
            //return comma-separated list of addresses
            // xxx.xxx.xxx.xxx,yyy.yyy.yyy.yyy, ...
            actionResult = getSuccessResult(ipList);
            // The same list is stored under a fixed key so later steps can read it from the result
            // map.
            actionResult.setResultMapValue(HOST_VERIFY_checkIPAddresses, ipList);
        } catch (SocketException e) {
            actionResult = resultProgressError(ActionStatusCode.FAILURE, null, Utility.formatException(e));
        }
        // The result is bound only to the first target even when several are given; an empty
        // target list leaves it unbound.
        if (targets.size() > 0) actionResult.setTarget(targets.get(0));
        return actionResult;
    }

    /**
     * doVerify is required to be implemented, but these actions can't be verified.
     */
    @Override
    protected boolean doVerify(EnvironmentModel environmentModel, List<ModelTarget> resolvedTargets, Properties actionObject) {
        // doVerify is required to be implemented, but these actions can't be verified.
        return false;
    }

}
