/*
 * Provisions one WLDF watch notification MBean, and its child notification and watch MBeans,
 * beneath a WLDF system resource through the inherited WLST helpers. The constructor fixes the
 * resource's directory. applyProvisioningResources then calls provisionWatchnotification, which
 * creates the parent MBean and sets its Enabled flag. Next it creates each JMX, JMS, image, SMTP
 * and SNMP notification and each watch under the parent's path, setting only the attributes the
 * model supplies. The shared success flag starts true and is only ever cleared. A failed parent
 * create ends the run at once, while a failed child create lets the remaining children go on.
 * Finally the kept parent name, or an empty list when the model has none, is passed to
 * deleteExtraResourcesByNames.
 */
package oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.fmwplatform.actionframework.v2.internal.AbstractActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.WLSTInvokerFacade;
import oracle.fmwplatform.envspec.internal.StringUtils;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.blueprint.WLDFImageNotification;
import oracle.fmwplatform.envspec.model.blueprint.WLDFJMSNotification;
import oracle.fmwplatform.envspec.model.blueprint.WLDFJMXNotification;
import oracle.fmwplatform.envspec.model.blueprint.WLDFSMTPNotification;
import oracle.fmwplatform.envspec.model.blueprint.WLDFSNMPNotification;
import oracle.fmwplatform.envspec.model.blueprint.WLDFSystemResource;
import oracle.fmwplatform.envspec.model.blueprint.WLDFWatch;
import oracle.fmwplatform.envspec.model.blueprint.WLDFWatchNotification;
import oracle.fmwplatform.util.exception.BundleAwareException;

public class ApplyWLDFWatchNotification extends SetAttributes {
    /**
     * Serves both as the MBean type passed to createMBean and as the path segment used to build
     * the children's directory.
     */
    private String WATCHNOTIFICATION = "WatchNotification";

    private String type = WATCHNOTIFICATION;
    private String namedNode;
    private WLDFSystemResource resource;
    private String name;
    /**
     * The WLST path of the resource's WLDFResource node. For a resource named Diag it is
     * /WLDFSystemResource/Diag/WLDFResource/Diag, and the watch notification MBean is created
     * directly beneath it.
     */
    private String directory;


    public ApplyWLDFWatchNotification(EnvironmentModel aModel, WLSTInvokerFacade aFacade, AbstractActionImpl aAction, WLDFSystemResource resource) {
        // Unlike the init call in sibling helpers, init0 receives no bean name or base directory,
        // so this class builds its own directory below.
        init0(aModel, aFacade, aAction, ProvisioningResourceType.WATCHNOTIFICATION);
        this.namedNode = "Instrumentation";
        this.resource = resource;
        this.name = resource.getName();
        // The resource name appears twice because the WLDFResource child node carries the same
        // name as its system resource.
        this.directory = "/WLDFSystemResource/" + name + "/WLDFResource/" + name;

        // success begins true. Every later step can only set it to false, so it reports whether
        // any create failed.
        success = true;
    }

    /**
     * Provision the WatchNotification of the WLDF system resource.
     * @return true if successful
     * @throws BundleAwareException if an error occurs
     */
    @Override
    protected boolean applyProvisioningResources() throws BundleAwareException {
        actionsLogger.logEntering("ApplyWLDFWatchNotification.applyProvisioningResources");

        // The boolean returned here is ignored. The outcome is read from the success field, which
        // provisionWatchnotification updates.
        provisionWatchnotification();

        actionsLogger.logExiting("ApplyWLDFWatchNotification.applyProvisioningResources", Boolean.valueOf(success));
        return success;
    }

    /**
     * Provision the WatchNotification
     * 
     * @return true if the provisioning was successful else false
     */
    private boolean provisionWatchnotification() throws BundleAwareException {
        actionsLogger.logEntering("ApplyWLDFWatchNotification.provisionWatchnotification");

        // The model gives a single watch notification per resource, not a list, so at most one
        // parent MBean is created here.
        WLDFWatchNotification wlsfWatchNotification = this.resource.getWLSFWatchNotification();
        if (wlsfWatchNotification != null) {
            // A missing name is replaced with NO_NAME_0 on the model object itself. Because of
            // that, the same name is later used for typesDir and for the list of names to keep.
            if (wlsfWatchNotification.getName() == null)
                        wlsfWatchNotification.setName("NO_NAME_0");
            // If the parent cannot be created, the method returns false at once. No children are
            // created and deleteExtraResourcesByNames is not called.
            if (!super.createMBean(wlsfWatchNotification.getName(), WATCHNOTIFICATION, directory)) {
                success = false;
                return success;
            }
            set("Enabled", wlsfWatchNotification.getEnabled());
            List<WLDFJMXNotification> jmxNotifications = wlsfWatchNotification.getWLDFJMXNotifications();
            List<WLDFJMSNotification> jmsNotifications = wlsfWatchNotification.getWLDFJMSNotifications();
            List<WLDFImageNotification> imageNotifications = wlsfWatchNotification.getWLDFImageNotifications();
            List<WLDFSMTPNotification> smtpNotifications = wlsfWatchNotification.getWLDFSMTPNotifications();
            List<WLDFSNMPNotification> snmpNotifications = wlsfWatchNotification.getWLDFSNMPNotifications();
            List<WLDFWatch> watches = wlsfWatchNotification.getWLDFWatches();


            // Children live under the parent's own node. For resource Diag and an unnamed
            // notification this gives
            // /WLDFSystemResource/Diag/WLDFResource/Diag/WatchNotification/NO_NAME_0.
            String typesDir = directory + "/" + WATCHNOTIFICATION + "/" + wlsfWatchNotification.getName();

            // Each list is iterated without a null check, so the model getters must return a list;
            // an empty list simply creates nothing of that kind.
            for (WLDFJMXNotification jmxNotification : jmxNotifications) {
                // The loop body runs only on a successful create. A failed create clears success
                // but does not stop the loop, so later notifications are still attempted.
                if (super.createMBean(jmxNotification.getName(), "JMXNotification", typesDir)) {
                    String jmxNotificationName = jmxNotification.getName();
                    // Null and empty strings are both skipped, so the attribute keeps whatever
                    // value the MBean already has.
                    if (!StringUtils.isNullOrEmpty(jmxNotificationName)) {
                        set("Name", jmxNotificationName);
                    }
                    Boolean jmxNotificationEnabled = jmxNotification.getEnabled();
                    // A null Boolean means the model gives no value, and Enabled is left unchanged
                    // rather than forced to false.
                    if (null != jmxNotificationEnabled) {
                        set("Enabled", jmxNotificationEnabled);
                    }
                    String jmxNotificationNotificationType = jmxNotification.getNotificationType();
                    if (!StringUtils.isNullOrEmpty(jmxNotificationNotificationType)) {
                        set("NotificationType", jmxNotificationNotificationType);
                    }
                } else {
                    success = false;
                }

            }
            for (WLDFJMSNotification jmsNotification : jmsNotifications) {
                if (super.createMBean(jmsNotification.getName(), "JMSNotification", typesDir)) {
                    String jmsNotificationName = jmsNotification.getName();
                    if (!StringUtils.isNullOrEmpty(jmsNotificationName)) {
                        set("Name", jmsNotificationName);
                    }
                    Boolean jmsNotificationEnabled = jmsNotification.getEnabled();
                    if (null != jmsNotificationEnabled) {
                        set("Enabled", jmsNotificationEnabled);
                    }
                    String jmsNotificationDestinationJNDIName = jmsNotification.getDestinationJNDIName();
                    if (!StringUtils.isNullOrEmpty(jmsNotificationDestinationJNDIName)) {
                        set("DestinationJNDIName", jmsNotificationDestinationJNDIName);
                    }
                    String jmsNotificationConnectionFactoryJNDIName = jmsNotification.getConnectionFactoryJNDIName();
                    if (!StringUtils.isNullOrEmpty(jmsNotificationConnectionFactoryJNDIName)) {
                        set("ConnectionFactoryJNDIName", jmsNotificationConnectionFactoryJNDIName);
                    }
                } else {
                    success = false;
                }

            }
            for (WLDFImageNotification imageNotification : imageNotifications) {
                if (super.createMBean(imageNotification.getName(), "ImageNotification", typesDir)) {
                    String imageNotificationName = imageNotification.getName();
                    if (!StringUtils.isNullOrEmpty(imageNotificationName)) {
                        set("Name", imageNotificationName);
                    }
                    Boolean imageNotificationEnabled = imageNotification.getEnabled();
                    if (null != imageNotificationEnabled) {
                        set("Enabled", imageNotificationEnabled);
                    }
                    String imageNotificationImageDirectory = imageNotification.getImageDirectory();
                    if (!StringUtils.isNullOrEmpty(imageNotificationImageDirectory)) {
                        set("ImageDirectory", imageNotificationImageDirectory);
                    }
                    // The lockout is an Integer so that an absent value (null) can be told apart
                    // from zero; only a non-null value is set.
                    Integer imageNotificationImageLockout = imageNotification.getImageLockout();
                    if (null != imageNotificationImageLockout) {
                        set("ImageLockout", imageNotificationImageLockout);
                    }
                } else {
                    success = false;
                }

            }
            for (WLDFSMTPNotification smtpNotification : smtpNotifications) {
                if (super.createMBean(smtpNotification.getName(), "SMTPNotification", typesDir)) {
                    // Recipients are set with no null or empty check: the list must be non-null,
                    // and an empty list sets an empty array.
                    List<String> recipients = smtpNotification.getRecipients();
                    set("Recipients", recipients.toArray(new String[recipients.size()]));
                    String smtpNotificationName = smtpNotification.getName();
                    if (!StringUtils.isNullOrEmpty(smtpNotificationName)) {
                        set("Name", smtpNotificationName);
                    }
                    Boolean smtpNotificationEnabled = smtpNotification.getEnabled();
                    if (null != smtpNotificationEnabled) {
                        set("Enabled", smtpNotificationEnabled);
                    }
                    String smtpNotificationBody = smtpNotification.getBody();
                    if (!StringUtils.isNullOrEmpty(smtpNotificationBody)) {
                        set("Body", smtpNotificationBody);
                    }
                    String smtpNotificationSubject = smtpNotification.getSubject();
                    if (!StringUtils.isNullOrEmpty(smtpNotificationSubject)) {
                        set("Subject", smtpNotificationSubject);
                    }
                    String smtpNotificationMailSessionJndiName = smtpNotification.getMailSessionJndiName();
                    if (!StringUtils.isNullOrEmpty(smtpNotificationMailSessionJndiName)) {
                        set("MailSessionJndiName", smtpNotificationMailSessionJndiName);
                    }
                } else {
                    success = false;
                }

            }
            for (WLDFSNMPNotification snmpNotification : snmpNotifications) {
                if (super.createMBean(snmpNotification.getName(), "SNMPNotification", typesDir)) {
                    String snmpNotificationName = snmpNotification.getName();
                    if (!StringUtils.isNullOrEmpty(snmpNotificationName)) {
                        set("Name", snmpNotificationName);
                    }
                    Boolean snmpNotificationEnabled = snmpNotification.getEnabled();
                    if (null != snmpNotificationEnabled) {
                        set("Enabled", snmpNotificationEnabled);
                    }
                } else {
                    success = false;
                }

            }
            // Watches are handled after every notification kind, so any notification named in a
            // watch's Notifications string has already been created in this pass.
            for (WLDFWatch watch : watches) {
                if (super.createMBean(watch.getName(), "Watch", typesDir)) {
                    String watchName = watch.getName();
                    if (!StringUtils.isNullOrEmpty(watchName)) {
                        set("Name", watchName);
                    }
                    Boolean watchEnabled = watch.getEnabled();
                    if (null != watchEnabled) {
                        set("Enabled", watchEnabled);
                    }
                    Integer watchAlarmResetPeriod = watch.getAlarmResetPeriod();
                    if (null != watchAlarmResetPeriod) {
                        set("AlarmResetPeriod", watchAlarmResetPeriod);
                    }
                    String watchAlarmType = watch.getAlarmType();
                    if (!StringUtils.isNullOrEmpty(watchAlarmType)) {
                        set("AlarmType", watchAlarmType);
                    }
                    String watchRuleExpression = watch.getRuleExpression();
                    if (!StringUtils.isNullOrEmpty(watchRuleExpression)) {
                        set("RuleExpression", watchRuleExpression);
                    }
                    String watchRuleType = watch.getRuleType();
                    if (!StringUtils.isNullOrEmpty(watchRuleType)) {
                        set("RuleType", watchRuleType);
                    }
                    String watchSeverity = watch.getSeverity();
                    if (!StringUtils.isNullOrEmpty(watchSeverity)) {
                        set("Severity", watchSeverity);
                    }
                    // Notifications is passed on as one string, exactly as the model holds it.
                    String watchNotifications = watch.getNotifications();
                    if (!StringUtils.isNullOrEmpty(watchNotifications)) {
                        set("Notifications", watchNotifications);
                    }
                } else {
                    success = false;
                }

            }
            // Only the single parent name is kept; it is passed with directory and the inherited
            // beanName to deleteExtraResourcesByNames.
            deleteExtraResourcesByNames(Arrays.asList(new String[] { wlsfWatchNotification.getName() }), directory, beanName);
        } else {
            // With no watch notification in the model, the list of names to keep is empty.
            deleteExtraResourcesByNames(new ArrayList<String>(), directory, beanName);
        }


        actionsLogger.logExiting("ApplyWLDFWatchNotification.provisionWatchnotification", Boolean.valueOf(success));
        return success;
    }
}
