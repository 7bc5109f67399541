package oracle.fmwplatform.credentials.wallet;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Locale;

import oracle.fmwplatform.credentials.credential.Credential;
import oracle.fmwplatform.credentials.credential.Credentials;
import oracle.fmwplatform.credentials.exception.FMWCredentialsException;
import oracle.fmwplatform.credentials.logging.CredentialsLoggerFactory;
import oracle.fmwplatform.credentials.resources.CredentialsResourceBundle;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.security.pki.OracleSecretStore;
import oracle.security.pki.OracleSecretStoreException;
import oracle.security.pki.OracleWallet;

/**
 * The {@code FMWWallet} class is the base class for all the available wallet
 * types. It implements the {@code Wallet} interface. Subclasses must override
 * and implement the abstract methods {@code checkWalletExists},
 * {@code createWallet} and {@code openWallet}. Clients should never use the
 * methods of this class directly, the {@code Wallet} interface methods should
 * be used instead.
 *
 */
public abstract class FMWWallet implements Wallet {

    /**
     * The logger instance.
     */
    private static final PlatformLogger Logger
            = CredentialsLoggerFactory.getDefaultLogger();

    /**
     * Constant representing an auto-login wallet file name.
     */
    private static final String AUTO_LOGIN_WALLET_FILE_NAME = "cwallet.sso";

    /**
     * Constant representing an encrypted wallet file name.
     */
    private static final String ENCRYPTED_WALLET_FILE_NAME = "ewallet.p12";

    /**
     * Instance of the {@code OracleWallet} class.
     */
    private OracleWallet wallet = null;

    /**
     * The instance of the {@code OracleSecretStore} class.
     */
    private OracleSecretStore secretStore = null;

    /**
     * The location of the wallet.
     */
    private String location = null;

    /**
     * Indicates whether the keystore has been modified or not.
     */
    private boolean keyStoreModified = false;

    /**
     * The instance that will be used to build the keys to the wallet.
     */
    private KeyStoreBuilder<Credential> keyStoreBuilder
            = new UsernamePasswordKeyStoreBuilder();

    /**
     * Close the wallet.
     *
     * @param forcedSave {@code true} if the wallet should be saved regardless
     * of whether any change has happened or not, {@code false} otherwise.
     * @throws oracle.fmwplatform.credentials.exception.FMWCredentialsException
     * if the wallet cannot be closed.
     */
    @Override
    public void closeWallet(final boolean forcedSave)
            throws FMWCredentialsException {
        // With nothing open this returns at once, and nothing is saved even when forcedSave is
        // true.
        if (wallet == null) {
            return;
        }
        // Forcing marks the store as modified, so updateWallet writes it even without changes.
        if (forcedSave) {
            this.keyStoreModified = true;
        }
        this.updateWallet();
        // Both references are cleared after saving, so the next operation reloads the wallet from
        // disk.
        wallet = null;
        secretStore = null;
    }

    /**
     * Checks whether a wallet file of type auto-login exists at the specified
     * directory.
     *
     * @param directory the directory name pointing to where the auto-login
     * wallet file should exist.
     * @return {@code true} if an auto-login wallet file exists at the specified
     * directory name, {@code false} otherwise.
     */
    static boolean autoLoginWalletFileExists(final String directory) {
        // The directory is joined to the fixed file name, for example "/w" becomes
        // "/w/cwallet.sso"; a null directory makes the StringBuffer constructor throw.
        StringBuffer filePathString = new StringBuffer(directory).
                append(File.separator).append(AUTO_LOGIN_WALLET_FILE_NAME);

        Path path = Paths.get(filePathString.toString());

        return Files.exists(
                path);
    }

    /**
     * Checks whether a wallet file of type encrypted exists at the specified
     * directory.
     *
     * @param directory the directory name pointing to where the encrypted
     * wallet file should exist.
     * @return {@code true} if an encrypted wallet file exists at the specified
     * directory name, {@code false} otherwise.
     */
    static boolean encryptedWalletFileExists(final String directory) {
        StringBuffer filePathString = new StringBuffer(directory).
                append(File.separator).append(ENCRYPTED_WALLET_FILE_NAME);

        Path path = Paths.get(filePathString.toString());

        return Files.exists(
                path);
    }

    /**
     * Create a new wallet to store credentials on disk.
     *
     * @throws oracle.fmwplatform.credentials.exception.FMWCredentialsException
     * if a wallet already exists at the location specified during the
     * instantiation of this class instance.
     */
    @Override
    public void createNewWallet() throws FMWCredentialsException {

        // An existing, openable wallet at the location is never overwritten; this throws
        // FMWPLATFRM-12014.
        if (this.checkWalletExists(this.location)) {
            throw new FMWCredentialsException(
                    "FMWPLATFRM-12014");
        }

        try {
            // The field must be set before createWallet, because the subclasses create through
            // getWallet().
            wallet = new OracleWallet();
            this.createWallet();
        } catch (IOException e) {
            Logger.severe(CredentialsResourceBundle.get(
                            "FMWPLATFRM-12001",
                            new Object[]{e.toString()}), e);
            throw new FMWCredentialsException(
                    "FMWPLATFRM-12001",
                    new Object[]{e.getMessage()});
        }
        // The secret store is fetched right away so credentials can be set on the new wallet
        // without loading it.
        this.getORAWalletSecretStore();
    }

    /**
     * Retrieves the absolute path directory name of the wallet file.
     *
     * @return the absolute path directory name of the wallet file.
     */
    protected String getLocation() {
        return this.location;
    }

    /**
     * Retrieve a {@code OracleSecretStore} instance from the
     * {@code OracleWallet} instance.
     *
     * @throws oracle.fmwplatform.credentials.exception.FMWCredentialsException
     * if the retrieval of the {@code OracleSecretStore} instance from the
     * {@code OracleWallet} instance fails.
     */
    protected void getORAWalletSecretStore()
            throws FMWCredentialsException {
        try {
            // With no wallet held, any previous secret store is left as it is.
            if (wallet != null) {
                secretStore = wallet.getSecretStore();
            }
        } catch (OracleSecretStoreException | IOException e) {
            Logger.severe(CredentialsResourceBundle.get(
                            "FMWPLATFRM-12007",
                            new Object[]{e.toString()}), e);
            throw new FMWCredentialsException(
                    "FMWPLATFRM-12007",
                    new Object[]{e.getMessage()});
        }
    }

    /**
     * Retrieves the {@code OracleSecretStore} instance associated with an
     * {@code OracleWallet} instance.
     *
     * @return the {@code OracleSecretStore} instance for the current wallet.
     */
    protected OracleSecretStore getSecretStore() {
        return this.secretStore;
    }

    /**
     * Retrieves the {@code OracleWallet} instance associated with a wallet
     * file.
     *
     * @return the {@code OracleWallet} instance for the current wallet file.
     */
    protected OracleWallet getWallet() {
        return this.wallet;
    }

    /**
     * Load the credentials into memory.
     *
     * @return a {@code Credentials} instance.
     */
    @Override
    public Credentials loadCredentials() throws FMWCredentialsException {

        if (wallet == null) {
            this.loadWallet();
        }
        // Keys that the builder cannot turn into a credential come back as null and are skipped.
        List<Credential> keyList = keyStoreBuilder.getKeysFromKeyStore(
                secretStore);
        Credentials credentials = new Credentials();
        if (keyList != null) {
            for (Credential key : keyList) {

                Credential credential = keyStoreBuilder.
                        keyToCredential(key);
                if (credential != null) {
                    credentials.setCredential(
                            credential);
                }
            }
        }

        return credentials;
    }

    /**
     * Loads the wallet from disk. Any currently open wallet is closed first,
     * and the default wallet location is used if no location has been set.
     *
     * @throws FMWCredentialsException if the wallet does not exist or if there
     * is an error upon loading the wallet.
     */
    protected void loadWallet()
            throws FMWCredentialsException {
        // Unsaved changes only raise a warning here; the closeWallet call that follows still
        // writes them because the modified flag is set.
        if (this.keyStoreModified) {
            Logger.warning(CredentialsResourceBundle.get(
                            "FMWPLATFRM-12012"));
        }
        this.closeWallet(false);

        // The default location is stored in the field, so later saves and deletes use it too.
        if (location == null) {
            location = WalletStoreProvider.getDefaultWalletLocation();
        }

        // The wallet is replaced before the check; checkWalletExists uses its own probe, while
        // openWallet opens this object.
        wallet = new OracleWallet();

        try {
            // A wallet that is missing or cannot be opened is reported as FMWPLATFRM-12007 with
            // the location.
            if (!this.checkWalletExists(location)) {
                wallet = null;

                Logger.severe(CredentialsResourceBundle.get(
                        "FMWPLATFRM-12007",
                        new Object[]{location}));
                throw new FMWCredentialsException(
                        "FMWPLATFRM-12007",
                        new Object[]{location});

            }
            this.openWallet();
        } catch (IOException e) {
            wallet = null;
            Logger.severe(CredentialsResourceBundle.get(
                            "FMWPLATFRM-12010",
                            new Object[]{e.toString()}), e);
            throw new FMWCredentialsException(
                    "FMWPLATFRM-12010",
                    new Object[]{e.getMessage()});
        }
        // The secret store can only be fetched once the wallet is open.
        this.getORAWalletSecretStore();

        Logger.finer("Wallet opened at location:'" + location + "'");
    }

    /**
     * Opens the wallet file for reading or updating.
     *
     * @throws IOException if an I/O error occurs.
     */
    public abstract void openWallet() throws IOException;

    /**
     * Remove a credential from the wallet.
     *
     * @param alias the credential alias.
     * @throws FMWCredentialsException if the wallet cannot be loaded or
     * updated.
     */
    @Override
    public void removeCredential(final String alias)
            throws FMWCredentialsException {
        if (alias != null) {

            if (wallet == null) {
                this.loadWallet();
            }
            // exists may itself load the wallet; removing an absent alias is only logged, and the
            // wallet is still saved.
            if (this.exists(alias)) {
                keyStoreBuilder.removeKeyFromKeyStore(alias,
                        secretStore);
            } else {
                Logger.info(CredentialsResourceBundle.get(
                                "FMWPLATFRM-12026",
                                new Object[]{alias}));
            }
            keyStoreModified = true;
            this.updateWallet();
            Logger.info(CredentialsResourceBundle.get(
                            "FMWPLATFRM-12003",
                            new Object[]{alias}));
        } else {
            // A null alias is logged at severe level and nothing is thrown.
            Logger.severe("FMWPLATFRM-12013",
                    new Object[]{Locale.getDefault(), null});
        }
    }

    /**
     * Set the specified credential in the wallet.
     *
     * @param cred the credential to add to the wallet.
     * @throws FMWCredentialsException if the credential cannot be added to the
     * wallet.
     */
    @Override
    public void setCredential(final Credential cred)
            throws FMWCredentialsException {
        // A null credential is ignored without any message.
        if (cred != null) {

            if (wallet == null) {
                this.loadWallet();
            }
            keyStoreBuilder.persistKeyToKeyStore(cred.getAlias(), keyStoreBuilder.
                    credentialToKey(cred),
                    secretStore);
            // Every set is written to disk at once rather than waiting for closeWallet.
            keyStoreModified = true;
            this.updateWallet();
        }

    }

    /**
     * Get the specified credential from the wallet.
     *
     * @param alias the credential alias.
     * @return the credential for the specified alias, or {@code null} if the
     * credential cannot be found.
     * @throws FMWCredentialsException if the credential cannot be retrieved.
     */
    @Override
    public Credential getCredential(final String alias)
            throws FMWCredentialsException {
        Credential credential = null;
        if (wallet == null) {
            this.loadWallet();
        }
        return keyStoreBuilder.getKeyFromKeyStore(alias, secretStore);
    }

    /**
     * Set the location of the wallet.
     *
     * @param location the location of the wallet.
     */
    protected void setLocation(final String location) {
        this.location = location;
    }

    /**
     * Save the wallet.
     *
     * @throws oracle.fmwplatform.credentials.exception.FMWCredentialsException
     * if it is not possible to save the wallet for any reason.
     */
    protected void updateWallet()
            throws FMWCredentialsException {
        // The modified flag is cleared only after a successful save, so a failed save leaves the
        // changes pending for the next attempt.
        if (keyStoreModified && wallet != null) {
            try {
                wallet.setSecretStore(secretStore);
                wallet.saveAs(location);
            } catch (OracleSecretStoreException | IOException e) {
                Logger.severe(CredentialsResourceBundle.get(
                                "FMWPLATFRM-12002",
                                new Object[]{e.toString()}), e);
                throw new FMWCredentialsException(
                        "FMWPLATFRM-12002",
                        new Object[]{e.getMessage()});
            }
            Logger.finer("Wallet saved.");
            keyStoreModified = false;
        }
    }

    /**
     * Checks the integrity of the wallet. This method returns {@code true} if
     * the wallet integrity check succeeds and {@code false} if the wallet
     * integrity check fails.
     *
     * @param location the location of the wallet (directory name).
     * @return {@code true} if the wallet integrity check succeeds and
     * {@code false} if the wallet integrity check fails.
     */
    public abstract boolean checkWalletExists(String location);

    /**
     * Check if a wallet exists at a specified location with the specified
     * wallet password.
     *
     * @param location the location of the wallet directory (directory name).
     * @param walletPassword the wallet password (Only used for encrypted
     * wallets).
     * @return {@code true} if the wallet exists, {@code false} otherwise.
     */
    @Override
    public boolean walletExists(final String location,
            final char[] walletPassword) {
        // The password argument is ignored; each subclass checks with the password it was built
        // with.
        return this.checkWalletExists(location);
    }

    /**
     * Create an {@code OracleWallet} instance.
     *
     * @throws IOException if an I/O error occurs.
     */
    public abstract void createWallet() throws IOException;

    /**
     * Checks whether the specified alias exits.
     *
     * @param alias the alias to be checked for existence.
     * @return {@code true} if the alias exists in this wallet, {@code false}
     * otherwise.
     */
    @Override
    public boolean exists(final String alias) {

        boolean exist = false;

        // A null alias, a load failure or a store error all give false; errors are logged as
        // warnings, never thrown.
        if (alias != null) {
            try {
                if (wallet == null) {
                    this.loadWallet();
                }
                exist = secretStore.containsAlias(keyStoreBuilder.buildAlias(alias));
            } catch (OracleSecretStoreException e) {
                Logger.warning("OracleSecretStoreException exception occured "
                        + "when calling secretStore.containsAlias", e);
            } catch (FMWCredentialsException ex) {
                Logger.warning("FMWCredentialsException occured when trying to "
                        + "load a wallet", ex);
            }
        }
        return exist;
    }

}
