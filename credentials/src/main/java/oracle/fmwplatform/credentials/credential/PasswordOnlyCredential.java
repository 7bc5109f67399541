package oracle.fmwplatform.credentials.credential;

import com.fasterxml.jackson.annotation.JsonIgnore;

import oracle.fmwplatform.credentials.exception.FMWCredentialsException;

/**
 * Credential with password only. This credential is meant to reflect entries where only
 * passphrase is required to operate, for example encryption key.
 * 
 */
public class PasswordOnlyCredential extends Credential {
    /**
     * The fixed user name that every password-only credential reports instead of a stored one.
     */
    public final static String NO_USER = "no_user";

    /**
     * Protected, so only subclasses and classes in this package can create an instance without an
     * alias and password.
     */
    protected PasswordOnlyCredential() {
        super();
    }

    /**
     * Full-blown constructor. The user name is always <code>NO_USER</code>.
     * 
     * @param alias
     * @param password
     * @throws FMWCredentialsException
     */
    public PasswordOnlyCredential(String alias, char[] password) throws FMWCredentialsException {
        // Only the alias and password reach Credential; no user name is stored, and getUsername
        // always supplies NO_USER.
        super(alias, password);
    }

    /**
     * Always <code>NO_USER</code>, so it is left out of JSON (setUsername refuses it when read back).
     */
    @Override
    @JsonIgnore
    public String getUsername() {
        return NO_USER;
    }

    /**
     * User name must not be defined for password-only entries.
     * 
     * @param userName
     * @throws FMWCredentialsException
     */
    @Override
    public void setUsername(String userName) throws FMWCredentialsException {
        // This always throws, even for NO_USER itself, so the user name can never be changed after
        // construction.
        throw new FMWCredentialsException("FMWPLATFRM-12022");
    }
}
