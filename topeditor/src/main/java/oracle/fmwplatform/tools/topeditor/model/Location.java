/*
 * Represents a location under a virtual host, taking its topology from that virtual host. Its
 * attribute definitions cover the URL pattern, the WebLogic host, port and cluster, the handler,
 * and the proxy SSL settings. They are built once from the envspec Location class and shared by
 * all locations. Removing a location asks its owning virtual host to remove it.
 */
package oracle.fmwplatform.tools.topeditor.model;

/**
 * location definition
 */
public class Location extends Element {
    public static final ElementAttributes ATTRIBUTES = buildAttributes();
    private final VirtualHost virtualHost;

    public Location(String id, VirtualHost virtualHost) {
        super(Element.Type.LOCATION, id, virtualHost.getTopology());
        this.virtualHost = virtualHost;
        // Called only after virtualHost is set, so the properties are created for a fully built
        // location.
        createProperties();
    }

    @Override
    public ElementAttributes getAttributes() {
        return ATTRIBUTES;
    }

    @Override
    public void remove() {
        virtualHost.removeLocation(this);
    }

    private static ElementAttributes buildAttributes() {
        ElementAttributes attributes = new ElementAttributes(Element.Type.LOCATION);

        Class<?> elementClass = oracle.fmwplatform.envspec.model.topology.Location.class;
        attributes.addAttribute(ElementAttribute.buildAttribute("urlPattern", elementClass));
        attributes.addAttribute(ElementAttribute.buildAttribute("webLogicHost", elementClass));
        attributes.addAttribute(ElementAttribute.buildAttribute("webLogicPort", elementClass));
        attributes.addAttribute(ElementAttribute.buildAttribute("webLogicCluster", elementClass));
        attributes.addAttribute(ElementAttribute.buildAttribute("handler", elementClass));
        attributes.addAttribute(ElementAttribute.buildAttribute("wlProxySSL", elementClass));
        attributes.addAttribute(ElementAttribute.buildAttribute("wlProxySSLPassThrough", elementClass));
        return attributes;
    }
}
