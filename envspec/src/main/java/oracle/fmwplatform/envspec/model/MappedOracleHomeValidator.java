package oracle.fmwplatform.envspec.model;

import java.util.logging.Level;

import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.model.topology.Host;
import oracle.fmwplatform.envspec.model.topology.MappedDomain;
import oracle.fmwplatform.envspec.model.topology.MappedOracleHome;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * The <code> MappedOracleHomeValidator</code> takes admin server domain name and environment model
 *
 * This class provides mechanism to check is oracle home is linked to admin server domain given or not
 *
 */
class MappedOracleHomeValidator {

    private static final PlatformLogger LOGGER = EnvSpecLoggerFactory.getDefaultLogger();
    /** The default class name. */
    private static final String CLASS_NAME = EnvironmentModelBuilder.class.getName();

    /**
     * Default Constructor of <code>MappedOracleHomeValidator</code>.
     */
    public MappedOracleHomeValidator() {

    }

    /**
     * This method is of package default visibility as it will be accessed only from with the package and not from
     * outside
     *
     * This method will check is oracle is linked to admin server domain or not
     *
     * @param adminDomainName admin server domain name
     * @param environmentModel environment model
     *
     * @throws FMWEnvSpecException for anything regarding errors
     */
    void validate(String adminDomainName, EnvironmentModel environmentModel)
        throws FMWEnvSpecException {
        LOGGER.entering();
        // This is a boxed Boolean; the comparison with false below auto-unboxes it.
        Boolean bfound = false;
        for (Host host : environmentModel.getHosts()) {
            for (MappedOracleHome mappedOracleHome : host.getMappedOracleHomes()) {
                for (MappedDomain mappedDomain : mappedOracleHome.getMappedDomains()) {
                    // Domain ids are compared case-insensitively, and mapped domains with no
                    // domain are skipped.
                    if (mappedDomain.getDomain() != null
                        && adminDomainName.equalsIgnoreCase(mappedDomain.getDomain().getId())) {
                        // The first matching mapping with a null Oracle home path throws at once,
                        // even if another mapping elsewhere has a path.
                        if (mappedOracleHome.getOracleHome().getPath() == null) {
                            LOGGER.log(Level.SEVERE, "FMWPLATFRM-08535");
                            FMWEnvSpecException exc =
                                new FMWEnvSpecException("FMWPLATFRM-08535");
                            LOGGER.throwing(exc);
                            throw exc;
                        }
                        bfound = true;
                        // This break only leaves the innermost loop. Other hosts and homes are
                        // still scanned, and each of their matches is checked for a null path too.
                        break;
                    }
                }
            }
        }
        // Thrown when no host maps any Oracle home to the named domain.
        if (bfound == false) {
            LOGGER.log(Level.SEVERE, "FMWPLATFRM-08541",
                new Object[] { adminDomainName });
            FMWEnvSpecException exc =
                new FMWEnvSpecException("FMWPLATFRM-08541",
                    adminDomainName);
            LOGGER.throwing(exc);
            throw exc;
        }
        LOGGER.exiting();
    }
}
