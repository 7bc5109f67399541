package oracle.fmwplatform.credentials.wallet;

import java.util.List;

import oracle.fmwplatform.credentials.credential.Credential;
import oracle.fmwplatform.credentials.exception.FMWCredentialsException;
import oracle.security.pki.OracleSecretStore;

/**
 * Interface for classes that build an {@code OracleSecretStore} key for
 * different {@code Credential} types from reading a wallet.
 *
 * @param <T> the type of key used by the secret store instance. For example if
 * {@code T} is of type {@code String}, this indicates that the
 * {@code OracleSecretStore.getSecret()} API will return a {@code String} object
 * representing the key that was set in the wallet.
 */
public interface KeyStoreBuilder<T> {

    /**
     * Builds a key (alias) for the credential that is unique within a keystore.
     * Method may be used to modify an alias before making a call to
     * {@code OracleSecretStore.containsAlias()}.
     *
     * @param alias the alias for the key.
     * @return the unique alias for the credential.
     */
    String buildAlias(String alias);

    /**
     * Retrieves a key for the specified credential. This method must be
     * implemented in the classes that derive from this interface.
     *
     * @param cred the credential instance.
     * @return the object containing the credential information, or
     * {@code null} if the credential cannot be found.
     */
    T credentialToKey(Credential cred);

    /**
     * Get a {@code List} of {@code T} type instances, given an
     * {@code OracleSecretStore} instance.
     *
     * @param secretStore the {@code OracleSecretStore} instance.
     * @return the {@code List} of keys, empty list if none can be found.
     * @throws
     * oracle.fmwplatform.credentials.exception.FMWCredentialsException if
     * keys cannot be retrieved.
     */
    List<T> getKeysFromKeyStore(OracleSecretStore secretStore)
            throws FMWCredentialsException;

    /**
     * Convert a {@code Key} of type T back to a {@code Credential}.
     *
     * @param key the key instance.
     * @return the credential instance, or {@code null} if conversion cannot be
     * performed.
     * @throws oracle.fmwplatform.credentials.exception.FMWCredentialsException
     * if the key instance is not compliant with a credential.
     */
    Credential keyToCredential(T key)
            throws FMWCredentialsException;

    /**
     * Given an {@code OracleSecretStore} instance, retrieve the specified
     * credential.
     *
     * @param alias the credential alias.
     * @param secretStore instance of {@code OracleSecretStore}.
     * @return the credential corresponding to the requested alias,
     * or {@code null} if cannot be found.
     * @throws
     * oracle.fmwplatform.credentials.exception.FMWCredentialsException
     * if the key cannot be retrieved.
     */
    Credential getKeyFromKeyStore(String alias,
            OracleSecretStore secretStore)
            throws FMWCredentialsException;

    /**
     * Persist a {@code Key} implementation into an
     * {@code OracleSecretStore}.
     *
     * @param alias the credential alias.
     * @param key the key instance.
     * @param secretStore instance of {@code OracleSecretStore}.
     * @throws
     * oracle.fmwplatform.credentials.exception.FMWCredentialsException
     * if key cannot be persisted.
     */
    void persistKeyToKeyStore(
            String alias,
            T key,
            OracleSecretStore secretStore)
            throws FMWCredentialsException;

    /**
     * Remove a key from a keystore given an alias to identify it and an
     * instance of {@code OracleSecretStore}.
     *
     * @param alias the unique alias to identify the key.
     * @param secretStore the secret store instance.
     * @throws
     * oracle.fmwplatform.credentials.exception.FMWCredentialsException
     * if there is an error removing the key from the secret store, or if the key
     * cannot be found.
     */
    void removeKeyFromKeyStore(
            String alias,
            OracleSecretStore secretStore)
            throws FMWCredentialsException;

}
