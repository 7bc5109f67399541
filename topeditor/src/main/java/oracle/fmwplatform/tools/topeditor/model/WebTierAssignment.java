package oracle.fmwplatform.tools.topeditor.model;

import javafx.beans.property.StringProperty;
import javafx.collections.FXCollections;
import javafx.collections.ListChangeListener;
import javafx.collections.ObservableList;

/**
 * Represents a particular mapping of a web tier to this domain.
 */
public class WebTierAssignment extends Element implements DomainElement {
    /** The attribute definitions for this class. */
    public static final ElementAttributes ATTRIBUTES = buildAttributes();
    
    private final WebTier webTier;
    private Domain domain;
    private final ObservableList<VirtualHostAssignment> virtualHostAssignments;
    private final ListChangeListener<VirtualHost> changeListener;
    
    /**
     * Create a mapping between this domain and a web tier.
     * @param webTier The web tier that is being assigned to this domain.
     */
    WebTierAssignment(WebTier webTier) {
        // The id passed here is only a placeholder label, because idProperty() is delegated to the
        // web tier.
        super(Type.WEB_TIER_ASSIGNMENT, "[mapped web tier]", webTier.getTopology());
        this.webTier = webTier;
        virtualHostAssignments = FXCollections.observableArrayList();
        // The listener is kept in a field so that remove() can detach the same instance from the
        // web tier's list.
        changeListener = new ListChangeListener<VirtualHost> () {
            @Override
            public void onChanged(Change<? extends VirtualHost> change) {
                updateVirtualHostAssignments();
            }
        };
        webTier.getModifiableVirtualHosts().addListener(changeListener);
        // This builds the initial virtual host assignments, since the listener only fires on later
        // changes.
        updateVirtualHostAssignments();
        createProperties();
    }
    
    /**
     * Get the base, unassigned, element that this assignment represents.
     * @return The web tier that this is assigned to this domain.
     */
    @Override
    public Element getBaseElement() {
        return webTier;
    }
    
    /** {@inheritDoc} */
    @Override
    public ElementAttributes getAttributes() {
        return ATTRIBUTES;
    }
    
    /**
     * A property representing the id attribute for this element.
     * @return The property that represents the id attribute.
     */
    @Override
    public StringProperty idProperty() {
        // The id is shared with the base web tier, so renaming either element renames both.
        return webTier.idProperty();
    }
    
    /** {@inheritDoc} */
    @Override
    public Domain getDomain() {
        return domain;
    }
    
    void setDomain(Domain domain) {
        this.domain = domain;
    }
    
    /**
     * Get the web tier that this element represents.
     * @return The web tier that this element represents.
     */
    public WebTier getWebTier() {
        return webTier;
    }
    
    /**
     * This rebuilds every virtual host assignment from scratch on any change to the web tier's
     * hosts. The old ones are removed from the model first, so earlier VirtualHostAssignment
     * objects are not reused.
     */
    private void updateVirtualHostAssignments() {
        removeElements(virtualHostAssignments);
        virtualHostAssignments.clear();
        
        for ( VirtualHost virtualHost : webTier.getVirtualHosts() ) {
            virtualHostAssignments.add(new VirtualHostAssignment(virtualHost));
        }
    }
    
    /**
     * Get the list of virtual host assignments.
     * @return The list of virtual host assignments.
     */
    public ObservableList<VirtualHostAssignment> getVirtualHostAssignments() {
        // Callers get a read-only view, because only updateVirtualHostAssignments may change this
        // list.
        return FXCollections.unmodifiableObservableList(virtualHostAssignments);
    }
    
    /**
     * Remove this assignment from the model.
     * This method will remove this mapped web tier and all of its virtual host assignments.
     * It will <b>not</b> remove the base web tier element.
     */
    @Override
    public void remove() {
        // The listener is detached first so that a later change to the web tier's hosts cannot
        // rebuild assignments for a removed element.
        webTier.getModifiableVirtualHosts().removeListener(changeListener);
        removeElements(virtualHostAssignments);
        
        // This assumes setDomain was called with a non-null domain beforehand; otherwise this line
        // throws.
        domain.removeWebTierAssignment(this);
    }
    
    private static ElementAttributes buildAttributes() {
        return new ElementAttributes(Type.WEB_TIER_ASSIGNMENT);
    }
}
