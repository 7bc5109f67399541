/*
 * Builds a vertical pane that lays out attribute editors one per row in a single-column grid
 * inside a scroll pane, and binds those editors to an element's properties. Subclasses call
 * createFields or the assign methods during construction, which create editors, place them in the
 * grid and register them under each attribute's unique key. Later, setElement notifies the
 * registered watchers and then calls updateFields, where subclasses call mapFields so that each
 * registered editor receives the element, its variable map and its property. One row counter
 * serves every add call, so controls appear in the order they are added.
 */
package oracle.fmwplatform.tools.topeditor.detailpanes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javafx.collections.ObservableMap;
import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.control.ScrollPane;
import javafx.scene.layout.ColumnConstraints;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.Priority;
import javafx.scene.layout.Region;
import javafx.scene.layout.VBox;
import javafx.stage.Stage;

import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.editors.AttributeEditor;
import oracle.fmwplatform.tools.topeditor.editors.BooleanObjectEditor;
import oracle.fmwplatform.tools.topeditor.editors.CheckBoxEditor;
import oracle.fmwplatform.tools.topeditor.editors.ComboBoxEditor;
import oracle.fmwplatform.tools.topeditor.editors.CredentialEditor;
import oracle.fmwplatform.tools.topeditor.editors.KeyValueListEditor;
import oracle.fmwplatform.tools.topeditor.editors.LinkEditor;
import oracle.fmwplatform.tools.topeditor.editors.ListEditor;
import oracle.fmwplatform.tools.topeditor.editors.NumberEditor;
import oracle.fmwplatform.tools.topeditor.editors.SimpleListEditor;
import oracle.fmwplatform.tools.topeditor.editors.SimpleMapEditor;
import oracle.fmwplatform.tools.topeditor.editors.TextEditor;
import oracle.fmwplatform.tools.topeditor.editors.TuningExternalSettingsEditor;
import oracle.fmwplatform.tools.topeditor.editors.TuningImportsEditor;
import oracle.fmwplatform.tools.topeditor.editors.TuningSettingsEditor;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.ElementAttribute;
import oracle.fmwplatform.tools.topeditor.model.ElementAttributes;
import oracle.fmwplatform.tools.topeditor.model.OriginatedValue;
import oracle.fmwplatform.tools.topeditor.model.TopologyModel;
import oracle.fmwplatform.tools.topeditor.model.TunableElement;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * Subclasses choose the editor for each attribute by overriding createField, and bind values by
 * overriding updateFields; the base hooks modelChanged, selectSecondaryElement and updateFields do
 * nothing.
 */
public class DetailPane extends VBox {

    private static final PlatformLogger LOGGER =
            EnvSpecLoggerFactory.getDefaultLogger();

    // detail panes just have a single scrollable grid pane of attribute editors
    // if subclasses need a more complex layout then they can override
    private final GridPane grid;
    /**
     * Keyed by ElementAttribute.getUniqueKey(); a second editor for the same key replaces the
     * first in this map, but both stay in the grid.
     */
    private final Map<String, AttributeEditor> editorMap;
    /**
     * Only addTitleLabel adds to this list, and its watchers are told of each new element before
     * updateFields runs.
     */
    private final List<ElementWatcher> elementWatchers
            = new ArrayList<ElementWatcher>();
    private final EditorPane pane;
    /**
     * The next free grid row; it starts at 0 and only grows, since nothing here removes rows.
     */
    private int row;

    protected TopologyModel model;
    protected Element element;

    public DetailPane(EditorPane pane) {
        this.pane = pane;
        editorMap = new HashMap<String, AttributeEditor>();
        // Lets this pane take spare vertical space when its parent is a VBox.
        VBox.setVgrow(this, Priority.ALWAYS);

        grid = new GridPane();
        grid.setAlignment(Pos.TOP_LEFT);
        grid.getStyleClass().add("attributeGrid");

        // A single column that grows makes every control span the full width of the grid.
        ColumnConstraints column1 = new ColumnConstraints();
        column1.setHgrow(Priority.ALWAYS);
        grid.getColumnConstraints().addAll(column1);

        // establishLayout is overridable and runs inside this constructor, so an override runs
        // before the subclass's own fields are initialised and should rely only on its parameter.
        establishLayout(grid);
        row = 0;
    }

    protected void establishLayout(GridPane grid) {
        ScrollPane scroll = new ScrollPane(grid);
        scroll.getStyleClass().add("edge-to-edge"); // allow to bleed to edges
        // Fitting to width keeps the grid as wide as the viewport, so the growing column stretches
        // with the pane.
        scroll.setFitToWidth(true);
        VBox.setVgrow(scroll, Priority.ALWAYS);
        addPane(scroll);
    }

    public EditorPane getEditorPane() {
        return pane;
    }

    public Stage getStage() {
        return pane.getStage();
    }

    /**
     * Returns the current row and then advances it, so the first call gives 0 and the second gives
     * 1.
     */
    protected int nextRow() {
        return row++;
    }

    protected void addPane(Region region) {
        getChildren().add(region);
    }

    protected void createFields(ElementAttributes attributes,
            boolean readOnly) {
        // The order of the attributes decides the order of the rows.
        for (ElementAttribute attribute : attributes.getAttributes()) {
            createField(attribute, readOnly);
        }
    }

    protected void createField(ElementAttribute attribute, boolean readOnly) {
        // Four tuning keys are matched by name before the type switch, so their dedicated editors
        // are used whatever type those attributes declare.
        if ("tuningParameterVariables".equals(attribute.getKey())) {
            // The final true lets this key-value editor be hidden.
            assignKeyValueListEditor(attribute, "Tuning Parameter Variable", readOnly, true);
        } else if ("tuningParameterImports".equals(attribute.getKey())) {
            assignTuningImportsEditor(attribute, readOnly);
        } else if ("tuningParameterSettings".equals(attribute.getKey())) {
            assignTuningSettingsEditor(attribute, readOnly);
        } else if ("tuningParameterExternalSettings".equals(attribute.getKey())) {
            assignTuningExternalSettingsEditor(attribute, readOnly);
        } else {
            // NUMBER and the three boxed numeric types share one editor, and PROPERTIES and MAP
            // share the map editor.
            switch (attribute.getType()) {
                case BOOLEAN:
                    assignBooleanEditor(attribute, readOnly);
                    break;
                case BOOLEAN_OBJECT:
                    assignBooleanObjectEditor(attribute, readOnly);
                    break;
                case NUMBER:
                case DOUBLE_OBJECT:
                case INTEGER_OBJECT:
                case LONG_OBJECT:
                    assignNumberEditor(attribute, readOnly);
                    break;
                case TEXT:
                    assignTextEditor(attribute, readOnly);
                    break;
                case CHOICE:
                    assignChoiceEditor(attribute, readOnly);
                    break;
                case CREDENTIAL:
                    assignCredentialEditor(attribute, readOnly);
                    break;
                case LIST:
                    // List and map editors take readOnly themselves instead of falling back to a
                    // label.
                    assignListEditor(attribute, new SimpleListEditor<>(attribute,
                            readOnly, pane));
                    break;
                case PROPERTIES:
                case MAP:
                    assignListEditor(attribute, new SimpleMapEditor<>(attribute,
                            readOnly, pane));
                    break;

                // other types not assigned by subclasses just get a label field
                default:
                    assignLabelField(attribute);
                    break;

            }
        }
    }

    protected void addControl(Region control) {
        // Column 0 is the grid's only column.
        grid.add(control, 0, nextRow());
    }

    protected void assignEditor(ElementAttribute attribute,
            AttributeEditor editor, boolean addToPane) {
        // With addToPane false the editor is registered for mapFields but not placed in the grid,
        // so the caller must lay it out.
        if (addToPane) {
            addControl(editor);
        }
        editorMap.put(attribute.getUniqueKey(), editor);
    }

    /**
     * Returns null when no editor was assigned for the attribute's unique key.
     */
    protected AttributeEditor getEditor(ElementAttribute attribute) {
        return editorMap.get(attribute.getUniqueKey());
    }

    protected TextEditor addIdEditor() {
        // The id attribute is built here with variable use switched off, and its editor is not put
        // in editorMap, so mapFields never binds it; subclasses set its property themselves in
        // updateFields.
        ElementAttribute idAttribute = new ElementAttribute("id",
                ElementAttribute.Type.TEXT, false);
        idAttribute.setUseVariables(false);
        TextEditor textField = new TextEditor(idAttribute);
        addControl(textField);
        return textField;
    }

    /**
     * A title label is both a grid row and an element watcher.
     */
    protected void addTitleLabel(TitleLabel label) {
        addControl(label);
        elementWatchers.add(label);
    }

    protected Node assignNumberEditor(ElementAttribute attribute,
            boolean readOnly) {
        // In read-only mode a plain AttributeEditor is registered in place of the editor; the
        // other assign methods that take readOnly follow the same pattern.
        if (readOnly) {
            return assignLabelField(attribute);
        }
        NumberEditor numberField = new NumberEditor(attribute);
        assignEditor(attribute, numberField, true);
        return numberField;
    }

    protected Node assignTextEditor(ElementAttribute attribute,
            boolean readOnly) {
        if (readOnly) {
            return assignLabelField(attribute);
        }
        TextEditor textField = new TextEditor(attribute);
        assignEditor(attribute, textField, true);
        return textField;
    }

    protected <T> Node assignChoiceEditor(ElementAttribute attribute,
            boolean readOnly) {
        if (readOnly) {
            return assignLabelField(attribute);
        }
        ComboBoxEditor<T> comboBox = new ComboBoxEditor<T>(attribute);
        assignEditor(attribute, comboBox, true);
        return comboBox;
    }

    protected Node assignBooleanEditor(ElementAttribute attribute,
            boolean readOnly) {
        if (readOnly) {
            return assignLabelField(attribute);
        }
        CheckBoxEditor checkBox = new CheckBoxEditor(attribute, true);
        assignEditor(attribute, checkBox, true);
        return checkBox;
    }

    protected Node assignBooleanObjectEditor(ElementAttribute attribute,
            boolean readOnly) {
        if (readOnly) {
            return assignLabelField(attribute);
        }
        BooleanObjectEditor editor = new BooleanObjectEditor(attribute);
        assignEditor(attribute, editor, true);
        return editor;
    }

    protected Node assignCredentialEditor(ElementAttribute attribute,
            boolean readOnly) {
        if (readOnly) {
            return assignLabelField(attribute);
        }
        CredentialEditor editor = new CredentialEditor(attribute, pane);
        assignEditor(attribute, editor, true);
        return editor;
    }

    /**
     * Link editors have no read-only fallback; the caller builds and configures the editor.
     */
    protected Node assignLinkEditor(ElementAttribute attribute, LinkEditor editor) {
        assignEditor(attribute, editor, true);
        return editor;
    }

    protected AttributeEditor assignLabelField(ElementAttribute attribute) {
        // The base AttributeEditor serves as the read-only display of an attribute.
        AttributeEditor textLabel = new AttributeEditor(attribute);
        assignEditor(attribute, textLabel, true);
        return textLabel;
    }

    /**
     * Whether the list editor is read-only was fixed when it was constructed.
     */
    protected <T> void assignListEditor(ElementAttribute attribute, ListEditor<T> listView) {
        assignEditor(attribute, listView, true);
    }

    /**
     * typeName and canHide go straight to the editor; the tuning-variables row passes canHide as
     * true.
     */
    protected void assignKeyValueListEditor(ElementAttribute attribute,
            String typeName, boolean readOnly, boolean canHide) {
        KeyValueListEditor editor = new KeyValueListEditor(
                attribute, readOnly, typeName, getStage());
        editor.setCanHide(canHide);
        assignListEditor(attribute, editor);
    }

    /**
     * The settings and external-settings editors receive the stage, while the imports editor
     * receives the EditorPane.
     */
    private void assignTuningSettingsEditor(ElementAttribute attribute, boolean readOnly) {
        TuningSettingsEditor editor = new TuningSettingsEditor(
                attribute, readOnly, getStage());
        assignListEditor(attribute, editor);
    }

    private void assignTuningExternalSettingsEditor(ElementAttribute attribute, boolean readOnly) {
        TuningExternalSettingsEditor settingsEditor = new TuningExternalSettingsEditor(
                attribute, readOnly, getStage());
        assignListEditor(attribute, settingsEditor);

    }

    private void assignTuningImportsEditor(ElementAttribute attribute, boolean readOnly) {
        TuningImportsEditor importsEditor = new TuningImportsEditor(
                attribute, readOnly, pane);
        assignListEditor(attribute, importsEditor);
    }

    /**
     * The message box takes the next grid row like any other control.
     */
    protected MessageBox addMessageBox() {
        MessageBox messageBox = new MessageBox();
        addControl(messageBox);
        return messageBox;
    }

    /**
     * Only attributes that the element itself reports are bound; attributes without an editor are
     * handled in mapField.
     */
    public void mapFields(Element element) {
        for (ElementAttribute attribute : element.getAttributes().getAttributes()) {
            mapField(element, attribute);
        }
    }

    protected void mapField(Element element, ElementAttribute attribute) {
        AttributeEditor editor = editorMap.get(attribute.getUniqueKey());
        // A missing editor is logged and skipped rather than thrown, so the remaining attributes
        // still get bound.
        if (editor == null) {
            LOGGER.severe("No editor for attribute: " + attribute.getUniqueKey());
        } else {
            // The element and the variable map are handed over before the property; keep this
            // order when adding steps, since the editor receives its value last.
            editor.setElement(element);

            editor.setVariableMap(getVariableMap(element, attribute));

            editor.setProperty(element.getProperty(attribute.getKey()));
        }
    }

    protected ObservableMap<String, OriginatedValue> getVariableMap(Element element,
            ElementAttribute attribute) {

        // Tuning-parameter attributes read variables from the element's tuning parameters, and the
        // cast throws ClassCastException if such an attribute belongs to an element that is not a
        // TunableElement.
        if (attribute.getUseTuningParameters()) {
            TunableElement tunable = (TunableElement) element;
            return tunable.getTuningParameters().getVariableSet().getCombinedMap();
        } else {
            return element.getVariableSet().getCombinedMap();
        }
    }

    public final void setTopologyModel(TopologyModel model) {
        // The old model is kept so that modelChanged receives both the new and the previous model.
        TopologyModel oldModel = this.model;
        this.model = model;

        modelChanged(model, oldModel);
    }

    protected void modelChanged(TopologyModel model, TopologyModel oldModel) {
        // nothing to do by default
    }

    public final void setElement(Element element) {
        // The previous element is null on the first call.
        Element previousElement = this.element;
        this.element = element;

        // Watchers update before updateFields, so title labels already reflect the new element
        // when the fields are remapped.
        for (ElementWatcher watcher : elementWatchers) {
            watcher.setElement(element, previousElement);
        }

        updateFields(element, previousElement);
    }

    /**
     * Hook for subclasses; the base pane ignores secondary selection.
     */
    public void selectSecondaryElement(Element element) {
        // nothing by default
    }

    protected void updateFields(Element element, Element previousElement) {
        // nothing by default
    }

}
