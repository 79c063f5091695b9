/*
 * Wraps an int card-type code and turns it into a display name taken from Messages. Each named
 * constant has its own name. Any other int falls back to its decimal digits, so an unknown code
 * still shows as something readable.
 */
package com.alrotec.lockhub.doorlock.common;

import com.alrotec.lockhub.Messages;

/**
 * A door-lock card type: its code on the card and in the operation records, and its name.
 */
public class DoorLockCardTypeInfo {
	public static final int AUTHORIZATION = 0;
	public static final int GUEST = 1;
	public static final int MASTER = 2;
	public static final int STAFF = 6;
	public static final int ROOM_SETTING = 16;
	public static final int CLOCK = 17;
	public static final int RECORD = 18;
	public static final int EMERGENCY = 21;
	public static final int FLOOR = 22;
	public static final int BUILDING = 23;
	public static final int LOCKOUT = 24;
	public static final int DATA = 88;
	public static final int CHECKOUT = 89;
	public static final int LIMIT = 91;
	public static final int BLACKLIST = 92;
	public static final int AREA = 93;
	public static final int GROUP_SETTING = 94;
	public static final int GROUP = 95;

	/**
	 * Holds each of the eighteen codes once, in the order they are declared, which is ascending;
	 * every entry has its own case in getName.
	 */
	public static final int[] VALUES = { AUTHORIZATION, GUEST, MASTER, STAFF, ROOM_SETTING, CLOCK, RECORD, EMERGENCY, FLOOR, BUILDING, LOCKOUT, DATA,
			CHECKOUT, LIMIT, BLACKLIST, AREA, GROUP_SETTING, GROUP };

	private final int value;

	/**
	 * The code is stored unchecked, so any int is accepted here, including one that has no
	 * constant.
	 */
	public DoorLockCardTypeInfo(int cardType) {
		this.value = cardType;
	}

	public int getValue() {
		return value;
	}

	/**
	 * Switches on the stored code; a code without a case, such as 3, skips every branch and
	 * returns "3".
	 */
	public String getName() {
		switch (value) {
		case AUTHORIZATION: return Messages.DoorLock_CardType_Authorization_text;
		case GUEST: return Messages.DoorLock_CardType_Guest_text;
		case MASTER: return Messages.DoorLock_CardType_Master_text;
		case STAFF: return Messages.DoorLock_CardType_Staff_text;
		case ROOM_SETTING: return Messages.DoorLock_CardType_RoomSetting_text;
		case CLOCK: return Messages.DoorLock_CardType_Clock_text;
		case RECORD: return Messages.DoorLock_CardType_Record_text;
		case EMERGENCY: return Messages.DoorLock_CardType_Emergency_text;
		case FLOOR: return Messages.DoorLock_CardType_Floor_text;
		case BUILDING: return Messages.DoorLock_CardType_Building_text;
		case LOCKOUT: return Messages.DoorLock_CardType_Lockout_text;
		case DATA: return Messages.DoorLock_CardType_Data_text;
		case CHECKOUT: return Messages.DoorLock_CardType_Checkout_text;
		case LIMIT: return Messages.DoorLock_CardType_Limit_text;
		case BLACKLIST: return Messages.DoorLock_CardType_Blacklist_text;
		case AREA: return Messages.DoorLock_CardType_Area_text;
		case GROUP_SETTING: return Messages.DoorLock_CardType_GroupSetting_text;
		case GROUP: return Messages.DoorLock_CardType_Group_text;
		default: return String.valueOf(value);
		}
	}
}
