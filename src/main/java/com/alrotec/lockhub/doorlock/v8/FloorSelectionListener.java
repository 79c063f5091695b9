package com.alrotec.lockhub.doorlock.v8;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * Another floor: its first free sequence id, the first room name and the rooms still free follow it.
 */
public class FloorSelectionListener extends SelectionAdapter {
	private final AddRoomDialog dialog;

	public FloorSelectionListener(AddRoomDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void widgetSelected(SelectionEvent e) {
		// Sequence id first, then room name, then the free rooms, in the order the class comment
		// gives them.
		dialog.selectMatchingItem();
		dialog.updateRoomName();
		dialog.updateAvailRooms();
	}
}
