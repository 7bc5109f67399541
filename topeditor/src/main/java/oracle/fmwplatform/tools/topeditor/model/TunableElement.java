/*
 * Backs an element's tuning-related attributes with one lazily created TuningParameters object.
 * createProperty maps four attribute keys onto its variable sets, tuning imports, settings and
 * external settings, and hands all other keys to Element. Both paths go through
 * getTuningParameters, which builds the object on first call from the element's combined variable
 * map.
 */
package oracle.fmwplatform.tools.topeditor.model;

import javafx.beans.property.Property;
import javafx.beans.property.SimpleListProperty;

/**
 * TunableElement is an Element representing base elements that may have
 * associated tuning parameters.
 */
public class TunableElement extends Element {
    private TuningParameters tuningParameters;

    public TunableElement(final Element.Type type, final String id,
            final TopologyModel topology) {
        super(type, id, topology);
    }

    @Override
    protected Property createProperty(final ElementAttribute attribute) {
        // This runs for every attribute key, so creating any property also creates the tuning
        // parameters object on first use.
        final TuningParameters currTuningParams = getTuningParameters();
        if ("tuningParameterVariables".equals(attribute.getKey())) {
            return new LayeredMapSetProperty(
                    currTuningParams.getVariableSet(),
                    currTuningParams.getDefaultVariableSet());
        } else if ("tuningParameterImports".equals(attribute.getKey())) {
            return new SimpleListProperty<>(currTuningParams.getTuningImports());
        } else if ("tuningParameterSettings".equals(attribute.getKey())) {
            return new LayeredMapSetProperty(currTuningParams.getSettings());
        } else if ("tuningParameterExternalSettings".equals(
                attribute.getKey())) {
            return new SimpleListProperty<>(currTuningParams.
                    getExternalSettings());
        } else {
            return super.createProperty(attribute);
        }
    }

    /**
     * Returns the tuning parameters object.
     * <p>
     * It creates one if needed.
     *
     * @return the tuning parameters object
     */
    public TuningParameters getTuningParameters() {
        // The element's combined variable map becomes the base layer of the new object's default
        // variable set.
        if (tuningParameters == null) {
            tuningParameters = new TuningParameters(
                    getVariableSet().getCombinedMap());
        }

        return tuningParameters;
    }
}
