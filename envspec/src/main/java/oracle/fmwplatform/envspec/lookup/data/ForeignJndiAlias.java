/*
 * Defines the lookup entries for foreign JNDI providers and their links: populateAliasMap pairs
 * each AliasName with an AliasEntry and passes it to the inherited add method. The entries sit on
 * three path levels. The provider list is at /ForeignJNDIProvider${:s`, per-provider entries
 * follow %FOREIGNJNDIPROVIDER%, and per-link entries go one level deeper under
 * ForeignJNDILinks/%FOREIGNJNDILINK%. getInstance hands out one lazily built shared instance.
 */
package oracle.fmwplatform.envspec.lookup.data;

import oracle.fmwplatform.envspec.lookup.AliasDataType;
import oracle.fmwplatform.envspec.lookup.AliasEntry;
import oracle.fmwplatform.envspec.lookup.AliasEntryType;
import oracle.fmwplatform.envspec.lookup.AliasGetMethod;
import oracle.fmwplatform.envspec.lookup.AliasMode;

public class ForeignJndiAlias extends AbstractAlias {	

	/**
	 * Single shared instance, null until first requested.
	 */
	private static ForeignJndiAlias instance = null;

	/**
	 * Private, so instances come only from getInstance.
	 */
	private ForeignJndiAlias() {
	}

	/**
	 * The null check and the assignment run under the class lock, so concurrent first calls still
	 * produce one object.
	 */
	public static synchronized ForeignJndiAlias getInstance() {
		if (instance == null) {
			instance = new ForeignJndiAlias();
		}
		return instance;
	}
	
	/**
	 * Adds entries in source order, and ForeignJndi_Targets is registered twice at the end, once
	 * for ONLINE and once for OFFLINE.
	 */
	protected void populateAliasMap() {
		// The provider list has an empty attribute name and is read through LSC as a list of
		// strings.
		add(AliasName.ForeignJndi_ListOfJndiProviders,
		    new AliasEntry(AliasEntryType.ATTR, "", AliasMode.BOTH, "[10,]",
						   "/ForeignJNDIProvider${:s}", AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSC));
		add(AliasName.ForeignJndi_DeploymentOrder,
		    new AliasEntry(AliasEntryType.TP, "DeploymentOrder", AliasMode.BOTH, "[10,]",
						   "/ForeignJNDIProvider${:s}/%FOREIGNJNDIPROVIDER%", AliasDataType.INTEGER));
		add(AliasName.ForeignJndi_DynamicallyCreated,
		    new AliasEntry(AliasEntryType.TP, "DynamicallyCreated", AliasMode.BOTH, "[10,]",
						   "/ForeignJNDIProvider${:s}/%FOREIGNJNDIPROVIDER%", AliasDataType.BOOLEAN));
		add(AliasName.ForeignJndi_InitialContextFactory,
		    new AliasEntry(AliasEntryType.TP, "InitialContextFactory", AliasMode.BOTH, "[10,]",
						   "/ForeignJNDIProvider${:s}/%FOREIGNJNDIPROVIDER%", AliasDataType.STRING));
		add(AliasName.ForeignJndi_Notes,
		    new AliasEntry(AliasEntryType.TP, "Notes", AliasMode.BOTH, "[10,]",
						   "/ForeignJNDIProvider${:s}/%FOREIGNJNDIPROVIDER%", AliasDataType.STRING));
		add(AliasName.ForeignJndi_Properties,
		    new AliasEntry(AliasEntryType.TP, "Properties", AliasMode.BOTH, "[10,]",
						   "/ForeignJNDIProvider${:s}/%FOREIGNJNDIPROVIDER%", AliasDataType.STRING));
		// Unlike the other single-value provider entries, this one has a ${...} form in its
		// attribute name and sets LSA as its get method.
		add(AliasName.ForeignJndi_ProviderURL,
		    new AliasEntry(AliasEntryType.TP, "Provider${Url:URL}", AliasMode.BOTH, "[10,]",
						   "/ForeignJNDIProvider${:s}/%FOREIGNJNDIPROVIDER%", AliasDataType.STRING).setAliasGetMethod(AliasGetMethod.LSA));
		add(AliasName.ForeignJndi_User,
		    new AliasEntry(AliasEntryType.TP, "User", AliasMode.BOTH, "[10,]",
						   "/ForeignJNDIProvider${:s}/%FOREIGNJNDIPROVIDER%", AliasDataType.STRING));
        add(AliasName.ForeignJndi_Name,
            new AliasEntry(AliasEntryType.TP, "Name", AliasMode.BOTH, "[10,]",
                    "/ForeignJNDIProvider${:s}/%FOREIGNJNDIPROVIDER%", AliasDataType.STRING));
        
        // The link list path ends at ForeignJNDILinks with no link token, and it is read through
        // LSC as a list of strings, like the provider list.
        add(AliasName.ForeignJndi_ListOfForeignJNDILinks,
                 new AliasEntry(AliasEntryType.TP, "User", AliasMode.BOTH, "[10,]",
                         "/ForeignJNDIProvider${:s}/%FOREIGNJNDIPROVIDER%/ForeignJNDILinks", AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSC));
        // The four link entries from here share the provider path with
        // ForeignJNDILinks/%FOREIGNJNDILINK% appended, so each one names one link inside one
        // provider.
        add(AliasName.ForeignJndi_LinkDynamicallyCreated,
                 new AliasEntry(AliasEntryType.TP, "DynamicallyCreated", AliasMode.BOTH, "[10,]",
                         "/ForeignJNDIProvider${:s}/%FOREIGNJNDIPROVIDER%/ForeignJNDILinks/%FOREIGNJNDILINK%", AliasDataType.BOOLEAN));
        add(AliasName.ForeignJndi_LinkLocalJNDIName,
                 new AliasEntry(AliasEntryType.TP, "LocalJNDIName", AliasMode.BOTH, "[10,]",
                         "/ForeignJNDIProvider${:s}/%FOREIGNJNDIPROVIDER%/ForeignJNDILinks/%FOREIGNJNDILINK%", AliasDataType.STRING));
        add(AliasName.ForeignJndi_LinkRemoteJNDIName,
                 new AliasEntry(AliasEntryType.TP, "RemoteJNDIName", AliasMode.BOTH, "[10,]",
                         "/ForeignJNDIProvider${:s}/%FOREIGNJNDIPROVIDER%/ForeignJNDILinks/%FOREIGNJNDILINK%", AliasDataType.STRING));
        add(AliasName.ForeignJndi_LinkName,
                 new AliasEntry(AliasEntryType.TP, "Name", AliasMode.BOTH, "[10,]",
                         "/ForeignJNDIProvider${:s}/%FOREIGNJNDIPROVIDER%/ForeignJNDILinks/%FOREIGNJNDILINK%", AliasDataType.STRING));
        // The online targets come from a Targets child under /ForeignJNDIProviders (plural) and
        // are read through LSC with an empty attribute name.
        add(AliasName.ForeignJndi_Targets,
                 new AliasEntry(AliasEntryType.TP, "", AliasMode.ONLINE, "[10,]",
                         "/ForeignJNDIProviders/%FOREIGNJNDIPROVIDER%/Targets", AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSC));
        // Offline reads the Target attribute on the provider itself and maps each target through
        // the MBean method "getName".
        add(AliasName.ForeignJndi_Targets,
                new AliasEntry(AliasEntryType.TP, "Target", AliasMode.OFFLINE, "[10,]",
                        "/ForeignJNDIProvider${:s}/%FOREIGNJNDIPROVIDER%", AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.MBEAN_METHOD).setMbeanMethodName("getName"));
	}
}
