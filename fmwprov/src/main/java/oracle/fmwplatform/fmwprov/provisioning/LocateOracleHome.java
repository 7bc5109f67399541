package oracle.fmwplatform.fmwprov.provisioning;

import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.EnvironmentModelTarget;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;
import oracle.fmwplatform.envspec.model.targets.ModelTargetFactory;
import oracle.fmwplatform.envspec.model.topology.Host;
import oracle.fmwplatform.envspec.model.topology.MappedOracleHome;
import oracle.fmwplatform.envspec.model.topology.OracleHome;
import oracle.fmwplatform.fmwprov.common.ProvisionLoggerFactory;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * Abstracts the details of determining what the Oracle Home is for different kinds of targets.
 */
public class LocateOracleHome {
    /**
     * Every recoverable failure in this class is turned into a null result or a null target
     * instead, so this logger is used only when converting back to the old target format fails.
     */
    private static final PlatformLogger LOGGER = ProvisionLoggerFactory.getLogger();
    private ModelTarget target;
    private EnvironmentModel model;

    /**
     * Constructor
     * @param target
     * @param model
     */
    public LocateOracleHome(EnvironmentModelTarget target, EnvironmentModel model) {
        try {
            // A target that cannot be converted becomes an UnknownTarget of type None, so
            // getOracleHome returns null for it instead of the constructor throwing.
            this.target = ModelTargetFactory.convertOldFormatTarget(model, target);
        } catch (FMWEnvSpecException e) {
            this.target = new UnknownTarget(target.getTargetId(), target.getScope());
        }
        this.model = model;
    }

    /**
     * Constructor
     * @param target
     * @param model
     */
    public LocateOracleHome(ModelTarget target, EnvironmentModel model) {
        this.target = target;
        this.model = model;
    }

    /**
     * Retrieves Oracle home
     * @return Oracle home for this target
     */
    public OracleHome getOracleHome() {
        // The checks are exclusive because a target has one type, and any type not listed here,
        // including None, gives null.
        if (isDomainTarget())
            return getOracleHomeFromDomain();
        if (isOracleHomeTarget())
            return getOracleHomeFromOracleHome();
        if (isHostTarget())
            return getOracleHomeFromHost();
        if (isNodeManagerTarget())
            return getOracleHomeFromNodeManager();
        return null;
    }

    public boolean isDomainTarget() {
        return target.getTargetType() == ModelTarget.ModelTargetType.Domain;
    }

    public boolean isOracleHomeTarget() {
        return target.getTargetType() == ModelTarget.ModelTargetType.OracleHome;
    }

    public boolean isHostTarget() {
        return target.getTargetType() == ModelTarget.ModelTargetType.Host;
    }

    public boolean isNodeManagerTarget() {
        return target.getTargetType() == ModelTarget.ModelTargetType.NodeManager;
    }

    /**
     * Retrieves Oracle home from Domain
     * @return Oracle home for this domain
     */
    public OracleHome getOracleHomeFromDomain() {
        OracleHome home = null;
        try {
            // A domain resolves to the Oracle Home of its admin server; a lookup failure is
            // swallowed, so callers see null rather than an exception.
            home = model.getOracleHomeForAdminServerOfDomain(target.getTargetName());
        } catch (FMWEnvSpecException e) {
            // ignore
        }
        return home;
    }

    /**
     * Retrieves Oracle home from Oracle home
     * @return Oracle home for this Oracle home
     */
    public OracleHome getOracleHomeFromOracleHome() {
        return model.getOracleHomeById(target.getTargetName());
    }

    /**
     * Retrieves Oracle home from host
     * @return Oracle home for this host
     */
    public OracleHome getOracleHomeFromHost() {

        /*
         * The ORACLE_HOME environment variable takes precedence over the oracle.home system property.
         */
        String path = System.getenv("ORACLE_HOME");
        // The property is read only when the environment variable is unset; an empty ORACLE_HOME
        // is kept and then matches no home, while an empty property returns null at once.
        if (path == null) {
            path = System.getProperty("oracle.home");
            if (path == null || path.length() == 0) {
                return null;
            }
        }

        Host host = model.getHostById(target.getTargetName());
        // The match is exact string equality on the path, so a trailing separator or a difference
        // in case makes it fail and null is returned.
        for (MappedOracleHome moh : host.getMappedOracleHomes()) {
            OracleHome oh = moh.getOracleHome();
            if (path.equals(oh.getPath()))
                return oh;
        }
        return null;
    }

    /**
     * Retrieves Oracle home from Node Manager
     * @return Oracle home for this Node Manager
     */
    public OracleHome getOracleHomeFromNodeManager() {
        return model.getOracleHomeForNodeManager(target.getTargetName());
    }

    /**
     * Sets the target
     * @param target
     */
    public void setTarget(EnvironmentModelTarget target) {
        try {
            // The model field is used for the conversion, so when the model is replaced as well,
            // setModel should be called before setTarget.
            this.target = ModelTargetFactory.convertOldFormatTarget(model, target);
        } catch (FMWEnvSpecException e) {
            this.target = new UnknownTarget(target.getTargetId(), target.getScope());
        }
    }

    /**
     * Sets the target
     * @param target
     */
    public void setModelTarget(ModelTarget target) {
        this.target = target;
    }

    /**
     * Retrieves the model target
     * @return the Model Target
     */
    public ModelTarget getModelTarget() {
        return this.target;
    }

    /**
     * Retrieves the environment model target
     * @return the environment model target
     */
    public EnvironmentModelTarget getTarget() {
        try {
            return ModelTargetFactory.convertModelTargetToOldEnvModelTarget(target);
        } catch (FMWEnvSpecException e) {
            // Only the cause is logged, and null is returned, so callers must handle a null
            // target.
            LOGGER.severe("FMWPLATFRM-10234", e.getCause());
        }
        return null;
    }

    /**
     * Sets the model
     * @param model
     */
    public void setModel(EnvironmentModel model) {
        this.model = model;
    }

    /**
     * Retrieves the model
     * @return the model
     */
    public EnvironmentModel getModel() {
        return this.model;
    }


}
