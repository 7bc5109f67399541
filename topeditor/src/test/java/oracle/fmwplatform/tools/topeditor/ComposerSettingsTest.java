/*
 * Checks that ComposerSettings keeps its state through save and load. The test first builds a
 * password-protected wallet holding one credential and registers it. It then sets the home, the
 * delete confirmation and the import paths, saves and reloads, and checks each value. It also
 * checks that the reloaded wallet yields no credential until its password is applied.
 */
package oracle.fmwplatform.tools.topeditor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.fmwplatform.credentials.credential.UsernamePasswordCredential;
import oracle.fmwplatform.credentials.wallet.WalletStoreProvider;

class ComposerSettingsTest {

    @TempDir
    File dir;

    /**
     * Settings made in the settings dialog survive a restart: the home, confirm-delete, the import
     * paths in their order, and an encrypted wallet, whose credentials load once its password is
     * entered.
     */
    @Test
    void settingsAndEncryptedWalletAreKeptAcrossALoad() throws Exception {
        // The property change is JVM-wide and is not restored afterwards.
        System.setProperty("user.home", dir.getPath());
        WalletConfiguration wallet = new WalletConfiguration();
        wallet.setDirectory(new File(dir, "wallet"));
        wallet.setPassword("Welcome1".toCharArray());
        WalletStoreProvider provider = wallet.openWalletStoreProvider();
        provider.createWallet();
        // Stored under the key "admin" with user "weblogic"; the last two assertions look the
        // credential up by that key.
        provider.setCredential(new UsernamePasswordCredential("admin", "weblogic", "secret1".toCharArray()));
        provider.closeWallet(true);

        ComposerSettings.updateWalletConfiguration(wallet);
        ComposerSettings.setOracleHome(new File(dir, "home"), false);
        ComposerSettings.setConfirmDelete(false, false);
        // Clearing first means paths left from earlier settings cannot shift the list indexes
        // checked below.
        ComposerSettings.clearPaths();
        ComposerSettings.prependPath(new ImportPath(new File(dir, "first")));
        // Prepended after "first", so "second" is expected at index 0 of the prepend paths.
        ComposerSettings.prependPath(new ImportPath(new File(dir, "second")));
        ComposerSettings.addAppendPath(new ImportPath(new File(dir, "last")));
        ComposerSettings.pathChangesComplete();
        assertTrue(ComposerSettings.isWalletLoaded());
        ComposerSettings.save();

        ComposerSettings.load();
        assertEquals(new File(dir, "home"), ComposerSettings.getOracleHome());
        assertFalse(ComposerSettings.isConfirmDelete());
        assertEquals(new File(dir, "second"), ComposerSettings.getPrependPaths().get(0).getFile());
        assertEquals(new File(dir, "last"), ComposerSettings.getAppendPaths().get(0).getFile());
        // After the reload the wallet is not yet open: a password is asked for and the lookup
        // returns null.
        assertTrue(ComposerSettings.isWalletPasswordNeeded());
        assertNull(ComposerSettings.getCredential("admin"));

        // The password used when the wallet was created opens it again.
        ComposerSettings.applyWalletPassword("Welcome1".toCharArray());
        assertEquals("weblogic", ((UsernamePasswordCredential) ComposerSettings.getCredential("admin")).getUsername());
    }
}
