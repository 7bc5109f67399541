/*
 * Registers the mail session aliases in a lazily created singleton, following the same pattern as
 * the other alias classes here. A list entry sits at the /MailSession${:s} root, and per-session
 * attributes sit under %MAILSESSION%. Properties and Targets each get one OFFLINE and one ONLINE
 * entry, and the two entries differ in their get methods.
 */
package oracle.fmwplatform.envspec.lookup.data;

import oracle.fmwplatform.envspec.lookup.AliasDataType;
import oracle.fmwplatform.envspec.lookup.AliasEntry;
import oracle.fmwplatform.envspec.lookup.AliasEntryType;
import oracle.fmwplatform.envspec.lookup.AliasGetMethod;
import oracle.fmwplatform.envspec.lookup.AliasMode;

public class MailSessionAlias extends AbstractAlias {

	/**
	 * Null until getInstance first runs.
	 */
	private static MailSessionAlias instance = null;
	
	private MailSessionAlias() {};

	/**
	 * synchronized keeps two concurrent first callers from each creating an instance.
	 */
	public static synchronized MailSessionAlias getInstance(){
		
		if(instance == null) {
			instance = new MailSessionAlias();
		}
		return instance;
	}

	@Override
	protected void populateAliasMap(){
		
		add(AliasName.MailSession_ListOfMailSessions, new AliasEntry(AliasEntryType.ATTR, "", 
				AliasMode.BOTH, "[10,]", "/MailSession${:s}", 
				AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSC));
		
		add(AliasName.MailSession_DeploymentOrder, new AliasEntry(AliasEntryType.ATTR, "DeploymentOrder", 
				AliasMode.BOTH, "[10,]", "/MailSession${:s}/%MAILSESSION%", 
				AliasDataType.INTEGER));

		add(AliasName.MailSession_JNDIName, new AliasEntry(AliasEntryType.ATTR, "JNDIName", 
				AliasMode.BOTH, "[10,]", "/MailSession${:s}/%MAILSESSION%", 
				AliasDataType.STRING));

		add(AliasName.MailSession_Name, new AliasEntry(AliasEntryType.ATTR, "Name", 
				AliasMode.BOTH, "[10,]", "/MailSession${:s}/%MAILSESSION%", 
				AliasDataType.STRING));

		add(AliasName.MailSession_Notes, new AliasEntry(AliasEntryType.ATTR, "Notes", 
				AliasMode.BOTH, "[10,]", "/MailSession${:s}/%MAILSESSION%", 
				AliasDataType.STRING));

		add(AliasName.MailSession_Properties, new AliasEntry(AliasEntryType.ATTR, "Properties", 
				AliasMode.OFFLINE, "[10,]", "/MailSession${:s}/%MAILSESSION%", 
				AliasDataType.STRING));
		// Online, Properties keeps the offline path and type but adds the LSA get method; the
		// offline entry above chains nothing.
		add(AliasName.MailSession_Properties, new AliasEntry(AliasEntryType.ATTR, "Properties", 
				AliasMode.ONLINE, "[10,]", "/MailSession${:s}/%MAILSESSION%", 
				AliasDataType.STRING).setAliasGetMethod(AliasGetMethod.LSA));
		
		// The alias name is MailSession_Targets, but the offline attribute name is the singular
		// "Target". It is read through MBEAN_METHOD with "getName" as the method name.
		add(AliasName.MailSession_Targets, new AliasEntry(AliasEntryType.ATTR, "Target", 
				AliasMode.OFFLINE, "[10,]", "/MailSession${:s}/%MAILSESSION%", 
				AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.MBEAN_METHOD)
					.setMbeanMethodName("getName"));
		// Online, the attribute name is empty and the path descends into the Targets child, read
		// with LSC. This mirrors how the list entry addresses a whole collection.
		add(AliasName.MailSession_Targets, new AliasEntry(AliasEntryType.ATTR, "", 
				AliasMode.ONLINE, "[10,]", "/MailSession${:s}/%MAILSESSION%/Targets", 
				AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSC));

	}

}
