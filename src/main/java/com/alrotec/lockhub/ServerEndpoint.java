/*
 * Lazily loads the hub address once per JVM from conf/lockhub.properties, resolved against the
 * working directory, and then serves the same host and port to every caller.
 */
package com.alrotec.lockhub;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Where the program's own lock hub listens: hub.host and hub.port of conf/lockhub.properties.
 */
public class ServerEndpoint {
    private static final Logger logger = LoggerFactory.getLogger(ServerEndpoint.class);
    private static ServerEndpoint instance;

    private final String host;
    private final int port;

    private ServerEndpoint() {
        Properties p = new Properties();
        File f = new File("conf", "lockhub.properties");
        // A missing file is not an error; both settings then fall back to their defaults.
        if (f.exists()) {
            try (InputStream in = new FileInputStream(f)) {
                p.load(in);
            } catch (Exception e) {
                logger.error(e.toString());
            }
        }
        host = p.getProperty("hub.host", "127.0.0.1");
        // A non-numeric port throws out of the constructor, so getInstance leaves instance null
        // and the next call reads the file again.
        port = Integer.parseInt(p.getProperty("hub.port", "8306"));
    }

    public static synchronized ServerEndpoint getInstance() {
        if (instance == null) {
            instance = new ServerEndpoint();
        }
        return instance;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    public String getAddress() {
        return host + ":" + port;
    }
}
