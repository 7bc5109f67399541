/*
 * Lets the user pick a single credential for an element from the list that ComposerSettings
 * provides, or create one and store it in the configured wallet. It adapts SelectItemsDialog with
 * a title, the item list, labels from CredentialListView and no icons. createNew runs
 * EditCredentialDialog and opens the wallet store. It asks before replacing an existing alias,
 * writes the credential, closes the wallet and calls ComposerSettings.updateCredentials before
 * returning the new credential.
 */
package oracle.fmwplatform.tools.topeditor.dialogs;

import java.util.List;

import javafx.scene.image.Image;

import oracle.fmwplatform.credentials.credential.Credential;
import oracle.fmwplatform.credentials.exception.FMWCredentialsException;
import oracle.fmwplatform.credentials.wallet.WalletStoreProvider;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.tools.topeditor.ComposerSettings;
import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.WalletConfiguration;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * Select one credential from the list of known credentials.
 * The user can add a new credential to the Wallet.
 */
public class SelectCredentialDialog extends SelectItemsDialog<Element, Credential> {

    private static final PlatformLogger LOGGER = EnvSpecLoggerFactory.getDefaultLogger();

    public SelectCredentialDialog(final EditorPane pane) {
        super(pane);
    }

    public String getTitle(final Element element) {
        return "Select a Credential for " + NameHelper.getQualifiedLabel(element);
    }

    protected boolean allowMultiple() {
        return false;
    }

    protected boolean allowNew() {
        return true;
    }

    protected Credential createNew() {
        final WalletConfiguration walletConfiguration = ComposerSettings.getWalletConfiguration();
        // A null result from the edit dialog makes createNew return null without opening the
        // wallet.
        final Credential credential = new EditCredentialDialog(this).createCredential(walletConfiguration);
        if (credential != null) {
            // add the credential to the Wallet
            try {
                final WalletStoreProvider provider = walletConfiguration.openWalletStoreProvider();
                boolean addCredential = true;
                if (provider.exists(credential.getAlias())) {
                    final String message = "Overwrite Credential " + NameHelper.quote(credential.getAlias()) + "?";
                    // If the user declines, the stored entry stays unchanged; the wallet is still
                    // closed and the entered credential is still returned.
                    addCredential = ModalDialog.yesNoDialog(this, "Overwrite Credential", message);
                }
                if (addCredential) {
                    provider.setCredential(credential);
                }
                provider.closeWallet(true);
                ComposerSettings.updateCredentials();

                return credential;
            } catch (final FMWCredentialsException e) {
                final String message = "Unable to add Credential to " + walletConfiguration.getPathLabel();
                ModalDialog.infoTextDialog(this,message, e.getMessage());
                LOGGER.severe(message, e);
            }
        }

        return null;
    }


    public List<Credential> getListItems(final Element element) throws Exception {
        // The element is not used, so every element is offered the same list.
        return ComposerSettings.getCredentials();
    }

    protected String getLabel(final Credential credential) {
        return CredentialListView.getLabel(credential);
    }

    protected Image getIcon(final Credential credential) {
        // Credentials are listed without an icon.
        return null;
    }
}
