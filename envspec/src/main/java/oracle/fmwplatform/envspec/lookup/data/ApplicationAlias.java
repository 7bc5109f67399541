/*
 * Singleton table of alias definitions for deployed applications. populateAliasMap, run lazily by
 * the inherited getAliasDefs, registers entries for application attributes, each under its
 * AliasName. Each entry records its kind, attribute name, mode, the range string "[10,]", a path
 * and a data type, and the inherited add stamps the alias name on it. Most paths end with the
 * %APPLICATIONNAME% token.
 */
package oracle.fmwplatform.envspec.lookup.data;

import oracle.fmwplatform.envspec.lookup.AliasDataType;
import oracle.fmwplatform.envspec.lookup.AliasEntry;
import oracle.fmwplatform.envspec.lookup.AliasEntryType;
import oracle.fmwplatform.envspec.lookup.AliasGetMethod;
import oracle.fmwplatform.envspec.lookup.AliasMode;

public class ApplicationAlias extends AbstractAlias {


	/**
	 * Created on the first getInstance call and kept for the life of the class.
	 */
	private static ApplicationAlias instance = null;
	
	private ApplicationAlias() {
	}
	
	/**
	 * Synchronized so that two concurrent first calls cannot build two instances; the private
	 * constructor makes this the only way to obtain one.
	 */
	public synchronized static ApplicationAlias getInstance() {
		if (instance == null) {
			instance = new ApplicationAlias();
		}
		return instance;
	}
	/**
	 * Each add call appends, so running this twice would duplicate every entry; getAliasDefs
	 * prevents that by calling it only while the map is empty.
	 */
	@Override
	protected void populateAliasMap() {
		
		
		// Unlike the entries that follow, this one has an empty attribute name and a path without
		// the %APPLICATIONNAME% token, and it is read with the LSC get method as a list of strings
		// at the AppDeployment level.
		add(AliasName.Application_ListOfApplications,new AliasEntry(AliasEntryType.ATTR, "", AliasMode.BOTH,"[10,]", "/AppDeployment${:s}", AliasDataType.LIST_OF_STRINGS)
				.setAliasGetMethod(AliasGetMethod.LSC));
		
		// From here on, most entries share one shape: ATTR kind, BOTH mode, "[10,]" and the
		// per-application path, with only the attribute name and the data type varying.
		add(AliasName.Application_AltDescriptorDir,new AliasEntry(AliasEntryType.ATTR, "AltDescriptorDir", AliasMode.BOTH,"[10,]", "/AppDeployment${:s}/%APPLICATIONNAME%", AliasDataType.STRING));
		add(AliasName.Application_AltDescriptorPath,new AliasEntry(AliasEntryType.ATTR, "AltDescriptorPath", AliasMode.BOTH,"[10,]", "/AppDeployment${:s}/%APPLICATIONNAME%", AliasDataType.STRING));
		add(AliasName.Application_AltWLSDescriptorPath,new AliasEntry(AliasEntryType.ATTR, "AltWLSDescriptorPath", AliasMode.BOTH,"[10,]", "/AppDeployment${:s}/%APPLICATIONNAME%", AliasDataType.STRING));
		add(AliasName.Application_ApplicationIdentifier,new AliasEntry(AliasEntryType.ATTR, "ApplicationIdentifier", AliasMode.BOTH,"[10,]", "/AppDeployment${:s}/%APPLICATIONNAME%", AliasDataType.STRING));
		add(AliasName.Application_ApplicationName,new AliasEntry(AliasEntryType.ATTR, "ApplicationName", AliasMode.BOTH,"[10,]", "/AppDeployment${:s}/%APPLICATIONNAME%", AliasDataType.STRING));
		add(AliasName.Application_CacheInAppDirectory,new AliasEntry(AliasEntryType.ATTR, "CacheInAppDirectory", AliasMode.BOTH,"[10,]", "/AppDeployment${:s}/%APPLICATIONNAME%", AliasDataType.BOOLEAN));
		add(AliasName.Application_CompatibilityName,new AliasEntry(AliasEntryType.ATTR, "CompatibilityName", AliasMode.BOTH,"[10,]", "/AppDeployment${:s}/%APPLICATIONNAME%", AliasDataType.STRING));
		// This is the only entry given a seventh constructor argument, "100", next to its INTEGER
		// data type.
		add(AliasName.Application_DeploymentOrder,new AliasEntry(AliasEntryType.ATTR, "DeploymentOrder", AliasMode.BOTH,"[10,]", "/AppDeployment${:s}/%APPLICATIONNAME%", AliasDataType.INTEGER,"100"));
		add(AliasName.Application_DeploymentPrincipalName,new AliasEntry(AliasEntryType.ATTR, "DeploymentPrincipalName", AliasMode.BOTH,"[10,]", "/AppDeployment${:s}/%APPLICATIONNAME%", AliasDataType.STRING));
		add(AliasName.Application_InstallDir,new AliasEntry(AliasEntryType.ATTR, "InstallDir", AliasMode.BOTH,"[10,]", "/AppDeployment${:s}/%APPLICATIONNAME%", AliasDataType.STRING));
		add(AliasName.Application_ModuleType,new AliasEntry(AliasEntryType.ATTR, "ModuleType", AliasMode.BOTH,"[10,]", "/AppDeployment${:s}/%APPLICATIONNAME%", AliasDataType.STRING));
		add(AliasName.Application_Name,new AliasEntry(AliasEntryType.ATTR, "Name", AliasMode.BOTH,"[10,]", "/AppDeployment${:s}/%APPLICATIONNAME%", AliasDataType.STRING));
		add(AliasName.Application_Notes,new AliasEntry(AliasEntryType.ATTR, "Notes", AliasMode.BOTH,"[10,]", "/AppDeployment${:s}/%APPLICATIONNAME%", AliasDataType.STRING));
		add(AliasName.Application_ParallelDeployModules,new AliasEntry(AliasEntryType.ATTR, "ParallelDeployModules", AliasMode.BOTH,"[10,]", "/AppDeployment${:s}/%APPLICATIONNAME%", AliasDataType.BOOLEAN));
		add(AliasName.Application_PlanDir,new AliasEntry(AliasEntryType.ATTR, "PlanDir", AliasMode.BOTH,"[10,]", "/AppDeployment${:s}/%APPLICATIONNAME%", AliasDataType.STRING));
		add(AliasName.Application_PlanPath,new AliasEntry(AliasEntryType.ATTR, "PlanPath", AliasMode.BOTH,"[10,]", "/AppDeployment${:s}/%APPLICATIONNAME%", AliasDataType.STRING));
		add(AliasName.Application_PlanStagingMode,new AliasEntry(AliasEntryType.ATTR, "PlanStagingMode", AliasMode.BOTH,"[10,]", "/AppDeployment${:s}/%APPLICATIONNAME%", AliasDataType.STRING));
		add(AliasName.Application_SecurityDDModel,new AliasEntry(AliasEntryType.ATTR, "SecurityDDModel", AliasMode.BOTH,"[10,]", "/AppDeployment${:s}/%APPLICATIONNAME%", AliasDataType.STRING));
		add(AliasName.Application_SourcePath,new AliasEntry(AliasEntryType.ATTR, "SourcePath", AliasMode.BOTH,"[10,]", "/AppDeployment${:s}/%APPLICATIONNAME%", AliasDataType.STRING));
		add(AliasName.Application_StagingMode,new AliasEntry(AliasEntryType.ATTR, "StagingMode", AliasMode.BOTH,"[10,]", "/AppDeployment${:s}/%APPLICATIONNAME%", AliasDataType.STRING));
		// Target is added twice, so its list holds two entries: this OFFLINE one, read through the
		// MBean method getName on the application path, and the ONLINE one that follows.
		add(AliasName.Application_Target,new AliasEntry(AliasEntryType.ATTR, "Target", AliasMode.OFFLINE,"[10,]", "/AppDeployment${:s}/%APPLICATIONNAME%", AliasDataType.LIST_OF_STRINGS)
				.setAliasGetMethod(AliasGetMethod.MBEAN_METHOD)
				.setMbeanMethodName("getName"));
		// The ONLINE variant has an empty attribute name, points at the Targets child path and is
		// read with LSC, in the same way as the application list at the top.
		add(AliasName.Application_Target,new AliasEntry(AliasEntryType.ATTR, "", AliasMode.ONLINE,"[10,]", "/AppDeployment${:s}/%APPLICATIONNAME%/Targets", AliasDataType.LIST_OF_STRINGS)
				.setAliasGetMethod(AliasGetMethod.LSC));
		add(AliasName.Application_Untargeted,new AliasEntry(AliasEntryType.ATTR, "Untargeted", AliasMode.BOTH,"[10,]", "/AppDeployment${:s}/%APPLICATIONNAME%", AliasDataType.BOOLEAN));
		add(AliasName.Application_ValidateDDSecurityData,new AliasEntry(AliasEntryType.ATTR, "ValidateDDSecurityData", AliasMode.BOTH,"[10,]", "/AppDeployment${:s}/%APPLICATIONNAME%", AliasDataType.BOOLEAN));
		add(AliasName.Application_VersionIdentifier,new AliasEntry(AliasEntryType.ATTR, "VersionIdentifier", AliasMode.BOTH,"[10,]", "/AppDeployment${:s}/%APPLICATIONNAME%", AliasDataType.STRING));
		
	}
	

}
