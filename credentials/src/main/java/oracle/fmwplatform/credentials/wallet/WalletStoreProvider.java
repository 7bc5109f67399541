package oracle.fmwplatform.credentials.wallet;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import oracle.fmwplatform.credentials.credential.Credential;
import oracle.fmwplatform.credentials.credential.CredentialStore;
import oracle.fmwplatform.credentials.credential.Credentials;
import oracle.fmwplatform.credentials.etcd.ConfigStoreType;
import oracle.fmwplatform.credentials.etcd.EtcdWallet;
import oracle.fmwplatform.credentials.exception.FMWCredentialsException;
import oracle.fmwplatform.credentials.logging.CredentialsLoggerFactory;
import oracle.fmwplatform.credentials.resources.CredentialsResourceBundle;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * Work with oracle secret secure store for managing the credential. It provides the facility for
 * creating, storing, viewing and deleting credentials.
 */
public class WalletStoreProvider implements CredentialStore {
	/**
	 * The fallback is the current directory, for example "./" on Unix.
	 */
	private static String getDefaultLocation() {
		return "." + File.separator;
	}
    
	/**
     * gets default directory of the wallet
     * 
     * @return a default wallet directory, either oracle.net.wallet_location set in system
     *         properties or "."
     */
    public static String getDefaultWalletLocation() {
        // Uses the same system property name as WALLET_PROP.
        return System.getProperty("oracle.net.wallet_location",getDefaultLocation());
    }

	private Wallet wallet = null;
	private static final String WALLET_PROP = "oracle.net.wallet_location";
	
	private static final PlatformLogger Logger = CredentialsLoggerFactory.getDefaultLogger();

	/**
	 * Constructs a new WalletStoreProvider object for accessing the auto login wallet in the
	 * given directory
	 * 
	 * @param  dir the directory of the auto login wallet
	 * @throws FMWCredentialsException if an IO error occurs while resolving the given directory.
	 */
	public WalletStoreProvider(File dir) throws FMWCredentialsException {
		try
		{
			// The canonical path is resolved first; an IOException from that is reported as
			// FMWPLATFRM-12011.
			wallet = new AutoLoginWallet(dir.getCanonicalPath());
		}
		catch(IOException e)
		{
			Logger.severe(CredentialsResourceBundle.get("FMWPLATFRM-12011"), new Object[]{e.toString()});
			throw new FMWCredentialsException("FMWPLATFRM-12011", e);
		}
	}
	
	/**
	 * Constructs a new WalletProvider object for accessing a secret store in the given
	 * directory. If the given wallet password is null, the store will be created as auto login store, 
	 * otherwise as encrypted store protected by this password.
	 * 
	 * @param  dir the directory of the store
	 * @param walletPassword - wallet password
	 * @throws FMWCredentialsException if an IO error occurs while resolving the given directory.
	 */
	public WalletStoreProvider(File dir, char[] walletPassword) throws FMWCredentialsException {
		try
		{
				// A null password selects an auto login wallet and a non-null one an encrypted
				// wallet, so the password argument decides the wallet format.
				if (walletPassword == null)
				{
					wallet = new AutoLoginWallet(dir.getCanonicalPath());
				}
				else wallet = new EncryptedWallet(dir.getCanonicalPath(), walletPassword);
		}
		catch(IOException e)
		{
			Logger.severe(CredentialsResourceBundle.get("FMWPLATFRM-12011"), new Object[]{e.toString()});
			throw new FMWCredentialsException("FMWPLATFRM-12011", e);
		}
	}
	/**
	 * Returns true is given wallet directory contains auto login wallet.
	 *
	 * @param  walletDirectory the directory of the wallet
	 *
	 * @throws FMWCredentialsException
	 *             when the wallet directory cannot be checked.
	 */
	public static boolean isAutoLogin(String walletDirectory) throws FMWCredentialsException
	{
		return AutoLoginWallet.autoLoginWalletFileExists(walletDirectory);
	}
	
	/**
	 * Constructs a new WalletProvider object for accessing the auto login wallet in the
	 * given directory
	 * 
	 * @param  dirName the name of the directory of the auto login wallet
	 */
	public WalletStoreProvider(String dirName) {
		// The name is passed as given, not canonicalized, unlike the File constructors.
		wallet = new AutoLoginWallet(dirName);
	}
	
	/**
	 * Constructs a new WalletProvider object for accessing a secret store in the given
	 * directory. If the given wallet password is null, the store will be created as auto login store, 
	 * otherwise, as encrypted store protected by this password.
	 * 
	 * @param  dirName the name of the directory of the store
	 * @param walletPassword - wallet password
	 * @throws FMWCredentialsException if the wallet cannot be set up.
	 */
	public WalletStoreProvider(String dirName, char[] walletPassword) throws FMWCredentialsException 
	{
		if (walletPassword == null)
		{
			wallet = new AutoLoginWallet(dirName);
		}
		else wallet = new EncryptedWallet(dirName, walletPassword);
	}

	/**
	 * Constructs a new WalletStoreProvider object for a wallet kept in a configuration store, such
	 * as etcd; any other store type throws FMWPLATFRM-12031.
	 */
	public WalletStoreProvider(ConfigStoreType type, String url, String location, char[] passPhrase)
			throws FMWCredentialsException {
		if (type != ConfigStoreType.ETCD) {
			throw new FMWCredentialsException("FMWPLATFRM-12031");
		}
		wallet = new EtcdWallet(url, location, passPhrase);
	}

	/**
	 * Gets the wallet associated with this provider.
	 * 
	 * @return the Wallet associated with this provider
	 */
	public Wallet getWallet() {
		return wallet;
	}
	
	/**
	 * Set the wallet associated with this provider.
	 * 
	 * @param wallet of which needs to set to this provider.
	 */
	public void setWallet(Wallet wallet) {
		// Accepts null; after that, every operation except exists and walletExists throws
		// FMWPLATFRM-12021.
		this.wallet = wallet;
	}

	/**
	 * Closes the wallet, optionally saving it.
	 */
	public void closeWallet(boolean forcedSave) throws FMWCredentialsException {
		if(wallet != null) {			
			wallet.closeWallet(forcedSave);
		} else {
			throw new FMWCredentialsException("FMWPLATFRM-12021");						
		}		
	}
	
	/**
	 * creates a new blank wallet in the store directory
	 *
	 * @throws FMWCredentialsException
	 *             when there is an issue on creating the wallet.
	 */
	public void createWallet() throws FMWCredentialsException {
		if(wallet != null) {			
			wallet.createNewWallet();
		} else {
			throw new FMWCredentialsException("FMWPLATFRM-12021");						
		}		
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * oracle.fmwplatform.credentials.credential.CredentialStore#deleteCredentailsStore
	 * ()
	 */
	public void deleteCredentailsStore() throws FMWCredentialsException {
		if(wallet != null) {			
			wallet.deleteWallet();
		} else {
			throw new FMWCredentialsException("FMWPLATFRM-12021");						
		}		
	}

	/**
	 * deletes alias from provided wallet
	 *
	 * @throws FMWCredentialsException
	 *             when there is an issue on removing credentials aliases from
	 *             wallet.
	 */
	public void deleteCredential(String deleteServer)
			throws FMWCredentialsException {
		if(wallet != null) {			
			wallet.removeCredential(deleteServer);
		} else {
			throw new FMWCredentialsException("FMWPLATFRM-12021");						
		}				
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * oracle.fmwplatform.credentials.credential.CredentialStore#deleteCredentials
	 * (java.util.List)
	 */
	public void deleteCredentials(List<String> alisList)
			throws FMWCredentialsException {
		// Aliases are deleted one by one; an exception stops the loop and leaves the earlier
		// deletions in place.
		if(alisList != null) {
			for(String alias : alisList) {
				deleteCredential(alias);		
			}
		}
	}

	/**
	 * Indicates whether credentials alias exists in given wallet file name.
	 *
	 * @param  alias the name of concerned alias
	 *
	 */
	public boolean exists(String alias) {
		boolean rv = false;
		// A missing wallet is reported as "alias not found" rather than as an error.
		if(wallet != null) {			
			rv = wallet.exists(alias);
		}				
		return rv;
	}

	/**
	 * creates fully populated credentials aliases for given wallet.
	 *
	 * @throws FMWCredentialsException
	 *             when there is an issue on creating credentials aliases from
	 *             wallet.
	 */
	public Credentials loadCredentials() throws FMWCredentialsException {
		if(wallet != null) {
			return wallet.loadCredentials();
		} else {
			throw new FMWCredentialsException("FMWPLATFRM-12021");			
		}				
	}
	
	/*
	 * (non-Javadoc)
	 * @see
	 * oracle.fmwplatform.credentials.credential.CredentialStore#getCredential
	 * (java.lang.String)
	 */
	public Credential getCredential(String serverName)
			throws FMWCredentialsException {
		if(wallet == null) {
			throw new FMWCredentialsException("FMWPLATFRM-12021");	
		}
		return wallet.getCredential(serverName);
	}

	/**
	 * Sets credentials for an alias
	 */
	public void setCredential(Credential cred) throws FMWCredentialsException {
		if(wallet != null) {			
			wallet.setCredential(cred);
		} else {
			throw new FMWCredentialsException("FMWPLATFRM-12021");						
		}				
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * oracle.fmwplatform.credentials.credential.CredentialStore#storeCredentials
	 * (oracle.fmwplatform.credentials.credential.Credentials)
	 */
	public void storeCredentials(Credentials creds)
			throws FMWCredentialsException {
		if(creds != null) {
			Iterator<Credential> iter = creds.iterator();
			// Credentials are set one by one, so a failure partway leaves the earlier ones written
			// to the wallet.
			while(iter.hasNext()) {
				setCredential(iter.next());
			}
		}		
	}

	/**
	 * Check if a wallet exists in the given location.
	 *
	 * @param location - directory, where the wallet is located
	 * @param walletPassword wallet password
	 * @return true if the wallet already exists.
	 */
	public boolean walletExists(String location, char[] walletPassword) {
		// The check goes through the current wallet but uses the location and password arguments,
		// not the ones this provider was built with.
		if(wallet != null) {
			return wallet.walletExists(location, walletPassword);
		}
		return false;
		
	}
}
