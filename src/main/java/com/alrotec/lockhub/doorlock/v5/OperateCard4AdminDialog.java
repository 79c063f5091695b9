package com.alrotec.lockhub.doorlock.v5;

import com.alrotec.lockhub.DoorLockSession;

import org.eclipse.swt.widgets.Shell;

/**
 * The administration cards of the v5 screens: the v8 dialog with a session of its own, which it closes with the dialog.
 */
public class OperateCard4AdminDialog extends com.alrotec.lockhub.doorlock.v8.OperateCard4AdminDialog {

	public OperateCard4AdminDialog(Shell parentShell) {
		super(parentShell, new DoorLockSession());
	}

	@Override
	public boolean close() {
		// This session was made by the constructor above, so it is disconnected here along with
		// the dialog.
		session.disconnect();
		return super.close();
	}
}
