/*
 * Models one node of an editable topology. Each element has a fixed Type, an observable id whose
 * changes are reported to its owning TopologyModel, and a map of JavaFX properties, one per
 * attribute key, built by createProperties from the ElementAttributes that getAttributes returns.
 * Subclasses supply their attributes and must call createProperties before getProperty or the
 * validation checks are used, since until then every lookup yields null. Child lists are kept in
 * case-insensitive id order through addSorted, and additions and removals are passed to the
 * topology through structureChanged and elementRemoved. isValidValue and isWarningValue run each
 * attribute's validators against the current property value.
 */
package oracle.fmwplatform.tools.topeditor.model;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javafx.beans.property.Property;
import javafx.beans.property.SimpleBooleanProperty;
import javafx.beans.property.SimpleListProperty;
import javafx.beans.property.SimpleObjectProperty;
import javafx.beans.property.SimpleStringProperty;
import javafx.beans.property.StringProperty;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;

import oracle.fmwplatform.tools.topeditor.MessageLevel;
import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.StatusMessage;

public class Element
{
    /**
     * Several constants share a key, for example DATABASE and DATABASE_ASSIGNMENT both use
     * "database", so a key alone does not identify a constant.
     */
    public enum Type {
        LOCATION_ASSIGNMENT("location"),
        VIRTUAL_HOST_ASSIGNMENT("virtualHost"),
        WEB_TIER_ASSIGNMENT("webTier"),
        BLUEPRINT("blueprint"),
        CLUSTER("cluster"),
        CLUSTER_SERVER("server"),
        COHERENCE_CACHE_CONFIG_BINDING("coherenceCacheConfigBinding"),
        COHERENCE_CLUSTER_BINDING("coherenceClusterBinding"),
        COHERENCE_MODEL_BINDING("coherenceModelBinding"),
        ELEMENT("element"),
        DATA_SOURCE("dataSource"),
        DATABASE("database"),
        DATABASE_ASSIGNMENT("database"),
        DIRECTORY("directory"),
        DOMAIN("domain"),
        DOMAIN_GROUP("domainGroup"),
        DOMAIN_PROFILE("domainProfile"),
        GROUP("group"),
        HOST("host"),
        ITEM("item"),
        JDBC_CONNECT_INFO("jdbcConnectInfo"),
        JDBC_CONNECT_INFO_ASSIGNMENT("jdbcConnectInfo"),
        LOCATION("location"),
        MAPPED_CLUSTER("cluster"),
        MAPPED_DOMAIN("domain"),
        MAPPED_DOMAIN_CLUSTER("mappedDomainCluster"),
        MAPPED_ORACLE_HOME("oracleHome"),
        MAPPED_SERVER("server"),
        MAPPED_WEB_TIER("webTier"),
        NODE_MANAGER("nodeManager"),
        NODE_MANAGER_ASSIGNMENT("nodeManager"),
        ONS_CONNECT_INFO("onsConnectInfo"),
        ONS_CONNECT_INFO_ASSIGNMENT("onsConnectInfo"),
        ORACLE_HOME("oracleHome"),
        SCHEMA("schema"),
        SERVER("server"),
        SERVER_GROUP("serverGroup"),
        SERVER_GROUP_ASSIGNMENT("serverGroupAssignment"),
        TEMPLATE("template"),
        TOPOLOGY("topology"),
        VIRTUAL_HOST("virtualHost"),
        WEB_TIER("webTier"),
        UNKNOWN("unknown");

        private final String key;
        private final String label;
        private final String plural;

        /**
         * Label and plural are derived from the key through NameHelper once, when the enum is
         * initialised.
         */
        Type(String key) {
            this.key = key;
            label = NameHelper.getTypeName(key);
            plural = NameHelper.getTypeNamePlural(key);
        }

        public String getKey() {
            return key;
        }

        public String getLabel() {
            return label;
        }

        public String getPlural() {
            return plural;
        }
    }

    private final Type type;
    private TopologyModel topology;
    private ElementOrigin origin;
    private final SimpleStringProperty idProperty;
    private final Map<String, Property<?>> propertyMap;

    public Element(Type type, String id, TopologyModel topology) {
        this.type = type;
        this.topology = topology;

        propertyMap = new HashMap<>();

        idProperty = new SimpleStringProperty();
        idProperty.setValue(id);
        // The listener fires only when the id actually changes, and it looks up the topology at
        // that moment, so an element moved with setTopology reports to its current owner.
        idProperty.addListener(new ChangeListener<String>() {
            @Override
            public void changed(ObservableValue<? extends String> observable, String oldValue, String newValue) {
                getTopology().labelChanged(Element.this, newValue);
            }
        });
    }

    protected void setTopology(TopologyModel topology) {
        this.topology = topology;
    }

    public TopologyModel getTopology() {
        return topology;
    }

    public ElementOrigin getOrigin() {
        return origin;
    }

    public void setOrigin(ElementOrigin origin) {
        this.origin = origin;
    }

    /**
     * An element counts as declared when any origin has been set; isExternallyDeclared narrows
     * this to origins whose type is not TOPOLOGY.
     */
    public boolean isDeclared() {
        return getOrigin() != null;
    }

    public final boolean isExternallyDeclared() {
        return getOrigin() != null && getOrigin().getType() != ElementOrigin.Type.TOPOLOGY;
    }

    public LayeredMapSet getVariableSet() {
        return getTopology().getVariableSet();
    }

    /**
     * If two attributes share a key, the later property replaces the earlier one in the map.
     */
    protected void createProperties() {
        for (ElementAttribute attribute : getAttributes().getAttributes()) {
            Property<?> property = createProperty(attribute);
            propertyMap.put(attribute.getKey(), property);
        }
    }

    /**
     * Subclasses override this; the base returns attributes built for Type.UNKNOWN.
     */
    public ElementAttributes getAttributes() {
        return new ElementAttributes(Type.UNKNOWN);
    }

    public Element getBaseElement() {
        return this;
    }

    /**
     * The property follows the attribute type: BOOLEAN gets a boolean property, LIST a list
     * property over a new empty observable list, PROPERTIES an object property holding an empty
     * Properties, each string-edit type (TEXT, NUMBER, DOUBLE_OBJECT, INTEGER_OBJECT, LONG_OBJECT,
     * CREDENTIAL) a string property, and the rest (BOOLEAN_OBJECT, MAP, CHOICE, OBJECT) an object
     * property starting at null.
     */
    protected Property<?> createProperty(ElementAttribute attribute) {
        if (attribute.getType() == ElementAttribute.Type.BOOLEAN) {
            return new SimpleBooleanProperty();
        }
        else if (attribute.getType() == ElementAttribute.Type.LIST) {
            return new SimpleListProperty(FXCollections.observableArrayList());
        }
        else if (attribute.getType() == ElementAttribute.Type.PROPERTIES) {
            return new SimpleObjectProperty<>(new Properties());
        }
        else if (attribute.getType().isStringEdit()) {
            return new SimpleStringProperty();
        }
        else {
            return new SimpleObjectProperty<>();
        }
    }

    public StringProperty idProperty() {
        return idProperty;
    }

    public final String getId() {
        return idProperty().getValue();
    }

    public Type getType() {
        return type;
    }

    public Property<?> getProperty(String key) {
        return propertyMap.get(key);
    }

    protected void structureChanged() {
        topology.structureChanged(this);
    }

    protected void elementRemoved(Element element) {
        topology.elementRemoved(element);
    }

    /**
     * Elements that can be removed override this; the base throws for every type.
     */
    public void remove() {
        throw new UnsupportedOperationException("remove() not implemented for " + getType().getLabel());
    }

    /**
     * Iterating over a copy lets each element's remove() change elementList without disturbing the
     * loop.
     */
    protected final void removeElements(List<? extends Element> elementList) {
        List<Element> toRemove = new ArrayList<Element>(elementList);
        for (Element element : toRemove) {
            element.remove();
        }
    }

    /**
     * The element leaves the list before the topology is told, so the topology is notified only
     * once the list no longer holds it.
     */
    protected void removeElement(Element element, List<? extends Element> elements) {
        elements.remove(element);
        elementRemoved(element);
    }

    /**
     * Compares ids ignoring case, with a null id treated as the empty string so it sorts before
     * any non-empty id; for example "alpha" comes before "Beta".
     */
    private static final Comparator<Element> ID_COMPARATOR = new Comparator<Element>() {
        @Override
        public int compare(Element element1, Element element2) {
            Comparator<String> comparator = String.CASE_INSENSITIVE_ORDER;

            String id1 = nullEmpty(element1.getId());
            String id2 = nullEmpty(element2.getId());

            return comparator.compare(id1, id2);
        }

        private String nullEmpty(String id) {
            return id == null ? "" : id;
        }
    };

    /**
     * Inserts in id order and then reports a structure change; the three-argument overload only
     * inserts.
     */
    protected <P extends Element> void addSorted(P element, ObservableList<P> elements) {
        addSorted(element, elements, ID_COMPARATOR);
        structureChanged();
    }

    /**
     * A linear scan passes every element that compares less than or equal, so equal keys keep
     * insertion order. Example with ids [a, c]: inserting b passes a, stops at c and lands at
     * index 1; inserting A compares equal to a, passes it, and also lands at index 1, after a.
     */
    protected <P extends Element> void addSorted(P element, ObservableList<P> elements, Comparator<Element> comparator) {
        int i = 0;
        while (i < elements.size() && comparator.compare(element, elements.get(i)) >= 0) {
            i += 1;
        }
        elements.add(i, element);
    }

    /**
     * Any validator reporting ERROR makes the value invalid; otherwise only required attributes
     * are checked for content.
     */
    public boolean isValidValue(ElementAttribute attribute) {
        Property<?> property = getProperty(attribute.getKey());

        for (ElementAttributeValidator validator : attribute.getValidators()) {
            StatusMessage message = validator.getStatusMessage(this, property.getValue());
            if (message != null && message.getLevel() == MessageLevel.ERROR) {
                return false;
            }
        }

        // Required LIST and MAP values must be non-empty, strings must be non-empty, and anything
        // else must be non-null; a required text attribute whose string property was never set
        // holds null, is not a String, and so fails the last test.
        if (! attribute.isOptional()) {
            if (attribute.getType() == ElementAttribute.Type.LIST) {
                List<?> list = (List<?>) property.getValue();
                return ! list.isEmpty();
            }
            else if (attribute.getType() == ElementAttribute.Type.MAP) {
                LayeredMapSet map = (LayeredMapSet) property.getValue();
                return ! map.getCombinedMap().isEmpty();
            }
            else if (property.getValue() instanceof String) {
                String text = (String) property.getValue();
                return ! text.isEmpty();
            }
            else {
                return property.getValue() != null;
            }
        }
        else {
            return true;
        }
    }

    /**
     * Returns false when any validator reports a WARNING and true otherwise; ERROR messages are
     * ignored here.
     */
    public boolean isWarningValue(ElementAttribute attribute) {
        Property<?> property = getProperty(attribute.getKey());

        for (ElementAttributeValidator validator : attribute.getValidators()) {
            StatusMessage message = validator.getStatusMessage(this, property.getValue());
            if (message != null && message.getLevel() == MessageLevel.WARNING) {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns the id, which may be null.
     */
    @Override
    public String toString() {
        return getId();
    }
}
