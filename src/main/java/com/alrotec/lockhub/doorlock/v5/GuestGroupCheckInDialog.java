package com.alrotec.lockhub.doorlock.v5;

import com.alrotec.lockhub.DoorLockSession;
import com.alrotec.lockhub.LockDoorLock;
import com.alrotec.lockhub.Messages;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Checks a group in to several rooms at once: a card for each room, one after the other on the encoder; the rooms
 * are occupied by the group (the group rule of the hub lets only the group's records into them).
 */
public class GuestGroupCheckInDialog extends CardJobDialog {
	private List roomList;
	private Text groupText;
	/**
	 * 0 means no group number has been drawn yet. It is set on the first card and kept for the
	 * dialog's life.
	 */
	private int group;
	/**
	 * Position, within the current room selection, of the room whose card comes next.
	 */
	private int next;

	public GuestGroupCheckInDialog(Shell parentShell, DoorLockSession session) {
		super(parentShell, session);
	}

	@Override
	String title() {
		return Messages.GuestGroupCheckInDlg_title;
	}

	@Override
	String actionLabel() {
		return Messages.GuestGroupCheckInDlg_btnNextCard_text;
	}

	@Override
	void build(Composite container) {
		new Label(container, SWT.NONE).setText(Messages.GuestGroupCheckInDlg_lblRooms_text);
		roomList = new List(container, SWT.BORDER | SWT.MULTI | SWT.V_SCROLL);
		GridData gd = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
		gd.heightHint = 140;
		roomList.setLayoutData(gd);
		for (Object room : loadRooms()) {
			roomList.add(name((LockDoorLock) room));
		}
		groupText = text(container, Messages.GuestGroupCheckInDlg_lblGroup_text);
		checkOut(container);
	}

	@Override
	String act() {
		int[] chosen = roomList.getSelectionIndices();
		// Past the last chosen room the count starts over. Changing the selection between cards
		// changes which room "next" points at.
		if (next >= chosen.length) {
			next = 0;
			return Messages.Status_SelectRoom_text;
		}
		return checkInNext((LockDoorLock) rooms.get(chosen[next]), groupText.getText().trim(), checkOutTime(), chosen.length);
	}

	/** The card of the next room of the group; after the last one the group is done. */
	String checkInNext(LockDoorLock room, String groupName, long end, int roomCount) {
		if (group == 0) {
			// Seconds since the epoch modulo 0x7fff, plus one, give 1..32767, never the "no group"
			// 0. For example, 1700000000 s gives 15273 + 1 = 15274.
			group = (int) (System.currentTimeMillis() / 1000 % 0x7fff) + 1;
		}
		// The group name stands as the guest name, with no id.
		String status = checkIn(room, groupName, "", end, group);
		// next advances only when the status matches the check-in text, so a failed card can be
		// retried on the same room.
		if (status.equals(String.format(Messages.Status_CheckedInRoom_text, room.getName(), groupName))) {
			next++;
			status = next < roomCount ? String.format(Messages.Status_NextGroupCard_text, status) : status;
		}
		return status;
	}
}
