/*
 * Builds the lookup table for server-level settings. Each AliasName key is mapped to one or more
 * AliasEntry records that say where a setting lives and how to read it. A single lazily created
 * instance, handed out by getInstance, owns the table. populateAliasMap overrides the
 * AbstractAlias hook and fills the table through the inherited add call, one call per setting and
 * mode. Each entry combines an entry type, an attribute name, an AliasMode, the shared "[10,]"
 * string, a path template keyed on %SERVER%, an AliasDataType and sometimes a default string. Some
 * keys, such as Server_ClusterName, Server_JTAMigratableTarget and Server_Target, are registered
 * twice, once for OFFLINE and once for ONLINE, with different paths and get methods.
 */
package oracle.fmwplatform.envspec.lookup.data;

import oracle.fmwplatform.envspec.lookup.AliasDataType;
import oracle.fmwplatform.envspec.lookup.AliasEntry;
import oracle.fmwplatform.envspec.lookup.AliasEntryType;
import oracle.fmwplatform.envspec.lookup.AliasGetMethod;
import oracle.fmwplatform.envspec.lookup.AliasMode;

/**
 * Holds the registrations for every per-server setting known to this package. The class adds no
 * fields or lookups of its own beyond the singleton handle, so any query behaviour comes from
 * AbstractAlias and acts on what populateAliasMap registers.
 */
public class ServerAlias extends AbstractAlias {
	/**
	 * Stays null until the first getInstance call and is never reset or replaced afterwards. Every
	 * caller therefore shares one object and one alias table for the life of the class loader.
	 */
	private static ServerAlias instance = null;

	/**
	 * The constructor is private so that getInstance is the only way to get an object. Its body is
	 * empty, so construction alone adds nothing to the table; the table's contents come only from
	 * populateAliasMap.
	 */
	private ServerAlias() {
	}

	/**
	 * Because the method is static synchronized, it locks on ServerAlias.class. Two threads racing
	 * on the first call cannot both see null and build two instances. Every later call still takes
	 * that lock, a small cost paid on each lookup of the singleton.
	 */
	public synchronized static ServerAlias getInstance() {
		// The null test runs inside the lock, so exactly one construction happens no matter how
		// many threads arrive first together.
		if (instance == null) {
			instance = new ServerAlias();
		}
		// After the first call this returns the same reference every time, so changes made through
		// one caller are seen by all the others.
		return instance;
	}

	/**
	 * Runs top to bottom and issues one add per registration, with no branching, so the table's
	 * contents depend only on the code below and not on any runtime input. This class never calls
	 * the method itself. The number of times it runs, and when, is decided by whatever invokes the
	 * override.
	 */
	@Override
	protected void populateAliasMap() {

		// This is the only entry in the table whose path has no %SERVER% placeholder, so the same
		// registration is used no matter which server is being looked at. It is also one of only
		// two entries read with LSC, together with the ONLINE Server_Target entry, and its data
		// type is LIST_OF_STRINGS rather than a single value.
		add(AliasName.Server_ListOfServers, new AliasEntry(AliasEntryType.ATTR, "", AliasMode.BOTH, "[10,]", "/Server${:s}", AliasDataType.LIST_OF_STRINGS).
				setAliasGetMethod(AliasGetMethod.LSC));

		// OFFLINE half of a pair that shares the Server_ClusterName key. The path stops at the
		// server itself, the attribute name is Cluster, and reading is set to MBEAN_METHOD with
		// the method name getName. The ONLINE registration that follows differs in both the path
		// and the get method, so editing one side does not update the other.
		add(AliasName.Server_ClusterName, new AliasEntry(AliasEntryType.ATTR, "Cluster", AliasMode.OFFLINE, "[10,]", "/Servers/%SERVER%", AliasDataType.STRING)
				.setAliasGetMethod(AliasGetMethod.MBEAN_METHOD)
				.setMbeanMethodName("getName"));

		// ONLINE twin of the previous registration. The path goes one segment deeper, ending in
		// /Cluster, and the get method is LSC_STRING with no MBean method name. Both calls use the
		// same key, so a lookup for Server_ClusterName has to be resolved by mode to tell them
		// apart.
		add(AliasName.Server_ClusterName, new AliasEntry(AliasEntryType.ATTR, "Cluster", AliasMode.ONLINE, "[10,]", "/Servers/%SERVER%/Cluster", AliasDataType.STRING)
				.setAliasGetMethod(AliasGetMethod.LSC_STRING));

		// This uses the seven-argument constructor. The trailing "7001" is the default, stored as
		// text even though the data type is INTEGER, so any change must stay a whole-number
		// string. No get method is chained, unlike the cluster entries above.
		add(AliasName.Server_ListenPort, new AliasEntry(AliasEntryType.ATTR, "ListenPort", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.INTEGER, "7001"));

		// The attribute name is the same "ListenPort" as the plain port entry. Only the path,
		// ending in /SSL/%SERVER%, separates the two, so renaming a path segment here would make
		// the two registrations point at the same place. Unlike the plain port, no default is
		// given.
		add(AliasName.Server_SslListenPort, new AliasEntry(AliasEntryType.ATTR, "ListenPort", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/SSL/%SERVER%", AliasDataType.INTEGER));

		// This is the last ATTR entry before the tunable-parameter banner. It uses the
		// six-argument form, so it has no default, in contrast to ListenPort's "7001" just above.
		add(AliasName.Server_ListenAddress, new AliasEntry(AliasEntryType.ATTR, "ListenAddress", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.STRING));

		//*********************************************************************
		//* Start of servers/server/... tunable parameter aliases             *
		//*********************************************************************

		add(AliasName.Server_AcceptBacklog, new AliasEntry(AliasEntryType.TP, "AcceptBacklog", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.INTEGER, "300"));
		// This is the first WebServer child entry. Its path puts %SERVER% twice, once as the
		// server and once as the child segment, and every later WebServer entry follows the same
		// /Servers/%SERVER%/WebServer/%SERVER% shape.
		add(AliasName.Server_AcceptContextPathInGetRealPath, new AliasEntry(AliasEntryType.TP, "AcceptContextPathInGetRealPath", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/WebServer/%SERVER%", AliasDataType.BOOLEAN));
		// The path nests three levels, with %SERVER% appearing three times, through WebService and
		// WebServiceReliability. The data type is STRING, as it is for the other reliability
		// interval entries such as BaseRetransmissionInterval and InactivityTimeout.
		add(AliasName.Server_AcknowledgementInterval, new AliasEntry(AliasEntryType.TP, "AcknowledgementInterval", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/WebService/%SERVER%/WebServiceReliability/%SERVER%", AliasDataType.STRING));
		// This is the first JTAMigratableTarget entry and its default is "2". Later entries in
		// that child, such as NumberOfRestartAttempts "6" and SecondsBetweenRestarts "30", keep
		// their own defaults, and nothing here links the values.
		add(AliasName.Server_AdditionalMigrationAttempts, new AliasEntry(AliasEntryType.TP, "AdditionalMigrationAttempts", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/JTAMigratableTarget/%SERVER%", AliasDataType.INTEGER, "2"));
		// The key is spelled AdminPort but the attribute string is "AdministrationPort". Searching
		// for one spelling will not find the other, so edits must keep the key and the attribute
		// string matched by hand. The default is "0".
		add(AliasName.Server_AdminPort, new AliasEntry(AliasEntryType.TP, "AdministrationPort", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.INTEGER, "0"));
		// The default "10" is stored as text against the INTEGER type, in the same way as every
		// other numeric default in this table.
		add(AliasName.Server_AdminReconnectIntervalSeconds, new AliasEntry(AliasEntryType.TP, "AdminReconnectIntervalSeconds", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.INTEGER, "10"));
		// This is a boolean with the text default "false". It sits on the server path itself, next
		// to the AdministrationPort entry whose default is "0".
		add(AliasName.Server_AdministrationPortEnabled, new AliasEntry(AliasEntryType.TP, "AdministrationPortEnabled", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.BOOLEAN, "false"));
		// No default is given and the data type is STRING, so this registration supplies only a
		// location and a type.
		add(AliasName.Server_AdministrationProtocol, new AliasEntry(AliasEntryType.TP, "AdministrationProtocol", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.STRING));
		// This is an SSL child entry using the /Servers/%SERVER%/SSL/%SERVER% form. Other
		// SSL-related keys in this table use different path forms, so the form must be copied from
		// the specific entry being changed.
		add(AliasName.Server_AllowUnencryptedNullCipher, new AliasEntry(AliasEntryType.TP, "AllowUnencryptedNullCipher", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/SSL/%SERVER%", AliasDataType.BOOLEAN));
		// This is the first entry under the COM child. Later COM entries, among them
		// MemoryLoggingEnabled, NativeModeEnabled, PrefetchEnums and VerboseLoggingEnabled, share
		// the /Servers/%SERVER%/COM/%SERVER% path.
		add(AliasName.Server_ApartmentThreaded, new AliasEntry(AliasEntryType.TP, "ApartmentThreaded", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/COM/%SERVER%", AliasDataType.BOOLEAN));
		// This is a ServerDebug child boolean with no default. Many keys below share this exact
		// path and type, so copying this line is the usual template for adding another debug flag.
		add(AliasName.Server_ApplicationContainer, new AliasEntry(AliasEntryType.TP, "ApplicationContainer", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		// This is a WebServer child boolean with no default, following the same path shape as
		// AcceptContextPathInGetRealPath.
		add(AliasName.Server_AuthCookieEnabled, new AliasEntry(AliasEntryType.TP, "AuthCookieEnabled", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/WebServer/%SERVER%", AliasDataType.BOOLEAN));
		// This registration is OFFLINE only and no ONLINE registration for
		// Server_AutoJDBCConnectionClose appears in this table. It carries the text default
		// "false" with the STRING data type.
		add(AliasName.Server_AutoJDBCConnectionClose, new AliasEntry(AliasEntryType.TP, "AutoJDBCConnectionClose", AliasMode.OFFLINE, "[10,]", "/Servers/%SERVER%", AliasDataType.STRING, "false"));
		// Its default is "false". It is registered for BOTH modes on the server path, with no get
		// method chained.
		add(AliasName.Server_AutoKillIfFailed, new AliasEntry(AliasEntryType.TP, "AutoKillIfFailed", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.BOOLEAN, "false"));
		// Unlike its neighbours AutoKillIfFailed and AutoRestart, this boolean has no default
		// argument.
		add(AliasName.Server_AutoMigrationEnabled, new AliasEntry(AliasEntryType.TP, "AutoMigrationEnabled", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.BOOLEAN));
		// The default is "true", which makes it one of the server-level booleans here that start
		// enabled. Others include HttpdEnabled, IIOPEnabled and ListenPortEnabled.
		add(AliasName.Server_AutoRestart, new AliasEntry(AliasEntryType.TP, "AutoRestart", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.BOOLEAN, "true"));
		// The call is split across two lines only for width. The path is the same three-level
		// WebServiceReliability template used by AcknowledgementInterval.
		add(AliasName.Server_BaseRetransmissionInterval, new AliasEntry(AliasEntryType.TP, "BaseRetransmissionInterval", AliasMode.BOTH, "[10,]",
				"/Servers/%SERVER%/WebService/%SERVER%/WebServiceReliability/%SERVER%", AliasDataType.STRING));
		// This is the first DefaultFileStore child entry. CacheDirectory, Directory,
		// FileLockingEnabled, InitialSize, IoBufferSize, MaxFileSize and the window buffer sizes
		// reuse the same path.
		add(AliasName.Server_BlockSize, new AliasEntry(AliasEntryType.TP, "BlockSize", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/DefaultFileStore/%SERVER%", AliasDataType.INTEGER));
		// The attribute name is not a plain literal. It ends in a ${b:B} segment while the key is
		// spelled BufferSizeKb. The segment text has to be kept exactly when editing, because it
		// is part of the string handed to AliasEntry.
		add(AliasName.Server_BufferSizeKb, new AliasEntry(AliasEntryType.TP, "BufferSizeK${b:B}", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/WebServer/%SERVER%/WebServerLog/%SERVER%", AliasDataType.INTEGER));
		// This ServerDebug entry is a STRING rather than a BOOLEAN. It shows that the shared debug
		// path does not fix the data type, so the type must be checked for each entry.
		add(AliasName.Server_BugReportServiceWsdlUrl, new AliasEntry(AliasEntryType.TP, "BugReportServiceWsdlUrl", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.STRING));
		// The default is "false". This flag is on the server path, while the COM-specific settings
		// sit under the COM child path.
		add(AliasName.Server_COMEnabled, new AliasEntry(AliasEntryType.TP, "COMEnabled", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.BOOLEAN, "false"));
		// This DefaultFileStore child entry has the STRING type and no default, so it provides
		// only a location.
		add(AliasName.Server_CacheDirectory, new AliasEntry(AliasEntryType.TP, "CacheDirectory", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/DefaultFileStore/%SERVER%", AliasDataType.STRING));
		// This sits on the WebService child, one level above the reliability entries, and has no
		// default.
		add(AliasName.Server_CallbackQueue, new AliasEntry(AliasEntryType.TP, "CallbackQueue", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/WebService/%SERVER%", AliasDataType.STRING));
		// The key is spelled CallbackQueueMdbRunAsPrincipalName, but the attribute string replaces
		// Mdb with a ${Mdb:MDB} segment. Compare MessagingQueueMdbRunAsPrincipalName further down,
		// which uses a plain literal with no segment, so the two similar keys are not spelled
		// alike.
		add(AliasName.Server_CallbackQueueMdbRunAsPrincipalName, new AliasEntry(AliasEntryType.TP, "CallbackQueue${Mdb:MDB}RunAsPrincipalName", AliasMode.BOTH, "[10,]",
				"/Servers/%SERVER%/WebService/%SERVER%", AliasDataType.STRING));
		// This is OFFLINE only and is read with LSA. No ONLINE registration of
		// Server_CandidateMachine is added in this table.
		add(AliasName.Server_CandidateMachine, new AliasEntry(AliasEntryType.TP, "CandidateMachine", AliasMode.OFFLINE, "[10,]", "/Servers/%SERVER%", AliasDataType.STRING)
				.setAliasGetMethod(AliasGetMethod.LSA));
		// This is a WebServer child string with no default.
		add(AliasName.Server_Charsets, new AliasEntry(AliasEntryType.TP, "Charsets", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/WebServer/%SERVER%", AliasDataType.STRING));
		// This is a WebServer child boolean with no default, registered for both modes.
		add(AliasName.Server_ChunkedTransferDisabled, new AliasEntry(AliasEntryType.TP, "ChunkedTransferDisabled", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/WebServer/%SERVER%", AliasDataType.BOOLEAN));
		// This is OFFLINE only and read with LSA on the SSL child path. Unlike the cluster pair,
		// no ONLINE counterpart follows.
		add(AliasName.Server_Ciphersuite, new AliasEntry(AliasEntryType.TP, "Ciphersuite", AliasMode.OFFLINE, "[10,]", "/Servers/%SERVER%/SSL/%SERVER%", AliasDataType.STRING)
				.setAliasGetMethod(AliasGetMethod.LSA));
		// This is a ServerDebug boolean registered for BOTH modes, like almost every other entry
		// in that child.
		add(AliasName.Server_ClassChangeNotifier, new AliasEntry(AliasEntryType.TP, "ClassChangeNotifier", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%",
				AliasDataType.BOOLEAN));
		// It sits among BOTH-mode ServerDebug flags, yet this one is registered for OFFLINE only.
		// A bulk edit that assumes every debug flag is BOTH would change its mode.
		add(AliasName.Server_ClassFinder, new AliasEntry(AliasEntryType.TP, "ClassFinder", AliasMode.OFFLINE, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		// This is a ServerDebug boolean with no default, following the shared debug template.
		add(AliasName.Server_ClassLoader, new AliasEntry(AliasEntryType.TP, "ClassLoader", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		// This is a ServerDebug boolean and uses the same path as ClassLoader above it.
		add(AliasName.Server_ClassLoaderVerbose, new AliasEntry(AliasEntryType.TP, "ClassLoaderVerbose", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%",
				AliasDataType.BOOLEAN));
		// This is a ServerDebug boolean. The key and attribute keep the lowercase "loader"
		// spelling, unlike ClassLoader.
		add(AliasName.Server_ClassloaderWebApp, new AliasEntry(AliasEntryType.TP, "ClassloaderWebApp", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%",
				AliasDataType.BOOLEAN));
		// This ServerDebug flag has a close neighbour, ClasspathServletDisabled, which lives on
		// the server path instead. The two names differ by one word and must not be confused when
		// editing.
		add(AliasName.Server_ClasspathServlet, new AliasEntry(AliasEntryType.TP, "ClasspathServlet", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%",
				AliasDataType.BOOLEAN));
		// This is on the server path with the default "false", unlike the ServerDebug
		// ClasspathServlet flag, which has no default.
		add(AliasName.Server_ClasspathServletDisabled, new AliasEntry(AliasEntryType.TP, "ClasspathServletDisabled", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.BOOLEAN, "false"));
		// This is an SSL child string with no default.
		add(AliasName.Server_ClientCertAlias, new AliasEntry(AliasEntryType.TP, "ClientCertAlias", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/SSL/%SERVER%", AliasDataType.STRING));
		// The data type is CREDENTIAL_SECRET rather than STRING. It is one of several pass-phrase
		// and password entries marked that way, which keeps them apart from ordinary string
		// settings in the table.
		add(AliasName.Server_ClientCertPrivateKeyPassPhraseEncrypted, new AliasEntry(AliasEntryType.TP, "ClientCertPrivateKeyPassPhraseEncrypted", AliasMode.BOTH, "[10,]",
				"/Servers/%SERVER%/SSL/%SERVER%", AliasDataType.CREDENTIAL_SECRET));
		// This is a server-path boolean. Its default "false" continues on the next source line.
		add(AliasName.Server_ClientCertProxyEnabled, new AliasEntry(AliasEntryType.TP, "ClientCertProxyEnabled", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.BOOLEAN,
				"false"));
		// This is an SSL child boolean with no default.
		add(AliasName.Server_ClientCertificateEnforced, new AliasEntry(AliasEntryType.TP, "ClientCertificateEnforced", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/SSL/%SERVER%",
				AliasDataType.BOOLEAN));
		// This is a WebServer child string with no default.
		add(AliasName.Server_ClientIpHeader, new AliasEntry(AliasEntryType.TP, "ClientIpHeader", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/WebServer/%SERVER%", AliasDataType.STRING));
		// The key is named for JTAMigratableTarget, but the attribute string is "Cluster". This is
		// the OFFLINE half of a pair, with the path ending at the JTAMigratableTarget child and
		// reading set to MBEAN_METHOD with getName, the same pattern as the Server_ClusterName
		// OFFLINE entry.
		add(AliasName.Server_JTAMigratableTarget, new AliasEntry(AliasEntryType.TP, "Cluster", AliasMode.OFFLINE, "[10,]", "/Servers/%SERVER%/JTAMigratableTarget/%SERVER%",
				AliasDataType.STRING).setAliasGetMethod(AliasGetMethod.MBEAN_METHOD).setMbeanMethodName("getName"));
		// This is the ONLINE twin. It appends /Cluster to the path and reads with LSC_STRING,
		// mirroring the Server_ClusterName pair, so a change to one pair usually needs the same
		// change to the other.
		add(AliasName.Server_JTAMigratableTarget, new AliasEntry(AliasEntryType.TP, "Cluster", AliasMode.ONLINE, "[10,]", "/Servers/%SERVER%/JTAMigratableTarget/%SERVER%/Cluster",
				AliasDataType.STRING).setAliasGetMethod(AliasGetMethod.LSC_STRING));

		// The default is "100", held as text against the INTEGER type.
		add(AliasName.Server_ClusterWeight, new AliasEntry(AliasEntryType.TP, "ClusterWeight", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.INTEGER, "100"));
		// This also uses MBEAN_METHOD with getName, but it is registered once with BOTH modes
		// instead of as an OFFLINE and ONLINE pair. One registration therefore serves both modes
		// with the same path.
		add(AliasName.Server_CoherenceClusterSystemResource,
				new AliasEntry(AliasEntryType.TP, "CoherenceClusterSystemResource", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.STRING)
						.setAliasGetMethod(AliasGetMethod.MBEAN_METHOD)
						.setMbeanMethodName("getName"));
		// The per-protocol message timeouts (COM, HTTP, IIOP, T3) all default to "-1". The general
		// CompleteMessageTimeout defaults to "60". Each default is set separately, so changing the
		// general one leaves these at "-1".
		add(AliasName.Server_CompleteCOMMessageTimeout, new AliasEntry(AliasEntryType.TP, "CompleteCOMMessageTimeout", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%",
				AliasDataType.INTEGER, "-1"));
		// This is the HTTP counterpart of the previous entry and also defaults to "-1".
		add(AliasName.Server_CompleteHTTPMessageTimeout, new AliasEntry(AliasEntryType.TP, "CompleteHTTPMessageTimeout", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%",
				AliasDataType.INTEGER, "-1"));
		// This is the IIOP counterpart and also defaults to "-1".
		add(AliasName.Server_CompleteIIOPMessageTimeout, new AliasEntry(AliasEntryType.TP, "CompleteIIOPMessageTimeout", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%",
				AliasDataType.INTEGER, "-1"));
		// This general timeout defaults to "60". It is the only one among these message timeouts
		// that does not default to "-1".
		add(AliasName.Server_CompleteMessageTimeout, new AliasEntry(AliasEntryType.TP, "CompleteMessageTimeout", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.INTEGER, "60"));
		// This is the T3 counterpart and defaults to "-1", like COM, HTTP and IIOP.
		add(AliasName.Server_CompleteT3MessageTimeout, new AliasEntry(AliasEntryType.TP, "CompleteT3MessageTimeout", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%",
				AliasDataType.INTEGER, "-1"));
		// The default is "0". It sits on the server path with no get method.
		add(AliasName.Server_ConnectTimeout, new AliasEntry(AliasEntryType.TP, "ConnectTimeout", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.INTEGER, "0"));
		// The path has four levels beneath the server: WebService, WebServiceBuffering,
		// WebServiceResponseBufferingQueue and the final %SERVER%. %SERVER% therefore appears four
		// times, and TransactionEnabled reuses exactly this path.
		add(AliasName.Server_ConnectionFactoryJndiName,
				new AliasEntry(AliasEntryType.TP, "ConnectionFactoryJndiName", AliasMode.BOTH, "[10,]",
						"/Servers/%SERVER%/WebService/%SERVER%/WebServiceBuffering/%SERVER%/WebServiceResponseBufferingQueue/%SERVER%", AliasDataType.STRING));
		// This is OFFLINE only, on the TransactionLogJDBCStore child, with no get method chained.
		// The other TransactionLogJDBCStore entries below are BOTH.
		add(AliasName.Server_ConnectionPool, new AliasEntry(AliasEntryType.TP, "ConnectionPool", AliasMode.OFFLINE, "[10,]", "/Servers/%SERVER%/TransactionLogJDBCStore/%SERVER%",
				AliasDataType.STRING));
		// The default is "-1". It is one of several negative defaults stored as text for INTEGER
		// entries.
		add(AliasName.Server_ConsensusProcessIdentifier, new AliasEntry(AliasEntryType.TP, "ConsensusProcessIdentifier", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%",
				AliasDataType.INTEGER, "-1"));
		// This is a server-path boolean with no default.
		add(AliasName.Server_ConsoleInputEnabled, new AliasEntry(AliasEntryType.TP, "ConsoleInputEnabled", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.BOOLEAN));
		// This is a JTAMigratableTarget child string with no default.
		add(AliasName.Server_ConstrainedCandidateServer, new AliasEntry(AliasEntryType.TP, "ConstrainedCandidateServer", AliasMode.BOTH, "[10,]",
				"/Servers/%SERVER%/JTAMigratableTarget/%SERVER%", AliasDataType.STRING));
		// This TransactionLogJDBCStore child string is registered for both modes, unlike
		// ConnectionPool just above it in that child.
		add(AliasName.Server_CreateTableDDLFile, new AliasEntry(AliasEntryType.TP, "CreateTableDDLFile", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/TransactionLogJDBCStore/%SERVER%",
				AliasDataType.STRING));
		// The path begins with the singular /Server segment, not /Servers.
		// CustomIdentityKeyStoreFileName, its pass phrase and the trust keystore file name and
		// pass phrase all use /Server/%SERVER%, while the two keystore type entries use
		// /Servers/%SERVER%.
		add(AliasName.Server_CustomIdentityKeyStoreFileName,
				new AliasEntry(AliasEntryType.TP, "CustomIdentityKeyStoreFileName", AliasMode.BOTH, "[10,]", "/Server/%SERVER%", AliasDataType.STRING));
		// This is a CREDENTIAL_SECRET on the singular /Server path, paired with the file name
		// entry above.
		add(AliasName.Server_CustomIdentityKeyStorePassPhraseEncrypted,
				new AliasEntry(AliasEntryType.TP, "CustomIdentityKeyStorePassPhraseEncrypted", AliasMode.BOTH, "[10,]", "/Server/%SERVER%", AliasDataType.CREDENTIAL_SECRET));
		// The keystore type uses the plural /Servers path, although its file name and pass phrase
		// siblings use /Server.
		add(AliasName.Server_CustomIdentityKeyStoreType, new AliasEntry(AliasEntryType.TP, "CustomIdentityKeyStoreType", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%",
				AliasDataType.STRING));
		// This is a trust keystore file name on the singular /Server path, matching the identity
		// keystore file name.
		add(AliasName.Server_CustomTrustKeyStoreFileName, new AliasEntry(AliasEntryType.TP, "CustomTrustKeyStoreFileName", AliasMode.BOTH, "[10,]", "/Server/%SERVER%",
				AliasDataType.STRING));
		// This is a CREDENTIAL_SECRET on the singular /Server path for the trust keystore.
		add(AliasName.Server_CustomTrustKeyStorePassPhraseEncrypted, new AliasEntry(AliasEntryType.TP, "CustomTrustKeyStorePassPhraseEncrypted", AliasMode.BOTH, "[10,]", "/Server/%SERVER%",
				AliasDataType.CREDENTIAL_SECRET));
		// This is on the plural /Servers path, like CustomIdentityKeyStoreType.
		add(AliasName.Server_CustomTrustKeyStoreType, new AliasEntry(AliasEntryType.TP, "CustomTrustKeyStoreType", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%",
				AliasDataType.STRING));
		// The default is "5". Compare IdlePeriodsUntilTimeout further down, whose default is "4".
		add(AliasName.Server_DGCIdlePeriodsUntilTimeout, new AliasEntry(AliasEntryType.TP, "DGCIdlePeriodsUntilTimeout", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%",
				AliasDataType.INTEGER, "5"));
		// This is the first ServerDiagnosticConfig entry. Its path ends in a ${NO_NAME_0:%SERVER%}
		// segment instead of a plain %SERVER%, and the key carries a Server_DiagnosticConfig_
		// prefix that the attribute name does not.
		add(AliasName.Server_DiagnosticConfig_DataRetirementEnabled, new AliasEntry(AliasEntryType.TP, "DataRetirementEnabled", AliasMode.BOTH, "[10,]",
				"/Servers/%SERVER%/ServerDiagnosticConfig/${NO_NAME_0:%SERVER%}", AliasDataType.BOOLEAN));
		// This is OFFLINE only, while its sibling DataRetirementEnabled just above is BOTH. Both
		// share the ServerDiagnosticConfig path.
		add(AliasName.Server_DiagnosticConfig_DataRetirementTestModeEnabled, new AliasEntry(AliasEntryType.TP, "DataRetirementTestModeEnabled", AliasMode.OFFLINE, "[10,]",
				"/Servers/%SERVER%/ServerDiagnosticConfig/${NO_NAME_0:%SERVER%}", AliasDataType.BOOLEAN));
		// This is a TransactionLogJDBCStore child string registered for both modes.
		add(AliasName.Server_DataSource, new AliasEntry(AliasEntryType.TP, "DataSource", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/TransactionLogJDBCStore/%SERVER%",
				AliasDataType.STRING));
		// This sits under WebServerLog, three levels below the server, with %SERVER% appearing
		// three times in the path.
		add(AliasName.Server_DateFormatPattern, new AliasEntry(AliasEntryType.TP, "DateFormatPattern", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/WebServer/%SERVER%/WebServerLog/%SERVER%",
				AliasDataType.STRING));
		// This starts the long run of ServerDebug flags. Each uses the two-level
		// /Servers/%SERVER%/ServerDebug/%SERVER% path, BOOLEAN type, BOTH mode and no default
		// unless the entry says otherwise.
		add(AliasName.Server_DebugAbbreviation,
				new AliasEntry(AliasEntryType.TP, "DebugAbbreviation", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		// This is a ServerDebug boolean with no default.
		add(AliasName.Server_DebugAppContainer,
				new AliasEntry(AliasEntryType.TP, "DebugAppContainer", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		// This is a ServerDebug boolean with no default.
		add(AliasName.Server_DebugAsyncQueue,
				new AliasEntry(AliasEntryType.TP, "DebugAsyncQueue", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugBootstrapServlet,
				new AliasEntry(AliasEntryType.TP, "DebugBootstrapServlet", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugCertRevocCheck,
				new AliasEntry(AliasEntryType.TP, "DebugCertRevocCheck", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugClassRedef,
				new AliasEntry(AliasEntryType.TP, "DebugClassRedef", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugClassSize,
				new AliasEntry(AliasEntryType.TP, "DebugClassSize", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		// This starts a cluster-related subgroup of debug flags, all with the same shared debug
		// path and type.
		add(AliasName.Server_DebugCluster,
				new AliasEntry(AliasEntryType.TP, "DebugCluster", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugClusterAnnouncements,
				new AliasEntry(AliasEntryType.TP, "DebugClusterAnnouncements", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugClusterFragments,
				new AliasEntry(AliasEntryType.TP, "DebugClusterFragments", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugClusterHeartbeats,
				new AliasEntry(AliasEntryType.TP, "DebugClusterHeartbeats", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugConfigurationEdit,
				new AliasEntry(AliasEntryType.TP, "DebugConfigurationEdit", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugConfigurationRuntime,
				new AliasEntry(AliasEntryType.TP, "DebugConfigurationRuntime", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugConnection,
				new AliasEntry(AliasEntryType.TP, "DebugConnection", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugConnectorService,
				new AliasEntry(AliasEntryType.TP, "DebugConnectorService", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugConsensusLeasing,
				new AliasEntry(AliasEntryType.TP, "DebugConsensusLeasing", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		// This starts the DRS-prefixed debug flags. Each is registered separately, so adding or
		// removing one does not affect the others.
		add(AliasName.Server_DebugDGCEnrollment,
				new AliasEntry(AliasEntryType.TP, "DebugDGCEnrollment", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugDRSCalls,
				new AliasEntry(AliasEntryType.TP, "DebugDRSCalls", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugDRSHeartbeats,
				new AliasEntry(AliasEntryType.TP, "DebugDRSHeartbeats", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugDRSMessages,
				new AliasEntry(AliasEntryType.TP, "DebugDRSMessages", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugDRSQueues,
				new AliasEntry(AliasEntryType.TP, "DebugDRSQueues", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugDRSStateTransitions,
				new AliasEntry(AliasEntryType.TP, "DebugDRSStateTransitions", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugDRSUpdateStatus,
				new AliasEntry(AliasEntryType.TP, "DebugDRSUpdateStatus", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		// This starts the deployment-related debug flags, including several service transport
		// variants below.
		add(AliasName.Server_DebugDeploy,
				new AliasEntry(AliasEntryType.TP, "DebugDeploy", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugDeployment,
				new AliasEntry(AliasEntryType.TP, "DebugDeployment", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugDeploymentService,
				new AliasEntry(AliasEntryType.TP, "DebugDeploymentService", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugDeploymentServiceInternal,
				new AliasEntry(AliasEntryType.TP, "DebugDeploymentServiceInternal", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugDeploymentServiceStatusUpdates,
				new AliasEntry(AliasEntryType.TP, "DebugDeploymentServiceStatusUpdates", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugDeploymentServiceTransport,
				new AliasEntry(AliasEntryType.TP, "DebugDeploymentServiceTransport", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugDeploymentServiceTransportHttp,
				new AliasEntry(AliasEntryType.TP, "DebugDeploymentServiceTransportHttp", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugDescriptor,
				new AliasEntry(AliasEntryType.TP, "DebugDescriptor", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		// This starts a long block of diagnostic debug flags. The attribute names are literal,
		// with no ${...} segments.
		add(AliasName.Server_DebugDiagnosticAccessor,
				new AliasEntry(AliasEntryType.TP, "DebugDiagnosticAccessor", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugDiagnosticArchive,
				new AliasEntry(AliasEntryType.TP, "DebugDiagnosticArchive", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugDiagnosticArchiveRetirement,
				new AliasEntry(AliasEntryType.TP, "DebugDiagnosticArchiveRetirement", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugDiagnosticCollections,
				new AliasEntry(AliasEntryType.TP, "DebugDiagnosticCollections", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugDiagnosticContext,
				new AliasEntry(AliasEntryType.TP, "DebugDiagnosticContext", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugDiagnosticDataGathering,
				new AliasEntry(AliasEntryType.TP, "DebugDiagnosticDataGathering", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugDiagnosticFileArchive,
				new AliasEntry(AliasEntryType.TP, "DebugDiagnosticFileArchive", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugDiagnosticImage,
				new AliasEntry(AliasEntryType.TP, "DebugDiagnosticImage", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugDiagnosticInstrumentation,
				new AliasEntry(AliasEntryType.TP, "DebugDiagnosticInstrumentation", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugDiagnosticInstrumentationActions,
				new AliasEntry(AliasEntryType.TP, "DebugDiagnosticInstrumentationActions", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugDiagnosticInstrumentationConfig,
				new AliasEntry(AliasEntryType.TP, "DebugDiagnosticInstrumentationConfig", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugDiagnosticInstrumentationEvents,
				new AliasEntry(AliasEntryType.TP, "DebugDiagnosticInstrumentationEvents", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugDiagnosticInstrumentationWeaving,
				new AliasEntry(AliasEntryType.TP, "DebugDiagnosticInstrumentationWeaving", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugDiagnosticInstrumentationWeavingMatches,
				new AliasEntry(AliasEntryType.TP, "DebugDiagnosticInstrumentationWeavingMatches", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugDiagnosticJdbcArchive,
				new AliasEntry(AliasEntryType.TP, "DebugDiagnosticJdbcArchive", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugDiagnosticLifecycleHandlers,
				new AliasEntry(AliasEntryType.TP, "DebugDiagnosticLifecycleHandlers", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugDiagnosticQuery,
				new AliasEntry(AliasEntryType.TP, "DebugDiagnosticQuery", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugDiagnosticWatch,
				new AliasEntry(AliasEntryType.TP, "DebugDiagnosticWatch", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugDiagnosticWlstoreArchive,
				new AliasEntry(AliasEntryType.TP, "DebugDiagnosticWlstoreArchive", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugDiagnosticsHarvester,
				new AliasEntry(AliasEntryType.TP, "DebugDiagnosticsHarvester", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugDiagnosticsHarvesterData,
				new AliasEntry(AliasEntryType.TP, "DebugDiagnosticsHarvesterData", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugDiagnosticsHarvesterMBeanPlugin,
				new AliasEntry(AliasEntryType.TP, "DebugDiagnosticsHarvesterMBeanPlugin", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugDiagnosticsHarvesterTreeBeanPlugin,
				new AliasEntry(AliasEntryType.TP, "DebugDiagnosticsHarvesterTreeBeanPlugin", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugDiagnosticsModule,
				new AliasEntry(AliasEntryType.TP, "DebugDiagnosticsModule", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugDomainLogHandler,
				new AliasEntry(AliasEntryType.TP, "DebugDomainLogHandler", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		// This starts the Ejb debug flags, each a separate boolean on the shared debug path.
		add(AliasName.Server_DebugEjbCaching,
				new AliasEntry(AliasEntryType.TP, "DebugEjbCaching", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugEjbCmpDeployment,
				new AliasEntry(AliasEntryType.TP, "DebugEjbCmpDeployment", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugEjbCmpRuntime,
				new AliasEntry(AliasEntryType.TP, "DebugEjbCmpRuntime", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugEjbCompilation,
				new AliasEntry(AliasEntryType.TP, "DebugEjbCompilation", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugEjbDeployment,
				new AliasEntry(AliasEntryType.TP, "DebugEjbDeployment", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugEjbInvoke,
				new AliasEntry(AliasEntryType.TP, "DebugEjbInvoke", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugEjbLocking,
				new AliasEntry(AliasEntryType.TP, "DebugEjbLocking", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugEjbMdbConnection,
				new AliasEntry(AliasEntryType.TP, "DebugEjbMdbConnection", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugEjbPooling,
				new AliasEntry(AliasEntryType.TP, "DebugEjbPooling", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugEjbSecurity,
				new AliasEntry(AliasEntryType.TP, "DebugEjbSecurity", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugEjbSwapping,
				new AliasEntry(AliasEntryType.TP, "DebugEjbSwapping", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugEjbTimers,
				new AliasEntry(AliasEntryType.TP, "DebugEjbTimers", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		// This starts the EmbeddedLDAP flags. The log-level entry just below is an INTEGER, not a
		// BOOLEAN.
		add(AliasName.Server_DebugEmbeddedLDAP,
				new AliasEntry(AliasEntryType.TP, "DebugEmbeddedLDAP", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		// This is an INTEGER inside a run of booleans on the same ServerDebug path. Copying a
		// neighbouring line to add a similar setting would carry the wrong type.
		add(AliasName.Server_DebugEmbeddedLDAPLogLevel,
				new AliasEntry(AliasEntryType.TP, "DebugEmbeddedLDAPLogLevel", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.INTEGER));
		add(AliasName.Server_DebugEmbeddedLDAPLogToConsole,
				new AliasEntry(AliasEntryType.TP, "DebugEmbeddedLDAPLogToConsole", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugEmbeddedLDAPWriteOverrideProps,
				new AliasEntry(AliasEntryType.TP, "DebugEmbeddedLDAPWriteOverrideProps", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugEventManager,
				new AliasEntry(AliasEntryType.TP, "DebugEventManager", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugFailOver,
				new AliasEntry(AliasEntryType.TP, "DebugFailOver", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugFileDistributionServlet,
				new AliasEntry(AliasEntryType.TP, "DebugFileDistributionServlet", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		// This starts the Http debug flags.
		add(AliasName.Server_DebugHttp, new AliasEntry(AliasEntryType.TP, "DebugHttp", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugHttpLogging,
				new AliasEntry(AliasEntryType.TP, "DebugHttpLogging", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugHttpSessions,
				new AliasEntry(AliasEntryType.TP, "DebugHttpSessions", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		// This starts the IIOP debug flags, which continue through DebugIIOPTunneling.
		add(AliasName.Server_DebugIIOP, new AliasEntry(AliasEntryType.TP, "DebugIIOP", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugIIOPConnection,
				new AliasEntry(AliasEntryType.TP, "DebugIIOPConnection", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugIIOPMarshal,
				new AliasEntry(AliasEntryType.TP, "DebugIIOPMarshal", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugIIOPNaming,
				new AliasEntry(AliasEntryType.TP, "DebugIIOPNaming", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugIIOPOTS, new AliasEntry(AliasEntryType.TP, "DebugIIOPOTS", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugIIOPReplacer,
				new AliasEntry(AliasEntryType.TP, "DebugIIOPReplacer", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugIIOPSecurity,
				new AliasEntry(AliasEntryType.TP, "DebugIIOPSecurity", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugIIOPStartup,
				new AliasEntry(AliasEntryType.TP, "DebugIIOPStartup", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugIIOPTransport,
				new AliasEntry(AliasEntryType.TP, "DebugIIOPTransport", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugIIOPTunneling,
				new AliasEntry(AliasEntryType.TP, "DebugIIOPTunneling", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugJ2EEManagement,
				new AliasEntry(AliasEntryType.TP, "DebugJ2EEManagement", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		// The JAXP group mixes types. This level entry is an INTEGER, the name entry below is a
		// STRING, and the Include and UseShortClass flags are BOOLEAN.
		add(AliasName.Server_DebugJAXPDebugLevel,
				new AliasEntry(AliasEntryType.TP, "DebugJAXPDebugLevel", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.INTEGER));
		// This is a STRING in the JAXP debug group.
		add(AliasName.Server_DebugJAXPDebugName,
				new AliasEntry(AliasEntryType.TP, "DebugJAXPDebugName", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.STRING));
		// This begins the boolean Include flags of the JAXP group.
		add(AliasName.Server_DebugJAXPIncludeClass,
				new AliasEntry(AliasEntryType.TP, "DebugJAXPIncludeClass", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugJAXPIncludeLocation,
				new AliasEntry(AliasEntryType.TP, "DebugJAXPIncludeLocation", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugJAXPIncludeName,
				new AliasEntry(AliasEntryType.TP, "DebugJAXPIncludeName", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugJAXPIncludeTime,
				new AliasEntry(AliasEntryType.TP, "DebugJAXPIncludeTime", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugJAXPUseShortClass,
				new AliasEntry(AliasEntryType.TP, "DebugJAXPUseShortClass", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		// This starts the JDBC debug flags.
		add(AliasName.Server_DebugJDBCConn,
				new AliasEntry(AliasEntryType.TP, "DebugJDBCConn", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugJDBCDriverLogging,
				new AliasEntry(AliasEntryType.TP, "DebugJDBCDriverLogging", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugJDBCInternal,
				new AliasEntry(AliasEntryType.TP, "DebugJDBCInternal", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugJDBCRMI, new AliasEntry(AliasEntryType.TP, "DebugJDBCRMI", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugJDBCSQL, new AliasEntry(AliasEntryType.TP, "DebugJDBCSQL", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		// This starts the JMS debug flags, all booleans on the shared debug path.
		add(AliasName.Server_DebugJMSAME, new AliasEntry(AliasEntryType.TP, "DebugJMSAME", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugJMSBackEnd,
				new AliasEntry(AliasEntryType.TP, "DebugJMSBackEnd", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugJMSBoot, new AliasEntry(AliasEntryType.TP, "DebugJMSBoot", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugJMSCommon,
				new AliasEntry(AliasEntryType.TP, "DebugJMSCommon", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugJMSConfig, new AliasEntry(AliasEntryType.TP, "DebugJMSConfig", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugJMSDispatcher,
				new AliasEntry(AliasEntryType.TP, "DebugJMSDispatcher", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugJMSDistTopic,
				new AliasEntry(AliasEntryType.TP, "DebugJMSDistTopic", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugJMSDurableSubscribers,
				new AliasEntry(AliasEntryType.TP, "DebugJMSDurableSubscribers", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugJMSFrontEnd,
				new AliasEntry(AliasEntryType.TP, "DebugJMSFrontEnd", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugJMSJDBCScavengeOnFlush,
				new AliasEntry(AliasEntryType.TP, "DebugJMSJDBCScavengeOnFlush", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugJMSLocking,
				new AliasEntry(AliasEntryType.TP, "DebugJMSLocking", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugJMSMessagePath,
				new AliasEntry(AliasEntryType.TP, "DebugJMSMessagePath", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugJMSModule,
				new AliasEntry(AliasEntryType.TP, "DebugJMSModule", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugJMSPauseResume,
				new AliasEntry(AliasEntryType.TP, "DebugJMSPauseResume", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugJMSSAF, new AliasEntry(AliasEntryType.TP, "DebugJMSSAF", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugJMSWrappers,
				new AliasEntry(AliasEntryType.TP, "DebugJMSWrappers", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugJMSXA, new AliasEntry(AliasEntryType.TP, "DebugJMSXA", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		// This starts the JMX debug flags.
		add(AliasName.Server_DebugJMX, new AliasEntry(AliasEntryType.TP, "DebugJMX", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugJMXCore,
				new AliasEntry(AliasEntryType.TP, "DebugJMXCore", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugJMXDomain,
				new AliasEntry(AliasEntryType.TP, "DebugJMXDomain", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugJMXEdit, new AliasEntry(AliasEntryType.TP, "DebugJMXEdit", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugJMXRuntime,
				new AliasEntry(AliasEntryType.TP, "DebugJMXRuntime", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		// This starts the JNDI debug flags.
		add(AliasName.Server_DebugJNDI, new AliasEntry(AliasEntryType.TP, "DebugJNDI", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugJNDIFactories,
				new AliasEntry(AliasEntryType.TP, "DebugJNDIFactories", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugJNDIResolution,
				new AliasEntry(AliasEntryType.TP, "DebugJNDIResolution", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		// This starts the JTA debug flags. Two of them, ResourceName and TransactionName, are
		// STRING rather than BOOLEAN.
		add(AliasName.Server_DebugJTA2PC, new AliasEntry(AliasEntryType.TP, "DebugJTA2PC", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugJTA2PCStackTrace,
				new AliasEntry(AliasEntryType.TP, "DebugJTA2PCStackTrace", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugJTAAPI, new AliasEntry(AliasEntryType.TP, "DebugJTAAPI", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugJTAGateway,
				new AliasEntry(AliasEntryType.TP, "DebugJTAGateway", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugJTAGatewayStackTrace,
				new AliasEntry(AliasEntryType.TP, "DebugJTAGatewayStackTrace", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugJTAHealth,
				new AliasEntry(AliasEntryType.TP, "DebugJTAHealth", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugJTAJDBC,
				new AliasEntry(AliasEntryType.TP, "DebugJTAJDBC", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugJTALLR, new AliasEntry(AliasEntryType.TP, "DebugJTALLR", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugJTALifecycle,
				new AliasEntry(AliasEntryType.TP, "DebugJTALifecycle", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugJTAMigration,
				new AliasEntry(AliasEntryType.TP, "DebugJTAMigration", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugJTANaming, new AliasEntry(AliasEntryType.TP, "DebugJTANaming", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugJTANamingStackTrace,
				new AliasEntry(AliasEntryType.TP, "DebugJTANamingStackTrace", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugJTANonXA, new AliasEntry(AliasEntryType.TP, "DebugJTANonXA", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugJTAPropagate,
				new AliasEntry(AliasEntryType.TP, "DebugJTAPropagate", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugJTARMI, new AliasEntry(AliasEntryType.TP, "DebugJTARMI", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugJTARecovery,
				new AliasEntry(AliasEntryType.TP, "DebugJTARecovery", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugJTARecoveryStackTrace,
				new AliasEntry(AliasEntryType.TP, "DebugJTARecoveryStackTrace", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugJTAResourceHealth,
				new AliasEntry(AliasEntryType.TP, "DebugJTAResourceHealth", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		// This is a STRING in the JTA group, not a boolean flag.
		add(AliasName.Server_DebugJTAResourceName,
				new AliasEntry(AliasEntryType.TP, "DebugJTAResourceName", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.STRING));
		add(AliasName.Server_DebugJTATLOG, new AliasEntry(AliasEntryType.TP, "DebugJTATLOG", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		// This is the second STRING in the JTA group.
		add(AliasName.Server_DebugJTATransactionName,
				new AliasEntry(AliasEntryType.TP, "DebugJTATransactionName", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.STRING));
		add(AliasName.Server_DebugJTAXA, new AliasEntry(AliasEntryType.TP, "DebugJTAXA", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugJTAXAStackTrace,
				new AliasEntry(AliasEntryType.TP, "DebugJTAXAStackTrace", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		// From this entry to DebugJmxCompatibility, the attribute strings carry ${...:...}
		// segments instead of the literal key spelling. The segment text must be preserved
		// exactly, since it is passed unchanged to AliasEntry.
		add(AliasName.Server_DebugJdbcons,
				new AliasEntry(AliasEntryType.TP, "Debug${Jdbcons:JDBCONS}", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugJdbcrac,
				new AliasEntry(AliasEntryType.TP, "Debug${Jdbcrac:JDBCRAC}", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugJdbcreplay,
				new AliasEntry(AliasEntryType.TP, "Debug${Jdbcreplay:JDBCReplay}", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugJdbcucp,
				new AliasEntry(AliasEntryType.TP, "Debug${Jdbcucp:JDBCUCP}", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		// The segment covers only the Jms part of the name, leaving Store as a literal suffix.
		add(AliasName.Server_DebugJmsStore,
				new AliasEntry(AliasEntryType.TP, "Debug${Jms:JMS}Store", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugJmscds,
				new AliasEntry(AliasEntryType.TP, "Debug${Jmscds:JMSCDS}", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		// The ${Jmst3:JMST3} segment is followed by the literal Server.
		add(AliasName.Server_DebugJmst3Server,
				new AliasEntry(AliasEntryType.TP, "Debug${Jmst3:JMST3}Server", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		// The segment covers Jmx, and Compatibility stays literal.
		add(AliasName.Server_DebugJmxCompatibility,
				new AliasEntry(AliasEntryType.TP, "Debug${Jmx:JMX}Compatibility", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		// This starts the Jpa debug flags. They use plain literal names with no ${...} segments,
		// unlike the Jdbc and Jms entries just above.
		add(AliasName.Server_DebugJpaDataCache,
				new AliasEntry(AliasEntryType.TP, "DebugJpaDataCache", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugJpaEnhance,
				new AliasEntry(AliasEntryType.TP, "DebugJpaEnhance", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugJpaJdbcJdbc, new AliasEntry(AliasEntryType.TP, "DebugJpaJdbcJdbc", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugJpaJdbcSchema,
				new AliasEntry(AliasEntryType.TP, "DebugJpaJdbcSchema", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugJpaJdbcSql, new AliasEntry(AliasEntryType.TP, "DebugJpaJdbcSql", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugJpaManage, new AliasEntry(AliasEntryType.TP, "DebugJpaManage", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugJpaMetaData,
				new AliasEntry(AliasEntryType.TP, "DebugJpaMetaData", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugJpaProfile,
				new AliasEntry(AliasEntryType.TP, "DebugJpaProfile", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugJpaQuery, new AliasEntry(AliasEntryType.TP, "DebugJpaQuery", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugJpaRuntime,
				new AliasEntry(AliasEntryType.TP, "DebugJpaRuntime", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugJpaTool, new AliasEntry(AliasEntryType.TP, "DebugJpaTool", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		// This is a ServerDebug boolean and is not part of the Jpa group above.
		add(AliasName.Server_DebugLeaderElection,
				new AliasEntry(AliasEntryType.TP, "DebugLeaderElection", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugLibraries,
				new AliasEntry(AliasEntryType.TP, "DebugLibraries", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugLoadBalancing,
				new AliasEntry(AliasEntryType.TP, "DebugLoadBalancing", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugLoggingConfiguration,
				new AliasEntry(AliasEntryType.TP, "DebugLoggingConfiguration", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		// This boolean's arguments wrap across three source lines, but the values match the shared
		// debug template.
		add(AliasName.Server_DebugManagementServicesResource,
				new AliasEntry(AliasEntryType.TP, "DebugManagementServicesResource", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%",
						AliasDataType.BOOLEAN));
		// The attribute string ends in a ${:s} segment and the type is STRING. It is one of the
		// few non-boolean ServerDebug entries.
		add(AliasName.Server_DebugMaskCriteria,
				new AliasEntry(AliasEntryType.TP, "DebugMaskCriteria${:s}", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%",
						AliasDataType.STRING));
		// This starts the Messaging debug flags, including the MessagingBridge and MessagingKernel
		// variants below.
		add(AliasName.Server_DebugMessaging, new AliasEntry(AliasEntryType.TP, "DebugMessaging", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugMessagingBridgeDumpToConsole,
				new AliasEntry(AliasEntryType.TP, "DebugMessagingBridgeDumpToConsole", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%",
						AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugMessagingBridgeDumpToLog,
				new AliasEntry(AliasEntryType.TP, "DebugMessagingBridgeDumpToLog", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%",
						AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugMessagingBridgeRuntime,
				new AliasEntry(AliasEntryType.TP, "DebugMessagingBridgeRuntime", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%",
						AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugMessagingBridgeRuntimeVerbose,
				new AliasEntry(AliasEntryType.TP, "DebugMessagingBridgeRuntimeVerbose", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%",
						AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugMessagingBridgeStartup,
				new AliasEntry(AliasEntryType.TP, "DebugMessagingBridgeStartup", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugMessagingKernel,
				new AliasEntry(AliasEntryType.TP, "DebugMessagingKernel", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugMessagingKernelBoot,
				new AliasEntry(AliasEntryType.TP, "DebugMessagingKernelBoot", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		// This starts the Muxer debug flags.
		add(AliasName.Server_DebugMuxer, new AliasEntry(AliasEntryType.TP, "DebugMuxer", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugMuxerConnection,
				new AliasEntry(AliasEntryType.TP, "DebugMuxerConnection", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugMuxerDetail,
				new AliasEntry(AliasEntryType.TP, "DebugMuxerDetail", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugMuxerException,
				new AliasEntry(AliasEntryType.TP, "DebugMuxerException", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugMuxerTimeout,
				new AliasEntry(AliasEntryType.TP, "DebugMuxerTimeout", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		// This starts the PathSvc debug flags.
		add(AliasName.Server_DebugPathSvc,
				new AliasEntry(AliasEntryType.TP, "DebugPathSvc", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugPathSvcVerbose,
				new AliasEntry(AliasEntryType.TP, "DebugPathSvcVerbose", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		// This starts the resource-adapter debug flags whose names begin with DebugRA.
		add(AliasName.Server_DebugRA, new AliasEntry(AliasEntryType.TP, "DebugRA", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugRAConnEvents,
				new AliasEntry(AliasEntryType.TP, "DebugRAConnEvents", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugRAConnections,
				new AliasEntry(AliasEntryType.TP, "DebugRAConnections", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugRADeployment,
				new AliasEntry(AliasEntryType.TP, "DebugRADeployment", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugRALifecycle,
				new AliasEntry(AliasEntryType.TP, "DebugRALifecycle", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugRALocalOut,
				new AliasEntry(AliasEntryType.TP, "DebugRALocalOut", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugRAParsing,
				new AliasEntry(AliasEntryType.TP, "DebugRAParsing", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugRAPoolVerbose,
				new AliasEntry(AliasEntryType.TP, "DebugRAPoolVerbose", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugRAPooling,
				new AliasEntry(AliasEntryType.TP, "DebugRAPooling", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugRASecurityCtx,
				new AliasEntry(AliasEntryType.TP, "DebugRASecurityCtx", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugRAWork,
				new AliasEntry(AliasEntryType.TP, "DebugRAWork", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugRAWorkEvents,
				new AliasEntry(AliasEntryType.TP, "DebugRAWorkEvents", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		// These three XA flags differ only in their last word: in, out and work.
		add(AliasName.Server_DebugRAXAin, new AliasEntry(AliasEntryType.TP, "DebugRAXAin", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugRAXAout, new AliasEntry(AliasEntryType.TP, "DebugRAXAout", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugRAXAwork, new AliasEntry(AliasEntryType.TP, "DebugRAXAwork", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		// This is a ServerDebug boolean with no default.
		add(AliasName.Server_DebugRC4, new AliasEntry(AliasEntryType.TP, "DebugRC4", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugRSA, new AliasEntry(AliasEntryType.TP, "DebugRSA", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		// The name uses a ${Ra:RA} segment with Classloader as a literal suffix, unlike the
		// DebugRA entries above, which are plain literals.
		add(AliasName.Server_DebugRaClassloader,
				new AliasEntry(AliasEntryType.TP, "Debug${Ra:RA}Classloader", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%",
						AliasDataType.BOOLEAN));
		// This starts the Replication debug flags.
		add(AliasName.Server_DebugReplication,
				new AliasEntry(AliasEntryType.TP, "DebugReplication", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugReplicationDetails,
				new AliasEntry(AliasEntryType.TP, "DebugReplicationDetails", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%",
						AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugRouting, new AliasEntry(AliasEntryType.TP, "DebugRouting", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		// This starts the SAF debug flags.
		add(AliasName.Server_DebugSAFAdmin,
				new AliasEntry(AliasEntryType.TP, "DebugSAFAdmin", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugSAFLifeCycle,
				new AliasEntry(AliasEntryType.TP, "DebugSAFLifeCycle", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugSAFManager,
				new AliasEntry(AliasEntryType.TP, "DebugSAFManager", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugSAFMessagePath,
				new AliasEntry(AliasEntryType.TP, "DebugSAFMessagePath", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugSAFReceivingAgent,
				new AliasEntry(AliasEntryType.TP, "DebugSAFReceivingAgent", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugSAFSendingAgent,
				new AliasEntry(AliasEntryType.TP, "DebugSAFSendingAgent", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugSAFStore,
				new AliasEntry(AliasEntryType.TP, "DebugSAFStore", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugSAFTransport,
				new AliasEntry(AliasEntryType.TP, "DebugSAFTransport", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugSAFVerbose,
				new AliasEntry(AliasEntryType.TP, "DebugSAFVerbose", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		// This is a ServerDebug boolean. The Security group that follows has its own
		// DebugSecuritySSL entry, and the two are separate keys.
		add(AliasName.Server_DebugSSL, new AliasEntry(AliasEntryType.TP, "DebugSSL", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugScaContainer,
				new AliasEntry(AliasEntryType.TP, "DebugScaContainer", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		// This starts the Security debug flags, which continue through DebugSecurityUserLockout.
		add(AliasName.Server_DebugSecurity, new AliasEntry(AliasEntryType.TP, "DebugSecurity", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugSecurityAdjudicator,
				new AliasEntry(AliasEntryType.TP, "DebugSecurityAdjudicator", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugSecurityAtn,
				new AliasEntry(AliasEntryType.TP, "DebugSecurityAtn", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugSecurityAtz,
				new AliasEntry(AliasEntryType.TP, "DebugSecurityAtz", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugSecurityAuditor,
				new AliasEntry(AliasEntryType.TP, "DebugSecurityAuditor", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugSecurityCertPath,
				new AliasEntry(AliasEntryType.TP, "DebugSecurityCertPath", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugSecurityCredMap,
				new AliasEntry(AliasEntryType.TP, "DebugSecurityCredMap", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugSecurityEEngine,
				new AliasEntry(AliasEntryType.TP, "DebugSecurityEEngine", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		// This boolean's arguments wrap across lines but follow the shared debug template.
		add(AliasName.Server_DebugSecurityEncryptionService,
				new AliasEntry(AliasEntryType.TP, "DebugSecurityEncryptionService", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%",
						AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugSecurityJACC,
				new AliasEntry(AliasEntryType.TP, "DebugSecurityJACC", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugSecurityJACCNonPolicy,
				new AliasEntry(AliasEntryType.TP, "DebugSecurityJACCNonPolicy", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%",
						AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugSecurityJACCPolicy,
				new AliasEntry(AliasEntryType.TP, "DebugSecurityJACCPolicy", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%",
						AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugSecurityKeyStore,
				new AliasEntry(AliasEntryType.TP, "DebugSecurityKeyStore", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugSecurityPasswordPolicy,
				new AliasEntry(AliasEntryType.TP, "DebugSecurityPasswordPolicy", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%",
						AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugSecurityPredicate,
				new AliasEntry(AliasEntryType.TP, "DebugSecurityPredicate", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugSecurityRealm,
				new AliasEntry(AliasEntryType.TP, "DebugSecurityRealm", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugSecurityRoleMap,
				new AliasEntry(AliasEntryType.TP, "DebugSecurityRoleMap", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugSecuritySAMLAtn,
				new AliasEntry(AliasEntryType.TP, "DebugSecuritySAMLAtn", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugSecuritySAMLCredMap,
				new AliasEntry(AliasEntryType.TP, "DebugSecuritySAMLCredMap", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugSecuritySAMLLib,
				new AliasEntry(AliasEntryType.TP, "DebugSecuritySAMLLib", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugSecuritySSL,
				new AliasEntry(AliasEntryType.TP, "DebugSecuritySSL", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		// This is a ServerDebug boolean with no default.
		add(AliasName.Server_DebugSecuritySSLEaten,
				new AliasEntry(AliasEntryType.TP, "DebugSecuritySSLEaten", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		// From here through DebugSecuritySamlService, the names use a ${Saml:SAML} segment. The
		// plain-literal SAML entries above it are spelled SAMLAtn, SAMLCredMap and SAMLLib, so the
		// two sets are spelled differently.
		add(AliasName.Server_DebugSecuritySaml2Atn,
				new AliasEntry(AliasEntryType.TP, "DebugSecurity${Saml:SAML}2Atn", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%",
						AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugSecuritySaml2CredMap,
				new AliasEntry(AliasEntryType.TP, "DebugSecurity${Saml:SAML}2CredMap", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%",
						AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugSecuritySaml2Lib,
				new AliasEntry(AliasEntryType.TP, "DebugSecurity${Saml:SAML}2Lib", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%",
						AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugSecuritySaml2Service,
				new AliasEntry(AliasEntryType.TP, "DebugSecurity${Saml:SAML}2Service", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%",
						AliasDataType.BOOLEAN));
		// This uses the same ${Saml:SAML} segment but with no 2 in the name.
		add(AliasName.Server_DebugSecuritySamlService,
				new AliasEntry(AliasEntryType.TP, "DebugSecurity${Saml:SAML}Service", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%",
						AliasDataType.BOOLEAN));
		// This is a plain-literal ServerDebug boolean.
		add(AliasName.Server_DebugSecurityService,
				new AliasEntry(AliasEntryType.TP, "DebugSecurityService", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugSecurityUserLockout,
				new AliasEntry(AliasEntryType.TP, "DebugSecurityUserLockout", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		// This is a ServerDebug boolean with no default.
		add(AliasName.Server_DebugSelfTuning,
				new AliasEntry(AliasEntryType.TP, "DebugSelfTuning", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		// This starts the server lifecycle and migration debug flags.
		add(AliasName.Server_DebugServerLifeCycle,
				new AliasEntry(AliasEntryType.TP, "DebugServerLifeCycle", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugServerMigration,
				new AliasEntry(AliasEntryType.TP, "DebugServerMigration", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugServerStartStatistics,
				new AliasEntry(AliasEntryType.TP, "DebugServerStartStatistics", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%",
						AliasDataType.BOOLEAN));
		// This starts the Snmp debug flags, which use a ${Snmp:SNMP} segment.
		add(AliasName.Server_DebugSnmpAgent,
				new AliasEntry(AliasEntryType.TP, "Debug${Snmp:SNMP}Agent", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugSnmpExtensionProvider,
				new AliasEntry(AliasEntryType.TP, "Debug${Snmp:SNMP}ExtensionProvider", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%",
						AliasDataType.BOOLEAN));
		// This flag is one of only two ServerDebug entries chained with LSA, the other being
		// DebugWtctBridgeEx. Its name has two segments, ${Snmp:SNMP} and ${Tcp:TCP}.
		add(AliasName.Server_DebugSnmpProtocolTcp,
				new AliasEntry(AliasEntryType.TP, "Debug${Snmp:SNMP}Protocol${Tcp:TCP}", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%",
						AliasDataType.BOOLEAN)
						.setAliasGetMethod(AliasGetMethod.LSA));
		// This uses the ${Snmp:SNMP} segment without LSA, so its get method is left unset.
		add(AliasName.Server_DebugSnmpToolkit,
				new AliasEntry(AliasEntryType.TP, "Debug${Snmp:SNMP}Toolkit", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		// This starts the Store debug flags.
		add(AliasName.Server_DebugStoreAdmin,
				new AliasEntry(AliasEntryType.TP, "DebugStoreAdmin", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugStoreIOLogical,
				new AliasEntry(AliasEntryType.TP, "DebugStoreIOLogical", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugStoreIOLogicalBoot,
				new AliasEntry(AliasEntryType.TP, "DebugStoreIOLogicalBoot", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugStoreIOPhysical,
				new AliasEntry(AliasEntryType.TP, "DebugStoreIOPhysical", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugStoreIOPhysicalVerbose,
				new AliasEntry(AliasEntryType.TP, "DebugStoreIOPhysicalVerbose", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		// This is a ServerDebug boolean with no default.
		add(AliasName.Server_DebugStoreXA, new AliasEntry(AliasEntryType.TP, "DebugStoreXA", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugStoreXAVerbose,
				new AliasEntry(AliasEntryType.TP, "DebugStoreXAVerbose", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		// This starts the Tunneling debug flags.
		add(AliasName.Server_DebugTunnelingConnection,
				new AliasEntry(AliasEntryType.TP, "DebugTunnelingConnection", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugTunnelingConnectionTimeout,
				new AliasEntry(AliasEntryType.TP, "DebugTunnelingConnectionTimeout", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%",
						AliasDataType.BOOLEAN));
		// This is a ServerDebug boolean with no default.
		add(AliasName.Server_DebugURLResolution,
				new AliasEntry(AliasEntryType.TP, "DebugURLResolution", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		// This boolean's arguments wrap across lines.
		add(AliasName.Server_DebugWANReplicationDetails,
				new AliasEntry(AliasEntryType.TP, "DebugWANReplicationDetails", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%",
						AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugWebAppIdentityAssertion,
				new AliasEntry(AliasEntryType.TP, "DebugWebAppIdentityAssertion", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%",
						AliasDataType.BOOLEAN));
		// This starts the WebApp debug flags.
		add(AliasName.Server_DebugWebAppModule,
				new AliasEntry(AliasEntryType.TP, "DebugWebAppModule", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugWebAppSecurity,
				new AliasEntry(AliasEntryType.TP, "DebugWebAppSecurity", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugWorkContext,
				new AliasEntry(AliasEntryType.TP, "DebugWorkContext", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		// The key is spelled DebugWtctBridgeEx, but the name splits that into a ${Wtc:WTC} segment
		// followed by a literal t. It is also one of the two ServerDebug entries read with LSA.
		add(AliasName.Server_DebugWtctBridgeEx,
				new AliasEntry(AliasEntryType.TP, "Debug${Wtc:WTC}tBridgeEx", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN)
						.setAliasGetMethod(AliasGetMethod.LSA));
		// This uses the ${Wtc:WTC} segment with no trailing t.
		add(AliasName.Server_DebugWtcConfig,
				new AliasEntry(AliasEntryType.TP, "Debug${Wtc:WTC}Config", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugWtcCorbaEx,
				new AliasEntry(AliasEntryType.TP, "Debug${Wtc:WTC}CorbaEx", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugWtcGwtEx,
				new AliasEntry(AliasEntryType.TP, "Debug${Wtc:WTC}GwtEx", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugWtcJatmiEx,
				new AliasEntry(AliasEntryType.TP, "Debug${Wtc:WTC}JatmiEx", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		// This uses a longer ${Wtct:WTCT} segment. Compare DebugWtctBridgeEx above, which splits
		// the same letters differently.
		add(AliasName.Server_DebugWtctDomPdu,
				new AliasEntry(AliasEntryType.TP, "Debug${Wtct:WTCT}DomPdu", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		// This uses a ${Wtcu:WTCU} segment.
		add(AliasName.Server_DebugWtcuData,
				new AliasEntry(AliasEntryType.TP, "Debug${Wtcu:WTCU}Data", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		// The XMLEntityCache debug group has the same type mix as the JAXP group. This level entry
		// is an INTEGER, the name is a STRING, and the rest are booleans.
		add(AliasName.Server_DebugXMLEntityCacheDebugLevel,
				new AliasEntry(AliasEntryType.TP, "DebugXMLEntityCacheDebugLevel", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%",
						AliasDataType.INTEGER));
		// This is a STRING in the XMLEntityCache group.
		add(AliasName.Server_DebugXMLEntityCacheDebugName,
				new AliasEntry(AliasEntryType.TP, "DebugXMLEntityCacheDebugName", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%",
						AliasDataType.STRING));
		add(AliasName.Server_DebugXMLEntityCacheIncludeClass,
				new AliasEntry(AliasEntryType.TP, "DebugXMLEntityCacheIncludeClass", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%",
						AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugXMLEntityCacheIncludeLocation,
				new AliasEntry(AliasEntryType.TP, "DebugXMLEntityCacheIncludeLocation", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%",
						AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugXMLEntityCacheIncludeName,
				new AliasEntry(AliasEntryType.TP, "DebugXMLEntityCacheIncludeName", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%",
						AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugXMLEntityCacheIncludeTime,
				new AliasEntry(AliasEntryType.TP, "DebugXMLEntityCacheIncludeTime", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%",
						AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugXMLEntityCacheUseShortClass,
				new AliasEntry(AliasEntryType.TP, "DebugXMLEntityCacheUseShortClass", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%",
						AliasDataType.BOOLEAN));
		// The XMLRegistry group repeats the XMLEntityCache layout, with an INTEGER level, a STRING
		// name and boolean flags.
		add(AliasName.Server_DebugXMLRegistryDebugLevel,
				new AliasEntry(AliasEntryType.TP, "DebugXMLRegistryDebugLevel", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%",
						AliasDataType.INTEGER));
		// This is a STRING in the XMLRegistry group.
		add(AliasName.Server_DebugXMLRegistryDebugName,
				new AliasEntry(AliasEntryType.TP, "DebugXMLRegistryDebugName", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%",
						AliasDataType.STRING));
		add(AliasName.Server_DebugXMLRegistryIncludeClass,
				new AliasEntry(AliasEntryType.TP, "DebugXMLRegistryIncludeClass", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%",
						AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugXMLRegistryIncludeLocation,
				new AliasEntry(AliasEntryType.TP, "DebugXMLRegistryIncludeLocation", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%",
						AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugXMLRegistryIncludeName,
				new AliasEntry(AliasEntryType.TP, "DebugXMLRegistryIncludeName", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%",
						AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugXMLRegistryIncludeTime,
				new AliasEntry(AliasEntryType.TP, "DebugXMLRegistryIncludeTime", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%",
						AliasDataType.BOOLEAN));
		add(AliasName.Server_DebugXMLRegistryUseShortClass,
				new AliasEntry(AliasEntryType.TP, "DebugXMLRegistryUseShortClass", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%",
						AliasDataType.BOOLEAN));
		// This is the first IIOP child entry. Its path is /Servers/%SERVER%/IIOP/%SERVER%.
		add(AliasName.Server_DefaultCharCodeset,
				new AliasEntry(AliasEntryType.TP, "DefaultCharCodeset", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/IIOP/%SERVER%", AliasDataType.STRING));
		// This is OFFLINE only, on the server path, with the default "2" and read through LSA.
		// DefaultMinorVersion, registered later on the IIOP child, has no default and is BOTH.
		add(AliasName.Server_DefaultGIOPMinorVersion, new AliasEntry(AliasEntryType.TP, "DefaultGIOPMinorVersion", AliasMode.OFFLINE, "[10,]", "/Servers/%SERVER%", AliasDataType.INTEGER,
				"2").setAliasGetMethod(AliasGetMethod.LSA));
		// This is an ATTR entry, not TP, and its type is CREDENTIAL_SECRET.
		add(AliasName.Server_DefaultIIOPPasswordEncrypted,
				new AliasEntry(AliasEntryType.ATTR, "DefaultIIOPPasswordEncrypted", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.CREDENTIAL_SECRET));
		// The data type is CREDENTIAL_ID, which pairs it with the password entry above as a
		// credential.
		add(AliasName.Server_DefaultIIOPUser,
				new AliasEntry(AliasEntryType.TP, "DefaultIIOPUser", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.CREDENTIAL_ID));
		// This is a server-path boolean with the default "false".
		add(AliasName.Server_DefaultInternalServletsDisabled,
				new AliasEntry(AliasEntryType.TP, "DefaultInternalServletsDisabled", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.BOOLEAN, "false"));
		// This sits on the WebServicePersistence child, a path no other entry in this table uses.
		add(AliasName.Server_DefaultLogicalStoreName,
				new AliasEntry(AliasEntryType.TP, "DefaultLogicalStoreName", AliasMode.BOTH, "[10,]",
						"/Servers/%SERVER%/WebService/%SERVER%/WebServicePersistence/%SERVER%", AliasDataType.STRING));
		// This is an IIOP child INTEGER with no default.
		add(AliasName.Server_DefaultMinorVersion, new AliasEntry(AliasEntryType.TP, "DefaultMinorVersion", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/IIOP/%SERVER%",
				AliasDataType.INTEGER));
		// This is a server-path string with no default.
		add(AliasName.Server_DefaultProtocol,
				new AliasEntry(AliasEntryType.TP, "DefaultProtocol", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.STRING));
		// This is a server-path string with no default.
		add(AliasName.Server_DefaultSecureProtocol,
				new AliasEntry(AliasEntryType.TP, "DefaultSecureProtocol", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.STRING));
		// Despite its name, this is a ServerDebug BOOLEAN entry, not a store setting on a store
		// child.
		add(AliasName.Server_DefaultStore,
				new AliasEntry(AliasEntryType.TP, "DefaultStore", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		// This is the TGIOP counterpart of the IIOP password entry and is also ATTR and
		// CREDENTIAL_SECRET.
		add(AliasName.Server_DefaultTGIOPPasswordEncrypted,
				new AliasEntry(AliasEntryType.ATTR, "DefaultTGIOPPasswordEncrypted", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.CREDENTIAL_SECRET));
		// Unlike DefaultIIOPUser, this is typed STRING and carries the default "guest".
		add(AliasName.Server_DefaultTGIOPUser,
				new AliasEntry(AliasEntryType.TP, "DefaultTGIOPUser", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.STRING, "guest"));
		// This is a WebServer child string with no default.
		add(AliasName.Server_DefaultWebAppContextRoot, new AliasEntry(AliasEntryType.TP, "DefaultWebAppContextRoot", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/WebServer/%SERVER%",
				AliasDataType.STRING));
		// This is an IIOP child string with no default.
		add(AliasName.Server_DefaultWideCharCodeset,
				new AliasEntry(AliasEntryType.TP, "DefaultWideCharCodeset", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/IIOP/%SERVER%", AliasDataType.STRING));
		// This is a TransactionLogJDBCStore child INTEGER with no default.
		add(AliasName.Server_DeletesPerBatchMaximum, new AliasEntry(AliasEntryType.TP, "DeletesPerBatchMaximum", AliasMode.BOTH, "[10,]",
				"/Servers/%SERVER%/TransactionLogJDBCStore/%SERVER%", AliasDataType.INTEGER));
		// This is a TransactionLogJDBCStore child INTEGER with no default.
		add(AliasName.Server_DeletesPerStatementMaximum, new AliasEntry(AliasEntryType.TP, "DeletesPerStatementMaximum", AliasMode.BOTH, "[10,]",
				"/Servers/%SERVER%/TransactionLogJDBCStore/%SERVER%", AliasDataType.INTEGER));
		// This is a WebServer child INTEGER with no default.
		add(AliasName.Server_DeploymentOrder,
				new AliasEntry(AliasEntryType.TP, "DeploymentOrder", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/WebServer/%SERVER%", AliasDataType.INTEGER));
		// This is a JTAMigratableTarget child string with no default.
		add(AliasName.Server_DestinationServer, new AliasEntry(AliasEntryType.TP, "DestinationServer", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/JTAMigratableTarget/%SERVER%",
				AliasDataType.STRING));
		// This is a server-path boolean with the default "false", read through LSA.
		add(AliasName.Server_DevPollDisabled, new AliasEntry(AliasEntryType.TP, "DevPollDisabled", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.BOOLEAN, "false")
				.setAliasGetMethod(AliasGetMethod.LSA));
		// This is a ServerDebug STRING, not BOOLEAN.
		add(AliasName.Server_DiagnosticContextDebugMode, new AliasEntry(AliasEntryType.TP, "DiagnosticContextDebugMode", AliasMode.BOTH, "[10,]",
				"/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.STRING));
		// This is a ServerDiagnosticConfig boolean on the ${NO_NAME_0:%SERVER%} path form.
		add(AliasName.Server_DiagnosticConfig_DiagnosticContextEnabled, new AliasEntry(AliasEntryType.TP, "DiagnosticContextEnabled", AliasMode.BOTH, "[10,]",
				"/Servers/%SERVER%/ServerDiagnosticConfig/${NO_NAME_0:%SERVER%}", AliasDataType.BOOLEAN));
		// This is a ServerDiagnosticConfig string with no default.
		add(AliasName.Server_DiagnosticConfig_DiagnosticDataArchiveType,
				new AliasEntry(AliasEntryType.TP, "DiagnosticDataArchiveType", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDiagnosticConfig/${NO_NAME_0:%SERVER%}",
						AliasDataType.STRING));
		// This is a ServerDiagnosticConfig string with no default.
		add(AliasName.Server_DiagnosticConfig_DiagnosticJDBCResource,
				new AliasEntry(AliasEntryType.TP, "DiagnosticJDBCResource", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDiagnosticConfig/${NO_NAME_0:%SERVER%}",
						AliasDataType.STRING));
		// This is a ServerDiagnosticConfig INTEGER with no default.
		add(AliasName.Server_DiagnosticConfig_DiagnosticStoreBlockSize,
				new AliasEntry(AliasEntryType.TP, "DiagnosticStoreBlockSize", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDiagnosticConfig/${NO_NAME_0:%SERVER%}",
						AliasDataType.INTEGER));
		// This is a ServerDiagnosticConfig string with no default.
		add(AliasName.Server_DiagnosticConfig_DiagnosticStoreDir,
				new AliasEntry(AliasEntryType.TP, "DiagnosticStoreDir", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDiagnosticConfig/${NO_NAME_0:%SERVER%}",
						AliasDataType.STRING));
		// This is a ServerDiagnosticConfig boolean with no default.
		add(AliasName.Server_DiagnosticConfig_DiagnosticStoreFileLockingEnabled, new AliasEntry(AliasEntryType.TP, "DiagnosticStoreFileLockingEnabled", AliasMode.BOTH, "[10,]",
				"/Servers/%SERVER%/ServerDiagnosticConfig/${NO_NAME_0:%SERVER%}", AliasDataType.BOOLEAN));
		// This is a ServerDiagnosticConfig INTEGER with no default.
		add(AliasName.Server_DiagnosticConfig_DiagnosticStoreIoBufferSize,
				new AliasEntry(AliasEntryType.TP, "DiagnosticStoreIoBufferSize", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDiagnosticConfig/${NO_NAME_0:%SERVER%}",
						AliasDataType.INTEGER));
		// The data type is LONG rather than INTEGER, one of a few LONG settings in the table.
		add(AliasName.Server_DiagnosticConfig_DiagnosticStoreMaxFileSize,
				new AliasEntry(AliasEntryType.TP, "DiagnosticStoreMaxFileSize", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDiagnosticConfig/${NO_NAME_0:%SERVER%}",
						AliasDataType.LONG));
		// The max and min window buffer sizes are separate INTEGER entries with no defaults, so
		// nothing here ties their values together.
		add(AliasName.Server_DiagnosticConfig_DiagnosticStoreMaxWindowBufferSize, new AliasEntry(AliasEntryType.TP, "DiagnosticStoreMaxWindowBufferSize", AliasMode.BOTH, "[10,]",
				"/Servers/%SERVER%/ServerDiagnosticConfig/${NO_NAME_0:%SERVER%}", AliasDataType.INTEGER));
		// This is the min companion of the previous entry, on the same path.
		add(AliasName.Server_DiagnosticConfig_DiagnosticStoreMinWindowBufferSize, new AliasEntry(AliasEntryType.TP, "DiagnosticStoreMinWindowBufferSize", AliasMode.BOTH, "[10,]",
				"/Servers/%SERVER%/ServerDiagnosticConfig/${NO_NAME_0:%SERVER%}", AliasDataType.INTEGER));
		// This is a DefaultFileStore child string with no default.
		add(AliasName.Server_Directory,
				new AliasEntry(AliasEntryType.TP, "Directory", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/DefaultFileStore/%SERVER%", AliasDataType.STRING));
		// The Log child uses two path forms. Filter, size and redirect entries use
		// /Servers/%SERVER%/Log/%SERVER%, while the severity entries use
		// /Server/%SERVER%/Log/${NO_NAME_0:%SERVER%}.
		add(AliasName.Server_DomainLogBroadcastFilter,
				new AliasEntry(AliasEntryType.TP, "DomainLogBroadcastFilter", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/Log/%SERVER%", AliasDataType.STRING));
		// The severity entries use the singular /Server path ending in ${NO_NAME_0:%SERVER%},
		// unlike the filter entry just above. The form has to be copied from the matching entry
		// when adding another severity.
		add(AliasName.Server_DomainLogBroadcastSeverity,
				new AliasEntry(AliasEntryType.TP, "DomainLogBroadcastSeverity", AliasMode.BOTH, "[10,]", "/Server/%SERVER%/Log/${NO_NAME_0:%SERVER%}", AliasDataType.STRING));
		// This uses the plural /Servers Log path form with the INTEGER type.
		add(AliasName.Server_DomainLogBroadcasterBufferSize,
				new AliasEntry(AliasEntryType.TP, "DomainLogBroadcasterBufferSize", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/Log/%SERVER%", AliasDataType.INTEGER));
		// This is a WebServerLog child string with no default.
		add(AliasName.Server_ELFFields,
				new AliasEntry(AliasEntryType.TP, "ELFFields", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/WebServer/%SERVER%/WebServerLog/%SERVER%",
						AliasDataType.STRING));
		// This is an IIOP child boolean with no default.
		add(AliasName.Server_EnableIORServlet,
				new AliasEntry(AliasEntryType.TP, "EnableIORServlet", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/IIOP/%SERVER%", AliasDataType.BOOLEAN));
		// The key is EnableSSL but the attribute string is just "Enabled". The path uses the
		// singular /Server/%SERVER%/SSL/${NO_NAME_0:%SERVER%} form, a third SSL path shape next to
		// the plural %SERVER% and plural NO_NAME forms.
		add(AliasName.Server_EnableSSL,
				new AliasEntry(AliasEntryType.TP, "Enabled", AliasMode.BOTH, "[10,]", "/Server/%SERVER%/SSL/${NO_NAME_0:%SERVER%}", AliasDataType.BOOLEAN));
		// This is a ServerDiagnosticConfig LONG with no default.
		add(AliasName.Server_DiagnosticConfig_EventPersistenceInterval, new AliasEntry(AliasEntryType.TP, "EventPersistenceInterval", AliasMode.BOTH, "[10,]",
				"/Servers/%SERVER%/ServerDiagnosticConfig/${NO_NAME_0:%SERVER%}", AliasDataType.LONG));
		// This is a ServerDiagnosticConfig LONG with no default.
		add(AliasName.Server_DiagnosticConfig_EventsImageCaptureInterval, new AliasEntry(AliasEntryType.TP, "EventsImageCaptureInterval", AliasMode.BOTH, "[10,]",
				"/Servers/%SERVER%/ServerDiagnosticConfig/${NO_NAME_0:%SERVER%}", AliasDataType.LONG));
		// The default is "500", on the SSL child path.
		add(AliasName.Server_ExportKeyLifespan,
				new AliasEntry(AliasEntryType.TP, "ExportKeyLifespan", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/SSL/%SERVER%", AliasDataType.INTEGER, "500"));
		// This is a server-path string with no default.
		add(AliasName.Server_ExternalDNSName, new AliasEntry(AliasEntryType.TP, "ExternalDNSName", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.STRING));
		// This is a server-path string with no default.
		add(AliasName.Server_ExtraEjbcOptions, new AliasEntry(AliasEntryType.TP, "ExtraEjbcOptions", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.STRING));
		// This is a server-path string with no default.
		add(AliasName.Server_ExtraRmicOptions, new AliasEntry(AliasEntryType.TP, "ExtraRmicOptions", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.STRING));
		// This uses the singular /Server OverloadProtection path ending in NO_NAME. PanicAction
		// and the free-memory thresholds use the plural
		// /Servers/%SERVER%/OverloadProtection/%SERVER% form.
		add(AliasName.Server_FailureAction,
				new AliasEntry(AliasEntryType.TP, "FailureAction", AliasMode.BOTH, "[10,]", "/Server/%SERVER%/OverloadProtection/${NO_NAME_0:%SERVER%}", AliasDataType.STRING));
		// This is a WebServerLog child INTEGER with no default.
		add(AliasName.Server_FileCount, new AliasEntry(AliasEntryType.TP, "FileCount", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/WebServer/%SERVER%/WebServerLog/%SERVER%",
				AliasDataType.INTEGER));
		// This is a DefaultFileStore child boolean with no default.
		add(AliasName.Server_FileLockingEnabled,
				new AliasEntry(AliasEntryType.TP, "FileLockingEnabled", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/DefaultFileStore/%SERVER%", AliasDataType.BOOLEAN));
		// This is a WebServerLog child INTEGER with no default.
		add(AliasName.Server_FileMinSize,
				new AliasEntry(AliasEntryType.TP, "FileMinSize", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/WebServer/%SERVER%/WebServerLog/%SERVER%",
						AliasDataType.INTEGER));
		// This is a WebServerLog child string with no default.
		add(AliasName.Server_FileName,
				new AliasEntry(AliasEntryType.TP, "FileName", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/WebServer/%SERVER%/WebServerLog/%SERVER%",
						AliasDataType.STRING));
		// This is a WebServerLog child INTEGER. Its Factor companion just below is typed LONG.
		add(AliasName.Server_FileTimeSpan,
				new AliasEntry(AliasEntryType.TP, "FileTimeSpan", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/WebServer/%SERVER%/WebServerLog/%SERVER%",
						AliasDataType.INTEGER));
		// This is LONG rather than INTEGER and is read through LSA, unlike FileTimeSpan above it.
		add(AliasName.Server_FileTimeSpanFactor,
				new AliasEntry(AliasEntryType.TP, "FileTimeSpanFactor", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/WebServer/%SERVER%/WebServerLog/%SERVER%",
						AliasDataType.LONG)
						.setAliasGetMethod(AliasGetMethod.LSA));
		// This is a ServerDebug boolean with no default.
		add(AliasName.Server_ForceGCEachDGCPeriod, new AliasEntry(AliasEntryType.TP, "ForceGCEachDGCPeriod", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%",
				AliasDataType.BOOLEAN));
		// The high and low free-memory thresholds are separate INTEGER entries with no defaults,
		// so nothing here keeps the high value above the low one.
		add(AliasName.Server_FreeMemoryPercentHighThreshold,
				new AliasEntry(AliasEntryType.TP, "FreeMemoryPercentHighThreshold", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/OverloadProtection/%SERVER%",
						AliasDataType.INTEGER));
		// This is the low threshold, on the plural OverloadProtection path.
		add(AliasName.Server_FreeMemoryPercentLowThreshold,
				new AliasEntry(AliasEntryType.TP, "FreeMemoryPercentLowThreshold", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/OverloadProtection/%SERVER%",
						AliasDataType.INTEGER));
		// This is a WebServer child INTEGER with no default.
		add(AliasName.Server_FrontendHTTPPort,
				new AliasEntry(AliasEntryType.TP, "FrontendHTTPPort", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/WebServer/%SERVER%", AliasDataType.INTEGER));
		// This is a WebServer child INTEGER with no default.
		add(AliasName.Server_FrontendHTTPSPort,
				new AliasEntry(AliasEntryType.TP, "FrontendHTTPSPort", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/WebServer/%SERVER%", AliasDataType.INTEGER));
		// This is a WebServer child string with no default.
		add(AliasName.Server_FrontendHost,
				new AliasEntry(AliasEntryType.TP, "FrontendHost", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/WebServer/%SERVER%", AliasDataType.STRING));
		// This is a server-path boolean with the default "false".
		add(AliasName.Server_GatheredWritesEnabled,
				new AliasEntry(AliasEntryType.TP, "GatheredWritesEnabled", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.BOOLEAN, "false"));
		// This uses the singular /Server/%SERVER% path and the default "0".
		add(AliasName.Server_GracefulShutdownTimeout,
				new AliasEntry(AliasEntryType.TP, "GracefulShutdownTimeout", AliasMode.BOTH, "[10,]", "/Server/%SERVER%", AliasDataType.INTEGER, "0"));
		// The health check defaults are spread over three entries: interval "180", start delay
		// "120" and timeout "60". The timeout is one third of the interval, but each value is set
		// on its own.
		add(AliasName.Server_HealthCheckIntervalSeconds,
				new AliasEntry(AliasEntryType.TP, "HealthCheckIntervalSeconds", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.INTEGER, "180"));
		// Its default of "120" is two thirds of the interval default of "180".
		add(AliasName.Server_HealthCheckStartDelaySeconds,
				new AliasEntry(AliasEntryType.TP, "HealthCheckStartDelaySeconds", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.INTEGER, "120"));
		// Its default is "60".
		add(AliasName.Server_HealthCheckTimeoutSeconds,
				new AliasEntry(AliasEntryType.TP, "HealthCheckTimeoutSeconds", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.INTEGER, "60"));
		// The key writes HostName with a capital N, but the attribute string writes Hostname, so
		// text searches must try both. This is on the plural SSL NO_NAME path with the default
		// "false".
		add(AliasName.Server_HostNameVerificationIgnored,
				new AliasEntry(AliasEntryType.TP, "HostnameVerificationIgnored", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/SSL/${NO_NAME_0:%SERVER%}", AliasDataType.BOOLEAN, "false"));
		// This is the companion string on the same SSL NO_NAME path.
		add(AliasName.Server_HostNameVerifier,
				new AliasEntry(AliasEntryType.TP, "HostnameVerifier", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/SSL/${NO_NAME_0:%SERVER%}", AliasDataType.STRING));
		// This is a JTAMigratableTarget child string with no default.
		add(AliasName.Server_HostingServer, new AliasEntry(AliasEntryType.TP, "HostingServer", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/JTAMigratableTarget/%SERVER%",
				AliasDataType.STRING));
		// This is a server-path boolean with the default "true".
		add(AliasName.Server_HostsMigratableServices,
				new AliasEntry(AliasEntryType.TP, "HostsMigratableServices", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.BOOLEAN, "true"));
		// This is a server-path boolean with the default "false".
		add(AliasName.Server_HttpTraceSupportEnabled,
				new AliasEntry(AliasEntryType.TP, "HttpTraceSupportEnabled", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.BOOLEAN, "false"));
		// This is a server-path boolean with the default "true".
		add(AliasName.Server_HttpdEnabled,
				new AliasEntry(AliasEntryType.TP, "HttpdEnabled", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.BOOLEAN, "true"));
		// This is a WebServer child INTEGER with no default.
		add(AliasName.Server_HttpsKeepAliveSecs,
				new AliasEntry(AliasEntryType.TP, "HttpsKeepAliveSecs", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/WebServer/%SERVER%", AliasDataType.INTEGER));
		// This is a server-path string read through LSA. The chained call is split across two
		// source lines.
		add(AliasName.Server_IIOPConnectionPools,
				new AliasEntry(AliasEntryType.TP, "IIOPConnectionPools", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.STRING).setAliasGetMethod(
						AliasGetMethod.LSA));
		// The default is "true", and its sibling TGIOPEnabled further down also defaults to
		// "true".
		add(AliasName.Server_IIOPEnabled,
				new AliasEntry(AliasEntryType.TP, "IIOPEnabled", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.BOOLEAN, "true"));
		// This is a server-path string read through LSA. LocationForwardPolicy on the IIOP child
		// is a separate LSA entry.
		add(AliasName.Server_IIOPLocationForwardPolicy, new AliasEntry(AliasEntryType.TP, "IIOPLocationForwardPolicy", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%",
				AliasDataType.STRING).setAliasGetMethod(AliasGetMethod.LSA));
		// This is the server-path setting. TxMechanism on the IIOP child is a different key.
		add(AliasName.Server_IIOPTxMechanism,
				new AliasEntry(AliasEntryType.TP, "IIOPTxMechanism", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.STRING));
		// This is an SSL child string with no default.
		add(AliasName.Server_IdentityAndTrustLocations,
				new AliasEntry(AliasEntryType.TP, "IdentityAndTrustLocations", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/SSL/%SERVER%", AliasDataType.STRING));
		// The default is "65". IdleIIOPConnectionTimeout just below defaults to "-1".
		add(AliasName.Server_IdleConnectionTimeout,
				new AliasEntry(AliasEntryType.TP, "IdleConnectionTimeout", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.INTEGER, "65"));
		// The default is "-1".
		add(AliasName.Server_IdleIIOPConnectionTimeout,
				new AliasEntry(AliasEntryType.TP, "IdleIIOPConnectionTimeout", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.INTEGER, "-1"));
		// The default is "4", compared with DGCIdlePeriodsUntilTimeout's "5".
		add(AliasName.Server_IdlePeriodsUntilTimeout,
				new AliasEntry(AliasEntryType.TP, "IdlePeriodsUntilTimeout", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.INTEGER, "4"));
		// This is a server-path boolean with the default "false".
		add(AliasName.Server_IgnoreSessionsDuringShutdown,
				new AliasEntry(AliasEntryType.TP, "IgnoreSessionsDuringShutdown", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.BOOLEAN, "false"));
		// This is a ServerDiagnosticConfig string with no default.
		add(AliasName.Server_DiagnosticConfig_ImageDir, new AliasEntry(AliasEntryType.TP, "ImageDir", AliasMode.BOTH, "[10,]",
				"/Servers/%SERVER%/ServerDiagnosticConfig/${NO_NAME_0:%SERVER%}", AliasDataType.STRING));
		// This is a ServerDiagnosticConfig INTEGER with no default.
		add(AliasName.Server_DiagnosticConfig_ImageTimeout, new AliasEntry(AliasEntryType.TP, "ImageTimeout", AliasMode.BOTH, "[10,]",
				"/Servers/%SERVER%/ServerDiagnosticConfig/${NO_NAME_0:%SERVER%}", AliasDataType.INTEGER));
		// This is a WebServiceReliability string with no default.
		add(AliasName.Server_InactivityTimeout, new AliasEntry(AliasEntryType.TP, "InactivityTimeout", AliasMode.BOTH, "[10,]",
				"/Servers/%SERVER%/WebService/%SERVER%/WebServiceReliability/%SERVER%", AliasDataType.STRING));
		// This is an SSL child string, with an Outbound counterpart further down.
		add(AliasName.Server_InboundCertificateValidation, new AliasEntry(AliasEntryType.TP, "InboundCertificateValidation", AliasMode.BOTH, "[10,]",
				"/Servers/%SERVER%/SSL/%SERVER%", AliasDataType.STRING));
		// This is a DefaultFileStore child typed LONG, like MaxFileSize.
		add(AliasName.Server_InitialSize,
				new AliasEntry(AliasEntryType.TP, "InitialSize", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/DefaultFileStore/%SERVER%", AliasDataType.LONG));
		// This is a TransactionLogJDBCStore child INTEGER with no default.
		add(AliasName.Server_InsertsPerBatchMaximum, new AliasEntry(AliasEntryType.TP, "InsertsPerBatchMaximum", AliasMode.BOTH, "[10,]",
				"/Servers/%SERVER%/TransactionLogJDBCStore/%SERVER%", AliasDataType.INTEGER));
		// This is a server-path boolean with the default "true".
		add(AliasName.Server_InstrumentStackTraceEnabled, new AliasEntry(AliasEntryType.TP, "InstrumentStackTraceEnabled", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%",
				AliasDataType.BOOLEAN, "true"));
		// This is a server-path string with no default.
		add(AliasName.Server_InterfaceAddress,
				new AliasEntry(AliasEntryType.TP, "InterfaceAddress", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.STRING));
		// This is a DefaultFileStore child INTEGER with no default.
		add(AliasName.Server_IoBufferSize,
				new AliasEntry(AliasEntryType.TP, "IoBufferSize", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/DefaultFileStore/%SERVER%", AliasDataType.INTEGER));
		// This is a server-path boolean with the default "false", read through LSA.
		add(AliasName.Server_J2EE12OnlyModeEnabled, new AliasEntry(AliasEntryType.TP, "J2EE12OnlyModeEnabled", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.BOOLEAN,
				"false").setAliasGetMethod(AliasGetMethod.LSA));
		// This is a server-path boolean with the default "false", read through LSA.
		add(AliasName.Server_J2EE13WarningEnabled, new AliasEntry(AliasEntryType.TP, "J2EE13WarningEnabled", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.BOOLEAN,
				"false").setAliasGetMethod(AliasGetMethod.LSA));
		// The three LLR column sizes default to "64", "1000" and "40". All three are read through
		// LSA.
		add(AliasName.Server_JDBCLLRTablePoolColumnSize, new AliasEntry(AliasEntryType.TP, "JDBCLLRTablePoolColumnSize", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%",
				AliasDataType.INTEGER, "64").setAliasGetMethod(AliasGetMethod.LSA));
		// The default is "1000", the largest of the three column sizes.
		add(AliasName.Server_JDBCLLRTableRecordColumnSize, new AliasEntry(AliasEntryType.TP, "JDBCLLRTableRecordColumnSize", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%",
				AliasDataType.INTEGER, "1000").setAliasGetMethod(AliasGetMethod.LSA));
		// The default is "40".
		add(AliasName.Server_JDBCLLRTableXIDColumnSize, new AliasEntry(AliasEntryType.TP, "JDBCLLRTableXIDColumnSize", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%",
				AliasDataType.INTEGER, "40").setAliasGetMethod(AliasGetMethod.LSA));
		// This is a server-path boolean with no default.
		add(AliasName.Server_JDBCLoggingEnabled,
				new AliasEntry(AliasEntryType.TP, "JDBCLoggingEnabled", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.BOOLEAN));
		// This is a server-path boolean with the default "true".
		add(AliasName.Server_JMSDefaultConnectionFactoriesEnabled, new AliasEntry(AliasEntryType.TP, "JMSDefaultConnectionFactoriesEnabled", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%",
				AliasDataType.BOOLEAN, "true"));
		// The default is "15", the same as ThreadPoolSize further down, though each entry holds
		// its own copy.
		add(AliasName.Server_JMSThreadPoolSize,
				new AliasEntry(AliasEntryType.TP, "JMSThreadPoolSize", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.INTEGER, "15"));
		// The data type is LIST_OF_STRINGS, one of the few list-valued entries, along with
		// ListOfServers, ReplicationPorts and Target.
		add(AliasName.Server_JNDITransportableObjectFactoryList, new AliasEntry(AliasEntryType.TP, "JNDITransportableObjectFactoryList", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%",
				AliasDataType.LIST_OF_STRINGS));
		// This is a server-path boolean with the default "false", read through LSA.
		add(AliasName.Server_JRMPEnabled, new AliasEntry(AliasEntryType.TP, "JRMPEnabled", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.BOOLEAN, "false")
				.setAliasGetMethod(AliasGetMethod.LSA));
		// The default "javac" is the only default in this table that names a command.
		add(AliasName.Server_JavaCompiler, new AliasEntry(AliasEntryType.TP, "JavaCompiler", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.STRING, "javac"));
		// This is a server-path string with no default.
		add(AliasName.Server_JavaCompilerPostClassPath,
				new AliasEntry(AliasEntryType.TP, "JavaCompilerPostClassPath", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.STRING));
		// This is a server-path string with no default.
		add(AliasName.Server_JavaCompilerPreClassPath,
				new AliasEntry(AliasEntryType.TP, "JavaCompilerPreClassPath", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.STRING));
		// This is a CREDENTIAL_SECRET on the plural /Servers path, unlike the custom keystore pass
		// phrases on /Server.
		add(AliasName.Server_JavaStandardTrustKeyStorePassPhraseEncrypted, new AliasEntry(AliasEntryType.TP, "JavaStandardTrustKeyStorePassPhraseEncrypted", AliasMode.BOTH, "[10,]",
				"/Servers/%SERVER%", AliasDataType.CREDENTIAL_SECRET));
		// The key is spelled JdbcLLRTableName but the attribute string is the literal
		// JDBCLLRTableName, with no ${...} segment. JdbcLoginTimeoutSeconds just below handles a
		// similar spelling with a segment instead.
		add(AliasName.Server_JdbcLLRTableName, new AliasEntry(AliasEntryType.TP, "JDBCLLRTableName", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%",
				AliasDataType.STRING));
		// The segment is at the start of the name, ${Jdbc:JDBC}, followed by the literal
		// LoginTimeoutSeconds. The default is "0".
		add(AliasName.Server_JdbcLoginTimeoutSeconds, new AliasEntry(AliasEntryType.TP, "${Jdbc:JDBC}LoginTimeoutSeconds", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%",
				AliasDataType.INTEGER, "0"));
		// This WebService child entry has a ${Jms:JMS} segment at the start of the name and is
		// read through LSA.
		add(AliasName.Server_JmsConnectionFactory,
				new AliasEntry(AliasEntryType.TP, "${Jms:JMS}ConnectionFactory", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/WebService/%SERVER%",
						AliasDataType.STRING)
						.setAliasGetMethod(AliasGetMethod.LSA));
		// This is an SSL child boolean with a ${Jsse:JSSE} segment and the default "true".
		add(AliasName.Server_JsseEnabled,
				new AliasEntry(AliasEntryType.TP, "${Jsse:JSSE}Enabled", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/SSL/%SERVER%", AliasDataType.BOOLEAN, "true"));
		// This is a WebServer child boolean with no default.
		add(AliasName.Server_KeepAliveEnabled,
				new AliasEntry(AliasEntryType.TP, "KeepAliveEnabled", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/WebServer/%SERVER%", AliasDataType.BOOLEAN));
		// This is a WebServer child INTEGER with no default.
		add(AliasName.Server_KeepAliveSecs,
				new AliasEntry(AliasEntryType.TP, "KeepAliveSecs", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/WebServer/%SERVER%", AliasDataType.INTEGER));
		// The key is KeyAlias but the attribute string is ServerPrivateKeyAlias, on the singular
		// /Server SSL NO_NAME path.
		add(AliasName.Server_KeyAlias,
				new AliasEntry(AliasEntryType.TP, "ServerPrivateKeyAlias", AliasMode.BOTH, "[10,]", "/Server/%SERVER%/SSL/${NO_NAME_0:%SERVER%}", AliasDataType.STRING));
		// The key is KeyPassPhrase but the attribute is ServerPrivateKeyPassPhraseEncrypted, typed
		// CREDENTIAL_SECRET on the same path as KeyAlias.
		add(AliasName.Server_KeyPassPhrase,
				new AliasEntry(AliasEntryType.TP, "ServerPrivateKeyPassPhraseEncrypted", AliasMode.BOTH, "[10,]", "/Server/%SERVER%/SSL/${NO_NAME_0:%SERVER%}",
						AliasDataType.CREDENTIAL_SECRET));
		// This is on the singular /Server path, like the custom keystore file names.
		add(AliasName.Server_KeyStores, new AliasEntry(AliasEntryType.TP, "KeyStores", AliasMode.BOTH, "[10,]", "/Server/%SERVER%", AliasDataType.STRING));
		// The default is "0".
		add(AliasName.Server_ListenDelaySecs,
				new AliasEntry(AliasEntryType.TP, "ListenDelaySecs", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.INTEGER, "0"));
		// This is a server-path boolean with the default "true".
		add(AliasName.Server_ListenPortEnabled,
				new AliasEntry(AliasEntryType.TP, "ListenPortEnabled", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.BOOLEAN, "true"));
		// This is a ServerDebug boolean with no default.
		add(AliasName.Server_ListenThreadDebug, new AliasEntry(AliasEntryType.TP, "ListenThreadDebug", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%",
				AliasDataType.BOOLEAN));
		// The default is "60".
		add(AliasName.Server_ListenThreadStartDelaySecs,
				new AliasEntry(AliasEntryType.TP, "ListenThreadStartDelaySecs", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.INTEGER, "60"));
		// This is a server-path boolean with the default "false".
		add(AliasName.Server_ListenersBindEarly,
				new AliasEntry(AliasEntryType.TP, "ListenersBindEarly", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.BOOLEAN, "false"));
		// This is a server-path boolean with the default "false", read through LSA.
		add(AliasName.Server_LoadStubUsingContextClassLoader, new AliasEntry(AliasEntryType.TP, "LoadStubUsingContextClassLoader", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%",
				AliasDataType.BOOLEAN, "false").setAliasGetMethod(AliasGetMethod.LSA));
		// This IIOP child string is read through LSA and is distinct from
		// IIOPLocationForwardPolicy on the server path.
		add(AliasName.Server_LocationForwardPolicy, new AliasEntry(AliasEntryType.TP, "LocationForwardPolicy", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/IIOP/%SERVER%",
				AliasDataType.STRING).setAliasGetMethod(AliasGetMethod.LSA));
		// This is a plural-path Log child boolean.
		add(AliasName.Server_Log4jLoggingEnabled,
				new AliasEntry(AliasEntryType.TP, "Log4jLoggingEnabled", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/Log/%SERVER%", AliasDataType.BOOLEAN));
		// This is a ServerDebug boolean with no default.
		add(AliasName.Server_LogDGCStatistics,
				new AliasEntry(AliasEntryType.TP, "LogDGCStatistics", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		// This is a plural-path Log child string.
		add(AliasName.Server_LogFileFilter,
				new AliasEntry(AliasEntryType.TP, "LogFileFilter", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/Log/%SERVER%", AliasDataType.STRING));
		// This is a WebServerLog child string with no default.
		add(AliasName.Server_LogFileFormat,
				new AliasEntry(AliasEntryType.TP, "LogFileFormat", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/WebServer/%SERVER%/WebServerLog/%SERVER%",
						AliasDataType.STRING));
		// This is a WebServerLog child string with no default.
		add(AliasName.Server_LogFileRotationDir,
				new AliasEntry(AliasEntryType.TP, "LogFileRotationDir", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/WebServer/%SERVER%/WebServerLog/%SERVER%",
						AliasDataType.STRING));
		// This is a severity entry, so it uses the singular /Server Log NO_NAME form.
		add(AliasName.Server_LogFileSeverity,
				new AliasEntry(AliasEntryType.TP, "LogFileSeverity", AliasMode.BOTH, "[10,]", "/Server/%SERVER%/Log/${NO_NAME_0:%SERVER%}", AliasDataType.STRING));
		// This is a WebServerLog boolean read through LSA.
		add(AliasName.Server_LogMilliSeconds, new AliasEntry(AliasEntryType.TP, "LogMilliSeconds", AliasMode.BOTH, "[10,]",
				"/Servers/%SERVER%/WebServer/%SERVER%/WebServerLog/%SERVER%", AliasDataType.BOOLEAN).setAliasGetMethod(AliasGetMethod.LSA));
		// This is a server-path boolean with the default "false".
		add(AliasName.Server_LogRemoteExceptionsEnabled,
				new AliasEntry(AliasEntryType.TP, "LogRemoteExceptionsEnabled", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.BOOLEAN, "false"));
		// This is a WebServerLog child boolean with no default.
		add(AliasName.Server_LogTimeInGMT,
				new AliasEntry(AliasEntryType.TP, "LogTimeInGMT", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/WebServer/%SERVER%/WebServerLog/%SERVER%",
						AliasDataType.BOOLEAN));
		// This is a plural-path Log child string, not a severity on the NO_NAME path.
		add(AliasName.Server_LoggerSeverity,
				new AliasEntry(AliasEntryType.TP, "LoggerSeverity", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/Log/%SERVER%", AliasDataType.STRING));
		// This is a plural-path Log child string.
		add(AliasName.Server_LoggerSeverityProperties,
				new AliasEntry(AliasEntryType.TP, "LoggerSeverityProperties", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/Log/%SERVER%", AliasDataType.STRING));
		// This is a WebServerLog child boolean with no default.
		add(AliasName.Server_LoggingEnabled,
				new AliasEntry(AliasEntryType.TP, "LoggingEnabled", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/WebServer/%SERVER%/WebServerLog/%SERVER%",
						AliasDataType.BOOLEAN));
		// This is a TransactionLogJDBCStore child string with no default.
		add(AliasName.Server_LogicalName, new AliasEntry(AliasEntryType.TP, "LogicalName", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/TransactionLogJDBCStore/%SERVER%",
				AliasDataType.STRING));
		// The default is "25000". Read as milliseconds, as the name suggests, that is 25 seconds.
		add(AliasName.Server_LoginTimeoutMillis,
				new AliasEntry(AliasEntryType.TP, "LoginTimeoutMillis", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/SSL/%SERVER%", AliasDataType.INTEGER, "25000"));
		// The four LowMemory entries default to "5", "5", "10" and "3600", each held separately.
		add(AliasName.Server_LowMemoryGCThreshold,
				new AliasEntry(AliasEntryType.TP, "LowMemoryGCThreshold", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.INTEGER, "5"));
		// The default is "5".
		add(AliasName.Server_LowMemoryGranularityLevel,
				new AliasEntry(AliasEntryType.TP, "LowMemoryGranularityLevel", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.INTEGER, "5"));
		// The default is "10".
		add(AliasName.Server_LowMemorySampleSize,
				new AliasEntry(AliasEntryType.TP, "LowMemorySampleSize", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.INTEGER, "10"));
		// The default is "3600". Read as seconds, that is one hour.
		add(AliasName.Server_LowMemoryTimeInterval,
				new AliasEntry(AliasEntryType.TP, "LowMemoryTimeInterval", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.INTEGER, "3600"));
		// This is a server-path boolean with the default "false".
		add(AliasName.Server_MSIFileReplicationEnabled,
				new AliasEntry(AliasEntryType.TP, "MSIFileReplicationEnabled", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.BOOLEAN, "false"));
		// The default is "1500", read through LSA. The chained call is split across source lines.
		add(AliasName.Server_MTUSize, new AliasEntry(AliasEntryType.TP, "MTUSize", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.INTEGER, "1500").setAliasGetMethod(
				AliasGetMethod.LSA));
		// This is an ATTR entry read with MBEAN_METHOD and getName, registered once for BOTH modes
		// rather than as an OFFLINE and ONLINE pair.
		add(AliasName.Server_Machine,
				new AliasEntry(AliasEntryType.ATTR, "Machine", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.STRING)
						.setAliasGetMethod(AliasGetMethod.MBEAN_METHOD)
						.setMbeanMethodName("getName"));
		// This is a ServerDebug boolean with no default.
		add(AliasName.Server_MagicThreadDumpBackToSocket,
				new AliasEntry(AliasEntryType.TP, "MagicThreadDumpBackToSocket", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%",
						AliasDataType.BOOLEAN));
		// This is a ServerDebug boolean with no default.
		add(AliasName.Server_MagicThreadDumpEnabled,
				new AliasEntry(AliasEntryType.TP, "MagicThreadDumpEnabled", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		// This is a ServerDebug STRING, not BOOLEAN.
		add(AliasName.Server_MagicThreadDumpFile,
				new AliasEntry(AliasEntryType.TP, "MagicThreadDumpFile", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.STRING));
		// This is a ServerDebug STRING, like MagicThreadDumpFile.
		add(AliasName.Server_MagicThreadDumpHost,
				new AliasEntry(AliasEntryType.TP, "MagicThreadDumpHost", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.STRING));
		// This is a server-path boolean with the default "true".
		add(AliasName.Server_ManagedServerIndependenceEnabled, new AliasEntry(AliasEntryType.TP, "ManagedServerIndependenceEnabled", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%",
				AliasDataType.BOOLEAN, "true"));
		// This is a ServerDebug boolean with no default.
		add(AliasName.Server_MasterDeployer,
				new AliasEntry(AliasEntryType.TP, "MasterDeployer", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		// The default is "10000", read through LSA.
		add(AliasName.Server_MaxBackoffBetweenFailures, new AliasEntry(AliasEntryType.TP, "MaxBackoffBetweenFailures", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.INTEGER,
				"10000").setAliasGetMethod(AliasGetMethod.LSA));
		// The default is "-1".
		add(AliasName.Server_MaxCOMMessageSize,
				new AliasEntry(AliasEntryType.TP, "MaxCOMMessageSize", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.INTEGER, "-1"));
		// This is a DefaultFileStore child typed LONG.
		add(AliasName.Server_MaxFileSize,
				new AliasEntry(AliasEntryType.TP, "MaxFileSize", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/DefaultFileStore/%SERVER%", AliasDataType.LONG));
		// The default is "-1".
		add(AliasName.Server_MaxHTTPMessageSize,
				new AliasEntry(AliasEntryType.TP, "MaxHTTPMessageSize", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.INTEGER, "-1"));
		// The default is "-1".
		add(AliasName.Server_MaxIIOPMessageSize,
				new AliasEntry(AliasEntryType.TP, "MaxIIOPMessageSize", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.INTEGER, "-1"));
		// The default is "10000000". The per-protocol MaxXMessageSize entries default to "-1"
		// instead.
		add(AliasName.Server_MaxMessageSize,
				new AliasEntry(AliasEntryType.TP, "MaxMessageSize", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.INTEGER, "10000000"));
		// The default is "-1".
		add(AliasName.Server_MaxOpenSockCount,
				new AliasEntry(AliasEntryType.TP, "MaxOpenSockCount", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.INTEGER, "-1"));
		// This is a WebServer child INTEGER with no default.
		add(AliasName.Server_MaxPostSize,
				new AliasEntry(AliasEntryType.TP, "MaxPostSize", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/WebServer/%SERVER%", AliasDataType.INTEGER));
		// This is a WebServer child INTEGER with no default.
		add(AliasName.Server_MaxPostTimeSecs,
				new AliasEntry(AliasEntryType.TP, "MaxPostTimeSecs", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/WebServer/%SERVER%", AliasDataType.INTEGER));
		// This is a TransactionLogJDBCStore INTEGER read through LSA.
		add(AliasName.Server_MaxRetrySecondsBeforeTlogFail, new AliasEntry(AliasEntryType.TP, "MaxRetrySecondsBeforeTlogFail", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/TransactionLogJDBCStore/%SERVER%",
				AliasDataType.INTEGER).setAliasGetMethod(AliasGetMethod.LSA));
		// This is a TransactionLogJDBCStore INTEGER read through LSA, paired with the Tlog entry
		// above.
		add(AliasName.Server_MaxRetrySecondsBeforeTxException, new AliasEntry(AliasEntryType.TP, "MaxRetrySecondsBeforeTxException", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/TransactionLogJDBCStore/%SERVER%",
				AliasDataType.INTEGER).setAliasGetMethod(AliasGetMethod.LSA));
		// The path runs from the singular /Server through OverloadProtection/%SERVER% to
		// ServerFailureTrigger/${NO_NAME_0:%SERVER%}. This is a different entry from
		// StuckThreadMaxTime, which sits on the plain server path with the default "600".
		add(AliasName.Server_MaxStuckThreadTime,
				new AliasEntry(AliasEntryType.TP, "MaxStuckThreadTime", AliasMode.BOTH, "[10,]",
						"/Server/%SERVER%/OverloadProtection/%SERVER%/ServerFailureTrigger/${NO_NAME_0:%SERVER%}", AliasDataType.INTEGER));
		// The default is "-1".
		add(AliasName.Server_MaxT3MessageSize,
				new AliasEntry(AliasEntryType.TP, "MaxT3MessageSize", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.INTEGER, "-1"));
		// This is a DefaultFileStore child INTEGER with no default.
		add(AliasName.Server_MaxWindowBufferSize,
				new AliasEntry(AliasEntryType.TP, "MaxWindowBufferSize", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/DefaultFileStore/%SERVER%", AliasDataType.INTEGER));
		// This is a plural-path Log child string.
		add(AliasName.Server_MemoryBufferFilter,
				new AliasEntry(AliasEntryType.TP, "MemoryBufferFilter", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/Log/%SERVER%", AliasDataType.STRING));
		// This is a severity entry, so it uses the singular /Server Log NO_NAME path.
		add(AliasName.Server_MemoryBufferSeverity,
				new AliasEntry(AliasEntryType.TP, "MemoryBufferSeverity", AliasMode.BOTH, "[10,]", "/Server/%SERVER%/Log/${NO_NAME_0:%SERVER%}", AliasDataType.STRING));
		// This is a plural-path Log child INTEGER.
		add(AliasName.Server_MemoryBufferSize,
				new AliasEntry(AliasEntryType.TP, "MemoryBufferSize", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/Log/%SERVER%", AliasDataType.INTEGER));
		// This logging flag sits on the COM child path, not the Log child.
		add(AliasName.Server_MemoryLoggingEnabled,
				new AliasEntry(AliasEntryType.TP, "MemoryLoggingEnabled", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/COM/%SERVER%", AliasDataType.BOOLEAN));
		// This is a server-path boolean with the default "true".
		add(AliasName.Server_MessageIdPrefixEnabled,
				new AliasEntry(AliasEntryType.TP, "MessageIdPrefixEnabled", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.BOOLEAN, "true"));
		// The default is "5".
		add(AliasName.Server_MessagingBridgeThreadPoolSize,
				new AliasEntry(AliasEntryType.TP, "MessagingBridgeThreadPoolSize", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.INTEGER, "5"));
		// This is a WebService child string with no default.
		add(AliasName.Server_MessagingQueue,
				new AliasEntry(AliasEntryType.TP, "MessagingQueue", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/WebService/%SERVER%", AliasDataType.STRING));
		// Unlike CallbackQueueMdbRunAsPrincipalName, this attribute is a plain literal with no
		// ${Mdb:MDB} segment. It is read through LSA.
		add(AliasName.Server_MessagingQueueMdbRunAsPrincipalName, new AliasEntry(AliasEntryType.TP, "MessagingQueueMdbRunAsPrincipalName", AliasMode.BOTH, "[10,]",
				"/Servers/%SERVER%/WebService/%SERVER%", AliasDataType.STRING).setAliasGetMethod(AliasGetMethod.LSA));
		// This is a JTAMigratableTarget child string with no default.
		add(AliasName.Server_MigrationPolicy,
				new AliasEntry(AliasEntryType.TP, "MigrationPolicy", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/JTAMigratableTarget/%SERVER%", AliasDataType.STRING));
		// The default is "300000". Read as milliseconds, that is 300 seconds, or five minutes.
		add(AliasName.Server_MillisToSleepBetweenAttempts, new AliasEntry(AliasEntryType.TP, "MillisToSleepBetweenAttempts", AliasMode.BOTH, "[10,]",
				"/Servers/%SERVER%/JTAMigratableTarget/%SERVER%", AliasDataType.INTEGER, "300000"));
		// This is a DefaultFileStore child INTEGER with no default.
		add(AliasName.Server_MinWindowBufferSize,
				new AliasEntry(AliasEntryType.TP, "MinWindowBufferSize", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/DefaultFileStore/%SERVER%", AliasDataType.INTEGER));
		// This is a server-path string with no default.
		add(AliasName.Server_MuxerClass,
				new AliasEntry(AliasEntryType.TP, "MuxerClass", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.STRING));
		// This is a COM child string with no default.
		add(AliasName.Server_NTAuthHost,
				new AliasEntry(AliasEntryType.TP, "NTAuthHost", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/COM/%SERVER%", AliasDataType.STRING));
		// The attribute string is just "Name", on the ServerDiagnosticConfig NO_NAME path. The
		// key's prefix is what tells it apart from any other Name attribute.
		add(AliasName.Server_DiagnosticConfig_Name,
				new AliasEntry(AliasEntryType.TP, "Name", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDiagnosticConfig/${NO_NAME_0:%SERVER%}", AliasDataType.STRING));
		// This is a server-path boolean with the default "true".
		add(AliasName.Server_NativeIOEnabled, new AliasEntry(AliasEntryType.TP, "NativeIOEnabled", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.BOOLEAN, "true"));
		// This is a COM child boolean with no default.
		add(AliasName.Server_NativeModeEnabled,
				new AliasEntry(AliasEntryType.TP, "NativeModeEnabled", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/COM/%SERVER%", AliasDataType.BOOLEAN));
		// This is a server-path boolean with the default "false", read through LSA.
		add(AliasName.Server_NetworkClassLoadingEnabled, new AliasEntry(AliasEntryType.TP, "NetworkClassLoadingEnabled", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.BOOLEAN,
				"false").setAliasGetMethod(AliasGetMethod.LSA));
		// The key writes Nm while the attribute writes NM. The default is "180000", which is 180
		// seconds if read as milliseconds.
		add(AliasName.Server_NmSocketCreateTimeoutInMillis,
				new AliasEntry(AliasEntryType.TP, "NMSocketCreateTimeoutInMillis", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.INTEGER, "180000"));
		// This is a WebServiceReliability boolean with no default.
		add(AliasName.Server_NonBufferedDestination,
				new AliasEntry(AliasEntryType.TP, "NonBufferedDestination", AliasMode.BOTH, "[10,]",
						"/Servers/%SERVER%/WebService/%SERVER%/WebServiceReliability/%SERVER%", AliasDataType.BOOLEAN));
		// This is the Source companion of NonBufferedDestination, on the same path.
		add(AliasName.Server_NonBufferedSource,
				new AliasEntry(AliasEntryType.TP, "NonBufferedSource", AliasMode.BOTH, "[10,]",
						"/Servers/%SERVER%/WebService/%SERVER%/WebServiceReliability/%SERVER%", AliasDataType.BOOLEAN));
		// This is a JTAMigratableTarget child boolean with the default "false".
		add(AliasName.Server_NonLocalPostAllowed,
				new AliasEntry(AliasEntryType.TP, "NonLocalPostAllowed", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/JTAMigratableTarget/%SERVER%",
						AliasDataType.BOOLEAN, "false"));
		// This is a ServerDiagnosticConfig string with no default.
		add(AliasName.Server_DiagnosticConfig_Notes,
				new AliasEntry(AliasEntryType.TP, "Notes", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDiagnosticConfig/${NO_NAME_0:%SERVER%}", AliasDataType.STRING));
		// This is a WebServerLog child boolean with no default.
		add(AliasName.Server_NumberOfFilesLimited,
				new AliasEntry(AliasEntryType.TP, "NumberOfFilesLimited", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/WebServer/%SERVER%/WebServerLog/%SERVER%",
						AliasDataType.BOOLEAN));
		// The default is "6", on the JTAMigratableTarget child.
		add(AliasName.Server_NumberOfRestartAttempts, new AliasEntry(AliasEntryType.TP, "NumberOfRestartAttempts", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/JTAMigratableTarget/%SERVER%",
				AliasDataType.INTEGER, "6"));
		// This is the Outbound counterpart of InboundCertificateValidation.
		add(AliasName.Server_OutboundCertificateValidation, new AliasEntry(AliasEntryType.TP, "OutboundCertificateValidation", AliasMode.BOTH, "[10,]",
				"/Servers/%SERVER%/SSL/%SERVER%", AliasDataType.STRING));
		// This is a server-path boolean with the default "false".
		add(AliasName.Server_OutboundEnabled,
				new AliasEntry(AliasEntryType.TP, "OutboundEnabled", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.BOOLEAN, "false"));
		// This is an SSL child string with no default.
		add(AliasName.Server_OutboundPrivateKeyAlias,
				new AliasEntry(AliasEntryType.TP, "OutboundPrivateKeyAlias", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/SSL/%SERVER%", AliasDataType.STRING));
		// This server-path boolean defaults to "false", while its alias string
		// OutboundPrivateKeyAlias sits on the SSL child.
		add(AliasName.Server_OutboundPrivateKeyEnabled,
				new AliasEntry(AliasEntryType.TP, "OutboundPrivateKeyEnabled", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.BOOLEAN, "false"));
		// This is a WebServer child INTEGER with no default.
		add(AliasName.Server_OverloadResponseCode,
				new AliasEntry(AliasEntryType.TP, "OverloadResponseCode", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/WebServer/%SERVER%", AliasDataType.INTEGER));
		// This uses the plural OverloadProtection path, not the singular form used by
		// FailureAction.
		add(AliasName.Server_PanicAction,
				new AliasEntry(AliasEntryType.TP, "PanicAction", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/OverloadProtection/%SERVER%", AliasDataType.STRING));
		// The default is "60000".
		add(AliasName.Server_PeriodLength,
				new AliasEntry(AliasEntryType.TP, "PeriodLength", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.INTEGER, "60000"));
		// This is a JTAMigratableTarget child string with no default.
		add(AliasName.Server_PostScript,
				new AliasEntry(AliasEntryType.TP, "PostScript", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/JTAMigratableTarget/%SERVER%", AliasDataType.STRING));
		// This is a JTAMigratableTarget child boolean with the default "true".
		add(AliasName.Server_PostScriptFailureFatal, new AliasEntry(AliasEntryType.TP, "PostScriptFailureFatal", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/JTAMigratableTarget/%SERVER%",
				AliasDataType.BOOLEAN, "true"));
		// This is a WebServer child INTEGER with no default.
		add(AliasName.Server_PostTimeoutSecs,
				new AliasEntry(AliasEntryType.TP, "PostTimeoutSecs", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/WebServer/%SERVER%", AliasDataType.INTEGER));
		// This is the Pre counterpart of PostScript, on the same path.
		add(AliasName.Server_PreScript,
				new AliasEntry(AliasEntryType.TP, "PreScript", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/JTAMigratableTarget/%SERVER%", AliasDataType.STRING));
		// This is a server-path string with no default.
		add(AliasName.Server_PreferredSecondaryGroup,
				new AliasEntry(AliasEntryType.TP, "PreferredSecondaryGroup", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.STRING));
		// This is a ServerDiagnosticConfig INTEGER with no default.
		add(AliasName.Server_DiagnosticConfig_PreferredStoreSizeLimit, new AliasEntry(AliasEntryType.TP, "PreferredStoreSizeLimit", AliasMode.BOTH, "[10,]",
				"/Servers/%SERVER%/ServerDiagnosticConfig/${NO_NAME_0:%SERVER%}", AliasDataType.INTEGER));
		// This is a COM child boolean with no default.
		add(AliasName.Server_PrefetchEnums,
				new AliasEntry(AliasEntryType.TP, "PrefetchEnums", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/COM/%SERVER%", AliasDataType.BOOLEAN));
		// This is a TransactionLogJDBCStore child string with no default.
		add(AliasName.Server_PrefixName,
				new AliasEntry(AliasEntryType.TP, "PrefixName", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/TransactionLogJDBCStore/%SERVER%", AliasDataType.STRING));
		// This is a ServerDebug boolean with no default.
		add(AliasName.Server_RedefiningClassLoader,
				new AliasEntry(AliasEntryType.TP, "RedefiningClassLoader", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		// This is a plural-path Log child boolean.
		add(AliasName.Server_RedirectStderrToServerLogEnabled, new AliasEntry(AliasEntryType.TP, "RedirectStderrToServerLogEnabled", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/Log/%SERVER%",
				AliasDataType.BOOLEAN));
		// This is the stdout counterpart of the stderr entry above.
		add(AliasName.Server_RedirectStdoutToServerLogEnabled, new AliasEntry(AliasEntryType.TP, "RedirectStdoutToServerLogEnabled", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/Log/%SERVER%",
				AliasDataType.BOOLEAN));
		// This is a server-path boolean with the default "false", read through LSA.
		add(AliasName.Server_RefreshClientRuntimeDescriptor, new AliasEntry(AliasEntryType.TP, "RefreshClientRuntimeDescriptor", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%",
				AliasDataType.BOOLEAN, "false").setAliasGetMethod(AliasGetMethod.LSA));
		// This is a server-path string with no default.
		add(AliasName.Server_ReliableDeliveryPolicy,
				new AliasEntry(AliasEntryType.TP, "ReliableDeliveryPolicy", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.STRING));
		// This is a server-path string with no default.
		add(AliasName.Server_ReplicationGroup,
				new AliasEntry(AliasEntryType.TP, "ReplicationGroup", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.STRING));
		// The data type is LIST_OF_STRINGS.
		add(AliasName.Server_ReplicationPorts,
				new AliasEntry(AliasEntryType.TP, "ReplicationPorts", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.LIST_OF_STRINGS));
		// The default is "0", read through LSA. The chained call is split across source lines.
		add(AliasName.Server_ResponseTimeout,
				new AliasEntry(AliasEntryType.TP, "ResponseTimeout", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.INTEGER, "0").setAliasGetMethod(
						AliasGetMethod.LSA));
		// The restart entries default to delay "0", interval "3600" and max "2", each held in its
		// own registration.
		add(AliasName.Server_RestartDelaySeconds,
				new AliasEntry(AliasEntryType.TP, "RestartDelaySeconds", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.INTEGER, "0"));
		// The default is "3600".
		add(AliasName.Server_RestartIntervalSeconds,
				new AliasEntry(AliasEntryType.TP, "RestartIntervalSeconds", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.INTEGER, "3600"));
		// The default is "2".
		add(AliasName.Server_RestartMax,
				new AliasEntry(AliasEntryType.TP, "RestartMax", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.INTEGER, "2"));
		// This is on the JTAMigratableTarget child with the default "false".
		add(AliasName.Server_RestartOnFailure,
				new AliasEntry(AliasEntryType.TP, "RestartOnFailure", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/JTAMigratableTarget/%SERVER%", AliasDataType.BOOLEAN,
						"false"));
		// This is a WebServiceReliability boolean with no default.
		add(AliasName.Server_RetransmissionExponentialBackoff, new AliasEntry(AliasEntryType.TP, "RetransmissionExponentialBackoff", AliasMode.BOTH, "[10,]",
				"/Servers/%SERVER%/WebService/%SERVER%/WebServiceReliability/%SERVER%", AliasDataType.BOOLEAN));
		// This is a WebServiceBuffering child string with no default.
		add(AliasName.Server_RetryDelay,
				new AliasEntry(AliasEntryType.TP, "RetryDelay", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/WebService/%SERVER%/WebServiceBuffering/%SERVER%",
						AliasDataType.STRING));
		// This is a TransactionLogJDBCStore child INTEGER with no default.
		add(AliasName.Server_RetryIntervalSeconds,
				new AliasEntry(AliasEntryType.TP, "RetryIntervalSeconds", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/TransactionLogJDBCStore/%SERVER%",
						AliasDataType.INTEGER));
		// This is a server-path boolean with no default.
		add(AliasName.Server_ReverseDNSAllowed,
				new AliasEntry(AliasEntryType.TP, "ReverseDNSAllowed", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.BOOLEAN));
		// The default is "0", read through LSA.
		add(AliasName.Server_RjvmIdleTimeout, new AliasEntry(AliasEntryType.TP, "RjvmIdleTimeout", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.INTEGER, "0")
				.setAliasGetMethod(AliasGetMethod.LSA));
		// This path uses a DataSource child, which no other entry here uses, and it is read
		// through LSA.
		add(AliasName.Server_RmiJdbcSecurity, new AliasEntry(AliasEntryType.TP, "RmiJdbcSecurity", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/DataSource/%SERVER%",
				AliasDataType.STRING).setAliasGetMethod(AliasGetMethod.LSA));
		// This is a WebServerLog child boolean with no default.
		add(AliasName.Server_RotateLogOnStartup, new AliasEntry(AliasEntryType.TP, "RotateLogOnStartup", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/WebServer/%SERVER%/WebServerLog/%SERVER%",
				AliasDataType.BOOLEAN));
		// This is a WebServerLog child string with no default.
		add(AliasName.Server_RotationTime,
				new AliasEntry(AliasEntryType.TP, "RotationTime", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/WebServer/%SERVER%/WebServerLog/%SERVER%",
						AliasDataType.STRING));
		// This is a WebServerLog child string with no default.
		add(AliasName.Server_RotationType,
				new AliasEntry(AliasEntryType.TP, "RotationType", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/WebServer/%SERVER%/WebServerLog/%SERVER%",
						AliasDataType.STRING));
		// This is an SSL child boolean with no default.
		add(AliasName.Server_SSLRejectionLoggingEnabled,
				new AliasEntry(AliasEntryType.TP, "SSLRejectionLoggingEnabled", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/SSL/%SERVER%", AliasDataType.BOOLEAN));
		// This is a server-path boolean with the default "false".
		add(AliasName.Server_ScatteredReadsEnabled,
				new AliasEntry(AliasEntryType.TP, "ScatteredReadsEnabled", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.BOOLEAN, "false"));
		// The default is "30".
		add(AliasName.Server_SecondsBetweenRestarts, new AliasEntry(AliasEntryType.TP, "SecondsBetweenRestarts", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/JTAMigratableTarget/%SERVER%",
				AliasDataType.INTEGER, "30"));
		// The max default is "400" and the min default is "1". Nothing here checks that min stays
		// at or below max.
		add(AliasName.Server_SelfTuningThreadPoolSizeMax,
				new AliasEntry(AliasEntryType.TP, "SelfTuningThreadPoolSizeMax", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.INTEGER, "400"));
		// The default is "1".
		add(AliasName.Server_SelfTuningThreadPoolSizeMin,
				new AliasEntry(AliasEntryType.TP, "SelfTuningThreadPoolSizeMin", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.INTEGER, "1"));
		// This is a WebServer child boolean with no default.
		add(AliasName.Server_SendServerHeaderEnabled,
				new AliasEntry(AliasEntryType.TP, "SendServerHeaderEnabled", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/WebServer/%SERVER%", AliasDataType.BOOLEAN));
		// This is a WebServiceReliability string with no default.
		add(AliasName.Server_SequenceExpiration,
				new AliasEntry(AliasEntryType.TP, "SequenceExpiration", AliasMode.BOTH, "[10,]",
						"/Servers/%SERVER%/WebService/%SERVER%/WebServiceReliability/%SERVER%", AliasDataType.STRING));
		// The attribute string is just "Server", a ServerDebug STRING rather than BOOLEAN.
		add(AliasName.Server_Server, new AliasEntry(AliasEntryType.TP, "Server", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.STRING));
		// This is an SSL child string with no default.
		add(AliasName.Server_ServerCertificateChainFileName, new AliasEntry(AliasEntryType.TP, "ServerCertificateChainFileName", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/SSL/%SERVER%",
				AliasDataType.STRING));
		// The default "server-cert.der" is a file name, and ServerKeyFileName below has a default
		// of the same kind.
		add(AliasName.Server_ServerCertificateFileName, new AliasEntry(AliasEntryType.TP, "ServerCertificateFileName", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/SSL/%SERVER%",
				AliasDataType.STRING, "server-cert.der"));
		// The default "server-key.der" continues on the next source line.
		add(AliasName.Server_ServerKeyFileName,
				new AliasEntry(AliasEntryType.TP, "ServerKeyFileName", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/SSL/%SERVER%", AliasDataType.STRING,
						"server-key.der"));
		// The default is "30".
		add(AliasName.Server_ServerLifeCycleTimeoutVal,
				new AliasEntry(AliasEntryType.TP, "ServerLifeCycleTimeoutVal", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.INTEGER, "30"));
		// This is a plural-path Log child boolean.
		add(AliasName.Server_ServerLoggingBridgeUseParentLoggersEnabled, new AliasEntry(AliasEntryType.TP, "ServerLoggingBridgeUseParentLoggersEnabled", AliasMode.BOTH, "[10,]",
				"/Servers/%SERVER%/Log/%SERVER%", AliasDataType.BOOLEAN));
		// The default "unknown" is a word rather than a number or a boolean.
		add(AliasName.Server_ServerVersion,
				new AliasEntry(AliasEntryType.TP, "ServerVersion", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.STRING, "unknown"));
		// This uses the plural OverloadProtection path and has no default.
		add(AliasName.Server_SharedCapacityForWorkManagers,
				new AliasEntry(AliasEntryType.TP, "SharedCapacityForWorkManagers", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/OverloadProtection/%SERVER%",
						AliasDataType.INTEGER));
		// This is a WebServer child boolean with no default.
		add(AliasName.Server_SingleSignonDisabled,
				new AliasEntry(AliasEntryType.TP, "SingleSignonDisabled", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/WebServer/%SERVER%", AliasDataType.BOOLEAN));
		// This is a ServerDebug boolean, the counterpart of MasterDeployer.
		add(AliasName.Server_SlaveDeployer,
				new AliasEntry(AliasEntryType.TP, "SlaveDeployer", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%", AliasDataType.BOOLEAN));
		// This is a server-path boolean with the default "false".
		add(AliasName.Server_SocketBufferSizeAsChunkSize, new AliasEntry(AliasEntryType.TP, "SocketBufferSizeAsChunkSize", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%",
				AliasDataType.BOOLEAN, "false"));
		// The max is "100" and the min just below is "10", both read through LSA. They are
		// separate entries, so changing one leaves the other as it is.
		add(AliasName.Server_SocketReaderTimeoutMaxMillis, new AliasEntry(AliasEntryType.TP, "SocketReaderTimeoutMaxMillis", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%",
				AliasDataType.INTEGER, "100").setAliasGetMethod(AliasGetMethod.LSA));
		// The default is "10".
		add(AliasName.Server_SocketReaderTimeoutMinMillis, new AliasEntry(AliasEntryType.TP, "SocketReaderTimeoutMinMillis", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%",
				AliasDataType.INTEGER, "10").setAliasGetMethod(AliasGetMethod.LSA));
		// The default is "-1".
		add(AliasName.Server_SocketReaders, new AliasEntry(AliasEntryType.TP, "SocketReaders", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.INTEGER, "-1"));
		// This is a plural-path Log child INTEGER.
		add(AliasName.Server_StacktraceDepth,
				new AliasEntry(AliasEntryType.TP, "StacktraceDepth", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/Log/%SERVER%", AliasDataType.INTEGER));
		// This is a server-path string with no default.
		add(AliasName.Server_StagingDirectoryName,
				new AliasEntry(AliasEntryType.TP, "StagingDirectoryName", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.STRING));
		// This is a server-path string with no default.
		add(AliasName.Server_StagingMode,
				new AliasEntry(AliasEntryType.TP, "StagingMode", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.STRING));
		// The default is the text "RUNNING".
		add(AliasName.Server_StartupMode,
				new AliasEntry(AliasEntryType.TP, "StartupMode", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.STRING, "RUNNING"));
		// The default is "0".
		add(AliasName.Server_StartupTimeout,
				new AliasEntry(AliasEntryType.TP, "StartupTimeout", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.INTEGER, "0"));
		// This is a plural-path Log child string.
		add(AliasName.Server_StdoutFilter,
				new AliasEntry(AliasEntryType.TP, "StdoutFilter", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/Log/%SERVER%", AliasDataType.STRING));
		// This is a plural-path Log child string.
		add(AliasName.Server_StdoutFormat,
				new AliasEntry(AliasEntryType.TP, "StdoutFormat", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/Log/%SERVER%", AliasDataType.STRING));
		// This is a plural-path Log child boolean.
		add(AliasName.Server_StdoutLogStack,
				new AliasEntry(AliasEntryType.TP, "StdoutLogStack", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/Log/%SERVER%", AliasDataType.BOOLEAN));
		// This is a severity entry, so it uses the singular /Server Log NO_NAME path.
		add(AliasName.Server_StdoutSeverity,
				new AliasEntry(AliasEntryType.TP, "StdoutSeverity", AliasMode.BOTH, "[10,]", "/Server/%SERVER%/Log/${NO_NAME_0:%SERVER%}", AliasDataType.STRING));
		// This is a ServerDiagnosticConfig INTEGER with no default.
		add(AliasName.Server_DiagnosticConfig_StoreSizeCheckPeriod, new AliasEntry(AliasEntryType.TP, "StoreSizeCheckPeriod", AliasMode.BOTH, "[10,]",
				"/Servers/%SERVER%/ServerDiagnosticConfig/${NO_NAME_0:%SERVER%}", AliasDataType.INTEGER));
		// This is a JTAMigratableTarget child boolean with the default "false".
		add(AliasName.Server_StrictOwnershipCheck,
				new AliasEntry(AliasEntryType.TP, "StrictOwnershipCheck", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/JTAMigratableTarget/%SERVER%",
						AliasDataType.BOOLEAN, "false"));
		// This uses the same ServerFailureTrigger path as MaxStuckThreadTime.
		add(AliasName.Server_StuckThreadCount,
				new AliasEntry(AliasEntryType.TP, "StuckThreadCount", AliasMode.BOTH, "[10,]",
						"/Server/%SERVER%/OverloadProtection/%SERVER%/ServerFailureTrigger/${NO_NAME_0:%SERVER%}", AliasDataType.INTEGER));
		// The default is "600". The timer interval just below defaults to "60", so the max time
		// equals ten intervals, though nothing links the two values.
		add(AliasName.Server_StuckThreadMaxTime,
				new AliasEntry(AliasEntryType.TP, "StuckThreadMaxTime", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.INTEGER, "600"));
		// The default is "60".
		add(AliasName.Server_StuckThreadTimerInterval,
				new AliasEntry(AliasEntryType.TP, "StuckThreadTimerInterval", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.INTEGER, "60"));
		// This is a server-path string read through LSA.
		add(AliasName.Server_SupportedProtocol, new AliasEntry(AliasEntryType.TP, "SupportedProtocol", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.STRING)
				.setAliasGetMethod(AliasGetMethod.LSA));
		// This is a ServerDiagnosticConfig boolean with no default.
		add(AliasName.Server_DiagnosticConfig_SynchronousEventPersistenceEnabled, new AliasEntry(AliasEntryType.TP, "SynchronousEventPersistenceEnabled", AliasMode.BOTH, "[10,]",
				"/Servers/%SERVER%/ServerDiagnosticConfig/${NO_NAME_0:%SERVER%}", AliasDataType.BOOLEAN));
		// This is a DefaultFileStore child string with no default.
		add(AliasName.Server_SynchronousWritePolicy,
				new AliasEntry(AliasEntryType.TP, "SynchronousWritePolicy", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/DefaultFileStore/%SERVER%",
						AliasDataType.STRING));
		// This is an ATTR entry typed CREDENTIAL_SECRET, on the server path.
		add(AliasName.Server_SystemPasswordEncrypted,
				new AliasEntry(AliasEntryType.ATTR, "SystemPasswordEncrypted", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.CREDENTIAL_SECRET));
		// This is an IIOP child string with no default.
		add(AliasName.Server_SystemSecurity,
				new AliasEntry(AliasEntryType.TP, "SystemSecurity", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/IIOP/%SERVER%", AliasDataType.STRING));
		// The default is "5", read through LSA.
		add(AliasName.Server_SystemThreadPoolSize,
				new AliasEntry(AliasEntryType.TP, "SystemThreadPoolSize", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.INTEGER, "5").setAliasGetMethod(AliasGetMethod.LSA));
		// The client table size defaults to "255" and the server table size to "2048". Both are
		// read through LSA.
		add(AliasName.Server_T3ClientAbbrevTableSize, new AliasEntry(AliasEntryType.TP, "T3ClientAbbrevTableSize", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.INTEGER, "255")
				.setAliasGetMethod(AliasGetMethod.LSA));
		// The default is "2048".
		add(AliasName.Server_T3ServerAbbrevTableSize, new AliasEntry(AliasEntryType.TP, "T3ServerAbbrevTableSize", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.INTEGER, "2048")
				.setAliasGetMethod(AliasGetMethod.LSA));
		// This is a server-path boolean with the default "true".
		add(AliasName.Server_TGIOPEnabled,
				new AliasEntry(AliasEntryType.TP, "TGIOPEnabled", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.BOOLEAN, "true"));
		// This is the OFFLINE half of the Server_Target pair. The path ends at the WebServer child
		// and no get method is set.
		add(AliasName.Server_Target,
				new AliasEntry(AliasEntryType.TP, "Target", AliasMode.OFFLINE, "[10,]", "/Servers/%SERVER%/WebServer/%SERVER%", AliasDataType.LIST_OF_STRINGS));
		// This is the ONLINE half. The path adds /Targets and the entry reads through LSC, so each
		// mode keeps its own registration under the same key.
		add(AliasName.Server_Target,
				new AliasEntry(AliasEntryType.TP, "Target", AliasMode.ONLINE, "[10,]", "/Servers/%SERVER%/WebServer/%SERVER%/Targets", AliasDataType.LIST_OF_STRINGS)
						.setAliasGetMethod(AliasGetMethod.LSC));
		// The default is "33". ThreadPoolSize just below defaults to "15", and each value is held
		// in its own entry.
		add(AliasName.Server_ThreadPoolPercentSocketReaders, new AliasEntry(AliasEntryType.TP, "ThreadPoolPercentSocketReaders", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%",
				AliasDataType.INTEGER, "33"));
		// The default is "15".
		add(AliasName.Server_ThreadPoolSize,
				new AliasEntry(AliasEntryType.TP, "ThreadPoolSize", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.INTEGER, "15"));
		// This is a TransactionLogJDBCStore child INTEGER with no default.
		add(AliasName.Server_ThreeStepThreshold,
				new AliasEntry(AliasEntryType.TP, "ThreeStepThreshold", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/TransactionLogJDBCStore/%SERVER%",
						AliasDataType.INTEGER));
		// This is typed LONG with the default "0".
		add(AliasName.Server_TimedOutRefIsolationTime,
				new AliasEntry(AliasEntryType.TP, "TimedOutRefIsolationTime", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.LONG, "0"));
		// This is a server-path boolean with the default "false".
		add(AliasName.Server_TracingEnabled,
				new AliasEntry(AliasEntryType.TP, "TracingEnabled", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.BOOLEAN, "false"));
		// This reuses the four-level WebServiceResponseBufferingQueue path from
		// ConnectionFactoryJndiName.
		add(AliasName.Server_TransactionEnabled, new AliasEntry(AliasEntryType.TP, "TransactionEnabled", AliasMode.BOTH, "[10,]",
				"/Servers/%SERVER%/WebService/%SERVER%/WebServiceBuffering/%SERVER%/WebServiceResponseBufferingQueue/%SERVER%",
				AliasDataType.BOOLEAN));
		// The default "./" is a path prefix rather than a number or a flag.
		add(AliasName.Server_TransactionLogFilePrefix,
				new AliasEntry(AliasEntryType.TP, "TransactionLogFilePrefix", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.STRING, "./"));
		// This is a server-path string with no default.
		add(AliasName.Server_TransactionLogFileWritePolicy,
				new AliasEntry(AliasEntryType.TP, "TransactionLogFileWritePolicy", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.STRING));
		// The default "trusted-ca.pem" is a file name, like the server certificate and key
		// defaults above.
		add(AliasName.Server_TrustedCAFileName,
				new AliasEntry(AliasEntryType.TP, "TrustedCAFileName", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/SSL/%SERVER%", AliasDataType.STRING, "trusted-ca.pem"));
		// The ping default is "45" and the timeout just below is "40". The two are set
		// independently.
		add(AliasName.Server_TunnelingClientPingSecs,
				new AliasEntry(AliasEntryType.TP, "TunnelingClientPingSecs", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.INTEGER, "45"));
		// The default is "40".
		add(AliasName.Server_TunnelingClientTimeoutSecs,
				new AliasEntry(AliasEntryType.TP, "TunnelingClientTimeoutSecs", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.INTEGER, "40"));
		// This is a server-path boolean with the default "false".
		add(AliasName.Server_TunnelingEnabled, new AliasEntry(AliasEntryType.TP, "TunnelingEnabled", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.BOOLEAN, "false"));
		// The key writes Ssl but the attribute writes SSL. It uses the plural SSL NO_NAME path
		// with the default "false".
		add(AliasName.Server_TwoWaySslEnabled,
				new AliasEntry(AliasEntryType.TP, "TwoWaySSLEnabled", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/SSL/${NO_NAME_0:%SERVER%}", AliasDataType.BOOLEAN, "false"));
		// This is an IIOP child string, separate from IIOPTxMechanism on the server path.
		add(AliasName.Server_TxMechanism,
				new AliasEntry(AliasEntryType.TP, "TxMechanism", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/IIOP/%SERVER%", AliasDataType.STRING));
		// This is a WebServer child string with no default.
		add(AliasName.Server_URLResource,
				new AliasEntry(AliasEntryType.TP, "URLResource", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/WebServer/%SERVER%", AliasDataType.STRING));
		// This is a server-path string with no default.
		add(AliasName.Server_UploadDirectoryName,
				new AliasEntry(AliasEntryType.TP, "UploadDirectoryName", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.STRING));
		// This is a server-path boolean with the default "false".
		add(AliasName.Server_Use81StyleExecuteQueues, new AliasEntry(AliasEntryType.TP, "Use81StyleExecuteQueues", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.BOOLEAN,
				"false"));
		// This is an SSL child boolean with no default.
		add(AliasName.Server_UseClientCertForOutbound,
				new AliasEntry(AliasEntryType.TP, "UseClientCertForOutbound", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/SSL/%SERVER%", AliasDataType.BOOLEAN));
		// This is a server-path boolean with no default.
		add(AliasName.Server_UseConcurrentQueueForRequestManager,
				new AliasEntry(AliasEntryType.TP, "UseConcurrentQueueForRequestManager", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.BOOLEAN));
		// This is an IIOP child boolean with no default.
		add(AliasName.Server_UseFullRepositoryIdList,
				new AliasEntry(AliasEntryType.TP, "UseFullRepositoryIdList", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/IIOP/%SERVER%", AliasDataType.BOOLEAN));
		// This is a server-path boolean with the default "false".
		add(AliasName.Server_UseFusionForLlr,
				new AliasEntry(AliasEntryType.TP, "UseFusionForLlr", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.BOOLEAN, "false"));
		// This is a WebServer child boolean with no default.
		add(AliasName.Server_UseHeaderEncoding,
				new AliasEntry(AliasEntryType.TP, "UseHeaderEncoding", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/WebServer/%SERVER%", AliasDataType.BOOLEAN));
		// This is a WebServer child boolean with no default.
		add(AliasName.Server_UseHighestCompatibleHTTPVersion,
				new AliasEntry(AliasEntryType.TP, "UseHighestCompatibleHTTPVersion", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/WebServer/%SERVER%",
						AliasDataType.BOOLEAN));
		// This server-path boolean defaults to "false", while the IIOP child UseLocateRequest
		// entry has no default.
		add(AliasName.Server_UseIIOPLocateRequest,
				new AliasEntry(AliasEntryType.TP, "UseIIOPLocateRequest", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.BOOLEAN, "false"));
		// This is an IIOP child boolean with no default.
		add(AliasName.Server_UseJavaSerialization,
				new AliasEntry(AliasEntryType.TP, "UseJavaSerialization", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/IIOP/%SERVER%", AliasDataType.BOOLEAN));
		// This is an IIOP child boolean with no default.
		add(AliasName.Server_UseLocateRequest,
				new AliasEntry(AliasEntryType.TP, "UseLocateRequest", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/IIOP/%SERVER%", AliasDataType.BOOLEAN));
		// This is an IIOP child boolean with no default.
		add(AliasName.Server_UseSerialFormatVersion2,
				new AliasEntry(AliasEntryType.TP, "UseSerialFormatVersion2", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/IIOP/%SERVER%", AliasDataType.BOOLEAN));
		// This is an SSL child boolean with no default.
		add(AliasName.Server_UseServerCerts,
				new AliasEntry(AliasEntryType.TP, "UseServerCerts", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/SSL/%SERVER%", AliasDataType.BOOLEAN));
		// This is an IIOP child boolean with no default.
		add(AliasName.Server_UseStatefulAuthentication,
				new AliasEntry(AliasEntryType.TP, "UseStatefulAuthentication", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/IIOP/%SERVER%", AliasDataType.BOOLEAN));
		// This is a JTAMigratableTarget child read with MBEAN_METHOD and getName, registered once
		// for BOTH modes.
		add(AliasName.Server_UserPreferredServer, new AliasEntry(AliasEntryType.TP, "UserPreferredServer", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/JTAMigratableTarget/%SERVER%",
				AliasDataType.STRING).setAliasGetMethod(AliasGetMethod.MBEAN_METHOD).setMbeanMethodName("getName"));
		// This is a server-path string with no default.
		add(AliasName.Server_ValidProtocols,
				new AliasEntry(AliasEntryType.TP, "ValidProtocols", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.STRING));
		// This has the STRING type with the text default "false".
		add(AliasName.Server_VerboseEJBDeploymentEnabled,
				new AliasEntry(AliasEntryType.TP, "VerboseEJBDeploymentEnabled", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.STRING, "false"));
		// This is a COM child boolean with no default.
		add(AliasName.Server_VerboseLoggingEnabled,
				new AliasEntry(AliasEntryType.TP, "VerboseLoggingEnabled", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/COM/%SERVER%", AliasDataType.BOOLEAN));
		// This is a server-path string with no default.
		add(AliasName.Server_VirtualMachineName,
				new AliasEntry(AliasEntryType.TP, "VirtualMachineName", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.STRING));
		// This is a WebServer child boolean with no default.
		add(AliasName.Server_WAPEnabled,
				new AliasEntry(AliasEntryType.TP, "WAPEnabled", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/WebServer/%SERVER%", AliasDataType.BOOLEAN));
		// This is a WebServer child string with no default.
		add(AliasName.Server_WebDeployment,
				new AliasEntry(AliasEntryType.TP, "WebDeployment", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/WebServer/%SERVER%", AliasDataType.STRING));
		// This is a ServerDebug boolean with no default.
		add(AliasName.Server_WebModule, new AliasEntry(AliasEntryType.TP, "WebModule", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerDebug/%SERVER%",
				AliasDataType.BOOLEAN));
		// This is a server-path boolean with the default "false".
		add(AliasName.Server_WeblogicPluginEnabled,
				new AliasEntry(AliasEntryType.TP, "WeblogicPluginEnabled", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.BOOLEAN, "false"));
		// This is a ServerDiagnosticConfig string with no default.
		add(AliasName.Server_DiagnosticConfig_WldfDiagnosticVolume, new AliasEntry(AliasEntryType.TP, "WldfDiagnosticVolume", AliasMode.BOTH, "[10,]",
				"/Servers/%SERVER%/ServerDiagnosticConfig/${NO_NAME_0:%SERVER%}", AliasDataType.STRING));
		// This is a WebServer child string with no default.
		add(AliasName.Server_WorkManagerForRemoteSessionFetching, new AliasEntry(AliasEntryType.TP, "WorkManagerForRemoteSessionFetching", AliasMode.BOTH, "[10,]",
				"/Servers/%SERVER%/WebServer/%SERVER%", AliasDataType.STRING));
		// This is a TransactionLogJDBCStore child INTEGER with no default.
		add(AliasName.Server_WorkerPreferredBatchSize,
				new AliasEntry(AliasEntryType.TP, "WorkerPreferredBatchSize", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/TransactionLogJDBCStore/%SERVER%",
						AliasDataType.INTEGER));
		// This is a WebServer child INTEGER with no default.
		add(AliasName.Server_WriteChunkBytes, new AliasEntry(AliasEntryType.TP, "WriteChunkBytes", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/WebServer/%SERVER%",
				AliasDataType.INTEGER));
		// This is a TransactionLogJDBCStore child string with no default.
		add(AliasName.Server_XAResourceName,
				new AliasEntry(AliasEntryType.TP, "XAResourceName", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/TransactionLogJDBCStore/%SERVER%", AliasDataType.STRING));
		// This is a server-path string with no default.
		add(AliasName.Server_XMLEntityCache,
				new AliasEntry(AliasEntryType.TP, "XMLEntityCache", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.STRING));
		// This is a server-path string with no default.
		add(AliasName.Server_XMLRegistry,
				new AliasEntry(AliasEntryType.TP, "XMLRegistry", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%", AliasDataType.STRING));
		// This starts the ServerStart group. Its entries use the
		// /Servers/%SERVER%/ServerStart/${NO_NAME_0:%SERVER%} path, apart from Classpath.
		add(AliasName.Server_BeaHome,
				new AliasEntry(AliasEntryType.TP, "BeaHome", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerStart/${NO_NAME_0:%SERVER%}", AliasDataType.STRING));
		// The path begins /Server${:s}/%SERVER%, the same prefix form ListOfServers uses, rather
		// than the plural /Servers. The entry is ATTR, and the attribute string ClassPath
		// capitalises the P that the key does not.
		add(AliasName.Server_Classpath,
				new AliasEntry(AliasEntryType.ATTR, "ClassPath", AliasMode.BOTH, "[10,]", "/Server${:s}/%SERVER%/ServerStart/${NO_NAME_0:%SERVER%}", AliasDataType.STRING));
		// This is a ServerStart string with no default.
		add(AliasName.Server_JavaHome, new AliasEntry(AliasEntryType.TP, "JavaHome", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerStart/${NO_NAME_0:%SERVER%}", AliasDataType.STRING));
		// This is a ServerStart string with no default.
		add(AliasName.Server_JavaVendor, new AliasEntry(AliasEntryType.TP, "JavaVendor", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerStart/${NO_NAME_0:%SERVER%}", AliasDataType.STRING));
		// The key is JvmArgs but the attribute string is "Arguments".
		add(AliasName.Server_JvmArgs, new AliasEntry(AliasEntryType.TP, "Arguments", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerStart/${NO_NAME_0:%SERVER%}", AliasDataType.STRING));
		// The default is "0".
		add(AliasName.Server_MaxRestartCount, new AliasEntry(AliasEntryType.TP, "MaxRestartCount", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerStart/${NO_NAME_0:%SERVER%}", AliasDataType.INTEGER,
				"0"));
		// This is an ATTR entry typed CREDENTIAL_SECRET within the ServerStart group.
		add(AliasName.Server_PasswordEncrypted,
				new AliasEntry(AliasEntryType.ATTR, "PasswordEncrypted", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerStart/${NO_NAME_0:%SERVER%}",
						AliasDataType.CREDENTIAL_SECRET));
		// This is a ServerStart string with no default.
		add(AliasName.Server_RootDirectory,
				new AliasEntry(AliasEntryType.TP, "RootDirectory", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerStart/${NO_NAME_0:%SERVER%}", AliasDataType.STRING));
		// This is a ServerStart string with no default.
		add(AliasName.Server_SecurityPolicyFile,
				new AliasEntry(AliasEntryType.TP, "SecurityPolicyFile", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerStart/${NO_NAME_0:%SERVER%}", AliasDataType.STRING));
		// The data type is CREDENTIAL_ID, pairing it with the ServerStart PasswordEncrypted entry.
		add(AliasName.Server_Username,
				new AliasEntry(AliasEntryType.TP, "Username", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/ServerStart/${NO_NAME_0:%SERVER%}", AliasDataType.CREDENTIAL_ID));
		// The attribute string is "Enabled", the same as EnableSSL's, so only the
		// TransactionLogJDBCStore path keeps the two apart.
		add(AliasName.Server_TransactionLogJdbcStoreEnabled, new AliasEntry(AliasEntryType.TP, "Enabled", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/TransactionLogJDBCStore/%SERVER%",
				AliasDataType.BOOLEAN));
		// This uses a CoherenceMemberConfig child on the NO_NAME path form.
		add(AliasName.Server_UnicastListenAddress, new AliasEntry(AliasEntryType.TP, "UnicastListenAddress", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/CoherenceMemberConfig/${NO_NAME_0:%SERVER%}",
				AliasDataType.STRING));
		// This is the last registration. It is the port companion of the unicast address on the
		// same CoherenceMemberConfig path, with no default.
		add(AliasName.Server_UnicastListenPort, new AliasEntry(AliasEntryType.TP, "UnicastListenPort", AliasMode.BOTH, "[10,]", "/Servers/%SERVER%/CoherenceMemberConfig/${NO_NAME_0:%SERVER%}",
				AliasDataType.INTEGER));
		//*********************************************************************
		//* End of servers/server/... tunable parameter aliases               *
		//*********************************************************************
	}
}
