/*
 * Models a named secret: an alias that must be non-empty and free of '@', a password char array,
 * and a CredentialType found by matching the runtime class against the enum entries. Subclasses
 * supply the user name, and they may allow a null password by overriding allowNullPassword, which
 * the constructor consults. Equality and hashing use only the alias, so two credentials with the
 * same alias but different secrets are equal. toString masks each secret character with the cover
 * string, so output shows only its length.
 */
package oracle.fmwplatform.credentials.credential;

import java.util.Objects;

import oracle.fmwplatform.credentials.exception.FMWCredentialsException;
import oracle.fmwplatform.credentials.logging.CredentialsLoggerFactory;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * Credential is the parent of all oracle.fmwplatform.credential objects (users/passwords/other credentials).
 * 
 */
public abstract class Credential {

    /**
     * Each entry ties a concrete subclass to whether toString prints a user field and a password
     * field. PASSPHRASE_CREDENTIAL has no user field.
     */
    public static enum CredentialType {
        PASSPHRASE_CREDENTIAL(PasswordOnlyCredential.class, false, true), USER_CREDENTIAL(UsernamePasswordCredential.class,
                true, true), SSHKEY_CREDENTIAL(SshKeyCredential.class, true, true);

        Class clazz;
        boolean user = true;
        boolean password = true;

        private <T> CredentialType(Class<T> credentialType, boolean user, boolean password) {
            this.clazz = credentialType;
            this.user = user;
            this.password = password;
        }

        public <T> Class<T> getClassType() {
            return clazz;
        }

        /**
         * True when the entry's class is the credential's runtime class or a subclass of it. For a
         * PasswordOnlyCredential instance, only PASSPHRASE_CREDENTIAL matches.
         */
        public boolean isClassType(Credential credential) {
            return credential.getClass().isAssignableFrom(getClassType());
        }

        public boolean hasUserField() {
            return user;
        }

        public boolean hasPasswordField() {
            return password;
        }
    }

    private String alias;
    private char[] password;
    private CredentialType type;
    protected static final PlatformLogger logger = CredentialsLoggerFactory.getDefaultLogger();

    private static String SECRET_COVER = "*";
    private String cover = SECRET_COVER;

    /**
     * Leaves alias, password and type all null for subclass no-argument constructors.
     */
    protected Credential() {
        this.alias = null;
        this.password = null;
    }

    /**
     * Checks the alias here and again in setAlias, which also rejects '@'. The password must be
     * non-empty unless allowNullPassword returns true. The caller's array is kept itself, not
     * copied, so later changes to it show through.
     */
    Credential(String alias, char[] password) throws FMWCredentialsException {
        if (alias == null || alias.length() <= 0) {
            throw new FMWCredentialsException("FMWPLATFRM-12018");
        }
        setAlias(alias);
        // allowNullPassword is a virtual call made before the subclass constructor body runs, so
        // overrides must not read subclass fields.
        if (allowNullPassword() == false && (password == null || password.length <= 0)) {
            throw new FMWCredentialsException("FMWPLATFRM-12019");
        }
        this.password = password;
        // Scans every entry and keeps the last match; if none matches, type stays null.
        for (CredentialType type : CredentialType.values()) {
            if (type.isClassType(this)) {
                this.type = type;
            }
        }
    }

    public String getAlias() {

        return alias;
    }

    public char[] getPassword() {

        return password;
    }

    /**
     * The method that must be implemented by sub-classes.
     * 
     * @return
     */
    public abstract String getUsername();

    public void setAlias(String alias) throws FMWCredentialsException {
        logger.entering();
        if (alias == null || alias.length() <= 0) {
            FMWCredentialsException e = new FMWCredentialsException("FMWPLATFRM-12018");
            logger.throwing(e);
            throw e;
        }
        // reserved char '@'
        if (alias.contains("@")) {
            FMWCredentialsException e = new FMWCredentialsException("FMWPLATFRM-12030", alias);
            logger.throwing(e);
            throw e;
        }
        this.alias = alias;
        logger.exiting();
    }

    /**
     * Unlike the constructor, this rejects a null or empty array even when allowNullPassword
     * returns true.
     */
    public void setPassword(char[] password) throws FMWCredentialsException {
        logger.entering();
        if (password == null || password.length <= 0) {
            FMWCredentialsException e = new FMWCredentialsException("FMWPLATFRM-12019");
            logger.throwing(e);
            throw e;
        }
        this.password = password;
        logger.exiting();
    }

    public abstract void setUsername(String userName) throws FMWCredentialsException;

    public CredentialType getType() {
        return this.type;
    }

    public boolean isPassphraseCredential() {
        return this.type == CredentialType.PASSPHRASE_CREDENTIAL;
    }

    public boolean isUserCredential() {
        return this.type == CredentialType.USER_CREDENTIAL;
    }

    public boolean isSshKeyCredential() {
        return this.type == CredentialType.SSHKEY_CREDENTIAL;
    }

    public String getSecretCover() {
        return this.cover;
    }

    public void setSecretCover(String cover) {
        this.cover = cover;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Credential) {
            if (alias.equals(((Credential) obj).getAlias())) {
                return true;
            }
        } else {
            return false;
        }
        return false;

    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.alias);
    }

    /**
     * Appends the cover once per character. A 5-char password with the default "*" gives "*****",
     * and with a cover of "##" it gives ten '#'. A null array gives an empty string.
     */
    public String getCoveredPassword(char[] psw) {
        logger.entering();
        StringBuilder buffer = new StringBuilder();
        if (psw != null) {
            for (char iter : psw) {
                buffer.append(getSecretCover());
            }
        }
        String coveredPassword = buffer.toString();
        logger.exiting(coveredPassword);
        return coveredPassword;
    }

    /**
     * Builds text such as "UsernamePasswordCredential{alias=db, username=admin, password=***}".
     */
    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(getType().getClassType().getSimpleName()).append('{');
        buffer.append("alias=").append(getAlias());
        if (getType().hasUserField()) {
            buffer.append(", ").append("username=").append(getUsername());
        }
        if (getType().hasPasswordField()) {
            String password = getCoveredPassword(getPassword());
            // The covered string is empty for a null or empty password or an empty cover, and then
            // the field is left out.
            if (password.length() > 0) {
                buffer.append(", ").append("password=").append(password);
            }
        }
        buffer.append('}');
        return buffer.toString();
    }

    /**
     * Override this method if/when null passwords are allowed. An example is sshKey with passphrase.
     * 
     * @return
     */
    protected boolean allowNullPassword() {
        return false;
    }
}
