package com.alrotec.lockhub.doorlock.v5;

import com.alrotec.lockhub.DoorLockSession;

import org.eclipse.swt.widgets.Shell;

/**
 * The door-lock MainCfg values (v5 screens): the cabinet dialog on the door-lock fields.
 */
public class SetupDefaultParametersDialog extends com.alrotec.lockhub.cabinetlock.v8.DefaultParametersDialog {

	public SetupDefaultParametersDialog(Shell parentShell, DoorLockSession session) {
		// Passing true puts the shared cabinet dialog on the door-lock MainCfg fields.
		super(parentShell, session, true);
	}
}
