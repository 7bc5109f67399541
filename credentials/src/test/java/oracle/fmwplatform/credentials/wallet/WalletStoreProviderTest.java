/*
 * Tests WalletStoreProvider through a temporary directory: creating, saving, reopening and
 * deleting wallets, with auto-login (no password) and encrypted (password) variants. Each check
 * reopens the store with a new provider, so the values must survive the file, not just the object
 * that wrote them. It also checks the encrypted-string and JSON round trips of Credentials,
 * including that a wrong key or password fails with FMWCredentialsException.
 */
package oracle.fmwplatform.credentials.wallet;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import javax.crypto.spec.SecretKeySpec;

import oracle.fmwplatform.credentials.credential.Credential;
import oracle.fmwplatform.credentials.credential.CredentialStore;
import oracle.fmwplatform.credentials.credential.Credentials;
import oracle.fmwplatform.credentials.credential.PasswordOnlyCredential;
import oracle.fmwplatform.credentials.credential.SshKeyCredential;
import oracle.fmwplatform.credentials.credential.UsernamePasswordCredential;
import oracle.fmwplatform.credentials.exception.FMWCredentialsException;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The CredentialStore API of WalletStoreProvider, on an auto-login and on an encrypted wallet.
 */
class WalletStoreProviderTest {

    /**
     * JUnit gives each test, and each parameterized run, its own empty directory, so no wallet
     * carries over.
     */
    @TempDir
    Path tmp;

    /**
     * The empty string stands for no password, which gives an auto-login wallet stored as
     * cwallet.sso. "walletpw" gives an encrypted wallet stored as ewallet.p12.
     */
    @ParameterizedTest
    @ValueSource(strings = {"", "walletpw"})
    void storesEachCredentialType(String walletPassword) throws Exception {
        char[] password = walletPassword.isEmpty() ? null : walletPassword.toCharArray();
        String file = (password == null) ? "cwallet.sso" : "ewallet.p12";
        WalletStoreProvider provider = new WalletStoreProvider(tmp.toFile(), password);
        provider.createWallet();
        // The wallet file is checked right after closeWallet(true), before any credential is
        // stored.
        provider.closeWallet(true);
        assertTrue(Files.exists(tmp.resolve(file)));

        // One credential of each type, so that both wallet variants must keep the type and all
        // fields.
        Credentials credentials = new Credentials()
                .setCredential(new UsernamePasswordCredential("db", "scott", "tiger".toCharArray()))
                .setCredential(new PasswordOnlyCredential("key", "pp".toCharArray()))
                .setCredential(new SshKeyCredential("ssh", "ssh-rsa AAAA", "phrase".toCharArray()));
        provider.storeCredentials(credentials);

        // A fresh provider reads only what storeCredentials wrote to disk.
        CredentialStore reopened = new WalletStoreProvider(tmp.toFile(), password);
        Credentials loaded = reopened.loadCredentials();
        assertEquals(3, loaded.getCredentialsAsList().size());
        // A PasswordOnlyCredential comes back as a passphrase credential. For the SSH key
        // credential, getUsername returns the public key text.
        assertTrue(loaded.getCredential("key").isPassphraseCredential());
        assertTrue(loaded.getCredential("ssh").isSshKeyCredential());
        assertEquals("ssh-rsa AAAA", loaded.getCredential("ssh").getUsername());
        Credential db = reopened.getCredential("db");
        assertEquals("scott", db.getUsername());
        assertArrayEquals("tiger".toCharArray(), db.getPassword());

        // Two aliases are deleted in one call. A third provider then shows that the deletion was
        // saved and that the remaining alias survived.
        reopened.deleteCredentials(Arrays.asList("db", "key"));
        WalletStoreProvider third = new WalletStoreProvider(tmp.toFile(), password);
        assertFalse(third.exists("db"));
        assertTrue(third.exists("ssh"));
        // When the wallet exists, an unknown alias gives null. Compare the missing-wallet test,
        // where getCredential throws.
        assertNull(third.getCredential("db"));
        // The wallet file is removed from disk, so a later load has nothing to read and throws.
        third.deleteCredentailsStore();
        assertFalse(Files.exists(tmp.resolve(file)));
        assertThrows(FMWCredentialsException.class, () -> new WalletStoreProvider(tmp.toFile(), password).loadCredentials());
    }

    @Test
    void encryptedWalletRefusesWrongPasswordAndAutoLoginDirectory() throws Exception {
        // The wallet is written with one password and then read with another. The failure must
        // carry message ID FMWPLATFRM-12007, not just any FMWCredentialsException.
        WalletStoreProvider provider = new WalletStoreProvider(tmp.toFile(), "walletpw".toCharArray());
        provider.createWallet();
        provider.closeWallet(true);
        FMWCredentialsException e = assertThrows(FMWCredentialsException.class,
                () -> new WalletStoreProvider(tmp.toFile(), "wrong".toCharArray()).loadCredentials());
        assertEquals("FMWPLATFRM-12007", e.getMessageID());

        // A subdirectory keeps this auto-login wallet apart from the encrypted one already in tmp.
        Path auto = tmp.resolve("auto");
        WalletStoreProvider autoLogin = new WalletStoreProvider(auto.toFile());
        autoLogin.createWallet();
        autoLogin.closeWallet(true);
        // The lambda only constructs the provider, so it is the constructor (String path plus
        // password) that rejects a directory holding an auto-login wallet, before any load.
        assertThrows(FMWCredentialsException.class, () -> new WalletStoreProvider(auto.toString(), "pw".toCharArray()));
    }

    /** A location with no wallet yet keeps saying so after the first failed load. */
    @Test
    void missingWalletStaysMissingAfterFailedLoad() throws Exception {
        // With no wallet written, exists answers false both times. The same provider still throws
        // on getCredential, unlike an existing wallet, which returns null for an unknown alias.
        WalletStoreProvider provider = new WalletStoreProvider(tmp.toFile());
        assertFalse(provider.exists("db"));
        assertFalse(provider.exists("db"));
        assertThrows(FMWCredentialsException.class, () -> provider.getCredential("db"));
    }

    @Test
    void credentialsEncryptedStringRoundTrip() throws Exception {
        // A 16-byte key, so AES runs with a 128-bit key.
        SecretKeySpec key = new SecretKeySpec("0123456789abcdef".getBytes("UTF-8"), "AES");
        Credentials credentials = new Credentials()
                .setCredential(new UsernamePasswordCredential("db", "scott", "tiger".toCharArray()))
                .setCredential("key", "pp".toCharArray());
        // The encrypted text must not hold the plain password.
        String text = credentials.getAsEncryptedString(key);
        assertFalse(text.contains("tiger"));

        // setAsString with the same key restores both entries, including the one added by the
        // alias-and-password overload.
        Credentials read = new Credentials().setAsString(text, key);
        assertEquals("scott", read.getCredential("db").getUsername());
        assertArrayEquals("tiger".toCharArray(), read.getCredential("db").getPassword());
        assertArrayEquals("pp".toCharArray(), read.getCredential("key").getPassword());
        SecretKeySpec other = new SecretKeySpec("fedcba9876543210".getBytes("UTF-8"), "AES");
        // A different 16-byte key must fail with FMWCredentialsException, not yield garbled
        // credentials.
        assertThrows(FMWCredentialsException.class, () -> new Credentials().setAsString(text, other));
    }

    /** The JSON form in which the model hands credentials to a child JVM, mapper set as envspec's. */
    @Test
    void credentialsJsonRoundTrip() throws Exception {
        // Empty values are left out on write, and unknown properties are ignored on read.
        ObjectMapper mapper = new ObjectMapper().setSerializationInclusion(JsonInclude.Include.NON_EMPTY)
                .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        Credentials credentials = new Credentials()
                .setCredential(new UsernamePasswordCredential("db", "scott", "tiger".toCharArray()))
                .setCredential(new PasswordOnlyCredential("key", "pp".toCharArray()))
                .setCredential(new SshKeyCredential("ssh", "ssh-rsa AAAA", "phrase".toCharArray()));

        // One write and read through the mapper. Checking getClass proves that the JSON keeps
        // enough type information to rebuild each Credential subclass.
        Credentials read = mapper.readValue(mapper.writeValueAsString(credentials), Credentials.class);
        // Credentials is iterated directly, and each original is matched to the copy with the same
        // alias.
        for (Credential c : credentials) {
            Credential r = read.getCredential(c.getAlias());
            assertEquals(c.getClass(), r.getClass());
            assertEquals(c.getType(), r.getType());
            assertEquals(c.getUsername(), r.getUsername());
            assertArrayEquals(c.getPassword(), r.getPassword());
        }
        assertEquals(3, read.getCredentialsAsList().size());
    }
}
