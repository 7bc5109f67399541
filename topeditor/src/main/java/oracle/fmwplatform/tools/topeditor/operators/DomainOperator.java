package oracle.fmwplatform.tools.topeditor.operators;

import java.util.ArrayList;
import java.util.List;

import javafx.scene.image.Image;
import javafx.scene.input.TransferMode;

import oracle.fmwplatform.credentials.credential.Credentials;
import oracle.fmwplatform.envspec.environment.topology.DiscoveryOptions;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.EnvironmentModelBuilder;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;
import oracle.fmwplatform.envspec.model.targets.ModelTargetFactory;
import oracle.fmwplatform.envspec.model.topology.Topology;
import oracle.fmwplatform.tools.topeditor.ComposerIcons;
import oracle.fmwplatform.tools.topeditor.ComposerSettings;
import oracle.fmwplatform.tools.topeditor.MappedTopology;
import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.action.AddAssignAction;
import oracle.fmwplatform.tools.topeditor.action.DeleteAction;
import oracle.fmwplatform.tools.topeditor.action.EditAction;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.dialogs.AssignWebTiersDialog;
import oracle.fmwplatform.tools.topeditor.dialogs.DiscoveryOptionsDialog;
import oracle.fmwplatform.tools.topeditor.dialogs.ModalDialog;
import oracle.fmwplatform.tools.topeditor.dialogs.WaitDialog;
import oracle.fmwplatform.tools.topeditor.io.TopologyReader;
import oracle.fmwplatform.tools.topeditor.io.TopologyWriter;
import oracle.fmwplatform.tools.topeditor.model.Cluster;
import oracle.fmwplatform.tools.topeditor.model.Domain;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.ElementOrigin;
import oracle.fmwplatform.tools.topeditor.model.MappedDomain;
import oracle.fmwplatform.tools.topeditor.model.MappedOracleHome;
import oracle.fmwplatform.tools.topeditor.model.OracleHome;
import oracle.fmwplatform.tools.topeditor.model.Server;
import oracle.fmwplatform.tools.topeditor.model.TopologyModel;
import oracle.fmwplatform.tools.topeditor.model.WebTier;
import oracle.fmwplatform.tools.topeditor.model.WebTierAssignment;

/**
 * The operator for a Domain element.
 *
 * <p>This operator contains an action for discovering data for a domain.
 */
public class DomainOperator extends Operator {
  /**
   * This action supports the add operation and supports adding a server.
   */
  public static EditAction ADD_SERVER_ACTION = new AddAssignAction(
      EditAction.Operation.ADD, ComposerIcons.SERVER_IMAGE) {
    protected String getNameFor(Element element) {
      // Actions are shared static instances, so the domain always comes from the element passed in
      // and never from stored state.
      Domain domain = (Domain) element.getBaseElement();
      return NameHelper.getAddLabel(getOperation(), Element.Type.SERVER, domain);
    }

    public void onClicked(EditorPane pane) {
      // The selection may be a wrapper such as a mapped domain; getBaseElement resolves it to the
      // underlying Domain before the cast.
      Domain domain = (Domain) pane.getSelectedElement().getBaseElement();
      // The new id is chosen against this domain's servers only, so ids are unique within the
      // domain rather than across the topology.
      String id = getNextId("server", domain.getServers());
      Server server = new Server(id, domain, ElementOrigin.TOPOLOGY);
      domain.addServer(server);
      // Selection happens after the server is added, so the pane can find it in the model.
      pane.selectNewElement(server);
    }
  };

  /**
   * This action supports the add operation and supports adding a cluster.
   */
  public static EditAction ADD_CLUSTER_ACTION = new AddAssignAction(
      EditAction.Operation.ADD, ComposerIcons.CLUSTER_IMAGE) {
    protected String getNameFor(Element element) {
      Domain domain = (Domain) element.getBaseElement();
      return NameHelper.getAddLabel(getOperation(), Element.Type.CLUSTER, domain);
    }

    public void onClicked(EditorPane pane) {
      Domain domain = (Domain) pane.getSelectedElement().getBaseElement();
      // Cluster ids are checked against this domain's clusters, separately from server ids.
      String id = getNextId("cluster", domain.getClusters());
      Cluster cluster = new Cluster(id, domain, ElementOrigin.TOPOLOGY);
      domain.addCluster(cluster);
      pane.selectNewElement(cluster);
    }
  };

  /**
   * This action supports the assign new operation and assigns a new web tier
   * to the domain.
   */
  public static EditAction ASSIGN_NEW_WEB_TIER_ACTION = new AddAssignAction(
      EditAction.Operation.ASSIGN_NEW, ComposerIcons.WEB_TIER_IMAGE) {
    protected String getNameFor(Element element) {
      Domain domain = (Domain) element.getBaseElement();
      return NameHelper.getAddLabel(getOperation(), Element.Type.WEB_TIER, domain);
    }

    public void onClicked(EditorPane pane) {
      Domain domain = (Domain) pane.getSelectedElement().getBaseElement();
      // The tier is added to the whole topology, so the id is checked across every tier in it.
      String id = getNextId("tier", domain.getTopology().getWebTiers());
      WebTier tier = new WebTier(id, domain.getTopology());
      // The tier must be in the topology before the domain is assigned to it, so the assignment
      // points at a known tier.
      domain.getTopology().addWebTier(tier);
      WebTierAssignment assignment = domain.assignWebTier(tier);
      pane.selectNewElement(assignment);
    }
  };

  /**
   * This action supports the assign multi operation. The user will be presented
   * with a dialog of available web tiers.
   */
  public static EditAction ASSIGN_EXISTING_WEB_TIERS_ACTION = new AddAssignAction(
      EditAction.Operation.ASSIGN_MULTI, ComposerIcons.WEB_TIER_IMAGE) {
    protected String getNameFor(Element element) {
      Domain domain = (Domain) element.getBaseElement();
      return NameHelper.getAddLabel(getOperation(), Element.Type.WEB_TIER, domain);
    }

    public void onClicked(EditorPane pane) {
      Domain domain = (Domain) pane.getSelectedElement().getBaseElement();
      // An empty selection skips the loop and leaves lastAssignment null; selectAddResultElement
      // receives both the list and the null.
      List<WebTier> webTiers = selectWebTiers(domain, pane);
      WebTierAssignment lastAssignment = null;
      for (WebTier webTier : webTiers) {
        // Only the last assignment is kept for selection; earlier ones stay in the model but are
        // not selected.
        lastAssignment = domain.assignWebTier(webTier);
      }
      pane.selectAddResultElement(webTiers, domain, lastAssignment);
    }
  };

  /**
   * Constructor used by subclasses that invoke the methods needed for setting
   * up this operator.
   *
   * @param type The element type.
   */
  protected DomainOperator(Element.Type type) {
    super(type);
  }

  /**
   * Constructor.
   */
  public DomainOperator() {
    // The protected constructor adds no actions, so subclasses choose their own; only this public
    // one registers the domain actions.
    this(Element.Type.DOMAIN);
    addEditAction(ADD_SERVER_ACTION);
    addEditAction(ADD_CLUSTER_ACTION);
    addEditAction(ASSIGN_NEW_WEB_TIER_ACTION);
    addEditAction(ASSIGN_EXISTING_WEB_TIERS_ACTION);
    // The delete and discover actions come from overridable factories so that subclasses can
    // replace them.
    addEditAction(createDeleteAction());
    addEditAction(createDiscoverAction());
  }

  /**
   * Get the label for a Domain.
   *
   * @param element The Domain object.
   * @return String the domain's name.
   */
  public String getLabel(Element element) {
    return getLabelProperty(element).getValue();
  }

  /**
   * Get the icon image for a Domain.
   *
   * @param element The Domain object.
   * @return The image.
   */
  public Image getIconImage(Element element) {
    return ComposerIcons.DOMAIN_IMAGE;
  }

  /**
   * Domains are dragable.
   *
   * @param element The domain.
   * @return True.
   */
  public boolean canDrag(Element element) {
    return true;
  }

  /**
   * Return a delete action.
   *
   * @return The action.
   */
  protected EditAction createDeleteAction() {
    return new DeleteAction();
  }

  /**
   * Return a list of available web tiers to select.
   *
   * @param domain The domain that the web tiers will be assigned to.
   * @param pane The composer pane.
   * @return A list of web tiers in the web tier dialog to select.
   */
  protected static List<WebTier> selectWebTiers(Domain domain, EditorPane pane) {
    return new AssignWebTiersDialog(pane).selectItems(domain);
  }

  /**
   * Create the discover action. When executed, the discovery options dialog
   * is displayed to obtain the discovery options.
   *
   * <p>The discover call is launched while a wait dialog is displayed to
   * the user.
   *
   * <p>After the discovery completes, a model is constructed from the
   * discovered topology and the pane is updated with it.
   *
   * @return The action.
   */
  protected EditAction createDiscoverAction() {
    return new EditAction(EditAction.Operation.EDIT) {
      protected String getNameFor(Element element) {
        return "Discover Configuration for "
                + NameHelper.getQualifiedLabel(element);
      }

      public void onClicked(EditorPane pane) {
        final Domain domain = (Domain) pane.getSelectedElement().getBaseElement();
        // Discovery needs a domain path, an admin URL and an Oracle Home path on every mapping; if
        // any is missing, a message is shown and nothing is discovered.
        if (!checkOracleHomePath(domain, pane)) {
          return;
        }

        // Build a FMWEnvSpec topology from the model so we can pass it in
        // to the discover call.
        TopologyModel existModel = pane.getTopologyModel();
        // The whole current editor model is converted, not just this domain, so discovery works on
        // the full topology.
        MappedTopology existMappedTopology = TopologyWriter.buildTopology(existModel);
        Topology existTopology = existMappedTopology.getTopology();

        // Get the environment model. Retrieve the set of credentials and create
        // the environment model.
        Credentials credential = ComposerSettings.getProviderCredentials();
        final EnvironmentModel model = EnvironmentModel.createEnvironmentModel(
            existTopology, credential);

        // create a target domain for this operation.
        final List<ModelTarget> targets = new ArrayList<>();
        // Discovery is limited to this domain by using its id as the only target.
        targets.add(ModelTargetFactory.createDomainTarget(domain.getId()));

        final DiscoveryOptions options = getDiscoveryOptions(pane);
        // A null result means the options dialog was cancelled, and the action stops before any
        // work is done.
        if (options == null) {
          return;
        }

        // Errors are kept by the runnable because run() cannot throw a checked
        // FMWEnvSpecException, and reported here on the FX thread.
        final FMWEnvSpecException[] failure = new FMWEnvSpecException[1];
        Runnable r = new Runnable() {
          public void run() {
            try {
              // Initialize the builder and discover a model populated with
              // data from the environment. Populate in place.
              EnvironmentModelBuilder builder = ComposerSettings
                  .getEnvironmentModelBuilder();
              // The builder fills in the same model object that the code after
              // discoverConfiguration reads back.
              builder.populateFromEnvironment(model, options, targets);
            } catch (FMWEnvSpecException e1) {
              failure[0] = e1;
            }
          }
        };
        // After a failure the editor keeps its model; only a completed discovery replaces it.
        discoverConfiguration(r, pane);
        if (failure[0] != null) {
          String message = "Unable to discover configuration";
          LOGGER.warning(message, failure[0]);
          reportException(pane, failure[0], message);
          return;
        }

        // update the current Composer model with the data from the discovered
        // model.
        try {
          // Any conversion or update error is caught, so a failed read-back shows a dialog instead
          // of leaving the action with an uncaught exception.
          TopologyModel discoveredModel = TopologyReader
              .convertObject(model.getTopology());
          updatePaneModel(pane, discoveredModel);
        } catch (Exception e) {
          String message = "Unable to discover configuration";
          LOGGER.warning(message, e);
          reportException(pane, e, message);
        }
      }
    };
  }

  /**
   * Update the pane's model.
   *
   * @param pane The pane.
   * @param topologyModel The model for updating the control.
   */
  protected void updatePaneModel(EditorPane pane,
                                      TopologyModel topologyModel) {
    pane.setModel(topologyModel);
    // Setting the model marks the editor as needing a save, because the discovered data is not
    // written anywhere yet.
    pane.setNeedSave();
  }

  /**
   * Report exception to the user. The default implementation is to display a
   * modal info dialog.
   *
   * @param e The exception to report to the user.
   * @param pane The parent editor pane.
   * @param message The message to display to the user.
   */
  protected void reportException(EditorPane pane, Exception e,
                                 String message) {
    // The dialog shows e.toString(), which includes the exception class as well as its message.
    ModalDialog.infoTextDialog(pane.getStage(), message, e.toString());
  }

  /**
   * Wait for the configuration to be discovered.
   *
   * @param r The discovery to run while the wait dialog is displayed.
   * @param pane The parent editor pane.
   */
  protected void discoverConfiguration(Runnable r, EditorPane pane) {
    WaitDialog.waitFor("Discovering configuration...", r, pane.getStage());
  }

  /**
   * Check that an ORACLE_HOME is setup properly.
   *
   * @param domain The selected wls domain.
   * @param pane The editor pane.
   * @return True - path information is setup.
   */
  private boolean checkOracleHomePath(Domain domain, EditorPane pane) {
    // The checks run in a fixed order and stop at the first failure, so the user sees only one
    // message at a time.
    String domainPath = domain.getPath();
    if (isEmpty(domainPath)) {
      displayMessage(NameHelper.getQualifiedLabel(domain) + " does not have a path", pane);
      return false;
    }

    String adminUrl = domain.getAdminServerUrl();
    if (isEmpty(adminUrl)) {
      displayMessage(NameHelper.getQualifiedLabel(domain) + " does not have an admin server URL", pane);
      return false;
    }

    List<MappedDomain> mappedDomains = domain.getMappedDomains();
    // A domain with no Oracle Home mapping cannot be discovered even if its path and admin URL are
    // set.
    if (mappedDomains.isEmpty()) {
      displayMessage(NameHelper.getQualifiedLabel(domain) + " is not mapped to an Oracle Home", pane);
      return false;
    }

    for (MappedDomain mappedDomain : mappedDomains) {
      // Every mapped Oracle Home must have a path. The first one without a path stops the check.
      OracleHome oracleHome = mappedDomain.getMappedOracleHome().getOracleHome();
      String path = oracleHome.getPath();
      if (isEmpty(path)) {
        displayMessage(NameHelper.getQualifiedLabel(oracleHome) + " does not have a path", pane);
        return false;
      }
    }
    return true;
  }

  /**
   * Display a message to the user.
   *
   * @param m The message to display to the user.
   * @param pane The parent pane.
   */
  protected void displayMessage(String m, EditorPane pane) {
    ModalDialog.infoDialog(pane.getStage(), m);
  }

  /**
   * Check if the string is empty or not set.
   *
   * @param value String to check.
   * @return True is the string is not set.
   */
  private boolean isEmpty(String value) {
    // Only null and "" count as empty; a string of only whitespace passes.
    return (value == null) || value.isEmpty();
  }

  /**
   * Get the transfer mode allowed for a particular element. If the domain
   * is already mapped to the ORACLE_HOME under the cursor, disallow the
   * drag operation.
   *
   * @param source The object being dragged.
   * @param target The object the user is over.
   * @return Link if over a different ORACLE_HOME, none otherwise.
   */
  public TransferMode[] getTransferMode(Element source, Element target) {
    // This cast assumes the dragged element is the Domain itself and not a wrapper.
    Domain domain = (Domain) source;
    Element.Type targetType = target.getType();
    // The only drop allowed is a link onto a mapped Oracle Home; every other target type returns
    // NONE.
    if (targetType == Element.Type.MAPPED_ORACLE_HOME) {
      MappedOracleHome mappedOracleHome = (MappedOracleHome) target;
      if (mappedOracleHome.hasDomain(domain)) {
        // the domain is already mapped to this ORACLE_HOME
        return TransferMode.NONE;
      }
      return DragHelper.createModes(TransferMode.LINK);
    }
    return TransferMode.NONE;
  }

  /**
   * The domain is allowed to be dragged onto another ORACLE_HOME.
   *
   * @param source The domain to drop.
   * @param target The target ORACLE_HOME.
   * @param transferMode The drag mode (copy, move, link, etc)
   * @param pane The pane being dropped onto.
   */
  public void dropElement(Element source, Element target,
                          TransferMode transferMode, EditorPane pane) {
    Domain domain = (Domain) source;
    Element.Type targetType = target.getType();
    // Drops onto other target types are ignored without any message; getTransferMode should have
    // rejected them already.
    if (targetType == Element.Type.MAPPED_ORACLE_HOME) {
      MappedOracleHome mappedOracleHome = (MappedOracleHome) target;
      MappedDomain newMappedDomain = mappedOracleHome.mapDomain(domain);
      pane.selectNewElement(newMappedDomain);
    }
  }

  /**
   * Get the discovery options. If the dialog is cancelled, null is returned.
   *
   * @param pane The parent pane.
   * @return The discovery options or null.
   */
  protected DiscoveryOptions getDiscoveryOptions(EditorPane pane) {
    DiscoveryOptionsDialog discoveryOptionsDialog =
        new DiscoveryOptionsDialog(pane);
    boolean isCancelled = discoveryOptionsDialog.create();
    if (isCancelled) {
      return null;
    }
    boolean pruning = discoveryOptionsDialog.getPruningStatus();
    // Only the pruning flag comes from the dialog; the first argument is always false and the
    // third is always null.
    return new DiscoveryOptions(false, pruning, null);
  }
}
