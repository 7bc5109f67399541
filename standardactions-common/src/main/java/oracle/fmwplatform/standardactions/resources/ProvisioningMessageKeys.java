/*
 * Holds the message keys that provisioning code passes to ProvisioningResourceBundle.get, which
 * looks each key up in the bundle for the default locale and, when arguments are given, fills the
 * numbered placeholders with MessageFormat. Every constant here has a row in the base, German,
 * Spanish and French tables. A new key therefore needs a row in each of them, or the lookup falls
 * back to the base bundle, or throws MissingResourceException when no bundle has it.
 */
package oracle.fmwplatform.standardactions.resources;

/**
 * Provisioning message ID keys.
 */
public class ProvisioningMessageKeys {

    public static final String BAD_SHARED_SCHEMA_CREDENTIALS = "FMWPROV-11006";

    public static final String BAD_ADMIN_CREDENTIALS = "FMWPROV-11007";

    public static final String READ_DOMAIN_FAILED = "FMWPROV-11008";

    public static final String CREATE_CLUSTER_FAILED = "FMWPROV-11009";

    public static final String CREATE_SERVER_FAILED = "FMWPROV-11010";

    /**
     * Takes three arguments in the order server, machine, exception information. For example,
     * get(ASSIGN_MACHINE_FAILED, "ms1", "m1", e) yields "Error assigning server ms1 to node
     * manager machine m1. Exception information: " followed by the text of e.
     */
    public static final String ASSIGN_MACHINE_FAILED = "FMWPROV-11011";

    public static final String ASSIGN_CLUSTER_FAILED = "FMWPROV-11012";

    public static final String CREATE_MACHINE_FAILED = "FMWPROV-11013";

    public static final String CREATE_NM_FAILED = "FMWPROV-11014";

    public static final String CREATE_DOMAIN_UNSUCCESSFUL = "FMWPROV-11015";

    public static final String CREATE_NODE_FAILED = "FMWPROV-11016";

    public static final String SET_ATTRIBUTE_FAILED = "FMWPROV-11017";

    public static final String LOAD_TEMPLATES_FAILED = "FMWPROV-11018";

    public static final String SERVER_NO_NM = "FMWPROV-11019";

    public static final String NO_BASE_TEMPLATE = "FMWPROV-11020";

    public static final String INVALID_SERVER_PORT = "FMWPROV-11021";

    public static final String INVALID_SERVER_ADDRESS = "FMWPROV-11022";

    public static final String INVALID_DS_USER = "FMWPROV-11023";

    public static final String SCHEMA_CRED_REQUIRED = "FMWPROV-11024";

    public static final String SERVER_NOT_REMOVED = "FMWPROV-11025";

    public static final String CLUSTER_NOT_REMOVED = "FMWPROV-11026";

    public static final String DS_NOT_REMOVED = "FMWPROV-11027";

    public static final String DS_NOT_EXISTS = "FMWPROV-11028";

    public static final String DS_NOT_ADDED = "FMWPROV-11029";

    public static final String TARGET_NOT_ADDED = "FMWPROV-11030";

    public static final String TEMPLATE_NOT_ADDED = "FMWPROV-11031";

    public static final String SERVER_GROUPS_NOT_ADDED = "FMWPROV-11032";

    public static final String NO_BASE_TEMPLATE_IN_MODEL = "FMWPROV-11033";

}
