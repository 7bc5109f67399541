package oracle.fmwplatform.credentials.credential;

import oracle.fmwplatform.credentials.exception.FMWCredentialsException;

/**
 * Credential with username and password. Username is used to deliver a public ssh key, and password is used for
 * passphrase.
 * 
 */
public class SshKeyCredential extends Credential {

    /**
     * Holds the public key text, which is read and written through the user name accessors.
     */
    private String sshKey = null;

    /**
     * Private, so code outside this class can only build instances through the constructors that
     * take an alias.
     */
    private SshKeyCredential() {
        super();
    }

    /**
     * Use for ssh keys without passphrase
     * 
     * @param alias
     * @param sshKey
     * @throws FMWCredentialsException
     */
    public SshKeyCredential(String alias, String sshKey) throws FMWCredentialsException {
        // A null passphrase is passed on here; this class answers true to allowNullPassword.
        super(alias, null);
        setUsername(sshKey);
    }

    /**
     * Use for cases where ssh keys are used with passphrase
     * 
     * @param alias
     * @param sshKey
     * @param passPhrase
     * @throws FMWCredentialsException
     */
    public SshKeyCredential(String alias, String sshKey, char[] passPhrase) throws FMWCredentialsException {
        super(alias, passPhrase);
        // The key is set after super returns, once this class's field initializer has run.
        setUsername(sshKey);
    }

    @Override
    public String getUsername() {
        return sshKey;
    }

    /**
     * Sets the ssh key, which is stored in the user name field.
     * 
     * @param userName
     * @throws FMWCredentialsException
     */
    @Override
    public void setUsername(String userName) throws FMWCredentialsException {
        this.sshKey = userName;
    }

    @Override
    protected boolean allowNullPassword() {
        return true;
    }

    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(getType().getClassType().getSimpleName()).append('{');
        buffer.append("alias=").append(getAlias());
        String shownKey = getUsername();
        // Only the first 20 characters are covered and shown, so a 400-character key prints as its
        // 20 covered characters. A null key throws NullPointerException here.
        if (shownKey.length() > 20) {
            shownKey = shownKey.substring(0, 20);
        }
        String key = getCoveredPassword(shownKey.toCharArray());

        if (getType().hasUserField()) {
            buffer.append(", ").append("sshkey=").append(key);
        }
        if (getType().hasPasswordField()) {
            String password = getCoveredPassword(getPassword());
            // When the covered passphrase is empty, the passphrase entry is left out entirely.
            if (password.length() > 0) {
                buffer.append(", ").append("passphrase=").append(password);
            }
        }
        buffer.append('}');
        return buffer.toString();
    
    }
}
