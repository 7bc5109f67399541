package oracle.fmwplatform.standardactions.resources;

/**
 * English keys and values for i18n messages associated with provisioning; uses the values of the generic bundle.
 */

public class ProvisioningResourceBundle_en extends ProvisioningResourceBundle {
}
