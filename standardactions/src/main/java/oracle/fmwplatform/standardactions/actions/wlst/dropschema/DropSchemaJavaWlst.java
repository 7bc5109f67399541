package oracle.fmwplatform.standardactions.actions.wlst.dropschema;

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
import oracle.fmwplatform.envspec.model.targets.ModelTarget.ModelTargetType;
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

@ActionImpl(name = DropSchemaJavaWlst.ACTION_NAME)
public class DropSchemaJavaWlst extends AbstractJavaWLSTActionImpl {
    public static final String ACTION_NAME = "drop-schema";
    /**
     * RCU operation flag, passed unchanged for every schema group that is dropped.
     */
    private static final String OPERATION = "-dropRepository";

    private ActionsLogger actionsLogger;
    private ScriptInvoker scriptInvoker;
    private SchemaHelper schemaHelper;

    /**
     * Adds the provisioning and server-control bundles so the logger can resolve the message ids
     * used later. It then creates one script invoker and a SchemaHelper that share this logger.
     */
    protected ActionResult doInit() {
        actionsLogger = getActionsLogger();
        actionsLogger.logEntering("doInit");
        actionsLogger.addResourceBundle(ResourceBundleResolver
            .resolve(ProvisioningResourceBundle.class.getName()));
        actionsLogger.addResourceBundle(ResourceBundleResolver
            .resolve(ServerControlResourceBundle.class.getName()));
        scriptInvoker = new DefaultScriptInvoker(actionsLogger);
        schemaHelper = new SchemaHelper(actionsLogger, scriptInvoker);
        actionsLogger.logExiting("doInit", getActionResult());
        return getActionResult();
    }

    @Override
    protected boolean doCanInvoke() {
        actionsLogger.logEntering("doCanInvoke");
        // Starts at false, so the superclass check runs only when target validation passes. A
        // validation failure returns false without consulting the superclass.
        boolean canInvoke = false;
        ActionResult validateResult = validateTargets(getOracleHome());
        if (validateResult.isSuccessful()) {
            canInvoke = super.doCanInvoke();
        } else {
            getActionResult().addActionResult(validateResult);
        }
        actionsLogger.logExiting("doCanInvoke", canInvoke);
        return canInvoke;
    }

    protected ActionResult doInvoke() {
        actionsLogger.logEntering("runAction");
        reportProgress("FMWPLATFRM-06577", new Object[] { "drop-schema" });
        EnvironmentModel model = getEnvironmentModel();

        List<ModelTarget> targets = getEnvironmentModelTargets();
        
        // Clears any current target before processing, so the messages reported below are not tied
        // to a stale target.
        setCurrentTarget(null);

        ActionResult actionResult = null;
        // The type of the first target decides how the whole list is read. A DomainTarget first
        // means domain mode; anything else, or an empty list, means schema mode.
        ModelTargetType targetType = ModelTargetType.Schema;
        if (targets.size() > 0 && targets.get(0) instanceof DomainTarget) {
            targetType = ModelTargetType.Domain;
        }

        try {
            List<ModelTarget> filteredTargets =
                ModelTargetUtil.filterTargets(targets, targetType);
            List<ModelTarget> targetsToProcess =
                ModelTargetUtil.explodeTargets(model, filteredTargets);
            // Invalid targets are looked up in the original target list rather than the filtered
            // one.
            List<ModelTarget> invalidTargets =
                ModelTargetUtil.findInvalidTargets(targets, targetType);

            if (!targetsToProcess.isEmpty()) {
                if (targetType == ModelTargetType.Schema) {

                    // Uses the first target's domain as the reference that every other schema
                    // target is compared against.
                    Domain domain =
                        targetsToProcess.get(0).getContainerFromModel(model);

                    for (ModelTarget modelTarget : targetsToProcess) {
                        Domain tmpDomain =
                            modelTarget.getContainerFromModel(model);
                        // The first target whose domain id differs ends the check with
                        // FMWPROV-11708. For example, with targets in domains A, A, B, the third
                        // target fails and nothing is dropped.
                        if (!domain.getId().equals(tmpDomain.getId())) {
                            actionResult =
                                    resultProgressError(ActionStatusCode.FAILURE, modelTarget,
                                        "FMWPROV-11708");
                            break;
                        }
                    }

                    if (actionResult != null) {
                        getActionResult().addActionResult(actionResult);
                        actionsLogger.logExiting("runAction", getActionResult());
                        // Returns the single mismatch result rather than the aggregate. This skips
                        // the invalid-target reports, the exit log and the final progress message.
                        return actionResult;
                    }

                    performDropSchemaAction(model, domain, targetsToProcess);

                } else {
                    // Each domain is handled on its own, with targets rebuilt from the domain's
                    // schema list. A failure result for one domain does not stop the next; only an
                    // exception does.
                    for (ModelTarget domainTarget : targetsToProcess) {
                        List<ModelTarget> schemaTargets = new ArrayList<ModelTarget>();

                        Domain domain =
                            domainTarget.getSingleTargetFromModel(model);
                        for (Schema schema : domain.getSchemas()) {
                            schemaTargets.add(ModelTargetFactory.createSchemaInDomainTarget(schema
                                .getSchemaComponentIdRef(), domain.getName()));
                        }

                        performDropSchemaAction(model, domain, schemaTargets);

                    }
                }

            } else {
                // Reported when filtering and expansion leave nothing to drop.
                getActionResult().addActionResult(
                    resultProgressError(ActionStatusCode.FAILURE, null, "FMWPROV-11707"));
            }

            // Each invalid target gets its own INVALID_TARGET entry, added alongside any results
            // from targets that were processed.
            for (ModelTarget invalidTarget : invalidTargets) {
                getActionResult().addActionResult(
                    resultProgressError(ActionStatusCode.INVALID_TARGET, invalidTarget,
                        "FMWPROV-11607", invalidTarget.getTargetName(), invalidTarget
                            .getTargetType()));
            }

        } catch (FMWEnvSpecException e) {
               // Any model exception stops the remaining work and becomes a failure carrying the
               // formatted exception. Unlike the create action, it is not logged separately here.
               getActionResult().addActionResult(
                resultProgressError(ActionStatusCode.FAILURE, null, Utility.formatException(e)));

        }
        actionsLogger.logExiting("runAction", getActionResult());
        reportProgress("FMWPLATFRM-06584", new Object[] { "drop-schema" });
        return getActionResult();
    }

    /**
     * groupAction fills invokeSet from the targets; a non-null return from it is a failure that is
     * recorded before any RCU run. Otherwise each group in invokeSet gets one RCU call, and the
     * aggregate result is returned.
     */
    private ActionResult performDropSchemaAction(EnvironmentModel model, Domain domain,
        List<ModelTarget> targetsToProcess)
        throws FMWEnvSpecException {

        ActionResult actionResult;
        // The TreeSet walks groups in SchemaComparable's natural order and keeps only one of any
        // groups that compare equal.
        Set<SchemaComparable> invokeSet = new TreeSet<SchemaComparable>();
        Set<SchemaComparable> sharedSet = new TreeSet<SchemaComparable>();
        actionResult =
                schemaHelper.groupAction(invokeSet, sharedSet, targetsToProcess,
                    domain);
        if (actionResult != null) {
            getActionResult().addActionResult(actionResult);
            actionsLogger.logExiting("runAction", getActionResult());
            reportProgress("FMWPLATFRM-06584", new Object[] { "drop-schema" });
            return getActionResult();
        }

        // Looked up once per domain and shared by every RCU call in the loop.
        OracleHome oracleHome = model.getOracleHomeForAdminServerOfDomain(domain.getId());
        for (SchemaComparable schemaComparable : invokeSet) {
            List<String> commandList =
                dropSchemaCommandList(schemaComparable.getModelTargets(), domain);
            actionResult =
                    schemaHelper.prepareSchemaCommandsAndRunRCU(model, commandList, oracleHome,
                        OPERATION, schemaComparable);
            if (actionResult == null) { // Nothing went wrong, report that the schema operation
                                        // succeeded.
                actionResult =
                        getSuccessResultForMessageId("FMWPROV-11042", new Object[] {
                            "drop-schema", schemaComparable.getModelTargets() });
            }
            // The loop continues after a failed group, so later groups are still dropped.
            getActionResult().addActionResult(actionResult);
        }
        return getActionResult();
    }

    /**
     * Builds only "-component" pairs; dropping needs no tablespace arguments. For example, two
     * schemas with references X and Y give ["-component", "X", "-component", "Y"].
     */
    private List<String> dropSchemaCommandList(final List<ModelTarget> targets,
        final Domain domain) {
        actionsLogger.logEntering("dropSchemaCommandList");
        List<String> cmdList = new ArrayList<String>();

        for (ModelTarget modelTarget : targets) {
            // The target name is used as the schema component reference id when looking up the
            // schema in the domain.
            Schema schema =
                domain.getSchemaForSchemaComponentRefID(modelTarget.getTargetName());

            // skip schemas without a component reference
            if (schema.getSchemaComponentIdRef() != null) {
                cmdList.add("-component");
                cmdList.add(schema.getSchemaComponentIdRef());
            }
        }
        actionsLogger.logExiting("dropSchemaCommandList", cmdList);
        return cmdList;
    }

    protected ActionMode getMode() {
        // Gives no action mode, unlike the create action, which requires offline mode.
        return null;
    }

    /**
     * Returns false for every model, target list and properties passed in.
     */
    protected boolean doVerify(EnvironmentModel model, List<ModelTarget> targets,
        Properties actionObject) {
        return false;
    }

}
