/*
 * Creates each effective mail session of the domain through WLST, writes its annotated model
 * attributes to the new MBean through AnnotationHelper, and targets it. A token map ties the mail
 * session token to the session's name. The full list then goes to deleteExtraAppSvcResource, and
 * the inherited success flag is returned.
 */
package oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.fmwplatform.actionframework.v2.internal.AbstractActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.WLSTInvokerFacade;
import oracle.fmwplatform.envspec.environment.AnnotationHelper;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.blueprint.MailSession;
import oracle.fmwplatform.util.exception.BundleAwareException;

/**
 * Provisions the domain's effective mail sessions, setting their annotated attributes and
 * targets, and deletes mail sessions no longer defined.
 */
public class ApplyMailSessions extends SetAttributes {
    ApplyMailSessions(EnvironmentModel aModel, WLSTInvokerFacade aFacade, AbstractActionImpl aAction) {
        // init0 must run before the keys are set, since it prepares the domain, base directory and
        // bean name used below.
        init0(aModel, aFacade, aAction, ProvisioningResourceType.MAILSESSION);
        TARGET_MSG_KEY = "FMWPROV-12368";
        NO_TARGET_MSG_KEY = "FMWPROV-12367";
        TARGET_FAILED_MSG_KEY = "FMWPROV-12369";
    }

    @Override
    protected boolean applyProvisioningResources() throws BundleAwareException {
        actionsLogger.logEntering("ApplyMailSessions.applyProvisioningResources");

        List<MailSession> resources = domain.getEffectiveMailSessions();
        // With no sessions only a log line is written; deletion still runs with the empty list.
        if (resources.isEmpty()) {
            actionsLogger.finer("No mail session to provision");
        } else {
            for (MailSession resource : resources) {
                if (createMBean(resource.getName(), beanName, baseDir)) {
                    // A new map for each session keeps the token bound to that session's name
                    // only.
                    Map<String, String> tokens = new HashMap<String, String>();
                    tokens.put(MailSession.MAIL_SESSION_TOKEN, resource.getName());
                    AnnotationHelper.applyAnnotatedModelObject(wlst.getWlstInvoker(), resource, true, true, Utils.getVersion(), tokens);
                    targetAppSvcResource(resource, true);
                }
            }
        }

        // Runs for empty and non-empty lists alike.
        deleteExtraAppSvcResource(resources, baseDir, beanName);

        actionsLogger.logExiting("ApplyMailSessions.applyProvisioningResources", success);
        return success;
    }
}
