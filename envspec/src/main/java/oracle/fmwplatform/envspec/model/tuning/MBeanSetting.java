/*
 * Models one MBean tuning setting for JAXB binding: the MBean name, property, server, a setting
 * type and a list of values. Token substitution happens lazily: the name, property, server and
 * values getters run ParameterUtils.findTokensAndReplace with a transient variables map when that
 * map is non-empty. The raw fields stay as written. The package-private setVariablesAndTokensMap
 * must therefore be called before those getters for callers to see substituted text, while
 * isDuplicate always compares the raw fields. The output methods hand the object to the
 * ReaderWriterFactory writer for this class.
 */
package oracle.fmwplatform.envspec.model.tuning;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.internal.ParameterUtils;
import oracle.fmwplatform.envspec.internal.ValidationUtils;
import oracle.fmwplatform.envspec.model.topology.NoNullArrayList;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * Field access means JAXB reads and writes the fields directly, so marshalling bypasses the
 * substituting getters and writes the unsubstituted text.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class MBeanSetting {
    private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();

    private String mBeanName;
    private String mBeanProperty;
    private String mBeanServer;    
    private SettingType settingType;
    
    /**
     * Values are wrapped in a values element holding one value element each, in the envspec
     * namespace. The field starts as a NoNullArrayList, so it is null only if setValues is given
     * null.
     */
    @XmlElementWrapper(name = "values", namespace="http://xmlns.oracle.com/fmwplatform/envspec")
    @XmlElement(name="value", namespace="http://xmlns.oracle.com/fmwplatform/envspec")
    private List<String> values = new NoNullArrayList<String>();
    
    /**
     * Being transient, the map is not bound by JAXB and is not carried over by the copy
     * constructor.
     */
    private transient Map<String, String> variablesAndTokensMap;

    public MBeanSetting() {}

    /**
     * Copies the scalar fields and adds each value to this object's own fresh list, so later edits
     * to either list do not affect the other. The variables map is not copied, so the copy returns
     * raw text until a map is set.
     */
    public MBeanSetting(MBeanSetting original) {
        this.mBeanName = original.mBeanName;
        this.mBeanProperty = original.mBeanProperty;
        this.mBeanServer = original.mBeanServer;
        this.settingType = original.settingType;
        
        if (original.values != null) {
            for (String value: original.values) {
                this.values.add(value);
            }
        }
    }

    /**
     * With a null or empty map the raw name is returned; otherwise tokens are replaced using the
     * map.
     */
    public String getmBeanName() {
        if (!ValidationUtils.isNullOrEmpty(this.variablesAndTokensMap)) {
            return ParameterUtils.findTokensAndReplace(this.mBeanName, this.variablesAndTokensMap);
        } 
        else {
            return this.mBeanName;
        }
    }

    public String getmBeanProperty() {
        if (!ValidationUtils.isNullOrEmpty(this.variablesAndTokensMap)) {
            return ParameterUtils.findTokensAndReplace(this.mBeanProperty, this.variablesAndTokensMap);
        } 
        else {
            return this.mBeanProperty;
        }
    }
    
    public String getmBeanServer() {
        if (!ValidationUtils.isNullOrEmpty(this.variablesAndTokensMap)) {
            return ParameterUtils.findTokensAndReplace(this.mBeanServer, this.variablesAndTokensMap);
        } else {
            return this.mBeanServer;
        }
    }

    public SettingType getSettingType() {
        return this.settingType;
    }

    /**
     * A null or empty list yields a new empty list. With a map, a fresh list of substituted values
     * is built on each call. Without a map, the backing list itself is returned, so changes to it
     * change this setting.
     */
    public List<String> getValues() {
        if (ValidationUtils.isNullOrEmpty(this.values)) {
            return new NoNullArrayList<String>();
        } else {
            if (!ValidationUtils.isNullOrEmpty(this.variablesAndTokensMap)) {
                List<String> effectiveValues = new NoNullArrayList<String>(this.values.size());

                for (String value: this.values) {
                    effectiveValues.add(ParameterUtils.findTokensAndReplace(value, this.variablesAndTokensMap));    
                }
                     
                return effectiveValues;
            } else {
                return this.values;
            }
        }
    }
    
    /**
     * Never returns null; for a missing or empty map it returns a new HashMap that is not stored
     * back.
     */
    Map<String, String> getVariablesAndTokensMap() {        
        if (ValidationUtils.isNullOrEmpty(this.variablesAndTokensMap)) {
            return new HashMap<String, String>();
        }
        else {
            return this.variablesAndTokensMap;
        }
    }
    
    /**
     * Duplicate means equal non-null name and property, plus servers that are both null or equal.
     * For example, name A, property P, server null on both gives true, while server S against null
     * gives false. A null config is dereferenced whenever mBeanName is non-null.
     */
    boolean isDuplicate(MBeanSetting config) {
        if (mBeanName != null && mBeanName.equals(config.mBeanName) &&
            mBeanProperty != null && mBeanProperty.equals(config.mBeanProperty)) {
            if (mBeanServer == null && config.mBeanServer == null) {
                return true;
            }
            else if (mBeanServer != null && mBeanServer.equals(config.mBeanServer)) {
                return true;
            }
        }
    
        return false;
    }
    
    /***************   builder pattern ***************/
    public MBeanSetting setmBeanName(String mBeanName) {
        this.mBeanName = mBeanName;
        return this;
    }

    public MBeanSetting setmBeanProperty(String mBeanProperty) {
        this.mBeanProperty = mBeanProperty;
        return this;
    }
    
    public MBeanSetting setmBeanServer(String mBeanServer) {
        this.mBeanServer = mBeanServer;
        return this;
    }
    
    public MBeanSetting setSettingType(SettingType settingType) {
        this.settingType = settingType;
        return this;
    }

    /**
     * Stores the caller's list by reference, without copying.
     */
    public MBeanSetting setValues(List<String> values) {
        this.values = values;
        return this;
    }

    /**
     * Keeps the caller's map by reference, so later changes to that map affect every substituting
     * getter.
     */
    MBeanSetting setVariablesAndTokensMap(Map<String, String> cdVariablesAndTokensMap) {
        this.variablesAndTokensMap = cdVariablesAndTokensMap;
        return this;
    }
    
    public  String toXmlCompactString() {
        return ReaderWriterFactory.getReaderWriter(MBeanSetting.class).objectToCompactXmlString(this);
    }

    public  String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(MBeanSetting.class).objectToXmlString(this);
    }

    public  String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(MBeanSetting.class).objectToCompactJsonString(this);
    }

    public  String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(MBeanSetting.class).objectToJsonString(this);
    }

    /**
     * The compact form is the compact XML string.
     */
    public  String toCompactString() {
        return toXmlCompactString();
    }

    @Override
    public String toString() {
        return toXmlString();
    }
}
