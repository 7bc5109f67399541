/*
 * Registers the lookup entries for uniform distributed topics inside JMS system resources. Each
 * entry pairs an AliasName with an entry type, a mode, a range string, a path template, a data
 * type and sometimes a default value. getInstance hands out one lazily created instance, and
 * populateAliasMap passes every entry to the inherited add method. All path templates share the
 * same JMSSystemResources prefix: the list entry stops at the topic collection, per-topic entries
 * append the %UNIFORMDISTRIBUTEDTOPIC% token, and nested entries append one more child segment.
 * Two names are registered twice, once for OFFLINE and once for ONLINE, with different defaults.
 */
package oracle.fmwplatform.envspec.lookup.data;

import oracle.fmwplatform.envspec.lookup.AliasDataType;
import oracle.fmwplatform.envspec.lookup.AliasEntry;
import oracle.fmwplatform.envspec.lookup.AliasEntryType;
import oracle.fmwplatform.envspec.lookup.AliasGetMethod;
import oracle.fmwplatform.envspec.lookup.AliasMode;

/**
 * JMS UniformDistributedTopic alias.
 */
@SuppressWarnings("PMD.ExcessiveClassLength")
public class JmsUniformDistributedTopicAlias extends AbstractAlias {
	
	/**
	 * The singleton instance.
	 */
	private static JmsUniformDistributedTopicAlias instance = null;
	
	/**
	 * Private constructor for singleton instance.
	 */
	private JmsUniformDistributedTopicAlias() {
		// Nothing to do here
	}
	
	/**
	 * Returns the singleton {@link JmsUniformDistributedTopicAlias} instance.
	 * 
	 * @return JmsUniformDistributedTopicAlias instance
	 */
	public static synchronized JmsUniformDistributedTopicAlias getInstance() {
		// The first call builds the instance and every later call returns that same object.
		// Because the method is static synchronized, concurrent first calls lock on the class
		// object, so only one instance is ever assigned to the field.
		if (instance == null) {
			// The private constructor does nothing, so a new instance holds no entries from this
			// class yet; they are added only when populateAliasMap runs, and nothing in this class
			// calls it.
			instance = new JmsUniformDistributedTopicAlias();
		}
		return instance;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void populateAliasMap() {
		// List entry: its name string is empty and its data type is LIST_OF_STRINGS. Its path ends
		// at the UniformDistributedTopic collection segment without the per-topic token, so only
		// the system resource token has to be filled to resolve it. setAliasGetMethod is chained,
		// and its result is what add receives.
		add(AliasName.JMSUniformDistributedTopic_ListOfUniformDistributedTopics, new AliasEntry(AliasEntryType.ATTR, "", AliasMode.BOTH, "[10,]",
				"/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedTopic${:s}",
				AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSC));
		
		// First per-topic entry. Its path is the list path plus /%UNIFORMDISTRIBUTEDTOPIC%, so
		// resolving it needs both the system resource and the topic token filled. The trailing
		// "supports" is the default; entries without a trailing argument, such as
		// DefaultTargetingEnabled, use the shorter constructor.
		add(AliasName.JMSUniformDistributedTopic_AttachSender, new AliasEntry(AliasEntryType.TP, "AttachSender", AliasMode.BOTH, "[10,]",
				"/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedTopic${:s}/%UNIFORMDISTRIBUTEDTOPIC%",
				AliasDataType.STRING, "supports"));

		add(AliasName.JMSUniformDistributedTopic_ConsumptionPausedAtStartup, new AliasEntry(AliasEntryType.TP, "ConsumptionPausedAtStartup",
				AliasMode.BOTH, "[10,]",
				"/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedTopic${:s}/%UNIFORMDISTRIBUTEDTOPIC%",
				AliasDataType.BOOLEAN, "false"));

		// ATTR entry of BOOLEAN type with no default argument, unlike its TP neighbours, which
		// pass "false".
		add(AliasName.JMSUniformDistributedTopic_DefaultTargetingEnabled, new AliasEntry(AliasEntryType.ATTR, "DefaultTargetingEnabled",
				AliasMode.BOTH, "[10,]",
				"/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedTopic${:s}/%UNIFORMDISTRIBUTEDTOPIC%",
				AliasDataType.BOOLEAN));

		add(AliasName.JMSUniformDistributedTopic_DefaultUnitOfOrder, new AliasEntry(AliasEntryType.TP, "DefaultUnitOfOrder", AliasMode.BOTH,
				"[10,]",
				"/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedTopic${:s}/%UNIFORMDISTRIBUTEDTOPIC%",
				AliasDataType.BOOLEAN, "false"));

		// The AliasName is plural while the name string is "DestinationKey". The value is a
		// LIST_OF_STRINGS read with LSA, the same getter chosen for the single-string Quota,
		// SubDeploymentName, Template and ErrorDestination entries.
		add(AliasName.JMSUniformDistributedTopic_DestinationKeys, new AliasEntry(AliasEntryType.ATTR, "DestinationKey", AliasMode.BOTH, "[10,]",
				"/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedTopic${:s}/%UNIFORMDISTRIBUTEDTOPIC%",
				AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSA));

		add(AliasName.JMSUniformDistributedTopic_ForwardingPolicy, new AliasEntry(AliasEntryType.TP, "ForwardingPolicy", AliasMode.BOTH, "[10,]",
				"/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedTopic${:s}/%UNIFORMDISTRIBUTEDTOPIC%",
				AliasDataType.STRING, "Replicated"));

		// OFFLINE half of a pair: this name is registered again just below for ONLINE. The two
		// entries differ only in mode and default, "0" here and "-1" there, so a change to the
		// path or type must be made in both.
		add(AliasName.JMSUniformDistributedTopic_IncompleteWorkExpirationTime, new AliasEntry(AliasEntryType.TP,
				"IncompleteWorkExpirationTime", AliasMode.OFFLINE, "[10,]",
				"/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedTopic${:s}/%UNIFORMDISTRIBUTEDTOPIC%",
				AliasDataType.INTEGER, "0"));
		// ONLINE counterpart of the entry above, with the same name string, range, path and
		// INTEGER type, but the default "-1".
		add(AliasName.JMSUniformDistributedTopic_IncompleteWorkExpirationTime, new AliasEntry(AliasEntryType.TP,
				"IncompleteWorkExpirationTime", AliasMode.ONLINE, "[10,]",
				"/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedTopic${:s}/%UNIFORMDISTRIBUTEDTOPIC%",
				AliasDataType.INTEGER, "-1"));

		add(AliasName.JMSUniformDistributedTopic_InsertionPausedAtStartup, new AliasEntry(AliasEntryType.TP, "InsertionPausedAtStartup",
				AliasMode.BOTH, "[10,]",
				"/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedTopic${:s}/%UNIFORMDISTRIBUTEDTOPIC%",
				AliasDataType.BOOLEAN, "false"));

		// TP entry of STRING type with no default, one of four TP entries in this method that pass
		// none, with Notes, ExpirationLoggingPolicy and MessageLoggingFormat.
		add(AliasName.JMSUniformDistributedTopic_JmsCreateDestinationIdentifier, new AliasEntry(AliasEntryType.TP,
				"JmsCreateDestinationIdentifier", AliasMode.BOTH, "[10,]",
				"/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedTopic${:s}/%UNIFORMDISTRIBUTEDTOPIC%",
				AliasDataType.STRING));

		add(AliasName.JMSUniformDistributedTopic_JNDIName, new AliasEntry(AliasEntryType.ATTR, "JNDIName", AliasMode.BOTH, "[10,]",
				"/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedTopic${:s}/%UNIFORMDISTRIBUTEDTOPIC%",
				AliasDataType.STRING));

		// Default is the literal "Round-Robin"; defaults are passed as strings whatever the data
		// type, as with "false" for BOOLEAN and "0" for INTEGER elsewhere.
		add(AliasName.JMSUniformDistributedTopic_LoadBalancingPolicy, new AliasEntry(AliasEntryType.TP, "LoadBalancingPolicy", AliasMode.BOTH,
				"[10,]",
				"/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedTopic${:s}/%UNIFORMDISTRIBUTEDTOPIC%",
				AliasDataType.STRING, "Round-Robin"));

		add(AliasName.JMSUniformDistributedTopic_LocalJNDIName, new AliasEntry(AliasEntryType.ATTR, "LocalJNDIName", AliasMode.BOTH, "[10,]",
				"/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedTopic${:s}/%UNIFORMDISTRIBUTEDTOPIC%",
				AliasDataType.STRING));

		// The default "2147483647" equals Integer.MAX_VALUE, the largest value the INTEGER type
		// here can hold; one more would not fit in an int.
		add(AliasName.JMSUniformDistributedTopic_MaximumMessageSize, new AliasEntry(AliasEntryType.TP, "MaximumMessageSize", AliasMode.BOTH,
				"[10,]",
				"/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedTopic${:s}/%UNIFORMDISTRIBUTEDTOPIC%",
				AliasDataType.INTEGER, "2147483647"));

		// Second OFFLINE/ONLINE pair: default "50" here and "25" in the ONLINE entry below, with
		// everything else equal.
		add(AliasName.JMSUniformDistributedTopic_MessagingPerformancePreference, new AliasEntry(AliasEntryType.TP,
				"MessagingPerformancePreference", AliasMode.OFFLINE, "[10,]",
				"/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedTopic${:s}/%UNIFORMDISTRIBUTEDTOPIC%",
				AliasDataType.INTEGER, "50"));
		// ONLINE half of the MessagingPerformancePreference pair; keep its path and type in step
		// with the OFFLINE entry above.
		add(AliasName.JMSUniformDistributedTopic_MessagingPerformancePreference, new AliasEntry(AliasEntryType.TP,
				"MessagingPerformancePreference", AliasMode.ONLINE, "[10,]",
				"/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedTopic${:s}/%UNIFORMDISTRIBUTEDTOPIC%",
				AliasDataType.INTEGER, "25"));

		// Name is a plain ATTR STRING entry with no getter override and no default.
		add(AliasName.JMSUniformDistributedTopic_Name, new AliasEntry(AliasEntryType.ATTR, "Name", AliasMode.BOTH, "[10,]",
				"/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedTopic${:s}/%UNIFORMDISTRIBUTEDTOPIC%",
				AliasDataType.STRING));

		add(AliasName.JMSUniformDistributedTopic_Notes, new AliasEntry(AliasEntryType.TP, "Notes", AliasMode.BOTH, "[10,]",
				"/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedTopic${:s}/%UNIFORMDISTRIBUTEDTOPIC%",
				AliasDataType.STRING));

		add(AliasName.JMSUniformDistributedTopic_ProductionPausedAtStartup, new AliasEntry(AliasEntryType.TP, "ProductionPausedAtStartup",
				AliasMode.BOTH, "[10,]",
				"/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedTopic${:s}/%UNIFORMDISTRIBUTEDTOPIC%",
				AliasDataType.BOOLEAN, "false"));

		// Quota is read with LSA and carries no default.
		add(AliasName.JMSUniformDistributedTopic_Quota, new AliasEntry(AliasEntryType.ATTR, "Quota", AliasMode.BOTH, "[10,]",
				"/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedTopic${:s}/%UNIFORMDISTRIBUTEDTOPIC%",
				AliasDataType.STRING).setAliasGetMethod(AliasGetMethod.LSA));

		// SafExportPolicy defaults to "All"; it is a TP entry of STRING type available in BOTH
		// modes.
		add(AliasName.JMSUniformDistributedTopic_SafExportPolicy, new AliasEntry(AliasEntryType.TP, "SafExportPolicy", AliasMode.BOTH, "[10,]",
				"/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedTopic${:s}/%UNIFORMDISTRIBUTEDTOPIC%",
				AliasDataType.STRING, "All"));

		// SubDeploymentName and the Template entry below share the same shape: ATTR, STRING, LSA,
		// no default.
		add(AliasName.JMSUniformDistributedTopic_SubDeploymentName, new AliasEntry(AliasEntryType.ATTR, "SubDeploymentName", AliasMode.BOTH,
				"[10,]",
				"/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedTopic${:s}/%UNIFORMDISTRIBUTEDTOPIC%",
				AliasDataType.STRING).setAliasGetMethod(AliasGetMethod.LSA));

		add(AliasName.JMSUniformDistributedTopic_Template, new AliasEntry(AliasEntryType.ATTR, "Template", AliasMode.BOTH, "[10,]",
				"/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedTopic${:s}/%UNIFORMDISTRIBUTEDTOPIC%",
				AliasDataType.STRING).setAliasGetMethod(AliasGetMethod.LSA));

		// UnitOfOrderRouting defaults to "Hash" and the entry below to "PassThrough"; both are TP
		// STRING entries.
		add(AliasName.JMSUniformDistributedTopic_UnitOfOrderRouting, new AliasEntry(AliasEntryType.TP, "UnitOfOrderRouting", AliasMode.BOTH,
				"[10,]",
				"/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedTopic${:s}/%UNIFORMDISTRIBUTEDTOPIC%",
				AliasDataType.STRING, "Hash"));

		add(AliasName.JMSUniformDistributedTopic_UnitOfWorkHandlingPolicy, new AliasEntry(AliasEntryType.TP, "UnitOfWorkHandlingPolicy",
				AliasMode.BOTH, "[10,]",
				"/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedTopic${:s}/%UNIFORMDISTRIBUTEDTOPIC%",
				AliasDataType.STRING, "PassThrough"));

		// Parent flag of the first nested group: a BOOLEAN read with LSC_EXISTS at the per-topic
		// path. The three child entries that follow extend that path with
		// /DeliveryFailureParams/${NO_NAME_0:%UNIFORMDISTRIBUTEDTOPIC%}, whose segment name
		// matches this entry's name string.
		add(AliasName.JMSUniformDistributedTopic_DeliveryFailureParams, new AliasEntry(AliasEntryType.ATTR, "DeliveryFailureParams", AliasMode.BOTH,
				"[10,]",
				"/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedTopic${:s}/%UNIFORMDISTRIBUTEDTOPIC%",
				AliasDataType.BOOLEAN).setAliasGetMethod(AliasGetMethod.LSC_EXISTS));
		// ErrorDestination is the only child in this group built as ATTR with LSA; the other three
		// are TP entries with no getter override.
		add(AliasName.JMSUniformDistributedTopic_DeliveryFailureParams_ErrorDestination, new AliasEntry(AliasEntryType.ATTR, "ErrorDestination", AliasMode.BOTH, "[10,]",
				"/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedTopic${:s}/%UNIFORMDISTRIBUTEDTOPIC%/DeliveryFailureParams/${NO_NAME_0:%UNIFORMDISTRIBUTEDTOPIC%}", AliasDataType.STRING).setAliasGetMethod(AliasGetMethod.LSA));
		// ExpirationLoggingPolicy passes no default, while its sibling ExpirationPolicy below
		// defaults to "Discard".
		add(AliasName.JMSUniformDistributedTopic_DeliveryFailureParams_ExpirationLoggingPolicy, new AliasEntry(AliasEntryType.TP,
				"ExpirationLoggingPolicy", AliasMode.BOTH, "[10,]",
		"/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedTopic${:s}/%UNIFORMDISTRIBUTEDTOPIC%/DeliveryFailureParams/${NO_NAME_0:%UNIFORMDISTRIBUTEDTOPIC%}", AliasDataType.STRING));
		add(AliasName.JMSUniformDistributedTopic_DeliveryFailureParams_ExpirationPolicy, new AliasEntry(AliasEntryType.TP, "ExpirationPolicy",
				AliasMode.BOTH, "[10,]",
		"/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedTopic${:s}/%UNIFORMDISTRIBUTEDTOPIC%/DeliveryFailureParams/${NO_NAME_0:%UNIFORMDISTRIBUTEDTOPIC%}", AliasDataType.STRING, "Discard"));
		// RedeliveryLimit is INTEGER with default "-1" and closes the DeliveryFailureParams group.
		add(AliasName.JMSUniformDistributedTopic_DeliveryFailureParams_RedeliveryLimit, new AliasEntry(AliasEntryType.TP, "RedeliveryLimit",
				AliasMode.BOTH, "[10,]",
		"/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedTopic${:s}/%UNIFORMDISTRIBUTEDTOPIC%/DeliveryFailureParams/${NO_NAME_0:%UNIFORMDISTRIBUTEDTOPIC%}", AliasDataType.INTEGER, "-1"));
		// Parent flag of the DeliveryParamsOverrides group, built like the DeliveryFailureParams
		// flag: ATTR, BOOLEAN, LSC_EXISTS at the per-topic path. Its five children append
		// /DeliveryParamsOverrides/${NO_NAME_0:%UNIFORMDISTRIBUTEDTOPIC%}.
		add(AliasName.JMSUniformDistributedTopic_DeliveryParamsOverrides, new AliasEntry(AliasEntryType.ATTR, "DeliveryParamsOverrides", AliasMode.BOTH,
				"[10,]",
				"/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedTopic${:s}/%UNIFORMDISTRIBUTEDTOPIC%",
				AliasDataType.BOOLEAN).setAliasGetMethod(AliasGetMethod.LSC_EXISTS));
		// DeliveryMode is the only child in this group with a non-numeric default, "No-Delivery".
		add(AliasName.JMSUniformDistributedTopic_DeliveryParamsOverrides_DeliveryMode, new AliasEntry(AliasEntryType.TP, "DeliveryMode", AliasMode.BOTH, "[10,]",
				"/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedTopic${:s}/%UNIFORMDISTRIBUTEDTOPIC%/DeliveryParamsOverrides/${NO_NAME_0:%UNIFORMDISTRIBUTEDTOPIC%}", AliasDataType.STRING, "No-Delivery"));
		// The default "-1" appears under three data types in this group: INTEGER for Priority,
		// LONG for RedeliveryDelay and TimeToLive, and STRING for TimeToDeliver.
		add(AliasName.JMSUniformDistributedTopic_DeliveryParamsOverrides_Priority, new AliasEntry(AliasEntryType.TP, "Priority", AliasMode.BOTH, "[10,]",
				"/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedTopic${:s}/%UNIFORMDISTRIBUTEDTOPIC%/DeliveryParamsOverrides/${NO_NAME_0:%UNIFORMDISTRIBUTEDTOPIC%}", AliasDataType.INTEGER, "-1"));
		add(AliasName.JMSUniformDistributedTopic_DeliveryParamsOverrides_RedeliveryDelay, new AliasEntry(AliasEntryType.TP, "RedeliveryDelay",
				AliasMode.BOTH, "[10,]",
		"/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedTopic${:s}/%UNIFORMDISTRIBUTEDTOPIC%/DeliveryParamsOverrides/${NO_NAME_0:%UNIFORMDISTRIBUTEDTOPIC%}", AliasDataType.LONG, "-1"));
		// TimeToDeliver is typed STRING even though its default "-1" matches the numeric defaults
		// of its siblings.
		add(AliasName.JMSUniformDistributedTopic_DeliveryParamsOverrides_TimeToDeliver, new AliasEntry(AliasEntryType.TP, "TimeToDeliver", AliasMode.BOTH,
				"[10,]",
		"/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedTopic${:s}/%UNIFORMDISTRIBUTEDTOPIC%/DeliveryParamsOverrides/${NO_NAME_0:%UNIFORMDISTRIBUTEDTOPIC%}", AliasDataType.STRING, "-1"));
		add(AliasName.JMSUniformDistributedTopic_DeliveryParamsOverrides_TimeToLive, new AliasEntry(AliasEntryType.TP, "TimeToLive", AliasMode.BOTH, "[10,]",
		"/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedTopic${:s}/%UNIFORMDISTRIBUTEDTOPIC%/DeliveryParamsOverrides/${NO_NAME_0:%UNIFORMDISTRIBUTEDTOPIC%}", AliasDataType.LONG, "-1"));
		// Parent flag of the MessageLoggingParams group, again ATTR, BOOLEAN, LSC_EXISTS; its two
		// children append /MessageLoggingParams/${NO_NAME_0:%UNIFORMDISTRIBUTEDTOPIC%}.
		add(AliasName.JMSUniformDistributedTopic_MessageLoggingParams, new AliasEntry(AliasEntryType.ATTR, "MessageLoggingParams", AliasMode.BOTH,
				"[10,]",
				"/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedTopic${:s}/%UNIFORMDISTRIBUTEDTOPIC%",
				AliasDataType.BOOLEAN).setAliasGetMethod(AliasGetMethod.LSC_EXISTS));
		// MessageLoggingEnabled is BOOLEAN with default "false"; the MessageLoggingFormat entry
		// below is STRING with no default.
		add(AliasName.JMSUniformDistributedTopic_MessageLoggingParams_MessageLoggingEnabled, new AliasEntry(AliasEntryType.TP, "MessageLoggingEnabled",
				AliasMode.BOTH, "[10,]",
		"/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedTopic${:s}/%UNIFORMDISTRIBUTEDTOPIC%/MessageLoggingParams/${NO_NAME_0:%UNIFORMDISTRIBUTEDTOPIC%}", AliasDataType.BOOLEAN, "false"));
		add(AliasName.JMSUniformDistributedTopic_MessageLoggingParams_MessageLoggingFormat, new AliasEntry(AliasEntryType.TP, "MessageLoggingFormat",
				AliasMode.BOTH, "[10,]",
		"/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedTopic${:s}/%UNIFORMDISTRIBUTEDTOPIC%/MessageLoggingParams/${NO_NAME_0:%UNIFORMDISTRIBUTEDTOPIC%}", AliasDataType.STRING));
		// Parent flag of the Multicast group. Unlike the other groups, all three children are ATTR
		// entries, and two of them pass defaults.
		add(AliasName.JMSUniformDistributedTopic_Multicast, new AliasEntry(AliasEntryType.ATTR, "Multicast", AliasMode.BOTH, "[10,]",
				"/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedTopic${:s}/%UNIFORMDISTRIBUTEDTOPIC%",
				AliasDataType.BOOLEAN).setAliasGetMethod(AliasGetMethod.LSC_EXISTS));
		// MulticastAddress has no default, while MulticastPort defaults to "6001" and
		// MulticastTimeToLive to "1", both INTEGER.
		add(AliasName.JMSUniformDistributedTopic_Multicast_MulticastAddress, new AliasEntry(AliasEntryType.ATTR, "MulticastAddress", AliasMode.BOTH, "[10,]",
				"/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedTopic${:s}/%UNIFORMDISTRIBUTEDTOPIC%/Multicast/${NO_NAME_0:%UNIFORMDISTRIBUTEDTOPIC%}", AliasDataType.STRING));
		add(AliasName.JMSUniformDistributedTopic_Multicast_MulticastPort, new AliasEntry(AliasEntryType.ATTR, "MulticastPort", AliasMode.BOTH, "[10,]",
				"/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedTopic${:s}/%UNIFORMDISTRIBUTEDTOPIC%/Multicast/${NO_NAME_0:%UNIFORMDISTRIBUTEDTOPIC%}", AliasDataType.INTEGER, "6001"));
		add(AliasName.JMSUniformDistributedTopic_Multicast_MulticastTimeToLive, new AliasEntry(AliasEntryType.ATTR, "MulticastTimeToLive", AliasMode.BOTH, "[10,]",
				"/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedTopic${:s}/%UNIFORMDISTRIBUTEDTOPIC%/Multicast/${NO_NAME_0:%UNIFORMDISTRIBUTEDTOPIC%}", AliasDataType.INTEGER, "1"));
		// Parent flag of the Thresholds group; its four children append
		// /Thresholds/${NO_NAME_0:%UNIFORMDISTRIBUTEDTOPIC%} to the per-topic path.
		add(AliasName.JMSUniformDistributedTopic_Thresholds, new AliasEntry(AliasEntryType.ATTR, "Thresholds", AliasMode.BOTH, "[10,]",
				"/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedTopic${:s}/%UNIFORMDISTRIBUTEDTOPIC%",
				AliasDataType.BOOLEAN).setAliasGetMethod(AliasGetMethod.LSC_EXISTS));
		// All four Thresholds children are TP LONG entries whose default "9223372036854775807"
		// equals Long.MAX_VALUE, so high and low share the same default.
		add(AliasName.JMSUniformDistributedTopic_Thresholds_BytesHigh, new AliasEntry(AliasEntryType.TP, "BytesHigh", AliasMode.BOTH, "[10,]",
				"/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedTopic${:s}/%UNIFORMDISTRIBUTEDTOPIC%/Thresholds/${NO_NAME_0:%UNIFORMDISTRIBUTEDTOPIC%}", AliasDataType.LONG, "9223372036854775807"));
		add(AliasName.JMSUniformDistributedTopic_Thresholds_BytesLow, new AliasEntry(AliasEntryType.TP, "BytesLow", AliasMode.BOTH, "[10,]",
				"/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedTopic${:s}/%UNIFORMDISTRIBUTEDTOPIC%/Thresholds/${NO_NAME_0:%UNIFORMDISTRIBUTEDTOPIC%}", AliasDataType.LONG, "9223372036854775807"));
		add(AliasName.JMSUniformDistributedTopic_Thresholds_MessagesHigh, new AliasEntry(AliasEntryType.TP, "MessagesHigh", AliasMode.BOTH, "[10,]",
				"/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedTopic${:s}/%UNIFORMDISTRIBUTEDTOPIC%/Thresholds/${NO_NAME_0:%UNIFORMDISTRIBUTEDTOPIC%}", AliasDataType.LONG, "9223372036854775807"));
		// Final entry; once it is added, populateAliasMap returns with every entry of this class
		// passed to add.
		add(AliasName.JMSUniformDistributedTopic_Thresholds_MessagesLow, new AliasEntry(AliasEntryType.TP, "MessagesLow", AliasMode.BOTH, "[10,]",
				"/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedTopic${:s}/%UNIFORMDISTRIBUTEDTOPIC%/Thresholds/${NO_NAME_0:%UNIFORMDISTRIBUTEDTOPIC%}", AliasDataType.LONG, "9223372036854775807"));
	}
}
