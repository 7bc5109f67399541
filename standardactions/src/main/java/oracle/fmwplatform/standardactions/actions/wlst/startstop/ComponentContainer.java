/*
 * Expands one cluster, domain, host, Oracle home or server target into ServerComponent children
 * and starts or stops them as a group. init resets the result, then buildComponents resolves the
 * target against the model and fills the components list, recursing for Oracle homes through each
 * domain that uses them. addComponent puts admin servers at the front, and stop walks the list
 * backwards, so admin servers start first and stop last. Each child's result and each lookup
 * failure is merged into componentActionResult; start or stop before init finds an empty list.
 */
package oracle.fmwplatform.standardactions.actions.wlst.startstop;

import java.util.List;
import java.util.Properties;

import oracle.fmwplatform.actionframework.api.v2.ActionResult;
import oracle.fmwplatform.actionframework.api.v2.ActionStatusCode;
import oracle.fmwplatform.actionframework.v2.internal.AbstractActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.WLSTInvokerFacade;
import oracle.fmwplatform.actionframework.v2.logging.ActionsLogger;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;
import oracle.fmwplatform.envspec.model.targets.ModelTargetFactory;
import oracle.fmwplatform.envspec.model.topology.ClusterBinding;
import oracle.fmwplatform.envspec.model.topology.Domain;
import oracle.fmwplatform.envspec.model.topology.Host;
import oracle.fmwplatform.envspec.model.topology.NoNullArrayList;
import oracle.fmwplatform.envspec.model.topology.OracleHome;
import oracle.fmwplatform.envspec.model.topology.ServerBinding;

public class ComponentContainer extends Component{
    /**
     * Filled by addComponent during init; nothing in this class removes entries.
     */
    protected final List<Component> components = new NoNullArrayList();


    ComponentContainer(AbstractActionImpl action, ActionsLogger actionsLogger,
                         WLSTInvokerFacade wlstInvokerFacade,
                         EnvironmentModel environmentModel,
                         ModelTarget environmentModelTarget, Properties extraParam) {
        super(action, actionsLogger, wlstInvokerFacade, environmentModel,
              environmentModelTarget, extraParam);
    }

    @Override
    public ActionResult init() {
        actionsLogger.logEntering("init()");
        super.init();
        buildComponents(environmentModel, environmentModelTarget);
        // Only a successful build with no servers becomes SUCCESS_NO_ACTION (FMWPLATFRM-06602); an
        // invalid target keeps its error result instead.
        if(componentActionResult.isSuccessful() && components.isEmpty()) {
            componentActionResult =
                componentActionResult.createActionResultForMessageId(ActionStatusCode.SUCCESS_NO_ACTION,
                                                                     "FMWPLATFRM-06602",
                                                                     new Object[] { environmentModelTarget });
        }
        actionsLogger.logExiting("init()");
        return componentActionResult;
    }
    
    private void addComponent(Component component) {
      // Admin servers go to index 0: with arrivals M1, Admin, M2 the list becomes Admin, M1, M2,
      // and two admin servers A1 then A2 end up as A2, A1.
      if ((component instanceof ServerComponent) && ((ServerComponent)component).isAdminServer()) {
          components.add(0, component);
      } else {
          components.add(component);
      }
    }

    private void buildComponents(EnvironmentModel model, ModelTarget target) {
        actionsLogger.logEntering("buildComponents(model, target)");
        try {
            // In each case, a target that resolves to nothing records INVALID_TARGET with
            // FMWPLATFRM-06556 and the type name, and adds no components.
            switch(target.getTargetType()) {
            case Cluster:
                List<ClusterBinding> clusters = target.getTargetsFromModel(model);
                if(clusters.size() == 0) {
                    componentActionResult.addActionResultForMessageId(ActionStatusCode.INVALID_TARGET,
                                                                      target,
                                                                      "FMWPLATFRM-06556",
                                                                      new Object[] { "Cluster",
                                                                                     target.getTargetName()});
                    break;
                }
                // Cluster servers are looked up by substituted cluster name inside the target's
                // containing domain, and each becomes a server-in-domain target keyed by that
                // domain's id.
                final Domain domain = target.getContainerFromModel(model);
                for(ClusterBinding cluster: clusters) {
                    final String clusterName = cluster.substitute(cluster.getName());
                    final List<ServerBinding> serverBindings =
                        model.getServerBindingsInClusterForDomain(clusterName,
                                                                  domain.getId());
                    for(ServerBinding serverBinding: serverBindings) {
                        addComponent(new ServerComponent(action,actionsLogger, wlstInvokerFacade,
                                                                model, ModelTargetFactory.createServerInDomainTarget(serverBinding.substitute(serverBinding.getName()),domain.getId()),extraParam));
                    }
                }
                break;
                case Domain:
                    List<Domain> domains = target.getTargetsFromModel(model);
                    if(domains.size() == 0) {
                        componentActionResult.addActionResultForMessageId(ActionStatusCode.INVALID_TARGET,
                                                                          target,
                                                                          "FMWPLATFRM-06556",
                                                                          new Object[] { "Domain",
                                                                                         target.getTargetName()});
                        break;
                    }
                    for(Domain domain2: domains) {
                        // Every server binding of each resolved domain becomes a component.
                        final List<ServerBinding> servers = domain2.getServerBindings();
                        for(ServerBinding server: servers) {
                            addComponent(new ServerComponent(action,actionsLogger, wlstInvokerFacade,
                                                                    model, ModelTargetFactory.createServerInDomainTarget(server.substitute(server.getName()),domain2.getId()),extraParam));
                        }

                    }
                    break;
                case Host:
                    List<Host> hosts = target.getTargetsFromModel(model);
                    if(hosts.size() == 0) {
                        componentActionResult.addActionResultForMessageId(ActionStatusCode.INVALID_TARGET,
                                                                          target,
                                                                          "FMWPLATFRM-06556",
                                                                          new Object[] { "Host",
                                                                                         target.getTargetName()});
                        break;
                    }
                    for(Host host: hosts) {
                        // The domain id comes from each binding's parent rather than from one
                        // fixed domain, so servers with different parents on the same host are
                        // keyed separately.
                        final List<ServerBinding> servers = model.getServerBindingsOnHost(host);
                        for(ServerBinding server: servers) {
                            addComponent(new ServerComponent(action,actionsLogger, wlstInvokerFacade,
                                                                    model, ModelTargetFactory.createServerInDomainTarget(server.substitute(server.getName()),server.getParent().getId()),extraParam));
                        }
                    }
                    break;
                case OracleHome:
                    List<OracleHome> oracleHomes = target.getTargetsFromModel(model);
                    if(oracleHomes.size() == 0) {
                        componentActionResult.addActionResultForMessageId(ActionStatusCode.INVALID_TARGET,
                                                                          target,
                                                                          "FMWPLATFRM-06556",
                                                                          new Object[] { "OracleHome",
                                                                                         target.getTargetName()});
                        break;
                    }
                    for(OracleHome oracleHome: oracleHomes) {
                        // Each domain using the home recurses as a domain target, so its servers
                        // go through the Domain case into this same list and result. A home with
                        // no domains adds nothing and records no error.
                        List<Domain> domains2 = model.getDomainsUsingOracleHome(oracleHome);
                        for(Domain domain2: domains2) {
                            buildComponents(model, ModelTargetFactory.createDomainTarget(domain2.getId()));

                        }
                    }
                    break;
                case Server:
                    List<ServerBinding> servers = target.getTargetsFromModel(model);
                    if(servers.size() == 0) {
                        componentActionResult.addActionResultForMessageId(ActionStatusCode.INVALID_TARGET,
                                                                          target,
                                                                          "FMWPLATFRM-06556",
                                                                          new Object[] { "Server",
                                                                                         target.getTargetName()});
                        break;
                    }
                    for(ServerBinding server: servers) {
                        addComponent(new ServerComponent(action,actionsLogger, wlstInvokerFacade,
                                                                model, ModelTargetFactory.createServerInDomainTarget(server.substitute(server.getName()),server.getParent().getId()),extraParam));
                    }
                    break;
                // Any other target type is rejected with FMWPLATFRM-06569.
                default:
                    componentActionResult.addActionResultForMessageId(ActionStatusCode.INVALID_TARGET,
                                                                      target,
                                                                      "FMWPLATFRM-06569",
                                                                      new Object[] { target.getTargetType()});
                    break;
            }

        }
        catch (FMWEnvSpecException fmweex) {
            // Report the target as invalid since an exception was thrown while obtaining the target information.
            componentActionResult.addActionResult(action.resultProgressError(ActionStatusCode.INVALID_TARGET,
                                                                             target,
                                                                             "FMWPLATFRM-06570",
                                                                             new Object[] {target.getTargetName(),target.getTargetType().toString()}));

        }
        // Logged even when the target was invalid or the lookup threw.
        actionsLogger.logFiner("Components for target " +
                               target.getTargetType() + " " +
                               target.getTargetName() +
                               " have been identified");
    }

    @Override
    public ActionResult start() {
        actionsLogger.logEntering("ComponentContainer.start - " +
                                  getComponentName());
        // Forward order, so admin servers start first. Each child's start result is merged, and a
        // failing child does not stop the loop.
        for(Component component: components) {
            actionsLogger.info("Processing start action for component {0}",
                              new Object[] { component.getComponentName()});
            componentActionResult.addActionResult(component.start());
        }

        actionsLogger.logExiting("ComponentContainer.start - " +
                                 getComponentName());
        return componentActionResult;
    }

    @Override
    public ActionResult stop() {
        actionsLogger.logEntering("ComponentContainer.stop - " +
                                  getComponentName());
        // need to stop reverse order, AdminServer stop is called last
        for(int i = components.size() - 1; i >= 0; i--) {
            Component component = components.get(i);
            actionsLogger.logFiner("Processing stop action for component {0}",
                             new Object[] { component.getComponentName()});
            // Each child is stopped even if an earlier one failed; results are merged in reverse
            // list order.
            componentActionResult.addActionResult(component.stop());
        }
        actionsLogger.logExiting("ComponentContainer.stop - " +
                                 getComponentName());
        return componentActionResult;
    }


}
