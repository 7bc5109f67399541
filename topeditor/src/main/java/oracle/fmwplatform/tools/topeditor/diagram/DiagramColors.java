package oracle.fmwplatform.tools.topeditor.diagram;

import java.util.HashMap;

import javafx.scene.paint.Color;

import oracle.fmwplatform.tools.topeditor.model.Element;

/**
 * Colors used by an individual diagram element. 
 */
public class DiagramColors {

    /**
     * All colour sets share white labels; the constructor always uses this.
     */
    private static final Color LABEL_COLOR = Color.rgb(255, 255, 255);

    private static final Color BLUEPRINT_EXT_BACKGROUND = Color.rgb(137, 158, 208);

    private static final Color BLUEPRINT_BACKGROUND = Color.rgb(82, 119, 184);

    private static final Color BLUEPRINT_OUTLINE = Color.rgb(0, 86, 164);

    /**
     * Cluster colours are 90% opaque, so what lies under a cluster block shows through slightly.
     */
    private static final Color CLUSTER_EXT_BACKGROUND = Color.rgb(139, 146, 199, 0.9);

    private static final Color CLUSTER_BACKGROUND = Color.rgb(90, 104, 173, 0.9);

    private static final Color CLUSTER_OUTLINE = Color.rgb(0, 70, 153, 0.9);

    private static final Color DATA_SOURCE_BACKGROUND = Color.rgb(133, 204, 210);

    private static final Color DATA_SOURCE_OUTLINE = Color.rgb(0, 161, 193);

    private static final Color DATA_SOURCE_UNDECLARED_BACKGROUND = Color.rgb(198, 231, 238);

    private static final Color DATABASE_BACKGROUND = Color.rgb(243, 172, 122);

    private static final Color DATABASE_OUTLINE = Color.rgb(233, 88, 0);

    private static final Color DOMAIN_BACKGROUND = Color.rgb(169, 132, 184);

    /** Background color for diagram elements where the selected domain is a profile. */
    private static final Color DOMAIN_PROFILE_BACKGROUND = Color.rgb(217, 196, 222);

    private static final Color DOMAIN_OUTLINE = Color.rgb(105, 19, 132);

    private static final Color HOME_BACKGROUND = Color.rgb(137, 199, 173);

    private static final Color HOME_OUTLINE = Color.rgb(0, 154, 104);

    private static final Color HOST_BACKGROUND = Color.rgb(130, 197, 236);

    private static final Color HOST_OUTLINE = Color.rgb(0, 135, 208);

    private static final Color NODE_MANAGER_BACKGROUND = Color.rgb(252, 222, 138);

    private static final Color NODE_MANAGER_OUTLINE = Color.rgb(249, 192, 0);

    private static final Color SCHEMA_BACKGROUND = Color.rgb(189, 215, 146);

    private static final Color SCHEMA_OUTLINE = Color.rgb(78, 170, 36);

    private static final Color SCHEMA_UNDECLARED_BACKGROUND = Color.rgb(217, 234, 204);

    private static final Color SERVER_EXT_BACKGROUND = Color.rgb(246, 204, 188);

    private static final Color SERVER_BACKGROUND = Color.rgb(237, 146, 134);

    private static final Color SERVER_OUTLINE = Color.rgb(228, 0, 46);

    private static final Color WEB_TIER_BACKGROUND = Color.rgb(236, 150, 173);

    private static final Color WEB_TIER_OUTLINE = Color.rgb(227, 0, 108);

    private static final Color UNASSIGNED_BACKGROUND = Color.rgb(224, 224, 224);

    private static final Color BALANCER_BACKGROUND = Color.rgb(217, 146, 188);

    private static final Color BALANCER_OUTLINE = Color.rgb(190, 0, 131);

    /**
     * Plain colours per type, used when neither the external nor the undeclared map applies.
     */
    private static final HashMap<Element.Type, DiagramColors> colorMap = new HashMap<>();

    /**
     * Looked up first, only for externally declared elements.
     */
    private static final HashMap<Element.Type, DiagramColors> externalColorMap = new HashMap<>();

    /**
     * Looked up second, only for elements that are not declared.
     */
    private static final HashMap<Element.Type, DiagramColors> undeclaredColorMap = new HashMap<>();

    /**
     * Fallback for null elements and for types with no entry in the plain map.
     */
    private static final DiagramColors DEFAULT_COLORS = new DiagramColors(BALANCER_BACKGROUND, BALANCER_OUTLINE);

    /** An invisible color set. */
    public static final DiagramColors INVISIBLE_COLORS = new DiagramColors(null, null);

    /** A color set for when something is unassigned. */
    public static final DiagramColors UNASSIGNED_COLORS = new DiagramColors(UNASSIGNED_BACKGROUND, null);

    /** A color set for when a domain profile is selected. */
    public static final DiagramColors DOMAIN_PROFILE_COLORS = new DiagramColors(DOMAIN_PROFILE_BACKGROUND, DOMAIN_OUTLINE);

    static {
        // The static block runs after the colour constants above are set, so every mapping gets
        // non-null colours.
        addMapping(Element.Type.BLUEPRINT, BLUEPRINT_BACKGROUND, BLUEPRINT_OUTLINE);
        addMapping(Element.Type.CLUSTER, CLUSTER_BACKGROUND, CLUSTER_OUTLINE);
        addMapping(Element.Type.DATA_SOURCE, DATA_SOURCE_BACKGROUND, DATA_SOURCE_OUTLINE);
        addMapping(Element.Type.DATABASE, DATABASE_BACKGROUND, DATABASE_OUTLINE);
        addMapping(Element.Type.DOMAIN, DOMAIN_BACKGROUND, DOMAIN_OUTLINE);
        addMapping(Element.Type.HOST, HOST_BACKGROUND, HOST_OUTLINE);
        // JDBC connection info reuses the database colours so it matches its database.
        addMapping(Element.Type.JDBC_CONNECT_INFO, DATABASE_BACKGROUND, DATABASE_OUTLINE);
        addMapping(Element.Type.NODE_MANAGER, NODE_MANAGER_BACKGROUND, NODE_MANAGER_OUTLINE);
        addMapping(Element.Type.ORACLE_HOME, HOME_BACKGROUND, HOME_OUTLINE);
        addMapping(Element.Type.SCHEMA, SCHEMA_BACKGROUND, SCHEMA_OUTLINE);
        addMapping(Element.Type.SERVER, SERVER_BACKGROUND, SERVER_OUTLINE);
        // Virtual hosts share the web tier colours.
        addMapping(Element.Type.VIRTUAL_HOST, WEB_TIER_BACKGROUND, WEB_TIER_OUTLINE);
        addMapping(Element.Type.WEB_TIER, WEB_TIER_BACKGROUND, WEB_TIER_OUTLINE);
        addExternalMapping(Element.Type.BLUEPRINT, BLUEPRINT_EXT_BACKGROUND, BLUEPRINT_OUTLINE);
        addExternalMapping(Element.Type.CLUSTER, CLUSTER_EXT_BACKGROUND, CLUSTER_OUTLINE);
        addExternalMapping(Element.Type.SERVER, SERVER_EXT_BACKGROUND, SERVER_OUTLINE);
        addUndeclaredMapping(Element.Type.DATA_SOURCE, DATA_SOURCE_UNDECLARED_BACKGROUND, DATA_SOURCE_OUTLINE);
    }

    /**
     * Creates a diagram colors assignment.
     *
     * @param background
     *            The assigned background color
     * @param outline
     *            The assigned outline color
     */
    public DiagramColors(Color background, Color outline) {
        this.background = background;
        this.outline = outline;
        this.label = LABEL_COLOR;
    }

    /** @return The assigned background color */
    public Color getBackground() {
        return background;
    }

    /** @return The assigned outline color */
    public Color getOutline() {
        return outline;
    }

    /** @return The assigned label color */
    public Color getLabel() {
        return label;
    }

    /**
     * Adds a color mapping for the specified type.
     *
     * @param type
     *            The element type
     * @param background
     *            The assigned background color
     * @param outline
     *            The assigned outline color
     */
    private static void addMapping(Element.Type type, Color background, Color outline) {
        colorMap.put(type, new DiagramColors(background, outline));
    }

    /**
     * Adds an external color mapping for the specified type.
     *
     * @param type
     *            The element type
     * @param background
     *            The assigned background color
     * @param outline
     *            The assigned outline color
     */
    private static void addExternalMapping(Element.Type type, Color background, Color outline) {
        externalColorMap.put(type, new DiagramColors(background, outline));
    }

    /**
     * Adds an undeclared color mapping for the specified type.
     *
     * @param type
     *            The element type
     * @param background
     *            The assigned background color
     * @param outline
     *            The assigned outline color
     */
    private static void addUndeclaredMapping(Element.Type type, Color background, Color outline) {
        undeclaredColorMap.put(type, new DiagramColors(background, outline));
    }

    /**
     * Retrieves color mappings for the specified diagram element.
     *
     * @param element
     *            The diagram element to paint
     * @return The color mapping for the diagram element
     */
    public static DiagramColors getColors(Element element) {
        // A lookup is keyed by the base element's type and state, not the element passed in.
        DiagramColors colors = null;
        if (element != null) {
            final Element baseElement = element.getBaseElement();
            final Element.Type baseType = baseElement.getType();
            // External colours take precedence; if the type has no external entry, the undeclared
            // and plain maps are tried next.
            if (baseElement.isExternallyDeclared()) {
                final DiagramColors externalColors = externalColorMap.get(baseType);
                if (externalColors != null) {
                    return externalColors;
                }
            }
            // An element both external and undeclared uses the undeclared colours only when no
            // external entry exists.
            if (!baseElement.isDeclared()) {
                final DiagramColors undeclaredColors = undeclaredColorMap.get(baseType);
                if (undeclaredColors != null) {
                    return undeclaredColors;
                }
            }
            colors = colorMap.get(baseType);
        }
        // Never returns null: unknown types and null elements get the default colours.
        return colors == null ? DEFAULT_COLORS : colors;
    }

    private final Color background;

    private final Color outline;

    private final Color label;
}
