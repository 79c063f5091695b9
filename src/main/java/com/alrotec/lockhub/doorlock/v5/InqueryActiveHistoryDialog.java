/*
 * Lists in the record table every record whose status is in use, each time the query button is
 * pressed. find builds the template, and show fills the table with the result.
 */
package com.alrotec.lockhub.doorlock.v5;

import com.alrotec.lockhub.DoorLockSession;
import com.alrotec.lockhub.Messages;
import com.alrotec.lockhub.OperationRecordDoorLock;
import com.alrotec.lockhub.doorlock.common.DoorLockRecordStateInfo;

import java.util.List;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;

/**
 * The records still in use: the cards not recycled.
 */
public class InqueryActiveHistoryDialog extends CardJobDialog {
	private Table table;

	public InqueryActiveHistoryDialog(Shell parentShell, DoorLockSession session) {
		super(parentShell, session);
	}

	@Override
	String title() {
		return Messages.InqueryActiveHistoryDlg_title;
	}

	@Override
	String actionLabel() {
		return Messages.ReportInquiryDlg_btnQuery_text;
	}

	@Override
	void build(Composite container) {
		table = recordTable(container);
	}

	@Override
	String act() {
		return show(table, find());
	}

	List find() {
		// The time bounds 0, 0 are the same ones ClearHistoryDialog passes when it counts the
		// records left.
		return records(OperationRecordDoorLock.newBuilder().setStatus(DoorLockRecordStateInfo.IN_USE), 0, 0);
	}
}
