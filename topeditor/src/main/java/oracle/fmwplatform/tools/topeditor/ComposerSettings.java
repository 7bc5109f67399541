/*
 * Holds the editor's user settings in static fields shared by the whole program, reads them from
 * and writes them to a properties file in the user's home, and keeps two things derived from them:
 * the loaded wallet credentials and a cached model builder. load() resets every field from the
 * file and then loads the wallet. setConfigStoreUrl saves at once and setOracleHome usually does,
 * while the path methods only change the lists until pathChangesComplete() and save() are called.
 * The builder is built on first use and dropped whenever the home or the paths change. Every
 * wallet load, failed or skipped, ends by notifying the registered listeners.
 */
package oracle.fmwplatform.tools.topeditor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Properties;

import oracle.fmwplatform.credentials.credential.Credential;
import oracle.fmwplatform.credentials.credential.Credentials;
import oracle.fmwplatform.credentials.etcd.ConfigStoreType;
import oracle.fmwplatform.credentials.exception.FMWCredentialsException;
import oracle.fmwplatform.credentials.wallet.WalletStoreProvider;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.model.EnvironmentModelBuilder;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * The user's composer settings: the Oracle home, the wallet and its loaded credentials, whether
 * deletions are confirmed, the model import paths and the config store URL. They are kept in the
 * properties file ".topeditor.properties" in the user's home directory; the wallet password is
 * never stored.
 */
public class ComposerSettings
{
  private static final PlatformLogger LOGGER = EnvSpecLoggerFactory.getDefaultLogger();

  private static final String ORACLE_HOME_KEY = "oracleHome";
  private static final String CONFIRM_DELETE_KEY = "confirmDelete";
  private static final String CONFIG_STORE_URL_KEY = "configStoreUrl";
  private static final String WALLET_KEY = "wallet";
  private static final String PREPEND_KEY = "prependPath";
  private static final String APPEND_KEY = "appendPath";

  private static File oracleHome;
  private static boolean confirmDelete = true;
  private static String configStoreUrl;
  /**
   * This object is final and shared, and updateWalletConfiguration copies into it rather than
   * replacing it, so anyone holding it sees the new values.
   */
  private static final WalletConfiguration walletConfiguration = new WalletConfiguration();
  /**
   * Null means no wallet is loaded; isWalletLoaded tests exactly this.
   */
  private static Credentials credentials;
  private static final List<ImportPath> prependPaths = new ArrayList<>();
  private static final List<ImportPath> appendPaths = new ArrayList<>();
  /**
   * Null means stale: the next getEnvironmentModelBuilder call builds a new one from the current
   * home and paths.
   */
  private static EnvironmentModelBuilder builder;
  private static final List<ComposerSettingsListener> listeners = new ArrayList<>();

  private static File getSettingsFile()
  {
    return new File(System.getProperty("user.home"), ".topeditor.properties");
  }

  /**
   * Reads the settings file, if there is one, and loads the wallet when it needs no password.
   */
  public static void load()
  {
    Properties properties = new Properties();
    File file = getSettingsFile();
    // A missing file is not an error, and every setting then takes its default: no home, deletions
    // confirmed, no wallet, no paths. A read failure is only logged, and loading goes on with the
    // properties as they stand.
    if (file.isFile()) {
      try (InputStream in = new FileInputStream(file)) {
        properties.load(in);
      } catch (IOException e) {
        LOGGER.severe("Unable to read settings " + file, e);
      }
    }
    String home = properties.getProperty(ORACLE_HOME_KEY);
    oracleHome = home == null ? null : new File(home);
    // Any value but exactly "false", including a missing key, keeps confirmation on.
    confirmDelete = !"false".equals(properties.getProperty(CONFIRM_DELETE_KEY));
    configStoreUrl = properties.getProperty(CONFIG_STORE_URL_KEY);
    ImportPath wallet = readPath(properties, WALLET_KEY);
    // No password is ever written to the file, so it is cleared here, and a wallet that needs one
    // stays unloaded until applyWalletPassword.
    walletConfiguration.setPassword(null);
    walletConfiguration.setDirectory(wallet == null ? null : wallet.getFile());
    // The store type, URL and path are set only for a store location; for a directory wallet these
    // three fields are not touched here.
    if (wallet != null && wallet.getLocation() != null) {
      walletConfiguration.setStoreType(wallet.getType());
      walletConfiguration.setStoreUrl(wallet.getLocation().getUrl());
      walletConfiguration.setStorePath(wallet.getLocation().getPath());
    }
    prependPaths.clear();
    appendPaths.clear();
    readPaths(properties, PREPEND_KEY, prependPaths);
    readPaths(properties, APPEND_KEY, appendPaths);
    // The home or the paths may have changed, so the cached builder is dropped.
    builder = null;
    loadWallet();
  }

  public static void save()
  {
    Properties properties = new Properties();
    if (oracleHome != null) {
      properties.setProperty(ORACLE_HOME_KEY, oracleHome.getPath());
    }
    properties.setProperty(CONFIRM_DELETE_KEY, Boolean.toString(confirmDelete));
    if (configStoreUrl != null) {
      properties.setProperty(CONFIG_STORE_URL_KEY, configStoreUrl);
    }
    // When a directory is set, it is written instead of any store location.
    if (walletConfiguration.getDirectory() != null) {
      writePath(properties, WALLET_KEY, new ImportPath(walletConfiguration.getDirectory()));
    } else if (walletConfiguration.isWalletSpecified()) {
      writePath(properties, WALLET_KEY, new ImportPath(new ConfigStoreLocation(walletConfiguration.getStoreType(),
          walletConfiguration.getStoreUrl(), walletConfiguration.getStorePath())));
    }
    // Entries are numbered from 0 with no gaps, e.g. prependPath.0 and prependPath.1, because
    // readPaths stops at the first missing index and so keeps the list order.
    for (int i = 0; i < prependPaths.size(); i++) {
      writePath(properties, PREPEND_KEY + "." + i, prependPaths.get(i));
    }
    for (int i = 0; i < appendPaths.size(); i++) {
      writePath(properties, APPEND_KEY + "." + i, appendPaths.get(i));
    }
    File file = getSettingsFile();
    try (OutputStream out = new FileOutputStream(file)) {
      properties.store(out, "Composer settings");
    } catch (IOException e) {
      LOGGER.severe("Unable to write settings " + file, e);
    }
  }

  private static void readPaths( Properties properties, String key, List<ImportPath> paths)
  {
    // Reads key.0, key.1 and so on until an index yields nothing; with prependPath.0 and
    // prependPath.2 present, only the first is read.
    for (int i = 0; ; i++) {
      ImportPath path = readPath(properties, key + "." + i);
      if (path == null) {
        return;
      }
      paths.add(path);
    }
  }

  /**
   * A directory is stored under the key itself, a store location as key.type, key.url, key.path.
   */
  private static ImportPath readPath( Properties properties, String key)
  {
    String file = properties.getProperty(key);
    // A plain value under the key itself wins over any .type, .url and .path entries.
    if (file != null) {
      return new ImportPath(new File(file));
    }
    ConfigStoreType type = ConfigStoreType.getType(properties.getProperty(key + ".type", ""));
    // When getType returns null, the key counts as absent, which ends readPaths.
    if (type != null) {
      return new ImportPath(new ConfigStoreLocation(type, properties.getProperty(key + ".url"),
          properties.getProperty(key + ".path")));
    }
    return null;
  }

  private static void writePath( Properties properties, String key, ImportPath path)
  {
    // The written form mirrors readPath: a directory goes under the key itself, and a store
    // location goes under key.type (the type's key), key.url and key.path.
    if (path.getLocation() == null) {
      properties.setProperty(key, path.getFile().getPath());
    } else {
      properties.setProperty(key + ".type", path.getType().getKey());
      properties.setProperty(key + ".url", path.getLocation().getUrl());
      properties.setProperty(key + ".path", path.getLocation().getPath());
    }
  }

  public static File getOracleHome()
  {
    return oracleHome;
  }

  public static void setOracleHome( File home)
  {
    setOracleHome(home, true);
  }

  public static void setOracleHome( File home, boolean save)
  {
    oracleHome = home;
    // The builder depends on the home, so it is dropped here.
    builder = null;
    if (save) {
      save();
    }
  }

  /**
   * The WebLogic directory of the Oracle home, or null when no home is set.
   */
  public static File getWlsDirectory()
  {
    // For example, a home of /u01/oracle gives /u01/oracle/wlserver.
    return oracleHome == null ? null : new File(oracleHome, "wlserver");
  }

  public static boolean isConfirmDelete()
  {
    return confirmDelete;
  }

  public static void setConfirmDelete( boolean confirm, boolean save)
  {
    confirmDelete = confirm;
    if (save) {
      save();
    }
  }

  public static String getConfigStoreUrl()
  {
    return configStoreUrl;
  }

  public static void setConfigStoreUrl( String url)
  {
    configStoreUrl = url;
    save();
  }

  public static List<ImportPath> getPrependPaths()
  {
    // These are read-only views; the lists change only through clearPaths, prependPath and
    // addAppendPath.
    return Collections.unmodifiableList(prependPaths);
  }

  public static List<ImportPath> getAppendPaths()
  {
    return Collections.unmodifiableList(appendPaths);
  }

  /**
   * Neither this nor the two methods below drops the builder or saves; pathChangesComplete drops
   * the builder and save() writes the paths.
   */
  public static void clearPaths()
  {
    prependPaths.clear();
    appendPaths.clear();
  }

  /**
   * Puts a path first: of the prepended paths, the last one given is searched first.
   */
  public static void prependPath( ImportPath path)
  {
    // Prepending A and then B gives the list [B, A].
    prependPaths.add(0, path);
  }

  public static void addAppendPath( ImportPath path)
  {
    appendPaths.add(path);
  }

  /**
   * Path changes take effect in the next builder.
   */
  public static void pathChangesComplete()
  {
    builder = null;
  }

  /**
   * The builder that reads models from the Oracle home and the import paths. Paths in a config
   * store are not searched by the builder.
   */
  public static EnvironmentModelBuilder getEnvironmentModelBuilder()
  {
    if (builder == null) {
      EnvironmentModelBuilder newBuilder = new EnvironmentModelBuilder(oracleHome == null ? null : oracleHome.getPath());
      // The list is walked from its end, so entry 0 is the last one passed to
      // prependModelSearchLocation.
      for (int i = prependPaths.size() - 1; i >= 0; i--) {
        // A store location has no file, so it is skipped here and in the append loop.
        if (prependPaths.get(i).getFile() != null) {
          newBuilder.prependModelSearchLocation(prependPaths.get(i).getFile());
        }
      }
      for (ImportPath path : appendPaths) {
        if (path.getFile() != null) {
          newBuilder.appendModelSearchLocation(path.getFile());
        }
      }
      builder = newBuilder;
    }
    return builder;
  }

  public static WalletConfiguration getWalletConfiguration()
  {
    return walletConfiguration;
  }

  public static void copyWalletConfiguration( WalletConfiguration configuration)
  {
    // This fills the caller's object, so a dialog can edit a copy while the shared configuration
    // changes only through updateWalletConfiguration.
    configuration.copyFrom(walletConfiguration);
  }

  /**
   * Takes over the wallet chosen in the settings dialog and loads its credentials.
   */
  public static void updateWalletConfiguration( WalletConfiguration configuration)
  {
    walletConfiguration.copyFrom(configuration);
    loadWallet();
  }

  public static boolean isWalletPasswordNeeded()
  {
    return walletConfiguration.isPasswordNeeded();
  }

  public static void applyWalletPassword( char[] password)
  {
    // The password is kept only in memory; save() never writes it.
    walletConfiguration.setPassword(password);
    loadWallet();
  }

  public static boolean isWalletLoaded()
  {
    return credentials != null;
  }

  /**
   * Reloads the credentials after the wallet's content changed.
   */
  public static void updateCredentials()
  {
    loadWallet();
  }

  private static void loadWallet()
  {
    credentials = null;
    // Credentials stay null when no wallet is chosen or a password is still missing; a failure to
    // open or read the wallet is logged and also leaves them null.
    if (walletConfiguration.isWalletSpecified() && !walletConfiguration.isPasswordNeeded()) {
      try {
        WalletStoreProvider provider = walletConfiguration.openWalletStoreProvider();
        credentials = provider.loadCredentials();
      } catch (FMWCredentialsException e) {
        LOGGER.severe("Unable to load wallet " + walletConfiguration.getPathLabel(), e);
      }
    }
    // Listeners are told on every call, even after a failure. Iterating over a copy lets a
    // listener register other listeners without breaking the loop.
    for (ComposerSettingsListener listener : new ArrayList<>(listeners)) {
      listener.walletChanged();
    }
  }

  /**
   * The loaded credentials, or no credentials when no wallet is loaded.
   */
  public static Credentials getProviderCredentials()
  {
    // Each call with no wallet returns a new empty Credentials, so nothing added to it is kept.
    return credentials == null ? new Credentials() : credentials;
  }

  /**
   * The loaded credentials sorted by alias.
   */
  public static List<Credential> getCredentials()
  {
    // Sorting a copy leaves the list returned by getCredentialsAsList in its own order.
    List<Credential> list = new ArrayList<>(getProviderCredentials().getCredentialsAsList());
    sort(list);
    return list;
  }

  public static Credential getCredential( String alias)
  {
    return credentials == null ? null : credentials.getCredential(alias);
  }

  public static void sort( List<Credential> list)
  {
    // Aliases compare by String natural order, so "Zeta" sorts before "alpha".
    list.sort(Comparator.comparing(Credential::getAlias));
  }

  public static void addListener( ComposerSettingsListener listener)
  {
    listeners.add(listener);
  }
}
