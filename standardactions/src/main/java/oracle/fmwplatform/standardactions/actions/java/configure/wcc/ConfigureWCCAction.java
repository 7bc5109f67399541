package oracle.fmwplatform.standardactions.actions.java.configure.wcc;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;
import java.util.Properties;

import oracle.fmwplatform.actionframework.api.v2.ActionMode;
import oracle.fmwplatform.actionframework.api.v2.ActionResult;
import oracle.fmwplatform.actionframework.api.v2.ActionStatusCode;
import oracle.fmwplatform.actionframework.v2.annotations.ActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.AbstractJavaActionImpl;
import oracle.fmwplatform.actionframework.v2.logging.ActionsLogger;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;
import oracle.fmwplatform.envspec.model.targets.ModelTargetUtil;
import oracle.fmwplatform.envspec.model.topology.Domain;
import oracle.fmwplatform.envspec.model.topology.products.OracleProduct;
import oracle.fmwplatform.envspec.model.topology.products.WCC;
import oracle.fmwplatform.envspec.model.topology.products.wcc.CSAutoInstallConfiguration;
import oracle.fmwplatform.envspec.model.topology.products.wcc.IBRAutoInstallConfiguration;
import oracle.fmwplatform.envspec.model.topology.products.wcc.WCCConfiguration;
import oracle.fmwplatform.standardactions.supportclasses.ResourceBundleResolver;
import oracle.fmwplatform.standardactions.v2.resources.ProvisioningResourceBundle;
import oracle.fmwplatform.standardactions.v2.resources.WCCResourceBundle;
import oracle.fmwplatform.util.Utility;

/**
 * The {@link ConfigureWCCAction} class extends the {@link AbstractJavaActionImpl} to create a method of
 * invoking the configure-wcc action which is responsible to do the writes out the properties for all Configurations of type
 * WCCConfiguration in the EnvironmentModel. This action currently supports only CS and IBR auto-install configurations.
 */
@ActionImpl(name=ConfigureWCCAction.ACTION_NAME)
public class ConfigureWCCAction extends AbstractJavaActionImpl
{
	/** Name of this action */
	public final static String ACTION_NAME = "configure-wcc";  //$NON-NLS-1$

	private ActionsLogger actionsLogger;

	/**
	 * Initialize the action and load resources. This is the first method invoked.
	 *
	 * @return ActionResult
	 */
	protected ActionResult doInit(){
		 // Must run before any other method here uses the logger; every later step dereferences
		 // this field.
		 actionsLogger = getActionsLogger();
		 actionsLogger.logEntering("doInit");  //$NON-NLS-1$

		 // load resources
		 actionsLogger.addResourceBundle(ResourceBundleResolver.resolve(WCCResourceBundle.class.getName()));
		 // Both bundles are added so message ids from the WCC and provisioning sets can be
		 // resolved by the logger.
		 actionsLogger.addResourceBundle(ResourceBundleResolver.resolve(ProvisioningResourceBundle.class.getName()));
		 actionsLogger.logExiting("doInit", getActionResult()); //$NON-NLS-1$
		 return getActionResult();
	}

	@Override
	protected boolean doCanInvoke()  {
		EnvironmentModel model = getEnvironmentModel();
		// Stays false unless at least one domain target deploys a WCC product with one or more
		// configurations.
		boolean wccConfigFound = false;	// if no WCC configs are found, then can't invoke action

		try {
			List<ModelTarget> validTargets = this.getValidModelTargets(ModelTarget.ModelTargetType.Domain);
			// No domain targets after filtering and expansion means nothing can be configured, so
			// this fails early.
			if(validTargets.size()==0) {

				getActionResult().addActionResult(resultProgressError(ActionStatusCode.FAILURE, null,
						"FMWPLATFRM-06202")); //$NON-NLS-1$
				return false;
			}
			for (ModelTarget eachTarget:validTargets) {

				// Sets the current target so results and messages produced while inspecting this
				// domain are attributed to it.
				this.setCurrentTarget(eachTarget);

				Domain domain = eachTarget.getSingleTargetFromModel(model);
				for (OracleProduct prod : domain.getDeployedProducts()) {
					if (prod instanceof  WCC) {
						// A WCC product with an empty configuration list does not count toward
						// enabling the action.
						if (((WCC)prod).getConfigurations().size()  > 0 ) {
							wccConfigFound = true;
						}
					}
				}
			}
		} catch(FMWEnvSpecException fme){
			// After a model error the loop stops, so the missing-configuration failure below is
			// also added unless a configuration was already found.
			getActionResult().addActionResult(resultProgressError(ActionStatusCode.FAILURE, null,
															   Utility.formatException(fme)));
		}
		if (!wccConfigFound) {
			getActionResult().addActionResult(resultProgressError(ActionStatusCode.FAILURE, null,
					"FMWPLATFRM-06203")); //$NON-NLS-1$
		}
		// Success depends on the accumulated result, so any earlier failure also blocks
		// invocation.
		return getActionResult().isSuccessful();
	}

	/**
	 *
	 * Implementation of the action invoke method. Iterates over each valid domain target in the environment model
	 * and writes out the properties of every WCC configuration deployed there.
	 *
	 * @return ActionResult Action Result
	 */
	protected ActionResult doInvoke() {

		EnvironmentModel model = this.getEnvironmentModel();
		List<ModelTarget> targets = this.getEnvironmentModelTargets();
		try {
			this.actionsLogger.logStart();

			List<ModelTarget> invalidTargets;
			// Invalid targets are collected first and reported only after every valid domain has
			// been processed.
			invalidTargets = ModelTargetUtil.findInvalidTargets(targets,ModelTarget.ModelTargetType.Domain);

			for (ModelTarget eachTarget:getValidModelTargets(ModelTarget.ModelTargetType.Domain)){

				this.setCurrentTarget(eachTarget);
				Domain domain = eachTarget.getSingleTargetFromModel(model);
				String domainHome = domain.getPath();
				for (OracleProduct prod : domain.getDeployedProducts()) {
					// Parent links are set before writing so each configuration can reach its
					// product and domain, for example during value substitution.
					prod.setParent(domain);
					if (prod instanceof  WCC) {
						for (WCCConfiguration wcConfig : ((WCC)prod).getConfigurations()) {
							wcConfig.setParent((WCC)prod);
							// A write failure is recorded in the result but does not stop the
							// remaining configurations or domains.
							writeProperties(wcConfig, domainHome);
						}
					}
				}
				// The result is cumulative, so one failed domain makes every later domain report
				// failure too.
				if(getActionResult().isSuccessful()) {
					getActionResult()
					   .addActionResult(getSuccessResultForMessageId("FMWPROV-11042", new Object[] {"configure-wcc" , eachTarget.getTargetName()})); //$NON-NLS-1$ //$NON-NLS-2$
				} else {
					getActionResult()
					   .addActionResult(this.resultProgressError(ActionStatusCode.FAILURE,null,
						"FMWPROV-11041", new Object[] {"configure-wcc" , eachTarget.getTargetName()}));  //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
			for (ModelTarget invalidTarget : invalidTargets) {
				this.setCurrentTarget(invalidTarget);
				getActionResult()
				  .addActionResult(resultProgressError(ActionStatusCode.FAILURE, invalidTarget,
						 "FMWPROV-11607", new Object[]{invalidTarget.getTargetName(), invalidTarget.getTargetType()})); //$NON-NLS-1$
			}
		} catch (FMWEnvSpecException fmwe) {
			getActionResult()
					.addActionResult(resultProgressError(ActionStatusCode.FAILURE, null,
														 Utility.formatException(fmwe)));
		}
		ActionResult result = getActionResult();
		actionsLogger.logFinish(result.isSuccessful());
		return result;
	}

	/**
	 * Returns the list of valid targets where the action can be invoked or verified.
	 *
	 * @throws FMWEnvSpecException on error.
	 * @return List of valid {@link  ModelTarget}
	 */
	private List<ModelTarget> getValidModelTargets(ModelTarget.ModelTargetType modelTargetType) throws FMWEnvSpecException{
		EnvironmentModel model = this.getEnvironmentModel();
		List<ModelTarget> targets = this.getEnvironmentModelTargets();
		List<ModelTarget> filteredTargets    = ModelTargetUtil.filterTargets(targets,modelTargetType);
		// Filtering keeps only domain targets; explosion expands them against the model into the
		// individual targets processed.
		return ModelTargetUtil.explodeTargets(model, filteredTargets);
	}


	@Override
	protected ActionMode getMode() {
		// Writes files directly under the domain home, so the action is declared to run offline.
		return ActionMode.REQUIRE_OFFLINE;
	}

	@Override
	protected boolean doVerify(EnvironmentModel model, List<ModelTarget> targets, Properties actionObject) {
		// not implemented
		return false;
	}

	/**
	 * Creates missing parent folders so the writer can open the file; a path with no parent is
	 * left as is.
	 */
	private void makePath (File file) {
		File parent = file.getParentFile();
		if (parent != null) {
			parent.mkdirs();
		}
	}

	/**
	 * Given a WCCConfiguration and the domain home, write its properties to the configuration file.
	 * @param wcConfig
	 * @param domainHome
	 */
	private void writeProperties(WCCConfiguration wcConfig, String domainHome) {


		try {
			Properties props = this.getConfigMapper(wcConfig).getWCConfigProperties();
			// The configuration path is appended to the domain home with no separator, so it must
			// begin with one, e.g. "/config/cs.cfg".
			File cfgFile = new File(domainHome + wcConfig.getConfigFilePath());
			makePath(cfgFile);
			FileWriter out = new  FileWriter(cfgFile);
			// Stores standard escaped Java properties text with a timestamp header and no comment
			// line.
			props.store(out, null);
			actionsLogger.logInfo("FMWPLATFRM-06207", cfgFile.getCanonicalPath());  //$NON-NLS-1$

			out.flush();
			// The writer is closed only on success; an exception between opening and here leaves
			// it open.
			out.close();
		} catch (FMWEnvSpecException | IOException e) {
			// Both model and IO failures become one generic failure message in the result, with
			// the cause only in the log.
			LOGGER.warning("FMWPLATFRM-06201", e); //$NON-NLS-1$
			getActionResult().addActionResult(resultProgressError(ActionStatusCode.FAILURE, null,
															   "FMWPLATFRM-06201"));  //$NON-NLS-1$
		}
	}

	/**
	 * Get the concrete mapper for the configuration class.
	 * @param wcConfig
	 * @return
	 * @throws FMWEnvSpecException
	 */
	private WCCConfigMapper getConfigMapper(WCCConfiguration wcConfig) throws FMWEnvSpecException {

		// Only CS and IBR auto-install configurations are supported; any other type fails with an
		// illegal-argument cause.
		if(wcConfig instanceof CSAutoInstallConfiguration) {


			return new CSAutoInstallConfigMapper(wcConfig, actionsLogger);
		} else if (wcConfig instanceof IBRAutoInstallConfiguration) {

			return new IBRAutoInstallConfigMapper(wcConfig, actionsLogger);
		} else {
			FMWEnvSpecException e = new FMWEnvSpecException(new IllegalArgumentException());
			actionsLogger.throwing(e);
			throw e;
		}
	}
}
