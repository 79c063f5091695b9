/*
 * Mirrors the constant names of Result.Error as a plain enum, and of converts by name, so both
 * enums must keep identical constant names.
 */
package com.alrotec.lockhub;

/**
 * The outcome of a hub request: the names of Result.Error.
 */
public enum ResultCode {
    Success, UnknownError, Overflow, NeedUserConfirmToContinue, EmptySeqNoPool, AlreadyExist, LicenseExpiration,
    GuestAvailDaysOverlap, ThisRoomIsFull, RequestNoneRoommateCheckIn, IntegrityContraintViolation,
    CouldNotAllocateSession, UnknownSession, ConnectionNotReady, Timeout, InvalidCot, InvalidASDUFormat,
    InvalidUserOrPassword, InvalidDir;

    static ResultCode of(Result.Error error) {
        // Throws IllegalArgumentException for a name with no match here, and NullPointerException
        // for a null error.
        return valueOf(error.name());
    }
}
