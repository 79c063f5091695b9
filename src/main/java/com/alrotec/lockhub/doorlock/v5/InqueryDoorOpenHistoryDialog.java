/*
 * Reads the record card on the encoder through the v8 report dialog's reader. It fills a
 * five-column table with one row per door opening: record number, sequence number, entry time,
 * card type and holder. The status line gives the count of openings.
 */
package com.alrotec.lockhub.doorlock.v5;

import com.alrotec.lockhub.DoorLockSession;
import com.alrotec.lockhub.Messages;
import com.alrotec.lockhub.bean.DoorLockOpenRecordBean;
import com.alrotec.lockhub.doorlock.v8.InqueryReportsDialog;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;

/**
 * The door openings that a lock left on the record card lying on the encoder, each with the type and holder of the card that opened.
 */
public class InqueryDoorOpenHistoryDialog extends CardJobDialog {
	private Table table;

	public InqueryDoorOpenHistoryDialog(Shell parentShell, DoorLockSession session) {
		super(parentShell, session);
	}

	@Override
	String title() {
		return Messages.InqueryDoorOpenHistoryDlg_title;
	}

	@Override
	String actionLabel() {
		return Messages.ReportInquiryDlg_btnReadRecordCard_text;
	}

	@Override
	void build(Composite container) {
		table = table(container, new String[] { Messages.ReportInquiryDlg_colNo_text, Messages.ReportInquiryDlg_colSeqNo_text, Messages.ReportInquiryDlg_colTime_text,
				Messages.ReportInquiryDlg_colCardType_text, Messages.ReportInquiryDlg_colOwner_text });
	}

	@Override
	String act() {
		// The table is cleared first, so a failed read leaves it empty instead of showing the
		// previous card.
		table.removeAll();
		// A v8 InqueryReportsDialog is created with this dialog's shell and session just to call
		// its readRecordCard.
		DoorLockOpenRecordBean records = new InqueryReportsDialog(getShell(), session).readRecordCard();
		// Null means no record card could be read.
		if (records == null) {
			return Messages.Status_NoCard_text;
		}
		for (Object o : records.getDoorLockOpenRecords()) {
			DoorLockOpenRecordBean.DoorLockOpenRecord r = (DoorLockOpenRecordBean.DoorLockOpenRecord) o;
			// The row values go in the same column order that build set up.
			new TableItem(table, SWT.NONE).setText(new String[] { String.valueOf(r.getRecordNo()), String.valueOf(r.getSeqNo()), r.getEntryTime(), r.getCardType(), r.getOwner() });
		}
		return String.format(Messages.Status_Records_text, records.getDoorLockOpenRecords().size());
	}
}
