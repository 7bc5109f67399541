/*
 * Contract for a persistent credential backend: delete the whole store or listed aliases, load all
 * credentials, fetch one by alias, or write a Credentials collection.
 */
package oracle.fmwplatform.credentials.credential;

import java.util.List;

import oracle.fmwplatform.credentials.exception.FMWCredentialsException;

public interface CredentialStore {

    public abstract void deleteCredentailsStore() throws FMWCredentialsException;

    public abstract void deleteCredentials(List<String> aliasList) throws FMWCredentialsException;

    public abstract Credentials loadCredentials() throws FMWCredentialsException;
    
    public abstract Credential getCredential(String alias) throws FMWCredentialsException;

    public abstract void storeCredentials(Credentials credentials) throws FMWCredentialsException;

}
