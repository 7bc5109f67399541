/*
 * Runs RCU with the -dataLoad operation for the schema components of one or more domains. doInit
 * creates the logger, script invoker and SchemaHelper that every later phase uses, so it must run
 * before doCanInvoke or doInvoke. doInvoke uses the first target to choose between schema mode and
 * domain mode, then expands and groups the targets per domain and passes each group to
 * performLoadSchemaAction. That method has SchemaHelper split the schemas into invocation groups,
 * builds the -component arguments through loadSchemaCommandList, and runs RCU from the Oracle home
 * of the domain's admin server. Every outcome is appended to the action's shared result.
 */
package oracle.fmwplatform.standardactions.actions.wlst.loadschema;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;

import oracle.fmwplatform.actionframework.api.v2.ActionMode;
import oracle.fmwplatform.actionframework.api.v2.ActionResult;
import oracle.fmwplatform.actionframework.api.v2.ActionStatusCode;
import oracle.fmwplatform.actionframework.v2.annotations.ActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.AbstractJavaWLSTActionImpl;
import oracle.fmwplatform.actionframework.v2.logging.ActionsLogger;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;
import oracle.fmwplatform.envspec.model.targets.ModelTargetFactory;
import oracle.fmwplatform.envspec.model.targets.ModelTargetUtil;
import oracle.fmwplatform.envspec.model.targets.types.DomainTarget;
import oracle.fmwplatform.envspec.model.topology.Domain;
import oracle.fmwplatform.envspec.model.topology.OracleHome;
import oracle.fmwplatform.envspec.model.topology.Schema;
import oracle.fmwplatform.standardactions.supportclasses.ResourceBundleResolver;
import oracle.fmwplatform.standardactions.supportclasses.helpers.SchemaComparable;
import oracle.fmwplatform.standardactions.supportclasses.helpers.SchemaHelper;
import oracle.fmwplatform.standardactions.supportclasses.scriptrunner.DefaultScriptInvoker;
import oracle.fmwplatform.standardactions.supportclasses.scriptrunner.ScriptInvoker;
import oracle.fmwplatform.standardactions.v2.resources.ProvisioningResourceBundle;
import oracle.fmwplatform.standardactions.v2.resources.ServerControlResourceBundle;
import oracle.fmwplatform.util.Utility;

/** this class contains functional implementation for the load-schema action.
 */
@ActionImpl(name = LoadSchemaJavaWlst.ACTION_NAME)
public class LoadSchemaJavaWlst extends AbstractJavaWLSTActionImpl {

    /** Name of the action */
    public static final String ACTION_NAME = "load-schema";

    /** RCU (Repository Creation Utility) operation parameter */
    private static final String OPERATION = "-dataLoad";
    
    /** default constructor */
    public LoadSchemaJavaWlst() {
        super();
    }

    /**
     * Assigned in doInit and used by every later method; calling doCanInvoke or doInvoke first
     * would throw NullPointerException at the first log call.
     */
    private ActionsLogger actionsLogger;
    /**
     * Created here and also handed to SchemaHelper, so both use the same invoker and logger.
     */
    private ScriptInvoker scriptInvoker;
    private SchemaHelper schemaHelper;


    @Override
    protected ActionResult doInit() {
        actionsLogger = getActionsLogger();
        actionsLogger.logEntering("doInit");
        // Resource bundles are registered before any message id is logged or reported in the later
        // phases.
        actionsLogger.addResourceBundle(
            ResourceBundleResolver.resolve(ProvisioningResourceBundle.class.getName()));
        actionsLogger.addResourceBundle(
            ResourceBundleResolver.resolve(ServerControlResourceBundle.class.getName()));

        scriptInvoker = new DefaultScriptInvoker(actionsLogger);
        schemaHelper = new SchemaHelper(actionsLogger,scriptInvoker);

        // Returns the shared action result that the later phases keep appending to, not a fresh
        // success.
        final ActionResult result = getActionResult();
        actionsLogger.logExiting("doInit", result);
        return result;
    }

    /*
     * @see AbstractActionImpl#doCanInvoke()
     */
    @Override
    protected boolean doCanInvoke() {
        actionsLogger.logEntering("doCanInvoke");
        boolean result = true;
        // Targets are validated against the Oracle home; a failure is copied into the shared
        // result, so the caller can see why invocation was refused.
        final ActionResult validateResult = validateTargets(getOracleHome());
        if(!validateResult.isSuccessful())
        {
            getActionResult().addActionResult(validateResult);
            result = false;
        }
        actionsLogger.logExiting("doCanInvoke", result);
        return result;
    }

    @Override
    protected ActionResult doInvoke()
    {
        actionsLogger.logEntering("doInvoke");
        reportProgress("FMWPLATFRM-06577",new Object[] {
                                                       LoadSchemaJavaWlst.ACTION_NAME});

        final EnvironmentModel model = getEnvironmentModel();
        final List<ModelTarget> targets = getEnvironmentModelTargets();
        setCurrentTarget(null);

        ActionResult actionResult = null;
        // Only the first target decides the mode: if it is a DomainTarget, the run uses domain
        // mode, otherwise schema mode. For example, [DomainTarget, SchemaTarget] runs in domain
        // mode, and an empty list stays in schema mode and ends at the FMWPROV-11707 branch.
        ModelTarget.ModelTargetType targetType = ModelTarget.ModelTargetType.Schema;
        if(targets.size() > 0 && targets.get(0) instanceof DomainTarget)
        {
            targetType = ModelTarget.ModelTargetType.Domain;
        }
        try
        {
            // filter out given targets of our interest
            final List<ModelTarget> filteredTargets =
                ModelTargetUtil.filterTargets(targets,targetType);
            // additionally fetch the targets with concrete details.
            final List<ModelTarget> targetsToProcess =
                ModelTargetUtil.explodeTargets(model,filteredTargets);
            // find out invalid targets
            final List<ModelTarget> invalidTargets =
                ModelTargetUtil.findInvalidTargets(targets,targetType);

            if(!targetsToProcess.isEmpty())
            {
                /**
                 * A) if the targetType = Schema : All targets will be in the same domain. gather
                 * the domain. create multiple RCU calls with the components.
                 * 
                 * B) if the targetType = domain : break the transaction per domain basis. gather
                 * schema targets of a domain process. Make RCU cals per domain basis.
                 */
                if(targetType == ModelTarget.ModelTargetType.Schema)
                {
                    // To get domain target, get the first target and obtain the parent.
                    final Domain domain =
                        targetsToProcess.get(0).getContainerFromModel(model);
                    // Every schema must share the domain of the first target. The first mismatch
                    // records FMWPROV-11708 against that target and stops the loop, so nothing is
                    // loaded for any of the targets.
                    for(ModelTarget modelTarget : targetsToProcess)
                    {
                        final Domain tmpDomain =
                            modelTarget.getContainerFromModel(model);
                        if(!domain.getId().equals(tmpDomain.getId()))
                        {
                            actionResult =
                                    resultProgressError(ActionStatusCode.FAILURE,
                                                        modelTarget,
                                                        "FMWPROV-11708",
                                                        new Object[0]);
                            break;
                        }
                    }
                    if(actionResult != null)
                    {
                        // at least one target is NOT in same domain.
                        getActionResult().addActionResult(actionResult);
                        actionsLogger.logExiting("doInvoke", getActionResult());
                        reportProgress("FMWPLATFRM-06584",
                                       new Object[] {LoadSchemaJavaWlst.ACTION_NAME});
                        // This early return skips the invalid-target reporting below, so only the
                        // domain-mismatch error is returned.
                        return actionResult;
                    }
					
					// The returned ActionResult is ignored here; results reach the caller because
					// performLoadSchemaAction appends them to the shared result.
					performLoadSchemaAction(model, domain, targetsToProcess);
                }
                else
                {
                    // case B:
                    for(ModelTarget domainTarget : targetsToProcess)
                    {
                        // A new list for each domain, so each domain's RCU calls carry only that
                        // domain's schemas.
                        final List<ModelTarget> schemaTargets = new ArrayList<>();
                        final Domain domain =
                            domainTarget.getSingleTargetFromModel(model);
                        for(Schema schema : domain.getSchemas())
                        {
                            // Each schema of the domain becomes a schema-in-domain target, so a
                            // domain target loads every schema it declares.
                            schemaTargets.add(ModelTargetFactory.createSchemaInDomainTarget(schema.getSchemaComponentIdRef(),
                                                                                            domain.getName()));
                        }
						
						performLoadSchemaAction(model, domain, schemaTargets);
                    }
                }
            }
            else
            {
                // No target survived filtering and expansion: FMWPROV-11707 is recorded, and
                // invalid targets are still reported below.
                getActionResult().addActionResult(resultProgressError(ActionStatusCode.FAILURE,
                                                                      null,
                                                                      "FMWPROV-11707",
                                                                      new Object[0]));
            }
            // add invalid target information.
            for(ModelTarget invalidTarget : invalidTargets)
            {
                // Invalid targets are appended after any load results, with each target's name and
                // type as the message arguments.
                getActionResult().addActionResult(resultProgressError(ActionStatusCode.INVALID_TARGET,
                                                                      invalidTarget,
                                                                      "FMWPROV-11607",
                                                                      new Object[] {
                                                                                    invalidTarget.getTargetName(),
                                                                                    invalidTarget.getTargetType()}));
            }

        }
        catch(FMWEnvSpecException fmwee)
        {
            // A model lookup failure ends processing, even partway through several domains;
            // results already appended stay, and the formatted exception text is added as a
            // failure.
            getActionResult().addActionResult(resultProgressError(ActionStatusCode.FAILURE,
                                                                  null,
                                                                  Utility.formatException(fmwee),
                                                                  new Object[0]));
        }

        actionsLogger.logExiting("doInvoke", getActionResult());
        reportProgress("FMWPLATFRM-06584",
                       new Object[] {LoadSchemaJavaWlst.ACTION_NAME});
        return getActionResult();
    }
	
	/**
	 * Groups the targets and runs one RCU data load per group. TreeSet keeps the groups in the
	 * order defined by SchemaComparable and drops groups that compare as equal, so RCU runs in
	 * that order. A non-null result from groupAction means grouping failed: the result is recorded
	 * and no RCU call is made.
	 */
	private ActionResult performLoadSchemaAction(EnvironmentModel model, Domain domain, List<ModelTarget> targets)
		throws FMWEnvSpecException {
		Set<SchemaComparable> invokeSet = new TreeSet<>();
		Set<SchemaComparable> sharedSet = new TreeSet<>();
		
		ActionResult actionResult = schemaHelper.groupAction(invokeSet, sharedSet, targets, domain);
		if(actionResult != null)
		{
			getActionResult().addActionResult(actionResult);
			actionsLogger.logExiting("doInvoke", getActionResult());
			return getActionResult();
		} else {
			// The admin server's Oracle home is looked up once and shared by every group of this
			// domain.
			final OracleHome oracleHome = model.getOracleHomeForAdminServerOfDomain(domain.getId());
			for(SchemaComparable schemaComparable : invokeSet)
			{
				final List<String> commandList = loadSchemaCommandList(schemaComparable.getModelTargets(), domain);
				actionResult = schemaHelper.prepareSchemaCommandsAndRunRCU(model, commandList, oracleHome,
					OPERATION, schemaComparable);
				// A null result from prepareSchemaCommandsAndRunRCU counts as success and is
				// replaced by FMWPROV-11042, which names the action and the group's targets. A
				// non-null result is appended as it stands, and later groups still run.
				if(actionResult == null)
				{
					final Object[] infos = {
						LoadSchemaJavaWlst.ACTION_NAME,
						schemaComparable.getModelTargets()
					};
					actionResult =
						getSuccessResultForMessageId("FMWPROV-11042",infos);
				}
				getActionResult().addActionResult(actionResult);
			}
		}
		
		// Both paths return the shared result, which can also hold entries from earlier domains or
		// groups.
		return getActionResult();
	}

    /**
     * TO build the rcu command for load-schema.
     * @param targets
     * @param domain
     * @return List<String>
     */
    private List<String> loadSchemaCommandList(List<ModelTarget> targets,Domain domain)
    {
        // Builds the per-component RCU arguments. For targets naming components X and Y, the list
        // is [-component, X, -component, Y]. Each target name is looked up as a schema component
        // reference in the domain.
        actionsLogger.logEntering("loadSchemaCommandList");
        final List<String> cmdList = new ArrayList<>();

        for(ModelTarget modelTarget : targets)
        {
            final Schema schema =
                domain.getSchemaForSchemaComponentRefID(modelTarget.getTargetName());

            // A schema whose component reference is null adds no arguments, so the list can come
            // out shorter than the target list, or even empty.
            if(schema.getSchemaComponentIdRef() != null)
            {
                cmdList.add("-component");
                cmdList.add(schema.getSchemaComponentIdRef());
            }
        }

        actionsLogger.logExiting("loadSchemaCommandList",cmdList);
        return cmdList;
    }

    @Override
    protected ActionMode getMode(){
        // REQUIRE_OFFLINE, whereas the echo and hello actions only prefer offline mode.
        return ActionMode.REQUIRE_OFFLINE;
    }

    @Override
    protected boolean doVerify(EnvironmentModel environmentModel,
                               List<ModelTarget> targets, Properties properties){
        return false;
    }
}
