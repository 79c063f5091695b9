// Stand-in for the vendor's native library behind JNIHelper (licence decoder, service discovery and device name),
// which cannot be had here. It decodes nothing: every registration code is refused.
package com.alrotec.lockhub;

import java.net.InetAddress;

public class JNIHelper {

    /** Decodes the expiry date of a registration code; 0 means accepted. The stand-in always refuses. */
    public int readExpiry(ExpiryDate ed, String regCode) {
        return -1;
    }

    /** Resolves a remote lock hub service by name: the only hub here is the one this machine runs. */
    public LockServerInfo a(int flags, String service, int timeout) {
        return new LockServerInfo(ServerEndpoint.getInstance().getHost(), ServerEndpoint.getInstance().getPort());
    }

    /** Releases the library. */
    public void b() {
    }

    /** Stops its service discovery. */
    public void c() {
    }

    public String getDeviceName() {
        try {
            return InetAddress.getLocalHost().getHostName();
        } catch (Exception e) {
            return "localhost";
        }
    }
}
