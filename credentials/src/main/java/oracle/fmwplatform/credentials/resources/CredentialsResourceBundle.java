/*
 * Holds the credentials code's messages and the text its command line uses, as a
 * ListResourceBundle keyed by FMWPLATFRM-12xxx ids, and CredentialsLoggerFactory names this class
 * as the credentials logger's bundle. Callers read a message through the static get methods: one
 * looks the id up through ResourceBundle for the default locale, and the other formats that text
 * with parameters. Some values are sentences with {n} placeholders, while others, such as those of
 * 12023 to 12025 and 12029, are option names like "-alias" or "-password".
 */
package oracle.fmwplatform.credentials.resources;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * Base (English) messages for the credentials code; the locale bundles beside it translate the
 * same keys. Values are MessageFormat patterns, so they hold no single quotes.
 */
public class CredentialsResourceBundle extends ListResourceBundle {

    /**
     * Get arbitrary message
     *
     * @param id Message id
     */
    public static String get(final String id) {
        // ResourceBundle.getBundle picks a locale class beside this one for Locale.getDefault()
        // and falls back to this base for ids it lacks. An id found nowhere, such as
        // FMWPLATFRM-12041, which is not in the table, throws MissingResourceException.
        return ResourceBundle.getBundle(CredentialsResourceBundle.class.getName()).getString(id);
    }

    /**
     * Get arbitrary message with parameters, where {0} is replaced by the first parameter.
     *
     * @param id Message identifier.
     * @param params Substitution parameters.
     */
    public static String get(final String id, final Object... params) {
        // For example, get("FMWPLATFRM-12016", "db") gives "Cannot add a new credential with the
        // duplicate alias db", and get("FMWPLATFRM-12034", "-alias", "-password") fills both
        // placeholders in order. Parameters beyond the highest placeholder are ignored, and a
        // number is formatted for the default locale, so 1234 becomes "1,234" in English.
        return MessageFormat.format(get(id), params);
    }

    @Override
    public Object[][] getContents() {
        // ListResourceBundle calls this to build its lookup of ids, and a null id or value in the
        // table makes that build fail with NullPointerException.
        return contents;
    }

    /**
     * Each row is an id and its text. Every text is a String, which getString in get needs; a
     * value of any other type would fail with ClassCastException.
     */
    static final Object[][] contents = {
        { "oracle.core.ojdl.logging.MessageIdKeyResourceBundle", "" },
        { "FMWPLATFRM-12001", "Unable to create the wallet {0}" },
        { "FMWPLATFRM-12002", "Exception while saving the wallet store {0}" },
        { "FMWPLATFRM-12003", "Credential with the name {0} removed from the wallet" },
        { "FMWPLATFRM-12004", "Problem while retrieving credentials from the wallet store {0}" },
        { "FMWPLATFRM-12005", "Wallet deleted at the location {0}" },
        { "FMWPLATFRM-12006", "Unable to delete the wallet {0}" },
        { "FMWPLATFRM-12007", "Unable to locate the wallet {0}" },
        { "FMWPLATFRM-12008", "Unable to create the credential in the wallet" },
        { "FMWPLATFRM-12009", "Unable to delete the credential from the wallet" },
        { "FMWPLATFRM-12010", "Unable to open the wallet {0}" },
        { "FMWPLATFRM-12011", "Invalid file path" },
        { "FMWPLATFRM-12012", "Cannot load a wallet while the current wallet is not saved" },
        { "FMWPLATFRM-12013", "Could not delete a key with a null name" },
        { "FMWPLATFRM-12014", "Could not create a new wallet because it already exists" },
        { "FMWPLATFRM-12015", "The wallet cannot be deleted because it does not exist at the location {0}" },
        { "FMWPLATFRM-12016", "Cannot add a new credential with the duplicate alias {0}" },
        { "FMWPLATFRM-12017", "Cannot update the credential, the alias {0} does not exist" },
        { "FMWPLATFRM-12018", "The alias is required when creating or updating a credential." },
        { "FMWPLATFRM-12019", "The password is required when creating or updating a credential." },
        { "FMWPLATFRM-12020", "The credential store has not been initialized." },
        { "FMWPLATFRM-12021", "The wallet has not been initialized." },
        { "FMWPLATFRM-12022", "Cannot change the user name of a password-only credential" },
        { "FMWPLATFRM-12023", "-walletDirectory" },
        { "FMWPLATFRM-12024", "-alias" },
        { "FMWPLATFRM-12025", "-password" },
        { "FMWPLATFRM-12026", "Could not find the key with the name {0} to delete" },
        { "FMWPLATFRM-12027", "Credential added or updated in the wallet with the credential alias name {0}" },
        { "FMWPLATFRM-12028", "Cannot create a new encrypted wallet file because an auto-login wallet file already exists at the same location {0}" },
        { "FMWPLATFRM-12029", "-passwordCover" },
        { "FMWPLATFRM-12030", "The alias given contains the reserved character @, which cannot be used." },
        { "FMWPLATFRM-12031", "The configuration store type specified is not valid for a wallet store provider" },
        { "FMWPLATFRM-12032", "Unknown argument {0}" },
        { "FMWPLATFRM-12033", "The argument {0} needs a value" },
        { "FMWPLATFRM-12034", "the argument {0} requires the argument {1}" },
        { "FMWPLATFRM-12035", "the argument {0} cannot be used with the argument {1}" },
        { "FMWPLATFRM-12036", "the command {0} requires the argument {1}" },
        { "FMWPLATFRM-12037", "the argument {0} requires one of the arguments {1}" },
        { "FMWPLATFRM-12038", "the argument {0} allows only one of the arguments {1}" },
        { "FMWPLATFRM-12039", "Credential added to the wallet with the credential alias name {0}" },
        { "FMWPLATFRM-12040", "Wallet created in the directory {0}" },
        { "FMWPLATFRM-12042", "All credentials removed from the wallet" },
        { "FMWPLATFRM-12043", "Credential set in the wallet with the credential alias name {0}" },
        { "FMWPLATFRM-12044", "Unknown credential type {0}" },
        { "FMWPLATFRM-12045", "the SSH key file {0} does not exist" },
        { "FMWPLATFRM-12046", "Credential removed from the wallet with the credential alias name {0}" },
        { "FMWPLATFRM-12047", "Credential updated in the wallet with the credential alias name {0}" },
        { "FMWPLATFRM-12049", "Wallet password (empty for an auto-login wallet): " },
        { "FMWPLATFRM-12050", "Credential password: " },
        { "FMWPLATFRM-12051", "Unable to read the standard input" }
    };
}
