package oracle.fmwplatform.tools.topeditor.model;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;

/**
 * VirtualHost is an Element representing a Virtual Host within the context of a
 * Web tier.
 * <p>
 * It provides a collection of Location sub-elements and provides methods for
 * adding/removing to/from the collection.
 * <p>
 * Attributes associated with Virtual Hosts are defined by the VirtualHost model
 * object.
 *
 */
public class VirtualHost extends Element {
    /**
     * Captures the attributes for the virtual host element.
     */
    public static final ElementAttributes ATTRIBUTES = buildAttributes();

    private final WebTier webTier;
    /**
     * Locations are kept sorted and changed only through addLocation and removeLocation; package
     * code that needs raw access uses getModifiableLocations.
     */
    private final ObservableList<Location> locations;

    /**
     * Constructs a Virtual Host with the passed in name and Web tier entity.
     *
     * @param name the name of the Virtual Host
     * @param webTier the associated Web tier entity
     */
    public VirtualHost(final String name, final WebTier webTier) {
        // Reads the topology from webTier, so webTier must not be null.
        super(Element.Type.VIRTUAL_HOST, name, webTier.getTopology());
        this.webTier = webTier;
        locations = FXCollections.observableArrayList();
        // Called after fields are set so property creation can depend on them.
        createProperties();
    }

    @Override
    public ElementAttributes getAttributes() {
        return ATTRIBUTES;
    }

    /**
     * Retrieves a list of Location elements.
     *
     * @return the list
     */
    public ObservableList<Location> getLocations() {
        return FXCollections.unmodifiableObservableList(locations);
    }

    /**
     * Retrieves the storage list used to maintain locations.
     *
     * @return the list
     */
    ObservableList<Location> getModifiableLocations() {
        // Exposes the backing list so assignments can listen for location changes; views returned
        // by getLocations cannot be listened to the same way.
        return locations;
    }

    /**
     * Adds a Location to the virtual host after performing sorting.
     *
     * @param location the Location to add
     */
    public void addLocation(final Location location) {
        addSorted(location, locations);
    }

    /**
     * Removes a Location from the virtual host.
     *
     * @param location the Location to remove
     */
    public void removeLocation(final Location location) {
        removeElement(location, locations);
    }

    @Override
    public void remove() {
        // Children go first, then this host is detached from its Web tier.
        removeElements(getLocations());
        webTier.removeVirtualHost(this);
    }

    /**
     * Builds and retrieves the attribute set of the Virtual Host element.
     *
     * @return the populated attributes
     */
    private static ElementAttributes buildAttributes() {
        ElementAttributes attrs = new ElementAttributes(
                Element.Type.VIRTUAL_HOST);

        // The attribute names below must match the properties of the envspec VirtualHost class.
        final Class<?> targetModel = oracle.fmwplatform.envspec.model.topology.VirtualHost.class;

        attrs.addAttribute(ElementAttribute.buildAttribute("name", targetModel));
        attrs.addAttribute(ElementAttribute.buildAttribute("serverAddress",
                targetModel));
        attrs.addAttribute(ElementAttribute.buildAttribute("serverAdmin",
                targetModel));
        attrs.addAttribute(ElementAttribute.buildAttribute("protocol",
                targetModel));

        return attrs;
    }
}
