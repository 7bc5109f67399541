/*
 * Holds one alias's WLST online and offline path, attribute name and attribute type, bound to XML
 * by field. The four string getters run their raw value through token replacement when a
 * parameters map has been set and is non-empty, and otherwise return it unchanged; the two type
 * getters never substitute. Set the map before reading paths or attributes, since replacement runs
 * again on each call and nothing is cached.
 */
package oracle.fmwplatform.envspec.lookup;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

import oracle.fmwplatform.envspec.internal.ParameterUtils;
import oracle.fmwplatform.envspec.internal.ValidationUtils;

/**
 * Field access makes JAXB read and write the private fields directly, so the unreplaced strings
 * are what get marshalled, not the getter results.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class AliasWLSTValues {

  /**
   * Value set for the two attribute-type fields; DATA_TYPE_MAP ties each one to an AliasDataType.
   */
  public enum WLSTAttributeTypes { STRING, INTEGER, LONG, LIST_OF_STRINGS, BOOLEAN, CREDENTIAL_ID, CREDENTIAL_SECRET }

  /*
   * map AliasDataType to WLSTAttributeTypes
   */
  public static Map<AliasDataType, WLSTAttributeTypes> DATA_TYPE_MAP = new HashMap<>();
  // values used to build a list of strings from WLST list of string formatted text block
  public static final String LIST_OF_STRINGS_SEPARATOR_PART1 = "\"";
  public static final String LIST_OF_STRINGS_SEPARATOR_PART2 = ",";

  static {
    // Filled once at class load with seven entries, each AliasDataType mapping to the same-named
    // WLST type; get returns null for any key not put here.
    DATA_TYPE_MAP.put(AliasDataType.BOOLEAN, WLSTAttributeTypes.BOOLEAN);
    DATA_TYPE_MAP.put(AliasDataType.CREDENTIAL_ID, WLSTAttributeTypes.CREDENTIAL_ID);
    DATA_TYPE_MAP.put(AliasDataType.CREDENTIAL_SECRET, WLSTAttributeTypes.CREDENTIAL_SECRET);
    DATA_TYPE_MAP.put(AliasDataType.INTEGER, WLSTAttributeTypes.INTEGER);
    DATA_TYPE_MAP.put(AliasDataType.LIST_OF_STRINGS, WLSTAttributeTypes.LIST_OF_STRINGS);
    DATA_TYPE_MAP.put(AliasDataType.LONG, WLSTAttributeTypes.LONG);
    DATA_TYPE_MAP.put(AliasDataType.STRING, WLSTAttributeTypes.STRING);
  }

  public String getOfflineAttribute() {
    String replacedString = null;
    // With a null or empty map the raw value is returned, so tokens stay in place until a map is
    // set.
    if (!ValidationUtils.isNullOrEmpty(parametersAndTokensMap)) {
      replacedString = ParameterUtils.findTokensAndReplace(offlineAttribute, parametersAndTokensMap);
    }
    else {
      replacedString = this.offlineAttribute;
    }
    return replacedString;
  }

  public WLSTAttributeTypes getOfflineAttributeType() {
    return offlineAttributeType;
  }

  public String getOfflinePath() {
    String replacedString = null;
    if (!ValidationUtils.isNullOrEmpty(parametersAndTokensMap)) {
      replacedString = ParameterUtils.findTokensAndReplace(offlinePath, parametersAndTokensMap);
    }
    else {
      replacedString = this.offlinePath;
    }
    return replacedString;
  }

  public String getOnlineAttribute() {
    String replacedString = null;
    if (!ValidationUtils.isNullOrEmpty(parametersAndTokensMap)) {
      replacedString = ParameterUtils.findTokensAndReplace(onlineAttribute, parametersAndTokensMap);
    }
    else {
      replacedString = this.onlineAttribute;
    }
    return replacedString;
  }

  public WLSTAttributeTypes getOnlineAttributeType() {
    return onlineAttributeType;
  }

  public String getOnlinePath() {
    String replacedString = null;
    if (!ValidationUtils.isNullOrEmpty(parametersAndTokensMap)) {
      replacedString = ParameterUtils.findTokensAndReplace(onlinePath, parametersAndTokensMap);
    }
    else {
      replacedString = this.onlinePath;
    }
    return replacedString;
  }

  public Map<String, String> getParametersAndTokensMap() {
    return parametersAndTokensMap;
  }

  public void setParametersAndTokensMap(Map<String, String> parametersAndTokensMap) {
    this.parametersAndTokensMap = parametersAndTokensMap;
  }

  private String onlinePath;
  private String onlineAttribute;
  private WLSTAttributeTypes onlineAttributeType;
  private String offlinePath;
  private String offlineAttribute;
  private WLSTAttributeTypes offlineAttributeType;

  /**
   * Transient keeps the map out of the XML binding; it is supplied at run time through the setter
   * and read by all four string getters.
   */
  private transient Map<String, String> parametersAndTokensMap;

}
