/*
 * Holds the WebCenter Content configuration messages for ids FMWPLATFRM-06201 to 06207, with the
 * same cached getBundle, raw get, formatting get and res alias as ServerControlResourceBundle.
 * Callers take ids from WCCMessageKeys. For example, get(WCCMessageKeys.WRITE_WCC_CONFIGS,
 * "out.cfg") returns Writing WCC configurations to file out.cfg.
 */
package oracle.fmwplatform.standardactions.v2.resources;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

public class WCCResourceBundle extends ListResourceBundle {
    private static ResourceBundle instance;

    public static final ResourceBundle getBundle(){
        if(instance == null){
            instance = ResourceBundle.getBundle("oracle.fmwplatform.standardactions.v2.resources.WCCResourceBundle");
        }
        return instance;
    }
    
    public static String get(String key){
        return getBundle().getString(key);
    }
    
    public static String get(String key, Object... params){
        return MessageFormat.format(getBundle().getString(key), params);
    }

    public static String res(String key){
        return get(key);
    }
    
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row pairs a WCCMessageKeys value with its text; only 06204 and 06207 take a {0}
     * parameter, so the other ids can be fetched with the one-argument get.
     */
    static final Object[][] contents = {
        {"oracle.core.ojdl.logging.MessageIdKeyResourceBundle", ""},
        {"FMWPLATFRM-06201", "Error writing WebCenter Configurations."},
        {"FMWPLATFRM-06202", "No valid domain target found."},
        {"FMWPLATFRM-06203", "WebCenter Configurations not found in model."},
        {"FMWPLATFRM-06204", "Error getting value for {0} from model."},    
        {"FMWPLATFRM-06205", "Reading WCC Content Server configurations from model."},
        {"FMWPLATFRM-06206", "Reading WCC Inbound Refinery configurations from model."},
        {"FMWPLATFRM-06207", "Writing WCC configurations to file {0}."},
        
    };
};
