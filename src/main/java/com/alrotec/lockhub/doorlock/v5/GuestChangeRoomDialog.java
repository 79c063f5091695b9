/*
 * Moves the guest whose card is on the encoder to the room picked in the combo. changeRoom reads
 * the guest card and finds its record. It then books the new room with the old stay's holder, id,
 * expiry and ext2. Only when that booking reports success does it close the old record as recycled
 * and free the old room.
 */
package com.alrotec.lockhub.doorlock.v5;

import com.alrotec.lockhub.DoorLockSession;
import com.alrotec.lockhub.LockDoorLock;
import com.alrotec.lockhub.Messages;
import com.alrotec.lockhub.OperationRecordDoorLock;
import com.alrotec.lockhub.doorlock.common.CardInfo;
import com.alrotec.lockhub.doorlock.common.DoorLockRecordStateInfo;

import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * Moves the guest whose card lies on the encoder to another room: the old stay closed, the new one recorded and
 * its card written, both rooms' states following.
 */
public class GuestChangeRoomDialog extends CardJobDialog {
	private Combo roomCombo;

	public GuestChangeRoomDialog(Shell parentShell, DoorLockSession session) {
		super(parentShell, session);
	}

	@Override
	String title() {
		return Messages.GuestChangeRoomDlg_title;
	}

	@Override
	String actionLabel() {
		return Messages.GuestDlg_btnWriteCard_text;
	}

	@Override
	void build(Composite container) {
		roomCombo = combo(container, Messages.GuestChangeRoomDlg_lblNewRoom_text, loadRooms());
	}

	@Override
	String act() {
		return changeRoom((LockDoorLock) selected(roomCombo, rooms));
	}

	String changeRoom(LockDoorLock room) {
		String[] status = new String[1];
		CardInfo card = guestCard(status);
		if (card == null) {
			return status[0];
		}
		OperationRecordDoorLock old = recordOf(card);
		if (old == null) {
			return Messages.Status_NoRecord_text;
		}
		// A null pick, or the room the guest is already in, is refused before anything changes.
		if (room == null || room.getId() == old.getLock().getId()) {
			return Messages.Status_SelectRoom_text;
		}
		String moved = stay(room, old.getOwner(), old.getOwnerId(), old.getExpirationTime(), old.getExt2());
		// Success is detected by matching the exact status text stay gives for a completed
		// check-in. Any other text leaves the old stay open and the old room occupied.
		if (moved.equals(String.format(Messages.Status_CheckedInRoom_text, room.getName(), old.getOwner()))) {
			close(old, DoorLockRecordStateInfo.RECYCLED);
			leave(old.getLock());
		}
		// The rooms are reloaded after every attempt that got this far.
		loadRooms();
		return moved;
	}
}
