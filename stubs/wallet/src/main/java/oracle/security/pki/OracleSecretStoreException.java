/*
 * Stand-in for the maker's wallet classes (stubs/wallet): the error a secret store reports.
 * Written from the calls in credentials; not the maker's code.
 */
package oracle.security.pki;

public class OracleSecretStoreException extends Exception {
    private static final long serialVersionUID = 1L;

    public OracleSecretStoreException(String message) {
        super(message);
    }
}
