/*
 * Runs WalletManager as a separate JVM, one process per command, from target/credentials-1.0.0.jar
 * plus the jars in target/lib, answering its prompts through stdin. run builds the command line,
 * writes one answer each time the combined output ends with ": ", then drains the output and
 * stores the exit status in exitCode, which each test reads right after the run it checks. The
 * tests cover a wallet created with an empty password (cwallet.sso), one created with a password
 * (ewallet.p12), the messages for wrong passwords, duplicate aliases and bad arguments, and two
 * answers sent in a single write.
 */
package oracle.fmwplatform.credentials.wallet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * WalletManager run from the built jars as the README gives it, each password typed once its
 * prompt shows.
 */
class WalletManagerIT {

    @TempDir
    Path tmp;

    /**
     * Exit status of the most recent run call; an assertion on it refers to the run just before
     * it.
     */
    private int exitCode;

    @Test
    void autoLoginWallet() throws Exception {
        String dir = tmp.resolve("auto").toString();
        // The single empty answer goes to the wallet password prompt, and the test expects
        // cwallet.sso rather than ewallet.p12 for that empty password.
        assertTrue(run(List.of(""), "create-wallet", "-walletDirectory", dir).contains("Wallet created"));
        assertTrue(Files.exists(tmp.resolve("auto/cwallet.sso")));
        // For add and update the first answer is the wallet password, empty here, and the second
        // is the credential's own password.
        run(List.of("", "tiger"), "add", "-walletDirectory", dir, "-alias", "db", "-user", "scott");
        assertEquals(0, exitCode);
        run(List.of("", "lion"), "update", "-walletDirectory", dir, "-alias", "db", "-user", "scott");
        run(List.of("", "pp"), "set", "-walletDirectory", dir, "-alias", "key");
        Files.write(tmp.resolve("id.pub"), "ssh-rsa AAAAB3Nza user@host".getBytes(StandardCharsets.UTF_8));
        // Two empty answers are written for this add, whose key comes from -sshKeyFile and whose
        // passphrase comes from -sshPassPhrase.
        run(List.of("", ""), "add", "-walletDirectory", dir, "-alias", "ssh", "-sshKeyFile",
                tmp.resolve("id.pub").toString(), "-sshPassPhrase", "phrase");

        // -passwordCover # prints one # per secret character, so the lengths show which value is
        // stored: lion from the update gives ####, pp gives ## and the passphrase phrase gives
        // ######.
        String all = run(List.of(""), "get-all", "-walletDirectory", dir, "-passwordCover", "#");
        assertTrue(all.contains("UsernamePasswordCredential{alias=db, username=scott, password=####}"), all);
        assertTrue(all.contains("PasswordOnlyCredential{alias=key, password=##}"), all);
        assertTrue(all.contains("SshKeyCredential{alias=ssh, sshkey=####################, passphrase=######}"), all);

        run(List.of(""), "remove", "-walletDirectory", dir, "-alias", "key");
        assertFalse(run(List.of(""), "get-all", "-walletDirectory", dir).contains("alias=key"));
        assertTrue(run(List.of(""), "remove-all", "-walletDirectory", dir).contains("All credentials removed"));
        assertTrue(run(List.of(""), "delete-wallet", "-walletDirectory", dir).contains("Wallet deleted"));
        assertFalse(Files.exists(tmp.resolve("auto/cwallet.sso")));
    }

    @Test
    void encryptedWalletAndErrors() throws Exception {
        String dir = tmp.resolve("enc").toString();
        run(List.of("walletpw"), "create-wallet", "-walletDirectory", dir);
        assertTrue(Files.exists(tmp.resolve("enc/ewallet.p12")));
        run(List.of("walletpw", "tiger"), "add", "-walletDirectory", dir, "-alias", "db", "-user", "scott");
        // Without -passwordCover each secret character is shown as *, so tiger appears as *****.
        assertTrue(run(List.of("walletpw"), "get", "-walletDirectory", dir, "-alias", "db")
                .contains("username=scott, password=*****"));

        // A wrong wallet password must print the open error naming the directory and end the
        // process with status 1.
        assertTrue(run(List.of("wrongpw"), "get", "-walletDirectory", dir, "-alias", "db")
                .contains("Unable to open the wallet \"" + dir + "\""));
        assertEquals(1, exitCode);
        // The duplicate alias is checked with the right wallet password, so both answers are sent.
        assertTrue(run(List.of("walletpw", "x"), "add", "-walletDirectory", dir, "-alias", "db", "-user", "scott")
                .contains("Cannot add a new credential with the duplicate alias db"));
        // These runs get no answers, and their errors come from the command line itself: an
        // unknown command, or -alias given last with no value.
        assertTrue(run(List.of(), "rename", "-walletDirectory", dir).contains("Illegal command: rename"));
        assertTrue(run(List.of(), "get", "-walletDirectory", dir, "-alias").contains("The argument -alias needs a value"));
        assertTrue(run(List.of("walletpw"), "get", "-walletDirectory", dir)
                .contains("For \"get\" command, \"the command get requires the argument -alias\""));
        assertEquals(1, exitCode);
    }

    @Test
    void bothPasswordsPipedAtOnce() throws Exception {
        String dir = tmp.resolve("piped").toString();
        run(List.of(""), "create-wallet", "-walletDirectory", dir);
        // Both answers go out in one write, an empty wallet password, a newline, then tiger; the
        // loop waits only for the first prompt, so the second prompt is read from input that is
        // already buffered.
        run(List.of("\ntiger"), "add", "-walletDirectory", dir, "-alias", "db", "-user", "scott");
        assertEquals(0, exitCode);
        assertTrue(run(List.of(""), "get", "-walletDirectory", dir, "-alias", "db", "-passwordCover", "#")
                .contains("username=scott, password=#####"));
    }

    /** Runs WalletManager, typing each answer when the output waits at a prompt ending in ": ". */
    private String run(List<String> answers, String... args) throws Exception {
        // The child uses the JVM of the running test from java.home, and the class path is
        // relative to the working directory, so the jar and target/lib must already be built
        // there.
        List<String> command = new ArrayList<String>(Arrays.asList(
                new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
                "target/credentials-1.0.0.jar" + File.pathSeparator + "target/lib/*", WalletManager.class.getName()));
        command.addAll(Arrays.asList(args));
        // stderr is merged into stdout so error messages land in the returned string and the child
        // cannot stall on an unread stderr pipe.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        StringBuilder output = new StringBuilder();
        try (Reader out = new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8);
                Writer in = new java.io.OutputStreamWriter(process.getOutputStream(), StandardCharsets.UTF_8)) {
            for (String answer : answers) {
                // Reads one character at a time until the output so far ends with ": " or the
                // stream ends; the answer is written in either case.
                for (int c = out.read(); c >= 0; c = out.read()) {
                    output.append((char) c);
                    if (output.toString().endsWith(": ")) {
                        break;
                    }
                }
                in.write(answer + "\n");
                in.flush();
            }
            // Closing stdin gives the child end of input, so a command still reading input sees
            // EOF instead of waiting, and the rest of the output can then be read to the end.
            in.close();
            for (int c = out.read(); c >= 0; c = out.read()) {
                output.append((char) c);
            }
        }
        // waitFor runs only after the output is fully read, so the child has exited and exitCode
        // is final.
        exitCode = process.waitFor();
        return output.toString();
    }
}
