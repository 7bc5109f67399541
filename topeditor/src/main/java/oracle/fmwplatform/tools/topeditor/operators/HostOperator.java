package oracle.fmwplatform.tools.topeditor.operators;

import java.util.List;

import javafx.scene.image.Image;

import oracle.fmwplatform.tools.topeditor.ComposerIcons;
import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.action.AddAssignAction;
import oracle.fmwplatform.tools.topeditor.action.DeleteAction;
import oracle.fmwplatform.tools.topeditor.action.EditAction;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.dialogs.AddOracleHomesDialog;
import oracle.fmwplatform.tools.topeditor.dialogs.MapWebTiersDialog;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.Host;
import oracle.fmwplatform.tools.topeditor.model.MappedOracleHome;
import oracle.fmwplatform.tools.topeditor.model.MappedWebTier;
import oracle.fmwplatform.tools.topeditor.model.OracleHome;
import oracle.fmwplatform.tools.topeditor.model.TopologyModel;
import oracle.fmwplatform.tools.topeditor.model.WebTier;

/**
 * The operator for a Host element.
 */
public class HostOperator extends Operator {

  /**
   * Constructor.
   */
  public HostOperator() {
    super(Element.Type.HOST);
    addEditAction(new AddAssignAction(EditAction.Operation.ASSIGN_NEW,
        ComposerIcons.ORACLE_HOME_IMAGE) {
      protected String getNameFor(Element element) {
        return NameHelper.getAddLabel(getOperation(), Element.Type.ORACLE_HOME, element);
      }

      public void onClicked(EditorPane pane) {
        // Unlike the domain actions, this casts the selection directly; it assumes a Host is
        // selected and not a wrapper.
        Host host = (Host) pane.getSelectedElement();
        TopologyModel model = host.getTopology();
        // Oracle Home ids are checked against the whole topology, because homes are defined at
        // topology level and then mapped to hosts.
        String id = getNextId("home", model.getOracleHomes());
        OracleHome oracleHome = new OracleHome(id, model);
        // The home must be added to the topology before it is mapped to the host, which then
        // refers to it.
        model.addOracleHome(oracleHome);
        MappedOracleHome mappedHome = host.mapOracleHome(oracleHome);
        pane.selectNewElement(mappedHome);
      }
    });

    addEditAction(new AddAssignAction(EditAction.Operation.ASSIGN_MULTI,
        ComposerIcons.ORACLE_HOME_IMAGE) {
      protected String getNameFor(Element element) {
        return NameHelper.getAddLabel(getOperation(), Element.Type.ORACLE_HOME, element);
      }

      public void onClicked(EditorPane pane) {
        Host host = (Host) pane.getSelectedElement();
        List<OracleHome> oracleHomes = selectHomes(host, pane);
        MappedOracleHome lastMappedOracleHome = null;
        for (OracleHome oracleHome : oracleHomes) {
          // When several homes are mapped, only the last mapping is selected. If the list is
          // empty, null is passed on.
          lastMappedOracleHome = host.mapOracleHome(oracleHome);
        }
        pane.selectAddResultElement(oracleHomes, host, lastMappedOracleHome);
      }
    });

    addEditAction(new AddAssignAction(EditAction.Operation.ASSIGN_NEW,
        ComposerIcons.WEB_TIER_IMAGE) {
      protected String getNameFor(Element element) {
        return NameHelper.getAddLabel(getOperation(), Element.Type.WEB_TIER, element);
      }

      public void onClicked(EditorPane pane) {
        Host host = (Host) pane.getSelectedElement();
        TopologyModel model = host.getTopology();
        // The tier id is checked across every tier in the topology, not just the ones mapped to
        // this host.
        String id = getNextId("tier", model.getWebTiers());
        WebTier webTier = new WebTier(id, model);
        model.addWebTier(webTier);
        MappedWebTier mappedTier = host.mapWebTier(webTier);
        pane.selectNewElement(mappedTier);
      }
    });

    addEditAction(new AddAssignAction(EditAction.Operation.ASSIGN_MULTI,
        ComposerIcons.WEB_TIER_IMAGE) {
      protected String getNameFor(Element element) {
        return NameHelper.getAddLabel(getOperation(), Element.Type.WEB_TIER, element);
      }

      public void onClicked(EditorPane pane) {
        Host host = (Host) pane.getSelectedElement();
        List<WebTier> webTiers = selectTiers(host, pane);
        MappedWebTier lastMappedTier = null;
        for (WebTier webTier : webTiers) {
          lastMappedTier = host.mapWebTier(webTier);
        }
        pane.selectAddResultElement(webTiers, host, lastMappedTier);
      }
    });
    addEditAction(new DeleteAction());
  }

  /**
   * Display a dialog of oracle homes to select.
   *
   * @param host The selected host.
   * @param pane The composer pane.
   * @return List of oracle homes to assign to the host.
   */
  protected List<OracleHome> selectHomes(Host host, EditorPane pane) {
    // The dialog is given the host so it can decide which homes to offer.
    return new AddOracleHomesDialog(pane).selectItems(host);
  }

  /**
   * Select a set of web tiers based upon the host.
   *
   * @param host The host element.
   * @param pane The master pane.
   * @return List of tiers to display to the user.
   */
  protected List<WebTier> selectTiers(Host host, EditorPane pane) {
    return new MapWebTiersDialog(pane).selectItems(host);
  }

  /**
   * Get the label for the element.
   *
   * @param element The element.
   * @return The label.
   */
  public String getLabel(Element element) {
    return getLabelProperty(element).getValue();
  }

  /**
   * Get the icon image for the element.
   *
   * @param element The element.
   * @return The icon image.
   */
  public Image getIconImage(Element element) {
    return ComposerIcons.HOST_IMAGE;
  }
}
