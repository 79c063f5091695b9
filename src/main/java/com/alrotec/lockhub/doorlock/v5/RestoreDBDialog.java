/*
 * Restores the hub's database from a file the user picks. act() opens a file chooser and passes
 * the path to restore(), which sends a SysCtrl RESTORE request. On success it runs the
 * after-restore step on the session and reads MainCfg into ClientConfig.
 */
package com.alrotec.lockhub.doorlock.v5;

import com.alrotec.lockhub.ClientConfig;
import com.alrotec.lockhub.DoorLockSession;
import com.alrotec.lockhub.MainCfgRequest;
import com.alrotec.lockhub.Messages;
import com.alrotec.lockhub.OperationResult;
import com.alrotec.lockhub.RealmRunnable;
import com.alrotec.lockhub.ResultCode;
import com.alrotec.lockhub.RpcMessage;
import com.alrotec.lockhub.SysCtrlRequest;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Shell;

/**
 * The hub restores its database from a chosen backup archive or older (v5 sqlite) database; the settings are read again
 * and the main view reloads when the window comes back.
 */
public class RestoreDBDialog extends CardJobDialog {

	public RestoreDBDialog(Shell parentShell, DoorLockSession session) {
		super(parentShell, session);
	}

	@Override
	String title() {
		return Messages.RestoreDBDlg_title;
	}

	@Override
	String actionLabel() {
		return Messages.RestoreDBDlg_btnRestore_text;
	}

	@Override
	void build(Composite container) {
	}

	@Override
	String act() {
		FileDialog dialog = new FileDialog(getShell(), SWT.OPEN);
		// The first filter offers the three accepted kinds together; the second offers every file.
		dialog.setFilterExtensions(new String[] { "*.tgz;*.db3;*.nbk", "*.*" });
		String path = dialog.open();
		// Cancelling gives a null path, an empty status and no request.
		return path == null ? "" : restore(path);
	}

	String restore(String path) {
		OperationResult r = request(RpcMessage.ASDUType.SysCtrl, SysCtrlRequest.newBuilder().setCtrlCode(SysCtrlRequest.RESTORE).setFullDbName(path).build());
		if (r.getResultCode() != ResultCode.Success) {
			return String.format(Messages.Status_RestoreFailed_text, path);
		}
		// Runs only after the hub reports success.
		RealmRunnable.afterRestore(session);
		OperationResult cfg = request(RpcMessage.ASDUType.GetObjects, MainCfgRequest.newBuilder().build());
		// A failed config read still reports the restore as done, and ClientConfig keeps its
		// previous MainCfg.
		if (cfg.getResultCode() == ResultCode.Success) {
			ClientConfig.getInstance().setMainCfg(cfg.getResponse().getMainCfgResponse().getMainCfgs(0));
		}
		return String.format(Messages.Status_Restored_text, path);
	}
}
