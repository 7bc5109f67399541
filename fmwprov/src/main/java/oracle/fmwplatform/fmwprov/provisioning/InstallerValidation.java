package oracle.fmwplatform.fmwprov.provisioning;

import java.io.File;
import java.util.Map;

import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.EnvironmentModelTarget;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;
import oracle.fmwplatform.envspec.model.topology.Installation;
import oracle.fmwplatform.envspec.model.topology.InstallationData;
import oracle.fmwplatform.envspec.model.topology.OracleHome;
import oracle.fmwplatform.fmwprov.exception.FMWProvisioningException;
import oracle.fmwplatform.fmwprov.util.FileUtil;

/**
 * Validates the Oracle Home created inside of an environment model.
 */
public class InstallerValidation extends OracleHomeValidation {

    /**
     * Initialize the Oracle Home Validation Class with the target, model, and result object
     *
     * @param target the target to validate
     * @param model       the model
     * @param extras      additional arguments for validation
     * @param result      the result object
     */
    public InstallerValidation(EnvironmentModelTarget target, EnvironmentModel model,
                               Map<String, String> extras, FMWProvisioningResult result) {
        super(target, model, extras, result);
    }

    /**
     * Initialize the Oracle Home Validation Class with the target, model, and result object
     *
     * @param target the target to validate
     * @param model       the model
     * @param extras      additional arguments for validation
     * @param result      the result object
     */
    public InstallerValidation(ModelTarget target, EnvironmentModel model,
                               Map<String, String> extras, FMWProvisioningResult result) {
        super(target, model, extras, result);
    }

    @Override
    public FMWProvisioningResult validate() throws FMWProvisioningException {
        // The base checks run first; the home-specific checks run only if the target resolves to
        // an Oracle Home.
        super.validate();
        if (validateOracleHomeTarget()) {
            // A home that cannot be located fails here, and the checks below, which read it, are
            // skipped.
            if (!validateOracleHome() && getOracleHome() == null) {
                return returnResult();
            }
            // The checks run one after another without stopping at the first failure, so every
            // problem is reported.
            validateJavaHome();
            validateInventoryLocation();
            validateInstallationData();
        }
        return returnResult();
    }

    /**
     * Validate the Java home
     *
     * @return true if the validation is successful, false otherwise
     */
    public boolean validateJavaHome() {
        OracleHome oracleHome = getOracleHome();
        String javaHome = oracleHome.getJavaHome();
        // A Java home is optional; when it is set, it must be executable.
        if (javaHome != null && !(FileUtil.getFile(javaHome).canExecute())) {
            setMessage("FMWPLATFRM-10209", javaHome, oracleHome.getId());
            return false;
        }
        return true;
    }

    /**
     * Validate the inventory location
     *
     * @return true if the validation is successful, false otherwise
     */
    public boolean validateInventoryLocation() {
        String inventoryLoc = getOracleHome().getInventoryLocation();
        if (inventoryLoc != null) {
            File oi = FileUtil.getFile(inventoryLoc);
            // A null location is allowed on Windows, but on other platforms it is a validation
            // failure.
            if (oi == null || ! directoryWritable(oi)) {
                setMessage("FMWPLATFRM-10215", inventoryLoc, getOracleHome().getId());
                return false;
            }
        } else if (!FileUtil.isWindows()){
            // Inventory location is required on linux and unix
            setMessage("FMWPLATFRM-10216", getOracleHome().getId());
            return false;
        }
        return true;

    }

    /**
     * Validate the installation data
     *
     * @return true if the validation is successful, false otherwise
     */
    public boolean validateInstallationData() {

        InstallationData installationData = getOracleHome().getInstallationData();
        if (installationData == null || installationData.getInstallations() == null ||
            installationData.getInstallations().isEmpty()) {
            setMessage("FMWPLATFRM-10217", getOracleHome().getId());
            return false;
        }


        boolean valid = true;
        for (Installation installation : installationData.getInstallations()) {
            // Because of &&, the type of an installation is not checked when its installer file is
            // missing, but the loop still goes on to the remaining installations.
            if (!(validateInstallationLocation(installation) && validateInstallationType(installation))) {
                valid = false;
            }
        }
        return valid;
    }

    boolean validateInstallationLocation( Installation installation) {
        // getInstaller is checked for null first, so FileUtil.getFile is never called with null
        // here.
        if (installation.getInstaller() == null || !(FileUtil.getFile(installation.getInstaller()).exists())) {
            setMessage("FMWPLATFRM-10211",installation.getInstaller());
            return false;
        }

        return true;
    }

    public boolean validateInstallationType( Installation installation) {
        if (installation.getInstallType() == null) {
            setMessage("FMWPLATFRM-10218", installation.getInstaller(), getOracleHome().getId());
            return false;
        }

        return true;
    }
}
