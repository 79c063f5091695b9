/*
 * Card-job dialog with an empty form whose one action asks the hub for a system-control backup.
 * The status line then shows either the failure text or the archive name, which is built from the
 * time the hub sends back.
 */
package com.alrotec.lockhub.doorlock.v5;

import com.alrotec.lockhub.DoorLockSession;
import com.alrotec.lockhub.Messages;
import com.alrotec.lockhub.OperationResult;
import com.alrotec.lockhub.ResultCode;
import com.alrotec.lockhub.RpcMessage;
import com.alrotec.lockhub.SysCtrlRequest;
import com.alrotec.lockhub.SysCtrlResponse;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * The hub backs its database up into the archive named after the hub's time (DatabaseManager.backupDatabase).
 */
public class BackupDBDialog extends CardJobDialog {

	public BackupDBDialog(Shell parentShell, DoorLockSession session) {
		super(parentShell, session);
	}

	@Override
	String title() {
		return Messages.BackupDBDlg_title;
	}

	@Override
	String actionLabel() {
		return Messages.BackupDBDlg_btnBackup_text;
	}

	/**
	 * Adds no fields, so the dialog holds only the status line and the buttons.
	 */
	@Override
	void build(Composite container) {
	}

	@Override
	String act() {
		// request turns a missing answer into ConnectionNotReady, so a lost connection also takes
		// the failure branch below.
		OperationResult r = request(RpcMessage.ASDUType.SysCtrl, SysCtrlRequest.newBuilder().setCtrlCode(SysCtrlRequest.BACKUP).build());
		if (r.getResultCode() != ResultCode.Success) {
			return Messages.Status_BackupFailed_text;
		}
		SysCtrlResponse now = r.getResponse().getSysCtrlResponse();
		// Each time field is zero-padded, so month 3 and minute 5 show as 03 and 05 in the name.
		return String.format(Messages.Status_BackupDone_text, String.format("backup_%04d_%02d_%02d_%02d_%02d.tgz", now.getNowYear(), now.getNowMon(), now.getNowDOM(),
				now.getNowHour(), now.getNowMin()));
	}
}
