/*
 * Defines the lookup entries for file stores: populateAliasMap pairs each AliasName with an
 * AliasEntry and passes the pair to the add method inherited from AbstractAlias. Each AliasEntry
 * holds an entry type, an attribute name, a mode, the "[10,]" string, a path and a data type.
 * getInstance builds one shared instance on demand, and the private constructor stops other code
 * from making more. The store list sits at the /FileStore${:s} root, while the per-store entries
 * add a %FILESTORE% token after that root.
 */
package oracle.fmwplatform.envspec.lookup.data;

import oracle.fmwplatform.envspec.lookup.AliasDataType;
import oracle.fmwplatform.envspec.lookup.AliasEntry;
import oracle.fmwplatform.envspec.lookup.AliasEntryType;
import oracle.fmwplatform.envspec.lookup.AliasGetMethod;
import oracle.fmwplatform.envspec.lookup.AliasMode;

public class FileStoreAlias extends AbstractAlias {	

	/**
	 * Holds the single shared instance and stays null until the first getInstance call.
	 */
	private static FileStoreAlias instance = null;

	/**
	 * Private, so getInstance is the only way to obtain an object of this class.
	 */
	private FileStoreAlias() {}
	
	/**
	 * Creates the instance on the first call and returns that same object on every later one. It
	 * is synchronized so that two threads calling at once cannot both see null and build separate
	 * instances.
	 */
	public static synchronized FileStoreAlias getInstance() {
		if (instance == null) {
			instance = new FileStoreAlias();
		}
		return instance;
	}

	/**
	 * Registers the file store entries through add in source order, reading no state of its own.
	 */
	protected void populateAliasMap() {
		// The store list is an ATTR entry with an empty attribute name, valid in both modes and
		// read through LSC as a list of strings.
		add(AliasName.FileStore_ListOfFileStores,
			new AliasEntry(AliasEntryType.ATTR, "", AliasMode.BOTH, "[10,]",
						   "/FileStore${:s}", AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSC));
		// FileStore_Targets is added twice, once for each mode. The OFFLINE entry reads the Target
		// attribute on /FileStore/%FILESTORE% through LSA, and the ONLINE entry below reads a
		// Targets child under /FileStores (plural) through LSC. A change to one path should be
		// checked against the other mode.
		add(AliasName.FileStore_Targets,
			new AliasEntry(AliasEntryType.ATTR, "Target", AliasMode.OFFLINE, "[10,]",
						   "/FileStore/%FILESTORE%", AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSA));
		add(AliasName.FileStore_Targets,
			new AliasEntry(AliasEntryType.ATTR, "", AliasMode.ONLINE, "[10,]",
						   "/FileStores/%FILESTORE%/Targets", AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSC));
		// Numeric and boolean entries from here on end with a trailing string in their data type,
		// such as "-1" here. STRING entries use the shorter constructor without it.
		add(AliasName.FileStore_BlockSize,
			new AliasEntry(AliasEntryType.TP, "BlockSize", AliasMode.BOTH, "[10,]",
						   "/FileStore${:s}/%FILESTORE%", AliasDataType.INTEGER, "-1"));
		add(AliasName.FileStore_CacheDirectory,
			new AliasEntry(AliasEntryType.TP, "CacheDirectory", AliasMode.BOTH, "[10,]",
						   "/FileStore${:s}/%FILESTORE%", AliasDataType.STRING));
		add(AliasName.FileStore_Directory,
			new AliasEntry(AliasEntryType.TP, "Directory", AliasMode.BOTH, "[10,]",
						   "/FileStore${:s}/%FILESTORE%", AliasDataType.STRING));
		add(AliasName.FileStore_DistributionPolicy,
			new AliasEntry(AliasEntryType.TP, "DistributionPolicy", AliasMode.BOTH, "[10,]",
						   "/FileStore${:s}/%FILESTORE%", AliasDataType.STRING));
		add(AliasName.FileStore_FailbackDelaySeconds,
			new AliasEntry(AliasEntryType.TP, "FailbackDelaySeconds", AliasMode.BOTH, "[10,]",
						   "/FileStore${:s}/%FILESTORE%", AliasDataType.INTEGER, "-1"));
		add(AliasName.FileStore_FileLockingEnabled,
			new AliasEntry(AliasEntryType.TP, "FileLockingEnabled", AliasMode.BOTH, "[10,]",
						   "/FileStore${:s}/%FILESTORE%", AliasDataType.BOOLEAN, "true"));
		add(AliasName.FileStore_InitialBootDelaySeconds,
			new AliasEntry(AliasEntryType.TP, "InitialBootDelaySeconds", AliasMode.BOTH, "[10,]",
						   "/FileStore${:s}/%FILESTORE%", AliasDataType.INTEGER, "-1"));
		// InitialSize and MaxFileSize are typed LONG rather than INTEGER. Their trailing strings
		// differ from the "-1" used by most INTEGER entries.
		add(AliasName.FileStore_InitialSize,
			new AliasEntry(AliasEntryType.TP, "InitialSize", AliasMode.BOTH, "[10,]",
						   "/FileStore${:s}/%FILESTORE%", AliasDataType.LONG, "0"));
		add(AliasName.FileStore_IoBufferSize,
			new AliasEntry(AliasEntryType.TP, "IoBufferSize", AliasMode.BOTH, "[10,]",
						   "/FileStore${:s}/%FILESTORE%", AliasDataType.INTEGER, "-1"));
		add(AliasName.FileStore_LogicalName,
			new AliasEntry(AliasEntryType.TP, "LogicalName", AliasMode.BOTH, "[10,]",
						   "/FileStore${:s}/%FILESTORE%", AliasDataType.STRING));
		add(AliasName.FileStore_MaxFileSize,
			new AliasEntry(AliasEntryType.TP, "MaxFileSize", AliasMode.BOTH, "[10,]",
						   "/FileStore${:s}/%FILESTORE%", AliasDataType.LONG, "1342177280"));
		add(AliasName.FileStore_MaxWindowBufferSize,
			new AliasEntry(AliasEntryType.TP, "MaxWindowBufferSize", AliasMode.BOTH, "[10,]",
						   "/FileStore${:s}/%FILESTORE%", AliasDataType.INTEGER, "-1"));
		add(AliasName.FileStore_MigrationPolicy,
			new AliasEntry(AliasEntryType.TP, "MigrationPolicy", AliasMode.BOTH, "[10,]",
						   "/FileStore${:s}/%FILESTORE%", AliasDataType.STRING));
		add(AliasName.FileStore_MinWindowBufferSize,
			new AliasEntry(AliasEntryType.TP, "MinWindowBufferSize", AliasMode.BOTH, "[10,]",
						   "/FileStore${:s}/%FILESTORE%", AliasDataType.INTEGER, "-1"));
		// Name is the only entry on the /FileStore${:s}/%FILESTORE% path typed ATTR instead of TP.
		add(AliasName.FileStore_Name,
			new AliasEntry(AliasEntryType.ATTR, "Name", AliasMode.BOTH, "[10,]",
						   "/FileStore${:s}/%FILESTORE%", AliasDataType.STRING));
		add(AliasName.FileStore_Notes,
			new AliasEntry(AliasEntryType.TP, "Notes", AliasMode.BOTH, "[10,]",
						   "/FileStore${:s}/%FILESTORE%", AliasDataType.STRING));
		// NumberOfRestartAttempts and SecondsBetweenRestarts carry "6" and "30" as trailing
		// strings instead of "-1".
		add(AliasName.FileStore_NumberOfRestartAttempts,
			new AliasEntry(AliasEntryType.TP, "NumberOfRestartAttempts", AliasMode.BOTH, "[10,]",
						   "/FileStore${:s}/%FILESTORE%", AliasDataType.INTEGER, "6"));
		add(AliasName.FileStore_PartialClusterStabilityDelaySeconds,
			new AliasEntry(AliasEntryType.TP, "PartialClusterStabilityDelaySeconds", AliasMode.BOTH, "[10,]",
						   "/FileStore${:s}/%FILESTORE%", AliasDataType.INTEGER, "-1"));
		add(AliasName.FileStore_RestartInPlace,
			new AliasEntry(AliasEntryType.TP, "RestartInPlace", AliasMode.BOTH, "[10,]",
						   "/FileStore${:s}/%FILESTORE%", AliasDataType.BOOLEAN, "true"));
		add(AliasName.FileStore_SecondsBetweenRestarts,
			new AliasEntry(AliasEntryType.TP, "SecondsBetweenRestarts", AliasMode.BOTH, "[10,]",
						   "/FileStore${:s}/%FILESTORE%", AliasDataType.INTEGER, "30"));
		add(AliasName.FileStore_SynchronousWritePolicy,
			new AliasEntry(AliasEntryType.TP, "SynchronousWritePolicy", AliasMode.BOTH, "[10,]",
						   "/FileStore${:s}/%FILESTORE%", AliasDataType.STRING));
	}
}
