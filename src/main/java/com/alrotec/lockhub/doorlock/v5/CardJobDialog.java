package com.alrotec.lockhub.doorlock.v5;

import com.alrotec.lockhub.BaseDialog;
import com.alrotec.lockhub.ClientConfig;
import com.alrotec.lockhub.DoorLockSession;
import com.alrotec.lockhub.LockDoorLock;
import com.alrotec.lockhub.LockDoorLockRequest;
import com.alrotec.lockhub.Messages;
import com.alrotec.lockhub.OperationRecordDoorLock;
import com.alrotec.lockhub.OperationRecordDoorLockBuilder;
import com.alrotec.lockhub.OperationRecordDoorLockRequest;
import com.alrotec.lockhub.OperationResult;
import com.alrotec.lockhub.ResultCode;
import com.alrotec.lockhub.RpcMessage;
import com.alrotec.lockhub.bean.DoorLockOperationRecordBean;
import com.alrotec.lockhub.doorlock.common.CardInfo;
import com.alrotec.lockhub.doorlock.common.DoorLockCardTypeInfo;
import com.alrotec.lockhub.doorlock.common.DoorLockRecordStateInfo;
import com.alrotec.lockhub.doorlock.common.DoorLockStateFormatter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;

import com.google.protobuf.Message;

/**
 * The v5 card dialogs: a form, one action on the card lying on the encoder and the hub, and a status line;
 * with the guest card rules that the jobs share.
 */
abstract class CardJobDialog extends BaseDialog {
	/**
	 * CLIENT_ID + 1 keeps the action button clear of the JFace standard button ids.
	 */
	static final int ACTION_ID = IDialogConstants.CLIENT_ID + 1;
	final DoorLockSession session;
	/**
	 * Filled by loadRooms and cleared on each call.
	 */
	final List rooms = new ArrayList();
	private Label statusLabel;
	private DateTime checkOutDate;
	private Spinner checkOutHour;

	CardJobDialog(Shell parentShell, DoorLockSession session) {
		super(parentShell);
		this.session = session;
	}

	abstract String title();

	abstract String actionLabel();

	/**
	 * Adds the job's fields to the two-column container, above the status line.
	 */
	abstract void build(Composite container);

	/** The job; the answer is the status text. */
	abstract String act();

	@Override
	protected void configureShell(Shell shell) {
		super.configureShell(shell);
		shell.setText(title());
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite container = (Composite) super.createDialogArea(parent);
		((GridLayout) container.getLayout()).numColumns = 2;
		// Two columns, label and field; parts across the form span both.
		build(container);
		statusLabel = new Label(container, SWT.WRAP);
		GridData gd = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
		// A long status wraps at this width instead of widening the dialog.
		gd.widthHint = 360;
		statusLabel.setLayoutData(gd);
		return container;
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		createButton(parent, ACTION_ID, actionLabel(), true);
		createButton(parent, IDialogConstants.OK_ID, IDialogConstants.CLOSE_LABEL, false);
	}

	@Override
	protected void buttonPressed(int buttonId) {
		if (buttonId == ACTION_ID) {
			// The dialog stays open; the job's text goes to the status line and pack resizes the
			// dialog for it.
			statusLabel.setText(act());
			getShell().pack();
		} else {
			super.buttonPressed(buttonId);
		}
	}

	static Text text(Composite container, String label) {
		new Label(container, SWT.NONE).setText(label);
		Text text = new Text(container, SWT.BORDER);
		text.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		return text;
	}

	static Combo combo(Composite container, String label, List items) {
		new Label(container, SWT.NONE).setText(label);
		// Read-only, so only an entry from the list can be chosen and selected() maps straight to
		// items.
		Combo combo = new Combo(container, SWT.READ_ONLY);
		GridData gd = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd.widthHint = 240;
		combo.setLayoutData(gd);
		return fill(combo, items);
	}

	/** The combo's entries anew from the items. */
	static Combo fill(Combo combo, List items) {
		combo.removeAll();
		for (Object item : items) {
			// Items are rooms (building-floor-room and state) or records (owner and room name,
			// empty without a lock); any other item throws ClassCastException.
			combo.add(item instanceof LockDoorLock ? name((LockDoorLock) item) + " (" + new DoorLockStateFormatter(((LockDoorLock) item).getState()).format() + ")"
					: ((OperationRecordDoorLock) item).getOwner() + " - " + (((OperationRecordDoorLock) item).hasLock() ? ((OperationRecordDoorLock) item).getLock().getName() : ""));
		}
		return combo;
	}

	static Object selected(Combo combo, List items) {
		// The index matches items because fill added the entries in the same order.
		return combo.getSelectionIndex() < 0 ? null : items.get(combo.getSelectionIndex());
	}

	/** The check-out date and hour (the default check-out hour of the door locks first). */
	void checkOut(Composite container) {
		new Label(container, SWT.NONE).setText(Messages.GuestDlg_lblCheckOut_text);
		Composite row = new Composite(container, SWT.NONE);
		row.setLayout(new GridLayout(2, false));
		checkOutDate = new DateTime(row, SWT.DATE | SWT.DROP_DOWN | SWT.BORDER);
		checkOutHour = new Spinner(row, SWT.BORDER);
		// Default hour from the config, range 0-23, no digits, step 1, page 6.
		checkOutHour.setValues(ClientConfig.getInstance().getMainCfg().getDefCheckOutHourDoorLock(), 0, 23, 0, 1, 6);
		Calendar tomorrow = Calendar.getInstance();
		// The default check-out is tomorrow; Calendar carries over month and year ends.
		tomorrow.add(Calendar.DAY_OF_MONTH, 1);
		// Calendar.MONTH and the SWT DateTime month both count from 0, so the value passes
		// unchanged.
		checkOutDate.setDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
	}

	long checkOutTime() {
		Calendar c = Calendar.getInstance();
		// clear() zeroes minutes, seconds and milliseconds, so the time falls exactly on the hour
		// in the local zone.
		c.clear();
		c.set(checkOutDate.getYear(), checkOutDate.getMonth(), checkOutDate.getDay(), checkOutHour.getSelection(), 0);
		return c.getTimeInMillis();
	}

	static DateTime date(Composite container, String label) {
		new Label(container, SWT.NONE).setText(label);
		return new DateTime(container, SWT.DATE | SWT.DROP_DOWN | SWT.BORDER);
	}

	/** Midnight of the chosen day, plusDays later. */
	static long day(DateTime d, int plusDays) {
		Calendar c = Calendar.getInstance();
		c.clear();
		// The lenient Calendar rolls a day past the month end over, e.g. day 31 plus 1 is the 1st
		// of the next month.
		c.set(d.getYear(), d.getMonth(), d.getDay() + plusDays);
		return c.getTimeInMillis();
	}

	/** A table across the form with its column titles. */
	static Table table(Composite container, String[] titles) {
		Table table = new Table(container, SWT.BORDER | SWT.FULL_SELECTION);
		GridData gd = new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1);
		gd.heightHint = 240;
		table.setLayoutData(gd);
		table.setHeaderVisible(true);
		for (String title : titles) {
			TableColumn column = new TableColumn(table, SWT.NONE);
			column.setText(title);
			// Every column gets a fixed width of 110 pixels.
			column.setWidth(110);
		}
		return table;
	}

	static Table recordTable(Composite container) {
		return table(container, new String[] { Messages.ReportInquiryDlg_colOwner_text, Messages.ReportInquiryDlg_colArea_text, Messages.ReportInquiryDlg_colCardType_text,
				Messages.ReportInquiryDlg_colState_text, Messages.ReportInquiryDlg_colBegin_text, Messages.ReportInquiryDlg_colExpiry_text,
				Messages.ReportInquiryDlg_colMade_text, Messages.ReportInquiryDlg_colRecycled_text });
	}

	/** The records, one row each; the answer is their count. */
	static String show(Table table, List records) {
		table.removeAll();
		for (Object o : records) {
			DoorLockOperationRecordBean.DoorLockOperationRecord r = new DoorLockOperationRecordBean.DoorLockOperationRecord((OperationRecordDoorLock) o);
			// The cells must follow the order of recordTable's titles.
			new TableItem(table, SWT.NONE).setText(new String[] { r.getOwner(), r.getAvailableArea(), r.getType(), r.getState(), r.getBeginDate(), r.getEndDate(),
					r.getMakeCardTime(), r.getRecycleCardTime() });
		}
		// The status gives the number of rows shown.
		return String.format(Messages.Status_Records_text, records.size());
	}

	/** The records like a template, made in [begin, end] (0: open). */
	List records(OperationRecordDoorLockBuilder template, long begin, long end) {
		// The caller's builder is changed: its id is set to 0.
		OperationResult r = request(RpcMessage.ASDUType.GetObjects, OperationRecordDoorLockRequest.newBuilder().setWithConditions(true)
				.addOperationRecords(template.setId(0L).build()).setBeginOfMakingDate(begin).setEndOfMakingDate(end).build());
		// A failure gives an empty list, never null.
		return r.getResultCode() == ResultCode.Success ? r.getResponse().getOperationRecordDoorLockResponse().getOperationRecordsList() : new ArrayList();
	}

	static String name(LockDoorLock room) {
		// Building-floor-room: a room's owner is its floor, and the floor's owner its building.
		return room.getOwner().getOwner().getName() + "-" + room.getOwner().getName() + "-" + room.getName();
	}

	OperationResult request(RpcMessage.ASDUType type, Message message) {
		OperationResult r = session.request(type, message);
		// No answer becomes ConnectionNotReady, so callers read the result code without a null
		// check.
		return r == null ? new OperationResult(ResultCode.ConnectionNotReady, null) : r;
	}

	/** The rooms of the hub. */
	List loadRooms() {
		rooms.clear();
		OperationResult r = request(RpcMessage.ASDUType.GetObjects, LockDoorLockRequest.newBuilder().build());
		// On a failure rooms stays empty.
		if (r.getResultCode() == ResultCode.Success) {
			rooms.addAll(r.getResponse().getLockDoorLockResponse().getLocksList());
		}
		return rooms;
	}

	/** The records in use of a card type, on one room or (room null) any. */
	List activeRecords(LockDoorLock room, int type) {
		// The lock is set only when a room is given; without it the records of every room match.
		OperationRecordDoorLock template = room == null ? OperationRecordDoorLock.newBuilder().setId(0L).setType(type).setStatus(DoorLockRecordStateInfo.IN_USE).build()
				: OperationRecordDoorLock.newBuilder().setId(0L).setType(type).setStatus(DoorLockRecordStateInfo.IN_USE).setLock(room).build();
		OperationResult r = request(RpcMessage.ASDUType.GetObjects, OperationRecordDoorLockRequest.newBuilder().setWithConditions(true).addOperationRecords(template).build());
		return r.getResultCode() == ResultCode.Success ? r.getResponse().getOperationRecordDoorLockResponse().getOperationRecordsList() : new ArrayList();
	}

	/** The record in use of the card on the encoder, or null. */
	OperationRecordDoorLock recordOf(CardInfo card) {
		// Matched by sequence number and card type among records in use; the first match is
		// returned.
		OperationRecordDoorLock template = OperationRecordDoorLock.newBuilder().setId(0L).setSeqId(card.getSeqNo()).setType(card.getCardType())
				.setStatus(DoorLockRecordStateInfo.IN_USE).build();
		OperationResult r = request(RpcMessage.ASDUType.GetObjects, OperationRecordDoorLockRequest.newBuilder().setWithConditions(true).addOperationRecords(template).build());
		return r.getResultCode() != ResultCode.Success || r.getResponse().getOperationRecordDoorLockResponse().getOperationRecordsCount() == 0 ? null
				: r.getResponse().getOperationRecordDoorLockResponse().getOperationRecords(0);
	}

	/** The card on the encoder; null with the reason (no card, reader error) in status[0]. */
	static CardInfo readCard(String[] status) {
		CardInfo card = new CardInfo();
		try {
			// read() false means no card on the encoder; an IOException means the reader failed.
			if (card.read()) {
				return card;
			}
			status[0] = Messages.Status_NoCard_text;
		} catch (IOException e) {
			status[0] = Messages.Status_ReaderError_text;
		}
		return null;
	}

	/** The guest card on the encoder; null with the reason in status[0]. */
	CardInfo guestCard(String[] status) {
		CardInfo card = readCard(status);
		if (card == null) {
			return null;
		}
		// A blank card is refused just like a card of another type.
		if (card.isBlank() || card.getCardType() != DoorLockCardTypeInfo.GUEST) {
			status[0] = Messages.Status_NotGuestCard_text;
			return null;
		}
		return card;
	}

	ResultCode update(OperationRecordDoorLock record) {
		return request(RpcMessage.ASDUType.UpdateObjects, OperationRecordDoorLockRequest.newBuilder().addOperationRecords(record).build()).getResultCode();
	}

	/** Closes a record: recycled, or invalid for a card no longer to be used. */
	ResultCode close(OperationRecordDoorLock record, int status) {
		// The recycle time is stamped from the local clock.
		return update(OperationRecordDoorLock.newBuilder(record).setStatus(status).setRecycleCardTime(System.currentTimeMillis()).build());
	}

	ResultCode roomState(LockDoorLock room, int state) {
		// Only the id and the state are sent.
		return request(RpcMessage.ASDUType.UpdateObjects, LockDoorLockRequest.newBuilder().addLocks(LockDoorLock.newBuilder().setId(room.getId()).setState(state).build()).build())
				.getResultCode();
	}

	/** A room its last guest left is vacant, or dirty when the door locks say so. */
	void leave(LockDoorLock room) {
		// Only once no guest record in use remains on the room, so the leaving guest's record must
		// be closed first.
		if (activeRecords(room, DoorLockCardTypeInfo.GUEST).isEmpty()) {
			// 5 is dirty and 0 vacant, as in DoorLockStateFormatter.
			roomState(room, ClientConfig.getInstance().getMainCfg().getAutoChangeToDirtyStateDoorLock() ? 5 : 0);
		}
	}

	/**
	 * Checks a guest in: the hub records the stay (and gives the card its sequence number) under the guest rules,
	 * asking the user to confirm where the room needs it; then the guest card is written on the blank card lying on
	 * the encoder and the room is occupied (by a group when group is not 0). The answer is the status text.
	 */
	String checkIn(LockDoorLock room, String owner, String ownerId, long end, int group) {
		if (room == null) {
			return Messages.Status_SelectRoom_text;
		}
		// owner must not be null.
		if (owner.isEmpty()) {
			return Messages.Status_EmptyGuestName_text;
		}
		String[] status = new String[1];
		CardInfo card = readCard(status);
		if (card == null) {
			return status[0];
		}
		// Only a blank card is written; for any other card the status names its type.
		if (!card.isBlank()) {
			return String.format(Messages.Status_CardNotBlank_text, new DoorLockCardTypeInfo(card.getCardType()).getName());
		}
		return stay(room, owner, ownerId, end, group);
	}

	/** The stay recorded on the hub and its guest card written over the card lying on the encoder. */
	String stay(LockDoorLock room, String owner, String ownerId, long end, int group) {
		// ext2 holds the group; the floor and building are taken from the room's owners.
		OperationRecordDoorLock record = OperationRecordDoorLock.newBuilder().setId(0L).setType(DoorLockCardTypeInfo.GUEST).setStatus(DoorLockRecordStateInfo.IN_USE)
				.setOwner(owner).setOwnerId(ownerId).setCreator(ClientConfig.getInstance().getUserName()).setMakeCardTime(System.currentTimeMillis())
				.setExpirationTime(end).setExt2(group).setLock(room).setFloor(room.getOwner()).setBuilding(room.getOwner().getOwner()).build();
		OperationRecordDoorLockRequest add = OperationRecordDoorLockRequest.newBuilder().addOperationRecords(record).build();
		OperationResult r = request(RpcMessage.ASDUType.AddObjects, add);
		// The same request is sent again as ForceAddObjects only on a yes; on a no, refusal shows
		// the room-not-ready text.
		if (r.getResultCode() == ResultCode.NeedUserConfirmToContinue && confirm(String.format(Messages.Status_NeedUserConfirm_text, room.getName()))) {
			r = request(RpcMessage.ASDUType.ForceAddObjects, add);
		}
		if (r.getResultCode() != ResultCode.Success) {
			return refusal(r.getResultCode());
		}
		// The card is written from the record the hub returned, which carries the sequence number
		// the hub gave.
		String written = writeGuestCard(r.getResponse().getOperationRecordDoorLockResponse().getOperationRecords(0), room, 0);
		// A failed write leaves the record in use and the room state unchanged.
		if (written != null) {
			return written;
		}
		// 2 is occupied by a group, 1 occupied.
		roomState(room, group != 0 ? 2 : 1);
		return String.format(Messages.Status_CheckedInRoom_text, room.getName(), owner);
	}

	/** Writes the guest card of a record for a room (target: the card number it shuts out); null, or the reason it failed. */
	static String writeGuestCard(OperationRecordDoorLock record, LockDoorLock room, int target) {
		CardInfo card = new CardInfo();
		card.make(DoorLockCardTypeInfo.GUEST, ClientConfig.getInstance().getHotelIdDoorLock(), room.getOwner().getOwner().getSeqId(), room.getOwner().getSeqId(),
				room.getSeqId(), record.getSeqId(), record.getExpirationTime());
		// Target 0 writes no target type; any other target is taken as a guest card number.
		card.setTarget(target == 0 ? 0 : DoorLockCardTypeInfo.GUEST, target);
		try {
			card.write();
		} catch (IOException e) {
			// Any write error is reported as no card.
			return Messages.Status_NoCard_text;
		}
		return null;
	}

	boolean confirm(String question) {
		// Without a shell no box can be shown, so the answer is no.
		if (getShell() == null) {
			return false;
		}
		MessageBox box = new MessageBox(getShell(), SWT.ICON_QUESTION | SWT.YES | SWT.NO);
		box.setText(Messages.Status_Info_text);
		box.setMessage(question);
		return box.open() == SWT.YES;
	}

	static String refusal(ResultCode code) {
		switch (code) {
		case ThisRoomIsFull: return Messages.Status_ThisRoomIsFull_text;
		case GuestAvailDaysOverlap: return Messages.Status_GuestAvailDaysOverlap_text;
		case RequestNoneRoommateCheckIn: return Messages.Status_RequestNoneRoommateCheckIn_text;
		case NeedUserConfirmToContinue: return Messages.Status_RoomNotReady_text;
		case EmptySeqNoPool: return Messages.Status_EmptySeqNoPool_text;
		// Any other code shows as a write failure.
		default: return Messages.Status_RPCWriteFailure_text;
		}
	}
}
