/*
 * Ties a cluster to a mapped domain and its domain. It only holds these three references, passing
 * the domain's topology and an empty label to Element.
 */
package oracle.fmwplatform.tools.topeditor.model;

public class MappedDomainCluster extends Element {
  private final MappedDomain mappedDomain;
  private final Cluster cluster;
  private final Domain domain;

  public MappedDomainCluster(MappedDomain mappedDomain, Cluster cluster, Domain domain) {
    super(Type.MAPPED_DOMAIN_CLUSTER, "", domain.getTopology());
    this.mappedDomain = mappedDomain;
    this.cluster = cluster;
    this.domain = domain;
  }

  public Cluster getCluster() {
    return cluster;
  }

  public MappedDomain getMappedDomain() {
    return mappedDomain;
  }

  public Domain getDomain() {
    return domain;
  }
}
