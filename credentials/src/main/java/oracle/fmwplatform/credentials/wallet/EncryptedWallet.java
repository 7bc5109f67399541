package oracle.fmwplatform.credentials.wallet;

import java.io.IOException;

import oracle.fmwplatform.credentials.exception.FMWCredentialsException;
import oracle.fmwplatform.credentials.logging.CredentialsLoggerFactory;
import oracle.fmwplatform.credentials.resources.CredentialsResourceBundle;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.security.pki.OracleWallet;

/**
 * <p>This is the class that represents an encrypted wallet. It implements the
 * functionality specific to an encrypted wallet as defined in the abstract base
 * class {@code FMWWallet}.</p>
 *
 */
public class EncryptedWallet extends FMWWallet {
    /**
     * This is the FMW logger instance.
     */
    private static final PlatformLogger Logger
            = CredentialsLoggerFactory.getDefaultLogger();

    /**
     * The character array representing the encrypted wallet password.
     */
    private char[] walletPassword = null;

    /**
     * Constructs an {@code EncryptedWallet} instance.
     *
     * @param dirName the absolute location that the wallet will be stored in.
     * @param walletPassword the password of the wallet.
     * @throws FMWCredentialsException if an auto-login wallet file already
     * exists at location specified by {@code dirName}.
     */
    public EncryptedWallet(final String dirName, final char[] walletPassword)
            throws FMWCredentialsException {
        // An encrypted wallet may not be set up in a directory that already holds an auto-login
        // wallet file; this throws FMWPLATFRM-12028 with the directory.
        if (autoLoginWalletFileExists(dirName)) {
            throw new FMWCredentialsException(
                    "FMWPLATFRM-12028",
                    new Object[]{dirName});
        }

        this.setLocation(dirName);
        // The password array is kept as given and used for every create and open call on this
        // instance.
        this.walletPassword = walletPassword;
    }

    /**
     * Checks the integrity of the encrypted wallet file.
     *
     * @param location the absolute location that the wallet will be stored in.
     * @return {@code true} is the integrity check for the wallet passes, or
     * {@code false} otherwise.
     */
    @Override
    public boolean checkWalletExists(
            final String location) {
        // A separate OracleWallet is used for the probe, so the wallet this instance holds is not
        // replaced by the check.
        OracleWallet wallet = new OracleWallet();
        String walletLocation = location;
        if (walletLocation == null) {
            walletLocation = this.getLocation();
            if (walletLocation == null) {
                return false;
            }
        }

        try {
            // The probe object is set up as an encrypted wallet with the stored password before
            // exists and open are called.
            wallet.create(walletPassword);

            if (!wallet.exists(walletLocation)) {
                return false;
            }
            // The check passes only if the wallet opens with the stored password; an IOException,
            // such as from a wrong password, is logged as a warning and yields false.
            wallet.open(walletLocation, this.walletPassword);
            return true;
        } catch (IOException e) {
            Logger.warning("OracleSecretStoreException exception occured when "
                    + "calling EncryptedWallet.walletExists", e);
        }
        return false;
    }

    /**
     * Creates an encrypted wallet file with the absolute path name location
     * provided during class instantiation.
     *
     * @throws IOException if an I/O error occurs.
     */
    @Override
    public void createWallet() throws IOException {
        this.getWallet().create(walletPassword);
    }

    /**
     * Deletes the encrypted wallet file with the absolute path name location
     * provided during class instantiation.
     *
     * @throws FMWCredentialsException If an encrypted wallet file with the
     * provided absolute path name does not exist. Or there is an error deleting
     * the file.
     *
     */
    @Override
    public void deleteWallet()
            throws FMWCredentialsException {
        // Deletion fails early when the wallet cannot be opened, reporting "NULL" when no location
        // was ever set.
        if (!checkWalletExists(this.getLocation())) {
            String location = ((this.getLocation() == null)
                    ? "NULL"
                    : this.getLocation());
            throw new FMWCredentialsException(
                    "FMWPLATFRM-12015",
                    new Object[]{location});
        }
        OracleWallet toBeDeletedwallet = this.getWallet();
        if (toBeDeletedwallet == null) {
            this.loadWallet();
            toBeDeletedwallet = this.getWallet();
        }

        String wrl = this.getLocation();
        try {
            // closeWallet(false) writes only pending changes and clears the held wallet; the local
            // reference keeps the object usable for the save and delete that follow.
            this.closeWallet(false);
            toBeDeletedwallet.saveAs(wrl);
            toBeDeletedwallet.deleteWallet();
            Logger.info(CredentialsResourceBundle.get(
                    "FMWPLATFRM-12005",
                    this.getLocation()));

        } catch (IOException e) {
            // The thrown exception carries only the location, not the underlying I/O message.
            Logger.severe(CredentialsResourceBundle.get(
                            "FMWPLATFRM-12006",
                            this.getLocation()));
            throw new FMWCredentialsException(
                    "FMWPLATFRM-12006",
                    this.getLocation());
        }
    }

    /**
     * Opens the encrypted wallet for reading or updating.
     *
     * @throws IOException if an I/O error occurs.
     */
    @Override
    public void openWallet() throws IOException {
        this.getWallet().open(this.getLocation(),
                this.walletPassword);
    }
}
