package oracle.fmwplatform.credentials.wallet;

import java.io.IOException;

import oracle.fmwplatform.credentials.exception.FMWCredentialsException;
import oracle.fmwplatform.credentials.logging.CredentialsLoggerFactory;
import oracle.fmwplatform.credentials.resources.CredentialsResourceBundle;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.security.pki.OracleWallet;

/**
 * <p>
 * This is the class that represents an auto-login wallet. It implements the
 * functionality specific to an auto-login wallet as defined in the abstract
 * base class {@code FMWWallet}.</p>
 *
 */
public class AutoLoginWallet extends FMWWallet {

    /**
     * The logger instance.
     */
    private static final PlatformLogger LOGGER = CredentialsLoggerFactory.getDefaultLogger();

    /**
     * Constructs an instance of the {@code AutoLoginWallet} class.
     *
     * @param dirName the absolute path to the directory name containing the
     * auto-login wallet file.
     */
    public AutoLoginWallet(final String dirName) {
        // The location is only stored here; the wallet is not opened until a load or open call.
        this.setLocation(dirName);
    }

    /**
     * Checks the integrity of the auto-login wallet file. This method returns
     * {@code true} if the wallet integrity check succeeds and {@code false} if
     * the wallet integrity check fails.
     *
     * @param location the absolute path to the directory name containing the
     * auto-login wallet file.
     * @return {@code true} if the wallet integrity check succeeds and
     * {@code false} if the wallet integrity check fails.
     *
     */
    @Override
    public boolean checkWalletExists(final String location) {
        // A separate OracleWallet is used for the probe, so the wallet this instance holds is
        // neither replaced nor opened by the check.
        OracleWallet wallet = new OracleWallet();
        String walletLocation = location;
        // A null argument falls back to the configured location; if that is also null the check
        // fails without touching the disk.
        if (walletLocation == null) {
            walletLocation = this.getLocation();
            if (walletLocation == null) {
                return false;
            }
        }
        try {

            // The probe object is set up as an auto-login wallet before exists and open are called
            // on it.
            wallet.createSSO();

            if (!wallet.exists(walletLocation) ) {
                return false;
            }

            // The check passes only if the wallet can actually be opened, not merely found; an
            // IOException from any step is logged at finest level and yields false.
            wallet.open(walletLocation, null);            
            return true;
           
        } catch (IOException e) {
            this.LOGGER.finest(
                "IOException exception occurred when calling AutoLoginWallet.walletExists",
                new Object[]{e});
        }
        return false;
    }

    /**
     * Creates a an auto-login wallet file.
     *
     * @throws IOException if an I/O error occurs.
     */
    @Override
    public void createWallet() throws IOException {
        this.getWallet().createSSO();
    }

    /**
     * Deletes an auto-login wallet file.
     *
     * @throws FMWCredentialsException if a wallet file with the directory name
     * provided during class instantiation does not exist, or if the delete
     * operation fails.
     *
     */
    @Override
    public void deleteWallet() throws FMWCredentialsException {

        // Deletion fails early when no openable wallet is found, reporting "NULL" when no location
        // was ever set.
        if (!this.checkWalletExists(this.getLocation())) {
            String location = ((this.getLocation() == null) ? "NULL" : this.getLocation());
            throw new FMWCredentialsException(
                    "FMWPLATFRM-12015",
                    new Object[]{location});
        }
        // If nothing is loaded yet, loadWallet opens it so there is an object to delete through.
        OracleWallet toBeDeletedWallet = this.getWallet();
        if (toBeDeletedWallet == null) {
            this.loadWallet();
            toBeDeletedWallet = this.getWallet();
        }

        String wrl = this.getLocation();

        try {
            // closeWallet(false) writes only pending changes and clears this instance's wallet and
            // secret store; the local reference keeps the object usable for the save and delete
            // that follow.
            this.closeWallet(false);
            toBeDeletedWallet.saveAs(wrl);
            toBeDeletedWallet.deleteSSOWallet();
            LOGGER.info(CredentialsResourceBundle.get(
                            "FMWPLATFRM-12005", this.getLocation()));
        } catch (IOException e) {
            String message = CredentialsResourceBundle.
                    get("FMWPLATFRM-12006", this.getLocation());
            LOGGER.finest(message);
            FMWCredentialsException fmwcEx
                    = new FMWCredentialsException(message);
            LOGGER.throwing(fmwcEx);
            throw fmwcEx;

        }
    }

    /**
     * Opens the auto-login wallet.
     *
     * @throws IOException if an I/O error occurs.
     */
    @Override
    public void openWallet() throws IOException {
        this.getWallet().open(this.getLocation(), null);
    }
}
