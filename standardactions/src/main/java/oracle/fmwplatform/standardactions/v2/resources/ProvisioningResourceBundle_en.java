package oracle.fmwplatform.standardactions.v2.resources;

/**
 * English bundle. It adds no entries of its own and inherits every message from the base bundle.
 */
public class ProvisioningResourceBundle_en extends ProvisioningResourceBundle {
    /*
     * Do not add new Message Keys here, instead add to
     * ServerControlMessageKeys.java. When creating new message keys, please be
     * sure to choose unique ID values which do not collide with existing IDs.
     */
}
