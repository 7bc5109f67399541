/*
 * Maps each Versioned model class to the root element name used for it in the model's JSON and XML
 * forms, and looks up the constant for a given class.
 */
package oracle.fmwplatform.envspec.upgrade;

import oracle.fmwplatform.envspec.common.Versioned;
import oracle.fmwplatform.envspec.model.blueprint.Blueprint;
import oracle.fmwplatform.envspec.model.domain.DomainProfile;
import oracle.fmwplatform.envspec.model.topology.Topology;
import oracle.fmwplatform.envspec.model.tuning.TuningParameters;

/**
 * ModelElement defines each root element of the json model representation.
 */
public enum ModelElement {
    TOPOLOGY(Topology.class, "topology"), DOMAIN_PROFILE(DomainProfile.class,
            "domainProfile"), BLUEPRINT(Blueprint.class,
            "blueprint"), TUNING_PARAMETERS(TuningParameters.class,
            "tuningParameters");

    private final Class<?> classType;
    private final String modelElementName;

    /**
     * The Versioned bound applies only to this constructor argument; the stored field is widened
     * to Class<?>.
     */
    private ModelElement(Class<? extends Versioned> aClass,
            String aModelElementName) {
        this.classType = aClass;
        this.modelElementName = aModelElementName;
    }

    public Class<?> classType() {
        return this.classType;
    }

    public String modelElementName() {
        return this.modelElementName;
    }

    /**
     * Uses exact class equality, so a subclass does not match, and returns null when nothing
     * matches. The loop has no break, so if two constants shared a class the last one declared
     * would win.
     */
    public static ModelElement forClass(Class<?> aClass) {
        ModelElement match = null;

        for (ModelElement e : ModelElement.values()) {
            if (e.classType().equals(aClass))
                match = e;
        }
        return match;
    }

    public static boolean isModelElement(Class<?> aClass) {
        return forClass(aClass) != null;
    }

}
