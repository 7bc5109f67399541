/*
 * Models one WLST setting: a name, a WLSTPath, a SettingType and a list of TypedValue entries,
 * bound to XML by field. Package code can set a token map, which is never written out but is
 * applied when the setting is read. getValues hands the map to each non-null value, getWlstPath
 * hands it to the path, and getWlstName substitutes into the name itself. isDuplicate lets package
 * code detect two settings that have the same raw name and an equal path.
 */
package oracle.fmwplatform.envspec.model.tuning;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.internal.ParameterUtils;
import oracle.fmwplatform.envspec.internal.ValidationUtils;

/**
 * Represents a WLST setting
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class WLSTSetting {

    public WLSTSetting() {
    }

    /**
     * Deep-copies the path and every non-null value, and a null entry stays null at the same
     * index. The token map is not copied. When this body runs, this.values already holds the empty
     * list from its field initialiser, so add() has a target.
     */
    public WLSTSetting(WLSTSetting original) {
        this.wlstName = original.wlstName;
        this.wlstPath = new WLSTPath(original.wlstPath);
        this.settingType = original.settingType;
        if (original.values != null) {
            for (TypedValue value : original.values) {
                this.values.add(value != null ? new TypedValue(value) : null);
            }
        }
    }

    public SettingType getSettingType() {
        return settingType;
    }

    public List<TypedValue> getValues() {
        // Each call re-attaches the current token map to the values, so a map changed after an
        // earlier call still reaches them. The live list is returned, so adding to it changes this
        // setting. A list that ValidationUtils reports as null or empty is first replaced by a new
        // stored list.
        if (!ValidationUtils.isNullOrEmpty(this.values)) {
            for (TypedValue value: this.values) {
                if (null != value) {
                    value.setVariablesAndTokensMap(this.variablesAndTokensMap);
                }
            }
        } else {
            this.values = new ArrayList<TypedValue>();
        }
        return this.values;
    }


    Map<String, String> getVariablesAndTokensMap() {
        if (ValidationUtils.isNullOrEmpty(this.variablesAndTokensMap)) {
            return new HashMap<String, String>();
        } else {
            return this.variablesAndTokensMap;
        }
    }

    public String getWlstName() {
        if (!ValidationUtils.isNullOrEmpty(this.variablesAndTokensMap)) {
            return ParameterUtils.findTokensAndReplace(this.wlstName, this.variablesAndTokensMap);
        } else {
            return this.wlstName;
        }
    }

    public WLSTPath getWlstPath() {
        // Only null is checked here, unlike in getWlstName, so an empty map is still attached to
        // the path.
        if (null != this.wlstPath && null != this.variablesAndTokensMap) {
            this.wlstPath.setVariablesAndTokensMap(this.variablesAndTokensMap);
        }
        return this.wlstPath;
    }


    /**
     * Uses the raw name, not the substituted one, and ignores settingType and values. The result
     * is false whenever this setting's name or path is null.
     */
    boolean isDuplicate(WLSTSetting other) {
        return (
            this.wlstName != null && this.wlstName.equals(other.wlstName)
                && this.wlstPath != null && this.wlstPath.equals(other.wlstPath));
    }

    public WLSTSetting setSettingType(SettingType settingType) {
        this.settingType = settingType;
        return this;
    }

    public WLSTSetting setValues(List<TypedValue> values) {
        this.values = values;
        return this;
    }

    WLSTSetting setVariablesAndTokensMap(Map<String, String> variablesAndTokensMap) {
        this.variablesAndTokensMap = variablesAndTokensMap;
        return this;
    }

    public WLSTSetting setWlstName(String wlstName) {
        this.wlstName = wlstName;
        return this;
    }

    public WLSTSetting setWlstPath(WLSTPath wlstPath) {
        this.wlstPath = wlstPath;
        return this;
    }

    public String toXmlCompactString() {
        return ReaderWriterFactory.getReaderWriter(WLSTSetting.class).objectToCompactXmlString(this);
    }

    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(WLSTSetting.class).objectToXmlString(this);
    }

    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(WLSTSetting.class).objectToCompactJsonString(this);
    }

    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(WLSTSetting.class).objectToJsonString(this);
    }

    public String toCompactString() {
        return toXmlCompactString();
    }

    @Override
    public String toString() {
        return toXmlString();
    }



    private String wlstName;
    private WLSTPath wlstPath;
    private SettingType settingType;
    /**
     * Written as one values element that wraps a value element for each entry, in the envspec
     * namespace.
     */
    @XmlElementWrapper(name = "values", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @XmlElement(name = "value")
    private List<TypedValue> values = new ArrayList<TypedValue>();
    /**
     * Transient, so JAXB skips it and only package code supplies it.
     */
    private transient Map<String, String> variablesAndTokensMap;

}
