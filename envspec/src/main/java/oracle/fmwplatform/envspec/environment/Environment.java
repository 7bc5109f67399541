package oracle.fmwplatform.envspec.environment;

import oracle.fmwplatform.envspec.common.EnvironmentSpecification;
import oracle.fmwplatform.envspec.model.topology.Topology;
import oracle.fmwplatform.wlst.EmbeddedWLSTInvoker;

/**
 *
 * This class is an abstract helper class corresponding to the FMW domain and deployment levels in the topology. 
 * Some apparent duplication must be avoided and some features pertain to either split between the domain level and deployment 
 * level or let the deployment inherit from the domain level environment. It wraps state information
 * used by different types of tasks. It includes a back reference to the embedded
 * topology and the state of the WLST interface if applicable to the environment.
 * 
 */
public abstract class Environment implements EnvironmentSpecification { 

    // Topology Model
    protected Topology topology;
    
    /**
     * Returns the WLST invoker class wrapped by this environment.
     * @return The WLST invoker class wrapped by this environment.
     */
    public abstract EmbeddedWLSTInvoker getWlstInvoker();

}
