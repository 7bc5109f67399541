/*
 * Holds the message IDs used as keys for server start, stop and connect messages, so callers and
 * the resource bundles refer to the same strings. ServerControlResourceBundle and its German
 * variant each map every one of these constants to a text. A caller passes a constant to
 * ServerControlResourceBundle.get to fetch the text in the language chosen on the first lookup.
 */
package oracle.fmwplatform.standardactions.resources;

/**
 * The values run consecutively from FMWPLATFRM-06501 to FMWPLATFRM-06544. As compile-time String
 * constants they are copied into the classes that use them, so changing a value means recompiling
 * those classes. Any new key needs a matching row in each bundle.
 */
public class ServerControlMessageKeys {

    public static final String INVALID_ENVIRONMENTMODEL= "FMWPLATFRM-06501";
    public static final String INVALID_TARGETS= "FMWPLATFRM-06502";
    public static final String INVALID_CREDENTIALS= "FMWPLATFRM-06503";
    public static final String INVALID_TOPOLOGY= "FMWPLATFRM-06504";
    /**
     * In both bundles, the stopping and starting keys take a kind word as {0} and a quoted name as
     * {1}. The _ON variants add {2} and {3} for where the target runs, and the _FAILED variants
     * add the cause as {2}.
     */
    public static final String STOPPING= "FMWPLATFRM-06505";
    public static final String STOPPING_ON= "FMWPLATFRM-06506";
    public static final String STOPPED= "FMWPLATFRM-06507";
    public static final String STOPPING_FAILED= "FMWPLATFRM-06508";
    public static final String STARTING= "FMWPLATFRM-06509";
    public static final String STARTING_ON= "FMWPLATFRM-06510";
    public static final String STARTED= "FMWPLATFRM-06511";
    public static final String STARTING_FAILED= "FMWPLATFRM-06512";
    public static final String MISSING_SCOPE_TYPE= "FMWPLATFRM-06513";
    public static final String INVALID_SCOPE_TYPE= "FMWPLATFRM-06514";
    public static final String NO_RESULT= "FMWPLATFRM-06515";
    public static final String SERVER_BINDING_NOT_FOUND= "FMWPLATFRM-06516";
    public static final String MISSING_TARGETID= "FMWPLATFRM-06517";
    public static final String TARGET_NOT_FOUND= "FMWPLATFRM-06518";
    public static final String ADMINSERVER_NOT_FOUND= "FMWPLATFRM-06519";
    public static final String NO_DOMAINS_ON_HOST= "FMWPLATFRM-06520";
    public static final String NODEMANAGER_CONNECT_TIMEOUT= "FMWPLATFRM-06521";
    public static final String STARTING_ADMIN_SERVER_FAILED= "FMWPLATFRM-06522";
    public static final String STARTED_ADMIN_SERVER= "FMWPLATFRM-06523";
    public static final String FIND_NODEMANAGER_FAILED= "FMWPLATFRM-06524";
    public static final String MISSING_TUNING_PARMATERS= "FMWPLATFRM-06525";
    public static final String MISSING_CREDENTIAL= "FMWPLATFRM-06526";
    public static final String ADMIN_SERVER_CONNECTED= "FMWPLATFRM-06527";
    public static final String NODEMANAGER_CONNECTED= "FMWPLATFRM-06528";
    public static final String ADMIN_SERVER_CONNECT_FAILED= "FMWPLATFRM-06529";
    public static final String NODEMANAGER_CONNECT_FAILED= "FMWPLATFRM-06530";
    public static final String SERVER_NOT_FOUND= "FMWPLATFRM-06531";
    public static final String SERVER_CONNECTED= "FMWPLATFRM-06532";
    public static final String SERVER_CONNECT_FAILED= "FMWPLATFRM-06533";
    public static final String SERVER_CONNECT_TIMEOUT= "FMWPLATFRM-06534";
    public static final String SERVER_STARTING_SCRIPT= "FMWPLATFRM-06535";
    public static final String FAIL_WHEN_NO_NODEMANAGER= "FMWPLATFRM-06536";
    public static final String TARGET_NOT_FOUND_IN_DOMAIN= "FMWPLATFRM-06537";
    /**
     * These pair with STARTED and STOPPED to report a target that is already in the wanted state,
     * and they take the same {0} and {1} arguments.
     */
    public static final String ALREADY_STARTED= "FMWPLATFRM-06538";
    public static final String ALREADY_STOPPED= "FMWPLATFRM-06539";
    public static final String STOPPED_ADMIN_SERVER= "FMWPLATFRM-06540";
    public static final String ALREADY_STARTED_ADMIN_SERVER= "FMWPLATFRM-06541";
    public static final String ALREADY_STOPPED_ADMIN_SERVER= "FMWPLATFRM-06542";
    public static final String MISSING_PORT= "FMWPLATFRM-06543";
    public static final String MISSING_ADDRESS= "FMWPLATFRM-06544";

}
