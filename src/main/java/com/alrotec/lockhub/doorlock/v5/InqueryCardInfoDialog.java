/*
 * Reads the card on the encoder and reports its type, area, holder and dates in one status line. A
 * blank card stops early. Otherwise the hub's record for the card is used. Where the hub has none,
 * a record is built from the card's own type, sequence number and end time.
 */
package com.alrotec.lockhub.doorlock.v5;

import com.alrotec.lockhub.DoorLockSession;
import com.alrotec.lockhub.Messages;
import com.alrotec.lockhub.OperationRecordDoorLock;
import com.alrotec.lockhub.bean.DoorLockOperationRecordBean;
import com.alrotec.lockhub.doorlock.common.CardInfo;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * Reads the card lying on the encoder: its type, area, holder and dates, from its record in use where the hub has one.
 */
public class InqueryCardInfoDialog extends CardJobDialog {

	public InqueryCardInfoDialog(Shell parentShell, DoorLockSession session) {
		super(parentShell, session);
	}

	@Override
	String title() {
		return Messages.InqueryCardInfoDlg_title;
	}

	@Override
	String actionLabel() {
		return Messages.InqueryCardInfoDlg_btnRead_text;
	}

	@Override
	void build(Composite container) {
	}

	@Override
	String act() {
		String[] status = new String[1];
		CardInfo card = readCard(status);
		if (card == null) {
			return status[0];
		}
		if (card.isBlank()) {
			return Messages.Status_BlankCard_text;
		}
		OperationRecordDoorLock record = recordOf(card);
		// When no record exists, the built record takes only its type, sequence number and expiry
		// from the card, and its id is set to 0.
		DoorLockOperationRecordBean.DoorLockOperationRecord r = new DoorLockOperationRecordBean.DoorLockOperationRecord(record != null ? record
				: OperationRecordDoorLock.newBuilder().setId(0L).setType(card.getCardType()).setSeqId(card.getSeqNo()).setExpirationTime(card.getEndTime()).build());
		return String.format(Messages.Status_DoorLockCardInfo_text, r.getType(), r.getAvailableArea(), r.getOwner(), r.getBeginDate(), r.getEndDate());
	}
}
