/*
 * Pairs a setting alias with its effective values and the WLST path, attribute name and attribute
 * type to use in online and in offline mode. Every field is set once in the constructor and there
 * are no setters. The two value getters convert the stored object according to the matching
 * attribute type each time they are called. The output methods delegate to the ReaderWriterFactory
 * writer for this class.
 */
package oracle.fmwplatform.envspec.model.tuning;

import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.lookup.AliasWLSTValues;

public class SettingWithAliasWLSTValues {
    // Common to both online and offline
    private String alias;
    /**
     * Both values are kept exactly as passed, for example a char array or a String; any type
     * conversion happens only when read.
     */
    private Object effectiveOnlineValue;
    private Object effectiveOfflineValue;
    
    private String onlinePath;
    private String onlineAttribute;
    private AliasWLSTValues.WLSTAttributeTypes onlineAttributeType;

    private String offlinePath;
    private String offlineAttribute;
    private AliasWLSTValues.WLSTAttributeTypes offlineAttributeType;

    /**
     * Arguments are stored without checks; a null attribute type makes the matching value getter
     * return the stored value unchanged.
     */
    public SettingWithAliasWLSTValues(String alias, 
                                      Object effectiveOnlineValue,
                                      Object effectiveOfflineValue, 
                                      String onlinePath,
                                      String onlineAttribute,
                                      AliasWLSTValues.WLSTAttributeTypes onlineAttributeType, 
                                      String offlinePath,
                                      String offlineAttribute, 
                                      AliasWLSTValues.WLSTAttributeTypes offlineAttributeType) { 
        this.alias = alias;
        
        this.effectiveOnlineValue = effectiveOnlineValue;
        this.effectiveOfflineValue = effectiveOfflineValue;

        this.onlinePath = onlinePath;
        this.onlineAttribute = onlineAttribute;
        this.onlineAttributeType = onlineAttributeType;

        this.offlinePath = offlinePath;
        this.offlineAttribute = offlineAttribute;
        this.offlineAttributeType = offlineAttributeType;
    }

    public String getAlias() {
        return alias;
    }

    /**
     * A null value or null type returns the stored value as is. CREDENTIAL_SECRET turns a char
     * array into a String and leaves other objects alone. BOOLEAN parses toString, so TRUE gives
     * true and any other text gives false. INTEGER parses toString, so 8001 gives 8001 and abc
     * throws NumberFormatException. Other types pass through unchanged.
     */
    public Object getEffectiveOfflineValue() {
        Object value = this.effectiveOfflineValue;
        
        if (this.getOfflineAttributeType() != null && value != null) {
            switch (this.getOfflineAttributeType()) {
                case CREDENTIAL_SECRET:
                    if (value instanceof char[]) {
                        value = new String((char[])effectiveOfflineValue);
                    }
                    break;
                    
                case BOOLEAN:
                    value = new Boolean(value.toString());
                    break;
                    
                case INTEGER:                    
                    value = new Integer (value.toString());
                    break;

                default:
                    break;
            }
        }
                
        return value;
    }

    /**
     * Applies the same conversions as the offline getter, but keyed on the online attribute type
     * and value.
     */
    public Object getEffectiveOnlineValue() {
        Object value = this.effectiveOnlineValue;
        
        if (this.getOnlineAttributeType() != null && value != null) {

            switch (this.getOnlineAttributeType()) {
                case CREDENTIAL_SECRET:
                    if (value instanceof char[]) {
                        value = new String((char[])effectiveOnlineValue);
                    }
                    break;
                    
                case BOOLEAN:
                    value = new Boolean(value.toString());
                    break;
                    
                case INTEGER:                    
                    value = new Integer (value.toString());
                    break;

                default:
                    break;
            }
        }
        
        return value;
    }

    public String getOfflineAttribute() {
        return offlineAttribute;
    }

    public AliasWLSTValues.WLSTAttributeTypes getOfflineAttributeType() {
        return offlineAttributeType;
    }

    public String getOfflinePath() {
        return offlinePath;
    }

    public String getOnlineAttribute() {
        return onlineAttribute;
    }

    public AliasWLSTValues.WLSTAttributeTypes getOnlineAttributeType() {
        return onlineAttributeType;
    }

    public String getOnlinePath() {
        return onlinePath;
    }    

    public String toXmlCompactString() {
        return ReaderWriterFactory.getReaderWriter(SettingWithAliasWLSTValues.class).objectToCompactXmlString(this);
    }

    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(SettingWithAliasWLSTValues.class).objectToXmlString(this);
    }

    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(SettingWithAliasWLSTValues.class).objectToCompactJsonString(this);
    }

    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(SettingWithAliasWLSTValues.class).objectToJsonString(this);
    }

    /**
     * The compact form is the compact XML string, and toString gives the full XML.
     */
    public String toCompactString() {
        return toXmlCompactString();
    }

    @Override
    public String toString() {
        return toXmlString();
    }    
}
