/*
 * Registers migratable target aliases in a lazily created singleton, mixing ATTR and TP entries.
 * Most TP entries pass a sixth string argument as a default that matches the entry's data type,
 * such as "2" for INTEGER or "false" for BOOLEAN. Entries for BOTH modes use the
 * /MigratableTarget${:s} root. Every ONLINE-only entry uses the plural /MigratableTargets root,
 * and most OFFLINE-only entries use the singular /MigratableTarget root. Cluster,
 * ConstrainedCandidateServers, HostingServer and UserPreferredServer each have paired offline and
 * online entries; several restart and script settings are registered for OFFLINE only.
 */
package oracle.fmwplatform.envspec.lookup.data;

import oracle.fmwplatform.envspec.lookup.AliasDataType;
import oracle.fmwplatform.envspec.lookup.AliasEntry;
import oracle.fmwplatform.envspec.lookup.AliasEntryType;
import oracle.fmwplatform.envspec.lookup.AliasGetMethod;
import oracle.fmwplatform.envspec.lookup.AliasMode;

public class MigratableTargetAlias extends AbstractAlias {

	/**
	 * Null until the first getInstance call.
	 */
	private static MigratableTargetAlias instance = null;
	
	private MigratableTargetAlias() {};

	/**
	 * synchronized so that concurrent first calls share one instance.
	 */
	public static synchronized MigratableTargetAlias getInstance(){
		
		if(instance == null) {
			instance = new MigratableTargetAlias();
		}
		return instance;
	}

	@Override
	protected void populateAliasMap(){
		
		add(AliasName.MigratableTarget_ListOfMigratableTargets, new AliasEntry(AliasEntryType.ATTR, "", 
				AliasMode.BOTH, "[10,]", "/MigratableTarget${:s}", 
				AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSC));

		// No TP entry in this class chains a get method. Here the default is the string "2", typed
		// INTEGER.
		add(AliasName.MigratableTarget_AdditionalMigrationAttempts, new AliasEntry(AliasEntryType.TP, "AdditionalMigrationAttempts", 
				AliasMode.BOTH, "[10,]", "/MigratableTarget${:s}/%MIGRATABLE%/", 
				AliasDataType.INTEGER, "2"));

		// Offline, Cluster is an attribute on the target node itself, read via LSA.
		add(AliasName.MigratableTarget_Cluster, new AliasEntry(AliasEntryType.ATTR, "Cluster", 
				AliasMode.OFFLINE, "[10,]", "/MigratableTarget/%MIGRATABLE%/", 
				AliasDataType.STRING).setAliasGetMethod(AliasGetMethod.LSA));
		// Online, the value comes from a Cluster child path with an empty attribute name. It is
		// typed STRING and read via LSC_STRING, the same combination used online for HostingServer
		// and UserPreferredServer.
		add(AliasName.MigratableTarget_Cluster, new AliasEntry(AliasEntryType.ATTR, "", 
				AliasMode.ONLINE, "[10,]", "/MigratableTargets/%MIGRATABLE%/Cluster/", 
				AliasDataType.STRING).setAliasGetMethod(AliasGetMethod.LSC_STRING));
		
		// Offline, the attribute name is the singular ConstrainedCandidateServer with type
		// LIST_OF_STRINGS, while the online entry below reads the plural child path via LSC with
		// type STRING.
		add(AliasName.MigratableTarget_ConstrainedCandidateServers, new AliasEntry(AliasEntryType.ATTR, "ConstrainedCandidateServer", 
				AliasMode.OFFLINE, "[10,]", "/MigratableTarget/%MIGRATABLE%/", 
				AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSA));
		add(AliasName.MigratableTarget_ConstrainedCandidateServers, new AliasEntry(AliasEntryType.ATTR, "", 
				AliasMode.ONLINE, "[10,]", "/MigratableTargets/%MIGRATABLE%/ConstrainedCandidateServers", 
				AliasDataType.STRING).setAliasGetMethod(AliasGetMethod.LSC));
		
		add(AliasName.MigratableTarget_Critical, new AliasEntry(AliasEntryType.TP, "Critical", 
				AliasMode.BOTH, "[10,]", "/MigratableTarget${:s}/%MIGRATABLE%/", 
				AliasDataType.BOOLEAN, "false"));

		// DestinationServer has only this OFFLINE entry; no online path is registered for it in
		// this class.
		add(AliasName.MigratableTarget_DestinationServer, new AliasEntry(AliasEntryType.ATTR, "DestinationServer", 
				AliasMode.OFFLINE, "[10,]", "/MigratableTarget/%MIGRATABLE%/", 
				AliasDataType.STRING).setAliasGetMethod(AliasGetMethod.LSA));

		// Unlike the other OFFLINE-only ATTR entries, this one uses the ${:s} root rather than the
		// singular spelling.
		add(AliasName.MigratableTarget_HostingServer, new AliasEntry(AliasEntryType.ATTR, "HostingServer", 
				AliasMode.OFFLINE, "[10,]", "/MigratableTarget${:s}/%MIGRATABLE%/", 
				AliasDataType.STRING).setAliasGetMethod(AliasGetMethod.LSA));
		add(AliasName.MigratableTarget_HostingServer, new AliasEntry(AliasEntryType.ATTR, "", 
				AliasMode.ONLINE, "[10,]", "/MigratableTargets/%MIGRATABLE%/HostingServer/", 
				AliasDataType.STRING).setAliasGetMethod(AliasGetMethod.LSC_STRING));

		add(AliasName.MigratableTarget_MigrationPolicy, new AliasEntry(AliasEntryType.TP, "MigrationPolicy", 
				AliasMode.BOTH, "[10,]", "/MigratableTarget${:s}/%MIGRATABLE%/", 
				AliasDataType.STRING, "manual"));

		// The alias name is shortened, but the attribute read is MillisToSleepBetweenAttempts. Its
		// default of "300000" is 300 seconds at 1000 per second, going by that attribute name.
		add(AliasName.MigratableTarget_MillisToSleep, new AliasEntry(AliasEntryType.TP, "MillisToSleepBetweenAttempts", 
				AliasMode.OFFLINE, "[10,]", "/MigratableTarget${:s}/%MIGRATABLE%/", 
				AliasDataType.INTEGER, "300000"));

		add(AliasName.MigratableTarget_Name, new AliasEntry(AliasEntryType.ATTR, "Name", 
				AliasMode.BOTH, "[10,]", "/MigratableTarget${:s}/%MIGRATABLE%/", 
				AliasDataType.STRING, "manual"));
		
		add(AliasName.MigratableTarget_NonLocalPostAllowed, new AliasEntry(AliasEntryType.TP, "NonLocalPostAllowed", 
				AliasMode.BOTH, "[10,]", "/MigratableTarget${:s}/%MIGRATABLE%/", 
				AliasDataType.BOOLEAN, "false"));
		
		// The default Notes text is a full sentence, stored verbatim as the string default.
		add(AliasName.MigratableTarget_Notes, new AliasEntry(AliasEntryType.TP, "Notes", 
				AliasMode.BOTH, "[10,]", "/MigratableTarget${:s}/%MIGRATABLE%/", 
				AliasDataType.STRING, "This is a system generated default migratable target for a server. Do not delete manually."));
		
		// From here through SecondsBetweenRestarts, the TP entries are OFFLINE only, with defaults
		// "6", none, "true", none, "false" and "30". PostScript and PreScript use the
		// five-argument constructor and so carry no default.
		add(AliasName.MigratableTarget_NumberOfRestartAttempts, new AliasEntry(AliasEntryType.TP, "NumberOfRestartAttempts", 
				AliasMode.OFFLINE, "[10,]", "/MigratableTarget/%MIGRATABLE%/", 
				AliasDataType.INTEGER, "6"));
		
		add(AliasName.MigratableTarget_PostScript, new AliasEntry(AliasEntryType.TP, "PostScript", 
				AliasMode.OFFLINE, "[10,]", "/MigratableTarget/%MIGRATABLE%/", 
				AliasDataType.STRING));
		
		add(AliasName.MigratableTarget_PostScriptFailureFatal, new AliasEntry(AliasEntryType.TP, "PostScriptFailureFatal", 
				AliasMode.OFFLINE, "[10,]", "/MigratableTarget/%MIGRATABLE%/", 
				AliasDataType.BOOLEAN, "true"));
		
		add(AliasName.MigratableTarget_PreScript, new AliasEntry(AliasEntryType.TP, "PreScript", 
				AliasMode.OFFLINE, "[10,]", "/MigratableTarget/%MIGRATABLE%/", 
				AliasDataType.STRING));
		
		add(AliasName.MigratableTarget_RestartOnFailure, new AliasEntry(AliasEntryType.TP, "RestartOnFailure", 
				AliasMode.OFFLINE, "[10,]", "/MigratableTarget/%MIGRATABLE%/", 
				AliasDataType.BOOLEAN, "false"));
		
		add(AliasName.MigratableTarget_SecondsBetweenRestarts, new AliasEntry(AliasEntryType.TP, "SecondsBetweenRestarts", 
				AliasMode.OFFLINE, "[10,]", "/MigratableTarget/%MIGRATABLE%/", 
				AliasDataType.INTEGER, "30"));
		
		// Same offline/online split as Cluster and HostingServer: LSA on the target node offline,
		// and LSC_STRING on a UserPreferredServer child path online.
		add(AliasName.MigratableTarget_UserPreferredServer, new AliasEntry(AliasEntryType.ATTR, "UserPreferredServer", 
				AliasMode.OFFLINE, "[10,]", "/MigratableTarget/%MIGRATABLE%/", 
				AliasDataType.STRING).setAliasGetMethod(AliasGetMethod.LSA));
		add(AliasName.MigratableTarget_UserPreferredServer, new AliasEntry(AliasEntryType.ATTR, "", 
				AliasMode.ONLINE, "[10,]", "/MigratableTargets/%MIGRATABLE%/UserPreferredServer/", 
				AliasDataType.STRING).setAliasGetMethod(AliasGetMethod.LSC_STRING));

	}

}
