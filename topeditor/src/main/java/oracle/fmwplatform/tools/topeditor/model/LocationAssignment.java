/*
 * Wraps a location where it is assigned to another topology element. It reports the location as
 * its base element and shares its id property, so the fixed id passed to the base constructor is
 * not what idProperty returns. Removing it only reports the removal and leaves the location in
 * place.
 */
package oracle.fmwplatform.tools.topeditor.model;

import javafx.beans.property.StringProperty;

/**
 * definition of a container for a location element which is assigned to a topology element
 */
public class LocationAssignment extends Element {
    public static final ElementAttributes ATTRIBUTES = new ElementAttributes(Element.Type.LOCATION_ASSIGNMENT);
    private final Location location;

    LocationAssignment(Location location) {
        super(Type.LOCATION_ASSIGNMENT, "[location assignment]", location.getTopology());
        this.location = location;
        createProperties();
    }

    @Override
    public Element getBaseElement() {
        return location;
    }

    @Override
    public ElementAttributes getAttributes() {
        return ATTRIBUTES;
    }

    @Override
    public StringProperty idProperty() {
        return location.idProperty();
    }

    @Override
    public void remove() {
        elementRemoved(this);
    }
}
