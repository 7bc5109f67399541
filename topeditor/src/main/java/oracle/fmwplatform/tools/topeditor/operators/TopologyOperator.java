/*
 * Builds the top-level "add" actions for a topology and registers them on the operator for the
 * topology element. Each action works the same way: it derives a fresh id from a prefix and the
 * matching collection in the pane's topology model, creates the element against that model, adds
 * it, and then selects it in the pane. The actions are static, so every TopologyOperator instance
 * shares the same action objects. The labels come from NameHelper with a null element, because
 * adding to the topology does not depend on what is selected.
 */
package oracle.fmwplatform.tools.topeditor.operators;

import oracle.fmwplatform.tools.topeditor.ComposerIcons;
import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.action.AddAssignAction;
import oracle.fmwplatform.tools.topeditor.action.EditAction;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.model.Database;
import oracle.fmwplatform.tools.topeditor.model.Domain;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.Host;
import oracle.fmwplatform.tools.topeditor.model.NodeManager;
import oracle.fmwplatform.tools.topeditor.model.OracleHome;
import oracle.fmwplatform.tools.topeditor.model.WebTier;

/**
 * Manages element of type {@code Element#TOPOLOGY} and provides the ADD actions
 * for topology model elements.
 */
public class TopologyOperator extends Operator {
  /**
   * Adds a database to the pane's topology model; the same steps repeat in the other add actions
   * below, with only the prefix, collection and element type changing.
   */
  public static EditAction ADD_DATABASE_ACTION =
      new AddAssignAction(EditAction.Operation.ADD, ComposerIcons.DATABASE_IMAGE) {
        @Override
        protected String getNameFor(Element element) {
          // No element is passed, so the label depends only on the operation and the element type.
          return NameHelper.getAddLabel(getOperation(), Element.Type.DATABASE, null);
        }

        @Override
        public void onClicked(EditorPane pane) {
          // The id is computed from the current databases before the new one is added, so the new
          // database is not part of the set it is compared against.
          String id = getNextId("database", pane.getTopologyModel().getDatabases());
          Database database = new Database(id, pane.getTopologyModel());
          // The database must be in the model before it is selected, so that selectNewElement
          // refers to an element the model already holds.
          pane.getTopologyModel().addDatabase(database);
          pane.selectNewElement(database);
        }
      };

  public static EditAction ADD_DOMAIN_ACTION =
      new AddAssignAction(EditAction.Operation.ADD, ComposerIcons.DOMAIN_IMAGE) {
        @Override
        protected String getNameFor(Element element) {
          return NameHelper.getAddLabel(getOperation(), Element.Type.DOMAIN, null);
        }

        @Override
        public void onClicked(EditorPane pane) {
          String id = getNextId("domain", pane.getTopologyModel().getDomains());
          Domain domain = new Domain(id, pane.getTopologyModel());
          pane.getTopologyModel().addDomain(domain);
          pane.selectNewElement(domain);
        }
      };

  /**
   * Node manager ids use the short prefix "nm" rather than the full type name.
   */
  public static EditAction ADD_NODE_MANAGER_ACTION =
      new AddAssignAction(EditAction.Operation.ADD, ComposerIcons.NODE_MANAGER_IMAGE) {
        @Override
        protected String getNameFor(Element element) {
          return NameHelper.getAddLabel(getOperation(), Element.Type.NODE_MANAGER, null);
        }

        @Override
        public void onClicked(EditorPane pane) {
          String id = getNextId("nm", pane.getTopologyModel().getNodeManagers());
          NodeManager nodeManager = new NodeManager(id, pane.getTopologyModel());
          pane.getTopologyModel().addNodeManager(nodeManager);
          pane.selectNewElement(nodeManager);
        }
      };

  public static EditAction ADD_ORACLE_HOME_ACTION =
      new AddAssignAction(EditAction.Operation.ADD, ComposerIcons.ORACLE_HOME_IMAGE) {
        @Override
        protected String getNameFor(Element element) {
          return NameHelper.getAddLabel(getOperation(), Element.Type.ORACLE_HOME, null);
        }

        @Override
        public void onClicked(EditorPane pane) {
          String id = getNextId("home", pane.getTopologyModel().getOracleHomes());
          OracleHome oracleHome = new OracleHome(id, pane.getTopologyModel());
          pane.getTopologyModel().addOracleHome(oracleHome);
          pane.selectNewElement(oracleHome);
        }
      };

  public static EditAction ADD_HOST_ACTION =
      new AddAssignAction(EditAction.Operation.ADD, ComposerIcons.HOST_IMAGE) {
        @Override
        protected String getNameFor(Element element) {
          return NameHelper.getAddLabel(getOperation(), Element.Type.HOST, null);
        }

        @Override
        public void onClicked(EditorPane pane) {
          String id = getNextId("host", pane.getTopologyModel().getHosts());
          Host host = new Host(id, pane.getTopologyModel());
          pane.getTopologyModel().addHost(host);
          pane.selectNewElement(host);
        }
      };

  /**
   * Follows the same add, then select pattern, with ids taken from the existing web tiers.
   */
  public static EditAction ADD_WEB_TIER_ACTION =
      new AddAssignAction(EditAction.Operation.ADD, ComposerIcons.WEB_TIER_IMAGE) {
        @Override
        protected String getNameFor(Element element) {
          return NameHelper.getAddLabel(getOperation(), Element.Type.WEB_TIER, null);
        }

        @Override
        public void onClicked(EditorPane pane) {
          String id = getNextId("tier", pane.getTopologyModel().getWebTiers());
          WebTier tier = new WebTier(id, pane.getTopologyModel());
          pane.getTopologyModel().addWebTier(tier);
          pane.selectNewElement(tier);
        }
      };

  /**
   * Binds the operator to the topology type; the order of the addEditAction calls below is the
   * order in which the actions are registered.
   */
  public TopologyOperator() {
    super(Element.Type.TOPOLOGY);
    addEditAction(ADD_DATABASE_ACTION);
    addEditAction(ADD_DOMAIN_ACTION);
    addEditAction(ADD_NODE_MANAGER_ACTION);
    addEditAction(ADD_ORACLE_HOME_ACTION);
    // Five add actions are registered here: database, domain, node manager, Oracle home and host.
    addEditAction(ADD_HOST_ACTION);
  }
}
