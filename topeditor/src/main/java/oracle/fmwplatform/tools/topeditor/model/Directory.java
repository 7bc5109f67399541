/*
 * Models a directory element and converts it to and from the envspec model's Directory. Both
 * conversions copy the id first and then hand the remaining attributes to
 * IOHelper.copySimpleAttributes, passing the pair in opposite order for each direction.
 */
package oracle.fmwplatform.tools.topeditor.model;

import oracle.fmwplatform.tools.topeditor.io.IOHelper;

public class Directory extends Element {

    public static final String MISC_CONFIG_PROPERTY = "miscConfig";

    public static final ElementAttributes ATTRIBUTES = buildAttributes();

    public Directory(final String inId, final TopologyModel inTopology) {
        super(Type.DIRECTORY, inId, inTopology);

        createProperties();
    }

    /**
     * The id is set on the target explicitly before the attribute copy.
     */
    public void copyToEnvspecDirectory(final oracle.fmwplatform.envspec.model.topology.Directory inDirectory) {
        inDirectory.setId(getId());
        IOHelper.copySimpleAttributes(this, inDirectory);
    }

    /**
     * The id goes through the constructor, so the new element has created its properties before
     * copySimpleAttributes fills them.
     */
    public static Directory createFromEnvspecDirectory(final oracle.fmwplatform.envspec.model.topology.Directory inDirectory, final TopologyModel inModel) {
        final Directory dir = new Directory(inDirectory.getId(), inModel);

        IOHelper.copySimpleAttributes(inDirectory, dir);

        return dir;
    }

    @Override
    public ElementAttributes getAttributes() {
        return ATTRIBUTES;
    }

    private static ElementAttributes buildAttributes() {
        final ElementAttributes attrs = new ElementAttributes(Type.HOST);

        // Every attribute is defined by name against the envspec Directory class; miscConfig is
        // the only one of these names also exposed as a constant here.
        final Class dirClass = oracle.fmwplatform.envspec.model.topology.Directory.class;
        attrs.addAttribute(ElementAttribute.buildAttribute("type", dirClass));
        attrs.addAttribute(ElementAttribute.buildAttribute("productHome", dirClass));
        attrs.addAttribute(ElementAttribute.buildAttribute("configHome", dirClass));
        attrs.addAttribute(ElementAttribute.buildAttribute("port", dirClass));
        attrs.addAttribute(ElementAttribute.buildAttribute("secure", dirClass));
        attrs.addAttribute(ElementAttribute.buildAttribute("rcuConnectString", dirClass));
        attrs.addAttribute(ElementAttribute.buildAttribute("credentialRef", dirClass));
        attrs.addAttribute(ElementAttribute.buildAttribute("searchBase", dirClass));
        attrs.addAttribute(ElementAttribute.buildAttribute("userSearchBase", dirClass));
        attrs.addAttribute(ElementAttribute.buildAttribute("groupSearchBase", dirClass));
        attrs.addAttribute(ElementAttribute.buildAttribute("LBRURL", dirClass));
        attrs.addAttribute(ElementAttribute.buildAttribute(MISC_CONFIG_PROPERTY, dirClass));

        return attrs;
    }
}
