/*
 * Drives a WLST session for one action against the topology held in an EnvironmentModel. Server
 * addresses and connect URLs are resolved from domain server bindings, host entries and
 * substitution, then used to connect to a server, the admin server or a node manager with
 * credentials found by reference. Connection methods report failures as ActionResult objects built
 * through the owning action, while the path and setting methods throw BundleAwareException. The
 * facade's session is shared state: applyWlstSettings and setMBeanAttribute act on whatever
 * connection earlier calls set up, and operations need an online connection.
 * getServerGroupTargetMap reads the domain offline when no directory is current and calls
 * closeDomain when it finishes.
 */
package oracle.fmwplatform.standardactions.supportclasses.helpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.fmwplatform.actionframework.api.v2.ActionResult;
import oracle.fmwplatform.actionframework.api.v2.ActionStatusCode;
import oracle.fmwplatform.actionframework.v2.internal.AbstractActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.WLSTInvokerFacade;
import oracle.fmwplatform.actionframework.v2.logging.ActionAggregateLoggingResourceBundle;
import oracle.fmwplatform.actionframework.v2.logging.ActionLoggerFactory;
import oracle.fmwplatform.actionframework.v2.logging.ActionsLogger;
import oracle.fmwplatform.credentials.credential.Credential;
import oracle.fmwplatform.credentials.credential.Credentials;
import oracle.fmwplatform.envspec.environment.topology.EnvironmentUtils;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;
import oracle.fmwplatform.envspec.model.topology.Domain;
import oracle.fmwplatform.envspec.model.topology.Host;
import oracle.fmwplatform.envspec.model.topology.NodeManager;
import oracle.fmwplatform.envspec.model.topology.ServerBinding;
import oracle.fmwplatform.envspec.model.tuning.TypedValue;
import oracle.fmwplatform.envspec.model.tuning.WLSTPath;
import oracle.fmwplatform.envspec.model.tuning.WLSTSetting;
import oracle.fmwplatform.standardactions.exceptions.FMWStandardActionException;
import oracle.fmwplatform.util.Utility;
import oracle.fmwplatform.util.exception.BundleAwareException;

/**
 * WLST helper class for standard actions
 * 
 */
public class WLSTActionsHelper {
	private final ActionsLogger actionsLogger;
	private final EnvironmentModel environmentModel;
	private final WLSTInvokerFacade wlstInvokerFacade;
	private final AbstractActionImpl action;

	/**
	 * Constructor
	 * 
	 * @param action
	 * @param logger
	 * @param environmentModel
	 * @param wlstInvokerFacade
	 */
	public WLSTActionsHelper(final AbstractActionImpl action, final ActionsLogger logger,
			final EnvironmentModel environmentModel, final WLSTInvokerFacade wlstInvokerFacade) {
		// A null logger is replaced by one from ActionLoggerFactory under the name
		// "WLSTActionsHelper", so every method can log without null checks.
		if (logger != null) {
			this.actionsLogger = logger;
		} else {
			this.actionsLogger = ActionLoggerFactory.getActionsLogger("WLSTActionsHelper");
		}
		this.environmentModel = environmentModel;
		this.wlstInvokerFacade = wlstInvokerFacade;
		this.action = action;
	}

	/**
	 * Is this the admin server?
	 * 
	 * @param domain
	 * @param serverName
	 * 
	 * @return true if this is the admin server, otherwise false
	 */
	public boolean isAdminServer(final Domain domain, final String serverName) {
		actionsLogger.logEntering("isAdminServer");

		boolean isAdmin = false;
		try {
			// The admin server is found through the domain's admin server id, and its substituted
			// name is compared with serverName; a missing binding or a model exception leaves the
			// answer false.
			ServerBinding adminServerBinding = domain.getServerBindingForServerID(domain.getAdminServerId());
			if (adminServerBinding != null) {
				isAdmin = serverName.equals(adminServerBinding.substitute(adminServerBinding.getName()));
			}
		} catch (FMWEnvSpecException e) {
			actionsLogger.logStackTrace(e);
		}

		actionsLogger.logExiting("isAdminServer");

		return isAdmin;
	}

	/**
	 * Get server connect URL
	 * 
	 * @param domain
	 * @param serverName
	 * 
	 * @return server url
	 */
	public String getServerConnectURL(final Domain domain, final String serverName) {
		actionsLogger.logEntering("getServerConnectURL");

		String retValue = null;
		if (isAdminServer(domain, serverName)) {
			// For the admin server the domain's configured admin URL is tried first.
			retValue = domain.substitute(domain.getAdminServerUrl());
		}

		// Falls back to address:port when there is no admin URL or it is not valid; a server with
		// listen address "host1" and port "7003" gives "host1:7003", with no protocol prefix.
		if (retValue == null || !EnvironmentUtils.isValidUrl(retValue)) {
			ServerBinding serverBinding = domain.getServerBindingByName(serverName);
			retValue = getServerListenAddress(domain, serverName);
			retValue += ":" + serverBinding.substitute(serverBinding.getListenPort());
		}

		actionsLogger.logExiting("getServerConnectURL");

		return retValue;
	}

	/**
	 * Get server listen address
	 * 
	 * @param domain
	 * @param serverName
	 * 
	 * @return listen address
	 */
	public String getServerListenAddress(final Domain domain, final String serverName) {
		actionsLogger.logEntering("getServerListenAddress");
		ServerBinding serverBinding = domain.getServerBindingByName(serverName);

		String listenAddress = serverBinding.substitute(serverBinding.getListenAddress());
		// An empty listen address falls back to the address of the host the model maps to this
		// domain and server, and then to "localhost" when there is no such host or it has no
		// address.
		if (listenAddress == null || listenAddress.isEmpty()) {
			Host host = environmentModel.getHostForDomainAndServer(domain.getId(), serverName);
			String hostAddress = null;
			if (host != null) {
				hostAddress = host.substitute(host.getAddress());
			}

			if (hostAddress == null || hostAddress.isEmpty()) {
				hostAddress = "localhost";
			}

			listenAddress = hostAddress;
		}

		actionsLogger.logExiting("getServerListenAddress");

		return listenAddress;
	}

	/**
	 * Connect to the server
	 * 
	 * @param credentials
	 * @param domain
	 * @param serverName
	 * 
	 * @return ActionResult
	 */
	public ActionResult connectToServer(final Credentials credentials, final Domain domain, final String serverName) {
		actionsLogger.logEntering("connectToServer");

		ActionResult result = new ActionResult(action);
		// Declared outside the try so the catch can choose between the admin-specific and the
		// server-specific error message.
		boolean isAdminServerFlag = false;

		try {
			String adminCredentialRef = domain.getAdminCredentialRef();

			// The domain's admin credential is used for any server named; without it a
			// FAILURE_SECURITY result is added and no connection is attempted.
			if ((credentials != null) && (credentials.getCredential(adminCredentialRef) != null)) {
				isAdminServerFlag = isAdminServer(domain, serverName);
				Credential adminCredential = credentials.getCredential(adminCredentialRef);
				actionsLogger.logTrace("Connecting to server: " + serverName);
				String connectUrl = getServerConnectURL(domain, serverName);
				// A connect failure arrives as BundleAwareException and is turned into a FAILURE
				// result instead of being thrown.
				wlstInvokerFacade.connect(adminCredential.getUsername(), adminCredential.getPassword(), connectUrl);
			} else {
				actionsLogger.logTrace("no credentials found");
				result.addActionResult(action.resultProgressError(ActionStatusCode.FAILURE_SECURITY, null,
						"FMWPLATFRM-06526", new Object[] { "Admin Server", adminCredentialRef }));
			}
		} catch (BundleAwareException e) {
			if (isAdminServerFlag) {
				result.addActionResult(action.resultProgressError(ActionStatusCode.FAILURE, null, "FMWPLATFRM-06529",
						new Object[] { Utility.formatException(e) }));
			} else {
				result.addActionResult(action.resultProgressError(ActionStatusCode.FAILURE, null, "FMWPLATFRM-06533",
						new Object[] { serverName, Utility.formatException(e) }));
			}

			actionsLogger.logStackTrace(e);
		}

		actionsLogger.logExiting("connectToServer");

		return result;
	}

	/**
	 * Connect to AdminServer
	 * 
	 * @param domainId
	 * 
	 * @return ActionResult
	 */
	public ActionResult connectToAdmin(final String domainId) throws BundleAwareException {
		actionsLogger.logEntering("connectToAdmin");

		// Exceptions from the domain and admin-binding lookups are not caught here, unlike
		// connection failures inside connectToServer, which come back in the result.
		Domain targetDomain = environmentModel.getDomainById(domainId);
		ServerBinding adminServerBinding = targetDomain.getServerBindingForServerID(targetDomain.getAdminServerId());
		String adminServerName = adminServerBinding.substitute(adminServerBinding.getName());

		ActionResult result = connectToServer(environmentModel.getCredentials(), targetDomain, adminServerName);

		actionsLogger.logExiting("connectToAdmin");

		return result;
	}

	/**
	 * Connect to Nodemanager
	 * 
	 * @param credentials
	 * @param domain
	 * @param nodeManagerId
	 * 
	 * @return ActionResult
	 */
	public ActionResult connectToNodeManager(final Credentials credentials, final Domain domain,
			final String nodeManagerId) {
		actionsLogger.logEntering("connectToNodeManager - " + nodeManagerId);

		ActionResult result = new ActionResult(action);

		try {
			NodeManager nodeManager = environmentModel.getNodeManagerById(nodeManagerId);

			Credential credential = null;
			if (credentials != null) {
				// The node manager's own credential reference is used, not the domain admin
				// credential.
				credential = credentials.getCredential(nodeManager.getCredentialRef());
			}

			if (credential == null) {
				result.addActionResult(action.resultProgressError(ActionStatusCode.FAILURE_SECURITY, null,
						"FMWPLATFRM-06526", new Object[] { "NodeManager", nodeManager.getCredentialRef() }));
			} else {
				NodeManager.ConnectionType enumType = nodeManager.getType();
				// A missing connection type is passed as null, leaving the choice to the facade.
				String nmType = (enumType == null) ? null : enumType.toString();

				Integer port = null;
				// A port that is absent stays null; a non-numeric one such as "abc" replaces the
				// result with a FAILURE_VALIDATION result carrying the node manager id and the bad
				// value.
				String nmPort = nodeManager.substitute(nodeManager.getPort());
				if (nmPort != null) {
					try {
						port = Integer.valueOf(nmPort);
					} catch (NumberFormatException e) {
						result = result.createActionResultForMessageId(ActionStatusCode.FAILURE_VALIDATION,
								(ModelTarget) null, "FMWPLATFRM-06618", new Object[] { nodeManagerId, nmPort });
					}
				}

				// The connect is made only if no failure was recorded above.
				if (result.isSuccessful()) {
					wlstInvokerFacade.nmConnect(credential.getUsername(), credential.getPassword(),
							nodeManager.substitute(nodeManager.getAddress()), port,
							domain.substitute(domain.getName()), domain.substitute(domain.getPath()), nmType);
				}
			}
		} catch (BundleAwareException e) {
			actionsLogger.logStackTrace(e);
			// Any result built so far is replaced by one derived from the exception.
			result = ActionHelper.getActionResultFromException(e);
		}

		actionsLogger.logExiting("connectToNodeManager - " + nodeManagerId);

		return result;
	}

	/**
	 * Set MBean attribute
	 * 
	 * @param attrName
	 * @param attrValue
	 * @param failStatus
	 * @param errorMessageId
	 * @param messageParams
	 * @throws SetMBeanAttributeException
	 */
	public <T> void setMBeanAttribute(final String attrName, final T attrValue, final ActionStatusCode failStatus,
			final String errorMessageId, final Object... messageParams) throws SetMBeanAttributeException {
		actionsLogger.logEntering("setMBeanAttribute");

		try {
			actionsLogger.logTrace("Setting attribute {0} to value {1}", new Object[] { attrName, attrValue });
			wlstInvokerFacade.set(attrName, attrValue);
		} catch (BundleAwareException e) {
			// The exception message is appended after the caller's parameters, so the message for
			// errorMessageId gets one more argument than was passed; {"MaxThreads"} becomes
			// {"MaxThreads", e.getMessage()}.
			List<Object> parms = (messageParams == null) ? new ArrayList<Object>()
					: new ArrayList<Object>(Arrays.asList(messageParams));
			parms.add(e.getMessage());
			String errorMsg = ActionAggregateLoggingResourceBundle.get(errorMessageId, parms.toArray());
			ActionResult result = new ActionResult(failStatus, errorMsg);
			SetMBeanAttributeException ex = new SetMBeanAttributeException(e.getMessage(), e);
			// The failure result, with the caller's failStatus, travels on the thrown exception
			// for the caller to report; the exiting trace is skipped.
			ex.setResult(result);
			throw ex;
		}

		actionsLogger.logExiting("setMBeanAttribute");
	}

	/**
	 * Create missing MBeans in the path
	 * 
	 * @param path
	 * @throws BundleAwareException
	 */
	public void createMissingPathNodes(final String path) throws BundleAwareException {
		actionsLogger.logEntering("createMissingPathNodes");

		// Splits an absolute path into nodes; "/T1/N1/T2/N2" becomes ["", "T1", "N1", "T2", "N2"],
		// and the leading empty entry is removed below.
		String[] pathArray = path.split("/");
		List<String> pathList = new ArrayList<String>(Arrays.asList(pathArray));
		// Tracks whether the current node is at an odd position after the empty entries are
		// skipped, which decides how a missing node is created.
		boolean flipflop = false;
		String prevNode = null;
		if (!pathList.isEmpty()) {
			if (pathList.get(0).isEmpty()) {
				pathList.remove(0);
			}
			if (pathList.size() > 1) {
				// Seeds prevNode with the second node so that a missing first node can be created
				// with it; for "/T1/N1/T2/N2" that value is N1.
				prevNode = pathList.get(1);
			}
		}

		// Navigation starts at the root so each node is resolved from the top of the tree.
		wlstInvokerFacade.cd("/");
		for (String node : pathList) {
			// Empty nodes from doubled slashes are skipped before prevNode and flipflop are
			// updated, so they do not shift the alternation.
			if (node.isEmpty()) {
				continue;
			}
			try {
				wlstInvokerFacade.cd(node);
			} catch (BundleAwareException e) {
				actionsLogger.logTrace("Create node {0}", new Object[] { node });
				// A missing odd-position node is created from its parent's level; for N1 this runs
				// cd("../"), create(N1, T1), cd(T1), so the following cd(N1) can succeed. The node
				// "Credential" takes the other branch instead.
				if (flipflop && !node.equals("Credential")) {
					wlstInvokerFacade.cd("../");
					actionsLogger.logFiner("wlst.create({0}, {1})", new Object[] { node, prevNode });
					wlstInvokerFacade.create(node, prevNode);
					wlstInvokerFacade.cd(prevNode);
				} else {
					// A missing even-position node is created with create(prevNode, node); for T1
					// this is create(N1, T1), and for T2 it is create(N1, T2). Failures of create
					// or cd here propagate to the caller.
					actionsLogger.logFiner("wlst.create({0}, {1})", new Object[] { prevNode, node });
					wlstInvokerFacade.create(prevNode, node);
				}
				wlstInvokerFacade.cd(node);
			}
			prevNode = node;
			flipflop = !flipflop;
		}
		// Ends back at the root, so callers must cd to the path themselves afterwards.
		wlstInvokerFacade.cd("/");

		actionsLogger.logExiting("createMissingPathNodes");
	}

	/**
	 * Apply WLST commands using the list of WLSTSetting
	 * 
	 * @param settings
	 * @throws BundleAwareException
	 */
	public void applyWlstSettings(final List<WLSTSetting> settings) throws BundleAwareException {
		actionsLogger.logEntering("applyWlstSettings");

		if (settings != null) {
			for (WLSTSetting setting : settings) {
				WLSTPath path = setting.getWlstPath();
				String wlstPath = path.getValue();
				// The path is created if missing before changing into it, since
				// createMissingPathNodes always finishes at the root.
				createMissingPathNodes(wlstPath);
				actionsLogger.logTrace("Changing WLST directory to {0}", new Object[] { wlstPath });
				wlstInvokerFacade.cd(wlstPath);
				String wlstName = setting.getWlstName();
				List<TypedValue> values = setting.getValues();

				// Settings are applied in list order, and the first failure stops the loop;
				// settings already applied stay in effect.
				switch (setting.getSettingType()) {
				case ATTRIBUTE:
					setWlstAttribute(wlstName, values);
					break;
				case OPERATION:
					// Operations on an OFFLINE path are rejected with FMWPLATFRM-06575 before any
					// invocation.
					if (path.getType() == WLSTPath.PathType.OFFLINE) {
						FMWStandardActionException e = new FMWStandardActionException("FMWPLATFRM-06575",
								setting.getWlstName());
						actionsLogger.logStackTrace(e);
						throw e;
					}
					invokeWlstOperation(wlstName, values);
					break;
				default:
					// Setting types other than ATTRIBUTE and OPERATION are rejected with
					// FMWPLATFRM-06573.
					FMWStandardActionException e = new FMWStandardActionException("FMWPLATFRM-06573", setting
							.getSettingType().toString());
					actionsLogger.logStackTrace(e);
					throw e;
				}
			}
		}

		actionsLogger.logExiting("applyWlstSettings");
	}

	/**
	 * Set the attribute for an MBean
	 * 
	 * @param attrName
	 * @param values
	 * @throws BundleAwareException
	 */
	private void setWlstAttribute(final String attrName, final List<TypedValue> values) throws BundleAwareException {
		actionsLogger.logEntering("setWlstAttribute");

		// An attribute setting must carry exactly one value; zero or several raise
		// FMWPLATFRM-06574.
		if (values.size() != 1) {
			FMWStandardActionException e = new FMWStandardActionException("FMWPLATFRM-06574", attrName);
			actionsLogger.logStackTrace(e);
			throw e;
		}

		TypedValue typedValue = values.get(0);
		Object value = typedValue.getTypedValue();
		// A null converted value is skipped silently, so the attribute keeps its current value.
		if (value != null) {
			actionsLogger.logTrace("Setting attribute {0} to value {1}", new Object[] { attrName, value.toString() });
			wlstInvokerFacade.set(attrName, value);
		}

		actionsLogger.logExiting("setWlstAttribute");
	}

	/**
	 * Invoke an operation on an MBean
	 * 
	 * @param operName
	 * @param params
	 * @throws BundleAwareException
	 */
	private void invokeWlstOperation(final String operName, List<TypedValue> params) throws BundleAwareException {
		actionsLogger.logEntering("invokeWlstOperation");

		// Operations need an online connection; without one FMWPLATFRM-06575 is thrown.
		if (!wlstInvokerFacade.isConnected()) {
			FMWStandardActionException e = new FMWStandardActionException("FMWPLATFRM-06575", operName);
			actionsLogger.logStackTrace(e);
			throw e;
		}
		if (params == null) {
			params = Collections.emptyList();
		}

		// Convert TypedValue list to a simple list of values
		int numParams = params.size();
		Object[] paramValues = new Object[numParams];
		int i = 0;
		for (TypedValue param : params) {
			// Each parameter's raw getValue() is passed, not the converted getTypedValue() that
			// setWlstAttribute uses.
			paramValues[i] = param.getValue();
			i++;
		}

		if (actionsLogger.isTraceEnabled()) {
			StringBuilder buf = new StringBuilder();
			for (int j = 0; j < numParams; j++) {
				buf.append((j > 0) ? "," : "").append(paramValues[j].toString());
			}
			actionsLogger.logTrace("Invoking operation: {0}({1})", new Object[] { operName, buf.toString() });
		}

		// The operation runs on the current MBean, which is the one applyWlstSettings changed into
		// for this setting.
		wlstInvokerFacade.invokeOperation(wlstInvokerFacade.getCmo(), operName, paramValues);

		actionsLogger.logExiting("invokeWlstOperation");
	}

	/**
	 * Get server group targeting map from the Domain configuration
	 * 
	 * @param domain
	 * 
	 * @return server group target map
	 */
	public Map<String, List<String>> getServerGroupTargetMap(final Domain domain) {
		Map<String, List<String>> retMap = new HashMap<String, List<String>>();

		try {
			try {
				String pwd = wlstInvokerFacade.pwd();
				// An empty working directory is taken to mean that no domain is open, so the
				// domain is read offline from its substituted path.
				if (pwd == null || pwd.isEmpty()) {
					wlstInvokerFacade.readDomain(domain.substitute(domain.getPath()));
				}
				List<ServerBinding> serverBindings = domain.getServerBindings();
				for (ServerBinding serverBinding : serverBindings) {
					String serverName = serverBinding.substitute(serverBinding.getName());
					List<String> serverGroups = wlstInvokerFacade.getServerGroups(serverName);
					// Clustered servers are recorded under their cluster name, and duplicates are
					// skipped; two servers in cluster "c1" that are both in group "G" give {"G":
					// ["c1"]}.
					String targetName = Utility.isEmptyString(serverBinding.getClusterName()) ? serverName
							: serverBinding.substitute(serverBinding.getClusterName());
					for (String serverGroup : serverGroups) {
						if (retMap.get(serverGroup) == null) {
							retMap.put(serverGroup, new ArrayList<String>());
						}
						if (!retMap.get(serverGroup).contains(targetName)) {
							retMap.get(serverGroup).add(targetName);
						}
					}
				}

			} catch (BundleAwareException e) {
				// Errors are only logged, so the map returned may be partial or empty.
				actionsLogger.logStackTrace(e);
			}
		} finally {
			try {
				// closeDomain is called whether or not readDomain ran here, and a failure to close
				// is only logged.
				wlstInvokerFacade.closeDomain();
			} catch (BundleAwareException e) {
				actionsLogger.logStackTrace(e);
			}
		}
		return retMap;
	}
}
