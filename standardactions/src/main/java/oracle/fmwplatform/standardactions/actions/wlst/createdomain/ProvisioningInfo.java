package oracle.fmwplatform.standardactions.actions.wlst.createdomain;

import java.util.List;

/**
 * This class carries the information needed by CreateDomainProvisioning to run a domain action.
 * It is serialized to a json string and de-serialized from it on the other end, which this
 * bean implementation keeps simple.
 */
public class ProvisioningInfo {
	/**
	 * Bean for the JSON request; the setters return this so they can be chained.
	 */
	private String oracleHome;
	/**
	 * Model, resourceRefs and domainExtras are themselves JSON strings, decoded again by
	 * CreateDomainProvisioning.
	 */
	private String model;
	private String domainName;
	private String resourceRefs;
	/**
	 * This is the local port the result is written back to; when it is absent from the JSON it
	 * stays at 0.
	 */
	private int commPort;
	/**
	 * A null list means no extra action search paths are added.
	 */
	private List<String> searchPaths;
	private String domainExtras;

	public ProvisioningInfo() {
	}

	public String getOracleHome() {
		return oracleHome;
	}

	public ProvisioningInfo setOracleHome(String oracleHome) {
		this.oracleHome = oracleHome;
		return this;
	}

	public String getModel() {
		return model;
	}

	public ProvisioningInfo setModel(String model) {
		this.model = model;
		return this;
	}

	public String getDomainName() {
		return domainName;
	}

	public ProvisioningInfo setDomainName(String domainName) {
		this.domainName = domainName;
		return this;
	}

	public String getResourceRefs() {
		return resourceRefs;
	}

	public ProvisioningInfo setResourceRefs(String resourceRefs) {
		this.resourceRefs = resourceRefs;
		return this;
	}

	public int getCommPort() {
		return commPort;
	}

	public ProvisioningInfo setCommPort(int commPort) {
		this.commPort = commPort;
		return this;
	}

	public List<String> getSearchPaths() {
		return searchPaths;
	}

	public ProvisioningInfo setSearchPaths(List<String> searchPaths) {
		this.searchPaths = searchPaths;
		return this;
	}

	public String getDomainExtras() {
		return domainExtras;
	}

	public ProvisioningInfo setDomainExtras(String domainExtras) {
		this.domainExtras = domainExtras;
		return this;
	}
}
