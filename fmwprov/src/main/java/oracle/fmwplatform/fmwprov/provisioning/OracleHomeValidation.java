package oracle.fmwplatform.fmwprov.provisioning;

import java.util.Map;

import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.EnvironmentModelTarget;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;
import oracle.fmwplatform.envspec.model.topology.OracleHome;
import oracle.fmwplatform.fmwprov.util.FileUtil;

/**
 * Class for validating the parameters associated with creating an Oracle Home
 *
 */
public class OracleHomeValidation extends BaseValidation {
    private OracleHome locatedHome;
    private LocateOracleHome homeFinder;

    /**
     * Construcutor
     * @param target
     * @param model
     * @param options
     * @param result
     */
    public OracleHomeValidation(EnvironmentModelTarget target, EnvironmentModel model, Map<String, String> options, FMWProvisioningResult result) {
        // The finder gets the same target and model as the base class, and it is not updated if
        // they change afterwards.
        super(target, model, options, result);
        homeFinder = new LocateOracleHome(target, model);
    }

    /**
     * Construcutor
     * @param target
     * @param model
     * @param options
     * @param result
     */
    public OracleHomeValidation(ModelTarget target, EnvironmentModel model, Map<String, String> options, FMWProvisioningResult result) {
        super(target, model, options, result);
        homeFinder = new LocateOracleHome(target, model);
    }

    public boolean validateOracleHomeTarget() {
        if (!homeFinder.isOracleHomeTarget()) {
            setMessage("FMWPLATFRM-10207", getTarget().getTargetId());
            return false;
        }
        return true;
    }

    /**
     * Validates the Oracle Home
     * @return true when the Oracle Home is valid
     */
    public boolean validateOracleHome() {
        // getOracleHome can return null for a target of an unsupported type or one with no match.
        if (getOracleHome() == null) {
            setMessage("FMWPLATFRM-10207", getTarget().getTargetId());
            return false;
        }
        String path = getOracleHome().getPath();
        if (path == null || !directoryWritable(FileUtil.getAbsoluteFile(path))) {
            setMessage("FMWPLATFRM-10208", getOracleHome().getId(), path);
            return false;
        }
        return true;
    }

    /**
     * Retrieves the Oracle Home
     * @return the Oracle Home
     */
    public OracleHome getOracleHome() {
        // The result is cached after the first lookup that finds a home; a null result is not
        // cached, so it is looked up again on the next call.
        if (locatedHome==null)
            locatedHome = homeFinder.getOracleHome();
        return locatedHome;
    }
}
