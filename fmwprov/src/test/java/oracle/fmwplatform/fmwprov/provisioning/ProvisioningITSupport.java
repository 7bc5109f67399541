/*
 * Builds a per-test work directory for the provisioning integration tests. It empties
 * target/it/<name>, writes the topology resource with its @HOME@ and @WORK@ placeholders filled
 * in, and creates a wallet that stores three credentials. Tests create one instance per scenario
 * and read work, topology and wallet from it; domain() gives the path of domain d1 under work.
 */
package oracle.fmwplatform.fmwprov.provisioning;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.stream.Stream;

import oracle.fmwplatform.credentials.credential.Credentials;
import oracle.fmwplatform.credentials.wallet.WalletStoreProvider;

/**
 * What the provisioning integration tests share: the stand-in home, a work directory holding the
 * test topology (models/topologies/topology.xml, its domains and Oracle homes under the work
 * directory) and a wallet (work/wallet) with the admin credential d1/ADMIN, the database's
 * db1/DBA and the schema's d1/STB.
 */
final class ProvisioningITSupport {
    static final String HOME = System.getProperty("standin.home");
    static final String WALLET_PASSWORD = "walletpw1";

    final Path work;
    final File topology;
    final File wallet;

    ProvisioningITSupport(String name) throws Exception {
        // The path is relative to the working directory and is made absolute before it is written
        // into the topology text.
        work = Paths.get("target", "it", name).toAbsolutePath();
        if (Files.exists(work)) {
            try (Stream<Path> paths = Files.walk(work)) {
                // Reverse path order deletes children before their parents, because File.delete
                // fails on a non-empty directory; the result of each delete is ignored.
                paths.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
            }
        }
        Path topologies = Files.createDirectories(work.resolve("models").resolve("topologies"));
        // getResourceAsStream returns null when the resource is missing, and readAllBytes then
        // throws.
        try (InputStream in = getClass().getResourceAsStream("/provisioning/topology.xml")) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            topology = Files.writeString(topologies.resolve("topology.xml"),
                text.replace("@HOME@", HOME).replace("@WORK@", work.toString())).toFile();
        }
        wallet = Files.createDirectories(work.resolve("wallet")).toFile();
        Credentials credentials = new Credentials();
        credentials.setCredential("d1/ADMIN", "weblogic", "welcome1".toCharArray());
        credentials.setCredential("db1/DBA", "sys", "dbapw1".toCharArray());
        credentials.setCredential("d1/STB", "DEV_STB", "schemapw1".toCharArray());
        WalletStoreProvider store = new WalletStoreProvider(wallet, WALLET_PASSWORD.toCharArray());
        store.createWallet();
        store.storeCredentials(credentials);
    }

    /**
     * Only builds the path; nothing here creates the directory.
     */
    Path domain() {
        return work.resolve("domains").resolve("d1");
    }
}
