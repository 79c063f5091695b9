/*
 * Lists in the record table every record made between the two chosen days, of any card type.
 */
package com.alrotec.lockhub.doorlock.v5;

import com.alrotec.lockhub.DoorLockSession;
import com.alrotec.lockhub.Messages;
import com.alrotec.lockhub.OperationRecordDoorLock;

import java.util.List;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;

/**
 * The cards made between two days, of every type.
 */
public class InqueryCardMakingHistoryDialog extends CardJobDialog {
	private DateTime beginDate;
	private DateTime endDate;
	private Table table;

	public InqueryCardMakingHistoryDialog(Shell parentShell, DoorLockSession session) {
		super(parentShell, session);
	}

	@Override
	String title() {
		return Messages.InqueryCardMakingHistoryDlg_title;
	}

	@Override
	String actionLabel() {
		return Messages.ReportInquiryDlg_btnQuery_text;
	}

	@Override
	void build(Composite container) {
		beginDate = date(container, Messages.ReportInquiryDlg_lblFrom_text);
		endDate = date(container, Messages.ReportInquiryDlg_lblTo_text);
		table = recordTable(container);
	}

	@Override
	String act() {
		// The end bound is day(endDate, 1) less one, so the closed range [begin, end] stops just
		// short of day(endDate, 1).
		return show(table, find(day(beginDate, 0), day(endDate, 1) - 1));
	}

	/** The records made in [begin, end]. */
	List find(long begin, long end) {
		// The template is empty, so it filters on nothing but the time range.
		return records(OperationRecordDoorLock.newBuilder(), begin, end);
	}
}
