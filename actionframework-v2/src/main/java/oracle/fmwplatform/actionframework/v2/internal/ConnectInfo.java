package oracle.fmwplatform.actionframework.v2.internal;

import java.io.File;
import java.util.Arrays;

/**
 * A user and password with the user config and key files made for them by create_user_config.
 * Two instances are equal, and sort together, when user and password match; the files are not
 * compared, so a probe built without files finds the stored entry.
 */
class ConnectInfo implements Comparable<ConnectInfo> {
    private final String user;
    /**
     * The array is kept by reference, so if the caller later changes it, equality and hash change
     * too.
     */
    private final char[] psw;
    private final File keyFile;
    private final File configFile;

    ConnectInfo(String user, char[] psw, File keyFile, File configFile) {
        this.user = user;
        this.psw = psw;
        this.keyFile = keyFile;
        this.configFile = configFile;
    }

    File getKeyFile() {
        return keyFile;
    }

    File getConfigFile() {
        return configFile;
    }

    @Override
    public int compareTo(ConnectInfo other) {
        // String.valueOf turns a null user into "null", so a null user equals a user named "null".
        // Arrays.compare sorts a null password first.
        int byUser = String.valueOf(user).compareTo(String.valueOf(other.user));
        return byUser != 0 ? byUser : Arrays.compare(psw, other.psw);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConnectInfo && compareTo((ConnectInfo) other) == 0;
    }

    @Override
    public int hashCode() {
        return 31 * String.valueOf(user).hashCode() + Arrays.hashCode(psw);
    }
}
