package oracle.fmwplatform.envspec.lookup.data;

import oracle.fmwplatform.envspec.lookup.AliasDataType;
import oracle.fmwplatform.envspec.lookup.AliasEntry;
import oracle.fmwplatform.envspec.lookup.AliasEntryType;
import oracle.fmwplatform.envspec.lookup.AliasGetMethod;
import oracle.fmwplatform.envspec.lookup.AliasMode;

public class NodeManagerAlias extends AbstractAlias {

	/**
	 * Null until getInstance first creates it.
	 */
	private static NodeManagerAlias instance = null;
	
	private NodeManagerAlias() {};

	/**
	 * synchronized so that racing first callers cannot create two instances.
	 */
	public static synchronized NodeManagerAlias getInstance(){
		
		if(instance == null) {
			instance = new NodeManagerAlias();
		}
		return instance;
	}

	@Override
	protected void populateAliasMap(){
		add(AliasName.NodeManager_ListOfNodeManagers, new AliasEntry(AliasEntryType.ATTR, "", 
				AliasMode.BOTH, "[10,]", "/Machines", 
				AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSC));
		
		
		
		/*
		 * Post Bind Properties
		 */
		add(AliasName.NodeManager_PostBindGID, new AliasEntry(AliasEntryType.TP, "PostBindGID", 
				AliasMode.ONLINE, "[10,]", "/Machines/%NODEMANAGER%", 
				AliasDataType.STRING));
		// Like PostBindGID above, the post-bind entries are TP, ONLINE only, and pass no default
		// or get method. The GID and UID values are STRING, and their enabled flags are BOOLEAN.
		add(AliasName.NodeManager_PostBindGIDEnabled, new AliasEntry(AliasEntryType.TP, "PostBindGIDEnabled", 
				AliasMode.ONLINE, "[10,]", "/Machines/%NODEMANAGER%", 
				AliasDataType.BOOLEAN));
		add(AliasName.NodeManager_PostBindUID, new AliasEntry(AliasEntryType.TP, "PostBindUID", 
				AliasMode.ONLINE, "[10,]", "/Machines/%NODEMANAGER%", 
				AliasDataType.STRING));
		add(AliasName.NodeManager_PostBindUIDEnabled, new AliasEntry(AliasEntryType.TP, "PostBindUIDEnabled", 
				AliasMode.ONLINE, "[10,]", "/Machines/%NODEMANAGER%", 
				AliasDataType.BOOLEAN));
		
		
		// These paths end in a * segment below NodeManager, unlike the earlier per-manager
		// entries, which end at the %NODEMANAGER% node.
		add(AliasName.NodeManager_ListenAddress, new AliasEntry(AliasEntryType.ATTR, "ListenAddress", 
				AliasMode.BOTH, "[10,]", "/Machines/%NODEMANAGER%/NodeManager/*", 
				AliasDataType.STRING));
		// ListenPort takes its default from a NodeManagerAliasDefault object rather than a fixed
		// string, so that class supplies the value.
		add(AliasName.NodeManager_ListenPort, new AliasEntry(AliasEntryType.ATTR, "ListenPort", 
				AliasMode.BOTH, "[10,]", "/Machines/%NODEMANAGER%/NodeManager/*", 
				AliasDataType.INTEGER).setDefaultValue(new NodeManagerAliasDefault()));
		
		// The alias is NodeManager_Type, but the attribute read is NMType, with "SSL" set as its
		// default.
		add(AliasName.NodeManager_Type, new AliasEntry(AliasEntryType.ATTR, "NMType", 
				AliasMode.BOTH, "[10,]", "/Machines/%NODEMANAGER%/NodeManager/*", 
				AliasDataType.STRING).setDefaultValue("SSL"));


	}

}
