/*
 * Models a data source inside a domain. Its source type, algorithm type, FAN flag and credential
 * live in properties looked up by key. JDBC and ONS connect info are held as assignment objects
 * that wrap the chosen node. Template names and member data sources are kept in lists that callers
 * read only through unmodifiable views and change through the add, remove and clear methods.
 * Changes to the source type, connect info or template names call structureChanged(), and
 * isValidValue skips checks for attributes the current source type does not use.
 */
package oracle.fmwplatform.tools.topeditor.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javafx.beans.property.Property;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;

import oracle.fmwplatform.envspec.model.blueprint.Template;
import oracle.fmwplatform.envspec.model.topology.MultiDataSourceBinding;
import oracle.fmwplatform.tools.topeditor.NameHelper;

public class DataSource extends TunableElement {

    /**
     * The same key names both the attribute built in buildAttributes and the property fetched
     * through getProperty.
     */
    public static final String ALGORITHM_TYPE_KEY = "algorithmType";
    public static final String TYPE_KEY = "type";
    public static final String CREDENTIAL_KEY = "credentialRef";
    public static final String FAN_ENABLED_KEY = "fanEnabled";
    public static final String XA_KEY = "xa";

    public enum SourceType {

        /**
         * Each constant resolves its display label through NameHelper once, when the enum is
         * initialised; toString returns that label rather than the constant name.
         */
        GENERIC("dataSource.type.generic"),
        GRIDLINK("dataSource.type.gridLink"),
        MULTI("dataSource.type.multi");

        private final String label;

        SourceType(final String inKey) {
            this.label = NameHelper.getName(inKey);
        }

        @Override
        public String toString() {
            return this.label;
        }
    }

    /**
     * These sets sort attributes by source type for isValidValue. They must be declared before
     * ATTRIBUTES, because static fields initialise in order and buildAttributes adds to them;
     * declared after, they would still be null and the add would throw a NullPointerException.
     */
    private static final Set<ElementAttribute> JDBC_ATTRIBUTES =
            new HashSet<ElementAttribute>();
    private static final Set<ElementAttribute> GRIDLINK_ATTRIBUTES =
            new HashSet<ElementAttribute>();
    private static final Set<ElementAttribute> MULTI_ATTRIBUTES =
            new HashSet<ElementAttribute>();

    public static final ElementAttributes ATTRIBUTES = buildAttributes();

    private final Domain domain;
    private JdbcConnectInfoAssignment jdbcConnectInfoAssignment;
    private OnsConnectInfoAssignment onsConnectInfoAssignment;

    /**
     * members holds the data sources grouped under this one; templateNames keeps each template
     * name at most once, in insertion order.
     */
    private final ObservableList<DataSource> members;
    private final java.util.List<String> templateNames;


    public DataSource(final String inId, final Domain inDomain) {
        super(Type.DATA_SOURCE, inId, inDomain.getTopology());

        this.domain = inDomain;
        this.templateNames = new ArrayList<String>();
        this.members = FXCollections.observableArrayList();

        // createProperties runs before the listener and setFanEnabled, because both reach their
        // properties through getProperty.
        createProperties();

        // Any change of source type, including from null on the first set, calls
        // structureChanged(), since isValidValue depends on that choice.
        sourceTypeProperty().addListener(new ChangeListener<SourceType>() {
            @Override
            public void changed(final ObservableValue<? extends SourceType> observableValue,
                                final SourceType oldType, final SourceType newType) {
                structureChanged();
            }
        });

        // FAN starts as false rather than null, so getFanEnabled returns false until something
        // else sets it.
        setFanEnabled(false);
    }

    /**
     * Variables are resolved through the owning domain's set, not one kept by the data source
     * itself.
     */
    @Override
    public LayeredMapSet getVariableSet() {
        return this.domain.getVariableSet();
    }

    @Override
    public ElementAttributes getAttributes() {
        return ATTRIBUTES;
    }

    public Domain getDomain() {
        return this.domain;
    }

    public Property<SourceType> sourceTypeProperty() {
        return (Property<SourceType>)getProperty(TYPE_KEY);
    }

    public SourceType getSourceType() {
        return sourceTypeProperty().getValue();
    }
    public void setSourceType(final SourceType inSourceType) {
        sourceTypeProperty().setValue(inSourceType);
    }

    private Property<MultiDataSourceBinding.AlgorithmType> algorithmTypeProperty() {
        return (Property<MultiDataSourceBinding.AlgorithmType>)getProperty(ALGORITHM_TYPE_KEY);
    }

    public MultiDataSourceBinding.AlgorithmType getAlgorithmType() {
        return algorithmTypeProperty().getValue();
    }
    public void setAlgorithmType(final MultiDataSourceBinding.AlgorithmType inAlgorithmType) {
        algorithmTypeProperty().setValue(inAlgorithmType);
    }

    public Property<Boolean> fanEnabledProperty() {
        return (Property<Boolean>)getProperty(FAN_ENABLED_KEY);
    }

    public Boolean getFanEnabled() {
        return fanEnabledProperty().getValue();
    }

    public void setFanEnabled(final boolean inFanEnabled) {
        fanEnabledProperty().setValue(inFanEnabled);
    }

    public Property<String> credentialProperty() {
        return (Property<String>)getProperty(CREDENTIAL_KEY);
    }

    public String getCredential() {
        return credentialProperty().getValue();
    }
    public void setCredential(final String inCredential) {
        credentialProperty().setValue(inCredential);
    }

    /**
     * Returns null when no JDBC connect info has been set; otherwise it returns the node wrapped
     * by the current assignment.
     */
    public Node getJdbcConnectInfo() {
        final JdbcConnectInfoAssignment assignment = getJdbcConnectInfoAssignment();
        return assignment == null ? null : assignment.getJdbcConnectInfo();
    }

    public JdbcConnectInfoAssignment getJdbcConnectInfoAssignment() {
        return this.jdbcConnectInfoAssignment;
    }

    /**
     * Each call replaces the assignment with a new one bound to this data source, or clears it on
     * null, and then calls structureChanged() in both cases.
     */
    public void setJdbcConnectInfo(final Node inInfo) {
        this.jdbcConnectInfoAssignment =
                inInfo == null ? null : new JdbcConnectInfoAssignment(this, inInfo);
        structureChanged();
    }

    public OnsConnectInfo getOnsConnectInfo() {
        final OnsConnectInfoAssignment assignment = getOnsConnectInfoAssignment();
        return assignment == null ? null : assignment.getOnsConnectInfo();
    }

    public OnsConnectInfoAssignment getOnsConnectInfoAssignment() {
        return this.onsConnectInfoAssignment;
    }

    /**
     * Same pattern as setJdbcConnectInfo: a null argument clears the ONS assignment.
     */
    public void setOnsConnectInfo(final OnsConnectInfo inInfo) {
        this.onsConnectInfoAssignment =
                inInfo == null ? null : new OnsConnectInfoAssignment(this, inInfo);
        structureChanged();
    }

    public java.util.List<String> getSourceTemplateNames() {
        return Collections.unmodifiableList(this.templateNames);
    }
    /**
     * Templates are matched by name only, so adding a second template whose name is already listed
     * changes nothing and skips structureChanged().
     */
    public void addSourceTemplate(final Template inTemplate) {
        final String name = inTemplate.getName();

        if (!this.templateNames.contains(name)) {
            this.templateNames.add(name);
            structureChanged();
        }
    }
    /**
     * structureChanged() is called even when the list was already empty.
     */
    public void clearSourceTemplates() {
        this.templateNames.clear();
        structureChanged();
    }

    public ObservableList<DataSource> getMembers() {
        return FXCollections.unmodifiableObservableList(this.members);
    }
    /**
     * Members change only here and in removeMember; getMembers hands out a read-only view of the
     * same list, so callers see these changes.
     */
    public void addMember(final DataSource inMember) {
        addSorted(inMember, this.members);
    }
    public void removeMember(final DataSource inMember) {
        removeElement(inMember, this.members);
    }

    /**
     * A data source counts as declared once at least one source template name is recorded, and
     * stops counting after clearSourceTemplates.
     */
    @Override
    public boolean isDeclared() {
        return !this.templateNames.isEmpty();
    }

    /**
     * Removal is delegated to the owning domain.
     */
    @Override
    public void remove() {
        getDomain().removeDataSource(this);
    }

    // Attributes that do not apply to the current source type are always considered valid.
    @Override
    public boolean isValidValue(final ElementAttribute attr) {
        // For example, with source type GENERIC the algorithm type attribute returns true here
        // without further checks. A null source type also returns true here, since null is not
        // MULTI.
        if (MULTI_ATTRIBUTES.contains(attr) && getSourceType() != SourceType.MULTI) {
            return true;
        }
        if (GRIDLINK_ATTRIBUTES.contains(attr) && getSourceType() != SourceType.GRIDLINK) {
            return true;
        }
        // The credential is exempt only for MULTI; for GENERIC, GRIDLINK and a null type it goes
        // on to the inherited check.
        if (JDBC_ATTRIBUTES.contains(attr) && getSourceType() == SourceType.MULTI) {
            return true;
        }
        return super.isValidValue(attr);
    }

    private static ElementAttributes buildAttributes() {
        final ElementAttributes attrs = new ElementAttributes(Type.DATA_SOURCE);

        // The type, algorithm type, FAN flag and credential attributes are each marked for custom
        // read and write.
        final ElementAttribute sourceType = new ElementAttribute(TYPE_KEY, ElementAttribute.Type.CHOICE, false);
        sourceType.setChoices(SourceType.values());
        sourceType.setCustomReadWrite(true);
        attrs.addAttribute(sourceType);

        final ElementAttribute algorithmType =
                new ElementAttribute(ALGORITHM_TYPE_KEY, ElementAttribute.Type.CHOICE, false);
        algorithmType.setChoices(MultiDataSourceBinding.AlgorithmType.values());
        algorithmType.setCustomReadWrite(true);
        attrs.addAttribute(algorithmType);

        final ElementAttribute fanEnabled =
                new ElementAttribute(FAN_ENABLED_KEY, ElementAttribute.Type.BOOLEAN, false);
        fanEnabled.setCustomReadWrite(true);
        attrs.addAttribute(fanEnabled);

        final ElementAttribute credential =
                new ElementAttribute(CREDENTIAL_KEY, ElementAttribute.Type.CREDENTIAL, false);
        credential.setCustomReadWrite(true);
        attrs.addAttribute(credential);

        attrs.addTuningAttributes(ValueOrigin.DATA_SOURCE);

        // Each set gets one attribute. Following the checks in isValidValue, algorithm type is
        // checked only for MULTI, FAN flag only for GRIDLINK, and credential for every type but
        // MULTI.
        MULTI_ATTRIBUTES.add(algorithmType);
        JDBC_ATTRIBUTES.add(credential);
        GRIDLINK_ATTRIBUTES.add(fanEnabled);

        return attrs;
    }
}
