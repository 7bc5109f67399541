/*
 * Shows the detail pane that fits the currently selected element of the editor pane. The
 * constructor builds each pane once and registers it by element type in a map. Several types share
 * one instance, for example an element and its assignment. A listener on the editor pane's
 * selected element swaps the shown pane on every selection change. The topology model and the
 * element are set on the pane before it is added.
 */
package oracle.fmwplatform.tools.topeditor.detailpanes;

import java.util.HashMap;
import java.util.Map;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.scene.layout.VBox;

import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.Location;
import oracle.fmwplatform.tools.topeditor.model.VirtualHost;
import oracle.fmwplatform.tools.topeditor.model.WebTier;

public class DetailContainer extends VBox {
    private final EditorPane pane;
    /**
     * One pane per element type. A type with no entry shows nothing when selected.
     */
    private final Map<Element.Type, DetailPane> detailPaneMap;

    public DetailContainer(EditorPane pane) {
        this.pane = pane;
        detailPaneMap = new HashMap<>();
        
        // Panes stored in variables are registered under more than one type, so those types reuse
        // one instance and its editors.
        DetailPane virtualHostDetailPane = new SimpleDetailPane(VirtualHost.ATTRIBUTES, pane);
        DetailPane clusterDetailPane = new ClusterDetailPane(pane, false);
        DetailPane domainDetailPane = new DomainDetailPane(pane, false);
        DetailPane databaseDetailPane = new DatabaseDetailPane(pane);
        DetailPane jdbcConnectInfoDetailPane = new NodeDetailPane(pane);
        DetailPane locationDetailPane = new SimpleDetailPane(Location.ATTRIBUTES, pane);
        DetailPane nodeManagerDetailPane = new NodeManagerDetailPane(pane);
        DetailPane onsConnectInfoDetailPane = new OnsConnectInfoDetailPane(pane);
        DetailPane oracleHomeDetailPane = new OracleHomeDetailPane(pane, false);
        DetailPane serverDetailPane = new ServerDetailPane(pane, false);
        DetailPane webTierDetailPane = new SimpleDetailPane(WebTier.ATTRIBUTES, pane);
    
        assignDetailPane(Element.Type.BLUEPRINT, new BlueprintDetailPane(pane));
        assignDetailPane(Element.Type.CLUSTER, clusterDetailPane);
        assignDetailPane(Element.Type.CLUSTER_SERVER, serverDetailPane);
        assignDetailPane(Element.Type.DATABASE, databaseDetailPane);
        assignDetailPane(Element.Type.DATABASE_ASSIGNMENT, databaseDetailPane);
        assignDetailPane(Element.Type.DATA_SOURCE, new DataSourceDetailPane(pane));
        assignDetailPane(Element.Type.DOMAIN, domainDetailPane);
        // DOMAIN_PROFILE gets its own pane with profileOnly true. DOMAIN and MAPPED_DOMAIN share
        // the instance built with false.
        assignDetailPane(Element.Type.DOMAIN_PROFILE, new DomainDetailPane(pane, true));
        assignDetailPane(Element.Type.HOST, new HostDetailPane(pane));
        assignDetailPane(Element.Type.JDBC_CONNECT_INFO, jdbcConnectInfoDetailPane);
        assignDetailPane(Element.Type.JDBC_CONNECT_INFO_ASSIGNMENT, jdbcConnectInfoDetailPane);
        assignDetailPane(Element.Type.LOCATION, locationDetailPane);
        assignDetailPane(Element.Type.LOCATION_ASSIGNMENT, locationDetailPane);
        assignDetailPane(Element.Type.MAPPED_CLUSTER, clusterDetailPane);
        assignDetailPane(Element.Type.MAPPED_DOMAIN, domainDetailPane);
        assignDetailPane(Element.Type.MAPPED_ORACLE_HOME, oracleHomeDetailPane);
        assignDetailPane(Element.Type.MAPPED_SERVER, serverDetailPane);
        assignDetailPane(Element.Type.MAPPED_WEB_TIER, webTierDetailPane);
        assignDetailPane(Element.Type.NODE_MANAGER_ASSIGNMENT, nodeManagerDetailPane);
        assignDetailPane(Element.Type.NODE_MANAGER, nodeManagerDetailPane);
        assignDetailPane(Element.Type.ONS_CONNECT_INFO, onsConnectInfoDetailPane);
        assignDetailPane(Element.Type.ONS_CONNECT_INFO_ASSIGNMENT, onsConnectInfoDetailPane);
        assignDetailPane(Element.Type.ORACLE_HOME, oracleHomeDetailPane);
        assignDetailPane(Element.Type.SCHEMA, new SchemaDetailPane(pane));
        assignDetailPane(Element.Type.SERVER, serverDetailPane);
        assignDetailPane(Element.Type.TOPOLOGY, new TopologyDetailPane(pane));
        assignDetailPane(Element.Type.VIRTUAL_HOST, virtualHostDetailPane);
        assignDetailPane(Element.Type.VIRTUAL_HOST_ASSIGNMENT, virtualHostDetailPane);
        assignDetailPane(Element.Type.WEB_TIER, webTierDetailPane);
        assignDetailPane(Element.Type.WEB_TIER_ASSIGNMENT, webTierDetailPane);

        // Only the new value is used; the old selection is handled by each pane's update through
        // setElement.
        pane.selectedElementProperty().addListener(new ChangeListener<Element>() {
            @Override
            public void changed(ObservableValue<? extends Element> observable, 
                                Element oldValue, 
                                Element newValue) {
                elementSelected(newValue);
            }
        });
    }

    /**
     * A later call for the same type replaces the earlier pane, since HashMap.put overwrites.
     */
    public void assignDetailPane(Element.Type type, DetailPane detailPane) {
        detailPaneMap.put(type, detailPane);
    }

    private void elementSelected(Element element) {
        // Cleared first, so a null selection or an unmapped type leaves the container empty
        // instead of showing the old pane.
        getChildren().clear();
        
        DetailPane detailPane = getDetailPane(element);
        if (detailPane != null) {
            // Set on every selection because a reused pane must get the editor pane's current
            // model before its element is set.
            detailPane.setTopologyModel(pane.getTopologyModel());
            detailPane.setElement(element);
            getChildren().add(detailPane);
        }
    }

    private DetailPane getDetailPane(Element element) {
        // Returns null for a null element and for a type with no registered pane.
        return element == null ? null : detailPaneMap.get(element.getType());
    }
}
