package oracle.fmwplatform.tools.topeditor.editors;

import javafx.beans.property.Property;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.collections.MapChangeListener;
import javafx.collections.ObservableMap;
import javafx.geometry.Pos;
import javafx.scene.control.Label;
import javafx.scene.layout.ColumnConstraints;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;

import oracle.fmwplatform.tools.topeditor.MessageLevel;
import oracle.fmwplatform.tools.topeditor.StatusMessage;
import oracle.fmwplatform.tools.topeditor.VariableHelper;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.ElementAttribute;
import oracle.fmwplatform.tools.topeditor.model.ElementAttributeValidator;
import oracle.fmwplatform.tools.topeditor.model.OriginatedValue;

/**
 * Editors of a single attribute, which provides both the attribute name and an effective
 * value if possible.
 * 
 *
 */
public class AttributeEditor extends GridPane {
    /*
     * Change listener to detect property value changes
     */
    private final ChangeListener<Object> changeListener;

    /*
     * Change listener to detect variable value changes
     */
    private final MapChangeListener<String, OriginatedValue> variableChangeListener;

    /*
     * Protected
     */
    protected Element element;
    protected Property<?> property;

    /*
     * Protected
     */
    protected ObservableMap<String, OriginatedValue> variableMap;
    protected final ElementAttribute attribute;
    protected final Label label;
    protected final HBox effectiveLabel;

    /**
     * Creates a new attribute editor on the specified property.
     * 
     * @param attribute attribute being edited
     */
    public AttributeEditor(ElementAttribute attribute) {
        this.attribute = attribute;

        // Layout
        setAlignment(Pos.TOP_LEFT);
        setHgap(10);
        setVgap(1);

        // Label
        this.label = new Label(attribute.getName() + ":");
        label.getStyleClass().add("fieldName");
        if (attribute.isOptional()) {
            label.getStyleClass().add("optional");
        }

        // Effective label
        effectiveLabel = new HBox();
        effectiveLabel.setSpacing(8);
        effectiveLabel.setAlignment(Pos.CENTER_LEFT);
        effectiveLabel.getStyleClass().add("effective");

        // Set up columns and add label controls
        configureColumns();
        addLabels();

        changeListener = new ChangeListener<Object>() {
            @Override
            public void changed(ObservableValue<?> observable, Object oldValue, Object newValue) {
                // The subclass display is updated first, then the topology is told of the change,
                // so listeners see the new editor state.
                propertyChanged(newValue);
                valueChanged();
            }
        };

        variableChangeListener = new MapChangeListener<String, OriginatedValue>() {
            @Override
            public void onChanged(MapChangeListener.Change<? extends String, ? extends OriginatedValue> change) {
                // Any variable change can alter the resolved value, so the effective label is
                // rebuilt from the current property value.
                updateEffectiveLabel();
            }
        };
    }

    /**
     * Two columns: the name label, then a growing column for the effective value or the editing
     * control.
     */
    protected void configureColumns() {
        // Create columns
        ColumnConstraints column1 = new ColumnConstraints();
        ColumnConstraints column2 = new ColumnConstraints();
        column2.setHgrow(Priority.ALWAYS);
        getColumnConstraints().addAll(column1, column2);
    }

    /**
     * Adds the label to the pane.  We separate this
     * out so we can do compound editors.
     */
    protected void addLabels() {
        add(label, 0, 0);
        add(effectiveLabel, 1, 0);
    }

    /**
     * Sets the element associated with this editor.
     * 
     * @param element   element to use
     */
    public final void setElement(Element element) {
        this.element = element;
    }

    /**
     * Sets the Property associated with this editor.
     * 
     * @param property  property to use
     */
    public final void setProperty(Property<?> property) {
        // Detach from the previous property so its changes no longer reach this editor.
        if (this.property != null) {
            this.property.removeListener(changeListener);
        }
        @SuppressWarnings("unchecked")
        Property<Object> objectProperty = (Property<Object>)property;
        this.property = objectProperty;
        if (property != null) {
            objectProperty.addListener(changeListener);

            // Run once to initialize things
            propertyChanged(property.getValue());
        } else {
            // Run once to clear things
            propertyChanged(null);
        }
    }

    /**
     * Sets the variable map associated with this property (for resolving variable values).  
     * 
     * @param variableMap   variable map to use for resolving variables
     */
    public final void setVariableMap(ObservableMap<String, OriginatedValue> variableMap) {
        if (this.variableMap != null) {
            this.variableMap.removeListener(variableChangeListener);
        }
        this.variableMap = variableMap;
        // The map must not be null here; the listener is attached to the new map after removal
        // from the old one.
        this.variableMap.addListener(variableChangeListener);
        updateEffectiveLabel();
    }

    /*
     * Notify the subclass that the value has changed
     */
    protected void propertyChanged(Object newObject) {
        String value = newObject == null ? null : newObject.toString();
        updateEffectiveLabel(value);
    }

    /*
     * Notify topology that an attribute value has been changed
     */
    protected final void valueChanged() {
        if (element != null) {
            element.getTopology().attributeChanged(element, attribute);
        }
    }

    /**
     * Update the label showing the effective value
     */
    public void updateEffectiveLabel() {
        // A null property is shown as an unset value, which can produce the "required" or
        // "unspecified" message.
        updateEffectiveLabel(property == null ? null : property.getValue());
    }

    /**
     * Update the label showing the effective value
     */
    public void updateEffectiveLabel(Object value) {
        // Variables are resolved before both display and validation, so checks run on the
        // effective value.
        value = resolveVariables(value);
        // The label is rebuilt from scratch each time, holding at most the effective text followed
        // by one status message.
        effectiveLabel.getChildren().clear();
        String eText = getEffectiveText(value);
        if (!isEmpty(eText) && showEffectiveText()) {
            Label effLabel = new Label(eText);
            effLabel.getStyleClass().add("effText");
            effectiveLabel.getChildren().add(effLabel);
        }
        StatusMessage bMessage = getBadMessage(value);
        if (bMessage != null) {
            Label badLabel = new Label(bMessage.getText());
            badLabel.getStyleClass().add(bMessage.getLevel().getKey());
            effectiveLabel.getChildren().add(badLabel);
        }
    }

    /**
     * Override to remove effective text associated with this controller.
     * 
     * @return true if effective text should be shown, else false
     */
    protected boolean showEffectiveText() {
        return true;
    }

    /**
     * Resolve embedded variables, if appropriate
     * 
     * @param value value to resolve
     * @return the resolved value
     */
    protected Object resolveVariables(Object value) {
        /*
         * If variables are to be resolved, and the value is tbe correct
         * type, then do so.
         */
        if (value instanceof String && attribute.getUseVariables()) {
            // Only string values of attributes that allow variables are resolved; other values
            // pass through unchanged.
            String text = (String)value;
            return VariableHelper.resolveText(text, variableMap);
        }
        return value;
    }

    /**
     * @return the appropriate error message or null if none
     */
    protected final StatusMessage getBadMessage(Object value) {
        // If required and not specified, then an error - don't check
        // other attributes or anything else
        if (!attribute.isOptional() && !isSpecified(value)) {
            return new StatusMessage(MessageLevel.ERROR, "required");
        }
        /*
         * Now, check if the specified value has problems
         */
        if (isSpecified(value)) {
            StatusMessage checked = checkAttributes(value);
            if (checked != null) {
                return checked;
            }
        }

        // Now apply any extra checks for this particular attribute
        for (ElementAttributeValidator validator : attribute.getValidators()) {
            // Validators run even for unspecified values and receive the resolved value; the first
            // non-null message is returned.
            StatusMessage statusMessage = validator.getStatusMessage(element, value);
            if (statusMessage != null) {
                return statusMessage;
            }
        }
        /*
         * If we get here, then the value is fine, but if optional and unspecified then say so
         */
        if (attribute.isOptional() && !isSpecified(value)) {
            return new StatusMessage(MessageLevel.INFO, "unspecified");
        }

        /*
         * All is well, no message
         */
        return null;
    }

    /**
     * Checks the value of the attribute for sanity, returning an error
     * if the specified value is not acceptable.
     * 
     * @param value the value to check
     * @return a StatusMessage for the entry, or null if okay
     */
    protected StatusMessage checkAttributes(Object value) {
        // Subclasses override this to check a specified value; it is only called when the value is
        // non-empty.
        return null;
    }

    /*
     * Return true if anything at all specified, or error/unspecified if not
     */
    protected boolean isSpecified(Object value) {
        // A value counts as specified when its string form is non-empty, so an empty string equals
        // no value.
        String text = value == null ? "" : value.toString();
        return !isEmpty(text);
    }

    /*
     * Return the effective value text.  The generic value is just a string
     */
    protected String getEffectiveText(Object value) {
        return value == null ? null : value.toString();
    }

    /**
     * @param str String to verify
     * @return true if String is null or zero length
     */
    protected boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * Apply validation checks to the specified text for the given attribute.
     * @param attr attribute to check
     * @param txtvalue text value to check
     * @return  a StatusMessage for the entry, or null if okay
     */
    public static StatusMessage checkTextAttributes(ElementAttribute attr, String txtvalue) {
        // Null is checked as an empty string, so a min of 1 rejects it.
        txtvalue = txtvalue == null ? "" : txtvalue;

        // Verify against min character requirement

        int min = attr.getMin();
        // A limit of -1 or below means no limit; for example min 3 rejects "ab" with "min 3
        // characters".
        if (min > -1 && txtvalue.length() < min) {
            return new StatusMessage(MessageLevel.ERROR, "min " + min + " characters");
        }

        // Same for max

        int max = attr.getMax();
        if (max > -1 && txtvalue.length() > max) {
            return new StatusMessage(MessageLevel.ERROR, "max " + max + " characters");
        }

        // Same for pattern

        String pattern = attr.getPattern();
        // String.matches requires the pattern to match the whole text, not just a part of it.
        if (pattern != null && !txtvalue.matches(pattern)) {
            return new StatusMessage(MessageLevel.ERROR, "invalid");
        }

        return null;
    }
}
