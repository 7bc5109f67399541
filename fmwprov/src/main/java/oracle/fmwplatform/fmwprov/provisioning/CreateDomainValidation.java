package oracle.fmwplatform.fmwprov.provisioning;

import java.io.File;
import java.util.List;
import java.util.Map;

import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.EnvironmentModelTarget;
import oracle.fmwplatform.envspec.model.blueprint.Template;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;
import oracle.fmwplatform.envspec.model.topology.Domain;
import oracle.fmwplatform.fmwprov.exception.FMWProvisioningException;
import oracle.fmwplatform.fmwprov.util.FileUtil;

/**
 * Validation for the create domain action
 */
public class CreateDomainValidation extends DomainValidation {

    /**
     * Class constructor
     * 
     * @param target
     *            - the domain target to be created
     * @param model
     *            - the environment model
     * @param options
     *            - options for the validation
     * @param result
     *            - result code for the validation
     */
    public CreateDomainValidation(EnvironmentModelTarget target,
                                  EnvironmentModel model,
                                  Map<String, String> options,
                                  FMWProvisioningResult result) {
        super(target, model, options, result);
    }

    /**
     * Class constructor
     * 
     * @param target
     *            - the domain target to be created
     * @param model
     *            - the environment model
     * @param options
     *            - options for the validation
     * @param result
     *            - result code for the validation
     */
    public CreateDomainValidation(ModelTarget target,
                                  EnvironmentModel model,
                                  Map<String, String> options,
                                  FMWProvisioningResult result) {
        super(target, model, options, result);
    }

    /* (non-Javadoc)
     * @see oracle.fmwplatform.fmwprov.provisioning.DomainValidation#validate()
     */
    @Override
    public FMWProvisioningResult validate() throws FMWProvisioningException {
        super.validate();

        // Stops when the model or base checks have already put messages on the result. Later
        // checks assume the model is valid and the target resolves.
        if(getResult().getErrorCode() != FMWProvisioningErrorCode.SUCCESS) {
            // If the super validation fails for the domain target
            // or the model fails validation then return now
            return returnResult();
        }
        // The domain-specific checks below need a Domain target, so they are skipped when the
        // target is not one.
        if(!validateDomainTarget()) {
            return returnResult();
        }

        // The remaining checks all run even if an earlier one fails, so every problem is reported
        // together.
        validateOracleHome();
        // Verify domain does not already exist.
        validateDomainNotExists();

        // *** if shared schemas.
        validateSharedSchemaOptions();

        // *** if templates are custom, they exist.
        validateCustomTemplates();

        return returnResult();
    }

    /**
     * Validate that the domain directory to be created does not exist and will
     * be creatable.
     * 
     * @return true if the domain directory does not exist or the hierarchy can
     *         be created
     */
    public boolean validateDomainNotExists() {
        // Assumes the target id names a domain in the model; a null domain here would throw
        // NullPointerException on getPath.
        Domain domain =
            getModel().getDomainById(getTarget().getTargetId());

        File domainDir = getFile(domain.getPath());
        boolean valid = true;
        // Writability is checked first, so an unwritable location reports 10010 even when the
        // directory already exists.
        if(!directoryWritable(domainDir)) {
            setMessage("FMWPLATFRM-10010", domain.getId(), domain.getPath());
            valid = false;
        } else if(directoryExists(domainDir)) {
            setMessage("FMWPLATFRM-10011", domain.getId(), domain.getPath());
            valid = false;
        }
        return valid;
    }

    /**
     * Validate the shared schema options. There must be a password and a
     * location and the location must exist.
     * 
     * @return true if neither option is set, or both are set and the location
     *         exists
     */
    public boolean validateSharedSchemaOptions() {
        String location = getOption("schema.location");
        String password = getOption("schema.password");
        boolean valid = true;

        // Nothing to check when neither option is given
        if(location == null && password == null) {
            return valid;
        }

        // if not one, not the other parameter ..
        if((location != null && password == null) ||
           (location == null && password != null)) {
            setMessage("FMWPLATFRM-10016");
            return false;
        }
        // The directory must exist

        if(!directoryExists(location)) {
            setMessage("FMWPLATFRM-10017", location);
            valid = false;
        }
        return valid;
    }

    /**
     * Validate the custom domain templates. They must exist at the defined
     * location.
     * 
     * @return true if all custom template files exist
     */
    public boolean validateCustomTemplates() {
        Domain domain =
            this.getModel().getDomainById(getTarget().getTargetId());

        List<Template> templates = null;
        try {
            templates = this.getModel().getTemplatesInDomain(domain);
        } catch (FMWEnvSpecException e) {
            setMessage("FMWPLATFRM-10224", domain.getId(), e.getMessage());
            return false;
        }
        boolean valid = true;
        if(templates != null) {
            for (Template template: templates) {
                if(template.getIsCustom()) {
                    // Custom location must exist
                    if (template.getLocation() != null &&
                        !FileUtil.getFile(template.getLocation()).exists()) { 
                        setMessage("FMWPLATFRM-10225", template.getLocation(), template.getName());
                        valid = false;
                    }
                }
            }
        }
        return valid;
    }
}
