/*
 * Edits an attribute by letting the user pick one of its predefined choices from a combo box laid
 * out between the attribute label and the effective-value label. Changes flow both ways. A user
 * selection reaches selectionChanged through the listener installed in addComboBox and is written
 * into the bound property. A property change arrives in propertyChanged, which selects the value
 * in the combo box and refreshes the effective label. Because setItems rebuilds the combo box, it
 * and addComboBox must keep the same grid cell, column 1 of row 0.
 */
package oracle.fmwplatform.tools.topeditor.editors;

import java.util.Arrays;
import java.util.List;

import javafx.beans.property.Property;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.scene.control.ComboBox;
import javafx.scene.layout.ColumnConstraints;
import javafx.scene.layout.Priority;

import oracle.fmwplatform.tools.topeditor.model.ElementAttribute;

/**
 * An attribute editor that uses a combo-box.
 */
public class ComboBoxEditor<T> extends AttributeEditor {

    /** The combo-box component. */
    private ComboBox<T> comboBox;

    /**
     * Constructor.
     * @param attribute element attribute
     */
    public ComboBoxEditor(ElementAttribute attribute) {
        super(attribute);
        addComboBox();

        // The cast to T[] is unchecked and erased, so no element types are verified here.
        // Arrays.asList wraps the array as a fixed-size list, and a null array would throw
        // NullPointerException.
        T[] choiceArray = (T[])attribute.getChoices();
        List<T> choices = Arrays.asList(choiceArray);
        setItems(FXCollections.observableList(choices));
    }

    /**
     * Sets the selection items.
     * @param items combo-box items
     */
    public void setItems(ObservableList<T> items) {
        // remove and re-add the component before setting the items
        this.getChildren().remove(this.comboBox);
        // Every call replaces the field with a new combo box that has its own selection listener,
        // so any selection on the previous box is dropped along with it.
        addComboBox();

        this.comboBox.setItems(items);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void configureColumns() {
        ColumnConstraints column1 = new ColumnConstraints();
        ColumnConstraints column2 = new ColumnConstraints();
        ColumnConstraints column3 = new ColumnConstraints();
        // Only the third column, which holds the effective label, takes extra horizontal space.
        column3.setHgrow(Priority.ALWAYS);
        this.getColumnConstraints().addAll(column1, column2, column3);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void addLabels() {
        this.add(label, 0, 0);
        this.add(this.effectiveLabel, 2, 0);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean showEffectiveText() {
        return false;
    }

    /**
     * Adds the combo-box to the pane.
     */
    private void addComboBox() {
        this.comboBox = new ComboBox<T>();
        this.comboBox.getSelectionModel().selectedItemProperty().addListener(new ChangeListener<T>() {
            @Override
            public void changed(ObservableValue<? extends T> observable, T oldValue, T newValue) {
                // Passes only the new value. A cleared selection arrives as null and is written to
                // the property as null.
                selectionChanged(newValue);
            }
        });
        this.add(comboBox, /* col */ 1, /* row */ 0);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void propertyChanged(Object value) {
        T typeValue = (T)value;
        this.comboBox.getSelectionModel().select(typeValue);
        // The effective label shows the value's toString form, or is cleared when the value is
        // null.
        updateEffectiveLabel(typeValue == null ? null : typeValue.toString());
    }

    /**
     * Called when the selected item changes.
     * @param newValue selected item
     */
    private void selectionChanged(T newValue) {
        Property<T> typeProperty = (Property<T>)property;
        // With no bound property, the selection stays in the combo box only and is not stored.
        if (typeProperty != null) {
            typeProperty.setValue(newValue);
        }
    }
}
