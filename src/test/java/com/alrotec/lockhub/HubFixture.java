package com.alrotec.lockhub;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.net.ServerSocket;

import org.apache.commons.io.FileUtils;

/** A hub on a free loopback port, on a new database without old backups, in the surefire working directory (target/test-work). */
public class HubFixture {
    /**
     * Written once per test JVM, so later starts in the same run reuse the port already in the
     * properties file.
     */
    private static boolean configured;

    public static void start() throws Exception {
        // The database is shut down before its directory is deleted, so each start begins without
        // old data, reports or backup archives.
        DatabaseManager.shutdownDatabase();
        FileUtils.deleteQuietly(new File("db"));
        FileUtils.deleteQuietly(new File("reports"));
        for (File archive : new File(".").listFiles((d, n) -> n.startsWith("backup_"))) {
            archive.delete();
        }
        File conf = new File("conf", "lockhub.properties");
        if (!configured) {
            configured = true;
            int port;
            // Port 0 lets the system pick a free port; the probe is closed before the hub binds
            // it.
            try (ServerSocket probe = new ServerSocket(0)) {
                port = probe.getLocalPort();
            }
            conf.getParentFile().mkdirs();
            try (FileWriter w = new FileWriter(conf)) {
                w.write("hub.host=127.0.0.1\nhub.port=" + port + "\n");
            }
        }
        LockHubHandler.launch();
        // The admin login below only works once the hub reports ready.
        assertTrue(LockHubHandler.awaitReady());
        DoorLockSession.init();
        // the hub answers a connection once a user logged in on it: the sessions of the tests log in as admin
        DoorLockSession admin = new DoorLockSession();
        assertTrue(admin.login("admin", "admin").getResultCode() == ResultCode.Success);
        admin.disconnect();
    }

    public static void stop() throws Exception {
        LockHubHandler.requestShutdown();
        LockHubHandler.awaitExit();
    }
}
