/*
 * Runs the "drop-schema" action, removing database schemas for schema or domain targets taken from
 * the environment model. Schema targets must all sit in one domain. Domain targets are expanded
 * into one schema target per schema in the domain. SchemaHelper groups the targets, and each group
 * is passed to RCU with -dropRepository, using the Oracle home of the domain's admin server.
 * doInit must run before the other methods, because it alone sets actionsLogger and schemaHelper,
 * which they dereference. Each step appends its outcome to the shared action result.
 */
package oracle.fmwplatform.standardactions.actions.wlst.createschema;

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

@ActionImpl(name = CreateSchemaJavaWlst.ACTION_NAME)
public class CreateSchemaJavaWlst extends AbstractJavaWLSTActionImpl {
    public static final String ACTION_NAME = "create-schema";
    private static final String OPERATION = "-createRepository";

    private ActionsLogger actionsLogger;
    private ScriptInvoker scriptInvoker;
    private SchemaHelper schemaHelper;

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
        boolean canInvoke = true;
        ActionResult validateResult = validateTargets(getOracleHome());
        if (!validateResult.isSuccessful()) {
            canInvoke = false;
            getActionResult().addActionResult(validateResult);
        }
        actionsLogger.logExiting("doCanInvoke", canInvoke);
        return canInvoke;
    }

    protected ActionResult doInvoke() {
        actionsLogger.logEntering("runAction");
        reportProgress("FMWPLATFRM-06577", new Object[] { "create-schema" });

        EnvironmentModel model = getEnvironmentModel();

        List<ModelTarget> targets = getEnvironmentModelTargets();
        
        setCurrentTarget(null);

        ActionResult actionResult = null;

        ModelTargetType targetType = ModelTargetType.Schema;
        if (targets.size() > 0 && targets.get(0) instanceof DomainTarget) {
            targetType = ModelTargetType.Domain;
        }
        try {
            List<ModelTarget> filteredTargets =
                ModelTargetUtil.filterTargets(targets, targetType);
            List<ModelTarget> targetsToProcess =
                ModelTargetUtil.explodeTargets(model, filteredTargets);
            List<ModelTarget> invalidTargets =
                ModelTargetUtil.findInvalidTargets(targets, targetType);
            if (!targetsToProcess.isEmpty()) {
                if (targetType == ModelTargetType.Schema) {
                    Domain domain =
                        targetsToProcess.get(0).getContainerFromModel(model);
                    for (ModelTarget modelTarget : targetsToProcess) {
                        Domain tmpDomain =
                            modelTarget.getContainerFromModel(model);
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
                        return actionResult;
                    }
                    performCreateSchemaAction(model, domain, targetsToProcess);
                } else {
                    for (ModelTarget domainTarget : targetsToProcess) {
                        List<ModelTarget> schemaTargets = new ArrayList<ModelTarget>();

                        Domain domain =
                            domainTarget.getSingleTargetFromModel(model);

                        for (Schema schema : domain.getSchemas()) {
                            schemaTargets.add(ModelTargetFactory.createSchemaInDomainTarget(schema
                                .getSchemaComponentIdRef(), domain.getName()));
                        }

                        performCreateSchemaAction(model, domain, schemaTargets);
                    }
                }
            } else {
                getActionResult().addActionResult(
                    resultProgressError(ActionStatusCode.FAILURE, null, "FMWPROV-11707"));
            }

            for (ModelTarget invalidTarget : invalidTargets) {
                getActionResult().addActionResult(
                    resultProgressError(ActionStatusCode.INVALID_TARGET, invalidTarget,
                        "FMWPROV-11607", invalidTarget.getTargetName(), invalidTarget
                            .getTargetType()));
            }
        } catch (FMWEnvSpecException e) {
               actionsLogger.logError(e.getMessage());
            getActionResult().addActionResult(
                resultProgressError(ActionStatusCode.FAILURE, null, Utility.formatException(e)));
        }
        actionsLogger.logExiting("runAction", getActionResult());
        reportProgress("FMWPLATFRM-06584", new Object[] { "create-schema" });
        return getActionResult();
    }

    private ActionResult performCreateSchemaAction(EnvironmentModel model, Domain domain,
        List<ModelTarget> targetsToProcess)
        throws FMWEnvSpecException {

        ActionResult actionResult;
        Set<SchemaComparable> invokeSet = new TreeSet<SchemaComparable>();
        Set<SchemaComparable> sharedSet = new TreeSet<SchemaComparable>();
        actionResult =
                schemaHelper.groupAction(invokeSet, sharedSet, targetsToProcess,
                    domain);
        if (actionResult != null) {
            getActionResult().addActionResult(actionResult);
            actionsLogger.logExiting("runAction", getActionResult());
            reportProgress("FMWPLATFRM-06584", new Object[] { "create-schema" });
            return getActionResult();
        }

        OracleHome oracleHome = model.getOracleHomeForAdminServerOfDomain(domain.getId());
        for (SchemaComparable schemaComparable : invokeSet) {
            List<String> commandList = createSchemasCommandList(schemaComparable.getModelTargets(), domain);
            actionResult =
                    schemaHelper.prepareSchemaCommandsAndRunRCU(model, commandList, oracleHome,
                        OPERATION, schemaComparable);
            if (actionResult == null) { // Nothing went wrong, report that the schema provisioning
                                        // succeeded.
                actionResult =
                        getSuccessResultForMessageId("FMWPROV-11042", new Object[] {
                            "create-schema", schemaComparable.getModelTargets() });
            }
            getActionResult().addActionResult(actionResult);
        }
        return getActionResult();
    }

    private List<String> createSchemasCommandList(final List<ModelTarget> modelTargets,
        final Domain domain) {
        actionsLogger.logEntering("createSchemasCommandList");
        List<String> cmdList = new ArrayList<String>();

        for (ModelTarget modelTarget : modelTargets) {
            Schema schema =
                domain.getSchemaForSchemaComponentRefID(modelTarget.getTargetName());
            // skip schemas without a component reference
            if (schema.getSchemaComponentIdRef() != null) {
                cmdList.add("-component");
                cmdList.add(schema.getSchemaComponentIdRef());
                if (schema.getTablespace() != null) {
                    cmdList.add("-tablespace");
                    cmdList.add(schema.getTablespace());
                }
                if (schema.getTempTablespace() != null) {
                    cmdList.add("-tempTablespace");
                    cmdList.add(schema.getTempTablespace());
                }
            }
        }
        actionsLogger.logExiting("createSchemasCommandList", cmdList);
        return cmdList;
    }

    protected ActionMode getMode() {
        return ActionMode.REQUIRE_OFFLINE;
    }

    protected boolean doVerify(EnvironmentModel model, List<ModelTarget> targets,
        Properties actionObject) {
        return false;
    }
}
