package com.alrotec.lockhub.doorlock.common;

import com.alrotec.lockhub.Messages;

/**
 * The state of an operation record: the card it records is in use, recycled or no longer valid.
 */
public class DoorLockRecordStateInfo {
	/**
	 * The record states kept on the hub; 0 and any other value have no name here.
	 */
	public static final int IN_USE = 1;
	public static final int RECYCLED = 2;
	public static final int INVALID = 3;

	private final int value;

	public DoorLockRecordStateInfo(int state) {
		this.value = state;
	}

	public int getValue() {
		return value;
	}

	public String getName() {
		switch (value) {
		case IN_USE: return Messages.DoorLock_RecordState_InUse_text;
		case RECYCLED: return Messages.DoorLock_RecordState_Recycled_text;
		case INVALID: return Messages.DoorLock_RecordState_Invalid_text;
		// An unknown state shows as its number, so a record always has some name.
		default: return String.valueOf(value);
		}
	}
}
