package com.alrotec.lockhub;

/**
 * Where a lock hub service was found: its address and port.
 */
public class LockServerInfo {
    private final String ipAddress;
    private final int port;

    /**
     * Both values are stored as given, with no check of address format or port range.
     */
    public LockServerInfo(String ipAddress, int port) {
        this.ipAddress = ipAddress;
        this.port = port;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public int getPort() {
        return port;
    }
}
