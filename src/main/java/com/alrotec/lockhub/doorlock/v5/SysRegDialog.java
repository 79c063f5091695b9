package com.alrotec.lockhub.doorlock.v5;

import com.alrotec.lockhub.DoorLockSession;

import org.eclipse.swt.widgets.Shell;

/**
 * System registration of the door locks (v5 screens): the cabinet dialog on the door-lock MainCfg fields.
 */
public class SysRegDialog extends com.alrotec.lockhub.cabinetlock.v8.SysRegDialog {

	public SysRegDialog(Shell parentShell, DoorLockSession session) {
		// Passing true puts the shared cabinet dialog on the door-lock MainCfg fields.
		super(parentShell, session, true);
	}
}
