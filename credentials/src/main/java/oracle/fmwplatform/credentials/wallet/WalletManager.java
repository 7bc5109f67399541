package oracle.fmwplatform.credentials.wallet;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.fmwplatform.credentials.credential.Credential;
import oracle.fmwplatform.credentials.credential.Credentials;
import oracle.fmwplatform.credentials.credential.PasswordOnlyCredential;
import oracle.fmwplatform.credentials.credential.SshKeyCredential;
import oracle.fmwplatform.credentials.credential.UsernamePasswordCredential;
import oracle.fmwplatform.credentials.exception.FMWCredentialsException;
import oracle.fmwplatform.credentials.logging.CredentialsLoggerFactory;
import oracle.fmwplatform.credentials.resources.CredentialsResourceBundle;
import oracle.fmwplatform.util.Utility;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * Command-line front end and programmatic API for a credential wallet. A command and its arguments
 * are parsed into commandArgumentsMap and walletCommand, validated, then run by runCommand.
 * Instances are stateful: makeCredential reads commandArgumentsMap, so one parse is meant per
 * instance.
 */
public class WalletManager {

    /**
     * Build text with the number of spaces specified by the parameter
     *
     * @param numberOfPadding number of spaces
     * @return a string made of the given number of spaces
     */
    private static String getPaddingString(int numberOfPadding) {
        // A negative or zero count yields the empty string.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < numberOfPadding; i++) {
            sb.append(" ");
        }
        return sb.toString();
    }

    /**
     * Main method.
     *
     * @param args
     */
    public static void main(String[] args) {
        final WalletManager walletManager = new WalletManager();
        try {
            // With no arguments only the usage is printed and no wallet is touched.
            if (args.length == 0) {
                showUsage();
            } else {
                // Parse the command line before prompting, so an unknown command or argument fails
                // before the user is asked for any password.
                walletManager.parseCommandLineArguments(args);
                // prompt user to input wallet password
                System.out.print(CredentialsResourceBundle.get("FMWPLATFRM-12049"));
                BufferedReader br = new BufferedReader(new InputStreamReader(System.in));
                String walletPassword = br.readLine();

                // prompt user to input credential password
                String userPassword = "";
                // Only the commands that write a credential prompt for its password. Other
                // commands leave userPassword empty, so no PASSWORD entry is added.
                switch (walletManager.walletCommand) {
                    case ADD:
                    case UPDATE:
                    case SET:
                        System.out.print(CredentialsResourceBundle.get("FMWPLATFRM-12050"));
                        userPassword = br.readLine();
                        break;
                    default:
                        break;
                }

                List<String> list = new ArrayList<String>();
                // An empty or missing line (end of input gives null) adds no argument at all. The
                // wallet is then opened with a null password, not an empty one.
                if (walletPassword != null && !walletPassword.equals("")) {
                    list.add(WalletManager.CommandArgument.WALLET_PASSWORD.getCommandArgText());
                    list.add(walletPassword);
                }

                if ((userPassword != null && !userPassword.equals(""))) {
                    list.add(WalletManager.CommandArgument.PASSWORD.getCommandArgText());
                    list.add(userPassword);
                }

                // The prompted values are rebuilt as name/value pairs, so the same pair parser and
                // its checks apply to them as to the command line.
                args = new String[list.size()];
                list.toArray(args);
                walletManager.parseStdinArguments(args);

                // Validation runs after both parses, because the relationship rules (for example
                // -user with -password) span command-line and prompted arguments.
                List<String> errors = walletManager.validateRequiredCommandArguments(walletManager.walletCommand, walletManager.commandArgumentsMap);
                if (!errors.isEmpty()) {
                    walletManager.showErrors(errors);
                    // A non-zero exit status tells calling scripts that nothing was run.
                    System.exit(1);
                }
                walletManager.runCommand();
            }
        } catch (IllegalArgumentException | FMWCredentialsException e) {
            walletManager.showErrors(e);
            System.exit(1);
        } catch (IOException e) {
            // A failure reading standard input is only logged. The process still ends with a
            // normal exit status.
            Logger.severe(CredentialsResourceBundle.get("FMWPLATFRM-12051"), e);
        }
    }

    /**
     * Print the specified String as the command, and its related command
     * arguments
     *
     * @param command the String of the command
     * @param requiredCommandArgs the required command arguments of the command
     * @param optionalCommandArgs the optional command arguments of the command
     */
    public static void printCommandUsage(String command, List<CommandArgument> requiredCommandArgs, List<CommandArgument> optionalCommandArgs) {

        // print command
        System.out.print(command);

        // Pad the command column to DESC_ALIGNMENT characters. For example, "add" (3 characters)
        // gets 13 spaces. A command of 16 or more characters gets no padding, and its arguments
        // follow it directly.
        int length = command.length();
        if (length < DESC_ALIGNMENT) {
            int padding = DESC_ALIGNMENT - length;
            System.out.print(getPaddingString(padding));
        }

        // print required and optional command arguments
        boolean firstArg = true;
        // Required arguments print bare and optional ones in brackets, all separated by ", ".
        // firstArg carries across both loops so no separator leads the list.
        for (CommandArgument commandArg : requiredCommandArgs) {
            if (!firstArg) {
                System.out.print(", ");
            }
            System.out.print(commandArg.getCommandArgText());
            firstArg = false;
        }
        for (CommandArgument commandArg : optionalCommandArgs) {
            if (!firstArg) {
                System.out.print(", ");
            }
            System.out.print("[" + commandArg.getCommandArgText() + "]");
            firstArg = false;
        }
        System.out.println();
    }

    /**
     * Print the usage of all valid commands
     */
    public static void showUsage() {
        //Print the usage
        System.out.println("Usage: wallet-manager COMMAND [OPTIONS]");
        System.out.println();

        // One line per command, in enum declaration order. Stdin-only arguments never appear
        // because no Command lists them.
        for (Command command : Command.values()) {
            printCommandUsage(command.getCommandText(), command.getRequiredCommandArguments(), command.getOptionalCommandArguments());
        }
    }
    /**
     * Logger.
     */
    private static final PlatformLogger Logger = CredentialsLoggerFactory.getDefaultLogger();

    /**
     * Length of the alignment in the usage description.
     */
    private static final int DESC_ALIGNMENT = 16;

    /**
     * Holds at most one value per argument. A repeated argument keeps its last value.
     */
    private HashMap<CommandArgument, String> commandArgumentsMap = new HashMap<CommandArgument, String>();
    private Command walletCommand;

    /**
     * Adds a user name and password to the specified wallet.
     *
     * @param walletDirectory wallet path name
     * @param alias alias by which credentials are stored
     * @param password the credential password
     *
     * @throws FMWCredentialsException is thrown if error occurs when accessing the
     * wallet or the credential
     */
    public Object add(String walletDirectory, String alias, char[] password) throws FMWCredentialsException {
        // The null wallet password and null user are passed straight through to the full overload.
        return add(walletDirectory, null, alias, null, password);
    }

    /**
     * Adds a user name and password to the specified wallet.
     *
     * @param walletDirectory wallet path name
     * @param alias alias by which credentials are stored
     * @param user user name for the credential
     * @param password the credential password
     *
     * @throws FMWCredentialsException is thrown if error occurs when accessing the
     * wallet or the credential
     */
    public Object add(String walletDirectory, String alias, String user, char[] password) throws FMWCredentialsException {
        return add(walletDirectory, null, alias, user, password);
    }

    /**
     * Adds a user name and password to the specified wallet.
     *
     * @param walletDirectory wallet path name
     * @param walletPassword the wallet password
     * @param alias alias by which credentials are stored
     * @param password the credential password
     *
     * @throws FMWCredentialsException is thrown if error occurs when accessing the
     * wallet or the credential
     */
    public Object add(String walletDirectory, char[] walletPassword, String alias, char[] password) throws FMWCredentialsException {
        return add(walletDirectory, walletPassword, alias, null, password);
    }

    /**
     * Adds a user name and password to the specified wallet.
     *
     * @param walletDirectory wallet path name
     * @param walletPassword the wallet password
     * @param alias alias by which credentials are stored
     * @param user user name for the credential
     * @param password the credential password
     *
     * @throws FMWCredentialsException is thrown if error occurs when accessing the
     * wallet or the credential
     */
    public Object add(String walletDirectory, char[] walletPassword, String alias, String user, char[] password) throws FMWCredentialsException {

        // Creating the provider does not by itself prove the wallet exists. The explicit check
        // turns a missing wallet into a distinct error before the alias test.
        Logger.entering();

        WalletStoreProvider storeProvider = new WalletStoreProvider(walletDirectory, walletPassword);
        if (!storeProvider.walletExists(walletDirectory, walletPassword)) {
            throw new FMWCredentialsException("FMWPLATFRM-12010", walletDirectory);
        } else if (storeProvider.exists(alias)) {
            throw new FMWCredentialsException("FMWPLATFRM-12016", alias);
        }
        storeProvider.setCredential(makeCredential(alias, user, password));

        // The returned message is what runCommand prints on success.
        String printit = CredentialsResourceBundle.get("FMWPLATFRM-12039", alias);

        Logger.exiting(printit);
        return printit;
    }

    /**
     * Creates wallet in the specified directory and initializes password.
     *
     * @param walletDirectory The wallet directory.
     *
     * @throws FMWCredentialsException is thrown if an error occurs when accessing the
     * wallet or the credential
     */
    public Object createWallet(String walletDirectory) throws FMWCredentialsException {
        return createWallet(walletDirectory, null);
    }

    /**
     * Creates wallet in the specified directory and initializes password.
     *
     * @param walletDirectory The wallet directory.
     * @param walletPassword wallet password.
     *
     * @throws FMWCredentialsException is thrown if an error occurs when accessing the
     * wallet or the credential
     */
    public Object createWallet(String walletDirectory, char[] walletPassword) throws FMWCredentialsException {

        Logger.entering();

        WalletStoreProvider storeProvider = new WalletStoreProvider(walletDirectory, walletPassword);
        storeProvider.createWallet();
        // The wallet is closed right after creation; the true argument is passed to closeWallet.
        storeProvider.closeWallet(true);

        String printit = CredentialsResourceBundle.get("FMWPLATFRM-12040", walletDirectory);

        Logger.exiting(printit);
        return printit;
    }

    /**
     * Deletes wallet specified by the argument.
     *
     * @param walletDirectory wallet path name
     */
    public Object deleteWallet(String walletDirectory) {
        return deleteWallet(walletDirectory, null);
    }

    /**
     * Deletes wallet specified by the argument.
     *
     * @param walletDirectory wallet path name
     * @param walletPassword the wallet password
     */
    public Object deleteWallet(String walletDirectory, char[] walletPassword) {

        Logger.entering();

        WalletStoreProvider storeProvider = null;
        String printit = null;

        try {
            // Credentials are removed before the store itself is deleted. This passes through
            // removeAll, which does nothing when the wallet does not exist.
            removeAll(walletDirectory, walletPassword);
            storeProvider = new WalletStoreProvider(walletDirectory, walletPassword);
            storeProvider.deleteCredentailsStore();
            // The result of File.delete is not checked, so a lock file that is missing or cannot
            // be removed does not fail the command.
            new File(walletDirectory, WALLET_LCK).delete();
            printit = CredentialsResourceBundle.get("FMWPLATFRM-12005", walletDirectory);
        } catch (FMWCredentialsException e) {
            printit = Utility.formatException(e);
            Logger.severe(printit, e);

        }
        Logger.exiting(printit);
        return printit;
    }

    /**
     * Returns whether the argument is one of the built-in wallet command
     * arguments
     *
     * @param arg argument to check
     *
     * @return boolean indicating if the arg is one of the built-in
     * command arguments
     */
    private boolean isCommandArgument(String arg) {
        // Matching is case-insensitive, through CommandArgument.fromText.
        boolean ret = true;
        try {
            CommandArgument.fromText(arg);
        } catch (IllegalArgumentException e) {
            ret = false;
        }
        return ret;
    }

    /**
     * Matching here is exact and case-sensitive, unlike isCommandArgument. A differently cased
     * "-WALLETPASSWORD" is therefore not treated as a stdin argument.
     */
    private boolean isStdinArgument(String arg) {
        for (CommandArgument stdin : stdinArgs) {
            if (stdin.getCommandArgText().equals(arg)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Parses the argument passed into the interpreter and stores the elements
     * in their appropriate fields
     *
     * @param args array containing the command and command arguments from the
     * command line
     */
    public void parseCommandLineArguments(String[] args) throws IllegalArgumentException {

        // args[0] must be the command. An unknown command throws IllegalArgumentException, which
        // main reports and exits 1.
        walletCommand = Command.fromText(args[0]);

        String argumentValue;
        // index counter for argument list, arguments start at 2nd element
        for (int index = 1; index < args.length; index++, index++) {

            // Names that are unknown, and the stdin-only names, are rejected here. Passwords can
            // be supplied only through the prompts.
            if (!isCommandArgument(args[index]) || isStdinArgument(args[index])) {
                throw new IllegalArgumentException(CredentialsResourceBundle.get("FMWPLATFRM-12032", args[index]));
            }

            // A value that itself spells an argument name (case-insensitive) is taken as a missing
            // value. Such text can never be used as a value.
            if ((index + 1 >= args.length) || isCommandArgument(args[index + 1])) {
                // if an arg has no value it is considered illegal
                throw new IllegalArgumentException(CredentialsResourceBundle.get("FMWPLATFRM-12033", args[index]));
            }

            // arguments come in name/value pairs
            argumentValue = args[index + 1];
            commandArgumentsMap.put(CommandArgument.fromText(args[index]), argumentValue);
        }
    }
    /**
     * Arguments accepted only through parseStdinArguments, never from the command line.
     */
    private CommandArgument[] stdinArgs = {CommandArgument.WALLET_PASSWORD, CommandArgument.PASSWORD};

    /**
     * Parses the pairs that main builds from the prompted input. Only the stdin arguments are
     * allowed, and they are written into the same map as the command-line ones.
     */
    public void parseStdinArguments(String[] args) throws IllegalArgumentException {

        String argumentValue;
        // index counter for argument list, arguments start at 1st element
        for (int index = 0; index < args.length; index++, index++) {

            if (!isStdinArgument(args[index])) {
                throw new IllegalArgumentException(CredentialsResourceBundle.get("FMWPLATFRM-12032", args[index]));
            }

            // A prompted password equal to an argument name, such as "-alias", is rejected as a
            // missing value.
            if ((index + 1 >= args.length) || isCommandArgument(args[index + 1])) {
                // if an arg has no value it is considered illegal
                throw new IllegalArgumentException(CredentialsResourceBundle.get("FMWPLATFRM-12033", args[index]));
            }

            // arguments come in name/value pairs
            argumentValue = args[index + 1];
            commandArgumentsMap.put(CommandArgument.fromText(args[index]), argumentValue);
        }
    }

    /**
     * Removes a unique credential given the wallet name and the alias for the
     * specified credential. Nothing is removed if the wallet or the credential
     * does not exist
     *
     * @param walletDirectory wallet path name
     * @param walletPassword the wallet password
     * @param alias credential alias. Must be unique for a given wallet
     *
     * @throws FMWCredentialsException if an error occurs accessing the wallet or
     * credential
     */
    public Object remove(String walletDirectory, char[] walletPassword, String alias) throws FMWCredentialsException {

        String printit = null;

        WalletStoreProvider storeProvider = new WalletStoreProvider(walletDirectory, walletPassword);
        // A missing wallet or alias is not an error. The method then returns null, and runCommand
        // prints nothing.
        if (storeProvider.walletExists(walletDirectory, walletPassword) && storeProvider.exists(alias)) {
            storeProvider.deleteCredential(alias);
            printit = CredentialsResourceBundle.get("FMWPLATFRM-12046", alias);
            Logger.fine(printit);
        }

        return printit;
    }

    /**
     * Removes a unique credential given the wallet name and the alias for the
     * specified credential. Nothing is removed if the wallet or the credential
     * does not exist
     *
     * @param walletDirectory wallet path name
     * @param alias credential alias. Must be unique for a given wallet
     *
     * @throws FMWCredentialsException if an error occurs accessing the wallet or
     * credential
     */
    public Object remove(String walletDirectory, String alias) throws FMWCredentialsException {
        // A null wallet password is passed straight through to the full overload.
        return remove(walletDirectory, null, alias);
    }

    /**
     * Removes all credentials in the specified wallet. Nothing is removed if
     * the wallet does not exist
     *
     * @param walletDirectory wallet path name
     *
     * @throws FMWCredentialsException if an error occurs accessing the wallet or
     * credential
     */
    public Object removeAll(String walletDirectory) throws FMWCredentialsException {
        return removeAll(walletDirectory, null);
    }

    /**
     * Removes all credentials in the specified wallet. Nothing is removed if
     * the wallet does not exist
     *
     * @param walletDirectory wallet path name
     * @param walletPassword the wallet password
     *
     * @throws FMWCredentialsException if an error occurs accessing the wallet or
     * credential
     */
    public Object removeAll(String walletDirectory, char[] walletPassword) throws FMWCredentialsException {
        Logger.entering();

        String printit = null;

        WalletStoreProvider storeProvider = new WalletStoreProvider(walletDirectory, walletPassword);
        // A missing wallet is silently skipped and null is returned. deleteWallet relies on this
        // so that it does not fail at this step.
        if (storeProvider.walletExists(walletDirectory, walletPassword)) {
            // Collect the aliases first, then delete them in one call, rather than deleting while
            // iterating the loaded credentials.
            Iterator<Credential> iter = storeProvider.loadCredentials().iterator();
            List<String> aliasList = new ArrayList<String>();
            while (iter.hasNext()) {
                Credential cred = iter.next();
                aliasList.add(cred.getAlias());
            }
            storeProvider.deleteCredentials(aliasList);
            printit = CredentialsResourceBundle.get("FMWPLATFRM-12042");
        }

        Logger.exiting(printit);
        return printit;
    }

    /**
     * Runs the wallet command with the arguments
     */
    public void runCommand() throws FMWCredentialsException {

        // WALLET_DIRECTORY is required by every Command, so validation has already ensured it is
        // present.
        String walletDirectory = commandArgumentsMap.get(WalletManager.CommandArgument.WALLET_DIRECTORY);
        String walletPassword = null;
        if (commandArgumentsMap.containsKey(CommandArgument.WALLET_PASSWORD)) {
            walletPassword = commandArgumentsMap.get(WalletManager.CommandArgument.WALLET_PASSWORD);
        }
        String alias = null;
        if (commandArgumentsMap.containsKey(CommandArgument.ALIAS)) {
            alias = commandArgumentsMap.get(WalletManager.CommandArgument.ALIAS);
        }

        String user = null;
        if (commandArgumentsMap.containsKey(WalletManager.CommandArgument.USER)) {
            user = commandArgumentsMap.get(WalletManager.CommandArgument.USER);
        }
        String password = null;
        if (commandArgumentsMap.containsKey(WalletManager.CommandArgument.PASSWORD)) {
            password = commandArgumentsMap.get(WalletManager.CommandArgument.PASSWORD);
        }
        String passwordCover = null;
        if (commandArgumentsMap.containsKey(WalletManager.CommandArgument.PASSWORD_COVER)) {
            passwordCover = commandArgumentsMap.get(WalletManager.CommandArgument.PASSWORD_COVER);
        }
        // an SSH key is carried in the user field and its passphrase in the password field
        if (commandArgumentsMap.containsKey(WalletManager.CommandArgument.SSHKEY)) {
            user = commandArgumentsMap.get(WalletManager.CommandArgument.SSHKEY);
        }
        if (commandArgumentsMap.containsKey(WalletManager.CommandArgument.SSH_PASSPHRASE)) {
            password = commandArgumentsMap.get(WalletManager.CommandArgument.SSH_PASSPHRASE);
        }

        if (commandArgumentsMap.containsKey(WalletManager.CommandArgument.SSHKEY_FILE)) {
            user = readFile(commandArgumentsMap.get(WalletManager.CommandArgument.SSHKEY_FILE));
        }
        // Normalise to an empty password, so the toCharArray calls below never see null when
        // nothing was entered.
        if (password == null) {
            password = "";
        }

        Object printit = null;

        switch (walletCommand) {
            case ADD:
                // A null wallet password selects the overload without one. A prompted empty line
                // also lands here, because main never stores an empty value.
                if (walletPassword != null) {
                    printit = add(walletDirectory, walletPassword.toCharArray(), alias, user, password.toCharArray());
                } else {
                    printit = add(walletDirectory, alias, user, password.toCharArray());
                }
                break;
            case UPDATE:
                if (walletPassword != null) {
                    printit = update(walletDirectory, walletPassword.toCharArray(), alias, user, password.toCharArray());
                } else {
                    printit = update(walletDirectory, alias, user, password.toCharArray());
                }
                break;
            case SET:
                if (walletPassword != null) {
                    printit = set(walletDirectory, walletPassword.toCharArray(), alias, user, password.toCharArray());
                } else {
                    printit = set(walletDirectory, alias, user, password.toCharArray());
                }
                break;
            case CREATE_WALLET:
                if (walletPassword != null) {
                    printit = createWallet(walletDirectory, walletPassword.toCharArray());
                } else {
                    printit = createWallet(walletDirectory);
                }
                break;
            case REMOVE:
                if (walletPassword != null) {
                    printit = remove(walletDirectory, walletPassword.toCharArray(), alias);
                } else {
                    printit = remove(walletDirectory, alias);
                }
                break;
            case REMOVE_ALL:
                if (walletPassword != null) {
                    printit = removeAll(walletDirectory, walletPassword.toCharArray());
                } else {
                    printit = removeAll(walletDirectory);
                }
                break;
            case DELETE_WALLET:
                if (walletPassword != null) {
                    printit = deleteWallet(walletDirectory, walletPassword.toCharArray());
                } else {
                    printit = deleteWallet(walletDirectory);
                }
                break;
            case GET:
                // get returns no message. It prints the credential itself, so printit stays null
                // and nothing more is printed.
                Credential credential;
                if (walletPassword == null) {
                    credential = get(walletDirectory, alias);
                } else {
                    credential = get(walletDirectory, walletPassword.toCharArray(), alias);
                }
                printCredential(credential, passwordCover);
                break;
            case GET_ALL:
                Credentials credentials;
                if (walletPassword == null) {
                    credentials = getAll(walletDirectory);
                } else {
                    credentials = getAll(walletDirectory, walletPassword.toCharArray());
                }
                printCredentials(credentials, passwordCover);
                break;
            default:
                throw new IllegalArgumentException("Invalid wallet command entered");
        }

        // Commands that found nothing to do return null and print nothing.
        if (printit != null) {
            System.out.println(printit);
        }
    }

    public void printCredentials(Credentials credentials) {
        printCredentials(credentials, null);
    }

    public void printCredentials(Credentials credentials, String passwordCover) {
        for (Credential credential : credentials) {
            printCredential(credential, passwordCover);
        }
    }

    public void printCredential(Credential credential) {
        printCredential(credential, null);
    }

    /**
     * A null or empty cover leaves the credential's own cover unchanged. "none", in any case, sets
     * an empty cover.
     */
    public void printCredential(Credential credential, String passwordCover) {
        if (passwordCover != null && passwordCover.length() > 0) {
            if ("none".equalsIgnoreCase(passwordCover)) {
                credential.setSecretCover("");
            } else {
                credential.setSecretCover(passwordCover);
            }
        }
        // Output is whatever Credential.toString produces after the cover is applied.
        System.out.println(credential);
    }

    /**
     * Update or add a user name and password to the specified wallet.
     *
     * @param walletDirectory wallet path name
     * @param alias alias by which credentials are stored
     * @param password the credential password
     *
     * @throws FMWCredentialsException is thrown if error occurs when accessing the
     * wallet or the credential
     */
    public Object set(String walletDirectory, String alias, char[] password) throws FMWCredentialsException {
        // A null wallet password and null user are passed straight through to the full overload.
        return set(walletDirectory, null, alias, null, password);
    }

    /**
     * Update or add a user name and password to the specified wallet.
     *
     * @param walletDirectory wallet path name
     * @param alias alias by which credentials are stored
     * @param user user name for the credential
     * @param password the credential password
     *
     * @throws FMWCredentialsException is thrown if error occurs when accessing the
     * wallet or the credential
     */
    public Object set(String walletDirectory, String alias, String user, char[] password) throws FMWCredentialsException {
        return set(walletDirectory, null, alias, user, password);
    }

    /**
     * Update or add a user name and password to the specified wallet.
     *
     * @param walletDirectory wallet path name
     * @param walletPassword the wallet password
     * @param alias alias by which credentials are stored
     * @param password the credential password
     *
     * @throws FMWCredentialsException is thrown if error occurs when accessing the
     * wallet or the credential
     */
    public Object set(String walletDirectory, char[] walletPassword, String alias, char[] password) throws FMWCredentialsException {
        return set(walletDirectory, walletPassword, alias, null, password);
    }

    /**
     * Update or add a user name and password to the specified wallet.
     *
     * @param walletDirectory wallet path name
     * @param walletPassword the wallet password
     * @param alias alias by which credentials are stored
     * @param user user name for the credential
     * @param password the credential password
     *
     * @throws FMWCredentialsException is thrown if error occurs when accessing the
     * wallet or the credential
     */
    public Object set(String walletDirectory, char[] walletPassword, String alias, String user, char[] password) throws FMWCredentialsException {

        Logger.entering();

        WalletStoreProvider storeProvider = new WalletStoreProvider(walletDirectory, walletPassword);
        // Unlike add and update, set does not check whether the alias exists. It writes the
        // credential either way, and it fails only when the wallet is missing.
        if (storeProvider.walletExists(walletDirectory, walletPassword)) {
            storeProvider.setCredential(makeCredential(alias, user, password));
            String printit = CredentialsResourceBundle.get("FMWPLATFRM-12043", alias);

            Logger.exiting(printit);
            return printit;
        } else {
            throw new FMWCredentialsException("FMWPLATFRM-12010", walletDirectory);
        }
    }

    /**
     * Only the exception message is printed, without a stack trace.
     */
    public void showErrors(Exception e) {
        System.err.println(e.getMessage());
    }

    /**
     * Print the errors in the given collection of errors models to standard
     * error
     *
     * @param errors collection of error strings describing errors.
     */
    public void showErrors(List<String> errors) {
        // Relies on walletCommand having been set by a prior parse.
        StringBuilder errorMessageBuffer = new StringBuilder("For \"").append(walletCommand.getCommandText()).append("\" command, ");

        // compose text from errors
        boolean firstError = true;
        int count = 1;
        for (String error : errors) {
            // Joins the errors as an English list. For example, three errors give "a", "b" and
            // "c", and two give "a" and "b".
            errorMessageBuffer.append(!firstError ? (count == errors.size()) ? " and " : ", " : "").append("\"").append(error).append("\"");
            firstError = false;
            count++;
        }

        // print errors
        System.err.println(errorMessageBuffer.toString());
    }

    /**
     * Replaces username and password in the specified wallet.
     *
     * @param walletDirectory wallet path name
     * @param alias alias by which credentials are stored
     * @param password the credential password
     *
     * @throws FMWCredentialsException if the wallet does not exist, the credential
     * is non-existent or if the wallet could not be opened or the credential
     * loaded
     */
    public Object update(String walletDirectory, String alias, char[] password) throws FMWCredentialsException {
        return update(walletDirectory, null, alias, null, password);

    }

    /**
     * Replaces username and password in the specified wallet.
     *
     * @param walletDirectory wallet path name
     * @param alias alias by which credentials are stored
     * @param user user name for the credential
     * @param password the credential password
     *
     * @throws FMWCredentialsException if the wallet does not exist, the credential
     * is non-existent or if the wallet could not be opened or the credential
     * loaded
     */
    public Object update(String walletDirectory, String alias, String user, char[] password) throws FMWCredentialsException {
        return update(walletDirectory, null, alias, user, password);

    }

    /**
     * Replaces username and password in the specified wallet.
     *
     * @param walletDirectory wallet path name
     * @param walletPassword the wallet password
     * @param alias alias by which credentials are stored
     * @param password the credential password
     *
     * @throws FMWCredentialsException if the wallet does not exist, the credential
     * is non-existent or if the wallet could not be opened or the credential
     * loaded
     */
    public Object update(String walletDirectory, char[] walletPassword, String alias, char[] password) throws FMWCredentialsException {
        return update(walletDirectory, walletPassword, alias, null, password);

    }

    /**
     * Replaces username and password in the specified wallet.
     *
     * @param walletDirectory wallet path name
     * @param walletPassword the wallet password
     * @param alias alias by which credentials are stored
     * @param user user name for the credential
     * @param password the credential password
     *
     * @throws FMWCredentialsException if the wallet does not exist, the credential
     * is non-existent or if the wallet could not be opened or the credential
     * loaded
     */
    public Object update(String walletDirectory, char[] walletPassword, String alias, String user, char[] password) throws FMWCredentialsException {

        String printit;
        // Unlike add and set, update checks the alias first and fails if it is absent. It never
        // creates a credential.
        WalletStoreProvider storeProvider = new WalletStoreProvider(walletDirectory, walletPassword);
        if (!storeProvider.walletExists(walletDirectory, walletPassword)) {
            // The directory is quoted here, whereas add and set pass it unquoted.
            throw new FMWCredentialsException("FMWPLATFRM-12010", "\"" + walletDirectory + "\"");
        } else {
            if (storeProvider.exists(alias)) {
                storeProvider.setCredential(makeCredential(alias, user, password));
                printit = CredentialsResourceBundle.get("FMWPLATFRM-12047", alias);
                Logger.fine(printit);
            } else {
                // alias not found
                throw new FMWCredentialsException("FMWPLATFRM-12017", "\"" + alias + "\"");
            }
        }

        return printit;
    }

    /**
     * Retrieves credential from wallet.
     *
     * @param walletDirectory wallet path name
     * @param alias alias by which credentials are stored
     *
     * @return Credential object with username and password fields loaded, or
     * null if the alias is null
     *
     * @throws FMWCredentialsException if the wallet does not exist or the
     * credential could not be loaded
     */
    public Credential get(String walletDirectory, String alias) throws FMWCredentialsException {
        return get(walletDirectory, null, alias);

    }

    /**
     * Retrieves credential from wallet.
     *
     * @param walletDirectory wallet path name
     * @param walletPassword the wallet password
     * @param alias alias by which credentials are stored
     *
     * @return Credential object with username and password fields loaded, or
     * null if the alias is null
     *
     * @throws FMWCredentialsException if the wallet does not exist or the
     * credential could not be loaded
     */
    public Credential get(String walletDirectory, char[] walletPassword, String alias) throws FMWCredentialsException {

        WalletStoreProvider storeProvider = new WalletStoreProvider(walletDirectory, walletPassword);
        Credential credential = null;
        // A null alias returns null without checking that the wallet exists.
        if (alias != null) {
            if (!storeProvider.walletExists(walletDirectory, walletPassword)) {
                // wallet not found
                throw new FMWCredentialsException("FMWPLATFRM-12010", "\"" + walletDirectory + "\"");
            } else {
                credential = storeProvider.getCredential(alias);
            }
        }
        return credential;
    }

    /**
     * Retrieves all credentials from wallet.
     *
     * @param walletDirectory wallet path name
     *
     * @return the credentials stored in the wallet
     *
     * @throws FMWCredentialsException if the wallet does not exist or the
     * credentials could not be loaded
     */
    public Credentials getAll(String walletDirectory) throws FMWCredentialsException {
        return getAll(walletDirectory, null);

    }

    /**
     * Retrieves all credentials from wallet.
     *
     * @param walletDirectory wallet path name
     * @param walletPassword the wallet password
     *
     * @return the credentials stored in the wallet
     *
     * @throws FMWCredentialsException if the wallet does not exist or the
     * credentials could not be loaded
     */
    public Credentials getAll(String walletDirectory, char[] walletPassword) throws FMWCredentialsException {

        WalletStoreProvider storeProvider = new WalletStoreProvider(walletDirectory, walletPassword);

        if (!storeProvider.walletExists(walletDirectory, walletPassword)) {
            // wallet not found
            throw new FMWCredentialsException("FMWPLATFRM-12010", "\"" + walletDirectory + "\"");
        }
        // An existing but empty wallet is returned as is, not reported as an error.
        return storeProvider.loadCredentials();
    }

    /**
     * Argument names as typed on the command line. fromText matches them case-insensitively.
     */
    public static enum CommandArgument {

        WALLET_DIRECTORY("-walletDirectory"),
        WALLET_PASSWORD("-walletPassword"),
        ALIAS("-alias"),
        USER("-user"),
        PASSWORD("-password"),
        PASSWORD_COVER("-passwordCover"),
        SSHKEY("-sshKey"),
        SSHKEY_FILE("-sshKeyFile"),
        SSH_PASSPHRASE("-sshPassPhrase");

        private String commandArgText;

        /**
         * Throws IllegalArgumentException for unknown text. isCommandArgument depends on this
         * exception to answer false.
         */
        public static CommandArgument fromText(String text) {
            for (CommandArgument commandArg : CommandArgument.values()) {
                if (commandArg.commandArgText.equalsIgnoreCase(text)) {
                    return commandArg;
                }
            }
            throw new IllegalArgumentException("Illegal command argument string: " + text);
        }

        CommandArgument(String text) {
            this.commandArgText = text;
        }

        public String getCommandArgText() {
            return commandArgText;
        }
    }

    /**
     * Returns every violation found rather than stopping at the first, so the user sees them all
     * at once.
     */
    private List<String> validateRequiredCommandArguments(Command command, Map<CommandArgument, String> commandArgumentsMap) {
        List<String> errors = new ArrayList<String>();

        List<CommandArgument> requiredCmdArgList = command.getRequiredCommandArguments();
        if (requiredCmdArgList != null) {
            for (CommandArgument commandArgument : requiredCmdArgList) {
                // A present key with a null value counts as missing.
                if (commandArgumentsMap.containsKey(commandArgument) && commandArgumentsMap.get(commandArgument) != null) {
                    // nothing to do. the required command argument exists.
                } else {
                    errors.add(CredentialsResourceBundle.get("FMWPLATFRM-12036", command.getCommandText(), commandArgument.getCommandArgText()));
                }
            }
        }

        // Relationship rules apply only to arguments actually given. Every rule is checked from
        // the side of each present argument, so one conflict can be reported once from each side.
        for (CommandArgument arg : commandArgumentsMap.keySet()) {
            CommandRelationship rel = cmdRelations.get(arg);
            if (rel != null) {
                CommandArgument[] args = rel.getRequiresAll();
                if (args.length > 0) {
                    for (CommandArgument reqArg : args) {
                        if (commandArgumentsMap.get(reqArg) == null) {
                            errors.add(CredentialsResourceBundle.get("FMWPLATFRM-12034", arg.getCommandArgText(), reqArg.getCommandArgText()));
                        }
                    }
                }
                args = rel.getRequiresOne();
                if (args.length > 0) {
                    List<CommandArgument> matchedArgs = new ArrayList<CommandArgument>();
                    for (CommandArgument reqOneArg : args) {
                        if (commandArgumentsMap.get(reqOneArg) != null) {
                            matchedArgs.add(reqOneArg);
                        }
                    }
                    // requiresOne means exactly one. For example, if both -sshKey and -sshKeyFile
                    // are present, the matched pair is reported as a conflict, and none present is
                    // reported as missing.
                    switch (matchedArgs.size()) {
                        case 0:
                            errors.add(CredentialsResourceBundle.get("FMWPLATFRM-12037", arg.getCommandArgText(), stringArgs(Arrays.asList(args))));
                            break;
                        case 1:
                            break;
                        default:
                            errors.add(CredentialsResourceBundle.get("FMWPLATFRM-12038", arg.getCommandArgText(), stringArgs(matchedArgs)));
                            break;
                    }
                }
                args = rel.getExcludes();
                if (args.length > 0) {
                    for (CommandArgument exclArg : args) {
                        if (commandArgumentsMap.get(exclArg) != null) {
                            errors.add(CredentialsResourceBundle.get("FMWPLATFRM-12035", arg.commandArgText, exclArg.getCommandArgText()));
                        }
                    }
                }
            }
        }

        if (commandArgumentsMap.containsKey(WalletManager.CommandArgument.SSHKEY_FILE)) {
            String fileName = commandArgumentsMap.get(WalletManager.CommandArgument.SSHKEY_FILE);

            // Only existence is checked here. An unreadable file still fails later in readFile.
            if (!new File(fileName).exists()) {
                errors.add(CredentialsResourceBundle.get("FMWPLATFRM-12045", fileName));
            }
        }

        return errors;
    }

    private Credential makeCredential(String alias, String user, char[] password) throws FMWCredentialsException {
        Credential.CredentialType type;
        // The type is chosen from the parsed arguments, not only from the parameters. Any -sshKey
        // or -sshKeyFile makes an SSH key credential even when the key text arrives in the user
        // parameter.
        if (commandArgumentsMap.containsKey(CommandArgument.SSHKEY) || commandArgumentsMap.containsKey(CommandArgument.SSHKEY_FILE)) {
            type = Credential.CredentialType.SSHKEY_CREDENTIAL;
        } else if (user != null && !user.isEmpty()) {
            type = Credential.CredentialType.USER_CREDENTIAL;
        } else {
            type = Credential.CredentialType.PASSPHRASE_CREDENTIAL;
        }

        Credential cred;
        switch (type) {
            case PASSPHRASE_CREDENTIAL:
                cred = new PasswordOnlyCredential(alias, password);
                break;
            case SSHKEY_CREDENTIAL:
                cred = new SshKeyCredential(alias, user, password);
                break;
            case USER_CREDENTIAL:
                cred = new UsernamePasswordCredential(alias, user, password);
                break;
            default:
                throw new FMWCredentialsException("FMWPLATFRM-12044", type.toString());
        }
        return cred;
    }

    private String readFile(String fileName) throws FMWCredentialsException {
        StringBuilder buf = new StringBuilder();
        char[] byteBuf = new char[1024];

        // FileReader decodes with the platform default charset.
        try (FileReader reader = new FileReader(fileName)) {
            // read returns -1 at end of stream, which ends the loop. Only the first len characters
            // of the buffer are copied, so stale characters from a longer previous read are
            // dropped.
            for (int len = reader.read(byteBuf); len > 0; len = reader.read(byteBuf)) {
                buf.append(new String(byteBuf).substring(0, len));
            }

        } catch (IOException e) {
            // The I/O error is wrapped so that main's handler reports it and exits 1.
            throw new FMWCredentialsException(Utility.formatException(e), e);
        }
        return buf.toString();
    }

    /**
     * Comma-joined argument names with no spaces, for error messages. For example, [SSHKEY,
     * SSHKEY_FILE] gives "-sshKey,-sshKeyFile".
     */
    private String stringArgs(List<CommandArgument> args) {
        StringBuilder buf = new StringBuilder();
        String sep = "";
        for (CommandArgument arg : args) {
            buf.append(sep).append(arg.getCommandArgText());
            sep = ",";
        }
        return buf.toString();
    }

    /**
     * Each command with its required and optional arguments. These lists drive both the usage text
     * and the required-argument check.
     */
    public static enum Command {

        CREATE_WALLET("create-wallet", new CommandArgument[]{CommandArgument.WALLET_DIRECTORY}, null),
        /**
         * Password arguments are not listed here, because they come only from the prompts.
         */
        ADD("add", new CommandArgument[]{CommandArgument.WALLET_DIRECTORY, CommandArgument.ALIAS}, new CommandArgument[]{CommandArgument.USER, CommandArgument.SSHKEY, CommandArgument.SSHKEY_FILE, CommandArgument.SSH_PASSPHRASE}),
        UPDATE("update", new CommandArgument[]{CommandArgument.WALLET_DIRECTORY, CommandArgument.ALIAS}, new CommandArgument[]{CommandArgument.USER, CommandArgument.SSHKEY, CommandArgument.SSHKEY_FILE, CommandArgument.SSH_PASSPHRASE}),
        SET("set", new CommandArgument[]{CommandArgument.WALLET_DIRECTORY, CommandArgument.ALIAS}, new CommandArgument[]{CommandArgument.USER, CommandArgument.SSHKEY, CommandArgument.SSHKEY_FILE, CommandArgument.SSH_PASSPHRASE}),
        REMOVE("remove", new CommandArgument[]{CommandArgument.WALLET_DIRECTORY, CommandArgument.ALIAS}, null),
        REMOVE_ALL("remove-all", new CommandArgument[]{CommandArgument.WALLET_DIRECTORY}, null),
        GET("get", new CommandArgument[]{CommandArgument.WALLET_DIRECTORY, CommandArgument.ALIAS}, new CommandArgument[]{CommandArgument.PASSWORD_COVER}),
        GET_ALL("get-all", new CommandArgument[]{CommandArgument.WALLET_DIRECTORY}, new CommandArgument[]{CommandArgument.PASSWORD_COVER}),
        DELETE_WALLET("delete-wallet", new CommandArgument[]{CommandArgument.WALLET_DIRECTORY}, null);

        public static Command fromText(String text) {
            for (Command command : Command.values()) {
                // Command names match case-insensitively, so "ADD" selects ADD.
                if (command.commandText.equalsIgnoreCase(text)) {
                    return command;
                }
            }
            throw new IllegalArgumentException("Illegal command: " + text);
        }

        private String commandText;
        private List<CommandArgument> requiredCommandArguments;
        private List<CommandArgument> optionalCommandArguments;

        Command(String text, CommandArgument[] requiredCommandArgumentList, CommandArgument[] optionalCommandArgumentList) {
            commandText = text;
            // A null list becomes an empty one, so callers can iterate without null checks. Lists
            // from Arrays.asList are fixed-size and cannot be added to.
            if (requiredCommandArgumentList != null) {
                this.requiredCommandArguments = Arrays.asList(requiredCommandArgumentList);
            } else {
                this.requiredCommandArguments = new ArrayList<CommandArgument>();
            }
            if (optionalCommandArgumentList != null) {
                this.optionalCommandArguments = Arrays.asList(optionalCommandArgumentList);
            } else {
                this.optionalCommandArguments = new ArrayList<CommandArgument>();
            }
        }

        public String getCommandText() {
            return commandText;
        }

        public List<CommandArgument> getOptionalCommandArguments() {
            return optionalCommandArguments;
        }

        public List<CommandArgument> getRequiredCommandArguments() {
            return requiredCommandArguments;
        }
    }

    private static final String WALLET_LCK = "cwallet.sso.lck";
    private static Map<CommandArgument, CommandRelationship> cmdRelations = new HashMap();

    static {
        // Entries built from the argument alone, so the lookup in validation finds a relationship
        // for these arguments as well.
        cmdRelations.put(CommandArgument.ALIAS, new CommandRelationship(CommandArgument.ALIAS));
        cmdRelations.put(CommandArgument.WALLET_DIRECTORY, new CommandRelationship(CommandArgument.WALLET_DIRECTORY));
        cmdRelations.put(CommandArgument.PASSWORD_COVER, new CommandRelationship(CommandArgument.PASSWORD_COVER));

        // Relationship rules between arguments, consulted by validateRequiredCommandArguments. The
        // positional arrays are read through getRequiresAll, getRequiresOne and getExcludes.
        cmdRelations.put(CommandArgument.WALLET_PASSWORD, new CommandRelationship(CommandArgument.WALLET_PASSWORD, null, new CommandArgument[]{CommandArgument.WALLET_DIRECTORY}, null, null));
        cmdRelations.put(CommandArgument.USER, new CommandRelationship(CommandArgument.USER, null, null, new CommandArgument[]{CommandArgument.PASSWORD}, new CommandArgument[]{CommandArgument.SSHKEY, CommandArgument.SSH_PASSPHRASE, CommandArgument.SSHKEY_FILE}));
        cmdRelations.put(CommandArgument.PASSWORD, new CommandRelationship(CommandArgument.PASSWORD, null, null, new CommandArgument[]{CommandArgument.USER}, new CommandArgument[]{CommandArgument.SSHKEY, CommandArgument.SSH_PASSPHRASE, CommandArgument.SSHKEY_FILE}));
        // A key given inline and a key given by file exclude each other and exclude the
        // user/password pair, so a credential is built from only one source.
        cmdRelations.put(CommandArgument.SSHKEY, new CommandRelationship(CommandArgument.SSHKEY, null, null, new CommandArgument[]{CommandArgument.SSH_PASSPHRASE}, new CommandArgument[]{CommandArgument.SSHKEY_FILE, CommandArgument.USER, CommandArgument.PASSWORD}));
        cmdRelations.put(CommandArgument.SSHKEY_FILE, new CommandRelationship(CommandArgument.SSHKEY_FILE, null, null, new CommandArgument[]{CommandArgument.SSH_PASSPHRASE}, new CommandArgument[]{CommandArgument.SSHKEY, CommandArgument.USER, CommandArgument.PASSWORD}));
        cmdRelations.put(CommandArgument.SSH_PASSPHRASE, new CommandRelationship(CommandArgument.SSH_PASSPHRASE, new CommandArgument[]{CommandArgument.SSHKEY, CommandArgument.SSHKEY_FILE}, null, null, new CommandArgument[]{CommandArgument.USER, CommandArgument.PASSWORD}));
    }


}
