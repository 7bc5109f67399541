package oracle.fmwplatform.tools.topeditor.model;

import java.util.ArrayList;
import java.util.List;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;

/**
 * WebTier is an Element representing a Web tier within the context of a
 * topology.
 * <p>
 * It provides a collection of VirtualHost sub-elements and provides methods
 * for adding/removing to/from that collection. Attributes associated with Web
 * tiers are defined by the WebTier model object.
 *
 */
public class WebTier extends Element {
    /**
     * Captures the attributes for the Web tier element.
     */
    public static final ElementAttributes ATTRIBUTES = buildAttributes();
    private final ObservableList<VirtualHost> virtualHosts;

    /**
     * Constructs a Web tier with the specified name in the context of the
     * passed in model.
     * 
     * @param name the name to assign to the Web tier
     * @param topology the model (context) to which the Web tier is attached
     */
    public WebTier(final String name, final TopologyModel topology) {
        super(Element.Type.WEB_TIER, name, topology);
        virtualHosts = FXCollections.observableArrayList();
        createProperties();
    }

    @Override
    public ElementAttributes getAttributes() {
        return ATTRIBUTES;
    }

    /**
     * Retrieves a list of Virtual Hosts in the web tier.
     * 
     * @return the list
     */
    public ObservableList<VirtualHost> getVirtualHosts() {
        return FXCollections.unmodifiableObservableList(virtualHosts);
    }

    /**
     * Retrieves the storage list used to maintain Virtual Hosts.
     * 
     * @return the list
     */
    ObservableList<VirtualHost> getModifiableVirtualHosts() {
        return virtualHosts;
    }

    /**
     * Adds a Virtual Host to the web tier after performing sorting.
     * 
     * @param host the Virtual Host to add
     */
    public void addVirtualHost(final VirtualHost host) {
        addSorted(host, virtualHosts);
    }

    /**
     * Removes a Virtual Host from the web tier.
     * 
     * @param host the Virtual Host to remove
     */
    public void removeVirtualHost(final VirtualHost host) {
        removeElement(host, virtualHosts);
    }

    @Override
    public void remove() {
        // Virtual hosts go first, then every host mapping and domain assignment that points at
        // this tier, and only then the tier itself.
        removeElements(virtualHosts);
        // Matches are collected before removal, so the host and domain lists are not changed while
        // they are being iterated.
        final List<Element> childrenToRemove = new ArrayList<>();
        // To remove all host memberships of this Web tier.
        for (Host nextHost : getTopology().getHosts()) {
            for (MappedWebTier nextMappedWebTier : nextHost
                    .getMappedWebTiers()) {

                // Matches by identity, not equality, so only mappings to this exact tier are
                // removed.
                if (nextMappedWebTier.getWebTier() == 
                        this) {
                    childrenToRemove.add(nextMappedWebTier);
                }
            }
        }
        // To remove all domain assignments of this Web tier.
        for (Domain nextDomain : getTopology().getDomains()) {
            for (WebTierAssignment nextWebTierAssignment : nextDomain
                    .getWebTierAssignments()) {

                if (nextWebTierAssignment.getWebTier() == 
                        this) {
                    childrenToRemove.add(nextWebTierAssignment);
                }
            }
        }
        removeElements(childrenToRemove);
        getTopology().removeWebTier(this);
    }

    /**
     * Builds and retrieves the attribute set of the Web tier element.
     * 
     * @return the populated attributes
     */
    private static ElementAttributes buildAttributes() {
        ElementAttributes attrs = new ElementAttributes(
                Element.Type.WEB_TIER);

        // The attribute names below must match the properties of the envspec WebTier class.
        final Class<?> targetModel = oracle.fmwplatform.envspec.model.topology.WebTier.class;

        attrs.addAttribute(ElementAttribute.buildAttribute("name", targetModel));
        attrs.addAttribute(ElementAttribute.buildAttribute("type", targetModel));
        attrs.addAttribute(ElementAttribute.buildAttribute("address",
                targetModel));
        attrs.addAttribute(ElementAttribute.buildAttribute("adminCredentialRef",
                targetModel));

        return attrs;
    }
}
