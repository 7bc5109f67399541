/*
 * Specializes the key-value list editor for tuning settings. The add and edit dialogs offer the
 * attribute's choices, and labels follow the effective value through its property while tooltips
 * show the raw value. Value updates go to the edited element's tuning parameters, which work out
 * the effective value, so the element must be a TunableElement.
 */
package oracle.fmwplatform.tools.topeditor.editors;

import java.util.Map;

import javafx.beans.property.Property;
import javafx.stage.Stage;

import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.dialogs.AddKeyValueDialog;
import oracle.fmwplatform.tools.topeditor.dialogs.AddSettingDialog;
import oracle.fmwplatform.tools.topeditor.dialogs.EditKeyValueDialog;
import oracle.fmwplatform.tools.topeditor.dialogs.EditSettingDialog;
import oracle.fmwplatform.tools.topeditor.model.ElementAttribute;
import oracle.fmwplatform.tools.topeditor.model.OriginatedValue;
import oracle.fmwplatform.tools.topeditor.model.TunableElement;

public class TuningSettingsEditor extends KeyValueListEditor {
    public TuningSettingsEditor(final ElementAttribute attribute, final boolean readOnly, final Stage stage) {
        super(attribute, readOnly, "Setting", stage);
    }

    @Override
    protected AddKeyValueDialog createAddDialog(final String typeName, final ElementAttribute attribute, final Stage stage) {
        Object[] choices = attribute.getChoices();

        // Creating the add dialog also disables the list when the attribute offers no choices;
        // getChoices must not return null here.
        listView.setDisable(choices.length == 0);
        return new AddSettingDialog(stage, typeName, choices);
    }

    @Override
    protected EditKeyValueDialog createEditDialog(final ElementAttribute attribute, final Stage stage) {
        return new EditSettingDialog(stage, attribute.getChoices());
    }

    @Override
    protected void updateOriginatedValue(final OriginatedValue originatedValue) {
        TunableElement tunableElement = (TunableElement)element;
        
        // The effective value is worked out by the element's tuning parameters, not by this
        // editor.
        tunableElement.getTuningParameters().updateEffectiveValue(originatedValue);
    }

    @Override
    protected Property<String> getLabelProperty(final OriginatedValue value) {
        // Binding the label to the effective value property keeps it current when that value
        // changes later.
        return value.effectiveValueProperty();
    }

    @Override
    protected String getTooltipText(final OriginatedValue value) {
        return value.getValue();
    }

    @Override
    protected String getLabel(final Map.Entry<String, OriginatedValue> entry) {
        String result;
        OriginatedValue originatedValue = entry.getValue();

        // Example: key "size" with effective value "10" and origin label "base" gives "size = 10
        // (base)"; with no origin label it is "size = 10".
        result = entry.getKey() + " = " + originatedValue.getEffectiveValue();

        String originLabel = getOriginLabel(originatedValue);
        
        if (originLabel != null) {
            result += " (" + originLabel + ")";
        }
        return result;
    }

    @Override
    protected String getTooltipText() {
        // The no-argument form returns the "noTuningParameters" message with a full stop appended.
        return NameHelper.getMessage("noTuningParameters") + ".";
    }
}
