/*
 * The button handler passes the RECYCLED state to the static release method, which
 * QueryUnbindCardListener also calls with INVALID. release reads the card through CheckInListener
 * and rejects missing, blank, non-guest or unmatched cards. It then asks the hub for in-use
 * records of that card's sequence number and lock. After an optional yes/no prompt, it writes the
 * found records back with the new state, erases the card on the reader and sets the cabinet's
 * state. Every failure returns a status text instead of throwing; the caller shows that text and
 * refreshes the lock table.
 */
package com.alrotec.lockhub.cabinetlock.v8;

import com.alrotec.lockhub.ClientConfig;
import com.alrotec.lockhub.Messages;
import com.alrotec.lockhub.OperationRecordCabinetLock;
import com.alrotec.lockhub.OperationRecordCabinetLockRequest;
import com.alrotec.lockhub.OperationRecordCabinetLockRequestBuilder;
import com.alrotec.lockhub.OperationRecordCabinetLockResponse;
import com.alrotec.lockhub.OperationResult;
import com.alrotec.lockhub.ResultCode;
import com.alrotec.lockhub.RpcMessage;
import com.alrotec.lockhub.bean.CabinetLockBean;
import com.alrotec.lockhub.cabinetlock.common.CardInfo;
import com.alrotec.lockhub.doorlock.common.DoorLockRecordStateInfo;

import java.io.IOException;
import java.text.SimpleDateFormat;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;

/**
 * Shows the card on the reader and, when the user wants, recycles it: the card is erased, its record closed
 * and its cabinet freed.
 */
public class QueryRecycleCardListener extends SelectionAdapter {
	final CabinetLock_V8_MainView view;

	public QueryRecycleCardListener(CabinetLock_V8_MainView view) {
		this.view = view;
	}

	@Override
	public void widgetSelected(SelectionEvent e) {
		view.showStatusMessage(release(view, DoorLockRecordStateInfo.RECYCLED, view.getViewSite().getShell()));
		view.lockViewer.refresh();
	}

	/** Ends the binding of the card on the reader; its record takes the given state. With a shell the user is asked first. */
	static String release(CabinetLock_V8_MainView view, int status, Shell shell) {
		CardInfo card = CheckInListener.readCard(view);
		if (card == null) {
			return Messages.Status_NoCard_text;
		}
		if (card.isBlank()) {
			return Messages.Status_BlankCard_text;
		}
		if (card.getCardType() != CardInfo.GUEST) {
			return Messages.Status_NotGuestCard_text;
		}
		CabinetLockBean.CabinetLock lock = CheckInListener.lockOf(view, card);
		if (lock == null) {
			return Messages.Status_UnknownCard_text;
		}
		// The template carries the card's sequence number, the in-use state and the lock, and is
		// sent with setWithConditions(true) in a GetObjects request; its answers are the records
		// closed below.
		OperationRecordCabinetLock template = OperationRecordCabinetLock.newBuilder().setId(0L).setSeqId(card.getSeqNo())
				.setStatus(DoorLockRecordStateInfo.IN_USE).setLock(lock.getDao()).build();
		OperationResult r = ChangeLockStateListener.request(RpcMessage.ASDUType.GetObjects,
				OperationRecordCabinetLockRequest.newBuilder().setWithConditions(true).addOperationRecords(template).build());
		// A null result and any code other than Success both report an RPC write failure, even for
		// this read.
		if (r == null || r.getResultCode() != ResultCode.Success) {
			return Messages.Status_RPCWriteFailure_text;
		}
		OperationRecordCabinetLockResponse records = r.getResponse().getOperationRecordCabinetLockResponse();
		// With no matching record, nothing is changed and the card keeps its data.
		if (records.getOperationRecordsCount() == 0) {
			return Messages.Status_NoRecord_text;
		}
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		// The same info text is used in the prompt and returned as-is when the user declines.
		String info = String.format(Messages.Status_CardInfo_text, lock.getName(), f.format(card.getBeginTime()), f.format(card.getEndTime()));
		// A null shell skips the prompt and releases at once; answering anything but Yes returns
		// before any write.
		if (shell != null) {
			MessageBox ask = new MessageBox(shell, SWT.ICON_QUESTION | SWT.YES | SWT.NO);
			ask.setText(Messages.Status_Info_text);
			ask.setMessage(String.format(status == DoorLockRecordStateInfo.RECYCLED ? Messages.Status_AskRecycle_text : Messages.Status_AskUnbind_text, info));
			if (ask.open() != SWT.YES) {
				return info;
			}
		}
		OperationRecordCabinetLockRequestBuilder closed = OperationRecordCabinetLockRequest.newBuilder();
		// Each found record is copied with the given state and the current time as recycle time,
		// so several matches are all closed in one UpdateObjects request.
		for (int i = 0; i < records.getOperationRecordsCount(); i++) {
			closed.addOperationRecords(OperationRecordCabinetLock.newBuilder(records.getOperationRecords(i)).setStatus(status)
					.setRecycleCardTime(System.currentTimeMillis()).build());
		}
		r = ChangeLockStateListener.request(RpcMessage.ASDUType.UpdateObjects, closed.build());
		if (r == null || r.getResultCode() != ResultCode.Success) {
			return Messages.Status_RPCWriteFailure_text;
		}
		// The card is erased only after the hub accepted the update; if the reader then fails, the
		// records stay closed while the card keeps its data.
		try {
			ClientConfig.getInstance().getDriverCabinetLock().eraseCard(ClientConfig.getInstance().getPortNameCabinetLock());
		} catch (IOException e) {
			return Messages.Status_ReaderError_text;
		}
		// The cabinet's new state is 5 when the main config's auto-change flag for cabinet locks
		// is set, otherwise 0.
		ChangeLockStateListener.setState(view, lock, ClientConfig.getInstance().getMainCfg().getAutoChangeToDirtyStateCabinetLock() ? 5 : 0);
		return String.format(status == DoorLockRecordStateInfo.RECYCLED ? Messages.Status_Recycled_text : Messages.Status_Unbound_text, lock.getName());
	}
}
