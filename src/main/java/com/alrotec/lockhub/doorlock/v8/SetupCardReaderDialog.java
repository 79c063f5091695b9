package com.alrotec.lockhub.doorlock.v8;

import com.alrotec.lockhub.DoorLockSession;

import org.eclipse.swt.widgets.Shell;

/**
 * The door-lock card reader: the cabinet dialog on the door-lock encoder, port setting and MainCfg fields.
 */
public class SetupCardReaderDialog extends com.alrotec.lockhub.cabinetlock.v8.CardReaderSetupDialog {

	public SetupCardReaderDialog(Shell parentShell, DoorLockSession session) {
		// The true flag turns the shared cabinet dialog to the door-lock encoder and fields.
		super(parentShell, session, true);
	}
}
