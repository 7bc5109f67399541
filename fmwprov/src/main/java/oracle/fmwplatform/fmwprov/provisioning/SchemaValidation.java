package oracle.fmwplatform.fmwprov.provisioning;

import java.util.List;
import java.util.Map;

import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.EnvironmentModelTarget;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;
import oracle.fmwplatform.envspec.model.topology.Database;
import oracle.fmwplatform.envspec.model.topology.Domain;
import oracle.fmwplatform.envspec.model.topology.Schema;
import oracle.fmwplatform.fmwprov.exception.FMWProvisioningException;

/**
 * Class for validating the parameters associated with creating a schema for a database
 *
 */
public class SchemaValidation extends DomainValidation{

    /**
     * Custructor
     * @param target The provisioning target
     * @param model The envspec
     * @param options The options passed to the command line
     * @param result Prior result on the validation
     */
    public SchemaValidation(EnvironmentModelTarget target, EnvironmentModel model, Map<String, String> options, FMWProvisioningResult result) {
        super(target, model, options, result);
    }

    /**
     * Custructor
     * @param target The provisioning target
     * @param model The envspec
     * @param options The options passed to the command line
     * @param result Prior result on the validation
     */
    public SchemaValidation(ModelTarget target, EnvironmentModel model, Map<String, String> options, FMWProvisioningResult result) {
        super(target, model, options, result);
    }

    @Override
    public FMWProvisioningResult validate() throws FMWProvisioningException {
        // The base checks run first and record their messages; the schema check is added only for
        // a domain target.
        super.validate();
        if (validateDomainTarget()) {
            validateHasSchema();
        }
        return returnResult();
    }

    /**
     * Validate that the schema exists in the envspec
     * @return true if schema exists
     */
    public boolean validateHasSchema() {
        // This assumes the domain exists; an unknown target name throws a NullPointerException
        // here.
        List<Schema> schemaList = getModel().getDomainById(getModelTarget().getTargetName()).getSchemas();
        // Both a null list and an empty list fail with the same message.
        if (schemaList!=null && !schemaList.isEmpty())
            return true;
        getResult().setMessage("FMWPLATFRM-10112");
        return false;
    }

    /**
     * Validate that the RCU connect string exists in the envspec
     * @return true if the RCU connect string exists
     */
    public boolean validateSchemaHasRcuConnectString() {
        boolean valid = true;
        // Unlike validateHasSchema, this does not guard against a null schema list, and it reports
        // every database that lacks a connect string, not only the first.
        for (Schema schema : getModel().getDomainById(getModelTarget().getTargetName()).getSchemas()) {
            Database db = schema.getDatabase();
            if (db.getRcuConnectString() == null) {
                getResult().setMessage("FMWPLATFRM-10229", db.getId());
                valid = false;
            }
        }
        return valid;
    }

    /**
     * Validate that non-shared schema databases have the proper role defined in envspec
     * @return true if roles match
     */
    public boolean validateRole() {
        Domain domain = getModel().getDomainById((getModelTarget().getTargetName()));
        boolean valid = true;
        for (Schema schema : domain.getSchemas()) {
            // Only non-shared schemas are checked; shared schemas may use any database role.
            if (schema.getShared() == Schema.Shared.NO) {
                Database db = schema.getDatabase();
                if (db.getDbaRole() != Database.Role.SYSDBA) {
                    // The message is added once for each offending schema, so the same message can
                    // appear more than once.
                    getResult().setMessage("FMWPLATFRM-10114");
                    valid = false;
                }
            }
        }
        return valid;
    }
}
