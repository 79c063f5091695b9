package com.alrotec.lockhub;

/**
 * The expiry date that JNIHelper.readExpiry decodes from a registration code (month 1..12).
 */
public class ExpiryDate {
    /**
     * No range checks are made here; month is expected in 1..12.
     */
    public int year;
    public int month;
    public int day;
}
