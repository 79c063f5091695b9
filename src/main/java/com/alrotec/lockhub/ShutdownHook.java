package com.alrotec.lockhub;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Closes the lock hub, and so the database, when the JVM ends without Application.stop.
 */
class ShutdownHook extends Thread {
    private static final Logger log = LoggerFactory.getLogger(ShutdownHook.class);
    private final Application app;

    ShutdownHook(Application app) {
        this.app = app;
    }

    @Override
    public void run() {
        log.info("shutdown hook, application ready: " + app.ready);
        // Shutdown is requested before the wait. Any exception is only logged, so the hook still
        // returns and the JVM can finish exiting.
        try {
            LockHubHandler.requestShutdown();
            LockHubHandler.awaitExit();
        } catch (Exception e) {
            log.error(e.toString());
        }
    }
}
