package com.alrotec.lockhub.doorlock.v5;

import org.eclipse.swt.widgets.Shell;

/**
 * The administration cards of the v5 screens: the v8 dialog without a session, the cards made on the encoder alone.
 */
public class OperateCard4AdminDialog extends com.alrotec.lockhub.doorlock.v8.OperateCard4AdminDialog {

	public OperateCard4AdminDialog(Shell parentShell) {
		super(parentShell, null);
	}
}
