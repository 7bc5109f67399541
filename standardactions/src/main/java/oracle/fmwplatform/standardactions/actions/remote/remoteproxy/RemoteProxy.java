package oracle.fmwplatform.standardactions.actions.remote.remoteproxy;

import java.security.KeyStoreException;
import java.util.List;
import java.util.Properties;

import oracle.fmwplatform.actionframework.api.v2.ActionMode;
import oracle.fmwplatform.actionframework.api.v2.ActionResult;
import oracle.fmwplatform.actionframework.api.v2.ActionStatusCode;
import oracle.fmwplatform.actionframework.api.v2.ActionType;
import oracle.fmwplatform.actionframework.api.v2.exceptions.ActionInvocationException;
import oracle.fmwplatform.actionframework.api.v2.rest.RestActionInvoker;
import oracle.fmwplatform.actionframework.v2.annotations.ActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.AbstractRemoteActionImpl;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;
import oracle.fmwplatform.standardactions.v2.resources.ProvisioningResourceBundle;

/**
 * The remote-proxy action allows remote running of an action through
 * a number of invocation types. The only currently supported invocation type
 * is "REST" which allows the proxy to use the REST protocol to contact a server
 * that runs the action.
 */
@ActionImpl(name = "remote-proxy")
public class RemoteProxy extends AbstractRemoteActionImpl {
	public static final String ACTION_NAME = "remote-proxy";
	private static final String REST_Protocol = "REST";
	private static final String DEFAULT_ACTION_TYPE_VALUE = "ACTION";

	@Override
	protected ActionResult doInvoke() {
		EnvironmentModel model = getEnvironmentModel();
		List<ModelTarget> targets = getEnvironmentModelTargets();
		Properties options = getActionObject();
		// A null or empty option set fails at once, before any single option is checked.
		if (options == null || options.isEmpty()) {
			return new ActionResult(ActionStatusCode.FAILURE, ProvisioningResourceBundle.get("FMWPROV-11600"));
		}
		String missingOption = null;

		if (options.getProperty("REMOTE_PROXY_host") == null)
			missingOption = "host";
		if (missingOption == null && options.getProperty("REMOTE_PROXY_port") == null)
			missingOption = "port";
		if (missingOption == null && options.getProperty("REMOTE_PROXY_actionName") == null)
			missingOption = "actionName";
		if (missingOption != null) {
			return getActionResult().createActionResultForMessageId(ActionStatusCode.FAILURE, "FMWPROV-11601",
					new Object[] { missingOption });
		}
		// Protocol matching is exact and case-sensitive, so "rest" falls to the default branch and
		// fails with FMWPROV-11602.
		String protocol = options.getProperty("REMOTE_PROXY_protocol");
		if (protocol == null)
			protocol = REST_Protocol;
		switch (protocol) {
		case REST_Protocol:
			return performRestAction(model, targets, options);
		default:
			return getActionResult().createActionResultForMessageId(ActionStatusCode.FAILURE, "FMWPROV-11602",
					new Object[] { protocol });
		}
	}

	private ActionResult performRestAction(EnvironmentModel model, List<ModelTarget> targets, Properties options) {
		try {
			// Presence of host, port and actionName was checked by doInvoke, so these are non-null
			// here; their values are not validated.
			String host = options.getProperty("REMOTE_PROXY_host");
			String port = options.getProperty("REMOTE_PROXY_port");
			String actionName = options.getProperty("REMOTE_PROXY_actionName");
			String remoteOH = options.getProperty("REMOTE_PROXY_remoteOracleHome");
			// ActionType.valueOf throws IllegalArgumentException for an unknown value, and that
			// exception is not caught below.
			String actionType = options.getProperty("REMOTE_PROXY_actionType", DEFAULT_ACTION_TYPE_VALUE);
			String url = "https://" + host + ":" + port;
			RestActionInvoker invoker = new RestActionInvoker(url);
			return invoker.runAction(actionName, model, targets, createExtraParams(options), remoteOH,
					ActionType.valueOf(actionType));
		} catch (ActionInvocationException | KeyStoreException e) {
			return getActionResult().createActionResult(ActionStatusCode.FAILURE,
					e.getClass().getName() + ": " + e.getMessage(), e);
		}
	}

	/**
	 * Returns the extra parameters we want to pass in to the remote
	 * action. Keys starting with "REMOTE_PROXY_" identify the proxy
	 * parameters and are left out.
	 *
	 * @param props the action options
	 * @return all the parameters whose keys do not start with REMOTE_PROXY_
	 */
	private Properties createExtraParams(Properties props) {
		Properties extra = new Properties();
		// Every key is cast to String, so a non-String key put into the Properties would raise
		// ClassCastException.
		for (Object key : props.keySet()) {
			if (!((String) key).startsWith("REMOTE_PROXY_")) {
				extra.put(key, props.get(key));
			}
		}
		return extra;
	}

	@Override
	protected boolean doVerify(EnvironmentModel model, List<ModelTarget> targets, Properties actionObject) {
		// Verification always reports false for this action.
		return false;
	}

	@Override
	protected ActionMode getMode() {
		return ActionMode.PREFER_OFFLINE;
	}
}
