/*
 * Checks out a room without its card. checkOut collects the room's active guest records and closes
 * each one as invalid, then leaves the room.
 */
package com.alrotec.lockhub.doorlock.v5;

import com.alrotec.lockhub.DoorLockSession;
import com.alrotec.lockhub.LockDoorLock;
import com.alrotec.lockhub.Messages;
import com.alrotec.lockhub.OperationRecordDoorLock;
import com.alrotec.lockhub.doorlock.common.DoorLockCardTypeInfo;
import com.alrotec.lockhub.doorlock.common.DoorLockRecordStateInfo;

import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * Checks out a room whose guests lost or kept their cards: its guest cards in use become invalid, the room vacant or dirty.
 */
public class GuestCheckOutWithoutCardDialog extends CardJobDialog {
	private Combo roomCombo;

	public GuestCheckOutWithoutCardDialog(Shell parentShell, DoorLockSession session) {
		super(parentShell, session);
	}

	@Override
	String title() {
		return Messages.GuestCheckOutWithoutCardDlg_title;
	}

	@Override
	String actionLabel() {
		return Messages.GuestCheckOutDlg_btnCheckOut_text;
	}

	@Override
	void build(Composite container) {
		roomCombo = combo(container, Messages.LockInstallDlg_lblLock_text, loadRooms());
	}

	@Override
	String act() {
		return checkOut((LockDoorLock) selected(roomCombo, rooms));
	}

	String checkOut(LockDoorLock room) {
		// With no room picked, nothing is changed.
		if (room == null) {
			return Messages.Status_SelectRoom_text;
		}
		java.util.List stay = activeRecords(room, DoorLockCardTypeInfo.GUEST);
		for (Object r : stay) {
			// The result of each close is not checked, so one failure doesn't stop the records
			// after it.
			close((OperationRecordDoorLock) r, DoorLockRecordStateInfo.INVALID);
		}
		// The room is left even when it had no active guest record; in that case the reply is the
		// no-record text.
		leave(room);
		// When there are several records, the owner of the first one names the stay in the
		// message.
		return stay.isEmpty() ? Messages.Status_NoRecord_text : String.format(Messages.Status_CheckedOut_text, room.getName(), ((OperationRecordDoorLock) stay.get(0)).getOwner());
	}
}
