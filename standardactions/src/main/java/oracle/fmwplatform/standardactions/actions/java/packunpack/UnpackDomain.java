/*
 * Runs the unpack script to build a single modeled domain from an existing template. doCanInvoke
 * registers the provisioning bundle and stores the logger that every later method uses. It admits
 * the action only when the template property names an existing path. doInvoke reduces the targets
 * to exactly one Domain, locates its Oracle home, creates a DefaultScriptInvoker and calls
 * runUnpackDomain. runUnpackDomain assembles the arguments in createCommandLine, runs the script
 * with its output captured to a temporary file, and turns the exit code into a result that
 * doInvoke appends to the shared action result.
 */
package oracle.fmwplatform.standardactions.actions.java.packunpack;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import oracle.fmwplatform.actionframework.api.v2.ActionResult;
import oracle.fmwplatform.actionframework.api.v2.ActionStatusCode;
import oracle.fmwplatform.actionframework.v2.annotations.ActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.AbstractJavaActionImpl;
import oracle.fmwplatform.actionframework.v2.logging.ActionsLogger;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;
import oracle.fmwplatform.envspec.model.targets.ModelTargetUtil;
import oracle.fmwplatform.envspec.model.topology.Domain;
import oracle.fmwplatform.envspec.model.topology.OracleHome;
import oracle.fmwplatform.standardactions.supportclasses.ResourceBundleResolver;
import oracle.fmwplatform.standardactions.supportclasses.helpers.ActionHelper;
import oracle.fmwplatform.standardactions.supportclasses.oraclehome.LocateOracleHome;
import oracle.fmwplatform.standardactions.supportclasses.scriptrunner.DefaultScriptInvoker;
import oracle.fmwplatform.standardactions.supportclasses.scriptrunner.ScriptInvoker;
import oracle.fmwplatform.standardactions.supportclasses.scriptrunner.ScriptInvokerException;
import oracle.fmwplatform.standardactions.v2.resources.ProvisioningResourceBundle;
import oracle.fmwplatform.util.Utility;
import oracle.fmwplatform.util.exception.BundleAwareException;

@ActionImpl(name = UnpackDomain.ACTION_NAME)
public class UnpackDomain extends AbstractJavaActionImpl {
	public static final String ACTION_NAME = "unpack-domain";	
	
	/**
	 * Prefix and suffix for the capture file; createTempFile puts a generated part between them in
	 * the default temp directory.
	 */
	private static final String ERROR_FILE = "unpack.errors";
	private static final String ERROR_EXT = ".txt";

	
	// Command Line Arguments
	private static final String VAR_EQUALS = "=";
	private static final String DOMAIN = "-domain";
	private static final String TEMPLATE = "-template";
	private static final String ORACLE_COMMON = "oracle_common";
	private static final String COMMON = "common";
	private static final String BIN = "bin";
	private static final String UNPACK = "unpack";
	
	private static final String WIN_CMD = ".cmd";
	private static final String LINUX_SH = ".sh";

	/**
	 * Property keys and flags are spelled differently: camelCase keys such as userName and
	 * overWriteDomain map to these underscored flags, while walletDir keeps its casing as
	 * -walletDir.
	 */
	private static final String USER_NAME = "-user_name";
	private static final String WALLET_DIR = "-walletDir";	
	private static final String APP_DIR = "-app_dir";
	private static final String JAVA_HOME = "-java_home";
	private static final String NODEMANAGER_HOME = "-nodemanager_home";
	private static final String NODEMANAGER_TYPE = "-nodemanager_type";
	private static final String INITIALIZE="-initialize";	
	private static final String OVERWRITE_DOMAIN="-overwrite_domain";
	private static final String MAP = "-map";	
	private static final String PREFIX = "-prefix";
	private static final String LOG = "-log";
	private static final String LOG_PRIORITY = "-log_priority";
	private static final String SERVER_START_MODE = "-server_start_mode";
	
	private ActionsLogger actionLogger; // defining logger 
	private ScriptInvoker scriptInvoker; // scriptInvoker to execute scripts
	
	@Override
	protected boolean doCanInvoke() { 
		actionLogger = getActionsLogger();
		actionLogger.addResourceBundle(ResourceBundleResolver.resolve(ProvisioningResourceBundle.class.getName()));		
		Properties actionObject  = getActionObject();
		// The empty replacement means the lookup below returns null rather than throwing, and a
		// null template ends in the failure branch.
		if(actionObject == null) {
			actionObject = new Properties();
		}

		String template = actionObject.getProperty("template");
		// File.exists is true for directories as well as files, so any existing path passes. A
		// relative path is resolved against the JVM's working directory.
		if((actionObject != null)&&(template != null)&&(new File(template).exists())) {
			return true;
		} else {
			// The template value, which may be null, is passed into the failure message.
			getActionResult().addActionResult(resultProgressError(ActionStatusCode.FAILURE, null, "FMWPROV-11716",template));
			return false;
		}
	}
	
	@Override
	protected ActionResult doInvoke() {
		actionLogger.logStart();
		reportProgress("FMWPLATFRM-06577", ACTION_NAME);
		
		EnvironmentModel model = getEnvironmentModel();
		List<ModelTarget> targets = getEnvironmentModelTargets();
		Properties extra = getActionObject();
		
		// Any target other than a target of type Domain is not applicable for this action
		List<ModelTarget> applicableTargets = null;
		List<ModelTarget> invalidTargets = null;
		
		// At the end, we'll only have one target that we'll use
		ModelTarget targetToProcess = null;
		OracleHome referencedOracleHome = null;
		Domain modeledTarget = null;
		
		// Non-Domain targets are split off and each is reported as a failure; only the Domain
		// targets are exploded and counted.
		applicableTargets = ModelTargetUtil.filterTargets(targets, ModelTarget.ModelTargetType.Domain);	
		invalidTargets = ModelTargetUtil.findInvalidTargets(targets, ModelTarget.ModelTargetType.Domain);		
		
		try
		{
			// On failure the error is logged with its stack trace, and the formatted message is
			// reported as progress and recorded as FAILURE. This ends the action before any target
			// is counted.
			applicableTargets = ModelTargetUtil.explodeTargets(model, applicableTargets);
		} catch (BundleAwareException e) {
			actionLogger.logError(e.getMessage(), e);
			return getActionResult().addActionResult(ActionStatusCode.FAILURE, reportProgress(Utility.formatException(e)));
		}
		
		// An invalid target has been passed to the action
		for (ModelTarget mt : invalidTargets) {
			getActionResult().addActionResultForMessageId(ActionStatusCode.FAILURE, mt, "FMWPROV-11607", mt.getTargetName(), mt.getTargetType());
		}
		
		// Exactly one domain must remain after exploding; zero or several record a failure and
		// leave targetToProcess null.
		switch(applicableTargets.size()) {
			case 0: {
				getActionResult().addActionResult(resultProgressError(ActionStatusCode.FAILURE, null, "FMWPROV-11707"));
				break;
			}
			
			case 1: 
				targetToProcess = applicableTargets.get(0);
				break;
			
			default: { 
				// Too many targets
				getActionResult().addActionResult(resultProgressError(ActionStatusCode.FAILURE, null, "FMWPROV-11718"));
				break;
			}
		}

		// The script runs only while the shared result still reports success after the checks
		// above.
		if(getActionResult().isSuccessful()) {
			
			// We have a valid target. Let the action result know.
			try {
				setCurrentTarget(targetToProcess);
				modeledTarget = targetToProcess.getSingleTargetFromModel(model);
			} catch (BundleAwareException e) {	
				actionLogger.logError(e.getMessage(), e);
				return getActionResult().addActionResult(ActionStatusCode.FAILURE, reportProgress(Utility.formatException(e)));
			}

			// The Oracle home is found from the target and model, and its substituted path is the
			// root under which createCommandLine locates the unpack script.
			referencedOracleHome = (new LocateOracleHome(targetToProcess, model)).getOracleHome();
			
			// A new invoker is created for each call, and runUnpackDomain reads this field, so it
			// must be assigned before that call.
			this.scriptInvoker = new DefaultScriptInvoker(actionLogger);
			
			// --------------------------------------------------------------
			// Run the specified domain
			// --------------------------------------------------------------
			getActionResult().addActionResult(runUnpackDomain(referencedOracleHome.substitute(referencedOracleHome.getPath()),modeledTarget,extra));	
			
		}
					
		ActionResult result = getActionResult();
		reportProgress("FMWPLATFRM-06584", ACTION_NAME);	
		actionLogger.logFinish(result.isSuccessful());

		return result;
	}
	
	/**
	 * There are only two outcomes here. Exit 0 gives a success naming the resolved domain path.
	 * Any other code, e.g. 1 or 3, gives FAILURE with that code and the capture file path, or an
	 * empty string when no file could be made.
	 */
	private ActionResult runUnpackDomain(String oracleHomePath, Domain domain, Properties extra) {
		actionLogger.logEntering("runUnpackDomain");

		int returnCode;
		
		List<String> cmdLine = createCommandLine(oracleHomePath, domain, extra);
		
		ActionHelper.printCommandLine(cmdLine, actionLogger);	
		
		// Mechanism for capturing script errors
		File redirectTempFile = null;					
		try {
			// A failure to create the temp file is reported and logged but does not stop the
			// action; the script still runs, just without redirection.
			redirectTempFile = File.createTempFile(ERROR_FILE, ERROR_EXT);
		} catch (IOException ioe) {
			String msg = reportProgress("FMWPROV-11717", ERROR_FILE, ERROR_EXT);
			actionLogger.logError(msg, ioe);
		}
		
		ActionResult ret_result = null;
		try {
			// Redirection is set only when a file exists, and both streams share it, so the
			// script's output and errors land together.
			if(redirectTempFile != null) {
				this.scriptInvoker.setRedirectStderr(redirectTempFile);
				this.scriptInvoker.setRedirectStdout(redirectTempFile);		
			}
			
			this.scriptInvoker.execScript(cmdLine);			
			returnCode = this.scriptInvoker.waitFor();
		} catch (ScriptInvokerException e) {
			actionLogger.logError("Unable to run script ", e);
			// This result is returned as a standalone object and reaches the shared action result
			// only when doInvoke appends it.
			ret_result = new ActionResult(ActionStatusCode.FAILURE,e.getMessage());
			return ret_result;

		}
		if (returnCode == 0) {			
			ret_result = getSuccessResultForMessageId("FMWPROV-11714",domain.substitute(domain.getPath()));
			if(redirectTempFile != null) {
				// deleteOnExit defers removal until the JVM exits. Failed runs keep the file, so
				// the path in their message still points at it.
				redirectTempFile.deleteOnExit();
				}
		} else {
			ret_result = resultProgressError(ActionStatusCode.FAILURE, null, "FMWPROV-11713",returnCode, (redirectTempFile == null)?"":redirectTempFile.getAbsolutePath());
		}

		actionLogger.logTrace("final ActionResult at Unpack template -> ", ret_result);
		actionLogger.logExiting("runUnpackDomain");
		return ret_result;
	}
	
	private List<String> createCommandLine(String oracleHomePath, Domain domain, Properties extra) {
		actionLogger.logEntering("createCommandLine");
		// Command Line Arguments
		List<String> commands = new ArrayList<String>();
		// Example with oracleHomePath /u01/oh on Linux:
		// /u01/oh/oracle_common/common/bin/unpack.sh. On Windows the suffix is .cmd.
		String cmd = oracleHomePath + File.separator + ORACLE_COMMON + File.separator + COMMON + File.separator + BIN + File.separator + UNPACK;
		if(Utility.isWindows()) {
			cmd += WIN_CMD;
		} else {
			cmd += LINUX_SH;
		}
		commands.add(cmd);		
		commands.add(DOMAIN + VAR_EQUALS + domain.substitute(domain.getPath()));
		// The template is added without a check because doCanInvoke already required it to name an
		// existing path. -domain and -template always come first, in that order.
		commands.add(TEMPLATE + VAR_EQUALS + extra.getProperty("template"));
		
		// Each optional flag below is appended only when its property is non-null, with the value
		// copied as given, e.g. appDir=/u01/apps yields -app_dir=/u01/apps. No default value is
		// supplied for any of them.
		if(extra.getProperty("appDir")!= null) {
			commands.add(APP_DIR + VAR_EQUALS + extra.getProperty("appDir"));	
		}
		
		if(extra.getProperty("log")!= null) {
			commands.add(LOG + VAR_EQUALS + extra.getProperty("log"));		
		}
		
		if(extra.getProperty("logPriority")!= null) {
			commands.add(LOG_PRIORITY + VAR_EQUALS + extra.getProperty("logPriority"));		
		}

		if(extra.getProperty("initialize")!= null) {
			commands.add(INITIALIZE + VAR_EQUALS + extra.getProperty("initialize"));		
		}

		if(extra.getProperty("javaHome")!= null) {
			commands.add(JAVA_HOME + VAR_EQUALS + extra.getProperty("javaHome"));		
		}

		if(extra.getProperty("nodeManagerHome") != null) {
			commands.add(NODEMANAGER_HOME + VAR_EQUALS + extra.getProperty("nodeManagerHome"));
		}

		if(extra.getProperty("nodeManagerType") != null) {
			commands.add(NODEMANAGER_TYPE + VAR_EQUALS + extra.getProperty("nodeManagerType"));
		}

		if(extra.getProperty("map")!= null) {
			commands.add(MAP + VAR_EQUALS + extra.getProperty("map"));		
		}

		// The value is passed through as written, so overWriteDomain=false produces
		// -overwrite_domain=false.
		if(extra.getProperty("overWriteDomain")!= null) {
			commands.add(OVERWRITE_DOMAIN+ VAR_EQUALS + extra.getProperty("overWriteDomain"));		
		}
		
		if(extra.getProperty("prefix")!= null) {
			commands.add(PREFIX+ VAR_EQUALS + extra.getProperty("prefix"));		
		}
		
		if(extra.getProperty("userName")!= null) {
			commands.add(USER_NAME+ VAR_EQUALS + extra.getProperty("userName"));		
		}
		
		if(extra.getProperty("walletDir")!= null) {
			commands.add(WALLET_DIR+ VAR_EQUALS + extra.getProperty("walletDir"));		
		}
		
		if(extra.getProperty("serverStartMode")!= null) {
			commands.add(SERVER_START_MODE + VAR_EQUALS + extra.getProperty("serverStartMode"));		
		}
		actionLogger.logExiting("createCommandLine");
		return commands;		
	}

	@Override
	protected boolean doVerify(EnvironmentModel em, List<ModelTarget> targets,
			Properties actionObject) {
		// The verify step answers false for every input.
		return false;
	}

}
