package oracle.fmwplatform.credentials.wallet;

import oracle.fmwplatform.credentials.credential.Credential;
import oracle.fmwplatform.credentials.credential.Credentials;
import oracle.fmwplatform.credentials.exception.FMWCredentialsException;

/**
 * Internal interface for wallet structure.
 * Defines basic classes to operate wallet content.
 */
public interface Wallet {
	
	/**
	 * Closes wallet.
	 * @param needSave - indicates do credentials in wallet
	 * 					     might have been changed and needs to be persists to disk
	 * @throws FMWCredentialsException
	 */
	public void closeWallet(boolean needSave) throws FMWCredentialsException;

	/**
	 * Creates a new blank wallet.
	 * @throws FMWCredentialsException
	 */
	public void createNewWallet() throws FMWCredentialsException;
	
	/**
	 * Deletes wallet from disk.
	 * @throws FMWCredentialsException
	 */
	public void deleteWallet() throws FMWCredentialsException;
	
	/**
	 * Indicates does credential identified by alias exists
	 * @param alias - credential alias
	 * @return true if the credential exists
	 */
	public boolean exists(String alias);
	
	/**
	 * Loads all credentials from wallet.
	 * @return the credentials stored in the wallet
	 * @throws FMWCredentialsException
	 */
	public Credentials loadCredentials() throws FMWCredentialsException;
	
	/**
	 * Removes credential from wallet
	 * @param alias - credential alias
	 * @throws FMWCredentialsException
	 */
	public void removeCredential(String alias) throws FMWCredentialsException;
	
	/**
	 * Stores credential in wallet
	 * @param credential - credential to store
	 * @throws FMWCredentialsException
	 */
	public void setCredential(Credential credential) throws FMWCredentialsException;
	
	/** Check if a wallet exists in the given location.
	 * @param location - directory, where the wallet is located
	 * @param walletPassword - wallet password
	 * @return true if the wallet already exists.
	 */
	public boolean walletExists(String location, char[] walletPassword);

	/**
	 * Retrieves specified credential
	 * @param serverName  - credential alias
	 * @return requested credential
	 * @throws FMWCredentialsException
	 */
	Credential getCredential(String serverName) throws FMWCredentialsException;

	
}
