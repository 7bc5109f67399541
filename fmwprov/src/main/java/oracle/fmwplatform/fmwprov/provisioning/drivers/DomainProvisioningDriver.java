/*
 * For drivers whose target names a domain, looks the domain up in the environment model by the
 * target's name on first request and caches it for later calls.
 */
package oracle.fmwplatform.fmwprov.provisioning.drivers;

import oracle.fmwplatform.envspec.model.topology.Domain;

/**
 * Base class for drivers whose target is a domain.
 */
abstract class DomainProvisioningDriver extends AbstractProvisioningDriver implements ProvisioningDriver {

  private Domain domain;

  protected Domain getDomain() {
    if (domain == null) {
      domain = getModel().getDomainById(getDomainName());
    }
    return domain;
  }

  protected String getDomainName() {
    return getTarget().getTargetName();
  }

}
