/*
 * Registers the lookup entries for foreign JMS destinations under a foreign server, in the same
 * shape as the connection factory aliases. getInstance hands out one lazily built instance. Its
 * populateAliasMap override calls add first for a listing entry and then for each attribute of a
 * single destination. Every path repeats the same prefix down to ForeignDestination, so moving
 * that tree means editing each entry.
 */
package oracle.fmwplatform.envspec.lookup.data;

import oracle.fmwplatform.envspec.lookup.AliasDataType;
import oracle.fmwplatform.envspec.lookup.AliasEntry;
import oracle.fmwplatform.envspec.lookup.AliasEntryType;
import oracle.fmwplatform.envspec.lookup.AliasGetMethod;
import oracle.fmwplatform.envspec.lookup.AliasMode;

public class JmsForeignDestinationAlias extends AbstractAlias {

	/**
	 * Shared instance, created on the first getInstance call and reused after that.
	 */
	private static JmsForeignDestinationAlias instance = null;
	
	private JmsForeignDestinationAlias() {
	}

	public synchronized static JmsForeignDestinationAlias getInstance() {
		if (instance == null) {
			instance = new JmsForeignDestinationAlias();
		}
		return instance;
	}	

	@Override
	protected void populateAliasMap() {
				
		// The listing entry has an empty attribute name, LIST_OF_STRINGS, the LSC get method, and
		// a path that ends at the destination collection with no %FOREIGNDESTINATION% token.
		add(AliasName.JMSForeignDestination_ListOfForeignDestinations
				, new AliasEntry(AliasEntryType.ATTR, 
						"", 
						AliasMode.BOTH,
						"[10,]",
						"/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/ForeignServer${:s}/%FOREIGNSERVER%/ForeignDestination${:s}",
						AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSC));

		add(AliasName.JMSForeignDestination_LocalJNDIName
				, new AliasEntry(AliasEntryType.TP, 
						"LocalJNDIName", 
						AliasMode.BOTH,
						"[10,]",
						"/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/ForeignServer${:s}/%FOREIGNSERVER%/ForeignDestination${:s}/%FOREIGNDESTINATION%/"
						, AliasDataType.STRING));
		
		add(AliasName.JMSForeignDestination_Name
				, new AliasEntry(AliasEntryType.TP, 
						"Name", 
						AliasMode.BOTH,
						"[10,]",
						"/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/ForeignServer${:s}/%FOREIGNSERVER%/ForeignDestination${:s}/%FOREIGNDESTINATION%/"
						, AliasDataType.STRING));
		
		add(AliasName.JMSForeignDestination_Notes
				, new AliasEntry(AliasEntryType.TP, 
						"Notes", 
						AliasMode.BOTH,
						"[10,]",
						"/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/ForeignServer${:s}/%FOREIGNSERVER%/ForeignDestination${:s}/%FOREIGNDESTINATION%/"
						, AliasDataType.STRING));
		
		// Offline and online use differently cased attribute names
		add(AliasName.JMSForeignDestination_RemoteJNDIName
				, new AliasEntry(AliasEntryType.TP, 
						"RemoteJndiName", 
						AliasMode.OFFLINE,
						"[10,]",
						"/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/ForeignServer${:s}/%FOREIGNSERVER%/ForeignDestination${:s}/%FOREIGNDESTINATION%/"
						, AliasDataType.STRING).setAliasGetMethod(AliasGetMethod.LSA));

		// Online counterpart of the entry above, keyed by the same AliasName; it sets no get
		// method, while the offline one is set to LSA.
		add(AliasName.JMSForeignDestination_RemoteJNDIName
				, new AliasEntry(AliasEntryType.TP, 
						"RemoteJNDIName", 
						AliasMode.ONLINE,
						"[10,]",
						"/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/ForeignServer${:s}/%FOREIGNSERVER%/ForeignDestination${:s}/%FOREIGNDESTINATION%/"
						, AliasDataType.STRING));
	}

}
