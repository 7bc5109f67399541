package oracle.fmwplatform.standardactions.actions.java.installoraclehome;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.fmwplatform.actionframework.api.v2.ActionMode;
import oracle.fmwplatform.actionframework.api.v2.ActionResult;
import oracle.fmwplatform.actionframework.api.v2.ActionStatusCode;
import oracle.fmwplatform.actionframework.v2.annotations.ActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.AbstractJavaActionImpl;
import oracle.fmwplatform.actionframework.v2.logging.ActionsLogger;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;
import oracle.fmwplatform.envspec.model.topology.Installation;
import oracle.fmwplatform.envspec.model.topology.InstallationData;
import oracle.fmwplatform.envspec.model.topology.OracleHome;
import oracle.fmwplatform.standardactions.supportclasses.ResourceBundleResolver;
import oracle.fmwplatform.standardactions.supportclasses.oraclehome.LocateOracleHome;
import oracle.fmwplatform.standardactions.supportclasses.scriptrunner.DefaultScriptInvoker;
import oracle.fmwplatform.standardactions.supportclasses.scriptrunner.ScriptInvoker;
import oracle.fmwplatform.standardactions.supportclasses.scriptrunner.ScriptInvokerException;
import oracle.fmwplatform.standardactions.v2.resources.ServerControlResourceBundle;
import oracle.fmwplatform.util.Utility;

/**
 * Implementation of the install-oraclehome standard action.
 *
 * For each target, this action locates the Oracle Home and runs a pre-requisite check followed by the
 * installer for every installation defined in the Oracle Home's installation data.
 */
@ActionImpl(name = InstallOracleHome.ACTION_NAME)
public class InstallOracleHome extends AbstractJavaActionImpl
{
	public static final String ACTION_NAME = "install-oraclehome";
	private ActionsLogger logger;
	private ScriptInvoker scriptInvoker;
	private InstallHelper installHelper;

	private static final String ERROR_FILE = "installer.errors";
	private static final String ERROR_EXT = ".txt";

	@Override
	protected ActionResult doInvoke()
	{
		logger = getActionsLogger();
		logger.addResourceBundle(ResourceBundleResolver.resolve(ServerControlResourceBundle.class.getName()));

		reportProgress("FMWPLATFRM-06577", new Object[] { ACTION_NAME });

		EnvironmentModel model = getEnvironmentModel();

		List<ModelTarget> targets = getEnvironmentModelTargets();

		scriptInvoker = new DefaultScriptInvoker(logger);

		installHelper = new InstallHelper(logger);

		for (ModelTarget eachTarget : targets)
		{
			setCurrentTarget(eachTarget);

			/*
			 * Locate the OracleHome to install
			 */
			LocateOracleHome locateOracleHome;
			OracleHome eachOracleHome;
			locateOracleHome = new LocateOracleHome(eachTarget, model);
			eachOracleHome = locateOracleHome.getOracleHome();

			if (eachOracleHome == null)
			{
				getActionResult()
						.addActionResult(resultProgressError(ActionStatusCode.FAILURE, eachTarget,
								"FMWPLATFRM-06550", eachTarget.getTargetName()));
				// A missing Oracle Home stops processing of all remaining targets, not just this
				// one; the failure is recorded and the loop ends.
				break;
			}

			/*
			 * Get the installation data
			 */
			InstallationData installationData = eachOracleHome.getInstallationData();
			if (installationData == null)
			{
				getActionResult().addActionResult(
						resultProgressError(ActionStatusCode.FAILURE, eachTarget,
								"FMWPLATFRM-06551", eachOracleHome.substitute(eachOracleHome.getPath())));
				// Without installation data there is nothing to install; like a missing Oracle
				// Home, this ends the whole target loop.
				break;
			}

			Iterator<Installation> installationIterator = installationData.getInstallations().iterator();
			while (installationIterator.hasNext())
			{
				Installation installation = installationIterator.next();

				ActionResult each_install_result = null;

				reportProgressTrace("FMWPLATFRM-06585", new Object[] { installation.getId(), eachOracleHome.getId() });


				/*
				 * Run the installer for each Installation
				 */
				runPreReqCheck(eachOracleHome, installation);
				// The action result accumulates across all installations and targets, so any
				// earlier failure, including one from a previous installation, skips every later
				// install step while pre-requisite checks still run.
				if (getActionResult().isSuccessful())
				{
					runInstall(eachOracleHome, installation);
				}
			}
		}

		reportProgress("FMWPLATFRM-06584", new Object[] { ACTION_NAME });

		return getActionResult();
	}

	/**
	 * Test Installer for any pre installation errors
	 *
	 * @param oracleHome
	 * @param installation
	 */
	private void runPreReqCheck(OracleHome oracleHome, Installation installation)
	{
		int goodReturn = 0; /* normal return code for a passed pre-requisite check */

		/* Get the version of the installer */
		String version = getInstallerVersion(oracleHome, installation);

		List<String> cmdList = installHelper.createInstallCommandLine(oracleHome, installation, true);

		installHelper.printCommandLine(cmdList, logger);

		// Comparison is numeric per element, so "9.1.0.0.0" sorts below "13.8.0.0.0". When no
		// version could be read, "0.0.0.0.0" also sorts below it and the older return code of 1 is
		// expected.
		if (compareVersions(version, "13.8.0.0.0") < 0)
		{
			/* Installers older than 13.8.0.0.0 report a passed pre-requisite check with return code 1 */
			goodReturn = 1;
		}


		/* Create the temp file that is used for redirecting error output to */
		File redirectErr = installHelper.createTempFile(ERROR_FILE, ERROR_EXT);

		int returnCode;
		try
		{
			logger.finer("Calling scriptInvoker.execScript()");
			// The same file receives both streams, so the run-as-admin check and the reported log
			// file see the complete installer output.
			scriptInvoker.setRedirectStderr(redirectErr);
			scriptInvoker.setRedirectStdout(redirectErr);
			scriptInvoker.execScript(cmdList);

			returnCode = scriptInvoker.waitFor();

			logger.finer("Returned from scriptInvoker.execScript()");
		}
		catch (ScriptInvokerException e)
		{
			getActionResult().addActionResult(
					resultProgressError(ActionStatusCode.FAILURE, null, Utility.formatException(e)));
			logger.logStackTrace(e);
			return;
		}

		if (returnCode == goodReturn)
		{
			getActionResult().addActionResult(
					resultProgress(ActionStatusCode.SUCCESS, null, "FMWPLATFRM-06554", returnCode + ""));

			// The scratch file is kept only on failure, so the path given in the error message
			// still exists for the user to inspect.
			redirectErr.deleteOnExit();
		}
		else if (installHelper.isWindowsRunAsAdminError(redirectErr))
		{
			getActionResult().addActionResult(
					resultProgressError(ActionStatusCode.FAILURE, null, "FMWPLATFRM-06555", getLogFileName(redirectErr)));
		}
		else
		{
			getActionResult().addActionResult(
					resultProgressError(ActionStatusCode.FAILURE, null, "FMWPLATFRM-06553",
							returnCode + "", getLogFileName(redirectErr)));
		}
	}

	/**
	 * run the installer
	 *
	 * @param oracleHome
	 * @param installation The installation definition to include in the command line
	 */
	private void runInstall(OracleHome oracleHome, Installation installation)
	{
		logger.finer("entering runInstall");
		List<String> cmdLine = installHelper.createInstallCommandLine(oracleHome, installation, false);
		installHelper.printCommandLine(cmdLine, logger);

		/* create a scratch file for stdout and stderr to be redirected to */
		File redirectErr = installHelper.createTempFile(ERROR_FILE, ERROR_EXT);
		// The reader is opened before the installer writes to the file, so it reads whatever the
		// installer has written by the time printProgress runs after waitFor.
		BufferedReader anyErrors = installHelper.getFileReader(redirectErr);

		int returnCode;
		try
		{
			logger.finer("calling scriptInvoker");
			scriptInvoker.setRedirectStderr(redirectErr);
			scriptInvoker.setRedirectStdout(redirectErr);
			scriptInvoker.execScript(cmdLine);

			returnCode = scriptInvoker.waitFor();
			logger.finer("returned from scriptInvoker");
		}
		catch (ScriptInvokerException e)
		{
			getActionResult().addActionResult(
					resultProgressError(ActionStatusCode.FAILURE, null, Utility.formatException(e)));
			logger.logStackTrace(e);
			try
			{
				// This path returns early, so the reader must be closed here; the close further
				// down is never reached.
				anyErrors.close();
			}
			catch (Exception ex)
			{
				//swallow, only logging the message at finer level
				logger.finer(Utility.formatException(ex));
			}

			return;
		}

		// Unlike the pre-requisite check, the install step always treats 0 as success, whatever
		// the installer version.
		if (returnCode == 0)
		{
			getActionResult().addActionResult(
					resultProgress(ActionStatusCode.SUCCESS, null, "FMWPLATFRM-06554", returnCode + ""));
			redirectErr.deleteOnExit();
		}
		else if (installHelper.isWindowsRunAsAdminError(redirectErr))
		{
			getActionResult().addActionResult(
					resultProgressError(ActionStatusCode.FAILURE, null, "FMWPLATFRM-06555", getLogFileName(redirectErr)));
		}
		else
		{
			getActionResult().addActionResult(
					resultProgressError(ActionStatusCode.FAILURE, null, "FMWPLATFRM-06553",
							returnCode + "", getLogFileName(redirectErr)));
		}

		// The getFileReader call may yield null, in which case no progress is printed.
		if (anyErrors != null)
		{
			installHelper.printProgress(anyErrors);
			try
			{
				anyErrors.close();
			}
			catch (IOException e)
			{
				//swallow, only logging the message at finer level
				logger.finer(Utility.formatException(e));
			}
		}
		logger.finer("exiting runInstaller");

	}

	/**
	 * Get the version of the installer
	 *
	 * @param oracleHome    used to find the Fusion Middleware oracle home
	 * @param installation  the installation used to build the installer version command line
	 *
	 * @return the version in String  form of the installer.
	 *         If a version of the installer cannot be determined then "0.0.0.0.0"
	 */
	private String getInstallerVersion(OracleHome oracleHome, Installation installation)
	{
		List<String> cmdLine = installHelper.getInstallerVersionCommandLine(oracleHome, installation);
		File stdOut;
		String version = "0.0.0.0.0";

		try
		{
			/*
			 * Create a temporary file that we will capture the console output to
			 */
			stdOut = File.createTempFile("InstallOH", ".txt");
			scriptInvoker.setRedirectStdout(stdOut);
			// Merging stderr into stdout lets the version banner be found whichever stream the
			// installer prints it on.
			scriptInvoker.mergeStdoutAndStderr(true);
			scriptInvoker.execScript(cmdLine);
			scriptInvoker.waitFor();

			byte[] data = Files.readAllBytes(stdOut.toPath());
			String output = new String(data);

			// The file is removed only when the JVM exits, so scratch files build up for the life
			// of the process.
			stdOut.deleteOnExit();

			String matchData = ServerControlResourceBundle.get("FMWPLATFRM-06558");

			// The localized banner text is followed by a dotted number of at least two parts; for
			// "... 13.9.2.0.0", group 1 is "13.9.2.0.0".
			Pattern pattern = Pattern.compile(matchData + " ((\\d+\\.)+\\d+)");
			Matcher matcher = pattern.matcher(output);

			// If no match is found, the default "0.0.0.0.0" is kept, which the caller treats as an
			// older installer.
			if (matcher.find())
			{
				version = matcher.group(1);
			}
		}
		catch (IOException | ScriptInvokerException e)
		{
			// A failure to read the version is reported but is not fatal; the default version is
			// returned.
			reportProgressError("FMWPLATFRM-06586", Utility.formatException(e));
			logger.logStackTrace(e);
		}

		return version;
	}
	/**
	 * return -1 if V1 is less than V2 and 1 if V1 is greater than V2 on the first differing element;
	 * if all compared elements are equal, return the difference in the number of elements
	 * (0 if V1 and V2 are equal)
	 * @param version1 typical form 0.1.2.3.4
	 * @param version2 typical form 0.1.2.3.4
	 *
	 * @return the comparison result
	 */
	private int compareVersions(String version1, String version2)
	{
		final String regexIP = "\\.";
		// Every element must parse as an int, so a part such as "0a" throws NumberFormatException
		// out of the action.
		String[] v1 = version1.split(regexIP);
		String[] v2 = version2.split(regexIP);
		int len = v1.length;
		int n1;
		int n2;

		/* 
		 * Use the shortest len to compare versions
		 */

		if (v2.length < len)
			len = v2.length;

		/*
		 * Loop through the elements of the version until the first one that has 
		 * a result that is not equal to 0.
		 */
		for (int i = 0; i < len; i++)
		{
			n1 = Integer.parseInt(v1[i]);
			n2 = Integer.parseInt(v2[i]);
			if (n1 < n2)
			{
				return -1;
			}
			else if (n1 > n2)
			{
				return 1;
			}
		}

		// When the shared prefix is equal, the longer version is greater; "13.8" against
		// "13.8.0.0.0" gives 2 - 5 = -3, which counts as older.
		return v1.length - v2.length;
	}


	/**
	 * get the log file name
	 *
	 * @param file which is the redirectErr file created
	 *
	 * @return String filename with path
	 */
	private String getLogFileName(File file)
	{
		// Collapses each doubled backslash in the path into a single one. The replacement "\\" is
		// Java text for one backslash, which Matcher reads as an escape character.
		return file.getAbsolutePath().replaceAll("\\\\\\\\", "\\");
	}

	@Override
	protected boolean doVerify(EnvironmentModel environmentModel, List<ModelTarget> targets, Properties actionObject)
	{
		return false;
	}

	@Override
	protected ActionMode getMode()
	{
		// Installing writes into the Oracle Home, so the action requires offline mode.
		return ActionMode.REQUIRE_OFFLINE;
	}

}
