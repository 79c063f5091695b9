/*
 * Recycles the card on the encoder through CardJobDialog's act() hook. The card is read, its hub
 * record is looked up and the card is erased. The record is then closed as RECYCLED, and a guest
 * card with a room also leaves that room.
 */
package com.alrotec.lockhub.doorlock.v5;

import com.alrotec.lockhub.DoorLockSession;
import com.alrotec.lockhub.Messages;
import com.alrotec.lockhub.OperationRecordDoorLock;
import com.alrotec.lockhub.doorlock.common.CardInfo;
import com.alrotec.lockhub.doorlock.common.DoorLockCardTypeInfo;
import com.alrotec.lockhub.doorlock.common.DoorLockRecordStateInfo;

import java.io.IOException;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * Recycles any card lying on the encoder: erased, its record closed (and its room left when it was a guest card).
 */
public class RecycleCardDialog extends CardJobDialog {

	public RecycleCardDialog(Shell parentShell, DoorLockSession session) {
		super(parentShell, session);
	}

	@Override
	String title() {
		return Messages.RecycleCardDlg_title;
	}

	@Override
	String actionLabel() {
		return Messages.RecycleCardDlg_btnRecycle_text;
	}

	@Override
	void build(Composite container) {
	}

	@Override
	String act() {
		CardInfo card = new CardInfo();
		try {
			if (!card.read()) {
				return Messages.Status_NoCard_text;
			}
			if (card.isBlank()) {
				return Messages.Status_BlankCard_text;
			}
			// The record is looked up before erasing; a card with no record is still erased, and
			// only the hub steps are skipped.
			OperationRecordDoorLock record = recordOf(card);
			CardInfo.erase();
			if (record != null) {
				close(record, DoorLockRecordStateInfo.RECYCLED);
				if (record.getType() == DoorLockCardTypeInfo.GUEST && record.hasLock()) {
					leave(record.getLock());
				}
			}
		} catch (IOException e) {
			// An IOException from any step above gives the reader-error text, even once the card
			// has been erased.
			return Messages.Status_ReaderError_text;
		}
		return String.format(Messages.Status_CardRecycled_text, new DoorLockCardTypeInfo(card.getCardType()).getName());
	}
}
