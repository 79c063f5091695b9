package com.alrotec.lockhub.doorlock.v5;

import com.alrotec.lockhub.DoorLockSession;
import com.alrotec.lockhub.Messages;
import com.alrotec.lockhub.OperationRecordDoorLock;
import com.alrotec.lockhub.ResultCode;
import com.alrotec.lockhub.RpcMessage;
import com.alrotec.lockhub.SysCtrlRequest;

import java.text.SimpleDateFormat;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Shell;

/**
 * Removes on the hub, once confirmed, the records of the cards made before a chosen day; the records left are counted.
 */
public class ClearHistoryDialog extends CardJobDialog {
	private DateTime beforeDate;

	public ClearHistoryDialog(Shell parentShell, DoorLockSession session) {
		super(parentShell, session);
	}

	@Override
	String title() {
		return Messages.ClearHistoryDlg_title;
	}

	@Override
	String actionLabel() {
		return Messages.ClearHistoryDlg_btnClear_text;
	}

	@Override
	void build(Composite container) {
		beforeDate = date(container, Messages.ClearHistoryDlg_lblBefore_text);
	}

	@Override
	String act() {
		long before = day(beforeDate, 0);
		// SimpleDateFormat.format takes the Long as milliseconds, so the question shows the chosen
		// day as yyyy-MM-dd.
		if (!confirm(String.format(Messages.Status_AskClearHistory_text, new SimpleDateFormat("yyyy-MM-dd").format(before)))) {
			// A cancelled confirmation leaves the status blank and sends nothing to the hub.
			return "";
		}
		return clear(before);
	}

	/** The records made before a time removed; the answer is the count left, or the refusal. */
	String clear(long before) {
		// The records count is taken only after the hub accepts the clear. On refusal no second
		// request is made.
		ResultCode r = request(RpcMessage.ASDUType.SysCtrl, SysCtrlRequest.newBuilder().setCtrlCode(SysCtrlRequest.CLEAR_HISTORY).setEndDateOfDeleting(before).build())
				.getResultCode();
		// The remaining records are counted with an empty template, so records of every type and
		// state are included.
		return r != ResultCode.Success ? refusal(r) : String.format(Messages.Status_RecordsLeft_text, records(OperationRecordDoorLock.newBuilder(), 0, 0).size());
	}
}
