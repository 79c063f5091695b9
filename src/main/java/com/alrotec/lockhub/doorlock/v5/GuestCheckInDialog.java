/*
 * Checks a guest in to the room picked in the combo, using the typed name and id and the check-out
 * time from the controls that checkOut builds. act hands these values to checkIn and reloads the
 * rooms afterwards, whatever the outcome.
 */
package com.alrotec.lockhub.doorlock.v5;

import com.alrotec.lockhub.DoorLockSession;
import com.alrotec.lockhub.LockDoorLock;
import com.alrotec.lockhub.Messages;

import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Checks a guest in to a room: the guest card written on the encoder, the stay recorded, the room occupied.
 */
public class GuestCheckInDialog extends CardJobDialog {
	private Combo roomCombo;
	private Text nameText;
	private Text idText;

	public GuestCheckInDialog(Shell parentShell, DoorLockSession session) {
		super(parentShell, session);
	}

	@Override
	String title() {
		return Messages.GuestCheckInDlg_title;
	}

	@Override
	String actionLabel() {
		return Messages.GuestDlg_btnWriteCard_text;
	}

	@Override
	void build(Composite container) {
		roomCombo = combo(container, Messages.LockInstallDlg_lblLock_text, loadRooms());
		nameText = text(container, Messages.GuestDlg_lblName_text);
		idText = text(container, Messages.GuestDlg_lblId_text);
		checkOut(container);
	}

	@Override
	String act() {
		// Name and id are trimmed. The last argument, 0, sits where GuestGroupCheckInDialog passes
		// its nonzero group number.
		String status = checkIn((LockDoorLock) selected(roomCombo, rooms), nameText.getText().trim(), idText.getText().trim(), checkOutTime(), 0);
		loadRooms();
		return status;
	}
}
