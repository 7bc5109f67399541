/*
 * Runs the pack script against one modeled domain to produce a domain template. doCanInvoke
 * registers the message bundles, stores the logger field and rejects action properties that lack
 * "template". doInvoke uses that logger, so it must be called after doCanInvoke. doInvoke narrows
 * the targets to exactly one Domain, resolves its directory and Oracle home, and hands off to
 * runPackDomain, which builds the arguments through createCommandLine and runs them with a
 * DefaultScriptInvoker. Each step appends to the shared action result, and the script runs only if
 * that result still reports success after the target checks.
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
import oracle.fmwplatform.standardactions.v2.resources.ServerControlResourceBundle;
import oracle.fmwplatform.util.Utility;
import oracle.fmwplatform.util.exception.BundleAwareException;

@ActionImpl(name = PackDomain.ACTION_NAME)
public class PackDomain extends AbstractJavaActionImpl {
	public static final String ACTION_NAME = "pack-domain";

	/**
	 * Prefix and suffix for File.createTempFile, which puts a generated part between them in the
	 * default temp directory, e.g. pack.errors12345.txt.
	 */
	private static final String ERROR_FILE = "pack.errors";
	private static final String ERROR_EXT = ".txt";
	
	// Command Line Arguments
	private static final String VAR_EQUALS = "=";
	/**
	 * Flags for the pack script; each becomes one argument of the form flag=value, e.g.
	 * -domain=/u01/domains/base.
	 */
	private static final String DOMAIN = "-domain";
	private static final String TEMPLATE = "-template";
	private static final String TEMPLATE_NAME = "-template_name";
	private static final String MANAGED = "-managed";
	private static final String LOG = "-log";
	private static final String LOG_PRIORITY = "-log_priority";
	private static final String TEMPLATE_AUTHOR = "-template_author";
	private static final String TEMPLATE_DESC = "-template_desc";
	
	/**
	 * Path segments joined under the Oracle home to reach the script at
	 * home/oracle_common/common/bin/pack, with the extension added per platform.
	 */
	private static final String ORACLE_COMMON = "oracle_common";
	private static final String COMMON = "common";
	private static final String BIN = "bin";
	private static final String PACK = "pack";	

	private static final String WIN_CMD = ".cmd";
	private static final String LINUX_SH = ".sh";
	
	/**
	 * Neither field is set at construction: actionLogger is assigned in doCanInvoke and
	 * scriptInvoker in doInvoke, just before the script runs.
	 */
	private ActionsLogger actionLogger; 
	private ScriptInvoker scriptInvoker; 
	
	@Override
	protected boolean doCanInvoke() { 
		actionLogger = getActionsLogger();
		// Add Resource Bundles
		actionLogger.addResourceBundle(ResourceBundleResolver.resolve(ProvisioningResourceBundle.class.getName()));
		actionLogger.addResourceBundle(ResourceBundleResolver.resolve(ServerControlResourceBundle.class.getName()));		
	
		Properties actionObject = getActionObject();
		// A null action object and a missing template key fail the same way. Only the key's
		// presence is checked, so an empty or nonexistent path passes here and is left to the
		// script.
		if((actionObject == null) || (actionObject.getProperty("template") == null)) {			
			getActionResult().addActionResult(resultProgressError(ActionStatusCode.FAILURE, null, "FMWPROV-11720"));
			return false;
		}
		return true;
	}
	
	@Override
	protected ActionResult doInvoke() {
		actionLogger.logStart();
		reportProgress("FMWPLATFRM-06577", ACTION_NAME);
		
		EnvironmentModel model = getEnvironmentModel();
		List<ModelTarget> targets = getEnvironmentModelTargets();
		Properties extra = getActionObject();
		// The empty fallback lets createCommandLine call getProperty without null checks.
		if(extra == null) {
			extra = new Properties();
		}
		
		// Any target other than a target of type Domain is not applicable for this action
		List<ModelTarget> applicableTargets = null;
		List<ModelTarget> invalidTargets = null;

		// At the end, we'll only have one target that we'll use
		ModelTarget targetToProcess = null;
		OracleHome referencedOracleHome = null;
		Domain modeledTarget = null;
					
		// filterTargets keeps the Domain-type targets, and findInvalidTargets collects the rest,
		// each of which is reported as a failure below.
		applicableTargets = ModelTargetUtil.filterTargets(targets, ModelTarget.ModelTargetType.Domain);	
		invalidTargets = ModelTargetUtil.findInvalidTargets(targets, ModelTarget.ModelTargetType.Domain);
		
		try {
			// Exploding can turn one input target into several, and the switch counts the exploded
			// list, so this must run before the switch.
			applicableTargets = ModelTargetUtil.explodeTargets(model, applicableTargets);
		} catch (BundleAwareException e) {
			return getActionResult().addActionResult(resultProgressError(ActionStatusCode.FAILURE, null, Utility.formatException(e)));
		}

		// An invalid target has been passed to the action
		for (ModelTarget mt : invalidTargets) {
			getActionResult().addActionResultForMessageId(ActionStatusCode.FAILURE, mt, "FMWPROV-11607", mt.getTargetName(), mt.getTargetType());
		}

		// Exactly one domain is packed per call; with zero or two or more targets a failure is
		// recorded and targetToProcess stays null.
		switch(applicableTargets.size()) {
			case 0: {				
				// We somehow don't have a valid target at this point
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
		
		// The script path is taken only while the accumulated result still reports success after
		// the checks above.
		if(getActionResult().isSuccessful()) {
			// We have a valid target. Let the action result know.
			try {
				setCurrentTarget(targetToProcess);
				modeledTarget = targetToProcess.getSingleTargetFromModel(model);
			} catch (BundleAwareException e) {	
				return getActionResult().addActionResult(resultProgressError(ActionStatusCode.FAILURE, null, Utility.formatException(e)));
			}
	
			referencedOracleHome = (new LocateOracleHome(targetToProcess, model)).getOracleHome();
			
			// The path is passed through substitute here, and createCommandLine resolves -domain
			// the same way, so the existence check and the script see the same path.
			File domainDir = new File(modeledTarget.substitute(modeledTarget.getPath()));
				
			reportProgressTrace("FMWPLATFRM-06589", domainDir.getAbsolutePath());
					
			// A missing directory ends the action with INVALID_TARGET rather than FAILURE, before
			// any temp file or script invoker is created.
			if (!domainDir.exists()) {
				return getActionResult().addActionResult(resultProgressError(ActionStatusCode.INVALID_TARGET, null, "FMWPROV-11719", domainDir));
			}
		
			scriptInvoker = new DefaultScriptInvoker(actionLogger);
			
			// run the domain specified		
			getActionResult().addActionResult(runPackDomain(referencedOracleHome.substitute(referencedOracleHome.getPath()),modeledTarget,extra));			
		}
		
		// -----------------------------------------------------------------
		// Informational Section
		// -----------------------------------------------------------------
					
		ActionResult result = getActionResult();
		
		actionLogger.logFinish(result.isSuccessful());
		reportProgress("FMWPLATFRM-06584", ACTION_NAME);	

		return result;
	}
	
	/**
	 * Builds and runs the pack command for one domain and maps the exit code to a new result,
	 * which doInvoke appends to the shared one. Example: exit 0 gives SUCCESS naming the template,
	 * exit 1 gives FAILURE naming the template, and exit 2 gives FAILURE carrying the code 2 and
	 * the capture file path.
	 */
	private ActionResult runPackDomain(String oracleHomePath, Domain domain, Properties extra) {
		actionLogger.logEntering("runPackDomain");

		List<String> cmdLine = null;
		int returnCode;

		File redirectTempFile = null;
		
		// get command arguments
		cmdLine = createCommandLine(oracleHomePath, domain, extra);
		
		ActionHelper.printCommandLine(cmdLine, actionLogger);	
		
		// Mechanism for capturing script errors						
		try {
			// If creation fails, the problem is only reported and logged and redirectTempFile
			// stays null; the default branch below then puts an empty string where the file path
			// would go.
			redirectTempFile = File.createTempFile(ERROR_FILE, ERROR_EXT);
		} catch (IOException ioe) {
			String msg = reportProgress("FMWPROV-11717", ERROR_FILE, ERROR_EXT);
			actionLogger.logError(msg, ioe);			
		}
	
		ActionResult ret_result = null;
		try {			
			// Stdout and stderr point at the same file, so the script's normal and error output
			// end up interleaved in one place. Both are set before execScript.
			this.scriptInvoker.setRedirectStderr(redirectTempFile);
			this.scriptInvoker.setRedirectStdout(redirectTempFile);		
			this.scriptInvoker.execScript(cmdLine);
						
			// waitFor blocks until the script exits, and its exit code selects the branch below.
			returnCode = this.scriptInvoker.waitFor();
		} catch (ScriptInvokerException e) {
			ActionResult result = getActionResult().addActionResult(resultProgressError(ActionStatusCode.FAILURE, null, Utility.formatException(e)));
			actionLogger.logStackTrace(e);
			return result;
		}

		switch (returnCode) {
			case 0:
				ret_result = resultProgress(ActionStatusCode.SUCCESS, null, "FMWPROV-11711",extra.getProperty("template"));				
				// the captured output is not needed after a successful run
				if(redirectTempFile != null) {
					// deleteOnExit removes the file only when the JVM exits. Failed runs keep the
					// file, so the path named in their message still exists.
					redirectTempFile.deleteOnExit();
				}
				break;
				
			case 1:				
				ret_result = resultProgressError(ActionStatusCode.FAILURE, null, "FMWPROV-11722", extra.getProperty("template"));
				break;
				
			default: 
				ret_result = resultProgressError(ActionStatusCode.FAILURE, null, "FMWPROV-11713",returnCode,(redirectTempFile == null)?"":redirectTempFile.getAbsolutePath());
				break;
		}
		actionLogger.logTrace("final ActionResult at Pack domain -> ", ret_result);
		actionLogger.logExiting("runPackDomain");
		return ret_result;
	}
	
	private List<String> createCommandLine(String oracleHomePath, Domain domain, Properties extra) {
		actionLogger.logEntering("createCommandLine");
		List<String> commands = new ArrayList<String>();
		// Example with oracleHomePath /u01/oh on Linux: /u01/oh/oracle_common/common/bin/pack.sh.
		// On Windows the path uses the platform separator and ends in pack.cmd.
		String cmd = oracleHomePath + File.separator + ORACLE_COMMON + File.separator + COMMON + File.separator + BIN + File.separator + PACK;
		if(Utility.isWindows()) {
			cmd += WIN_CMD;
		} else {
			cmd += LINUX_SH;
		}
		commands.add(cmd);		
		// The order is fixed: the script, then -domain, then the optional flags. Each optional
		// flag is added only when its property is non-null, and its value is passed as given.
		commands.add(DOMAIN + VAR_EQUALS + domain.substitute(domain.getPath()));
		if(extra.getProperty("template")!= null) {
			commands.add(TEMPLATE + VAR_EQUALS + extra.getProperty("template"));
		}
		// For example, with no templateName property a domain named base gives
		// -template_name=base.
		if(extra.getProperty("templateName")!= null) {
			commands.add(TEMPLATE_NAME + VAR_EQUALS + extra.getProperty("templateName"));
		} else {
			// Default to the domain name
			commands.add(TEMPLATE_NAME + VAR_EQUALS + domain.getName());			
		}
		// Only a case-insensitive "true" adds the flag, so TRUE does while yes or false adds
		// nothing. The value written is always the literal true.
		if("true".equalsIgnoreCase(extra.getProperty("managed"))) {
			commands.add(MANAGED + VAR_EQUALS +"true");		
		}
		if(extra.getProperty("log")!= null) {
			commands.add(LOG + VAR_EQUALS + extra.getProperty("log"));
		}
		if(extra.getProperty("logPriority")!= null) {
			commands.add(LOG_PRIORITY + VAR_EQUALS + extra.getProperty("logPriority"));
		}
		if(extra.getProperty("templateAuthor")!= null) {
			commands.add(TEMPLATE_AUTHOR + VAR_EQUALS + extra.getProperty("templateAuthor"));		
		}
		if(extra.getProperty("templateDesc")!= null) {
			commands.add(TEMPLATE_DESC + VAR_EQUALS + extra.getProperty("templateDesc"));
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
