/*
 * Stand-in for the maker's wallet classes (stubs/wallet): a wallet file in a directory.
 * Written from the calls in credentials; not the maker's code. The secrets are kept in a
 * PKCS12 key store of the JDK: "ewallet.p12" is protected by the wallet password, while the
 * auto-login "cwallet.sso" is opened without one (it uses a fixed key, so it is not secret from
 * anyone who can read the file).
 */
package oracle.security.pki;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Map;

import javax.crypto.spec.SecretKeySpec;

public class OracleWallet {
    private static final String AUTO_LOGIN_FILE = "cwallet.sso";
    private static final String ENCRYPTED_FILE = "ewallet.p12";
    private static final char[] AUTO_LOGIN_KEY = "cwallet.sso auto-login".toCharArray();
    private static final String ENTRY = "secretstore";

    /** The wallet password; null for an auto-login wallet. */
    private char[] password;
    private OracleSecretStore secretStore;
    private String directory;

    /** Starts a new, empty password-protected wallet in memory. */
    public void create(char[] password) throws IOException {
        this.password = password.clone();
        this.secretStore = new OracleSecretStore();
    }

    /** Starts a new, empty auto-login wallet in memory. */
    public void createSSO() throws IOException {
        this.password = null;
        this.secretStore = new OracleSecretStore();
    }

    /** Tells whether the directory holds a wallet file of this wallet's kind. */
    public boolean exists(String directory) throws IOException {
        return walletFile(directory).isFile();
    }

    /** Reads the wallet in the directory: the auto-login one if the password is null. */
    public void open(String directory, char[] password) throws IOException {
        this.password = password == null ? null : password.clone();
        File file = walletFile(directory);
        OracleSecretStore store = new OracleSecretStore();
        try (InputStream in = new FileInputStream(file)) {
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            keyStore.load(in, keyStorePassword());
            SecretKeySpec key = (SecretKeySpec) keyStore.getKey(ENTRY, keyStorePassword());
            DataInputStream data = new DataInputStream(new ByteArrayInputStream(key.getEncoded()));
            for (int count = data.readInt(); count > 0; count--) {
                store.secrets().put(data.readUTF(), data.readUTF().toCharArray());
            }
        } catch (GeneralSecurityException e) {
            throw new IOException("Cannot open wallet " + file + ": " + e.getMessage(), e);
        }
        this.secretStore = store;
        this.directory = directory;
    }

    /** Writes the wallet into the directory, which is created if needed. */
    public void saveAs(String directory) throws IOException {
        if (secretStore == null) {
            throw new IOException("No wallet has been created or opened");
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream data = new DataOutputStream(bytes);
        data.writeInt(secretStore.secrets().size());
        for (Map.Entry<String, char[]> secret : secretStore.secrets().entrySet()) {
            data.writeUTF(secret.getKey());
            data.writeUTF(new String(secret.getValue()));
        }
        new File(directory).mkdirs();
        try (OutputStream out = new FileOutputStream(walletFile(directory))) {
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            keyStore.load(null, null);
            keyStore.setEntry(ENTRY, new KeyStore.SecretKeyEntry(new SecretKeySpec(bytes.toByteArray(), "AES")),
                    new KeyStore.PasswordProtection(keyStorePassword()));
            keyStore.store(out, keyStorePassword());
        } catch (GeneralSecurityException e) {
            throw new IOException("Cannot save wallet in " + directory + ": " + e.getMessage(), e);
        }
        this.directory = directory;
    }

    /** Deletes the auto-login file of the wallet last opened or saved. */
    public void deleteSSOWallet() throws IOException {
        delete(new File(directory, AUTO_LOGIN_FILE));
    }

    /** Deletes the password-protected file of the wallet last opened or saved. */
    public void deleteWallet() throws IOException {
        delete(new File(directory, ENCRYPTED_FILE));
    }

    public OracleSecretStore getSecretStore() throws OracleSecretStoreException, IOException {
        if (secretStore == null) {
            throw new IOException("No wallet has been created or opened");
        }
        return secretStore;
    }

    public void setSecretStore(OracleSecretStore secretStore) throws OracleSecretStoreException {
        this.secretStore = secretStore;
    }

    private File walletFile(String directory) {
        return new File(directory, password == null ? AUTO_LOGIN_FILE : ENCRYPTED_FILE);
    }

    private char[] keyStorePassword() {
        return password == null ? AUTO_LOGIN_KEY : password;
    }

    private static void delete(File file) throws IOException {
        if (!file.delete()) {
            throw new IOException("Cannot delete " + file);
        }
    }
}
