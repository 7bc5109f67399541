/*
 * Maps credentials to and from entries of an Oracle secret store, all kept under one map name, so
 * the wallet layer can read, write and delete them by alias. Stored aliases take the form
 * map@padding@alias: buildAlias produces that form, and getKeysFromKeyStore splits it apart again.
 * Writes mark an SSH credential by wrapping its username in a marker, and makeCredential uses the
 * stored username on every read to choose the credential subtype. Credentials act as their own
 * keys, so the two conversion methods return their argument unchanged.
 */
package oracle.fmwplatform.credentials.wallet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;

import oracle.fmwplatform.credentials.credential.Credential;
import oracle.fmwplatform.credentials.credential.PasswordOnlyCredential;
import oracle.fmwplatform.credentials.credential.SshKeyCredential;
import oracle.fmwplatform.credentials.credential.UsernamePasswordCredential;
import oracle.fmwplatform.credentials.exception.FMWCredentialsException;
import oracle.fmwplatform.credentials.logging.CredentialsLoggerFactory;
import oracle.fmwplatform.credentials.resources.CredentialsResourceBundle;
import oracle.fmwplatform.util.Utility;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.security.pki.OracleSecretStore;
import oracle.security.pki.OracleSecretStoreException;

/**
 * KeyStoreBuilder interface implementation for Username Password builder.
 */
public class UsernamePasswordKeyStoreBuilder  implements KeyStoreBuilder<Credential>{
	private static final String KEY_STORE_MAP_NAME = "oracle";
	private static final String ALIAS_ENTRY_SEPARATOR = "@";
	private static final String ALIAS_ENTRY_PADDING = "#3#";
	
	/**
	 * SSH credentials are stored with this marker on both sides of the username, so user "admin"
	 * is written as "~~#SSH#~~admin~~#SSH#~~".
	 */
	private static final String SSH_USER_MARKER = "~~#SSH#~~";
	/**
	 * makeCredential strips this many characters from each end to recover the SSH username.
	 */
	private static final int SSH_MARKER_LEN = SSH_USER_MARKER.length();
	
	private static final PlatformLogger Logger = CredentialsLoggerFactory.getDefaultLogger();
	
	/* (non-Javadoc)
	 * @see oracle.fmwplatform.credentials.wallet.KeyStoreBuilder#buildAlias(java.lang.String)
	 */
	public String buildAlias(String alias) {
		// The result has the same layout that getKeysFromKeyStore splits on the separator, and
		// persistKeyToKeyStore checks it with containsAlias.
		StringBuffer aliasStrBuff = new StringBuffer(KEY_STORE_MAP_NAME)
				.append( ALIAS_ENTRY_SEPARATOR)
				.append(ALIAS_ENTRY_PADDING)
				.append(ALIAS_ENTRY_SEPARATOR)
				.append(alias);
		return aliasStrBuff.toString();		
	}
	
	/* (non-Javadoc)
	 * @see oracle.fmwplatform.credentials.wallet.KeyStoreBuilder#credentialToKey(oracle.fmwplatform.credentials.credential.Credential)
	 */
	public Credential credentialToKey(Credential credential) {
		//for this implementation key is the same as credential
		return credential;
	}
	
	/* (non-Javadoc)
	 * @see oracle.fmwplatform.credentials.wallet.KeyStoreBuilder#getKeysFromKeyStore(oracle.security.pki.OracleSecretStore)
	 */
	public List<Credential> getKeysFromKeyStore(OracleSecretStore secretStore) 
		throws FMWCredentialsException {
		Logger.entering();
		
		List<Credential> keyList = new ArrayList<Credential>();
		// A null store gives an empty list instead of an exception.
		if (secretStore != null){
			try {
				@SuppressWarnings("rawtypes")
				Enumeration aliases = secretStore.internalAliases();
				while(aliases.hasMoreElements()){
					String alias = (String)aliases.nextElement();
					// A full alias splits into map name, padding and the caller's alias; entries
					// with fewer than three parts are skipped.
					String[] entries = alias.split(ALIAS_ENTRY_SEPARATOR);
					if (entries == null || entries.length < 3)
						continue;
					// Only the third part is passed to the store lookups, because they take the
					// map name separately.
					alias = entries[2];					
					String username = secretStore.getUsernameCredential(KEY_STORE_MAP_NAME, alias);
					char[] password = secretStore.getPasswordCredential(KEY_STORE_MAP_NAME, alias);
					Credential credential = makeCredential(alias, username, password);
					keyList.add(credential);					
				}
			} catch (OracleSecretStoreException e) {
				String msg = CredentialsResourceBundle.get("FMWPLATFRM-12004", Utility.formatException(e));
				FMWCredentialsException fe = new FMWCredentialsException(msg, e);
				Logger.throwing(fe);
				throw fe;
			}
		}
		
		Logger.exiting();
		return keyList;
	}
	
	/* (non-Javadoc)
	 * @see oracle.fmwplatform.credentials.wallet.KeyStoreBuilder#getKeyFromKeyStore(java.lang.String, oracle.security.pki.OracleSecretStore)
	 */
	public Credential getKeyFromKeyStore(String alias, OracleSecretStore secretStore) 
		throws FMWCredentialsException	{
		Credential credential = null;
		try {			
			String username = secretStore.getUsernameCredential(KEY_STORE_MAP_NAME, alias);
			char[] password = secretStore.getPasswordCredential(KEY_STORE_MAP_NAME, alias);
			// An empty password is read as none. This reverses persistKeyToKeyStore, which writes
			// a null password as an empty array.
			if ((password != null) && (password.length == 0)) {
				password = null;
			}
			// If the store has no username for the alias, no credential is built and the method
			// returns null.
			if (username != null) {
				credential = makeCredential(alias, username, (password == null) ? null : password.clone());
			}
			// The credential holds its own copy, so the local array can be overwritten with '*'.
			if (password != null) {
				Arrays.fill(password, '*');
			}
			
		} catch (OracleSecretStoreException sse) {
			String msg = CredentialsResourceBundle.get("FMWPLATFRM-12004", Utility.formatException(sse));
			Logger.severe(CredentialsResourceBundle.get("FMWPLATFRM-12004", sse.toString()), sse);
			FMWCredentialsException fe = new FMWCredentialsException(msg, sse);
			Logger.throwing(fe);
			throw fe;			
		}

		Logger.exiting(credential);	
		return credential;
	}
	
	/* (non-Javadoc)
	 * @see oracle.fmwplatform.credentials.wallet.KeyStoreBuilder#keyToCredential(java.lang.Object)
	 */
	public Credential keyToCredential(Credential key)
		throws FMWCredentialsException {
		//for this implementation key is the same as credential
		return key;		
	}

	/* (non-Javadoc)
	 * @see oracle.fmwplatform.credentials.wallet.KeyStoreBuilder#persistKeyToKeyStore(java.lang.String, java.lang.Object, oracle.security.pki.OracleSecretStore)
	 */
	public void persistKeyToKeyStore(String alias, Credential key,
			OracleSecretStore secretStore)
		throws FMWCredentialsException {
		Logger.entering();

		// A null alias, key or store leaves the store untouched and returns without an error.
		if (alias == null || key == null || secretStore == null) {
			Logger.exiting();
			return;
		}
		try {
			String user = key.getUsername();
			char[] password = key.getPassword();									
			// Only SSH key credentials get the marker; makeCredential turns them back into
			// SshKeyCredential on read.
			if(Credential.CredentialType.SSHKEY_CREDENTIAL == key.getType()) {
				user = SSH_USER_MARKER + user + SSH_USER_MARKER;
			}
			
			// A missing password is written as an empty array, which getKeyFromKeyStore turns back
			// into null.
			if (password == null){
				password = new char[0];
			}
			// Existence is checked with the full map@padding@alias form, but create and modify
			// take the map name and the bare alias separately. The check decides whether to add a
			// new entry or overwrite an existing one.
			if (!secretStore.containsAlias(buildAlias(alias))) {				
				secretStore.createUserCredential(KEY_STORE_MAP_NAME, alias, user, password);
			} else{
				secretStore.modifyUserCredential(KEY_STORE_MAP_NAME, alias, user, password);
			}
			
			Logger.info(CredentialsResourceBundle.get("FMWPLATFRM-12043", alias));
			
		} catch (OracleSecretStoreException e) {
			FMWCredentialsException fe = new FMWCredentialsException(
					"FMWPLATFRM-12008",
					Utility.formatException(e));
			Logger.throwing(fe);
			throw fe;			
		}
		Logger.exiting();
	}
	
	/* (non-Javadoc)
	 * @see oracle.fmwplatform.credentials.wallet.KeyStoreBuilder#removeKeyFromKeyStore(java.lang.String, oracle.security.pki.OracleSecretStore)
	 */
	public void removeKeyFromKeyStore(String alias, OracleSecretStore secretStore) throws FMWCredentialsException {
		// As in persistKeyToKeyStore, null arguments are a silent no-op.
		if (alias == null || secretStore == null) {
			return;
		}
		try {
			secretStore.deleteUserCredential(KEY_STORE_MAP_NAME, alias);			
		} catch (OracleSecretStoreException e) {
			Logger.severe(CredentialsResourceBundle.get("FMWPLATFRM-12009", e.toString()), e);
			throw new FMWCredentialsException("FMWPLATFRM-12009", e.getMessage());
		}
	}
	
	/**
	 * Chooses the subtype from the stored username: a username wrapped in the marker at both ends
	 * gives an SSH credential, "no_user" in any case gives a password-only credential, and any
	 * other name gives a username/password credential. A null username yields null.
	 */
	private Credential makeCredential(String alias, String username, char[] password) 
			throws FMWCredentialsException {
		Credential credential = null;
		if (username != null) {
			if (username.startsWith(SSH_USER_MARKER)
					&& username.endsWith(SSH_USER_MARKER)) {
				// For "~~#SSH#~~admin~~#SSH#~~" (length 23) this is substring(9, 14), which gives
				// "admin".
				username = username.substring(SSH_MARKER_LEN, username.length() - SSH_MARKER_LEN);
				credential = new SshKeyCredential(alias, username, password);				
			} else if ("no_user".equalsIgnoreCase(username)) {
				credential = new PasswordOnlyCredential(alias, password);				
			} else {
				credential = new UsernamePasswordCredential(alias, username, password);
			}			
		}
		return credential;
	}

}
