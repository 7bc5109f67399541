package oracle.fmwplatform.credentials.credential;

import oracle.fmwplatform.credentials.exception.FMWCredentialsException;

/**
 * Credential with username and password
 * 
 */
public class UsernamePasswordCredential extends Credential {
    private String username = null;

    /**
     * Leaves username null until setUsername is called.
     */
    protected UsernamePasswordCredential() {
        super();
    }

    /**
     * Full-blown constructor. If userName is null or empty, <code>NO_USER</code> will be used.
     * 
     * @param alias
     * @param userName
     * @param password
     * @throws FMWCredentialsException
     */
    public UsernamePasswordCredential(String alias, String userName, char[] password) throws FMWCredentialsException {
        super(alias, password);
        // Null and empty names are both mapped to NO_USER, so this constructor never leaves
        // username null or empty.
        if (userName == null || userName.length() <= 0) {
            this.username = PasswordOnlyCredential.NO_USER;
        } else {
            this.username = userName;
        }
    }

    @Override
    public String getUsername() {
        return username;
    }

    @Override
    public void setUsername(String userName) {
        // Applies the same NO_USER rule as the constructor to keep both paths consistent.
        if (userName == null || userName.length() <= 0) {
            this.username = PasswordOnlyCredential.NO_USER;
        } else {
            this.username = userName;
        }
    }

}
