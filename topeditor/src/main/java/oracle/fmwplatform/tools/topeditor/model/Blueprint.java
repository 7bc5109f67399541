/*
 * Models a blueprint with a version, child blueprints and a list of templates kept sorted by name,
 * where each template is flagged as assigned locally or brought in from a child. Adding or
 * removing a child calls updateTemplates, which drops every template not flagged local and re-adds
 * each child's current templates as inherited. The constructor forwards version changes to the
 * topology's labelChanged. remove() detaches the blueprint from its parent domain and its parent
 * blueprint.
 */
package oracle.fmwplatform.tools.topeditor.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javafx.beans.property.Property;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;

import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.common.ResourceReference;
import oracle.fmwplatform.envspec.model.blueprint.Template;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * Models a blueprint.  A blueprint can be assigned to a domain, or it can be a
 * child blueprint assigned to another blueprint.
 *
 */
public class Blueprint extends Element {
    private static final PlatformLogger LOGGER = EnvSpecLoggerFactory.getDefaultLogger();

    public static final String FMW_VERSION_RANGE_KEY = "fmwVersionRange";
    public static final String VERSION_KEY = "version";

    /**
     * Shared by all blueprints; buildAttributes registers the version and version-range keys
     * against the envspec blueprint class.
     */
    public static final ElementAttributes ATTRIBUTES = buildAttributes();

    private final ObservableList<Blueprint> childBlueprints;
    private final ObservableList<Template> templates;
    /**
     * True for templates added directly, false for ones copied in from a child blueprint; a
     * template with no entry counts as not local.
     */
    private final Map<Template,Boolean> templateLocalMap;

    /** Holds the container for this blueprint if in a container. */
    private Domain parentDomain;

    /** Holds the blueprint that parents this one (if any). */
    private Blueprint parentBlueprint;

    /**
     * Holds the error messages.
     */
    private final List<String> messages;

    /**
     * Holds the resource reference that represents the source for this blueprint.
     */
    private ResourceReference<?> resourceReference;


    public Blueprint(String id, TopologyModel topology) {
        this(id, null, topology);
    }

    public Blueprint(String id, Blueprint parentBlueprint, TopologyModel topology) {
        super(Type.BLUEPRINT, id, topology);

        // Runs before the collections exist; it only sets the origin (TOPOLOGY without a parent,
        // BLUEPRINT with one) and stores the parent.
        setParentBlueprint(parentBlueprint);
        this.childBlueprints = FXCollections.observableArrayList();
        this.templates = FXCollections.observableArrayList();
        this.templateLocalMap = new HashMap<>();
        this.messages = new ArrayList<>();
        createProperties();

        // Attached after createProperties so the version property can be looked up; each later
        // change passes this blueprint and the new version to the topology, while earlier values
        // are not reported.
        versionProperty().addListener(new ChangeListener<String>() {
            @Override
            public void changed(ObservableValue<? extends String> observable, String oldValue, String newValue) {
                getTopology().labelChanged(Blueprint.this, newValue);
            }
        });
    }

    @Override
    public ElementAttributes getAttributes() {
        return ATTRIBUTES;
    }

    /**
     * Gets the blueprint that parents this one (if any).
     *
     * @return  Possible null blueprint.
     */
    public Blueprint getParentBlueprint() {
        return this.parentBlueprint;
    }

    public String getVersion() {
        return versionProperty().getValue();
    }

    public void setVersion(String version) {
        versionProperty().setValue(version);
    }

    public Property<String> versionProperty() {
        return (Property<String>) getProperty(VERSION_KEY);
    }

    public ObservableList<Template> getTemplates() {
        // Read-only view, so changes must go through addTemplate and removeTemplate, which keep
        // the list and templateLocalMap in step.
        return FXCollections.unmodifiableObservableList(this.templates);
    }

    public void addTemplate(Template template) {
        // Public additions are always local, so such templates survive updateTemplates.
        addTemplate(template, true);
    }

    /**
     * Adds a new template to this blueprint.
     *
     * @param   template    New template.
     * @param   isLocal     True if template assigned locally (not through a child blueprint).
     */
    private void addTemplate(Template template, boolean isLocal) {
        // Linear insertion by name: with templates A and C, adding B passes A (compare > 0), stops
        // at C (compare < 0) and is inserted at index 1; reaching the end appends.
        int j = 0;
        while (j < this.templates.size()) {
            final int compare = compare(template, this.templates.get(j));
            // A template with this name is already present, so nothing is inserted; a local add
            // marks it local, while an inherited duplicate leaves the flag alone, so a locally
            // assigned template that a child also holds stays local.
            if (compare == 0) {
                if (isLocal) {
                    this.templateLocalMap.put(template, true);
                }
                return;
            }

            if (compare < 0) {
                break;
            }

            j++;
        }

        this.templates.add(j, template);
        this.templateLocalMap.put(template, isLocal);
    }

    private int compare(Template template1, Template template2) {
        // Orders by name only; a null name throws NullPointerException.
        return template1.getName().compareTo(template2.getName());
    }

    public void removeTemplate(Template template) {
        // Drops the flag too, so a template also held by a child is gone until the next
        // updateTemplates re-adds it as inherited.
        this.templates.remove(template);
        this.templateLocalMap.remove(template);
    }

    public ObservableList<Blueprint> getChildBlueprints() {
        return FXCollections.unmodifiableObservableList(this.childBlueprints);
    }

    public void addChildBlueprint(Blueprint blueprint) {
        // The parent is set first so the child's origin is BLUEPRINT before it is sorted into the
        // list.
        blueprint.setParentBlueprint(this);
        addSorted(blueprint, this.childBlueprints);
        updateTemplates();
    }

    public void removeChildBlueprint(Blueprint blueprint) {
        removeElement(blueprint, this.childBlueprints);
        updateTemplates();
    }

    private void updateTemplates() {
        // Collected first and removed afterwards, since removing inside the loop would change the
        // list being iterated.
        List<Template> toRemove = new ArrayList<>();
        for (Template template : this.templates) {
            if (!isAssignedLocally(template)) {
                toRemove.add(template);
            }
        }

        for (Template template : toRemove) {
            removeTemplate(template);
        }

        for (Blueprint blueprint : this.childBlueprints) {
            // Reads each child's whole list as it stands, including templates that child inherited
            // from its own children; only this blueprint is recomputed, not its parents.
            for (Template template : blueprint.getTemplates()) {
                addTemplate(template, false);
            }
        }
    }

    public boolean isAssignedLocally(Template template) {
        Boolean isLocal = this.templateLocalMap.get(template);
        return isLocal == null ? false : isLocal;
    }

    public Blueprint setResourceReference(ResourceReference<?> reference) {
        this.resourceReference = reference;
        return this;
    }

    public ResourceReference<?> getResourceReference() {
        return this.resourceReference;
    }

    public List<String> getMessages() {
        return Collections.unmodifiableList(this.messages);
    }

    /**
     * Clear any error messages.
     */
    public void clearMessages() {
        this.messages.clear();
    }

    /**
     * Add an error message.
     *
     * @param   message     Error message.
     */
    public void addErrorMessage(String message) {
        this.messages.add(message);
    }

    @Override
    public void remove() {
        // Both parents are checked independently; the fields themselves are not cleared here.
        if (this.parentDomain != null) {
            this.parentDomain.removeBlueprint(this);
        }

        if (this.parentBlueprint != null) {
            this.parentBlueprint.removeChildBlueprint(this);
        }
    }

    private void setParentBlueprint(Blueprint parentBlueprint) {
        setOrigin(parentBlueprint == null ? ElementOrigin.TOPOLOGY : ElementOrigin.BLUEPRINT);
        this.parentBlueprint = parentBlueprint;
    }

    public void setParentDomain(Domain parentDomain) {
        this.parentDomain = parentDomain;
    }

    @Override
    public String toString() {
        return getId() + " " + getVersion();
    }

    private static ElementAttributes buildAttributes() {
        ElementAttributes attributes = new ElementAttributes(Type.BLUEPRINT);
        Class<?> cls = oracle.fmwplatform.envspec.model.blueprint.Blueprint.class;

        attributes.addAttribute(ElementAttribute.buildAttribute(VERSION_KEY, cls));
        attributes.addAttribute(ElementAttribute.buildAttribute(FMW_VERSION_RANGE_KEY, cls));
        return attributes;
    }
}
