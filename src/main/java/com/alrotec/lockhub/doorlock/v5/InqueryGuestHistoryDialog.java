/*
 * Finds the guest records made between two chosen days, optionally narrowed to one guest by name,
 * by id, or by both. act passes the trimmed inputs and the day bounds to find. find builds a
 * guest-type template and lets records query the hub, and show puts the result in the table.
 */
package com.alrotec.lockhub.doorlock.v5;

import com.alrotec.lockhub.DoorLockSession;
import com.alrotec.lockhub.Messages;
import com.alrotec.lockhub.OperationRecordDoorLock;
import com.alrotec.lockhub.OperationRecordDoorLockBuilder;
import com.alrotec.lockhub.doorlock.common.DoorLockCardTypeInfo;

import java.util.List;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;

/**
 * The guest records made between two days, of one guest by name or id where either is given.
 */
public class InqueryGuestHistoryDialog extends CardJobDialog {
	private Text nameText;
	private Text idText;
	private DateTime beginDate;
	private DateTime endDate;
	private Table table;

	public InqueryGuestHistoryDialog(Shell parentShell, DoorLockSession session) {
		super(parentShell, session);
	}

	@Override
	String title() {
		return Messages.InqueryGuestHistoryDlg_title;
	}

	@Override
	String actionLabel() {
		return Messages.ReportInquiryDlg_btnQuery_text;
	}

	@Override
	void build(Composite container) {
		nameText = text(container, Messages.GuestDlg_lblName_text);
		idText = text(container, Messages.GuestDlg_lblId_text);
		beginDate = date(container, Messages.ReportInquiryDlg_lblFrom_text);
		endDate = date(container, Messages.ReportInquiryDlg_lblTo_text);
		table = recordTable(container);
	}

	@Override
	String act() {
		// The end bound is day(endDate, 1) - 1, which stops just before day(endDate, 1), as in the
		// card-making query.
		return show(table, find(nameText.getText().trim(), idText.getText().trim(), day(beginDate, 0), day(endDate, 1) - 1));
	}

	/** The guest records made in [begin, end], of the guest named or with the id given (empty: any). */
	List find(String name, String id, long begin, long end) {
		OperationRecordDoorLockBuilder template = OperationRecordDoorLock.newBuilder().setType(DoorLockCardTypeInfo.GUEST);
		// An empty name or id adds no filter. When both fields are filled, both go into the
		// template.
		if (!name.isEmpty()) {
			template.setOwner(name);
		}
		if (!id.isEmpty()) {
			template.setOwnerId(id);
		}
		return records(template, begin, end);
	}
}
