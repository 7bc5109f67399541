/*
 * Selects the extension templates the model assigns to the domain and, if at least one was newly
 * selected, loads them all in one WLST step. applyExtensionTemplate walks the templates in order
 * and calls selectTemplate for each, stopping as soon as rootActionResult reports failure.
 * selectTemplate skips templates WLST already reports as selected. It sends custom templates that
 * have a location to selectCustomTemplate and selects all others by name. The
 * isAnyTemplateSelected flag, set by either select path, gates the single loadTemplates call. Each
 * step records its outcome in rootActionResult and clears the shared success flag on failure.
 */
package oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers;

import java.util.List;

import oracle.fmwplatform.actionframework.api.v2.ActionStatusCode;
import oracle.fmwplatform.actionframework.v2.internal.AbstractActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.WLSTInvokerFacade;
import oracle.fmwplatform.actionframework.v2.logging.ActionAggregateLoggingResourceBundle;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.internal.ParameterUtils;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.blueprint.Template;
import oracle.fmwplatform.envspec.model.topology.Domain;
import oracle.fmwplatform.util.Utility;
import oracle.fmwplatform.util.exception.BundleAwareException;

public class ApplyExtensionTemplates extends SetAttributes {

    /**
     * Set to true by a successful select in selectTemplate or selectCustomTemplate and never reset
     * in this class, so it stays true for the life of the instance.
     */
    private boolean isAnyTemplateSelected;


    public ApplyExtensionTemplates(EnvironmentModel aModel, WLSTInvokerFacade aFacade, AbstractActionImpl aAction) {

        init0(aModel, aFacade, aAction, ProvisioningResourceType.EXTENSIONTEMPLATES);
    }

    @Override
    public boolean applyProvisioningResources() throws BundleAwareException {

        actionsLogger.logEntering("ApplyExtensionTemplates.applyProvisioningResources");

        applyExtensionTemplate(model,domain);

        actionsLogger.logExiting("ApplyExtensionTemplates.applyProvisioningResources");
        return success;
    }

    private void applyExtensionTemplate(EnvironmentModel model, Domain domain) {

        String methodName = "applyExtensionTemplate";
        actionsLogger.logEntering(methodName);
        try {

            // Templates are looked up in the model by domain id. A null list and an empty list are
            // handled alike: both are only logged.
            List<Template> templates = model.getExtensionTemplatesForDomain(domain.getId());

            if (templates == null || templates.isEmpty()) {
                actionsLogger.logTrace("No extension templates to apply for update domain");
            } else {

                for (Template template : templates) {
                    selectTemplate(model, template);
                    // Stopping at the first failure leaves the remaining templates unselected and
                    // also skips loadTemplates.
                    if(!rootActionResult.isSuccessful()) {
                        success = false;
                        break;
                    }
                }

                // Loading happens once, after all selections. It is skipped when every template
                // was already selected, because that path never sets isAnyTemplateSelected.
                if(rootActionResult.isSuccessful() && isAnyTemplateSelected) {
                    loadTemplates();
                }
            }
        } catch (FMWEnvSpecException e) {
            // A model lookup failure is recorded as FMWPROV-11045 and ends processing without any
            // template being selected or loaded.
            rootActionResult.addActionResult(ActionStatusCode.FAILURE, null, e,
                    "FMWPROV-11045", methodName, Utility.formatException(e));
            actionsLogger.logStackTrace(e);
            success = false;

        }

        // The success summary is also added when there were no templates at all, since the result
        // stays successful in that case.
        if(rootActionResult.isSuccessful())
            rootActionResult.addActionResult(ActionStatusCode.SUCCESS, "Successfully selected extension templates");

        actionsLogger.logExiting(methodName);
    }

    private void selectTemplate(EnvironmentModel model, Template template) {

        actionsLogger.logEntering("selectTemplate");

        String name = template.getName();

        actionsLogger.logTrace("FMWPLATFRM-06592", name);       /* @loggable */

        try {
            // A template that WLST already reports as selected is recorded as SUCCESS_NO_ACTION
            // and does not set isAnyTemplateSelected.
            if (wlst.isTemplateSelected(name)) {
                rootActionResult.addActionResult(ActionStatusCode.SUCCESS_NO_ACTION, null, null,
                        "FMWPROV-11047", name);
            } else if (template.getIsCustom() && template.getLocation() != null) {
                selectCustomTemplate(model, template);
            } else {

                actionsLogger.logComponentCall("wlst.selectTemplate(" + name + ")");
                wlst.selectTemplate(name);

                if(!isAnyTemplateSelected)
                    isAnyTemplateSelected = true;

                actionsLogger.logComponentReturn("wlst.selectTemplate(" + name +")");

                rootActionResult.addActionResult(ActionStatusCode.SUCCESS_NO_ACTION, null, null,
                        "FMWPROV-12299", name);
            }
        } catch (BundleAwareException ex) {
            rootActionResult.addActionResult(ActionStatusCode.FAILURE, null, ex,
                    "FMWPROV-11031", name, Utility.formatException(ex));
            actionsLogger.logStackTrace(ex);
            success = false;
        }

        actionsLogger.logExiting("selectTemplate");
    }

    private void selectCustomTemplate(EnvironmentModel model, Template template) {

        actionsLogger.logEntering("selectCustomTemplate");

        String location = template.getLocation();

        // Tokens in the location are replaced with the topology's effective variables before it is
        // logged and passed to WLST.
        location = ParameterUtils.findTokensAndReplace(location, model.getTopology().getEffectiveVariables());

        actionsLogger.logTrace("FMWPLATFRM-06593", location);

        try {

            actionsLogger.logComponentCall("wlst.selectCustomTemplate(" + location + ")");
            wlst.selectCustomTemplate(location);

            if(!isAnyTemplateSelected)
                isAnyTemplateSelected = true;

            actionsLogger.logComponentReturn("wlst.selectCustomTemplate(" + location +")");

            rootActionResult.addActionResult(ActionStatusCode.SUCCESS, null, null,
                    "FMWPROV-12300", location);
        } catch (BundleAwareException ex) {
            String msg = Utility.formatException(ex);
            // An error whose formatted message contains the FMWPROV-11046 text is treated as an
            // already selected template, not a failure. Such a template also leaves
            // isAnyTemplateSelected unchanged.
            if (msg != null && msg.indexOf(ActionAggregateLoggingResourceBundle.get("FMWPROV-11046")) > 0) {
                rootActionResult.addActionResult(ActionStatusCode.SUCCESS_NO_ACTION, null, null,
                        "FMWPROV-11047", location);
            } else {
                // Any other error records FMWPROV-11031 with the formatted message as its detail
                // and clears success.
                rootActionResult.addActionResult(ActionStatusCode.FAILURE, null, null,
                        "FMWPROV-11031", location, msg);
                success = false;
            }
        }

        actionsLogger.logExiting("selectCustomTemplate");
    }

    private void loadTemplates() {

        actionsLogger.logEntering("loadTemplates");

        try {

            // The template listing is a diagnostic step that runs only at the finest log level and
            // does not affect the load.
            if(actionsLogger.isFinestEnabled())
                wlst.showAvailableTemplates(true, false, true);

            actionsLogger.logComponentCall("wlst.loadTemplates()");
            // One WLST call loads every template selected above.
            wlst.loadTemplates();

            actionsLogger.logComponentReturn("wlst.loadTemplates()");

            rootActionResult.addActionResult(ActionStatusCode.SUCCESS, null, null,
                    "FMWPLATFRM-06594");

        } catch (BundleAwareException ex) {
            // A load failure is recorded as FMWPROV-11018 and clears success.
            rootActionResult.addActionResult(ActionStatusCode.FAILURE, null, null,
                    "FMWPROV-11018", Utility.formatException(ex));
            actionsLogger.logStackTrace(ex);
            success  = false;
        }
        actionsLogger.logExiting("loadTemplates");

    }
}
