package com.alrotec.lockhub.doorlock.common;

import com.alrotec.lockhub.Messages;

/**
 * The name of a room state as the lock-state items draw it: -1 all, 0 vacant, 1 occupied, 2 occupied by a group,
 * 3 occupied by the hour, 4 repair, 5 dirty, 6 dunning.
 */
public class DoorLockStateFormatter {
	private final int state;

	public DoorLockStateFormatter(int state) {
		this.state = state;
	}

	public String format() {
		// The names are shifted by one, so state -1 (all) is index 0 and state 6 is index 7.
		String[] names = { Messages.Status_All_text, Messages.DoorLock_RoomState_Vacant_text, Messages.DoorLock_RoomState_Occupied_text,
				Messages.DoorLock_RoomState_Group_text, Messages.DoorLock_RoomState_Hourly_text, Messages.DoorLock_RoomState_Repair_text,
				Messages.DoorLock_RoomState_Dirty_text, Messages.DoorLock_RoomState_Dunning_text };
		// States outside -1..6 show as their number rather than indexing past the array.
		return state >= -1 && state <= 6 ? names[state + 1] : String.valueOf(state);
	}
}
