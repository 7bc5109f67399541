package oracle.fmwplatform.credentials.wallet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import oracle.fmwplatform.credentials.credential.Credential;
import oracle.fmwplatform.credentials.credential.PasswordOnlyCredential;
import oracle.fmwplatform.credentials.credential.SshKeyCredential;
import oracle.fmwplatform.credentials.credential.UsernamePasswordCredential;
import oracle.fmwplatform.credentials.exception.FMWCredentialsException;
import oracle.fmwplatform.credentials.logging.CredentialsLoggerFactory;
import oracle.fmwplatform.credentials.resources.CredentialsResourceBundle;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.security.pki.OracleSecretStore;
import oracle.security.pki.OracleSecretStoreException;

/**
 * This implementation of {@code KeyStoreBuilder<char[]>} is meant to handle the
 * following credential keys:
 *
 * <li>{@link oracle.fmwplatform.credentials.credential.UsernamePasswordCredential}</li>
 * <li>{@link oracle.fmwplatform.credentials.credential.PasswordOnlyCredential}</li>
 * <li>{@link oracle.fmwplatform.credentials.credential.SshKeyCredential}</li>
 *
 * As the {@link oracle.security.pki.OracleSecretStore} only allows for
 * character array to be stored as secrets, this class transforms an instance of
 * {@link oracle.fmwplatform.credentials.credential.Credential} to
 * a {@code char[]} instance.
 *
 * The character array format is simply a comma delimited string of
 * concatenations of "key=value": e.g.
 * <code>key=alias,username=MY-USER,password=PASSWORD</code>
 *
 * <p>Clients should always use the {@link #credentialToKey} and
 * {@link #getKeysFromKeyStore} methods
 * of this class to get credential info from the keystore.</p>
 *
 *
 * @see Credential
 * @see oracle.fmwplatform.credentials.credential.PasswordOnlyCredential
 * @see oracle.fmwplatform.credentials.credential.UsernamePasswordCredential
 */
public class StringKeyStoreBuilder
        implements KeyStoreBuilder<char[]> {

    private static final String KEY_PATTERN = "key";
    private static final String USER_PATTERN = "username";
    private static final String PASSWORD_PATTERN = "password";
    private static final char ENTRY_SEP = ',';
    private static final char PAIR_SEP = '=';
    /**
     * The marker wraps an SSH username on both ends so the reader can tell that type apart from
     * plain usernames.
     */
    private static final String SSH_USER_MARKER = "~~#SSH#~~";
    /**
     * Used to strip one marker from each end when the username is read back.
     */
    private static final int SSH_MARKER_LEN = SSH_USER_MARKER.length();
    private static final PlatformLogger Logger
            = CredentialsLoggerFactory.getDefaultLogger();

    /**
     * Builds a key (alias) for the credential that is unique within a keystore.
     * This implementation returns the alias unchanged.
     *
     * @param alias the credential alias.
     * @return the unique alias for the credential.
     */
    @Override
    public String buildAlias(String alias) {
        return alias;
    }

    /**
     * Converts a given credential into a {@code char[]} object. Format of the
     * {@code char[]} object is a comma delimited string of
     * concatenations of key pair values: e.g.
     * <code>key=alias,username=MY-USER,password=PASSWORD</code>.
     *
     * @param cred the credential.
     * @return the corresponding {@code char[]} object.
     */
    @Override
    public char[] credentialToKey(final Credential cred) {
        StringBuilder builder = new StringBuilder();
        // A null password is written as empty; keyToCredential turns an empty password back into
        // null.
        char[] password = cred.getPassword();
        if (password == null) {
            password = new char[0]; // keep the local password non-null
        }
        
        String username = cred.getUsername();
        // For example, SSH user "bob" is stored as "~~#SSH#~~bob~~#SSH#~~".
        if ((Credential.CredentialType.SSHKEY_CREDENTIAL
                == cred.getType())) {
            username
                    = SSH_USER_MARKER + username + SSH_USER_MARKER;
        }
        // For example, alias "a", user "u" and password "p" become "key=a,username=u,password=p";
        // values are written unescaped, and a null alias or username is written as the text
        // "null".
        builder.append(KEY_PATTERN).append(PAIR_SEP).append(cred.getAlias());
        builder.append(ENTRY_SEP);
        builder.append(USER_PATTERN).append(PAIR_SEP).append(
                username);
        builder.append(ENTRY_SEP);
        builder.append(PASSWORD_PATTERN).append(PAIR_SEP).append(password);
        char[] tempChar = new char[builder.length()];
        builder.getChars(0, builder.length(), tempChar, 0);

        return tempChar;
    }

    /**
     * Get a {@code List} of {@code char[]} objects,
     * given an
     * {@code OracleSecretStore} instance.
     * 
     * Iterates through
     * {@link oracle.security.pki.OracleSecretStore#internalAliases()} and uses
     * each alias to retrieve the non-empty secret.
     * 
     * @param secretStore the
     * {@code OracleSecretStore} instance.
     * @return the
     * {@code List} of
     * {@code char[]}, empty list if none can be
     * found.
     * @throws FMWCredentialsException if keys cannot be retrieved.
     */
    @Override
    public List<char[]> getKeysFromKeyStore(
            final OracleSecretStore secretStore)
            throws FMWCredentialsException {
        List<char[]> keyList = new ArrayList<char[]>();
        if (secretStore != null) {
            try {
                // Every alias in the store is read; aliases whose secret is null or empty are
                // skipped.
                Enumeration<?> aliases = secretStore.internalAliases();
                while (aliases.hasMoreElements()) {
                    String alias = (String) aliases.nextElement();
                    char[] secret = secretStore.getSecret(alias);
                    if (secret != null && secret.length > 0) {
                        keyList.add(secret);
                    }
                }
            } catch (OracleSecretStoreException e) {
                Logger.severe(
                        CredentialsResourceBundle.get(
                                "FMWPLATFRM-12004",
                                new Object[]{e.toString()}), e);
                throw new FMWCredentialsException(
                        "FMWPLATFRM-12004",
                        new Object[]{e.getMessage()});
            }
        }
        return keyList;
    }

    /**
     * Convert a {@code char[]} instance back to a {@code Credential} wallet.
     * 
     * The expected format of the {@code char[]} is a comma delimited string of
     * concatenations of key pair values: e.g.
     * <code>key=alias,username=MY-USER,password=PASSWORD</code>.
     * 
     * @param key the
     * {@code char[]} instance.
     * @return the credential instance, or
     * {@code null} if conversion cannot be
     * performed.
     * @throws FMWCredentialsException if the
     * {@code char[]} instance is not compliant with a
     * credential.
     */
    @Override
    public Credential keyToCredential(final char[] key)
            throws FMWCredentialsException {

		Logger.entering();
        String alias = null;
        String username = null;
        char[] password = null;
        // The key is split as characters, so the password is never turned into a String.
        List<char[]> entriesList = splitChars(key, ENTRY_SEP);
        Iterator<char[]> itr = entriesList.iterator();
        String lastK = null;
        while (itr.hasNext()) {
            char[] entry = itr.next();
            List<char[]> keyValPair = splitChars(entry, PAIR_SEP);
            // splitChars always returns at least one element, so get(0) cannot fail; the value
            // is everything after the first '=' in an entry.
            char[] tempKey = keyValPair.get(0);
            char[] tempVal
                    = ((keyValPair.size() > 1)
                            ? Arrays.copyOfRange(entry, tempKey.length + 1, entry.length)
                            : new char[0]); // a missing value becomes empty
            String tempK = new String(tempKey);
            boolean known = tempK.equals(KEY_PATTERN) || tempK.equals(USER_PATTERN)
                    || tempK.equals(PASSWORD_PATTERN);
            // A value may contain ','; an entry without a known name, or any entry after the
            // password (always written last), belongs to the previous value.
            if (lastK != null && (!known || lastK.equals(PASSWORD_PATTERN))) {
                if (lastK.equals(KEY_PATTERN)) {
                    alias = alias + ENTRY_SEP + new String(entry);
                } else if (lastK.equals(USER_PATTERN)) {
                    username = username + ENTRY_SEP + new String(entry);
                } else {
                    password = joinChars(password, entry);
                }
                continue;
            }
            if (known) {
                lastK = tempK;
            }
            // Unknown leading names are ignored, and a repeated name overwrites the earlier value.
            if (tempK.equals(KEY_PATTERN)) {
                alias = new String(tempVal);
            } else if (tempK.equals(USER_PATTERN)) {
                username = new String(tempVal);
            } else if (tempK.equals(PASSWORD_PATTERN)) {
                password = tempVal;
            }

        }
        // an empty password is treated as no password
        if (password != null && password.length == 0) {
            password = null;
        }
        Credential retCred
                = makeCredential(alias, username, password);

		Logger.exiting(retCred);
		
        return retCred;
    }

    /**
     * Always returns at least one element; for example "a,b" gives ["a","b"], "a," gives ["a",""]
     * and an empty array gives [""].
     */
    private List<char[]> splitChars(final char[] data, char delimeter) {
        List<char[]> entries = new ArrayList<char[]>();
        List<Character> entry = new ArrayList<Character>();
        for (char c : data) {
            if (c == delimeter) {
                entries.add(makeCharArray(entry));
                entry.clear();
            } else {
                entry.add(c);
            }
        }
        entries.add(makeCharArray(entry));
        return entries;
    }

    private char[] joinChars(final char[] first, final char[] second) {
        char[] joined = new char[first.length + 1 + second.length];
        System.arraycopy(first, 0, joined, 0, first.length);
        joined[first.length] = ENTRY_SEP;
        System.arraycopy(second, 0, joined, first.length + 1, second.length);
        return joined;
    }

    private char[] makeCharArray(List<Character> data) {
        int i = 0;
        char[] entryData = new char[data.size()];
        for (Character entryChar : data) {
            entryData[i++] = entryChar;
        }
        return entryData;
    }

    /**
     * Given an
     * {@code OracleSecretStore} instance, retrieve the specified
     * credential.
     * <p>The secret is read with the
     * {@link oracle.security.pki.OracleSecretStore#getSecret} API.
     *
     * @param alias the credential alias.
     * @param secretStore instance of
     * {@code OracleSecretStore}.
     * @return
     * the credential corresponding to the requested alias,
     * or
     * {@code null} if cannot be found.
     * @throws FMWCredentialsException if the key cannot be
     * retrieved.
     */
    @Override
    public Credential getKeyFromKeyStore(final String alias,
            final OracleSecretStore secretStore)
            throws FMWCredentialsException {

        // A null alias or store, a missing secret or an empty secret all give null.
        if (alias != null && secretStore != null) {
            try {
                char[] secret = secretStore.getSecret(alias);
                if (secret != null && secret.length > 0) {
                    return keyToCredential(secret);
                }
            } catch (OracleSecretStoreException sse) {
                throw new FMWCredentialsException(
                        "FMWPLATFRM-12004",
                        new Object[]{sse.getMessage()});
            }
        }
        return null;
    }

    /**
     * Persist a {@code Key} implementation into an
     * {@code OracleSecretStore}.
     * <p>The key is stored with the
     * {@link oracle.security.pki.OracleSecretStore#setSecret(String, char[])}
     * method.
     *
     * @param alias the credential alias.
     * @param key the key instance.
     * @param secretStore instance of
     * {@code OracleSecretStore}.
     * @throws FMWCredentialsException if key cannot be
     * persisted.
     */
    @Override
    public void persistKeyToKeyStore(final String alias,
            final char[] key, final OracleSecretStore secretStore)
            throws FMWCredentialsException {
        // If any argument is null nothing is stored and no error is raised.
        if (alias != null && key != null && secretStore != null) {
            try {
                secretStore.setSecret(alias, key);
                Logger.info(CredentialsResourceBundle.
                                get("FMWPLATFRM-12043", alias));
            } catch (OracleSecretStoreException e) {
                throw new FMWCredentialsException(
                        "FMWPLATFRM-12008",
                        new Object[]{e.getMessage()});
            }
        }
    }

    /**
     * Remove a key from a keystore given an alias to identify it and an
     * instance of
     * {@code OracleSecretStore}.
     * <p>The key is removed with the
     * {@link oracle.security.pki.OracleSecretStore#deleteSecret} method.
     *
     * @param alias the unique alias to identify the key.
     * @param secretStore the secret store instance.
     * @throws FMWCredentialsException if there is an error
     * removing the key from the secret store, or if the key cannot be found.
     */
    @Override
    public void removeKeyFromKeyStore(final String alias,
            final OracleSecretStore secretStore)
            throws FMWCredentialsException {
        // A null alias or store leaves the store unchanged without an error.
        if (alias != null && secretStore != null) {
            try {
                secretStore.deleteSecret(alias);
            } catch (OracleSecretStoreException e) {
                throw new FMWCredentialsException(
                        "FMWPLATFRM-12009",
                        new Object[]{e.getMessage()});
            }
        }
    }

    private Credential makeCredential(final String alias,
            String username, final char[] password)
            throws FMWCredentialsException {
        Credential credential = null;
        // With no username entry the result is null, which loadCredentials skips; the text
        // "no_user" in any case gives a password-only credential.
        if (username != null) {
            if (username.startsWith(SSH_USER_MARKER)
                    && username.endsWith(SSH_USER_MARKER)) {
                //SSH Type - key is user
                username = username.substring(SSH_MARKER_LEN,
                        username.length()
                        - SSH_MARKER_LEN);
                credential = new SshKeyCredential(alias, username, password);
            } else if ("no_user".equalsIgnoreCase(
                    username)) {
                credential = new PasswordOnlyCredential(alias, password);
            } else {
                credential = new UsernamePasswordCredential(alias,
                        username, password);
            }
        }
        return credential;
    }

}
