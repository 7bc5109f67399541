/*
 * Starts an etcd server as a child process for the whole class, then tests EtcdHelper's directory
 * and key calls and a wallet kept under an etcd key against that server. startEtcd skips every
 * test when the binary is missing, picks two free ports, and waits until a directory read
 * succeeds; stopEtcd ends the process. Both tests use the one server, under different prefixes,
 * and both delete the keys they wrote.
 */
package oracle.fmwplatform.credentials.etcd;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;

import oracle.fmwplatform.credentials.credential.Credential;
import oracle.fmwplatform.credentials.credential.UsernamePasswordCredential;
import oracle.fmwplatform.credentials.exception.FMWCredentialsException;
import oracle.fmwplatform.credentials.wallet.WalletStoreProvider;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * EtcdHelper and the etcd wallet against an etcd started here on localhost with the v2 API.
 */
class EtcdWalletTest {

    /**
     * Stays null when the assumption in startEtcd skips the class, which is why stopEtcd checks
     * it.
     */
    private static Process etcd;
    private static String url;

    /**
     * An assumption that fails here marks every test in the class as skipped rather than failed.
     * The client and peer ports must differ, so freePort is called twice.
     */
    @BeforeAll
    static void startEtcd() throws Exception {
        File binary = new File("/usr/bin/etcd");
        Assumptions.assumeTrue(binary.canExecute(), "etcd is not installed (apt-get install etcd-server); skipped");
        int clientPort = freePort();
        int peerPort = freePort();
        url = "http://127.0.0.1:" + clientPort;
        String peer = "http://127.0.0.1:" + peerPort;
        Path data = Files.createTempDirectory("etcd");
        // --enable-v2 turns on the v2 API that EtcdHelper calls. The server's output goes to a log
        // file in the temporary data directory, so it does not mix with the test output.
        etcd = new ProcessBuilder(binary.getPath(), "--enable-v2", "--name", "test", "--data-dir", data.toString(),
                "--listen-client-urls", url, "--advertise-client-urls", url, "--listen-peer-urls", peer,
                "--initial-advertise-peer-urls", peer, "--initial-cluster", "test=" + peer)
                .redirectErrorStream(true).redirectOutput(data.resolve("etcd.log").toFile()).start();
        // Polls until the server answers. The loop throws when i passes 100, so there are 102
        // attempts and 101 sleeps of 100 ms, about 10 s, before the last read's exception ends
        // startup.
        for (int i = 0; ; i++) {
            try {
                EtcdHelper.readDirectory(url, "/");
                return;
            } catch (Exception e) {
                if (i > 100) {
                    throw e;
                }
                Thread.sleep(100);
            }
        }
    }

    @AfterAll
    static void stopEtcd() throws Exception {
        // destroy is followed by waitFor, so the process has exited before the test run goes on.
        if (etcd != null) {
            etcd.destroy();
            etcd.waitFor();
        }
    }

    @Test
    void directoriesAndKeys() throws Exception {
        EtcdHelper.createDirectory(url, "/oracle/models");
        EtcdHelper.setValue(url, "/oracle/models/prod", "model text");
        // The path is given without a leading slash and still reaches /oracle. get(0) relies on
        // /oracle holding only the models directory created just above.
        EtcdDirectoryNode oracle = EtcdHelper.readDirectory(url, "oracle").getNode();
        EtcdDirectoryNode models = oracle.getNodes().get(0);
        assertTrue(models.isDir());
        assertEquals("models", models.getName());
        assertEquals("prod", models.getNodes().get(0).getName());
        assertEquals("model text", models.getNodes().get(0).getValue());
        assertEquals("model text", EtcdHelper.getValue(url, "/oracle/models/prod"));

        // The key is removed with the flag off, then its now-empty directory with the flag on.
        // /oracle itself remains, so the next check reads it as an empty directory.
        EtcdHelper.deleteValue(url, "/oracle/models/prod", false);
        EtcdHelper.deleteValue(url, "/oracle/models", true);
        assertTrue(EtcdHelper.readDirectory(url, "/oracle").getNode().getNodes().isEmpty());
        // Reading a deleted key raises IOException rather than returning null.
        assertThrows(IOException.class, () -> EtcdHelper.getValue(url, "/oracle/models/prod"));
    }

    @Test
    void walletKeptInEtcd() throws Exception {
        // The wallet is kept as one etcd value at /wallets/w1 and opened with the passphrase. The
        // check below confirms that the stored text does not hold the plain password.
        WalletStoreProvider provider = new WalletStoreProvider(ConfigStoreType.ETCD, url, "/wallets/w1", "phrase".toCharArray());
        provider.createWallet();
        provider.setCredential(new UsernamePasswordCredential("db", "scott", "tiger".toCharArray()));
        assertFalse(EtcdHelper.getValue(url, "/wallets/w1").contains("tiger"));

        // A second provider on the same key proves that the credential was read back from etcd,
        // not from the first object.
        WalletStoreProvider reopened = new WalletStoreProvider(ConfigStoreType.ETCD, url, "/wallets/w1", "phrase".toCharArray());
        Credential db = reopened.loadCredentials().getCredential("db");
        assertEquals("scott", db.getUsername());
        assertArrayEquals("tiger".toCharArray(), db.getPassword());
        // The same key with a different passphrase fails to load with FMWCredentialsException.
        assertThrows(FMWCredentialsException.class,
                () -> new WalletStoreProvider(ConfigStoreType.ETCD, url, "/wallets/w1", "other".toCharArray()).loadCredentials());

        // Deleting the store removes the etcd key itself, so a later read throws.
        reopened.deleteCredentailsStore();
        assertThrows(IOException.class, () -> EtcdHelper.getValue(url, "/wallets/w1"));
    }

    /**
     * Binding port 0 lets the system choose a free port. The socket is closed before return, so
     * etcd can bind that port.
     */
    private static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }
}
