/*
 * Wraps a CredentialStore and forwards each delete, load, get and store call to it. When the
 * builder was constructed with a null store, each call throws FMWCredentialsException with code
 * FMWPLATFRM-12020. It adds no checks or caching of its own, so results and errors come straight
 * from the store implementation.
 */
package oracle.fmwplatform.credentials.credential;

import java.util.List;

import oracle.fmwplatform.credentials.exception.FMWCredentialsException;

public class CredentialBuilder {
    private CredentialStore store = null;

    /**
     * The store may be null; the failure surfaces only when an operation is called, not here.
     */
    public CredentialBuilder(CredentialStore credentialStore) {
        this.store = credentialStore;
    }

    public void deleteCredentials(List<String> aliasList) throws FMWCredentialsException {
        if (store != null) {
            store.deleteCredentials(aliasList);
        } else {
            throw new FMWCredentialsException("FMWPLATFRM-12020");
        }
    }

    public void deleteCredentialsStore() throws FMWCredentialsException {
        if (store != null) {
            store.deleteCredentailsStore();
        } else {
            throw new FMWCredentialsException("FMWPLATFRM-12020");
        }
    }

    public Credentials loadCredentials() throws FMWCredentialsException {
        if (store != null) {
            return store.loadCredentials();
        } else {
            throw new FMWCredentialsException("FMWPLATFRM-12020");
        }
    }
    
    
    /**
     * The alias is passed on unchecked; how a missing alias is reported depends on the store.
     */
    public Credential getCredential (String alias) throws FMWCredentialsException {
        if (store != null) {
            return store.getCredential(alias);
        } else {
            throw new FMWCredentialsException("FMWPLATFRM-12020");
        }
    }

    public void storeCredentials(Credentials credentials) throws FMWCredentialsException {
        if (store != null) {
            store.storeCredentials(credentials);
        } else {
            throw new FMWCredentialsException("FMWPLATFRM-12020");
        }
    }
}
