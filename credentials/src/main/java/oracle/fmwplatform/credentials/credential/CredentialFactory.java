package oracle.fmwplatform.credentials.credential;

import oracle.fmwplatform.credentials.exception.FMWCredentialsException;

/**
 * Provides method(s) to create/return Credential object.
 * 
 */
public class CredentialFactory {

    /**
     * Creates a password-only Credential object.
     * 
     * @param key
     * @param password
     * @return Credential
     */
    public static Credential getInstance(String key, char[] password) throws FMWCredentialsException {
        // A null userName makes the full factory return a PasswordOnlyCredential.
        return getInstance(key, null, password);
    }

    /**
     * Full-blown version of a Credential factory. UserName is used as discriminator
     * 
     * @param key
     * @param userName
     * @param password
     * @return Credential
     * @throws FMWCredentialsException
     */
    public static Credential getInstance(String key, String userName, char[] password) throws FMWCredentialsException {
        // Only null selects the password-only type. An empty userName still yields
        // UsernamePasswordCredential, which then stores NO_USER.
        if (userName == null) {
            return new PasswordOnlyCredential(key, password);
        } else {
            return new UsernamePasswordCredential(key, userName, password);
        }
    }
}
