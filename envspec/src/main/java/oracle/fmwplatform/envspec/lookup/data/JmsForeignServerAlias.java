/*
 * Registers the lookup entries for foreign JMS servers inside a JMS system resource, and for the
 * JNDI properties each server holds. getInstance returns one lazily built, synchronized singleton,
 * whose populateAliasMap override calls add with an AliasName and an AliasEntry for each
 * attribute. Server-level entries share a path ending in %FOREIGNSERVER%. The two JNDI property
 * entries go one level deeper and end in %FOREIGNJNDIPROPERTY%. Two entries list children rather
 * than naming one attribute: the server list and the JNDI property list.
 */
package oracle.fmwplatform.envspec.lookup.data;

import oracle.fmwplatform.envspec.lookup.AliasDataType;
import oracle.fmwplatform.envspec.lookup.AliasEntry;
import oracle.fmwplatform.envspec.lookup.AliasEntryType;
import oracle.fmwplatform.envspec.lookup.AliasGetMethod;
import oracle.fmwplatform.envspec.lookup.AliasMode;

public class JmsForeignServerAlias extends AbstractAlias {

	/**
	 * Null until the first getInstance call, then the single instance that every caller gets.
	 */
	private static JmsForeignServerAlias instance = null;
	
	private JmsForeignServerAlias() {
	}

	public synchronized static JmsForeignServerAlias getInstance() {
		if (instance == null) {
			instance = new JmsForeignServerAlias();
		}
		return instance;
	}	

	@Override
	protected void populateAliasMap() {
				
		// The listing entry has an empty attribute name, LIST_OF_STRINGS and the LSC get method,
		// with a path that stops at the server collection.
		add(AliasName.JMSForeignServer_ListOfForeignServers
				, new AliasEntry(AliasEntryType.ATTR, 
						"", 
						AliasMode.BOTH,
						"[10,]",
						"/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/ForeignServer${:s}",
						AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSC));
		
		add(AliasName.JMSForeignServer_ConnectionURL
				, new AliasEntry(AliasEntryType.ATTR, 
						"ConnectionURL", 
						AliasMode.BOTH,
						"[10,]",
						"/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/ForeignServer${:s}/%FOREIGNSERVER%", AliasDataType.STRING));

		// The only BOOLEAN entry in this file.
		add(AliasName.JMSForeignServer_DefaultTargetingEnabled
				, new AliasEntry(AliasEntryType.ATTR, 
						"DefaultTargetingEnabled", 
						AliasMode.BOTH,
						"[10,]",
						"/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/ForeignServer${:s}/%FOREIGNSERVER%"
						, AliasDataType.BOOLEAN));
		
		// Passes a seventh argument, the class name "weblogic.jndi.WLInitialContextFactory"; no
		// other entry here has one.
		add(AliasName.JMSForeignServer_InitialContextFactory
				, new AliasEntry(AliasEntryType.ATTR, 
						"InitialContextFactory", 
						AliasMode.BOTH,
						"[10,]",
						"/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/ForeignServer${:s}/%FOREIGNSERVER%"
						, AliasDataType.STRING, "weblogic.jndi.WLInitialContextFactory"));

		add(AliasName.JMSForeignServer_JNDIPropertiesCredentialEncrypted
				, new AliasEntry(AliasEntryType.ATTR, 
						"JNDIPropertiesCredentialEncrypted", 
						AliasMode.BOTH,
						"[10,]",
						"/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/ForeignServer${:s}/%FOREIGNSERVER%"
						, AliasDataType.STRING));
		
		add(AliasName.JMSForeignServer_Name
				, new AliasEntry(AliasEntryType.ATTR, 
						"Name", 
						AliasMode.BOTH,
						"[10,]",
						"/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/ForeignServer${:s}/%FOREIGNSERVER%"
						, AliasDataType.STRING));
				
		// Uses TP, while the other server-level attributes use ATTR.
		add(AliasName.JMSForeignServer_Notes
				, new AliasEntry(AliasEntryType.TP, 
						"Notes", 
						AliasMode.BOTH,
						"[10,]",
						"/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/ForeignServer${:s}/%FOREIGNSERVER%"
						, AliasDataType.STRING));
		
		add(AliasName.JMSForeignServer_SubDeploymentName
				, new AliasEntry(AliasEntryType.ATTR, 
						"SubDeploymentName", 
						AliasMode.BOTH,
						"[10,]",
						"/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/ForeignServer${:s}/%FOREIGNSERVER%"
						, AliasDataType.STRING));
		
		// Second listing entry, for the JNDI properties of one server; the Key and Value entries
		// below extend this path with a %FOREIGNJNDIPROPERTY% token.
		add(AliasName.JMSForeignServer_ListOfJNDIProperties
				, new AliasEntry(AliasEntryType.ATTR, 
						"", 
						AliasMode.BOTH,
						"[10,]",
						"/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/ForeignServer${:s}/%FOREIGNSERVER%/JNDIPropert${y:ies}"
						, AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSC));
		
		add(AliasName.JMSForeignServer_JNDIProperty_Key
				, new AliasEntry(AliasEntryType.TP, 
						"Key", 
						AliasMode.BOTH,
						"[10,]",
						"/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/ForeignServer${:s}/%FOREIGNSERVER%/JNDIPropert${y:ies}/%FOREIGNJNDIPROPERTY%"
						, AliasDataType.STRING));

		// Uses exactly the Key entry's path; only the attribute name differs.
		add(AliasName.JMSForeignServer_JNDIProperty_Value
				, new AliasEntry(AliasEntryType.TP, 
						"Value", 
						AliasMode.BOTH,
						"[10,]",
						"/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/ForeignServer${:s}/%FOREIGNSERVER%/JNDIPropert${y:ies}/%FOREIGNJNDIPROPERTY%"
						, AliasDataType.STRING));
	}


}
