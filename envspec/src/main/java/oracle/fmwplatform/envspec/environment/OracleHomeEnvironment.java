/*
 * Builds an environment bound to one Oracle home in the model's topology, with no WLST connection.
 * The constructor stores the topology, then validates the target and resolves it against a
 * credential-free helper model. That yields either an Oracle home id or a domain id, and the
 * matching Oracle home is found directly or through a host's mapped domains. Only one of the two
 * ids is ever set, and that choice decides which lookup runs. Construction throws an
 * FMWEnvSpecException unless an Oracle home with a non-null path is found, so topologyOracleHome
 * is usable afterwards.
 */
package oracle.fmwplatform.envspec.environment;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;
import oracle.fmwplatform.envspec.model.targets.types.DomainTarget;
import oracle.fmwplatform.envspec.model.targets.types.OracleHomeTarget;
import oracle.fmwplatform.envspec.model.topology.Domain;
import oracle.fmwplatform.envspec.model.topology.Host;
import oracle.fmwplatform.envspec.model.topology.MappedDomain;
import oracle.fmwplatform.envspec.model.topology.MappedOracleHome;
import oracle.fmwplatform.envspec.model.topology.OracleHome;
import oracle.fmwplatform.envspec.model.topology.Topology;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.wlst.EmbeddedWLSTInvoker;

public class OracleHomeEnvironment extends Environment {

	private final static PlatformLogger LOGGER = EnvSpecLoggerFactory.getDefaultLogger();
	private final static String CLASS_NAME = OracleHomeEnvironment.class.getName();
	/**
	 * Set during construction; once the constructor returns it is non-null and has a non-null
	 * path.
	 */
	protected OracleHome topologyOracleHome;
	/**
	 * Set only for a Domain target; stays null when the target is an Oracle home.
	 */
	private String domainId;
	private String oracleHomeId;

	public OracleHomeEnvironment(EnvironmentModel environmentModel,
			ModelTarget environmentTarget) throws FMWEnvSpecException  {
		super();
		LOGGER.entering(CLASS_NAME, "OracleHomeEnvironment", new Object[] {
				environmentModel, environmentTarget });
		
        // Both ids start null; retrieveTopologyObjects searches by Oracle home when oracleHomeId
        // is non-null and by domain otherwise.
        domainId = null;
        oracleHomeId = null;

		// topology is inherited from Environment and must be set here, because the lookup below
		// reads it.
		this.topology = environmentModel.getTopology();
		retrieveBootstrapParametersFromTopology(environmentTarget, topology);
		LOGGER.exiting(CLASS_NAME, "OracleHomeEnvironment");		
	}

	@Override
	public EmbeddedWLSTInvoker getWlstInvoker() {
		// No WLST invoker is offered for this environment; callers receive null.
		return null;
	}

	/**
	 * Each call returns a new empty list.
	 */
	public List<String> getDistributionNames() {
		return new ArrayList<String>();
	}

	public String getDistributionVersion(String distributionName){
		return "";
	}

	PlatformLogger getLogger() {
		return LOGGER;
	}

	public List<String> getPatches() {
		return new ArrayList<String>();
	}


	private void retrieveBootstrapParametersFromTopology(
			ModelTarget environmentTarget, Topology topology)
			throws FMWEnvSpecException {
		String METHOD = "retrieveBootstrapParametersFromTopology()";
		
		// The credentials are left null on purpose, so the helper model only wraps the full
		// topology to resolve the target.
		EnvironmentModel helperModel = EnvironmentModel.createEnvironmentModel(topology, null);
		        
        LOGGER.entering(CLASS_NAME, METHOD, new Object[] {environmentTarget, topology });

        LOGGER.log(Level.FINE, "FMWPLATFRM-08530");
	    
		
		//Validate environmentTarget. We need a WLS Domain or OracleHome		
		validateEnvironmentTarget(environmentTarget, helperModel);
		
		//Gets the oracle home id or the domain id from the environment target
		switch ( environmentTarget.getTargetType() ) {	
		
			case OracleHome:
				// A null resolution leaves oracleHomeId null, so the lookup falls to the domain
				// branch, matches nothing and throws FMWPLATFRM-08517 with a null id.
				OracleHome oracleHome = (OracleHome) environmentTarget.getSingleTargetFromModel(helperModel);

				if (oracleHome != null) {
					oracleHomeId = oracleHome.getId();
				}
				break;
		
			
			case Domain:
				Domain domain = (Domain) environmentTarget.getSingleTargetFromModel(helperModel);
				if (domain != null) {
					domainId = domain.getId();
				}
				break;
	
			
		default:
			//Any other environment target will result in an exception (validated before)
			break;
		}	

		// Either sets topologyOracleHome or throws, so the path check below never sees a null
		// home.
		retrieveTopologyObjects(topology);
		
		// A home that is found but has no path is still rejected.
		if (topologyOracleHome.getPath() == null) {
			LOGGER.log(Level.SEVERE, "FMWPLATFRM-08518");
			throw new FMWEnvSpecException("FMWPLATFRM-08518");
		}
		
		LOGGER.log(Level.FINE, "FMWPLATFRM-08531");
		LOGGER.exiting(CLASS_NAME, METHOD);
	}


	/**
	 * Clears topologyOracleHome first so a value from an earlier call cannot count as found. Ids
	 * compare case-insensitively, and in the Oracle home branch the first match in topology order
	 * wins; for example, id "oh1" matches a home with id "OH1".
	 */
	protected void retrieveTopologyObjects(Topology topology)
			throws FMWEnvSpecException {
		String METHOD = "retrieveTopologyObjects";
		LOGGER.entering(CLASS_NAME, METHOD, new Object[] { topology });

		topologyOracleHome = null;

		if (oracleHomeId != null) {
			for (OracleHome oracleHome : topology.getOracleHomes()) {
				if (oracleHomeId.equalsIgnoreCase(oracleHome.getId())) {
					this.topologyOracleHome = oracleHome;
					break;
				}
			}
			if (topologyOracleHome == null) {				
				LOGGER.log(Level.SEVERE, "FMWPLATFRM-08517", new Object[] { oracleHomeId });
				throw new FMWEnvSpecException("FMWPLATFRM-08517", oracleHomeId);
			}

		} else { //Look by domainid
			// The break ends only the scan of the current mapped home's domains; the outer loops
			// go on, so if several mapped homes hold the domain, the last one found is kept.
			for (Host host : topology.getHosts()) {	 
				for (MappedOracleHome mappedOracleHome : host.getMappedOracleHomes()) {
					if (mappedOracleHome.getMappedDomains() != null) {
						for (MappedDomain mappedDomain : mappedOracleHome.getMappedDomains()) {
							// Entries whose domain is null are skipped. A null domainId matches
							// nothing, so the not-found exception below is thrown.
							if ((domainId != null) && (mappedDomain.getDomain() != null) &&
								(domainId.equalsIgnoreCase(mappedDomain.getDomain().getId()))) {

								topologyOracleHome = mappedOracleHome.getOracleHome();
								break;
							}
						}					
					}
				}
			}
			
			if (topologyOracleHome == null) {				
				LOGGER.log (Level.SEVERE, "FMWPLATFRM-08517", new Object[] { domainId });
				throw new FMWEnvSpecException("FMWPLATFRM-08517", domainId);
			}
		}
		LOGGER.exiting(CLASS_NAME, "retrieveTopologyObjects()");
	}


	protected void validateEnvironmentTarget(ModelTarget environmentTarget, EnvironmentModel environmentModel)
			throws FMWEnvSpecException {
		String METHOD = "validateEnvironmentTarget";
		LOGGER.entering(CLASS_NAME, METHOD, new Object[] { environmentTarget });

		// Checks run in order: null target (08516), then null target name (08515, not logged),
		// then a target class other than OracleHomeTarget or DomainTarget (08514).
		if (environmentTarget == null) {
			LOGGER.log(Level.SEVERE, "FMWPLATFRM-08516");
			throw new FMWEnvSpecException("FMWPLATFRM-08516");
		}

		if (environmentTarget.getTargetName() == null) {		
			throw new FMWEnvSpecException("FMWPLATFRM-08515", new Object[] { "targetId" });
		}
		
		// The check uses the target's class, not its target type value.
		if ( (environmentTarget  instanceof OracleHomeTarget) ||
		     (environmentTarget  instanceof DomainTarget))  {
			//Valid environment targets
		}
		else {
			LOGGER.log(Level.SEVERE, "FMWPLATFRM-08514", new Object[] { environmentTarget.getTargetType().toString(), "OracleHomeEnvironment" });
			throw new FMWEnvSpecException("FMWPLATFRM-08514", environmentTarget.getTargetType().toString(), "OracleHomeEnvironment");
		}
			
		LOGGER.exiting(CLASS_NAME, "validateEnvironmentTarget()");
	}

	

}
