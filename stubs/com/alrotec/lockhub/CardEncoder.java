// Stand-in for the card encoder device of a product family (the vendor's reader/writer on a serial port),
// which cannot be had here. It sits on one port (setting encoderPort.<family>, by default the family's port setting);
// the card lying on it is the file card_<family>.dat in the working directory (none: no card; empty: a blank card).
// It holds and returns what was written; it adds no card rules.
package com.alrotec.lockhub;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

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

    private String port() {
        return ClientConfig.getInstance().getSetting("encoderPort." + family,
                family.equals("doorlock") ? ClientConfig.getInstance().getPortNameDoorLock() : ClientConfig.getInstance().getPortNameCabinetLock());
    }

    private File card() {
        return new File("card_" + family + ".dat");
    }

    /** The serial ports of this machine that a reader may sit on. */
    public String[] listPorts() {
        return new String[] { "ttyS0", "ttyUSB0", "ttyUSB1", "ttyACM0" };
    }

    /** Sends a command (0xA9FE: beep for duration ms) to the encoder on a port; 0 is success, -1 when no encoder answers there. */
    public int sendCommand(String port, int command, int duration) {
        if (!port().equals(port)) {
            return -1;
        }
        logger.info(String.format("%s encoder on %s: command 0x%04X, %d ms", family, port, command, duration));
        return 0;
    }

    /** The bytes of the card on the encoder; null when there is none. */
    public byte[] readCard(String port) throws IOException {
        if (!port().equals(port)) {
            throw new IOException("no encoder on " + port);
        }
        return card().exists() ? Files.readAllBytes(card().toPath()) : null;
    }

    public void writeCard(String port, byte[] data) throws IOException {
        if (readCard(port) == null) {
            throw new IOException("no card on the encoder");
        }
        Files.write(card().toPath(), data);
    }

    public void eraseCard(String port) throws IOException {
        writeCard(port, new byte[0]);
    }
}
