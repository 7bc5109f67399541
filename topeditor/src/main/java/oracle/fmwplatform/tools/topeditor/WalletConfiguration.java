package oracle.fmwplatform.tools.topeditor;

import java.io.File;

import oracle.fmwplatform.credentials.etcd.ConfigStoreType;
import oracle.fmwplatform.credentials.exception.FMWCredentialsException;
import oracle.fmwplatform.credentials.wallet.WalletStoreProvider;

/**
 * A model that tracks the user settings for which wallet is selected.
 * There are three possible ways to specify the wallet:
 * <ol>
 * <li>Select the directory in the file system. In that case a WalletStoreProvider
 * is instantiated with a directory path and a password.
 * <li>Select from a store, providing the store type,
 * the server URL and the wallet path in the store. In that case a WalletStoreProvider
 * is instantiated with a ConfigStoreType, a server URL, the path within the store and a password
 * <li>No Wallet specified - no WalletStoreProvider is opened.
 * </ol>
 */
public class WalletConfiguration
{
  private File directory;
  
  private ConfigStoreType storeType;
  private String storeUrl;
  private String storePath;
  private char[] password;

  /**
   * Get the selected wallet directory.
   * @return the wallet directory.
   */
  public File getDirectory()
  {
    return directory;
  }

  /**
   * Set the selected wallet directory.
   * @param directory the wallet directory.
   */
  public void setDirectory( File directory)
  {
    // A directory and a store type cannot both be set: choosing one clears the other.
    this.storeType = null;
    this.directory = directory;
  }
  
  public ConfigStoreType getStoreType() {
    return storeType;
  }

  public void setStoreType( ConfigStoreType storeType) {
    // Store URL and path are kept, so switching back to a store type brings them back into use.
    this.directory = null;
    this.storeType = storeType;
  }

  public String getStoreUrl() {
    return storeUrl;
  }

  public void setStoreUrl( String storeUrl) {
    this.storeUrl = storeUrl;
  }

  public String getStorePath() {
    return storePath;
  }

  public void setStorePath( String storePath) {
    this.storePath = storePath;
  }

  public char[] getPassword()
  {
    return password;
  }

  /**
   * Set the password to the wallet.
   * @param chars the password value.
   */
  public void setPassword( char[] chars)
  {
    this.password = chars;
  }

  /**
   * Get whether a password is required for the wallet.
   * @return true if a password is required.
   */
  public boolean isPasswordRequired()
  {
    // Store wallets always need a password; directory wallets need one only when they are not
    // auto-login.
    return isWalletPathLocationSpecified() || directory != null && !isAutoLogin();
  }

  /**
   * Returns whether a password is still needed in order to use the wallet credentials.
   * @return true if password is still required.
   */
  public boolean isPasswordNeeded()
  {
    // Password is still needed if a wallet is selected and its password is not yet set.
    return isPasswordRequired() && password == null;
  }
  
  /**
   * Returns whether the wallet path has been specified either by wallet path or by remote location.
   */
  public boolean isWalletSpecified() {
    return directory != null || isWalletPathLocationSpecified();
  }

  private boolean isWalletPathLocationSpecified() {
    // All three store settings must be present; a partial store setup counts as no wallet.
    return storeType != null && storeUrl != null && storePath != null;
  }
  
  private boolean isAutoLogin()
  {
    try {
      return directory != null && WalletStoreProvider.isAutoLogin(directory.getPath());
    } catch (FMWCredentialsException e) {
      // If the auto-login check fails, the wallet is treated as needing a password.
      return false;
    }
  }

  /**
   * Open a WalletStoreProvider using the selected wallet and the typed in password.
   * It's expected to be invoked only if a wallet is selected
   */
  public WalletStoreProvider openWalletStoreProvider() throws FMWCredentialsException
  {
    // A directory takes priority over store settings; returns null when no wallet is specified.
    if (directory != null) {
      return new WalletStoreProvider(directory.getPath(), password);
    } else if (isWalletPathLocationSpecified()){
      return new WalletStoreProvider(storeType, storeUrl, storePath, password);
    }
    return null;
  }

  /**
   * Get the label describing the wallet configuration.
   * @return the label, or null if no wallet is specified.
   */
  public String getPathLabel()
  {
    if (directory != null) {
      return directory.getPath();
    } else if (isWalletPathLocationSpecified()) {
      // For example a store type named "etcd" with url "u" and path "a/b" gives "etcd u, a/b".
      return storeType.getName() + " " + storeUrl + ", " + storePath;
    }
    return null;
  }

  /**
   * Get the name of the wallet.
   * @return the wallet name, or null if no wallet is specified.
   */
  public String getName()
  {
    if (directory != null) {
      return directory.getName();
    } else if (isWalletPathLocationSpecified()) {
      int lastSlashIndex = storePath.lastIndexOf("/");
      // For example "wallets/prod" gives "prod", and a path with no slash is returned whole.
      return lastSlashIndex == -1 ? storePath : storePath.substring(lastSlashIndex + 1);
    }
    return null;
  }

  /**
   * Copy the wallet properties from another configuration.
   * @param configuration the wallet configuration to copy from.
   */
  public void copyFrom( WalletConfiguration configuration)
  {
    this.directory = configuration.directory;
    this.storeType = configuration.storeType;
    this.storeUrl = configuration.storeUrl;
    this.storePath = configuration.storePath;
    // The password array itself is shared rather than copied, so both configurations point to the
    // same chars.
    this.password = configuration.password;
  }
}
