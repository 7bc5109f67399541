package oracle.fmwplatform.tools.topeditor.model;

import javafx.beans.property.StringProperty;
import javafx.collections.FXCollections;
import javafx.collections.ListChangeListener;
import javafx.collections.ObservableList;

/**
 * VirtualHostAssignment is an Element representing a Virtual Host assignment
 * within the context of a Web Tier association.
 * <p>
 * It provides a collection of Location Assignment sub-elements.
 * <p>
 * Attributes associated with Virtual Host assignments are undefined.
 *
 */
public class VirtualHostAssignment extends Element {
    /**
     * Captures the attributes for the virtual host assignment element.
     */
    public static final ElementAttributes ATTRIBUTES = new ElementAttributes(
            Element.Type.VIRTUAL_HOST_ASSIGNMENT);

    private final VirtualHost virtualHost;
    private final ObservableList<LocationAssignment> locationAssignments;
    private final ListChangeListener<Location> changeListener;

    /**
     * Constructs a Virtual Host assignment using the passed in virtual host
     * entity.
     *
     * @param virtualHost the virtual host entity to use
     */
    VirtualHostAssignment(final VirtualHost virtualHost) {
        // The fixed label is only a placeholder id; idProperty() returns the virtual host's id
        // instead.
        super(Element.Type.VIRTUAL_HOST_ASSIGNMENT, "[virtual host assignment]",
                virtualHost.getTopology());
        this.virtualHost = virtualHost;
        locationAssignments = FXCollections.observableArrayList();
        changeListener = new ListChangeListener<Location>() {
            @Override
            public void onChanged(final Change<? extends Location> c) {
                updateLocationAssignments();
            }
        };

        // Listening on the backing list keeps the assignments in step with every location added to
        // or removed from the virtual host.
        virtualHost.getModifiableLocations().addListener(changeListener);
        // Builds the initial assignments for locations that already exist.
        updateLocationAssignments();

        createProperties();
    }

    @Override
    public Element getBaseElement() {
        return virtualHost;
    }

    @Override
    public ElementAttributes getAttributes() {
        return ATTRIBUTES;
    }

    @Override
    public StringProperty idProperty() {
        return virtualHost.idProperty();
    }

    @Override
    public void remove() {
        // The listener is detached first so that removing locations cannot rebuild assignments
        // while this one is being torn down.
        virtualHost.getModifiableLocations().removeListener(changeListener);
        removeElements(locationAssignments);
        elementRemoved(this);
    }

    /**
     * Updates the location assignment collection whenever the base virtual host
     * entity composition changes.
     */
    private void updateLocationAssignments() {
        // Old assignments are removed one by one before the list is rebuilt, so that a change to
        // any location recreates every assignment.
        for (LocationAssignment assignment : locationAssignments) {
            assignment.remove();
        }
        locationAssignments.clear();
        for (Location location : virtualHost.getLocations()) {
            locationAssignments.add(new LocationAssignment(location));
        }
    }

    /**
     * Retrieves a list of Location assignment elements.
     *
     * @return the list of Location assignments
     */
    public ObservableList<LocationAssignment> getLocationAssignments() {
        return FXCollections.unmodifiableObservableList(locationAssignments);
    }
}
