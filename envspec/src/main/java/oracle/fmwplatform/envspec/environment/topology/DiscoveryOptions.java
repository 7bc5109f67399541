/*
 * Holds discovery settings: two flags and an environment class, fixed at construction and exposed
 * only through getters and toString.
 */
package oracle.fmwplatform.envspec.environment.topology;

public class DiscoveryOptions {	
	
	private boolean refreshOnly;
	private boolean pruning;
	/**
	 * Any class, including null, is accepted; nothing here checks it.
	 */
	private Class<?> environmentType;
	
	public DiscoveryOptions(boolean refreshOnly, boolean pruning,
			Class<?> environmentType) {
		super();
		this.refreshOnly = refreshOnly;
		this.pruning = pruning;
		this.environmentType = environmentType;
	}
	
	public boolean isRefreshOnly() {
		return refreshOnly;
	}

	public boolean isPruning() {
		return pruning;
	}

	public Class<?> getEnvironmentType() {
		return environmentType;
	}
	

	@Override
	public String toString() {
		return "DiscoveryOptions -> referOnly : " + refreshOnly + " pruning : " + pruning +  " environmentType : "+ environmentType;
	}

}
