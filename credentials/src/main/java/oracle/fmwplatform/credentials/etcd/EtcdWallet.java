package oracle.fmwplatform.credentials.etcd;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.crypto.spec.SecretKeySpec;

import oracle.fmwplatform.credentials.credential.Credential;
import oracle.fmwplatform.credentials.credential.Credentials;
import oracle.fmwplatform.credentials.exception.FMWCredentialsException;
import oracle.fmwplatform.credentials.logging.CredentialsLoggerFactory;
import oracle.fmwplatform.credentials.wallet.FMWWallet;
import oracle.fmwplatform.util.conversion.ByteUtil;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.security.pki.OracleWallet;

/**
 * This class represents a Wallet object that interacts with etcd for persistence instead of a local
 * filesystem.
 * 
 * Note that the following methods impact (i.e., store and delete in) etcd:
 * 	setCredential(), deleteCredentials(), deleteCredential(), createNewWallet(), deleteWallet()
 * 
 * In addition a passphrase is required to create a new instance of this class, because it may be needed
 * for persistence to etcd.
 * 
 *
 */
public class EtcdWallet extends FMWWallet
{

	private static final PlatformLogger LOGGER = CredentialsLoggerFactory.getDefaultLogger();
	
	private static final String ALGO_SECRET_KEY_GENERATOR = "AES";
	
    private static final String BYTE_ENCODING = "UTF-8";

    private static final int BLOCK_SIZE = 16;
    
    private static final String SALT2 = "extremely salty";
    
    private boolean enableUpdates = true;

	private String url;
	private SecretKeySpec secretKey;
	
	/**
	 * Instantiates a new instance of the EtcdWallet class.
	 *
	 * @param url the base url of the etcd v2 api service location
	 * @param location the name (and path in etcd) of the wallet
	 * @param passPhrase the passphrase to protect the secrets at rest, in case of transmission of the secrets.
	 * @throws FMWCredentialsException if this operation fails for any reason
	 */
	public EtcdWallet(String url, String location, char[] passPhrase) throws FMWCredentialsException
	{
		try
		{
			this.url = url;
			setLocation(location);
	        // Key derivation: the fixed salt is put in front of the passphrase, hashed with SHA-1
	        // (20 bytes) and cut to the first 16 bytes, giving a 128-bit AES key. The same
	        // passphrase always yields the same key, so stored credentials can only be read back
	        // with that passphrase. A null passphrase fails here with a NullPointerException.
	        char[] salt2 = SALT2.toCharArray();
	        char[] result = new char[passPhrase.length + salt2.length];
	        System.arraycopy(salt2, 0, result, 0, salt2.length);
	        System.arraycopy(passPhrase, 0, result, salt2.length, passPhrase.length);
	        byte[] key = ByteUtil.toBytes(result);
	        MessageDigest sha = MessageDigest.getInstance("SHA-1");
	        key = sha.digest(key);
	        key = Arrays.copyOf(key, BLOCK_SIZE);
	        secretKey = new SecretKeySpec(key, ALGO_SECRET_KEY_GENERATOR);
		}
		catch(NoSuchAlgorithmException e)
		{
			LOGGER.trace(e.getMessage());
			FMWCredentialsException fmwcEx = makeFMWCredentialsException(e);
			LOGGER.throwing(fmwcEx);
			throw fmwcEx;
		}
	}

	@Override
	public boolean checkWalletExists(String location)
	{
		String path = EtcdHelper.makePath(location);
		try
		{
			// The wallet counts as existing if its path can be read; any IOException is taken to
			// mean it is absent.
			EtcdHelper.getValue(url, path);
			return true;
		}
		catch(IOException e)
		{
			LOGGER.trace(e.getMessage());
			return false;
		}
	}
	
	@Override
	public void createNewWallet() throws FMWCredentialsException
	{
		super.createNewWallet();
		updateEtcdCreds();//persist the fresh wallet to etcd
	}

	@Override
	public void createWallet() throws IOException
	{
		//note that the credential map is kept in memory for this wallet, until it is
		//saved out to etcd
		OracleWallet wallet = getWallet();
		wallet.createSSO();
	}
	
	@Override
	public void deleteWallet() throws FMWCredentialsException
	{
		String walletName = getLocation();
		if(walletName != null)
		{
			try
			{
				String path = EtcdHelper.makePath(walletName);
				EtcdHelper.deleteValue(url, path, false);
				return;
			}
			catch(IOException e)
			{
				LOGGER.trace(e.getMessage());
			}
		}
		
		// Reached both when no location is set and when the delete failed.
		throw new FMWCredentialsException("FMWPLATFRM-12015", walletName);
	}
	
	@Override
	public void openWallet() throws IOException
	{
		String walletName = getLocation();
		if(walletName != null)
		{
			//create it if necessary or recreate the (disconnected) credentials
			//object to point to the given location.
			try
			{
				// Switch off etcd writes while the stored credentials are replayed, so nothing is
				// written part-way; a single write follows once all are loaded.
				enableUpdates = false;
				String path = EtcdHelper.makePath(walletName);
				// An IOException here is passed on to the caller unchanged; the finally block
				// still turns updates back on.
				String value = EtcdHelper.getValue(url, path);
				createWallet();
				getORAWalletSecretStore();
				Credentials creds = loadCredentials();

				creds.setAsString(value, secretKey);
				List<Credential> credsToAdd = new ArrayList<Credential>();
				credsToAdd.addAll(creds.getCredentialsAsList());
				for(Credential cred : credsToAdd)
				{
					setCredential(cred);
				}
				enableUpdates = true;
				updateEtcdCreds();//persist the reloaded credentials back to etcd
			}
			catch(FMWCredentialsException e)
			{
				LOGGER.trace(e.getMessage());
				// openWallet may only throw IOException, so the credentials error is wrapped, and
				// its class name is kept in the message.
				IOException ioEx = new IOException(e.getClass().getName() + ": " + e.getMessage(), e);
				LOGGER.throwing(ioEx);
				throw ioEx;
			}
			finally
			{
				// Restore updates on every path, or later changes would never reach etcd.
				enableUpdates = true;
			}
		}
	}

	@Override
	protected void updateWallet() throws FMWCredentialsException
	{
		updateEtcdCreds();
	}
	
	/**
	 * Updates the credentials in the ETCD store for this wallet. This will persist what is in
	 * memory for this wallet into etcd.
	 * 
	 * @throws FMWCredentialsException if this operation fails for any reason
	 */
	public void updateEtcdCreds() throws FMWCredentialsException
	{
		// Does nothing while openWallet is replaying credentials.
		if(enableUpdates)
		{
			String creds = loadCredentials().getAsEncryptedString(secretKey);
			try
			{
				EtcdHelper.setValue(url, getLocation(), creds);
			}
			catch(IOException e)
			{
				LOGGER.trace(e.getMessage());
				FMWCredentialsException fmwcEx = makeFMWCredentialsException(e);
				LOGGER.throwing(fmwcEx);
				throw fmwcEx;
			}
		}
	}
	
	private static FMWCredentialsException makeFMWCredentialsException(Throwable e)
	{
		// Reuse an existing FMWCredentialsException rather than wrapping it a second time.
		if(e instanceof FMWCredentialsException)
		{
			return (FMWCredentialsException)e;
		}
		else
		{
			return new FMWCredentialsException(e.getClass().getName() + ": " + e.getMessage(), e);
		}
    }
}
