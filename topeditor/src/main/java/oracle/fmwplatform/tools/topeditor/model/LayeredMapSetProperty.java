package oracle.fmwplatform.tools.topeditor.model;

import javafx.beans.property.SimpleObjectProperty;

/**
 * a property wrapper for a layered map set, with a separate map set used for editing
 */
public class LayeredMapSetProperty extends SimpleObjectProperty<LayeredMapSet> {
    private final LayeredMapSet editMapSet;

    /**
     * With one argument the same map set is used both for display and for editing.
     */
    public LayeredMapSetProperty(LayeredMapSet mapSet) {
        this(mapSet, mapSet);
    }

    public LayeredMapSetProperty(LayeredMapSet mapSet, LayeredMapSet editMapSet) {
        super(mapSet);
        this.editMapSet = editMapSet;
    }

    public LayeredMapSet getMapSet() {
        return getValue();
    }

    public LayeredMapSet getEditMapSet() {
        return editMapSet;
    }

}
