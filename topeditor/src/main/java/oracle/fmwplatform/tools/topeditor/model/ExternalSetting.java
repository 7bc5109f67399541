/*
 * Models one WLST or MBean external setting of a topology element, holding its path, server,
 * property name and an ordered list of values. Two strings are kept in step with the values.
 * valueText joins the raw values with ", ". An observable effective text joins each value resolved
 * against the shared variable map, prefixed by the property name. The effective text is rebuilt
 * when values or the property name change, and on any change in the variable map through a
 * listener added in the constructor.
 */
package oracle.fmwplatform.tools.topeditor.model;

import javafx.beans.property.Property;
import javafx.beans.property.SimpleStringProperty;
import javafx.collections.FXCollections;
import javafx.collections.MapChangeListener;
import javafx.collections.ObservableList;
import javafx.collections.ObservableMap;

import oracle.fmwplatform.envspec.model.tuning.SettingType;
import oracle.fmwplatform.envspec.model.tuning.WLSTPath;
import oracle.fmwplatform.tools.topeditor.VariableHelper;

/**
 * topology model element external setting
 */
public class ExternalSetting {
    // type of setting
    public enum Type {
        WLST("WLST"),
        MBEAN("MBean");

        private final String label;

        Type(String label) {
            this.label = label;
        }

        @Override
        public String toString() {
            return label;
        }
    }

    private final Type type;
    private final ValueOrigin origin;
    private SettingType settingType;
    private String propertyName;
    private String pathName;
    private String server;
    private WLSTPath.PathType pathType;
    private String detail;
    /**
     * This is the mutable backing list; readOnlyValues is an unmodifiable view of it returned by
     * getValues. Callers must change values through addValue, setValues and removeValue so that
     * both texts stay in step.
     */
    private final ObservableList<ExternalSettingValue> values;
    private final ObservableList<ExternalSettingValue> readOnlyValues;
    private String valueText;
    private final Property<String> effectiveValueTextProperty;
    private final ObservableMap<String, OriginatedValue> variableMap;

    public ExternalSetting(Type type, ValueOrigin origin, ObservableMap<String, OriginatedValue> variableMap) {
        this.type = type;
        this.origin = origin;
        values = FXCollections.observableArrayList();
        readOnlyValues = FXCollections.unmodifiableObservableList(values);
        valueText = "";
        effectiveValueTextProperty = new SimpleStringProperty("");
        this.variableMap = variableMap;
        // Any change in the variable map, not only to variables these values use, triggers a full
        // recompute of the effective text.
        variableMap.addListener(new MapChangeListener<String, OriginatedValue>() {
            @Override
            public void onChanged(MapChangeListener.Change change) {
                updateEffectiveValueText();
            }
        });
    }

    public Type getType() {
        return type;
    }

    public ValueOrigin getOrigin() {
        return origin;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
        // The effective text begins with the property name, so it is rebuilt here; valueText does
        // not depend on the name.
        updateEffectiveValueText();
    }

    public String getPathName() {
        return pathName;
    }

    public void setPathName(String pathName) {
        this.pathName = pathName;
    }

    public WLSTPath.PathType getPathType() {
        return pathType;
    }

    public void setPathType(WLSTPath.PathType pathType) {
        this.pathType = pathType;
    }

    public String getServer() {
        return server;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public SettingType getSettingType() {
        return settingType;
    }

    public void setSettingType(SettingType settingType) {
        this.settingType = settingType;
    }

    public ObservableList<ExternalSettingValue> getValues() {
        return readOnlyValues;
    }

    public void addValue(ExternalSettingValue value) {
        values.add(value);
        // Appends incrementally instead of rebuilding: a valueText of "10" plus a new value "20"
        // becomes "10, 20".
        valueText = appendValue(valueText, value.getValue());
        updateEffectiveValueText();
    }

    /**
     * Copies the given values into the backing list, then rebuilds both texts from scratch.
     */
    public void setValues(ObservableList<ExternalSettingValue> values) {
        this.values.clear();
        this.values.addAll(values);
        updateValueText();
        updateEffectiveValueText();
    }

    public void removeValue(ExternalSettingValue value) {
        values.remove(value);
        // Rebuilt from scratch, since the removed value may sit anywhere in the joined text.
        updateValueText();
        updateEffectiveValueText();
    }

    private String appendValue(String valueText, String value) {
        // The separator is added only when the text is non-empty, so the first value has no
        // leading ", ".
        if (valueText.length() > 0) {
            valueText += ", ";
        }
        return valueText + value;
    }

    public String getValueText() {
        return valueText;
    }

    public String getEffectiveValueText() {
        return effectiveValueTextProperty.getValue();
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public Property<String> effectiveValueTextProperty() {
        return effectiveValueTextProperty;
    }

    private void updateValueText() {
        String text = "";
        for (ExternalSettingValue value : values) {
            text = appendValue(text, value.getValue());
        }
        valueText = text;
    }

    private void updateEffectiveValueText() {
        String text = "";
        for (ExternalSettingValue value : values) {
            String effectiveValue = VariableHelper.resolveText(value.getValue(), variableMap);
            text = appendValue(text, effectiveValue);
        }
        // Example: property "MaxThreads" with values "10" and "20", each resolving to itself,
        // gives "MaxThreads = 10, 20". With no values it gives "MaxThreads = ".
        effectiveValueTextProperty.setValue(propertyName + " = " + text);
    }
}
