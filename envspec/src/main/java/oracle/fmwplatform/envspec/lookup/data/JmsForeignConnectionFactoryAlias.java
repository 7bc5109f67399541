/*
 * Registers the lookup entries for foreign JMS connection factories. The singleton returned by
 * getInstance is an AbstractAlias whose populateAliasMap override calls add once per attribute.
 * Each call pairs an AliasName key with an AliasEntry that records the entry type, attribute name,
 * mode, the "[10,]" string, a path and a data type. The first entry lists the factories
 * themselves. Every later entry points below a single factory, so its path carries
 * %FOREIGNCONNECTIONFACTORY% after %FOREIGNSERVER%.
 */
package oracle.fmwplatform.envspec.lookup.data;

import oracle.fmwplatform.envspec.lookup.AliasDataType;
import oracle.fmwplatform.envspec.lookup.AliasEntry;
import oracle.fmwplatform.envspec.lookup.AliasEntryType;
import oracle.fmwplatform.envspec.lookup.AliasGetMethod;
import oracle.fmwplatform.envspec.lookup.AliasMode;

public class JmsForeignConnectionFactoryAlias extends AbstractAlias {

	/**
	 * Holds the one shared instance; it stays null until the first getInstance call.
	 */
	private static JmsForeignConnectionFactoryAlias instance = null;
	
	private JmsForeignConnectionFactoryAlias() {
	}

	/**
	 * Being synchronized, two threads calling at once cannot both see null and build two
	 * instances; the private constructor leaves this as the only way to get one.
	 */
	public synchronized static JmsForeignConnectionFactoryAlias getInstance() {
		if (instance == null) {
			instance = new JmsForeignConnectionFactoryAlias();
		}
		return instance;
	}	

	@Override
	protected void populateAliasMap() {
				
		// An empty attribute name, LIST_OF_STRINGS and the LSC get method mark this as the listing
		// entry; its path stops at the factory collection, before any factory name token.
		add(AliasName.JMSForeignConnectionFactory_ListOfForeignConnectionFactories
				, new AliasEntry(AliasEntryType.ATTR, 
						"", 
						AliasMode.BOTH,
						"[10,]",
						"/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/ForeignServer${:s}/%FOREIGNSERVER%/ForeignConnectionFactor${y:ies}",
						AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSC));

		// This is the only entry in this file that passes a seventh argument, the string
		// "enabled".
		add(AliasName.JMSForeignConnectionFactory_ConnectionHealthChecking
				, new AliasEntry(AliasEntryType.TP, 
						"ConnectionHealthChecking", 
						AliasMode.BOTH,
						"[10,]",
						"/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/ForeignServer${:s}/%FOREIGNSERVER%/ForeignConnectionFactor${y:ies}/%FOREIGNCONNECTIONFACTORY%/"
						, AliasDataType.STRING, "enabled"));

		add(AliasName.JMSForeignConnectionFactory_LocalJNDIName
				, new AliasEntry(AliasEntryType.TP, 
						"LocalJNDIName", 
						AliasMode.BOTH,
						"[10,]",
						"/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/ForeignServer${:s}/%FOREIGNSERVER%/ForeignConnectionFactor${y:ies}/%FOREIGNCONNECTIONFACTORY%/"
						, AliasDataType.STRING));

		add(AliasName.JMSForeignConnectionFactory_Name
				, new AliasEntry(AliasEntryType.TP, 
						"Name", 
						AliasMode.BOTH,
						"[10,]",
						"/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/ForeignServer${:s}/%FOREIGNSERVER%/ForeignConnectionFactor${y:ies}/%FOREIGNCONNECTIONFACTORY%/"
						, AliasDataType.STRING));

		add(AliasName.JMSForeignConnectionFactory_Notes
				, new AliasEntry(AliasEntryType.TP, 
						"Notes", 
						AliasMode.BOTH,
						"[10,]",
						"/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/ForeignServer${:s}/%FOREIGNSERVER%/ForeignConnectionFactor${y:ies}/%FOREIGNCONNECTIONFACTORY%/"
						, AliasDataType.STRING));

		// Registered as ATTR, while its TP neighbours use exactly the same path.
		add(AliasName.JMSForeignConnectionFactory_PasswordEncrypted
				, new AliasEntry(AliasEntryType.ATTR, 
						"PasswordEncrypted", 
						AliasMode.BOTH,
						"[10,]",
						"/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/ForeignServer${:s}/%FOREIGNSERVER%/ForeignConnectionFactor${y:ies}/%FOREIGNCONNECTIONFACTORY%/"
						, AliasDataType.STRING));

		// Offline and online use differently cased attribute names
		add(AliasName.JMSForeignConnectionFactory_RemoteJNDIName
				, new AliasEntry(AliasEntryType.TP, 
						"RemoteJndiName", 
						AliasMode.OFFLINE,
						"[10,]",
						"/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/ForeignServer${:s}/%FOREIGNSERVER%/ForeignConnectionFactor${y:ies}/%FOREIGNCONNECTIONFACTORY%/"
						, AliasDataType.STRING).setAliasGetMethod(AliasGetMethod.LSA));

		// Same AliasName as the offline entry above but in ONLINE mode, and it sets no get method,
		// where that entry sets LSA.
		add(AliasName.JMSForeignConnectionFactory_RemoteJNDIName
				, new AliasEntry(AliasEntryType.TP, 
						"RemoteJNDIName", 
						AliasMode.ONLINE,
						"[10,]",
						"/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/ForeignServer${:s}/%FOREIGNSERVER%/ForeignConnectionFactor${y:ies}/%FOREIGNCONNECTIONFACTORY%/"
						, AliasDataType.STRING));

		// Typed CREDENTIAL_ID rather than STRING, unlike the other per-factory attributes.
		add(AliasName.JMSForeignConnectionFactory_Username
				, new AliasEntry(AliasEntryType.ATTR, 
						"Username", 
						AliasMode.BOTH,
						"[10,]",
						"/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/ForeignServer${:s}/%FOREIGNSERVER%/ForeignConnectionFactor${y:ies}/%FOREIGNCONNECTIONFACTORY%/"
						, AliasDataType.CREDENTIAL_ID));
	}

}
