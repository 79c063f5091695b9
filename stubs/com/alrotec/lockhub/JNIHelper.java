// Stand-in for the vendor's native library behind JNIHelper (licence decoder), which cannot be had here.
// It decodes nothing: every registration code is refused.
package com.alrotec.lockhub;

public class JNIHelper {

    /** Decodes the expiry date of a registration code; 0 means accepted. The stand-in always refuses. */
    public int readExpiry(ExpiryDate ed, String regCode) {
        return -1;
    }
}
