/*
 * Defines the alias table for deployed libraries, held in a lazily created singleton whose
 * populateAliasMap override registers each entry through add. Each AliasEntry pairs an attribute
 * name with an access mode, the shared "[10,]" string, a path pattern and a data type. A single
 * list entry sits at the /Librar${y:ies} root; every other entry sits beneath the %LIBRARYNAME%
 * token. Library_Target is the only name given separate offline and online entries.
 */
package oracle.fmwplatform.envspec.lookup.data;

import oracle.fmwplatform.envspec.lookup.AliasDataType;
import oracle.fmwplatform.envspec.lookup.AliasEntry;
import oracle.fmwplatform.envspec.lookup.AliasEntryType;
import oracle.fmwplatform.envspec.lookup.AliasGetMethod;
import oracle.fmwplatform.envspec.lookup.AliasMode;

public class LibraryAlias extends AbstractAlias {

	/**
	 * Holds the single instance; it stays null until the first getInstance call creates it.
	 */
	private static LibraryAlias instance = null;
	
	/**
	 * Private, so getInstance is the only way to obtain an instance.
	 */
	private LibraryAlias() {};

	/**
	 * synchronized makes the null check and the assignment one step, so concurrent first callers
	 * all receive the same object rather than each building their own.
	 */
	public static synchronized LibraryAlias getInstance(){
		
		if(instance == null) {
			instance = new LibraryAlias();
		}
		return instance;
	}

	/**
	 * Only the list entry and the two Target entries chain setAliasGetMethod; every other entry
	 * passes its AliasEntry straight to add with nothing chained.
	 */
	@Override
	protected void populateAliasMap(){

		// The attribute name is empty and the path stops at the collection root with no
		// %LIBRARYNAME% segment, so this is the one entry that addresses all libraries at once
		// rather than one library's field.
		add(AliasName.Library_ListOfLibraries, new AliasEntry(AliasEntryType.ATTR, "", 
				AliasMode.BOTH, "[10,]", "/Librar${y:ies}", 
				AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSC));

		// Apart from the list and Target entries, the types split as follows: CacheInAppDirectory,
		// ParallelDeployModules, Untargeted and ValidateDDSecurityData are BOOLEAN,
		// DeploymentOrder is the lone INTEGER, and the rest are STRING.
		add(AliasName.Library_AltDescriptorDir, new AliasEntry(AliasEntryType.ATTR, "AltDescriptorDir", 
				AliasMode.BOTH, "[10,]", "/Librar${y:ies}/%LIBRARYNAME%", 
				AliasDataType.STRING));

		add(AliasName.Library_AltDescriptorPath, new AliasEntry(AliasEntryType.ATTR, "AltDescriptorPath", 
				AliasMode.BOTH, "[10,]", "/Librar${y:ies}/%LIBRARYNAME%", 
				AliasDataType.STRING));

		add(AliasName.Library_AltWLSDescriptorPath, new AliasEntry(AliasEntryType.ATTR, "AltWLSDescriptorPath", 
				AliasMode.BOTH, "[10,]", "/Librar${y:ies}/%LIBRARYNAME%", 
				AliasDataType.STRING));

		add(AliasName.Library_ApplicationIdentifier, new AliasEntry(AliasEntryType.ATTR, "ApplicationIdentifier", 
				AliasMode.BOTH, "[10,]", "/Librar${y:ies}/%LIBRARYNAME%", 
				AliasDataType.STRING));

		add(AliasName.Library_ApplicationName, new AliasEntry(AliasEntryType.ATTR, "ApplicationName", 
				AliasMode.BOTH, "[10,]", "/Librar${y:ies}/%LIBRARYNAME%", 
				AliasDataType.STRING));

		add(AliasName.Library_CacheInAppDirectory, new AliasEntry(AliasEntryType.ATTR, "CacheInAppDirectory", 
				AliasMode.BOTH, "[10,]", "/Librar${y:ies}/%LIBRARYNAME%", 
				AliasDataType.BOOLEAN));

		add(AliasName.Library_CompatibilityName, new AliasEntry(AliasEntryType.ATTR, "CompatibilityName", 
				AliasMode.BOTH, "[10,]", "/Librar${y:ies}/%LIBRARYNAME%", 
				AliasDataType.STRING));

		add(AliasName.Library_DeploymentOrder, new AliasEntry(AliasEntryType.ATTR, "DeploymentOrder", 
				AliasMode.BOTH, "[10,]", "/Librar${y:ies}/%LIBRARYNAME%", 
				AliasDataType.INTEGER));

		add(AliasName.Library_DeploymentPrincipalName, new AliasEntry(AliasEntryType.ATTR, "DeploymentPrincipalName", 
				AliasMode.BOTH, "[10,]", "/Librar${y:ies}/%LIBRARYNAME%", 
				AliasDataType.STRING));

		add(AliasName.Library_InstallDir, new AliasEntry(AliasEntryType.ATTR, "InstallDir", 
				AliasMode.BOTH, "[10,]", "/Librar${y:ies}/%LIBRARYNAME%", 
				AliasDataType.STRING));

		add(AliasName.Library_ModuleType, new AliasEntry(AliasEntryType.ATTR, "ModuleType", 
				AliasMode.BOTH, "[10,]", "/Librar${y:ies}/%LIBRARYNAME%", 
				AliasDataType.STRING));

		add(AliasName.Library_Name, new AliasEntry(AliasEntryType.ATTR, "Name", 
				AliasMode.BOTH, "[10,]", "/Librar${y:ies}/%LIBRARYNAME%", 
				AliasDataType.STRING));

		add(AliasName.Library_Notes, new AliasEntry(AliasEntryType.ATTR, "Notes", 
				AliasMode.BOTH, "[10,]", "/Librar${y:ies}/%LIBRARYNAME%", 
				AliasDataType.STRING));

		add(AliasName.Library_ParallelDeployModules, new AliasEntry(AliasEntryType.ATTR, "ParallelDeployModules", 
				AliasMode.BOTH, "[10,]", "/Librar${y:ies}/%LIBRARYNAME%", 
				AliasDataType.BOOLEAN));

		add(AliasName.Library_PlanDir, new AliasEntry(AliasEntryType.ATTR, "PlanDir", 
				AliasMode.BOTH, "[10,]", "/Librar${y:ies}/%LIBRARYNAME%", 
				AliasDataType.STRING));

		add(AliasName.Library_PlanPath, new AliasEntry(AliasEntryType.ATTR, "PlanPath", 
				AliasMode.BOTH, "[10,]", "/Librar${y:ies}/%LIBRARYNAME%", 
				AliasDataType.STRING));

		add(AliasName.Library_PlanStagingMode, new AliasEntry(AliasEntryType.ATTR, "PlanStagingMode", 
				AliasMode.BOTH, "[10,]", "/Librar${y:ies}/%LIBRARYNAME%", 
				AliasDataType.STRING));

		add(AliasName.Library_SecurityDDModel, new AliasEntry(AliasEntryType.ATTR, "SecurityDDModel", 
				AliasMode.BOTH, "[10,]", "/Librar${y:ies}/%LIBRARYNAME%", 
				AliasDataType.STRING));

		add(AliasName.Library_SourcePath, new AliasEntry(AliasEntryType.ATTR, "SourcePath", 
				AliasMode.BOTH, "[10,]", "/Librar${y:ies}/%LIBRARYNAME%", 
				AliasDataType.STRING));

		add(AliasName.Library_StagingMode, new AliasEntry(AliasEntryType.ATTR, "StagingMode", 
				AliasMode.BOTH, "[10,]", "/Librar${y:ies}/%LIBRARYNAME%", 
				AliasDataType.STRING));

		// Offline, Target is read from the library node itself as a list through MBEAN_METHOD,
		// with "getName" set as the MBean method name.
		add(AliasName.Library_Target, new AliasEntry(AliasEntryType.ATTR, "Target", 
				AliasMode.OFFLINE, "[10,]", "/Librar${y:ies}/%LIBRARYNAME%", 
				AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.MBEAN_METHOD)
				.setMbeanMethodName("getName"));
		// Online, the same alias name points one level deeper at the Targets child and uses LSC
		// instead. A change to either target path must keep each entry matched to its own mode.
		add(AliasName.Library_Target, new AliasEntry(AliasEntryType.ATTR, "Target", 
				AliasMode.ONLINE, "[10,]", "/Librar${y:ies}/%LIBRARYNAME%/Targets", 
				AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSC));

		add(AliasName.Library_Untargeted, new AliasEntry(AliasEntryType.ATTR, "Untargeted", 
				AliasMode.BOTH, "[10,]", "/Librar${y:ies}/%LIBRARYNAME%", 
				AliasDataType.BOOLEAN));

		add(AliasName.Library_ValidateDDSecurityData, new AliasEntry(AliasEntryType.ATTR, "ValidateDDSecurityData", 
				AliasMode.BOTH, "[10,]", "/Librar${y:ies}/%LIBRARYNAME%", 
				AliasDataType.BOOLEAN));

		// This is the last library entry, and like most of the others it applies in BOTH modes at
		// the per-library path.
		add(AliasName.Library_VersionIdentifier, new AliasEntry(AliasEntryType.ATTR, "VersionIdentifier", 
				AliasMode.BOTH, "[10,]", "/Librar${y:ies}/%LIBRARYNAME%", 
				AliasDataType.STRING));



	}

}
