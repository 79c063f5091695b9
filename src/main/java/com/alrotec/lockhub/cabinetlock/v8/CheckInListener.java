/*
 * Checks a guest card in to a cabinet; the selected cabinet must be free (state 0) and the card on
 * the reader must be blank. checkIn reads the card through readCard and binds it to the cabinet's
 * hotel, region, subregion and lock addresses. It writes the card back, records a guest operation
 * on the hub, and sets the cabinet to state 1 through ChangeLockStateListener.setState. If the
 * record or the state change fails, the card is erased again. lockOf finds the cabinet that a card
 * already in use belongs to, for the status message.
 */
package com.alrotec.lockhub.cabinetlock.v8;

import com.alrotec.lockhub.ClientConfig;
import com.alrotec.lockhub.LockCabinetLock;
import com.alrotec.lockhub.Messages;
import com.alrotec.lockhub.OperationRecordCabinetLock;
import com.alrotec.lockhub.OperationRecordCabinetLockRequest;
import com.alrotec.lockhub.OperationResult;
import com.alrotec.lockhub.ResultCode;
import com.alrotec.lockhub.RpcMessage;
import com.alrotec.lockhub.bean.CabinetLockBean;
import com.alrotec.lockhub.cabinetlock.common.CardInfo;
import com.alrotec.lockhub.doorlock.common.DoorLockRecordStateInfo;

import java.io.IOException;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * Binds the blank card on the cabinet card reader to the selected free cabinet.
 */
public class CheckInListener extends SelectionAdapter {
	final CabinetLock_V8_MainView view;

	public CheckInListener(CabinetLock_V8_MainView view) {
		this.view = view;
	}

	@Override
	public void widgetSelected(SelectionEvent e) {
		view.showStatusMessage(checkIn(view, selected(view)));
		view.lockViewer.refresh();
	}

	static CabinetLockBean.CabinetLock selected(CabinetLock_V8_MainView view) {
		// Null when the viewer has no selection.
		return (CabinetLockBean.CabinetLock) ((IStructuredSelection) view.lockViewer.getSelection()).getFirstElement();
	}

	/** The card on the reader (also kept as the view's cardInfo), or null when there is none. */
	static CardInfo readCard(CabinetLock_V8_MainView view) {
		try {
			CardInfo card = new CardInfo();
			// The view's cardInfo changes only on a successful parse; a failed parse or a reader
			// error leaves it as it was and answers null.
			if (card.parse(ClientConfig.getInstance().getDriverCabinetLock().readCard(ClientConfig.getInstance().getPortNameCabinetLock()))) {
				view.cardInfo = card;
				return card;
			}
		} catch (IOException e) {
			CabinetLock_V8_MainView.logger.info(e.toString());
		}
		return null;
	}

	/** The cabinet of this hotel at the card's address, or null. */
	static CabinetLockBean.CabinetLock lockOf(CabinetLock_V8_MainView view, CardInfo card) {
		// A card with another hotel id never matches any cabinet.
		if (card.getHotelId() != ClientConfig.getInstance().getHotelIdCabinetLock()) {
			return null;
		}
		for (Object o : view.lockBean.getLocks()) {
			LockCabinetLock d = ((CabinetLockBean.CabinetLock) o).getDao();
			// The card's lock, subregion and region numbers are compared with the seqIds of the
			// cabinet, its owner and its owner's owner; the first cabinet that matches all three
			// is returned.
			if (d.getSeqId() == card.getLock() && d.getOwner().getSeqId() == card.getSubregion() && d.getOwner().getOwner().getSeqId() == card.getRegion()) {
				return (CabinetLockBean.CabinetLock) o;
			}
		}
		return null;
	}

	/** Writes the card, records it on the hub and marks the cabinet in use; the answer is the status message. */
	static String checkIn(CabinetLock_V8_MainView view, CabinetLockBean.CabinetLock lock) {
		// Only state 0 counts as free here; the same check also covers the case of no selection.
		if (lock == null || lock.getDao().getState() != 0) {
			return Messages.Status_SelectFreeCabinet_text;
		}
		CardInfo card = readCard(view);
		if (card == null) {
			return Messages.Status_NoCard_text;
		}
		if (!card.isBlank()) {
			CabinetLockBean.CabinetLock bound = lockOf(view, card);
			// A card from another hotel, or one that matches no known cabinet, shows "?" in place
			// of a name.
			return String.format(Messages.Status_CardInUse_text, bound == null ? "?" : bound.getName());
		}
		ClientConfig cfg = ClientConfig.getInstance();
		LockCabinetLock d = lock.getDao();
		// One timestamp serves as the card's start and as the record's make time, so the two
		// agree.
		long now = System.currentTimeMillis();
		card.bind(cfg.getHotelIdCabinetLock(), d.getOwner().getOwner().getSeqId(), d.getOwner().getSeqId(), d.getSeqId(), now,
				cfg.getMainCfg().getDefCheckOutHourCabinetLock());
		try {
			cfg.getDriverCabinetLock().writeCard(cfg.getPortNameCabinetLock(), card.toBytes());
		} catch (IOException e) {
			return Messages.Status_ReaderError_text;
		}
		OperationRecordCabinetLock record = OperationRecordCabinetLock.newBuilder().setId(0L).setSeqId(card.getSeqNo()).setType(CardInfo.GUEST)
				.setStatus(DoorLockRecordStateInfo.IN_USE).setMakeCardTime(now).setExpirationTime(card.getEndTime()).setCreator(cfg.getUserName())
				.setRegion(d.getOwner().getOwner()).setSubregion(d.getOwner()).setLock(d).build();
		OperationResult r = ChangeLockStateListener.request(RpcMessage.ASDUType.AddObjects,
				OperationRecordCabinetLockRequest.newBuilder().addOperationRecords(record).build());
		// Erasing the card stops it from staying bound when the hub holds no record or state
		// change for it. An erase error is only logged, and the failure message is returned either
		// way.
		if (r == null || r.getResultCode() != ResultCode.Success || !ChangeLockStateListener.setState(view, lock, 1)) {
			try {
				cfg.getDriverCabinetLock().eraseCard(cfg.getPortNameCabinetLock());
			} catch (IOException e) {
				CabinetLock_V8_MainView.logger.info(e.toString());
			}
			return Messages.Status_RPCWriteFailure_text;
		}
		return String.format(Messages.Status_CheckedIn_text, lock.getName());
	}
}
