/*
 * Represents a host in the topology model and tracks the Oracle homes and web tiers mapped to it.
 * Each mapping is a wrapper object that is given this host as its owner and inserted into a sorted
 * observable list. Its underlying Oracle home or web tier is also recorded in a set, so
 * hasOracleHome and hasWebTier answer without scanning the list. Removing the host first removes
 * all its mappings, then removes the host from its topology. The attribute definitions come from
 * the envspec Host class.
 */
package oracle.fmwplatform.tools.topeditor.model;

import java.util.HashSet;
import java.util.Set;

import javafx.beans.property.Property;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;

/**
 * topology model host
 */
public class Host extends Element {
    public static final String ADDITIONAL_ADDRESSES_PROPERTY = "additionalAddresses";

    public static final String DIRECTORY_PROPERTY = "directory";

    /**
     * Built once at class initialisation, so every Host returns this same instance from
     * getAttributes.
     */
    public static final ElementAttributes ATTRIBUTES = buildAttributes();
    private final ObservableList<MappedOracleHome> mappedOracleHomes;
    private final ObservableList<MappedOracleHome> readOnlyMappedOracleHomes;
    private final ObservableList<MappedWebTier> mappedWebTiers;
    private final Set<OracleHome> oracleHomesSet;
    private final Set<WebTier> webTiersSet;

    public Host(String id, TopologyModel topology) {
        super(Element.Type.HOST, id, topology);
        mappedOracleHomes = FXCollections.observableArrayList();
        // The read-only view is created once and returned by every call, so listeners attached to
        // it keep seeing changes to the backing list.
        readOnlyMappedOracleHomes = FXCollections.unmodifiableObservableList(mappedOracleHomes);
        mappedWebTiers = FXCollections.observableArrayList();
        oracleHomesSet = new HashSet<>();
        webTiersSet = new HashSet<>();
        createProperties();
    }

    @Override
    public ElementAttributes getAttributes() {
        return ATTRIBUTES;
    }

    public ObservableList<MappedOracleHome> getMappedOracleHomes() {
        return readOnlyMappedOracleHomes;
    }

    /**
     * Package-private, so outside the package mappings are added through mapOracleHome. The back
     * reference to this host is set before the mapping is added to the list and set.
     */
    void addMapping(MappedOracleHome mappedOracleHome) {
        mappedOracleHome.setHost(this);
        addSorted(mappedOracleHome, mappedOracleHomes);
        oracleHomesSet.add(mappedOracleHome.getOracleHome());
    }

    void removeMappedOracleHome(MappedOracleHome mappedOracleHome) {
        removeElement(mappedOracleHome, mappedOracleHomes);
        // The membership set is updated alongside the list, so hasOracleHome agrees with the
        // mapped list.
        oracleHomesSet.remove(mappedOracleHome.getOracleHome());
    }

    public boolean hasOracleHome(OracleHome oracleHome) {
        return oracleHomesSet.contains(oracleHome);
    }

    public MappedOracleHome mapOracleHome(OracleHome oracleHome) {
        MappedOracleHome mapped = new MappedOracleHome(oracleHome);
        addMapping(mapped);
        return mapped;
    }

    public ObservableList<MappedWebTier> getMappedWebTiers() {
        // Unlike getMappedOracleHomes, this makes a new unmodifiable wrapper on each call.
        return FXCollections.unmodifiableObservableList(mappedWebTiers);
    }

    void addMapping(MappedWebTier mappedWebTier) {
        mappedWebTier.setHost(this);
        addSorted(mappedWebTier, mappedWebTiers);
        webTiersSet.add(mappedWebTier.getWebTier());
    }

    void removeMappedWebTier(MappedWebTier mappedWebTier) {
        removeElement(mappedWebTier, mappedWebTiers);
        webTiersSet.remove(mappedWebTier.getWebTier());
    }

    public boolean hasWebTier(WebTier webTier) {
        return webTiersSet.contains(webTier);
    }

    public MappedWebTier mapWebTier(WebTier webTier) {
        MappedWebTier mapped = new MappedWebTier(webTier);
        addMapping(mapped);
        return mapped;
    }

    private Property<oracle.fmwplatform.envspec.model.topology.Directory> directoryProperty() {
        // Casts the generic property stored under DIRECTORY_PROPERTY to one holding a Directory.
        // getDirectory and setDirectory both go through it, so listeners on that property see
        // directory changes.
        return (Property<oracle.fmwplatform.envspec.model.topology.Directory>)getProperty(DIRECTORY_PROPERTY);
    }

    public oracle.fmwplatform.envspec.model.topology.Directory getDirectory() {
        return directoryProperty().getValue();
    }

    public void setDirectory(oracle.fmwplatform.envspec.model.topology.Directory directory) {
        directoryProperty().setValue(directory);
    }

    @Override
    public void remove() {
        // The mapped Oracle homes and web tiers are removed first; only then is the host removed
        // from its topology.
        removeElements(getMappedOracleHomes());
        removeElements(getMappedWebTiers());
        getTopology().removeHost(this);
    }

    private static ElementAttributes buildAttributes() {
        ElementAttributes attributes = new ElementAttributes(Element.Type.HOST);
        Class<?> elementClass = oracle.fmwplatform.envspec.model.topology.Host.class;

        // Each attribute is derived from the same-named property on the envspec Host class. The
        // directory and additional-addresses keys reuse the constants, so lookups by those
        // constants match.
        attributes.addAttribute(ElementAttribute.buildAttribute("address", elementClass));
        attributes.addAttribute(ElementAttribute.buildAttribute("credentialRef", elementClass));
        attributes.addAttribute(ElementAttribute.buildAttribute("lcmListenPort", elementClass));
        attributes.addAttribute(ElementAttribute.buildAttribute(DIRECTORY_PROPERTY, elementClass));
        attributes.addAttribute(ElementAttribute.buildAttribute(ADDITIONAL_ADDRESSES_PROPERTY, elementClass));
        return attributes;
    }
}
