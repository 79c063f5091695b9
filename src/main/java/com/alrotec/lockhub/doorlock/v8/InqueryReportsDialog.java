/*
 * Lets a user filter the hub's door-lock operation records and read the door-open log from a
 * record card on the encoder. The query button turns the two combos, the two dates and the expiry
 * checkbox into arguments for query. query sends one GetObjects request and groups the answer by
 * owner, and showRecords lays the groups out as a two-level tree. The read button calls
 * readRecordCard, which reads the card once and then asks the hub, per entry, which card opened
 * the door; showOpenRecords fills the lower table from that. Both paths go through request, which
 * turns a failed call into an empty response.
 */
package com.alrotec.lockhub.doorlock.v8;

import com.alrotec.lockhub.BaseDialog;
import com.alrotec.lockhub.DoorLockSession;
import com.alrotec.lockhub.Messages;
import com.alrotec.lockhub.OperationRecordDoorLock;
import com.alrotec.lockhub.OperationRecordDoorLockBuilder;
import com.alrotec.lockhub.OperationRecordDoorLockRequest;
import com.alrotec.lockhub.OperationRecordDoorLockRequestBuilder;
import com.alrotec.lockhub.OperationRecordDoorLockResponse;
import com.alrotec.lockhub.OperationResult;
import com.alrotec.lockhub.ResultCode;
import com.alrotec.lockhub.RpcMessage;
import com.alrotec.lockhub.bean.DoorLockCardTypeBean;
import com.alrotec.lockhub.bean.DoorLockOpenRecordBean;
import com.alrotec.lockhub.bean.DoorLockOperationRecordBean;
import com.alrotec.lockhub.bean.DoorLockOperationRecordOwnerBean;
import com.alrotec.lockhub.bean.DoorLockRecordStateBean;
import com.alrotec.lockhub.doorlock.common.CardInfo;
import com.alrotec.lockhub.doorlock.common.DoorLockCardTypeInfo;
import com.alrotec.lockhub.doorlock.common.DoorLockRecordStateInfo;
import com.alrotec.lockhub.doorlock.common.DoorOpenRecord;

import java.io.IOException;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.swt.widgets.TreeItem;

/**
 * The door-lock operation records by card type, record state and making or expiry date, grouped by owner with the
 * area each card opens; and the door-open records read from a record card.
 */
public class InqueryReportsDialog extends BaseDialog {
	private final DoorLockSession session;
	/**
	 * Feeds the card type combo; filled once in the constructor and only read afterwards.
	 */
	final DoorLockCardTypeBean cardTypeBean = new DoorLockCardTypeBean();
	/**
	 * Feeds the state combo; filled once in the constructor and only read afterwards.
	 */
	final DoorLockRecordStateBean stateBean = new DoorLockRecordStateBean();
	private Combo typeCombo;
	private Combo stateCombo;
	private DateTime beginDate;
	private DateTime endDate;
	private Button byExpiryButton;
	private Tree tree;
	private Table openTable;

	public InqueryReportsDialog(Shell parentShell, DoorLockSession session) {
		super(parentShell);
		this.session = session;
		// Types are added in VALUES order. showRecords maps combo entry i back to VALUES[i - 1],
		// so this only matches while the bean lists its types in the order they were added.
		for (int type : DoorLockCardTypeInfo.VALUES) {
			cardTypeBean.addCardType(new DoorLockCardTypeBean.DoorLockCardType(new DoorLockCardTypeInfo(type)));
		}
		// States are added from IN_USE through INVALID inclusive. showRecords passes the selected
		// combo index itself as the state number, with index 0 standing for all.
		for (int state = DoorLockRecordStateInfo.IN_USE; state <= DoorLockRecordStateInfo.INVALID; state++) {
			stateBean.addDoorLockRecordState(new DoorLockRecordStateBean.DoorLockRecordState(new DoorLockRecordStateInfo(state)));
		}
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
		((GridLayout) container.getLayout()).numColumns = 11;
		new Label(container, SWT.NONE).setText(Messages.CardAdminDlg_lblCardType_text);
		typeCombo = new Combo(container, SWT.READ_ONLY);
		// Entry 0 is the "all" choice, so every card type sits one index after its place in the
		// bean.
		typeCombo.add(Messages.Status_All_text);
		for (Object t : cardTypeBean.getCardTypes()) {
			typeCombo.add(((DoorLockCardTypeBean.DoorLockCardType) t).getName());
		}
		typeCombo.select(0);
		new Label(container, SWT.NONE).setText(Messages.ReportInquiryDlg_lblState_text);
		stateCombo = new Combo(container, SWT.READ_ONLY);
		stateCombo.add(Messages.Status_All_text);
		for (Object s : stateBean.getDoorLockRecordStates()) {
			stateCombo.add(((DoorLockRecordStateBean.DoorLockRecordState) s).getName());
		}
		stateCombo.select(0);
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
				showRecords();
			}
		});
		Button btnRead = new Button(container, SWT.NONE);
		btnRead.setText(Messages.ReportInquiryDlg_btnReadRecordCard_text);
		btnRead.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				showOpenRecords();
			}
		});
		tree = new Tree(container, SWT.BORDER | SWT.FULL_SELECTION);
		GridData gd_tree = new GridData(SWT.FILL, SWT.FILL, true, true, 11, 1);
		gd_tree.heightHint = 260;
		tree.setLayoutData(gd_tree);
		tree.setHeaderVisible(true);
		// Nine columns. The owner column is filled only on owner rows and the other eight only on
		// record rows, in the order showRecords writes them.
		for (String title : new String[] { Messages.ReportInquiryDlg_colOwner_text, Messages.ReportInquiryDlg_colArea_text, Messages.ReportInquiryDlg_colCardType_text,
				Messages.ReportInquiryDlg_colState_text, Messages.ReportInquiryDlg_colBegin_text, Messages.ReportInquiryDlg_colExpiry_text,
				Messages.ReportInquiryDlg_colMade_text, Messages.ReportInquiryDlg_colRecycled_text, Messages.ReportInquiryDlg_colSubstitute_text }) {
			TreeColumn column = new TreeColumn(tree, SWT.NONE);
			column.setText(title);
			column.setWidth(115);
		}
		openTable = new Table(container, SWT.BORDER | SWT.FULL_SELECTION);
		GridData gd_openTable = new GridData(SWT.FILL, SWT.FILL, true, false, 11, 1);
		gd_openTable.heightHint = 100;
		openTable.setLayoutData(gd_openTable);
		openTable.setHeaderVisible(true);
		for (String title : new String[] { Messages.ReportInquiryDlg_colNo_text, Messages.ReportInquiryDlg_colSeqNo_text, Messages.ReportInquiryDlg_colTime_text,
				Messages.ReportInquiryDlg_colCardType_text, Messages.ReportInquiryDlg_colOwner_text }) {
			TableColumn column = new TableColumn(openTable, SWT.NONE);
			column.setText(title);
			column.setWidth(130);
		}
		return container;
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		createButton(parent, IDialogConstants.OK_ID, IDialogConstants.CLOSE_LABEL, true);
	}

	/**
	 * Midnight, local time, of the picked date moved by plusDays. clear() zeroes the time fields
	 * first. DateTime months are zero-based like Calendar's, and the default lenient Calendar
	 * rolls an overflowing day into the next month; for example, 31 Jan with plusDays 1 becomes 1
	 * Feb 00:00.
	 */
	private static long day(DateTime d, int plusDays) {
		Calendar c = Calendar.getInstance();
		c.clear();
		c.set(d.getYear(), d.getMonth(), d.getDay() + plusDays);
		return c.getTimeInMillis();
	}

	private void showRecords() {
		tree.removeAll();
		// Index 0 ("all") becomes -1, which query reads as no type filter. Any other index is
		// shifted back by one into VALUES.
		int type = typeCombo.getSelectionIndex() == 0 ? -1 : DoorLockCardTypeInfo.VALUES[typeCombo.getSelectionIndex() - 1];
		int state = stateCombo.getSelectionIndex() == 0 ? -1 : stateCombo.getSelectionIndex();
		// The range runs from the start of the begin day to the next midnight after the end day,
		// less 1 ms, so records on the end date itself are included. For an end date of 31 Jan,
		// the end is 31 Jan 23:59:59.999.
		DoorLockOperationRecordOwnerBean owners = query(type, state, day(beginDate, 0), day(endDate, 1) - 1, byExpiryButton.getSelection());
		for (Object o : owners.getDoorLockOperationRecordOwners()) {
			DoorLockOperationRecordOwnerBean.DoorLockOperationRecordOwner owner = (DoorLockOperationRecordOwnerBean.DoorLockOperationRecordOwner) o;
			TreeItem item = new TreeItem(tree, SWT.NONE);
			item.setText(owner.getName());
			for (Object r : owner.getDoorLockOperationRecords()) {
				DoorLockOperationRecordBean.DoorLockOperationRecord record = (DoorLockOperationRecordBean.DoorLockOperationRecord) r;
				new TreeItem(item, SWT.NONE).setText(new String[] { "", record.getAvailableArea(), record.getType(), record.getState(), record.getBeginDate(),
						record.getEndDate(), record.getMakeCardTime(), record.getRecycleCardTime(), record.getSubstituteMode() });
			}
			item.setExpanded(true);
		}
	}

	private void showOpenRecords() {
		openTable.removeAll();
		DoorLockOpenRecordBean records = readRecordCard();
		// readRecordCard answers null when there is no card or the reader fails, which leaves the
		// table empty.
		for (Object o : records == null ? new Object[0] : records.getDoorLockOpenRecords().toArray()) {
			DoorLockOpenRecordBean.DoorLockOpenRecord r = (DoorLockOpenRecordBean.DoorLockOpenRecord) o;
			new TableItem(openTable, SWT.NONE).setText(new String[] { String.valueOf(r.getRecordNo()), String.valueOf(r.getSeqNo()), r.getEntryTime(),
					r.getCardType(), r.getOwner() });
		}
	}

	private OperationRecordDoorLockResponse request(OperationRecordDoorLockRequest q) {
		OperationResult r = session.request(RpcMessage.ASDUType.GetObjects, q);
		// A null result or any code other than Success gives the empty default response. Callers
		// therefore see zero records and cannot tell a failed call from an empty answer.
		return r == null || r.getResultCode() != ResultCode.Success ? OperationRecordDoorLockResponse.getDefaultInstance() : r.getResponse().getOperationRecordDoorLockResponse();
	}

	/** The records of a card type and state (-1: any) made, or expiring, in [begin, end], grouped by owner. */
	DoorLockOperationRecordOwnerBean query(int cardType, int state, long begin, long end, boolean byExpiry) {
		// The filter travels as a template record with id 0. Type and status are set only when not
		// -1, so "all" leaves that field out of the template.
		OperationRecordDoorLockBuilder template = OperationRecordDoorLock.newBuilder().setId(0L);
		if (cardType >= 0) {
			template.setType(cardType);
		}
		if (state >= 0) {
			template.setStatus(state);
		}
		// The date bounds go on the request, not the template, and only one pair is sent: expiry
		// dates when byExpiry is set, making dates otherwise.
		OperationRecordDoorLockRequestBuilder q = OperationRecordDoorLockRequest.newBuilder().setWithConditions(true).addOperationRecords(template.build());
		if (byExpiry) {
			q.setBeginOfExpiryDate(begin).setEndOfExpiryDate(end);
		} else {
			q.setBeginOfMakingDate(begin).setEndOfMakingDate(end);
		}
		OperationRecordDoorLockResponse records = request(q.build());
		// Owner name to group. The LinkedHashMap keeps owners in the order of their first record,
		// and each group is added to the bean only when first seen. For records of owners A, B, A,
		// the result is A with two records, then B with one.
		Map byOwner = new LinkedHashMap();
		DoorLockOperationRecordOwnerBean owners = new DoorLockOperationRecordOwnerBean();
		for (int i = 0; i < records.getOperationRecordsCount(); i++) {
			OperationRecordDoorLock r = records.getOperationRecords(i);
			DoorLockOperationRecordOwnerBean.DoorLockOperationRecordOwner owner = (DoorLockOperationRecordOwnerBean.DoorLockOperationRecordOwner) byOwner.get(r.getOwner());
			if (owner == null) {
				owner = new DoorLockOperationRecordOwnerBean.DoorLockOperationRecordOwner(r.getOwner());
				byOwner.put(r.getOwner(), owner);
				owners.addDoorLockOperationRecordOwner(owner);
			}
			owner.addDoorLockOperationRecord(new DoorLockOperationRecordBean.DoorLockOperationRecord(r));
		}
		return owners;
	}

	/** The door-open records on the record card lying on the encoder, each with the type and owner of the card that opened; null without a card. */
	public DoorLockOpenRecordBean readRecordCard() {
		CardInfo card = new CardInfo();
		// A false read and an IOException both end in null, and no hub request is made.
		try {
			if (!card.read()) {
				return null;
			}
		} catch (IOException e) {
			return null;
		}
		DoorLockOpenRecordBean records = new DoorLockOpenRecordBean();
		for (int i = 0; i < card.getRecords().size(); i++) {
			DoorOpenRecord d = (DoorOpenRecord) card.getRecords().get(i);
			// Entries are numbered from 1 in card order.
			DoorLockOpenRecordBean.DoorLockOpenRecord r = new DoorLockOpenRecordBean.DoorLockOpenRecord(i + 1, d);
			// One GetObjects round trip for each entry on the card, matched by the entry's
			// sequence number, to find the card that opened the door.
			OperationRecordDoorLockResponse made = request(OperationRecordDoorLockRequest.newBuilder().setWithConditions(true)
					.addOperationRecords(OperationRecordDoorLock.newBuilder().setId(0L).setSeqId(d.seqNo).build()).build());
			// When the hub knows no card with that sequence number, card type and owner stay unset
			// on the row. When it knows several, only the first is used.
			if (made.getOperationRecordsCount() > 0) {
				r.setCardType(new DoorLockCardTypeInfo(made.getOperationRecords(0).getType()).getName());
				r.setOwner(made.getOperationRecords(0).getOwner());
			}
			records.addDoorLockOpenRecord(r);
		}
		return records;
	}
}
