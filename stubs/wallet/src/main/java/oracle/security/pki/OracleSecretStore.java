/*
 * Stand-in for the maker's wallet classes (stubs/wallet): the secrets held in a wallet, by alias.
 * Written from the calls in credentials; not the maker's code. A user credential of map M and
 * key K is kept as one secret under the alias "M@#3#@K", holding the user name, a NUL and the
 * password.
 */
package oracle.security.pki;

import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Map;
import java.util.TreeMap;

public class OracleSecretStore {
    private final Map<String, char[]> secrets = new TreeMap<String, char[]>();

    Map<String, char[]> secrets() {
        return secrets;
    }

    public boolean containsAlias(String alias) throws OracleSecretStoreException {
        return secrets.containsKey(alias);
    }

    public Enumeration<String> internalAliases() throws OracleSecretStoreException {
        return Collections.enumeration(secrets.keySet());
    }

    /** Returns a copy of the secret, or null if the alias is not there. */
    public char[] getSecret(String alias) throws OracleSecretStoreException {
        char[] secret = secrets.get(alias);
        return secret == null ? null : secret.clone();
    }

    public void setSecret(String alias, char[] secret) throws OracleSecretStoreException {
        secrets.put(alias, secret.clone());
    }

    public void deleteSecret(String alias) throws OracleSecretStoreException {
        if (secrets.remove(alias) == null) {
            throw new OracleSecretStoreException("No secret with alias " + alias);
        }
    }

    public void createUserCredential(String map, String key, String user, char[] password)
            throws OracleSecretStoreException {
        if (secrets.containsKey(credentialAlias(map, key))) {
            throw new OracleSecretStoreException("Credential " + key + " already exists in " + map);
        }
        secrets.put(credentialAlias(map, key), userAndPassword(user, password));
    }

    public void modifyUserCredential(String map, String key, String user, char[] password)
            throws OracleSecretStoreException {
        userCredential(map, key);
        secrets.put(credentialAlias(map, key), userAndPassword(user, password));
    }

    public void deleteUserCredential(String map, String key) throws OracleSecretStoreException {
        userCredential(map, key);
        secrets.remove(credentialAlias(map, key));
    }

    /** Returns the user name, or null if there is no such credential. */
    public String getUsernameCredential(String map, String key) throws OracleSecretStoreException {
        char[] value = secrets.get(credentialAlias(map, key));
        return value == null ? null : new String(value, 0, separator(value));
    }

    /** Returns a copy of the password, or null if there is no such credential. */
    public char[] getPasswordCredential(String map, String key) throws OracleSecretStoreException {
        char[] value = secrets.get(credentialAlias(map, key));
        return value == null ? null : Arrays.copyOfRange(value, separator(value) + 1, value.length);
    }

    private char[] userCredential(String map, String key) throws OracleSecretStoreException {
        char[] value = secrets.get(credentialAlias(map, key));
        if (value == null) {
            throw new OracleSecretStoreException("No credential " + key + " in " + map);
        }
        return value;
    }

    private static String credentialAlias(String map, String key) {
        return map + "@#3#@" + key;
    }

    private static char[] userAndPassword(String user, char[] password) {
        char[] value = new char[user.length() + 1 + password.length];
        user.getChars(0, user.length(), value, 0);
        System.arraycopy(password, 0, value, user.length() + 1, password.length);
        return value;
    }

    private static int separator(char[] value) {
        for (int i = 0; i < value.length; i++) {
            if (value[i] == '\0') {
                return i;
            }
        }
        return value.length;
    }
}
