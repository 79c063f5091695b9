// Stand-in for the card encoder device of a product family (the vendor's reader/writer on a serial port),
// which cannot be had here. It reports fixed device properties and answers every command; it adds no card rules.
package com.alrotec.lockhub;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CardEncoder {
    private static final Logger logger = LoggerFactory.getLogger(CardEncoder.class);
    private final String family;

    public CardEncoder(String family) {
        this.family = family;
    }

    /** First room sequence id the encoder can address. */
    public int l() {
        return 1;
    }

    /** End (exclusive) of the room sequence ids. */
    public int m() {
        return 256;
    }

    /** Address bits of a lock. */
    public int n() {
        return 16;
    }

    /** Area mode of the cards: 0 rooms, 1 floors, 2 buildings, 3 all. */
    public int getAreaMode() {
        return 0;
    }

    /** Sends a command (0xA9FE: beep for duration ms) to the encoder on a port; 0 is success. */
    public int sendCommand(String port, int command, int duration) {
        logger.info(String.format("%s encoder on %s: command 0x%04X, %d ms", family, port, command, duration));
        return 0;
    }
}
