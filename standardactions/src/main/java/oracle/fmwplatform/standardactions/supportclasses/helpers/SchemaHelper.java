package oracle.fmwplatform.standardactions.supportclasses.helpers;

import java.io.BufferedReader;
import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.FileSystems;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import oracle.fmwplatform.actionframework.api.v2.ActionResult;
import oracle.fmwplatform.actionframework.api.v2.ActionStatusCode;
import oracle.fmwplatform.actionframework.v2.logging.ActionAggregateLoggingResourceBundle;
import oracle.fmwplatform.actionframework.v2.logging.ActionsLogger;
import oracle.fmwplatform.credentials.credential.Credential;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.internal.StringUtils;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;
import oracle.fmwplatform.envspec.model.topology.Database;
import oracle.fmwplatform.envspec.model.topology.Domain;
import oracle.fmwplatform.envspec.model.topology.OracleHome;
import oracle.fmwplatform.envspec.model.topology.Schema;
import oracle.fmwplatform.standardactions.supportclasses.scriptrunner.ScriptInvoker;
import oracle.fmwplatform.standardactions.supportclasses.scriptrunner.ScriptInvokerException;

/**
 * Class that provides helper functionality for common schema creation/deletion
 * actions such as collecting and preparing/validating required data such as models,
 * output from schema commands and script actions.
 */

// NOTE: names of schemas, prefixes, etc. are CASE-SENSITIVE!!
public class SchemaHelper {

    private ActionsLogger actionsLogger = null;
    private ScriptInvoker scriptInvoker = null;
    private StandardActionHelper standardActionHelper = null;

    /**
     * @param actionsLogger
     */
    public SchemaHelper(ActionsLogger actionsLogger,
                        ScriptInvoker scriptInvoker) {
        this.actionsLogger = actionsLogger;
        this.scriptInvoker = scriptInvoker;
        this.standardActionHelper = new StandardActionHelper(actionsLogger);
    }

    /**
     * Group SchemaComparables into groups either marked as shared or not shared.  Then
     * check that no two dedicated invocations share the same connectString and
     * schemaPrefix.  Finally check the shared and dedicated sets against each other.
     *
     * @param invokeSet
     * @param sharedSet
     * @param targetsToProcess
     * @param domain
     * @return ActionResult
     */
    public ActionResult groupAction(Set<SchemaComparable> invokeSet, Set<SchemaComparable> sharedSet,
                                    List<ModelTarget> targetsToProcess, Domain domain){
        actionsLogger.logEntering("groupAction");
        ActionResult actionResult = null;
        for (ModelTarget modelTarget : targetsToProcess) {
            Schema schema = domain.getSchemaForSchemaComponentRefID(modelTarget.getTargetName());
            Database db = schema.getDatabase();
            // schema is dereferenced before this check, so a target without a matching schema
            // fails with NullPointerException.
            if (schema.getSchemaComponentIdRef() == null || schema.getPrefix() == null){
                continue;
            }
            SchemaComparable comparable = new SchemaComparable(db,
                                                               schema.substitute(schema.substitute(
                                                                                                   schema.getPrefix())),
                                                               schema.substitute(
                                                                                 schema.getComponentInfo()),
                                                               schema.substitute(
                                                                                 schema.getStorageLocation()));
            // Shared schemas are only recorded, never given model targets, so no passwords are
            // written for them.
            if (schema.getShared() == Schema.Shared.YES) {
                sharedSet.add(comparable);
                continue;
            }
            // A new entry counts how many set members share its connect string and prefix; the
            // count includes itself, so more than one means a clash.
            if (invokeSet.add(comparable)) {
                int distinctCount = 0;
                comparable.addModelTarget(modelTarget);
                for (SchemaComparable invoke : invokeSet) {
                    if (comparable.compareDistinct(invoke)) {
                        distinctCount++;
                    }
                }
                if (distinctCount > 1) {
                    String schemaPfx = schema.substitute(schema.getPrefix());
                    actionsLogger.logError(ActionAggregateLoggingResourceBundle.get("FMWPROV-11702",
                                                                                    new Object[]{db.getId(),
                                                                                                 schemaPfx
                                                                                                }));
                    // Only the last clash is kept in the result, but each one is logged;
                    // processing continues over the remaining targets.
                    actionResult =
                            new ActionResult(ActionStatusCode.FAILURE_VALIDATION, ActionAggregateLoggingResourceBundle.get("FMWPROV-11702",
                                                                                                                           new Object[]{db.getId(), schemaPfx
                                                                                                                                }));
                }
            } else {
                // A duplicate dedicated schema attaches its target to the existing equal entry, so
                // one RCU run covers all its components.
                for (SchemaComparable invoke : invokeSet) {
                    if (comparable.equals(invoke)) {
                        invoke.addModelTarget(modelTarget);
                        break;
                    }
                }
            }
        }
        // A non-null check result replaces any earlier clash result.
        ActionResult check = checkSchemaExists(invokeSet, sharedSet, domain);
        if (check != null) {
            actionResult = check;
        }
        actionsLogger.logExiting("groupAction", actionResult);
        return actionResult;


    }

    /**
     * Prepare for and invoke the supplied ScriptInvoker implementation to
     * execute a schema command.  A SchemaComparable object is used to populate
     * the command line need to invoke the script.
     *
     * @param model
     * @param specificActionCommands
     * @param oracleHome
     * @param operation
     * @param schemaComparable
     * @return ActionResult
     */
    public ActionResult prepareSchemaCommandsAndRunRCU(EnvironmentModel model,
                                                       List<String> specificActionCommands,
                                                       OracleHome oracleHome,
                                                       String operation,
                                                       SchemaComparable schemaComparable){

        actionsLogger.logEntering("prepareSchemaCommandsAndRunRCU");
        ActionResult actionResult = null;
        Database database = schemaComparable.getDatabase();
        // The DBA credential is fetched here and again inside runSchemaCommand; credential is
        // assumed non-null when its username is read below.
        Credential credential = standardActionHelper.getCredential(model,
                                                                   database.substitute(database.getDbaCredentialRef()));
        // ----------  Get script command ----------
        String schemaCommands = getSchemaCommands(oracleHome.substitute(oracleHome.getPath()));
        if (StringUtils.isNullOrEmpty(schemaCommands, true)) {
            actionResult =
                    new ActionResult(ActionStatusCode.FAILURE, ActionAggregateLoggingResourceBundle.get("FMWPROV-11706",
                                                                                                        new Object[]{oracleHome.substitute(oracleHome.getPath())
                                                                                                          }));
            actionsLogger.logExiting("prepareSchemaCommandsAndRunRCU", actionResult);
            return actionResult;
        }
        // ----------  Build command line to run ----------
        List<String> cmdLine = new ArrayList<>();
        // Order is script, -silent, operation, optional XML locations, then database options; -f
        // is last and takes no value because passwords are fed through the process input stream.
        cmdLine.add(schemaCommands);
        cmdLine.add(StandardActionConstants.SILENT_MODE);
        cmdLine.add(operation);

        if (!StringUtils.isNullOrEmpty(schemaComparable.getCompInfo(), true)) {
            cmdLine.add(StandardActionConstants.COMPONENT_INFO);
            cmdLine.add(schemaComparable.getCompInfo());
        }

        if (!StringUtils.isNullOrEmpty(schemaComparable.getStorageInfo(), true)) {
            cmdLine.add(StandardActionConstants.STORAGE_INFO);
            cmdLine.add(schemaComparable.getStorageInfo());
        }
        cmdLine.add(StandardActionConstants.DATABASE_TYPE);
        // A missing vendor defaults to the Oracle database type.
        String vendor = database.getVendor() == null ? Database.Vendor.ORACLE.value() :
                        database.getVendor().value();
        cmdLine.add(vendor);
        cmdLine.add(StandardActionConstants.CONNECT_STRING);
        cmdLine.add(database.substitute(database.getRcuConnectString()));
        cmdLine.add(StandardActionConstants.DB_USER);
        cmdLine.add(credential.getUsername());
        cmdLine.add(StandardActionConstants.DB_ROLE);
        cmdLine.add(database.getDbaRole().value());
        cmdLine.add(StandardActionConstants.SCHEMA_PREFIX);
        cmdLine.add(schemaComparable.getSchemaPrefix());
        // Action-specific options come after the common ones and before the trailing -f.
        cmdLine.addAll(specificActionCommands);
        cmdLine.add(StandardActionConstants.PASS_FILE);
        // --------- run schema command and return any error action result -----------
        actionResult = runSchemaCommand(cmdLine, schemaComparable.getModelTargets(), model, database);
        actionsLogger.logExiting("prepareSchemaCommandsAndRunRCU", actionResult);
        return actionResult;
    }

    /**
     * Run the supplied ScriptInvoker implementation and handle any errors.
     *
     * @param commandLineList -- command line list.
     * @param targets         -- target list
     * @param model -- logging, etc.
     * @param database -- logging, etc.
     * @return ActionResult
     */
    private ActionResult runSchemaCommand(List<String> commandLineList,
                                          List<ModelTarget> targets,
                                          EnvironmentModel model, Database database) {
        actionsLogger.logEntering("runSchemaCommand");
        ActionResult actionResult = null;
        // Stdout and stderr both go to one temp file; a reader is opened on it before the script
        // runs and scanned for RCU- lines afterwards.
        File redirectErr = standardActionHelper.createTempFile(StandardActionConstants.SCHEMA_ERROR_FILE,
                                                               StandardActionConstants.SCHEMA_ERROR_EXT);
        BufferedReader anyErrors = standardActionHelper.getFileReader(redirectErr);
        try {
            actionsLogger.logTrace("Calling scriptInvoker.execScript()");
            scriptInvoker.setRedirectStderr(redirectErr);
            scriptInvoker.setRedirectStdout(redirectErr);
            scriptInvoker.execScript(commandLineList);
            OutputStream outputStream = scriptInvoker.getProcessInputStream();
            // Passwords must be written before waiting, otherwise the script could block on input;
            // the stream is closed by storePasswords.
            actionResult = storePasswords(outputStream,
                                          standardActionHelper.getCredential(model, database.substitute(database.getDbaCredentialRef())),
                                          database, targets,
                                          model);
            // The process is always waited on; a failure from writing passwords is kept over the
            // return code.
            int returnCode = scriptInvoker.waitFor();
            if (actionResult.isSuccessful()) {
                if (returnCode != 0) {
                    actionResult =
                            new ActionResult(ActionStatusCode.FAILURE, ActionAggregateLoggingResourceBundle.get("FMWPROV-11705",
                                                                                                                new Object[]{returnCode}));
                }
            }
        } catch (ScriptInvokerException scrEx) {
            // On a script failure the error file is not printed.
            actionResult = new ActionResult(ActionStatusCode.FAILURE, scrEx.getMessage());
            scrEx.printStackTrace();
            actionsLogger.logExiting("runSchemaCommand", actionResult);
            return actionResult;
        }
        if (anyErrors != null) {
            standardActionHelper.printProgress(anyErrors, StandardActionConstants.RCU_ERROR);
        }
        actionsLogger.logExiting("runSchemaCommand", actionResult);
        return actionResult;
    }

    /**
     * Check if any invocations, dedicated or shared, exist in mutually exclusive
     * sets.  No invocations in the same set are allowed.
     *
     * @param invokeSet
     * @param sharedSet
     * @param domain
     * @return ActionResult
     */
    private ActionResult checkSchemaExists(Set<SchemaComparable> invokeSet,
                                           Set<SchemaComparable> sharedSet,
                                           Domain domain) {
        actionsLogger.logEntering("checkSchemaExists");
        ActionResult result = null;
        // Shared schemas with no dedicated schema in the domain fail validation.
        if (!sharedSet.isEmpty() && invokeSet.isEmpty()) {
            result =
                    new ActionResult(ActionStatusCode.FAILURE_VALIDATION, ActionAggregateLoggingResourceBundle.get("FMWPROV-11703",
                                                                                                                        new Object[]{domain.getId()
                                                                                                                          }));
        } else {
            for (SchemaComparable schemaComparable : invokeSet) {
                // Relies on full equality, so a shared and a dedicated entry clash only if all
                // four fields match; again only the last clash is kept.
                if (sharedSet.contains(schemaComparable)) {
                    result =
                            new ActionResult(ActionStatusCode.FAILURE_VALIDATION, ActionAggregateLoggingResourceBundle.get("FMWPROV-11704",
                                                                                                                              new Object[]{schemaComparable.getDatabaseId(),
                                                                                                                                           schemaComparable.getSchemaPrefix()
                                                                                                                                }));
                }
            }
        }
        actionsLogger.logExiting("checkSchemaExists", result);
        return result;
    }

    /**
     * Write the password for all schemas and their auxiliary accounts that exist
     * in the targetList to the script's input stream.
     * Note: the database credential is written out first followed by all
     * schema credentials and their auxiliary credentials.
     * Note: the order the password for each element is written is
     * SIGNIFICANT.  The order the RCU script expects to see the passwords in
     * is the following:
     * 1.)  database password
     * 2.)  schema credential 1 for components in schema 1
     * 3.)  aux credential 1 for components in schema 1
     * 4.)  aux credential 2 for components in schema 1
     * 5.)  schema credential 2 for components in schema 2
     * 6.)  aux credential 1 for components in schema 2
     * 7.)  aux credential 2 for components in schema 2
     * etc....
     *
     * @param database
     * @param targets
     * @param model
     * @param os
     * @param credential -- Database credential
     * @return ActionResult
     */
    private ActionResult storePasswords(OutputStream os, Credential credential,
                                        Database database,
                                        List<ModelTarget> targets,
                                        EnvironmentModel model) {
        actionsLogger.logEntering("storePasswords");
        PrintStream pos = null;
        ActionResult actionResult = new ActionResult(ActionStatusCode.SUCCESS, "");
        try {
            if (os instanceof PrintStream) {
                pos = (PrintStream)os;
            } else {
                pos = standardActionHelper.getOutputStream(os);
            }
            actionsLogger.logTrace("Adding database credential {0} to password file", new Object[]{database.substitute(database.getDbaCredentialRef())});
            // The DBA password must be the first line of input, followed per target by the schema
            // password and then its auxiliary passwords in listed order.
            pos.println(standardActionHelper.getPassword(credential));
            for (ModelTarget modelTarget : targets) {
                Domain domain = modelTarget.getContainerFromModel(model);
                Schema schema = domain.getSchemaForSchemaComponentRefID(modelTarget.getTargetName());
                if (schema.getSchemaComponentIdRef() != null) {
                    String credRef = schema.substitute(schema.getCredentialRef());
                    Credential dsCred = model.getCredentialByAlias(credRef);
                    // credRef is tested after it is used for the lookup; a missing reference
                    // records a security failure and stops writing passwords, so none are sent
                    // out of order.
                    if (credRef == null) {
                        actionResult =
                                new ActionResult(ActionStatusCode.FAILURE_SECURITY, ActionAggregateLoggingResourceBundle.get("FMWPROV-12361",
                                                                                                                             new Object[]{"Schema",
                                                                                                                                          schema.getSchemaComponentIdRef()
                                                                                                                                          }),
                                                 modelTarget);
                        break;
                    }
                    actionsLogger.logTrace("Adding schema credential {0} to password file for schema {1}",
                                           new Object[]{credRef, schema.substitute(schema.getSchemaComponentIdRef())});

                    pos.println(standardActionHelper.getPassword(dsCred));
                    for (String auxiliary : schema.getAuxiliarySchemaCredentialRefs()) {
                        Credential axCred = model.getCredentialByAlias(auxiliary);
                        actionsLogger.logTrace("Adding auxiliary credential {0} for schema {1} to password file",
                                               new Object[]{auxiliary, schema.substitute(schema.getSchemaComponentIdRef())});
                        pos.println(standardActionHelper.getPassword(axCred));
                    }
                }
            }
        } catch (FMWEnvSpecException cause) {
            actionResult = new ActionResult(ActionStatusCode.FAILURE, cause.getMessage());
            actionsLogger.trace(cause.getMessage());
        } finally {
            if (pos != null) {
                pos.close();
            }
        }
        actionsLogger.logExiting("storePasswords", actionResult);
        return actionResult;
    }

    /**
     * Get the command to be run based on the InstallHome.
     * <p>
     * <InstallHome>
     * <oracle_common>
     * /bin
     * /rcu
     *
     * @return String of script
     */
    private String getSchemaCommands(String oracleHome) {
        actionsLogger.logEntering("getSchemaCommands");
        String pathName = null;
        String script = getRcuScriptName();
        File scriptCommand = FileSystems.getDefault().getPath(oracleHome, StandardActionConstants.ORACLE_COMMON,
                                                              StandardActionConstants.BIN, script).toFile();
        // Returns null when the script is absent or not executable, which the caller reports as
        // FMWPROV-11706.
        if (scriptCommand.canExecute()) {
            pathName = scriptCommand.getAbsolutePath();
        }
        actionsLogger.logExiting("getSchemaCommands", pathName);
        return pathName;
    }

    /**
     * @return the script name
     */
    private String getRcuScriptName() {
        actionsLogger.logEntering("getRcuScriptName");
        String script = StandardActionConstants.RCU;
        // A backslash separator means Windows, where the script is rcu.bat; elsewhere it is rcu.
        if (StandardActionConstants.WIN_SEP.equals(File.separator)) {
            script += StandardActionConstants.WIN_BAT;
        }
        actionsLogger.logExiting("getRcuScriptName", script);
        return script;
    }

}
