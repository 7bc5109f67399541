/*
 * Builds one shared table of WLDF system resource aliases, where each alias name is bound to an
 * AliasEntry holding an attribute name, an AliasMode, the string "[10,]", a path template and an
 * AliasDataType. getInstance hands out a single lazily built instance; populateAliasMap fills the
 * table through add. The entries form a tree of path templates. List aliases use an empty
 * attribute and the LSC get method on a folder path, and the names they return are what the %...%
 * tokens in the deeper item paths stand for. A caller therefore walks from a list alias down to
 * the item aliases below it. Mode, get method and MBean method name are set per entry and vary
 * only where noted.
 */
package oracle.fmwplatform.envspec.lookup.data;

import oracle.fmwplatform.envspec.lookup.AliasDataType;
import oracle.fmwplatform.envspec.lookup.AliasEntry;
import oracle.fmwplatform.envspec.lookup.AliasEntryType;
import oracle.fmwplatform.envspec.lookup.AliasGetMethod;
import oracle.fmwplatform.envspec.lookup.AliasMode;

/**
 * Alias table for WLDF system resources. Each entry maps an alias name to an attribute, a mode,
 * the string "[10,]", a path template and a data type.
 */
public class WldfAlias extends AbstractAlias {

    /**
     * Shared instance, created lazily by getInstance.
     */
    private static WldfAlias instance=null;
    /**
     * Private so that getInstance is the only way to obtain the table.
     */
    private WldfAlias() {

    }

    /**
     * Synchronized so that concurrent first calls cannot build two instances.
     */
    public static synchronized WldfAlias getInstance() {
        // Because the method is synchronized, this null test and the assignment below run as one
        // step under the class lock. Only the first caller sees null.
        if (instance == null) {
            // The private constructor is the only one, so this line is the only place the class is
            // instantiated.
            instance = new WldfAlias();
        }
        // After the first call, every caller gets this same reference, so all users share one
        // alias table.
        return instance;
    }

    /**
     * This method populates the internal map with the WLDF system resource aliases 
     */
    @Override
    protected void populateAliasMap() {
        
        // The attribute name is empty because the LSC get method lists the children under the path
        // instead of reading an attribute, so the value is the set of resource names at that
        // level.
        this.add(AliasName.Wldf_ListOfDisgnostics, new AliasEntry(AliasEntryType.ATTR, "", AliasMode.BOTH, "[10,]",
                                                      "/WLDFSystemResource${:s}", AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSC));
        // Top-level attributes live directly under the resource path, with %WLDFRESOURCE% standing
        // for the resource picked from the list entry above.
        this.add(AliasName.Wldf_CompatibilityName, new AliasEntry(AliasEntryType.ATTR, "CompatibilityName", AliasMode.BOTH, "[10,]",
                                                      "/WLDFSystemResource${:s}/%WLDFRESOURCE%", AliasDataType.STRING));
                                                      
        // DeploymentOrder is the only top-level attribute typed INTEGER, so values for it are read
        // and written as numbers.
        this.add(AliasName.Wldf_DeploymentOrder, new AliasEntry(AliasEntryType.ATTR, "DeploymentOrder", AliasMode.BOTH, "[10,]",
                                                      "/WLDFSystemResource${:s}/%WLDFRESOURCE%", AliasDataType.INTEGER));
                                                      
        // Same resource-level path as the neighbouring attributes. Only %WLDFRESOURCE% needs a
        // value, and this entry keeps the default get method.
        this.add(AliasName.Wldf_DeploymentPrincipalName, new AliasEntry(AliasEntryType.ATTR, "DeploymentPrincipalName", AliasMode.BOTH, "[10,]",
                                                     "/WLDFSystemResource${:s}/%WLDFRESOURCE%", AliasDataType.STRING));
                                                     
        // Description is a plain STRING read straight from the resource folder in both modes.
        this.add(AliasName.Wldf_Description, new AliasEntry(AliasEntryType.ATTR, "Description", AliasMode.BOTH, "[10,]",
                                                      "/WLDFSystemResource${:s}/%WLDFRESOURCE%", AliasDataType.STRING));
                                                      

        // DescriptorFileName is read as a STRING from the same resource-level path as
        // CompatibilityName and DeploymentOrder.
        this.add(AliasName.Wldf_DescriptorFileName, new AliasEntry(AliasEntryType.ATTR, "DescriptorFileName", AliasMode.BOTH, "[10,]",
                                                     "/WLDFSystemResource${:s}/%WLDFRESOURCE%", AliasDataType.STRING));
                                                     
        // This Name belongs to the resource level. The deeper Name aliases use the same attribute
        // name, but their paths differ, so they resolve to different folders.
        this.add(AliasName.Wldf_Name, new AliasEntry(AliasEntryType.ATTR, "Name", AliasMode.BOTH, "[10,]",
                                                     "/WLDFSystemResource${:s}/%WLDFRESOURCE%", AliasDataType.STRING));
        // Notes closes the block of top-level resource attributes. Every entry in that block uses
        // the one-token path ending at %WLDFRESOURCE%.
        this.add(AliasName.Wldf_Notes, new AliasEntry(AliasEntryType.ATTR, "Notes", AliasMode.BOTH, "[10,]",
                                                     "/WLDFSystemResource${:s}/%WLDFRESOURCE%", AliasDataType.STRING));
                                                     
        // Targets is registered once per mode rather than with BOTH: online it lists the children
        // under the Targets folder, offline it reads the Target attribute and takes each element's
        // getName.
        this.add(AliasName.Wldf_Targets, new AliasEntry(AliasEntryType.ATTR, "", AliasMode.ONLINE, "[10,]", "/WLDFSystemResource${:s}/%WLDFRESOURCE%/Targets",
                                                      AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSC));
        // The offline counterpart of the entry above, with the same alias name but a different
        // attribute, path and get method. Change the two together so both modes keep answering the
        // same alias.
        this.add(AliasName.Wldf_Targets, new AliasEntry(AliasEntryType.ATTR, "Target", AliasMode.OFFLINE, "[10,]", "/WLDFSystemResource${:s}/%WLDFRESOURCE%",
                                                    AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.MBEAN_METHOD).setMbeanMethodName("getName"));

        // Harvester, Instrumentation and WatchNotification are BOOLEAN aliases read with
        // LSC_EXISTS, so the value reflects whether the child exists under the resource, not an
        // attribute value.
        this.add(AliasName.Wldf_Harvester, new AliasEntry(AliasEntryType.ATTR, "Harvester", AliasMode.BOTH, "[10,]",
                                                    "/WLDFSystemResource${:s}/%WLDFRESOURCE%/WLDFResource/%WLDFRESOURCE%/", AliasDataType.BOOLEAN).setAliasGetMethod(AliasGetMethod.LSC_EXISTS));
                                                    
        // From this entry on, the paths repeat %WLDFRESOURCE% at two levels, before and after
        // WLDFResource. Both segments are written with the same token, so these templates cannot
        // express a child folder whose name differs from the resource name.
        this.add(AliasName.Wldf_Instrumentation, new AliasEntry(AliasEntryType.ATTR, "Instrumentation", AliasMode.BOTH, "[10,]",
                                                      "/WLDFSystemResource${:s}/%WLDFRESOURCE%/WLDFResource/%WLDFRESOURCE%/", AliasDataType.BOOLEAN).setAliasGetMethod(AliasGetMethod.LSC_EXISTS));

        // Like Harvester and Instrumentation, this is a BOOLEAN test for whether the
        // WatchNotification child exists under the resource. The entries below that read the
        // child's own settings depend on it being present.
        this.add(AliasName.Wldf_WatchNotification, new AliasEntry(AliasEntryType.ATTR, "WatchNotification", AliasMode.BOTH, "[10,]",
                                                    "/WLDFSystemResource${:s}/%WLDFRESOURCE%/WLDFResource/%WLDFRESOURCE%/", AliasDataType.BOOLEAN).setAliasGetMethod(AliasGetMethod.LSC_EXISTS));
        
        
                                                                                                        
        // Entries from here on address the single watch-notification child through the literal
        // NO_NAME_0 segment, not a placeholder, so none of them takes a name for that level.
        this.add(AliasName.Wldf_WatchNotification_Name, new AliasEntry(AliasEntryType.ATTR, "Name", AliasMode.BOTH, "[10,]",
                                                     "/WLDFSystemResource${:s}/%WLDFRESOURCE%/WLDFResource/%WLDFRESOURCE%/WatchNotification/NO_NAME_0/", AliasDataType.STRING));

        // Enabled is read as a BOOLEAN from the single watch-notification child. It is separate
        // from the existence check registered for Wldf_WatchNotification above.
        this.add(AliasName.Wldf_WatchNotification_Enabled, new AliasEntry(AliasEntryType.ATTR, "Enabled", AliasMode.BOTH, "[10,]",
                                                      "/WLDFSystemResource${:s}/%WLDFRESOURCE%/WLDFResource/%WLDFRESOURCE%/WatchNotification/NO_NAME_0/", AliasDataType.BOOLEAN));

        // Severity is a STRING on the watch-notification child. Per-watch severity is a different
        // alias, Wldf_Watch_Severity, whose path goes down into Watch/%WATCH%.
        this.add(AliasName.Wldf_WatchNotification_Severity, new AliasEntry(AliasEntryType.ATTR, "Severity", AliasMode.BOTH, "[10,]",
                                                      "/WLDFSystemResource${:s}/%WLDFRESOURCE%/WLDFResource/%WLDFRESOURCE%/WatchNotification/NO_NAME_0/", AliasDataType.STRING));
        
        // LogWatchSeverity lives on the same NO_NAME_0 folder as Severity and is also read as a
        // STRING.
        this.add(AliasName.Wldf_WatchNotification_LogWatchSeverity, new AliasEntry(AliasEntryType.ATTR, "LogWatchSeverity", AliasMode.BOTH, "[10,]",
                                                      "/WLDFSystemResource${:s}/%WLDFRESOURCE%/WLDFResource/%WLDFRESOURCE%/WatchNotification/NO_NAME_0/", AliasDataType.STRING));
        
        // The list aliases point at the folder, such as .../Watch, while the per-item aliases
        // append /%WATCH%. Keep each list path as the parent of its item paths.
        this.add(AliasName.Wldf_WatchNotification_ListOfWatches, new AliasEntry(AliasEntryType.ATTR, "", AliasMode.BOTH, "[10,]",
                                                      "/WLDFSystemResource${:s}/%WLDFRESOURCE%/WLDFResource/%WLDFRESOURCE%/WatchNotification/NO_NAME_0/Watch", AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSC));
        
        // Lists the image-notification names. Each returned name is what %IMAGENOTIFICATION%
        // stands for in the Wldf_ImageNotification_* entries.
        this.add(AliasName.Wldf_WatchNotification_ListOfImageNotifications, new AliasEntry(AliasEntryType.ATTR, "", AliasMode.BOTH, "[10,]",
                                                      "/WLDFSystemResource${:s}/%WLDFRESOURCE%/WLDFResource/%WLDFRESOURCE%/WatchNotification/NO_NAME_0/ImageNotification", AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSC));
        
        // Same LSC pattern for JMS notifications. Its results stand for %JMSNOTIFICATION% in the
        // Wldf_JMSNotification_* paths.
        this.add(AliasName.Wldf_WatchNotification_ListOfJMSNotifications, new AliasEntry(AliasEntryType.ATTR, "", AliasMode.BOTH, "[10,]",
                                                      "/WLDFSystemResource${:s}/%WLDFRESOURCE%/WLDFResource/%WLDFRESOURCE%/WatchNotification/NO_NAME_0/JMSNotification", AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSC));
        
        // Lists the JMX notification folder. The names it yields stand for %JMXNOTIFICATION% in
        // the three JMX item aliases below.
        this.add(AliasName.Wldf_WatchNotification_ListOfJMXNotifications, new AliasEntry(AliasEntryType.ATTR, "", AliasMode.BOTH, "[10,]",
                                                      "/WLDFSystemResource${:s}/%WLDFRESOURCE%/WLDFResource/%WLDFRESOURCE%/WatchNotification/NO_NAME_0/JMXNotification", AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSC));
        
        // Lists the SMTP notifications. The item aliases that use its names append
        // /%SMTPNOTIFICATION% to this exact folder path.
        this.add(AliasName.Wldf_WatchNotification_ListOfSMTPNotifications, new AliasEntry(AliasEntryType.ATTR, "", AliasMode.BOTH, "[10,]",
                                                      "/WLDFSystemResource${:s}/%WLDFRESOURCE%/WLDFResource/%WLDFRESOURCE%/WatchNotification/NO_NAME_0/SMTPNotification", AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSC));
        
        // Lists the SNMP notifications. The SNMP item aliases further down use only Name and
        // Enabled under /%SNMPNOTIFICATION%.
        this.add(AliasName.Wldf_WatchNotification_ListOfSNMPNotifications, new AliasEntry(AliasEntryType.ATTR, "", AliasMode.BOTH, "[10,]",
                                                      "/WLDFSystemResource${:s}/%WLDFRESOURCE%/WLDFResource/%WLDFRESOURCE%/WatchNotification/NO_NAME_0/SNMPNotification", AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSC));
        
        
        
        
        
        // Entries scoped to one notification, watch, monitor or harvested type add a second
        // placeholder after the list folder. Its value comes from the matching list alias, e.g. an
        // item returned by Wldf_WatchNotification_ListOfImageNotifications fills
        // %IMAGENOTIFICATION%.
        this.add(AliasName.Wldf_ImageNotification_Name, new AliasEntry(AliasEntryType.ATTR, "Name", AliasMode.BOTH, "[10,]",
                                                     "/WLDFSystemResource${:s}/%WLDFRESOURCE%/WLDFResource/%WLDFRESOURCE%/WatchNotification/NO_NAME_0/ImageNotification/%IMAGENOTIFICATION%", AliasDataType.STRING));
                                        
        // If %WLDFRESOURCE% is replaced by MyWldf and %IMAGENOTIFICATION% by Img1, the folder part
        // becomes
        // .../MyWldf/WLDFResource/MyWldf/WatchNotification/NO_NAME_0/ImageNotification/Img1, and
        // Enabled is read there as a BOOLEAN.
        this.add(AliasName.Wldf_ImageNotification_Enabled, new AliasEntry(AliasEntryType.ATTR, "Enabled", AliasMode.BOTH, "[10,]",
                                                      "/WLDFSystemResource${:s}/%WLDFRESOURCE%/WLDFResource/%WLDFRESOURCE%/WatchNotification/NO_NAME_0/ImageNotification/%IMAGENOTIFICATION%", AliasDataType.BOOLEAN));
                                                      
        // ImageLockout is typed INTEGER, while the other image-notification attributes are strings
        // or booleans.
        this.add(AliasName.Wldf_ImageNotification_ImageDirectory, new AliasEntry(AliasEntryType.ATTR, "ImageDirectory", AliasMode.BOTH, "[10,]",
                                                      "/WLDFSystemResource${:s}/%WLDFRESOURCE%/WLDFResource/%WLDFRESOURCE%/WatchNotification/NO_NAME_0/ImageNotification/%IMAGENOTIFICATION%", AliasDataType.STRING));
                                                      
        // All four image-notification aliases share one path, so moving the folder means editing
        // each of them.
        this.add(AliasName.Wldf_ImageNotification_ImageLockout, new AliasEntry(AliasEntryType.ATTR, "ImageLockout", AliasMode.BOTH, "[10,]",
                                                      "/WLDFSystemResource${:s}/%WLDFRESOURCE%/WLDFResource/%WLDFRESOURCE%/WatchNotification/NO_NAME_0/ImageNotification/%IMAGENOTIFICATION%", AliasDataType.INTEGER));
        
        // Name of one JMS notification. The path has one more token than the list alias,
        // %JMSNOTIFICATION%, which must be filled before the entry can be used.
        this.add(AliasName.Wldf_JMSNotification_Name, new AliasEntry(AliasEntryType.ATTR, "Name", AliasMode.BOTH, "[10,]",
                                                     "/WLDFSystemResource${:s}/%WLDFRESOURCE%/WLDFResource/%WLDFRESOURCE%/WatchNotification/NO_NAME_0/JMSNotification/%JMSNOTIFICATION%", AliasDataType.STRING));
        
        // Enabled for a JMS notification, typed BOOLEAN like the other notification kinds.
        this.add(AliasName.Wldf_JMSNotification_Enabled, new AliasEntry(AliasEntryType.ATTR, "Enabled", AliasMode.BOTH, "[10,]",
                                                      "/WLDFSystemResource${:s}/%WLDFRESOURCE%/WLDFResource/%WLDFRESOURCE%/WatchNotification/NO_NAME_0/JMSNotification/%JMSNOTIFICATION%", AliasDataType.BOOLEAN));
        
        // DestinationJNDIName is a plain STRING taken from the JMS notification folder.
        this.add(AliasName.Wldf_JMSNotification_DestinationJNDIName, new AliasEntry(AliasEntryType.ATTR, "DestinationJNDIName", AliasMode.BOTH, "[10,]",
                                                      "/WLDFSystemResource${:s}/%WLDFRESOURCE%/WLDFResource/%WLDFRESOURCE%/WatchNotification/NO_NAME_0/JMSNotification/%JMSNOTIFICATION%", AliasDataType.STRING));
        
        // ConnectionFactoryJNDIName shares the JMS item path and is a STRING, like the destination
        // name.
        this.add(AliasName.Wldf_JMSNotification_ConnectionFactoryJNDIName, new AliasEntry(AliasEntryType.ATTR, "ConnectionFactoryJNDIName", AliasMode.BOTH, "[10,]",
                                                      "/WLDFSystemResource${:s}/%WLDFRESOURCE%/WLDFResource/%WLDFRESOURCE%/WatchNotification/NO_NAME_0/JMSNotification/%JMSNOTIFICATION%", AliasDataType.STRING));
        
        
        // Name of one JMX notification. Its path ends at the %JMXNOTIFICATION% token with no
        // trailing slash, matching the other notification item paths.
        this.add(AliasName.Wldf_JMXNotification_Name, new AliasEntry(AliasEntryType.ATTR, "Name", AliasMode.BOTH, "[10,]",
                                                     "/WLDFSystemResource${:s}/%WLDFRESOURCE%/WLDFResource/%WLDFRESOURCE%/WatchNotification/NO_NAME_0/JMXNotification/%JMXNOTIFICATION%", AliasDataType.STRING));
        
        // Enabled for a JMX notification, read as a BOOLEAN.
        this.add(AliasName.Wldf_JMXNotification_Enabled, new AliasEntry(AliasEntryType.ATTR, "Enabled", AliasMode.BOTH, "[10,]",
                                                      "/WLDFSystemResource${:s}/%WLDFRESOURCE%/WLDFResource/%WLDFRESOURCE%/WatchNotification/NO_NAME_0/JMXNotification/%JMXNOTIFICATION%", AliasDataType.BOOLEAN));
        
        // NotificationType is the only JMX-specific setting registered here, and it is typed
        // STRING.
        this.add(AliasName.Wldf_JMXNotification_NotificationType, new AliasEntry(AliasEntryType.ATTR, "NotificationType", AliasMode.BOTH, "[10,]",
                                                      "/WLDFSystemResource${:s}/%WLDFRESOURCE%/WLDFResource/%WLDFRESOURCE%/WatchNotification/NO_NAME_0/JMXNotification/%JMXNOTIFICATION%", AliasDataType.STRING));
        
       
        // Name of one SNMP notification, addressed through %SNMPNOTIFICATION% below the
        // SNMPNotification folder.
        this.add(AliasName.Wldf_SNMPNotification_Name, new AliasEntry(AliasEntryType.ATTR, "Name", AliasMode.BOTH, "[10,]",
                                                     "/WLDFSystemResource${:s}/%WLDFRESOURCE%/WLDFResource/%WLDFRESOURCE%/WatchNotification/NO_NAME_0/SNMPNotification/%SNMPNOTIFICATION%", AliasDataType.STRING));
        
        // Enabled is the only SNMP setting besides Name that this table registers.
        this.add(AliasName.Wldf_SNMPNotification_Enabled, new AliasEntry(AliasEntryType.ATTR, "Enabled", AliasMode.BOTH, "[10,]",
                                                      "/WLDFSystemResource${:s}/%WLDFRESOURCE%/WLDFResource/%WLDFRESOURCE%/WatchNotification/NO_NAME_0/SNMPNotification/%SNMPNOTIFICATION%", AliasDataType.BOOLEAN));
        
        
        // Name of one SMTP notification. The four SMTP aliases that follow share this path and
        // differ only in attribute and type.
        this.add(AliasName.Wldf_SMTPNotification_Name, new AliasEntry(AliasEntryType.ATTR, "Name", AliasMode.BOTH, "[10,]",
                                                     "/WLDFSystemResource${:s}/%WLDFRESOURCE%/WLDFResource/%WLDFRESOURCE%/WatchNotification/NO_NAME_0/SMTPNotification/%SMTPNOTIFICATION%", AliasDataType.STRING));
        
        // Enabled for an SMTP notification, read as a BOOLEAN.
        this.add(AliasName.Wldf_SMTPNotification_Enabled, new AliasEntry(AliasEntryType.ATTR, "Enabled", AliasMode.BOTH, "[10,]",
                                                      "/WLDFSystemResource${:s}/%WLDFRESOURCE%/WLDFResource/%WLDFRESOURCE%/WatchNotification/NO_NAME_0/SMTPNotification/%SMTPNOTIFICATION%", AliasDataType.BOOLEAN));
        
        // Body is read as a single STRING from the SMTP notification folder.
        this.add(AliasName.Wldf_SMTPNotification_Body, new AliasEntry(AliasEntryType.ATTR, "Body", AliasMode.BOTH, "[10,]",
                                                      "/WLDFSystemResource${:s}/%WLDFRESOURCE%/WLDFResource/%WLDFRESOURCE%/WatchNotification/NO_NAME_0/SMTPNotification/%SMTPNOTIFICATION%", AliasDataType.STRING));
        
        // Subject is a single STRING alongside Body on the same path.
        this.add(AliasName.Wldf_SMTPNotification_Subject, new AliasEntry(AliasEntryType.ATTR, "Subject", AliasMode.BOTH, "[10,]",
                                                      "/WLDFSystemResource${:s}/%WLDFRESOURCE%/WLDFResource/%WLDFRESOURCE%/WatchNotification/NO_NAME_0/SMTPNotification/%SMTPNOTIFICATION%", AliasDataType.STRING));
        
        // Recipients is a LIST_OF_STRINGS attribute, unlike the other SMTP notification fields,
        // which hold single strings.
        this.add(AliasName.Wldf_SMTPNotification_Recipients, new AliasEntry(AliasEntryType.ATTR, "Recipients", AliasMode.BOTH, "[10,]",
                                                      "/WLDFSystemResource${:s}/%WLDFRESOURCE%/WLDFResource/%WLDFRESOURCE%/WatchNotification/NO_NAME_0/SMTPNotification/%SMTPNOTIFICATION%", AliasDataType.LIST_OF_STRINGS));
        
        // MailSessionJndiName is a STRING and is the last SMTP attribute in the table.
        this.add(AliasName.Wldf_SMTPNotification_MailSessionJndiName, new AliasEntry(AliasEntryType.ATTR, "MailSessionJndiName", AliasMode.BOTH, "[10,]",
                                                      "/WLDFSystemResource${:s}/%WLDFRESOURCE%/WLDFResource/%WLDFRESOURCE%/WatchNotification/NO_NAME_0/SMTPNotification/%SMTPNOTIFICATION%", AliasDataType.STRING));
                
        
        // Watch item paths add /%WATCH% to the Watch folder listed by
        // Wldf_WatchNotification_ListOfWatches, so each watch name from that list picks one
        // folder.
        this.add(AliasName.Wldf_Watch_Name, new AliasEntry(AliasEntryType.ATTR, "Name", AliasMode.BOTH, "[10,]",
                                                     "/WLDFSystemResource${:s}/%WLDFRESOURCE%/WLDFResource/%WLDFRESOURCE%/WatchNotification/NO_NAME_0/Watch/%WATCH%", AliasDataType.STRING));
        
        
        // Enabled for one watch, typed BOOLEAN, and the only non-string watch setting apart from
        // AlarmResetPeriod.
        this.add(AliasName.Wldf_Watch_Enabled, new AliasEntry(AliasEntryType.ATTR, "Enabled", AliasMode.BOTH, "[10,]",
                                                      "/WLDFSystemResource${:s}/%WLDFRESOURCE%/WLDFResource/%WLDFRESOURCE%/WatchNotification/NO_NAME_0/Watch/%WATCH%", AliasDataType.BOOLEAN));
        
        // AlarmResetPeriod is typed INTEGER. The other watch settings are strings apart from
        // Enabled.
        this.add(AliasName.Wldf_Watch_AlarmResetPeriod, new AliasEntry(AliasEntryType.ATTR, "AlarmResetPeriod", AliasMode.BOTH, "[10,]",
                                                      "/WLDFSystemResource${:s}/%WLDFRESOURCE%/WLDFResource/%WLDFRESOURCE%/WatchNotification/NO_NAME_0/Watch/%WATCH%", AliasDataType.INTEGER));
        
        // AlarmType is kept as a STRING, so any value passes through as text rather than as a
        // checked set.
        this.add(AliasName.Wldf_Watch_AlarmType, new AliasEntry(AliasEntryType.ATTR, "AlarmType", AliasMode.BOTH, "[10,]",
                                                      "/WLDFSystemResource${:s}/%WLDFRESOURCE%/WLDFResource/%WLDFRESOURCE%/WatchNotification/NO_NAME_0/Watch/%WATCH%", AliasDataType.STRING));
        
        // RuleExpression is read as a STRING from the watch folder.
        this.add(AliasName.Wldf_Watch_RuleExpression, new AliasEntry(AliasEntryType.ATTR, "RuleExpression", AliasMode.BOTH, "[10,]",
                                                      "/WLDFSystemResource${:s}/%WLDFRESOURCE%/WLDFResource/%WLDFRESOURCE%/WatchNotification/NO_NAME_0/Watch/%WATCH%", AliasDataType.STRING));
        
        // RuleType shares the watch path and is also read as a STRING.
        this.add(AliasName.Wldf_Watch_RuleType, new AliasEntry(AliasEntryType.ATTR, "RuleType", AliasMode.BOTH, "[10,]",
                                                      "/WLDFSystemResource${:s}/%WLDFRESOURCE%/WLDFResource/%WLDFRESOURCE%/WatchNotification/NO_NAME_0/Watch/%WATCH%", AliasDataType.STRING));
        
        // Watch-level Severity is separate from the watch-notification Severity above, because its
        // path ends in Watch/%WATCH%.
        this.add(AliasName.Wldf_Watch_Severity, new AliasEntry(AliasEntryType.ATTR, "Severity", AliasMode.BOTH, "[10,]",
                                                      "/WLDFSystemResource${:s}/%WLDFRESOURCE%/WLDFResource/%WLDFRESOURCE%/WatchNotification/NO_NAME_0/Watch/%WATCH%", AliasDataType.STRING));
        
        // Notifications is read through the MBean method getName rather than as a plain attribute,
        // yet it is typed STRING, unlike the offline Targets entry, which uses the same method
        // with LIST_OF_STRINGS.
        this.add(AliasName.Wldf_Watch_Notifications, new AliasEntry(AliasEntryType.ATTR, "Notifications", AliasMode.BOTH, "[10,]",
                                                      "/WLDFSystemResource${:s}/%WLDFRESOURCE%/WLDFResource/%WLDFRESOURCE%/WatchNotification/NO_NAME_0/Watch/%WATCH%", AliasDataType.STRING).setAliasGetMethod(AliasGetMethod.MBEAN_METHOD).setMbeanMethodName("getName"));
        
        // Instrumentation settings sit under the literal NO_NAME_0 child, in the same way as the
        // watch-notification and harvester entries.
        this.add(AliasName.Wldf_Instrumentation_Name, new AliasEntry(AliasEntryType.ATTR, "Name", AliasMode.BOTH, "[10,]",
                                                      "/WLDFSystemResource${:s}/%WLDFRESOURCE%/WLDFResource/%WLDFRESOURCE%/Instrumentation/NO_NAME_0/", AliasDataType.STRING));
        // The alias Wldf_Instrumentation_Exclude reads the attribute Excludes as a
        // LIST_OF_STRINGS, so the alias name and the attribute name differ.
        this.add(AliasName.Wldf_Instrumentation_Exclude, new AliasEntry(AliasEntryType.ATTR, "Excludes", AliasMode.BOTH, "[10,]",
                                                      "/WLDFSystemResource${:s}/%WLDFRESOURCE%/WLDFResource/%WLDFRESOURCE%/Instrumentation/NO_NAME_0/", AliasDataType.LIST_OF_STRINGS));
        // Includes is read as a LIST_OF_STRINGS from the same NO_NAME_0 instrumentation folder as
        // Excludes.
        this.add(AliasName.Wldf_Instrumentation_Include, new AliasEntry(AliasEntryType.ATTR, "Includes", AliasMode.BOTH, "[10,]",
                                                      "/WLDFSystemResource${:s}/%WLDFRESOURCE%/WLDFResource/%WLDFRESOURCE%/Instrumentation/NO_NAME_0/", AliasDataType.LIST_OF_STRINGS));
        // Enabled for the instrumentation child, typed BOOLEAN. The existence check registered
        // under Wldf_Instrumentation is a separate alias.
        this.add(AliasName.Wldf_Instrumentation_Enabled, new AliasEntry(AliasEntryType.ATTR, "Enabled", AliasMode.BOTH, "[10,]",
                                                      "/WLDFSystemResource${:s}/%WLDFRESOURCE%/WLDFResource/%WLDFRESOURCE%/Instrumentation/NO_NAME_0/", AliasDataType.BOOLEAN));
        
        // Every monitor entry uses the placeholder spelled %INSTRUMENTATIONMONIOTR%. Any change to
        // that token has to be made in all of them, together with whatever substitutes it.
        this.add(AliasName.Wldf_InstumentationMonitor_Name, new AliasEntry(AliasEntryType.ATTR, "Name", AliasMode.BOTH, "[10,]",
                                                      "/WLDFSystemResource${:s}/%WLDFRESOURCE%/WLDFResource/%WLDFRESOURCE%/Instrumentation/NO_NAME_0/WLDFInstrumentationMonitor/%INSTRUMENTATIONMONIOTR%/", AliasDataType.STRING));
        
        // Action is a LIST_OF_STRINGS here, unlike most single-valued monitor settings.
        this.add(AliasName.Wldf_InstumentationMonitor_Action, new AliasEntry(AliasEntryType.ATTR, "Action", AliasMode.BOTH, "[10,]",
                                                      "/WLDFSystemResource${:s}/%WLDFRESOURCE%/WLDFResource/%WLDFRESOURCE%/Instrumentation/NO_NAME_0/WLDFInstrumentationMonitor/%INSTRUMENTATIONMONIOTR%/", AliasDataType.LIST_OF_STRINGS));
        
        // A monitor's Includes is a list, reading the same attribute name as the
        // instrumentation-level Includes but from the monitor folder.
        this.add(AliasName.Wldf_InstumentationMonitor_Includes, new AliasEntry(AliasEntryType.ATTR, "Includes", AliasMode.BOTH, "[10,]",
                                                      "/WLDFSystemResource${:s}/%WLDFRESOURCE%/WLDFResource/%WLDFRESOURCE%/Instrumentation/NO_NAME_0/WLDFInstrumentationMonitor/%INSTRUMENTATIONMONIOTR%/", AliasDataType.LIST_OF_STRINGS));
        
        // Monitor-level Excludes, also a LIST_OF_STRINGS, from the %INSTRUMENTATIONMONIOTR%
        // folder.
        this.add(AliasName.Wldf_InstumentationMonitor_Excludes, new AliasEntry(AliasEntryType.ATTR, "Excludes", AliasMode.BOTH, "[10,]",
                                                      "/WLDFSystemResource${:s}/%WLDFRESOURCE%/WLDFResource/%WLDFRESOURCE%/Instrumentation/NO_NAME_0/WLDFInstrumentationMonitor/%INSTRUMENTATIONMONIOTR%/", AliasDataType.LIST_OF_STRINGS));
        
        // Description of one monitor, a STRING on the monitor path.
        this.add(AliasName.Wldf_InstumentationMonitor_Description, new AliasEntry(AliasEntryType.ATTR, "Description", AliasMode.BOTH, "[10,]",
                                                      "/WLDFSystemResource${:s}/%WLDFRESOURCE%/WLDFResource/%WLDFRESOURCE%/Instrumentation/NO_NAME_0/WLDFInstrumentationMonitor/%INSTRUMENTATIONMONIOTR%/", AliasDataType.STRING));
        
        // DyeFilteringEnabled is the BOOLEAN for dye filtering on a monitor. Dyemask below is kept
        // as a STRING.
        this.add(AliasName.Wldf_InstumentationMonitor_DyeFilteringEnabled, new AliasEntry(AliasEntryType.ATTR, "DyeFilteringEnabled", AliasMode.BOTH, "[10,]",
                                                      "/WLDFSystemResource${:s}/%WLDFRESOURCE%/WLDFResource/%WLDFRESOURCE%/Instrumentation/NO_NAME_0/WLDFInstrumentationMonitor/%INSTRUMENTATIONMONIOTR%/", AliasDataType.BOOLEAN));
        
        // Dyemask is stored as a STRING, so this table does no numeric conversion on it.
        this.add(AliasName.Wldf_InstumentationMonitor_Dyemask, new AliasEntry(AliasEntryType.ATTR, "Dyemask", AliasMode.BOTH, "[10,]",
                                                      "/WLDFSystemResource${:s}/%WLDFRESOURCE%/WLDFResource/%WLDFRESOURCE%/Instrumentation/NO_NAME_0/WLDFInstrumentationMonitor/%INSTRUMENTATIONMONIOTR%/", AliasDataType.STRING));
        
        // LocationType is read as a STRING from the monitor folder.
        this.add(AliasName.Wldf_InstumentationMonitor_LocationType, new AliasEntry(AliasEntryType.ATTR, "LocationType", AliasMode.BOTH, "[10,]",
                                                      "/WLDFSystemResource${:s}/%WLDFRESOURCE%/WLDFResource/%WLDFRESOURCE%/Instrumentation/NO_NAME_0/WLDFInstrumentationMonitor/%INSTRUMENTATIONMONIOTR%/", AliasDataType.STRING));
        
        // PointCut is kept as a STRING on the monitor path.
        this.add(AliasName.Wldf_InstumentationMonitor_PointCut, new AliasEntry(AliasEntryType.ATTR, "PointCut", AliasMode.BOTH, "[10,]",
                                                      "/WLDFSystemResource${:s}/%WLDFRESOURCE%/WLDFResource/%WLDFRESOURCE%/Instrumentation/NO_NAME_0/WLDFInstrumentationMonitor/%INSTRUMENTATIONMONIOTR%/", AliasDataType.STRING));
        
        // Properties is read as one STRING rather than a list or map.
        this.add(AliasName.Wldf_InstumentationMonitor_Properties, new AliasEntry(AliasEntryType.ATTR, "Properties", AliasMode.BOTH, "[10,]",
                                                      "/WLDFSystemResource${:s}/%WLDFRESOURCE%/WLDFResource/%WLDFRESOURCE%/Instrumentation/NO_NAME_0/WLDFInstrumentationMonitor/%INSTRUMENTATIONMONIOTR%/", AliasDataType.STRING));
        
        // Enabled for one monitor, typed BOOLEAN, on the %INSTRUMENTATIONMONIOTR% path.
        this.add(AliasName.Wldf_InstumentationMonitor_Enabled, new AliasEntry(AliasEntryType.ATTR, "Enabled", AliasMode.BOTH, "[10,]",
                                                      "/WLDFSystemResource${:s}/%WLDFRESOURCE%/WLDFResource/%WLDFRESOURCE%/Instrumentation/NO_NAME_0/WLDFInstrumentationMonitor/%INSTRUMENTATIONMONIOTR%/", AliasDataType.BOOLEAN));
        
        this.add(AliasName.Wldf_InstumentationMonitor_Enabled, new AliasEntry(AliasEntryType.ATTR, "Enabled", AliasMode.BOTH, "[10,]",
                                                      "/WLDFSystemResource${:s}/%WLDFRESOURCE%/WLDFResource/%WLDFRESOURCE%/Harvester/NO_NAME_0/", AliasDataType.BOOLEAN));
        
        // Harvester settings use the literal NO_NAME_0 segment under Harvester, so no list alias
        // is needed for the harvester itself.
        this.add(AliasName.Wldf_Harvester_Name, new AliasEntry(AliasEntryType.ATTR, "Name", AliasMode.BOTH, "[10,]",
                                                      "/WLDFSystemResource${:s}/%WLDFRESOURCE%/WLDFResource/%WLDFRESOURCE%/Harvester/NO_NAME_0/", AliasDataType.STRING));
        
        // Enabled for the harvester child, typed BOOLEAN, on the same NO_NAME_0 path as
        // Harvester_Name.
        this.add(AliasName.Wldf_Harvester_Enabled, new AliasEntry(AliasEntryType.ATTR, "Enabled", AliasMode.BOTH, "[10,]",
                                                      "/WLDFSystemResource${:s}/%WLDFRESOURCE%/WLDFResource/%WLDFRESOURCE%/Harvester/NO_NAME_0/", AliasDataType.BOOLEAN));
        
        // SamplePeriod is an INTEGER attribute of the single harvester child.
        this.add(AliasName.Wldf_Harvester_SamplePeriod, new AliasEntry(AliasEntryType.ATTR, "SamplePeriod", AliasMode.BOTH, "[10,]",
                                                      "/WLDFSystemResource${:s}/%WLDFRESOURCE%/WLDFResource/%WLDFRESOURCE%/Harvester/NO_NAME_0/", AliasDataType.INTEGER));
        
        // HarvestedAttributes and HarvestedInstances are lists, while the remaining harvested-type
        // settings are single values.
        this.add(AliasName.Wldf_HarvestedType_HarvestedAttributes, new AliasEntry(AliasEntryType.ATTR, "HarvestedAttributes", AliasMode.BOTH, "[10,]",
                                                      "/WLDFSystemResource${:s}/%WLDFRESOURCE%/WLDFResource/%WLDFRESOURCE%/Harvester/NO_NAME_0/HarvestedType/%HARVESTEDTYPE%/", AliasDataType.LIST_OF_STRINGS));
        
        // HarvestedInstances is the second list attribute of a harvested type, next to
        // HarvestedAttributes on the %HARVESTEDTYPE% path.
        this.add(AliasName.Wldf_HarvestedType_HarvestedInstances, new AliasEntry(AliasEntryType.ATTR, "HarvestedInstances", AliasMode.BOTH, "[10,]",
                                                      "/WLDFSystemResource${:s}/%WLDFRESOURCE%/WLDFResource/%WLDFRESOURCE%/Harvester/NO_NAME_0/HarvestedType/%HARVESTEDTYPE%/", AliasDataType.LIST_OF_STRINGS));
        
        // Enabled for one harvested type, read as a BOOLEAN.
        this.add(AliasName.Wldf_HarvestedType_Enabled, new AliasEntry(AliasEntryType.ATTR, "Enabled", AliasMode.BOTH, "[10,]",
                                                      "/WLDFSystemResource${:s}/%WLDFRESOURCE%/WLDFResource/%WLDFRESOURCE%/Harvester/NO_NAME_0/HarvestedType/%HARVESTEDTYPE%/", AliasDataType.BOOLEAN));
        
        // Name of one harvested type. Its folder name is what Wldf_Harvester_ListOfHarvestedTypes
        // returns and what %HARVESTEDTYPE% stands for.
        this.add(AliasName.Wldf_HarvestedType_Name, new AliasEntry(AliasEntryType.ATTR, "Name", AliasMode.BOTH, "[10,]",
                                                      "/WLDFSystemResource${:s}/%WLDFRESOURCE%/WLDFResource/%WLDFRESOURCE%/Harvester/NO_NAME_0/HarvestedType/%HARVESTEDTYPE%/", AliasDataType.STRING));
        
        // KnownType is a STRING on the harvested-type path.
        this.add(AliasName.Wldf_HarvestedType_KnownType, new AliasEntry(AliasEntryType.ATTR, "KnownType", AliasMode.BOTH, "[10,]",
                                                      "/WLDFSystemResource${:s}/%WLDFRESOURCE%/WLDFResource/%WLDFRESOURCE%/Harvester/NO_NAME_0/HarvestedType/%HARVESTEDTYPE%/", AliasDataType.STRING));
        
        // Namespace is the last harvested-type setting, kept as a STRING.
        this.add(AliasName.Wldf_HarvestedType_Namespace, new AliasEntry(AliasEntryType.ATTR, "Namespace", AliasMode.BOTH, "[10,]",
                                                      "/WLDFSystemResource${:s}/%WLDFRESOURCE%/WLDFResource/%WLDFRESOURCE%/Harvester/NO_NAME_0/HarvestedType/%HARVESTEDTYPE%/", AliasDataType.STRING));
        
        
        // The two list aliases for monitors and harvested types sit at the end, but they follow
        // the same folder-then-placeholder layout as the item entries above them.
        this.add(AliasName.Wldf_Instrumentation_ListOfMonitors, new AliasEntry(AliasEntryType.ATTR, "", AliasMode.BOTH, "[10,]",
                                                      "/WLDFSystemResource${:s}/%WLDFRESOURCE%/WLDFResource/%WLDFRESOURCE%/Instrumentation/NO_NAME_0/WLDFInstrumentationMonitor", AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSC));
        
        // Lists the harvested types under the single harvester child. The names it returns stand
        // for %HARVESTEDTYPE% in the Wldf_HarvestedType_* entries, whose paths extend this folder
        // path.
        this.add(AliasName.Wldf_Harvester_ListOfHarvestedTypes, new AliasEntry(AliasEntryType.ATTR, "", AliasMode.BOTH, "[10,]",
                                                      "/WLDFSystemResource${:s}/%WLDFRESOURCE%/WLDFResource/%WLDFRESOURCE%/Harvester/NO_NAME_0/HarvestedType", AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSC));

     }
 }
