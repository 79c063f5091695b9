/*
 * Dialog that lists cabinet operation records from the hub for a date range. The Query button
 * calls show, which turns the two date pickers into a millisecond range. show then asks records
 * for that range by making time or, with the checkbox, by expiry time, and adds one table row per
 * record built by row. The dialog only reads data; its single button closes it.
 */
package com.alrotec.lockhub.cabinetlock.v8;

import com.alrotec.lockhub.BaseDialog;
import com.alrotec.lockhub.DoorLockSession;
import com.alrotec.lockhub.Messages;
import com.alrotec.lockhub.OperationRecordCabinetLock;
import com.alrotec.lockhub.OperationRecordCabinetLockRequest;
import com.alrotec.lockhub.OperationRecordCabinetLockRequestBuilder;
import com.alrotec.lockhub.OperationRecordCabinetLockResponse;
import com.alrotec.lockhub.OperationResult;
import com.alrotec.lockhub.ResultCode;
import com.alrotec.lockhub.RpcMessage;
import com.alrotec.lockhub.cabinetlock.common.CardInfo;
import com.alrotec.lockhub.doorlock.common.DoorLockRecordStateInfo;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;

/**
 * The cabinet operation records made, or expiring, between two dates.
 */
public class ReportInquiryDialog extends BaseDialog {
	private final DoorLockSession session;
	private DateTime beginDate;
	private DateTime endDate;
	private Button byExpiryButton;
	private Table table;

	public ReportInquiryDialog(Shell parentShell, DoorLockSession session) {
		super(parentShell);
		this.session = session;
	}

	@Override
	protected void configureShell(Shell shell) {
		super.configureShell(shell);
		shell.setText(Messages.ReportInquiryDlg_title);
	}

	@Override
	protected boolean isResizable() {
		return true;
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite container = (Composite) super.createDialogArea(parent);
		((GridLayout) container.getLayout()).numColumns = 6;
		new Label(container, SWT.NONE).setText(Messages.ReportInquiryDlg_lblFrom_text);
		beginDate = new DateTime(container, SWT.DATE | SWT.DROP_DOWN | SWT.BORDER);
		new Label(container, SWT.NONE).setText(Messages.ReportInquiryDlg_lblTo_text);
		endDate = new DateTime(container, SWT.DATE | SWT.DROP_DOWN | SWT.BORDER);
		byExpiryButton = new Button(container, SWT.CHECK);
		byExpiryButton.setText(Messages.ReportInquiryDlg_btnByExpiry_text);
		Button btnQuery = new Button(container, SWT.NONE);
		btnQuery.setText(Messages.ReportInquiryDlg_btnQuery_text);
		btnQuery.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				show();
			}
		});
		table = new Table(container, SWT.BORDER | SWT.FULL_SELECTION);
		GridData gd_table = new GridData(SWT.FILL, SWT.FILL, true, true, 6, 1);
		gd_table.heightHint = 300;
		table.setLayoutData(gd_table);
		table.setHeaderVisible(true);
		for (String title : new String[] { Messages.ReportInquiryDlg_colCabinet_text, Messages.ReportInquiryDlg_colCardType_text,
				Messages.ReportInquiryDlg_colOwner_text, Messages.ReportInquiryDlg_colMade_text, Messages.ReportInquiryDlg_colExpiry_text,
				Messages.ReportInquiryDlg_colRecycled_text, Messages.ReportInquiryDlg_colState_text }) {
			TableColumn column = new TableColumn(table, SWT.NONE);
			column.setText(title);
			// Each of the seven columns starts 120 pixels wide.
			column.setWidth(120);
		}
		return container;
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// Only a Close button is shown, bound to OK_ID; there is no Cancel.
		createButton(parent, IDialogConstants.OK_ID, IDialogConstants.CLOSE_LABEL, true);
	}

	/**
	 * Gives midnight at the start of the picked day shifted by plusDays, in the default time zone.
	 * clear() drops the current time of day, and Calendar rolls an overflowing day into the next
	 * month, e.g. 31 Jan plus 1 gives 1 Feb. DateTime and Calendar both count months from zero.
	 */
	private static long day(DateTime d, int plusDays) {
		Calendar c = Calendar.getInstance();
		c.clear();
		c.set(d.getYear(), d.getMonth(), d.getDay() + plusDays);
		return c.getTimeInMillis();
	}

	private void show() {
		table.removeAll();
		// The end is the next day's midnight minus one millisecond, so the whole end day counts: 1
		// Mar to 3 Mar covers 1 Mar 00:00 through 3 Mar 23:59:59.999.
		OperationRecordCabinetLockResponse records = records(day(beginDate, 0), day(endDate, 1) - 1, byExpiryButton.getSelection());
		// A null response leaves the table empty after removeAll, with no message.
		for (int i = 0; records != null && i < records.getOperationRecordsCount(); i++) {
			new TableItem(table, SWT.NONE).setText(row(records.getOperationRecords(i)));
		}
	}

	/** The records whose making (or expiry) time lies in [begin, end]; null when the hub does not answer. */
	OperationRecordCabinetLockResponse records(long begin, long end, boolean byExpiry) {
		// Only one of the two date pairs is set per query, chosen by the checkbox.
		OperationRecordCabinetLockRequestBuilder q = OperationRecordCabinetLockRequest.newBuilder();
		if (byExpiry) {
			q.setBeginOfExpiryDate(begin).setEndOfExpiryDate(end);
		} else {
			q.setBeginOfMakingDate(begin).setEndOfMakingDate(end);
		}
		OperationResult r = session.request(RpcMessage.ASDUType.GetObjects, q.build());
		return r == null || r.getResultCode() != ResultCode.Success ? null : r.getResponse().getOperationRecordCabinetLockResponse();
	}

	static String[] row(OperationRecordCabinetLock r) {
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		// A record with a lock shows the owner's owner name, the owner name and the lock name
		// joined by hyphens; one with only a region shows that name; otherwise the cell is blank.
		String cabinet = r.hasLock() ? r.getLock().getOwner().getOwner().getName() + "-" + r.getLock().getOwner().getName() + "-" + r.getLock().getName()
				: r.hasRegion() ? r.getRegion().getName() : "";
		// A recycle time of 0 is shown blank; the making and expiry times are always formatted, so
		// 0 there shows the epoch start in local time.
		return new String[] { cabinet, CardInfo.typeName(r.getType()), r.getOwner(), f.format(r.getMakeCardTime()), f.format(r.getExpirationTime()),
				r.getRecycleCardTime() == 0 ? "" : f.format(r.getRecycleCardTime()), new DoorLockRecordStateInfo(r.getStatus()).getName() };
	}
}
