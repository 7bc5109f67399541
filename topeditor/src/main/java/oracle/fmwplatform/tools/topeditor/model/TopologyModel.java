package oracle.fmwplatform.tools.topeditor.model;

import java.util.ArrayList;
import java.util.List;

import javafx.beans.property.Property;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;

import oracle.fmwplatform.envspec.model.topology.Topology;

/**
 * TopologyModel is an Element representing the top-level element of the object
 * model.
 * <p>
 * It maintains collections of hosts, domains, databases, node managers, Oracle
 * homes, and Web tiers.
 * <p>
 * It provides a list of variables and a list of directories for use by children
 * when resolving property values. Directories are provided as a property that
 * maintains a list of directory values.
 *
 */
public class TopologyModel extends Element {
    /**
     * Identifies the property key for directory collection processing.
     */
    public static final String DIRECTORIES_PROPERTY = "directories";

    /**
     * Identifies the property key for name/value pair collection processing.
     */
    public static final String MISC_PROPERTIES = "miscProperties";

    /**
     * Identifies the property key for FMW version range collection processing.
     */
    public static final String FMW_VERSION_RANGE_KEY = "fmwVersionRange";

    /**
     * Identifies the property key for variable assignment collection
     * processing.
     */
    public static final String VARIABLES_KEY = "variables";

    /**
     * Identifies the property key for the version string.
     */
    public static final String VERSION_KEY = "version";

    /**
     * Captures the attributes for the topology element.
     */
    public static final ElementAttributes ATTRIBUTES = buildAttributes();

    /**
     * Each child list is held twice: the modifiable list is changed only through the add/remove
     * methods below, and the unmodifiable view over it is what getters hand out, so callers see
     * changes but cannot bypass sorting or removal handling.
     */
    private final ObservableList<Host> readOnlyHosts;
    private final ObservableList<Host> hosts;

    private final ObservableList<Domain> readOnlyDomains;
    private final ObservableList<Domain> domains;

    private final ObservableList<NodeManager> readOnlyNodeManagers;
    private final ObservableList<NodeManager> nodeManagers;

    private final ObservableList<Database> readOnlyDatabases;
    private final ObservableList<Database> databases;

    private final ObservableList<OracleHome> readOnlyOracleHomes;
    private final ObservableList<OracleHome> oracleHomes;

    private final ObservableList<WebTier> webTiers;

    private final List<ModelListener> listeners;

    private final LayeredMapSet variableSet;

    /**
     * Constructs a topology model using the passed in name value.
     *
     * @param name the name of the topology element
     */
    public TopologyModel(final String name) {
        // The topology has no enclosing topology, so null is passed here and the element then
        // registers itself as its own topology.
        super(Element.Type.TOPOLOGY, name, null);
        // Must run before any child is built, since children reach shared state such as variables
        // and listeners through getTopology().
        super.setTopology(this);

        hosts = FXCollections.observableArrayList();
        readOnlyHosts = FXCollections.unmodifiableObservableList(hosts);

        domains = FXCollections.observableArrayList();
        readOnlyDomains = FXCollections.unmodifiableObservableList(domains);

        nodeManagers = FXCollections.observableArrayList();
        readOnlyNodeManagers = FXCollections.unmodifiableObservableList(
                nodeManagers);

        databases = FXCollections.observableArrayList();
        readOnlyDatabases = FXCollections.unmodifiableObservableList(databases);

        oracleHomes = FXCollections.observableArrayList();
        readOnlyOracleHomes = FXCollections.unmodifiableObservableList(
                oracleHomes);

        webTiers = FXCollections.observableArrayList();
        // The topology variable set has no lower layer; it is the root that children layer their
        // own variables over.
        variableSet = new LayeredMapSet(null);

        // Listener list is not synchronized; add, remove and notify are expected on one thread.
        listeners = new ArrayList<>();

        // Runs last so that createProperty can already find variableSet for the variables
        // attribute.
        createProperties();
    }

    @Override
    public ElementAttributes getAttributes() {
        return ATTRIBUTES;
    }

    @Override
    public TopologyModel getTopology() {
        return this;
    }

    @Override
    protected Property<?> createProperty(final ElementAttribute attribute) {
        // Variables are bound to the live layered map set rather than to a plain value property,
        // so edits through the property change the set children resolve against.
        if (VARIABLES_KEY.equals(attribute.getKey())) {
            // The topology variables are backed by the layered map set.
            return new LayeredMapSetProperty(variableSet);
        } else {
            return super.createProperty(attribute);
        }
    }

    /**
     * Retrieves a list of hosts in the model.
     *
     * @return the list
     */
    public ObservableList<Host> getHosts() {
        return readOnlyHosts;
    }

    /**
     * Adds a host to the model after performing sorting.
     *
     * @param host the host to add
     */
    public void addHost(final Host host) {
        // addSorted keeps hosts in the element ordering, so insertion order is not preserved.
        addSorted(host, hosts);
    }

    /**
     * Removes a host from the model.
     *
     * @param host the host to remove
     */
    void removeHost(final Host host) {
        // Package-private so only elements of this package, typically from their own remove(), can
        // detach themselves from the topology.
        removeElement(host, hosts);
    }

    /**
     * Retrieves a list of domains in the model.
     *
     * @return the list
     */
    public ObservableList<Domain> getDomains() {
        return readOnlyDomains;
    }

    /**
     * Adds a domain to the model after performing sorting.
     *
     * @param domain the domain to add
     */
    public void addDomain(final Domain domain) {
        addSorted(domain, domains);
    }

    /**
     * Removes a domain from the model.
     *
     * @param domain the domain to remove
     */
    void removeDomain(final Domain domain) {
        removeElement(domain, domains);
    }

    /**
     * Retrieves a list of databases in the model.
     *
     * @return the list
     */
    public ObservableList<Database> getDatabases() {
        return readOnlyDatabases;
    }

    /**
     * Adds a database to the model after performing sorting.
     *
     * @param database the database to add
     */
    public void addDatabase(final Database database) {
        addSorted(database, databases);
    }

    /**
     * Removes a database from the model.
     *
     * @param database the database to remove
     */
    void removeDatabase(final Database database) {
        removeElement(database, databases);
    }

    /**
     * Retrieves a list of node managers in the model.
     *
     * @return the list
     */
    public ObservableList<NodeManager> getNodeManagers() {
        return readOnlyNodeManagers;
    }

    /**
     * Adds a node manager to the model after performing sorting.
     *
     * @param nodeManager the node manager to add
     */
    public void addNodeManager(final NodeManager nodeManager) {
        addSorted(nodeManager, nodeManagers);
    }

    /**
     * Removes a node manager from the model.
     *
     * @param nodeManager the node manager to remove
     */
    void removeNodeManager(final NodeManager nodeManager) {
        removeElement(nodeManager, nodeManagers);
    }

    /**
     * Retrieves a list of Oracle homes in the model.
     *
     * @return the list
     */
    public ObservableList<OracleHome> getOracleHomes() {
        return readOnlyOracleHomes;
    }

    /**
     * Adds an Oracle home to the model after performing sorting.
     *
     * @param oracleHome the Oracle home to add
     */
    public void addOracleHome(final OracleHome oracleHome) {
        addSorted(oracleHome, oracleHomes);
    }

    /**
     * Removes an Oracle home from the model.
     *
     * @param oracleHome the Oracle home to remove
     */
    void removeOracleHome(final OracleHome oracleHome) {
        removeElement(oracleHome, oracleHomes);
    }

    /**
     * Retrieves a list of Web tiers in the model.
     *
     * @return the list
     */
    public ObservableList<WebTier> getWebTiers() {
        // Unlike the other getters, this builds a new unmodifiable view on every call; it still
        // reflects later changes to webTiers.
        return FXCollections.unmodifiableObservableList(webTiers);
    }

    /**
     * Adds a Web tier to the model after performing sorting.
     *
     * @param webTier the Web tier to add
     */
    public void addWebTier(final WebTier webTier) {
        addSorted(webTier, webTiers);
    }

    /**
     * Removes a Web tier from the model.
     *
     * @param webTier the Web tier to remove
     */
    void removeWebTier(final WebTier webTier) {
        removeElement(webTier, webTiers);
    }

    /**
     * Retrieves the topology version string.
     *
     * @return the version string
     */
    public String getVersion() {
        return versionProperty().getValue();
    }

    /**
     * Sets the topology version string.
     *
     * @param version the version to use
     */
    public void setVersion(final String version) {
        versionProperty().setValue(version);
    }

    /**
     * Retrieves the property containing the topology version string.
     *
     * @return the property containing the version string
     */
    public Property<String> versionProperty() {
        // Unchecked cast; relies on the version attribute having been built as a string property.
        return (Property<String>) getProperty(VERSION_KEY);
    }

    /**
     * Retrieves the directory list.
     *
     * @return the directory list
     */
    public List<oracle.fmwplatform.envspec.model.topology.Directory> getDirectories() {
        Property<List<oracle.fmwplatform.envspec.model.topology.Directory>> property;
        // Unchecked cast; relies on the directories attribute holding a list of envspec Directory
        // objects.
        property = (Property<List<oracle.fmwplatform.envspec.model.topology.Directory>>) getProperty(DIRECTORIES_PROPERTY);
        return property.getValue();
    }

    /**
     * Adds the passed in listener to the set of model listeners.
     *
     * @param listener the listener to add
     */
    public void addListener(final ModelListener listener) {
        listeners.add(listener);
    }

    /**
     * Removes the specified listener from the set of model listeners.
     *
     * @param listener the listener to remove
     */
    public void removeListener(final ModelListener listener) {
        listeners.remove(listener);
    }

    /**
     * Informs model listeners of changes in the parent-child tree structure
     * triggered by the passed in element.
     *
     * @param reference the element that triggered the change
     */
    public void structureChanged(final Element reference) {
        // Notifies in registration order; a listener that adds or removes listeners during the
        // callback will cause a ConcurrentModificationException.
        for (ModelListener nextListener : listeners) {
            nextListener.structureChanged(reference);
        }
    }

    /**
     * Informs model listeners of removal of an element from the model.
     *
     * @param reference the element that was removed
     */
    @Override
    public void elementRemoved(final Element reference) {
        // Each listener gets elementRemoved first and then structureChanged for the same element,
        // so it can drop its references before rebuilding any tree.
        for (ModelListener nextListener : listeners) {
            nextListener.elementRemoved(reference);
            nextListener.structureChanged(reference);
        }
    }

    /**
     * Informs model listeners of changes in the label associated with the
     * passed in element.
     *
     * @param element the element that triggered the label change
     * @param label the new label to associate with the element
     */
    public void labelChanged(final Element element, final String label) {
        for (ModelListener nextListener : listeners) {
            nextListener.labelChanged(element, label);
        }
    }

    /**
     * Informs model listeners of an updated attribute.
     *
     * @param element the element whose attribute was updated
     * @param attribute the updated attribute
     */
    public void attributeChanged(final Element element,
            final ElementAttribute attribute) {

        for (ModelListener nextListener : listeners) {
            nextListener.attributeChanged(element, attribute);
        }
    }

    /**
     * Retrieves the variable set.
     *
     * @return the variable set
     */
    @Override
    public LayeredMapSet getVariableSet() {
        return variableSet;
    }

    /**
     * Adds the passed in key-value pair to the model variable set and marks the
     * variable source as from a topology.
     *
     * @param key the variable key
     * @param value the variable value
     */
    public void addVariable(final String key, final String value) {
        // Values added here are tagged with the TOPOLOGY origin so their source can be shown
        // alongside inherited or overridden variables.
        final OriginatedValue ov = new OriginatedValue(value,
                ValueOrigin.TOPOLOGY);
        // Added as an extended entry of the root variable set, which every child layer sees.
        variableSet.addExtendedEntry(key, ov);
    }

    /**
     * Builds and retrieves the attribute set of the topology element.
     *
     * @return the populated attributes
     */
    private static ElementAttributes buildAttributes() {
        ElementAttributes attrs = new ElementAttributes(Element.Type.TOPOLOGY);

        // Attributes other than variables are read off the envspec Topology class by name, so
        // these strings must match its property names.
        final Class<?> targetModel = Topology.class;

        attrs.addAttribute(ElementAttribute.buildAttribute("version",
                targetModel));
        attrs.addAttribute(ElementAttribute.buildAttribute("fmwVersionRange",
                targetModel));

        // Variables is a list attribute with custom read/write handling.
        ElementAttribute entry = new ElementAttribute("variables",
                ElementAttribute.Type.LIST, false);
        // Custom read/write handling tells generic code to leave this attribute alone, since its
        // value lives in the layered map set returned by createProperty.
        entry.setCustomReadWrite(true);
        attrs.addAttribute(entry);

        attrs.addAttribute(ElementAttribute.buildAttribute("directories",
                targetModel));

        attrs.addAttribute(ElementAttribute.buildAttribute("miscProperties",
                targetModel));

        return attrs;
    }
}
