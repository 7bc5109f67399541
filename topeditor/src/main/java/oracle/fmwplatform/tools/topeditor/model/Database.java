/*
 * Models a database in the topology. Vendor, RCU connect string, DBA credential and DBA role are
 * its attributes. The JDBC and ONS connect info entries held for it are kept in two lists that
 * callers read through unmodifiable views and change only through the add and remove methods. The
 * DBA role starts as NORMAL and has no public accessor here, while the vendor can be read but not
 * set through this class. Removing a database first detaches it from every schema that uses it.
 */
package oracle.fmwplatform.tools.topeditor.model;

import javafx.beans.property.Property;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;

public class Database extends Element {

    public static final String DBA_ROLE_PROPERTY = "dbaRole";
    public static final String RCU_CONNECT_STRING = "rcuConnectString";
    public static final String VENDOR_PROPERTY = "vendor";

    public static final ElementAttributes ATTRIBUTES = buildAttributes();

    private final ObservableList<Node> jdbcConnectInfos;
    private final ObservableList<OnsConnectInfo> onsConnectInfos;

    public Database(final String inId, final TopologyModel inTopology) {
        super(Type.DATABASE, inId, inTopology);

        // createProperties runs before setDbaRole, which reaches its property through getProperty.
        createProperties();

        this.jdbcConnectInfos = FXCollections.observableArrayList();
        this.onsConnectInfos = FXCollections.observableArrayList();

        setDbaRole(oracle.fmwplatform.envspec.model.topology.Database.Role.NORMAL);
    }

    /**
     * Schemas are matched by identity across all domains and set to null before the database
     * leaves the topology, so none keeps a reference to the removed database.
     */
    @Override
    public void remove() {
        for (final Domain domain : getTopology().getDomains()) {
            for (final Schema schema : domain.getSchemas())
                if (schema.getDatabase() == this) schema.setDatabase(null);
        }
        getTopology().removeDatabase(this);
    }

    /**
     * Both lists go through the shared addSorted and removeElement helpers rather than direct list
     * calls.
     */
    public void addJdbcConnectInfo(final Node inInfo) {
        addSorted(inInfo, this.jdbcConnectInfos);
    }
    public ObservableList<Node> getJdbcConnectInfos() {
        return FXCollections.unmodifiableObservableList(this.jdbcConnectInfos);
    }
    public void removeJdbcConnectInfo(final Node inInfo) {
        removeElement(inInfo, this.jdbcConnectInfos);
    }

    public void addOnsConnectInfo(final OnsConnectInfo inInfo) {
        addSorted(inInfo, this.onsConnectInfos);
    }
    public ObservableList<OnsConnectInfo> getOnsConnectInfos() {
        return FXCollections.unmodifiableObservableList(this.onsConnectInfos);
    }
    public void removeOnsConnectInfo(final OnsConnectInfo inInfo) {
        removeElement(inInfo, this.onsConnectInfos);
    }

    private Property<oracle.fmwplatform.envspec.model.topology.Database.Role> dbaRoleProperty() {
        return (Property<oracle.fmwplatform.envspec.model.topology.Database.Role>)getProperty(DBA_ROLE_PROPERTY);
    }
    private void setDbaRole(final oracle.fmwplatform.envspec.model.topology.Database.Role inRole) {
        dbaRoleProperty().setValue(inRole);
    }

    private Property<oracle.fmwplatform.envspec.model.topology.Database.Vendor> vendorProperty() {
        return (Property<oracle.fmwplatform.envspec.model.topology.Database.Vendor>)getProperty(VENDOR_PROPERTY);
    }
    public oracle.fmwplatform.envspec.model.topology.Database.Vendor getVendor() {
        return vendorProperty().getValue();
    }

    @Override
    public ElementAttributes getAttributes() {
        return ATTRIBUTES;
    }

    private static ElementAttributes buildAttributes() {
        final ElementAttributes attrs = new ElementAttributes(Type.DATABASE);

        // theClass is the envspec model's Database, not this class, and is used only for the RCU
        // connect string attribute.
        Class theClass = oracle.fmwplatform.envspec.model.topology.Database.class;
        final ElementAttribute vendor = new ElementAttribute(VENDOR_PROPERTY, ElementAttribute.Type.CHOICE, false);
        vendor.setChoices(oracle.fmwplatform.envspec.model.topology.Database.Vendor.values());
        attrs.addAttribute(vendor);
        attrs.addAttribute(ElementAttribute.buildAttribute(RCU_CONNECT_STRING, theClass));
        // The DBA credential and role are built with true as the third argument, while the vendor
        // uses false.
        attrs.addAttribute(new ElementAttribute("dbaCredentialRef", ElementAttribute.Type.CREDENTIAL, true));
        final ElementAttribute role = new ElementAttribute(DBA_ROLE_PROPERTY, ElementAttribute.Type.CHOICE, true);
        role.setChoices(oracle.fmwplatform.envspec.model.topology.Database.Role.values());
        attrs.addAttribute(role);

        return attrs;
    }
}
