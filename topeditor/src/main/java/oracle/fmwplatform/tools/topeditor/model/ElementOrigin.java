/*
 * Describes where a topology element came from: the topology itself, a blueprint, or an external
 * domain profile, with a display label returned by toString. Topology and blueprint origins are
 * shared constants labelled from their type. Each external profile origin is built from a profile
 * and carries that profile's qualified label.
 */
package oracle.fmwplatform.tools.topeditor.model;

import oracle.fmwplatform.envspec.model.domain.DomainProfile;
import oracle.fmwplatform.tools.topeditor.NameHelper;

/**
 * origin of an element
 */
public class ElementOrigin {
    public static final ElementOrigin TOPOLOGY = new ElementOrigin(Type.TOPOLOGY);
    public static final ElementOrigin BLUEPRINT = new ElementOrigin(Type.BLUEPRINT);
    private final Type type;
    private final String label;

    public enum Type {
        TOPOLOGY("topology"),
        EXTERNAL_PROFILE("externalProfile"),
        BLUEPRINT("blueprint");
        private final String key;
        private final String label;

        Type(String key) {
            this.key = key;
            // The label is resolved once, when the enum constant is initialised.
            label = NameHelper.getElementOriginName(key);
        }

        public String getKey() {
            return key;
        }

        public String getLabel() {
            return label;
        }
    }

    private ElementOrigin(Type type, String label) {
        this.type = type;
        this.label = label;
    }

    public ElementOrigin(DomainProfile profile) {
        this(Type.EXTERNAL_PROFILE, NameHelper.getQualifiedLabel(profile));
    }

    public ElementOrigin(Type type) {
        this(type, type.getLabel());
    }

    public Type getType() {
        return type;
    }

    @Override
    public String toString() {
        return label;
    }
}
