package oracle.fmwplatform.tools.topeditor.model;

import oracle.fmwplatform.envspec.model.tuning.TypedValue;

/**
 * One value of an external (WLST or MBean) setting, with its data type.
 */
public class ExternalSettingValue {
    /**
     * The type is fixed at construction; only the value text can change, and it stays null until
     * set.
     */
    private final TypedValue.DataType type;
    private String value;

    public ExternalSettingValue(TypedValue.DataType type) {
        this.type = type;
    }

    public TypedValue.DataType getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
