package com.alrotec.lockhub.doorlock.v8;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * The room count decides the form of the first room name (two or three digits for the room).
 */
public class RoomCountListener extends SelectionAdapter {
	private final AddRoomDialog dialog;

	public RoomCountListener(AddRoomDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void widgetSelected(SelectionEvent e) {
		// The count may change the digit form of the first room name, so the name is recomputed.
		dialog.updateRoomName();
	}
}
